/*
 * Rental-listing counterpart with its own type mapping: 1 is a VR cover with an animated badge, 2
 * a video banner, 3 a picture banner, and any other value a single cover image. Arguments flow
 * from newInstance to onCreate. onAttach takes listBanner, listVideoBanner and albumBeanList from
 * the host RentDetailsActivity, and onCreateView inflates the layout and calls initView, which
 * calls initBanner for types 2 and 3. When a swipe settles, the host's video or picture title and
 * curPic receive a position counter. Taps open the VR page, a chart viewer, the video player or
 * the album screen.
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
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.adapter.VrAdapter;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.jcamera.VideoPlayActivity;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 缩略图fragment
 *
 */

public class VrRentFragment extends Fragment {

    private static final String ARG_IMAGE = "vr_bj";
    private static final String VR_URL = "vr_url";
    private static final String H_ID = "h_id";
    private static final String COMMUNITY_NAME = "community_name";
    private static final String HOUSE_TYPE = "house_type";
    /**
     * Selects the display mode; here 1 means VR and 2 means video, the reverse of VrOldFragment's
     * mapping.
     */
    private static final String TYPE = "type";     // 1vr；2视频

    private View view;

    /**
     * Stays 0 when no argument is given, which leads initView to its last branch and the plain
     * cover image.
     */
    private int fragmentType = 0;   //2视频，1vr缩略图
    private String vrUrl;
    private String id = "";
    private String community_name = "";
    private int house_type = 0;
    private String image;
    private List<BannerBean> listVideoBanner;
    private ArrayList<AlbumBean> albumBeanList;
    private List<BannerBean> listBanner;
    private RentDetailsActivity mActivity;
    private RecyclerView detailsBanner;

    /**
     * 创建 VrRentFragment 实例
     * @return VrRentFragment
     */
    public static VrRentFragment newInstance(String param1, int fragmentType, String param2, String h_id, int house_type, String community_name) {
        VrRentFragment fragment = new VrRentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, param1);
        args.putInt(TYPE, fragmentType);  //1VR 2视频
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
        // getString yields null for an absent key, so id and community_name can end up null;
        // getInt falls back to 0.
        if (bundle!=null){
            image = bundle.getString(ARG_IMAGE);
            vrUrl = bundle.getString(VR_URL);
            fragmentType = bundle.getInt(TYPE, 0);
            id = bundle.getString(H_ID);
            community_name = bundle.getString(COMMUNITY_NAME);
            house_type = bundle.getInt(HOUSE_TYPE, 0);
        }
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The lists are filled only for a RentDetailsActivity host and refer to the host's own
        // list objects. onAttach runs before onCreateView, so initView can read them.
        if (context instanceof RentDetailsActivity){
            mActivity =  (RentDetailsActivity)context;
            listBanner = mActivity.listBanner;
            listVideoBanner = mActivity.listVideoBanner;
            albumBeanList = mActivity.albumBeanList;
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vr,container,false);

        // 获取传递过来的参数
        if (TextUtils.isEmpty(image)){
            // Reached only when image is still empty; re-reading the same bundle gives the values
            // onCreate already stored.
            Bundle bundle = getArguments();
            if (bundle!=null){
                image = bundle.getString(ARG_IMAGE);
                vrUrl = bundle.getString(VR_URL);
                fragmentType = bundle.getInt(TYPE, 0);
                id = bundle.getString(H_ID);
                community_name = bundle.getString(COMMUNITY_NAME);
                house_type = bundle.getInt(HOUSE_TYPE, 0);
            }
        }

        // initView needs the inflated view and the type from the arguments, so it comes after
        // both.
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 启动动画
        is();
    }
    private ImageView imgGif;
    /**
     * Only set for fragmentType 1; for other types it stays null, so is() and onStop do nothing.
     */
    private AnimationDrawable drawable;
    /**
     * 启动GIF动画的辅助方法
     */
    public void is() {
        // Restarts the badge after onStop halted it; the isRunning check avoids a second start,
        // and post defers the start to the view's message queue.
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

    private void initView(){
        ImageView img_vr_bj = view.findViewById(R.id.img_vr_bj);
        imgGif = view.findViewById(R.id.img_gif);
        RelativeLayout rl_play_video_layout = view.findViewById(R.id.rl_play_video_layout);
        detailsBanner = view.findViewById(R.id.details_banner);

        // 图片资源gif
        if (fragmentType == 1){
            imgGif.setVisibility(View.VISIBLE);
            img_vr_bj.setVisibility(View.VISIBLE);
            detailsBanner.setVisibility(View.GONE);
            rl_play_video_layout.setVisibility(View.GONE);
            // The cast requires vr_log to be an animation-list drawable.
            drawable = (AnimationDrawable) ContextCompat.getDrawable(mActivity, R.drawable.vr_log);
            imgGif.setImageDrawable(drawable);
            imgGif.post(() -> drawable.start());
            // 为ImageView设置ScaleType，使图片居中裁剪
            img_vr_bj.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(image)){
                // Glide shows the placeholder while loading and the error image on failure; an
                // empty image string takes the else branch and a fixed image.
                Glide.with(mActivity).load(image).placeholder(R.mipmap.icon_new_load_pic_big)
                        .fallback(R.mipmap.icon_no_house_pic_big).error(R.mipmap.icon_new_fail_pic_big).into(img_vr_bj);
            }else{
                img_vr_bj.setImageResource(R.mipmap.icon_no_house_pic_big);
            } // 视频
        }else if (fragmentType == 2){
            // Type 2 shows the banner with the play-video layout, and type 3 shows the banner
            // without it; each logs the size of the list it binds.
            rl_play_video_layout.setVisibility(View.VISIBLE);
            img_vr_bj.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.VISIBLE);
            Logger.e(listVideoBanner.size()+"====");
            initBanner();
        }else if (fragmentType == 3){
            rl_play_video_layout.setVisibility(View.GONE);
            img_vr_bj.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.VISIBLE);
            Logger.e(listBanner.size()+"====");
            initBanner();
        }else{
            // Every other type, including the default 0 and 4, shows only the still cover image.
            rl_play_video_layout.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            img_vr_bj.setVisibility(View.VISIBLE);
            detailsBanner.setVisibility(View.GONE);
            img_vr_bj.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(image)){
                Glide.with(mActivity).load(image).placeholder(R.mipmap.icon_new_load_pic_big)
                        .fallback(R.mipmap.icon_no_house_pic_big).error(R.mipmap.icon_new_fail_pic_big).into(img_vr_bj);
            }else{
                img_vr_bj.setImageResource(R.mipmap.icon_no_house_pic_big);
            }
        }

        // 点击图片
        img_vr_bj.setOnClickListener(v -> {
            // VR看房
            if (fragmentType == 1){

                // Only types 1 and 4 respond to cover taps. Type 1 opens ServiceActivity with the
                // VR address under "html", and type 4 sends the image string to LookChartActivity
                // under "img".
                Intent intent = new Intent(mActivity,ServiceActivity.class);
                intent.putExtra("html",vrUrl);
                intent.putExtra("title_text","VR看房");
                LaunchUtil.launchPage(mActivity,intent);

            } else if (fragmentType == 4){
                // 图纸
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("img",image);
                LaunchUtil.launchPage(mActivity,intent);
            }
        });

    }

    /**
     * 多个视频、图片
     */
    private void initBanner() {
        // 水平滑动
        detailsBanner.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
        // PagerSnapHelper实现自动吸附功能
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snaps each fling to one item, so the banner moves page by page.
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Runs once per settled swipe; the cast holds because initBanner set a
                    // LinearLayoutManager.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null){
                        // 获取最后一个可见的item position
                        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // findLastVisibleItemPosition includes partly visible items. Example: with
                        // type 3, settling on index 1 of a three-entry listBanner gives 图片(2/3)
                        // and sets curPic to 2. The counter is always shown here, with no
                        // mListSwitch check.
                        if (fragmentType == 2){
                            mActivity.mTextVideoTitle.setText
                                    ("视频("+(lastCompletelyVisibleItemPosition+1)+"/"+listVideoBanner.size()+")");
                        }else if (fragmentType == 3){
                            mActivity.mTextPicTitle.setText
                                    ("图片("+(lastCompletelyVisibleItemPosition+1)+"/"+listBanner.size()+")");
                        }
                        // curPic is 1-based to match the title counter, and it stays 1 until a
                        // scroll settles.
                        curPic = lastCompletelyVisibleItemPosition+1;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        VrAdapter vrAdapter;
        // Type 2 binds listVideoBanner; any other type binds listBanner, and 3 is the only other
        // caller. The click handler indexes the same list.
        if (fragmentType == 2){
            vrAdapter = new VrAdapter (mActivity, listVideoBanner);
        }else{
            vrAdapter = new VrAdapter (mActivity, listBanner);
        }

        detailsBanner.setAdapter(vrAdapter);
        vrAdapter.setClickListener((view,position) -> {
            // 视频播放
            if (fragmentType == 2){
                // Passes the tapped entry's getImage() value to VideoPlayActivity as "path".
                BannerBean bannerBean = listVideoBanner.get(position);
                mActivity.t("请稍后！正在准备播放视频...");
                Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                intent.putExtra("path", bannerBean.getImage());
                LaunchUtil.launchPage(mActivity,intent);
                // 图片展示
            }else if (fragmentType == 3){
                // Sends the whole albumBeanList plus the tapped entry's title and id, as "item"
                // and "img".
                BannerBean bannerBean = listBanner.get(position);
                Intent intent = new Intent(mActivity, AlbumActivity.class);
                intent.putParcelableArrayListExtra("album", albumBeanList);
                intent.putExtra("item",bannerBean.getTitle());
                intent.putExtra("img",bannerBean.getId());
                LaunchUtil.launchPage(mActivity,intent);
            }
        });
    }

    /**
     * 返回当前图片索引
     * @return
     */
    public int getCurPic() {
        // 1-based index of the last settled banner item, or 1 before any scroll.
        return curPic;
    }

    private int curPic = 1;
}
