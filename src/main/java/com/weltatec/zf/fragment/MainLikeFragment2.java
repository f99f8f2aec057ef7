/*
 * Loads a paged list of recommended houses and shows it in a two-column staggered grid. It fetches
 * from a shop endpoint when a shop id argument is given and from the index endpoint otherwise.
 * Config entries from a second request are spliced into that list at configured positions. Taps
 * open a rent, used or new house detail screen, and tag or option choices are posted back, with a
 * pending choice replayed after login through the activity-result launcher. A reusable bottom
 * popup walks through configured keys and can estimate a total price from a down-payment budget.
 * The paging fields, the round counter and the popup counters are shared by the scroll listeners
 * and the response callbacks.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.weltatec.zf.databinding.FragmentLikeMain2Binding;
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

//首页为你推荐
public class MainLikeFragment2 extends Fragment {
    /**
     * Bundle key for the house-type filter that becomes moreButton.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the shop id that becomes mParam2.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * House-type filter sent as house_type: 1 rent, 2 used, 3 new, matching the click-routing
     * comment below. A value of 0 sends no filter and also enables the waterfall config and the
     * drag listener. The default of 3 only holds when no arguments bundle was set.
     */
    private int moreButton = 3;
    /**
     * A non-empty shop id switches initLike to the shop endpoint, and it is passed as the shop_id
     * extra to every detail screen.
     */
    private String mParam2 = "";

    /**
     * Only assigned when the host is not a BaseActivity, so for the usual host it stays null and
     * onButtonPressed does nothing.
     */
    private OnFragmentInteractionListener mListener;
    private StaggeredGridLayoutManager layoutManager;
    private RecommendNewAdapter recommendAdapter;
    /**
     * Backing list handed to the adapter, which is why it is mutated in place and never replaced.
     * Server items and spliced waterfall entries share this list.
     */
    private List<RecommendSaleBean> recommendSaleBeanList = new ArrayList<>();
    /**
     * Waterfall entries from initWaterfall. isWaterfallList counts how many have already been
     * spliced into the current list and is reset to 0 when a page-1 reply clears the list.
     */
    private List<RecommendSaleBean> waterfallList = new ArrayList<>();
    private int isWaterfallList = 0;
    /**
     * The last page asked for. Replies read their own captured copy instead, so later changes to
     * this field don't affect a reply already in flight.
     */
    private int page = 1;
    /**
     * Set by the scroll listener when a next page is requested and cleared by the next accepted
     * reply, so only one load-more runs at a time.
     */
    private boolean isLoading = false;
    /**
     * Set when a reply's list array is empty, which stops scroll paging until a reply with items
     * clears it again.
     */
    private boolean noMorePages = false;
    /**
     * Generation counter that is bumped once for each page-1 request; each reply compares its
     * captured round against it.
     */
    private int pageOneRound = 0;
    /**
     * Host activity captured in onAttach. It provides context, the JSON and gson helpers, toasts
     * and login intents for every request here.
     */
    private BaseActivity mainActivity;
    private String cityId = "";
    /**
     * Not assigned in this class, so each use checks it for null first.
     */
    private RefreshLayout refresh;
    private boolean isShowDialog = true;

    public MainLikeFragment2() {
        // Required empty public constructor
    }

    /**
     * param1 becomes moreButton and param2 becomes mParam2 once onCreateView reads the arguments.
     */
    public static MainLikeFragment2 newInstance(int param1, String param2) {
        MainLikeFragment2 fragment = new MainLikeFragment2();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!TextUtils.equals((String) PreferencesUtil.get(BaseActivity.baseActivity, "city_id", "2"), cityId)){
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

    private FragmentLikeMain2Binding inflate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because initView and every response callback reach the
        // grid and the empty view through it.
        inflate = FragmentLikeMain2Binding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to 2 if the bundle exists but lacks the key, unlike the field default of
            // 3.
            moreButton = bundle.getInt(ARG_PARAM1, 2);
            mParam2 = bundle.getString( ARG_PARAM2 );
        }
        return inflate.getRoot();
    }

    /**
     * Popup config entries from getIndexConfig; dialogConfig finds one by id matching the current
     * key.
     */
    private List<MoreBean> beanList = new ArrayList<>();
    /**
     * Ordered popup keys; the key shown is chosen from isNum, so each popup showing walks this
     * list.
     */
    private List<String> strKey = new ArrayList<>();
    /**
     * Options of the currently shown popup. It backs the popup's grid adapter, so it is refilled
     * in place before each showing.
     */
    private List<KeyValueBean> statusList = new ArrayList<>();
    /**
     * Down-payment ratios used by the estimate. A popup entry overrides them only with values that
     * pass the numeric pattern.
     */
    private float firstRate = 0.3f, secondRate = 0.6f;
    /**
     * Card index and tag index saved before a login detour, so the result callback can replay the
     * same choice. posConfig is also reused for a popup option position.
     */
    private int indexConfig;
    private int posConfig;
    /**
     * Popup limit from config, compared with isNum.
     */
    private int maxNum = 0;
    /**
     * Number of popups shown so far, persisted as int_valid_time after each showing.
     */
    private int isNum = 0;// 当前显示
    /**
     * First-home answer: 0 unanswered, 1 for t_yes, 2 for t_on. It also chooses firstRate or
     * secondRate in the estimate.
     */
    private int isYes = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        if (moreButton == 0){
            initWaterfall();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (popupConfig != null){
            popupConfig.dismiss();
        }
    }

    /**
     * Needs mainActivity from onAttach; it is null when the host is not a BaseActivity.
     */
    private void initView(){
        cityId = HttpServer.getInstance().cityId;
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling, items are not reshuffled between the two columns after scrolling,
        // which keeps spliced entries where they were inserted.
        layoutManager.setGapStrategy( StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        inflate.recommendNew.setLayoutManager(layoutManager);
        inflate.recommendNew.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._5dp), true));
        // Card width is half of the screen width minus 35dp of margins. For example, a 1080px
        // screen at density 3 gives (1080 - 105) / 2 = 487px.
        int itemWidth = (ScreenUtils.getScreenWidth2(mainActivity) - Q.dip2px(mainActivity, 35.0F)) / 2;
        recommendAdapter = new RecommendNewAdapter(recommendSaleBeanList, mainActivity, moreButton, 1, itemWidth);
        inflate.recommendNew.setAdapter(recommendAdapter);
        //滑动加载
        inflate.recommendNew.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                // The array has one entry per span, so index 1 is the last visible position in the
                // second column.
                int lastItemPositions = layoutManager.findLastVisibleItemPositions(new int[2])[1];
                // 距离底部不足9项时请求下一页
                if (!isLoading && !noMorePages && (totalItemCount - 3) > 5 && lastItemPositions >= totalItemCount - 9) {
                    loadMoreItems(page+1);
                    isLoading = true;
                }
            }
        });
        // A filtered list routes by moreButton first. Only the unfiltered list (0) relies on each
        // item's house_type, and a type outside 1 to 3 opens nothing.
        recommendAdapter.setMyOnClickListener((view, position) -> {//item
            RecommendSaleBean recommendSaleBean = recommendSaleBeanList.get(position);
            String idStr = recommendSaleBean.getId();
            String house_type = recommendSaleBean.getHouse_type();
            /*
             1 租房
             2 二手房
             3 新房
             */
            if (moreButton == 1 ||
                    TextUtils.equals(house_type, "1")) {
                Intent intent = new Intent(getActivity(), RentDetailsActivity.class);
                intent.putExtra("id", idStr);
                intent.putExtra("shop_id", mParam2);
                LaunchUtil.launchPage(getActivity(), intent);
            } else if (moreButton == 2 ||
                    TextUtils.equals(house_type, "2")) {
                Intent intent = new Intent(getActivity(), UsedDetailsActivity.class);
                intent.putExtra("id", idStr);
                intent.putExtra("shop_id", mParam2);
                startActivity(intent);
            } else if (moreButton == 3 ||
                    TextUtils.equals(house_type, "3")) {
                Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                intent.putExtra("id", idStr);
                intent.putExtra("shop_id", mParam2);
                LaunchUtil.launchPage(getActivity(), intent);
            }
        });

//标签点击
        recommendAdapter.setAlbumClickListener((view, position, indexs) -> {
            if (indexs >= 0) {
                indexConfig = indexs;
                posConfig = position;
                // Without a token, the card and tag are remembered, isLauncher is set to 2 and
                // login opens; the launcher callback sends the same choice once a token exists.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                    mainActivity.logOutPut("请先登录，我们才能更精确的收集您的需求");
                    isLauncher = 2;
                    Intent intent = mainActivity.getLoginIntent();
                    intent.putExtra("logResult", "1");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(intent);
                    return;
                }
                RecommendSaleBean recommendSaleBean = recommendSaleBeanList.get(indexs);
                String id = recommendSaleBean.getId();
                List<KeyValueBean> param_list = recommendSaleBean.getParam_list();
                // Guards against a tag index beyond the card's tags.
                if (param_list != null && param_list.size() > position) {
                    KeyValueBean keyValueBean = param_list.get(position);
                    // An empty type tells saveIndexConfig to remove this card from the list on
                    // success.
                    saveIndexConfig(id, keyValueBean.getId(), "", "", "");
                }
            }
        });
        // Only the unfiltered list watches drags. State 1 is the dragging state, and configStatus
        // 1 is set by a popup dismiss or by the config reply, so one drag consumes it by resetting
        // it to 0.
        if (moreButton == 0){
            inflate.recommendNew.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == 1 && configStatus == 1){
                        configStatus = 0;
                        // Schedules a delay of intervalTime seconds only while fewer than maxNum
                        // popups have been shown.
                        if (maxNum>isNum) {
                            new Handler().postDelayed(() -> {
                            },intervalTime*1000);
                        }
                    }
                }
            });
        }
        // The first page-1 load, which also starts round counting in initLike.
        initLike();
    }
    /**
     * Stores the requested page before the request, so the next scroll computes page + 1 from it.
     */
    private void loadMoreItems(int page) {
        this.page = page;
        initLike();
        Logger.e("首页为你推荐22222");
    }
    private View view;
    /**
     * Picks the key for this showing. isNum 0 and 1 both use key 0, and isNum 2 uses key 1.
     * Because isNum is incremented after the popup is shown, the listeners' isNum - 1 then
     * addresses the key just shown. With no keys it only resets configStatus.
     */
    private void dialogConfig() {
        if (strKey.size() > 0) {
            statusList.clear();
            int keyIndex = isNum > 0 ? isNum - 1 : isNum;
            String s = strKey.get(keyIndex);
            String title = "";
            // Takes the first entry whose id equals the key. With no match, the title stays empty
            // and the option grid is empty.
            for (int k = 0; k < beanList.size(); k++){
                MoreBean bean = beanList.get(k);
                if (s.equals(bean.getId())){
                    title = bean.getTitle();
                    String first_rate = bean.getFirst_rate();
                    if (Q.isNum(first_rate, "(-?\\d+)(\\.\\d+)?$")) {
                        firstRate = Float.parseFloat(first_rate);
                    }
                    String second_rate = bean.getSecond_rate();
                    if (Q.isNum(second_rate, "(-?\\d+)(\\.\\d+)?$")) {
                        secondRate = Float.parseFloat(second_rate);
                    }
                    List<KeyValueBean> list = bean.getList();
                    if (list != null){
                        statusList.addAll(list);
                    }
                    break;
                }
            }
            // The popup view and its listeners are built once and reused; later calls take the
            // else branch and reset the view to option mode.
            if (popupConfig == null){
                view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_advertising, null);
                ConstraintLayout constraint = view.findViewById(R.id.constraint);
                MyTextView title1 = view.findViewById(R.id.title);
                ImageView dialog_close = view.findViewById(R.id.dialog_close);
                RecyclerView recycler = view.findViewById(R.id.recycler);
                MyTextView cs_price = view.findViewById(R.id.cs_price);

                MyTextView t_one = view.findViewById(R.id.t_one);
                MyTextView t_yes = view.findViewById(R.id.t_yes);
                MyTextView t_on = view.findViewById(R.id.t_on);
                MyTextView t_tow = view.findViewById(R.id.t_tow);
                EditText t_edit = view.findViewById(R.id.t_edit);
                MyTextView t_tip = view.findViewById(R.id.t_tip);

                title1.setText(title);

                // Options are laid out three per row.
                recycler.setLayoutManager(new GridLayoutManager(mainActivity, 3));
                int dimensionPixelOffset = mainActivity.getResources().getDimensionPixelOffset(R.dimen._8dp);
                int dimensionPixelOffset1 = mainActivity.getResources().getDimensionPixelOffset(R.dimen._4dp);
                recycler.addItemDecoration(new MyProfitDecoration(dimensionPixelOffset, dimensionPixelOffset1, true, 9));
                UsedSoreAdapter mSoreAdapter = new UsedSoreAdapter(mainActivity, statusList, 7);
                recycler.setAdapter(mSoreAdapter);

                // Without a token, remembers the option, sets isLauncher to 3 and opens login.
                // Otherwise it saves the option with type "dialog", so the card list is left
                // alone. The popup closes in both cases.
                mSoreAdapter.setMyOnClickListener((vi, position) -> {
                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                        mainActivity.logOutPut("请先登录，我们才能更精确的收集您的需求");
                        posConfig = position;
                        isLauncher = 3;
                        Intent intent = mainActivity.getLoginIntent();
                        intent.putExtra("logResult", "1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                    } else {
                        KeyValueBean keyValueBean = statusList.get(position);
                        if (strKey.size() > 0) {
                            int shownKeyIndex = isNum > 0 ? isNum - 1 : isNum;
                            saveIndexConfig(strKey.get(shownKeyIndex), keyValueBean.getId(), "", "", "dialog");
                        }
                    }
                    popupConfig.dismiss();
                });

                ShadowDrawableUtil.setShadowDrawableRectangular(constraint, 8, 10,
                        "#421D2D4C", "#ffffff");
                dialog_close.setOnClickListener(v -> {
                    popupConfig.dismiss();
                });
                // t_yes and t_on act as a two-way toggle: each restyles both and records 1 or 2 in
                // isYes.
                t_yes.setOnClickListener(v -> {
                    t_yes.setTextColor(0xFFFFFFFF);
                    t_yes.setBackgroundResource(R.drawable.able_l_4dp);
                    t_on.setTextColor(0xFF1D2D4C);
                    t_on.setBackgroundResource(R.drawable.yuan);
                    isYes = 1;
                });
                t_on.setOnClickListener(v -> {
                    t_on.setTextColor(0xFFFFFFFF);
                    t_on.setBackgroundResource(R.drawable.able_l_4dp);
                    t_yes.setTextColor(0xFF1D2D4C);
                    t_yes.setBackgroundResource(R.drawable.yuan);
                    isYes = 2;
                });
                // Switches the popup to the budget form. Re-showing it as focusable with
                // input-method mode lets the keyboard open, and it sits 110 pixels higher than the
                // usual offset. The dismiss here also fires the dismiss listener.
                cs_price.setOnClickListener(v -> {
                    if (TextUtils.equals(cs_price.getText().toString(), "重新测算")){
                        cs_price.setText("测算首付");
                    }
                    title1.setText("帮您测算购房总价");
                    t_one.setVisibility(View.VISIBLE);
                    t_yes.setVisibility(View.VISIBLE);
                    t_on.setVisibility(View.VISIBLE);
                    t_tow.setVisibility(View.VISIBLE);
                    t_tip.setVisibility(View.GONE);
                    cs_price.setVisibility(View.GONE);
                    recycler.setVisibility(View.GONE);
                    t_edit.setVisibility(View.VISIBLE);
                    t_edit.setText("");
                    popupConfig.dismiss();
                    popupConfig.setFocusable(true);
                    popupConfig.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    popupConfig.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popupConfig.showAtLocation(mainActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, navigationBarHeightIfRoom + 110);
                });
                // Only the Done action is handled. A first-home answer, a numeric budget and a
                // value of at most 5000 are each required, in that order, before anything is sent.
                t_edit.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (isYes == 0){
                            mainActivity.t("您是首次购房吗？");
                            return true;
                        }
                        sEdit = t_edit.getText().toString();
                        if (TextUtils.isEmpty(sEdit) || !Q.isNum(sEdit)){
                            mainActivity.t("填写您的首付预算");
                            return true;
                        }
                        int budget = Integer.parseInt(sEdit);
                        if (budget > 5000){
                            mainActivity.t("请输入5000以下的数字");
                            return true;
                        }
                        if (strKey.size() > 0) {
                            // Without a token, sEdit and isYes are kept and isLauncher is 1, so
                            // the launcher callback can resend the budget after login.
                            SoftKeyUtils.showORhideSoftKeyboard(mainActivity);
                            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                                mainActivity.logOutPut("请先登录，我们才能更精确的收集您的需求");
                                isLauncher = 1;
                                Intent intent = mainActivity.getLoginIntent();
                                intent.putExtra("logResult", "1");
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                launcher.launch(intent);
                                return true;
                            }
                            int shownKeyIndex = isNum > 0 ? isNum - 1 : isNum;
                            saveIndexConfig(strKey.get(shownKeyIndex),"","" + isYes, sEdit, "dialog");
                        }
                        return true;
                    }
                    return false;
                });

                popupConfig = new LoadingPopup(mainActivity);
                // The navigation bar height is looked up at most once, only while the flag is set
                // and the height is still zero.
                if (navigationBarHeightIfRoom == 0 && isBarHeightIfRoom) {
                    navigationBarHeightIfRoom = Q.getNavigationBarHeightIfRoom(mainActivity);
                    isBarHeightIfRoom = false;
                }
                // 100dp is added on top of the bar height; it becomes the popup's bottom offset
                // for every showing.
                navigationBarHeightIfRoom += getResources().getDimensionPixelOffset(R.dimen._100dp);
                popupConfig = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Starts non-focusable and without outside-touch dismissal; the budget form turns
                // focus on, and option mode turns it off again.
                popupConfig.setOutsideTouchable(false);
                popupConfig.setFocusable(false);
                // Dismissing marks configStatus as 1, which the drag listener on the unfiltered
                // list watches for.
                popupConfig.setOnDismissListener(() -> {
                    configStatus = 1;
                });
            } else {
                // Resets the reused popup to option mode: the estimate button text, the hidden
                // budget widgets and the option grid refreshed from the new statusList.
                MyTextView cs_price = view.findViewById(R.id.cs_price);
                cs_price.setText("测算首付");
                MyTextView t_one = view.findViewById(R.id.t_one);
                t_one.setVisibility(View.GONE);
                MyTextView t_yes = view.findViewById(R.id.t_yes);
                t_yes.setVisibility(View.GONE);
                MyTextView t_on = view.findViewById(R.id.t_on);
                t_on.setVisibility(View.GONE);
                MyTextView t_tow = view.findViewById(R.id.t_tow);
                t_tow.setVisibility(View.GONE);
                MyTextView t_tip = view.findViewById(R.id.t_tip);
                t_tip.setVisibility(View.GONE);
                EditText t_edit = view.findViewById(R.id.t_edit);
                t_edit.setVisibility(View.GONE);
                MyTextView title1 = view.findViewById(R.id.title);
                title1.setText(title);
                RecyclerView recycler = view.findViewById(R.id.recycler);
                recycler.setVisibility(View.VISIBLE);
                recycler.getAdapter().notifyDataSetChanged();
                popupConfig.setFocusable(false);
            }
            // The estimate button appears only for the price_section_all key.
            if (s.equals("price_section_all")){
                MyTextView t = view.findViewById(R.id.cs_price);
                t.setVisibility(View.VISIBLE);
            } else {
                MyTextView t = view.findViewById(R.id.cs_price);
                t.setVisibility(View.GONE);
            }
            // The popup is anchored to the bottom of the activity window above the computed
            // offset.
            popupConfig.showAtLocation(mainActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, navigationBarHeightIfRoom);
            isNum++;
            // Persisting the count lets getIndexConfig resume it while the server's
            // config_valid_time is unchanged.
            PreferencesUtil.put(mainActivity, "int_valid_time", isNum);
        } else {
            // With no keys configured, there is nothing to show.
            configStatus = 0;
        }
    }

    private PopupWindow popupConfig;
    private String sEdit = "";

    /**
     * Delay in seconds from the config, used by the drag listener.
     */
    private int intervalTime = 0;
    /**
     * 1 when the config reply reports status 1 or the popup is dismissed, and 0 after a drag or
     * when there are no keys.
     */
    private int configStatus = 0;
    /**
     * Defaults to false, so the bar height lookup in dialogConfig runs only once this is set to
     * true.
     */
    private boolean isBarHeightIfRoom;// 是否需要获取底部虚拟按键高度
    private int navigationBarHeightIfRoom;// 底部虚拟按键高度
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started. The callback runs whatever choice was pending when login
     * opened.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Still no token means login was not completed, so the pending choice is
                    // dropped.
                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                        return;
                    }
                    // isLauncher selects the pending choice: 1 the budget, 2 a card tag, 3 a popup
                    // option.
                    if (isLauncher == 1 && !TextUtils.isEmpty(sEdit)){
                        if (strKey.size() > 0) {
                            saveIndexConfig(strKey.get(isNum > 0 ? isNum - 1 : isNum),"","" + isYes, sEdit, "dialog");
                        }
                    } else if (isLauncher == 2){
                        RecommendSaleBean recommendSaleBean = recommendSaleBeanList.get(indexConfig);
                        String id = recommendSaleBean.getId();
                        List<KeyValueBean> param_list = recommendSaleBean.getParam_list();
                        if (param_list != null && param_list.size() > posConfig) {
                            KeyValueBean keyValueBean = param_list.get(posConfig);
                            saveIndexConfig( id, keyValueBean.getId(), "", "", "");
                        }
                    } else if (isLauncher == 3){
                        KeyValueBean keyValueBean = statusList.get(posConfig);
                        if (strKey.size() > 0) {
                            saveIndexConfig(strKey.get(isNum > 0 ? isNum - 1 : isNum),keyValueBean.getId(),"", "", "dialog");
                        }
                    }
                }
            });
    /**
     * 0 until a login detour sets 1, 2 or 3.
     */
    private int isLauncher = 0;

    /**
     * Scrolls to the top only when there are items.
     */
    public void upInit() {
        if (recommendSaleBeanList.size() > 0){
            inflate.recommendNew.scrollToPosition(0);
        }
    }

    /**
     * Reload from page 1, which starts a new round so older replies are dropped.
     */
    public void upData() {
        page = 1;
        initLike();
        Logger.e("首页为你推荐33333");
    }
    /**
     * Parameters go into a sorted map. house_type is omitted for the unfiltered list, and shop_id
     * is added only with a shop id.
     */
    private void initLike() {
        Request<JSONObject> request;
        Map<String,Object> map = new TreeMap<>();
        if (!TextUtils.isEmpty(mParam2)){
            request = NoHttp.createJsonObjectRequest( "https://api.housing.example//api/shop/getRecommends", RequestMethod.GET);
            map.put("shop_id", mParam2);
        } else {
            request = NoHttp.createJsonObjectRequest( "https://api.housing.example//api/index/getRecommends", RequestMethod.GET);
        }
        map.put("page", page);
        if (moreButton != 0){
            map.put( "house_type", moreButton);
        }

        final int requestPage = page;
        // Example: page-1 request A takes round 1, then a refresh sends B with round 2. When A's
        // reply arrives, 1 ≠ 2 and it is dropped. A later-page request keeps the current round, so
        // it is also dropped if a page-1 request starts after it.
        final int requestRound = page == 1 ? ++pageOneRound : pageOneRound;
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            // A reply sent before the latest page-1 request is dropped.
            if (requestRound != pageOneRound) {
                if (refresh != null) refresh.finishLoadMore();
                return;
            }
            // isLoading is cleared before any other early return, so a detached or failed response
            // never blocks later paging.
            isLoading = false;
            // With no host activity nothing is rendered.
            if (mainActivity == null) {
                isShowDialog = false;
                return;
            }
            // The list is cleared only when the page-1 reply arrives, so old items stay visible
            // until then. The waterfall counter resets so every entry is spliced into the new
            // list.
            if (requestPage == 1) {
                recommendSaleBeanList.clear();//清空list
                isWaterfallList = 0;
            }
            // Size before this page's items are added; it is the start of the inserted range for
            // load-more.
            int oldSize = recommendSaleBeanList.size();
            if (refresh != null) {
                refresh.finishLoadMore();// 成功结束
            }
            // Only a JSONObject result from the error check is treated as data.
            Object obj = mainActivity.isErrcode(moreButton+"首页为你推荐:", what, response.get());
            int itemCountMore = 0;
            if (obj != null && obj instanceof JSONObject) {
                JSONObject mJSONObject = (JSONObject) obj;
                JSONArray jsonArray = mainActivity.mJSONArray(mJSONObject, "list");
                if (jsonArray != null) {
                    itemCountMore = jsonArray.length();
                    // A reply with items clears the flag again, such as a page-1 reload after
                    // paging ended.
                    noMorePages = itemCountMore == 0;
                    for (int i = 0; i < itemCountMore; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        RecommendSaleBean bean = mainActivity.gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                        recommendSaleBeanList.add(bean);
                    }
                    mainActivity.loadMore(jsonArray, recommendSaleBeanList, refresh);
                }
            }
            //瀑布流列表
            if (waterfallList.size() > isWaterfallList){
                int sum = 0;
                for (int i = isWaterfallList; i < waterfallList.size(); i++){
                    RecommendSaleBean recommendSaleBean = waterfallList.get(i);
                    int position = recommendSaleBean.getWaterfall();
                    int position1 = position + sum;
                    if (recommendSaleBeanList.size() > position1){
                        recommendSaleBeanList.add(position1, recommendSaleBean);
                        sum++;
                        isWaterfallList++;
                    }
                }
            }
            //局部刷新
            int itemCount = recommendSaleBeanList.size();
            if (moreButton != 0 && requestPage == 1 && itemCount > 0) {
                recommendAdapter.notifyDataSetChanged();
            } else {
                if (requestPage != 1 && itemCountMore > 0 && itemCount > itemCountMore) {
                    recommendAdapter.notifyItemRangeInserted(oldSize, itemCount - oldSize);
                } else {
                    recommendAdapter.notifyDataSetChanged();
                }
            }

            // The empty view shows whenever the final list, including waterfall entries, has no
            // items.
            if (itemCount > 0) {
                inflate.noView.setVisibility(View.GONE);
            } else {
                inflate.noView.setVisibility(View.VISIBLE);
                inflate.noView.setNo_text( R.mipmap.icon_default_no_data_new, "未找到相关房源");
            }
            isShowDialog = false;
        }, 221, false, true, null, null);
    }
    /**
     * The info array gives the waterfall entries. The address field is the insertion index, and
     * list holds the tag choices shown on the card.
     */
    private void initWaterfall(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.housing.example//api/House/getIndexWaterfallConfig", RequestMethod.GET);
        Map<String,Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            Object obj = mainActivity.isErrcode("获取瀑布流弹框配置:", what, response.get());
            if (obj instanceof JSONObject) {
                JSONObject mJSONObject = (JSONObject) obj;
                JSONArray jsonArray = mainActivity.mJSONArray(mJSONObject, "info");
                waterfallList.clear();
                if (jsonArray != null) {
                    int sum = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        RecommendSaleBean bean = new RecommendSaleBean();
                        bean.setId(mainActivity.mJSONString(jsonObject, "id"));
                        bean.setTitle(mainActivity.mJSONString(jsonObject, "title"));
                        int waterfall = mainActivity.mJSONInt(jsonObject, "address");
                        bean.setWaterfall(waterfall);
                        //标签
                        JSONArray packageJson = mainActivity.mJSONArray(jsonObject, "list");
                        if (packageJson != null && packageJson.length() > 0) {
                            List<KeyValueBean> params = new ArrayList<>();
                            for (int y = 0; y < packageJson.length(); y++) {
                                JSONObject mPackageJson = packageJson.getJSONObject(y);
                                KeyValueBean keyValue = new KeyValueBean();
                                keyValue.setId(mainActivity.mJSONString(mPackageJson, "id"));
                                keyValue.setTitle(mainActivity.mJSONString(mPackageJson, "title"));
                                params.add(keyValue);
                            }
                            bean.setParam_list(params);
                        }
                        waterfallList.add(bean);

                        // Applies the same offset rule as initLike to items already loaded.
                        // Entries beyond the current size are left for initLike to insert later.
                        int position = waterfall + sum;
                        if (recommendSaleBeanList.size() > position){
                            recommendSaleBeanList.add(position, bean);
                            sum++;
                            isWaterfallList++;
                        }
                    }
                }
                // Refreshes only when something could be shown.
                if(recommendSaleBeanList.size() > 0) {
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        }, 321, false, true, null, null);
    }

    /**
     * type is not sent; it only decides the local follow-up. A numeric budget triggers the
     * estimate, and otherwise an empty type removes the card at indexConfig. Any code other than 1
     * shows the server's msg.
     */
    private void saveIndexConfig(String id, String val, String is_first, String budget_price, String type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.housing.example//api/House/saveIndexConfig", RequestMethod.GET);
        Map<String,Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("val", val);
        map.put("is_first", is_first);
        map.put("budget_price", budget_price);
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            JSONObject mJSONObject = response.get();
            mainActivity.logOutPut("保存弹框配置:" + mJSONObject.toString());
            if (mJSONObject.getInt("code") == 1) {
                mainActivity.t("我们已收到您的需求~");
                //购房总价测算
                if (Q.isNum(budget_price)) {
                    int budget = Integer.parseInt(budget_price);
                    String totalPrice;
                    int discount;
                    if (isYes == 1) {
                        totalPrice = (int) (budget / firstRate) + "万左右";
                        discount = (int) (firstRate * 100);
                    } else {
                        totalPrice = (int) (budget / secondRate) + "万左右";
                        discount = (int) (secondRate * 100);
                    }
                    SpanUtil ssb = SpanUtil.create()
                            .addSection("根据当前城市的首付比例")
                            .addSection(discount + "%，测算出您的总预算为")
                            .addForeColorSection(totalPrice, 0xFF3072F6);
                    // These lookups use the popup view, so the estimate can only be shown once
                    // dialogConfig has built it.
                    MyTextView t_tip = view.findViewById(R.id.t_tip);
                    ssb.showIn(t_tip);

                    MyTextView cs_price = view.findViewById(R.id.cs_price);
                    cs_price.setText("重新测算");
                    MyTextView title1 = view.findViewById(R.id.title);
                    title1.setText("");
                    MyTextView t_one = view.findViewById(R.id.t_one);
                    t_one.setVisibility(View.GONE);
                    MyTextView t_yes = view.findViewById(R.id.t_yes);
                    t_yes.setVisibility(View.GONE);
                    MyTextView t_on = view.findViewById(R.id.t_on);
                    t_on.setVisibility(View.GONE);
                    MyTextView t_tow = view.findViewById(R.id.t_tow);
                    t_tow.setVisibility(View.GONE);
                    MyTextView t_tip1 = view.findViewById(R.id.t_tip);
                    t_tip1.setVisibility(View.VISIBLE);
                    EditText t_edit = view.findViewById(R.id.t_edit);
                    t_edit.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(type)){
                    // Removes the card whose tag was chosen, using the index saved from the tag
                    // click or login replay.
                    recommendSaleBeanList.remove(indexConfig);
                    recommendAdapter.notifyItemRemoved(indexConfig);
                }
            } else {
                String msg = mJSONObject.getString("msg");
                mainActivity.t(msg);
            }
        }, 323, false, true, null, null);
    }
    /**
     * With status 1, resets the shown counter whenever config_valid_time changes and otherwise
     * resumes the stored counter. Keys and entries are loaded only while that counter is below
     * max_num; otherwise isNum is set to maxNum so no more popups count.
     */
    private void getIndexConfig() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest( "https://api.housing.example//api/House/getIndexConfig", RequestMethod.GET);
        Map<String,Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mainActivity, request, map, (what, response) -> {
            Object obj = mainActivity.isErrcode("获取弹框配置:", what, response.get());
            if (obj instanceof JSONObject) {
                JSONObject mJSONObject = (JSONObject) obj;
                beanList.clear();
                configStatus = mainActivity.mJSONInt(mJSONObject, "status");
                if (configStatus == 1) {
                    // Integer rather than int so a null from the preference read can be caught
                    // below.
                    Integer intValidTime = 0;
                    //保存重置时间
                    String configValidTime = mainActivity.mJSONString(mJSONObject, "config_valid_time");
                    String mainValidTime = (String) PreferencesUtil.get(mainActivity, "main_valid_time", String.class);
                    if (!TextUtils.equals(mainValidTime, configValidTime)) {
                        PreferencesUtil.put(mainActivity, "main_valid_time", configValidTime);
                        PreferencesUtil.put(mainActivity, "int_valid_time", 0);
                    } else {
                        intValidTime = (Integer) PreferencesUtil.get(mainActivity, "int_valid_time", 0);
                    }
                    maxNum = mainActivity.mJSONInt(mJSONObject, "max_num");
                    if (intValidTime == null) {
                        intValidTime = 0;
                    }
                    if (maxNum > intValidTime) {
                        isNum = intValidTime;
                        intervalTime = mainActivity.mJSONInt(mJSONObject, "interval_time");
                        //弹框配置键
                        JSONArray mJSONArray = mainActivity.mJSONArray(mJSONObject, "list_key");
                        if (mJSONArray != null) {
                            for (int i = 0; i < mJSONArray.length(); i++) {
                                // Keys keep the server's order, which is the order popups walk
                                // through them.
                                strKey.add(mJSONArray.getString(i));
                            }
                        }
                        //弹框配置列表
                        JSONArray mPictureArray = mainActivity.mJSONArray(mJSONObject, "list");
                        if (mPictureArray != null) {
                            for (int i = 0; i < mPictureArray.length(); i++) {
                                MoreBean leagueBean = mainActivity.gson.fromJson(mPictureArray.getJSONObject(i).toString(), MoreBean.class);
                                beanList.add(leagueBean);
                            }
                        }
                    } else {
                        isNum = maxNum;
                    }
                }
            }
        }, 324, false, true, null, null);
    }

    /**
     * Callback for hosts that are not a BaseActivity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Forwards only when a listener was captured in onAttach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A BaseActivity host takes precedence, so it is never also stored as the listener. A host
        // that is neither throws.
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
        super.onDetach();
        // Only the listener is cleared; mainActivity keeps its reference after detach.
        mListener = null;
    }
}
