/*
 * Shows a paged list of listings found from the map screen of the host MapViewActivity, in one of
 * three kinds chosen by type (2, 1 or 3). drawHouseList joins the screening view's selections into
 * a filter string and POSTs to one of four endpoints. The endpoint is picked by type and by
 * mParam2: zero queries the host's visible map corners, non-zero queries the host's id list. Each
 * response page is parsed into RecommendSaleBean objects and added to the list the adapter shows.
 * Page 1 also writes a count into the title. The host must be attached and the binding created
 * before setType or any load runs.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.FragmentMapViewBinding;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MapViewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */


public class MapViewFragment extends Fragment {
    @BindView(R.id.title) MyTextView title;
    @BindView(R.id.house_recycler) RecyclerView houseRecycler;
    @BindView(R.id.used_smart) SmartRefreshLayout usedSmart;
    @BindView(R.id.no_view) NoView noView;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.title_view) TitleView titleView;
    @BindView(R.id.m_screen) SearchAndScreenTowView mScreen;
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The adapter holds this same instance, so it is only ever cleared and refilled in place,
     * never replaced.
     */
    private List<RecommendSaleBean> houseListBeanData = new ArrayList<>();
    private RecommendAdapter houseMoreAdapter;
    /**
     * type picks the listing kind, label and details screen. page starts at 1, is reset to 1 for
     * every new query and is incremented only by load-more.
     */
    private int type, page = 1;
    /**
     * Zero means query by the host's visible map area; any other value means query by the host's
     * ids.
     */
    private int mParam2;

    private MapViewActivity mActivity;
    /**
     * Stays null until the user first pulls to refresh or load more, so the success callback skips
     * the finish calls for loads started in code.
     */
    private RefreshLayout refresh;
    private FragmentMapViewBinding inflate;
    /**
     * Passed through to HttpServer.add. It is false for requests started by a pull gesture and set
     * back to true after each successful response.
     */
    private boolean isUsedList = true;
    /**
     * Keeps the last non-empty host id, so a later empty host id does not wipe it.
     */
    private  String ids="";


    /**
     * Switches kind and mode on an already created view, so it must not run before onCreateView
     * has set inflate. mParam2 is assigned before drawHouseList so the new request uses the new
     * mode. The adapter's own type is only synced in the success callback.
     */
    public void setType(int type, int mParam2) {
        this.type = type;
        if (houseMoreAdapter != null) {
            houseListBeanData.clear();
            houseMoreAdapter.notifyDataSetChanged();
        }
        // eliminate runs first, then initUpAssignment reapplies the host's saved screening values
        // on top of it.
        inflate.mScreen.eliminate();
        if (type == 2) {
            inflate.mScreen.setTextType("二手房",2);
        } else if (type == 1) {
            inflate.mScreen.setTextType("租房",2);
        } else if (type==3){
            inflate.mScreen.setTextType("新房",2);
        }
        initUpAssignment();
        inflate.titleView.setTitle("");
        this.mParam2 = mParam2;
        page = 1;
        drawHouseList();
    }

    /**
     * param1 becomes type and param2 becomes mParam2 in onCreate.
     */
    public static MapViewFragment newInstance(int param1, int param2) {
        MapViewFragment fragment = new MapViewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MapViewFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later step reads fields of mActivity, so the fragment works only inside a
        // MapViewActivity.
        if (context instanceof MapViewActivity) {
            mActivity = (MapViewActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no saved argument, type defaults to 2 and mParam2 to 0, the visible-area mode.
            type = getArguments().getInt(ARG_PARAM1,2);
            mParam2 = getArguments().getInt(ARG_PARAM2,0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs before the root is returned, so listeners, adapter and the first request
        // exist as soon as the view does.
        inflate = FragmentMapViewBinding.inflate(inflater, container, false);
        initView();
        return inflate.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Empties the shown list whenever the fragment becomes visible again; no reload is started
        // here.
        if (!hidden) {
            if (houseMoreAdapter != null) {
                houseListBeanData.clear();
                houseMoreAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        // Any new screening choice restarts the query from page 1.
        inflate.mScreen.setOnMyClickListenter((view, index) -> {
            page = 1;
            drawHouseList();
        });
        inflate.mScreen.setOnSoftKeyClickListener((view, state) -> {
            // Only this one state value hides the soft keyboard, and only when it is showing.
            if (state == 0x20d) {
                if (SoftKeyUtils.isSoftShowing(mActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                }
            }
        });

        if (type == 2) {
            inflate.mScreen.setTextType("二手房",2);
        } else if (type == 1) {
            inflate.mScreen.setTextType("租房",2);
        } else if (type==3){
            inflate.mScreen.setTextType("新房",2);
        }
        inflate.houseRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        inflate.houseRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp),
                false, 1));
        // The adapter is given the shared list and the type current at creation.
        houseMoreAdapter = new RecommendAdapter(houseListBeanData, mActivity, type);
        inflate.houseRecycler.setAdapter(houseMoreAdapter);
        // index points into the shared list. type decides which details screen opens: 2 uses
        // startActivity, while 1 and 3 go through LaunchUtil. Any other type ignores the click.
        houseMoreAdapter.setMyOnClickListener((view, index) -> {
            String idNum = houseListBeanData.get(index).getId();
            if (type == 2) {
                Intent intent = new Intent(getActivity(), UsedDetailsActivity.class);
                intent.putExtra("id", idNum);
                startActivity(intent);
            } else if (type == 1) {
                Intent intent = new Intent(getActivity(), RentDetailsActivity.class);
                intent.putExtra("id", idNum);
                LaunchUtil.launchPage(getActivity(), intent);
            }
            else if (type==3){
                Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                intent.putExtra("id", idNum);
                LaunchUtil.launchPage(getActivity(), intent);
            }
        });
        initUpAssignment();
        initSmart();
        drawHouseList();
        inflate.titleView.setOnFinishClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int index) {
                // Closing hides the host's frameLayout; the fragment itself is not removed.
                mActivity.frameLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Copies the host's stored price, layout and "more" selections into the screening view.
     * Nothing is copied when the host has no screen object.
     */
    private void initUpAssignment() {
        if (mActivity.screen != null) {
            inflate.mScreen.setPriceAssignment(mActivity.screen.valueListPrice,
                    mActivity.screen.valueDListPrice, mActivity.screen.smallMMPrice,
                    mActivity.screen.largeMMPrice, mActivity.screen.smallLevelPrice, mActivity.screen.largeLevelPrice);
            inflate.mScreen.setModeAssignment(mActivity.screen.valueListHouseType,
                    mActivity.screen.valueDListHouseType, mActivity.screen.smallMMModel,
                    mActivity.screen.largeMMModel, mActivity.screen.smallMMLeveModel,
                    mActivity.screen.largeMMLeveModel);
            inflate.mScreen.setMoreAssignment(mActivity.screen.valueListHouseTypePosition, mActivity.screen.valueDListStatusPosition,
                    mActivity.screen.valueDListProgressPosition, mActivity.screen.valueDListLabelPosition,
                    mActivity.screen.valueDListUseTypePosition, mActivity.screen.valueDListReportStatusPosition,
                    mActivity.screen.valueDListTimePosition, mActivity.screen.valueDListAcreagePosition,
                    mActivity.screen.noodlesMMSmall, mActivity.screen.noodlesMMLarge,
                    mActivity.screen.valueDListLevelPosition, mActivity.screen.valueDListTagTypePosition);
        }
    }




    /**
     * Both handlers keep the layout passed in, so drawHouseList's callback can stop the matching
     * animation.
     */
    private void initSmart() {
        inflate.usedSmart.setOnRefreshListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            drawHouseList();
        });
        inflate.usedSmart.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page++;
            drawHouseList();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void drawHouseList() {
        StringBuilder stringBuilder = new StringBuilder();
        // Example: range "a1", rangeModel "b2", selectMore "c3" and range1Order "4" give
        // "a1b2c3o4". An empty order adds no "o" part.
        stringBuilder.append(inflate.mScreen.range);
        stringBuilder.append(inflate.mScreen.rangeModel);
        stringBuilder.append(inflate.mScreen.selectMore);
        if (!TextUtils.isEmpty(inflate.mScreen.range1Order)) {
            stringBuilder.append("o");
            stringBuilder.append(inflate.mScreen.range1Order);
        }
        if (!TextUtils.isEmpty(mActivity.id)){
            ids=mActivity.id;
        }
        // A TreeMap keeps the request parameters in key-sorted order.
        Map<String, Object> jsonObject = new TreeMap<>();
        Request<JSONObject> request;
        if (type==3){
            if (mParam2 == 0) {
                // initPoint runs before leftLat and rightLng are read, so the corners sent as
                // leftTop and rightBottom are up to date.
                mActivity.initPoint();
                request = NoHttp.createJsonObjectRequest("https://api.house-app.example/" + "/api/loupan/mapList", RequestMethod.POST);
                jsonObject.put("leftTop", mActivity.leftLat);
                jsonObject.put("rightBottom", mActivity.rightLng);
            } else {
                request = NoHttp.createJsonObjectRequest("https://api.house-app.example/" + "/api/loupan/drawLoupanList", RequestMethod.POST);
                jsonObject.put("ids", ids);
            }
        }
        else {
            if (mParam2 == 0) {
                mActivity.initPoint();
                request = NoHttp.createJsonObjectRequest("https://api.house-app.example/" + "/api/house_sale/mapHouseList", RequestMethod.POST);
                jsonObject.put("leftTop", mActivity.leftLat);
                jsonObject.put("rightBottom", mActivity.rightLng);
            } else {
                request = NoHttp.createJsonObjectRequest("https://api.house-app.example/" + "/api/house_sale/drawHouseList", RequestMethod.POST);
                jsonObject.put("ids", ids);
            }
            // Only the house_sale endpoints get a type parameter; the loupan endpoints are chosen
            // by path alone.
            jsonObject.put("type", type);
        }
        jsonObject.put("page", page);
        jsonObject.put("filter", stringBuilder.toString());
        // The request id 2002 and the current isUsedList flag go to HttpServer with the parameter
        // map.
        HttpServer.getInstance().add(mActivity, request, jsonObject, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // isErrcode returns the parsed payload. Only a JSONObject result touches the list;
                // any other result leaves it as it was.
                Object errcode = mActivity.isErrcode("地图找房", what, response.get());
                if (errcode != null && errcode instanceof JSONObject) {
                    JSONObject object = (JSONObject) errcode;
                    JSONArray array = mActivity.mJSONArray(object, "list");
                    // Page 1 clears the list before appending, so a refresh replaces the rows
                    // while later pages add to them.
                    if (page == 1) {
                        houseListBeanData.clear();
                        if (refresh!=null){
                            refresh.finishRefresh();
                        }
                    } else {
                        if (refresh!=null){
                            refresh.finishLoadMore();
                        }
                    }
                    // When the response has no list array, the rows and the empty-state view stay
                    // as they were.
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            RecommendSaleBean recommendSaleBeanList = mActivity.gson.fromJson(array.getJSONObject(i).toString(), RecommendSaleBean.class);
                            houseListBeanData.add(recommendSaleBeanList);
                        }
                        // Brings the adapter's type in line after setType has changed it.
                        houseMoreAdapter.setType(type);
                        if (houseListBeanData.size() > 0) {
                            inflate.noView.setVisibility(View.GONE);
                        } else {
                            inflate.noView.setVisibility(View.VISIBLE);
                        }
                    }
                    mActivity.loadMore(array,houseListBeanData,refresh);
                    String count = mActivity.mJSONString(object, "count");
                    // The title is rebuilt only on page 1. In visible-area mode the response's
                    // count is shown. In id mode a non-empty host count takes its place: response
                    // "12" and host "30" show 30. Type 3 words the result as buildings rather than
                    // units.
                    if (page == 1) {
                        String msg;
                        if (type!=3) {
                            if (mParam2 == 0) {
                                msg = "可视范围内找到" + count + "套房源";
                            } else {
                                if (!TextUtils.isEmpty(mActivity.count)){
                                    count=mActivity.count;
                                }
                                msg = "共找到" + count + "套房源";
                            }
                        }else {
                            if (mParam2 == 0) {
                                msg = "可视范围内找到" + count + "个楼盘";
                            } else {
                                if (!TextUtils.isEmpty(mActivity.count)){
                                    count=mActivity.count;
                                }
                                msg = "共找到" + count + "个楼盘";
                            }
                        }
                        // The count text inside the message is coloured with the opaque ARGB value
                        // 0xFF3072F6.
                        SpanUtil.create().addSection(msg).setForeColor(count, 0xFF3072F6).showIn(inflate.titleView.title);
                    }
                }
                // Reset after every success callback, so the next load started in code passes true
                // again.
                isUsedList = true;
            }
        }, 2002, isUsedList, true, null, null);
    }


}
