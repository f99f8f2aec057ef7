/*
 * Shows a two-column staggered list of recommended house listings and loads it page by page from a
 * recommendations endpoint. It uses a shop-specific endpoint when a shop id argument is set, and
 * otherwise filters by house type unless that type is 0. For type 0 it also fetches a waterfall
 * config whose entries are spliced into the list at configured positions. Tapping a tag in such an
 * entry, or an option in the bottom popup built by dialogConfig, saves the choice through
 * saveIndexConfig, sending the user to login first when no token is set and resuming afterwards.
 * Paging state is shared between the scroll listener, the refresh layout's load-more and the
 * request callback, which rejects stale page-1 rounds.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.FragmentLikeMainBinding;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.LoadingPopup;
import com.weltatec.zf.view.MoreBean;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.Logger;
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
 * Depends on onAttach having stored a BaseActivity host, because every request, helper and popup
 * goes through mainActivity.
 */
public class MainLikeFragment extends Fragment {
    @BindView(R.id.recommend_new) RecyclerView recommendNew;
    @BindView(R.id.used_smart) SmartRefreshLayout usedSmart;
    @BindView(R.id.no_view) NoView no_view;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the house type used both as the request filter and as the routing override for item
     * clicks. A value of 0 means a mixed list that also gets waterfall entries. The default here
     * is 3, but onCreateView falls back to 2 when arguments exist without the key.
     */
    private int moreButton = 3;
    /**
     * Holds the shop id. When it is non-empty, initLike switches to the shop endpoint and every
     * details page receives it as the shop_id extra.
     */
    private String mParam2 = "";
    private RecommendNewAdapter recommendAdapter;
    /**
     * The adapter holds this same list object, so rows are changed in place and then announced
     * with notify calls rather than by replacing the list.
     */
    private List<RecommendSaleBean> recommendSaleBeanList = new ArrayList<>();
    /**
     * Keeps the waterfall entries from initWaterfall so that initLike can insert them again after
     * a page-1 reload clears the listing rows.
     */
    private List<RecommendSaleBean> waterfallList = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    /**
     * Set only when the host is a BaseActivity. All requests, JSON helpers, toasts and the login
     * intent go through it.
     */
    private BaseActivity mainActivity;

    public MainLikeFragment() {

    }

    /**
     * param1 becomes moreButton and param2 becomes the shop id. Both are read back in
     * onCreateView.
     */
    public static MainLikeFragment newInstance(int param1, String param2) {
        MainLikeFragment fragment = new MainLikeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the fragment becomes visible again, it compares the stored city (defaulting to "2")
     * with the city of the last load. Only on a change does it restart from page 1. cityId is then
     * refreshed from HttpServer, not from the preference.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            String city_id = (String) PreferencesUtil.get(BaseActivity.baseActivity, "city_id", "2");
            if (!TextUtils.equals(city_id, cityId)) {
                cityId = HttpServer.getInstance().cityId;
                page = 1;
                initLike();
                Logger.e("首页为你推荐44444");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * View binding for the layout. Every view access in this class goes through it rather than
     * through the bound fields above.
     */
    private FragmentLikeMainBinding inflate;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate=FragmentLikeMainBinding.inflate(inflater, container, false);
        // Arguments are read here, before onViewCreated runs initView, so the adapter and click
        // routing are built with the final moreButton and shop id.
        if (getArguments() != null) {
            moreButton = getArguments().getInt(ARG_PARAM1, 2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Only the mixed list (type 0) fetches waterfall entries to splice into the rows.
        if(moreButton==0) initWaterfall();
    }

    private StaggeredGridLayoutManager layoutManager;
    private RefreshLayout refresh;
    /**
     * Wires the list, its paging triggers and its click handlers, and then starts the first page
     * load.
     */
    private void initView() {
        cityId = HttpServer.getInstance().cityId;
        // Two spans, which is why the scroll listener sizes its position array as 2 and reads the
        // second span's last visible position.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //解决item跳动
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        inflate.recommendNew.setLayoutManager(layoutManager);
        inflate.recommendNew.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._5dp), true));
        int width = ScreenUtils.getScreenWidth2(mainActivity);
        // Computes the item width passed to the adapter: the screen width minus 35dp, divided by
        // two. For example, a 1080px screen at density 3 gives (1080 - 105) / 2 = 487px.
        int gradeWidth = (width - Q.dip2px(mainActivity, 35f)) / 2;
        recommendAdapter = new RecommendNewAdapter(recommendSaleBeanList, mainActivity, moreButton, 1, gradeWidth);
        inflate.recommendNew.setAdapter(recommendAdapter);
        inflate.recommendNew.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Triggers the next page when the second column's last visible position is within
                // 9 of the end and more than 8 items exist. For example, with 20 items the
                // threshold is 11, and 17 > 5, so reaching position 11 loads page + 1.
                int totalItemCount = layoutManager.getItemCount();
                int[] lastVisibleItems = layoutManager.findLastVisibleItemPositions(new int[2]);
                int lastVisibleItem = lastVisibleItems[1];
                int thresholdToLoadMore = totalItemCount - 9;
                int item_size = 5;
                // isLoading and noMorePages stop repeat triggers while a request is pending or
                // after an empty page. The callback in initLike clears isLoading.
                if (!isLoading && !noMorePages && (totalItemCount - 3) > item_size && lastVisibleItem >= thresholdToLoadMore) {
                    loadMoreItems(page + 1);
                    isLoading = true;
                }
            }
        });
        // moreButton is tested before house_type, so a list of type 1 always opens rent details.
        // Only the mixed list (0) routes by each row's house_type; for example, "2" opens used
        // details.
        recommendAdapter.setMyOnClickListener((view, pos) -> {
            RecommendSaleBean sale_bean = recommendSaleBeanList.get(pos);
            String id = sale_bean.getId();
            String house_type = sale_bean.getHouse_type();
            if (moreButton == 1 || TextUtils.equals(house_type, "1")) {
                Intent intent = new Intent(getActivity(), RentDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("shop_id", mParam2);
                LaunchUtil.launchPage(getActivity(), intent);
            } else if (moreButton == 2 || TextUtils.equals(house_type, "2")) {
                Intent intent = new Intent(getActivity(), UsedDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("shop_id", mParam2);
                startActivity(intent);
            } else if (moreButton == 3 || TextUtils.equals(house_type, "3")) {
                Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("shop_id", mParam2);
                LaunchUtil.launchPage(getActivity(), intent);
            }
        });
        // indexOf is the row in the list and position is the tag within that row's param_list. A
        // negative row is ignored.
        recommendAdapter.setAlbumClickListener((view, position, indexOf) -> {
            // The row and tag are stored before the login branch so that the launcher callback,
            // and the row removal in saveIndexConfig, can use them later.
            if (indexOf >= 0) {
                //点击营销标签
                indexConfig = indexOf;
                posConfig = position;
                String kToken = HttpServer.getInstance().toKen;
                if (TextUtils.isEmpty(kToken)) {
                    mainActivity.logOutPut("请先登录，我们才能更精确的收集您的需求");
                    isLauncher = 2;
                    Intent intent = mainActivity.getLoginIntent();
                    intent.putExtra("logResult", "1");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(intent);
                } else {
                    RecommendSaleBean recommendSaleBean = recommendSaleBeanList.get(indexOf);
                    String id = recommendSaleBean.getId();
                    List<KeyValueBean> param_list = recommendSaleBean.getParam_list();
                    // Guards the tag index against a shorter or missing param_list. An empty from
                    // argument tells saveIndexConfig to remove the row on success.
                    if (param_list != null && param_list.size() > position) {
                        KeyValueBean keyValueBean = param_list.get(position);
                        String val = keyValueBean.getId();
                        saveIndexConfig(id, val, "", "", "");
                    }
                }
            }
        });
        // Registered only for the mixed list, alongside the paging listener.
        if(moreButton==0){
            inflate.recommendNew.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reacts only to the first drag after the popup was dismissed (configStatus
                    // 1). Resetting it to 0 makes later drags do nothing until the popup is
                    // dismissed again.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && configStatus==1) {//滑动中
                        configStatus=0;
                        if (maxNum>isNum) {
                            new Handler().postDelayed(() -> {
                            }, intervalTime*1000);
                        }
                    }
                }
            });
        }
        // Keeps the refresh layout so the request callback can finish its load-more animation.
        inflate.usedSmart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // A load already in flight from the scroll listener makes this call just stop the
            // spinner and leave the page number alone.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            isLoading = true;
            ++page;
            initLike();
            Logger.e("首页为你推荐11111");
        });
        // Initial load of page 1, or of whatever page holds at this point.
        initLike();
    }
    /**
     * Sets the page to load directly, instead of incrementing it, and then requests it.
     */
    private void loadMoreItems(int i) {
        page = i;
        initLike();
        Logger.e("首页为你推荐22222");
    }

    /**
     * Created once on the first dialogConfig call and reused afterwards. onStop dismisses it.
     */
    private PopupWindow popupConfig;
    private boolean isShowDialog = true;
    private int configStatus = 0;//弹窗状态(0:弹窗未关闭 1:弹窗已关闭)
    /**
     * Interval in seconds, read from the config and multiplied by 1000 where it is used.
     */
    private int intervalTime = 0;
    /**
     * max_num from the popup config. Popups are loaded only while the shown count stays below it.
     */
    private int maxNum = 0;
    /**
     * Number of popups shown so far. dialogConfig persists it under int_valid_time after each
     * showing.
     */
    private int isNum = 0;

    /**
     * Picks the current popup key from strKey, copies the matching MoreBean's title, rates and
     * options into shared fields, and then either builds the popup or resets the existing one to
     * option mode. Nothing is shown when strKey is empty.
     */
    private void dialogConfig() {
        int strKeySize = strKey.size();
        if (strKeySize >0) {
            // statusList is cleared and refilled in place because the popup's adapter holds this
            // same list, so a reused popup shows the new options after notifyDataSetChanged.
            statusList.clear();
            // Uses the previous index once a popup has been shown. For example, isNum 0 and isNum
            // 1 both pick key 0, and isNum 2 picks key 1.
            String key = strKey.get(isNum>0?isNum-1:isNum);
            String title = "";
            for (int i = 0; i < beanList.size(); i++) {
                MoreBean moreBean = beanList.get(i);
                String id = moreBean.getId();
                if (key.equals(id)) {
                    title = moreBean.getTitle();
                    String first_rate = moreBean.getFirst_rate();
                    // The pattern accepts an optional minus sign, digits and an optional fraction,
                    // so "0.35" becomes 0.35f. A non-numeric value keeps the previous rate, which
                    // starts at 0.3 or 0.6.
                    if (Q.isNum(first_rate, "(-?\\d+)(\\.\\d+)?$")) {
                        firstRate = Float.parseFloat(first_rate);
                    }
                    String second_rate = moreBean.getSecond_rate();
                    if (Q.isNum(second_rate, "(-?\\d+)(\\.\\d+)?$")) {
                        secondRate = Float.parseFloat(second_rate);
                    }
                    List<KeyValueBean> list = moreBean.getList();
                    if (list != null) {
                        statusList.addAll(list);
                    }
                    break;
                }
            }

            if (popupConfig == null) {
                //如果popupConfig不存在初始化PopupWindow
                view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_advertising, null);
                // On first build, the popup content is inflated into the view field, which
                // saveIndexConfig and later calls reuse to update the same widgets.
                ConstraintLayout constraint = view.findViewById(R.id.constraint);
                MyTextView tTitle = view.findViewById(R.id.title);
                ImageView tClose = view.findViewById(R.id.dialog_close);
                RecyclerView recycler = view.findViewById(R.id.recycler);
                MyTextView csPrice = view.findViewById(R.id.cs_price);
                MyTextView tOne = view.findViewById(R.id.t_one);
                MyTextView tYes = view.findViewById(R.id.t_yes);
                MyTextView tOn = view.findViewById(R.id.t_on);
                MyTextView tTow = view.findViewById(R.id.t_tow);
                EditText tEdit = view.findViewById(R.id.t_edit);
                MyTextView tTip = view.findViewById(R.id.t_tip);

                tTitle.setText(title);
                GridLayoutManager manager3 = new GridLayoutManager(mainActivity, 3);
                recycler.setLayoutManager(manager3);
                MyProfitDecoration myGridDecoration2 = new MyProfitDecoration(mainActivity.getResources().getDimensionPixelOffset(R.dimen._8dp), mainActivity.getResources().getDimensionPixelOffset(R.dimen._4dp), true, 9);
                recycler.addItemDecoration(myGridDecoration2);
                // The adapter is bound to statusList itself, so later refills show up after a
                // data-set change.
                UsedSoreAdapter adapter = new UsedSoreAdapter(mainActivity, statusList, 7);
                recycler.setAdapter(adapter);
                // Without a token, this stores the option position and marks action 3 so the login
                // callback can save it. Otherwise it saves the option under the current key with
                // from "dialog", which keeps the list row in place.
                adapter.setMyOnClickListener((view, pos) -> {
                    String kToken = HttpServer.getInstance().toKen;
                    if (TextUtils.isEmpty(kToken)) {
                        mainActivity.logOutPut("请先登录，我们才能更精确的收集您的需求");
                        posConfig = pos;
                        isLauncher = 3;
                        Intent intent = mainActivity.getLoginIntent();
                        intent.putExtra("logResult", "1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                    } else {
                        KeyValueBean sore_item = statusList.get(pos);
                        if(strKey.size()>0){
                            saveIndexConfig(strKey.get(isNum>0?isNum-1:isNum), sore_item.getId(), "", "", "dialog");
                        }
                    }
                    // The popup is dismissed in both branches, which also sets configStatus to 1
                    // through the dismiss listener.
                    popupConfig.dismiss();
                });
                ShadowDrawableUtil.setShadowDrawableRectangular(constraint, 8, 10, "#421D2D4C", "#ffffff");
                tClose.setOnClickListener(v -> popupConfig.dismiss());
                // Marks the first choice as selected and styles the other as unselected. isYes 1
                // makes saveIndexConfig use firstRate.
                tYes.setOnClickListener(v -> {
                    tYes.setTextColor(Color.WHITE);
                    tYes.setBackgroundResource(R.drawable.able_l_4dp);
                    tOn.setTextColor(0xff1D2D4C);
                    tOn.setBackgroundResource(R.drawable.yuan);
                    isYes = 1;
                });
                // Mirror of the yes button. isYes 2 makes saveIndexConfig use secondRate.
                tOn.setOnClickListener(v -> {
                    tOn.setTextColor(Color.WHITE);
                    tOn.setBackgroundResource(R.drawable.able_l_4dp);
                    tYes.setTextColor(0xff1D2D4C);
                    tYes.setBackgroundResource(R.drawable.yuan);
                    isYes = 2;
                });
                // Switches the popup from option mode to calculator mode by hiding the options and
                // the button, and showing the yes/no choice and the number field.
                csPrice.setOnClickListener(v -> {
                    String buttonText = csPrice.getText().toString();
                    if (TextUtils.equals(buttonText, "重新测算")) {
                        csPrice.setText("测算首付");
                    }
                    tTitle.setText("帮您测算购房总价");
                    tOne.setVisibility(View.VISIBLE);
                    tYes.setVisibility(View.VISIBLE);
                    tOn.setVisibility(View.VISIBLE);
                    tTow.setVisibility(View.VISIBLE);
                    tTip.setVisibility(View.GONE);

                    csPrice.setVisibility(View.GONE);
                    recycler.setVisibility(View.GONE);
                    tEdit.setVisibility(View.VISIBLE);
                    tEdit.setText("");

                    // The popup is dismissed and shown again so it reopens focusable with an
                    // input-method mode, letting the keyboard open for the number field. It sits
                    // 110px higher than the option view.
                    popupConfig.dismiss();
                    popupConfig.setFocusable(true);
                    popupConfig.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popupConfig.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popupConfig.showAtLocation(mainActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, navigationBarHeightIfRoom + 110);
                });
                // Handles only the Done action and consumes it, whatever the validation outcome.
                // Other actions return false.
                tEdit.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // A yes/no choice is required before the number is checked.
                        if (isYes == 0) {
                            mainActivity.t("您是首次购房吗？");
                        } else {
                            sEdit = tEdit.getText().toString();
                            if (!TextUtils.isEmpty(sEdit) && Q.isNum(sEdit)) {
                                // Budgets above 5000 are rejected. For example, "6000" shows a
                                // message, while "120" goes on to be saved.
                                if (Integer.parseInt(sEdit) > 5000) {
                                    mainActivity.t("请输入5000以下的数字");
                                } else {
                                    if (strKey.size()>0) {
                                        SoftKeyUtils.showORhideSoftKeyboard(mainActivity);
                                        String kToken = HttpServer.getInstance().toKen;
                                        if (TextUtils.isEmpty(kToken)) {
                                            mainActivity.logOutPut("请先登录，我们才能更精确的收集您的需求");
                                            isLauncher = 1;
                                            Intent intent = mainActivity.getLoginIntent();
                                            intent.putExtra("logResult", "1");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            launcher.launch(intent);
                                        } else {
                                            // Sends the budget and yes/no choice under the current
                                            // key. Because the budget is numeric, saveIndexConfig
                                            // shows the computed total instead of removing a row.
                                            saveIndexConfig(strKey.get(isNum>0?isNum-1:isNum), "", isYes + "", sEdit, "dialog");
                                        }
                                    }
                                }
                            } else {
                                mainActivity.t("填写您的首付预算");
                            }
                        }
                        return true;
                    }
                    return false;
                });

                popupConfig = new LoadingPopup(mainActivity);
                // The popup is full width with wrapped height. It starts non-focusable and ignores
                // outside touches, so only the close button, an option or the back path dismisses
                // it.
                popupConfig = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupConfig.setOutsideTouchable(false);
                popupConfig.setFocusable(false);
                // Marks the popup as closed, which the drag listener checks.
                popupConfig.setOnDismissListener(() -> {
                    configStatus = 1;
                });
                if (navigationBarHeightIfRoom==0 && isBarHeightIfRoom) {
                    navigationBarHeightIfRoom = Q.getNavigationBarHeightIfRoom(mainActivity);
                    isBarHeightIfRoom = false;
                }
                // This runs only when the popup is first built, so the 100dp lift is added once to
                // the stored offset and kept for every later showing.
                navigationBarHeightIfRoom = navigationBarHeightIfRoom + getResources().getDimensionPixelOffset(R.dimen._100dp);
            } else {//如果popupConfig已经存在直接展示
                // When the popup is reused, it is reset to option mode: the calculator views are
                // hidden, the button label is restored and the option grid is shown again.
                MyTextView csPrice = view.findViewById(R.id.cs_price);
                csPrice.setText("测算首付");
                MyTextView tOne = view.findViewById(R.id.t_one);
                tOne.setVisibility(View.GONE);
                MyTextView tYes = view.findViewById(R.id.t_yes);
                tYes.setVisibility(View.GONE);
                MyTextView tOn = view.findViewById(R.id.t_on);
                tOn.setVisibility(View.GONE);
                MyTextView tTow = view.findViewById(R.id.t_tow);
                tTow.setVisibility(View.GONE);
                MyTextView tTip = view.findViewById(R.id.t_tip);
                tTip.setVisibility(View.GONE);
                EditText tEdit = view.findViewById(R.id.t_edit);
                tEdit.setVisibility(View.GONE);

                MyTextView tTitle = view.findViewById(R.id.title);
                tTitle.setText(title);

                RecyclerView recycler = view.findViewById(R.id.recycler);
                recycler.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = recycler.getAdapter();
                // Refreshes the grid over the statusList that was refilled above.
                adapter.notifyDataSetChanged();
                popupConfig.setFocusable(false);
            }
            // The calculator button appears only for the price_section_all key.
            if (key.equals("price_section_all")) {
                MyTextView csPrice = view.findViewById(R.id.cs_price);
                csPrice.setVisibility(View.VISIBLE);
            } else {
                MyTextView csPrice = view.findViewById(R.id.cs_price);
                csPrice.setVisibility(View.GONE);
            }
            //在activity的根视图加载
            popupConfig.showAtLocation(mainActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, navigationBarHeightIfRoom);
            // Counts this showing and stores the count, so getIndexConfig can restore it on a
            // later launch while config_valid_time is unchanged.
            ++isNum;
            PreferencesUtil.put(mainActivity,"int_valid_time",isNum);
        }else{
            // With no keys, no popup is shown and the status is reset to 0.
            configStatus = 0;
        }
    }

    /**
     * Bottom offset in pixels for showing the popup, including the 100dp lift added on first
     * build.
     */
    private int navigationBarHeightIfRoom;
    private boolean isBarHeightIfRoom;
    private View view;
    /**
     * Default down-payment ratios, replaced by numeric rates from the matching MoreBean. The total
     * is the budget divided by the chosen ratio.
     */
    private float firstRate = 0.3f;
    private float secondRate = 0.6f;
    //登录返回后继续的操作 1:首付预算 2:列表标签 3:弹窗选项
    private int isLauncher = 0;
    /**
     * 0 means no choice has been made yet, 1 selects firstRate and 2 selects secondRate.
     */
    private int isYes = 0;
    private String sEdit = "";
    /**
     * Popup keys in display order, indexed by isNum. getIndexConfig appends to this list.
     */
    private List<String> strKey = new ArrayList<>();
    /**
     * Options of the current popup, shared with the popup's grid adapter.
     */
    private List<KeyValueBean> statusList = new ArrayList<>();
    /**
     * Popup definitions, looked up by id against the current key.
     */
    private List<MoreBean> beanList = new ArrayList<>();
    /**
     * Must be registered as a field initializer, because registerForActivityResult has to run
     * before the fragment is created. The callback resumes the action recorded in isLauncher only
     * when a login token is set.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    // Nothing is resumed when login did not produce a token, for example when the
                    // user backed out.
                    if(TextUtils.isEmpty(HttpServer.getInstance().toKen)) return;
                    // The budget path also needs the number that was typed before login, which was
                    // kept in sEdit.
                    if(isLauncher==1 && !TextUtils.isEmpty(sEdit)){
                        if(strKey.size()>0){
                            saveIndexConfig(strKey.get(isNum>0?isNum-1:isNum), "", isYes + "", sEdit, "dialog");
                        }
                    }else if(isLauncher==2){
                        // Uses the row and tag stored before login. The row is read directly by
                        // index, while the tag index is bounds-checked.
                        RecommendSaleBean recommendSaleBean = recommendSaleBeanList.get(indexConfig);
                        String id = recommendSaleBean.getId();
                        List<KeyValueBean> param_list = recommendSaleBean.getParam_list();
                        if (param_list != null && param_list.size() > posConfig) {
                            KeyValueBean keyValueBean = param_list.get(posConfig);
                            String val = keyValueBean.getId();
                            saveIndexConfig(id, val, "", "", "");
                        }
                    }else if(isLauncher==3){
                        // Re-reads the option at the position stored before login from the current
                        // statusList.
                        KeyValueBean sore_item = statusList.get(posConfig);
                        if(strKey.size()>0){
                            saveIndexConfig(strKey.get(isNum>0?isNum-1:isNum), sore_item.getId(), "", "", "dialog");
                        }
                    }
                }
            });

    /**
     * Scrolls to the top only when there are rows.
     */
    public void upInit() {
        if(recommendSaleBeanList.size()>0) inflate.recommendNew.scrollToPosition(0);
    }
    /**
     * Reloads from page 1. Because page 1 starts a new round, responses from earlier rounds are
     * ignored.
     */
    public void upData() {
        page = 1;
        initLike();
        Logger.e("首页为你推荐33333");
    }

    /**
     * Page to request next. It is shared by the scroll trigger, the load-more listener and
     * reloads.
     */
    private int page = 1;
    //是否正在加载
    private boolean isLoading = false;
    /**
     * Set from the size of the last returned page. An empty page stops scroll-triggered loading,
     * and a non-empty one re-enables it.
     */
    private boolean noMorePages = false;
    /**
     * Generation counter incremented for every page-1 request. Later pages reuse the current
     * value, so responses from a superseded round can be recognised.
     */
    private int pageOneRound = 0;
    /**
     * City of the last load, compared in onHiddenChanged.
     */
    private String cityId = "";
    /**
     * Requests the current page and merges the result into the list. A page-1 response first
     * clears the list, and waterfall entries are then spliced back in.
     */
    private void initLike() {
        Map<String, Object> map = new TreeMap<>();
        Request request;
        // A non-empty shop id selects the shop endpoint and adds shop_id. Parameters are kept in a
        // TreeMap, so they are ordered by name.
        if (!TextUtils.isEmpty(mParam2)) {
            //分销模块(商户首页的为你推荐)
            request = NoHttp.createJsonObjectRequest("https://api.listing-service.example//api/shop/getRecommends", RequestMethod.GET);
            map.put("shop_id", mParam2);
        } else {
            request = NoHttp.createJsonObjectRequest("https://api.listing-service.example//api/index/getRecommends", RequestMethod.GET);
        }
        map.put("page", page);
        // The mixed list (0) sends no house_type filter.
        if (moreButton != 0) map.put("house_type", moreButton);
        // The page and round are captured now because the fields may change before the response
        // arrives.
        final int requestPage = page;
        // Example: a page-1 load takes round 1; a pull or city change starts round 2; when the
        // round-1 response then arrives, 1 != 2 and it is discarded.
        final int requestRound = page == 1 ? ++pageOneRound : pageOneRound;
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            // A stale response only stops the load-more spinner. It neither touches the list nor
            // clears isLoading.
            if (requestRound != pageOneRound) {
                if (refresh != null) refresh.finishLoadMore();
                return;
            }
            isLoading = false;
            if (mainActivity != null) {
                // A page-1 response replaces the rows and resets the waterfall counter so every
                // waterfall entry is inserted again.
                if (requestPage == 1) {
                    recommendSaleBeanList.clear();
                    this.isWaterfallList = 0;
                }
                // Size before this page's rows are appended (0 after a page-1 clear). It is used
                // as the start of the inserted range.
                int oldSize = recommendSaleBeanList.size();
                int error_size = 0;
                if (refresh != null) refresh.finishLoadMore();

                // isErrcode returns a JSONObject only for a usable response. Anything else leaves
                // the list unchanged apart from the page-1 clear.
                Object errcode = mainActivity.isErrcode(moreButton + "首页为你推荐:", what, response.get());
                if (errcode instanceof JSONObject) {
                    JSONObject json = (JSONObject) errcode;
                    JSONArray jsonArray = mainActivity.mJSONArray(json, "list");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            RecommendSaleBean gradeBean = mainActivity.gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                            recommendSaleBeanList.add(gradeBean);
                        }
                        mainActivity.loadMore(jsonArray, recommendSaleBeanList, refresh);
                        error_size = jsonArray.length();
                        // An empty list array stops scroll-triggered loading.
                        noMorePages = error_size == 0;
                    }
                }

                // Inserts the waterfall entries not yet placed, starting at isWaterfallList. Each
                // goes at its configured position plus the entries already added in this pass, and
                // only once the list is longer than that index.
                int wat = waterfallList.size();
                int isWaList = this.isWaterfallList;
                if (wat > isWaList) {
                    //插入到集合List的总条数
                    int addedItems = 0;
                    // Example: positions 4 and 10 with 8 rows; the first goes at 4, making 9 rows,
                    // and the second's index 11 does not fit yet. After a 10-row page there are 19
                    // rows, the pass restarts at entry 1 with addedItems 0, and it lands at 10.
                    for (int i = isWaList; i < waterfallList.size(); i++) {
                        RecommendSaleBean waterfall = waterfallList.get(i);
                        int position = waterfall.getWaterfall();
                        int index = position + addedItems;
                        if (recommendSaleBeanList.size() > index) {
                            recommendSaleBeanList.add(index, waterfall);
                            ++addedItems;
                            ++this.isWaterfallList;
                        }
                    }
                }
                int size = recommendSaleBeanList.size();
                // Chooses the refresh: a full refresh for page 1 of a typed list, a range insert
                // when a later page added rows beyond this page's size, and a full refresh
                // otherwise, including empty pages.
                if (moreButton != 0 && requestPage == 1 && size > 0) {
                    recommendAdapter.notifyDataSetChanged();
                } else if (error_size > 0) {
                    if (requestPage != 1 && size > error_size) {
                        // Example: with 30 rows after a 10-row page, the insert starts at
                        // position 20.
                        recommendAdapter.notifyItemRangeInserted(oldSize, size - oldSize);
                    } else {
                        recommendAdapter.notifyDataSetChanged();
                    }
                } else {
                    recommendAdapter.notifyDataSetChanged();
                }
                // The empty-state view is shown exactly when the list has no rows after the merge.
                if (size > 0) {
                    inflate.noView.setVisibility(View.GONE);
                } else {
                    inflate.noView.setVisibility(View.VISIBLE);
                    inflate.noView.setNo_text(R.mipmap.icon_default_no_data_new, "未找到相关房源");
                }
            }
            isShowDialog=false;
        }, 221, false, true, null, null);
    }

    /**
     * Number of waterfall entries already placed in the current rows. initLike resumes insertion
     * from here and resets it on page 1.
     */
    private int isWaterfallList = 0;
    /**
     * Fetches the waterfall entries. The response's address field is the row position at which
     * each entry is inserted, and its list holds the tags shown in that entry.
     */
    private void initWaterfall() {
        Request request = NoHttp.createJsonObjectRequest("https://api.listing-service.example//api/House/getIndexWaterfallConfig", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            Object errcode = mainActivity.isErrcode("获取瀑布流弹框配置:", what, response.get());
            if (errcode instanceof JSONObject) {
                JSONObject js = (JSONObject) errcode;
                JSONArray jsonArrayInfo = mainActivity.mJSONArray(js, "info");
                // The field list is rebuilt from this response.
                waterfallList.clear();
                if (jsonArrayInfo != null) {
                    int addedItems = 0;
                    for (int i = 0; i < jsonArrayInfo.length(); i++) {
                        JSONObject jsonObjectInfo = jsonArrayInfo.getJSONObject(i);
                        RecommendSaleBean recommendSaleBean = new RecommendSaleBean();
                        String business_id = mainActivity.mJSONString(jsonObjectInfo, "id");
                        recommendSaleBean.setId(business_id);
                        String title = mainActivity.mJSONString(jsonObjectInfo, "title");
                        recommendSaleBean.setTitle(title);
                        // The address value becomes the insertion position used here and in
                        // initLike.
                        int sort = mainActivity.mJSONInt(jsonObjectInfo, "address");
                        recommendSaleBean.setWaterfall(sort);
                        //瀑布流配置的选项列表
                        JSONArray jsonArrayList = mainActivity.mJSONArray(jsonObjectInfo, "list");
                        if (jsonArrayList != null && jsonArrayList.length() > 0) {
                            // Inside this block the name refers to the local tag list; the add
                            // after the block goes to the field.
                            List<KeyValueBean> waterfallList = new ArrayList<>();
                            for (int k = 0; k < jsonArrayList.length(); k++) {
                                JSONObject jsonObjectList = jsonArrayList.getJSONObject(k);
                                KeyValueBean keyValueBean = new KeyValueBean();
                                String sortId = mainActivity.mJSONString(jsonObjectList, "id");
                                keyValueBean.setId(sortId);
                                String sortTitle = mainActivity.mJSONString(jsonObjectList, "title");
                                keyValueBean.setTitle(sortTitle);
                                waterfallList.add(keyValueBean);
                            }
                            recommendSaleBean.setParam_list(waterfallList);
                        }
                        // Each entry is stored before the insertion check, so entries that do not
                        // fit the current rows are placed later by initLike.
                        waterfallList.add(recommendSaleBean);
                        // Uses the same position-plus-added rule as initLike. When rows have not
                        // loaded yet, nothing is inserted here.
                        int index = sort + addedItems;
                        if (recommendSaleBeanList.size() > index) {
                            recommendSaleBeanList.add(index, recommendSaleBean);
                            ++addedItems;
                            ++isWaterfallList;
                        }

                    }
                }
                int size = recommendSaleBeanList.size();
                if (size > 0) recommendAdapter.notifyDataSetChanged();
            }
        }, 321, false, true, null, null);
    }

    /**
     * Tag or option index remembered across the login round trip.
     */
    private int posConfig;
    /**
     * List row of the tapped waterfall entry, used for the login resume and for removing the row
     * after a successful save.
     */
    private int indexConfig;
    /**
     * Sends id, val, is_first and budget_price; from is not sent and only selects the local
     * follow-up on success. With a budget, the popup shows the computed total, and with an empty
     * from, the list row is removed.
     */
    private void saveIndexConfig(String id, String val, String isFirst, String budgetPrice, String from) {
        Request request = NoHttp.createJsonObjectRequest("https://api.listing-service.example//api/House/saveIndexConfig", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("val", val);
        map.put("is_first", isFirst);
        map.put("budget_price", budgetPrice);
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            mainActivity.logOutPut("保存弹框配置:" + jsonObject.toString());
            // Code 1 means success. Any other code shows the server's msg text.
            if (jsonObject.getInt("code") == 1) {
                mainActivity.t("我们已收到您的需求~");
                // Example: budget "100" with isYes 2 gives rate (int)(0.6f * 100) = 60 and total
                // (int)(100 / 0.6f) = 166, shown as 166 plus the unit text.
                if (Q.isNum(budgetPrice)) {
                    int price = Integer.parseInt(budgetPrice);
                    int rate;
                    String total;
                    if (isYes == 1) {
                        rate = (int) (firstRate * 100);
                        total = ((int) (price / firstRate)) + "万左右";
                    } else {
                        rate = (int) (secondRate * 100);
                        total = ((int) (price / secondRate)) + "万左右";
                    }
                    // Writes the result into the popup's tip view, then hides the input views and
                    // relabels the calculator button.
                    SpanUtil.create().addSection("根据当前城市的首付比例").addSection(rate + "%，测算出您的总预算为").addForeColorSection(total, 0xff3072F6).showIn(view.findViewById(R.id.t_tip));

                    MyTextView csPrice = view.findViewById(R.id.cs_price);
                    csPrice.setText("重新测算");
                    MyTextView tTitle = view.findViewById(R.id.title);
                    tTitle.setText("");
                    MyTextView tOne = view.findViewById(R.id.t_one);
                    tOne.setVisibility(View.GONE);
                    MyTextView tYes = view.findViewById(R.id.t_yes);
                    tYes.setVisibility(View.GONE);
                    MyTextView tOn = view.findViewById(R.id.t_on);
                    tOn.setVisibility(View.GONE);
                    MyTextView tTow = view.findViewById(R.id.t_tow);
                    tTow.setVisibility(View.GONE);
                    MyTextView tTip = view.findViewById(R.id.t_tip);
                    tTip.setVisibility(View.VISIBLE);
                    EditText tEdit = view.findViewById(R.id.t_edit);
                    tEdit.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(from)) {
                    recommendSaleBeanList.remove(indexConfig);
                    recommendAdapter.notifyItemRemoved(indexConfig);
                }
            } else {
                String msg = jsonObject.getString("msg");
                mainActivity.t(msg);
            }
        }, 323, false, true, null, null);
    }

    /**
     * Loads the popup config. When status is 1, it restores or resets the shown count, and while
     * the count is below max_num it fills the interval, strKey and beanList.
     */
    private void getIndexConfig() {
        Request request = NoHttp.createJsonObjectRequest("https://api.listing-service.example//api/House/getIndexConfig", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            Object errcode = mainActivity.isErrcode("获取弹框配置:", what, response.get());
            if (errcode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) errcode;
                beanList.clear();
                // status also becomes configStatus, so the drag listener sees 1 right after an
                // enabled config loads.
                configStatus = mainActivity.mJSONInt(jsonObject, "status");
                if (configStatus == 1) {
                    Integer value = 0;
                    String config_valid_time = mainActivity.mJSONString(jsonObject, "config_valid_time");
                    String main_valid_time = (String)PreferencesUtil.get(mainActivity, "main_valid_time", String.class);
                    // A changed config_valid_time starts a new cycle, so the stored time is
                    // replaced and the count resets to 0. Otherwise the stored count is restored.
                    if (!TextUtils.equals(main_valid_time, config_valid_time)) {
                        PreferencesUtil.put(mainActivity,"main_valid_time",config_valid_time);
                        PreferencesUtil.put(mainActivity,"int_valid_time",0);
                    } else {
                        value = (Integer)PreferencesUtil.get(mainActivity, "int_valid_time", 0);
                    }
                    maxNum = mainActivity.mJSONInt(jsonObject, "max_num");
                    if(value==null) value = 0;
                    // Example: with max_num 3 and a stored count of 1, isNum becomes 1 and the
                    // keys load. With a count of 3, isNum is set to 3 and nothing loads.
                    if(maxNum>value){
                        isNum = value;
                        intervalTime = mainActivity.mJSONInt(jsonObject, "interval_time");
                        JSONArray listKey = mainActivity.mJSONArray(jsonObject, "list_key");
                        if (listKey != null) {
                            for (int i = 0; i < listKey.length(); i++) {
                                String str = listKey.getString(i);
                                strKey.add(str);
                            }
                        }
                        JSONArray jsonArrayList = mainActivity.mJSONArray(jsonObject, "list");
                        if (jsonArrayList != null) {
                            for (int i = 0; i < jsonArrayList.length(); i++) {
                                JSONObject jsonObjectList = jsonArrayList.getJSONObject(i);
                                MoreBean moreBean = mainActivity.gson.fromJson(jsonObjectList.toString(), MoreBean.class);
                                beanList.add(moreBean);
                            }
                        }
                    }else{
                        isNum=maxNum;
                    }
                }
            }
        }, 324, false, true, null, null);
    }

    /**
     * Forwards to the listener, which is set only for a non-BaseActivity host.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * A BaseActivity host sets only mainActivity, while another host must implement the listener.
     * Any other host makes attach throw.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mainActivity = (BaseActivity) context;
        } else if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Only the listener is cleared; mainActivity keeps its reference.
        super.onDetach();
        mListener = null;
    }

    /**
     * Implemented by a host that is not a {@link BaseActivity} to receive
     * interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the popup when the fragment stops, which also runs its dismiss listener and
        // sets configStatus to 1.
        if (popupConfig != null) {
            popupConfig.dismiss();
        }
    }
}
