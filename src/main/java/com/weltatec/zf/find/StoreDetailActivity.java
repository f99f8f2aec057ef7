/*
 * Shows a store's detail screen: a header banner that mixes an optional video with cover pictures,
 * the store name and address, a horizontal row of agents, a horizontal row of communities, and a
 * fragment area for listings. onCreate wires the views first, then initMain fetches the store
 * record for the id taken from the launching intent and fills the banner, address and coordinates
 * before showing the first listing fragment, while getCommunityList fills the community row with a
 * separate request. dataBanner is shared by the banner adapter, the page listener, the tap
 * handlers and bannerSelected, and all of them assume that a video, when present, sits at index 0.
 * Pull-to-refresh re-runs initMain and asks every fragment created so far to reload.
 */
package com.weltatec.zf.find;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.homeSearch.HomeSearchHouseActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AllAgentChildEntity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ActivityStoreDetailLayoutBinding;
import com.weltatec.zf.fragment.MainLikeFragment2;
import com.weltatec.zf.jcamera.VideoPlayActivity;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreDetailActivity extends BaseActivity {

    private ActivityStoreDetailLayoutBinding inflate;
    private StoreDetailActivity mActivity;
    /**
     * Set only when a pull-to-refresh starts, so initMain's callback closes the refresh indicator
     * only after a user-started refresh; it stays null after the first automatic load.
     */
    private RefreshLayout refresh;
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TabLayout.Tab tabAt = inflate.xqTab.getTabAt(0);
            if (null != tabAt) {
                View customView = tabAt.getCustomView();
                if (null != customView) {
                    TextView textView = customView.findViewById(R.id.picture_xg);
                    ImageView tabLine = customView.findViewById(R.id.tab_line);
                    tabLine.setVisibility(View.VISIBLE);
                    TextPaint tp = textView.getPaint();
                    textView.setTextSize(18);
                    tp.setStrokeWidth(1);
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }
        }
    };
    private List<String> listTab = new ArrayList<>();
    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MainLikeFragment2 recommendedFragment;
    private MainLikeFragment2 likeRentFragment;
    private MainLikeFragment2 likeSaleFragment;
    private MainLikeFragment2 likeNewFragment;
    /**
     * Shared with the banner adapter built in initBanner; initMain clears and refills this same
     * list, so the adapter, the page listener and the tap handlers all read the current entries by
     * index.
     */
    private List<BannerBean> dataBanner = new ArrayList<>();
    private String new_house_module_status = "1";
    private String has_recommend = "1";
    /**
     * Stays null until a response carries a "point" with at least two comma-separated parts; the
     * address click does nothing while it is null.
     */
    private LatLng latLng = null;
    /**
     * Read from the launching intent in initView and sent as the "id" parameter of the store
     * request; it is also handed to every listing fragment when that fragment is created.
     */
    private String id = "";
    /**
     * Empty or null when the store has no video; bannerSelected compares the shown entry's src
     * with it to decide which of the two counter buttons is highlighted.
     */
    private String videoPath;
    /**
     * Picture total from the "cover" object; bannerSelected appends it to the counter text, and
     * the value "1" makes it drop the current position.
     */
    private String count = "";
    private String url = "";
    /**
     * Checked by the address click handler; an empty value means the address row shows a
     * placeholder and does not react to taps.
     */
    private String addressInfo = "";
    private StoreAgentAdapter storeAgentAdapter;
    /**
     * Filled once by setAgentList and then passed to the agent adapter by reference, so both refer
     * to the same list.
     */
    private List<AllAgentChildEntity> mAgentList = new ArrayList<>();
    private CommunityAdapter communityAdapter;
    /**
     * Only ever appended to by getCommunityList, never cleared, and given to the community adapter
     * by reference.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding creates every view used below; all later steps reach views through inflate,
        // so it must be set before any init method runs.
        inflate = ActivityStoreDetailLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        // Must come before initView, which hands mAgentList to the adapter and notifies it once;
        // entries added later would not be shown without another notify.
        setAgentList();
        // initView also reads id from the intent, so it has to run before initMain sends id in the
        // store request.
        initView();
        // The banner gets its adapter and listeners before initMain fills dataBanner, so the data
        // set in the response callback is shown at once.
        initBanner();
        initMain();
        initListener();
        getCommunityList();
    }

    /**
     * Fills mAgentList with five fixed agent entries; entries one, three and five get a license
     * image list and two labels, entries two and four get a single label and no license list.
     */
    private void setAgentList() {
        List<String> imgList = new ArrayList<>();
        imgList.add("https://oss.estate.example/upload/avatar/25272/5c9d52f2163c734bdc565328d2141196.jpg");

        List<String> labelList = new ArrayList<>();
        labelList.add("闪电回复");
        labelList.add("服务标杆");

        List<String> dealLabelList = new ArrayList<>();
        dealLabelList.add("成交大人");

        AllAgentChildEntity agent1 = new AllAgentChildEntity();
        agent1.setUser_name("张卡1");
        agent1.setUser_logo("https://oss.estate.example/upload/avatar/25272/5c9d52f2163c734bdc565328d2141196.jpg");
        agent1.setCompany_license(imgList);
        agent1.setAgent_labels(labelList);

        AllAgentChildEntity agent2 = new AllAgentChildEntity();
        agent2.setUser_name("欧阳娜娜");
        agent2.setUser_logo("https://oss.estate.example/upload/avatar/25272/5c9d52f2163c734bdc565328d2141196.jpg");
        agent2.setAgent_labels(dealLabelList);

        AllAgentChildEntity agent3 = new AllAgentChildEntity();
        agent3.setUser_name("张飞飞");
        agent3.setUser_logo("https://oss.estate.example/upload/avatar/25272/5c9d52f2163c734bdc565328d2141196.jpg");
        agent3.setCompany_license(imgList);
        agent3.setAgent_labels(labelList);

        AllAgentChildEntity agent4 = new AllAgentChildEntity();
        agent4.setUser_name("关云云");
        agent4.setUser_logo("https://oss.estate.example/upload/avatar/25272/5c9d52f2163c734bdc565328d2141196.jpg");
        agent4.setAgent_labels(dealLabelList);

        AllAgentChildEntity agent5 = new AllAgentChildEntity();
        agent5.setUser_name("赵子子");
        agent5.setUser_logo("https://oss.estate.example/upload/avatar/25272/5c9d52f2163c734bdc565328d2141196.jpg");
        agent5.setCompany_license(imgList);
        agent5.setAgent_labels(labelList);

        mAgentList.add(agent1);
        mAgentList.add(agent2);
        mAgentList.add(agent3);
        mAgentList.add(agent4);
        mAgentList.add(agent5);
    }

    /**
     * Reuses the fragment manager if one is already held, reads the intent extras, starts the
     * title bar transparent, and sets up both horizontal lists with the same spacing decoration.
     */
    private void initView() {
        if (null == fragmentManager) {
            fragmentManager = getSupportFragmentManager();
        }
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        url = intent.getStringExtra("url");
        inflate.rlTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
        inflate.recyclerAgent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        MyProfitDecoration agentItemDecoration = new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp)
                , getResources().getDimensionPixelOffset(R.dimen._15dp), false, 16);
        inflate.recyclerAgent.addItemDecoration(agentItemDecoration);
        storeAgentAdapter = new StoreAgentAdapter();
        inflate.recyclerAgent.setAdapter(storeAgentAdapter);
        storeAgentAdapter.setList(mAgentList);
        storeAgentAdapter.notifyDataSetChanged();

        inflate.recyclerCommunity.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        MyProfitDecoration communityItemDecoration = new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp)
                , getResources().getDimensionPixelOffset(R.dimen._15dp), false, 16);
        inflate.recyclerCommunity.addItemDecoration(communityItemDecoration);
        communityAdapter = new CommunityAdapter();
        inflate.recyclerCommunity.setAdapter(communityAdapter);
    }

    /**
     * Attaches the click and refresh handlers; the refresh handler keeps the layout in refresh so
     * the store callback can end the spinner.
     */
    private void initListener() {
        //返回
        inflate.imgBack.setOnClickListener(v -> finish());

        inflate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            refreshHomeData();
        });
        inflate.imgSearch.setOnClickListener(v -> {
            if (isFastDoubleClick()) {
                Intent parkIntent = new Intent(mActivity, HomeSearchHouseActivity.class);
                parkIntent.putExtra("curIndex", 0);
                parkIntent.putExtra("searchList", new ArrayList<String>());
                LaunchUtil.launchPage(mActivity, parkIntent);
            }
        });
        // Tapping the address does nothing unless an address was returned and its coordinates were
        // parsed into latLng; the text shown in the address view is passed along with the
        // coordinates.
        inflate.llAddressLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(addressInfo)) {
                return;
            }
            if (latLng != null) {
                if (isFastDoubleClick()) {
                    headWindow(inflate.address.getText().toString(), latLng.latitude, latLng.longitude);
                }
            }
        });
        // The banner is moved to item 1 while bannerSelected gets data index 0, so the code treats
        // banner items as one ahead of dataBanner entries: item 1 shows the video at index 0.
        inflate.bannerVideo.setOnClickListener(v -> {
            if (dataBanner.size() > 0) {
                inflate.banner.setCurrentItem(1, false);
                bannerSelected(videoPath, 0);
            }
        });

        // Jumps to the first picture only when a video exists and there is at least one picture
        // after it, that is dataBanner index 1 shown as banner item 2; the counter is refreshed
        // with an empty src so the picture branch of bannerSelected runs.
        inflate.bannerNum.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(videoPath) && dataBanner.size() > 1) {
                inflate.banner.setCurrentItem(2, false);
                bannerSelected("", 1);
            }
        });

        inflate.textAllAgent.setOnClickListener(v -> {

        });

        inflate.textAllCommunity.setOnClickListener(v -> {

        });
    }

    /**
     * 设置标题栏是否折叠
     * true=折叠
     * false=不折叠
     *
     * @param status 是否折叠
     */
    private void setFold(boolean status) {
        if (status) {
            inflate.rlTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
            inflate.imgBack.setImageResource(R.mipmap.icon_back_black);
            inflate.textTitle.setVisibility(View.VISIBLE);
            inflate.imgSearch.setImageResource(R.mipmap.icon_search);
        } else {
            inflate.rlTitleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
            inflate.imgBack.setImageResource(R.mipmap.icon_back_white);
            inflate.textTitle.setVisibility(View.GONE);
            inflate.imgSearch.setImageResource(R.mipmap.icon_search_white);
        }
    }

    /**
     * Shows the loading popup, reloads the store record and asks each existing listing fragment to
     * reload; the popup is closed by initMain's callback, which calls popupDismiss whatever the
     * result.
     */
    private void refreshHomeData() {
        popupShou();
        initMain();
        initFragmentData();
    }

    /**
     * Calls upData only on fragments that have been created; a tab that was never opened has a
     * null field and is created fresh, with current data, when initFragment first shows it.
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
     * Builds the non-looping banner on the shared dataBanner list, with a thin rectangle indicator
     * whose selected and normal colors differ only in opacity.
     */
    private void initBanner() {
        inflate.banner.setAdapter(new GlideImageLoader(dataBanner, mActivity, 3));
        inflate.banner.setIndicator(new RectangleIndicator(mActivity));
        inflate.banner.setIndicatorSelectedColorRes(R.color.white);
        inflate.banner.setIndicatorNormalColorRes(R.color.white50);
        inflate.banner.setIndicatorWidth(Q.dip2px(mActivity, 3), Q.dip2px(mActivity, 5));
        inflate.banner.setIndicatorHeight(Q.dip2px(mActivity, 0));
        inflate.banner.isAutoLoop(false);
        inflate.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected position is used as a dataBanner index, and its src is passed on so
                // bannerSelected can tell whether the video entry is showing.
                String src = dataBanner.get(position).getSrc();
                bannerSelected(src, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tapped entry whose src contains ".mp4" opens the video player with that path; any
        // other entry opens the picture viewer on the list of pictures.
        inflate.banner.setOnBannerListener((data, position) -> {
            if (data instanceof BannerBean) {
                String src = ((BannerBean) data).getSrc();
                if (src.contains(".mp4")) {
                    t("请稍后！正在准备播放视频...");
                    Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                    intent.putExtra("path", src);
                    LaunchUtil.launchPage(mActivity, intent);
                } else {
                    List<String> images = new ArrayList<>();
                    final int tapped = position;
                    for (int i = 0; i < dataBanner.size(); i++) {
                        String url = dataBanner.get(i).getSrc();
                        if (url.contains(".mp4") || url.contains("mendian.jpg")) {
                            // Video and "mendian.jpg" entries are left out of the viewer list, and
                            // position drops by one for each of them before the tapped entry. For
                            // example, with the video at index 0 and a tap on index 2, the viewer
                            // gets pos 1.
                            if (i < tapped) {
                                position--;
                            }
                        } else {
                            images.add(url);
                        }
                    }
                    // The viewer is opened only when at least one picture remains after skipping
                    // the excluded entries, so a banner holding only a video or only excluded
                    // pictures opens nothing.
                    if (images.size() > 0) {
                        Intent intent = new Intent(mActivity, LookChartActivity.class);
                        intent.putExtra("imageList", (ArrayList) images);
                        intent.putExtra("pos", position);
                        intent.putExtra("is_download", 1);
                        LaunchUtil.launchPage(mActivity, intent);
                    }
                }
            }
        });
    }

    /**
     * Updates the two banner buttons and the picture counter: when src equals the non-empty
     * videoPath the video button is highlighted and the counter shows only the total, otherwise
     * the counter button is highlighted and shows position over total.
     */
    private void bannerSelected(String src, int position) {
        TextPaint videoPaint = inflate.bannerVideo.getPaint();
        TextPaint tp = inflate.bannerNum.getPaint();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("图片(");
        // With a video present and shown, count "5" gives the counter text 图片(5), with no current
        // position.
        if (!TextUtils.isEmpty(videoPath) && src.equals(videoPath)) {
            tp.setStyle(Paint.Style.FILL);
            inflate.bannerNum.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            inflate.bannerNum.setBackgroundResource(R.color.transparent_00);
            videoPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            videoPaint.setStrokeWidth(1.2f);
            inflate.bannerVideo.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
            inflate.bannerVideo.setBackgroundResource(R.drawable.white12);
        } else {
            // A count of "1" skips the position, giving 图片(1). Otherwise the position is shifted
            // to a one-based picture number: with a video at index 0, data position 2 is the
            // second picture and gives 图片(2/5); without a video, position 1 gives 图片(2/5).
            if (!count.equals("1")) {
                if (!TextUtils.isEmpty(videoPath)) {
                    stringBuilder.append(position);
                } else {
                    stringBuilder.append(position + 1);
                }
                stringBuilder.append("/");
            }
            inflate.bannerVideo.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            inflate.bannerVideo.setBackgroundResource(R.color.transparent_00);
            videoPaint.setStyle(Paint.Style.FILL);
            inflate.bannerNum.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
            inflate.bannerNum.setBackgroundResource(R.drawable.white12);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(1.2f);
        }
        stringBuilder.append(count).append(")");
        inflate.bannerNum.setText(stringBuilder.toString());
    }

    /**
     * Fetches the store record for id; on a JSON object result it fills the title, address,
     * coordinates and banner, then shows the recommended listing fragment. The same callback ends
     * the pull-to-refresh and closes the loading popup.
     */
    public void initMain() {
        String saleUrl = "https://api.estate.example//api/shop/businessShop";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(saleUrl, RequestMethod.GET);
        Map<String, String> dataMap = new TreeMap<>();
        request.add("id", id);
        HttpServer.getInstance().add(mActivity, request, dataMap, ((what, response) -> {
            if (null != refresh) {
                refresh.finishRefresh();
            }
            // isErrcode yields the response payload; only a JSONObject payload is used, and any
            // other result leaves the page as it was apart from ending the refresh and closing the
            // popup.
            Object object = isErrcode("门店主页信息:", what, response.get());
            if (null != object && object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                // The refresh layout is made visible only after the first usable response, so the
                // page body appears once data is present.
                inflate.refreshLayout.setVisibility(View.VISIBLE);
                JSONObject storeObj = mJSONObject(jsonObject, "store");
                if (null != storeObj) {
                    String title = mJSONString(storeObj, "name");
                    inflate.textTitle.setText(title);
                    inflate.textStoreTitle.setText(title);
                    addressInfo = mJSONString(storeObj, "address");
                    if (TextUtils.isEmpty(addressInfo)) {
                        inflate.address.setText("暂无");
                        inflate.imgRightG.setVisibility(View.GONE);
                    } else {
                        inflate.address.setText(addressInfo);
                        inflate.imgRightG.setVisibility(View.VISIBLE);
                    }
                    // The point is read as "latitude,longitude": for "31.2,121.4" the first part
                    // becomes the latitude and the second the longitude; with fewer than two parts
                    // latLng keeps its previous value.
                    String point = mJSONString(storeObj, "point");
                    if (!TextUtils.isEmpty(point)) {
                        String[] split = point.split(",");
                        if (split.length > 1) {
                            latLng = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
                        }
                    }
                }
                // The banner list is rebuilt from scratch on each load, with the video, if any,
                // always added first, so the index rules in bannerSelected and the tap handlers
                // hold.
                dataBanner.clear();
                videoPath = mJSONString(jsonObject, "video_path");
                String videoImage = mJSONString(jsonObject, "video_image");
                if (!TextUtils.isEmpty(videoPath)) {
                    BannerBean video = new BannerBean();
                    video.setSrc(videoPath);
                    video.setThumb(videoImage);
                    dataBanner.add(video);
                    inflate.bannerVideo.setVisibility(View.VISIBLE);
                } else {
                    inflate.bannerVideo.setVisibility(View.GONE);
                }
                JSONObject coverJsonObj = mJSONObject(jsonObject, "cover");
                if (null != coverJsonObj) {
                    // Each cover URL becomes one entry used as both the source and the thumbnail,
                    // appended after the video entry.
                    JSONArray coverJsonArray = mJSONArray(coverJsonObj, "url");
                    for (int i = 0; i < coverJsonArray.length(); i++) {
                        String _url = coverJsonArray.getString(i);
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setSrc(_url);
                        bannerBean.setThumb(_url);
                        dataBanner.add(bannerBean);
                    }
                    // count comes from the server rather than from the number of URLs; an empty
                    // count hides the picture counter button.
                    count = mJSONString(coverJsonObj, "count");
                    if (TextUtils.isEmpty(count)) {
                        inflate.bannerNum.setVisibility(View.GONE);
                    } else {
                        inflate.bannerNum.setVisibility(View.VISIBLE);
                    }
                }
                inflate.banner.setDatas(dataBanner);
                // The button row under the banner appears only with at least two entries, and the
                // counter is set to the first entry, which is the video when there is one.
                if (dataBanner.size() > 1) {
                    inflate.bannerNumTab.setVisibility(View.VISIBLE);
                    bannerSelected(videoPath, 0);
                } else {
                    inflate.bannerNumTab.setVisibility(View.GONE);
                }
                new_house_module_status = (String) PreferencesUtil.get(mActivity, "new_house_module_status", "");
                // Every successful load, including each refresh, brings the recommended fragment
                // to the front; it is created only on the first call and shown again afterwards.
                initFragment(0);
            }
            popupDismiss();
        }), 10, false, true, null, null);
    }

    /**
     * Hides every fragment created so far, then either adds the fragment for index 0 to 3 on first
     * use or shows the one already held, so each tab keeps a single instance and its state. An
     * index outside 0 to 3 leaves all of them hidden.
     */
    private void initFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (null == recommendedFragment) {
                    recommendedFragment = MainLikeFragment2.newInstance(0, id);
                    transaction.add(R.id.frame_layout, recommendedFragment);
                } else {
                    transaction.show(recommendedFragment);
                }
                break;
            case 1:
                if (null == likeRentFragment) {
                    likeRentFragment = MainLikeFragment2.newInstance(1, id);
                    transaction.add(R.id.frame_layout, likeRentFragment);
                } else {
                    transaction.show(likeRentFragment);
                }
                break;
            case 2:
                if (null == likeSaleFragment) {
                    likeSaleFragment = MainLikeFragment2.newInstance(2, id);
                    transaction.add(R.id.frame_layout, likeSaleFragment);
                } else {
                    transaction.show(likeSaleFragment);
                }
                break;
            case 3:
                if (null == likeNewFragment) {
                    likeNewFragment = MainLikeFragment2.newInstance(3, id);
                    transaction.add(R.id.frame_layout, likeNewFragment);
                } else {
                    transaction.show(likeNewFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the transaction run even when it comes from a network
        // callback after the activity state was saved, at the cost that such a change may be lost
        // if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (null != likeSaleFragment) {
            transaction.hide(likeSaleFragment);
        }
        if (null != likeNewFragment) {
            transaction.hide(likeNewFragment);
        }
        if (null != likeRentFragment) {
            transaction.hide(likeRentFragment);
        }
        if (null != recommendedFragment) {
            transaction.hide(recommendedFragment);
        }
    }

    /**
     * Posts for page 1 with a page_limit of 5, turns each element of "list" into a
     * RecommendSaleBean with gson and appends it to recommendNewtBeanList.
     */
    private void getCommunityList() {
        String saleUrl = "https://api.estate.example//api/community/list";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(saleUrl, RequestMethod.POST);
        Map<String, Object> dataMap = new TreeMap<>();
        dataMap.put("page", 1);
        dataMap.put("page_limit", 5);
        HttpServer.getInstance().add(mActivity, request, dataMap, ((what, response) -> {
            Object object = isErrcode("小区列表接口2", what, response.get());
            if (null != object && object instanceof JSONObject) {
                JSONObject data = (JSONObject) object;
                JSONArray jsonArray = mJSONArray(data, "list");
                if (null != jsonArray) {
                    int length = jsonArray.length();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        RecommendSaleBean recommendSaleBean = gson.fromJson(obj.toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(recommendSaleBean);
                    }
                }
            }
            // The adapter is set and notified even when the request fails or returns no list, so
            // the row then shows whatever the list already holds, which is empty on the first
            // load.
            communityAdapter.setList(recommendNewtBeanList);
            communityAdapter.notifyDataSetChanged();
        }), 34, false, true, null, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner start and stop follow the activity's visible lifetime, starting in onStart and
        // stopping in onStop.
        inflate.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        inflate.banner.stop();
    }

    /**
     * Caches the views of one agent card so binding does not look them up again on each reuse.
     */
    private static class StoreAgentHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAgentHead, mImgAgentZJ;
        private final TextView mTextAgentName, mTextAgentLabel1, mTextAgentLabel2;

        public StoreAgentHolder(View view) {
            super(view);
            mImgAgentHead = view.findViewById(R.id.img_head);
            mTextAgentName = view.findViewById(R.id.text_agent_name);
            mImgAgentZJ = view.findViewById(R.id.img_agent_zj);
            mTextAgentLabel1 = view.findViewById(R.id.text_agent_label_1);
            mTextAgentLabel2 = view.findViewById(R.id.text_agent_label_2);
        }
    }

    /**
     * Binds one agent card per entry: avatar or a default picture, name, a license badge, and up
     * to two labels.
     */
    private class StoreAgentAdapter extends RecyclerView.Adapter<StoreAgentHolder> {

        private List<AllAgentChildEntity> childList = new ArrayList<>();

        /**
         * Keeps the given list itself rather than a copy; the caller must notify the adapter after
         * changing it.
         */
        void setList(List<AllAgentChildEntity> childList) {
            this.childList = childList;
        }

        @NonNull
        @Override
        public StoreAgentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_store_agent_person_layout, parent, false);
            return new StoreAgentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StoreAgentHolder holder, int position) {
            if (null != childList) {
                AllAgentChildEntity entity = childList.get(position);
                // An empty logo URL falls back to the default avatar resource; otherwise the
                // picture is loaded into the round avatar view.
                if (TextUtils.isEmpty(entity.getUser_logo())) {
                    holder.mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx);
                } else {
                    Q.loadCirclePic(mActivity, entity.getUser_logo(), holder.mImgAgentHead);
                }
                holder.mTextAgentName.setText(entity.getUser_name());
                List companyLicense = entity.getCompany_license();
                // The license badge shows only when the license list has at least one entry.
                if (companyLicense.size() == 0) {
                    holder.mImgAgentZJ.setVisibility(View.GONE);
                } else {
                    holder.mImgAgentZJ.setVisibility(View.VISIBLE);
                }
                List agentLabels = entity.getAgent_labels();
                Logger.e("经纪人标签 = " + agentLabels.toString());
                // No labels hides both label views but keeps their space (INVISIBLE), one label
                // removes the second view from the layout (GONE), and two or more show the first
                // two, ignoring any further labels.
                if (agentLabels.size() == 0) {
                    holder.mTextAgentLabel1.setVisibility(View.INVISIBLE);
                    holder.mTextAgentLabel2.setVisibility(View.INVISIBLE);
                } else if (agentLabels.size() == 1) {
                    holder.mTextAgentLabel1.setText((CharSequence) agentLabels.get(0));
                    holder.mTextAgentLabel1.setVisibility(View.VISIBLE);
                    holder.mTextAgentLabel2.setVisibility(View.GONE);
                } else {
                    holder.mTextAgentLabel1.setText((CharSequence) agentLabels.get(0));
                    holder.mTextAgentLabel2.setText((CharSequence) agentLabels.get(1));
                    holder.mTextAgentLabel1.setVisibility(View.VISIBLE);
                    holder.mTextAgentLabel2.setVisibility(View.VISIBLE);
                }
            }
        }


        @Override
        public int getItemCount() {
            if (null == childList) return 0;
            return childList.size();
        }
    }

    /**
     * Caches the views of one community card: the clickable container, title, picture, sale and
     * rent counts, tag line and price pair.
     */
    private static class CommunityHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextCommunityTitle, mTextSaleAndRentNum, mTextCommunityTips;
        private final TextView mTextCommunityPrice, mTextCommunityPriceUnit;
        private final ImageView mImgCommunityPic;

        public CommunityHolder(View view) {
            super(view);
            mLLItemLayout = view.findViewById(R.id.ll_item_layout);
            mTextCommunityTitle = view.findViewById(R.id.text_community_title);
            mImgCommunityPic = view.findViewById(R.id.img_community_pic);
            mTextSaleAndRentNum = view.findViewById(R.id.text_sale_and_rent_num);
            mTextCommunityTips = view.findViewById(R.id.text_community_tips);
            mTextCommunityPrice = view.findViewById(R.id.text_community_price);
            mTextCommunityPriceUnit = view.findViewById(R.id.text_community_price_unit);
        }
    }

    /**
     * Binds one community card per entry, building the count line, the tag line and the price from
     * RecommendSaleBean fields.
     */
    private class CommunityAdapter extends RecyclerView.Adapter<CommunityHolder> {

        private List<RecommendSaleBean> childList = new ArrayList<>();

        /**
         * Keeps the given list reference; getCommunityList appends to the same list and then
         * notifies.
         */
        void setList(List<RecommendSaleBean> childList) {
            this.childList = childList;
        }

        @NonNull
        @Override
        public CommunityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_store_community_layout, parent, false);
            return new CommunityHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CommunityHolder holder, int position) {
            if (null != childList) {
                RecommendSaleBean recommendSaleBean = childList.get(position);
                holder.mTextCommunityTitle.setText(recommendSaleBean.getTitle());

                String image_cover = recommendSaleBean.getImage_cover();
                // An empty cover URL shows the no-picture resource; otherwise the picture loads
                // with rounded corners and a fallback picture for failures.
                if (TextUtils.isEmpty(image_cover)) {
                    holder.mImgCommunityPic.setImageResource(R.mipmap.icon_no_house_pic_big);
                } else {
                    Q.loadCirclePic(mActivity, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.mImgCommunityPic);
                }
                String sale_num = recommendSaleBean.getSale_num();
                String rent_num = recommendSaleBean.getRent_num();
                // Missing counts are shown as "0", so the line always reads as 在售 n 套 在租 m 套 with
                // both numbers colored.
                sale_num = TextUtils.isEmpty(sale_num) ? "0" : sale_num;
                rent_num = TextUtils.isEmpty(rent_num) ? "0" : rent_num;
                SpanUtil.create()
                        .addSection("在售")
                        .addForeColorSection(sale_num, 0xFF3072F6)
                        .addSection("套  在租")
                        .addForeColorSection(rent_num, 0xFF3072F6)
                        .addSection("套")
                        .showIn(holder.mTextSaleAndRentNum);

                StringBuilder stringBuilder = new StringBuilder();
                String district = recommendSaleBean.getDistrict();
                String commercial = recommendSaleBean.getCommercial();
                // Joins district and commercial with a hyphen when both exist, or uses whichever
                // one exists; each part of the tag line ends with " | ".
                if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(district).append("-").append(commercial).append(" | ");
                } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(commercial).append(" | ");
                } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(district).append(" | ");
                }
                String building_category = recommendSaleBean.getBuilding_category();
                if (!TextUtils.isEmpty(building_category)) {
                    stringBuilder.append(building_category).append(" | ");
                }
                String build_date = recommendSaleBean.getBuild_date();
                // A build date of "0" or empty is left out; a date without 年 gets it appended. For
                // district A, commercial B, category 住宅 and date 2010 the builder holds "A-B | 住宅
                // | 2010年 | ", which is trimmed to "A-B | 住宅 | 2010年".
                if (!TextUtils.isEmpty(build_date) && !TextUtils.equals(build_date, "0")) {
                    if (build_date.contains("年")) {
                        stringBuilder.append(build_date).append(" | ");
                    } else {
                        stringBuilder.append(build_date).append("年 | ");
                    }
                }
                // 去掉末尾的 " | "
                String buildDataStr = stringBuilder.length() >= 3
                        ? stringBuilder.substring(0, stringBuilder.toString().length() - 3) : "";
                holder.mTextCommunityTips.setText(buildDataStr);

                String price = recommendSaleBean.getPrice();
                TextPaint tp = holder.mTextCommunityPriceUnit.getPaint();
                // A price containing 待定 or 暂无 hides the number view and shows that text alone,
                // bold at 14sp, in the unit view; any other price shows the number plus the unit
                // followed by (均价), at 12sp without stroke.
                if (price.contains("待定") || price.contains("暂无")) {
                    holder.mTextCommunityPrice.setVisibility(View.GONE);
                    holder.mTextCommunityPriceUnit.setText(recommendSaleBean.getPrice());
                    holder.mTextCommunityPriceUnit.setTextSize(14);
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                } else {
                    holder.mTextCommunityPrice.setVisibility(View.VISIBLE);
                    holder.mTextCommunityPriceUnit.setText(recommendSaleBean.getPrice_unit() + "(均价)");
                    holder.mTextCommunityPrice.setText(price);
                    holder.mTextCommunityPriceUnit.setTextSize(12);
                    tp.setStyle(Paint.Style.FILL);
                }
                // The click handler captures this entry's id at bind time, so each card opens the
                // detail page for its own community.
                holder.mLLItemLayout.setOnClickListener(v -> {
                    String id = recommendSaleBean.getId();
                    openCommunityDetailPage(id);
                });
            }
        }

        @Override
        public int getItemCount() {
            if (null == childList) return 0;
            return childList.size();
        }
    }

    /**
     * Starts the community detail screen, passing the community id as the "id" extra.
     */
    private void openCommunityDetailPage(String id) {
        Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
        intent.putExtra("id", id);
        LaunchUtil.launchPage2(mActivity, intent);
    }

}
