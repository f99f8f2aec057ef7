/*
 * Shows the service updates for one house as category tabs over a pull-to-refresh list, fetched
 * using the house id and type from the intent. onCreate reads the intent, binds the views and
 * attaches the listeners before the first request starts. Each response rebuilds mTabList and
 * mAllList. Selecting a tab, by the user or by createTabs, runs filterDataByType, which copies the
 * matching entries of mAllList into mInfoList, the list the adapter shows. currentTypeId keeps the
 * chosen tab id across refreshes so that the same tab is selected again, and image taps from the
 * nested adapters end in openLookBigPic.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.bean.entrust.ServiceDynamicEntity;
import com.weltatec.zf.bean.entrust.TitleValueEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceDynamicActivity extends BaseActivity {

    private RecyclerView mRecyclerInfo;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TabLayout mTabLayout; // 导航栏
    private ServiceDynamicActivity mActivity;
    private ServiceDynamicAdapter serviceDynamicAdapter;

    private List<IdTitleBean> mTabList = new ArrayList<>();
    /**
     * Id of the selected tab, starting at "0"; after each response createTabs and getInfoList look
     * it up again and fall back to the first tab when the new tab list lacks it.
     */
    private String currentTypeId = "0";
    /**
     * Every entry of the last response, unfiltered; filterDataByType only reads it.
     */
    private List<ServiceDynamicEntity> mAllList = new ArrayList<>();
    /**
     * The filtered entries; the adapter holds this same list object, so it is cleared and refilled
     * in place and then notified, never replaced.
     */
    private List<ServiceDynamicEntity> mInfoList = new ArrayList<>();

    private NoView mNoView;
    /**
     * Set only by a pull-to-refresh, so the first load from onCreate leaves it null and its
     * response skips finishRefresh.
     */
    private RefreshLayout refresh;

    private String houseId = "";
    private String houseType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_dynamic_layout);
        mActivity = this;

        // initView must come before initListener, which sets listeners on the refresh layout and
        // adapter that initView creates; the tab listener must exist before getInfoList reaches
        // createTabs, whose select() call depends on it to filter.
        getIntentData();
        initView();
        initListener();
        initTabListener();
        
        getInfoList();
    }

    private void getIntentData() {
        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // default and is then put into the request map as null.
        houseId = getIntent().getStringExtra("house_id");
        houseType = getIntent().getStringExtra("house_type");
    }

    private void initListener() {

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            getInfoList();
        });

        serviceDynamicAdapter.setOnImgClickListener((infoList, pos) -> {
            // The image list extra must be an ArrayList, so the listener's List is copied into
            // one.
            openLookBigPic(pos, new ArrayList<>(infoList));
        });
    }

    private void initView() {
        TitleViewNew titleViewNew = findViewById(R.id.title_view);
        titleViewNew.setTitle("服务动态");

        mTabLayout = findViewById(R.id.my_tab);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh);
        mRecyclerInfo = findViewById(R.id.recycler_info);
        mNoView = findViewById(R.id.no_view);
        // Only pull-to-refresh is enabled; the whole list comes back in one response.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerInfo.setLayoutManager(new LinearLayoutManager(mActivity));

        serviceDynamicAdapter = new ServiceDynamicAdapter(mActivity);
        mRecyclerInfo.setAdapter(serviceDynamicAdapter);
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                if (null != customView) {
                    TextView textView = customView.findViewById(R.id.tab_text);
                    View line = customView.findViewById(R.id.tab_line);
                    // The selected tab's text is drawn with a 1.2 stroke over its fill so it looks
                    // bold, and its underline is shown; onTabUnselected undoes both.
                    TextPaint tp = textView.getPaint();
                    tp.setStrokeWidth(1.2f);
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    line.setVisibility(View.VISIBLE);
                }

                // 更新当前选中的类型并过滤数据
                if (position < mTabList.size()) {
                    // Tabs are built from mTabList, so the bounds check only guards a position
                    // with no entry; example: selecting position 1 of tabs with ids "0" and "1"
                    // sets currentTypeId to "1" and filters on it.
                    IdTitleBean selectedTab = mTabList.get(position);
                    currentTypeId = selectedTab.getId();
                    filterDataByType(selectedTab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (null != customView) {
                    TextView textView = customView.findViewById(R.id.tab_text);
                    View line = customView.findViewById(R.id.tab_line);
                    TextPaint tp = textView.getPaint();
                    // Going back to FILL drops the selection stroke; size and colour are the same
                    // in both states, so only weight and underline mark the selected tab.
                    tp.setStyle(Paint.Style.FILL);
                    textView.setTextSize(16);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    line.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重复选中不处理
            }
        });

    }

    private void createTabs() {
        // Tabs are rebuilt from mTabList on each response, so the old ones are removed first.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < mTabList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View view = View.inflate(mActivity, R.layout.all_agent_tab_layout, null);
            TextView textView = view.findViewById(R.id.tab_text);
            TextPaint tp = textView.getPaint();
            tp.setStyle(Paint.Style.FILL);
            textView.setText(mTabList.get(i).getTitle());
            textView.setTextSize(16);

            tab.setCustomView(view);
            // Added unselected so that no filtering runs while tabs are added; exactly one tab is
            // selected below.
            mTabLayout.addTab(tab, false);
        }

        // 选中当前类型对应的标签页，未找到时选中第一个
        if (mTabList.size() > 0) {
            int defaultSelectIndex = 0;
            // Example: with tab ids "0", "3", "5" and currentTypeId "5", index 2 is selected; if
            // currentTypeId is "7", index 0 is.
            for (int i = 0; i < mTabList.size(); i++) {
                if (TextUtils.equals(mTabList.get(i).getId(), currentTypeId)) {
                    defaultSelectIndex = i;
                    break;
                }
            }
            TabLayout.Tab defaultTab = mTabLayout.getTabAt(defaultSelectIndex);
            if (defaultTab != null) {
                // select() fires onTabSelected, which filters mAllList; during getInfoList this
                // happens before mAllList is refilled, so that method filters once more after
                // parsing.
                defaultTab.select();
            }
        }
    }

    /**
     * 获取服务动态列表
     */
    private void getInfoList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/owner/houseDynamic", RequestMethod.GET);
        Map<String, String> map = new TreeMap<>();
        map.put("house_type", houseType);
        map.put("id", houseId);

        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // Stops the refresh animation before the body is checked, so it ends even when the
            // response is an error.
            if (refresh != null) {
                refresh.finishRefresh();
            }
            // Only a JSONObject result is parsed; any other result leaves the tabs, lists and
            // screen unchanged.
            Object object = isErrcode("服务动态列表", what, response.get());
            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;

                // 解析标签列表
                mTabList.clear();
                // An absent or empty title_list leaves mTabList empty, so createTabs removes all
                // tabs and the final filter receives null and shows every entry.
                JSONArray titleListArray = mJSONArray(jsonObject, "title_list");
                if (titleListArray != null && titleListArray.length() > 0) {
                    for (int i = 0; i < titleListArray.length(); i++) {
                        JSONObject tabObj = titleListArray.getJSONObject(i);
                        IdTitleBean tabBean = new IdTitleBean();
                        tabBean.setId(tabObj.optString("id"));
                        tabBean.setTitle(tabObj.optString("title"));
                        mTabList.add(tabBean);
                    }
                }
                // createTabs selects a tab and so filters the previous mAllList; the call at the
                // end of this block filters the new data again.
                createTabs();

                // 解析动态列表数据
                mAllList.clear();
                JSONArray dataListArray = mJSONArray(jsonObject, "data_list");
                if (dataListArray != null) {
                    for (int i = 0; i < dataListArray.length(); i++) {
                        JSONObject dynamicObj = dataListArray.getJSONObject(i);
                        // Each data_list element is mapped onto ServiceDynamicEntity by Gson,
                        // which fills fields whose names match the JSON keys.
                        ServiceDynamicEntity entity = gson.fromJson(dynamicObj.toString(), ServiceDynamicEntity.class);
                        mAllList.add(entity);
                    }
                }

                // 根据当前选中的标签过滤数据
                IdTitleBean selectedTab = null;
                // Same lookup as in createTabs: the tab whose id equals currentTypeId, else the
                // first tab, and null when there are no tabs.
                if (mTabList.isEmpty() == false) {
                    for (IdTitleBean tab : mTabList) {
                        if (TextUtils.equals(tab.getId(), currentTypeId)){
                            selectedTab = tab;
                            break;
                        }
                    }
                    if (null == selectedTab) {
                        selectedTab = mTabList.get(0);
                    }
                }
                filterDataByType(selectedTab);
            }
        }, 1221, false, true, mNoView, mRecyclerInfo);
    }

    /**
     * Fills mInfoList with either every entry or the entries whose category equals the tab id,
     * then refreshes the adapter and switches between the list and mNoView.
     */
    private void filterDataByType(IdTitleBean selectedTab) {
        mInfoList.clear();
        // A null tab means the response had no tabs, so nothing is filtered out.
        if (null == selectedTab) {
            mInfoList.addAll(mAllList);
        } else {
            String id = selectedTab.getId();
            String title = selectedTab.getTitle();

            // A tab shows everything when its id is empty or its title contains "全部"; otherwise a
            // tab with id "2" keeps only the entries whose category is "2".
            if (TextUtils.isEmpty(id) || (TextUtils.isEmpty(title) == false && title.contains("全部"))) {
                // 全部，返回所有数据
                mInfoList.addAll(mAllList);
            } else {
                // 根据category字段过滤数据，category对应的id为id==selectedTab.getId()
                for (ServiceDynamicEntity entity : mAllList) {
                    if (TextUtils.equals(entity.getCategory(), id)) {
                        mInfoList.add(entity);
                    }
                }
            }
        }
        // 更新适配器
        serviceDynamicAdapter.setList(mInfoList);
        // The adapter holds mInfoList itself, which was just cleared and refilled, so a full
        // notify is needed for the rows to match.
        serviceDynamicAdapter.notifyDataSetChanged();

        // 更新NoView显示状态
        if (mInfoList.size() > 0) {
            // A filter result with no entries hides the whole refresh layout and shows mNoView in
            // its place.
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            if (mNoView != null) {
                mNoView.setVisibility(View.GONE);
            }
        } else {
            mSmartRefreshLayout.setVisibility(View.GONE);
            mNoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开大图
     */
    private void openLookBigPic(int position, ArrayList<String> imageStrings) {
        // "pos" is the tapped index within "imageList", which holds all images of the tapped pair;
        // LaunchUtil starts the page.
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", position);
        intent.putStringArrayListExtra("imageList", imageStrings);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void setJiaData2() {
        ServiceDynamicEntity dynamicEntity2 = new ServiceDynamicEntity();
        dynamicEntity2.setCategory("1");
        dynamicEntity2.setTitle("完成一次带看");
        dynamicEntity2.setDate("2026.04.04");
        List<TitleValueEntity> titleValueList2 = new ArrayList<>();

        TitleValueEntity titleValueEntity4 = new TitleValueEntity();
        titleValueEntity4.setTitle("经纪人");
        titleValueEntity4.setValue("张三(示例地产)");
        titleValueList2.add(titleValueEntity4);

        TitleValueEntity titleValueEntity5 = new TitleValueEntity();
        titleValueEntity5.setTitle("带看反馈");
        titleValueEntity5.setValue("客户对户型满意，在考虑");
        titleValueList2.add(titleValueEntity5);

        dynamicEntity2.setList(titleValueList2);
        mAllList.add(dynamicEntity2);

        ServiceDynamicEntity dynamicEntity = new ServiceDynamicEntity();
        dynamicEntity.setCategory("2");
        dynamicEntity.setTitle("价格调整");
        dynamicEntity.setDate("2026.04.02");
        List<TitleValueEntity> titleValueList = new ArrayList<>();

        TitleValueEntity titleValueEntity = new TitleValueEntity();
        titleValueEntity.setTitle("");
        titleValueEntity.setValue("挂牌价从100万调整为100万");
        titleValueList.add(titleValueEntity);

        dynamicEntity.setList(titleValueList);
        mAllList.add(dynamicEntity);
        
        ServiceDynamicEntity dynamicEntity3 = new ServiceDynamicEntity();
        dynamicEntity3.setCategory("2");
        dynamicEntity3.setTitle("价格调整");
        dynamicEntity3.setDate("2026.04.02");
        List<TitleValueEntity> titleValueList3 = new ArrayList<>();

        TitleValueEntity titleValueEntity3 = new TitleValueEntity();
        titleValueEntity3.setTitle("经纪人");
        titleValueEntity3.setValue("挂牌价从100万调整为100万");
        List<String> images = new ArrayList<>();
        images.add("https://oss.house-app.example/upload/loupan/391/1/039a5e7ff9e59347269021bf86565a59.jpg");
        images.add("https://oss.house-app.example/upload/loupan/64/5/16b3ae1c96dfbf0d8f6b8e151aa7f57c.jpg");
        images.add("https://oss.house-app.example/upload/loupan/28/1/a0c63d1f3b80919904ffc5e3b6219e71.jpg");
        images.add("https://oss.house-app.example//upload//loupan//38//1//c679ddede9ee3bb4d64772e21eefacfb.jpg");
        titleValueEntity3.setImage(images);
        titleValueList3.add(titleValueEntity3);

        dynamicEntity3.setList(titleValueList3);
        mAllList.add(dynamicEntity3);

        ServiceDynamicEntity dynamicEntity4 = new ServiceDynamicEntity();
        dynamicEntity4.setCategory("4");
        dynamicEntity4.setTitle("签署优选VIP服务协议");
        dynamicEntity4.setDate("2026.04.01");
        mAllList.add(dynamicEntity4);
    }
}
