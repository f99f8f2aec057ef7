/*
 * Loads the news categories and a "hot" article list from one GET request, then builds a tab strip
 * with one InformationRecyclerFragment page per category inside a ViewPager. onCreateView runs
 * initView before initTabTitle, so the hot-list adapter exists by the time the network callback
 * refreshes it. The response fills keyValueBeanList and hotList; initTab then rebuilds the tabs
 * and pages from keyValueBeanList. The tab at posTab starts selected. Tab selection and page
 * changes are kept in step by two listeners that point at each other. When the fragment is shown
 * again and the shared MainActivity.isMainFragment flag is positive, the categories are requested
 * again.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.activity.see.SeeSearchActivity;
import com.weltatec.zf.adapter.main.GuideViewPagerAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.databinding.FragmentNewsInformationTowBinding;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.Logger;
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

public class NewsInformationFragment extends Fragment {
    @BindView(R.id.my_tab) TabLayout myTab;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.no_view) NoView noView;
    @BindView(R.id.layout) RelativeLayout layout;
    private MainActivity mainActivity;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentNewsInformationTowBinding inflate;
    //热与盯
    private HotToWatchAdapter toWatchAdapter;
    private String mParam2;

    public NewsInformationFragment() { }

    /**
     * Later steps use mainActivity for the hot adapter, the Gson parser, the error check and the
     * request itself, so they depend on this assignment having happened.
     */
    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity){mainActivity = (MainActivity) context;}
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The static flag is reset to 0 right after the reload, so one positive value causes
        // exactly one re-request on the next time the fragment becomes visible.
        if (!hidden && MainActivity.isMainFragment > 0){initTabTitle();MainActivity.isMainFragment = 0;}
    }

    /**
     * param1 is the index of the tab to select first; param2 is only stored in mParam2.
     */
    public static NewsInformationFragment newInstance(int param1, String param2) {
        NewsInformationFragment fragment = new NewsInformationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private List<Fragment> mFragments = new ArrayList<>();
    private List<KeyValueBean> keyValueBeanList = new ArrayList<>();
    private List<KeyValueBean> hotList = new ArrayList<>();
    private int posTab = 0;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to the first tab when no index was passed.
            posTab = getArguments().getInt(ARG_PARAM1,0);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentNewsInformationTowBinding.inflate(inflater, container, false);
        initView();
        initTabTitle();
        return inflate.getRoot();
    }

    /**
     * Stores the index so a later initTab selects it, and also switches the live strip, but only
     * for index 2 and only when at least three tabs exist. Selecting the tab fires onTabSelected,
     * which restyles it and moves the pager. It reads the binding, so it needs onCreateView to
     * have run first.
     */
    public void setPosTab(int posTab) {
        this.posTab = posTab;
        if (posTab == 2){
            if (inflate.myTab.getTabCount() > 2){
                inflate.myTab.getTabAt(2).select();
            }
        }
    }

    private void initView() {
        inflate.newsWholeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds the same hotList instance that initTabTitle clears and refills, so
        // notifyDataSetChanged is enough to show new data.
        toWatchAdapter = new HotToWatchAdapter(mainActivity,hotList);
        inflate.newsWholeRecycler.setAdapter(toWatchAdapter);
        toWatchAdapter.setClickListener((view, position) -> {
            // Position indexes hotList directly, so it is only valid while the adapter and hotList
            // hold the same items.
            KeyValueBean dataBean = hotList.get(position);
            Intent intent = new Intent(getActivity(), InformationDetailsActivity.class);
            intent.putExtra("id",dataBean.getId());
            LaunchUtil.launchPage(getActivity(), intent);
        });
        inflate.title.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SeeSearchActivity.class);
            LaunchUtil.launchPage(getActivity(), intent);
        });
    }

    private void initTab() {
        // A non-null adapter means the tabs were built before; the old listeners are removed
        // before removeAllTabs so clearing the strip does not call them, and the old page
        // fragments are dropped so the pages again match the new categories one for one.
        if (inflate.viewPager.getAdapter() != null){
            inflate.myTab.clearOnTabSelectedListeners();
            inflate.viewPager.clearOnPageChangeListeners();
            inflate.myTab.removeAllTabs();
            mFragments.clear();
            inflate.viewPager.removeAllViews();
        }
        for(int i=0;i<keyValueBeanList.size();i++){
            TabLayout.Tab newtab = inflate.myTab.newTab();
            // This local View named inflate hides the binding field for the rest of the loop body,
            // which is why the binding is reached through this.inflate below.
            View inflate = View.inflate(mainActivity, R.layout.tab_information_layout, null);
            TextView tv_title = inflate.findViewById(R.id.text_title_name);
            View view_tab = inflate.findViewById(R.id.view_tab);
            KeyValueBean bannerBean = keyValueBeanList.get(i);
            tv_title.setText(bannerBean.getName());
            TextPaint paint = tv_title.getPaint();
            // Only the tab whose index equals posTab is added as selected, styled bold (fill and
            // stroke of width 1.2), at 16 with its indicator showing; for example with categories
            // [A, B, C] and posTab 1, B starts highlighted and A and C are plain at 14.
            if(i==posTab){//选中当前项
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth((float) 1.2);
                view_tab.setVisibility( View.VISIBLE );
                tv_title.setTextSize(16);
                newtab.setCustomView(inflate);
                this.inflate.myTab.addTab(newtab,true);
            } else{//未选中的为14号字体，并影藏状态条
                paint.setStyle(Paint.Style.FILL);
                view_tab.setVisibility(View.INVISIBLE);
                tv_title.setTextSize(14);
                newtab.setCustomView(inflate);
                this.inflate.myTab.addTab(newtab);
            }
            // Each page fragment gets its category id, so page i always shows the articles of tab
            // i.
            InformationRecyclerFragment fragment = InformationRecyclerFragment.newInstance(bannerBean.getId(),"");
            mFragments.add(fragment);
        }
        // The pager adapter uses the child fragment manager because its pages are nested inside
        // this fragment.
        GuideViewPagerAdapter pagerAdapter = new GuideViewPagerAdapter(getChildFragmentManager(), mFragments);
        this.inflate.viewPager.setAdapter(pagerAdapter);
        // Listeners are attached only after all tabs are added, so the initial selection made in
        // the loop does not trigger them.
        this.inflate.myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                final View view = tab.getCustomView();
                if (view != null) {
                    TextView tv_title = view.findViewById(R.id.text_title_name);
                    View view_tab = view.findViewById(R.id.view_tab);
                    view_tab.setVisibility(View.VISIBLE);
                    tv_title.setTextSize(16);
                    TextPaint paint = tv_title.getPaint();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth((float) 1.2);
                    Logger.e("===hahaha ===" + isHidden());
                    // Switches pages without animation; if the pager is already on this page, its
                    // listener does not run onPageSelected again.
                    NewsInformationFragment.this.inflate.viewPager.setCurrentItem(position, false);
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                final View view = tab.getCustomView();
                if (view != null) {
                    TextView tv_title = view.findViewById(R.id.text_title_name);
                    View view_tab = view.findViewById(R.id.view_tab);
                    tv_title.setTextSize(14);
                    view_tab.setVisibility(View.INVISIBLE);
                    TextPaint paint = tv_title.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                }
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        this.inflate.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            // Selecting a tab that is already selected goes to onTabReselected, which does
            // nothing, so the tab and page listeners do not keep calling each other.
            @Override public void onPageSelected(int position) {
                TabLayout.Tab tabAt = NewsInformationFragment.this.inflate.myTab.getTabAt(position);
                if (tabAt != null) { tabAt.select(); }
            }
            @Override public void onPageScrollStateChanged(int state) {}
        });
        // Moves the pager to the tab chosen in the loop, e.g. page 1 when posTab is 1, because the
        // pager starts on page 0.
        this.inflate.viewPager.setCurrentItem(this.inflate.myTab.getSelectedTabPosition(), false);
    }

    private void initTabTitle() {
        // The request carries the device's equipment_id; the TreeMap keeps parameters ordered by
        // key.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/article/cateAll", RequestMethod.GET);
        Map<String, Object> tree = new TreeMap<>();
        tree.put("equipment_id", Q.getUuid(getActivity()));
        HttpServer.getInstance().add(mainActivity, request, tree, new HttpCallBack<JSONObject>() {
            @Override public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // isErrcode turns the response into a payload; null means nothing is handled and
                // the views stay as they were.
                Object require = mainActivity.isErrcode("资讯栏目接口", what, response.get());
                if (require != null){
                    if (require instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) require;
                        JSONArray cat_list = mainActivity.mJSONArray(jsonObject, "cat_list");
                        // Both lists are cleared and refilled only when the payload is a
                        // JSONObject; for any other payload type they keep their earlier contents,
                        // and the tab check below works on those.
                        keyValueBeanList.clear();
                        if (cat_list != null){
                            for (int i = 0; i <cat_list.length() ; i++) {
                                KeyValueBean keyValueBean = mainActivity.gson.fromJson(cat_list.getJSONObject(i).toString(), KeyValueBean.class);
                                keyValueBeanList.add(keyValueBean);
                            }
                        }
                        JSONArray hotJsonArray = mainActivity.mJSONArray(jsonObject, "hot_list");
                        hotList.clear();
                        // The hot section is shown only when hot_list has at least one entry; a
                        // missing or empty array hides it.
                        if (hotJsonArray != null && hotJsonArray.length()>0){
                            for (int i = 0;  i <hotJsonArray.length(); i++) {
                                KeyValueBean keyValueBean = mainActivity.gson.fromJson(hotJsonArray.getJSONObject(i).toString(), KeyValueBean.class);
                                hotList.add(keyValueBean);
                            }
                            inflate.layout.setVisibility(View.VISIBLE);
                        } else {
                            inflate.layout.setVisibility(View.GONE);
                        }
                        toWatchAdapter.notifyDataSetChanged();
                    }

                    // An empty category list hides the tab strip and shows the empty view instead
                    // of building tabs.
                    if (keyValueBeanList.size()>0){
                        inflate.myTab.setVisibility(View.VISIBLE);
                        inflate.noView.setVisibility(View.GONE);
                        initTab();
                    } else {
                        inflate.myTab.setVisibility(View.GONE);
                        inflate.noView.setVisibility(View.VISIBLE);
                    }
                }
            }
        },30,true,true,inflate.noView,null);
    }

}
