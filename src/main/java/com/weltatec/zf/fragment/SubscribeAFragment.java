/*
 * Shows one page-numbered list of the user's entrust records for a single type, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. index() posts the type and page and
 * merges the returned items into beanList, which the adapter displays. Tapping a row opens its
 * details through an activity-result launcher, and a specific result code from that screen closes
 * the host SubscribeActivity. When the list is empty, the empty view's button opens
 * SellersActivity for the same type. The host must be a SubscribeActivity, since parsing, paging
 * and error checks go through it.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.SellersActivity;
import com.weltatec.zf.activity.my.SubscribeActivity;
import com.weltatec.zf.activity.my.SubscribeDetailsActivity;
import com.weltatec.zf.adapter.my.SubscribeAdapter;
import com.weltatec.zf.bean.my.SubscribeBean;
import com.weltatec.zf.databinding.FragmentSubscribeBinding;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscribeAFragment extends Fragment {
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.smart_refresh) SmartRefreshLayout smartRefresh;
    @BindView(R.id.no_view) NoView noView;

    private FragmentSubscribeBinding inflate;
    private static final String ARG_PARAM1 = "type";
    /**
     * Entrust type sent to the server and passed on to the adapter and to launched screens; 2 is
     * used when no argument is given.
     */
    private int type = 2;

    public SubscribeAFragment() {
    }

    public static SubscribeAFragment newInstance(int param1) {
        SubscribeAFragment fragment = new SubscribeAFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    private SubscribeActivity activity;
    private RefreshLayout refresh;
    private int page = 1;
    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SubscribeActivity){activity = (SubscribeActivity) context;}
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1,2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentSubscribeBinding.inflate(inflater, container, false);
        final Bundle args = getArguments();
        if (args != null) {
            // The type is read again from the arguments here, so the value the views use is the
            // one from the arguments even if onCreate was skipped or changed it.
            type = args.getInt(ARG_PARAM1,2);
        }
        initView();
        return inflate.getRoot();
    }

    private SubscribeAdapter adapterRent;
    private List<SubscribeBean> beanList = new ArrayList<>();

    private void initView() {
        inflate.noView.setNoTextChangeColor("暂无委托，快去发布吧~",activity);
        inflate.noView.setShowButton();
        inflate.recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapterRent = new SubscribeAdapter(activity,type,beanList);
        inflate.recycler.setAdapter(adapterRent);
        adapterRent.setOnClickListener((view, position) -> {
            // The tapped item's id is kept in itemId before launching, and SINGLE_TOP avoids
            // stacking a second copy of the details screen if it is already on top.
            itemId = beanList.get(position).getId();
            Intent intent = new Intent(activity,SubscribeDetailsActivity.class);
            intent.putExtra("type",type);
            intent.putExtra("id",itemId);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Going through the launcher rather than a plain start is what lets the result
            // callback below see the details screen's result code.
            launcher.launch(intent);
        });
        inflate.noView.setOnClickListener(() -> {
            Intent intent = new Intent(getActivity(),SellersActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("title_text","业主委托");
            LaunchUtil.launchPage(activity, intent);
        });
        smart();
        // The first load has no RefreshLayout yet, so index() skips the finish calls for this
        // request.
        page = 1;
        index();
    }

    private void smart() {
        inflate.smartRefresh.setOnRefreshListener(layout -> {
            // The layout is stored so index() can stop the spinner that this gesture started.
            refresh = layout;
            // isUsedList is false while a user-started request is running and is set back to true
            // when its response is handled; it is passed on to HttpServer.add.
            isUsedList = false;
            page = 1;
            index();
        });
        inflate.smartRefresh.setOnLoadMoreListener(layout -> {
            refresh = layout;
            isUsedList = false;
            // Load-more asks for the next page, e.g. from page 2 to page 3; the new items are
            // appended in index().
            page = page+1;
            index();
        });
    }

    private void index() {
        Map<String,Object> map = new TreeMap<>();
        map.put("entrust_type",type);
        map.put("page",page);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/entrust",RequestMethod.POST);
        HttpServer.getInstance().add(activity, request, map, (what, response) -> {
            // Page 1 replaces the list and ends a refresh; any other page keeps the existing items
            // and ends a load-more, so 10 shown items plus 10 from page 2 give 20 rows.
            if (page == 1){
                beanList.clear();
                if (refresh != null){refresh.finishRefresh();}
            } else {
                if (refresh != null){refresh.finishLoadMore();}
            }
            Object require = activity.isErrcode("委托列表接口:", what, response.get());
            if (require != null){
                if (require  instanceof JSONObject){
                    JSONObject jsonObject = (JSONObject) require;
                    JSONArray mJSONArray = activity.mJSONArray(jsonObject, "list");
                    if (mJSONArray != null){
                        for (int i = 0; i <mJSONArray.length() ; i++) {
                            SubscribeBean bannerBean = activity.gson.fromJson(mJSONArray.getJSONObject(i).toString(), SubscribeBean.class);
                            beanList.add(bannerBean);
                        }
                    }
                    // The array, the whole list and the refresh layout go to the host, which
                    // decides from them how load-more is handled.
                    activity.loadMore(mJSONArray,beanList,refresh);
                }
            }
            adapterRent.notifyDataSetChanged();
            // The empty view follows the merged list size, so a failed later page still leaves
            // earlier rows on screen.
            if (beanList.size() > 0){
                inflate.noView.setVisibility(View.GONE);
            } else {
                inflate.noView.setVisibility(View.VISIBLE);
            }
            isUsedList = true;
        },type,isUsedList,true,inflate.noView,inflate.recycler);
    }

    private String itemId = "";
    private int requestCode = 0;
    private int resultTCode = 0;
    private boolean isUsedList = true;

    /**
     * The launcher is registered as a field initializer because result launchers must be
     * registered before the fragment is started.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    result.getData();
                    // Only this exact result code closes the host activity; other result codes,
                    // including a plain back, leave it open.
                    if (resultCode == 20251229){
                        activity.finish();
                    }
                }
            });
}
