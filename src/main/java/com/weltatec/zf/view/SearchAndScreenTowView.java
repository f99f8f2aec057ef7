/*
 * Builds a dropdown filter bar for property listings: a TabLayout whose tabs open panels for area
 * or subway, price, room type or house age, grouped extra options and sort order, shown above a
 * dimming mask (usedFrame). initView wires the widgets, and initTypedArray, driven by textType and
 * isType, picks the tab titles, sets up the panels and loads option lists from a preference cache
 * or a POST request; initData copies those options into shared lists. Each panel edits working
 * selections, and a confirm saves them into the *Position copies and builds query strings such as
 * communityId, range, rangeModel and selectMore before notifying onMyClickListener. Reopening a
 * panel reloads the saved copies, eliminate clears everything, and mList and the set*Assignment
 * methods restore state from outside.
 */
package com.weltatec.zf.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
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

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.adapter.PurchaseLocationAdapter;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.adapter.main.HomeSortAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.SubwayBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.SysoptionBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RelativeLayout so it can be placed in XML, where the NoView styleable attribute noText gives
 * textType. If the host context is not a BaseActivity, baseActivity stays null, no drawables or
 * textType are loaded, and the shared click listener returns at once.
 */
public class SearchAndScreenTowView extends RelativeLayout {
    private static final String TAG = "SearchAndScreenView";
    /**
     * Set in initView when the context is a BaseActivity. It supplies the click-rate gate, Gson,
     * the request helper and the preference cache, so most methods here dereference it.
     */
    private BaseActivity baseActivity;
    private EditText itemLargePrice;
    public TabLayout xqTab;
    private TextView company;//万或元/月
    private EditText modelLarge;//房型大
    private EditText itemSmallPrice;//价格小
    private LinearLayout usedFrame;
    private TextView itemModelLl;//整租
    private TextView itemModelDj;//合租
    private TextView itemModelTitle;//房型
    private TextView itemDetermineRegion;//确定
    private MyTextView itemPriceLl;//总价
    private MyTextView itemPriceDj;//单价
    /**
     * v13 is shown or hidden together with the typed room fields, and for 小区 it is hidden with
     * them; v12 is looked up and not changed afterwards.
     */
    private View v12, v13;
    private MyTextView itemPriceTitle;//价格 总价
    /**
     * Panel containers. isTab shows one when its tab opens and hides it when the tab closes;
     * eliminate hides all three.
     */
    private ConstraintLayout building, price, model;//区域 价格 房型
    private MyTextView regionClick;//区域
    private TextView metroClick;//地铁
    private UsedSoreAdapter priceAdapter;
    /**
     * moreRecycler and sortRecycler are themselves the panels for tab indexes 3 and 4, while
     * regionA and regionB are the left and right lists inside the building panel.
     */
    private RecyclerView regionA, regionB, moreRecycler, sortRecycler;//区域 详情 更多 排序
    private RecyclerView popupItmePrice, popupItmeModel;//价格 房型 popup
    private TextView modelUnit;//单位
    /**
     * Public so the host can restyle the bar; mWhiteBottom, mWhite, setBackgroundWhite and
     * setBackgroundTransparent each replace its background.
     */
    public View xqTabBackground;//菜单栏 背景色
    private EditText modelSmall;//房型小
    /**
     * Holds the 不限 (reset) and 确定 (confirm) buttons. isTab shows it for tabs 0 to 3 and hides it
     * for the sort tab, because a sort tap confirms at once.
     */
    public ConstraintLayout unlimitedLayout;//不限
    private TextView itemUnlimitedRegion;//不限
    private UsedSoreAdapter usedModelAdapter;
    /**
     * drawable is the end icon of an open tab; drawable_on is used for a closed tab with no active
     * filter and drawable_on_cheng for a closed tab whose filter is active.
     */
    private Drawable drawable;
    private Drawable drawable_on;
    private Drawable drawable_on_cheng;
    /**
     * Created on the first open of the 筛选 tab by homeMores; the reset and eliminate paths
     * dereference it after that point.
     */
    private MoreAdapter moreAdapter;
    /**
     * Both created together on the first open of the area tab in district(). districtButton
     * dereferences them directly; the reset, eliminate and mList paths check for null first.
     */
    private PurchaseLocationAdapter areaAdapter;//区域
    private PurchaseLocationAdapter communityAdapter;//详情
    /**
     * onMyClickListener hears about confirms; onSoftKeyClickListener receives the mask view with
     * 526 when a panel opens and 525 when it closes.
     */
    private MyOnClickListener onMyClickListener, onSoftKeyClickListener;
    /**
     * Per-tab flags for an active confirmed filter. isTab reads them when a tab closes to pick the
     * blue, stroked title with drawable_on_cheng or the plain #222222 title with drawable_on.
     * Price keeps one flag per price mode, and isTab reads only the one that matches typePrice.
     */
    private boolean isRegionColor = false;//区域
    private boolean isPriceColor = false;//价格 单价
    private boolean isPriceColor1 = false;//价格 总价
    private boolean isModelColor = false;//房型
    private boolean isSortColor = false;//排序
    private boolean isMoreClickColor = false;//筛选
    private HomeSortAdapter sortAdapter;
    /**
     * posOrder is the row currently marked in sortAdapter and itmePosOrder the row whose key was
     * last copied into range1Order; -1 means none. Keeping both lets a tap on a new row refresh
     * the key while a tap that clears leaves both at -1.
     */
    private int posOrder = -1;//排序
    private int itmePosOrder = -1;//模块 下标
    /**
     * Public query string that is only cleared here, in eliminate; no code in this class writes a
     * value into it.
     */
    public String reportStatusStr = "";
    /**
     * House-age query used for 小区, written by initDetermine and setModeAssignment in place of
     * rangeModel, as g followed by each chosen id or the typed range form.
     */
    public String levelKyStr = "";//楼龄 筛选匹配
    /**
     * Trimmed text of the two price fields as read at the last price confirm; largePrice has no
     * initializer, so it is null until the first price confirm.
     */
    public String smallPrice = "";//价格 小
    public String largePrice;//价格 大
    /**
     * Coordinates of the last tapped left-list row, kept as strings; on confirm they become
     * lngAreaText only when both are non-empty and areaText is neither empty nor 不限.
     */
    private String latArea;//选中区域 纬度
    private String lngArea;//选中区域 经度
    public LatLng lngAreaText;//选中区域 坐标
    /**
     * Typed price bounds kept per mode: the MM pair for 单价 and the Level pair for 总价. A confirm
     * fills the pair of the current mode and empties the other, and priceButton puts the matching
     * pair back into the fields when the mode is switched.
     */
    public String smallMMPrice = "";//价格 小 单价
    public String smallLevelPrice = "";//价格 小 总价
    public String largeMMPrice = "";//价格 大 单价
    public String largeLevelPrice = "";//价格 大 总价
    /**
     * Typed room bounds kept per rent mode, MM for 整租 and MMLeve for 合租. A confirm with typed text
     * fills the pair of the current mode and empties the other; a chip confirm empties all four.
     */
    public String smallMMModel = "";//房型 小 整租
    public String smallMMLeveModel = "";//房型 小 合租
    public String largeMMModel = "";//房型 大 整租
    public String largeMMLeveModel = "";//房型 大 合租
    /**
     * Last trimmed text of the two room fields, read by initDetermine.
     */
    public String model_small;//房型 输入 小
    public String model_large;//房型 输入 大
    /**
     * Typed bounds of the type 12 (area) group, copied from its MoreBean on confirm and emptied by
     * eliminate.
     */
    public String noodlesMMSmall = "";//面积 小
    public String noodlesMMLarge = "";//面积大
    /**
     * Key of the chosen sort row, empty when no row is chosen.
     */
    public String range1Order = "";//排序
    /**
     * Title of the chosen sort row; it becomes the sort tab title unless it is 默认排序.
     */
    private String textOrder = "";//排序
    /**
     * Price query: m<id> per total chip, p<id> per unit chip, ms<small>me<large> or
     * ps<small>pe<large> for typed bounds, and empty when nothing is chosen. Example: chips with
     * ids 4 and 6 in 总价 mode give m4m6.
     */
    public String range = "";//价格 筛选匹配
    /**
     * Room query: y0b<id> per 整租 chip, y1b<id> per 合租 chip, or y0b<small>,<large> and
     * y1b<small>,<large> for typed bounds. Example: 合租 chips 2 and 3 give y1b2y1b3.
     */
    public String rangeModel = "";//房型 筛选匹配
    /**
     * One MoreBean per option group of the 筛选 tab, rebuilt by initData in a fixed order per
     * listing type. getType codes decide which *Position list each group saves into and which
     * prefix its ids get in selectMore.
     */
    public List<MoreBean> beanMoreList = new ArrayList<>();//更多数据
    /**
     * priceList is the list the price adapter is constructed on. For 新房, priceButton refills it
     * from sumPriceList or dPriceList when the mode changes; other types fill it once in initData.
     */
    private List<KeyValueBean> priceList = new ArrayList<>();//价格 数据
    private List<KeyValueBean> sumPriceList = new ArrayList<>();//价格 总价 数据
    private List<KeyValueBean> dPriceList = new ArrayList<>();//价格 单价 数据
    /**
     * Working chip selection per price mode, edited by chip taps. A tap on an unchosen chip clears
     * the list before adding, so it holds at most one bean.
     */
    public List<KeyValueBean> valueListPrice = new ArrayList<>();//价格 总价 选中数据
    public List<KeyValueBean> valueDListPrice = new ArrayList<>();//价格 单价 集合
    /**
     * Copies saved at the last price confirm. homePrice reloads the working lists from them when
     * the panel reopens, so taps that were never confirmed are dropped.
     */
    public List<KeyValueBean> valueDListPricePosition = new ArrayList<>();//价格 单价 半选中数据
    public List<KeyValueBean> valueListPricePosition = new ArrayList<>();//价格 总价 半选中数据
    /**
     * Working room chips per rent mode and their copies saved at confirm, reloaded by intModel in
     * the same way as the price lists. These chips are multi-select with 不限 exclusive.
     */
    public List<KeyValueBean> valueListHouseType = new ArrayList<>();//房型 整租 数据
    public List<KeyValueBean> valueDListHouseType = new ArrayList<>();//房型 合租 数据
    public List<KeyValueBean> valueDListHouseTypePosition = new ArrayList<>();//房型 合租 半选中数据
    public List<KeyValueBean> valueListHouseTypePosition = new ArrayList<>();//房型 整租 半选中数据
    /**
     * Sort rows from the option data; intSort builds the sort adapter on this list.
     */
    private List<KeyValueBean> orderlist = new ArrayList<>();//排序 数据
    /**
     * Rows of the room grid: rule_bedroom for most types, rule_house_ages for 小区.
     */
    private List<KeyValueBean> listModel = new ArrayList<>();//房型 数据
    /**
     * Selections of the 筛选 groups saved at confirm, one list per MoreBean type code. Some lists
     * serve several codes: valueDListTimePosition for 10, 11 and 18, valueDListLabelPosition for 5
     * and 14, valueDListUseTypePosition for 6 and 15 and valueDListReportStatusPosition for 9 and
     * 16.
     */
    public List<KeyValueBean> valueDListStatusPosition = new ArrayList<>();//销售状态
    public List<KeyValueBean> valueDListProgressPosition = new ArrayList<>();//类型
    /**
     * Filled by initData from loupan_label, house_rent_label or house_sale_label, whichever
     * matches textType.
     */
    public List<KeyValueBean> houseLabel = new ArrayList<>();//特色标签
    public List<KeyValueBean> valueDListLabelPosition = new ArrayList<>();//特色标签
    public List<KeyValueBean> valueDListUseTypePosition = new ArrayList<>();//装修
    public List<KeyValueBean> valueDListReportStatusPosition = new ArrayList<>();//朝向
    public List<KeyValueBean> valueDListTimePosition = new ArrayList<>();//开盘时间
    public List<KeyValueBean> valueDListAcreagePosition = new ArrayList<>();//面积
    public List<KeyValueBean> valueDListLevelPosition = new ArrayList<>();//楼龄
    public List<KeyValueBean> valueDListTagTypePosition = new ArrayList<>();//楼层
    /**
     * Subway lines with their stations; districtButton(1) converts them into DistrictBean rows for
     * the shared left and right adapters.
     */
    private List<SubwayBean> subwayList = new ArrayList<>();//地铁 首页
    /**
     * Rows shown in the left list. districtButton replaces its contents with either the districts
     * or the converted subway lines, so it reflects the mode last drawn.
     */
    private List<DistrictBean> beanList = new ArrayList<>();//区域
    /**
     * A second copy of the district list made in initData; districtButton(2) puts it back into
     * beanList after subway mode has overwritten that list.
     */
    private List<DistrictBean> beanSubwayList = new ArrayList<>();//地铁 区域
    /**
     * Right-list rows for the chosen district or line; districtButton inserts a 不限 row with id and
     * coordinates "0" at the front when the first row is not already 不限.
     */
    private List<DistrictBean.ChildBean> communityList = new ArrayList<>();//详情
    //选中数据
    public List<String> valueList = new ArrayList<>();//区域 地图
    /**
     * valueList/textList hold the ids and titles of right-list picks in area mode and the *Subway
     * lists those in subway mode; the *Position lists are the copies saved at confirm that
     * district() restores. A confirm in one mode clears the working lists of the other.
     */
    public List<String> valueListPosition = new ArrayList<>();//区域 地图
    public List<String> textList = new ArrayList<>();//区域 地图
    public List<String> valueListSubway = new ArrayList<>();//地铁 区域
    public List<String> valueListSubwayPosition = new ArrayList<>();//地铁 区域
    public List<String> textListSubway = new ArrayList<>();//地铁 区域
    //选中参数
    public String areaId = "";//区域 地图
    /**
     * areaId and areaIdSubway are the ids of the tapped district or line; the *Position values are
     * copies saved at confirm, and district() uses a non-empty areaIdSubwayPosition to reopen in
     * subway mode.
     */
    public String areaIdPosition = "";//区域 地图
    public String areaIdSubway = "";//地铁 区域
    public String areaIdSubwayPosition = "";//地铁 区域
    public String areaText = "";//区域 地图
    /**
     * communityId is e followed by each picked community id, and communityIdSubway is q followed
     * by each picked station id; after a confirm at most one of them is non-empty.
     */
    public String communityId = "";//区域 地图
    public String communityIdSubway = "";//地铁 区域
    /**
     * Concatenated prefixed ids of the 筛选 groups, such as s1t3l2 for sale status 1, type 3 and
     * label 2.
     */
    public String selectMore = "";//更多分类 筛选
    /**
     * Price mode compared by string everywhere: 总价 or 单价. initTypedArray sets it per listing type
     * and only the 新房 switches change it later.
     */
    private String typePrice = "总价";
    /**
     * Rent mode compared by string: 整租 or 合租, changed by the two switches shown for 租房.
     */
    private String typeHouse = "整租";
    /**
     * Besides 1 and 2, initTypedArray treats 3, 4 and 5 as variants of the 新房 and 二手房 request
     * lists. The value 2 shifts every tab index by one in isTab, initUnlimited and initDetermine
     * because the 区域 tab is absent.
     */
    public int isType = 0;//使用场景 1 地图 2 地图二次筛选（无区域）
    /**
     * Area panel mode: 1 for subway lines, 2 for districts; set before districtButton, which reads
     * this field.
     */
    private int isDistrict = 2;//是否是地铁 1 是地铁 2 区域
    /**
     * Tab index used by restore and restoreClean when no tab is selected, for example right after
     * myBanner rebuilt the tabs; mList sets it to the tab it filled.
     */
    private int posList = 0;//默认位子
    /**
     * One of 新房, 二手房, 租房, 小区 or 成交. initData and the title code call equals on it, so it must be
     * non-null once option data arrives.
     */
    private String textType = "";//筛选类型
    /**
     * LatLng points of the picked communities, rebuilt on each area-mode confirm from latList and
     * lngList.
     */
    public List<LatLng> doubleList = new ArrayList<>();//选中小区 坐标
    /**
     * Latitude and longitude strings added and removed together with valueList, so index i of both
     * lists belongs to the same picked community.
     */
    private List<String> latList = new ArrayList<>();//区域 地图
    private List<String> lngList = new ArrayList<>();//区域 地图
    /**
     * Tab titles in display order, rebuilt by initTypedArray and changed by setTextType(int); the
     * lookups in the set*Assignment methods search it by title.
     */
    private List<String> listTab = new ArrayList<>();//菜单 标题

    /**
     * Inflates the layout into this view, finds every child, routes clickable views to the shared
     * listener, configures the recycler views and the touch handlers of the typed fields, then
     * reads the host and the noText attribute. initTypedArray runs last because it needs the
     * widgets and baseActivity in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's views directly to this
        // RelativeLayout, so findViewById on view searches this view's own children.
        View view = View.inflate(context, R.layout.search_and_screen_tow_view, this);
        regionA = view.findViewById(R.id.region_a);//区域 地图
        regionB = view.findViewById(R.id.region_b);//区域 地图 详情
        regionClick = view.findViewById(R.id.region_click);//区域
        metroClick = view.findViewById(R.id.metro_click);//地铁
        unlimitedLayout = view.findViewById(R.id.item_unlimited_layout);//不限布局
        itemUnlimitedRegion = view.findViewById(R.id.item_unlimited_region);//不限
        itemDetermineRegion = view.findViewById(R.id.item_determine_region);//确定
        building = view.findViewById(R.id.region);//区域
        itemPriceTitle = view.findViewById(R.id.item_price_title);//价格 标题
        itemPriceLl = view.findViewById(R.id.item_price_ll);//总价
        itemPriceDj = view.findViewById(R.id.item_price_dj);//单价
        itemSmallPrice = view.findViewById(R.id.item_small_price);//价格 小
        itemLargePrice = view.findViewById(R.id.item_large_price);//价格 大
        company = view.findViewById(R.id.company);
        xqTabBackground = view.findViewById(R.id.xq_tab_background);//菜单栏 背景色
        popupItmePrice = view.findViewById(R.id.popup_itme_price);//价格详情
        v13 = view.findViewById(R.id.v13);//分割线
        modelUnit = view.findViewById(R.id.model_unit);//单位
        price = view.findViewById(R.id.price);//价格模块
        modelSmall = view.findViewById(R.id.model_small);//小
        modelLarge = view.findViewById(R.id.model_large);//大
        popupItmeModel = view.findViewById(R.id.popup_itme_model);//房型详情
        v12 = view.findViewById(R.id.v12);//分割线
        model = view.findViewById(R.id.model);//房型模块
        xqTab = view.findViewById(R.id.xq_tab);//tab
        usedFrame = view.findViewById(R.id.used_frame);//遮罩
        moreRecycler = view.findViewById(R.id.more_recycler);//更多分类
        sortRecycler = view.findViewById(R.id.sort_recycler);//排序
        itemModelLl = view.findViewById(R.id.item_model_ll);//整租
        itemModelDj = view.findViewById(R.id.item_model_dj);//合租
        itemModelTitle = view.findViewById(R.id.item_model_title);//房型

        //click
        building.setOnClickListener(listener);//区域
        // The shared listener switches on the view id; building, price and model have no case
        // there, so taps on those panel containers do nothing.
        price.setOnClickListener(listener);//价格
        model.setOnClickListener(listener);//房型
        regionClick.setOnClickListener(listener);//区域 点击
        metroClick.setOnClickListener(listener);//地铁 点击
        itemUnlimitedRegion.setOnClickListener(listener);//不限
        itemDetermineRegion.setOnClickListener(listener);//确定
        usedFrame.setOnClickListener(listener);//遮罩
        itemPriceLl.setOnClickListener(listener);//总价
        itemPriceDj.setOnClickListener(listener);//单价
        itemModelLl.setOnClickListener(listener);//整租
        itemModelDj.setOnClickListener(listener);//合租

        //centre
        regionA.setLayoutManager(new LinearLayoutManager(baseActivity));//区域 地图
        regionA.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false));//区域 地图
        regionB.setLayoutManager(new LinearLayoutManager(baseActivity));//区域 地图 详情
        regionB.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false));//区域 地图 详情
        moreRecycler.setLayoutManager(new LinearLayoutManager(baseActivity));//更多分类
        // Both grids have four columns and return false from canScrollVertically, so the grid
        // itself never scrolls vertically.
        popupItmePrice.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        popupItmePrice.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;//设置嵌套recycler不可滚动
            }
        });//价格
        popupItmeModel.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;//设置嵌套recycler不可滚动
            }
        });//房型
        popupItmeModel.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        // The sort list likewise refuses vertical scrolling.
        sortRecycler.setLayoutManager(new LinearLayoutManager(baseActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;//设置嵌套recycler不可滚动
            }
        });//排序
        // Touching a typed price field hands the price adapter an empty selection, so the chip
        // marks go while a range is typed; returning false leaves the touch to the EditText for
        // focus and cursor. The working chip lists are not cleared here; initDetermine clears them
        // when it finds typed text.
        itemSmallPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                priceAdapter.setIsChck(new ArrayList<>());
            }
            return false;
        });
        itemLargePrice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                priceAdapter.setIsChck(new ArrayList<>());
            }
            return false;
        });

        // Same rule for the room fields: touching them unmarks the room chips while the working
        // lists stay until confirm.
        modelSmall.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                usedModelAdapter.setIsChck(new ArrayList<>());
            }
            return false;
        });
        modelLarge.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                usedModelAdapter.setIsChck(new ArrayList<>());
            }
            return false;
        });

        // Host-dependent setup runs only inside a BaseActivity. In MapViewActivity the subway
        // switch is hidden, and a noText of 地图找房 also gives the bar a rounded white background and
        // makes the mask transparent.
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
            if (context instanceof MapViewActivity) {
                metroClick.setVisibility(GONE);//地图找房 不显示地铁
            }
            drawable = ContextCompat.getDrawable(baseActivity, R.mipmap.icon_drop_down3);
            drawable_on = ContextCompat.getDrawable(baseActivity, R.mipmap.icon_drop_down_search);
            drawable_on_cheng = ContextCompat.getDrawable(baseActivity, R.mipmap.icon_drop_down_search);
            // The attribute string is copied into textType before recycle() returns the array;
            // initTypedArray then returns at once when it is empty.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoView);
            if (typedArray != null) {
                textType = typedArray.getString(R.styleable.NoView_noText);
                typedArray.recycle();
                initTypedArray(textType);
                if (!TextUtils.isEmpty(textType) && TextUtils.equals(textType, "地图找房")) {
                    xqTabBackground.setBackgroundResource(R.drawable.white_fillet8_bgx);//白色8
                    usedFrame.setBackgroundResource(R.color.transparent);//遮盖
                }
            }
        }
    }

    /**
     * Sets the listing type after construction and rebuilds tabs, panel settings and option data
     * for it with the current isType.
     */
    public void setTextType(String textType) {
        this.textType = textType;
        initTypedArray(textType);
    }

    /**
     * Stores isType before initTypedArray because that method reads it to drop the 区域 or 排序 tab
     * and to choose the request parameters; isType 1 also gives the reset bar a rounded white
     * background.
     */
    public void setTextType(String textType, int isType) {
        this.textType = textType;
        this.isType = isType;
        if (isType == 1) {//新房地图
            unlimitedLayout.setBackgroundResource(R.drawable.white_fillet8_bgx);
        }
        initTypedArray(textType);
    }

    /**
     * Adds or removes the 排序 tab without changing textType or the isType field, and rebuilds the
     * tabs when listTab changed. Example: tabs 区域 价格 户型 筛选 排序 with an argument of 1 become the
     * first four, and a later call with 0 appends 排序 again.
     */
    public void setTextType(int isType) {
        if (isType == 1) {
            if (listTab.contains("排序")) {
                listTab.remove("排序");
                myBanner(getContext(), listTab);
            }
        } else {
            if (!listTab.contains("排序")) {
                listTab.add("排序");
                myBanner(getContext(), listTab);
            }
        }
    }

    /**
     * 菜单栏 底色
     */
    public void mWhiteBottom() {
        xqTabBackground.setBackgroundResource(R.drawable.white_bottom12);//白色底12
    }

    /**
     * 菜单栏 底色
     */
    public void setBackgroundTransparent() {
        xqTabBackground.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.transparent));//透明
    }

    public void setBackgroundWhite() {
        xqTabBackground.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.white));//白色
    }

    /**
     * 底色白色
     */
    public void mWhite() {
        xqTabBackground.setBackgroundResource(R.color.white);//白色
    }

    /**
     * Shared click handler. It does nothing without a BaseActivity host or when
     * isFastDoubleClick() returns false. The mask tap closes the panel and restores the tab style;
     * 不限 resets the open tab; 确定 confirms; the switch buttons set isDistrict, typeHouse or
     * typePrice and redraw the open panel for that mode.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (baseActivity == null || !baseActivity.isFastDoubleClick()) return;//防止高频点击
            switch (v.getId()) {
                case R.id.used_frame://隐藏 遮罩
                    // An empty hint makes restore hide the mask and report 525 before restyling
                    // the current tab; titles are not changed, so an unconfirmed edit leaves the
                    // previous title in place.
                    restore("");
                    break;
                case R.id.item_unlimited_region://清空重置.
                    initUnlimited();
                    break;
                case R.id.item_determine_region://确定
                    // initDetermine passes a tab title to restore, which leaves the mask alone for
                    // a non-empty hint, so the mask is hidden and 525 sent here after the confirm.
                    initDetermine();
                    usedFrame.setVisibility(GONE);
                    if (onSoftKeyClickListener != null) {
                        onSoftKeyClickListener.onClicktr(usedFrame, 525);
                    }
                    break;
                case R.id.region_click://区域 点击
                    // isDistrict is set before districtButton because districtButton reads the
                    // field and ignores its argument.
                    isDistrict = 2;
                    districtButton(2);
                    break;
                case R.id.metro_click://地铁 点击
                    isDistrict = 1;
                    districtButton(1);
                    break;
                case R.id.item_model_ll://整租
                    // modelButton and priceButton read typeHouse and typePrice, so these fields
                    // are written before the calls; the string arguments do not decide the mode.
                    typeHouse = "整租";
                    modelButton(typeHouse);
                    break;
                case R.id.item_model_dj://合租
                    typeHouse = "合租";
                    modelButton(typeHouse);
                    break;
                case R.id.item_price_ll://总价
                    typePrice = "总价";
                    priceButton(typePrice);
                    break;
                case R.id.item_price_dj://单价
                    typePrice = "单价";
                    priceButton(typePrice);
                    break;
            }
        }
    };

    /**
     * The listener gets the confirm button and the code 8 at the end of each initDetermine, when
     * range, rangeModel, selectMore, the area ids and range1Order already hold their new values.
     */
    public void setOnMyClickListenter(MyOnClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    /**
     * Receives the mask view with 526 when a panel opens and 525 when it closes, from the tab
     * callbacks, the confirm paths, restore and restoreClean.
     */
    public void setOnSoftKeyClickListener(MyOnClickListener onSoftKeyClickListener) {
        this.onSoftKeyClickListener = onSoftKeyClickListener;
    }

    public SearchAndScreenTowView(Context context) {
        this(context, null);
    }

    public SearchAndScreenTowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. initView needs attrs for noText, so instances made in code have
     * no textType until setTextType is called.
     */
    public SearchAndScreenTowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Rebuilds the tabs from list: removes all tabs and listeners, installs one selection listener
     * and adds one tab per title with its own screen_tab view. Tabs are added with addTab(tab,
     * false), so no tab is selected afterwards and no panel opens; getSelectedTabPosition then
     * reports -1, which restore covers with posList.
     */
    private void myBanner(Context context, List<String> list) {
        xqTab.removeAllTabs();//重置
        xqTab.clearOnTabSelectedListeners();
        // TabLayout reports onTabUnselected for the old tab before onTabSelected for the new one,
        // so switching tabs first hides the old panel and restyles its title, then opens the new
        // one while the mask stays visible.
        xqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Opening a tab: the mask shows, the title turns blue with a 1.2 stroke and the
                // open icon, isTab with a null title shows the matching panel and loads its data,
                // and 526 is reported.
                View customView = tab.getCustomView();
                if (customView != null) {
                    usedFrame.setVisibility(VISIBLE);//显示遮罩
                    TextView title = customView.findViewById(R.id.title);
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    title.setTextColor(Color.parseColor("#4C84FC"));
                    TextPaint paint = title.getPaint();
                    paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                    int selectedTabPosition = tab.getPosition();
                    isTab(null, selectedTabPosition);
                    if (onSoftKeyClickListener != null) {
                        onSoftKeyClickListener.onClicktr(usedFrame, 526);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // With a title, isTab takes its close path: it hides this tab's panel and colours
                // the title by that tab's filter flag.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView title = customView.findViewById(R.id.title);
                    int selectedTabPosition = tab.getPosition();
                    isTab(title, selectedTabPosition);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A second tap on the selected tab toggles its panel. A visible mask means the
                // panel is open, so it is hidden with 525 reported; otherwise it opens again as in
                // onTabSelected. isFastDoubleClick(100) must return true for either to happen.
                if (!baseActivity.isFastDoubleClick(100)) return;//防止高频点击
                View customView = tab.getCustomView();
                if (customView != null) {
                    int selectedTabPosition = tab.getPosition();
                    if (usedFrame.getVisibility() == VISIBLE) {//遮罩显示
                        TextView title = customView.findViewById(R.id.title);
                        usedFrame.setVisibility(GONE);//隐藏遮罩
                        isTab(title, selectedTabPosition);
                        if (onSoftKeyClickListener != null) {
                            onSoftKeyClickListener.onClicktr(usedFrame, 525);
                        }
                    } else {
                        usedFrame.setVisibility(VISIBLE);//显示遮罩
                        TextView title = customView.findViewById(R.id.title);
                        title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        title.setTextColor(Color.parseColor("#4C84FC"));
                        TextPaint paint = title.getPaint();
                        paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        isTab(null, selectedTabPosition);
                        if (onSoftKeyClickListener != null) {
                            onSoftKeyClickListener.onClicktr(usedFrame, 526);
                        }
                    }
                }
            }
        });
        // Each tab's title TextView is the view that isTab, restore and the set*Assignment methods
        // later retitle and restyle.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = xqTab.newTab();
            @SuppressLint("InflateParams") View customView = LayoutInflater.from(context).inflate(R.layout.screen_tab, null);
            TextView title = customView.findViewById(R.id.title);
            title.setText(list.get(i));
            tab.setCustomView(customView);
            xqTab.addTab(tab, false);
        }
    }

    /**
     * 还原颜色
     */
    private void isTab(TextView title, int selectedTabPosition) {
        // Opens or closes one panel by tab index. With isType 2 the 区域 tab is absent, so the index
        // is raised by one: the first visible tab, 价格, maps to the price panel. A null title opens
        // the panel; a non-null title hides it and styles the title.
        if (isType == 2) {//地图二次筛选 无区域菜单
            selectedTabPosition += 1;
        }
        // Open path: show the panel, show the reset bar except for sort, and build or refresh that
        // panel's adapter and selection through district, homePrice, intModel, homeMores or
        // intSort.
        if (title == null) {
            if (selectedTabPosition == 0) {
                building.setVisibility(VISIBLE);//区域模块
                unlimitedLayout.setVisibility(VISIBLE);//不限布局模块
                district();
            } else if (selectedTabPosition == 1) {
                price.setVisibility(VISIBLE);//价格模块
                unlimitedLayout.setVisibility(VISIBLE);//不限布局模块
                homePrice();
            } else if (selectedTabPosition == 2) {
                model.setVisibility(VISIBLE);//房型模块
                unlimitedLayout.setVisibility(VISIBLE);//不限布局模块
                intModel();
            } else if (selectedTabPosition == 3) {
                moreRecycler.setVisibility(VISIBLE);//更多分类模块
                unlimitedLayout.setVisibility(VISIBLE);//不限布局模块
                homeMores();
            } else if (selectedTabPosition == 4) {
                sortRecycler.setVisibility(VISIBLE);//排序
                unlimitedLayout.setVisibility(GONE);//不限布局隐藏
                intSort();
            }
        } else {
            // Close path: hide the panel, then style the title blue with a stroke and
            // drawable_on_cheng when the tab's flag is set, or #222222 with a plain fill and
            // drawable_on when it is not.
            TextPaint paint = title.getPaint();
            if (selectedTabPosition == 0) {
                building.setVisibility(GONE);//区域模块
                if (isRegionColor) {//已经选中 区域
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    title.setTextColor(Color.parseColor("#4C84FC"));
                    paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                } else {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);//矫正
                    title.setTextColor(Color.parseColor("#222222"));
                    paint.setStyle(TextPaint.Style.FILL);
                }
            } else if (selectedTabPosition == 1) {
                price.setVisibility(GONE);//价格模块
                // Price has one flag per mode, and the one read is chosen by typePrice, which
                // homePrice and the switches change.
                if (typePrice.equals("总价")) {
                    if (isPriceColor1) {//已经选中 总价
                        title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                        title.setTextColor(Color.parseColor("#4C84FC"));
                        paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                    } else {
                        title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                        title.setTextColor(Color.parseColor("#222222"));
                        paint.setStyle(TextPaint.Style.FILL);
                    }
                } else {
                    if (isPriceColor) {//已经选中 单价
                        title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                        title.setTextColor(Color.parseColor("#4C84FC"));
                        paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                    } else {
                        title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                        title.setTextColor(Color.parseColor("#222222"));
                        paint.setStyle(TextPaint.Style.FILL);
                    }
                }
            } else if (selectedTabPosition == 2) {
                model.setVisibility(GONE);//房型模块
                if (isModelColor) {//已经选中 房型
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    title.setTextColor(Color.parseColor("#4C84FC"));
                    paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                } else {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                    title.setTextColor(Color.parseColor("#222222"));
                    paint.setStyle(TextPaint.Style.FILL);
                }
            } else if (selectedTabPosition == 3) {
                moreRecycler.setVisibility(GONE);//更多分类模块
                if (isMoreClickColor) {//已经选中 筛选
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    title.setTextColor(Color.parseColor("#4C84FC"));
                    paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                } else {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                    title.setTextColor(Color.parseColor("#222222"));
                    paint.setStyle(TextPaint.Style.FILL);
                }
            } else if (selectedTabPosition == 4) {
                sortRecycler.setVisibility(GONE);//排序
                if (isSortColor) {//已经选中 排序
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    title.setTextColor(Color.parseColor("#4C84FC"));
                    paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                } else {
                    title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);//矫正
                    title.setTextColor(Color.parseColor("#222222"));
                    paint.setStyle(TextPaint.Style.FILL);
                }
            } else {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);//矫正
                title.setTextColor(Color.parseColor("#222222"));
                paint.setStyle(TextPaint.Style.FILL);
            }
        }

    }


    /**
     * 按类型 初始化菜单
     *
     * @param textType 筛选类型
     */
    private void initTypedArray(String textType) {
        // Configures the bar for one listing type: clears and refills listTab, sets up the price
        // and room panel widgets, starts the option load and rebuilds the tabs. An empty textType
        // returns before any change. When the cache has no entry the option lists are filled
        // later, by houseParam's success callback.
        if (TextUtils.isEmpty(textType)) {
            return;
        }
        listTab.clear();
        switch (textType) {
            // New homes: isType 2 drops 区域 and isType 1 drops 排序. Price shows both 总价 and 单价
            // switches in 万 and starts in 总价 mode.
            case "新房":
                if (isType != 2) {//不是地图筛选
                    listTab.add("区域");
                }
                listTab.add("价格");
                listTab.add("户型");
                listTab.add("筛选");
                if (isType != 1) {//不是地图
                    listTab.add("排序");
                }

                // INVISIBLE keeps the title's place in the layout while the two switches are
                // shown.
                itemPriceTitle.setVisibility(View.INVISIBLE);//价格 标题
                itemPriceLl.setVisibility(VISIBLE);//总价
                itemPriceDj.setVisibility(VISIBLE);//单价
                company.setText("万");//单位
                typePrice = "总价";
                itemModelLl.setVisibility(GONE);//整租
                itemModelDj.setVisibility(GONE);//合租
                itemModelTitle.setVisibility(VISIBLE);//房型
                modelSmall.setVisibility(VISIBLE);//小
                modelLarge.setVisibility(VISIBLE);//大
                v13.setVisibility(VISIBLE);//分割线
                modelUnit.setVisibility(VISIBLE);//单位
                // isType 3, 4 and 5 each request a fixed parameter set and skip the
                // filter_new_house cache; other values read the cache and request only when it is
                // empty.
                if (isType == 3) {
                    houseParam("district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom,rule_loupan_acreage," +
                            "loupan_property_type,loupan_label,loupan_last_open_app," +
                            "loupan_order");
                } else if (isType == 4) {
                    houseParam("district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom,rule_loupan_acreage," +
                            "loupan_property_type,loupan_label,loupan_status_app," +
                            "loupan_order");
                } else if (isType == 5) {
                    houseParam("district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom,rule_loupan_acreage," +
                            "loupan_property_type,loupan_status_app,loupan_last_open_app," +
                            "loupan_order");
                } else {
                    SysoptionBean filter_new_house = (SysoptionBean) PreferencesUtil.get(baseActivity, "filter_new_house", SysoptionBean.class);
                    if (filter_new_house != null) {
                        initData(filter_new_house);
                    } else {
                        houseParam("district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom,rule_loupan_acreage," +
                                "loupan_property_type,loupan_label,loupan_status_app,loupan_last_open_app," +
                                "loupan_order");
                    }
                }
                break;
            // Second-hand homes: total price only, in 万 per unit; the typed room range stays
            // available.
            case "二手房":
                if (isType != 2) {//不是地图筛选
                    listTab.add("区域");
                }
                listTab.add("价格");
                listTab.add("户型");
                listTab.add("筛选");
                if (isType != 1) {//不是地图
                    listTab.add("排序");
                }
                itemPriceLl.setVisibility(GONE);//总价
                itemPriceDj.setVisibility(GONE);//单价
                itemPriceTitle.setVisibility(VISIBLE);//价格 标题
                itemPriceTitle.setText("价格（万/套）");//标题
                company.setText("万");
                typePrice = "总价";
                itemModelLl.setVisibility(GONE);//整租
                itemModelDj.setVisibility(GONE);//合租
                itemModelTitle.setVisibility(VISIBLE);//房型
                modelSmall.setVisibility(VISIBLE);//小
                modelLarge.setVisibility(VISIBLE);//大
                v13.setVisibility(VISIBLE);//分割线
                modelUnit.setVisibility(VISIBLE);//单位
                // isType 5 requests a list without house_sale_label and skips the filter_old_house
                // cache.
                if (isType == 5) {
                    houseParam("district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage," +
                            "house_floor_type,house_oriented,house_use_type,rule_house_ages," +
                            "house_decoration,house_sale_order");
                } else {
                    SysoptionBean filter_old_house = (SysoptionBean) PreferencesUtil.get(baseActivity, "filter_old_house", SysoptionBean.class);
                    if (filter_old_house != null) {
                        initData(filter_old_house);
                    } else {
                        houseParam("district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage," +
                                "house_sale_label,house_floor_type,house_oriented,house_use_type,rule_house_ages," +
                                "house_decoration,house_sale_order");
                    }
                }
                break;
            // Rentals: the price tab is 租金, the mode is 单价 in 元/月, so initDetermine sends the
            // typed numbers unscaled; the room panel shows the 整租/合租 switches instead of a title.
            case "租房":
                if (isType != 2) {//不是地图筛选
                    listTab.add("区域");
                }
                listTab.add("租金");
                listTab.add("户型");
                listTab.add("筛选");
                if (isType != 1) {//不是地图
                    listTab.add("排序");
                }

                itemPriceTitle.setVisibility(VISIBLE);//价格 标题
                itemPriceTitle.setText("租金（元/月）");//标题
                itemPriceLl.setVisibility(GONE);//总价
                itemPriceDj.setVisibility(GONE);//单价
                company.setText("元/月");
                typePrice = "单价";
                itemModelLl.setVisibility(VISIBLE);//整租
                itemModelDj.setVisibility(VISIBLE);//合租
                itemModelTitle.setVisibility(INVISIBLE);//房型
                modelSmall.setVisibility(VISIBLE);//小
                modelLarge.setVisibility(VISIBLE);//大
                v13.setVisibility(VISIBLE);//分割线
                modelUnit.setVisibility(VISIBLE);//单位
                // Rentals use the filter_rent_house cache for every isType and request only when
                // it is empty.
                SysoptionBean filter_rent_house = (SysoptionBean) PreferencesUtil.get(baseActivity, "filter_rent_house", SysoptionBean.class);
                if (filter_rent_house != null) {
                    initData(filter_rent_house);
                } else {
                    houseParam("district_list_app,subway_list_app,rule_rent_price,rule_bedroom,house_rent_label,house_floor_type," +
                            "house_oriented,house_use_type,house_decoration,house_rent_order");
                }
                break;
            // Communities: five fixed tabs whatever isType is. Price is titled 均价 in 单价 mode, the
            // room panel becomes a chip-only 房龄 grid with the typed fields hidden, and the options
            // are requested every time.
            case "小区"://小区
                listTab.add("区域");
                listTab.add("均价");
                listTab.add("房龄");
                listTab.add("类型");
                listTab.add("排序");
                itemPriceLl.setVisibility(GONE);//总价
                itemPriceDj.setVisibility(GONE);//单价
                itemPriceTitle.setVisibility(VISIBLE);//价格 标题
                itemPriceTitle.setText("均价（万）");//标题
                company.setText("万");//单位 万
                typePrice = "单价";
                itemModelLl.setVisibility(GONE);//整租
                itemModelDj.setVisibility(GONE);//合租
                itemModelTitle.setVisibility(VISIBLE);//房龄
                itemModelTitle.setText("房龄");
                modelSmall.setVisibility(GONE);//小
                modelLarge.setVisibility(GONE);//大
                v13.setVisibility(GONE);//分割线
                modelUnit.setVisibility(GONE);//单位
                // The 更多 list gets a fixed height from Q.dip2px(300f) and a weight of 0, so that
                // height applies instead of a weighted share of the LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moreRecycler.getLayoutParams();
                layoutParams.height = Q.dip2px(getContext(), 300f);//筛选弹框高度
                layoutParams.weight = 0f;
                moreRecycler.setLayoutParams(layoutParams);
                houseParam("district_list_app,subway_list_app,rule_community_price,community_property_type,rule_house_ages,community_order");
                break;
            // Closed deals: tabs 区域, 价格, 户型 and 面积 and no 排序 for any isType; the fourth tab opens
            // moreRecycler with the area and house option groups.
            case "成交":
                listTab.add("区域");
                listTab.add("价格");
                listTab.add("户型");
                listTab.add("面积");
                itemPriceLl.setVisibility(GONE);//总价
                itemPriceDj.setVisibility(GONE);//单价
                itemPriceTitle.setVisibility(VISIBLE);//价格 标题
                itemPriceTitle.setText("价格（万/套）");//标题
                company.setText("万");//单位 万
                typePrice = "总价";
                itemModelLl.setVisibility(GONE);//整租
                itemModelDj.setVisibility(GONE);//合租
                itemModelTitle.setVisibility(VISIBLE);//房型
                modelSmall.setVisibility(VISIBLE);//小
                modelLarge.setVisibility(VISIBLE);//大
                v13.setVisibility(VISIBLE);//分割线
                modelUnit.setVisibility(VISIBLE);//单位
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) moreRecycler.getLayoutParams();
                // Same fixed-height rule as for 小区, with Q.dip2px(280f).
                layoutParams1.height = Q.dip2px(getContext(), 280f);//筛选弹框高度
                layoutParams1.weight = 0f;
                moreRecycler.setLayoutParams(layoutParams1);
                houseParam("district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage");
                break;
        }
        // Tabs are rebuilt after the panels are configured, and the rebuilt tabs start unselected
        // with their default titles.
        myBanner(getContext(), listTab);
    }

    /**
     * 请求 数据
     */
    private void houseParam(String data) {
        // Posts param_list, a comma-separated list of option field names, to the sysoption
        // endpoint through HttpServer. On success the JSON is parsed with the host's Gson into a
        // SysoptionBean and passed to initData, and for the plain 二手房, 租房 and 新房 setups it is also
        // cached.
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.housing.example//api/login/sysoption", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("param_list", data);
        HttpServer.getInstance().add(baseActivity, jsonObjectRequest, map, new HttpCallBack<JSONObject>() {

            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object data = baseActivity.isErrcode("房源筛选数据接口", what, response.get());
                if (data == null) return;//回调 base 不是正确代码 直接静默退出
                if (data instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) data;
                    SysoptionBean bean = baseActivity.gson.fromJson(jsonObject.toString(), SysoptionBean.class);
                    if (bean != null) {
                        initData(bean);
                        // The cache keys match those read in initTypedArray. isType 5 for 二手房 and
                        // isType 3, 4 and 5 for 新房 request narrower lists, so their results are
                        // not stored under the shared key.
                        if (TextUtils.equals(textType, "二手房") && isType != 5) {//是二手房
                            PreferencesUtil.put(baseActivity, "filter_old_house", bean);//缓存筛选数据
                        } else if (TextUtils.equals(textType, "租房")) {//是租房
                            PreferencesUtil.put(baseActivity, "filter_rent_house", bean);//缓存筛选数据
                        } else if (TextUtils.equals(textType, "新房") && isType != 5 && isType != 3 && isType != 4) {//是新房
                            PreferencesUtil.put(baseActivity, "filter_new_house", bean);//缓存筛选数据
                        }
                    }
                }
            }
        }, 24, false, false, null, null);
    }

    /**
     * Copies one SysoptionBean into the lists the panels use. Each list is cleared and refilled in
     * place, so the list objects the adapters were constructed with stay the same. Districts fill
     * beanList and beanSubwayList, subway lines fill subwayList, and the rest is sorted by
     * textType into price lists, listModel, orderlist and MoreBean groups.
     */
    private void initData(SysoptionBean bean) {
        List<DistrictBean> district_list = bean.getDistrict_list();
        beanSubwayList.clear();
        beanList.clear();
        if (district_list != null && district_list.size() > 0) {
            beanList.addAll(district_list);
            beanSubwayList.addAll(district_list);
            // The first district's children seed the right list, so the area panel has rows before
            // any left-row tap.
            DistrictBean districtBean = beanList.get(0);
            List<DistrictBean.ChildBean> childBeans = districtBean.getChild();
            if (childBeans != null && childBeans.size() > 0) {
                communityList.clear();
                communityList.addAll(childBeans);
                // Picks are cleared only while areaId is empty, so a reload after mList or a
                // confirm keeps the chosen communities and stations.
                if (TextUtils.isEmpty(areaId)) {
                    valueList.clear();
                    textList.clear();
                    valueListSubway.clear();
                    textListSubway.clear();
                }
            }
            // With no chosen district, the first district's id becomes areaId, and district()
            // marks that row when the area panel first opens.
            if (TextUtils.isEmpty(areaId))
                areaId = districtBean.getId();
        }
        List<SubwayBean> subway_list = bean.getSubway_list();
        subwayList.clear();
        if (subway_list != null && subway_list.size() > 0) {
            subwayList.addAll(subway_list);
        }
        // The option lists are emptied before the branch fills them, so a group missing from this
        // response disappears from the panels.
        beanMoreList.clear();
        listModel.clear();
        sumPriceList.clear();
        priceList.clear();
        dPriceList.clear();
        orderlist.clear();
        houseLabel.clear();
        // The branch is picked by textType; any value other than 小区, 新房, 成交 and 租房 falls into the
        // 二手房 branch at the end.
        if (textType.equals("小区")) {//小区
            List<KeyValueBean> rule_community_price = bean.getRule_community_price();
            if (rule_community_price != null && rule_community_price.size() > 0) {
                priceList.addAll(rule_community_price);
            }
            List<KeyValueBean> community_property_type = bean.getCommunity_property_type();
            if (community_property_type != null && community_property_type.size() > 0) {
                // setType(3) marks the type group; initDetermine saves it to
                // valueDListProgressPosition and adds t<id> per choice to selectMore.
                MoreBean moreBean = new MoreBean();
                moreBean.setTitle("类型");
                moreBean.setIsEdit("0");
                moreBean.setMultiple(true);
                moreBean.setType(3);
                moreBean.setList(community_property_type);
                beanMoreList.add(moreBean);
            }
            List<KeyValueBean> rule_house_ages = bean.getRule_house_ages();
            if (rule_house_ages != null && rule_house_ages.size() > 0) {
                listModel.addAll(rule_house_ages);
            }
            List<KeyValueBean> community_order = bean.getCommunity_order();
            if (community_order != null && community_order.size() > 0) {
                orderlist.addAll(community_order);
            }
        } else {
            // Room rows for every type except 小区.
            List<KeyValueBean> rule_bedroom = bean.getRule_bedroom();//房型 租 成交 新房
            if (rule_bedroom != null && rule_bedroom.size() > 0) {
                listModel.addAll(rule_bedroom);
            }
            if (textType.equals("新房")) {//新房
                // 新房 keeps both price lists; priceList starts as a copy of the total list and
                // priceButton swaps it when the mode changes.
                List<KeyValueBean> rule_loupan_price_sum = bean.getRule_loupan_price_sum();//总价
                if (rule_loupan_price_sum != null && rule_loupan_price_sum.size() > 0) {
                    sumPriceList.addAll(rule_loupan_price_sum);
                    priceList.addAll(sumPriceList);//默认加载 总价
                }
                List<KeyValueBean> rule_loupan_price = bean.getRule_loupan_price();//单价
                if (rule_loupan_price != null && rule_loupan_price.size() > 0) {
                    dPriceList.addAll(rule_loupan_price);
                }
                List<KeyValueBean> rule_loupan_acreage = bean.getRule_loupan_acreage();//面积
                if (rule_loupan_acreage != null && rule_loupan_acreage.size() > 0) {
                    // Area groups are the ones built with setIsEdit("1"), hints and the ㎡ unit;
                    // their type 12 makes initDetermine read getSmall and getLarge as typed bounds
                    // before falling back to chips.
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("面积");
                    moreBean.setIsEdit("1");
                    moreBean.setSmallHint("最小面积");
                    moreBean.setLargeHint("最大面积");
                    moreBean.setCompany("㎡");
                    moreBean.setMultiple(false);
                    moreBean.setType(12);
                    moreBean.setList(rule_loupan_acreage);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> loupan_property_type = bean.getLoupan_property_type();//类型
                if (loupan_property_type != null && loupan_property_type.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("类型");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(3);
                    moreBean.setList(loupan_property_type);
                    beanMoreList.add(moreBean);
                }
                // Labels appear both as a type 5 group and in houseLabel; type 5 saves into
                // valueDListLabelPosition with prefix l.
                List<KeyValueBean> loupan_label = bean.getLoupan_label();//特色标签
                if (loupan_label != null && loupan_label.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("特色");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(5);
                    moreBean.setList(loupan_label);
                    beanMoreList.add(moreBean);
                    houseLabel.addAll(loupan_label);
                }
                // Sale status is single choice (setMultiple(false)) with type 2, prefix s in
                // selectMore.
                List<KeyValueBean> loupan_status_app = bean.getLoupan_status_app();//销售状态
                if (loupan_status_app != null && loupan_status_app.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("销售状态");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(false);
                    moreBean.setType(2);
                    moreBean.setList(loupan_status_app);
                    beanMoreList.add(moreBean);
                }
                // Opening time uses type 18 and prefix n; mList's n1 branch looks this group up by
                // that type.
                List<KeyValueBean> loupan_last_open_app = bean.getLoupan_last_open_app();//开盘时间
                if (loupan_last_open_app != null && loupan_last_open_app.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("开盘时间");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(false);
                    moreBean.setType(18);
                    moreBean.setList(loupan_last_open_app);
                    beanMoreList.add(moreBean);
                }
                // Sort rows; an empty response leaves orderlist empty and the sort panel without
                // rows.
                List<KeyValueBean> loupan_order = bean.getLoupan_order();//排序
                if (loupan_order != null && loupan_order.size() > 0) {
                    orderlist.addAll(loupan_order);
                }
            } else if (textType.equals("成交")) {//成交
                // Closed deals have no sort options in this branch, so orderlist stays empty.
                List<KeyValueBean> rule_house_acreage = bean.getRule_house_acreage();//面积
                if (rule_house_acreage != null && rule_house_acreage.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("面积");
                    moreBean.setIsEdit("1");
                    moreBean.setSmallHint("最小面积");
                    moreBean.setLargeHint("最大面积");
                    moreBean.setCompany("㎡");
                    moreBean.setMultiple(false);
                    moreBean.setType(12);
                    moreBean.setList(rule_house_acreage);
                    beanMoreList.add(moreBean);
                }
                // Floor groups use type 17 and prefix f, orientation type 16 and prefix r,
                // decoration type 15 and prefix i, and house age type 13 and prefix g.
                List<KeyValueBean> house_floor_type = bean.getHouse_floor_type();//楼层
                if (house_floor_type != null && house_floor_type.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("楼层");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(17);
                    moreBean.setList(house_floor_type);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_oriented = bean.getHouse_oriented();//朝向
                if (house_oriented != null && house_oriented.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("朝向");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(16);
                    moreBean.setList(house_oriented);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_use_type = bean.getHouse_use_type();//类型
                if (house_use_type != null && house_use_type.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("类型");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(3);
                    moreBean.setList(house_use_type);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> rule_house_ages = bean.getRule_house_ages();//房龄
                if (rule_house_ages != null && rule_house_ages.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("房龄");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(13);
                    moreBean.setList(rule_house_ages);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_decoration = bean.getHouse_decoration();//装修
                if (house_decoration != null && house_decoration.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("装修");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(15);
                    moreBean.setList(house_decoration);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> rule_loupan_price_sum = bean.getRule_loupan_price_sum();//总价
                if (rule_loupan_price_sum != null && rule_loupan_price_sum.size() > 0) {
                    // Closed deals use the new-home total price rows as their price chips.
                    priceList.addAll(rule_loupan_price_sum);//默认加载 总价
                }
            } else if (textType.equals("租房")) {//租房
                // Rentals have no area group in this branch.
                List<KeyValueBean> house_use_type = bean.getHouse_use_type();//类型
                if (house_use_type != null && house_use_type.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("类型");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(3);
                    moreBean.setList(house_use_type);
                    beanMoreList.add(moreBean);
                }
                // Rent rows fill priceList, read in 单价 mode as set by initTypedArray for 租房.
                List<KeyValueBean> rule_rent_price = bean.getRule_rent_price();//租金
                if (rule_rent_price != null && rule_rent_price.size() > 0) {
                    priceList.addAll(rule_rent_price);
                }
                List<KeyValueBean> house_rent_label = bean.getHouse_rent_label();//特色
                if (house_rent_label != null && house_rent_label.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("特色");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(5);
                    moreBean.setList(house_rent_label);
                    beanMoreList.add(moreBean);
                    houseLabel.addAll(house_rent_label);
                }
                List<KeyValueBean> house_floor_type = bean.getHouse_floor_type();//楼层
                if (house_floor_type != null && house_floor_type.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("楼层");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(17);
                    moreBean.setList(house_floor_type);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_oriented = bean.getHouse_oriented();//朝向
                if (house_oriented != null && house_oriented.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("朝向");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(16);
                    moreBean.setList(house_oriented);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_decoration = bean.getHouse_decoration();//装修
                if (house_decoration != null && house_decoration.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("装修");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(15);
                    moreBean.setList(house_decoration);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_rent_order = bean.getHouse_rent_order();//排序
                if (house_rent_order != null && house_rent_order.size() > 0) {
                    orderlist.addAll(house_rent_order);
                }
            } else {//二手房
                // Second-hand homes build area, type, label, floor, orientation, decoration and
                // age groups, in that order.
                List<KeyValueBean> rule_house_acreage = bean.getRule_house_acreage();//面积
                if (rule_house_acreage != null && rule_house_acreage.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("面积");
                    moreBean.setIsEdit("1");
                    moreBean.setSmallHint("最小面积");
                    moreBean.setLargeHint("最大面积");
                    moreBean.setCompany("㎡");
                    moreBean.setMultiple(false);
                    moreBean.setType(12);
                    moreBean.setList(rule_house_acreage);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_use_type = bean.getHouse_use_type();//类型
                if (house_use_type != null && house_use_type.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("类型");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(3);
                    moreBean.setList(house_use_type);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_sale_label = bean.getHouse_sale_label();//特色
                if (house_sale_label != null && house_sale_label.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("特色");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(5);
                    moreBean.setList(house_sale_label);
                    beanMoreList.add(moreBean);
                    houseLabel.addAll(house_sale_label);
                }
                List<KeyValueBean> house_floor_type = bean.getHouse_floor_type();//楼层
                if (house_floor_type != null && house_floor_type.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("楼层");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(17);
                    moreBean.setList(house_floor_type);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_oriented = bean.getHouse_oriented();//朝向
                if (house_oriented != null && house_oriented.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("朝向");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(16);
                    moreBean.setList(house_oriented);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> house_decoration = bean.getHouse_decoration();//装修
                if (house_decoration != null && house_decoration.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("装修");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(15);
                    moreBean.setList(house_decoration);
                    beanMoreList.add(moreBean);
                }
                List<KeyValueBean> rule_house_ages = bean.getRule_house_ages();//房龄
                if (rule_house_ages != null && rule_house_ages.size() > 0) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setTitle("房龄");
                    moreBean.setIsEdit("0");
                    moreBean.setMultiple(true);
                    moreBean.setType(13);
                    moreBean.setList(rule_house_ages);
                    beanMoreList.add(moreBean);
                }
                // Second-hand price chips also come from the new-home total price rows.
                List<KeyValueBean> rule_loupan_price_sum = bean.getRule_loupan_price_sum();//总价
                if (rule_loupan_price_sum != null && rule_loupan_price_sum.size() > 0) {
                    priceList.addAll(rule_loupan_price_sum);//默认加载 总价
                }
                List<KeyValueBean> house_sale_order = bean.getHouse_sale_order();//排序
                if (house_sale_order != null && house_sale_order.size() > 0) {
                    orderlist.addAll(house_sale_order);
                }
            }
        }
    }

    /**
     * 价格
     */
    public void homePrice() {
        // Prepares the price panel. The first call builds the adapter on priceList, sizes the
        // typed fields and installs the chip handler, then marks any existing selection. Later
        // calls reload the working selection from the last confirm: 单价 wins when
        // valueDListPricePosition has entries or largeMMPrice is set, else 总价 when its saved list
        // has entries or largeLevelPrice is set, and priceButton redraws the panel.
        if (priceAdapter == null) {
            priceAdapter = new UsedSoreAdapter(baseActivity, priceList);
            popupItmePrice.setAdapter(priceAdapter);
            // Field widths are computed from this view's width at the time the panel first opens.
            initWidth(itemSmallPrice);
            initWidth(itemLargePrice);
            priceAdapter.setMyOnClickListener(new MyOnClickListener() {//价格 item 点击回调
                @Override
                public void onClicktr(View view, int pos) {
                    // A chip tap works on the list of the current mode: tapping the chosen chip
                    // empties it, tapping another replaces the selection. Example: with 100-200万
                    // chosen, tapping 200-300万 leaves only 200-300万, and tapping it again leaves
                    // nothing.
                    KeyValueBean bean = priceList.get(pos);
                    String title = bean.getTitle();
                    if (typePrice.equals("总价")) {//是总价
                        boolean isNew = true;
                        for (int i = 0; i < valueListPrice.size(); i++) {
                            KeyValueBean selectedBean = valueListPrice.get(i);
                            if (TextUtils.equals(title, selectedBean.getTitle())) {
                                isNew = false;
                                valueListPrice.remove(selectedBean);
                                break;
                            }
                        }
                        if (isNew) {//直接添加
                            valueListPrice.clear();
                            valueListPrice.add(bean);
                        }
                        priceAdapter.setIsChck(valueListPrice);
                    } else if (typePrice.equals("单价")) {//是单价
                        boolean isNew = true;
                        for (int i = 0; i < valueDListPrice.size(); i++) {
                            KeyValueBean selectedBean = valueDListPrice.get(i);
                            if (TextUtils.equals(title, selectedBean.getTitle())) {
                                isNew = false;
                                valueDListPrice.remove(selectedBean);
                                break;
                            }
                        }
                        if (isNew) {//直接添加
                            valueDListPrice.clear();
                            valueDListPrice.add(bean);
                        }
                        priceAdapter.setIsChck(valueDListPrice);
                    }
                    // Chips and typed bounds exclude each other, so a chip tap empties both
                    // fields.
                    itemSmallPrice.setText("");//清空 价格 小
                    itemLargePrice.setText("");//清空 价格 大
                }
            });
            // On the first build the total selection is marked if present, otherwise the unit
            // selection.
            if (valueListPrice.size() > 0) {
                priceAdapter.setIsChck(valueListPrice);
            } else if (valueDListPrice.size() > 0) {
                priceAdapter.setIsChck(valueDListPrice);
            }
        } else {
            if (valueDListPricePosition.size() > 0 || !TextUtils.isEmpty(largeMMPrice)) {
                typePrice = "单价";
                valueDListPrice.clear();
                valueDListPrice.addAll(valueDListPricePosition);
            } else if (valueListPricePosition.size() > 0 || !TextUtils.isEmpty(largeLevelPrice)) {
                typePrice = "总价";
                valueListPrice.clear();
                valueListPrice.addAll(valueListPricePosition);
            }
            // priceButton reads typePrice, which the branch above may have just changed; if
            // neither saved list nor upper bound is set, the mode stays as it was.
            priceButton("");
        }
    }

    /**
     * Prepares the room panel like homePrice: built once on listModel with its field widths and
     * chip handler, and on later calls 合租 wins when its saved list or largeMMLeveModel is set,
     * else 整租 when its saved list or largeMMModel is set, before modelButton redraws.
     */
    private void intModel() {
        if (usedModelAdapter == null) {
            usedModelAdapter = new UsedSoreAdapter(baseActivity, listModel);
            popupItmeModel.setAdapter(usedModelAdapter);
            initWidth(modelSmall);
            initWidth(modelLarge);
            usedModelAdapter.setMyOnClickListener(new MyOnClickListener() {//房型 item 点击回调
                @Override
                public void onClicktr(View view, int pos) {
                    // Room chips are multi-select with 不限 exclusive: a chosen chip is removed, 不限
                    // empties the list first, and a new chip replaces a list that starts with 不限.
                    // Example: [2室] plus 3室 gives [2室, 3室]; then 不限 gives [不限]; then 1室 gives
                    // [1室].
                    KeyValueBean bean = listModel.get(pos);
                    String title = bean.getTitle();
                    if (typeHouse.equals("整租")) {//是整租
                        boolean isNew = true;
                        for (int i = 0; i < valueListHouseType.size(); i++) {
                            KeyValueBean selectedBean = valueListHouseType.get(i);
                            if (TextUtils.equals(title, selectedBean.getTitle())) {
                                isNew = false;
                                valueListHouseType.remove(selectedBean);
                                break;
                            }
                        }
                        if (isNew) {//直接添加
                            if (title.equals("不限")) {
                                valueListHouseType.clear();//单选 不限 将不限集合全清空再加入
                            } else if (valueListHouseType.size() > 0 && valueListHouseType.get(0).getTitle().equals("不限")) {
                                valueListHouseType.clear();
                            }
                            valueListHouseType.add(bean);
                        }
                        usedModelAdapter.setIsChck(valueListHouseType);
                    } else if (typeHouse.equals("合租")) {//是合租
                        boolean isNew = true;
                        for (int i = 0; i < valueDListHouseType.size(); i++) {
                            KeyValueBean selectedBean = valueDListHouseType.get(i);
                            if (TextUtils.equals(title, selectedBean.getTitle())) {
                                isNew = false;
                                valueDListHouseType.remove(selectedBean);
                                break;
                            }
                        }
                        if (isNew) {//直接添加
                            if (title.equals("不限")) {
                                valueDListHouseType.clear();//单选 不限 将不限集合全清空再加入
                            } else if (valueDListHouseType.size() > 0 && valueDListHouseType.get(0).getTitle().equals("不限")) {
                                valueDListHouseType.clear();
                            }
                            valueDListHouseType.add(bean);
                        }
                        usedModelAdapter.setIsChck(valueDListHouseType);
                    }
                    // As with price, a chip tap empties the typed room fields.
                    modelSmall.setText("");//清空 房型 小
                    modelLarge.setText("");//清空 房型 大
                }
            });

            if (valueListHouseType.size() > 0) {
                usedModelAdapter.setIsChck(valueListHouseType);
            } else if (valueDListHouseType.size() > 0) {
                usedModelAdapter.setIsChck(valueDListHouseType);
            }
        } else {
            if (valueDListHouseTypePosition.size() > 0 || !TextUtils.isEmpty(largeMMLeveModel)) {
                typeHouse = "合租";
                valueDListHouseType.clear();
                valueDListHouseType.addAll(valueDListHouseTypePosition);
            } else if (valueListHouseTypePosition.size() > 0 || !TextUtils.isEmpty(largeMMModel)) {
                typeHouse = "整租";
                valueListHouseType.clear();
                valueListHouseType.addAll(valueListHouseTypePosition);
            }
            modelButton("");
        }
    }

    /**
     * Builds the sort adapter once on orderlist; later openings reuse it with its marked row. A
     * tap confirms at once: it hides the mask, runs initDetermine for the sort tab and reports
     * 525.
     */
    private void intSort() {
        if (sortAdapter == null) {
            sortAdapter = new HomeSortAdapter(baseActivity, orderlist, 1);
            sortRecycler.setAdapter(sortAdapter);
            sortAdapter.setMyOnClickListener(new MyOnClickListener() {//排序 item 点击回调
                @Override
                public void onClicktr(View view, int pos) {
                    // Example: tapping row 1 sets posOrder and itmePosOrder to 1, copies that
                    // row's key and title, and sets isSortColor unless the title is 默认排序. Tapping
                    // row 1 again sets both indexes to -1 and empties the key and title, and the
                    // next check is skipped because both are -1.
                    if (posOrder == pos) {
                        posOrder = -1;
                        itmePosOrder = -1;
                        range1Order = "";
                        textOrder = "";
                        isSortColor = false;
                    } else {
                        posOrder = pos;
                    }
                    sortAdapter.setIsChck(posOrder);
                    if (itmePosOrder != posOrder) {
                        itmePosOrder = posOrder;
                        KeyValueBean bean = orderlist.get(itmePosOrder);
                        range1Order = bean.getKey();
                        textOrder = bean.getTitle();
                        if (TextUtils.equals(textOrder, "默认排序")) {//默认系统排序
                            isSortColor = false;
                        } else {
                            isSortColor = true;
                        }
                    }
                    // The mask is hidden here because restore receives the sort title, a non-empty
                    // hint, and so does not hide it.
                    usedFrame.setVisibility(GONE);//隐藏遮罩
                    initDetermine();//确定
                    if (onSoftKeyClickListener != null) {
                        onSoftKeyClickListener.onClicktr(usedFrame, 525);
                    }
                }
            });
        }
    }

    /**
     * Builds MoreAdapter once on beanMoreList with a cell width of (view width − Q.dip2px(78f)) /
     * 4. On later calls each group's value list is rebuilt from its saved selection through
     * setValueList(getValueSelectedList(), 1) before the adapter refreshes.
     */
    public void homeMores() {
        if (moreAdapter == null) {
            int width = (getWidth() - Q.dip2px(getContext(), 78f)) / 4;
            moreAdapter = new MoreAdapter(baseActivity, beanMoreList, width);
            moreRecycler.setAdapter(moreAdapter);
        } else {
            for (int i = 0; i < beanMoreList.size(); i++) {
                MoreBean moreBean = beanMoreList.get(i);
                moreBean.setValueList(moreBean.getValueSelectedList(), 1);
                beanMoreList.set(i, moreBean);
            }
            moreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 仅关闭弹框
     */
    public void restoreClean() {
        // Closes the open panel without changing title text: it returns at once when the mask is
        // already hidden, otherwise hides it, reports 525 and runs isTab's close path for the
        // selected tab, or for posList when none is selected.
        if (usedFrame.getVisibility() != VISIBLE) return;
        usedFrame.setVisibility(GONE);//隐藏遮罩
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.onClicktr(usedFrame, 525);
        }
        int selectedTabPosition = xqTab.getSelectedTabPosition();//获得当前选中下标
        // -1 means no tab is selected, as right after myBanner; posList then names the tab to
        // restyle.
        if (selectedTabPosition == -1) selectedTabPosition = posList;//没有就用主动传的 下标
        TabLayout.Tab tabAt = xqTab.getTabAt(selectedTabPosition);
        if (tabAt == null) return;
        View customView = tabAt.getCustomView();
        if (customView == null) return;
        TextView title = customView.findViewById(R.id.title);
        isTab(title, selectedTabPosition);
    }

    /**
     * 隐藏 遮罩
     */
    public void restore(String hint) {
        // With an empty hint the mask is hidden and 525 reported; with a non-empty hint the mask
        // is left as it is and the hint becomes the current tab's title. Either way isTab's close
        // path then hides the tab's panel and colours the title from its flag.
        if (TextUtils.isEmpty(hint)) {
            usedFrame.setVisibility(GONE);//隐藏遮罩
            if (onSoftKeyClickListener != null) {
                onSoftKeyClickListener.onClicktr(usedFrame, 525);
            }
        }
        int selectedTabPosition = xqTab.getSelectedTabPosition();//获得当前选中下标
        if (selectedTabPosition == -1) selectedTabPosition = posList;//没有就用主动传的 下标
        TabLayout.Tab tabAt = xqTab.getTabAt(selectedTabPosition);
        if (tabAt == null) return;
        View customView = tabAt.getCustomView();
        if (customView != null) {
            TextView title = customView.findViewById(R.id.title);
            // Confirm paths pass the new title here and hide the mask themselves.
            if (!TextUtils.isEmpty(hint)) title.setText(hint);
            isTab(title, selectedTabPosition);
        }
    }

    /**
     * 不限 重置条件 待确认
     */
    private void initUnlimited() {
        // Clears the working and saved state of the selected tab, empties its query field and
        // gives its title the default text and plain style. The panel stays open and no listener
        // is told, so the cleared values wait for the host or the next confirm.
        int selectedTabPosition = xqTab.getSelectedTabPosition();
        // getTabAt(-1) returns null, so Objects.requireNonNull throws when no tab is selected;
        // this runs from the reset button shown inside an open panel.
        View customView = Objects.requireNonNull(xqTab.getTabAt(selectedTabPosition)).getCustomView();
        if (customView == null) return;
        // The tab view was fetched with the raw index; only the branch below uses the shifted
        // index.
        if (isType == 2) {//地图二次筛选 无区域菜单
            selectedTabPosition += 1;
        }
        TextView title = customView.findViewById(R.id.title);
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);//矫正
        title.setTextColor(Color.parseColor("#222222"));
        TextPaint paint = title.getPaint();
        paint.setStyle(TextPaint.Style.FILL);
        if (selectedTabPosition == 0) {//重置 区域
            textList.clear();
            valueList.clear();
            textListSubway.clear();
            valueListSubway.clear();
            doubleList.clear();
            latList.clear();
            lngList.clear();
            valueListSubwayPosition.clear();
            valueListPosition.clear();
            latArea = "";
            lngArea = "";
            areaText = "";
            areaId = "";
            areaIdSubway = "";
            communityId = "";
            communityIdSubway = "";
            areaIdSubwayPosition = "";
            // The left list is marked with "0", the id given to 不限 rows, and the right list is
            // emptied and refreshed against the now empty valueList.
            if (areaAdapter != null) {
                areaAdapter.setPos("0");
            }
            if (communityAdapter != null) {
                communityList.clear();
                communityAdapter.setStringList(valueList);
            }
            title.setText("区域");
            isRegionColor = false;
        } else if (selectedTabPosition == 1) {//重置 价格
            range = "";
            itemSmallPrice.setText("");
            itemLargePrice.setText("");
            isPriceColor1 = false;
            isPriceColor = false;
            valueListPrice.clear();
            valueDListPrice.clear();
            valueListPricePosition.clear();
            valueDListPricePosition.clear();
            // The adapter is given the emptied total list, so no price chip stays marked in either
            // mode.
            priceAdapter.setIsChck(valueListPrice);
            // Default titles follow the listing type: 均价 for 小区 and 价格 otherwise, while the 成交 and
            // 筛选 cases below use their own defaults.
            if (textType.equals("小区")) {
                title.setText("均价");
            } else {
                title.setText("价格");
            }
        } else if (selectedTabPosition == 2) {//重置 房型
            rangeModel = "";
            modelSmall.setText("");
            modelLarge.setText("");
            valueListHouseType.clear();
            valueDListHouseType.clear();
            isModelColor = false;
            usedModelAdapter.setIsChck(valueListHouseType);
            if (textType.equals("小区")) {
                title.setText("房龄");
            } else {
                title.setText("户型");
            }
            valueListHouseTypePosition.clear();
            valueDListHouseTypePosition.clear();
        } else if (selectedTabPosition == 3) {//重置更多
            // Each group loses its working and saved selection and typed bounds through its
            // MoreBean; the shared *Position lists are not cleared here.
            selectMore = "";
            isMoreClickColor = false;
            for (int i = 0; i < beanMoreList.size(); i++) {
                MoreBean moreBean = beanMoreList.get(i);
                moreBean.setValueList(null, 0);
                moreBean.setValueSelectedList(null, 0);
                moreBean.setLarge("");
                moreBean.setSmall("");
                beanMoreList.set(i, moreBean);
            }
            moreAdapter.notifyDataSetChanged();
            if (textType.equals("小区")) {
                title.setText("类型");
            } else if (textType.equals("成交")) {
                title.setText("面积");
            } else {
                title.setText("筛选");
            }
        }
    }

    /**
     * 确定
     */
    private void initDetermine() {
        // Applies the selected tab's working state: copies it into the saved lists, builds the
        // tab's query field, picks the tab title and flag, closes the panel through restore and
        // notifies onMyClickListener with 8. The index shift for isType 2 matches isTab.
        int selectedTabPosition = xqTab.getSelectedTabPosition();
        if (isType == 2) {//地图二次筛选 无区域菜单
            selectedTabPosition += 1;
        }
        String title = "";
        if (selectedTabPosition == 0) {//是区域
            StringBuilder stringBuilder = new StringBuilder();
            List<String> textList1 = new ArrayList<>();
            // A subway confirm drops every area-mode pick and the else branch drops every subway
            // pick, so at most one of communityId and communityIdSubway is non-empty afterwards.
            if (isDistrict == 1) {//是地铁
                valueList.clear();
                textList.clear();
                latList.clear();
                lngList.clear();
                doubleList.clear();
                latArea = "";
                lngArea = "";
                areaId = "";
                communityId = "";
                // 不限 rows are left out of the titles counted for the tab.
                for (int i = 0; i < textListSubway.size(); i++) {
                    String s = textListSubway.get(i);
                    if (!s.equals("不限")) {
                        textList1.add(s);
                    }
                }
                // The chosen line and stations are saved, so district() reopens the panel in
                // subway mode with them.
                areaIdSubwayPosition = areaIdSubway;
                valueListSubwayPosition.clear();
                valueListSubwayPosition.addAll(valueListSubway);
                int size = valueListSubway.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        String s = valueListSubway.get(i);
                        // Example: stations 11 and 14 give communityIdSubway q11q14; a chosen 不限
                        // row adds q0.
                        stringBuilder.append("q").append(s);
                    }
                    communityIdSubway = stringBuilder.toString();
                } else {
                    communityIdSubway = "";
                }
            } else {//不是地铁
                textListSubway.clear();
                valueListSubway.clear();
                areaIdSubway = "";
                areaIdSubwayPosition = "";
                communityIdSubway = "";
                doubleList.clear();
                for (int i = 0; i < textList.size(); i++) {
                    String s = textList.get(i);
                    if (!s.equals("不限")) {
                        textList1.add(s);
                    }
                }
                // The picks and district are saved so district() can restore them on reopen.
                valueListPosition.clear();
                valueListPosition.addAll(valueList);
                areaIdPosition = areaId;
                int size = valueList.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        String s = valueList.get(i);
                        // Example: communities 5 and 8 give communityId e5e8; an empty list gives
                        // an empty communityId.
                        stringBuilder.append("e").append(s);
                    }
                    communityId = stringBuilder.toString();
                } else {
                    communityId = "";
                }
                // latList and lngList were filled beside valueList, so index i pairs one
                // community's coordinates. Entries with an empty latitude are skipped and the rest
                // must parse as doubles to become LatLng points in doubleList.
                for (int i = 0; i < latList.size(); i++) {
                    String lat = latList.get(i);
                    String lng = lngList.get(i);
                    Logger.e(lat + "=lat==============lng=" + lng);
                    if (!TextUtils.isEmpty(lat)) {
                        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                        doubleList.add(latLng);
                    }
                }
            }
            // A saved district or line marks the tab active, but the areaText check below clears
            // the flag again when areaText is empty or 不限.
            if (!TextUtils.isEmpty(areaIdPosition) || !TextUtils.isEmpty(areaIdSubwayPosition)) {
                isRegionColor = true;
            }
            // Title: several named picks give 区域(n), one gives its own title, none falls back to
            // areaText or 区域 below. Example: picks [A, B, C] give 区域(3).
            int size = textList1.size();
            if (size > 0) {
                if (size > 1) {
                    title = "区域" + "(" + size + ")";
                } else {
                    title = textList1.get(0);
                }
            }
            if (!TextUtils.isEmpty(areaText) && !areaText.equals("不限")) {
                if (!TextUtils.isEmpty(latArea) && !TextUtils.isEmpty(lngArea)) {
                    // lngAreaText is replaced only when both coordinates of the last tapped left
                    // row are non-empty; otherwise it keeps its earlier value.
                    lngAreaText = new LatLng(Double.parseDouble(latArea), Double.parseDouble(lngArea));
                }
                if (TextUtils.isEmpty(title)) {
                    title = areaText;
                }
            } else {
                isRegionColor = false;
                title = "区域";
            }
            // restore sets the title and runs isTab's close path, which uses isRegionColor as set
            // above.
            restore(title);
        } else if (selectedTabPosition == 1) {//是价格
            // Typed bounds take priority over chips: when either field has text, both chip lists
            // are cleared and range gets the typed form; otherwise the chip list of the current
            // mode is saved and encoded, and all four typed bounds are emptied.
            smallPrice = itemSmallPrice.getText().toString().trim();
            largePrice = itemLargePrice.getText().toString().trim();
            // Both saved chip lists are emptied first, so only the branch taken below refills one
            // of them.
            valueDListPricePosition.clear();
            valueListPricePosition.clear();
            StringBuilder stringBuilder = new StringBuilder();
            if (TextUtils.isEmpty(smallPrice) && TextUtils.isEmpty(largePrice)) {
                smallMMPrice = "";//价格 小 单价
                largeMMPrice = "";//价格 大 单价
                smallLevelPrice = "";//价格 小 总价
                largeLevelPrice = "";//价格 大 总价
                range = "";
                // Example: one total chip with id 4 and title 200-300万 gives range m4, that title
                // and isPriceColor1 true. A lone 不限 chip still adds its id to range but keeps the
                // default title and no highlight.
                if (typePrice.equals("总价")) {
                    valueDListPrice.clear();
                    valueListPricePosition.addAll(valueListPrice);
                    isPriceColor = false;
                    int size = valueListPrice.size();
                    if (size > 0) {
                        if (size > 1) {
                            if (textType.equals("租房")) {
                                title = "租金" + "(" + size + ")";
                            } else if (textType.equals("小区")) {
                                title = "均价" + "(" + size + ")";
                            } else {
                                title = "价格" + "(" + size + ")";
                            }
                        } else {
                            String titles = valueListPrice.get(0).getTitle();
                            if (titles.equals("不限")) {
                                if (textType.equals("租房")) {
                                    title = "租金";
                                } else if (textType.equals("小区")) {
                                    title = "均价";
                                } else {
                                    title = "价格";
                                }
                                isPriceColor1 = false;
                            } else {
                                title = titles;
                                isPriceColor1 = true;
                            }
                        }
                        // Each chosen total chip adds m plus its id, in selection order.
                        for (int i = 0; i < size; i++) {
                            String id = valueListPrice.get(i).getId();
                            stringBuilder.append("m").append(id);
                        }
                    } else {
                        isPriceColor1 = false;
                        if (textType.equals("租房")) {
                            title = "租金";
                        } else if (textType.equals("小区")) {
                            title = "均价";
                        } else {
                            title = "价格";
                        }
                    }
                } else if (typePrice.equals("单价")) {
                    valueListPrice.clear();
                    valueDListPricePosition.addAll(valueDListPrice);
                    isPriceColor1 = false;
                    int size = valueDListPrice.size();
                    if (size > 0) {
                        if (size > 1) {
                            if (textType.equals("租房")) {
                                title = "租金" + "(" + size + ")";
                            } else if (textType.equals("小区")) {
                                title = "均价" + "(" + size + ")";
                            } else {
                                title = "价格" + "(" + size + ")";
                            }
                        } else {
                            String titles = valueDListPrice.get(0).getTitle();
                            if (titles.equals("不限")) {
                                if (textType.equals("租房")) {
                                    title = "租金";
                                } else if (textType.equals("小区")) {
                                    title = "均价";
                                } else {
                                    title = "价格";
                                }
                                isPriceColor = false;
                            } else {
                                title = titles;
                                isPriceColor = true;
                            }
                        }
                        for (int i = 0; i < size; i++) {
                            String id = valueDListPrice.get(i).getId();
                            stringBuilder.append("p").append(id);
                        }
                    } else {
                        isPriceColor = false;
                        if (textType.equals("租房")) {
                            title = "租金";
                        } else if (textType.equals("小区")) {
                            title = "均价";
                        } else {
                            title = "价格";
                        }
                    }
                }
            } else {
                // Example: small empty and large 300 in 总价 mode give range msme300 and the title
                // 300万以下; both bounds give 100-300万 and ms100me300.
                if (typePrice.equals("总价")) {//是总价
                    smallMMPrice = "";//价格 小 单价
                    largeMMPrice = "";//价格 大 单价
                    smallLevelPrice = smallPrice;//价格 小 总价
                    largeLevelPrice = largePrice;//价格 大 总价
                    isPriceColor1 = true;
                    isPriceColor = false;
                    if (TextUtils.isEmpty(smallLevelPrice)) {//小 不存在
                        title = largeLevelPrice + "万以下";
                    } else if (TextUtils.isEmpty(largeLevelPrice)) {//大 不存在
                        title = smallLevelPrice + "万以上";
                    } else {
                        title = smallLevelPrice + "-" + largeLevelPrice + "万";
                    }
                    // The raw typed text goes into the query unscaled in total mode.
                    stringBuilder.append("ms").append(smallPrice).append("me").append(largePrice);
                } else if (typePrice.equals("单价")) {//是单价
                    smallLevelPrice = "";//价格 小 总价
                    largeLevelPrice = "";//价格 大 总价
                    smallMMPrice = smallPrice;//价格 小 单价
                    largeMMPrice = largePrice;//价格 大 单价
                    isPriceColor = true;
                    isPriceColor1 = false;
                    String unit;
                    // Rent is sent as typed, in 元. Other unit prices are typed in 万 and sent
                    // multiplied by 10000 as double text, and a missing bound becomes 0.0 rather
                    // than empty. Example: small "1.5" and large empty give "ps15000.0pe0.0" with
                    // the title "1.5万以上". Non-numeric text, such as a lone ".", counts as 0.
                    if (textType.equals("租房")) {
                        stringBuilder.append("ps").append(smallPrice).append("pe").append(largePrice);
                        unit = "元";
                    } else {
                        unit = "万";
                        double smallUnitPrice;
                        if (!TextUtils.isEmpty(smallPrice)) {
                            smallUnitPrice = NumberParser.parseDouble(smallPrice) * 10000;
                        } else {
                            smallUnitPrice = 0.0;
                        }
                        double largeUnitPrice;
                        if (!TextUtils.isEmpty(largePrice)) {
                            largeUnitPrice = NumberParser.parseDouble(largePrice) * 10000;
                        } else {
                            largeUnitPrice = 0.0;
                        }
                        stringBuilder.append("ps").append(smallUnitPrice).append("pe").append(largeUnitPrice);
                    }
                    if (TextUtils.isEmpty(smallPrice)) {//小 不存在
                        title = largeMMPrice + unit + "以下";
                    } else if (TextUtils.isEmpty(largePrice)) {//大 不存在
                        title = smallMMPrice + unit + "以上";
                    } else {
                        title = smallMMPrice + "-" + largeMMPrice + unit;
                    }
                }
                // Typed bounds replace chips, so the adapter gets null and both working chip lists
                // are emptied.
                priceAdapter.setIsChck(null);
                valueDListPrice.clear();
                valueListPrice.clear();
            }
            range = stringBuilder.toString();
            restore(title);
        } else if (selectedTabPosition == 2) {//是房型
            // House age for 小区 and rooms for the other types share this path; the query goes to
            // levelKyStr for 小区 and to rangeModel otherwise.
            String unit;//单位
            if (textType.equals("小区")) {//小区
                title = "房龄";
                unit = "年";
            } else {
                title = "户型";
                unit = "室";
            }
            model_small = modelSmall.getText().toString().trim();//数据小
            model_large = modelLarge.getText().toString().trim();//数据大
            valueDListHouseTypePosition.clear();
            valueListHouseTypePosition.clear();
            StringBuilder stringBuilder = new StringBuilder();
            if (TextUtils.isEmpty(model_small) && TextUtils.isEmpty(model_large)) {
                // Example: 整租 chips with ids 2 and 3 give y0b2y0b3 and the title 户型(2); for 小区 the
                // same ids give g2g3 and 房龄(2). The typed bounds of both modes are emptied only
                // when at least one chip is chosen.
                if (typeHouse.equals("整租")) {
                    valueDListHouseType.clear();
                    int size = valueListHouseType.size();
                    valueListHouseTypePosition.addAll(valueListHouseType);
                    if (size > 0) {
                        smallMMModel = "";//小 整租
                        largeMMModel = "";//大 整租
                        smallMMLeveModel = "";//小 合租
                        largeMMLeveModel = "";//大 合租
                        if (size > 1) {
                            title = title + "(" + size + ")";
                            isModelColor = true;
                        } else {
                            String titles = valueListHouseType.get(0).getTitle();
                            if (titles.equals("不限")) {
                                isModelColor = false;
                            } else {
                                title = titles;
                                isModelColor = true;
                            }
                        }
                        for (int i = 0; i < size; i++) {
                            String id = valueListHouseType.get(i).getId();
                            if (textType.equals("小区")) {
                                stringBuilder.append("g").append(id);
                            } else {
                                stringBuilder.append("y0b").append(id);
                            }
                        }
                    } else {
                        isModelColor = false;
                    }
                } else {
                    // The 合租 chip branch clears the 整租 working list and encodes each chip as
                    // y1b<id>.
                    valueListHouseType.clear();
                    int size = valueDListHouseType.size();
                    valueDListHouseTypePosition.addAll(valueDListHouseType);
                    if (size > 0) {
                        smallMMModel = "";//小 整租
                        largeMMModel = "";//大 整租
                        smallMMLeveModel = "";//小 合租
                        largeMMLeveModel = "";//大 合租
                        if (size > 1) {
                            title = title + "(" + size + ")";
                            isModelColor = true;
                        } else {
                            String titles = valueDListHouseType.get(0).getTitle();
                            if (titles.equals("不限")) {
                                isModelColor = false;
                            } else {
                                title = titles;
                                isModelColor = true;
                            }
                        }
                        for (int i = 0; i < size; i++) {
                            String id = valueDListHouseType.get(i).getId();
                            stringBuilder.append("y1b").append(id);
                        }
                    } else {
                        isModelColor = false;
                    }
                }
            } else {
                // The typed range sets the pair of the current rent mode and empties the other
                // pair.
                if (typeHouse.equals("整租")) {//是整租
                    smallMMModel = model_small;//小 整租
                    largeMMModel = model_large;//大 整租
                    smallMMLeveModel = "";//小 合租
                    largeMMLeveModel = "";//大 合租
                    stringBuilder.append("y0");
                } else {//是合租
                    smallMMLeveModel = model_small;//小 合租
                    largeMMLeveModel = model_large;//大 合租
                    smallMMModel = "";//小 整租
                    largeMMModel = "";//大 整租
                    stringBuilder.append("y1");
                }
                // Example: 整租 with 2 and an empty upper bound gives y0b2, and the title 2室以上; for
                // 小区 the prefix is still y0 while the unit becomes 年.
                stringBuilder.append("b").append(model_small).append(",").append(model_large);
                if (TextUtils.isEmpty(model_small)) {//小 不存在
                    title = model_large + unit + "以下";
                } else if (TextUtils.isEmpty(model_large)) {//大 不存在
                    title = model_small + unit + "以上";
                } else {
                    title = model_small + "-" + model_large + unit;
                }
                isModelColor = true;
                valueListHouseType.clear();
                valueDListHouseType.clear();
            }
            if (textType.equals("小区")) {//小区
                levelKyStr = stringBuilder.toString();
            } else {
                rangeModel = stringBuilder.toString();
            }
            restore(title);
        } else if (selectedTabPosition == 3) {//是筛选
            // Walks each group: the titles in its working list count toward the tab title, the
            // list is saved into the *Position list for the group's type and set as its selected
            // list, and most types append prefixed ids to selectMore. Types 1, 6, 9, 10, 11 and 14
            // are saved but add no ids.
            StringBuilder stringBuilder = new StringBuilder();
            List<String> textList = new ArrayList<>();
            if (beanMoreList != null && beanMoreList.size() > 0) {
                for (int i = 0; i < beanMoreList.size(); i++) {
                    MoreBean moreBean = beanMoreList.get(i);
                    List<KeyValueBean> valueDListField = moreBean.getValueList();
                    if (valueDListField != null) {
                        for (int j = 0; j < valueDListField.size(); j++) {
                            KeyValueBean bean = valueDListField.get(j);
                            String name = bean.getTitle();
                            textList.add(name);
                        }
                        int type = moreBean.getType();
                        if (type == 1) {//房型
                            valueListHouseTypePosition.clear();
                            valueListHouseTypePosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueListHouseTypePosition);
                        } else if (type == 2) {//销售状态
                            valueDListStatusPosition.clear();
                            valueDListStatusPosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListStatusPosition);
                            for (int k = 0; k < valueDListStatusPosition.size(); k++) {
                                String id = valueDListStatusPosition.get(k).getId();
                                stringBuilder.append("s").append(id);
                            }
                        } else if (type == 3) {//类型
                            valueDListProgressPosition.clear();
                            valueDListProgressPosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListProgressPosition);
                            for (int k = 0; k < valueDListProgressPosition.size(); k++) {
                                String id = valueDListProgressPosition.get(k).getId();
                                stringBuilder.append("t").append(id);
                            }
                        } else if (type == 5) {//特色
                            valueDListLabelPosition.clear();
                            valueDListLabelPosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListLabelPosition);
                            for (int k = 0; k < valueDListLabelPosition.size(); k++) {//特色标签
                                String id = valueDListLabelPosition.get(k).getId();
                                stringBuilder.append("l").append(id);
                            }
                        } else if (type == 6) {
                            valueDListUseTypePosition.clear();
                            valueDListUseTypePosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListUseTypePosition);
                        } else if (type == 9) {
                            valueDListReportStatusPosition.clear();
                            valueDListReportStatusPosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListReportStatusPosition);
                        } else if (type == 10) {
                            valueDListTimePosition.clear();
                            valueDListTimePosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListTimePosition);
                        } else if (type == 11) {
                            valueDListTimePosition.clear();
                            valueDListTimePosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListTimePosition);
                        } else if (type == 12) {//面积
                            String small = moreBean.getSmall();
                            String large = moreBean.getLarge();
                            noodlesMMSmall = small;
                            noodlesMMLarge = large;
                            // Typed area bounds win over chips: the saved chip list is emptied and
                            // one title such as 80-120㎡ plus as80ae120 is added, while the group's
                            // chip titles were already counted above.
                            if (TextUtils.isEmpty(small) && TextUtils.isEmpty(large)) {
                                valueDListAcreagePosition.clear();
                                valueDListAcreagePosition.addAll(valueDListField);//面积选中
                                moreBean.setValueSelectedList(valueDListAcreagePosition);
                                for (int k = 0; k < valueDListAcreagePosition.size(); k++) {//面积
                                    String id = valueDListAcreagePosition.get(k).getId();
                                    stringBuilder.append("a").append(id);
                                }
                            } else {
                                valueDListAcreagePosition.clear();
                                textList.add(small + "-" + large + "㎡");
                                stringBuilder.append("as").append(small).append("ae").append(large);
                            }
                        } else if (type == 13) {//房龄
                            valueDListLevelPosition.clear();
                            valueDListLevelPosition.addAll(valueDListField);//房龄选中
                            moreBean.setValueSelectedList(valueDListLevelPosition);
                            for (int k = 0; k < valueDListLevelPosition.size(); k++) {//房龄
                                String id = valueDListLevelPosition.get(k).getId();
                                stringBuilder.append("g").append(id);
                            }
                        } else if (type == 14) {//特色
                            valueDListLabelPosition.clear();
                            valueDListLabelPosition.addAll(valueDListField);
                            moreBean.setValueSelectedList(valueDListLabelPosition);//更多选中
                        } else if (type == 15) {//装修
                            valueDListUseTypePosition.clear();
                            valueDListUseTypePosition.addAll(valueDListField);//更多选中
                            moreBean.setValueSelectedList(valueDListUseTypePosition);
                            for (int k = 0; k < valueDListUseTypePosition.size(); k++) {
                                String id = valueDListUseTypePosition.get(k).getId();
                                stringBuilder.append("i").append(id);
                            }
                        } else if (type == 16) {//朝向
                            valueDListReportStatusPosition.clear();
                            valueDListReportStatusPosition.addAll(valueDListField);//更多选中
                            moreBean.setValueSelectedList(valueDListReportStatusPosition);
                            for (int k = 0; k < valueDListReportStatusPosition.size(); k++) {
                                String id = valueDListReportStatusPosition.get(k).getId();
                                stringBuilder.append("r").append(id);
                            }
                        } else if (type == 17) {//楼层
                            valueDListTagTypePosition.clear();
                            valueDListTagTypePosition.addAll(valueDListField);//更多选中
                            moreBean.setValueSelectedList(valueDListTagTypePosition);
                            for (int k = 0; k < valueDListTagTypePosition.size(); k++) {//楼层
                                String id = valueDListTagTypePosition.get(k).getId();
                                stringBuilder.append("f").append(id);
                            }
                        } else if (type == 18) {//开盘时间
                            valueDListTimePosition.clear();
                            valueDListTimePosition.addAll(valueDListField);//更多选中
                            moreBean.setValueSelectedList(valueDListTimePosition);
                            for (int k = 0; k < valueDListTimePosition.size(); k++) {
                                String id = valueDListTimePosition.get(k).getId();
                                stringBuilder.append("n").append(id);
                            }
                        }
                    }
                    // The group is written back at its own index; the list keeps its size and
                    // order.
                    beanMoreList.set(i, moreBean);
                }
            }
            // Title: one entry shows as it is, several give 筛选(n), or 类型(n) for 小区 and 面积(n) for
            // 成交. Example: 在售 and one type give 筛选(2).
            int size = textList.size();
            if (size > 0) {
                if (size > 1) {
                    if (TextUtils.equals(textType, "小区")) {
                        title = "类型" + "(" + size + ")";
                    } else if (TextUtils.equals(textType, "成交")) {
                        title = "面积" + "(" + size + ")";
                    } else {
                        title = "筛选" + "(" + size + ")";
                    }
                } else {
                    title = textList.get(0);
                }
                isMoreClickColor = true;
            } else {
                isMoreClickColor = false;
                if (TextUtils.equals(textType, "小区")) {
                    title = "类型";
                } else if (TextUtils.equals(textType, "成交")) {
                    title = "面积";
                } else {
                    title = "筛选";
                }
            }
            selectMore = stringBuilder.toString();
            restore(title);
        } else if (selectedTabPosition == 4) {
            // The sort panel already stored its choice on tap, so this branch only sets the title.
            if (!TextUtils.isEmpty(textOrder) && !textOrder.equals("默认排序")) {//排序都在里面选中
                restore(textOrder);
            } else {
                restore("排序");
            }
        }
        // Runs after every branch, including an index past 4 where nothing above changed.
        if (onMyClickListener != null) {
            onMyClickListener.onClicktr(itemDetermineRegion, 8);
        }
    }

    /**
     * 总价或单价
     */
    public void priceButton(String title) {
        // Redraws the price panel for typePrice. For 新房 it refills priceList from sumPriceList or
        // dPriceList and colours the two switches; other types keep priceList. If the mode's flag
        // is set, saved typed bounds go back into the fields, or the mode's chips are marked when
        // there are none; otherwise that mode's working chips and both fields are cleared.
        switch (typePrice) {
            case "总价":
                if (textType.equals("新房")) {
                    priceList.clear();
                    itemPriceDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.a777777));//淡灰色
                    itemPriceLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));//天蓝色
                    priceList.addAll(sumPriceList);//默认加载 总价
                }
                // Example: a confirmed 100 to 300 in 总价 mode puts 100 and 300 back into the fields
                // and unmarks the chips; a confirmed chip leaves the fields empty and marks it.
                if (isPriceColor1) {
                    if (TextUtils.isEmpty(smallLevelPrice) && TextUtils.isEmpty(largeLevelPrice)) {
                        priceAdapter.setIsChck(valueListPrice);
                        itemSmallPrice.setText("");
                        itemLargePrice.setText("");
                    } else {
                        itemSmallPrice.setText(smallLevelPrice);
                        itemLargePrice.setText(largeLevelPrice);
                        priceAdapter.setIsChck(null);
                    }
                } else {
                    valueListPrice.clear();
                    priceAdapter.setIsChck(valueListPrice);//没有选中 不显示
                    itemSmallPrice.setText("");
                    itemLargePrice.setText("");
                }
                break;
            case "单价":
                if (textType.equals("新房")) {
                    priceList.clear();
                    itemPriceDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));//天蓝色
                    itemPriceLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.a777777));//淡灰色
                    priceList.addAll(dPriceList);
                }
                if (isPriceColor) {
                    if (TextUtils.isEmpty(smallMMPrice) && TextUtils.isEmpty(largeMMPrice)) {
                        priceAdapter.setIsChck(valueDListPrice);
                        itemSmallPrice.setText("");
                        itemLargePrice.setText("");
                    } else {
                        itemSmallPrice.setText(smallMMPrice);
                        itemLargePrice.setText(largeMMPrice);
                        priceAdapter.setIsChck(null);
                    }
                } else {
                    valueDListPrice.clear();
                    priceAdapter.setIsChck(valueDListPrice);//没有选中 不显示
                    itemSmallPrice.setText("");
                    itemLargePrice.setText("");
                }
                break;
        }
    }

    /**
     * 整租或合租
     */
    public void modelButton(String title) {
        // Redraws the room panel for typeHouse and colours the two switches. When isModelColor is
        // set or title is 户型, the current mode's chips are marked, its typed pair goes back into
        // the fields and the other mode's working chips are cleared; otherwise the current mode's
        // chips and the fields are cleared.
        switch (typeHouse) {
            case "整租":
                itemModelDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.a777777));//淡灰色
                itemModelLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));//天蓝色
                // isModelColor is shared by both rent modes, so an active filter in one mode also
                // takes this branch after switching to the other.
                if (isModelColor || title.equals("户型")) {
                    usedModelAdapter.setIsChck(valueListHouseType);
                    modelSmall.setText(smallMMModel);
                    modelLarge.setText(largeMMModel);
                    valueDListHouseType.clear();
                } else {
                    valueListHouseType.clear();
                    usedModelAdapter.setIsChck(valueListHouseType);//没有选中 不显示
                    modelSmall.setText("");
                    modelLarge.setText("");
                }
                break;

            case "合租":
                itemModelDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));//天蓝色
                itemModelLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.a777777));//淡灰色
                if (isModelColor || title.equals("户型")) {
                    usedModelAdapter.setIsChck(valueDListHouseType);
                    modelSmall.setText(smallMMLeveModel);
                    modelLarge.setText(largeMMLeveModel);
                    valueListHouseType.clear();
                } else {
                    valueDListHouseType.clear();
                    usedModelAdapter.setIsChck(valueDListHouseType);
                    modelSmall.setText("");
                    modelLarge.setText("");
                }
                break;
        }
    }

    /**
     * 地铁 区域 按当前 isDistrict 刷新
     *
     * @param type 未使用
     */
    public void districtButton(int type) {
        // Redraws the area panel for isDistrict. Subway mode converts each subwayList line into a
        // DistrictBean with its stations as children, replaces beanList with them and loads the
        // stations of areaIdSubway; area mode puts the districts from beanSubwayList back and
        // loads the children of areaId. Both adapters are then refreshed and both lists scroll to
        // the chosen rows.
        if (isDistrict == 1) {
            metroClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));//天蓝色
            TextPaint paint = metroClick.getPaint();
            paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.0f);
            regionClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
            TextPaint paint1 = regionClick.getPaint();
            paint1.setStyle(TextPaint.Style.FILL);
            // Station names are copied into the title field, so the adapter shows lines and
            // stations the same way as districts and communities.
            List<DistrictBean> list = new ArrayList<>();
            communityList.clear();
            if (subwayList != null) {
                for (int i = 0; i < subwayList.size(); i++) {
                    SubwayBean subwayBean = subwayList.get(i);
                    DistrictBean districtBean = new DistrictBean();
                    List<SubwayBean.ChildBean> child = subwayBean.getChild();
                    if (child != null) {
                        List<DistrictBean.ChildBean> childBeans = new ArrayList<>();
                        for (int j = 0; j < child.size(); j++) {
                            SubwayBean.ChildBean childBean = child.get(j);
                            DistrictBean.ChildBean childBean1 = new DistrictBean.ChildBean();
                            childBean1.setId(childBean.getId());
                            childBean1.setTitle(childBean.getName());
                            childBeans.add(childBean1);
                        }
                        districtBean.setChild(childBeans);
                    }
                    districtBean.setId(subwayBean.getId());
                    districtBean.setTitle(subwayBean.getName());
                    list.add(districtBean);
                }
            }
            if (list.size() > 0) {
                beanList.clear();
                beanList.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    DistrictBean districtBean = list.get(i);
                    // A chosen id of "0", the id of 不限 rows, loads no stations.
                    if (TextUtils.equals(districtBean.getId(), areaIdSubway) && !areaIdSubway.equals("0")) {//非不限 查找对应线路
                        List<DistrictBean.ChildBean> childBeans = beanList.get(i).getChild();
                        if (childBeans != null && childBeans.size() > 0) {
                            communityList.addAll(childBeans);//这是地铁
                        }
                        break;
                    }
                }
            }
            // The first-row check stops a second 不限 being added when the rows already start with
            // one.
            if (communityList.size() > 0) {//插入 全部
                String title1 = communityList.get(0).getTitle();
                if (!title1.equals("不限")) {
                    DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                    childBean.setTitle("不限");
                    childBean.setId("0");
                    childBean.setLat("0");
                    childBean.setLng("0");
                    communityList.add(0, childBean);
                }
            }
            // areaAdapter and communityAdapter are dereferenced here without checks; district()
            // creates them, and mList calls this only when both exist.
            areaAdapter.setPos(areaIdSubway);//刷新区域数据
            communityAdapter.setStringList(valueListSubway);//刷新
            // Scrolls the left list to the chosen line and the right list to the first picked
            // station, leaving them in place when nothing matches.
            for (int i = 0; i < beanList.size(); i++) {
                DistrictBean districtBean = beanList.get(i);
                if (districtBean.getId().equals(areaIdSubway)) {
                    regionA.scrollToPosition(i);//滚动到选中位置
                    break;
                }
            }
            for (int i = 0; i < communityList.size(); i++) {
                DistrictBean.ChildBean childBean = communityList.get(i);
                if (valueListSubway.contains(childBean.getId())) {
                    regionB.scrollToPosition(i);//滚动到选中位置
                    break;
                }
            }
        } else if (isDistrict == 2) {
            regionClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));//天蓝色
            TextPaint paint1 = regionClick.getPaint();
            paint1.setStyle(TextPaint.Style.FILL_AND_STROKE);
            paint1.setStrokeWidth(1.2f);
            metroClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
            TextPaint paint = metroClick.getPaint();
            paint.setStyle(TextPaint.Style.FILL);
            communityList.clear();
            if (beanSubwayList != null && beanSubwayList.size() > 0) {
                beanList.clear();
                beanList.addAll(beanSubwayList);
                for (int i = 0; i < beanSubwayList.size(); i++) {
                    DistrictBean districtBean = beanSubwayList.get(i);
                    // A chosen district of "0" loads no children, so the right list stays empty.
                    if (TextUtils.equals(districtBean.getId(), areaId) && !areaId.equals("0")) {//非不限 查找对应市区
                        List<DistrictBean.ChildBean> childBeans = beanList.get(i).getChild();
                        if (childBeans != null && childBeans.size() > 0) {
                            communityList.addAll(childBeans);
                        }
                        break;
                    }
                }
            }
            if (communityList.size() > 0) {//插入 全部
                String title1 = communityList.get(0).getTitle();
                if (!title1.equals("不限")) {
                    DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                    childBean.setTitle("不限");
                    childBean.setId("0");
                    childBean.setLat("0");
                    childBean.setLng("0");
                    communityList.add(0, childBean);
                }
            }
            areaAdapter.setPos(areaId);//刷新区域数据
            communityAdapter.setStringList(valueList);//刷新
            for (int i = 0; i < beanList.size(); i++) {
                DistrictBean districtBean = beanList.get(i);
                if (districtBean.getId().equals(areaId)) {
                    regionA.scrollToPosition(i);//滚动到选中位置
                    break;
                }
            }
            for (int i = 0; i < communityList.size(); i++) {
                DistrictBean.ChildBean childBean = communityList.get(i);
                if (valueList.contains(childBean.getId())) {
                    regionB.scrollToPosition(i);//滚动到选中位置
                    break;
                }
            }
        }
    }

    /**
     * 根据屏幕宽度 自动修改子类宽高
     */
    private void initWidth(EditText editText) {
        // Sets the field's width to a quarter of (this view's width − Q.dip2px(78f)). Example: a
        // width of 1080 and 234 from Q.dip2px give (1080 − 234) / 4 = 211.
        int p = (getWidth() - Q.dip2px(getContext(), 78f)) / 4;
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        layoutParams.width = p;
        editText.setLayoutParams(layoutParams);
    }

    /**
     * 重置 默认添加 不限
     */
    private List<KeyValueBean> addKeyValue(List<KeyValueBean> list) {
        // Puts a 不限 entry with key and id "0" at index 0 of the given list and returns that same
        // list.
        KeyValueBean bean = new KeyValueBean();
        bean.setTitle("不限");
        bean.setKey("0");
        bean.setId("0");
        list.add(0, bean);
        return list;
    }

    /**
     * 地图接口数据跳转刷新
     */
    public void pList(ArrayList<ParamListBean> paramListMap) {
        // Type 0 runs mList in its automatic mode, which also fills fields and selections and
        // retitles tabs.
        mList(paramListMap, 0);//0 自动选中并刷新菜单
    }

    /**
     * 地图接口数据跳转刷新
     */
    public void pList(ArrayList<ParamListBean> paramListMap, int type) {
        mList(paramListMap, type);
    }

    /**
     * 地图接口数据跳转刷新
     */
    public void mList(ArrayList<ParamListBean> paramListMap, int type) {
        // Applies filters passed from outside after clearing all state with eliminate. The first
        // entry's key picks the branch: ps or ms for price, n1, s1, l1 or l2 for fixed extra
        // options, c for nothing, and any other key for area or subway keys d, e, w and q. With
        // type 0 it also fills fields and selections, sets posList and writes the title through
        // restore; other types set only the query fields.
        if (paramListMap == null || paramListMap.size() <= 0) return;//参数为空 不执行
        eliminate();//重置所有筛选
        ParamListBean paramListBean = paramListMap.get(0);
        String paramKey = paramListBean.getKey();
        if (paramKey.equals("ps") || paramKey.equals("ms")) {//是价格
            valueListPrice.clear();
            valueDListPrice.clear();
            // Example with type 0: ms 100 and me 200 in 总价 mode give the fields 100 and 200, range
            // ms100me200, the Level pair and the title 100-200. The keys only choose which field
            // gets each value; typePrice picks the query prefix.
            String small = "", large;
            if (type == 0) {
                for (int i = 0; i < paramListMap.size(); i++) {
                    ParamListBean bean = paramListMap.get(i);
                    String key = bean.getKey();
                    String value = bean.getValue();
                    if (key.equals("ps")) {//单价 小
                        itemSmallPrice.setText(value);
                    } else if (key.equals("pe")) {//单价 大
                        itemLargePrice.setText(value);
                    } else if (key.equals("ms")) {//总价 小
                        itemSmallPrice.setText(value);
                    } else if (key.equals("me")) {//总价 大
                        itemLargePrice.setText(value);
                    }
                }
                // The bounds are read back from the fields, so a missing key leaves an empty bound
                // in range and title.
                small = itemSmallPrice.getText().toString();
                large = itemLargePrice.getText().toString();
                if (typePrice.equals("总价")) {//总价
                    range = "ms" + small + "me" + large;
                    smallLevelPrice = small;
                    largeLevelPrice = large;
                    isPriceColor1 = true;
                } else {//单价
                    range = "ps" + small + "pe" + large;
                    smallMMPrice = small;
                    largeMMPrice = large;
                    isPriceColor = true;
                }
                // eliminate left no tab selected, so restore styles tab 1 through posList.
                posList = 1;
            } else {
                // Without type 0 only range is set; when a key appears more than once, the last
                // value wins.
                large = "";
                for (int i = 0; i < paramListMap.size(); i++) {
                    ParamListBean bean = paramListMap.get(i);
                    String key = bean.getKey();
                    String value = bean.getValue();
                    if (key.equals("ps") || key.equals("ms")) {
                        small = value;
                    } else if (key.equals("pe") || key.equals("me")) {
                        large = value;
                    }
                }
                if (typePrice.equals("总价")) {//总价
                    range = "ms" + small + "me" + large;
                } else {//单价
                    range = "ps" + small + "pe" + large;
                }
            }
            if (type == 0) {//是 自动
                restore(small + "-" + large);
                // One second later the unit working list, emptied at the start of this branch, is
                // handed to the price adapter if it exists by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (priceAdapter != null) {
                            priceAdapter.setIsChck(valueDListPrice);
                        }
                    }
                }, 1000);
            }
        } else if (paramKey.equals("n1")) {//最近开盘
            // The code is appended to selectMore before the type check, so it is part of the query
            // in both modes. With type 0, one bean (最近开盘, id 1) becomes the saved open-time
            // selection, the 筛选 tab is styled through posList 3, and one second later the type 18
            // group gets it as value and selection.
            selectMore += "n1";
            if (type != 0) return;//不是自动加载
            posList = 3;
            valueDListTimePosition.clear();
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setTitle("最近开盘");
            keyValueBean.setId("1");
            valueDListTimePosition.add(keyValueBean);
            isMoreClickColor = true;
            restore("最近开盘");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int j = 0; j < beanMoreList.size(); j++) {
                        MoreBean moreBean = beanMoreList.get(j);
                        if (moreBean.getType() == 18) {
                            moreBean.setValueList(keyValueBean);//设置选中
                            moreBean.setValueSelectedList(valueDListTimePosition);//刷新 索引
                            beanMoreList.set(j, moreBean);
                            if (moreAdapter != null) {
                                moreAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            }, 1000);
        } else if (paramKey.equals("s1")) {//新房在售
            // Same pattern as n1 for the sale status group (type 2), with one 在售 bean of id 1.
            selectMore += "s1";
            if (type != 0) return;//不是自动加载
            valueDListStatusPosition.clear();
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setTitle("在售");
            keyValueBean.setId("1");
            valueDListStatusPosition.add(keyValueBean);
            isMoreClickColor = true;
            posList = 3;
            restore("在售");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int j = 0; j < beanMoreList.size(); j++) {
                        MoreBean moreBean = beanMoreList.get(j);
                        if (moreBean.getType() == 2) {
                            moreBean.setValueList(keyValueBean);//设置选中
                            moreBean.setValueSelectedList(valueDListStatusPosition);//刷新 索引
                            beanMoreList.set(j, moreBean);
                            if (moreAdapter != null) {
                                moreAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            }, 1000);
        } else if (paramKey.equals("l1")) {//优惠好盘
            // Same pattern for the label group (type 5), with one 优惠好盘 bean of id 1.
            selectMore += "l1";
            if (type != 0) return;//不是自动
            valueDListLabelPosition.clear();
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setTitle("优惠好盘");
            keyValueBean.setId("1");
            valueDListLabelPosition.add(keyValueBean);
            isMoreClickColor = true;

            posList = 3;
            restore("优惠好盘");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int j = 0; j < beanMoreList.size(); j++) {
                        MoreBean moreBean = beanMoreList.get(j);
                        if (moreBean.getType() == 5) {
                            moreBean.setValueList(keyValueBean);//设置选中
                            moreBean.setValueSelectedList(valueDListLabelPosition);//刷新 索引
                            beanMoreList.set(j, moreBean);
                            if (moreAdapter != null) {
                                moreAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            }, 1000);
        } else if (paramKey.equals("l2")) {//独家代理
            // Same pattern for the label group (type 5), with one 独家代理 bean of id 2.
            selectMore += "l2";
            if (type != 0) return;//不是自动
            valueDListLabelPosition.clear();
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setTitle("独家代理");
            keyValueBean.setId("2");
            valueDListLabelPosition.add(keyValueBean);
            isMoreClickColor = true;
            posList = 3;
            restore("独家代理");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int j = 0; j < beanMoreList.size(); j++) {
                        MoreBean moreBean = beanMoreList.get(j);
                        if (moreBean.getType() == 5) {
                            moreBean.setValueList(keyValueBean);//设置选中
                            moreBean.setValueSelectedList(valueDListLabelPosition);//刷新 索引
                            beanMoreList.set(j, moreBean);
                            if (moreAdapter != null) {
                                moreAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            }, 1000);
        } else if (paramKey.equals("c")) {//小区 不处理

        } else {
            // Working and saved area and subway lists are emptied before the keys are read.
            valueList.clear();
            textList.clear();
            valueListSubway.clear();
            textListSubway.clear();
            valueListPosition.clear();
            valueListSubwayPosition.clear();
            String titles = "";
            // d and w set the district or line and its title; e and q add one community or station
            // to the working and saved lists. Example: e 12 and e 15 with a d row give communityId
            // e12e15 and the title 多选, one e gives its own title, and with no d or w row the title
            // is 区域.
            if (type == 0) {
                List<String> valueList1 = new ArrayList<>();
                List<String> titleList = new ArrayList<>();
                for (int i = 0; i < paramListMap.size(); i++) {
                    ParamListBean bean = paramListMap.get(i);
                    String key = bean.getKey();
                    String title = bean.getTitle();
                    String value = bean.getValue();
                    if (key.equals("d")) {//非地铁
                        areaText = title;
                        areaId = value;
                        areaIdPosition = value;
                        isDistrict = 2;
                        posList = 0;
                    } else if (key.equals("e")) {
                        valueList1.add(value);
                        titleList.add(title);
                        valueList.add(value);
                        valueListPosition.add(value);
                        textList.add(title);
                        // communityId is built here by key + value and then rebuilt below from
                        // valueList, which gives the same e-prefixed form.
                        communityId = communityId + key + value;
                        isDistrict = 2;
                        posList = 0;
                    } else if (key.equals("w")) {//地铁
                        areaText = title;
                        areaIdSubway = value;
                        areaIdSubwayPosition = value;
                        isDistrict = 1;
                        posList = 0;
                    } else if (key.equals("q")) {
                        valueList1.add(value);
                        titleList.add(title);
                        valueListSubway.add(value);
                        valueListSubwayPosition.add(value);
                        textListSubway.add(title);
                        communityIdSubway = communityIdSubway + key + value;
                        isDistrict = 1;
                        posList = 0;
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                int size = valueList.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        String s = valueList.get(i);
                        stringBuilder.append("e").append(s);
                    }
                    communityId = stringBuilder.toString();
                } else {
                    communityId = "";
                }
                size = titleList.size();
                if (size > 0) {
                    if (size > 1) {
                        titles = "多选";
                    } else {
                        titles = titleList.get(0);
                    }
                }
                if (!TextUtils.isEmpty(areaText)) {
                    if (TextUtils.isEmpty(titles)) {
                        titles = areaText;
                    }
                } else {
                    titles = "区域";
                }
                // The tab is marked active for any area input in automatic mode, including an
                // empty result.
                isRegionColor = true;
                // districtButton needs both adapters, so it runs only after the area panel has
                // been opened once.
                if (areaAdapter != null && communityAdapter != null) {
                    districtButton(3);//按当前类型刷新
                }
                restore(titles);
            } else {//非自动查询
                // Only the ids and query strings are set. communityId and communityIdSubway grow
                // from the empty strings eliminate left, so e 12 then e 15 give e12e15.
                for (int i = 0; i < paramListMap.size(); i++) {
                    ParamListBean bean = paramListMap.get(i);
                    String key = bean.getKey();
                    String value = bean.getValue();
                    if (key.equals("d")) {//非地铁
                        areaId = value;
                    } else if (key.equals("e")) {//非地铁
                        communityId = communityId + key + value;
                    } else if (key.equals("w")) {
                        areaIdSubway = value;
                    } else if (key.equals("q")) {
                        communityIdSubway = communityIdSubway + key + value;
                    }
                }
            }
        }

    }

    /**
     * 区域 地铁 数据
     */
    public void district() {
        // The first call builds both area adapters and their tap handlers and marks areaId. Later
        // calls drop unconfirmed picks: a saved line (areaIdSubwayPosition non-empty) reopens
        // subway mode with its saved stations, otherwise area mode restores the saved communities
        // and district, and districtButton redraws.
        if (areaAdapter == null) {
            areaAdapter = new PurchaseLocationAdapter(baseActivity, "area", beanList);
            regionA.setAdapter(areaAdapter);
            areaAdapter.setPos(areaId);
            areaAdapter.setOnClickListener(new MyOnClickListener() {//区域 item 点击回调
                @Override
                public void onClicktr(View view, int pos) {
                    // A left-row tap records its coordinates and title, then loads its children
                    // into the right list unless the row is 不限. Choosing a row with children
                    // empties the working picks of the current mode, so right-list picks come from
                    // one district or line.
                    if (regionB.getVisibility() != View.VISIBLE) {
                        regionB.setVisibility(View.VISIBLE);
                    }
                    DistrictBean bean = beanList.get(pos);
                    latArea = bean.getLat();
                    lngArea = bean.getLng();
                    areaText = bean.getTitle();
                    List<DistrictBean.ChildBean> child = bean.getChild();
                    if (child != null && child.size() > 0) {
                        communityList.clear();
                        if (!TextUtils.isEmpty(areaText) && !areaText.equals("不限")) {
                            communityList.addAll(child);
                        }
                        if (isDistrict == 1) {//是地铁
                            valueListSubway.clear();
                            textListSubway.clear();
                            areaIdSubway = bean.getId();
                            areaAdapter.setPos(areaIdSubway);
                            communityAdapter.setStringList(valueListSubway);//刷新
                        } else {//不是地铁
                            valueList.clear();
                            textList.clear();
                            latList.clear();
                            lngList.clear();
                            areaId = bean.getId();
                            areaAdapter.setPos(areaId);
                            communityAdapter.setStringList(valueList);//刷新
                        }
                    } else {
                        communityList.clear();
                        if (isDistrict == 1) {//是地铁
                            areaIdSubway = bean.getId();
                        } else {//不是地铁
                            areaId = bean.getId();
                        }
                        areaAdapter.setPos(bean.getId());
                        communityAdapter.notifyDataSetChanged();
                    }
                }
            });
            communityAdapter = new PurchaseLocationAdapter(baseActivity, communityList, "community");
            regionB.setAdapter(communityAdapter);
            communityAdapter.setOnClickListener(new MyOnClickListener() {//详情 item 点击回调
                @Override
                public void onClicktr(View view, int pos) {
                    // Right-list taps are multi-select with 不限 exclusive, as for room chips: a
                    // chosen row is removed, 不限 clears the rest, and another row removes a chosen
                    // 不限 (id "0"). Example: [0] then row 7 gives [7], then row 9 gives [7, 9],
                    // then 不限 gives [0].
                    if (communityList.size() > pos) {
                        DistrictBean.ChildBean bean = communityList.get(pos);
                        String id = bean.getId();
                        String title = bean.getTitle();
                        String lat = bean.getLat();
                        String lng = bean.getLng();
                        if (isDistrict == 1) {//地铁
                            if (valueListSubway.contains(id)) {
                                valueListSubway.remove(id);
                                textListSubway.remove(title);
                            } else {//没选中
                                if (title.equals("不限")) {
                                    valueListSubway.clear();
                                    textListSubway.clear();
                                } else if (textListSubway.contains("不限")) {
                                    valueListSubway.remove("0");
                                    textListSubway.remove("不限");
                                }
                                valueListSubway.add(id);
                                textListSubway.add(title);
                            }
                            communityAdapter.setStringList(valueListSubway);//刷新
                        } else {
                            // In area mode the row's latitude and longitude are added or removed
                            // with its id, keeping latList and lngList aligned with valueList for
                            // initDetermine.
                            if (valueList.contains(id)) {
                                valueList.remove(id);
                                textList.remove(title);
                                latList.remove(lat);
                                lngList.remove(lng);
                            } else {//没选中
                                if (title.equals("不限")) {
                                    valueList.clear();
                                    textList.clear();
                                    latList.clear();
                                    lngList.clear();
                                } else if (textList.contains("不限")) {
                                    valueList.remove("0");
                                    textList.remove("不限");
                                    latList.remove("0");
                                    lngList.remove("0");
                                }
                                valueList.add(id);
                                textList.add(title);
                                latList.add(lat);
                                lngList.add(lng);
                            }
                            communityAdapter.setStringList(valueList);//刷新
                        }
                    }
                }
            });
        } else {
            if (areaAdapter == null || communityAdapter == null) return;
            // A saved line decides the mode, so a confirmed subway choice reopens in subway mode
            // even after area taps that were not confirmed.
            if (!TextUtils.isEmpty(areaIdSubwayPosition)) {//地铁
                isDistrict = 1;
                valueListSubway.clear();
                valueListSubway.addAll(valueListSubwayPosition);
                areaIdSubway = areaIdSubwayPosition;
            } else {
                isDistrict = 2;
                valueList.clear();
                valueList.addAll(valueListPosition);
                areaId = areaIdPosition;
            }
            districtButton(3);//刷新
        }
    }

    /**
     * 清空 所有筛选条件
     */
    public void eliminate() {
        // Resets the working and saved state of every panel, the query fields, typed fields, flags
        // and sort choice, refreshes the adapters that exist, hides the mask and all panels, and
        // rebuilds the tabs. No listener is notified; mList calls this before applying new values.
        modelSmall.setText("");
        modelLarge.setText("");
        itemSmallPrice.setText("");
        itemLargePrice.setText("");
        //区域
        textList.clear();
        valueList.clear();
        textListSubway.clear();
        valueListSubway.clear();
        valueListPosition.clear();
        valueListSubwayPosition.clear();
        latList.clear();
        lngList.clear();
        doubleList.clear();
        areaIdSubway = "";
        latArea = "";
        lngArea = "";
        areaId = "";
        areaIdPosition = "";
        areaIdSubwayPosition = "";
        areaText = "";
        communityId = "";
        communityIdSubway = "";
        // areaAdapter gets an empty id here, so no left row is marked.
        if (areaAdapter != null) {
            areaAdapter.setPos("");
        }
        if (communityAdapter != null) {
            communityAdapter.setStringList(valueList);
        }
        isRegionColor = false;
        //价格
        range = "";
        // Both price modes are emptied, so priceButton later treats the panel as having no filter.
        smallLevelPrice = "";
        largeLevelPrice = "";
        smallMMPrice = "";
        largeMMPrice = "";
        itemSmallPrice.setText("");
        itemLargePrice.setText("");
        isPriceColor1 = false;
        isPriceColor = false;
        valueListPrice.clear();
        valueDListPrice.clear();
        valueDListPricePosition.clear();
        valueListPricePosition.clear();
        if (priceAdapter != null) {
            priceAdapter.setIsChck(valueListPrice);
        }
        //房型
        rangeModel = "";
        // All four room bounds and both modes' lists are emptied.
        smallMMModel = "";
        smallMMLeveModel = "";
        largeMMModel = "";
        largeMMLeveModel = "";
        valueListHouseType.clear();
        valueDListHouseType.clear();
        valueDListHouseTypePosition.clear();
        valueListHouseTypePosition.clear();
        isModelColor = false;
        if (usedModelAdapter != null) {
            usedModelAdapter.setIsChck(valueDListHouseType);
        }
        modelSmall.setText("");
        modelLarge.setText("");
        //更多
        noodlesMMSmall = "";
        // Each group loses its typed bounds, and the saved list for its type is cleared and set
        // again as the group's selection.
        noodlesMMLarge = "";
        isMoreClickColor = false;
        selectMore = "";
        if (beanMoreList != null && beanMoreList.size() > 0) {
            for (int i = 0; i < beanMoreList.size(); i++) {
                MoreBean moreBean = beanMoreList.get(i);
                moreBean.setSmall("");
                moreBean.setLarge("");
                int type = moreBean.getType();
                if (type == 1) {
                    valueListHouseTypePosition.clear();
                    moreBean.setValueSelectedList(valueListHouseTypePosition);
                } else if (type == 2) {
                    valueDListStatusPosition.clear();
                    moreBean.setValueSelectedList(valueDListStatusPosition);
                } else if (type == 3) {
                    valueDListProgressPosition.clear();
                    moreBean.setValueSelectedList(valueDListProgressPosition);
                } else if (type == 5) {
                    valueDListLabelPosition.clear();
                    moreBean.setValueSelectedList(valueDListLabelPosition);
                } else if (type == 6) {
                    valueDListUseTypePosition.clear();
                    moreBean.setValueSelectedList(valueDListUseTypePosition);
                } else if (type == 9) {
                    valueDListReportStatusPosition.clear();
                    moreBean.setValueSelectedList(valueDListReportStatusPosition);
                } else if (type == 10) {
                    valueDListTimePosition.clear();
                    moreBean.setValueSelectedList(valueDListTimePosition);
                } else if (type == 11) {
                    valueDListTimePosition.clear();
                    moreBean.setValueSelectedList(valueDListTimePosition);
                } else if (type == 12) {
                    valueDListAcreagePosition.clear();
                    moreBean.setValueSelectedList(valueDListAcreagePosition);
                } else if (type == 13) {
                    valueDListLevelPosition.clear();
                    moreBean.setValueSelectedList(valueDListLevelPosition);
                } else if (type == 14) {
                    valueDListLabelPosition.clear();
                    moreBean.setValueSelectedList(valueDListLabelPosition);
                } else if (type == 15) {
                    valueDListUseTypePosition.clear();
                    moreBean.setValueSelectedList(valueDListUseTypePosition);
                } else if (type == 16) {
                    valueDListReportStatusPosition.clear();
                    moreBean.setValueSelectedList(valueDListReportStatusPosition);
                } else if (type == 17) {
                    valueDListTagTypePosition.clear();
                    moreBean.setValueSelectedList(valueDListTagTypePosition);
                } else if (type == 18) {
                    valueDListTimePosition.clear();
                    moreBean.setValueSelectedList(valueDListTimePosition);
                }
                beanMoreList.set(i, moreBean);
            }
            if (moreAdapter != null) {
                moreAdapter.notifyDataSetChanged();
            }
        }
        reportStatusStr = "";
        levelKyStr = "";
        //排序
        posOrder = -1;
        // -1 marks no row in the sort adapter, and range1Order and textOrder go back to empty.
        itmePosOrder = -1;
        range1Order = "";
        textOrder = "";
        isSortColor = false;
        if (sortAdapter != null) {
            sortAdapter.setIsChck(-1);
        }
        // Hiding the mask here sends no 525 to onSoftKeyClickListener.
        usedFrame.setVisibility(GONE);
        moreRecycler.setVisibility(GONE);
        sortRecycler.setVisibility(GONE);
        model.setVisibility(GONE);
        price.setVisibility(GONE);
        building.setVisibility(GONE);
        // Rebuilding the tabs restores their default titles from listTab and leaves none selected.
        myBanner(getContext(), listTab);
    }

    /**
     * 价格 外部赋值
     */
    public void setPriceAssignment(List<KeyValueBean> totalPriceList, List<KeyValueBean> unitPriceList, String smallMMPrice,
                                   String largeMMPrice, String smallLevelPrice, String largeLevelPrice) {
        // Restores the price filter from outside for the current typePrice. Empty typed bounds
        // mean the given chip list of that mode is copied into its working and saved lists and
        // encoded as m<id> or p<id>; otherwise the bounds go into the fields and are encoded as in
        // initDetermine. All four bounds are stored as given, and the result goes to range and the
        // price tab title.
        StringBuilder stringBuilder = new StringBuilder();
        valueDListPricePosition.clear();
        valueListPricePosition.clear();
        valueListPrice.clear();
        valueDListPrice.clear();
        this.smallMMPrice = smallMMPrice;
        this.largeMMPrice = largeMMPrice;
        this.smallLevelPrice = smallLevelPrice;
        this.largeLevelPrice = largeLevelPrice;
        itemSmallPrice.setText("");
        itemLargePrice.setText("");
        range = "";
        String unit = "万";
        String title;
        // Example in 单价 mode for 新房: 2 and 3 give range ps20000.0pe30000.0 and the title 2-3万; for
        // 租房 they give ps2pe3 and 2-3元.
        if (typePrice.equals("总价")) {
            if (TextUtils.isEmpty(smallLevelPrice) && TextUtils.isEmpty(largeLevelPrice)) {
                valueListPrice.addAll(totalPriceList);
                valueListPricePosition.addAll(totalPriceList);
                isPriceColor = false;
                int size = totalPriceList.size();
                if (size > 0) {
                    if (size > 1) {
                        title = (textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格") + "(" + size + ")";
                    } else {
                        title = totalPriceList.get(0).getTitle();
                        if (title.equals("不限")) {
                            title = textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格";
                            isPriceColor1 = false;
                        } else {
                            isPriceColor1 = true;
                        }
                    }
                    for (int i = 0; i < size; i++) {
                        String id = totalPriceList.get(i).getId();
                        stringBuilder.append("m").append(id);
                    }
                } else {
                    isPriceColor1 = false;
                    title = textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格";
                }
            } else {
                itemSmallPrice.setText(smallLevelPrice);
                itemLargePrice.setText(largeLevelPrice);
                isPriceColor1 = true;
                isPriceColor = false;
                if (TextUtils.isEmpty(smallLevelPrice)) {//小 不存在
                    title = largeLevelPrice + "万以下";
                } else if (TextUtils.isEmpty(largeLevelPrice)) {//大 不存在
                    title = smallLevelPrice + "万以上";
                } else {
                    title = smallLevelPrice + "-" + largeLevelPrice + "万";
                }
                stringBuilder.append("ms").append(smallLevelPrice).append("me").append(largeLevelPrice);
            }
            // The adapter gets the caller's list itself rather than the copy in valueListPrice.
            if (priceAdapter != null) {
                priceAdapter.setIsChck(totalPriceList);
            }
        } else if (typePrice.equals("单价")) {
            if (TextUtils.isEmpty(smallMMPrice) && TextUtils.isEmpty(largeMMPrice)) {
                valueDListPrice.addAll(unitPriceList);
                valueDListPricePosition.addAll(unitPriceList);
                isPriceColor1 = false;
                int size = unitPriceList.size();
                if (size > 0) {
                    if (size > 1) {
                        title = (textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格") + "(" + size + ")";
                    } else {
                        title = unitPriceList.get(0).getTitle();
                        if (title.equals("不限")) {
                            title = textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格";
                            isPriceColor = false;
                        } else {
                            isPriceColor = true;
                        }
                    }
                    for (int i = 0; i < size; i++) {
                        String id = unitPriceList.get(i).getId();
                        stringBuilder.append("p").append(id);
                    }
                } else {
                    isPriceColor = false;
                    title = textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格";
                }
            } else if (typePrice.equals("单价")) {
                itemSmallPrice.setText(smallMMPrice);
                itemLargePrice.setText(largeMMPrice);
                isPriceColor = true;
                isPriceColor1 = false;
                if (textType.equals("租房")) {
                    stringBuilder.append("ps").append(smallMMPrice).append("pe").append(largeMMPrice);
                    unit = "元";
                } else {
                    double smallUnitPrice = !TextUtils.isEmpty(smallMMPrice) ? NumberParser.parseDouble(smallMMPrice) * 10000 : 0.0;
                    double largeUnitPrice = !TextUtils.isEmpty(largeMMPrice) ? NumberParser.parseDouble(largeMMPrice) * 10000 : 0.0;
                    stringBuilder.append("ps").append(smallUnitPrice).append("pe").append(largeUnitPrice);
                }
                if (TextUtils.isEmpty(smallMMPrice)) {//小 不存在
                    title = largeMMPrice + unit + "以下";
                } else if (TextUtils.isEmpty(largeMMPrice)) {//大 不存在
                    title = smallMMPrice + unit + "以上";
                } else {
                    title = smallMMPrice + "-" + largeMMPrice + unit;
                }
            } else {
                title = "";
            }
            if (priceAdapter != null) {
                priceAdapter.setIsChck(unitPriceList);
            }
        } else {
            title = "";
        }
        range = stringBuilder.toString();
        // The tab is found by the title 价格 or 租金, with index 1 as the fallback; for 小区 that
        // fallback is the 均价 tab. With isType 2 the price tab is index 0 here and isTab shifts it
        // to the price panel.
        int position = 1;//默认 价格 下标
        for (int i = 0; i < listTab.size(); i++) {
            String tabTitle = listTab.get(i);
            if (TextUtils.equals(tabTitle, "价格") || TextUtils.equals(tabTitle, "租金")) {
                position = i;
                break;
            }
        }
        TabLayout.Tab tabAt = xqTab.getTabAt(position);
        if (tabAt != null) {
            View customView = tabAt.getCustomView();
            if (customView != null) {
                TextView view = customView.findViewById(R.id.title);
                view.setText(title);
                // isTab's close path hides the price panel and colours the title by the flag of
                // the current mode.
                isTab(view, position);
            }
        }
    }

    /**
     * 房型 外部赋值
     */
    public void setModeAssignment(List<KeyValueBean> wholeRentList, List<KeyValueBean> sharedRentList, String smallMMModel,
                                  String largeMMModel, String smallMMLeveModel, String largeMMLeveModel) {
        // Restores the room filter from outside for the current typeHouse; the list of the other
        // mode is ignored. Titles start as 房龄 with unit 年 for 小区, or 户型 with 室 otherwise, and
        // become the chip title, a count or the typed range.
        String title;
        String unit;//单位
        if (textType.equals("小区")) {
            title = "房龄";
            unit = "年";
        } else {
            unit = "室";
            title = "户型";
        }
        // External restore of the room filter, building the chip form of rangeModel (levelKyStr
        // for 小区) in the same way as initDetermine.
        valueListHouseType.clear();
        valueDListHouseType.clear();
        valueDListHouseTypePosition.clear();
        valueListHouseTypePosition.clear();
        this.smallMMModel = smallMMModel;
        this.largeMMModel = largeMMModel;
        this.smallMMLeveModel = smallMMLeveModel;
        this.largeMMLeveModel = largeMMLeveModel;
        modelSmall.setText("");
        modelLarge.setText("");
        StringBuilder stringBuilder = new StringBuilder();
        // Example: 整租 with chips 2 and 3 gives y0b2y0b3 and the title 户型(2); a lone 不限 chip keeps
        // the default title and no highlight.
        if (typeHouse.equals("整租")) {
            if (TextUtils.isEmpty(smallMMModel) && TextUtils.isEmpty(largeMMModel)) {
                valueListHouseType.addAll(wholeRentList);
                int size = wholeRentList.size();
                valueListHouseTypePosition.addAll(wholeRentList);
                if (size > 0) {
                    if (size > 1) {
                        title = title + "(" + size + ")";
                        isModelColor = true;
                    } else {
                        String titles = wholeRentList.get(0).getTitle();
                        if (titles.equals("不限")) {
                            isModelColor = false;
                        } else {
                            isModelColor = true;
                            title = titles;
                        }
                    }
                    for (int i = 0; i < size; i++) {
                        String id = wholeRentList.get(i).getId();
                        if (textType.equals("小区")) {
                            stringBuilder.append("g").append(id);
                        } else {
                            stringBuilder.append("y0b").append(id);
                        }
                    }
                } else {
                    isModelColor = false;
                }
            } else {
                // Typed bounds are written back into the fields and mark the filter active; the
                // given chip list is still handed to the adapter below.
                modelSmall.setText(smallMMModel);
                modelLarge.setText(largeMMModel);
                stringBuilder.append("y0");
                if (TextUtils.isEmpty(smallMMModel)) {//小 不存在
                    title = largeMMModel + unit + "以下";
                } else if (TextUtils.isEmpty(largeMMModel)) {//大 不存在
                    title = smallMMModel + unit + "以上";
                } else {
                    title = smallMMModel + "-" + largeMMModel + unit;
                }
                isModelColor = true;
            }
            if (usedModelAdapter != null) {
                usedModelAdapter.setIsChck(wholeRentList);
            }
        } else {
            if (TextUtils.isEmpty(smallMMLeveModel) && TextUtils.isEmpty(largeMMLeveModel)) {
                valueDListHouseType.addAll(sharedRentList);
                int size = sharedRentList.size();
                valueDListHouseTypePosition.addAll(sharedRentList);
                if (size > 0) {
                    if (size > 1) {
                        title = title + "(" + size + ")";
                        isModelColor = true;
                    } else {
                        String titles = sharedRentList.get(0).getTitle();
                        if (titles.equals("不限")) {
                            isModelColor = false;
                        } else {
                            isModelColor = true;
                            title = titles;
                        }
                    }
                    for (int i = 0; i < size; i++) {
                        String id = sharedRentList.get(i).getId();
                        stringBuilder.append("y1b").append(id);
                    }
                } else {
                    isModelColor = false;
                }
            } else {
                modelSmall.setText(smallMMLeveModel);
                modelLarge.setText(largeMMLeveModel);
                stringBuilder.append("y1");
                if (TextUtils.isEmpty(smallMMLeveModel)) {//小 不存在
                    title = largeMMLeveModel + unit + "以下";
                } else if (TextUtils.isEmpty(largeMMLeveModel)) {//大 不存在
                    title = smallMMLeveModel + unit + "以上";
                } else {
                    title = smallMMLeveModel + "-" + largeMMLeveModel + unit;
                }
                isModelColor = true;
            }
            if (usedModelAdapter != null) {
                usedModelAdapter.setIsChck(sharedRentList);
            }
        }
        // 小区 writes its result to levelKyStr and the others to rangeModel, as initDetermine does.
        if (textType.equals("小区")) {//小区
            levelKyStr = stringBuilder.toString();
        } else {
            rangeModel = stringBuilder.toString();
        }
        // Finds the 户型 or 房龄 tab; index 1 is used when no tab has that title.
        int position = 1;//默认 户型 下标
        for (int i = 0; i < listTab.size(); i++) {
            if (TextUtils.equals(listTab.get(i), "户型") || TextUtils.equals(listTab.get(i), "房龄")) {
                position = i;
                break;
            }
        }
        TabLayout.Tab tabAt = xqTab.getTabAt(position);
        if (tabAt != null) {
            View customView = tabAt.getCustomView();
            if (customView != null) {
                TextView view = customView.findViewById(R.id.title);
                view.setText(title);
                // isTab's close path then hides the room panel and colours the title by
                // isModelColor.
                isTab(view, position);
            }
        }
    }

    /**
     * 按已选 更多条件 刷新筛选菜单
     */
    public void setMoreLabel() {
        // Rebuilds selectMore and the 筛选 title from the saved *Position lists without changing the
        // panel. Only type 5 groups get their value and selected lists reset from
        // valueDListLabelPosition; each group then adds the titles in its value list to the count.
        StringBuilder stringBuilder = new StringBuilder();
        List<String> textList = new ArrayList<>();
        if (beanMoreList != null && beanMoreList.size() > 0) {
            for (int i = 0; i < beanMoreList.size(); i++) {
                MoreBean moreBean = beanMoreList.get(i);
                int type = moreBean.getType();
                if (type == 2) {//销售状态
                    for (int k = 0; k < valueDListStatusPosition.size(); k++) {
                        String id = valueDListStatusPosition.get(k).getId();
                        stringBuilder.append("s").append(id);
                    }
                } else if (type == 3) {//类型
                    for (int k = 0; k < valueDListProgressPosition.size(); k++) {
                        String id = valueDListProgressPosition.get(k).getId();
                        stringBuilder.append("t").append(id);
                    }
                } else if (type == 5) {//特色
                    moreBean.setValueList(valueDListLabelPosition, 0);
                    moreBean.setValueSelectedList(valueDListLabelPosition);
                    for (int k = 0; k < valueDListLabelPosition.size(); k++) {
                        String id = valueDListLabelPosition.get(k).getId();
                        stringBuilder.append("l").append(id);
                    }
                } else if (type == 12) {//面积
                    // Typed area bounds add a title such as 80-120㎡ and as80ae120; otherwise the
                    // saved area chips add a<id> each.
                    String small = moreBean.getSmall();
                    String large = moreBean.getLarge();
                    if (TextUtils.isEmpty(small) && TextUtils.isEmpty(large)) {
                        for (int k = 0; k < valueDListAcreagePosition.size(); k++) {
                            String id = valueDListAcreagePosition.get(k).getId();
                            stringBuilder.append("a").append(id);
                        }
                    } else {
                        textList.add(small + "-" + large + "㎡");
                        stringBuilder.append("as").append(small).append("ae").append(large);
                    }
                } else if (type == 13) {//房龄
                    for (int k = 0; k < valueDListLevelPosition.size(); k++) {
                        String id = valueDListLevelPosition.get(k).getId();
                        stringBuilder.append("g").append(id);
                    }
                } else if (type == 15) {//装修
                    for (int k = 0; k < valueDListUseTypePosition.size(); k++) {
                        String id = valueDListUseTypePosition.get(k).getId();
                        stringBuilder.append("i").append(id);
                    }
                } else if (type == 16) {//朝向
                    for (int k = 0; k < valueDListReportStatusPosition.size(); k++) {
                        String id = valueDListReportStatusPosition.get(k).getId();
                        stringBuilder.append("r").append(id);
                    }
                } else if (type == 17) {//楼层
                    for (int k = 0; k < valueDListTagTypePosition.size(); k++) {
                        String id = valueDListTagTypePosition.get(k).getId();
                        stringBuilder.append("f").append(id);
                    }
                } else if (type == 18) {//开盘时间
                    for (int k = 0; k < valueDListTimePosition.size(); k++) {
                        String id = valueDListTimePosition.get(k).getId();
                        stringBuilder.append("n").append(id);
                    }
                }
                List<KeyValueBean> valueDListField = moreBean.getValueList();
                if (valueDListField != null) {
                    for (int j = 0; j < valueDListField.size(); j++) {
                        textList.add(valueDListField.get(j).getTitle());
                    }
                }
                beanMoreList.set(i, moreBean);
            }
        }
        int size = textList.size();
        String title;
        if (size > 0) {
            // Example: titles [A, B] give 筛选(2) and a single title shows as it is. Unlike
            // initDetermine, 小区 and 成交 also get 筛选 here.
            title = size > 1 ? "筛选(" + size + ")" : textList.get(0);
            isMoreClickColor = true;
        } else {
            isMoreClickColor = false;
            title = "筛选";
        }
        selectMore = stringBuilder.toString();
        // Index 1 is used when listTab has no 筛选, as for 小区 and 成交.
        int position = 1;//默认 筛选 下标
        for (int i = 0; i < listTab.size(); i++) {
            if (TextUtils.equals(listTab.get(i), "筛选")) {
                position = i;
                break;
            }
        }
        TabLayout.Tab tabAt = xqTab.getTabAt(position);
        if (tabAt != null) {
            View customView = tabAt.getCustomView();
            if (customView != null) {
                TextView view = customView.findViewById(R.id.title);
                view.setText(title);
                TextPaint paint = view.getPaint();
                // The tab is styled directly instead of through isTab, so no panel visibility
                // changes.
                if (isMoreClickColor) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
                    view.setTextColor(Color.parseColor("#4C84FC"));
                    paint.setStyle(TextPaint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                } else {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
                    view.setTextColor(Color.parseColor("#222222"));
                    paint.setStyle(TextPaint.Style.FILL);
                }
            }
        }
    }

    /**
     * 更多 外部赋值
     */
    public void setMoreAssignment(List<KeyValueBean> houseTypeList, List<KeyValueBean> statusList, List<KeyValueBean> progressList,
                                  List<KeyValueBean> labelList, List<KeyValueBean> useTypeList, List<KeyValueBean> reportStatusList,
                                  List<KeyValueBean> timeList, List<KeyValueBean> acreageList, String smallAcreage, String largeAcreage,
                                  List<KeyValueBean> levelList, List<KeyValueBean> tagTypeList) {
        // Restores the 筛选 state from outside. For each group, the list for its type code becomes
        // the saved selection, the group's value list and its selected list, and is encoded as in
        // initDetermine; types 1, 6, 9, 10, 11 and 14 add no ids. Shared arguments such as
        // timeList and labelList feed every type that uses them, and the tab closes through isTab.
        StringBuilder stringBuilder = new StringBuilder();
        List<String> textList = new ArrayList<>();
        if (beanMoreList != null && beanMoreList.size() > 0) {
            for (int i = 0; i < beanMoreList.size(); i++) {
                MoreBean moreBean = beanMoreList.get(i);
                int type = moreBean.getType();
                if (type == 1) {//房型
                    valueListHouseTypePosition.clear();
                    valueListHouseTypePosition.addAll(houseTypeList);
                    moreBean.setValueList(houseTypeList, 0);
                    moreBean.setValueSelectedList(houseTypeList);
                } else if (type == 2) {//销售状态
                    valueDListStatusPosition.clear();
                    valueDListStatusPosition.addAll(statusList);
                    moreBean.setValueList(statusList, 0);
                    moreBean.setValueSelectedList(statusList);
                    for (int k = 0; k < statusList.size(); k++) {
                        String id = statusList.get(k).getId();
                        stringBuilder.append("s").append(id);
                    }
                } else if (type == 3) {//类型
                    valueDListProgressPosition.clear();
                    valueDListProgressPosition.addAll(progressList);
                    moreBean.setValueList(progressList, 0);
                    moreBean.setValueSelectedList(progressList);
                    for (int k = 0; k < progressList.size(); k++) {
                        String id = progressList.get(k).getId();
                        stringBuilder.append("t").append(id);
                    }
                } else if (type == 5) {//特色
                    valueDListLabelPosition.clear();
                    valueDListLabelPosition.addAll(labelList);
                    moreBean.setValueList(labelList, 0);
                    moreBean.setValueSelectedList(labelList);
                    for (int k = 0; k < labelList.size(); k++) {
                        String id = labelList.get(k).getId();
                        stringBuilder.append("l").append(id);
                    }
                } else if (type == 6) {
                    valueDListUseTypePosition.clear();
                    valueDListUseTypePosition.addAll(useTypeList);
                    moreBean.setValueList(useTypeList, 0);
                    moreBean.setValueSelectedList(useTypeList);
                } else if (type == 9) {
                    valueDListReportStatusPosition.clear();
                    valueDListReportStatusPosition.addAll(reportStatusList);
                    moreBean.setValueList(reportStatusList, 0);
                    moreBean.setValueSelectedList(reportStatusList);
                } else if (type == 10) {
                    valueDListTimePosition.clear();
                    valueDListTimePosition.addAll(timeList);
                    moreBean.setValueList(timeList, 0);
                    moreBean.setValueSelectedList(timeList);
                } else if (type == 11) {
                    valueDListTimePosition.clear();
                    valueDListTimePosition.addAll(timeList);
                    moreBean.setValueList(timeList, 0);
                    moreBean.setValueSelectedList(timeList);
                } else if (type == 12) {//面积
                    moreBean.setSmall(smallAcreage);
                    moreBean.setLarge(largeAcreage);
                    if (TextUtils.isEmpty(smallAcreage) && TextUtils.isEmpty(largeAcreage)) {
                        valueDListAcreagePosition.clear();
                        valueDListAcreagePosition.addAll(acreageList);
                        moreBean.setValueList(acreageList, 0);
                        moreBean.setValueSelectedList(acreageList);
                        for (int k = 0; k < acreageList.size(); k++) {
                            String id = acreageList.get(k).getId();
                            stringBuilder.append("a").append(id);
                        }
                    } else {
                        // With typed area bounds the caller's acreageList is emptied and the group
                        // keeps the typed small and large. Example: 80 and 120 give as80ae120 and
                        // the title 80-120㎡.
                        acreageList.clear();
                        textList.add(smallAcreage + "-" + largeAcreage + "㎡");
                        stringBuilder.append("as").append(smallAcreage).append("ae").append(largeAcreage);
                    }
                } else if (type == 13) {//房龄
                    valueDListLevelPosition.clear();
                    valueDListLevelPosition.addAll(levelList);
                    moreBean.setValueList(levelList, 0);
                    moreBean.setValueSelectedList(levelList);
                    for (int k = 0; k < levelList.size(); k++) {
                        String id = levelList.get(k).getId();
                        stringBuilder.append("g").append(id);
                    }
                } else if (type == 14) {//特色
                    valueDListLabelPosition.clear();
                    valueDListLabelPosition.addAll(labelList);
                    moreBean.setValueList(labelList, 0);
                    moreBean.setValueSelectedList(labelList);
                } else if (type == 15) {//装修
                    valueDListUseTypePosition.clear();
                    valueDListUseTypePosition.addAll(useTypeList);
                    moreBean.setValueList(useTypeList, 0);
                    moreBean.setValueSelectedList(useTypeList);
                    for (int k = 0; k < useTypeList.size(); k++) {
                        String id = useTypeList.get(k).getId();
                        stringBuilder.append("i").append(id);
                    }
                } else if (type == 16) {//朝向
                    valueDListReportStatusPosition.clear();
                    valueDListReportStatusPosition.addAll(reportStatusList);
                    moreBean.setValueList(reportStatusList, 0);
                    moreBean.setValueSelectedList(reportStatusList);
                    for (int k = 0; k < reportStatusList.size(); k++) {
                        String id = reportStatusList.get(k).getId();
                        stringBuilder.append("r").append(id);
                    }
                } else if (type == 17) {//楼层
                    valueDListTagTypePosition.clear();
                    valueDListTagTypePosition.addAll(tagTypeList);
                    moreBean.setValueSelectedList(tagTypeList);
                    moreBean.setValueList(tagTypeList, 0);
                    for (int k = 0; k < tagTypeList.size(); k++) {
                        String id = tagTypeList.get(k).getId();
                        stringBuilder.append("f").append(id);
                    }
                } else if (type == 18) {//开盘时间
                    valueDListTimePosition.clear();
                    valueDListTimePosition.addAll(timeList);
                    moreBean.setValueList(timeList, 0);
                    moreBean.setValueSelectedList(timeList);
                    for (int k = 0; k < timeList.size(); k++) {
                        String id = timeList.get(k).getId();
                        stringBuilder.append("n").append(id);
                    }
                }
                // Titles come from the group's value list after the assignment, so the count
                // matches what was just set.
                List<KeyValueBean> valueDListField = moreBean.getValueList();
                if (valueDListField != null) {
                    for (int j = 0; j < valueDListField.size(); j++) {
                        textList.add(valueDListField.get(j).getTitle());
                    }
                }
                beanMoreList.set(i, moreBean);
            }
        }
        int size = textList.size();
        String title;
        if (size > 0) {
            title = size > 1 ? "筛选(" + size + ")" : textList.get(0);
            isMoreClickColor = true;
        } else {
            isMoreClickColor = false;
            title = "筛选";
        }
        selectMore = stringBuilder.toString();
        // Same tab lookup as setMoreLabel; isTab then hides the 筛选 panel and colours the title by
        // isMoreClickColor.
        int position = 1;//默认 筛选 下标
        for (int i = 0; i < listTab.size(); i++) {
            if (TextUtils.equals(listTab.get(i), "筛选")) {
                position = i;
                break;
            }
        }
        TabLayout.Tab tabAt = xqTab.getTabAt(position);
        if (tabAt != null) {
            View customView = tabAt.getCustomView();
            if (customView != null) {
                TextView view = customView.findViewById(R.id.title);
                view.setText(title);
                isTab(view, position);
            }
        }
    }


}
