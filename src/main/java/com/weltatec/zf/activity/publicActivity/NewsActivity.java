/*
 * Shows news categories as tabs, each backed by its own InformationRecyclerFragment in a
 * ViewPager. onCreate binds the views, then initView sets the title, requests the category list
 * and, when a message id extra is present, posts a click report. The category callback refills
 * keyValueBeanList and only then calls initTab, which builds the tabs and fragments together and
 * wires two-way syncing between tab and pager. When the response holds no categories, noView
 * replaces the tabs.
 */
package com.weltatec.zf.activity.publicActivity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.GuideViewPagerAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.fragment.InformationRecyclerFragment;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends BaseActivity {

    TitleViewNew titleView;
    TabLayout myTab;
    ViewPager viewPager;
    /**
     * Index-aligned with the tabs, so tab position N and pager page N show the same category.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Cleared and refilled from the category response; initTab reads it to build the tabs and
     * fragments.
     */
    private List<KeyValueBean> keyValueBeanList = new ArrayList<>();
    NoView noView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        myTab = findViewById(R.id.my_tab);
        viewPager = findViewById(R.id.view_pager);
        noView = findViewById(R.id.no_view);
    }

    private void initView() {
        String title_text = getIntent().getStringExtra("title_text");
        // A missing or empty extra falls back to the default title.
        if (TextUtils.isEmpty(title_text)) {
            titleView.setTitle("资讯");
        } else {
            titleView.setTitle(title_text);
        }

        initTabTitle();
        // Only a non-empty extra triggers the report; the timestamp sent is the current wall-clock
        // time in milliseconds.
        String ali_msg_id = getIntent().getStringExtra("ali_msg_id");
        // 点击通知发送点击事件行为
        if (!TextUtils.isEmpty(ali_msg_id)) {
            clickSendAction2(ali_msg_id, System.currentTimeMillis());
        }
    }

    /**
     * 加载bar title
     */
    private void initTab() {
        int size = keyValueBeanList.size();
        // Keeps every page alive; e.g. 4 categories give a limit of 3, so swiping never destroys a
        // fragment. With one category the default limit is left as is.
        if (size > 1) {
            viewPager.setOffscreenPageLimit(size - 1);
        }
        for (int i = 0; i < keyValueBeanList.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            View view = View.inflate(this, R.layout.tab_information_layout, null);
            TextView textTabName = (TextView) view.findViewById(R.id.text_title_name);
            View viewTab = view.findViewById(R.id.view_tab);
            final KeyValueBean keyValueBean = keyValueBeanList.get(i);
            textTabName.setText(keyValueBean.getName());
            TextPaint paint = textTabName.getPaint();
            // TabLayout auto-selects the first tab added, but the selection listener is registered
            // only after the loop, so no callback styles that first tab; it is styled as selected
            // here instead.
            if (i == 0) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
                viewTab.setVisibility(View.VISIBLE);
                textTabName.setTextSize(16);
            } else {
                paint.setStyle(Paint.Style.FILL);
                viewTab.setVisibility(View.INVISIBLE);
                textTabName.setTextSize(14);
            }
            tab.setCustomView(view);
            myTab.addTab(tab);
            // Each fragment gets its category id and an empty second argument.
            InformationRecyclerFragment informationRecyclerFragment = InformationRecyclerFragment.newInstance(keyValueBean.getId(), "");
            mFragments.add(informationRecyclerFragment);
        }
        GuideViewPagerAdapter pagerAdapter = new GuideViewPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(pagerAdapter);

        // Restyles tabs on selection change and moves the pager. The bold stroke, 16/14 sizes and
        // indicator visibility must match the styling in the loop above, or the first tab will
        // look different from later selections.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textTabName = (TextView) customView.findViewById(R.id.text_title_name);
                    View viewTab = customView.findViewById(R.id.view_tab);
                    viewTab.setVisibility(View.VISIBLE);
                    textTabName.setTextSize(16);
                    TextPaint paint = textTabName.getPaint();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                    // Jumps without animation; this runs only when the tab has a custom view,
                    // which every tab built here does.
                    viewPager.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textTabName = (TextView) customView.findViewById(R.id.text_title_name);
                    View viewTab = customView.findViewById(R.id.view_tab);
                    textTabName.setTextSize(14);
                    viewTab.setVisibility(View.INVISIBLE);
                    TextPaint paint = textTabName.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager-to-tab sync. Selecting the tab fires onTabSelected, which calls
                // setCurrentItem with the same position, so the pager stays on the current page.
                TabLayout.Tab tabAt = myTab.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 请求栏目
     */
    private void initTabTitle() {
        // Plain GET with an empty parameter map.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example//api/article/cate", RequestMethod.GET);
        TreeMap<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // A null result leaves the views untouched; any non-null result falls through to
                // the visibility check below.
                Object obj = isErrcode("资讯栏目接口", what, response.get());
                if (obj != null) {
                    // A non-array payload skips the clear, so the size check then runs on whatever
                    // list is already held.
                    if (obj instanceof JSONArray) {
                        JSONArray array = (JSONArray) obj;
                        keyValueBeanList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            KeyValueBean keyValueBean = gson.fromJson(jsonObject.toString(), KeyValueBean.class);
                            keyValueBeanList.add(keyValueBean);
                        }
                    }
                    // Tabs and pager are built only after data arrives; with zero categories
                    // noView is shown and initTab is never called.
                    if (keyValueBeanList.size() > 0) {
                        myTab.setVisibility(View.VISIBLE);
                        noView.setVisibility(View.GONE);
                        initTab();
                    } else {
                        myTab.setVisibility(View.GONE);
                        noView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, 30, true, true, noView, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result before the superclass handles the back press, so the caller receives
        // RESULT_OK when the user leaves with back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击 发送浏览行为
     */
    private void clickSendAction2(String ali_msg_id, long time) {
        // POSTs the click report built from the message id; uid is sent empty and user_id comes
        // from stored preferences, defaulting to an empty string.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example//api/notify/pushReport", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("msgid", ali_msg_id);
        map.put("uid", "");
        map.put("user_id", PreferencesUtil.get(baseActivity, "user_id", ""));
        map.put("channel", 1);
        map.put("action", 2);
        map.put("timestamp", time);
        map.put("source", "1");
        // The response is ignored; the report is fire-and-forget.
        HttpServer.getInstance().add(baseActivity, request, map, (what, response) -> {
            return;
        }, 10013, false, true, null, null);
    }
}
