/*
 * Shows a short, non-scrolling list of recommended listings for one community or development whose
 * id is passed as mParam2. moreButton selects the kind: 1 opens rent, 2 opens used-house and 3
 * opens new-house detail and "more" screens. The list can be filled from outside with
 * setRecommendSaleBeanList followed by setChanged, or fetched by initLike when mParam2 is
 * non-empty. initLike needs mainActivity, which onAttach sets only when the host is a
 * BaseActivity, so attaching must come before onCreateView for the request to run. The response
 * clears and refills the same list instance that the adapter was built with, then switches between
 * the list and the empty view.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.FragmentLikeBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * desc : 猜你喜欢
 */
public class LikeFragment extends Fragment {
    @BindView(R.id.recommend_new) RecyclerView recommendNew;
    @BindView(R.id.no_view2) NoView noView2;
    @BindView(R.id.home_more) TextView homeMore;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Starts at 3, but onCreate with arguments replaces it with the stored int, or 2 when the key
     * is absent. newInstance always stores the key.
     */
    private int moreButton = 3;
    private String mParam2;

    private RecommendAdapter recommendAdapter;
    /**
     * Created once and never reassigned. The adapter is built with this instance, and every update
     * mutates it in place.
     */
    private List<RecommendSaleBean> recommendSaleBeanList = new ArrayList<>();
    private BaseActivity mainActivity;
    private FragmentLikeBinding inflate;

    // 在Activity中建立与Fragment的连接
    private OnFragmentInteractionListener mListener;

    public LikeFragment() {
        // Required empty public constructor
    }

    /**
     * Copies the elements into the existing list instead of replacing the field, so the adapter's
     * list stays the same instance. It does not notify the adapter; call setChanged afterwards.
     */
    public void setRecommendSaleBeanList(List<RecommendSaleBean> recommendSaleBeanList) {
        this.recommendSaleBeanList.clear();
        this.recommendSaleBeanList.addAll(recommendSaleBeanList);
    }

    /**
     * The adapter can be null before onCreateView has run, so the call is skipped then.
     */
    public void setChanged() {
        if (recommendAdapter != null)
            recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LikeFragment.
     */
    public static LikeFragment newInstance(int param1, String param2) {
        LikeFragment fragment = new LikeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            moreButton = getArguments().getInt(ARG_PARAM1, 2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflate = FragmentLikeBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            moreButton = getArguments().getInt(ARG_PARAM1, 2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        initView();
        return this.inflate.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // The anonymous subclass returns false from canScrollVertically, which disables vertical
        // scrolling through this layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        inflate.recommendNew.setLayoutManager(linearLayoutManager);
        // moreButton is passed as the adapter's type, and initLike sets it again through setType
        // after a fetch.
        recommendAdapter = new RecommendAdapter(recommendSaleBeanList, getActivity(), moreButton, 2);
        inflate.recommendNew.setAdapter(recommendAdapter);
        recommendAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int pos) {
                String id = recommendSaleBeanList.get(pos).getId();

                // The detail screen follows moreButton. Case 2 calls startActivity directly, while
                // 1 and 3 go through LaunchUtil. Any other value makes the click do nothing.
                if (moreButton == 1) {
                    Intent intent = new Intent(getActivity(), RentDetailsActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(getActivity(), intent);
                } else if (moreButton == 2) {
                    Intent intent = new Intent(getActivity(), UsedDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else if (moreButton == 3) {
                    Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(getActivity(), intent);
                }
            }
        });

        // Values outside 1–3 leave the label as set in the layout.
        if (moreButton == 1 || moreButton == 2) {
            inflate.homeMore.setText("查看更多房源");
        } else if (moreButton == 3) {
            inflate.homeMore.setText("查看更多热卖楼盘");
        }

        // Without an id, no request is made, and the list shows only what setRecommendSaleBeanList
        // supplied.
        if (!TextUtils.isEmpty(mParam2)) {
            //小区/楼盘
            initLike();
        }

        inflate.homeMore.setOnClickListener(view -> onViewClicked());
    }

    /**
     * 猜你喜欢
     */
    private void initLike() {
        // mainActivity is null when the host is not a BaseActivity. In that case no request is
        // sent and the visibility is not updated.
        if (mainActivity == null) {
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.property.example//api/community/houseList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", mParam2);
        // type sends moreButton, so the server gets the same 1, 2 or 3 that picks the screens
        // here.
        map.put("type", moreButton);
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            Object errcode = mainActivity.isErrcode("小区猜你喜欢:", what, response.get());
            // The list is cleared only for a JSONObject result; other results keep the previous
            // items, and the visibility below reflects them.
            if (errcode != null && errcode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) errcode;
                JSONArray jsonArray = mainActivity.mJSONArray(jsonObject, "list");
                recommendSaleBeanList.clear();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        RecommendSaleBean sale = mainActivity.gson.fromJson(item.toString(), RecommendSaleBean.class);
                        recommendSaleBeanList.add(sale);
                    }
                }
                recommendAdapter.setType(moreButton);
            }

            // All three views switch together. With at least one item, the list and the "more"
            // label show; with none, only the empty view shows.
            if (recommendSaleBeanList.size() > 0) {
                inflate.noView2.setVisibility(View.GONE);
                inflate.recommendNew.setVisibility(View.VISIBLE);
                inflate.homeMore.setVisibility(View.VISIBLE);
            } else {
                inflate.noView2.setVisibility(View.VISIBLE);
                inflate.recommendNew.setVisibility(View.GONE);
                inflate.homeMore.setVisibility(View.GONE);
            }
        }, 36, true, true, inflate.noView2, inflate.recommendNew);
    }

    /**
     * Does nothing when the host was a BaseActivity, because onAttach does not set mListener in
     * that case.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A BaseActivity host is used for requests. Any other host must implement
        // OnFragmentInteractionListener, otherwise attaching throws a RuntimeException.
        if (context instanceof BaseActivity) {
            mainActivity = (BaseActivity) context;
        } else {
            if (context instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Passes one filter entry with key "c" and the id as value, under "p_list" with is_list 1, to
     * the rent or used-house list. The new-house list is opened with no extras, and other
     * moreButton values do nothing.
     */
    void onViewClicked() {
        ArrayList<ParamListBean> pListBeans = new ArrayList<>();
        ParamListBean paramListBean = new ParamListBean();
        paramListBean.setTitle("");
        paramListBean.setValue(mParam2);
        paramListBean.setKey("c");
        pListBeans.add(paramListBean);
        if (moreButton == 1) {
            Intent intent = new Intent(getActivity(), RentActivity.class);
            intent.putParcelableArrayListExtra("p_list", pListBeans);
            intent.putExtra("is_list", 1);
            LaunchUtil.launchPage(getActivity(), intent);
        } else if (moreButton == 2) {
            Intent intent = new Intent(getActivity(), HouseOldActivity.class);
            intent.putParcelableArrayListExtra("p_list", pListBeans);
            intent.putExtra("is_list", 1);
            LaunchUtil.launchPage(getActivity(), intent);
        } else if (moreButton == 3) {
            Intent intent = new Intent(getActivity(), HouseNewActivity.class);
            LaunchUtil.launchPage(getActivity(), intent);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
