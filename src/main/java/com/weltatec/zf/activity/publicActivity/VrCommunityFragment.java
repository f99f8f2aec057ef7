/*
 * Shows one of three displays for a district details page, chosen by the type argument. Type 1
 * shows a cover image with an animated overlay, and a tap opens ServiceActivity with the VR URL.
 * Type 2 shows a horizontally paged image carousel built from lists held by the host
 * DistricDetailsActivity. Any other type shows only the cover image, and type 3 opens
 * LookChartActivity on tap. Arguments travel through the Bundle built by newInstance and are read
 * back in onCreate. onStart and onStop start and stop the animation, and curPic records the
 * carousel page for getCurPic.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.adapter.VrAdapter;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class VrCommunityFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read by onCreate and onCreateView; both sides must
     * use the same constant.
     */
    private static final String ARG_IMAGE = "vr_bj";
    private static final String TYPE = "type";
    private static final String HOUSE_TYPE = "house_type";
    private static final String VR_URL = "vr_url";
    private static final String H_ID = "h_id";
    private static final String COMMUNITY_NAME = "community_name";
    /**
     * Picks the branch in initView: 1 is the VR cover with animation, 2 is the carousel, and any
     * other value is the plain cover.
     */
    private int type = 0;
    private String image;
    private String vrUrl;
    private String id = "";
    private String community_name = "";
    private int house_type = 0;
    private View view;
    private DistricDetailsActivity mActivity;
    private ImageView imgGif;
    private AnimationDrawable drawable;
    private RecyclerView detailsBanner;
    /**
     * Assigned in onAttach from the host's fields, so listBanner and imageList refer to the
     * activity's own lists.
     */
    private List<BannerBean> listBanner;
    private ArrayList<String> imageList;
    /**
     * 1-based number of the carousel page where scrolling last settled; it stays 1 until the first
     * settle.
     */
    private int curPic = 1;

    public VrCommunityFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps every value in the arguments Bundle so they survive when the framework recreates the
     * fragment through the empty constructor.
     */
    public static VrCommunityFragment newInstance(String image, int type, String vrUrl, String id, int houseType, String community_name) {
        VrCommunityFragment fragment = new VrCommunityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, image);
        args.putInt(TYPE, type);
        args.putString(VR_URL, vrUrl);
        args.putString(H_ID, id);
        args.putInt(HOUSE_TYPE, houseType);
        args.putString(COMMUNITY_NAME, community_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            image = args.getString(ARG_IMAGE);
            vrUrl = args.getString(VR_URL);
            // A missing key yields 0, which initView treats as the plain cover branch.
            type = args.getInt(TYPE, 0);
            id = args.getString(H_ID);
            community_name = args.getString(COMMUNITY_NAME);
            house_type = args.getInt(HOUSE_TYPE, 0);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity and both lists are set only for a DistricDetailsActivity host, and initView
        // and initBanner use them.
        if (context instanceof DistricDetailsActivity) {
            mActivity = (DistricDetailsActivity) context;
            listBanner = mActivity.listBanner;
            imageList = mActivity.imageList;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vr, container, false);
        // Reads the arguments again when image is still null or empty at view creation; if the
        // Bundle has no image, the same values are read again.
        if (TextUtils.isEmpty(image)) {
            Bundle args = getArguments();
            if (args != null) {
                image = args.getString(ARG_IMAGE);
                vrUrl = args.getString(VR_URL);
                type = args.getInt(TYPE, 0);
                id = args.getString(H_ID);
                community_name = args.getString(COMMUNITY_NAME);
                house_type = args.getInt(HOUSE_TYPE, 0);
            }
        }
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the overlay animation that onStop halted, so it runs again when the fragment
        // returns to the foreground.
        is();
    }

    public void is() {
        // drawable is set only in the type 1 branch, so for other types, or before the view
        // exists, this does nothing; a running animation is not restarted.
        if (imgGif != null && drawable != null && !drawable.isRunning()) {
            // The start call is posted to the view's message queue, so it runs after the current
            // pass instead of immediately.
            imgGif.post(() -> drawable.start());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (drawable != null) {
            drawable.stop();
        }
    }

    private void initView() {
        ImageView img = view.findViewById(R.id.img_vr_bj);
        imgGif = view.findViewById(R.id.img_gif);
        detailsBanner = view.findViewById(R.id.details_banner);
        if (type == 1) {
            imgGif.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            detailsBanner.setVisibility(View.GONE);
            // The cast expects vr_log to be an animation-list drawable.
            drawable = (AnimationDrawable) ContextCompat.getDrawable(mActivity, R.drawable.vr_log);
            imgGif.setImageDrawable(drawable);
            imgGif.post(() -> drawable.start());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A null or empty image URL sets the no-picture resource directly and skips the Glide
            // request.
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mActivity).load(image)
                        .placeholder(R.mipmap.icon_new_load_pic_big)
                        .fallback(R.mipmap.icon_no_house_pic_big)
                        .error(R.mipmap.icon_new_fail_pic_big)
                        .into(img);
            } else {
                img.setImageResource(R.mipmap.icon_no_house_pic_big);
            }
        } else if (type == 2) {
            img.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.VISIBLE);
            Logger.e(listBanner.size() + "====");
            initBanner();
        } else {
            imgGif.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            detailsBanner.setVisibility(View.GONE);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mActivity).load(image)
                        .placeholder(R.mipmap.icon_new_load_pic_big)
                        .fallback(R.mipmap.icon_no_house_pic_big)
                        .error(R.mipmap.icon_new_fail_pic_big)
                        .into(img);
            } else {
                img.setImageResource(R.mipmap.icon_no_house_pic_big);
            }
        }
        // Attached in every branch, but only types 1 and 3 react, and type 2 hides this view.
        img.setOnClickListener(v -> {
            if (type == 1) {
                Intent intent = new Intent(mActivity, ServiceActivity.class);
                intent.putExtra("html", vrUrl);
                intent.putExtra("title_text", "VR看房");
                LaunchUtil.launchPage(mActivity, intent);
            } else if (type == 3) {
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("img", image);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
    }

    private void initBanner() {
        // A horizontal layout with PagerSnapHelper makes each fling settle on exactly one item.
        detailsBanner.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(detailsBanner);

        detailsBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // After a snap, one item fills the view, so the last visible position is
                        // the current page; for example, endPos 2 with 5 banners shows "图片(3/5)"
                        // and sets curPic to 3.
                        int endPos = layoutManager.findLastVisibleItemPosition();
                        mActivity.mTextPicTitle.setText("图片(" + (endPos + 1) + "/" + listBanner.size() + ")");
                        curPic = endPos + 1;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        VrAdapter adapter = new VrAdapter(mActivity, listBanner);
        detailsBanner.setAdapter(adapter);
        // Passes the whole imageList and the tapped adapter position to LookChartActivity.
        adapter.setClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, LookChartActivity.class);
            intent.putExtra("imageList", imageList);
            intent.putExtra("pos", position);
            LaunchUtil.launchPage(mActivity, intent);
        });
    }

    public int getCurPic() {
        return curPic;
    }

}
