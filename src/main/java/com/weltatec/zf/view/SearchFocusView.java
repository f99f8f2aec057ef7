/*
 * Custom filter bar with a TabLayout of four or five filter headers over a dropdown panel. The
 * mode string (from the `noText` XML attribute or `setTextType`) picks the tab labels, price
 * prefixes and unit, and starts two requests that fill the option lists. Opening a tab shows
 * `usedFrame`, and `isTab` fills either the grid (price or layout, through `UsedSoreAdapter`) or
 * the single-choice list (community, status, order, through `HomeSortNewAdapter`). Confirming or
 * picking a list row runs `initDetermine`, which writes the public range strings, then `restore`,
 * which redraws the tab title and arrow. It finally calls `onMyClickListener` with code 8 so the
 * host can read those strings.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.adapter.main.HomeSortNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.SysoptionBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.GeneralUtils;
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
 * 筛选控件
 */

public class SearchFocusView extends RelativeLayout {
    /**
     * Holds the reset and confirm buttons; `isTab` shows it only while the price or layout tab
     * (positions 0 and 1) is open.
     */
    private LinearLayout unlimitedLayout;//不限重置的布局
    private TextView itemUnlimitedRegion;//不限重置
    private TextView itemDetermineRegion;//确定
    private View divider;//分割线

    /**
     * Both inputs are shared by the price tab and the layout tab; `initDetermine` reads them for
     * whichever tab is selected, and any grid tap empties them so a typed range and a grid choice
     * are never committed together.
     */
    private EditText modelSmall, modelLarge;//价格-户型   不同的输入
    /**
     * Its layout manager is replaced on every open: 4 columns in general, 3 for the layout tab in
     * "租房" mode, always with vertical scrolling turned off.
     */
    private RecyclerView popupItemModel;//价格、户型选项
    private ConstraintLayout model;//价格-户型   不同的配置
    public TabLayout xqTab;//排序  户型 价格 排序配置等
    /**
     * The visibility of this frame is the open/closed state of the dropdown; reselecting a tab
     * toggles it, and tapping the frame itself closes it through `restore("")`.
     */
    private ConstraintLayout usedFrame;//背景布局
    private RecyclerView sortRecycler;//小区、楼盘、状态、排序列表
    private TextView mTextWholeRent;//整租
    private TextView mTextJointRent;//合租
    private LinearLayout modelLeft;
    /**
     * Created once in `intModel` and bound to `houseLabel`, which is refilled in place on each
     * open, so the same adapter shows price options or layout options.
     */
    private UsedSoreAdapter usedModelAdapter;//价格、户型  筛选Adapter
    /**
     * Created once in `intSort` and bound to `publicList`, which is refilled in place with
     * community, status or order rows.
     */
    private HomeSortNewAdapter sortAdapter;//排序Adapter
    private TextView itemModelTitle;
    /**
     * When a tab collapses, `isTab` reads these flags: true gives the title `drawable_on_cheng`
     * and the `q3072F6` color, false gives `drawable_on` and `q171E29`. `isMoreClickColor` serves
     * the community tab, `isStartColor` the status tab, and `isSortColor` the order tab.
     */
    private  boolean isPriceColor=false,isModelColor=false,isStartColor=false,isSortColor=false,isMoreClickColor=false;//价格,户型,更多,排序后筛选背景颜色

    private BaseActivity baseActivity;

    /**
     * Each `pos*` is the row currently checked in the list (-1 for none) and each `itemPos*` is
     * the row whose title and value were last applied; tapping the checked row again resets both
     * to -1.
     */
    private int posOrder=-1,itemPosOrder=-1,posStart=-1,itemPosStart=-1,posCommunity=-1,itemPosCommunity=-1,posRent=-1,itemPosRent=-1;//选中排序下标
    /**
     * The price pair is written only when a typed price range is confirmed and is never cleared by
     * a grid choice. The layout pair is emptied when a grid layout choice is confirmed.
     */
    public String smallMMModel ="",largeMMModel ="",smallMMPrice ="",largeMMPrice ="";//户型 最小 最大  价格 最小 最大
    private String textOrder="",textStart="",textCommunity="";//排序名称   状态名称   小区名称
    /**
     * Outputs read by the host after the code-8 callback. `rangePrice` is either `idPriceType`
     * plus an option id (e.g. "p" + "3" = "p3") or `sPriceType` + min + "," + `ldPriceType` + max
     * (e.g. "ps50,pe100"); `rangeModel` is built the same way with "b", "bs" and "be".
     */
    public String range1Order="",range1Start="",range1Community ="",rangeModel ="",rangePrice ="",idPriceType ="",
            sPriceType ="",ldPriceType ="",rangeType ="";//价格类型前缀 p ps pe m ms me

    /**
     * `valueListHouseType` is the working multi-select layout choice edited by grid taps;
     * `valueListHouseTypePosition` is the copy committed on confirm and used to restore the grid
     * when it reopens.
     */
    public List<KeyValueBean> valueListHouseType= new ArrayList<>();//裸数据
    public List<KeyValueBean> valueListHouseTypePosition= new ArrayList<>();//选中结果数据
    public List<KeyValueBean> houseLabel= new ArrayList<>();//外部不用动

    /**
     * Refilled from `listCommunity`, `listStart` or `orderlist` each time a list tab opens.
     */
    private List<KeyValueBean> publicList = new ArrayList<>();//小区    排序   状态等list
    /**
     * These four lists and `mPricePosition` are filled only by the network callbacks, so a tab
     * opened before its response arrives shows an empty panel.
     */
    private List<KeyValueBean> orderlist = new ArrayList<>();
    private List<KeyValueBean> listModel = new ArrayList<>();
    private List<KeyValueBean> listCommunity = new ArrayList<>();
    private List<KeyValueBean> listStart = new ArrayList<>();
    private List<KeyValueBean> mPricePosition = new ArrayList<>();
    /**
     * Holds at most one item, because every grid tap on the price tab clears it before adding;
     * `selectedPricePosition` is its committed copy.
     */
    public List<KeyValueBean> vPricePosition = new ArrayList<>();//    本地  价格单选数据
    public List<KeyValueBean> selectedPricePosition = new ArrayList<>();//    结果数据  价格单选数据
    public String  selectMore = "";
    /**
     * Trimmed raw text from the two inputs, read in `initDetermine`; it is never parsed as a
     * number.
     */
    public String  model_small,model_large;
    public String  price_small,price_large;

    /**
     * Index of the tab last passed to `onTabSelected`; the adapter click handlers in `intModel`
     * and `intSort` branch on it.
     */
    private int mPosition;
    /**
     * `textType` drives every mode branch in this class by exact comparison with "新房", "二手房" and
     * "租房"; `priceText` is the price tab's default title and `unit` is appended to typed price
     * ranges.
     */
    private String textType="",priceText="",unit="";//区分是新房  二手房    租房   价格汉子   元/万
    private List<String> listTab = new ArrayList<>();//tab数据
    private Drawable drawable;
    private Drawable drawable_on;
    private Drawable drawable_on_cheng;//箭头标识的各种状态
    private Drawable cursorDrawableBlue;
    /**
     * `houseTypeSelectTemp` is the rent mode highlighted in the panel (1 or 2). `houseTypeSelect`
     * is copied from it only when the layout tab is confirmed in "租房" mode and is reapplied on
     * each reopen, so a switch that is not confirmed is dropped.
     */
    private int   houseTypeSelectTemp =1,houseTypeSelect =1;
    /**
     * Committed tab titles for the price and layout tabs; an empty value makes `isTab` fall back
     * to the default title.
     */
    private String priceContent = "",houseTypeContent ="";

    /**
     * Called with code 8 at the end of every `initDetermine`, for every tab.
     */
    private MyOnClickListener onMyClickListener;//筛选结束接口
    /**
     * Receives `usedFrame` with 526 when the dropdown opens and 525 when it closes through the
     * tab, confirm or `restore("")` paths.
     */
    private MyOnClickListener onSoftKeyClickListener;//软键盘监听

    /**
     * Switches the mode after construction, rebuilding the tabs and re-requesting the option lists
     * through `initTypedArray`. The views must already be inflated, which the constructor does.
     * The cursor drawable is applied only on Android Q and later, where `setTextCursorDrawable`
     * exists.
     */
    public void setTextType(String textType) {
        this.textType = textType;
        itemDetermineRegion.setBackgroundResource(R.drawable.blue_all_8);
        if ((cursorDrawableBlue!=null) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            modelSmall.setTextCursorDrawable(cursorDrawableBlue);
            modelLarge.setTextCursorDrawable(cursorDrawableBlue);
        }
        initTypedArray(textType);
    }
    public void setOnMyClickListener(MyOnClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }
    public void setOnSoftKeyClickListener(MyOnClickListener onSoftKeyClickListener) {
        this.onSoftKeyClickListener = onSoftKeyClickListener;
    }
    /**
     * Delegates to the two-argument constructor with no attributes, so no `noText` value is read
     * and the mode must come from `setTextType`.
     */
    public SearchFocusView(Context context) {
        this(context, null);
    }

    public SearchFocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so `initView` has found every child view before any public setter
     * can run.
     */
    public SearchFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化tab
     */
    private void myBanner(Context context, List<String> mList) {
        /**
         * 先清除所有的，然后再add
         */
        xqTab.removeAllTabs();
        // Registered before the tabs are added. Because each tab is added unselected, the first
        // tap on any tab fires `onTabSelected`, which opens the panel, and later taps on the open
        // tab go to `onTabReselected`.
        xqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Opening path: expands the panel, gives the title the `drawable` icon and
                // highlight color, records `mPosition`, fills the panel through `isTab(null, …)`
                // and reports 526.
                View mTabView = tab.getCustomView();
                if (null!=mTabView) {
                    usedFrame.setVisibility(VISIBLE);
                    TextView title = mTabView.findViewById(R.id.title);
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    title.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                    mPosition=tab.getPosition();
                    isTab(null,mPosition);
                    if (onSoftKeyClickListener != null) {
                        onSoftKeyClickListener.onClicktr(usedFrame,526);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View mTabView = tab.getCustomView();
                if (null!=mTabView) {
                    TextView title = mTabView.findViewById(R.id.title);
                    int position=tab.getPosition();
                    isTab(title,position);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Acts only when `isFastDoubleClick(100)` returns true. Reselecting toggles the
                // panel: if it is open it is closed and the title is restored (525); otherwise it
                // is reopened like a fresh selection (526). `mPosition` already holds this tab's
                // index.
                if (baseActivity.isFastDoubleClick(100)) {
                    View mTabView = tab.getCustomView();
                    if (null!=mTabView) {
                        int position=tab.getPosition();
                        if (usedFrame.getVisibility() == VISIBLE) {
                            TextView title = mTabView.findViewById(R.id.title);
                            usedFrame.setVisibility(GONE);
                            isTab(title,position);
                            if (onSoftKeyClickListener != null) {
                                onSoftKeyClickListener.onClicktr(usedFrame,525);
                            }
                        } else {
                            usedFrame.setVisibility(VISIBLE);
                            TextView title = mTabView.findViewById(R.id.title);
                            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                            title.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                            isTab(null,position);
                            if (onSoftKeyClickListener != null) {
                                onSoftKeyClickListener.onClicktr(usedFrame,526);
                            }
                        }
                    }
                }
            }
        });
        // Each tab gets a custom view inflated from `screen_tab_2`, starting with the collapsed
        // `drawable_on` arrow; `addTab(tab, false)` keeps any tab from being auto-selected.
        for (int i = 0; i < mList.size(); i++) {
            TabLayout.Tab tab = xqTab.newTab();
            View mTabView = LayoutInflater.from(context).inflate(R.layout.screen_tab_2, null);
            TextView title = mTabView.findViewById(R.id.title);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
            title.setText(mList.get(i));
            tab.setCustomView(mTabView);
            xqTab.addTab(tab, false);
        }
    }
    /**
     * 箭头配置
     * @param titleTab 收起时为tab标题  展开时为null
     * @param position tab下标
     */
    private void isTab(TextView titleTab,int position) {
        // A null title means the panel is opening for `position` and must be filled. A non-null
        // title means that tab is collapsing and its title must be rebuilt from the committed
        // flags and text.
        if (null==titleTab) {
            // Price tab: a 4-column grid over `mPricePosition`, with the inputs and reset/confirm
            // row shown.
            if (position == 0) {
                popupItemModel.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                modelLeft.setVisibility(GONE);
                model.setVisibility(VISIBLE);
                unlimitedLayout.setVisibility(VISIBLE);
                sortRecycler.setVisibility(GONE);
                popupItemModel.setVisibility(VISIBLE);
                houseLabel.clear();
                houseLabel.addAll(mPricePosition);
                intModel();
            } else if (position == 1) {
                // Layout tab: in "租房" mode the grid has 3 columns and the whole/joint toggle is
                // shown, reset to the committed `houseTypeSelect`; other modes use 4 columns and
                // no toggle.
                if (textType.equals("租房")) {
                    popupItemModel.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    modelLeft.setVisibility(VISIBLE);
                    selectHouseRentType(houseTypeSelect);
                } else {
                    popupItemModel.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    modelLeft.setVisibility(GONE);
                }
                model.setVisibility(VISIBLE);
                unlimitedLayout.setVisibility(VISIBLE);
                sortRecycler.setVisibility(GONE);
                popupItemModel.setVisibility(VISIBLE);
                houseLabel.clear();
                houseLabel.addAll(listModel);
                intModel();
            } else if (position == 2) {
                // Community or estate tab: the single-choice list over `listCommunity`, with the
                // grid, inputs and buttons hidden.
                sortRecycler.setVisibility(VISIBLE);
                unlimitedLayout.setVisibility(GONE);
                model.setVisibility(GONE);
                publicList.clear();
                publicList.addAll(listCommunity);
                intSort();
            } else if (position == 3) {
                sortRecycler.setVisibility(VISIBLE);
                unlimitedLayout.setVisibility(GONE);
                model.setVisibility(GONE);
                publicList.clear();
                // "新房" has only four tabs, so index 3 is its order tab; the other modes put the
                // status list here and order at index 4.
                if (textType.equals("新房")) {
                    publicList.addAll(orderlist);
                    intSort();
                } else {
                    publicList.addAll(listStart);
                    intSort();
                }
            } else if (position == 4) {
                sortRecycler.setVisibility(VISIBLE);
                unlimitedLayout.setVisibility(GONE);
                model.setVisibility(GONE);
                publicList.clear();
                publicList.addAll(orderlist);
                intSort();
            }
        }else {
            // Collapsing hides every panel part. For the price and layout tabs the title text is
            // recomputed here; for tabs 2 to 4 only the arrow and color change, and the text set
            // by `restore` stays.
            sortRecycler.setVisibility(GONE);
            model.setVisibility(GONE);
            unlimitedLayout.setVisibility(GONE);
            if (position==0) {
                // Example: after confirming "50"–"100" in "二手房" mode, `priceContent` is "50-100万"
                // and the tab shows it highlighted; with nothing committed it shows `priceText`
                // unhighlighted.
                if (!TextUtils.isEmpty(priceContent)) {
                    isPriceColor=true;
                    titleTab.setText(priceContent);
                }else {
                    isPriceColor=false;
                    titleTab.setText(priceText);
                }
                if (isPriceColor) {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                } else {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q171E29));
                }
            }else if (position==1) {
                // The layout title is highlighted only when the committed text is neither empty
                // nor the plain default "户型".
                if ((!TextUtils.isEmpty(houseTypeContent)) && (!TextUtils.equals(houseTypeContent, "户型"))) {
                    isModelColor=true;
                }else {
                    isModelColor=false;
                }
                if (!TextUtils.isEmpty(houseTypeContent)) {
                    titleTab.setText(houseTypeContent);
                }else {
                    titleTab.setText("户型");
                }
                if (isModelColor) {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                } else {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q171E29));
                }
            }else if(position==2){
                if (isMoreClickColor) {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                } else {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q171E29));
                }
            }else if (position==3) {
                if (textType.equals("新房")) {
                    if (isSortColor) {
                        titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                        titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                    } else {
                        titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                        titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q171E29));
                    }
                }else {
                    if (isStartColor) {
                        titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                        titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                    } else {
                        titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                        titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q171E29));
                    }
                }
            }else if (position==4) {
                if (isSortColor) {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072F6));
                } else {
                    titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                    titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q171E29));
                }
            }else {
                titleTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                titleTab.setTextColor(ContextCompat.getColor(baseActivity, R.color.q171E29));
            }
        }
    }

    /**
     * Inflates `search_focus_view` into this view and wires the clicks. Icons, `textType` and the
     * default rent mode are set only when the context is a `BaseActivity`, and every method that
     * needs `baseActivity` depends on that.
     */
    private void initView(Context context,AttributeSet attrs){
        View view = inflate(context, R.layout.search_focus_view, this);
        unlimitedLayout=view.findViewById(R.id.item_unlimited_layout);
        itemUnlimitedRegion=view.findViewById(R.id.item_unlimited_region);
        itemDetermineRegion =view.findViewById(R.id.item_determine_region);
        divider=view.findViewById(R.id.v13);
        modelSmall =view.findViewById(R.id.model_small);
        modelLarge =view.findViewById(R.id.model_large);
        popupItemModel = view.findViewById(R.id.popup_itme_model);
        model =view.findViewById(R.id.model);
        xqTab = view.findViewById(R.id.xq_tab);
        usedFrame =view.findViewById(R.id.used_frame);
        sortRecycler =view.findViewById(R.id.sort_recycler);
        mTextWholeRent =view.findViewById(R.id.text_whole_rent);
        mTextJointRent =view.findViewById(R.id.text_joint_rent);
        modelLeft =view.findViewById(R.id.model_left);
        itemModelTitle =view.findViewById(R.id.item_model_title);
        // All three clicks share one listener, which switches on the view id.
        itemUnlimitedRegion.setOnClickListener(listener);
        itemDetermineRegion.setOnClickListener(listener);
        usedFrame.setOnClickListener(listener);
        mTextWholeRent.setOnClickListener(v ->  selectHouseRentType(1));
        mTextJointRent.setOnClickListener(v ->  selectHouseRentType(2));
        sortRecycler.setLayoutManager(new LinearLayoutManager(baseActivity));
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
            drawable = ContextCompat.getDrawable(baseActivity, R.mipmap.icon_filter_top_blue);
            drawable_on= ContextCompat.getDrawable(baseActivity, R.mipmap.icon_filter_down);
            drawable_on_cheng= ContextCompat.getDrawable(baseActivity, R.mipmap.icon_filter_down_blue);
            cursorDrawableBlue = ContextCompat.getDrawable(BaseActivity.baseActivity, R.drawable.color_cursor);
            // Reads the mode string from the `NoView_noText` attribute. If it is empty, no tabs
            // are built until `setTextType` is called.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NoView);
            textType=ta.getString(R.styleable.NoView_noText);
            ta.recycle();
            if (!TextUtils.isEmpty(textType)) {
               initTypedArray(textType);
            }
            // Starts with whole-rent (1) highlighted.
            selectHouseRentType(1);
        }
    }

    /**
     * 区分整租合租选择
     * @param type 1 整租  2 合租
     */
    private void selectHouseRentType(int type){
        // Only records the pending mode; `houseTypeSelect` is not touched until the layout tab is
        // confirmed.
        houseTypeSelectTemp =type;
        TextPaint wholeRentPaint = mTextWholeRent.getPaint();
        TextPaint jointRentPaint = mTextJointRent.getPaint();
        // The chosen label is drawn bold by `FILL_AND_STROKE` with a 1.2 stroke on a white
        // background. Any value other than 1 or 2 leaves both labels plain.
        if (type==1) {
            wholeRentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            wholeRentPaint.setStrokeWidth(1.2f);
            jointRentPaint.setStyle(Paint.Style.FILL);
            mTextWholeRent.setTextColor(ContextCompat.getColor(baseActivity,R.color.q3072F6));
            mTextWholeRent.setBackgroundColor(ContextCompat.getColor(baseActivity,R.color.white));
            mTextJointRent.setTextColor(ContextCompat.getColor(baseActivity,R.color.m1A202A));
            mTextJointRent.setBackgroundColor(ContextCompat.getColor(baseActivity,R.color.transparent));
        }else if (type==2) {
            wholeRentPaint.setStyle(Paint.Style.FILL);
            jointRentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            jointRentPaint.setStrokeWidth(1.2f);
            mTextWholeRent.setTextColor(ContextCompat.getColor(baseActivity,R.color.m1A202A));
            mTextWholeRent.setBackgroundColor(ContextCompat.getColor(baseActivity,R.color.transparent));
            mTextJointRent.setTextColor(ContextCompat.getColor(baseActivity,R.color.q3072F6));
            mTextJointRent.setBackgroundColor(ContextCompat.getColor(baseActivity,R.color.white));
        }else {
            wholeRentPaint.setStyle(Paint.Style.FILL);
            jointRentPaint.setStyle(Paint.Style.FILL);
            mTextWholeRent.setTextColor(ContextCompat.getColor(baseActivity,R.color.m1A202A));
            mTextWholeRent.setBackgroundColor(ContextCompat.getColor(baseActivity,R.color.transparent));
            mTextJointRent.setTextColor(ContextCompat.getColor(baseActivity,R.color.m1A202A));
            mTextJointRent.setBackgroundColor(ContextCompat.getColor(baseActivity,R.color.transparent));
        }
    }
    /**
     * 根据类型初始化tab和筛选数据
     */
    private void initTypedArray(String textType) {
        // A null or empty mode changes nothing. An unrecognised mode leaves `listTab` empty, so
        // `myBanner` removes every tab and adds none.
        if (!TextUtils.isEmpty(textType)) {
            String item1,item2,item3,item4,item5;
            listTab.clear();
            switch (textType){
                case "新房":
                    item1 = "均价";
                    item2 = "户型";
                    item3 = "楼盘";
                    item4 = "排序";
                    listTab.add(item1);
                    listTab.add(item2);
                    listTab.add(item3);
                    listTab.add(item4);
                    // The prefixes chosen here become the first letters of `rangePrice`, and
                    // `unit` ends typed price titles.
                    idPriceType="p";
                    sPriceType="ps";
                    ldPriceType="pe";
                    priceText=item1;
                    unit="万";
                    modelLeft.setVisibility(GONE);//不需要
                    // The comma list names the option groups to fetch, which `initData` then reads
                    // back through the matching `SysoptionBean` getters. The number passed to
                    // `houseCommunity` selects its list type (3, 2 or 1 per the method's doc).
                    houseParam("rule_loupan_price,rule_bedroom,loupan_order");
                    houseCommunity(3);
                    break;
                case "二手房":
                    item1 = "价格";
                    item2 = "户型";
                    item3 = "小区";
                    item4 = "状态";
                    item5 = "排序";
                    listTab.add(item1);
                    listTab.add(item2);
                    listTab.add(item3);
                    listTab.add(item4);
                    listTab.add(item5);
                    idPriceType="m";
                    sPriceType="ms";
                    ldPriceType="me";
                    priceText=item1;
                    unit="万";
                    modelLeft.setVisibility(GONE);//不需要
                    // In "二手房" mode only, touching either input unchecks the grid visually. The
                    // working selection lists are left as they are, but `initDetermine` ignores
                    // them whenever an input has text.
                    modelSmall.setOnTouchListener((v, event) -> {
                        if(event.getAction() == MotionEvent.ACTION_DOWN){
                            usedModelAdapter.setIsChck(new ArrayList<>());
                        }
                        return false;
                    });
                    modelLarge.setOnTouchListener((v, event) -> {
                        if(event.getAction() == MotionEvent.ACTION_DOWN){
                            usedModelAdapter.setIsChck(new ArrayList<>());
                        }
                        return false;
                    });
                    houseParam("rule_loupan_price_sum,favorite_sale_status,rule_bedroom,house_sale_order_favorite");
                    houseCommunity(2);
                    break;
                case "租房":
                    item1 = "租金";
                    item2 = "户型";
                    item3 = "小区";
                    item4 = "状态";
                    item5 = "排序";
                    listTab.add(item1);
                    listTab.add(item2);
                    listTab.add(item3);
                    listTab.add(item4);
                    listTab.add(item5);
                    idPriceType="p";
                    sPriceType="ps";
                    ldPriceType="pe";
                    priceText=item1;
                    unit="元";
                    modelLeft.setVisibility(VISIBLE);
                    houseParam("rule_rent_price,favorite_rent_status,rule_bedroom,house_rent_order_favorite");
                    houseCommunity(1);
                    break;
                default: break;
            }
            // Rebuilds the tab row from `listTab` with the labels chosen above.
            myBanner(getContext(), listTab);
        }
    }

    /**
     * partParam 字段名
     */
    private void houseParam(String partParam) {
        // POSTs `param_list` and passes the reply through `baseActivity.isErrcode`. Only a
        // `JSONObject` result is parsed with gson into `SysoptionBean` and handed to `initData`;
        // other results leave the option lists unchanged.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-filter.example//api/login/sysoption", RequestMethod.POST);
        Map<String, Object> objectMap = new TreeMap<>();
        objectMap.put("param_list", partParam);
        HttpServer.getInstance().add(baseActivity, request, objectMap, (what, response) -> {
            Object obj = baseActivity.isErrcode("关注筛选数据接口", what, response.get());
            if (null != obj && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                SysoptionBean mSysoptionBean = baseActivity.gson.fromJson(jsonObject.toString(), SysoptionBean.class);
                if (null!=mSysoptionBean){
                    initData(mSysoptionBean);
                }
            }
        },25,false,false,null,null);
    }

    /**
     * 我的关注列表小区、楼盘筛选    1:租房，2:二手房，3:新房
     */
    public void houseCommunity(int type) {
        // Fetches the followed communities or estates for the given type. On a `JSONObject` result
        // the list is rebuilt with a synthetic "全部楼盘" or "全部小区" row first, then every returned
        // entry whose id and title are both non-empty.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-filter.example//api/My/getMyFavoritesCommunity", RequestMethod.GET);
        Map<String, Object> objectMap = new TreeMap<>();
        objectMap.put("type", type);
        HttpServer.getInstance().add(baseActivity, request, objectMap, (what, response) -> {
            Object obj = baseActivity.isErrcode("我的关注列表小区、楼盘筛选", what, response.get());
            if (null != obj && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                JSONArray passArr = baseActivity.mJSONArray(jsonObject, "list");
                // Cleared only on this success path, so a failed request keeps the previous list.
                listCommunity.clear();
                if (textType.equals("新房")) {
                    listCommunity.add(addKeyValue("全部楼盘"));
                } else {
                    listCommunity.add(addKeyValue("全部小区"));
                }
                if (null != passArr && passArr.length() > 0) {
                    for (int i = 0; i < passArr.length(); i++) {
                        JSONObject itemJson = passArr.getJSONObject(i);
                        KeyValueBean mKeyValueBean = baseActivity.gson.fromJson(itemJson.toString(), KeyValueBean.class);
                        if ((!TextUtils.isEmpty(mKeyValueBean.getId())) &&
                            (!TextUtils.isEmpty(mKeyValueBean.getTitle()))
                        ) {
                            listCommunity.add(mKeyValueBean);
                        }
                    }
                }
            }
        }, 204, false, false, null, null);
    }
    /**
     * 配置
     */
    private void initData(SysoptionBean mSysoptionBean) {
        // Clears the four lists and refills them for the current mode. The bedroom rules are
        // shared by all modes; "新房" has no status list, and the final branch serves "二手房" and any
        // other mode.
        orderlist.clear();
        listModel.clear();
        mPricePosition.clear();
        listStart.clear();
        List<KeyValueBean> ruleBedroom = mSysoptionBean.getRule_bedroom();
        if (null != ruleBedroom && ruleBedroom.size() > 0) {
            listModel.addAll(ruleBedroom);
        }
        if (textType.equals("新房")) {
            List<KeyValueBean> ruleLoupanPrice = mSysoptionBean.getRule_loupan_price();
            if (null != ruleLoupanPrice && ruleLoupanPrice.size() > 0) {
                mPricePosition.addAll(ruleLoupanPrice);
            }
            List<KeyValueBean> ruleLoupanOrder = mSysoptionBean.getLoupan_order();
            if (null != ruleLoupanOrder && ruleLoupanOrder.size() > 0) {
                orderlist.addAll(ruleLoupanOrder);
            }
        } else if (textType.equals("租房")) {
            List<KeyValueBean> ruleRentPrice = mSysoptionBean.getRule_rent_price();
            if (null != ruleRentPrice && ruleRentPrice.size() > 0) {
                mPricePosition.addAll(ruleRentPrice);
            }
            List<KeyValueBean> ruleUsedOrder = mSysoptionBean.getHouse_rent_order_favorite();
            if (null != ruleUsedOrder && ruleUsedOrder.size() > 0) {
                orderlist.addAll(ruleUsedOrder);
            }
            List<KeyValueBean> ruleUsedStatus = mSysoptionBean.getFavorite_rent_status();
            if (null != ruleUsedStatus && ruleUsedStatus.size() > 0) {
                listStart.addAll(ruleUsedStatus);
            }
        } else {
            List<KeyValueBean> ruleLoupanPrice = mSysoptionBean.getRule_loupan_price_sum();
            if (null != ruleLoupanPrice && ruleLoupanPrice.size() > 0) {
                mPricePosition.addAll(ruleLoupanPrice);
            }
            List<KeyValueBean> ruleUsedOrder = mSysoptionBean.getHouse_sale_order_favorite();
            if (null != ruleUsedOrder && ruleUsedOrder.size() > 0) {
                orderlist.addAll(ruleUsedOrder);
            }
            List<KeyValueBean> ruleUsedStatus = mSysoptionBean.getFavorite_sale_status();
            if (null != ruleUsedStatus && ruleUsedStatus.size() > 0) {
                listStart.addAll(ruleUsedStatus);
            }
        }
    }

    /**
     * 配置尺寸
     */
    private void initWidth(EditText modelSmall) {
        //控件宽度减去78dp后四等分
        int width = (getWidth() - GeneralUtils.dip2px(getContext(), 78)) / 4;
        //获取布局参数
        ViewGroup.LayoutParams layoutParams = modelSmall.getLayoutParams();
        //动态改变宽
        layoutParams.width = width;
        //设置布局参数
        modelSmall.setLayoutParams(layoutParams);
    }

    /**
     * 默认"全部"选项添加
     */
    private KeyValueBean addKeyValue(String memo) {
        // Sentinel row with key and id "0"; `intSort` treats id "0" as clearing the community
        // filter.
        KeyValueBean mKeyValueBean = new KeyValueBean();
        mKeyValueBean.setTitle(memo);
        mKeyValueBean.setKey("0");
        mKeyValueBean.setId("0");
        return mKeyValueBean;
    }

    /**
     * 价格、户型  筛选
     */
    private void intModel() {
        // The first call creates the adapter and its tap handler. Later calls only reset the title
        // and hints and re-check the grid from committed state. Title suffixes: "租金" gets "（元/月）",
        // "价格" gets "（万/套）", anything else (the "均价" tab) gets "（万/㎡）".
        if (usedModelAdapter==null) {
            if (mPosition==0) {
                if (priceText.equals("租金")) {
                    itemModelTitle.setText(priceText+"（元/月）");
                    modelSmall.setHint("最低租金");
                    modelLarge.setHint("最高租金");
                } else if (priceText.equals("价格")) {
                    itemModelTitle.setText(priceText+"（万/套）");
                    modelSmall.setHint("最低价格");
                    modelLarge.setHint("最高价格");
                } else {
                    itemModelTitle.setText(priceText + "（万/㎡）");
                    modelSmall.setHint("最低价格");
                    modelLarge.setHint("最高价格");
                }
            } else if (mPosition==1) {
                itemModelTitle.setText("户型");
                modelSmall.setHint("最少户型");
                modelLarge.setHint("最多户型");
            }
            usedModelAdapter = new UsedSoreAdapter(baseActivity, houseLabel, 10);
            popupItemModel.setAdapter(usedModelAdapter);
            // Layout taps toggle a multi-select in which "不限" excludes the rest. With [A], tapping
            // B gives [A, B]; tapping "不限" gives [不限]; tapping A then drops the leading "不限" and
            // gives [A]; tapping A again removes it.
            usedModelAdapter.setMyOnClickListener((view, position1) -> {
                KeyValueBean mHouseLabelDataBean = houseLabel.get(position1);
                if (mPosition!=0) {
                    String title = mHouseLabelDataBean.getTitle();
                    boolean wasSelected = false;
                    for (int i = 0; i < valueListHouseType.size(); i++) {
                        KeyValueBean model = valueListHouseType.get(i);
                        if (TextUtils.equals(title, model.getTitle())) {//已选中则取消
                            wasSelected = true;
                            valueListHouseType.remove(model);
                            break;
                        }
                    }
                    if (!wasSelected) {
                        if (title.equals("不限")) {
                            valueListHouseType.clear();
                        } else {
                            if (valueListHouseType.size() > 0) {
                                if (valueListHouseType.get(0).getTitle().equals("不限")) {
                                    valueListHouseType.clear();
                                }
                            }
                        }
                        valueListHouseType.add(mHouseLabelDataBean);
                    }
                    usedModelAdapter.setIsChck(valueListHouseType);
                }else {
                    // Price taps replace the single choice, so tapping the checked option again
                    // keeps it checked.
                    vPricePosition.clear();
                    vPricePosition.add(mHouseLabelDataBean);
                    usedModelAdapter.setIsChck(vPricePosition);
                }
                // Emptying the inputs after any grid tap makes confirm commit the grid choice
                // instead of a typed range.
                modelSmall.setText("");
                modelLarge.setText("");
            });
        }else {
            if (mPosition==0) {
                if (priceText.equals("租金")) {
                    itemModelTitle.setText(priceText+"（元/月）");
                    modelSmall.setHint("最低租金");
                    modelLarge.setHint("最高租金");
                } else if (priceText.equals("价格")) {
                    itemModelTitle.setText(priceText+"（万/套）");
                    modelSmall.setHint("最低价格");
                    modelLarge.setHint("最高价格");
                } else {
                    itemModelTitle.setText(priceText + "（万/㎡）");
                    modelSmall.setHint("最低价格");
                    modelLarge.setHint("最高价格");
                }
                // On reopen the working price choice is replaced by the committed one only if
                // something was committed. After a typed range the committed list is empty, so
                // nothing is checked, and the typed values are not put back into the inputs.
                if (selectedPricePosition.size()>0 ||! TextUtils.isEmpty(largeMMPrice)) {//选中后数据回显
                    vPricePosition.clear();
                    vPricePosition.addAll(selectedPricePosition);
                }
                usedModelAdapter.setIsChck(vPricePosition);
            } else if (mPosition==1) {
                itemModelTitle.setText("户型");
                modelSmall.setHint("最少户型");
                modelLarge.setHint("最多户型");
                if (valueListHouseTypePosition.size()>0 ||! TextUtils.isEmpty(largeMMModel)) {//选中后数据回显
                    valueListHouseType.clear();
                    valueListHouseType.addAll(valueListHouseTypePosition);
                }
                usedModelAdapter.setIsChck(valueListHouseType);
            }
        }
    }

    /**
     * 排序配置
     */
    private void intSort() {
        // Single-choice lists with tap-again-to-clear. Example: with `posOrder` -1, tapping row 2
        // sets `posOrder` and `itemPosOrder` to 2 and reads that row; tapping row 2 again sets
        // both to -1, empties `range1Order` and restores the "排序" title.
        if (sortAdapter==null) {
            sortAdapter = new HomeSortNewAdapter(baseActivity, publicList);
            sortRecycler.setAdapter(sortAdapter);
            sortAdapter.setMyOnClickListener((view, position1) -> {
                // Community rows supply their id; the "0" sentinel clears the filter and falls
                // back to "楼盘" or "小区" without highlight.
                if (mPosition == 2) {
                    if (posCommunity == position1) {
                        posCommunity = -1;
                        itemPosCommunity = -1;
                        range1Community = "";
                        if (textType.equals("新房")) {
                            textCommunity="楼盘";
                        } else {
                           textCommunity="小区";
                        }
                        isMoreClickColor =false;
                    } else {
                        posCommunity = position1;
                    }
                    sortAdapter.setIsChck(posCommunity);
                    if (itemPosCommunity != posCommunity) {
                        itemPosCommunity = posCommunity;
                        KeyValueBean mKeyValueBean = publicList.get(itemPosCommunity);
                        textCommunity=mKeyValueBean.getTitle();
                        range1Community = mKeyValueBean.getId();
                        if (TextUtils.equals(range1Community,"0")) {
                            isMoreClickColor =false;
                            if (textType.equals("新房")) {
                                textCommunity="楼盘";
                            } else {
                                textCommunity="小区";
                            }
                        }else {
                            isMoreClickColor =true;
                        }
                    }
                    // A list pick commits at once: `restore` sets the title, the panel hides, and
                    // `initDetermine` only fires the code-8 callback for these tabs. `restore`
                    // with non-empty text does not send 525.
                    restore(textCommunity);
                    usedFrame.setVisibility(GONE);
                    initDetermine();
                } else if (mPosition == 3 &&!textType.equals("新房")){
                    // Status rows supply their key; key "0" counts as no status filter.
                    if (posStart == position1) {
                        posStart = -1;
                        itemPosStart = -1;
                        range1Start = "";
                        textStart="状态";
                        isStartColor=false;
                    } else {
                        posStart = position1;
                    }
                    sortAdapter.setIsChck(posStart);
                    if (itemPosStart != posStart) {
                        itemPosStart = posStart;
                        KeyValueBean mKeyValueBean = publicList.get(itemPosStart);
                        range1Start=mKeyValueBean.getKey();
                        textStart=mKeyValueBean.getTitle();
                        if (TextUtils.equals(range1Start,"0")) {
                           isStartColor=false;
                           textStart="状态";
                        }else {
                            isStartColor=true;
                        }
                    }
                    restore(textStart);
                    usedFrame.setVisibility(GONE);
                    initDetermine();
                } else {
                    // Order rows supply their key. The title "默认排序" is shown as plain "排序" without
                    // highlight, while `range1Order` still keeps that row's key.
                    if (posOrder == position1) {
                        posOrder = -1;
                        itemPosOrder = -1;
                        range1Order="";
                        textOrder="排序";
                        isSortColor=false;
                    } else {
                        posOrder = position1;
                    }
                    sortAdapter.setIsChck(posOrder);
                    if (itemPosOrder != posOrder) {
                        itemPosOrder = posOrder;
                        KeyValueBean mKeyValueBean = publicList.get(itemPosOrder);
                        range1Order=mKeyValueBean.getKey();
                        textOrder=mKeyValueBean.getTitle();
                        if (TextUtils.equals(textOrder,"默认排序")) {
                            textOrder="排序";
                            isSortColor=false;
                        }else {
                            isSortColor=true;
                        }
                    }
                    restore(textOrder);
                    usedFrame.setVisibility(GONE);
                    initDetermine();
                }
            });
        }else {
            // On reopen only the check mark is restored from the stored position, with no
            // callback.
            if (mPosition == 2) {
                sortAdapter.setIsChck(posCommunity);
            } else if (mPosition == 3 &&!textType.equals("新房")) {
                sortAdapter.setIsChck(posStart);
            } else {
                sortAdapter.setIsChck(posOrder);
            }
        }
    }
    /**
     * Empty content is a close request: the panel hides, 525 is reported, and the title text
     * stays. Non-empty content is written to the title before `isTab` runs, which for the price
     * and layout tabs overrides it with the committed text. With no tab selected, `getTabAt(-1)`
     * gives null and the title is left alone.
     */
    public void restore(String content) {
        if (TextUtils.isEmpty(content)) {
           usedFrame.setVisibility(GONE);
           if (onSoftKeyClickListener != null) {
               onSoftKeyClickListener.onClicktr(usedFrame,525);
           }
        }
        int selectedTabPosition = xqTab.getSelectedTabPosition();
        TabLayout.Tab mTabAt = xqTab.getTabAt(selectedTabPosition);
        if (null!=mTabAt) {
            View customView = mTabAt.getCustomView();
            if (null!=customView) {
                TextView title = customView.findViewById(R.id.title);
                if (!TextUtils.isEmpty(content)) {
                    title.setText(content);
                }
                isTab(title,selectedTabPosition);
            }
        }
    }

    /**
     * Every action requires a non-null `baseActivity` and a true result from
     * `isFastDoubleClick()`.
     */
    private final OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if ((baseActivity!=null) && (baseActivity.isFastDoubleClick())) {
                switch (v.getId()) {
                    case R.id.item_unlimited_region://不限
                        initUnlimited();
                        break;
                    case R.id.used_frame://关闭
                        restore("");
                        break;
                    case R.id.item_determine_region://确定
                        initDetermine();
                        usedFrame.setVisibility(GONE);
                        if (onSoftKeyClickListener != null) {
                            onSoftKeyClickListener.onClicktr(usedFrame,525);
                        }
                        break;
                }
            }
        }
    };
    /**
     * Resets only the working state of the price or layout tab: inputs, grid check and title.
     * Committed values such as `rangePrice` or `selectedPricePosition` change only on confirm, so
     * closing without confirming restores the old title through `isTab`.
     */
    private void initUnlimited(){
        //重置效果
        int selectedTabPosition = xqTab.getSelectedTabPosition();
        TabLayout.Tab mTabAt = xqTab.getTabAt(selectedTabPosition);
        if (null!=mTabAt) {
            View customView = mTabAt.getCustomView();
            if (null!=customView) {
                TextView title = customView.findViewById(R.id.title);
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                title.setTextColor(0xFF5B6A80);
                title.getPaint().setStyle(Paint.Style.FILL);
                if (selectedTabPosition == 0) {
                    modelSmall.setText("");
                    modelLarge.setText("");
                    vPricePosition.clear();
                    if (null != usedModelAdapter) {
                        usedModelAdapter.setIsChck(vPricePosition);
                    }
                    title.setText(priceText);
                } else if (selectedTabPosition == 1) {
                    modelSmall.setText("");
                    modelLarge.setText("");
                    valueListHouseType.clear();
                    if (null != usedModelAdapter) {
                        usedModelAdapter.setIsChck(valueListHouseType);
                    }
                    title.setText("户型");
               }
            }
        }
    }

    /**
     * Commits the open tab's panel. Tabs 2 and higher skip both branches, because their list taps
     * have already set their values.
     */
    private void initDetermine(){
        int selectedTabPosition = xqTab.getSelectedTabPosition();
        if (selectedTabPosition == 0) {
            priceContent="";
            price_small = modelSmall.getText().toString().trim();
            price_large = modelLarge.getText().toString().trim();
            selectedPricePosition.clear();
            StringBuilder sPrice = new StringBuilder();
            // With no typed bound the grid choice is committed. "不限" or no choice gives an empty
            // `rangePrice` and the default title; any other option gives its title and
            // `idPriceType` + id.
            if (TextUtils.isEmpty(price_small) && TextUtils.isEmpty(price_large)) {
                int size = vPricePosition.size();
                selectedPricePosition.addAll(vPricePosition);
                if (size > 0) {
                    KeyValueBean mHouseLabelDataBean = selectedPricePosition.get(0);
                    String title = mHouseLabelDataBean.getTitle();
                    if (title.equals("不限")) {
                        rangePrice = "";
                        isPriceColor=false;
                        priceContent=priceText;
                    } else {
                        priceContent=title;
                        rangePrice = idPriceType + mHouseLabelDataBean.getId();
                        isPriceColor=true;
                    }
                } else {
                    isPriceColor=false;
                    rangePrice = "";
                }
            } else {
                // Typed bounds in "二手房" mode, with `unit` "万": only max "100" gives "100万以下" and
                // "ps,pe100"; "50" and "100" give "50-100万" and "ps50,pe100". The strings are not
                // parsed or compared.
                smallMMPrice = price_small;
                largeMMPrice = price_large;
                if (TextUtils.isEmpty(price_small)) {
                    priceContent = price_large + unit + "以下";
                } else if (TextUtils.isEmpty(price_large)) {
                    priceContent = price_small + unit + "以上";
                } else {
                    priceContent = price_small + "-" + price_large + unit;
                }
                isPriceColor=true;
                vPricePosition.clear();
                rangePrice = sPrice.append(sPriceType).append(price_small).append(",").append(ldPriceType).append(price_large).toString();
            }
            restore(priceContent);
        } else if (selectedTabPosition == 1) {
            houseTypeContent="";
            model_small = modelSmall.getText().toString().trim();
            model_large = modelLarge.getText().toString().trim();
            valueListHouseTypePosition.clear();
            StringBuilder mb = new StringBuilder();
            // Grid commit example: ids "1" and "3" give `rangeModel` "b1b3" and the title "户型(2)".
            // A lone "不限" gives the title "户型" without highlight, yet its id is still appended to
            // `rangeModel`.
            if (TextUtils.isEmpty(model_small) && TextUtils.isEmpty(model_large)) {
                int size = valueListHouseType.size();
                valueListHouseTypePosition.addAll(valueListHouseType);
                if (size > 0) {
                    smallMMModel = "";
                    largeMMModel = "";
                    if (size > 1) {
                        houseTypeContent = "户型(" + size + ")";
                        isModelColor=true;
                    } else {
                        String title = valueListHouseType.get(0).getTitle();
                        if (title.equals("不限")) {
                            houseTypeContent = "户型";
                            isModelColor=false;
                        } else {
                            houseTypeContent = title;
                            isModelColor=true;
                        }
                    }
                    for (int i = 0; i < size; i++) {
                        String id = valueListHouseType.get(i).getId();
                        mb.append("b");
                        mb.append(id);
                    }
                } else {
                    isModelColor=false;
                    houseTypeContent = "户型";
                }
                rangeModel = mb.toString();
            } else {
                // Typed layout bounds: "2" and "4" give "2-4室" and "bs2,be4"; an empty bound
                // leaves its number blank after "bs" or "be".
                smallMMModel = model_small;
                largeMMModel = model_large;
                if (TextUtils.isEmpty(smallMMModel)) {
                    houseTypeContent = model_large + "室以下";
                } else if (TextUtils.isEmpty(model_large)) {
                    houseTypeContent = model_small + "室以上";
                } else {
                    houseTypeContent = model_small + "-" + model_large + "室";
                }
                isModelColor=true;
                valueListHouseType.clear();
                rangeModel = mb.append("bs").append(model_small).append(",").append("be").append(model_large).toString();
            }
            // In "租房" mode a non-default title gets the prefix "合·" for joint rent or "整·"
            // otherwise, e.g. "整·户型(2)". The rent mode appears only in the title text, not in
            // `rangeModel`.
            if (textType.equals("租房")) {
                if (!TextUtils.equals(houseTypeContent, "户型")) {
                    if (houseTypeSelectTemp == 2) {
                        houseTypeContent = "合·"+houseTypeContent;
                    }else {
                        houseTypeContent = "整·"+houseTypeContent;
                    }
                    isModelColor=true;
                } else {
                    isModelColor=false;
                }
                houseTypeSelect=houseTypeSelectTemp;
                //整租1   合租2
            }
            restore(houseTypeContent);
        }
        // Fired after every commit, including the list picks from `intSort`, so the host should
        // re-read the public range strings here.
        if (onMyClickListener!=null) {
           onMyClickListener.onClicktr(itemDetermineRegion,8);
        }
    }
}
