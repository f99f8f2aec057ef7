/*
 * Shows a paged list of housing listings (rentals, second-hand homes or new developments, chosen
 * by the intent's "type" extra), filtered by the screen view, an optional brand tab strip and a
 * separate search page. The launch intent and any new intent or search result go through
 * initIntent, which reads the search conditions, sets the title and hint, and requests the first
 * page. Pull-to-refresh, load-more, filter changes, tab selection and the clear button each reset
 * or advance `page`, then call newList for type 3 or usedList otherwise. Both list methods turn
 * the screen's fields into one filter string and post it with the page number. On reply they
 * replace the shared bean list for page 1 or append to it for later pages, and listGeneration
 * drops replies that belong to an older query.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the listing screen; its fields hold the current query (page, brand, search
 * conditions, type), and both list requests read them rather than taking parameters.
 */
public class HouseActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    @BindView(R.id.no_view)
    NoView no_view;
    @BindView(R.id.screen)
    SearchAndScreenTowView screen;
    @BindView(R.id.search_main)
    TextView searchMain;
    @BindView(R.id.tab_layout)
    TabLayout myTab;
    @BindView(R.id.search_bj_layout)
    LinearLayout searchLayout;
    @BindView(R.id.empty_search_main)
    ImageView emptySearchMain;

    /**
     * One-based page number sent with every list request; every fresh query sets it back to 1, and
     * only load-more increments it.
     */
    private int page = 1;
    /**
     * Advanced each time a page-1 request is sent, so replies to earlier list requests are dropped.
     */
    private int listGeneration = 0;
    /**
     * The adapter is built over recommendNewtBeanList, so the reply handlers change that list in
     * place and then notify the adapter instead of replacing it.
     */
    private RecommendAdapter recommendNewAdapter;
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * Brand entries filled by houseParam; index i matches tab position i, because initTabLayout
     * adds tabs in list order.
     */
    private List<KeyValueBean> saleBrandList = new ArrayList<>();
    /**
     * Brand id sent as "brand" by usedList; it stays empty until a brand tab is selected.
     */
    private String idTab = "";
    private String titlePos, titleText;
    /**
     * Set only when the first entry of an array "p_list" extra has key "c"; only usedList appends
     * it to the filter.
     */
    private String param_list = "";//搜索界面返回查询条件
    private String community_id = "";//搜索界面返回id
    private String community_name = "";//搜索界面返回名称
    private int type = 2;//是否租房，1租房，2二手房,3新房
    /**
     * Read from the intent only for non-new-home types and sent as "category" by usedList.
     */
    private int category = 0;
    /**
     * Passed to HttpServer.add with each list request; refresh and load-more set it false before
     * requesting, and each list reply sets it back to true.
     */
    private boolean isUsedList = true;
    /**
     * Raw text appended to the new-home filter only; it is taken from the "news_home" extra.
     */
    private String newsHome = "";
    /**
     * Layout captured in the last refresh or load-more callback; it is null until the user first
     * pulls, so every use checks for null.
     */
    private RefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house);
        ButterKnife.bind(this);
        // initView uses the bound views, so it must run after ButterKnife.bind.
        initView();
    }

    private void initView() {
        // Type is read here because the adapter constructor needs it; initIntent reads it again
        // later for each new intent.
        type = getIntent().getIntExtra("type", 2);
        newsRecycler.setLayoutManager(new LinearLayoutManager(this));
        newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), false, 1));
        recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, this, type);
        newsRecycler.setAdapter(recommendNewAdapter);
        recommendNewAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {

                // The click position indexes recommendNewtBeanList, the same list the adapter
                // displays.
                String newId = recommendNewtBeanList.get(position).getId();

                Intent intent = null;

                // Type 1 opens RentDetailsActivity, type 2 opens UsedDetailsActivity, and any
                // other value opens NewDetailsActivity.
                if (type == 1) intent = new Intent(HouseActivity.this, RentDetailsActivity.class);
                else if (type == 2)
                    intent = new Intent(HouseActivity.this, UsedDetailsActivity.class);
                else intent = new Intent(HouseActivity.this, NewDetailsActivity.class);

                intent.putExtra("id", newId);

                LaunchUtil.launchPage(HouseActivity.this, intent);
            }
        });

        // A filter change starts a new query from page 1; resetNoMoreData clears the end-of-list
        // state so load-more works again after an earlier query ran out.
        screen.setOnMyClickListenter(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {
                if (refresh != null) refresh.resetNoMoreData();
                page = 1;
                if (type == 3) newList();
                else usedList();
            }
        });

        screen.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int state) {
                // The keyboard is hidden only for state 525 while it is showing; for every state
                // the no-more-data flag is reset.
                if (state == 525 && SoftKeyUtils.isSoftShowing(BaseActivity.baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(BaseActivity.baseActivity);
                }
                if (refresh != null) refresh.resetNoMoreData();
            }
        });

        initSmart();

        // initIntent sets titleText, so it must run before the branches below that choose
        // setTextType from the title; it also sends the first list request.
        initIntent(getIntent());

        // Some titles pass a second argument to setTextType, for example type 3 with title "最近开盘"
        // passes 4, while unmatched titles use the one-argument form.
        if (type == 1) screen.setTextType("租房");
        else if (type == 2) {
            if (TextUtils.equals(titleText, "新上房源")) {
                screen.setTextType("二手房", 5);
            } else screen.setTextType("二手房");
        } else {
            if (TextUtils.equals(titleText, "在售楼盘")) {
                screen.setTextType("新房", 3);
            } else if (TextUtils.equals(titleText, "最近开盘")) {
                screen.setTextType("新房", 4);
            } else if (TextUtils.equals(titleText, "优惠好盘")) {
                screen.setTextType("新房", 5);
            } else if (TextUtils.equals(titleText, "品牌房企")) {
                screen.setTextType("新房", 5);
            } else if (TextUtils.equals(titleText, "地铁沿线")) {
                screen.setTextType("新房", 5);
            } else {
                screen.setTextType("新房");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity re-applies the new intent's conditions and reloads page 1 without
        // running initView again.
        initIntent(intent);
    }

    private void initIntent(Intent intent) {
        if (intent != null) {

            newsHome = intent.getStringExtra("news_home");

            community_id = intent.getStringExtra("community_id");
            community_name = intent.getStringExtra("community_name");

            // A community_id of "0" clears param_list and the screen's filters; the list methods
            // then use the same "0" to add "kw" plus titlePos to the filter.
            if (TextUtils.equals(community_id, "0") && screen != null) {
                param_list = "";
                screen.eliminate();
            } else {
                ArrayList<ParamListBean> paramListBeans;
                // A single "p_list" parcel is used in preference to an array extra; only the array
                // path updates param_list, e.g. first entry key "c" and value "12" gives "c12".
                ParamListBean paramListBean = intent.getParcelableExtra("p_list");
                if (paramListBean != null) {
                    paramListBeans = new ArrayList<>();
                    paramListBeans.add(paramListBean);
                } else {
                    paramListBeans = intent.getParcelableArrayListExtra("p_list");

                    if (paramListBeans != null && paramListBeans.size() > 0) {

                        ParamListBean bean = paramListBeans.get(0);
                        String key = bean.getKey();
                        if (key.equals("c")) param_list = key + bean.getValue();
                    }
                }
                screen.pList(paramListBeans);//设置查询条件
            }

            titlePos = intent.getStringExtra("titlePos");
            titleText = intent.getStringExtra("title");//列表标题字段
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setTitle(titleText);
            }

            // Type is read again so that a search result can switch the list between rental,
            // second-hand and new homes.
            type = intent.getIntExtra("type", 2);//1租房，2二手房,3新房

            // Resetting the page makes the request below fetch page 1, which also advances
            // listGeneration.
            page = 1;

            if (type == 3) {
                searchMain.setHint("请输入楼盘名称");
                newList();
            } else {
                searchMain.setHint("请输入小区名/商圈名");
                category = intent.getIntExtra("category", 0);
                usedList();
                // With "start" equal to 1 the community name becomes the title and the search bar
                // and tabs are hidden; otherwise brand tabs are loaded once, while saleBrandList
                // is still empty.
                if (intent.getIntExtra("start", 0) == 1) {
                    titleView.setTitle(community_name);
                    searchLayout.setVisibility(View.GONE);
                    myTab.setVisibility(View.GONE);
                } else {
                    if (saleBrandList.size() == 0) {
                        houseParam();
                    }
                }
            }

            // titlePos falls back to community_name; the value fills the search box and is sent as
            // community_name and in the "kw" clause.
            if (TextUtils.isEmpty(titlePos)) {
                titlePos = community_name;
            }

            if (!TextUtils.isEmpty(titlePos)) searchMain.setText(titlePos);
            else searchMain.setText("");
        }
    }

    private void initSmart() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stored so the reply handlers can call finishRefresh or finishLoadMore on the
                // same layout.
                refresh = refreshLayout;
                isUsedList = false;
                page = 1;
                if (type == 3) newList();
                else usedList();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                // The page is advanced before the request; the list method captures it as
                // requestPage for its reply.
                page++;
                if (type == 3) newList();
                else usedList();
            }
        });
    }

    //打开搜索界面，返回后按新的条件刷新列表
    private ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        // createIntent stores the request code in a field for the callback; only code 505 yields
        // an Intent, which carries type, "history" 3 for new homes, and the current titlePos.
        @Override
        public Intent createIntent(Context context, Integer requestCode) {
            HouseActivity.this.requestCode = requestCode;
            switch (requestCode) {
                case 505:
                    Intent intent = new Intent(HouseActivity.this, SearchMainActivity.class);
                    if (type == 1) {
                        intent.putExtra("type", 1);//1=租房，2=二手房
                    } else if (type == 2) {
                        intent.putExtra("type", 2);//1=租房，2=二手房
                    } else if (type == 3) {
                        intent.putExtra("type", 3);
                        intent.putExtra("history", 3);
                    }
                    intent.putExtra("titlePos", titlePos);
                    return intent;

            }
            return null;
        }

        // The result code is kept in a field and the returned intent is passed through unchanged;
        // the callback checks both codes.
        @Override
        public Intent parseResult(int resultCode, Intent intent) {
            HouseActivity.this.resultCode = resultCode;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            // Only an OK result for request 505 is applied; initIntent reads the same extras as a
            // launch intent, then reloads page 1.
            if (requestCode == 505 && resultCode == RESULT_OK) {
                initIntent(result);
            }
        }
    });

    private int requestCode = 0, resultCode = 0;


    @OnClick({R.id.search_main,R.id.empty_search_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_main:
                // The search page is launched only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) launcher.launch(505);
                break;

            // The clear button drops every search condition, including community_id, so the "kw"
            // clause stops being added, then reloads page 1.
            case R.id.empty_search_main:
                param_list = "";
                community_id = "";
                community_name = "";
                titlePos = "";
                searchMain.setText("");
                emptySearchMain.setVisibility(View.GONE);
                if (screen != null) screen.eliminate();
                page = 1;
                if (type == 3) newList();
                else usedList();
                break;
        }
    }

    /**
     * Adds the selection listener before building one tab per saleBrandList entry. A selected tab
     * is shown at 16sp with a stroked font and a visible underline; an unselected one is shown at
     * 14sp with a plain fill and a hidden underline.
     */
    private void initTabLayout() {
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = tab.getPosition();
                View inflate = tab.getCustomView();
                TextView picture = inflate.findViewById(R.id.picture_xg);
                picture.setTextSize(16);
                TextPaint paint = picture.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.0f);
                inflate.findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
                // Choosing a brand resets the screen filters and the end-of-list state, then loads
                // page 1 of that brand.
                if (screen != null) screen.restore("");
                if (refresh != null) refresh.resetNoMoreData();

                // Tab position maps straight into saleBrandList because tabs are added in list
                // order.
                idTab = saleBrandList.get(position).getId();
                page = 1;
                usedList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View inflate = tab.getCustomView();
                TextView picture = inflate.findViewById(R.id.picture_xg);
                picture.setTextSize(14);
                TextPaint paint = picture.getPaint();
                paint.setStyle(Paint.Style.FILL);
                inflate.findViewById(R.id.tab_line).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置品牌Tab
        for (int i = 0; i < saleBrandList.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            View inflate = View.inflate(this, R.layout.tab_information, null);
            TextView picture = inflate.findViewById(R.id.picture_xg);
            KeyValueBean keyValueBean = saleBrandList.get(i);
            String titleName = keyValueBean.getTitle();
            // An entry with no title falls back to its name.
            if (TextUtils.isEmpty(titleName)) titleName = keyValueBean.getName();
            picture.setText(titleName);
            inflate.findViewById(R.id.tab_line).setVisibility(View.INVISIBLE);
            tab.setCustomView(inflate);
            myTab.addTab(tab);
        }
        // Makes the first brand the selected tab; the selection handler then loads that brand's
        // list.
        TabLayout.Tab tabAt = myTab.getTabAt(0);
        tabAt.select();
    }

    //查询条件的接口,首次进来查询一次就行了
    private void houseParam() {
        // Posts the option request once; the reply builds the brand tabs.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-listing.example/api/login/sysoption", RequestMethod.POST);
        TreeMap<String, Object> map = new TreeMap<>();
        // Requests the rent_brand option set.
        map.put("param_list", "rent_brand");

        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {

            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // The reply is used only when isErrcode returns a JSONObject; any other result
                // leaves the tabs unchanged.
                Object data = isErrcode("公司名称", what, response.get());
                if (data != null) {
                    if (data instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) data;
                        JSONArray personList = mJSONArray(jsonObject, "rent_brand");

                        // A non-empty "rent_brand" array replaces saleBrandList and builds the
                        // tabs; a missing or empty array hides the tab strip.
                        if (personList != null && personList.length() > 0) {
                            saleBrandList.clear();
                            for (int i = 0; i < personList.length(); i++) {
                                KeyValueBean personBean = gson.fromJson(personList.getJSONObject(i).toString(), KeyValueBean.class);
                                saleBrandList.add(personBean);
                            }
                            myTab.setVisibility(View.VISIBLE);
                            initTabLayout();
                        } else myTab.setVisibility(View.GONE);
                    }
                }
            }
        }, 214, false, false, null, null);
    }

    //新房列表
    private void newList() {

        // The filter is a chain of codes: "d" plus the area id, the community id, "w" plus the
        // subway area, the subway community, range, model, more, and "o" plus the order; e.g. area
        // "3" and order "2" with the rest empty gives "d3o2".
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(screen.areaId)) {
            builder.append("d").append(screen.areaId);//区域搜索条件
        }
        if (!TextUtils.isEmpty(screen.communityId)) {
            builder.append(screen.communityId);//小区搜索条件
        }
        if (!TextUtils.isEmpty(screen.areaIdSubway)) {
            builder.append("w").append(screen.areaIdSubway);//区域搜索条件
        }
        if (!TextUtils.isEmpty(screen.communityIdSubway)) {
            builder.append(screen.communityIdSubway);//小区搜索条件
        }
        builder.append(screen.range);//楼盘1
        builder.append(screen.rangeModel);//户型2
        builder.append(screen.selectMore);//更多3

        if (!TextUtils.isEmpty(screen.range1Order)) builder.append("o").append(screen.range1Order);

        //首页调用
        if (!TextUtils.isEmpty(newsHome)) {
            // Only new-home lists add newsHome; only used lists add param_list.
            builder.append(newsHome);
        }

        if (TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos))
            builder.append("kw").append(titlePos);//小区搜索条件
        Logger.e("===builder.toString()" + builder.toString());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-listing.example/api/loupan/list", RequestMethod.POST);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("filter", builder.toString());
        // Paired with popupDismiss at the end of the success handler.
        popupShou();
        // Example: a page-1 request takes generation 4; if another page-1 request goes out before
        // the reply, the generation becomes 5. The reply for 4 is then only finished and dropped,
        // and so is any load-more reply sent under generation 4.
        final int requestPage = page;
        if (requestPage == 1) listGeneration++;
        final int requestGeneration = listGeneration;
        HttpServer.getInstance().add(HouseActivity.this, request, params, new HttpCallBack<JSONObject>() {


            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                if (requestGeneration != listGeneration) {
                    if (refresh != null) refresh.finishLoadMore();
                    return;
                }

                // Page 1 clears the list before parsing so that a refresh replaces the results;
                // later pages append to them.
                if (requestPage == 1) {
                    recommendNewtBeanList.clear();
                    if (refresh != null) refresh.finishRefresh();
                } else {
                    if (refresh != null) refresh.finishLoadMore();
                }

                Object data = isErrcode("新房列表接口", what, response.get());
                int size = 0;
                if (data != null) {
                    if (data instanceof JSONObject) {
                        JSONObject fullJsonObj = (JSONObject) data;
                        JSONArray newJsonList = mJSONArray(fullJsonObj, "list");//新房列表
                        if (newJsonList != null) {
                            size = newJsonList.length();
                            for (int i = 0; i < size; i++) {
                                JSONObject jsonObject = newJsonList.getJSONObject(i);
                                RecommendSaleBean newsBean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                                recommendNewtBeanList.add(newsBean);
                            }
                            loadMore(newJsonList, recommendNewtBeanList, refresh);
                        }
                        //只有第一页才提示总数
                        if (requestPage == 1) {
                            String count = mJSONString(fullJsonObj, "count");
                            if (type == 3) {
                                t("共找到" + count + "个楼盘");
                            } else t("共找到" + count + "套房源");
                        }
                    }
                }


                // Example: 10 items are shown and page 2 returns 10, so position is 20 and rows 10
                // to 19 are inserted; page 1 and empty pages go through setType instead.
                int position = recommendNewtBeanList.size();
                if (requestPage != 1 && size > 0) {
                    recommendNewAdapter.notifyItemRangeInserted(position - size, size);
                } else {
                    recommendNewAdapter.setType(type);
                }

                // The empty view is shown whenever the list has no items after this reply.
                if (position > 0) {
                    no_view.setVisibility(View.GONE);
                } else {
                    no_view.setVisibility(View.VISIBLE);
                    no_view.setNo_text(R.mipmap.icon_no_data, "暂无数据");
                }
                popupDismiss();
                isUsedList = true;
            }
        }, 14, isUsedList, true, no_view, newsRecycler);
    }

    //二手房/租房列表
    private void usedList() {

        // Unlike newList, this appends the community fields even when they are empty, and it adds
        // param_list.
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(screen.areaId))
            builder.append("d").append(screen.areaId);//区域搜索条件
        builder.append(screen.communityId);//小区搜索条件
        if (!TextUtils.isEmpty(screen.areaIdSubway))
            builder.append("w").append(screen.areaIdSubway);//区域搜索条件
        builder.append(screen.communityIdSubway);//小区搜索条件
        builder.append(screen.range);//楼盘1
        builder.append(screen.rangeModel);//户型2
        builder.append(screen.selectMore);//更多3
        if (!TextUtils.isEmpty(screen.range1Order)) builder.append("o").append(screen.range1Order);
        builder.append(param_list);

        if (TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos))
            builder.append("kw").append(titlePos);//小区搜索条件

        Request<JSONObject> request;
        // Type 1 posts to the rental endpoint; every other type posts to the second-hand sale
        // endpoint.
        if (type == 1) request = NoHttp.createJsonObjectRequest("https://api.house-listing.example/api/house_rent/getList", RequestMethod.POST);
        else request = NoHttp.createJsonObjectRequest("https://api.house-listing.example/api/house_sale/getList", RequestMethod.POST);

        // Besides the filter, the brand, category and community id are sent as separate fields,
        // and titlePos is sent as community_name.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("brand", idTab);
        params.put("category", category);
        params.put("filter", builder.toString());
        params.put("community_id", community_id);
        params.put("community_name", titlePos);

        // Same generation check as newList: a reply from before the latest page-1 request is
        // finished and dropped.
        final int requestPage = page;
        if (requestPage == 1) listGeneration++;
        final int requestGeneration = listGeneration;
        HttpServer.getInstance().add(HouseActivity.this, request, params, new HttpCallBack<JSONObject>() {

            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                if (requestGeneration != listGeneration) {
                    if (refresh != null) refresh.finishLoadMore();
                    return;
                }

                if (requestPage == 1) {
                    recommendNewtBeanList.clear();
                    if (refresh != null) refresh.finishRefresh();
                } else {
                    if (refresh != null) refresh.finishLoadMore();
                }

                Object data = isErrcode("房源列表接口", what, response.get());
                int size = 0;
                if (data != null) {
                    if (data instanceof JSONObject) {
                        JSONObject fullJsonObj = (JSONObject) data;
                        JSONArray newJsonList = mJSONArray(fullJsonObj, "list");
                        if (newJsonList != null) {
                            size = newJsonList.length();
                            for (int i = 0; i < size; i++) {
                                JSONObject jsonObject = newJsonList.getJSONObject(i);
                                RecommendSaleBean newsBean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                                recommendNewtBeanList.add(newsBean);
                            }
                            loadMore(newJsonList, recommendNewtBeanList, refresh);
                        }
                    }
                }

                int position = recommendNewtBeanList.size();

                // Page 1 hands the type to the adapter; later pages notify only the rows just
                // appended.
                if (requestPage == 1) {
                    recommendNewAdapter.setType(type);
                } else {
                    if (size > 0) recommendNewAdapter.notifyItemRangeInserted(position - size, size);
                }

                if (position > 0) {
                    no_view.setVisibility(View.GONE);
                } else {
                    no_view.setVisibility(View.VISIBLE);
                    // The empty message depends on search text: without titlePos it says no
                    // listings were found, and with it, it asks the user to search again.
                    if (TextUtils.isEmpty(titlePos)) {
                        no_view.setNo_text(R.mipmap.icon_no_data, "未找到相关房源");
                    } else {
                        no_view.setNo_text(R.mipmap.icon_no_result, "暂无搜索结果，请重新搜索");
                    }
                }
                isUsedList = true;
            }
        }, 15, isUsedList, true, no_view, newsRecycler);
    }
}
