/*
 * Shows a horizontal, one-image-at-a-time gallery of the BannerBean list passed in the arguments,
 * inside an AlbumActivity. Each bean's src becomes one page, and the first page shown is the one
 * whose id equals the activity's img field. The image tap listener does nothing.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.Gson;
import com.weltatec.zf.activity.publicActivity.AlbumActivity;
import com.weltatec.zf.adapter.main.AlbumImageAdapter;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.databinding.FragmentPictureBinding;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;

public class ViewPictureFragment extends Fragment {
    private FragmentPictureBinding inflate;
    private static final String ARG_PARAM1 = "arrayList";
    private ArrayList<BannerBean> arrayList;
    /**
     * Index of the image to open on; stays 0 when no id matches.
     */
    public int selectPos = 0;
    public int position = 0;

    public ViewPictureFragment() {}

    public static ViewPictureFragment newInstance(ArrayList<BannerBean> param1) {
        ViewPictureFragment fragment = new ViewPictureFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private AlbumActivity activity;
    @Override	public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AlbumActivity){activity = (AlbumActivity) context;}
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arrayList = getArguments().getParcelableArrayList(ARG_PARAM1);
            // The received list is logged as JSON for debugging.
            Logger.e("数据：获取到的(ViewPictureFragment) = " + new Gson().toJson(arrayList));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentPictureBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            arrayList = args.getParcelableArrayList(ARG_PARAM1);
        }
        initView();
        return inflate.getRoot();
    }

    //图片展示
    private AlbumImageAdapter pictureAdapter;
    private void initView() {
        inflate.recycler.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        //设置SnapHelper
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(inflate.recycler);
        //初始化适配器
        ArrayList<String> list = new ArrayList<>();
        // With a null or empty list the adapter gets an empty list and nothing is shown.
        if (arrayList != null && arrayList.size()>0){
            for (int i = 0; i <arrayList.size() ; i++) {
                BannerBean bannerBean = arrayList.get(i);
                list.add(bannerBean.getSrc());
                String id = bannerBean.getId();
                if (!TextUtils.isEmpty(id)){
                    // If several beans share the id, the last match wins; e.g. ids [a, b, c] with
                    // img "c" gives selectPos 2.
                    if (TextUtils.equals(id,activity.img)){selectPos = i;}
                }
            }
        }

        pictureAdapter = new AlbumImageAdapter(activity,"相册大图",list);
        inflate.recycler.setAdapter(pictureAdapter);
        // Position 0 is already where the list starts, so a scroll is only needed for a later
        // index.
        if (selectPos > 0){inflate.recycler.scrollToPosition(selectPos);}
        pictureAdapter.setMyOnClickListener((view, position) -> {
        });
    }

}
