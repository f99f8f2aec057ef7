/*
 * Loads a project's detail groups by the intent's "id" into beanList, which BasicsAdapter reads by
 * reference. The same response adds one tab per group, in list order. The tab listener scrolls the
 * RecyclerView to the adapter position equal to the tab index, so tab navigation relies on the
 * adapter showing one item per group. The title comes from the intent's "title" extra. When the
 * request yields no groups, the NoView placeholder is shown.
 */
package com.weltatec.zf.activity.district;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.district.BasicsAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.BasicsDetailsBean;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleView;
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
 * 楼盘详情-基本信息: the project's facts in titled groups, one tab per group; picking a tab scrolls
 * the list to that group.
 */
public class BasicsDetailsActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.basics_recycler)
    RecyclerView basicsRecycler;
    @BindView(R.id.my_tab)
    TabLayout myTab;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.no_view)
    NoView noView;

    /**
     * Shared with the adapter by reference and filled once, in the response callback; it is never
     * cleared, so the page loads only once.
     */
    private final List<BasicsDetailsBean> beanList = new ArrayList<>();
    private BasicsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics_details);
        ButterKnife.bind(this);
        titleView.setTitle(getIntent().getStringExtra("title"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        basicsRecycler.setLayoutManager(layoutManager);
        adapter = new BasicsAdapter(this, beanList);
        basicsRecycler.setAdapter(adapter);
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Offset 0 puts the top of the chosen group at the top of the list. For example,
                // tab 2 scrolls to the third group.
                layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls back to its group after the user has
                // scrolled away by hand.
                onTabSelected(tab);
            }
        });
        // The request runs after the adapter and tab listener are in place, so the callback can
        // fill both directly.
        initDetailMore(getIntent().getStringExtra("id"));
    }

    /**
     * 楼盘详情-更多: data.list holds the groups, each {title, data: [{title, value}]}.
     */
    private void initDetailMore(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.NEW_DETAILMORE, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("楼盘详情-基本信息接口", what, response.get());
            if (object instanceof JSONObject) {
                JSONArray list = mJSONArray((JSONObject) object, "list");
                if (list != null) {
                    // A TypeToken gives Gson the element type, so each group is built as a
                    // BasicsDetailsBean rather than a generic map.
                    beanList.addAll(gson.fromJson(list.toString(), new TypeToken<List<BasicsDetailsBean>>() {
                    }.getType()));
                }
            }
            // This runs even when isErrcode returns no JSONObject: beanList is then empty, no tabs
            // are added and the placeholder below appears.
            for (BasicsDetailsBean bean : beanList) {
                myTab.addTab(myTab.newTab().setText(bean.getTitle()));
            }
            adapter.notifyDataSetChanged();
            // An empty result, from an error or an empty "list", shows the no-data image and text.
            if (beanList.isEmpty()) {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_data_new, "暂无数据", "");
            }
        }, 3501, true, true, noView, basicsRecycler);
    }
}
