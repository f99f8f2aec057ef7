/*
 * Requests INDEX_INDE through HttpServer when the view is created, on pull to refresh and after a
 * city is chosen. show() then parses the reply with Gson, stores h5Url and new_house_module_status
 * in preferences, and rebuilds the banner, icon pages, price block and like tabs. Two ViewPager2
 * adapters read live from lists this class owns (iconPages and likeFragments), so those lists
 * change before notifyDataSetChanged is called. The header offset listener and isTopHidden keep
 * appBar in step with MainActivity's tab. The like fragments are built once; after that they are
 * only told to reload.
 */
package com.weltatec.zf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.homeSearch.HomeSearchHouseActivity;
import com.weltatec.zf.activity.publicActivity.CityChoiceActivity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.MainFragmentBean;
import com.weltatec.zf.bean.main.MainTitleBean;
import com.weltatec.zf.databinding.FragmentMainNewLayoutBinding;
import com.weltatec.zf.databinding.TabHomeTopIconLayoutBinding;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.MyTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The home tab: city, search box, banner, the icon pages (HomeTopIconFragment), the city's price
 * statistics and the guess-you-like tabs (MainLikeFragment2), all from INDEX_INDE. appBar (1
 * expanded, 2 collapsed) and has_recommend tell MainActivity when its tab becomes a back-to-top
 * button.
 */
public class MainFragment extends Fragment {
    // Views of the older home layout that MainFragment_ViewBinding binds; this layout is
    // fragment_main_new_layout, so they stay unbound.
    Banner banner;
    RecyclerView recyclerTitleButton, selectedNewHome, selectedOldHome, selectedRentHome, viewPager;
    LinearLayout layout0, searchLayout, tabLayout;
    MyTextView titleCity1, moreHouseClick, lookingFor, theTelephoneClick;
    TextView searchMain1, newImageClick, oldImageClick, rentImageClick, theTelephoneText;
    View v2, viewSlipFront, line;
    TabLayout xqTab;
    AppBarLayout appBarLayout;
    CoordinatorLayout mCoordinator;
    RelativeLayout mToolbar;
    ImageView scanningCode;
    ConstraintLayout constraint;
    FrameLayout laySlip;
    ViewPager2 viewPager2;

    /**
     * Starts at 1, so the offset listener does nothing until the header is fully collapsed.
     */
    public int appBar = 1;
    /**
     * Stays "" until the first reply arrives; "1" shows the like section.
     */
    public String has_recommend = "";
    private FragmentMainNewLayoutBinding inflate;
    private MainActivity mActivity;
    /**
     * The same list object is handed to the banner adapter, so show() clears and refills it rather
     * than replacing it.
     */
    private final List<BannerBean> dataBanner = new ArrayList<>();
    private final List<Fragment> iconPages = new ArrayList<>();
    /** each icon's JSON by title, for its route (route_type, route_app, route_id, href) */
    private final Map<String, JSONObject> iconRoutes = new HashMap<>();
    /**
     * addLike grows likeTitles and likeFragments together, so index i of one matches index i of
     * the other, which the tab mediator relies on.
     */
    private final List<String> likeTitles = new ArrayList<>();
    private final List<MainLikeFragment2> likeFragments = new ArrayList<>();
    private FragmentStateAdapter iconAdapter, likeAdapter;

    /**
     * This is registered as a field initializer, before the fragment is created, as
     * registerForActivityResult requires. Only result code 101 reloads the page; any other result
     * leaves it as it is.
     */
    private final ActivityResultLauncher<Intent> cityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == 101) initReturn();
    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentMainNewLayoutBinding.inflate(inflater, container, false);
        // The host must be a MainActivity, or this cast throws.
        mActivity = (MainActivity) requireActivity();
        inflate.titleCity1.setOnClickListener(this::onClick);
        inflate.searchLayout.setOnClickListener(this::onClick);
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> initMain());
        inflate.appBarLayout.addOnOffsetChangedListener((bar, offset) -> {
            // The offset is 0 when expanded and negative when scrolled. With a scroll range of
            // 300, an offset of -300 gives 2 and -299 gives 1, so only a fully collapsed header
            // counts as 2.
            int state = -offset >= bar.getTotalScrollRange() ? 2 : 1;
            if (state != appBar) {
                appBar = state;
                // MainActivity is called back only when the state flips, and only while its
                // isFragment is 1, so scrolling within one state does nothing.
                if (mActivity.isFragment == 1) mActivity.showFragment(1);
            }
        });
        inflate.banner.setAdapter(new GlideImageLoader(dataBanner, mActivity));
        inflate.banner.setIndicator(new RectangleIndicator(mActivity));
        inflate.banner.setOnBannerListener((data, position) -> {
            BannerBean bean = (BannerBean) data;
            MainBannerClick.mClick(mActivity, bean.getTitle(), bean.getRoute_id(), bean.getRoute_type(), bean.getRoute_app(), bean.getHref(), 0);
        });
        iconAdapter = pagerAdapter(iconPages);
        inflate.viewPagerTop.setAdapter(iconAdapter);
        new TabLayoutMediator(inflate.tabLayoutTop, inflate.viewPagerTop, (tab, position) ->
                tab.setCustomView(TabHomeTopIconLayoutBinding.inflate(inflater).getRoot())).attach();
        likeAdapter = pagerAdapter(likeFragments);
        inflate.viewPager.setAdapter(likeAdapter);
        // The title is read from likeTitles by position, so that list must cover every like
        // fragment.
        new TabLayoutMediator(inflate.xqTab, inflate.viewPager, (tab, position) -> tab.setText(likeTitles.get(position))).attach();
        // The first load starts before the view is returned, and refresh and a city change run the
        // same method again.
        initMain();
        return inflate.getRoot();
    }

    /**
     * The adapter reads the given list live, so changes made before notifyDataSetChanged reach the
     * pager.
     */
    private FragmentStateAdapter pagerAdapter(List<? extends Fragment> fragments) {
        return new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The list's own instance is returned, so callbacks and arguments set on it before
                // it is shown stay in effect.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

            // Ids follow the fragment objects, so pages rebuilt by a reload replace the old ones.
            @Override
            public long getItemId(int position) {
                return fragments.get(position).hashCode();
            }

            @Override
            public boolean containsItem(long itemId) {
                // Must agree with getItemId so the adapter can tell which old pages are gone after
                // a reload.
                for (Fragment fragment : fragments) if (fragment.hashCode() == itemId) return true;
                return false;
            }
        };
    }

    /**
     * Only the city title and the search box use this handler, so any view other than the city
     * title opens search, with curIndex 0 and an empty search list.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.title_city1) {
            cityLauncher.launch(new Intent(mActivity, CityChoiceActivity.class));
        } else {
            Intent intent = new Intent(mActivity, HomeSearchHouseActivity.class);
            intent.putExtra("curIndex", 0);
            intent.putExtra("searchList", new ArrayList<>());
            LaunchUtil.launchPage(mActivity, intent);
        }
    }

    /**
     * Loads the home page of the chosen city (HttpServer adds city_id) and reloads the likes.
     */
    public void initMain() {
        // The city comes from preferences; when it is empty, a prompt is shown instead.
        String city = (String) PreferencesUtil.get(mActivity, "city_title", "");
        inflate.titleCity1.setText(TextUtils.isEmpty(city) ? "选择城市" : city);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.INDEX_INDE, RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The spinner and skeleton are closed before the error check, so a failed request
            // still ends them.
            inflate.refreshLayout.finishRefresh();
            mActivity.closeSkeletonScreen();
            // Only a JSONObject result counts as success; anything else leaves the page as it was.
            Object result = mActivity.isErrcode("首页:", what, response.get());
            if (result instanceof JSONObject) show((JSONObject) result);
        }, 137, false, true, null, null);
        // The likes reload at once, without waiting for the reply. Only fragments that have a view
        // are asked, so pages never created are skipped.
        for (MainLikeFragment2 fragment : likeFragments) if (fragment.getView() != null) fragment.upData();
    }

    private void show(JSONObject data) {
        MainFragmentBean bean = mActivity.gson.fromJson(data.toString(), MainFragmentBean.class);
        // Both values are stored for other screens; ImFollowFragment, for example, reads
        // new_house_module_status to decide its tabs.
        PreferencesUtil.put(mActivity, "h5Url", bean.getH5_url());
        String newHouseStatus = mActivity.mJSONString(data, "new_house_module_status");
        PreferencesUtil.put(mActivity, "new_house_module_status", newHouseStatus);
        Glide.with(this).load(bean.getIndex_background_img()).into(inflate.indexBackground);
        dataBanner.clear();
        dataBanner.addAll(bean.getBanner());
        inflate.banner.setDatas(dataBanner);

        // Every page shows the top row ("index") over its own grid ("index_second").
        iconRoutes.clear();
        // Routes are read from the raw JSON rather than the bean: the "index" row first, then each
        // "index_second" page. A later icon with the same title overwrites an earlier one.
        addRoutes(mActivity.mJSONArray(data, "index"));
        JSONArray second = mActivity.mJSONArray(data, "index_second");
        for (int i = 0; second != null && i < second.length(); i++) addRoutes(second.optJSONArray(i));
        List<MainTitleBean> top = bean.getIndex() == null ? new ArrayList<>() : bean.getIndex();
        // When there are no second pages, one page with an empty grid is made, so the top row
        // still shows; for example, an empty index_second gives one page.
        List<List<MainTitleBean>> pages = bean.getIndex_second() == null || bean.getIndex_second().isEmpty() ? Collections.singletonList(new ArrayList<>()) : bean.getIndex_second();
        // Each reload makes new page instances, and their new ids let the adapter replace the old
        // pages.
        iconPages.clear();
        for (List<MainTitleBean> page : pages) {
            HomeTopIconFragment fragment = HomeTopIconFragment.newInstance(top, page);
            fragment.setOnItemClickListener((position, icon) -> {
                // A title with no stored route makes the click do nothing. route_type is read with
                // optInt, which gives 0 when absent, and the string fields give "" when absent.
                JSONObject route = iconRoutes.get(icon.getTitle());
                if (route != null) MainBannerClick.mClick(mActivity, icon.getTitle(), route.optString("route_id"),
                        route.optInt("route_type"), route.optString("route_app"), route.optString("href"), 0);
            });
            iconPages.add(fragment);
        }
        iconAdapter.notifyDataSetChanged();
        // For example, three pages show the strip and one page hides it.
        inflate.tabLayoutTop.setVisibility(iconPages.size() > 1 ? View.VISIBLE : View.GONE);

        MainFragmentBean.HouseSaleInfo info = bean.getHouse_sale_info();
        // The city name comes from preferences, not from the reply.
        inflate.textCityPrice.setText(PreferencesUtil.get(mActivity, "city_title", "") + "参考均价");
        inflate.textPrice.setText(info.getPrice());
        inflate.textPriceUnit.setText(info.getPrice_unit());
        inflate.textPricePercent.setText(info.getRelative_ratio());
        // "1" shows the up icon; any other value, including "", shows the down icon.
        inflate.imgPriceStatus.setImageResource(TextUtils.equals(info.getRelative_ratio_type(), "1") ? R.mipmap.icon_up_price : R.mipmap.icon_down_price_old_house);
        inflate.textDealNum.setText(info.getSign_num());

        has_recommend = bean.getHas_recommend();
        inflate.xqTabLayout.setVisibility(TextUtils.equals(has_recommend, "1") ? View.VISIBLE : View.GONE);
        inflate.viewPager.setVisibility(TextUtils.equals(has_recommend, "1") ? View.VISIBLE : View.GONE);
        // The like tabs are built only once, so later reloads reuse them even if
        // new_house_module_status changes.
        if (TextUtils.equals(has_recommend, "1") && likeFragments.isEmpty()) {
            // The types are 0, 2, 3 and 1 in tab order; when the module status is "0", the
            // new-house tab is left out and three tabs remain.
            addLike("为你推荐", 0);
            addLike("二手房", 2);
            if (!TextUtils.equals(newHouseStatus, "0")) addLike("新房", 3);
            addLike("租房", 1);
            likeAdapter.notifyDataSetChanged();
        }
    }

    private void addRoutes(JSONArray icons) {
        // A null array or a non-object entry is skipped, and an icon without a title is stored
        // under "".
        for (int i = 0; icons != null && i < icons.length(); i++) {
            JSONObject icon = icons.optJSONObject(i);
            if (icon != null) iconRoutes.put(icon.optString("title"), icon);
        }
    }

    private void addLike(String title, int type) {
        likeTitles.add(title);
        likeFragments.add(MainLikeFragment2.newInstance(type, ""));
    }

    /**
     * Back from choosing a city: the home page reloads for it.
     */
    public void initReturn() {
        // This runs the same path as pull to refresh.
        initMain();
    }

    /**
     * The back-to-top tab: when the page is scrolled up (appBar 2) it expands the header, scrolls
     * the likes to the top and answers false so MainActivity redraws its tab; true when already
     * at the top.
     */
    public boolean isTopHidden() {
        if (appBar != 2) return true;
        inflate.appBarLayout.setExpanded(true);
        // Only like fragments that have a view are scrolled back to the top.
        for (MainLikeFragment2 fragment : likeFragments) if (fragment.getView() != null) fragment.upInit();
        // appBar is reset here instead of waiting for the listener, so when the header finishes
        // expanding, the listener sees no change and does not call MainActivity again.
        appBar = 1;
        return false;
    }
}
