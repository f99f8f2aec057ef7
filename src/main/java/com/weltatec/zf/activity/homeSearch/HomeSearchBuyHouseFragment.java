/*
 * Builds the buy-house tab of the home search screen, which holds a saved search history, a list
 * of suggested searches, and two ranked lists of hot communities and preferred houses.
 * onCreateView finds the views and wires the adapters, attaches the click handlers, fills the
 * history from storage through the host activity, then starts two GET requests whose callbacks
 * refill the lists and set which sections are visible. Each list field is the data its adapter
 * draws from, so the fragment changes the list in place and then notifies the adapter. A tap
 * either opens the search result screen with the item's id, title, type and parameters, or opens a
 * detail screen and records the item in history through the host.
 */
package com.weltatec.zf.activity.homeSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendInfoListAdapter;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.bean.RankSortEntity;
import com.weltatec.zf.bean.SearchBoxEntity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * //【买房】
 */

public class HomeSearchBuyHouseFragment extends Fragment {
    /**
     * Set in onAttach only when the attaching context is a HomeSearchHouseActivity. Storage,
     * dialogs, JSON helpers, messages and history saving all go through it, so the fragment must
     * be hosted by that activity.
     */
    private HomeSearchHouseActivity mActivity;
    protected LinearLayout mLLSearchHistoryLayout;
    private ImageView mImgDeleteHistory;
    private RecyclerView mRecyclerSearchHistory;
    private LinearLayout mLLYouWantLayout;
    private RecyclerView mRecyclerWantSearch;
    private HorizontalScrollView mScrollViewHot;
    private LinearLayout mLLHotCommunityLayout;
    private View mViewHotBlank;
    private LinearLayout mLLGoodHouseLayout;
    private RecyclerView mRecyclerHotCommunity;
    private RecyclerView mRecyclerGoodHouse;
    private RecommendInfoListAdapter rankHotCommunityAdapter;//热门小区
    private RecommendInfoListAdapter rankGoodHouseAdapter;//优选房源
    protected SearchHistoryAdapter searchHistoryAdapter;//搜索历史记录
    private WantSearchAdapter wantSearchAdapter;//想要搜索列表

    /**
     * Passed by reference to the ranking adapters in initView and refilled in place by the network
     * callback. Replacing these objects would detach them from the adapters.
     */
    private List<RankSortEntity> mHotCommunityList = new ArrayList<>();//热门小区
    private List<RankSortEntity> mGoodHouseList = new ArrayList<>();//优选房源
    /**
     * Backing list of the history adapter. It is loaded from storage and emptied only after the
     * history file is deleted.
     */
    protected List<SearchResidentialBean> mBuyHouseHistoryList = new ArrayList<>();//买房搜索历史记录
    /**
     * Handed to WantSearchAdapter through setList after a non-empty response. From then on the
     * adapter holds this same list object.
     */
    protected List<SearchBoxEntity> mWantSearchList = new ArrayList<>();//想要搜索列表

    public HomeSearchBuyHouseFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because all data is loaded in onCreateView.
     */
    public static HomeSearchBuyHouseFragment newInstance() {
        return new HomeSearchBuyHouseFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeSearchHouseActivity) {
            mActivity = (HomeSearchHouseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_home_search_buy_house_layout, container, false);
        // initView must run first: initListener registers callbacks on the adapters it creates,
        // and the loaders below notify those adapters.
        initView(inflate);
        initListener();

        // History is read synchronously here. The two requests below complete later, and each
        // callback sets its own section's visibility.
        getBuyHouseHistoryRecord();
        getWantSearchList();
        getSearchHotRecommendList();
        return inflate;
    }

    private void initView(View view) {
        mLLSearchHistoryLayout = view.findViewById(R.id.ll_search_history_layout);
        mImgDeleteHistory = view.findViewById(R.id.img_delete_history);
        mRecyclerSearchHistory = view.findViewById(R.id.recycler_search_history);

        mLLYouWantLayout = view.findViewById(R.id.ll_you_want_layout);
        mRecyclerWantSearch = view.findViewById(R.id.recycler_want_search);

        mScrollViewHot = view.findViewById(R.id.scroll_view_hot);
        mLLHotCommunityLayout = view.findViewById(R.id.ll_hot_community_layout);
        mViewHotBlank = view.findViewById(R.id.view_hot_blank);
        mLLGoodHouseLayout = view.findViewById(R.id.ll_preferred_house_layout);
        mRecyclerHotCommunity = view.findViewById(R.id.recycler_hot_community);
        mRecyclerGoodHouse = view.findViewById(R.id.recycler_good_house);


        // Vertical scrolling is turned off, so this list does not handle vertical drags itself.
        mRecyclerHotCommunity.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The third argument is 1 here and 2 for the preferred-house list, so one adapter class
        // serves both lists.
        rankHotCommunityAdapter = new RecommendInfoListAdapter(mHotCommunityList, mActivity, 1);
        mRecyclerHotCommunity.setAdapter(rankHotCommunityAdapter);

        mRecyclerGoodHouse.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rankGoodHouseAdapter = new RecommendInfoListAdapter(mGoodHouseList, mActivity, 2);
        mRecyclerGoodHouse.setAdapter(rankGoodHouseAdapter);

        // History and suggestions use the same setup: AutoLineFeedLayoutManager, a
        // MyProfitDecoration sized from the _8dp dimension, and nested scrolling off so the list
        // does not take part in nested scrolling with its parent.
        mRecyclerSearchHistory.setLayoutManager(new AutoLineFeedLayoutManager());
        mRecyclerSearchHistory.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._8dp), true));
        mRecyclerSearchHistory.setNestedScrollingEnabled(false);
        searchHistoryAdapter = new SearchHistoryAdapter(mBuyHouseHistoryList, mActivity);
        mRecyclerSearchHistory.setAdapter(searchHistoryAdapter);

        mRecyclerWantSearch.setLayoutManager(new AutoLineFeedLayoutManager());
        mRecyclerWantSearch.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._8dp), true));
        mRecyclerWantSearch.setNestedScrollingEnabled(false);
        // Starts with its own empty list. getWantSearchList later swaps in mWantSearchList via
        // setList.
        wantSearchAdapter = new WantSearchAdapter();
        mRecyclerWantSearch.setAdapter(wantSearchAdapter);
    }

    private void initListener() {
        // Hides the keyboard before the bottom confirmation dialog appears.
        mImgDeleteHistory.setOnClickListener(v -> {
            SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
            showDeleteSecondDialog();
        });

        // Rebuilds the saved entry's parameters as ParamListBean objects and as a flat string of
        // each key followed by its value. For entries (area, 90) and (room, 3) the string is
        // area90room3. With no parameters, the string is empty and the list has no items.
        searchHistoryAdapter.setMyOnClickListener((v, position) -> {
            SearchResidentialBean searchResidentialBean = mBuyHouseHistoryList.get(position);
            int commId = searchResidentialBean.getId();
            String name = searchResidentialBean.getTitle();
            String type_name = searchResidentialBean.getType_name();
            List<SearchResidentialBean.ParamListBean> param_list = searchResidentialBean.getParam_list();
            ArrayList<ParamListBean> paramList = new ArrayList<>();

            String paramListInfo = "";
            if (param_list != null && param_list.size() > 0) {
                for (int i = 0; i < param_list.size(); i++) {
                    ParamListBean paramListBean = new ParamListBean();
                    SearchResidentialBean.ParamListBean bean = param_list.get(i);
                    paramListInfo = paramListInfo + bean.getKey() + bean.getValue();
                    paramListBean.setKey(bean.getKey());
                    paramListBean.setTitle(bean.getTitle());
                    paramListBean.setValue(bean.getValue());
                    paramList.add(paramListBean);
                }
            }
            // The numeric id is sent as a string, matching the String id that the suggestion click
            // passes to the same method.
            openSearchResult(String.valueOf(commId), name, type_name, paramListInfo, paramList);
        });
        // The size check guards get while a reload has emptied the list. The tapped community's id
        // opens the district detail page, and its id and name are saved to history with 1 as the
        // second argument.
        rankHotCommunityAdapter.setMyOnClickListener((v, position) -> {
            if (mHotCommunityList.size() > 0) {
                RankSortEntity rankSortEntity = mHotCommunityList.get(position);
                Intent districtDetails = new Intent(mActivity, DistricDetailsActivity.class);
                districtDetails.putExtra("id", rankSortEntity.getId());
                LaunchUtil.launchPage(mActivity, districtDetails);
                //点击的时候 要将此小区的ID 和名称存入历史记录
                SearchBoxEntity historyEntity = new SearchBoxEntity();
                historyEntity.setCommunity_id(rankSortEntity.getId());
                historyEntity.setCommunity_name(rankSortEntity.getName());
                mActivity.saveHistory(historyEntity, 1);
            }
        });
        // Unlike the community tap, this starts the house detail activity directly and saves only
        // the house name, through saveHistory2.
        rankGoodHouseAdapter.setMyOnClickListener((v, position) -> {
            if (mGoodHouseList.size() > 0) {
                RankSortEntity rankSortEntity = mGoodHouseList.get(position);
                Intent detailsIntent = new Intent(mActivity, UsedDetailsActivity.class);
                detailsIntent.putExtra("id", rankSortEntity.getId());
                startActivity(detailsIntent);
                //点击的时候 要将此房源的名称存入历史记录
                mActivity.saveHistory2(rankSortEntity.getName());
            }
        });
    }


    //获取买房（搜索）历史记录
    private void getBuyHouseHistoryRecord() {
        // Cleared first so that calling this again replaces the entries instead of appending to
        // them.
        mBuyHouseHistoryList.clear();
        // Reads the list stored under the host's homeBuyHouse name. A null or empty result leaves
        // the list empty.
        List<SearchResidentialBean> dataList = mActivity.readListFromSdCard(mActivity.homeBuyHouse);
        mActivity.logOutPut("得到的历史数据(买房) = " + new Gson().toJson(dataList));
        if (dataList != null && dataList.size() > 0) {
            mBuyHouseHistoryList.addAll(dataList);
        }
        // The adapter is notified only when there is something to show. An empty list just hides
        // the whole history section.
        if (mBuyHouseHistoryList.size() > 0) {
            searchHistoryAdapter.notifyDataSetChanged();
            mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            mLLSearchHistoryLayout.setVisibility(View.GONE);
        }
    }

    //删除搜索历史记录弹窗
    private void showDeleteSecondDialog() {
        // Inflated without a parent. The host places it in its bottom window through
        // publicWindowBottom and shows it with publicShowBottom.
        View deleteView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = deleteView.findViewById(R.id.img_close);
        TextView textTitle = deleteView.findViewById(R.id.text_title);
        TextView textCancel = deleteView.findViewById(R.id.text_cancel);
        TextView textConfirm = deleteView.findViewById(R.id.text_confirm);
        textConfirm.setText("确定");

        textTitle.setText("您确定要清空搜索记录吗？");

        imgClose.setOnClickListener(v -> mActivity.publicDismissBottom());
        textCancel.setOnClickListener(v -> mActivity.publicDismissBottom());
        // Confirm deletes first and then closes the window. Close and cancel only dismiss it.
        textConfirm.setOnClickListener(v -> {
            deleteHistory();
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(deleteView);
        mActivity.publicShowBottom();
    }

    //删除搜索历史记录
    public void deleteHistory() {
        // 获取应用的存储目录
        File storageDir = mActivity.getExternalFilesDir("homeHistory");
        if (storageDir == null) {
            Logger.e("FileDelete = 无法获取存储目录");
        }
        // The history file is the homeBuyHouse name inside the app-specific external homeHistory
        // directory.
        File file = new File(storageDir, mActivity.homeBuyHouse);
        try {
            // 检查文件是否存在
            if (file.exists()) {
                // 尝试删除文件
                boolean deleted = file.delete();
                // The in-memory list and the section are cleared only when the file was actually
                // removed. A failed delete keeps the shown history and only shows a message.
                if (deleted) {
                    mActivity.t("历史记录已清除");
                    mBuyHouseHistoryList.clear();
                    mLLSearchHistoryLayout.setVisibility(View.GONE);
                    searchHistoryAdapter.notifyDataSetChanged();
                } else {
                    mActivity.t("清除历史记录失败");
                }
            } else {
                mActivity.t("没有历史记录可清除");
            }
        } catch (SecurityException e) {
            // A SecurityException from exists or delete is only logged: no message is shown and
            // the list is kept.
            Logger.e("FileDelete = 删除文件时发生安全异常");
        }
    }

    //跳转到搜索结果页
    private void openSearchResult(String id, String title, String type_name, String paramListInfo, ArrayList<ParamListBean> paramListBeans) {
        // Carries the id, title, type, flattened parameter string and parameter list. The list
        // goes as a parcelable ArrayList, so ParamListBean must be Parcelable.
        Intent homeSearch = new Intent(mActivity, HomeSearchResultActivity.class);
        homeSearch.putExtra("searchId", id);
        homeSearch.putExtra("searchTitle", title);
        homeSearch.putExtra("searchType", type_name);
        homeSearch.putExtra("paramListInfo", paramListInfo);
        homeSearch.putParcelableArrayListExtra("paramList",paramListBeans);
        LaunchUtil.launchPage(mActivity, homeSearch);
    }


    //获取想要搜索列表
    private void getWantSearchList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//v2/api/search/search_want_search", RequestMethod.GET);
        Map<String, String> param = new TreeMap<>();
        // This tab sends type as 2.
        param.put("type", "2");
        HttpServer.getInstance().add(mActivity, request, param, (what, response) -> {
            // Cleared before parsing so that a failed or empty response leaves no stale items.
            // Once setList has run, the adapter shares this list, so its data is emptied too.
            mWantSearchList.clear();
            // The value returned by isErrcode is parsed only when it is a JSONObject. Otherwise
            // the list stays empty and the section is hidden below.
            Object data = mActivity.isErrcode("猜你想搜(买房) = ", what, response.get());
            if (data != null && data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                // Three arrays are appended in order (my_house, hot_search_name, hot_search_list),
                // and that order is the display order. Each item is tagged with show_type 1, 2 or
                // 3, which onBindViewHolder uses to choose its style.
                JSONArray myHouseArray = mActivity.mJSONArray(object, "my_house");
                for (int i = 0; i < myHouseArray.length(); i++) {
                    JSONObject jsonObject = myHouseArray.getJSONObject(i);
                    SearchBoxEntity searchBoxEntity = mActivity.gson.fromJson(jsonObject.toString(), SearchBoxEntity.class);
                    // My-home items arrive with community fields, so those are copied into id and
                    // title, which the adapter shows and sends on click. No parameter list or type
                    // is copied over.
                    SearchBoxEntity boxEntity = new SearchBoxEntity();
                    boxEntity.setId(searchBoxEntity.getCommunity_id());
                    boxEntity.setTitle(searchBoxEntity.getCommunity_name());
                    boxEntity.setShow_type(1);
                    mWantSearchList.add(boxEntity);//我家的优先级排序等于最高
                }
                JSONArray hot_search_nameArray = mActivity.mJSONArray(object, "hot_search_name");
                for (int i = 0; i < hot_search_nameArray.length(); i++) {
                    JSONObject jsonObject = hot_search_nameArray.getJSONObject(i);
                    SearchBoxEntity searchBoxEntity = mActivity.gson.fromJson(jsonObject.toString(), SearchBoxEntity.class);
                    // Hot-search items are used as parsed, keeping their own id, title, type and
                    // parameter list, and are only tagged with type 2.
                    searchBoxEntity.setShow_type(2);
                    mWantSearchList.add(searchBoxEntity);//热搜优先级排序等于第二
                }
                JSONArray hot_search_listArray = mActivity.mJSONArray(object, "hot_search_list");
                for (int i = 0; i < hot_search_listArray.length(); i++) {
                    JSONObject jsonObject = hot_search_listArray.getJSONObject(i);
                    SearchBoxEntity searchBoxEntity = mActivity.gson.fromJson(jsonObject.toString(), SearchBoxEntity.class);
                    searchBoxEntity.setShow_type(3);
                    mWantSearchList.add(searchBoxEntity);//猜你搜索优先级排序第三
                }
            }
            // setList runs on every non-empty response, storing the same list object each time.
            if (mWantSearchList.size() > 0) {
                wantSearchAdapter.setList(mWantSearchList);
                wantSearchAdapter.notifyDataSetChanged();
                mLLYouWantLayout.setVisibility(View.VISIBLE);
            } else {
                mLLYouWantLayout.setVisibility(View.GONE);
            }
        }, 10259, false, true, null, null);
    }

    //获取 热门小区 和 优选房源
    private void getSearchHotRecommendList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//v2/api/search/search_hot_preferred", RequestMethod.GET);
        Map<String, String> param = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, param, (what, response) -> {
            // Both lists are cleared up front, so a failed request leaves both sections empty.
            mHotCommunityList.clear();
            mGoodHouseList.clear();
            Object data = mActivity.isErrcode("热门小区+优选房源(买房) = ", what, response.get());
            if (data != null && data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                // Popular items provide community_id and community_name, while preferred items
                // provide house_id and house_name. Both are mapped into id and name, which the
                // adapters and click handlers read.
                JSONArray popularArray = mActivity.mJSONArray(object, "popular");
                for (int i = 0; i < popularArray.length(); i++) {
                    JSONObject jsonObject = popularArray.getJSONObject(i);
                    RankSortEntity searchBoxEntity = mActivity.gson.fromJson(jsonObject.toString(), RankSortEntity.class);
                    RankSortEntity rankSortEntity = new RankSortEntity();
                    rankSortEntity.setId(searchBoxEntity.getCommunity_id());
                    rankSortEntity.setName(searchBoxEntity.getCommunity_name());
                    mHotCommunityList.add(rankSortEntity);
                }
                JSONArray preferredArray = mActivity.mJSONArray(object, "preferred");
                for (int i = 0; i < preferredArray.length(); i++) {
                    JSONObject jsonObject = preferredArray.getJSONObject(i);
                    RankSortEntity searchBoxEntity = mActivity.gson.fromJson(jsonObject.toString(), RankSortEntity.class);
                    RankSortEntity rankSortEntity = new RankSortEntity();
                    rankSortEntity.setId(searchBoxEntity.getHouse_id());
                    rankSortEntity.setName(searchBoxEntity.getHouse_name());
                    mGoodHouseList.add(rankSortEntity);
                }
            }
            // Both adapters are notified every time, even when nothing was parsed.
            rankHotCommunityAdapter.notifyDataSetChanged();
            rankGoodHouseAdapter.notifyDataSetChanged();
            // If both lists are empty, the whole scroll view is hidden. If both have items, both
            // blocks and the spacer are shown. If exactly one has items, only that block is shown
            // and the spacer is hidden. For 3 communities and 0 houses, the community block shows
            // while the spacer and the house block are hidden.
            if (mHotCommunityList.size() == 0 && mGoodHouseList.size() == 0) {
                mScrollViewHot.setVisibility(View.GONE);
            } else if (mHotCommunityList.size() > 0 && mGoodHouseList.size() > 0) {
                mLLHotCommunityLayout.setVisibility(View.VISIBLE);
                mViewHotBlank.setVisibility(View.VISIBLE);
                mLLGoodHouseLayout.setVisibility(View.VISIBLE);
                mScrollViewHot.setVisibility(View.VISIBLE);
            } else {
                if (mHotCommunityList.size() > 0) {
                    mLLHotCommunityLayout.setVisibility(View.VISIBLE);
                    mViewHotBlank.setVisibility(View.GONE);
                    mLLGoodHouseLayout.setVisibility(View.GONE);
                }
                if (mGoodHouseList.size() > 0) {
                    mLLHotCommunityLayout.setVisibility(View.GONE);
                    mViewHotBlank.setVisibility(View.GONE);
                    mLLGoodHouseLayout.setVisibility(View.VISIBLE);
                }
                mScrollViewHot.setVisibility(View.VISIBLE);
            }
        }, 10260, false, true, null, null);
    }


    //====================================================== 想要搜索列表的适配器 =================================================
    private class WantSearchAdapter extends RecyclerView.Adapter<WantSearchHolder> {
        /**
         * Draws from whatever list setList last stored. Until then it uses an empty list of its
         * own.
         */
        private List<SearchBoxEntity> mChildList = new ArrayList<>();

        /**
         * Stores the reference without copying, so later changes to the passed list appear after a
         * notify.
         */
        void setList(List<SearchBoxEntity> childList) {
            this.mChildList = childList;
        }

        @Override
        public WantSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without attaching, because RecyclerView adds them itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_want_search_rank_layout, parent, false);
            return new WantSearchHolder(view);
        }

        @Override
        public void onBindViewHolder(WantSearchHolder holder, int position) {
            // Every branch sets the hot icon's visibility, the tag's visibility and the row
            // background, so a recycled holder never keeps the look of another type.
            if (mChildList != null) {
                SearchBoxEntity entity = mChildList.get(position);
                int show_type = entity.getShow_type();
                // Type 1 hides the hot icon and shows the my-home tag. Type 2 shows both the icon
                // and the hot-search tag. Any other value, including 3, hides both.
                if (show_type == 1) {//我家+小区
                    holder.mImgHotSearch.setVisibility(View.GONE);
                    holder.mTextShowName.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                    holder.mTextHotTips.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                    holder.mTextHotTips.setBackgroundResource(R.drawable.blue_line_4);
                    holder.mTextHotTips.setText("我家");
                    holder.mTextHotTips.setVisibility(View.VISIBLE);
                    holder.mLLItemLayout.setBackgroundResource(R.drawable.able_eaf);
                } else if (show_type == 2) {//热搜
                    holder.mImgHotSearch.setVisibility(View.VISIBLE);
                    holder.mTextShowName.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                    holder.mTextHotTips.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                    holder.mTextHotTips.setBackgroundResource(R.drawable.yellow4_line);
                    holder.mTextHotTips.setText("热搜");
                    holder.mTextHotTips.setVisibility(View.VISIBLE);
                    holder.mLLItemLayout.setBackgroundResource(R.drawable.yellow_light_4);
                } else {//猜你搜索
                    holder.mImgHotSearch.setVisibility(View.GONE);
                    holder.mTextShowName.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    holder.mTextHotTips.setVisibility(View.GONE);
                    holder.mLLItemLayout.setBackgroundResource(R.drawable.grey_new_4dp);
                }

                holder.mTextShowName.setText(entity.getTitle());

                // Builds the same flat string and parameter list as the history click (area90room3
                // for (area, 90) and (room, 3)), saves the entity with its show type as the second
                // argument, then opens results with its id, title and type.
                holder.mLLItemLayout.setOnClickListener(v -> {
                    List<SearchBoxEntity.ParamListBean> param_list = entity.getParam_list();
                    ArrayList<ParamListBean> paramList = new ArrayList<>();

                    String paramListInfo = "";
                    if (param_list != null && param_list.size() > 0) {
                        for (int i = 0; i < param_list.size(); i++) {
                            ParamListBean paramListBean = new ParamListBean();
                            SearchBoxEntity.ParamListBean bean = param_list.get(i);
                            paramListInfo = paramListInfo + bean.getKey() + bean.getValue();
                            paramListBean.setKey(bean.getKey());
                            paramListBean.setTitle(bean.getTitle());
                            paramListBean.setValue(bean.getValue());
                            paramList.add(paramListBean);
                        }
                    }
                    mActivity.saveHistory(entity, entity.getShow_type());
                    openSearchResult(entity.getId(), entity.getTitle(), entity.getType(), paramListInfo, paramList);
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mChildList == null ? 0 : mChildList.size();
        }
    }


    //==============================================想要搜索列表的适配器 Holder===========================================================================
    private static class WantSearchHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final ImageView mImgHotSearch;
        private final TextView mTextHotTips;
        private final TextView mTextShowName;

        /**
         * Looks up the four views of one row once, so every later bind reuses them.
         */
        public WantSearchHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mImgHotSearch = itemView.findViewById(R.id.img_hot_search);
            mTextHotTips = itemView.findViewById(R.id.text_hot_tips);
            mTextShowName = itemView.findViewById(R.id.text_show_name);
        }
    }
}
