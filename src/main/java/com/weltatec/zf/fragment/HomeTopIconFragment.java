/*
 * Shows two grids of title icons built from lists passed in through newInstance, and reports taps
 * on either grid to one listener. newInstance stores both lists in the argument Bundle, and
 * onCreate reads them back into mTopList and mBottomList. onCreateView builds the grids through
 * initView and then wires the taps through initListener. That order is needed because initListener
 * uses the adapters that initView creates. Tap positions are resolved against the same list the
 * tapped grid displays.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.MainTitleAdapter;
import com.weltatec.zf.bean.main.MainTitleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeTopIconFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeTopIconFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Starts empty so initView can still run when the fragment was created without arguments.
     */
    private List<MainTitleBean> mTopList = new ArrayList<>();
    private List<MainTitleBean> mBottomList = new ArrayList<>();

    private MainTitleAdapter mainTitleAdapterTop;
    private MainTitleAdapter mainTitleAdapterBottom;

    private MainActivity mActivity;
    /**
     * Receives the tapped position together with the bean at that position in the grid's own list.
     */
    public interface OnItemClickListener{
        void onItemClick(int pos ,MainTitleBean bean);
    }

    public HomeTopIconFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HomeTopIconFragment.
     */
    public static HomeTopIconFragment newInstance(List<MainTitleBean> topList,List<MainTitleBean> bottomList) {
        HomeTopIconFragment fragment = new HomeTopIconFragment();
        Bundle args = new Bundle();
        // The cast needs a list type that implements Serializable, such as ArrayList; a list that
        // does not fails with ClassCastException here.
        args.putSerializable(ARG_PARAM1, (Serializable) topList);
        args.putSerializable(ARG_PARAM2, (Serializable) bottomList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the default empty lists with the ones from newInstance. The two null checks
            // below turn a missing key back into an empty list.
            mTopList = (List<MainTitleBean>) getArguments().getSerializable(ARG_PARAM1);
            mBottomList = (List<MainTitleBean>) getArguments().getSerializable(ARG_PARAM2);
            if (mTopList==null){
                mTopList = new ArrayList<>();
            }
            if (mBottomList==null){
                mBottomList = new ArrayList<>();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host is kept; any other host leaves mActivity null, and that null is
        // what initView hands to the layout managers and adapters.
        if (context instanceof MainActivity){
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_top_icon_layout, container, false);
        initView(view);
        // Must run after initView, since it sets click listeners on the adapters that initView
        // creates.
        initListener();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void initView(View view){
        RecyclerView mRecyclerViewTop =   view.findViewById(R.id.recycler_view_top);
        RecyclerView mRecyclerViewBottom = view.findViewById(R.id.recycler_view_bottom);
        int size = mTopList.size();
        // The span count is the number of top items, so the whole top list fits in one row: 4
        // items give 4 columns. An empty list falls back to 5, because a span count of 0 is not
        // allowed.
        mRecyclerViewTop.setLayoutManager(new GridLayoutManager(mActivity,size>0?size : 5){
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off so the grid does not scroll within its parent.
                return false;
            }
        });
        mainTitleAdapterTop =new MainTitleAdapter(mActivity,mTopList,1);
        mRecyclerViewTop.setAdapter(mainTitleAdapterTop);
        mainTitleAdapterTop.notifyDataSetChanged();

        // The bottom grid always has 5 columns, so 12 items fill three rows (5, 5, 2).
        mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(mActivity,5){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mainTitleAdapterBottom =new MainTitleAdapter(mActivity,mBottomList,3);
        mRecyclerViewBottom.setAdapter(mainTitleAdapterBottom);
        mainTitleAdapterBottom.notifyDataSetChanged();
    }
    

    private void initListener(){
        // mListener is read at tap time, so a listener set after the view is built still gets
        // taps. With no listener, taps are ignored.
        mainTitleAdapterTop.setMyOnClickListener((view, position) -> {
            if (mListener != null){
                mListener.onItemClick(position,mTopList.get(position));
            }
        });
        mainTitleAdapterBottom.setMyOnClickListener((view, position) -> {
                    if (mListener != null){
                        mListener.onItemClick(position,mBottomList.get(position));
                    }
                }
        );
    }

    private OnItemClickListener mListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }
}
