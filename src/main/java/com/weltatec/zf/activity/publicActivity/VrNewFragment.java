/*
 * Shows the media header of a new-house details page inside NewDetailsActivity. Type 99 shows a
 * cover image with an animated overlay that opens ServiceActivity with the VR URL on tap. Every
 * other type shows a horizontally paged carousel. It uses the BannerBean list of the album whose
 * album_type equals that type, from the host's albumBeanList. Scrolling updates the host's
 * detailsBannerNum, and tapping an item opens AlbumActivity. getCurPic and getCurType expose the
 * settled page and the type.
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
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.adapter.VrAdapter;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

public class VrNewFragment extends Fragment {
    private static final String ARG_IMAGE = "vr_bj";
    private static final String TYPE = "type";
    private static final String HOUSE_TYPE = "house_type";
    private static final String VR_URL = "vr_url";
    private static final String H_ID = "h_id";
    private static final String COMMUNITY_NAME = "community_name";
    /**
     * The initial 1 holds only when there is no arguments Bundle; a Bundle without the key yields
     * 0 in onCreate.
     */
    private int type = 1;
    private String image;
    private String vrUrl;
    private String id = "";
    private String community_name = "";
    private int house_type = 0;
    private View view;
    private NewDetailsActivity mActivity;
    private ImageView imgGif;
    private AnimationDrawable drawable;
    private RecyclerView mRecyclerBanner;
    /**
     * Assigned in onAttach from NewDetailsActivity; getList scans it on every call.
     */
    private ArrayList<AlbumBean> albumBeanList;
    private int curPic = 1;

    public VrNewFragment() {
        // Required empty public constructor
    }

    public static VrNewFragment newInstance(String image, int type, String vrUrl, String id, int houseType, String communityName) {
        VrNewFragment fragment = new VrNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, image);
        args.putInt(TYPE, type);
        args.putString(VR_URL, vrUrl);
        args.putString(H_ID, id);
        args.putInt(HOUSE_TYPE, houseType);
        args.putString(COMMUNITY_NAME, communityName);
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
            type = args.getInt(TYPE, 0);
            id = args.getString(H_ID);
            community_name = args.getString(COMMUNITY_NAME);
            house_type = args.getInt(HOUSE_TYPE, 0);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a NewDetailsActivity host sets mActivity and albumBeanList, and initView,
        // initBanner and getList use them.
        if (context instanceof NewDetailsActivity) {
            mActivity = (NewDetailsActivity) context;
            albumBeanList = mActivity.albumBeanList;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vr, container, false);
        // Reads the arguments again when image is null or empty at view creation.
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
        // Restarts the animation halted in onStop; for non-99 types drawable stays null, so is()
        // does nothing.
        is();
    }

    public void is() {
        if (imgGif != null && drawable != null && !drawable.isRunning()) {
            // Posted so the start runs from the view's queue instead of immediately.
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
        mRecyclerBanner = view.findViewById(R.id.details_banner);
        // 99 selects the VR cover, and every other value is treated as an album type for the
        // carousel.
        if (type == 99) {
            imgGif.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            mRecyclerBanner.setVisibility(View.GONE);
            // The cast expects vr_log to be an animation-list drawable.
            drawable = (AnimationDrawable) ContextCompat.getDrawable(mActivity, R.drawable.vr_log);
            imgGif.setImageDrawable(drawable);
            imgGif.post(() -> drawable.start());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A null or empty URL shows the no-picture resource without a Glide request.
            if (!TextUtils.isEmpty(image)) {
                Glide.with(mActivity).load(image)
                        .placeholder(R.mipmap.icon_new_load_pic_big)
                        .fallback(R.mipmap.icon_no_house_pic_big)
                        .error(R.mipmap.icon_new_fail_pic_big)
                        .into(img);
            } else {
                img.setImageResource(R.mipmap.icon_no_house_pic_big);
            }
        } else {
            img.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            mRecyclerBanner.setVisibility(View.VISIBLE);
            initBanner();
        }
        // Set in both branches, but only type 99 reacts, and the carousel branch hides this view.
        img.setOnClickListener(v -> {
            if (type == 99) {
                Intent intent = new Intent(mActivity, ServiceActivity.class);
                intent.putExtra("html", vrUrl);
                intent.putExtra("title_text", "VR看房");
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
    }

    private void initBanner() {
        // The horizontal layout and PagerSnapHelper make each fling settle on a single item.
        mRecyclerBanner.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(mRecyclerBanner);

        mRecyclerBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // After a snap, the last visible position is the shown page; for example,
                        // endPos 0 with a 4-item list shows "(1/4)" and sets curPic to 1.
                        int endPos = layoutManager.findLastVisibleItemPosition();
                        mActivity.detailsBannerNum.setText("(" + (endPos + 1) + "/" + getList(type).size() + ")");
                        curPic = endPos + 1;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The adapter receives the list that getList finds now, and the scroll and click callbacks
        // look it up again each time.
        VrAdapter adapter = new VrAdapter(mActivity, getList(type));
        mRecyclerBanner.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {
            // The tapped position indexes into the list for the current type; that item's title
            // and id go out as "item" and "img", with the full album list.
            BannerBean bannerBean = getList(type).get(position);
            Intent intent = new Intent(mActivity, AlbumActivity.class);
            intent.putParcelableArrayListExtra("album", albumBeanList);
            intent.putExtra("item", bannerBean.getTitle());
            intent.putExtra("img", bannerBean.getId());
            LaunchUtil.launchPage(mActivity, intent);
        });
    }

    /**
     * 1-based page where the carousel last settled.
     */
    public int getCurPic() {
        return curPic;
    }

    /**
     * The type read from the arguments, which is also the album_type used to pick the carousel
     * list.
     */
    public int getCurType() {
        return type;
    }

    /**
     * Scans every album and keeps the list of the last one whose album_type equals type; with
     * albums of types [1, 2] and type 2, the second album's list is returned. No match or no
     * albums gives a new empty list of size 0.
     */
    private List<BannerBean> getList(int type) {
        List<BannerBean> list = new ArrayList<>();
        if (albumBeanList.size() > 0) {
            for (int i = 0; i < albumBeanList.size(); i++) {
                if (type == albumBeanList.get(i).getAlbum_type()) {
                    list = albumBeanList.get(i).getList();
                }
            }
        }
        return list;
    }
}
