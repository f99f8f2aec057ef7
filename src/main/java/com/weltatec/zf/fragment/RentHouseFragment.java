package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyFocusActivity;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.DistrictNewAdapter;
import com.weltatec.zf.adapter.my.FollowAdapter;
import com.weltatec.zf.adapter.my.FollowRecommendAdapter;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsActivity;
import com.weltatec.zf.databinding.FragmentUsedHouseBinding;
import com.weltatec.zf.interfaces.OnStringClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RentHouseFragment extends Fragment{
    @BindView(R.id.no_view) NoView noView;
    @BindView(R.id.used_smart) SmartRefreshLayout usedSmart;

    /**
     * Bundle keys written by newInstance and read back in onCreate, holding the house type, the
     * selection mode and the picture display mode.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Set per instance by onCreate with arguments or by setHouseType. Besides 1 to 3, the value 4
     * is used throughout for communities.
     */
    private int houseType = 2;//1是租房2是二手房3是新房
    private FragmentUsedHouseBinding inflate;
    private OnFragmentInteractionListener mListener;
    private MyFocusActivity mActivity;
    private FollowAdapter collectionAdapter;
    private RefreshLayout refresh;
    /**
     * Picture display mode handed to FollowAdapter in initView. It is 1 until onCreate reads the
     * argument, which falls back to 0 when the key is absent.
     */
    private int showPicType = 1;
    /**
     * Recommendation rows for the empty state. The field is null until initOnData first runs, and
     * onHiddenChanged reloads the follow list only while it is null or empty.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = null;
    /**
     * Page number for the second-phase request for non-active follows. 0 means load-more continues
     * index(); any positive value is sent as the page by indexFavorites() and is raised by one on
     * each load-more.
     */
    private int cancelPage = 0;
    /**
     * Page number for index(); every full reload resets it to 1. A page with fewer than page_limit
     * (50) rows ends the active phase.
     */
    private int page = 1;
    private int page_limit = 50;
    /**
     * The same list object FollowAdapter was built with in initView, so rows are added and removed
     * here and then announced with notify calls. After a full load it holds the active follows,
     * then optionally a marker row and the non-active follows.
     */
    private List<RecommendSaleBean> dataList = new ArrayList<>();
    /**
     * Row and layout-child index stored by adapter callbacks so that the confirm button in
     * showMsg() knows which item to unfollow; both are checked again against the current list
     * sizes there.
     */
    private int deletePos =0;
    private int deleteChildPos =0;
    /**
     * Passed through to HttpServer.add by index() and initGuess(). Pull-to-refresh, load-more and
     * refreshList() set it to false before a request, and every follow-list response sets it back
     * to true.
     */
    private boolean isUsedList = true;
    /**
     * Sent as label_id with both follow-list requests. noView() checks it with filter and
     * statusListTop to tell an account with no follows from a filter that matched nothing.
     */
    private String labelId = "";
    /**
     * Last string built by getFilter(), kept so that noView() can see whether any filter was
     * active.
     */
    private String filter = "";
    /**
     * status[] values for indexFavorites() and cancelFavorites(); statusListTop holds the single
     * status picked in the filter bar, for index().
     */
    private ArrayList<String> statusList = new ArrayList<>();
    private ArrayList<String> statusListTop = new ArrayList<>();
    private int isAnimate = 0; //0不选择，1，选择
    private OnStringClickListener mainListener;

    /**
     * Receives onClicktr codes: 0 from the empty-state button, 1, 2 or 3 from setSelectAllStatus()
     * for none, some or all rows selected, and 56 after a successful unfollow.
     */
    public void setMainListener(OnStringClickListener mainListener) {
        this.mainListener = mainListener;
    }

    /**
     * Packs the three values into the arguments Bundle so they survive fragment re-creation;
     * onCreate unpacks them before onCreateView runs.
     */
    public static RentHouseFragment newInstance(int usedType,
                                                int isAnimate,
                                                int showPicType) {
        final RentHouseFragment fragment = new RentHouseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, usedType);
        args.putInt(ARG_PARAM2, isAnimate);
        args.putInt(ARG_PARAM3, showPicType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field initialisers stay in effect: type 2, selection off and
        // picture mode 1.
        Bundle args = getArguments();
        if (args != null) {
            houseType = args.getInt(ARG_PARAM1, 2);
            isAnimate = args.getInt(ARG_PARAM2, 0);
            showPicType = args.getInt(ARG_PARAM3, 0);
        }
    }

    private void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // onAttach has already stored mActivity by this point, and initView uses it for the layout
        // manager, the adapter and the dialogs. The binding must exist first, because every view
        // is reached through it.
        inflate = FragmentUsedHouseBinding.inflate(inflater, container, false);
        initView();
        initData();
        return inflate.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the tab becomes visible. noView() clears the recommendation list each
        // time it runs and only initGuess() refills it for the empty state. A null or empty list
        // therefore triggers a fresh page-1 load and a filter-bar refresh. Otherwise the empty
        // state is still up, and the host's edit and room-type buttons are hidden for it.
        if (!hidden) {
            if (recommendNewtBeanList == null
                    || recommendNewtBeanList.size() == 0) {
                isUsedList = true;
                page = 1;
                index();
                inflate.screen.houseCommunity(houseType);
            }else{
                if (mActivity != null) {
                    mActivity.imFollowFragment.inflate.editBlackClick.setVisibility(View.INVISIBLE);
                    mActivity.imFollowFragment.inflate.roomTypeClick.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initView() {

        inflate.noView.setAllBackgroundColor(mActivity,R.color.qF4F6FA);
        inflate.noView.setShowButton("重新加载");
        // The error view's retry button repeats a full page-1 load and refreshes the filter bar.
        inflate.noView.setOnClickListener(() -> {
            isUsedList = true; //重新加载
            page = 1;
            index();
            inflate.screen.houseCommunity(houseType);
        });
        inflate.recyclerCollection.setLayoutManager(new LinearLayoutManager(mActivity));
        inflate.recyclerCollection.addItemDecoration(
                new MyProfitDecoration(
                        getResources().getDimensionPixelOffset(R.dimen._20dp),
                        getResources().getDimensionPixelOffset(R.dimen._10dp),
                        true,
                        4
                )
        );
        // The adapter is built around dataList itself, so every later edit of that list must be
        // followed by a notify call on collectionAdapter.
        collectionAdapter = new FollowAdapter(mActivity, houseType, dataList);
        collectionAdapter.setShowPicType(showPicType);
        collectionAdapter.setIsAnimate(isAnimate); //选择
        inflate.recyclerCollection.setAdapter(collectionAdapter);
        // Unfollows a single layout inside a new-building row. The indices are stored first
        // because the dialog callback runs later, and request type 209 sends the confirm to the
        // layout branch of showMsg().
        collectionAdapter.setOnChildCancelFollowClickListener((view, pos, pos2) -> {
            deletePos = pos;
            deleteChildPos = pos2;
            if (mActivity != null) {
                showMsg("是否取消关注此户型？","确定",209,null,null);
            }
        });
        // In selection mode a tap toggles the layout's select flag, redraws that row and reports
        // the new overall selection. Otherwise it opens the chart viewer with the layout's src.
        collectionAdapter.setOnChildClickListener((view, pos, pos2) -> {
            LayoutListBean layoutListBean = dataList.get(pos).getLayout_list().get(pos2);
            //结构图
            if (isAnimate == 1) {
                if (layoutListBean.isSelect()) {
                    layoutListBean.setSelect(false);
                }else{
                    layoutListBean.setSelect(true);
                }
                collectionAdapter.notifyItemChanged(pos);
                setSelectAllStatus();
            }else{
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("img", layoutListBean.getSrc());
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        // Detail taps are ignored while selecting, so in that mode a tap only changes the
        // selection.
        collectionAdapter.setOnDetailClickListener((view, pos) -> {
            if (isAnimate == 1) return;
            String houseId = dataList.get(pos).getId();
            openHouseDetailPage(houseId);
        });
        // Clear-group button. It continues only when mActivity.isFastDoubleClick(300) returns
        // true. Status 2 maps to request type 2, or to 4 for new buildings, whose invalid rows go
        // through a separate batch call. Any other status maps to 3, the sold group.
        collectionAdapter.setOnCancelListener((view, status ,pos, pos2) -> {
            if (mActivity.isFastDoubleClick(300)) {
                deletePos = pos;
                if (status == 2) {
                    if (houseType == 2) {
                        showMsg("是否清空所有已停售房源？", "确定", 2 ,null,null);
                    } else if (houseType == 3) {
                        showMsg("是否清空所有已失效楼盘？", "确定", 4 ,null,null);
                    }else{
                        showMsg("是否清空所有已下架房源？", "确定", 2 ,null,null);
                    }
                } else {
                    showMsg("是否清空所有已成交房源？", "确定", 3 ,null,null);
                }
            }
        });
        // Unfollows a whole row; request type 210 makes showMsg() send only the row id.
        collectionAdapter.setMyOnClickListener((view, pos) -> {
            //去除点击
            deletePos = pos;
            if (mActivity != null) {
                showMsg("是否取消关注此房源？","确定",210,null,null);
            }
        });
        // Shares a single row by passing a one-element id list to addUserShare().
        collectionAdapter.setShareClickListener((view, pos) -> {
            //分享
            if (mActivity.isFastDoubleClick(500)) {
                String id = dataList.get(pos).getId();
                List<String> ids = new ArrayList<>();
                ids.add(id);
                addUserShare(ids);
            }
        });
        // Row tap. show_status 2 only shows a message (none for houseType 4) and stops. Status 3
        // opens the deal page by sold_id_number, or by the row id when that is empty, through
        // launcher so the list reloads on return. Any other status toggles follow_select in
        // selection mode or opens the detail page.
        collectionAdapter.setXQonClickListener((view, pos) -> {
            RecommendSaleBean saleBean = dataList.get(pos);
            String id = saleBean.getId();
            String showState = saleBean.getShow_status();//2已下架,3已成交,1挂牌中
            if (showState.equals("2")) {
                if (houseType == 1) {
                    mActivity.t("此房源已下架");
                }else if (houseType == 2) {
                    mActivity.t("此房源已停售");
                } else if (houseType == 3) {
                    mActivity.t("此楼盘已失效");
                }
                return;
            } else if (showState.equals("3")) {
                Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                String show_id = saleBean.getSold_id_number();
                if (!TextUtils.isEmpty(show_id)) {
                    intent.putExtra("house_id", show_id);
                } else {
                    intent.putExtra("house_id", id);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);
            }else{
                if (isAnimate == 1) {
                    RecommendSaleBean saleBean1 = dataList.get(pos);
                    if (saleBean1.isFollow_select()) {
                        saleBean1.setFollow_select(false);
                    }else {
                        saleBean1.setFollow_select(true);
                    }
                    collectionAdapter.notifyItemChanged(pos);
                    setSelectAllStatus();
                }else{
                    openHouseDetailPage(id);
                }
            }
        });
        // Community rows. Events 0, 1 and 2 switch the row's house_type to sold, rental or sale
        // and redraw it. Event 3 opens the tapped child, and event 4 opens the full listing for
        // the community. A negative pos is ignored.
        collectionAdapter.setOnThreeListener((view, event, pos, pos2) -> {
            if (pos < 0) return;
            RecommendSaleBean dataBean = dataList.get(pos);
            if (event == 1) {
                dataBean.setHouse_type("1");
                collectionAdapter.notifyItemChanged(pos);
            } else if (event == 2) {
                //响应公盘
                dataBean.setHouse_type("2");
                collectionAdapter.notifyItemChanged(pos);
            } else if (event == 0) {
                //响应成交
                dataBean.setHouse_type("0");
                collectionAdapter.notifyItemChanged(pos);
            } else if (event == 3) {
                //点击子类
                if (pos2 < 0) return;
                // The stopped/delisted check and the sold id are read from the tapped child row.
                // pos2 is checked against the tab's own list before use.
                String useHouseType = dataBean.getHouse_type();
                // Sale child: a stopped listing only shows a message, a non-empty sold_id_number
                // opens the deal page, and anything else opens resale details. A null or too-short
                // list ends the handler.
                if (useHouseType.equals("2")) {
                    List<RecommendSaleBean> dataBeans =  dataBean.getSale_list();
                    if (dataBeans == null) return;
                    if (dataBeans.size() <= pos2) return;
                    RecommendSaleBean newHouseBean = dataBeans.get(pos2);
                    String show_id = newHouseBean.getSold_id_number();
                    if (TextUtils.equals(newHouseBean.getShow_status(), "2")) {
                        //已停售
                        mActivity.t("当前房源已停售");
                    }else if (!TextUtils.isEmpty(show_id)) {
                        Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                        intent.putExtra("house_id", show_id);
                        LaunchUtil.launchPage(mActivity,intent);
                    }else{
                        Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                        intent.putExtra("id", newHouseBean.getId());
                        startActivity(intent);
                    }
                }else if (useHouseType.equals("1")) {
                    List<RecommendSaleBean> dataBeans =  dataBean.getRent_list();
                    if (dataBeans == null) return;
                    if (dataBeans.size() <= pos2) return;
                    RecommendSaleBean newHouseBean = dataBeans.get(pos2);
                    String showState = newHouseBean.getShow_status();//2已下架,3已成交,1挂牌中
                    String show_id = newHouseBean.getSold_id_number();
                    if (TextUtils.equals(showState, "2")) {
                        //已下架
                        mActivity.t("当前房源已下架");
                        return;
                    } else if (!TextUtils.isEmpty(show_id)) {
                        Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                        intent.putExtra("house_id", show_id);
                        LaunchUtil.launchPage(mActivity, intent);
                    }else{
                        Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                        intent.putExtra("id", newHouseBean.getId());
                        LaunchUtil.launchPage(mActivity, intent);
                    }
                }else if (useHouseType.equals("0")) {
                    // Sold child: its own id is used as the deal id, so no status or
                    // sold_id_number check is made.
                    List<RecommendSaleBean> dataBeans =  dataBean.getSold_list();
                    if (dataBeans == null) return;
                    if (dataBeans.size() <= pos2) return;
                    RecommendSaleBean newHouseBean = dataBeans.get(pos2);
                    Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                    intent.putExtra("house_id", newHouseBean.getId());
                    LaunchUtil.launchPage(mActivity, intent);
                }
            } else if (event == 4) {
                //查看更多
                String communityId = dataBean.getId();
                String name = dataBean.getTitle();
                String useHouseType = dataBean.getHouse_type();
                // Each branch seeds the target page with a one-entry filter (key c, value the
                // community id) and the matching param_list string. For community id 88 that
                // string is c88, the same c prefix getFilter() uses for a community.
                if (useHouseType.equals("2")) {
                    ArrayList<ParamListBean> pListArr = new ArrayList<>();
                    ParamListBean bean = new ParamListBean();
                    bean.setTitle(name);
                    bean.setValue(communityId);
                    bean.setKey("c");
                    pListArr.add(bean);
                    Intent intent = new Intent(mActivity, HouseOldActivity.class);
                    intent.putExtra("id", communityId);
                    intent.putExtra("community_id", communityId);
                    intent.putExtra("type", 2);
                    intent.putExtra("titlePos", name);
                    intent.putExtra("community_name", name);
                    intent.putParcelableArrayListExtra("p_list", pListArr);
                    intent.putExtra("param_list", "c" + communityId);
                    intent.putExtra("start", 1);
                    LaunchUtil.launchPage(mActivity, intent);
                }else if (useHouseType.equals("1")) {
                    ArrayList<ParamListBean> pListArr = new ArrayList<>();
                    ParamListBean bean = new ParamListBean();
                    bean.setTitle(name);
                    bean.setValue(communityId);
                    bean.setKey("c");
                    pListArr.add(bean);
                    Intent intent = new Intent(mActivity, RentActivity.class);
                    intent.putExtra("id", communityId);
                    intent.putExtra("community_id", communityId);
                    intent.putExtra("type", 1);
                    intent.putExtra("titlePos", name);
                    intent.putExtra("community_name", name);
                    intent.putParcelableArrayListExtra("p_list", pListArr);
                    intent.putExtra("param_list", "c" + communityId);
                    intent.putExtra("start", 1);
                    LaunchUtil.launchPage(mActivity, intent);
                }else if (useHouseType.equals("0")) {
                    ArrayList<ParamListBean> pListArr = new ArrayList<>();
                    ParamListBean bean = new ParamListBean();
                    bean.setTitle(name);
                    bean.setValue(communityId);
                    bean.setKey("c");
                    pListArr.add(bean);
                    Intent intent = new Intent(mActivity, ClinchADealActivity.class);
                    intent.putExtra("community_id", communityId);
                    intent.putExtra("titlePos", name);
                    intent.putExtra("community_name", name);
                    intent.putParcelableArrayListExtra("p_list", pListArr);
                    intent.putExtra("param_list", "c" + communityId);
                    LaunchUtil.launchPage(mActivity, intent);
                }
            }
        });
        // Labels and empty-state texts are set before the first index(), so noView() finds them
        // ready. The refresh listeners are attached after that request is sent.
        initScreenIndex();
        index();
        smart();
        // A changed filter clears the no-more-data state, because the new result may have more
        // pages, and reloads from page 1.
        inflate.screen.setOnMyClickListener((view, filter) -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            index();
        });
        // Only state 525 closes the soft keyboard, and only when it is showing.
        inflate.screen.setOnSoftKeyClickListener((view, newState) -> {
            if (newState == 525) {
                if (SoftKeyUtils.isSoftShowing(mActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                }
            }
        });
    }
    /**
     * Reports the selection state to mainListener (1 none, 2 some, 3 all) and does nothing when no
     * listener is set. For types 1 to 3 only rows with show_status 1 count; for communities every
     * row counts.
     */
    private void setSelectAllStatus(){
        if (mainListener != null) {
            List<RecommendSaleBean> dataBeans = new ArrayList<>();
            List<String> selectIds = new ArrayList<>();
            List<String> selectParIds = new ArrayList<>();
            if (houseType == 2 || houseType == 1) {
                for (int i = 0; i < dataList.size(); i++) {
                    RecommendSaleBean saleBean = dataList.get(i);
                    if (TextUtils.equals(saleBean.getShow_status(), "1")) {
                        dataBeans.add(saleBean);
                    }
                }
            }else if (houseType == 3) {
                for (int i = 0; i < dataList.size(); i++) {
                    RecommendSaleBean saleBean = dataList.get(i);
                    if (TextUtils.equals(saleBean.getShow_status(), "1")) {
                        dataBeans.add(saleBean);
                    }
                }
            }else{
                dataBeans.addAll(dataList);
            }
            // New buildings: a row with layouts counts as selected only when all its layouts are,
            // and its own follow_select is then ignored; a row without layouts uses follow_select.
            // Example: one row with 2 of 3 layouts selected plus one fully selected row gives code
            // 2. With no eligible rows isSelectAll stays true and code 3 is sent.
            if (houseType == 3) {
                boolean isSelectAll = true;
                for (int i = 0; i < dataBeans.size(); i++) {
                    RecommendSaleBean bean = dataBeans.get(i);
                    List<LayoutListBean> layoutListBeans = bean.getLayout_list();
                    if (layoutListBeans.size() > 0) {
                        boolean isSelectChildAll = true;
                        for (int j = 0; j < layoutListBeans.size(); j++) {
                            LayoutListBean layoutListBean = layoutListBeans.get(j);
                            if (layoutListBean.isSelect()) {
                                selectIds.add(layoutListBean.getId());
                            }else{
                                isSelectChildAll = false;
                                isSelectAll = false;
                            }
                        }
                        if (isSelectChildAll) {
                            selectParIds.add(bean.getId());
                        }
                    }else{
                        if (bean.isFollow_select()) {
                            selectParIds.add(bean.getId());
                        }else{
                            isSelectAll = false;
                        }
                    }
                }
                if (isSelectAll) {
                    //全选
                    mainListener.onClicktr(null, "", 3);
                } else if (selectParIds.size() > 0
                        || selectIds.size() > 0) {
                    //有选中项
                    mainListener.onClicktr(null, "", 2);
                }else{
                    //全不选
                    mainListener.onClicktr(null, "", 1);
                }
            }else{
                // Other types compare counts. Example: 4 eligible rows with 4 selected gives 3,
                // and with 1 selected gives 2. With no eligible rows both counts are 0, so 3 is
                // sent here as well.
                for (int i = 0; i < dataBeans.size(); i++) {
                    RecommendSaleBean bean = dataBeans.get(i);
                    if (bean.isFollow_select()) {
                        selectParIds.add(bean.getId());
                    }
                }
                if (selectParIds.size() == dataBeans.size()) {
                    //全选
                    mainListener.onClicktr(null, "", 3);
                } else if (selectParIds.size() > 0) {
                    //有选中的
                    mainListener.onClicktr(null, "", 2);
                }else{
                    mainListener.onClicktr(null, "", 1);
                }
            }
        }
    }

    /**
     * 打开房源详情
     * @param id
     */
    private void openHouseDetailPage(String id) {
        // Any houseType other than 1, 2 or 3 opens the community detail page. The page is started
        // through launcher so that returning reloads the list.
        Intent intent = null;
        if (houseType == 1) {
            intent = new Intent(mActivity, RentDetailsActivity.class);
        }else if (houseType == 2) {
            intent = new Intent(mActivity, UsedDetailsActivity.class);
        }else if (houseType == 3) {
            intent = new Intent(mActivity, NewDetailsActivity.class);
        }else{
            intent = new Intent(mActivity, DistricDetailsActivity.class);
        }
        intent.putExtra("id", id);
        launcher.launch(intent);
    }

    /**
     * 点击后跳转详情页特意设置关注后刷新
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Every return from a launched page reloads page 1, and the result code and data are
            // ignored. launcher is a field initialiser so that it is registered before the
            // fragment is created, as AndroidX requires.
            isUsedList = true; //点击后详情页的跳转刷新列表
            page = 1;
            index();
        }
    });
    /**
     * 刷新列表
     */
    public void refreshList() {
        // Reload from outside the fragment. It passes false as isUsedList, unlike the retry path
        // and the launcher return.
        isUsedList = false;
        page = 1;
        index();
    }

    /**
     * Sets the filter-bar label and the empty-state texts for the tab. Communities have no filter
     * bar, so the bar is hidden and the refresh layout's top margin is set to 0.
     */
    private void initScreenIndex() {
        if (houseType == 1) {
            inflate.screen.setTextType("租房");
            inflate.noTitle.setText("推荐房源");
            inflate.noDataView.setText("您还没有关注的房源");
            inflate.noDataView2.setText("去租房首页浏览下吧~");
        } else if (houseType == 2) {
            inflate.screen.setTextType("二手房");
            inflate.noTitle.setText("推荐房源");
            inflate.noDataView.setText("您还没有关注的房源");
            inflate.noDataView2.setText("去二手房首页浏览下吧~");
        } else if (houseType == 3) {
            inflate.screen.setTextType("新房");
            inflate.noTitle.setText("推荐楼盘");
            inflate.noDataView.setText("您还没有关注的楼盘");
            inflate.noDataView2.setText("去新房首页浏览下吧~");
        }else if (houseType == 4) {
            inflate.noTitle.setText("推荐小区");
            inflate.noDataView.setText("您还没有关注的小区");
            inflate.noDataView2.setText("去小区首页浏览下吧~");
            inflate.screen.setVisibility(View.GONE);
            RelativeLayout.LayoutParams smartLayout = (RelativeLayout.LayoutParams)inflate.usedSmart.getLayoutParams();
            smartLayout.topMargin = 0;
            inflate.usedSmart.setLayoutParams(smartLayout);
        }
    }

    /**
     * Builds a confirm dialog that the host shows. On confirm, requestType picks the action: 209
     * unfollows one layout, 210 one row, 2, 3 or 4 clear a status group through cancelFavorites(),
     * and 220 unfollows the batch in ids and ids2. ids and ids2 are read only for 220, and the
     * other callers pass null.
     */
    private void showMsg(String msg, String yesTxt, int requestType,List<String> ids,List<String> ids2) {
        View dialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_msg, null);
        MyTextView tvDialogMg = dialog.findViewById(R.id.msg);
        MyTextView tvDialogYes = dialog.findViewById(R.id.yes);
        ImageView ivCancelImg = dialog.findViewById(R.id.cancel_img);
        tvDialogMg.setText(msg);
        // The single yes button is hidden, and the cancel/confirm pair in lnter_ll is used
        // instead.
        tvDialogYes.setVisibility(View.GONE);
        LinearLayout LnterLl = dialog.findViewById(R.id.lnter_ll);
        LnterLl.setVisibility(View.VISIBLE);
        MyTextView cancel = dialog.findViewById(R.id.cancel);
        MyTextView yesTel = dialog.findViewById(R.id.yes_tel);
        yesTel.setText(yesTxt);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> mActivity.dismissDialog());
        yesTel.setOnClickListener(v -> {
            mActivity.dismissDialog();
            // The size checks cover a list that changed while the dialog was open. When the layout
            // is the building's only one, the building id is sent too, so the whole follow goes;
            // otherwise only the layout id is sent.
            if (requestType == 209 && dataList.size() > deletePos) {
                RecommendSaleBean recommendSaleBean = dataList.get(deletePos);
                List<LayoutListBean> layoutListBeans = recommendSaleBean.getLayout_list();
                if (layoutListBeans.size() > deleteChildPos) {
                    LayoutListBean layoutListBean = layoutListBeans.get(deleteChildPos);
                    if (layoutListBeans.size() == 1) {
                        del(recommendSaleBean.getId(), layoutListBean.getId());
                    } else {
                        del("", layoutListBean.getId());
                    }
                }
            } else if (requestType == 210 && dataList.size() > deletePos) {
                RecommendSaleBean recommendSaleBean = dataList.get(deletePos);
                del(recommendSaleBean.getId(), "");
            } else if (requestType == 2 || requestType == 3 || requestType == 4) {
                cancelFavorites(requestType);
            } else if (requestType == 220) {
                //批量取消关注
                if (ids.size() > 0
                        || ids2.size() > 0) {
                    // Comma-joins each list. Example: ids [a, b] and ids2 [x] give id "a,b" and
                    // house_type_id "x".
                    StringBuilder id = new StringBuilder();
                    StringBuilder id2 = new StringBuilder();
                    for (int i = 0; i < ids.size(); i++) {
                        String newId = ids.get(i);
                        if (id.toString().length() > 0) {
                            id.append(",");
                        }
                        id.append(newId);
                    }
                    for (int i = 0; i < ids2.size(); i++) {
                        String newId = ids2.get(i);
                        if (id2.toString().length() > 0) {
                            id2.append(",");
                        }
                        id2.append(newId);
                    }
                    del(id.toString(), id2.toString());
                }
            }
        });
        ivCancelImg.setOnClickListener(v -> mActivity.dismissDialog());
        mActivity.msgDialog2(dialog, false);
    }

    /**
     * Updates only the adapter's picture mode and redraws it; the showPicType field keeps its
     * earlier value.
     */
    public void initShowPicType(int showPicType) {
        if (collectionAdapter != null) {
            collectionAdapter.setShowPicType(showPicType);
            collectionAdapter.notifyDataSetChanged();
        }
    }

    //猜你喜欢
    private void initOnData() {
        // The recommendation RecyclerView and its adapter are set up only in the first empty
        // state. Later calls only fetch again through initGuess(), which appends to the list the
        // adapter holds.
        if (recommendNewtBeanList == null) {
            recommendNewtBeanList = new ArrayList<>();
            inflate.mainClick.setOnClickListener(v -> {
                if (mainListener != null) {
                    mainListener.onClicktr(v,"", 0);
                }
            });
            // The recommendation list never scrolls by itself; initGuess() moves mScrollView
            // instead.
            inflate.noRecycler.setLayoutManager(new LinearLayoutManager(mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Communities use DistrictNewAdapter and open the detail page directly; the other
            // types use FollowRecommendAdapter.
            if (houseType == 4) {
                //小区
                inflate.noRecycler.setItemAnimator(new DefaultItemAnimator());
                DistrictNewAdapter adapter = new DistrictNewAdapter(recommendNewtBeanList, mActivity, 1);
                inflate.noRecycler.setAdapter(adapter);
                adapter.setMyOnClickListener((view, pos) -> {
                    String id = recommendNewtBeanList.get(pos).getId();
                    Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(intent);
                });
            }else{
                inflate.noRecycler.addItemDecoration(
                        new MyProfitDecoration(
                                getResources().getDimensionPixelOffset(R.dimen._10dp),
                                false
                        )
                );
                FollowRecommendAdapter recommendAdapter = new FollowRecommendAdapter(mActivity, houseType, recommendNewtBeanList);
                inflate.noRecycler.setAdapter(recommendAdapter);
                // Same routing as the main list: status 2 shows a message, a sold_id_number opens
                // the deal page, and otherwise the tab's detail page opens through launcher.
                recommendAdapter.setXQonClickListener((ask, pos) -> {
                    RecommendSaleBean recommendSaleBean = recommendNewtBeanList.get(pos);
                    String id = recommendSaleBean.getId();
                    String show_id = recommendSaleBean.getSold_id_number();
                    if (TextUtils.equals(recommendSaleBean.getShow_status(), "2")) {
                        if (houseType == 1) {
                            mActivity.t("当前房源已下架");
                        }else{
                            mActivity.t("当前房源已停售");
                        }
                    } else if (!TextUtils.isEmpty(show_id)) {
                        Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                        intent.putExtra("house_id", show_id);
                        LaunchUtil.launchPage(mActivity,intent);
                    } else {
                        Intent intent;
                        if (houseType == 1) {
                            intent = new Intent(mActivity, RentDetailsActivity.class);
                            intent.putExtra("id", id);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            launcher.launch(intent);
                        } else if (houseType == 2) {
                            intent = new Intent(mActivity, UsedDetailsActivity.class);
                            intent.putExtra("id", id);
                            launcher.launch(intent);
                        } else if (houseType == 3) {
                            intent = new Intent(mActivity, NewDetailsActivity.class);
                            intent.putExtra("id", id);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            launcher.launch(intent);
                        }
                    }
                });
            }
        }
        initGuess();
    }

    /**
     * Changes the type used by later requests and routing. The labels set by initScreenIndex() in
     * initView are not redone here.
     */
    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    /**
     * Fetches recommendations for houseType and appends them. The title panel is shown and the
     * scroll view returned to the top only when at least one item is present. A response whose
     * code is not 1, or whose data is not an object, is dropped.
     */
    private void initGuess() {
        String url = "https://api.house.example//api/my/guessMyFavorites";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", houseType);
        mActivity.logOutPut("关注猜你喜欢入参 = " + houseType);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            mActivity.logOutPut("关注猜你喜欢" + jsonObject.toString());
            if (jsonObject.getInt("code") == 1) {
                if (jsonObject.has("data")) {
                    Object dataBean = jsonObject.get("data");
                    if (dataBean instanceof JSONObject) {
                        JSONObject data = (JSONObject) dataBean;
                        JSONArray list = mActivity.mJSONArray(data, "list");
                        if (list != null) {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject js = list.getJSONObject(i);
                                RecommendSaleBean recommendNewtBean =
                                        mActivity.gson.fromJson(js.toString(), RecommendSaleBean.class);
                                recommendNewtBeanList.add(recommendNewtBean);
                            }
                        }
                        if (recommendNewtBeanList.size() > 0) {
                            Objects.requireNonNull(inflate.noRecycler.getAdapter()).notifyDataSetChanged();
                            inflate.llNoTitleLayout.setVisibility(View.VISIBLE);
                            inflate.mScrollView.scrollTo(0, 0);
                        }
                    }
                }
            }
        },59,isUsedList,true,null,null);
    }

    //取消关注
    private void del(String id, String id2) {
        // id is a row id or comma-joined row ids, and id2 a layout id or comma-joined layout ids;
        // either may be empty. On success the listener gets 56 and the list reloads from page 1,
        // because rows, markers and counts may all change.
        String url = "https://api.house.example//api/my/delFavorites";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("house_type_id", id2);
        map.put("type", houseType);
        mActivity.logOutPut("取消关注的入参 = " + new Gson().toJson(map));
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            Object dataEntity = mActivity.isErrcode("取消关注", what, jsonObject);
            if (dataEntity != null) {
                mActivity.t("已取消关注");
                if (mainListener != null) {
                    mainListener.onClicktr(null,"", 56);
                }
                page = 1;
                index();
            }
        }, 56,false,true,null,null);
    }

    /**
     * Switching selection mode on new buildings first clears every row and layout selection. The
     * other types keep their follow_select flags.
     */
    public void setIsAnimate(int isAnimate) {
        this.isAnimate = isAnimate;
        if (collectionAdapter != null) {
            if (houseType == 3) {
                for (int i = 0; i < dataList.size(); i++) {
                    RecommendSaleBean saleBean = dataList.get(i);
                    saleBean.setFollow_select(false);
                    List<LayoutListBean> layoutListBeans = saleBean.getLayout_list();
                    for (int j = 0; j < layoutListBeans.size(); j++) {
                        LayoutListBean layoutListBean = layoutListBeans.get(j);
                        layoutListBean.setSelect(false);
                    }
                }
            }
            collectionAdapter.setIsAnimate(isAnimate);
            collectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Selects all rows (selectStatus 1) or none (any other value). Unlike setSelectAllStatus(), it
     * does not check show_status. For new buildings, a row with layouts selects every layout and
     * clears its own flag, and a row without layouts sets the flag.
     */
    public void initCheckBox(int selectStatus) {
        if (houseType == 3) {
            //户型
            if (selectStatus == 1) {
                //全选
                for (int i = 0; i < dataList.size(); i++) {
                    RecommendSaleBean saleBean = dataList.get(i);
                    List<LayoutListBean> layoutListBeans = saleBean.getLayout_list();
                    if (layoutListBeans.size() > 0) {
                        saleBean.setFollow_select(false);
                        for (int j = 0; j < layoutListBeans.size(); j++) {
                            LayoutListBean layoutListBean = layoutListBeans.get(j);
                            layoutListBean.setSelect(true);
                        }
                    }else{
                        saleBean.setFollow_select(true);
                    }
                }
            }else{
                for (int i = 0; i < dataList.size(); i++) {
                    RecommendSaleBean saleBean = dataList.get(i);
                    List<LayoutListBean> layoutListBeans = saleBean.getLayout_list();
                    saleBean.setFollow_select(false);
                    for (int j = 0; j < layoutListBeans.size(); j++) {
                        LayoutListBean layoutListBean = layoutListBeans.get(j);
                        layoutListBean.setSelect(false);
                    }
                }
            }
        }else{
            for (int i = 0; i < dataList.size(); i++) {
                RecommendSaleBean saleBean = dataList.get(i);
                if (selectStatus == 1) {
                    saleBean.setFollow_select(true);
                }else{
                    saleBean.setFollow_select(false);
                }
            }
        }
        collectionAdapter.notifyDataSetChanged();
    }

    //设置取消关注
    public void setCancelFollow() {
        // Collects the selection for the batch unfollow dialog (type 220). For new buildings only
        // rows with show_status 1 count. Selected layouts go to ids2, and the building id goes to
        // ids only when all its layouts are selected. Example: 3 layouts with 2 selected adds 2
        // layout ids and no building id.
        List<String> ids = new ArrayList<>();
        List<String> ids2 = new ArrayList<>();
        if (houseType == 3) {
            //新房
            for (int i = 0; i < dataList.size(); i++) {
                RecommendSaleBean groupBean = dataList.get(i);
                if (!TextUtils.equals(groupBean.getShow_status(), "1")) {
                    continue;
                }
                List<LayoutListBean> layoutListBeans = groupBean.getLayout_list();
                if (layoutListBeans.size() > 0) {
                    boolean isSelect = true;
                    for (int j = 0; j < layoutListBeans.size(); j++) {
                        LayoutListBean layoutListBean = layoutListBeans.get(j);
                        if (layoutListBean.isSelect()) {
                            ids2.add(layoutListBean.getId());
                        }else{
                            isSelect = false;
                        }
                    }
                    if (isSelect) {
                        //整体都选中了
                        ids.add(groupBean.getId());
                    }
                }else{
                    if (groupBean.isFollow_select()) {
                        ids.add(groupBean.getId());
                    }
                }
            }
        }else{
            // Communities are taken whatever their status; other types need show_status 1 as well
            // as follow_select.
            for (int i = 0; i < dataList.size(); i++) {
                RecommendSaleBean bean = dataList.get(i);
                if (houseType == 4) {
                    //小区
                    if (bean.isFollow_select()) {
                        //小区选中
                        ids.add(bean.getId());
                    }
                }else if (bean.isFollow_select()
                        && TextUtils.equals(bean.getShow_status(), "1")) {
                    ids.add(bean.getId());
                }
            }
        }
        if (mActivity != null
                && (ids.size() > 0
                || ids2.size() > 0)) {
            showMsg("是否取消关注此房源？","确定", 220,ids,ids2);
        }
    }

    /**
     * Shares the selected rows. A new building counts as soon as any one of its layouts is
     * selected. For other types follow_select alone decides, and show_status is not checked.
     */
    public void setShareFollow() {
        List<String> ids = new ArrayList<>(); //只拿当前房源来分享
        if (houseType == 3) {
            for (int i = 0; i < dataList.size(); i++) {
                RecommendSaleBean groupBean = dataList.get(i);
                List<LayoutListBean> layoutListBeans = groupBean.getLayout_list();
                if (layoutListBeans.size() > 0) {
                    //户型
                    boolean isSelect = false;
                    for (int j = 0; j < layoutListBeans.size(); j++) {
                        LayoutListBean layoutListBean = layoutListBeans.get(j);
                        if (layoutListBean.isSelect()) {
                            isSelect = true;
                        }
                    }
                    if (isSelect) {
                        //有户型选中
                        ids.add(groupBean.getId());
                    }
                }else{
                    if (groupBean.isFollow_select()) {
                        ids.add(groupBean.getId());
                    }
                }
            }
        }else{
            for (int i = 0; i < dataList.size(); i++) {
                RecommendSaleBean bean = dataList.get(i);
                if (bean.isFollow_select()) {
                    //当前房源选中
                    ids.add(bean.getId());
                }
            }
        }
        if (mActivity != null && ids.size() > 0) {
            addUserShare(ids);
        }
    }

    /**
     * 关注列表请求
     */
    private void index() {
        // Loads one page of active follows for the current filter. On page 1 the callback clears
        // dataList before adding. A page shorter than page_limit ends paging for communities and
        // for status filter 1. For every other tab it starts the second phase through
        // indexFavorites() and leaves noView() to that call.
        Map<String, Object> map = new TreeMap<>();
        // cancelPage is set to 1 before the request and cleared to 0 in every list callback.
        // Load-more treats any positive value as the invalid-list phase.
        cancelPage = 1; //把无效，以及成交，停售小区的递进参数置为第一页
        filter = getFilter();
        String url = "https://api.house.example//api/my/myFavorites";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        map.put("label_id", labelId);
        map.put("filter", filter);
        statusListTop.clear();
        // status[] is sent only when the filter bar holds a status other than empty or 0. The list
        // is cleared first so that an earlier choice is not sent again.
        if (!inflate.screen.range1Start.isEmpty()
                && !inflate.screen.range1Start.equals("0")) {
            statusListTop.clear();
            statusListTop.add(inflate.screen.range1Start);
            map.put("status[]", statusListTop);
        }
        map.put("page", page);
        map.put("page_limit", page_limit);
        map.put("type", houseType);
        // For new buildings index() sends invalidity 0 and indexFavorites() sends 1.
        if (houseType == 3) {
            //是否展示无效
            map.put("invalidity", 0);
        }
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONArray list;
            cancelPage = 0;
            // Page 1 replaces the list and ends a pull-to-refresh; later pages end a load-more.
            // refresh stays null until the user first pulls or loads more.
            if (page == 1) {
                dataList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // Each response makes the filter bar visible, and noView() may hide it again.
            if (inflate.screen.getVisibility() != View.VISIBLE) {
                inflate.screen.setVisibility(View.VISIBLE);
            }
            int isSpace = 0;
            boolean isMore = true;
            Object json = mActivity.isErrcode("关注列表接口", what, response.get());
            if (json instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) json;
                if ((list = mActivity.mJSONArray(jsonObject, "list")) != null && list.length() > 0) {
                    isSpace = list.length();
                    for (int i = 0; i < isSpace; i++) {
                        JSONObject js = list.getJSONObject(i);
                        RecommendSaleBean recommendSaleBean =
                                mActivity.gson.fromJson(js.toString(), RecommendSaleBean.class);
                        // A community carries up to three child lists. Each non-empty one gets a
                        // blank entry appended for the view-more row, is copied into list and sets
                        // house_type. They are applied rent, then sold, then sale, so the last one
                        // present wins. Example: with rent and sale both present, house_type ends
                        // as 2 and list holds the sale copy.
                        if (houseType == 4) {
                            //小区
                            List<RecommendSaleBean> newHouseBeans = recommendSaleBean.getSale_list();
                            List<RecommendSaleBean> rentHouseBeans = recommendSaleBean.getRent_list();
                            List<RecommendSaleBean> usedHouseBeans = recommendSaleBean.getSold_list();
                            if (rentHouseBeans != null && rentHouseBeans.size() > 0) {
                                //租房，为了盛下查看更多的holder
                                rentHouseBeans.add(new RecommendSaleBean());
                                recommendSaleBean.setList(new ArrayList<>(rentHouseBeans));
                                recommendSaleBean.setHouse_type("1");
                            }
                            if (usedHouseBeans != null && usedHouseBeans.size() > 0) {
                                //成交
                                usedHouseBeans.add(new RecommendSaleBean());//为了盛下查看更多的holder
                                recommendSaleBean.setList(new ArrayList<>(usedHouseBeans));
                                recommendSaleBean.setHouse_type("0");
                            }
                            if (newHouseBeans != null && newHouseBeans.size() > 0) {
                                //为了盛下查看更多的holder
                                newHouseBeans.add(new RecommendSaleBean());
                                recommendSaleBean.setList(new ArrayList<>(newHouseBeans));
                                recommendSaleBean.setHouse_type("2");
                            }
                        }
                        // New buildings from this call are all marked 1, so selection and clearing
                        // can tell them from the rows that indexFavorites() marks 2.
                        if (houseType == 3) {
                            //重新赋值
                            recommendSaleBean.setShow_status("1");
                        }
                        dataList.add(recommendSaleBean);
                    }
                }
                // Example: a page of 12 rows for resale homes with no status filter sets
                // cancelPage to 1 and requests page 1 of the non-active follows. isMore is false,
                // so noView() is skipped here and indexFavorites() calls it instead.
                if (isSpace < page_limit) {
                    if (houseType == 4
                            || inflate.screen.range1Start.equals("1")) { //小区不需要请求无效，已下架，和成功的接口
                        if (refresh != null) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        isMore = true;
                    } else {
                        cancelPage = 1; //当无效房源，不足一页，网络请求已下架，或者是失败房源
                        indexFavorites();
                        isMore = false;
                    }
                } else {
                    // A full page may be followed by more, so load-more is enabled again.
                    if (refresh != null) {
                        refresh.setNoMoreData(false);
                    }
                    isMore = true;
                }
            } else {
                isMore = true;
            }
            // Later pages announce only the new range. Example: with 50 rows held and 20 added,
            // isCount is 70 and 20 rows are inserted at position 50.
            int isCount = dataList.size();
            if (page == 1) {
                collectionAdapter.notifyDataSetChanged();
            } else {
                if (isSpace > 0) {
                    collectionAdapter.notifyItemRangeInserted(isCount - isSpace, isSpace);
                }
            }
            if (isMore) {
                noView();
            }
            isUsedList = true;
        }, 55,isUsedList,true, inflate.noView,null);
    }

    /**
     * 请求无效房源接口
     */
    private void indexFavorites() {
        // Loads a page of non-active follows (status 2, plus 3 for resale homes), using cancelPage
        // as the page number, and appends them after the active rows. It ends the refresh or
        // load-more started for it and always finishes with noView().
        filter = getFilter();
        statusList.clear();
        statusList.add("2");
        if (houseType == 2) {
            statusList.add("3");
        }
        String url = "https://api.house.example//api/my/myFavorites";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        //是否展示无效
        if (houseType == 3) {
            map.put("invalidity", 1);
        }
        map.put("label_id", labelId);
        map.put("filter", filter);
        map.put("status[]", statusList);
        map.put("page", cancelPage);//无效的按照页面要求
        map.put("page_limit", page_limit);
        map.put("type", houseType);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // Page 1 of this phase ends the refresh state, and later pages end the load-more.
            if (cancelPage == 1 && refresh != null) {
                refresh.finishRefresh();
            } else {
                if (cancelPage > 1 && refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            int isSpace = 0;
            JSONArray list;
            Object json = mActivity.isErrcode("获取清空成交/停售列表接口", what, response.get());
            if (json instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) json;
                if ((list = mActivity.mJSONArray(jsonObject, "list")) != null && list.length() > 0) {
                    isSpace = list.length();
                    for (int i = 0; i < isSpace; i++) {
                        JSONObject js = list.getJSONObject(i);
                        RecommendSaleBean recommendSaleBean = mActivity.gson.fromJson(js.toString(), RecommendSaleBean.class);
                        if (houseType == 3) {
                            //重新赋值
                            recommendSaleBean.setShow_status("2");
                        }
                        dataList.add(recommendSaleBean);
                    }
                }
            }
            // Sets no-more-data only when this page is short and the list is not empty. Otherwise
            // load-more stays open, and the next one requests cancelPage + 1.
            if (refresh != null
                    && isSpace < page_limit
                    && dataList.size() > 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                if (refresh != null) {
                    refresh.setNoMoreData(false);
                }
            }
            int isCount = dataList.size();
            // On the first page, a marker row holding the count and the filter's status is
            // inserted just before the rows added here, between the active and non-active rows;
            // cancelFavorites() later finds it by failure_house_cont. Example: 12 active rows plus
            // 5 new ones give isCount 17 and put the marker at index 12.
            if (cancelPage == 1) {
                if (isSpace > 0) {
                    //添加一个用于实例话成列表item
                    RecommendSaleBean bean = new RecommendSaleBean();
                    bean.setFailure_house_cont(isSpace);
                    bean.setFailure_house_type(inflate.screen.range1Start);
                    dataList.add(isCount - isSpace, bean);
                }
                collectionAdapter.notifyDataSetChanged();
            } else {
                if (isSpace > 0) {
                    collectionAdapter.notifyItemRangeInserted(isCount  - isSpace, isSpace);
                }
            }
            noView();
        }, 525,false,false,null,null);
    }

    /**
     * 清理失效房源,-->清理成功/停售房源,-->清理成功房源
     * @param status 2停售，3成交，4失效
     */
    private void cancelFavorites(int status) {
        // Only new buildings send status 4. Their rows marked 2 by indexFavorites() are unfollowed
        // by id through a batch call, which is skipped when no such rows exist. Example: ids a and
        // b build "a,b," and the substring drops the last comma.
        if (status == 4) {
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < dataList.size(); i++) {
                RecommendSaleBean dataBundle = dataList.get(i);
                if (TextUtils.equals(dataBundle.getShow_status(), "2")) {
                    id.append(dataBundle.getId()).append(",");
                }
            }
            if (TextUtils.isEmpty(id.toString())) return;
            String url = "https://api.house.example//api/house/batchUnfollow";
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
            Map<String, Object> map = new TreeMap<>();
            map.put("id", id.substring(0, id.toString().length() - 1));
            map.put("type", 3);
            HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
                if (mActivity.isErrcode("清空已失效房源接口-新房", what, response.get()) == null) return;
                // After success the rows are removed locally, without a reload. If the marker then
                // ends up last, no rows of its group remain, so it is removed too.
                Iterator<RecommendSaleBean> it = dataList.iterator();
                while (it.hasNext()) {
                    RecommendSaleBean bean1 = it.next();
                    if (TextUtils.equals(bean1.getShow_status(), "2")) {
                        it.remove();
                    }
                }
                if (dataList.size() > 0) {
                    RecommendSaleBean beanSaleNum = dataList.get(dataList.size() - 1);
                    if (beanSaleNum.getFailure_house_cont() > 0) {
                        dataList.remove(beanSaleNum);
                    }
                }
                collectionAdapter.notifyDataSetChanged();
                noView();
            },505,false,true,null,null);
        }else{
            // Statuses 2 and 3 clear the group on the server by status and type, then remove the
            // rows with that show_status locally. Example for resale homes: clearing 2 while sold
            // rows remain leaves the marker before them; when the cleared rows were the only ones
            // after it, the marker ends up last and is removed.
            statusList.clear();
            statusList.add(status + "");
            String url = "https://api.house.example//api/my/cancelFavorites";
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.PUT);
            Map<String, Object> map = new TreeMap<>();
            map.put("status[]", statusList);
            map.put("type", houseType);
            HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
                if (mActivity.isErrcode("清空成交/停售列表接口", what, response.get()) == null) return;
                Iterator<RecommendSaleBean> it = dataList.iterator();
                if (status == 2) {
                    while (it.hasNext()) {
                        RecommendSaleBean bean1 = it.next();
                        if (TextUtils.equals(bean1.getShow_status(), "2")) {
                            it.remove();
                        }
                    }

                }else{
                    while (it.hasNext()) {
                        RecommendSaleBean bean1 = it.next();
                        if (TextUtils.equals(bean1.getShow_status(), "3")) {
                            it.remove();
                        }
                    }
                }
                if (dataList.size() > 0) {
                    RecommendSaleBean beanSaleNum = dataList.get(dataList.size() - 1);
                    if (beanSaleNum.getFailure_house_cont() > 0) {
                        dataList.remove(beanSaleNum);
                    }
                }
                collectionAdapter.notifyDataSetChanged();
                noView();
            },505,false,true,null,null);
        }
    }

    /**
     * Asks the server for share data for the ids and the tab's type, then builds the share view
     * through the host and shows it in the host's bottom window.
     */
    private void addUserShare(List<String> ids) {
        String url = "https://api.house.example//api/share/addUserShare";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("house_id[]", ids);
        map.put("house_type", houseType);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            Object json = mActivity.isErrcode("分享数据", what, response.get());
            if (json instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) json;
                String h5_title = mActivity.mJSONString(jsonObject, "h5_title");
                String h5_url = mActivity.mJSONString(jsonObject, "h5_url");
                String wx_title = mActivity.mJSONString(jsonObject, "wx_title");
                String wx_image = mActivity.mJSONString(jsonObject, "wx_image");
                String zf_url = mActivity.mJSONString(jsonObject, "zf_url");
                String wx_content = mActivity.mJSONString(jsonObject, "wx_content");
                View view = mActivity.wxShareProgram(wx_title, wx_image, wx_content, h5_url, zf_url, 1);
                mActivity.publicWindowBottom(view);
                mActivity.publicShowBottom();
            }
        },508,true,true,null,null);
    }

    /**
     * Joins the filter-bar values into one string: o plus the order, then l (new buildings) or c
     * plus the community, then price, model and type as they are. Example: order 2 and community
     * 15 on the new-building tab give o2l15. Empty values add nothing, so with no filter the
     * result is an empty string.
     */
    private String getFilter() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(inflate.screen.range1Order)) {
            sb.append("o");
            sb.append(inflate.screen.range1Order);
        }
        if (!TextUtils.isEmpty(inflate.screen.range1Community)) {
            if (houseType == 3) {
                sb.append("l");//新房
            }else{
                sb.append("c");
            }
            sb.append(inflate.screen.range1Community);
        }
        if (!TextUtils.isEmpty(inflate.screen.rangePrice)) {
            sb.append(inflate.screen.rangePrice);
        }
        if (!TextUtils.isEmpty(inflate.screen.rangeModel)) {
            sb.append(inflate.screen.rangeModel);
        }
        if (!TextUtils.isEmpty(inflate.screen.rangeType)) {
            sb.append(inflate.screen.rangeType);
        }
        return sb.toString();
    }

    /**
     * Chooses between the list and the empty state after a load. With rows it shows the list, the
     * host's edit button and the room-type switch. With none, it tells an account with no follows
     * (filter bar hidden, browse texts and button) from a filter that matched nothing (bar kept,
     * try-again texts), and then loads recommendations.
     */
    private void noView() {
        if (dataList.size() > 0) {
            inflate.recyclerCollection.setVisibility(View.VISIBLE);
            inflate.mScrollView.setVisibility(View.GONE);
            inflate.usedSmart.setVisibility(View.VISIBLE);
            if (mActivity != null) {
                mActivity.imFollowFragment.inflate.editBlackClick.setVisibility(View.VISIBLE);
            }
            isShowSwitchRoomType(1);
            initScreen();//初始化筛选条件搜索栏
        } else {
            if (TextUtils.isEmpty(labelId)
                    && TextUtils.isEmpty(filter)
                    && statusListTop.size() == 0) {
                initScreen2();
                initScreenIndex2(1);
            }else{
                inflate.recyclerCollection.setVisibility(View.GONE);
                initScreen();
                initScreenIndex2(2);
            }
            if (mActivity != null) {
                mActivity.imFollowFragment.inflate.editBlackClick.setVisibility(View.INVISIBLE);
            }
            inflate.usedSmart.setVisibility(View.VISIBLE);
            inflate.usedSmart.setPadding(0,0,0,0);
            inflate.mScrollView.setVisibility(View.VISIBLE);
            isShowSwitchRoomType(2);
            initOnData();//当第一次没有数据的时候走这里
        }
        // Clears recommendations left from an earlier empty state, so the next initGuess() does
        // not add the same items twice.
        if (recommendNewtBeanList != null && recommendNewtBeanList.size() > 0) {
            recommendNewtBeanList.clear();//当猜你喜欢状态某种情况下，去重复
        }
    }

    /**
     * 1 selects the no-follows state with the browse button; any other value selects the no-result
     * state without it.
     */
    private void initScreenIndex2(int show) {
        if (show == 1) {
            if (houseType == 1) {
                inflate.noDataView.setText("您还没有关注的房源");
                inflate.noDataView2.setText("去租房首页浏览下吧~");
            } else if (houseType == 2) {
                inflate.noDataView.setText("您还没有关注的房源");
                inflate.noDataView2.setText("去二手房首页浏览下吧~");
            } else if (houseType == 3) {
                inflate.noDataView.setText("您还没有关注的楼盘");
                inflate.noDataView2.setText("去新房首页浏览下吧~");
            }else if (houseType == 4) {
                inflate.noDataView.setText("您还没有关注的小区");
                inflate.noDataView2.setText("去小区首页浏览下吧~");
            }
            inflate.mainClick.setVisibility(View.VISIBLE);
        }else{
            inflate.noDataView.setText("暂无数据");
            inflate.noDataView2.setText("换个条件重新试试~");
            inflate.mainClick.setVisibility(View.GONE);
        }
    }

    /**
     * Types 1 to 3 show the filter bar and set the refresh layout's top margin for it; communities
     * hide the bar and reset the margin to 0.
     */
    private void initScreen() {
        if (houseType == 1) {
            inflate.screen.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams smartLayout = (RelativeLayout.LayoutParams)inflate.usedSmart.getLayoutParams();
            smartLayout.topMargin = Q.dip2px(mActivity, 45.0F);
            inflate.usedSmart.setLayoutParams(smartLayout);
        } else if (houseType == 2) {
            inflate.screen.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams smartLayout = (RelativeLayout.LayoutParams)inflate.usedSmart.getLayoutParams();
            smartLayout.topMargin = Q.dip2px(mActivity, 45.0F);
            inflate.usedSmart.setLayoutParams(smartLayout);
        } else if (houseType == 3) {
            inflate.screen.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams smartLayout = (RelativeLayout.LayoutParams)inflate.usedSmart.getLayoutParams();
            smartLayout.topMargin = Q.dip2px(mActivity, 45.0F);
            inflate.usedSmart.setLayoutParams(smartLayout);
        }else if (houseType == 4) {
            inflate.screen.setVisibility(View.GONE);
            RelativeLayout.LayoutParams smartLayout = (RelativeLayout.LayoutParams)inflate.usedSmart.getLayoutParams();
            smartLayout.topMargin = 0;
            inflate.usedSmart.setLayoutParams(smartLayout);
        }
    }

    /**
     * Used for the no-follows empty state: the bar is hidden for every type and the margin goes to
     * 0.
     */
    private void initScreen2() {
        inflate.screen.setVisibility(View.GONE);
        RelativeLayout.LayoutParams smartLayout = (RelativeLayout.LayoutParams) inflate.usedSmart.getLayoutParams();
        smartLayout.topMargin = 0;
        inflate.usedSmart.setLayoutParams(smartLayout);
    }

    /**
     * dataSize is a flag, not a count: 1 means rows are shown. Only rentals and resale homes then
     * show the host's room-type button, and every other case hides it.
     */
    private void isShowSwitchRoomType(int dataSize) {
        if (dataSize == 1) {
            if (houseType == 1 || houseType == 2) {
                if (mActivity != null
                        && mActivity.imFollowFragment != null) {
                    mActivity.imFollowFragment.inflate.roomTypeClick.setVisibility(View.VISIBLE);
                }
            }else{
                if (mActivity != null
                        && mActivity.imFollowFragment != null) {
                    mActivity.imFollowFragment.inflate.roomTypeClick.setVisibility(View.GONE);
                }
            }
        } else {
            if (mActivity != null
                    && mActivity.imFollowFragment != null) {
                mActivity.imFollowFragment.inflate.roomTypeClick.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 下拉刷新和上拉加载更多
     */
    private void smart() {
        // Each callback stores refresh so that the response handlers can end the refresh or
        // load-more.
        inflate.usedSmart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            index();
            inflate.screen.houseCommunity(houseType);
        });
        inflate.usedSmart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // A positive cancelPage means the active phase has ended, so load-more continues the
            // non-active list.
            if (cancelPage > 0) {
                cancelPage += 1;
                indexFavorites();
            } else {
                page += 1;
                index();
            }
        });
    }

    public void setBlankBottomStatus(int bottomStatus) {

    }

    /**
     * Reaches only a host that implements the interface and is not a MyFocusActivity.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The two branches exclude each other, so a MyFocusActivity host is kept as mActivity and
        // never as mListener.
        if (context instanceof MyFocusActivity) {
            mActivity = (MyFocusActivity) context;
        } else if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only mListener is cleared here; mActivity keeps its reference.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
