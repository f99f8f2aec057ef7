/*
 * Shows one slot of a listing's media area, chosen by the type argument: a swipeable video banner
 * (1), a VR cover with an animated badge (2), a second video banner (3), a picture banner (4), or
 * a single cover image for any other value. newInstance stores the arguments and onCreate reads
 * them. onAttach copies references to the host UsedDetailsActivity's lists, and onCreateView
 * inflates the layout and calls initView, which sets up the views and calls initBanner for types
 * 1, 3 and 4. When a swipe settles, the banner writes a position counter into the host's title
 * views and into curPic, which getCurPic returns.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.VrAdapter;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.jcamera.VideoPlayActivity;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：二手房详情页的缩略图fragment
 */

public class VrOldFragment extends Fragment {

    private static final String VR_URL = "vr_url";
    private static final String ARG_IMAGE = "vr_bj";
    private static final String H_ID = "h_id";
    private static final String COMMUNITY_NAME = "community_name";
    private static final String HOUSE_TYPE = "house_type";
    /**
     * Integer argument selecting the display mode; initView and both click handlers branch on the
     * value read from this key.
     */
    private static final String TYPE = "type";     // 1视频；2vr

    /**
     * Root view inflated in onCreateView; initView finds every child view through it, so initView
     * must run after inflation.
     */
    private View view;

    /**
     * Stays 0 when no argument is given, which sends initView to its final else branch and shows
     * only the plain cover image.
     */
    private int type = 0;   //1视频，2vr缩略图，3探房视频，4图片
    private String vrUrl;
    private String id = "";
    private String community_name = "";
    private int house_type = 0;
    private String image;
    private ImageView imgGif;
    /**
     * Only assigned in the type 2 branch of initView; for other types it stays null, so onStart
     * and onStop skip the animation.
     */
    private AnimationDrawable drawable;
    /**
     * These lists are references to the host activity's list objects, assigned in onAttach; the
     * adapter in initBanner is built on the same objects.
     */
    private List<BannerBean> listVideoBanner;
    private List<BannerBean> listBanner;
    private List<BannerBean> listVideoVodBanner;
    private ArrayList<AlbumBean> albumBeanList;
    private UsedDetailsActivity mActivity;
    private RecyclerView detailsBanner;
    private OnVodVideoClickListener mOnVodVideoClickListener;
    /**
     * Starts as an empty list and is replaced by the host's list in onAttach; its size decides in
     * the scroll listener whether a title shows a counter.
     */
    private List<String> mListSwitch = new ArrayList<>();

    /**
     * Receives item positions for type 3 banner clicks; when no listener is set, the click shows a
     * fixed message through the host instead.
     */
    public void setOnVodVideoClickListener(OnVodVideoClickListener mOnVodVideoClickListener) {
        this.mOnVodVideoClickListener = mOnVodVideoClickListener;
    }

    /**
     * 创建 VrOldFragment 实例
     *
     * @return VrOldFragment
     */
    public static VrOldFragment newInstance(String param1, int type, String param2, String h_id, int house_type, String community_name) {
        // Only place the arguments are set: param1 is the image string later given to Glide and
        // LookChartActivity, and param2 is the VR address later passed as "html".
        VrOldFragment fragment = new VrOldFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, param1);
        args.putInt(TYPE, type);
        args.putString(VR_URL, param2);
        args.putString(H_ID, h_id);
        args.putInt(HOUSE_TYPE, house_type);
        args.putString(COMMUNITY_NAME, community_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取传递过来的参数(方法一)
        Bundle bundle = getArguments();
        // getString yields null for an absent key, so id and community_name can end up null
        // instead of their "" defaults; getInt falls back to 0.
        if (bundle != null) {
            image = bundle.getString(ARG_IMAGE);
            vrUrl = bundle.getString(VR_URL);
            type = bundle.getInt(TYPE, 0);
            id = bundle.getString(H_ID);
            community_name = bundle.getString(COMMUNITY_NAME);
            house_type = bundle.getInt(HOUSE_TYPE, 0);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The lists and mListSwitch are filled only when the host is a UsedDetailsActivity;
        // otherwise they keep their initial values. onAttach runs before onCreateView, so initView
        // already sees these lists.
        if (context instanceof UsedDetailsActivity) {
            mActivity = (UsedDetailsActivity) context;
            listBanner = mActivity.listBanner;
            listVideoBanner = mActivity.listVideoBanner;
            listVideoVodBanner = mActivity.listVideoVodBanner;
            albumBeanList = mActivity.albumBeanList;
            Logger.e("数据：获取到的(VrOldFragment) = " + new Gson().toJson(albumBeanList));
            mListSwitch = mActivity.mListSwitch;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vr, container, false);

        // 获取传递过来的参数
        if (TextUtils.isEmpty(image)) {
            // Reached only when image is still empty after onCreate; it reads the same bundle
            // again, so the fields get the values onCreate already stored.
            Bundle bundle = getArguments();
            if (bundle != null) {
                image = bundle.getString(ARG_IMAGE);
                vrUrl = bundle.getString(VR_URL);
                type = bundle.getInt(TYPE, 0);
                id = bundle.getString(H_ID);
                community_name = bundle.getString(COMMUNITY_NAME);
                house_type = bundle.getInt(HOUSE_TYPE, 0);
            }
        }
        // initView needs both the inflated view and the type from the arguments, so it is called
        // after both are in place.
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 启动动画
        is();
    }

    /**
     * 启动GIF动画的辅助方法
     */
    public void is() {
        // Restarts the badge animation after onStop halted it; the isRunning check avoids a second
        // start, and post queues the start on the view's message queue instead of calling it
        // inline.
        if (imgGif != null && drawable != null && !drawable.isRunning()) {
            imgGif.post(() -> drawable.start());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止动画
        if (drawable != null) {
            // Stopping here pairs with the restart in is() from onStart.
            drawable.stop();
        }
    }

    /**
     * 填充控件
     */
    private void initView() {

        ImageView img_vr_bj = view.findViewById(R.id.img_vr_bj);
        imgGif = view.findViewById(R.id.img_gif);
        RelativeLayout rl_play_video_layout = view.findViewById(R.id.rl_play_video_layout);
        detailsBanner = view.findViewById(R.id.details_banner);
        // Types 1, 3 and 4 hide the cover and show the RecyclerView banner. Types 1 and 3 also
        // show the play-video layout, and type 4 does not. Each logs the size of the list it
        // binds.
        if (type == 1) {
            img_vr_bj.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.VISIBLE);
            rl_play_video_layout.setVisibility(View.VISIBLE);
            Logger.e(listVideoBanner.size() + "====");
            initBanner();
        } else if (type == 2) {
            imgGif.setVisibility(View.VISIBLE);
            img_vr_bj.setVisibility(View.VISIBLE);
            rl_play_video_layout.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.GONE);
            // The cast requires R.drawable.vr_log to be an animation-list drawable.
            drawable = (AnimationDrawable) ContextCompat.getDrawable(mActivity, R.drawable.vr_log);
            imgGif.setImageDrawable(drawable);
            imgGif.post(() -> drawable.start());
            // 为ImageView设置ScaleType，使图片居中裁剪
            img_vr_bj.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(image)) {
                // Glide shows the placeholder while loading and the error image if loading fails;
                // an empty image string takes the else branch and a fixed image.
                Glide.with(mActivity).load(image).placeholder(R.mipmap.icon_new_load_pic_big)
                        .fallback(R.mipmap.icon_no_house_pic_big).error(R.mipmap.icon_new_fail_pic_big).into(img_vr_bj);
                Logger.e("加载图片222");
            } else {
                img_vr_bj.setImageResource(R.mipmap.icon_no_house_pic_big);
                Logger.e("加载图片333");
            }
            // 探房视频
        } else if (type == 3) {
            img_vr_bj.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.VISIBLE);
            rl_play_video_layout.setVisibility(View.VISIBLE);
            Logger.e("探房视频走这 = " + listVideoVodBanner.size() + "====");
            initBanner();
        } else if (type == 4) {
            img_vr_bj.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            rl_play_video_layout.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.VISIBLE);
            Logger.e(listBanner.size() + "====");
            initBanner();
        } else {
            // Every other type, including the default 0 and 5, shows only the cover image without
            // the animated badge.
            imgGif.setVisibility(View.GONE);
            img_vr_bj.setVisibility(View.VISIBLE);
            rl_play_video_layout.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.GONE);
            // 为ImageView设置ScaleType，使图片居中裁剪
            img_vr_bj.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mActivity).load(image).placeholder(R.mipmap.icon_new_load_pic_big)
                        .fallback(R.mipmap.icon_no_house_pic_big).error(R.mipmap.icon_new_fail_pic_big)
                        .into(img_vr_bj);
                Logger.e("加载图片444");
            } else {
                img_vr_bj.setImageResource(R.mipmap.icon_no_house_pic_big);
                Logger.e("加载图片555");
            }
        }

        // 点击图片
        img_vr_bj.setOnClickListener(v -> {
            // VR看房
            if (type == 2) {
                // Only types 2 and 5 react to a cover tap; type 2 sends the VR address to
                // ServiceActivity as "html" with a fixed title.
                Intent intent = new Intent(mActivity, ServiceActivity.class);
                intent.putExtra("html", vrUrl);
                intent.putExtra("title_text", "VR看房");
                LaunchUtil.launchPage(mActivity, intent);
                // 图纸
            } else if (type == 5) {
                // Type 5 passes the cover image string to LookChartActivity under "img".
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("img", image);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

    }

    /**
     * 多个视频、图片
     */
    private void initBanner() {
        // 水平滑动
        detailsBanner.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // PagerSnapHelper实现自动吸附功能
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // PagerSnapHelper snaps each fling to one item, so the banner moves page by page.
        pagerSnapHelper.attachToRecyclerView(detailsBanner);

        // RecyclerView滚动的监听
        detailsBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * RecyclerView是否滑动
             * @param recyclerView
             * @param newState
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当recyclerView处于停止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only when scrolling stops, so the counter updates once per settled
                    // swipe; the cast holds because initBanner installed a LinearLayoutManager.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        // 获取最后一个可见的item position
                        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // findLastVisibleItemPosition also counts a partly visible item. Example:
                        // settling on index 2 of a five-entry listVideoBanner sets the title to
                        // 实勘(3/5) and curPic to 3. When mListSwitch has exactly five entries, the
                        // title shows no counter. Type 3 changes no title but still updates
                        // curPic.
                        if (type == 1) {
                            if (mListSwitch.size() == 5) {
                                mActivity.inflate.textVideoTitle.setText("实勘");
                            } else {
                                mActivity.inflate.textVideoTitle.setText
                                        ("实勘(" + (lastCompletelyVisibleItemPosition + 1) + "/" + listVideoBanner.size() + ")");
                            }

                        } else if (type == 4) {
                            if (mListSwitch.size() == 5) {
                                mActivity.inflate.textPicTitle.setText("图片");
                            } else {
                                mActivity.inflate.textPicTitle.setText
                                        ("图片(" + (lastCompletelyVisibleItemPosition + 1) + "/" + listBanner.size() + ")");
                            }

                        }
                        // curPic is 1-based to match the counter text, and it stays 1 until a
                        // scroll settles.
                        curPic = lastCompletelyVisibleItemPosition + 1;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        VrAdapter vrAdapter;
        // Type 1 binds listVideoBanner and type 3 binds listVideoVodBanner; the only other caller
        // type, 4, binds listBanner. The click handler indexes the same list with the adapter
        // position.
        if (type == 1) {
            vrAdapter = new VrAdapter(mActivity, listVideoBanner);
        } else if (type == 3) {
            vrAdapter = new VrAdapter(mActivity, listVideoVodBanner);
        } else {
            vrAdapter = new VrAdapter(mActivity, listBanner);
        }

        detailsBanner.setAdapter(vrAdapter);
        vrAdapter.setClickListener((view, position) -> {
            // 视频播放
            if (type == 1) {
                // Plays the tapped entry by passing its getImage() value to VideoPlayActivity as
                // "path".
                BannerBean bannerBean = listVideoBanner.get(position);
                mActivity.t("请稍后！正在准备播放视频...");
                Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                intent.putExtra("path", bannerBean.getImage());
                LaunchUtil.launchPage(mActivity, intent);
                // 探房视频播放
            } else if (type == 3) {
                // Type 3 hands the tapped position to the registered listener instead of launching
                // a screen itself.
                if (mOnVodVideoClickListener != null) {
                    mOnVodVideoClickListener.onVodVideoClick(position);
                } else {
                    mActivity.t("这里是播放探房视频");
                }
                // 图片展示
            } else if (type == 4) {
                // Opens the album with the whole albumBeanList plus the tapped entry's title and
                // id, under "item" and "img".
                BannerBean bannerBean = listBanner.get(position);
                Intent intent = new Intent(mActivity, AlbumActivity.class);
                intent.putParcelableArrayListExtra("album", albumBeanList);
                Logger.e("数据：传递的(VrOldFragment) = " + new Gson().toJson(albumBeanList));
                intent.putExtra("item", bannerBean.getTitle());
                intent.putExtra("img", bannerBean.getId());
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
    }

    /**
     * 返回当前图片索引
     *
     * @return
     */
    public int getCurPic() {
        // 1-based index of the banner item the last settled swipe landed on, or 1 if the banner
        // was never scrolled.
        return curPic;
    }

    private int curPic = 1;

    /**
     * 探房视频 点击事件
     */
    public interface OnVodVideoClickListener {
        /**
         * position is the adapter position within listVideoVodBanner.
         */
        void onVodVideoClick(int position);
    }

}
