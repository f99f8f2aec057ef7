/*
 * Lists recommended houses of one kind inside the hosting screen. The kind (1, 2 or 3, default 2)
 * comes from newInstance's arguments and sets the request's type_val, the header wording, the
 * adapter style and which detail screen a tap opens. The list is paged: the first page loads when
 * the view is built, refresh and load-more gestures change page and reload, and becoming visible
 * again resets to page 1. The fields page, refresh and isUsedList are shared by all these request
 * paths. When the list ends up empty, an empty-state panel is set up once and filled from a second
 * request.
 */
package com.weltatec.zf.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HelpRecommendedFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HelpRecommendedFragment extends Fragment {
    /**
     * Bundle keys for newInstance's two arguments, read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    MyTextView textNum;
    MyTextView mainClick;
    RecyclerView noRecycler;
    NestedScrollView mScrollView;
    MyTextView noTitle;
    SmartRefreshLayout usedSmart;
    private RecommendAdapter mAdapter;
    RecyclerView recyclerCollection;
    /**
     * Kind code: 1 opens rent details, 2 opens used-house details, and any other value opens
     * new-house details in the main list. It stays 2 when no arguments are set.
     */
    private int type = 2;
    private String mParam2;


    public HelpRecommendedFragment(){

    }




    /**
     * The arguments travel in a Bundle, so a recreated fragment reads the same values again in
     * onCreate.
     */
    public static HelpRecommendedFragment newInstance(int param1, String param2) {
        HelpRecommendedFragment fragment = new HelpRecommendedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the host shows this fragment again, the list restarts from page 1 with
        // isUsedList true; the first load instead comes from initView.
        if (!hidden) {
            isUsedList = true;
            page = 1;
            initResponse();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default 2 also applies when the key is missing from the bundle.
            type = getArguments().getInt(ARG_PARAM1,2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_recommended, container, false);
        textNum = view.findViewById(R.id.text_num);
        mainClick = view.findViewById(R.id.main_click);
        noTitle = view.findViewById(R.id.no_title);
        noRecycler = view.findViewById(R.id.no_recycler);
        mScrollView = view.findViewById(R.id.m_scroll_view);
        recyclerCollection = view.findViewById(R.id.recycler_collection);
        usedSmart = view.findViewById(R.id.used_smart);
        // Listeners are attached before initView, because initView starts the first request.
        smart();
        initView();
        return view;
    }

    private void initView() {
        recyclerCollection.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The main list's adapter style is 4 for type 3 and 2 otherwise; the empty-state adapter
        // in initOnData uses 4 or 0.
        if (type == 3) {
            mAdapter = new RecommendAdapter(dataList, getActivity(), type, 4);
        } else {
            mAdapter = new RecommendAdapter(dataList, getActivity(), type, 2);
        }

        recyclerCollection.setAdapter(mAdapter);
        mAdapter.setMyOnClickListener((v, what) -> {
            // A detail screen opens only when isFastDoubleClick returns true. The callback's what
            // serves as the index into dataList, and type picks the activity.
            if (BaseActivity.baseActivity.isFastDoubleClick()) {
                String id = dataList.get(what).getId();
                Intent intent;
                if (type == 2) {
                    intent = new Intent(getActivity(), UsedDetailsActivity.class);
                } else if (type == 1) {
                    intent = new Intent(getActivity(), RentDetailsActivity.class);
                } else {
                    intent = new Intent(getActivity(), NewDetailsActivity.class);
                }
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        initResponse();
    }


    /**
     * The refresh layout from the last gesture. It stays null until the user refreshes or loads
     * more, so earlier loads skip the finish calls.
     */
    private RefreshLayout refresh;
    /**
     * Current page, starting at 1. Refresh and visibility reset it to 1, and load-more increments
     * it before requesting.
     */
    private int page = 1;
    /**
     * False only for requests started by a refresh or load-more gesture; it is passed to
     * HttpServer.add and set back to true after each response.
     */
    private boolean isUsedList = true;
    private List<RecommendSaleBean> dataList = new ArrayList<>();

    private void smart() {
        usedSmart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            initResponse();
        });
        usedSmart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Incremented before the request: for example, page 1 becomes 2, so the response is
            // appended to dataList instead of replacing it.
            page++;
            initResponse();
        });
    }

    private void initResponse() {
        Map<String, Object> map = new TreeMap<>();
        String mUrl = "https://api.app.example//api/Find_House/getRecommendedList";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(mUrl, RequestMethod.GET);
        map.put("equipment_id", Q.getUuid(BaseActivity.baseActivity));
        map.put("type_val", type);
        map.put("page", page);
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map,
                (what, response) -> {
                    // Page 1 replaces the list, so dataList is cleared before parsing. Later pages
                    // keep what is there and only end the load-more animation.
                    if (page == 1) {
                        dataList.clear();
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                    } else {
                        if (refresh != null) {
                            refresh.finishLoadMore();
                        }
                    }
                    Object object = BaseActivity.baseActivity.isErrcode("帮我找房为你推荐房源列表：", what, response.get());
                    if (object instanceof JSONObject) {
                        JSONObject object1 = (JSONObject) object;
                        if (page == 1) {
                            // The count header is written only for the first page; a missing or
                            // empty count shows as "0".
                            String count = BaseActivity.baseActivity.mJSONString(object1, "count");
                            if (TextUtils.isEmpty(count)) {
                                count = "0";
                            }
                            // The header wording follows type (3 new houses, 2 second-hand,
                            // anything else rentals), and the count is coloured 0xff3072F6.
                            if (type == 3) {
                                SpanUtil.create().addSection("为您找的").addForeColorSection(count, 0xff3072F6)
                                        .addSection("个新房").showIn(textNum);
                            } else if (type == 2) {
                                SpanUtil.create().addSection("为您找的").addForeColorSection(count, 0xff3072F6)
                                        .addSection("套二手房").showIn(textNum);
                            } else {
                                SpanUtil.create().addSection("为您找的").addForeColorSection(count, 0xff3072F6)
                                        .addSection("套租房").showIn(textNum);
                            }
                        }
                        JSONArray array = BaseActivity.baseActivity.mJSONArray(object1, "list");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject o = array.getJSONObject(i);
                                // Each item is mapped with Gson from its JSON text into a
                                // RecommendSaleBean.
                                RecommendSaleBean bean = BaseActivity.baseActivity.gson.fromJson(o.toString(), RecommendSaleBean.class);
                                dataList.add(bean);
                            }
                        }
                        BaseActivity.baseActivity.loadMore(array, dataList, refresh);
                    }
                    // Visibility depends on the whole accumulated list, so a later page that
                    // returns nothing keeps earlier items on screen.
                    if (dataList.size() > 0) {
                        mScrollView.setVisibility(View.GONE);
                        noTitle.setVisibility(View.GONE);
                        noRecycler.setVisibility(View.GONE);
                        recyclerCollection.setVisibility(View.VISIBLE);
                        textNum.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // With nothing to show, the list and header are hidden and initOnData
                        // fills the empty-state panel.
                        mScrollView.setVisibility(View.VISIBLE);
                        recyclerCollection.setVisibility(View.GONE);
                        textNum.setVisibility(View.GONE);
                        initOnData();
                    }
                    // Reset here so the next request that no gesture started passes true again.
                    isUsedList = true;

                }, 212, isUsedList, true, null, null);
    }

    /**
     * Backs the empty-state list; null means the panel's adapter and click handlers are not set up
     * yet.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = null;

    private void initOnData() {
        // This vShow pairs with the vDismiss at the start of initGuess's callback.
        HttpServer.getInstance().vShow();
        // Setup runs once per fragment instance; later empty results only call initGuess to reload
        // the items.
        if (recommendNewtBeanList == null) {
            recommendNewtBeanList = new ArrayList<>();
            mainClick.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), HelpEeActivity.class);
                intent.putExtra("edit_info", 1);
                LaunchUtil.launchPage(getActivity(), intent);
                // The edit button opens HelpEeActivity with edit_info 1 and then closes an
                // activity through AppManager.
                AppManager.getAppManager().finishActivity();
            });
            noRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            noRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), false));
            // Style 4 for new houses and 0 for the other kinds.
            int style = 0;
            if (type == 3) {
                style = 4;
            }
            RecommendAdapter noAdapter = new RecommendAdapter(recommendNewtBeanList, getActivity(), type, style);
            noRecycler.setAdapter(noAdapter);
            // A tap opens the detail screen for the fragment's type with FLAG_ACTIVITY_SINGLE_TOP;
            // only types 1, 2 and 3 open anything here.
            noAdapter.setMyOnClickListener((v, what) -> {
                String id = recommendNewtBeanList.get(what).getId();
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), RentDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    LaunchUtil.launchPage(getActivity(), intent);
                } else if (type == 2) {
                    Intent intent = new Intent(getActivity(), UsedDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    LaunchUtil.launchPage(getActivity(), intent);
                }
            });
        }
        initGuess();
    }

    private void initGuess() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/Guess_My/guessMyFavorites", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", type);
        // A result is applied only when code is 1 and data is an object with a list; any other
        // answer leaves the empty-state items as they were.
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, response) -> {
            HttpServer.getInstance().vDismiss();
            JSONObject jsonObject = response.get();
            BaseActivity.baseActivity.logOutPut("品质好房" + jsonObject.toString());
            int code = jsonObject.getInt("code");
            if (code == 1) {
                if (jsonObject.has("data")) {
                    Object object = jsonObject.get("data");
                    if (object instanceof JSONObject) {
                        JSONObject object1 = (JSONObject) object;
                        JSONArray array = BaseActivity.baseActivity.mJSONArray(object1, "list");
                        if (array != null) {
                            // The items are cleared and the adapter notified before refilling, so
                            // a shorter list leaves no stale rows; this happens only when a list
                            // array is present.
                            recommendNewtBeanList.clear();
                            noRecycler.getAdapter().notifyDataSetChanged();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object2 = array.getJSONObject(i);
                                RecommendSaleBean bean = BaseActivity.baseActivity.gson.fromJson(object2.toString(), RecommendSaleBean.class);
                                recommendNewtBeanList.add(bean);
                            }
                        }
                        // The title and list become visible only when there is at least one item,
                        // and the panel scrolls back to its top.
                        if (recommendNewtBeanList.size() > 0) {
                            noTitle.setVisibility(View.VISIBLE);
                            noRecycler.setVisibility(View.VISIBLE);
                            noRecycler.getAdapter().notifyDataSetChanged();
                            mScrollView.scrollTo(0, 0);
                        }
                    }
                }
            }
        }, 59, false, true, null, null);
    }
}
