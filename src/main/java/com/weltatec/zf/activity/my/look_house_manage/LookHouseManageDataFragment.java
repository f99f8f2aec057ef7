/*
 * Shows one tab of a paged list of viewing records, filtered by the house type and viewing status
 * passed to newInstance. onCreateView builds the list, wires the click and refresh listeners, then
 * loads page 1 through getInfo. Pull-to-refresh resets page to 1 and load-more increments it; the
 * response handler clears the list only for page 1 and then appends. Item clicks open the viewing
 * detail, agent shop, house detail or note screens, and the note and detail screens report back
 * through one result launcher that reloads from page 1. The host must be LookHouseManageActivity,
 * which supplies JSON helpers, logging, Gson, toasts and the sibling fragments whose count labels
 * getInfo updates.
 */
package com.weltatec.zf.activity.my.look_house_manage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.shop.AgentShopActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.my.LookHouseManageAdapter;
import com.weltatec.zf.bean.my.LookHouseChildEntity;
import com.weltatec.zf.bean.my.LookHouseEntity;
import com.weltatec.zf.bean.my.LookHouseNoteDetailEntity;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.PreferencesUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LookHouseManageDataFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read in onCreate from ARG_PARAM1. It decides which home page the browse button opens, the
     * item decoration, the note extras and which sibling fragment gets the counts.
     */
    private int houseType;//1租赁，2二手房，3新房
    /**
     * Read from ARG_PARAM2 and sent unchanged to the server as look_status.
     */
    private int lookType;//看房状态

    /**
     * Set only in onAttach when the host is LookHouseManageActivity; nearly every method
     * dereferences it, so another host type would fail at first use.
     */
    private LookHouseManageActivity mActivity;

    private TextView mTextBrowse;
    private RecyclerView mRecyclerInfo;
    private LinearLayout mLLNoDataLayout;
    private SmartRefreshLayout smart;
    /**
     * Holds the refresh layout passed to the last pull or load-more callback. It stays null for
     * the first load, so that load finishes no refresh animation.
     */
    private RefreshLayout refresh;
    private LookHouseManageAdapter manageAdapter;

    /**
     * One-based page number sent with each request; the handler treats page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * Passed to HttpServer.add on each request and set to false before every later reload and
     * after each response, so only the first request can go out with true.
     */
    private boolean isUsedList = true;
    private boolean isLoading = false;
    /**
     * Accumulates every page loaded so far. The adapter and the note click handlers index into it
     * by parent position.
     */
    private List<LookHouseEntity> mInfoList = new ArrayList<>();


    public LookHouseManageDataFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes houseType and param2 becomes lookType; the framework keeps the arguments
     * Bundle across re-creation, and onCreate reads them back.
     */
    public static LookHouseManageDataFragment newInstance(int param1, int param2) {
        LookHouseManageDataFragment fragment = new LookHouseManageDataFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            houseType = getArguments().getInt(ARG_PARAM1);//1租赁，2二手房，3新房
            lookType = getArguments().getInt(ARG_PARAM2);//看房状态
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof LookHouseManageActivity) {
            mActivity = (LookHouseManageActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The order below matters: initListener attaches to views and the adapter that initView
        // creates, and getInfo's callback writes to the adapter and layouts.
        View view = inflater.inflate(R.layout.fragment_look_house_manage_data_layout, container, false);
        initView(view);

        initListener();

        getInfo();

        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView(View view) {
        mRecyclerInfo = view.findViewById(R.id.recycler_info);
        mLLNoDataLayout = view.findViewById(R.id.ll_no_data_layout);
        mTextBrowse = view.findViewById(R.id.text_browse);
        smart = view.findViewById(R.id.smart);

        mRecyclerInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        // New-home items (type 3) get a decoration whose last argument is 8; every other type gets
        // 21, with the same 10dp offsets.
        if (houseType == 3) {
            mRecyclerInfo.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), getResources().getDimensionPixelOffset(R.dimen._10dp),true, 8));
        } else {
            mRecyclerInfo.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), getResources().getDimensionPixelOffset(R.dimen._10dp),true, 21));
        }

        manageAdapter = new LookHouseManageAdapter(mActivity);
        mRecyclerInfo.setAdapter(manageAdapter);
    }

    private void initListener() {
        // Opens the home page matching houseType so the user can find houses to view.
        mTextBrowse.setOnClickListener(v -> {
            //浏览房源
            openHouseHomePage();
        });

        manageAdapter.setOnItemClickListener(new LookHouseManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LookHouseEntity house) {
                mActivity.logOutPut("\u770b\u623f\u7ba1\u7406\u5217\u8868\u70b9\u51fb\u4e8b\u4ef6-\u9876\u90e8\u67e5\u770b\u5e26\u770b\u8be6\u60c5");
                openLookDetailPage(house);
            }

            @Override
            public void onAgentClick(int position, LookHouseEntity house) {
                mActivity.logOutPut("\u770b\u623f\u7ba1\u7406\u5217\u8868\u70b9\u51fb\u4e8b\u4ef6-\u67e5\u770b\u7ecf\u7eaa\u4eba");
                // An agent id that is empty or exactly "0" counts as no agent, and a toast is
                // shown instead of opening the shop.
                if (!TextUtils.isEmpty(house.getAgent_id()) && !TextUtils.equals(house.getAgent_id(), "0")) {
                    openAgentShop(house.getAgent_id());
                } else {
                    mActivity.t("\u5f53\u524d\u7ecf\u7eaa\u4eba\u4e0d\u5b58\u5728");
                }
            }

            @Override
            public void onMoreHouseClick(int position, LookHouseEntity house) {
                mActivity.logOutPut("\u770b\u623f\u7ba1\u7406\u5217\u8868\u70b9\u51fb\u4e8b\u4ef6-\u5e95\u90e8\u67e5\u770b\u66f4\u591a-\u5e26\u770b\u8be6\u60c5");
                openLookDetailPage(house);
            }

            @Override
            public void onHouseDetailClick(int parentPosition, LookHouseEntity house, int position, LookHouseChildEntity lookChild) {
                mActivity.logOutPut("\u770b\u623f\u7ba1\u7406\u5217\u8868\u70b9\u51fb\u4e8b\u4ef6-\u67e5\u770b\u623f\u6e90\u8be6\u60c5");
                openHouseDetailPage(house, lookChild);
            }

            @Override
            public void onWriteNoteClick(int parentPosition, int position, LookHouseChildEntity lookChild) {
                mActivity.logOutPut("\u770b\u623f\u7ba1\u7406\u5217\u8868\u70b9\u51fb\u4e8b\u4ef6-\u5199\u770b\u623f\u7b14\u8bb0");
                // The look id comes from the parent record at parentPosition, while the review id
                // comes from the child's reviews_detail.
                openWriteNotePage(mInfoList.get(parentPosition).getLook_id(), lookChild.getLook_detail_id(), lookChild.getReviews_detail().getReview_id(), lookChild.getCommunity_name(), lookChild.getTitle(), lookChild.getLayout(), lookChild.getBedroom_num());
            }

            @Override
            public void showNoteClick(int parentPosition, int position, LookHouseChildEntity lookChild) {
                mActivity.logOutPut("\u770b\u623f\u7ba1\u7406\u5217\u8868\u70b9\u51fb\u4e8b\u4ef6-\u5c55\u793a\u770b\u623f\u7b14\u8bb0");
                // Passes the child's whole note entity so the note screen can show it without
                // fetching it.
                showNotePage(mInfoList.get(parentPosition).getLook_id(), lookChild.getLook_detail_id(), lookChild.getReviews_detail(), lookChild.getCommunity_name(), lookChild.getTitle(), lookChild.getLayout(), lookChild.getBedroom_num());
            }
        });

        // A pull resets page to 1 so the response handler clears mInfoList before adding the fresh
        // first page.
        smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getInfo();
        });

        // Load-more advances page, so the response appends. For example, after page 1 returns 10
        // records, page 2 adds up to 10 more, giving up to 20.
        smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page++;
            getInfo();
        });
    }

    /**
     * Picks the list screen for houseType: 1 opens RentActivity, 2 HouseOldActivity and 3
     * HouseNewActivity.
     */
    private void openHouseHomePage() {
        Intent intent = new Intent();
        if (houseType == 1) {
            //租房
            intent.setClass(mActivity, RentActivity.class);
        } else if (houseType == 2) {
            //二手房
            intent.setClass(mActivity, HouseOldActivity.class);
        } else if (houseType == 3) {
            //新房
            intent.setClass(mActivity, HouseNewActivity.class);
        }
        LaunchUtil.launchPage(mActivity, intent);
    }

    @SuppressLint("SetTextI18n")
    private void getInfo() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.housing-app.example//api/look_review/look_list", RequestMethod.GET);
        // TreeMap keeps the query parameters sorted by key. Each request asks for 10 records per
        // page.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_limit", 10);
        map.put("house_type", houseType);
        map.put("look_status", lookType);
        HttpServer.getInstance().add(mActivity, mRequest, map, (what, response) -> {
            isLoading = false;
            isUsedList = false;
            // On page 1 the old list is cleared first, even if the response fails, so an error on
            // refresh leaves the empty view showing. Later pages keep the list and finish
            // load-more instead.
            if (page == 1) {
                mInfoList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // The host's isErrcode returns the parsed payload, or null when the response counts as
            // an error; null skips all parsing.
            Object mObject = mActivity.isErrcode("\u770b\u623f\u7ba1\u7406\u5217\u8868\u63a5\u53e3", what, response.get());
            if (mObject != null) {
                if (mObject instanceof JSONObject) {
                    JSONObject mJSONObject = (JSONObject) mObject;
                    JSONArray mJSONArray = mActivity.mJSONArray(mJSONObject, "list");
                    // A missing or empty "list" array adds nothing. The host's loadMore still gets
                    // the array, the whole list and the refresh layout.
                    if (mJSONArray != null && mJSONArray.length() > 0) {
                        int len = mJSONArray.length();
                        for (int i = 0; i < len; i++) {
                            JSONObject itemObj = mJSONArray.getJSONObject(i);
                            LookHouseEntity entity = mActivity.gson.fromJson(itemObj.toString(), LookHouseEntity.class);
                            mInfoList.add(entity);
                        }
                    }
                    mActivity.loadMore(mJSONArray, mInfoList, refresh);

                    String all_count = mActivity.mJSONString(mJSONObject, "all_count");
                    String look_count = mActivity.mJSONString(mJSONObject, "look_count");
                    String un_look_count = mActivity.mJSONString(mJSONObject, "un_look_count");
                    // Only rent (1) and second-hand (2) tabs have their counters updated; new
                    // homes (3) leave every count label untouched.
                    if (houseType == 1) {
                        //租房
                        if (mActivity.rentHouseFragment != null) {
                            // A count that is empty or "0" leaves the label's existing text as it
                            // was, so a label never shows a zero count from this code.
                            if (!TextUtils.isEmpty(all_count) && !TextUtils.equals(all_count, "0")) {
                                mActivity.rentHouseFragment.mTextAllLook.setText("\u5168\u90e8" + all_count);
                            }
                            if (!TextUtils.isEmpty(un_look_count) && !TextUtils.equals(un_look_count, "0")) {
                                mActivity.rentHouseFragment.mTextNoLook.setText("\u672a\u5e26\u770b" + un_look_count);
                            }
                            if (!TextUtils.isEmpty(look_count) && !TextUtils.equals(look_count, "0")) {
                                mActivity.rentHouseFragment.mTextAlreadyLook.setText("\u5df2\u5e26\u770b" + look_count);
                            }
                        }
                    } else if (houseType == 2) {
                        //二手房
                        if (mActivity.oldHouseFragment != null) {
                            if (!TextUtils.isEmpty(all_count) && !TextUtils.equals(all_count, "0")) {
                                mActivity.oldHouseFragment.mTextAllLook.setText("\u5168\u90e8" + all_count);
                            }
                            if (!TextUtils.isEmpty(un_look_count) && !TextUtils.equals(un_look_count, "0")) {
                                mActivity.oldHouseFragment.mTextNoLook.setText("\u672a\u5e26\u770b" + un_look_count);
                            }
                            if (!TextUtils.isEmpty(look_count) && !TextUtils.equals(look_count, "0")) {
                                mActivity.oldHouseFragment.mTextAlreadyLook.setText("\u5df2\u5e26\u770b" + look_count);
                            }
                        }
                    }
                }
            }
            // The adapter gets the full accumulated list and the house type, then redraws
            // completely.
            if (mInfoList.size() > 0) {
                manageAdapter.setList(mInfoList, houseType);
                manageAdapter.notifyDataSetChanged();

                mLLNoDataLayout.setVisibility(View.GONE);
                mRecyclerInfo.setVisibility(View.VISIBLE);
                smart.setVisibility(View.VISIBLE);
            } else {
                // The refresh layout is hidden together with the list, so pull-to-refresh cannot
                // be reached while nothing is loaded; the browse button in the no-data layout
                // stays available.
                mLLNoDataLayout.setVisibility(View.VISIBLE);
                mRecyclerInfo.setVisibility(View.GONE);
                smart.setVisibility(View.GONE);
            }
        }, 5758, isUsedList, true, null, null);
    }

    /**
     * Routes by the child's own house_type rather than the fragment's. The apartment flag comes
     * from the parent record.
     */
    private void openHouseDetailPage(LookHouseEntity mHouse, LookHouseChildEntity lookChild) {
        String house_id = lookChild.getHouse_id();
        // A house id that is empty or "0" opens nothing. A type other than 1, 2 or 3 also opens
        // nothing.
        if (!TextUtils.isEmpty(house_id) && !TextUtils.equals(house_id, "0")) {
            int house_type = NumberParser.parseInteger(lookChild.getHouse_type());
            String is_apartment = mHouse.getIs_apartment();
            if (house_type == 1) {
                //租房
                if (TextUtils.equals(is_apartment, "1")) {
                    //品牌公寓房源
                    openPinPaiDetailPage(house_id);
                } else {
                    Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                    intent.putExtra("id", house_id);
                    LaunchUtil.launchPage(mActivity, intent);
                }
            } else if (house_type == 2) {
                //二手房
                Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                intent.putExtra("id", house_id);
                LaunchUtil.launchPage(mActivity, intent);
            } else if (house_type == 3) {
                //新房
                Intent intent = new Intent(mActivity, NewDetailsActivity.class);
                intent.putExtra("id", house_id);
                LaunchUtil.launchPage(mActivity, intent);
            }
        }
    }

    private void openPinPaiDetailPage(String brandId) {
        // Builds the page URL from the stored h5Url preference, the brand path segment with
        // brandId, the current app token and nohead=1. If no h5Url is stored, the URL starts with
        // the path.
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("title","\u54c1\u724c\u516c\u5bd3");
        intent.putExtra("url", PreferencesUtil.get(mActivity, "h5Url", "") + "/sjz/branded-detail/" + brandId + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1");
        // Uses launchPage2 rather than launchPage, which the native detail screens use.
        LaunchUtil.launchPage2(mActivity, intent);
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires. The note, write-note and
     * detail screens all return here.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 1001 triggers a reload; it resets to page 1 so the whole list is
            // fetched again. Any other result, including a plain back press, leaves the list as it
            // is.
            if (result.getResultCode() == 1001) {
                isUsedList = false;
                mActivity.logOutPut("\u5220\u9664/\u4fdd\u5b58\u6210\u529f\uff0c\u9700\u8981\u5237\u65b0\u770b\u623f\u7b14\u8bb0\u5217\u8868");
                page = 1;
                getInfo();
            }
        }
    });

    private void showNotePage(String lookId, String lookDetailId, LookHouseNoteDetailEntity entity, String communityTitle, String title, String layout, String bedroomNum) {
        Intent intent = new Intent(mActivity, ShowNoteDialogActivity.class);
        intent.putExtra("look_id", lookId);
        intent.putExtra("house_type", houseType);
        intent.putExtra("look_detail_id", lookDetailId);
        intent.putExtra("note_detail_entity", entity);
        // For new homes (type 3) the title stands in for the community name and the bedroom count
        // stands in for the layout; other types send the community name and layout.
        intent.putExtra("community_title", houseType == 3 ? title : communityTitle);
        intent.putExtra("house_layout", houseType == 3 ? bedroomNum : layout);
        // SINGLE_TOP keeps a second tap from stacking another copy of the screen if it is already
        // on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    /**
     * Takes the same arguments as showNotePage, except that it passes only the review id, not the
     * whole note entity, so the writer can edit an existing note or create a new one.
     */
    private void openWriteNotePage(String lookId, String lookDetailId, String reviewId, String communityTitle, String title, String layout, String bedroomNum) {
        Intent intent = new Intent(mActivity, WriteNoteActivity.class);
        intent.putExtra("look_id", lookId);
        intent.putExtra("house_type", houseType);
        intent.putExtra("look_detail_id", lookDetailId);
        intent.putExtra("review_id", reviewId);
        // Uses the same type 3 swap as showNotePage: the title and bedroom count replace the
        // community name and layout.
        intent.putExtra("community_title", houseType == 3 ? title : communityTitle);
        intent.putExtra("house_layout", houseType == 3 ? bedroomNum : layout);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    private void openAgentShop(String gentId) {
        Intent intent=new Intent(mActivity, AgentShopActivity.class);
        // The agent id is passed under the extra key "gent_id".
        intent.putExtra("gent_id",gentId);
        LaunchUtil.launchPage(mActivity,intent);
    }

    /**
     * All item clicks except the house-detail click lead here. The page receives the
     * fragment's houseType, not the item's own type.
     */
    private void openLookDetailPage(LookHouseEntity mHouse) {
        Intent intent = new Intent(mActivity, LookHouseManageDetailActivity.class);
        intent.putExtra("house_type", houseType);
        intent.putExtra("look_id", mHouse.getLook_id());
        intent.putExtra("is_apartment", mHouse.getIs_apartment());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Launched through the shared launcher, so a 1001 result from the detail screen also
        // reloads this list from page 1.
        launcher.launch(intent);
    }
}
