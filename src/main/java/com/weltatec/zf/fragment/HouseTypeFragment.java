/*
 * Shows floor-plan entries in a horizontal list that snaps one item at a time and cannot scroll
 * vertically. The host hands the entries in through setList, either before or after the view
 * exists. The adapter is built in onCreateView with the list held at that moment and the first
 * string argument. Tapping an item opens the image viewer with that entry's picture, while the
 * adapter's other click calls webSocket on the host only when the host is a NewDetailsActivity.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.HouseTypeAdapter;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;

import java.util.List;

/**
 * 户型图
 */
public class HouseTypeFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private HouseTypeAdapter houseTypeAdapter;
    private List<LayoutListBean> layoutList;
    private NewDetailsActivity mActivity;

    /**
     * Before onCreateView the adapter is null, so the list is only stored and reaches the adapter
     * when it is built there.
     */
    public void  setList(List<LayoutListBean> layoutList){
        this.layoutList = layoutList;
        if (houseTypeAdapter != null) {
            houseTypeAdapter.notifyDataSetChanged();
        }
    }

    public HouseTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HouseTypeFragment.
     */
    public static HouseTypeFragment newInstance(String param1, String param2) {
        HouseTypeFragment fragment = new HouseTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity stays null for any other host, which makes the adapter's second click listener
        // do nothing.
        if (context instanceof NewDetailsActivity){
            mActivity = (NewDetailsActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_house_type, container, false);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        // Overriding canScrollVertically keeps this horizontal list from taking vertical drags.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._15dp), getResources().getDimensionPixelOffset(R.dimen._15dp),true,6));
        // The snap helper settles each fling on a single item, so the list pages through plans one
        // at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recycler);
        houseTypeAdapter = new HouseTypeAdapter(getContext(), "详情",mParam1,layoutList);
        recycler.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setOniItemClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {
                // A negative position is ignored; otherwise the entry's image source goes to the
                // viewer as the "img" extra.
                if (position >= 0) {
                    String img = layoutList.get(position).getSrc();
                    Intent intent = new Intent(getContext(), LookChartActivity.class);
                    intent.putExtra("img", img);
                    LaunchUtil.launchPage(getContext(), intent);
                }
            }
        });

        houseTypeAdapter.setClickListener((view1, type) -> {
            if (mActivity != null){
                mActivity.webSocket(null);
            }
        });
        return view;
    }
}
