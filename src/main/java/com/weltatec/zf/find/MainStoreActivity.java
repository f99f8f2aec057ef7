/*
 * Shows one store's home page, looked up by the "id" extra. onCreate runs initView (reads the
 * extras, wires the ViewPager2 and the tabs), then initBanner, then initMain, then initData (click
 * and refresh listeners). initMain's response fills in the title and address, the map coordinate,
 * the banner list (an optional video first, then cover images) and the list of tab fragments.
 * Pull-to-refresh runs initMain again and calls upData on each fragment already created. The
 * banner list, videoPath and count are shared state that bannerSelected and the banner click
 * handler both rely on.
 */
package com.weltatec.zf.find;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.homeSearch.HomeSearchHouseActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.adapter.main.MainTitleAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.databinding.MainStoreActivityBinding;
import com.weltatec.zf.fragment.MainLikeFragment;
import com.weltatec.zf.jcamera.VideoPlayActivity;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 门店主页
 */
public class MainStoreActivity extends BaseActivity {
    /**
     * View binding created in onCreate. Every other method reaches its views through it, so no
     * method may run before onCreate has set it.
     */
    private MainStoreActivityBinding inflate;
    private MainTitleAdapter titleButtonAdapter;
    private FragmentStateAdapter fragmentStateAdapter;
    /**
     * Set only when the user pulls to refresh, so it is null on the first load. initMain's
     * callback calls finishRefresh on it to stop the spinner.
     */
    private RefreshLayout refresh;
    private final Handler handler = new Handler();
    /**
     * Posted 500 ms after initMain rebuilds the tabs. It moves the pager to page 0 without going
     * through onPageSelected's loop and gives tab 0 the selected look directly: 18sp stroked text
     * and a visible underline. Null checks guard against a missing tab or custom view.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            inflate.viewPager.setCurrentItem(0, true);
            TabLayout.Tab tabAt = inflate.xqTab.getTabAt(0);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView xqTitle = (TextView) customView.findViewById(R.id.picture_xg);
                    ImageView tab_line = (ImageView) customView.findViewById(R.id.tab_line);
                    tab_line.setVisibility(View.VISIBLE);
                    TextPaint paint = xqTitle.getPaint();
                    xqTitle.setTextSize(18);
                    paint.setStrokeWidth(1);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }
        }
    };
    /**
     * Kept parallel to fragmentList: the title at index i labels fragment i. initMain clears and
     * refills both together.
     */
    private List<String> listTab = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Each fragment is created once with the store id and reused on later refreshes. The null
     * checks in initMain and initFragmentData depend on these staying null until the first
     * response builds the tabs.
     */
    private MainLikeFragment recommendedFragment;
    private MainLikeFragment likeSaleFragment;
    private MainLikeFragment likeRentFragment;
    private MainLikeFragment likeNewFragment;

    /**
     * Holds the video (if any) at index 0, followed by the cover images. The index arithmetic in
     * bannerSelected and in the banner click handler relies on this order.
     */
    private List<BannerBean> dataBanner = new ArrayList<>();
    /**
     * Neither field is reassigned in this class. With these values the tab block in initMain
     * always runs, and the 新房 tab is always included.
     */
    private String new_house_module_status = "1";
    private String has_recommend = "1";
    /**
     * Parsed from the store's "point" field. It stays null when that field is empty or has fewer
     * than two comma-separated parts, and then the address click opens nothing.
     */
    private LatLng latLng = null;
    private String id = "";
    /**
     * Total image count taken from cover.count. It is printed after the slash in the picture
     * counter, and it keeps its old value if a response has no cover object.
     */
    private String count = "";
    /**
     * Compared with the selected banner src in bannerSelected to decide whether the video button
     * or the picture counter is highlighted.
     */
    private String videoPath;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and set before the init methods, because all of them read
        // views through the binding.
        inflate = MainStoreActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        StatusBarUtils.setStatusBar(this, false, true);
        // initView must run before initMain: it reads the id that initMain sends and creates the
        // adapter that the response callback notifies.
        initView();
        initBanner();
        initMain();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is started and stopped with the activity's visibility. Auto-loop is turned
        // off in initBanner.
        inflate.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        inflate.banner.stop();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tab-select runnable so it cannot touch views after the activity is
        // gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void initView() {

        // Either extra may be null if the launching intent did not set it. id is sent in the
        // request and passed to the fragments and to BrokerActivity.
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        inflate.titleView.setBack(R.mipmap.icon_back_white, R.color.q3072F6, -1);

        // ViewPager2's first child is its internal RecyclerView; overscroll is switched off on
        // that child.
        View viewPagerImpl = inflate.viewPager.getChildAt(0);
        if (viewPagerImpl != null) {
            viewPagerImpl.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // Restyles every tab on each page change. The selected tab gets 18sp stroked text and an
        // underline; the others get 16sp filled text with the underline hidden. There are no null
        // checks here, so every tab must have the custom view set by the mediator.
        inflate.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int tabCount = inflate.xqTab.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tabAt = inflate.xqTab.getTabAt(i);
                    View customView = tabAt.getCustomView();
                    TextView xqTitle = (TextView) customView.findViewById(R.id.picture_xg);
                    ImageView tab_line = (ImageView) customView.findViewById(R.id.tab_line);
                    tab_line.setVisibility(View.VISIBLE);
                    TextPaint paint = xqTitle.getPaint();
                    if (tabAt.getPosition() == position) {
                        xqTitle.setTextSize(18);
                        paint.setStrokeWidth(1);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {
                        tab_line.setVisibility(View.INVISIBLE);
                        xqTitle.setTextSize(16);
                        paint.setStyle(Paint.Style.FILL);
                    }
                }
            }
        });

        // Returns the instances stored in fragmentList instead of creating new ones. The item
        // count follows the list size, so initMain calls notifyDataSetChanged after refilling the
        // list.
        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragmentList == null ? 0 : fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }
        };
        inflate.viewPager.setAdapter(fragmentStateAdapter);
        // For each position, the mediator inflates tab_main and sets its title from listTab at the
        // same index.
        new TabLayoutMediator(inflate.xqTab, inflate.viewPager, (tab, position) -> {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_main, null);
            TextView xqTitle = view.findViewById(R.id.picture_xg);
            xqTitle.setText(listTab.get(position));
            tab.setCustomView(view);
        }).attach();
    }

    private void initData() {
        inflate.titleView.setOnFinishClickListener((title, pos) -> finish());
        // Keeps the refresh layout so that initMain's asynchronous callback can finish the
        // refresh.
        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            refreshHomeData();
        });
        inflate.searchMain1One.setOnClickListener(v -> {
            // The search page opens only when isFastDoubleClick returns true.
            if (isFastDoubleClick()) {
                Intent intent = new Intent(this, HomeSearchHouseActivity.class);
                intent.putExtra("curIndex", 0);
                intent.putExtra("searchList", new ArrayList());
                LaunchUtil.launchPage(this, intent);

            }
        });
        inflate.llAddressLayout.setOnClickListener(v -> {
            // Does nothing while the address is empty. The popup also needs latLng to have been
            // parsed.
            if (TextUtils.isEmpty(addressInfo)) return;
            if (null != latLng && isFastDoubleClick()) {
                headWindow(inflate.address.getText().toString(), latLng.latitude, latLng.longitude);
            }
        });
        inflate.houseTow.setOnClickListener(v -> {
            LaunchUtil.launchPage(this, new Intent(this, HouseOldActivity.class));
        });
        inflate.tenancyTow.setOnClickListener(v -> {
            LaunchUtil.launchPage(this, new Intent(this, RentActivity.class));
        });
        inflate.newHouse.setOnClickListener(v -> {
            LaunchUtil.launchPage(this, new Intent(this, HouseNewActivity.class));
        });
        inflate.agent.setOnClickListener(v -> {
            Intent intent = new Intent(this, BrokerActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("url", url);
            LaunchUtil.launchPage(this, intent);
        });
        // Moves the banner to page 1 without animation and passes videoPath, so bannerSelected
        // highlights the video button.
        inflate.bannerVideo.setOnClickListener(v -> {
            if (dataBanner.size() > 0) {
                inflate.banner.setCurrentItem(1, false);
                bannerSelected(videoPath, 0);
            }
        });
        inflate.bannerNum.setOnClickListener(v -> {
            // Acts only when there is a video and at least two banner items. bannerSelected("", 1)
            // then shows "图片(1/count)"; for example, count "5" gives "图片(1/5)".
            if (!TextUtils.isEmpty(videoPath) && dataBanner.size() > 1) {
                Logger.e("图TU图图");
                inflate.banner.setCurrentItem(2, false);
                bannerSelected("", 1);
            }
        });
    }

    /**
     * 下拉加载数据，更新
     */
    private void refreshHomeData() {
        // initMain's callback ends with popupDismiss, which pairs with this popupShou.
        popupShou();
        initMain();
        initFragmentData();
    }

    /**
     * Only fragments already built by a previous response are asked to reload. A refresh made
     * before the first response reaches none.
     */
    public void initFragmentData() {
        if (null != likeSaleFragment) {
            likeSaleFragment.upData();
        }
        if (null != likeNewFragment) {
            likeNewFragment.upData();
        }
        if (null != likeRentFragment) {
            likeRentFragment.upData();
        }
        if (null != recommendedFragment) {
            recommendedFragment.upData();
        }
    }

    /**
     * 轮播
     */
    private void initBanner() {
        // The adapter receives the same dataBanner list that initMain clears, refills and hands to
        // setDatas.
        inflate.banner.setAdapter(new GlideImageLoader(dataBanner, this, 3));
        inflate.banner.setIndicator(new RectangleIndicator(this));
        inflate.banner.setBannerRound(BannerUtils.dp2px(10));
        inflate.banner.setIndicatorSelectedColorRes(R.color.white);
        inflate.banner.setIndicatorNormalColorRes(R.color.white50);
        inflate.banner.setIndicatorWidth(Q.dip2px(this, 3), Q.dip2px(this, 5));

        inflate.banner.setIndicatorHeight(Q.dip2px(this, 0));
        inflate.banner.isAutoLoop(false);
        inflate.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Looks up the selected item in dataBanner by page position. This relies on the
                // banner's positions matching the list indices.
                String src = dataBanner.get(position).getSrc();
                bannerSelected(src, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        inflate.banner.setOnBannerListener((data, position) -> {
            if (data instanceof BannerBean) {//点击banner
                String src = ((BannerBean) data).getSrc();
                // A src containing ".mp4" opens the video player; any other src opens the image
                // viewer.
                if (src.contains(".mp4")) {
                    t("请稍后！正在准备播放视频...");
                    Intent intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("path", src);
                    LaunchUtil.launchPage(this, intent);

                } else {
                    ArrayList<String> list = new ArrayList<>();
                    // Saves the original index, because position itself is lowered inside the
                    // loop.
                    int clicked = position;
                    for (int i = 0; i < dataBanner.size(); i++) {
                        String imgSrc = dataBanner.get(i).getSrc();
                        // Video entries and entries containing "mendian.jpg" are left out of the
                        // image viewer, and each one before the clicked page lowers the index by
                        // one. For example, with
                        // the video at index 0 and the third page clicked, position 2 becomes
                        // "pos" 1.
                        if (imgSrc.contains(".mp4") || imgSrc.contains("mendian.jpg")) {
                            if (i < clicked) position -= 1;
                            continue;
                        }
                        list.add(imgSrc);
                    }
                    // The viewer opens only if at least one image remains after filtering.
                    if (list.size() > 0) {
                        Intent intentPhoto = new Intent(this, LookChartActivity.class);
                        intentPhoto.putExtra("imageList", list);
                        intentPhoto.putExtra("pos", position);
                        intentPhoto.putExtra("is_download", 1);
                        LaunchUtil.launchPage(this, intentPhoto);
                    }
                }
            }
        });
    }

    /**
     * Builds the picture counter text. Example: with no video, count "3" and position 0, the text
     * is "图片(1/3)". With a video at index 0, image pages start at position 1, so position is used
     * as it is and the same image also reads "图片(1/3)". When count is "1", the text is just
     * "图片(1)".
     */
    private void bannerSelected(String src, int position) {
        StringBuilder cutSrc = new StringBuilder("图片(");

        // When the video is selected, the text keeps no index, only "图片(" + count + ")".
        if (!TextUtils.isEmpty(videoPath) && src.equals(videoPath)) {
            inflate.bannerNum.setTextColor(Color.WHITE);
            inflate.bannerNum.setBackgroundResource(R.color.transparent_00);
            inflate.bannerVideo.setTextColor(0xFF1D2D44);
            inflate.bannerVideo.setBackgroundResource(R.drawable.white12);
        } else {
            if (!count.equals("1")) {
                if (!TextUtils.isEmpty(videoPath)) {
                    cutSrc.append(position);
                } else {
                    cutSrc.append(position + 1);
                }
                cutSrc.append("/");
            }
            inflate.bannerVideo.setTextColor(Color.WHITE);
            inflate.bannerVideo.setBackgroundResource(R.color.transparent_00);
            inflate.bannerNum.setTextColor(0xFF1D2D44);
            inflate.bannerNum.setBackgroundResource(R.drawable.white12);
        }
        cutSrc.append(count).append(")");
        inflate.bannerNum.setText(cutSrc.toString());
    }

    private String addressInfo = "";

    /**
     * 门店信息
     */
    public void initMain() {
        // Sends a GET request with the store id as its only parameter; the TreeMap passed with it
        // stays empty.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.store-app.example//api/shop/businessShop", RequestMethod.GET);
        TreeMap<String, String> maps = new TreeMap<>();
        request.add("id", id);
        HttpServer.getInstance().add(this, request, maps, (what, response) -> {
            // The spinner is stopped before the payload is checked, so a failed response still
            // ends the refresh.
            if (refresh != null) refresh.finishRefresh();
            // Only a JSONObject result goes on to update the page.
            Object o = isErrcode("门店主页信息:", what, response.get());
            if (null != o && o instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) o;
                // The refresh layout is made visible only once a valid payload arrives.
                inflate.refreshLayout.setVisibility(View.VISIBLE);
                JSONObject store = mJSONObject(jsonObject, "store");
                if (null != store) {
                    String title = mJSONString(store, "name");
                    inflate.titleView.setTitle(title);
                    addressInfo = mJSONString(store, "address");
                    if (TextUtils.isEmpty(addressInfo)) {
                        inflate.address.setText("暂无");
                        inflate.imgRightG.setVisibility(View.GONE);
                    } else {
                        inflate.address.setText(addressInfo);
                        inflate.imgRightG.setVisibility(View.VISIBLE);
                    }


                    String point = mJSONString(store, "point");
                    if (!TextUtils.isEmpty(point)) {
                        // The first part becomes the latitude and the second the longitude; for
                        // example, "30.5,114.3" gives LatLng(30.5, 114.3). Non-numeric parts make
                        // parseDouble throw NumberFormatException.
                        String[] split = point.split(",");
                        if (split.length > 1) {
                            latLng = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
                        }
                    }
                }

                // Cleared first so that a refresh does not append the same items a second time.
                dataBanner.clear();
                videoPath = mJSONString(jsonObject, "video_path");
                String thumb = mJSONString(jsonObject, "video_image");
                if (!TextUtils.isEmpty(videoPath)) {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setSrc(videoPath);
                    bannerBean.setThumb(thumb);
                    dataBanner.add(bannerBean);
                    inflate.bannerVideo.setVisibility(View.VISIBLE);
                } else {
                    inflate.bannerVideo.setVisibility(View.GONE);
                }


                JSONObject cover = mJSONObject(jsonObject, "cover");
                if (cover != null) {
                    // Each cover url becomes an item whose src and thumb are the same string.
                    JSONArray url = mJSONArray(cover, "url");
                    for (int i = 0; i < url.length(); i++) {
                        String s = url.getString(i);
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setSrc(s);
                        bannerBean.setThumb(s);
                        dataBanner.add(bannerBean);
                    }
                    count = mJSONString(cover, "count");
                    if (TextUtils.isEmpty(count)) {
                        // The picture counter is hidden when count is empty.
                        inflate.bannerNum.setVisibility(View.GONE);
                    } else {
                        inflate.bannerNum.setVisibility(View.VISIBLE);

                    }
                }
                inflate.banner.setDatas(dataBanner);
                // The counter tabs appear only with more than one item. bannerSelected(videoPath,
                // 0) sets the starting highlight: the video button when there is a video,
                // otherwise picture 1.
                if (dataBanner.size() > 1) {
                    inflate.bannerNumTab.setVisibility(View.VISIBLE);
                    bannerSelected(videoPath, 0);
                } else {
                    inflate.bannerNumTab.setVisibility(View.GONE);
                }

                if (TextUtils.equals(has_recommend, "1")) {
                    inflate.xqTab.setVisibility(View.VISIBLE);
                    // The tab list is rebuilt in this order: 为你推荐 (type 0), 二手房 (2), 新房 (3, left
                    // out when the status is "0"), then 租房 (1). Existing fragments are reused, so
                    // a refresh keeps them as they are.
                    fragmentList.clear();
                    listTab.clear();
                    listTab.add("为你推荐");

                    if (null == recommendedFragment)
                        recommendedFragment = MainLikeFragment.newInstance(0, id);//推荐
                    fragmentList.add(recommendedFragment);

                    listTab.add("二手房");
                    if (null == likeSaleFragment)
                        likeSaleFragment = MainLikeFragment.newInstance(2, id);//二手房
                    fragmentList.add(likeSaleFragment);

                    if (!TextUtils.equals(new_house_module_status, "0")) {
                        listTab.add("新房");
                        if (null == likeNewFragment)
                            likeNewFragment = MainLikeFragment.newInstance(3, id);//新房
                        fragmentList.add(likeNewFragment);
                    }

                    listTab.add("租房");
                    if (null == likeRentFragment)
                        likeRentFragment = MainLikeFragment.newInstance(1, id);//租房
                    fragmentList.add(likeRentFragment);

                    fragmentStateAdapter.notifyDataSetChanged();
                    // Selects tab 0 after a short delay, which gives the adapter and the mediator
                    // time to apply the new list.
                    handler.postDelayed(runnable, 500);
                } else {
                    inflate.xqTab.setVisibility(View.GONE);
                }

            }
            // Runs whether or not the payload was valid, closing the popup opened by
            // refreshHomeData.
            popupDismiss();
        }, 10, false, true, null, null);
    }
}
