/*
 * Shows the header area of a house details screen in one of two modes. When type is 1, it shows a
 * VR cover image with an animated indicator. For any other type, it shows a horizontally paged
 * photo banner. newInstance packs the settings into the arguments bundle, and onCreate reads them
 * back, as does onCreateView if image is still empty. onAttach takes the banner and album lists
 * from the host when it is a UsedDetailsActivity or RentDetailsActivity. initView picks the mode
 * from type and wires a cover-image tap whose target depends on type. The indicator animation is
 * started in onStart and stopped in onStop.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.VrAdapter;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class VRFragment extends Fragment {
    /**
     * Bundle keys. newInstance and both readers must use the same constants, or the values come
     * back as null or 0.
     */
    private static final String ARG_IMAGE = "vr_bj";
    private static final String VR_URL = "vr_url";
    private static final String TYPE = "type";
    private static final String H_ID = "h_id";
    private static final String HOUSE_TYPE = "house_type";
    private static final String COMMUNITY_NAME = "community_name";
    private String image;
    private String vrUrl;
    /**
     * A value of 1 selects VR mode. The click handler also tests 2 and 3. The default of 0, like
     * any value other than 1, selects the banner.
     */
    private int type = 0;
    /**
     * Replaced by whatever the arguments hold for this key, which is null if the key is absent.
     */
    private String id = "";
    private String community_name = "";
    private int house_type = 0;
    private RecyclerView detailsBanner;
    private ImageView imgGif;
    private AnimationDrawable drawable;
    /**
     * Refers to the same list object the host activity holds. It stays null when the host is
     * neither of the two details activities.
     */
    private List<BannerBean> listBanner;
    private ArrayList<AlbumBean> albumBeanList;
    /**
     * Root view inflated in onCreateView. initView looks up its children from this view.
     */
    private View view;

    public VRFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with the given arguments.
     *
     * @return A new instance of fragment VRFragment.
     */
    public static VRFragment newInstance(String image, int type, String url, String id, int house_type, String community_name) {
        // Values go into the arguments bundle rather than fields, because the system recreates
        // fragments through the empty constructor and restores only the arguments.
        VRFragment fragment = new VRFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, image);
        args.putInt(TYPE, type);
        args.putString(VR_URL, url);
        args.putString(H_ID, id);
        args.putInt(HOUSE_TYPE, house_type);
        args.putString(COMMUNITY_NAME, community_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor. In that case
        // the fields keep their defaults.
        if (getArguments() != null) {
            image = getArguments().getString(ARG_IMAGE);
            vrUrl = getArguments().getString(VR_URL);
            type = getArguments().getInt(TYPE, 0);
            id = getArguments().getString(H_ID);
            community_name = getArguments().getString(COMMUNITY_NAME);
            house_type = getArguments().getInt(HOUSE_TYPE, 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onCreateView. The borrowed lists are therefore set
        // before initBanner hands them to the adapter.
        if (context instanceof UsedDetailsActivity) {
            listBanner = ((UsedDetailsActivity) context).listBanner;
            albumBeanList = ((UsedDetailsActivity) context).albumBeanList;
        } else if (context instanceof RentDetailsActivity) {
            listBanner = ((RentDetailsActivity) context).listBanner;
            albumBeanList = ((RentDetailsActivity) context).albumBeanList;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_vr, container, false);
        // Fallback read. It runs only when image is null or empty and reads the same bundle as
        // onCreate.
        if (TextUtils.isEmpty(image)) {
            if (getArguments() != null) {
                image = getArguments().getString(ARG_IMAGE);
                vrUrl = getArguments().getString(VR_URL);
                type = getArguments().getInt(TYPE, 0);
                id = getArguments().getString(H_ID);
                community_name = getArguments().getString(COMMUNITY_NAME);
                house_type = getArguments().getInt(HOUSE_TYPE, 0);
            }
        }
        // Must come after the inflate above, because initView resolves every child from view.
        initView();
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e("====onHiddenChanged==" + hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the indicator animation that onStop stopped. On the first start, is() skips it
        // if the start posted by initView is already running.
        is();
    }

    public void is() {
        // drawable is assigned only in VR mode (type 1), so in banner mode this does nothing.
        if (    imgGif != null && drawable != null && !drawable.isRunning()) {
            // Posting defers the start until the view has been attached and laid out. Starting an
            // AnimationDrawable before then may not animate.
            imgGif.post(() -> drawable.start());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the frame animation while the fragment is not visible. onStart restarts it.
        if (drawable != null) {
            drawable.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void initView() {
        ImageView imgVrBj = view.findViewById(R.id.img_vr_bj);
        imgGif = view.findViewById(R.id.img_gif);
        detailsBanner = view.findViewById(R.id.details_banner);
        if (type == 1) {
            imgGif.setVisibility(View.VISIBLE);
            imgVrBj.setVisibility(View.VISIBLE);
            detailsBanner.setVisibility(View.GONE);
            // The cast requires vr_log to be an animation-list drawable; any other drawable type
            // throws ClassCastException here.
            drawable = (AnimationDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.vr_log);
            imgGif.setImageDrawable(drawable);
            imgGif.post(() -> drawable.start());
            imgVrBj.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide shows bg_metu6 while loading or when the model is null, and bg_metu5 if the
            // load fails. An empty URL skips Glide and sets bg_metu6 directly.
            if (!TextUtils.isEmpty(image)) {
                Glide.with(getActivity()).load(image)
                        .placeholder(R.mipmap.bg_metu6)
                        .fallback(R.mipmap.bg_metu6)
                        .error(R.mipmap.bg_metu5)
                        .into(imgVrBj);
            } else {
                imgVrBj.setImageResource(R.mipmap.bg_metu6);
            }
        } else {
            imgVrBj.setVisibility(View.GONE);
            imgGif.setVisibility(View.GONE);
            detailsBanner.setVisibility(View.VISIBLE);
            initBanner();
        }
        // Type 1 opens the VR URL in ServiceActivity. Type 2 opens AlbumActivity for the house.
        // Type 3 opens HouseTypeActivity when the host is NewDetailsActivity and AlbumActivity
        // otherwise. Other types do nothing.
        imgVrBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), ServiceActivity.class);
                    intent.putExtra("html", vrUrl);
                    intent.putExtra("title_text", "VR看房");
                    LaunchUtil.launchPage(getActivity(), intent);
                } else if (type == 2) {
                    Intent intent = new Intent(getActivity(), AlbumActivity.class);
                    intent.putExtra("house_id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("house_type", house_type);
                    LaunchUtil.launchPage(getActivity(), intent);
                } else if (type == 3) {
                    if (getActivity() instanceof NewDetailsActivity) {
                        Intent intent = new Intent(getActivity(), HouseTypeActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", type);
                        intent.putExtra("community_name", community_name);
                        // The house-type screen is opened read-only from here.
                        intent.putExtra("isCanEdit", false);
                        LaunchUtil.launchPage(getActivity(), intent);
                    } else {
                        Intent intent = new Intent(getActivity(), AlbumActivity.class);
                        intent.putExtra("house_id", id);
                        intent.putExtra("type", type);
                        intent.putExtra("house_type", house_type);
                        LaunchUtil.launchPage(getActivity(), intent);
                    }
                }
            }
        });
    }

    private void initBanner() {
        // The third argument is false, so the layout is left to right and not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        detailsBanner.setLayoutManager(layoutManager);
        // PagerSnapHelper snaps the list so that a single item fills the view after each fling or
        // drag.
        new PagerSnapHelper().attachToRecyclerView(detailsBanner); //给RecyclerView设置对齐方式
        detailsBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = layoutManager1.findLastVisibleItemPosition();
                    // The counter TextView belongs to the host activity. Hosts other than these
                    // two get no counter update.
                    if (getActivity() instanceof UsedDetailsActivity) {
                        ((UsedDetailsActivity) getActivity()).detailsBannerNum.setText((position + 1) + "/" + listBanner.size());
                    } else if (getActivity() instanceof RentDetailsActivity) {
                        ((RentDetailsActivity) getActivity()).detailsBannerNum.setText((position + 1) + "/" + listBanner.size());

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The adapter receives the same list the host owns, so the banner shows whatever that list
        // holds.
        VrAdapter adapter = new VrAdapter(getActivity(), listBanner);
        detailsBanner.setAdapter(adapter);
        // A tap opens AlbumActivity with the full album list, the tapped banner's title as "item"
        // and its id as "img".
        adapter.setClickListener((view, position) -> {
            BannerBean bannerBean = listBanner.get(position);
            Intent intent = new Intent(getActivity(), AlbumActivity.class);
            intent.putParcelableArrayListExtra("album", albumBeanList);
            intent.putExtra("item", bannerBean.getTitle());
            intent.putExtra("img", bannerBean.getId());
            LaunchUtil.launchPage(getActivity(), intent);
        });
    }
}
