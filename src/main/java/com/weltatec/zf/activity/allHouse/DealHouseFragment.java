/*
 * Shows a paged, filterable list of sold homes inside AllHouseActivity, fetched with a GET request
 * and shown through ClinchADealAdapter. Loading follows one path: refresh, pull-up, near-bottom
 * scrolling, filter confirm or a successful login return all set page and call getDealList, whose
 * callback replaces or appends rows. The reply also sets needLogin, which later decides whether
 * tapping a row or its chat button opens the login page instead of the detail page or a message to
 * the agent. page, isLoading, noMorePages, listGeneration and the bean list are shared between the
 * triggers and the callback.
 */
package com.weltatec.zf.activity.allHouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.clinchadeal.ClinchADealAdapter;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsActivity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.DealHouseFilterView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealHouseFragment extends Fragment {

    private DealHouseFilterView dealHouseFilterView;
    private RecyclerView mRecyclerOldDeal;
    private NoView mNoView;
    private SmartRefreshLayout smartRefresh;
    private ClinchADealAdapter adapter;
    /**
     * Layout from the latest refresh or load-more gesture; it is null until the user pulls, so
     * earlier replies do not finish any refresh animation.
     */
    private RefreshLayout refresh;
    /**
     * Copied from the "need_login" field of each accepted reply; a value of "1" gates detail and
     * chat taps behind login when no token is held.
     */
    private String needLogin;
    /**
     * Passed to HttpServer.add; it becomes false after any pull gesture or reply, so only the
     * opening request normally sends true.
     */
    private boolean isUsedList = true;

    /**
     * Blocks overlapping append requests; cleared only by a reply that passes the generation
     * check.
     */
    private boolean isLoading = false;
    /**
     * Set by each accepted reply to whether its list was empty, and used to stop scroll-triggered
     * loading.
     */
    private boolean noMorePages = false;
    /**
     * Incremented on every page-1 request so that replies belonging to an older list can be
     * recognised and dropped.
     */
    private int listGeneration = 0;
    protected int page = 1;
    /**
     * Set only when the host is an AllHouseActivity; the views, listeners and requests all use it
     * unchecked, so the fragment must be attached there.
     */
    private AllHouseActivity mActivity; // 引用 Activity

    private List<RecommendSaleBean> beanList = new ArrayList<>();


    public static DealHouseFragment newInstance() {
        DealHouseFragment fragment = new DealHouseFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AllHouseActivity) {
            mActivity = (AllHouseActivity) context;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_house_deal_house_layout, container, false);
        // initView creates the adapter that initListener registers its listeners on, so the two
        // calls cannot be swapped.
        initView(view);
        initListener();
        getDealList();
        return view;
    }

    private void initView(View view) {
        dealHouseFilterView = view.findViewById(R.id.view_deal_filter);
        mRecyclerOldDeal = view.findViewById(R.id.recycler_old_deal);
        mNoView = view.findViewById(R.id.no_view);
        mNoView.setAllBackgroundColor(mActivity, R.color.transparent);
        smartRefresh = view.findViewById(R.id.smart_refresh);
        //创建布局管理
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerOldDeal.setLayoutManager(layoutManager);
        mRecyclerOldDeal.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true,14));
        //给RecyclerView设置适配器
        adapter = new ClinchADealAdapter(mActivity, beanList, mActivity.searchTitle, false);
        mRecyclerOldDeal.setAdapter(adapter);
        //监听滚动监听事件
        mRecyclerOldDeal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Total adapter row count, not only the rows visible on screen.
                int visibleItemCount = layoutManager.getItemCount();
                int lastVisibleItem =  layoutManager.findLastVisibleItemPosition();
                if (!isLoading && !noMorePages) {
                    // Triggers only when there are more than 8 rows and the last visible position
                    // is within three of the end; for example, with 12 rows loading starts when
                    // position 9 becomes visible.
                    if (visibleItemCount - 3 > 5 && (lastVisibleItem >= visibleItemCount - 3)) {
                        // 在滚动到底部之前开始加载下一页的数据,距离底部3条数据开始加载下一页
                        loadMoreItems(page + 1);
                        isLoading = true;
                    }
                }

            }
        });
    }

    private void initListener() {
        adapter.setMyOnClickListener(new ClinchADealAdapter.OnClickListener() {
            @Override
            public void myOnClick(View v, int position) {
                // Login is required only when no token is held and the last reply set need_login
                // to "1"; before any reply needLogin is null, so taps go straight through.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                    openLoginPage();
                } else {
                    // position indexes directly into beanList, which the adapter renders.
                    RecommendSaleBean bean = beanList.get(position);
                    Intent idIntent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                    idIntent.putExtra("house_id", bean.getId());
                    LaunchUtil.launchPage(mActivity, idIntent);
                }
            }
        });
        adapter.setOnChatClickListener(new ClinchADealAdapter.OnChatClickListener() {
            @Override
            public void onChatClick(View v, int position) {
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                    openLoginPage();
                } else {
                    RecommendSaleBean bean = beanList.get(position);
                    // getAgent_show() is dereferenced directly, so each row reaching this point
                    // must carry agent data.
                    sendMessageCloud(bean, bean.getAgent_show().getIm_id());
                }
            }
        });

        dealHouseFilterView.setOnSoftKeyClickListener(enterKeyValue -> {
            if(enterKeyValue ==525) {
                if(SoftKeyUtils.isSoftShowing(mActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                }
            }
            // Lets the refresh layout accept load-more again after a key press in the filter
            // input.
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        dealHouseFilterView.setOnClickConfirmListener(new DealHouseFilterView.OnClickConfirmListener() {
            @Override
            public void confirmFilter() {
                if (refresh != null) {
                    refresh.resetNoMoreData();
                }
                // Restarting at page 1 bumps the generation, so replies still pending for the old
                // filter are discarded.
                page = 1;
                getDealList();
            }
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // 下拉刷新
            this.refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getDealList();

        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // 上拉加载
            this.refresh = refreshLayout;
            // A scroll-triggered append may already be pending; returning here avoids requesting
            // the same page twice.
            if (isLoading) {
                return;
            }
            isUsedList = false;
            isLoading = true;
            page = page + 1;
            getDealList();
        });
    }

    private void loadMoreItems(int page) {
        this.page =page;
        getDealList();
    }

    //登录
    private void openLoginPage() {
        // The login page is opened only when isFastDoubleClick() returns true.
        if (mActivity.isFastDoubleClick()) {
            Intent it = mActivity.getLoginIntent();
            it.putExtra("logResult", "1");
            // SINGLE_TOP reuses the login activity if it is already on top instead of stacking
            // another copy.
            it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(it);
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultId = result.getResultCode();
                    Intent data = result.getData();
                    // After a successful login the list reloads from page 1, so need_login and the
                    // rows reflect the new session.
                    if (resultId == Activity.RESULT_OK) {
                        page = 1;
                        getDealList();
                    }
                }
            });

    protected void getDealList() {
        // The filter string joins the filter view's three selections, then the activity's extra
        // parameters, then "kw" plus the search title when one is set.
        StringBuilder paramList = new StringBuilder();
        paramList.append(dealHouseFilterView.getRentalSelectParam());
        paramList.append(dealHouseFilterView.getHouseTypeSelectParam());
        paramList.append(dealHouseFilterView.getMJSelectParam());
        Request request = NoHttp.createJsonObjectRequest("https://api.listings.example//api/sold/list", RequestMethod.GET);
        // TreeMap keeps keys sorted, so the logged JSON lists them alphabetically.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
            paramList.append(mActivity.paramListInfo);
        }
        // A search id of "0" counts as no id and is not sent.
        if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
            map.put("community_id", mActivity.searchId);
        }
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            paramList.append("kw").append(mActivity.searchTitle);
        }
        // Sent even when the title is empty or null.
        map.put("community_name", mActivity.searchTitle);
        map.put("filter", paramList.toString());
        mActivity.logOutPut("全部房源-成交-入参 = " + new Gson().toJson(map));
        if (page == 1) {
            listGeneration++;
        }
        // Captured because page and listGeneration may change before the asynchronous reply runs.
        final int requestGeneration = listGeneration;
        final int requestPage = page;
        // The request is tied to BaseActivity.baseActivity rather than to mActivity.
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, response) -> {
            // Replies to requests issued before the latest page-1 request are dropped.
            if (requestGeneration != listGeneration) {
                return;
            }
            isLoading = false;
            isUsedList = false;
            int loadSize = 0;
            if (requestPage == 1) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                // On page 1 the old rows are cleared before parsing, so the reply replaces the
                // list.
                beanList.clear();
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            Object o = mActivity.isErrcode("搜索-二手成交出参", what, response.get());
            // Only a JSONObject result is read; any other result leaves the list cleared on page 1
            // or unchanged on later pages.
            if (o != null && o instanceof JSONObject) {
                JSONObject oo = (JSONObject) o;
                needLogin = mActivity.mJSONString(oo, "need_login");
                JSONArray listArray = mActivity.mJSONArray(oo, "list");
                if (null != listArray) {
                    loadSize = listArray.length();
                    noMorePages = loadSize == 0;
                    for (int i = 0; i < loadSize; i++) {
                        JSONObject jsonObject = listArray.getJSONObject(i);
                        RecommendSaleBean bean = mActivity.gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                        beanList.add(bean);
                    }
                }
                //加载更多逻辑
                mActivity.loadMore(listArray, beanList, refresh);
            }
            // Total after this reply, used both for the insert start and for the empty-state
            // check.
            int totalSize = beanList.size();

            //更新数据
            if (requestPage == 1) {
                adapter.notifyDataSetChanged();
            } else {
                // New rows are appended at the end: after adding 10 rows to reach a total of 25,
                // the insert starts at position 15 and covers 10 items.
                if (loadSize > 0) {
                    //加载数据
                    adapter.notifyItemRangeInserted(totalSize - loadSize, loadSize);
                }
            }
            //是否显示暂无搜索结果
            if (totalSize > 0) {
                // The empty state depends on the whole list, so a later page that returns nothing
                // keeps the earlier rows visible.
                mNoView.setVisibility(View.GONE);
            } else {
                mNoView.setVisibility(View.VISIBLE);
                mNoView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 11221, isUsedList, true, mNoView, mRecyclerOldDeal);
    }



    //发送推荐房源给经纪人消息
    private void sendMessageCloud(RecommendSaleBean nowBean, String im) {
        // Checked again here because the chat tap skips login whenever need_login is not "1".
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            //未登录前跳转登录页
            Intent it = mActivity.getLoginIntent();
            it.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, it);
        } else {
            // With a null bean nothing is sent and no error is raised.
            if (nowBean != null) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("house_id", nowBean.getId());
                    // The card is built from fixed keys; house_type is always "5" and rent_way is
                    // always empty in this card.
                    jo.put("house_type", "5");
                    jo.put("title", nowBean.getCommunity_name());
                    jo.put("room", nowBean.getRoom());
                    jo.put("oriented", nowBean.getOriented());
                    jo.put("district", nowBean.getDistrict());
                    jo.put("acreage", nowBean.getAcreage());
                    jo.put("decoration", nowBean.getDecoration());
                    jo.put("price", nowBean.getPrice());
                    jo.put("price_unit", nowBean.getPrice_unit());
                    jo.put("unit_price", nowBean.getUnit_price());
                    jo.put("unit_price_unit", nowBean.getUnit_price_unit());
                    jo.put("house_img", nowBean.getImage_cover());
                    //租房方式
                    jo.put("rent_way", "");
                } catch (JSONException e) {
                    // JSON errors are rethrown unchecked rather than skipping the message.
                    throw new RuntimeException(e);
                }
                // The card goes to the agent's im id as a JSON string.
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im, jo.toString(), true);
            }
        }
    }

    private void getParamInfo() {
    }
}
