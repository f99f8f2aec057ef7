/*
 * A RelativeLayout filter bar for property listings with five tabs, area or subway, price, room
 * count, more and sort, each opening a dropdown panel. One POST started in the constructor fetches
 * the option lists, which Gson maps onto beans that the RecyclerView adapters bind. The area,
 * price, room-count and More panels edit pending Temp state; opening a panel reloads it from
 * committed fields, and confirm copies it back, writes the tab title, restyles it through
 * showFilterStatus and calls OnClickConfirmListener, while a sort tap commits at once. The
 * get*Param methods turn committed state into prefixed fragments such as "d12e5".
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.AreaChildEntity;
import com.weltatec.zf.bean.AreaParentEntity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.SystemOptionEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class NewHouseFilterView extends RelativeLayout {

    /**
     * The same object as mContext, cast once in the constructor. It inflates the adapter rows,
     * receives the out-of-range messages through its t method and is passed to SoftKeyUtils when a
     * chip is tapped.
     */
    private final BaseActivity baseActivity;
    private final Context mContext;
    /** 筛选栏布局 */
    private LinearLayout mLLFilterLayout;
    /** 排序 */
    private TextView mTextSortTitle;
    /**
     * Each tab follows one pattern. mRl*TitleLayout is the tab itself, mRl*InfoLayout is the full
     * dropdown whose background tap closes every panel, and mLL*InfoLayout is the content inside
     * it, which gets an empty click listener so taps on the content do not reach that background.
     */
    private RelativeLayout mRlSortTitleLayout;
    private RelativeLayout mRlSortInfoLayout;
    private RecyclerView mRecyclerSort;
    /**
     * Replaced by the response list in getOptionData. sortAdapter is handed the current reference
     * on every sortClickEvent, which is how it picks up the replaced list.
     */
    private List<KeyValueBean> mSortList = new ArrayList<>();
    /**
     * Committed sort id. "0" is the default, for which getSortSelectId returns "" and a sort tap
     * writes "排序" as the title. Sort keeps no pending copy because a tap commits at once.
     */
    private String mSelectSortId = "0";
    private SortAdapter sortAdapter;
    /** 更多 */
    private TextView mTextMoreTitle;
    private RelativeLayout mRlMoreTitleLayout;
    private RelativeLayout mRlMoreInfoLayout;
    private LinearLayout mLLMoreInfoLayout;
    /**
     * Built once by getOptionData in the order 面积 7, 类型 1, 特色 2, 销售状态 3, 开盘时间 4, 装修 5, 房龄 6, each
     * entry added only when its data list is non-empty. Its select_num strings hold the left badge
     * counts, and the list object itself is never replaced.
     */
    private List<KeyValueBean> mMoreFilterTypeList = new ArrayList<>();//更多筛选左侧条目
    private MoreLeftAdapter moreLeftAdapter;
    /**
     * Holds one of the ids 1 to 7 used by mMoreFilterTypeList. Left taps and scroll syncing change
     * it; no reset, open or clearAllData puts it back to "7", so the highlight carries over
     * between sessions.
     */
    private String moreLeftSelectId = "7";//更多筛选左侧条目选中的id
    private NestedScrollView mNestedScrollView;
    private TextView mTextMoreArea, mTextMoreType, mTextMoreFeature, mTextMoreFloor,mTextMoreOrientation, mTextMoreFitment, mTextMoreHouseAge;//更多筛选右侧各分类标题

    /**
     * Typed area range fields. A touch on either clears the pending area chips, a chip tap empties
     * both, and their text watchers drive the 面积 left badge.
     */
    private EditText mEditMinArea, mEditMaxArea;
    /**
     * Committed typed area range, written by moreConfirm and written back into the fields by
     * moreClickEvent. A non-empty value counts as one selection in the 更多 count and the 面积 badge,
     * in place of area chips.
     */
    private String minArea = "", maxArea = "";
    private List<KeyValueBean> mMoreAreaList = new ArrayList<>();//面积筛选数据列表
    /**
     * Every Temp list below pairs with a committed list. Chip taps edit only the Temp list,
     * confirm replaces the committed list with a copy of it, and opening the panel refills the
     * Temp list from the committed one, so closing without confirm drops the taps.
     */
    private List<String> mMoreAreaSelectList = new ArrayList<>();//面积筛选选中列表
    private List<String> mMoreAreaSelectListTemp = new ArrayList<>();//面积筛选暂时选中列表
    /**
     * Each More section has its own MoreRightAdapter. The int passed to its setList, 7 area, 1
     * type, 2 feature, 3 sales status, 4 opening time, 5 fitment, 6 house age, decides which Temp
     * list a tap edits and which left badge is refreshed.
     */
    private MoreRightAdapter moreRightAreaAdapter;

    private List<KeyValueBean> mMoreTypeList = new ArrayList<>();//类型筛选数据列表
    private List<String> mMoreTypeSelectList = new ArrayList<>();//类型筛选选中列表
    private List<String> mMoreTypeSelectListTemp = new ArrayList<>();//类型筛选暂时选中列表
    private MoreRightAdapter moreRightTypeAdapter;
    private LinearLayout mLLMoreAreaLayout;

    private List<KeyValueBean> mMoreFeatureList = new ArrayList<>();//特色筛选数据列表
    private List<String> mMoreFeatureSelectList = new ArrayList<>();//特色筛选选中列表
    private List<String> mMoreFeatureSelectListTemp = new ArrayList<>();//特色筛选暂时选中列表
    private MoreRightAdapter moreRightFeatureAdapter;

    private List<KeyValueBean> mMoreFloorList = new ArrayList<>();//销售状态筛选数据列表
    private List<String> mMoreFloorSelectList = new ArrayList<>();//销售状态筛选选中数据列表
    private List<String> mMoreFloorSelectListTemp = new ArrayList<>();//销售状态筛选暂时选中数据列表
    private MoreRightAdapter moreRightFloorAdapter;

    private List<KeyValueBean> mMoreOrientationList = new ArrayList<>();//开盘时间筛选数据列表
    private List<String> mMoreOrientationSelectList = new ArrayList<>();//开盘时间筛选选中数据列表
    private List<String> mMoreOrientationSelectListTemp = new ArrayList<>();//开盘时间筛选暂时选中数据列表
    private MoreRightAdapter moreRightOrientationAdapter;

    private List<KeyValueBean> mMoreFitmentList = new ArrayList<>();//装修筛选数据列表
    private List<String> mMoreFitmentSelectList = new ArrayList<>();//装修筛选选中数据列表
    private List<String> mMoreFitmentSelectListTemp = new ArrayList<>();//装修筛选暂时选中数据列表
    private MoreRightAdapter moreRightFitmentAdapter;

    private List<KeyValueBean> mMoreHouseAgeList = new ArrayList<>();//房龄筛选数据列表
    private List<String> mMoreHouseAgeSelectList = new ArrayList<>();//房龄筛选选中数据列表
    private List<String> mMoreHouseAgeSelectListTemp = new ArrayList<>();//房龄筛选暂时选中数据列表
    private MoreRightAdapter moreRightHouseAgeAdapter;
    /** 价格 */
    private TextView mTextRentalTitle;
    private RelativeLayout mRlRentalTitleLayout;
    private RelativeLayout mRlRentalInfoLayout;
    private LinearLayout mLLRentalInfoLayout;
    private RecyclerView mRecyclerTotalPrice;
    private RecyclerView mRecyclerAveragePrice;
    private List<KeyValueBean> mTotalPriceList = new ArrayList<>();//总价数据列表
    /**
     * Committed typed price range, shared by both price modes. getRentalSelectParam prefixes it
     * with ms/me or ps/pe according to houseTypeSelect, and only when no chip of that mode is
     * committed.
     */
    private String minRental = "", maxRental = "";
    private EditText mEditLowPrice, mEditHighPrice;
    private RentalAdapter totalPriceAdapter;
    private RentalAdapter averagePriceAdapter;
    /**
     * Empty means no chip. Confirming in one price mode empties both ids of the other mode, so
     * after any confirm at most one mode carries a committed chip.
     */
    private String mTotalPriceSelectId = "";//总价选中id
    private String mTotalPriceSelectIdTemp = "";//总价选中暂时id
    private List<KeyValueBean> mAveragePriceList = new ArrayList<>();//均价数据列表
    private String mAveragePriceSelectId = "";//均价选中id
    private String mAveragePriceSelectIdTemp = "";//均价选中暂时id
    private int houseTypeSelect = 1;//选中显示类型  1总价  2均价
    private int houseTypeSelectTemp = 1;//暂时选中显示类型  1总价  2均价
    private TextView mTextTotalPrice, mTextAveragePrice;
    /** 区域 */
    private TextView mTextAreaTitle;
    private RelativeLayout mRlAreaTitleLayout;
    private RelativeLayout mRlAreaInfoLayout;
    private LinearLayout mLLAreaInfoLayout;
    private RecyclerView mRecyclerAreaThree;
    /**
     * Both lists are replaced by getOptionData's response. The select_num string on each
     * AreaParentEntity carries the count badge shown in the middle column, "0" meaning no badge.
     */
    private List<AreaParentEntity> mAreaList = new ArrayList<>();//区域数据列表
    private List<AreaParentEntity> mSubwayList = new ArrayList<>();//地铁数据列表

    private int areaTypeSelect = 1;//选中区域类型，1区域 2 地铁
    private int areaTypeSelectTemp = 1;//暂时选中区域类型，1区域 2 地铁

    /**
     * Parent id "0" means no parent chosen: the confirm title stays "区域", the right column is
     * hidden, and getAreaSelectParam returns "".
     */
    private String areaMiddleSelectId = "0";//选中的区域中间id
    private String areaMiddleSelectIdTemp = "0";//暂时选中的区域中间id

    /**
     * Children of whichever parent was last opened or tapped. It is the parent's own child list,
     * not a copy, so select flags set through it stay on the shared AreaChildEntity objects.
     */
    private List<AreaChildEntity> mAreaRightList = new ArrayList<>();//右侧枚举
    /**
     * Child id "0" stands for any child. A list of just ["0"] makes the title the parent name,
     * keeps the parent badge at "0" and adds no e or q part to getAreaSelectParam.
     */
    private List<String> mAreaRightSelectList = new ArrayList<>();//选中的枚举ary.
    private List<String> mAreaRightSelectListTemp = new ArrayList<>();//暂时选中的枚举ary.

    private TextView mTextConfirmArea, mTextResetArea;
    private TextView mTextConfirmRental, mTextResetRental;
    private TextView mTextConfirmType, mTextResetType;
    private TextView mTextConfirmMore, mTextResetMore;
    private TextView mTextAreaBtn, mTextSubwayBtn;
    /** 户型 */
    private TextView mTextTypeTitle;
    private RelativeLayout mRlTypeTitleLayout;
    private RelativeLayout mRlTypeInfoLayout;
    private LinearLayout mLLTypeInfoLayout;
    /**
     * Starts as null rather than "". TextUtils.isEmpty treats both as empty, so before the first
     * room-count confirm getHouseTypeSelectParam returns "" and houseTypeClickEvent writes nothing
     * into the fields.
     */
    private String minHouseType;
    private EditText mEditMinHouseType, mEditMaxHouseType;
    private List<KeyValueBean> mHouseTypeList = new ArrayList<>();//数据列表
    private String maxHouseType = "";//户型最大值
    private List<String> mHouseTypeSelectList = new ArrayList<>();//选中列表
    private List<String> mHouseTypeSelectListTemp = new ArrayList<>();//暂时选中列表
    private HouseTypeAdapter houseTypeAdapter;

    /**
     * drawable_down marks a tab with its default title, drawable_down_black a tab with any other
     * committed title, and drawable_top the tab whose panel is open; showFilterStatus picks among
     * them.
     */
    private Drawable drawable_down, drawable_down_black, drawable_top;

    private int moreFilterStatus = 0;//0全部 1不含销售状态 2不含开盘时间 3不含特色
    /** 筛选回调 */
    private OnClickConfirmListener onClickConfirmListener;
    /**
     * May stay null; each of the three places that call scrollView checks it first.
     */
    private OnSoftKeyClickListener onSoftKeyClickListener;

    /**
     * 面板展开/收起时通知外部（526 展开，525 收起）
     */
    public interface OnSoftKeyClickListener
    {
        /**
         * The values this class passes here are only 526 and 525.
         */
        void scrollView(int height);
    }
    /**
     * Fired after the area, price, room-count or More confirm button and after any sort tap, with
     * conditionText equal to the tab title just written. clearAllData, setMoreFeatureSelect and
     * background taps never fire it.
     */
    public interface OnClickConfirmListener
    {
        /** 确定筛选
         * @param conditionType 条件类型  1:区  2:租金  3:类型  4:更多  5:排序  */
        void confirmFilter(int conditionType,String conditionText);
    }

    public void setOnSoftKeyClickListener(OnSoftKeyClickListener onSoftKeyClickListener)
    {
        this.onSoftKeyClickListener = onSoftKeyClickListener;
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener)
    {
        this.onClickConfirmListener = onClickConfirmListener;
    }


    /**
     * The context must be a BaseActivity: it is cast without a check, and any other context throws
     * ClassCastException. Call order matters, since initView finds the views that initListener and
     * scrollViewToChangeLeft attach to, and getOptionData comes last because it hides More section
     * titles and starts the request that fills every option list.
     */
    public NewHouseFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        baseActivity = (BaseActivity) context;

        initView();
        initListener();

        scrollViewToChangeLeft();

        getOptionData();
    }

    /**
     * Inflating with this view as root attaches the layout's children here, so every findViewById
     * afterwards searches them. Each 3-column grid uses a GridLayoutManager that refuses vertical
     * scrolling, so a grid never scrolls on its own. areaMiddleAdapter and areaRightAdapter are
     * fields declared further down the class.
     */
    private void initView()
    {
        LayoutInflater.from(mContext).inflate(R.layout.view_new_house_filter_layout, this);

        mLLFilterLayout = findViewById(R.id.ll_filter_layout);

        //筛选标题
        mRlAreaTitleLayout = findViewById(R.id.rl_area_title_layout);
        mTextAreaTitle = findViewById(R.id.text_area_title);
        mRlRentalTitleLayout = findViewById(R.id.rl_rental_title_layout);
        mTextRentalTitle = findViewById(R.id.text_rental_title);
        mRlTypeTitleLayout = findViewById(R.id.rl_type_title_layout);
        mTextTypeTitle = findViewById(R.id.text_type_title);
        mRlMoreTitleLayout = findViewById(R.id.rl_more_title_layout);
        mTextMoreTitle = findViewById(R.id.text_more_title);
        mRlSortTitleLayout = findViewById(R.id.rl_sort_title_layout);
        mTextSortTitle = findViewById(R.id.text_sort_title);

        //筛选内容
        //区域
        mRlAreaInfoLayout = findViewById(R.id.rl_area_info_layout);
        mLLAreaInfoLayout = findViewById(R.id.ll_area_info_layout);
        mTextAreaBtn = findViewById(R.id.text_area_btn);
        mTextSubwayBtn = findViewById(R.id.text_subway_btn);
        // Kept local; only its adapter, areaMiddleAdapter, is used after setup.
        RecyclerView mRecyclerAreaTwo = findViewById(R.id.recycler_area_two);
        mRecyclerAreaThree = findViewById(R.id.recycler_area_three);
        mTextResetArea = findViewById(R.id.text_reset_area);
        mTextConfirmArea = findViewById(R.id.text_confirm_area);
        //价格
        mTextTotalPrice = findViewById(R.id.text_total_price);
        mTextAveragePrice = findViewById(R.id.text_average_price);
        mRlRentalInfoLayout = findViewById(R.id.rl_rental_info_layout);
        mLLRentalInfoLayout = findViewById(R.id.ll_rental_info_layout);
        mRecyclerTotalPrice = findViewById(R.id.recycler_total_price);
        mRecyclerAveragePrice = findViewById(R.id.recycler_average_price);
        mEditLowPrice = findViewById(R.id.edit_low_price);
        mEditHighPrice = findViewById(R.id.edit_high_price);
        mTextResetRental = findViewById(R.id.text_reset_rental);
        mTextConfirmRental = findViewById(R.id.text_confirm_rental);
        //户型
        mRlTypeInfoLayout = findViewById(R.id.rl_type_info_layout);
        mLLTypeInfoLayout = findViewById(R.id.ll_type_info_layout);
        RecyclerView recycler_house_type = findViewById(R.id.recycler_house_type);
        mEditMinHouseType = findViewById(R.id.edit_min_house_type);
        mEditMaxHouseType = findViewById(R.id.edit_max_house_type);
        mTextResetType = findViewById(R.id.text_reset_type);
        mTextConfirmType = findViewById(R.id.text_confirm_type);
        //更多
        mRlMoreInfoLayout = findViewById(R.id.rl_more_info_layout);
        mLLMoreInfoLayout = findViewById(R.id.ll_more_info_layout);
        mNestedScrollView = findViewById(R.id.nested_scroll);
        RecyclerView recyclerMoreOne = findViewById(R.id.recycler_more_one);
        mTextMoreArea = findViewById(R.id.text_more_area_title);
        mLLMoreAreaLayout = findViewById(R.id.ll_more_area_layout);
        mEditMinArea = findViewById(R.id.edit_low_area);
        mEditMaxArea = findViewById(R.id.edit_high_area);
        RecyclerView recyclerAreaFour = findViewById(R.id.recycler_more_area);
        mTextMoreType = findViewById(R.id.text_more_type_title);
        RecyclerView recyclerTypeFive = findViewById(R.id.recycler_more_type);
        mTextMoreFeature = findViewById(R.id.text_more_feature_title);
        RecyclerView recyclerTrueSix = findViewById(R.id.recycler_more_feature);
        mTextMoreFloor = findViewById(R.id.text_more_floor_title);
        RecyclerView recyclerFloorSeven = findViewById(R.id.recycler_more_floor);
        mTextMoreOrientation = findViewById(R.id.text_more_orientation_title);
        RecyclerView recyclerOrientationEight = findViewById(R.id.recycler_more_orientation);
        mTextMoreFitment = findViewById(R.id.text_more_fitment_title);
        RecyclerView recyclerEightSix = findViewById(R.id.recycler_more_fitment);
        mTextMoreHouseAge = findViewById(R.id.text_more_house_age_title);
        RecyclerView recyclerMoreHouseAge = findViewById(R.id.recycler_more_house_age);
        mTextResetMore = findViewById(R.id.text_reset_more);
        mTextConfirmMore = findViewById(R.id.text_confirm_more);

        //排序
        mRlSortInfoLayout = findViewById(R.id.rl_sort_info_layout);
        mRecyclerSort = findViewById(R.id.recycler_sort);

        // Loaded once and shared by all five tab titles through showFilterStatus.
        drawable_down = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down);
        drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_blue);
        drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_blue);

        //排序
        mRecyclerSort.setLayoutManager(new LinearLayoutManager(baseActivity));
        sortAdapter = new SortAdapter();
        mRecyclerSort.setAdapter(sortAdapter);

        recyclerMoreOne.setLayoutManager(new LinearLayoutManager(baseActivity));
        moreLeftAdapter = new MoreLeftAdapter();
        recyclerMoreOne.setAdapter(moreLeftAdapter);

        recyclerAreaFour.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        moreRightAreaAdapter = new MoreRightAdapter();
        recyclerAreaFour.setAdapter(moreRightAreaAdapter);

        recyclerTypeFive.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        moreRightTypeAdapter = new MoreRightAdapter();
        recyclerTypeFive.setAdapter(moreRightTypeAdapter);

        recyclerTrueSix.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        moreRightFeatureAdapter = new MoreRightAdapter();
        recyclerTrueSix.setAdapter(moreRightFeatureAdapter);

        recyclerFloorSeven.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        moreRightFloorAdapter = new MoreRightAdapter();
        recyclerFloorSeven.setAdapter(moreRightFloorAdapter);

        recyclerOrientationEight.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        moreRightOrientationAdapter = new MoreRightAdapter();
        recyclerOrientationEight.setAdapter(moreRightOrientationAdapter);

        recyclerEightSix.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        moreRightFitmentAdapter = new MoreRightAdapter();
        recyclerEightSix.setAdapter(moreRightFitmentAdapter);

        recyclerMoreHouseAge.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        moreRightHouseAgeAdapter = new MoreRightAdapter();
        recyclerMoreHouseAge.setAdapter(moreRightHouseAgeAdapter);

        recycler_house_type.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        houseTypeAdapter = new HouseTypeAdapter();
        recycler_house_type.setAdapter(houseTypeAdapter);

        mRecyclerTotalPrice.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        totalPriceAdapter = new RentalAdapter();
        mRecyclerTotalPrice.setAdapter(totalPriceAdapter);

        mRecyclerAveragePrice.setLayoutManager(new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        averagePriceAdapter = new RentalAdapter();
        mRecyclerAveragePrice.setAdapter(averagePriceAdapter);

        mRecyclerAreaTwo.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaMiddleAdapter = new AreaMiddleAdapter();
        mRecyclerAreaTwo.setAdapter(areaMiddleAdapter);

        mRecyclerAreaThree.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaRightAdapter = new AreaRightAdapter();
        mRecyclerAreaThree.setAdapter(areaRightAdapter);
    }

    /**
     * Shows or hides only the area tab. Its panel and committed area state are untouched, so
     * getAreaSelectParam still reflects any earlier selection while the tab is gone.
     */
    public void setShowAreaTab(boolean isShow)
    {
        if (isShow)
        {
            mRlAreaTitleLayout.setVisibility(VISIBLE);
        } else
        {
            mRlAreaTitleLayout.setVisibility(GONE);
        }
    }

    /**
     * Values follow the field comment, 0 to 3. getOptionData runs from the constructor, before any
     * caller can reach this setter, and reads the field both when building param_list and inside
     * the response handler.
     */
    public void setMoreFilterStatus(int moreFilterStatus) {
        this.moreFilterStatus = moreFilterStatus;
    }

    /**
     * Wires every button, field and background of the panels. The area, price, room-count and More
     * panels share one split: reset edits only pending state, while confirm commits pending state,
     * writes the tab title, closes the panels and fires confirmFilter.
     */
    private void initListener()
    {
        // Switching to area mode discards the pending parent and children, hides the right column
        // and zeroes the subway badges, the list being left. Tapping the mode that is already
        // pending does nothing.
        mTextAreaBtn.setOnClickListener(v ->
        {
            if (areaTypeSelectTemp != 1)
            {
                setAreaFilter(1);

                areaMiddleSelectIdTemp = "0";

                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();

                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();

                mRecyclerAreaThree.setVisibility(GONE);

                for (int i = 0; i < mSubwayList.size(); i++)
                {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    areaParentEntity.setSelect_num("0");
                }
            }
        });

        // Mirror of the area button: subway mode binds mSubwayList in the middle column and zeroes
        // the area badges.
        mTextSubwayBtn.setOnClickListener(v ->
        {
            if (areaTypeSelectTemp != 2)
            {
                setAreaFilter(2);

                areaMiddleSelectIdTemp = "0";
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();

                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();

                mRecyclerAreaThree.setVisibility(GONE);

                for (int i = 0; i < mAreaList.size(); i++)
                {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    areaParentEntity.setSelect_num("0");
                }
            }
        });
        // Reset returns the panel to area mode with no parent, zeroes both badge lists, clears the
        // pending children and their flags, and hides the right column. Committed state changes
        // only when confirm follows; a background tap instead closes the panel and keeps the
        // committed state.
        mTextResetArea.setOnClickListener(v ->
        {
            setAreaFilter(1);
            areaTypeSelectTemp = 1;

            areaMiddleSelectIdTemp = "0";
            for (int i = 0; i < mSubwayList.size(); i++)
            {
                AreaParentEntity areaParentEntity = mSubwayList.get(i);
                areaParentEntity.setSelect_num("0");
            }
            for (int i = 0; i < mAreaList.size(); i++)
            {
                AreaParentEntity areaParentEntity = mAreaList.get(i);
                areaParentEntity.setSelect_num("0");
            }
            areaMiddleAdapter.setList(mAreaList,areaTypeSelectTemp,areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();

            //单独前面重置

            mAreaRightSelectListTemp.clear();
            for (int i = 0; i < mAreaRightList.size(); i++)
            {
                AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                areaChildEntity.setSelect(false);
            }

            areaRightAdapter.setList(mAreaRightList);
            areaRightAdapter.notifyDataSetChanged();

            mRecyclerAreaThree.setVisibility(GONE);
        });

        // Confirm commits mode, parent and a copy of the pending children, then builds the title.
        // Example in area mode: parent "12" with children ["0"] gives the parent's name, ["5"]
        // gives child 5's title, and ["5","7"] gives "区域(2)". Parent "0" gives "区域" in either
        // mode.
        mTextConfirmArea.setOnClickListener(v ->
        {
            areaTypeSelect = areaTypeSelectTemp;
            areaMiddleSelectId = areaMiddleSelectIdTemp;
            mAreaRightSelectList.clear();
            mAreaRightSelectList.addAll(mAreaRightSelectListTemp);

            StringBuilder stringBuilder = new StringBuilder();
            if (areaTypeSelect == 1)
            {
                if (TextUtils.equals(areaMiddleSelectId, "0"))
                {
                    stringBuilder.append("区域");
                } else
                {
                    //选的枚举
                    AreaParentEntity areaParentEntity = new AreaParentEntity();
                    // There is no break, so if ids repeat the last match wins; with no match the
                    // freshly created AreaParentEntity above is used.
                    for (int i = 0; i < mAreaList.size(); i++)
                    {
                        if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId))
                        {
                            areaParentEntity = mAreaList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0"))
                    {
                        stringBuilder.append(areaParentEntity.getName());
                    } else
                    {
                        // Area mode titles a single child by getTitle, while the subway branch
                        // below uses getName.
                        List<AreaChildEntity> enumList = areaParentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1)
                        {
                            for (int i = 0; i < enumList.size(); i++)
                            {
                                if (TextUtils.equals(enumList.get(i).getId(), mAreaRightSelectList.get(0)))
                                {
                                    stringBuilder.append(enumList.get(i).getTitle());
                                }
                            }
                        } else
                        {
                            stringBuilder.append("区域").append("(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            } else if (areaTypeSelect == 2)
            {
                if (TextUtils.equals(areaMiddleSelectId, "0"))
                {
                    stringBuilder.append("区域");
                } else
                {
                    //选的枚举
                    AreaParentEntity areaParentEntity = new AreaParentEntity();
                    for (int i = 0; i < mSubwayList.size(); i++)
                    {
                        if (TextUtils.equals(mSubwayList.get(i).getId(), areaMiddleSelectId))
                        {
                            areaParentEntity = mSubwayList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0"))
                    {
                        stringBuilder.append(areaParentEntity.getName());
                    } else
                    {
                        List<AreaChildEntity> enumList = areaParentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1)
                        {
                            for (int i = 0; i < enumList.size(); i++)
                            {
                                if (TextUtils.equals(enumList.get(i).getId(), mAreaRightSelectList.get(0)))
                                {
                                    stringBuilder.append(enumList.get(i).getName());
                                }
                            }
                        } else
                        {
                            stringBuilder.append("区域").append("(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            }

            mTextAreaTitle.setText(stringBuilder.toString());

            // The panels are hidden first, then showFilterStatus with isSet true picks the default
            // or highlighted look from the title just written, and only then is the listener told.
            hiddenAllLayout();
            showFilterStatus(1, false, true);

            if (onClickConfirmListener != null)
            {
                onClickConfirmListener.confirmFilter(1,mTextAreaTitle.getText().toString());
            }

            Logger.e("区域：当前选择 = " + areaTypeSelect + ",, 对应 = " + areaMiddleSelectId + ",, 选中的id = " + mAreaRightSelectListTemp.toString());
        });

        // Switching the price tab changes only the pending mode and shows that mode's grid with
        // its pending id. Typed text and the other mode's pending id are kept until confirm or
        // reset.
        mTextTotalPrice.setOnClickListener(v ->
        {
            selectFilterPriceType(1);

            totalPriceAdapter.setList(mTotalPriceList,mTotalPriceSelectIdTemp,1);
            totalPriceAdapter.notifyDataSetChanged();

            mRecyclerTotalPrice.setVisibility(VISIBLE);
            mRecyclerAveragePrice.setVisibility(GONE);
        });

        // Average tab mirror of the total tab; the pending total-price id survives the switch, as
        // does any typed text.
        mTextAveragePrice.setOnClickListener(v ->
        {
            selectFilterPriceType(2);

            averagePriceAdapter.setList(mAveragePriceList, mAveragePriceSelectIdTemp,2);
            averagePriceAdapter.notifyDataSetChanged();

            mRecyclerTotalPrice.setVisibility(GONE);
            mRecyclerAveragePrice.setVisibility(VISIBLE);
        });

        // clearRentalSelect resets only the total-price pending id. Returning false leaves the
        // touch unconsumed, so the EditText still takes focus and places its cursor.
        mEditLowPrice.setOnTouchListener((v, event) -> {//这个输入框要获取焦点  说明在输入 取消另外一个的选中
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                clearRentalSelect();
            }
            return false;
        });
        mEditHighPrice.setOnTouchListener((v, event) -> {//这个输入框要获取焦点  说明在输入 取消另外一个的选中
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                clearRentalSelect();
            }
            return false;
        });

        // Reset empties both fields and both pending chip ids, but leaves the pending mode and
        // every committed value; the tab title changes only on confirm.
        mTextResetRental.setOnClickListener(v -> {
            mEditLowPrice.setText("");
            mEditHighPrice.setText("");

            mTotalPriceSelectIdTemp = "";
            totalPriceAdapter.setList(mTotalPriceList,"",1);
            totalPriceAdapter.notifyDataSetChanged();

            mAveragePriceSelectIdTemp = "";
            averagePriceAdapter.setList(mAveragePriceList,"",2);
            averagePriceAdapter.notifyDataSetChanged();
        });

        // Confirm stops when no chip is pending in the pending mode and
        // NumberParser.isInvertedRange flags the typed pair; baseActivity.t receives the message
        // and nothing has been committed yet.
        mTextConfirmRental.setOnClickListener(v ->
        {
            if (TextUtils.isEmpty(houseTypeSelectTemp == 1 ? mTotalPriceSelectIdTemp : mAveragePriceSelectIdTemp)
                    && NumberParser.isInvertedRange(mEditLowPrice.getText(), mEditHighPrice.getText()))
            {
                baseActivity.t("最低价格不能高于最高价格");
                return;
            }
            // From here the pending mode and typed range are committed even if a chip is also
            // pending. When one is, the chip decides the title and getRentalSelectParam ignores
            // the range.
            houseTypeSelect = houseTypeSelectTemp;

            minRental = mEditLowPrice.getText().toString();//输入最小
            maxRental = mEditHighPrice.getText().toString();//输入最大

            // Total-price titles: no chip and both fields empty gives "价格", "100" and "" give
            // "100万以上", "" and "300" give "300万以下", "100" and "300" give "100-300万", and a chip
            // gives its own title.
            if (houseTypeSelect == 1)
            {//总价
                mAveragePriceSelectId = "";
                mAveragePriceSelectIdTemp = "";//均价和总价 一个确认 全部清空
                mTotalPriceSelectId = mTotalPriceSelectIdTemp;
                //总价
                StringBuilder stringBuilder = new StringBuilder();

                if (TextUtils.isEmpty(mTotalPriceSelectId)) {//未选中
                    if (TextUtils.isEmpty(minRental) || TextUtils.isEmpty(maxRental)) {
                        if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental))
                        {
                            stringBuilder.append("价格");
                        } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental))
                        {//最小不为空
                            stringBuilder.append(minRental).append("万以上");
                        } else if (TextUtils.isEmpty(minRental))
                        {
                            stringBuilder.append(maxRental).append("万以下");
                        }
                    } else {//都不为空 两种可能 一种最小比最大大 提示 一种正常使用
                        // On min > max the toast returns early. The range was checked before
                        // anything was committed above; the tab title and the callback are left
                        // as they were.
                        if (NumberParser.parseInteger(minRental) > NumberParser.parseInteger(maxRental))
                        {
                            baseActivity.t("最低价格不能高于最高价格");
                            return;
                        } else
                        {
                            //拼接标题
                            stringBuilder.append(minRental).append("-").append(maxRental).append("万");
                        }
                    }
                } else
                {
                    // The last matching id wins; an id absent from the list leaves the title
                    // empty, which showFilterStatus then treats as a non-default title.
                    for (int i = 0; i < mTotalPriceList.size(); i++)
                    {
                        if (TextUtils.equals(mTotalPriceSelectId, mTotalPriceList.get(i).getId()))
                        {
                            stringBuilder.append(mTotalPriceList.get(i).getTitle());
                        }
                    }
                }

                mTextRentalTitle.setText(stringBuilder.toString());
            } else if (houseTypeSelect == 2)
            {//均价
                // Average-price confirm mirrors total price: both total ids are emptied and the
                // title follows the same rules using the average list.
                mTotalPriceSelectId = "";
                mTotalPriceSelectIdTemp = "";//均价和总价 一个确认 全部清空
                mAveragePriceSelectId = mAveragePriceSelectIdTemp;

                StringBuilder stringBuilder = new StringBuilder();

                if (TextUtils.isEmpty(mAveragePriceSelectId)) {//未选中
                    if (TextUtils.isEmpty(minRental) || TextUtils.isEmpty(maxRental)) {
                        if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental))
                        {
                            stringBuilder.append("价格");
                        } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental))
                        {//最小不为空
                            stringBuilder.append(minRental).append("万以上");
                        } else if (TextUtils.isEmpty(minRental))
                        {
                            stringBuilder.append(maxRental).append("万以下");
                        }
                    } else {//都不为空 两种可能 一种最小比最大大 提示 一种正常使用
                        if (NumberParser.parseInteger(minRental) > NumberParser.parseInteger(maxRental))
                        {
                            baseActivity.t("最低价格不能高于最高价格");
                            return;
                        } else
                        {
                            //拼接标题
                            stringBuilder.append(minRental).append("-").append(maxRental).append("万");
                        }
                    }
                } else
                {
                    for (int i = 0; i < mAveragePriceList.size(); i++)
                    {
                        if (TextUtils.equals(mAveragePriceSelectId, mAveragePriceList.get(i).getId()))
                        {
                            stringBuilder.append(mAveragePriceList.get(i).getTitle());
                        }
                    }
                }

                mTextRentalTitle.setText(stringBuilder.toString());
            }

            // Same finishing order as area confirm: close the panels, restyle with isSet true,
            // then notify with the new title.
            hiddenAllLayout();
            showFilterStatus(2, false, true);

            if (onClickConfirmListener != null)
            {
                onClickConfirmListener.confirmFilter(2,mTextRentalTitle.getText().toString());
            }
        });

        // Touching either room field clears the pending room chips, so chips and a typed range are
        // not pending together unless a chip is tapped afterwards, which in turn empties both
        // fields.
        mEditMinHouseType.setOnTouchListener((v, event) -> {//这个输入框要获取焦点  说明在输入 取消另外一个的选中
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                clearHouseSelect();
            }
            return false;
        });
        mEditMaxHouseType.setOnTouchListener((v, event) -> {//这个输入框要获取焦点  说明在输入 取消另外一个的选中
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                clearHouseSelect();
            }
            return false;
        });

        // Reset clears pending chips, their flags and both fields; the committed list, range and
        // title change only on confirm.
        mTextResetType.setOnClickListener(v -> {

            mHouseTypeSelectListTemp.clear();
            mEditMinHouseType.setText("");
            mEditMaxHouseType.setText("");

            for (int i = 0; i < mHouseTypeList.size(); i++)
            {
                KeyValueBean areaBean = mHouseTypeList.get(i);
                areaBean.setSelect(false);
            }
            houseTypeAdapter.setList(mHouseTypeList);
            houseTypeAdapter.notifyDataSetChanged();
        });

        // Same guard as price confirm, applied only when no room chip is pending; nothing is
        // committed when it fires.
        mTextConfirmType.setOnClickListener(v ->
        {
            if (mHouseTypeSelectListTemp.isEmpty()
                    && NumberParser.isInvertedRange(mEditMinHouseType.getText(), mEditMaxHouseType.getText()))
            {
                baseActivity.t("最少户型不能大于最多户型");
                return;
            }
            // The committed list becomes a copy of the pending one before the title is built.
            // getHouseTypeSelectParam then emits "b" plus each id, so chips ["2","3"] give "b2b3".
            mHouseTypeSelectList.clear();
            mHouseTypeSelectList.addAll(mHouseTypeSelectListTemp);

            int size = mHouseTypeSelectList.size();
            minHouseType = mEditMinHouseType.getText().toString();
            maxHouseType = mEditMaxHouseType.getText().toString();//获取输入的数据

            StringBuilder stringBuilder = new StringBuilder();

            // Title examples: no chips with "2"/"" gives "2室以上", "2"/"4" gives "2-4室", one chip
            // gives its title, several chips give "户型(n)". On min > max the toast returns before
            // anything is committed.
            if (size == 0) {//未选中
                if (TextUtils.isEmpty(minHouseType) || TextUtils.isEmpty(maxHouseType)) {
                    if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType))
                    {
                        stringBuilder.append("户型");
                    } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType))
                    {//最小不为空
                        stringBuilder.append(minHouseType).append("室以上");
                    } else if (TextUtils.isEmpty(minHouseType))
                    {
                        stringBuilder.append(maxHouseType).append("室以下");
                    }
                } else {//都不为空 两种可能 一种最小比最大大 提示 一种正常使用
                    if (NumberParser.parseInteger(minHouseType) > NumberParser.parseInteger(maxHouseType))
                    {
                        baseActivity.t("最少户型不能大于最多户型");
                        return;
                    } else
                    {
                        //拼接标题
                        stringBuilder.append(minHouseType).append("-").append(maxHouseType).append("室");
                    }
                }
            } else if (size == 1) {//选中一个 将文字标题显示
                // Only one id is in the list here; the nested search turns it into that chip's
                // title, and an unknown id leaves the title empty.
                for (int i = 0; i < mHouseTypeSelectList.size(); i++)
                {
                    String id = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++)
                    {
                        if (TextUtils.equals(id, mHouseTypeList.get(j).getId()))
                        {
                            stringBuilder.append(mHouseTypeList.get(j).getTitle());
                        }
                    }
                }
            } else {//选中多个
                stringBuilder.append("户型").append("(").append(size).append(")");
            }

            // This text is what showFilterStatus compares with "户型" and what confirmFilter(3)
            // receives.
            mTextTypeTitle.setText(stringBuilder.toString());

            hiddenAllLayout();
            showFilterStatus(3, false, true);

            if (onClickConfirmListener != null)
            {
                onClickConfirmListener.confirmFilter(3,mTextTypeTitle.getText().toString());
            }
        });

        // Reset zeroes every left badge, every pending chip list and flag, and empties the area
        // fields; emptying the fields also fires their watchers, which set the 面积 badge to "0"
        // again. Committed lists and the title wait for confirm.
        mTextResetMore.setOnClickListener(v -> {//1 类型 2 特色 3 销售状态 4 开盘时间 5 装修 6 房龄 7 面积

            mEditMinArea.setText("");
            mEditMaxArea.setText("");

            for (int i = 0; i < mMoreFilterTypeList.size(); i++)
            {
                KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);
                moreFilterStringEntity.setSelect_num("0");
            }

            mMoreAreaSelectListTemp.clear();
            for (int i = 0; i < mMoreAreaList.size(); i++)
            {
                KeyValueBean areaBean = mMoreAreaList.get(i);
                areaBean.setSelect(false);
            }

            mMoreTypeSelectListTemp.clear();
            for (int i = 0; i < mMoreTypeList.size(); i++)
            {
                KeyValueBean areaBean = mMoreTypeList.get(i);
                areaBean.setSelect(false);
            }

            mMoreFeatureSelectListTemp.clear();
            for (int i = 0; i < mMoreFeatureList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFeatureList.get(i);
                areaBean.setSelect(false);
            }

            mMoreFloorSelectListTemp.clear();
            for (int i = 0; i < mMoreFloorList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFloorList.get(i);
                areaBean.setSelect(false);
            }

            mMoreOrientationSelectListTemp.clear();
            for (int i = 0; i < mMoreOrientationList.size(); i++)
            {
                KeyValueBean areaBean = mMoreOrientationList.get(i);
                areaBean.setSelect(false);
            }

            mMoreFitmentSelectListTemp.clear();
            for (int i = 0; i < mMoreFitmentList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFitmentList.get(i);
                areaBean.setSelect(false);
            }

            mMoreHouseAgeSelectListTemp.clear();
            for (int i = 0; i < mMoreHouseAgeList.size(); i++)
            {
                KeyValueBean areaBean = mMoreHouseAgeList.get(i);
                areaBean.setSelect(false);
            }

            // Every adapter is rebound with its own list and matching type id, so later taps still
            // edit the right Temp list.
            moreLeftAdapter.setList(mMoreFilterTypeList);
            moreLeftAdapter.notifyDataSetChanged();

            moreRightAreaAdapter.setList(mMoreAreaList,7);
            moreRightAreaAdapter.notifyDataSetChanged();

            moreRightTypeAdapter.setList(mMoreTypeList,1);
            moreRightTypeAdapter.notifyDataSetChanged();

            moreRightFeatureAdapter.setList(mMoreFeatureList,2);
            moreRightFeatureAdapter.notifyDataSetChanged();

            moreRightFloorAdapter.setList(mMoreFloorList,3);
            moreRightFloorAdapter.notifyDataSetChanged();

            moreRightOrientationAdapter.setList(mMoreOrientationList,4);
            moreRightOrientationAdapter.notifyDataSetChanged();

            moreRightFitmentAdapter.setList(mMoreFitmentList,5);
            moreRightFitmentAdapter.notifyDataSetChanged();

            moreRightHouseAgeAdapter.setList(mMoreHouseAgeList,6);
            moreRightHouseAgeAdapter.notifyDataSetChanged();
        });

        // moreConfirm(1) commits and also closes the panels and fires confirmFilter(4);
        // setMoreFeatureSelect calls it with 2 to commit without either.
        mTextConfirmMore.setOnClickListener(v -> {
            //确认按钮 1
            moreConfirm(1);
        });

        //面积清空
        mEditMinArea.setOnTouchListener((v, event) -> {//这个输入框要获取焦点  说明在输入 取消另外一个的选中
            // A touch clears the pending area chips and zeroes the 面积 badge before typing starts,
            // keeping chips and a typed range apart.
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                clearMoreAreaSelect();
            }
            return false;
        });
        mEditMaxArea.setOnTouchListener((v, event) -> {//这个输入框要获取焦点  说明在输入 取消另外一个的选中
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                clearMoreAreaSelect();
            }
            return false;
        });
        // Each watcher looks only at its own field: non-empty text sets the 面积 entry's badge to
        // "1", empty text sets it to "0", and the left list is rebound. Programmatic setText calls
        // fire it too; in moreClickEvent and the area chip tap a badge refresh runs afterwards and
        // overwrites the value written here.
        mEditMinArea.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (TextUtils.isEmpty(editable.toString()))
                {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++)
                    {
                        KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);

                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7"))
                        {
                            moreFilterStringEntity.setSelect_num("0");
                        }
                    }
                } else
                {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++)
                    {
                        KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);

                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7"))
                        {
                            moreFilterStringEntity.setSelect_num("1");
                        }
                    }
                }

                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
        // Twin of the min-area watcher, driven by the max field alone.
        mEditMaxArea.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (TextUtils.isEmpty(editable.toString()))
                {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++)
                    {
                        KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);

                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7"))
                        {
                            moreFilterStringEntity.setSelect_num("0");
                        }
                    }
                } else
                {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++)
                    {
                        KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);

                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7"))
                        {
                            moreFilterStringEntity.setSelect_num("1");
                        }
                    }
                }

                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });

        //全部灰色背景点击隐藏
        mRlAreaInfoLayout.setOnClickListener(v -> {
            // A tap on the panel background closes every panel without committing. The next open
            // reloads the pending state from committed state, so taps made in between are dropped.
            showFilterStatus(1, false, true);
            hiddenAllLayout();
        });
        // The empty listener makes the content clickable, so taps inside it are consumed there
        // instead of reaching the background listener above, which would close the panel.
        mLLAreaInfoLayout.setOnClickListener(v -> {});
        mRlAreaTitleLayout.setOnClickListener(v -> areaClickEvent());//区域标题按钮监听

        mRlRentalInfoLayout.setOnClickListener(v -> {
            showFilterStatus(2, false, true);
            hiddenAllLayout();
        });
        mLLRentalInfoLayout.setOnClickListener(v -> {});
        mRlRentalTitleLayout.setOnClickListener(v -> priceClickEvent());//价格标题按钮监听

        mRlTypeInfoLayout.setOnClickListener(v -> {
            showFilterStatus(3, false, true);
            hiddenAllLayout();
        });
        mLLTypeInfoLayout.setOnClickListener(v -> {});
        mRlTypeTitleLayout.setOnClickListener(v -> houseTypeClickEvent());//户型标题监听

        mRlMoreInfoLayout.setOnClickListener(v -> {
            showFilterStatus(4, false, true);
            hiddenAllLayout();
        });
        mLLMoreInfoLayout.setOnClickListener(v -> {});
        mRlMoreTitleLayout.setOnClickListener(v -> moreClickEvent());//更多标题监听

        mRlSortInfoLayout.setOnClickListener(v -> {
            showFilterStatus(5, false, true);
            hiddenAllLayout();
        });
        mRlSortTitleLayout.setOnClickListener(v -> sortClickEvent());//排序标题按钮监听
    }

    /**
     * Rebuilds the middle-column badges of one mode from committed state. Every badge in that list
     * becomes "0", then the committed parent gets the committed child count unless its children
     * are just ["0"]. Example: parent "12" with committed children ["5","7"] gets "2" and every
     * other parent "0".
     */
    private void setAreaMiddleSelectNumClickTitle(int tempAreaType)
    {
        if (tempAreaType == 1)
        {
            for (int i = 0; i < mAreaList.size(); i++)//标题点击 左侧所有的选中值清空
            {
                AreaParentEntity areaParentEntity = mAreaList.get(i);
                areaParentEntity.setSelect_num("0");

                if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId))
                {
                    if (TextUtils.equals(areaMiddleSelectId, "0"))
                    {//选中的全部
                        areaParentEntity.setSelect_num("0");
                    } else if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0"))
                    {//选中的枚举 无限
                        areaParentEntity.setSelect_num("0");
                    } else
                    {//选中的有数值
                        areaParentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                    }
                }
            }
        } else if (tempAreaType == 2)
        {
            for (int i = 0; i < mSubwayList.size(); i++)//标题点击 左侧所有的选中值清空
            {
                AreaParentEntity areaParentEntity = mSubwayList.get(i);
                areaParentEntity.setSelect_num("0");

                if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId))
                {
                    if (TextUtils.equals(areaMiddleSelectId, "0"))
                    {//选中的全部
                        areaParentEntity.setSelect_num("0");
                    } else if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0"))
                    {//选中的枚举 无限
                        areaParentEntity.setSelect_num("0");
                    } else
                    {//选中的有数值
                        areaParentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                    }
                }
            }
        }
    }

    /**
     * Sets the pending price mode and styles the two mode tabs. The chosen tab gets a
     * FILL_AND_STROKE paint with a 1.2 stroke, which thickens its glyphs, plus the q3072F6 text
     * color and a white background; any value other than 1 or 2 styles both as unselected.
     * Swapping the chip grids is left to the callers.
     */
    private void selectFilterPriceType(int houseTypeSelect)
    {
        houseTypeSelectTemp = houseTypeSelect;

        TextPaint totalPaint = mTextTotalPrice.getPaint();
        TextPaint avePaint = mTextAveragePrice.getPaint();

        if (houseTypeSelect == 1)
        {
            totalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            totalPaint.setStrokeWidth(1.2F);

            avePaint.setStyle(Paint.Style.FILL);

            mTextTotalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
            mTextTotalPrice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

            mTextAveragePrice.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextAveragePrice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (houseTypeSelect == 2)
        {
            totalPaint.setStyle(Paint.Style.FILL);

            avePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            avePaint.setStrokeWidth(1.2F);

            mTextTotalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextTotalPrice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

            mTextAveragePrice.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
            mTextAveragePrice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else
        {
            totalPaint.setStyle(Paint.Style.FILL);

            avePaint.setStyle(Paint.Style.FILL);

            mTextTotalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextTotalPrice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

            mTextAveragePrice.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextAveragePrice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
    }

    /**
     * Sets the pending area mode and styles the area and subway buttons the same way as the price
     * tabs. Values other than 1 and 2 change only the pending mode and leave both buttons as they
     * are.
     */
    private void setAreaFilter(int filterType)
    {
        areaTypeSelectTemp = filterType;

        TextPaint areaPaint = mTextAreaBtn.getPaint();
        TextPaint subwayPaint = mTextSubwayBtn.getPaint();

        if (filterType == 1)
        {
            areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            areaPaint.setStrokeWidth(1.2F);

            subwayPaint.setStyle(Paint.Style.FILL);

            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));

            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (filterType == 2)
        {
            areaPaint.setStyle(Paint.Style.FILL);

            subwayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            subwayPaint.setStrokeWidth(1.2F);

            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
        }
    }

    /**
     * Drops only the pending total-price chip and rebinds that grid; the average-price pending id
     * is left as it is.
     */
    private void clearRentalSelect()
    {
        mTotalPriceSelectIdTemp = "";
        totalPriceAdapter.setList(mTotalPriceList, "", 1);
        totalPriceAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the pending room chips and their flags; committed chips remain until confirm.
     */
    private void clearHouseSelect()
    {
        mHouseTypeSelectListTemp.clear();//户型选择复位
        for (int i = 0; i < mHouseTypeList.size(); i++)
        {
            KeyValueBean areaBean = mHouseTypeList.get(i);
            areaBean.setSelect(false);
        }
        houseTypeAdapter.setList(mHouseTypeList);
        houseTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the pending area chips, their flags and the 面积 badge; the typed area fields keep
     * their text.
     */
    private void clearMoreAreaSelect()
    {
        for (int i = 0; i < mMoreFilterTypeList.size(); i++)
        {
            KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);

            if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7"))
            {
                moreFilterStringEntity.setSelect_num("0");
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();

        mMoreAreaSelectListTemp.clear();
        for (int i = 0; i < mMoreAreaList.size(); i++)
        {
            KeyValueBean areaBean = mMoreAreaList.get(i);
            areaBean.setSelect(false);
        }
        moreRightAreaAdapter.setList(mMoreAreaList,7);
        moreRightAreaAdapter.notifyDataSetChanged();
    }

    /**
     * Restyles one tab title, 1 area, 2 price, 3 room count, 4 more, 5 sort. With isSet true, or
     * isShown false, a default title gets the q171E29 color and drawable_down while any other
     * title gets q3072F6 and drawable_down_black; only isSet false with isShown true gives the
     * open look, q3072F6 with drawable_top. Defaults are matched as exact strings, so a new
     * default title text needs adding here.
     */
    private void showFilterStatus(int filterTypeId, boolean isShown, boolean isSet)
    {
        if (filterTypeId == 1)
        {
            String title = mTextAreaTitle.getText().toString();
            if (isSet)
            {//表示是否选择了
                // Besides "区域", a title of "不限" also counts as the default area title.
                if (TextUtils.equals(title, "不限") || TextUtils.equals(title, "区域"))
                {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else
                {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else
            {
                if (isShown)
                {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else
                {
                    if (TextUtils.equals(title, "不限") || TextUtils.equals(title, "区域"))
                    {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else
                    {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (filterTypeId == 2)
        {
            String title = mTextRentalTitle.getText().toString();
            if (isSet)
            {//表示是否选择了
                if (TextUtils.equals(title, "价格"))
                {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else
                {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else
            {
                if (isShown)
                {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else
                {
                    if (TextUtils.equals(title, "价格"))
                    {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else
                    {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (filterTypeId == 3)
        {
            String title = mTextTypeTitle.getText().toString();
            if (isSet)
            {//表示是否选择了
                if (TextUtils.equals(title, "户型"))
                {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else
                {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else
            {
                if (isShown)
                {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else
                {
                    if (TextUtils.equals(title, "户型"))
                    {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else
                    {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (filterTypeId == 4)
        {
            String title = mTextMoreTitle.getText().toString();
            if (isSet)
            {//表示是否选择了
                if (TextUtils.equals(title, "更多"))
                {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else
                {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else
            {
                if (isShown)
                {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else
                {
                    if (TextUtils.equals(title, "更多"))
                    {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else
                    {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (filterTypeId == 5)
        {
            String title = mTextSortTitle.getText().toString();
            if (isSet)
            {//表示是否选择了
                // Besides "排序", a title of "默认排序" also counts as the default sort title.
                if (TextUtils.equals(title, "排序") || TextUtils.equals(title, "默认排序"))
                {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else
                {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else
            {
                if (isShown)
                {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else
                {
                    if (TextUtils.equals(title, "排序") || TextUtils.equals(title, "默认排序"))
                    {
                        mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else
                    {
                        mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        }
    }

    /**
     * 隐藏所有
     */
    private void hiddenAllLayout()
    {
        // Hides all five panels without restyling any title and sends 525 whenever a listener is
        // set, even when no panel was open; callers restyle titles with showFilterStatus
        // themselves.
        mRlAreaInfoLayout.setVisibility(GONE);
        mRlRentalInfoLayout.setVisibility(GONE);
        mRlTypeInfoLayout.setVisibility(GONE);
        mRlMoreInfoLayout.setVisibility(GONE);
        mRlSortInfoLayout.setVisibility(GONE);
        if (onSoftKeyClickListener != null)
        {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * Sent by each title click that opens its own panel.
     */
    private void open526() {
        if (onSoftKeyClickListener != null)
        {
            onSoftKeyClickListener.scrollView(526);
        }
    }

    /**
     * Sent when a title click closes its own panel; hiddenAllLayout sends the same value.
     */
    public void open525()
    {
        if (onSoftKeyClickListener != null)
        {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * Requests every option list in one POST whose param_list names them, dropping one name and
     * hiding that section's title when moreFilterStatus is 1, 2 or 3. When isErrcode hands back a
     * JSONObject, Gson maps it onto SystemOptionEntity and its lists replace the option fields. It
     * runs once, from the constructor, so the appends to mMoreFilterTypeList happen once.
     */
    private void getOptionData()
    {
        String paramList = "district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom," +
                "rule_loupan_acreage,loupan_property_type,loupan_order,loupan_label,loupan_status,loupan_last_open";
        if (moreFilterStatus == 1)
        {
            mTextMoreFloor.setVisibility(GONE);

            //筛选的总参数里面去除销售状态参数
            paramList = "district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom," +
                    "rule_loupan_acreage,loupan_property_type,loupan_order,loupan_label,loupan_last_open";
        } else if (moreFilterStatus == 2)
        {
            mTextMoreOrientation.setVisibility(GONE);

            //筛选的总参数里面去除开盘时间参数
            paramList = "district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom," +
                    "rule_loupan_acreage,loupan_property_type,loupan_order,loupan_label,loupan_status";
        } else if (moreFilterStatus == 3)
        {
            mTextMoreFeature.setVisibility(GONE);
            //筛选的总参数里面去除特色参数
            paramList = "district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom," +
                    "rule_loupan_acreage,loupan_property_type,loupan_order,loupan_status,loupan_last_open";
        }

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/login/sysoption", RequestMethod.POST);
        // A TreeMap keeps parameters in key order; here param_list is the only one.
        Map<String, Object> map = new TreeMap<>();
        map.put("param_list", paramList);
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, response) ->
        {
            // Anything other than a JSONObject from isErrcode leaves every option list as it was.
            Object data = BaseActivity.baseActivity.isErrcode("新房筛选数据接口", what, response.get());

            if (data != null && data instanceof JSONObject)
            {
                JSONObject jsonObject = (JSONObject) data;

                SystemOptionEntity systemOptionEntity = BaseActivity.baseActivity.gson.fromJson(jsonObject.toString(), SystemOptionEntity.class);
                if (systemOptionEntity != null)
                {
                    // These assignments replace the field lists by reference. Adapters still hold
                    // the old empty lists until each panel's open handler calls setList again.
                    mAreaList = systemOptionEntity.getDistrict_list_app();
                    mSubwayList = systemOptionEntity.getSubway_list_app();
                    mTotalPriceList = systemOptionEntity.getRule_loupan_price_sum();
                    mAveragePriceList = systemOptionEntity.getRule_loupan_price();

                    mHouseTypeList = systemOptionEntity.getRule_bedroom();

                    mSortList = systemOptionEntity.getLoupan_order();

                    mMoreAreaList = systemOptionEntity.getRule_loupan_acreage();//面积
                    // A More section gets a left entry only when its list is non-empty. The ids 7
                    // and 1 to 6 used here are the same type ids MoreRightAdapter,
                    // refreshMoreLeftList and scrollViewMore work with.
                    if (mMoreAreaList.size() > 0)
                    {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("7");
                        keyValueBean.setTitle("面积");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    mMoreTypeList = systemOptionEntity.getLoupan_property_type();//类型
                    if (mMoreTypeList.size() > 0)
                    {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("1");
                        keyValueBean.setTitle("类型");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    // A section excluded by moreFilterStatus keeps its initial empty list and gets
                    // no left entry.
                    if (moreFilterStatus != 3)
                    {
                        mMoreFeatureList = systemOptionEntity.getLoupan_label();//特色
                        if (mMoreFeatureList.size() > 0)
                        {
                            KeyValueBean keyValueBean = new KeyValueBean();
                            keyValueBean.setId("2");
                            keyValueBean.setTitle("特色");
                            mMoreFilterTypeList.add(keyValueBean);
                        }
                    }
                    if (moreFilterStatus != 1)
                    {
                        mMoreFloorList = systemOptionEntity.getLoupan_status();//销售状态
                        if (mMoreFloorList.size() > 0)
                        {
                            KeyValueBean keyValueBean = new KeyValueBean();
                            keyValueBean.setId("3");
                            keyValueBean.setTitle("销售状态");
                            mMoreFilterTypeList.add(keyValueBean);
                        }
                    }
                    if (moreFilterStatus != 2)
                    {
                        mMoreOrientationList = systemOptionEntity.getLoupan_last_open();//开盘时间
                        if (mMoreOrientationList.size() > 0)
                        {
                            KeyValueBean keyValueBean = new KeyValueBean();
                            keyValueBean.setId("4");
                            keyValueBean.setTitle("开盘时间");
                            mMoreFilterTypeList.add(keyValueBean);
                        }
                    }
                    mMoreFitmentList = systemOptionEntity.getHouse_decoration();//装修
                    if (mMoreFitmentList.size() > 0)
                    {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("5");
                        keyValueBean.setTitle("装修");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    mMoreHouseAgeList = systemOptionEntity.getRule_house_ages();//房龄
                    if (mMoreHouseAgeList.size() > 0)
                    {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("6");
                        keyValueBean.setTitle("房龄");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                }
            }
        }, 24, false, false, null, null);
    }

    /**
     * Toggles the area panel. A visible panel is closed and restyled; a hidden one is opened and
     * its pending state is rebuilt from the committed mode, parent and children, including the
     * right-column flags and the middle badges. Any other open panel is closed at the end, so only
     * one stays visible.
     */
    public void areaClickEvent()
    {
        if (mRlAreaInfoLayout.isShown()) {//收起状态
            mRlAreaInfoLayout.setVisibility(GONE);
            showFilterStatus(1, false, false);

            open525();

        } else {//展开状态
            mRlAreaInfoLayout.setVisibility(VISIBLE);
            showFilterStatus(1, true, false);

            open526();

            //针对不同条目 不同的操作  先悬浮按钮选中项显示  然后默认选中项全部 选中为空
            areaTypeSelectTemp = areaTypeSelect;
            // The pending mode resets to the committed one, so a mode switch made without confirm
            // is dropped.
            setAreaFilter(areaTypeSelectTemp);

            //如果中间选择的是0 全部 或者换成的时候 右侧清空
            if (TextUtils.equals(areaMiddleSelectId, "0"))
            {
                // With no committed parent the right column is emptied and hidden.
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);
            } else
            {//默认选中其它
                // Pending children start as a copy of the committed ones, and the matching
                // parent's child list becomes mAreaRightList; a parent id absent from the list
                // leaves mAreaRightList at its previous value.
                mAreaRightSelectListTemp.clear();
                mAreaRightSelectListTemp.addAll(mAreaRightSelectList);

                if (areaTypeSelect == 1)
                {
                    for (int i = 0; i < mAreaList.size(); i++)
                    {
                        if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId))
                        {
                            mAreaRightList = mAreaList.get(i).getChild();
                        }
                    }
                } else if (areaTypeSelect == 2)
                {
                    for (int i = 0; i < mSubwayList.size(); i++)
                    {
                        if (TextUtils.equals(mSubwayList.get(i).getId(), areaMiddleSelectId))
                        {
                            mAreaRightList = mSubwayList.get(i).getChild();
                        }
                    }
                }

                if (mAreaRightSelectList.size() > 0)
                {//标记
                    // Flags are cleared first and then set for each committed id, so taps left
                    // over from an unconfirmed session disappear.
                    for (int i = 0; i < mAreaRightList.size(); i++)
                    {
                        AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                        areaChildEntity.setSelect(false);
                    }
                    for (int i = 0; i < mAreaRightSelectList.size(); i++)
                    {
                        String selectId = mAreaRightSelectList.get(i);
                        for (int j = 0; j < mAreaRightList.size(); j++)
                        {
                            if (TextUtils.equals(selectId, mAreaRightList.get(j).getId()))
                            {
                                mAreaRightList.get(j).setSelect(true);
                            }
                        }
                    }
                } else
                {//选中的全部  右边不添加
                    for (int i = 0; i < mAreaRightList.size(); i++)
                    {
                        AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                        areaChildEntity.setSelect(false);
                    }
                }
                areaRightAdapter.setList(mAreaRightList);
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(VISIBLE);
            }

            //获取标记 修改选中数量 并显示
            areaMiddleSelectIdTemp = areaMiddleSelectId;

            // Badges come from committed state, wiping counts written by unconfirmed taps.
            setAreaMiddleSelectNumClickTitle(areaTypeSelect);

            if (areaTypeSelect == 1)
            {
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectId);
            } else if (areaTypeSelect == 2)
            {
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectId);
            }
            areaMiddleAdapter.notifyDataSetChanged();
        }

        // Other panels are closed after this one is toggled, each restyled as not open.
        if (mRlRentalInfoLayout.isShown()) {
            showFilterStatus(2, false, false);
            mRlRentalInfoLayout.setVisibility(GONE);
        }

        if (mRlTypeInfoLayout.isShown()) {
            showFilterStatus(3, false, false);
            mRlTypeInfoLayout.setVisibility(GONE);
        }

        if (mRlMoreInfoLayout.isShown()) {
            showFilterStatus(4, false, false);
            mRlMoreInfoLayout.setVisibility(GONE);
        }

        if (mRlSortInfoLayout.isShown()) {
            showFilterStatus(5, false, false);
            mRlSortInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * Binds the parent column, districts or subway lines. selectId highlights the pending parent,
     * and a select_num other than "0" shows as a "(n)" badge. A tap on a different parent makes it
     * pending, zeroes every badge of the pending mode's list, and loads that parent's children
     * with only child "0" selected, so the pending children become ["0"].
     */
    private class AreaMiddleAdapter extends RecyclerView.Adapter<AreaMiddleHolder>
    {
        private List<AreaParentEntity> mChildList = new ArrayList<>();
        private String selectId = "";
        private int type;

        /**
         * Stores the list reference, not a copy, so badges edited later on the same entities show
         * after notifyDataSetChanged.
         */
        void setList(List<AreaParentEntity> list, int tempType, String areaId)
        {
            this.mChildList = list;
            this.type = tempType;
            this.selectId = areaId;
        }

        @Override
        public int getItemCount()
        {
            return mChildList == null ? 0 : mChildList.size();
        }

        @Override
        public AreaMiddleHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_middle_layout, parent, false);
            return new AreaMiddleHolder(view);
        }

        @Override
        public void onBindViewHolder(AreaMiddleHolder holder, int position)
        {
            if (mChildList != null)
            {
                AreaParentEntity areaParentEntity = mChildList.get(position);
                if (areaParentEntity != null)
                {
                    holder.mTextTitle.setText(areaParentEntity.getName());
                    if (!TextUtils.equals(areaParentEntity.getSelect_num(), "0"))
                    {
                        holder.mTextSelectNum.setText("(" + areaParentEntity.getSelect_num() + ")");
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    } else
                    {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint selectNumPaint = holder.mTextSelectNum.getPaint();
                    TextPaint textTitlePaint = holder.mTextTitle.getPaint();
                    // Paint style stays on a recycled holder's TextView, so both branches set it
                    // explicitly.
                    if (TextUtils.equals(selectId, areaParentEntity.getId()))
                    {//当前选中条目 添加背景颜色和字体颜色
                        textTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textTitlePaint.setStrokeWidth(1.2F);

                        selectNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        selectNumPaint.setStrokeWidth(1.2F);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));//文字颜色
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL);

                        selectNumPaint.setStyle(Paint.Style.FILL);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    }

                    holder.mLLItemLayout.setOnClickListener(v ->
                    {
                        String id = areaParentEntity.getId();
                        // Tapping the pending parent again does nothing, which keeps its current
                        // child selection.
                        if (!TextUtils.equals(selectId, id))
                        {
                            areaMiddleSelectIdTemp = id;

                            setAreaMiddleSelectNum("0");

                            if (areaTypeSelectTemp == 1)
                            {
                                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                            } else if (areaTypeSelectTemp == 2)
                            {
                                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                            }

                            areaMiddleAdapter.notifyDataSetChanged();

                            // The right column now works on this parent's own child entities;
                            // every flag is reset so that only child "0" is selected.
                            mAreaRightList = areaParentEntity.getChild();//选中的item的枚举
                            for (int i = 0; i < mAreaRightList.size(); i++)
                            {
                                AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                                areaChildEntity.setSelect(false);
                                if (TextUtils.equals(mAreaRightList.get(i).getId(), "0"))
                                {//中间改变选中项就默认 全部选中
                                    areaChildEntity.setSelect(true);
                                }
                            }
                            mAreaRightSelectListTemp.clear();
                            mAreaRightSelectListTemp.add("0");

                            // The right column is rebound before its visibility is decided; a
                            // parent whose id is "0" hides it.
                            areaRightAdapter.setList(mAreaRightList);
                            areaRightAdapter.notifyDataSetChanged();

                            if (TextUtils.equals(areaMiddleSelectIdTemp, "0"))
                            {//全部
                                //隐藏右侧
                                mRecyclerAreaThree.setVisibility(GONE);
                            } else
                            {
                                mRecyclerAreaThree.setVisibility(VISIBLE);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Writes the same badge to every parent of the pending mode; the tap handler passes "0" to
         * drop counts left by another parent. AreaRightAdapter has a method of the same name that
         * changes only the pending parent.
         */
        private void setAreaMiddleSelectNum(String selectNum)
        {
            if (areaTypeSelectTemp == 1)
            {
                for (int i = 0; i < mAreaList.size(); i++)
                {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    areaParentEntity.setSelect_num(selectNum);
                }
            } else if (areaTypeSelectTemp == 2)
            {
                for (int i = 0; i < mSubwayList.size(); i++)
                {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    areaParentEntity.setSelect_num(selectNum);
                }
            }
        }
    }

    private static class AreaMiddleHolder extends RecyclerView.ViewHolder
    {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final TextView mTextSelectNum;

        public AreaMiddleHolder(View itemView)
        {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * Binds the children of the pending parent as a multi-select list in which child "0" means any
     * child and excludes the rest. Each tap updates the entity flags, mAreaRightSelectListTemp and
     * the pending parent's badge together. Example: pending ["0"]; tapping 5 gives ["5"] and badge
     * 1, tapping 7 gives ["5","7"] and badge 2, and untapping both falls back to ["0"] with badge
     * 0.
     */
    private class AreaRightAdapter extends RecyclerView.Adapter<AreaRightHolder>
    {
        private List<AreaChildEntity> mChildList = new ArrayList<>();

        void setList(List<AreaChildEntity> list)
        {
            this.mChildList = list;
        }

        @Override
        public AreaRightHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_right_layout, parent, false);
            return new AreaRightHolder(view);
        }

        @Override
        public void onBindViewHolder(AreaRightHolder holder, int position)
        {
            if (mChildList != null)
            {
                AreaChildEntity areaChildEntity = mChildList.get(position);
                if (areaChildEntity != null)
                {
                    // Child "0" gets no check image, unlike the other children.
                    if (TextUtils.equals(areaChildEntity.getId(), "0"))
                    {
                        holder.mImgSelect.setVisibility(GONE);
                    } else
                    {
                        holder.mImgSelect.setVisibility(VISIBLE);
                    }

                    // Falls back to the title when the name is empty.
                    if (TextUtils.isEmpty(areaChildEntity.getName()))
                    {
                        holder.mTextTitle.setText(areaChildEntity.getTitle());
                    } else
                    {
                        holder.mTextTitle.setText(areaChildEntity.getName());
                    }

                    TextPaint textTitlePaint = holder.mTextTitle.getPaint();
                    if (areaChildEntity.isSelect())
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textTitlePaint.setStrokeWidth(1.2F);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));//文字颜色
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_yes_blue);
                    } else
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_no);
                    }

                    holder.mLLItemLayout.setOnClickListener(v ->
                    {
                        String id = areaChildEntity.getId();
                        boolean isSelect = areaChildEntity.isSelect();
                        if (TextUtils.equals(id, "0"))
                        {
                            // Tapping "0" while it is selected does nothing, so it cannot empty
                            // the list.
                            if (!isSelect)
                            {//选中不限 其它全部取消
                                for (int i = 0; i < mAreaRightList.size(); i++)
                                {
                                    mAreaRightList.get(i).setSelect(false);
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), id))
                                    {
                                        mAreaRightList.get(i).setSelect(true);
                                    }
                                }

                                mAreaRightSelectListTemp.clear();
                                mAreaRightSelectListTemp.add(id);

                                setAreaMiddleSelectNum("0");
                            }
                        } else
                        {//点击的不是不限
                            if (isSelect)
                            {//取消选择
                                areaChildEntity.setSelect(false);
                                mAreaRightSelectListTemp.remove(id);

                                // Removing the last child restores ["0"] and its flag, so a
                                // deselect never leaves the pending list empty.
                                if (mAreaRightSelectListTemp.size() == 0)
                                {
                                    mAreaRightSelectListTemp.add("0");

                                    for (int i = 0; i < mAreaRightList.size(); i++)
                                    {
                                        mAreaRightList.get(i).setSelect(false);
                                        if (TextUtils.equals(mAreaRightList.get(i).getId(), "0"))
                                        {
                                            mAreaRightList.get(i).setSelect(true);
                                        }
                                    }

                                    setAreaMiddleSelectNum("0");
                                } else
                                {
                                    setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                                }
                            } else
                            {//选中status
                                // Selecting a real child drops "0" from both the flags and the
                                // pending list before adding the new id.
                                for (int i = 0; i < mAreaRightList.size(); i++)//选中其它 去掉全不限 因为全不限最大
                                {
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), "0"))
                                    {
                                        mAreaRightList.get(i).setSelect(false);
                                        mAreaRightSelectListTemp.remove("0");
                                    }
                                }

                                areaChildEntity.setSelect(true);
                                mAreaRightSelectListTemp.add(id);

                                setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                            }
                        }

                        areaRightAdapter.setList(mAreaRightList);
                        areaRightAdapter.notifyDataSetChanged();
                    });
                }
            }
        }

        /**
         * Updates only the pending parent's badge within the pending mode's list, then rebinds the
         * middle column.
         */
        private void setAreaMiddleSelectNum(String selectNum)
        {
            if (areaTypeSelectTemp == 1)
            {
                for (int i = 0; i < mAreaList.size(); i++)
                {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectIdTemp))
                    {
                        areaParentEntity.setSelect_num(selectNum);
                    }
                }
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            } else if (areaTypeSelectTemp == 2)
            {
                for (int i = 0; i < mSubwayList.size(); i++)
                {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectIdTemp))
                    {
                        areaParentEntity.setSelect_num(selectNum);
                    }
                }
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
            }
            areaMiddleAdapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount()
        {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    private AreaRightAdapter areaRightAdapter;

    private static class AreaRightHolder extends RecyclerView.ViewHolder
    {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public AreaRightHolder(View itemView)
        {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Declared here rather than with the other fields; initView assigns it before initListener
     * runs.
     */
    private AreaMiddleAdapter areaMiddleAdapter;

    /**
     * Opens the price panel and closes the others. With no preset id or typed range committed in
     * either mode, it opens in total-price mode. A preset chip and a typed range exclude each other: a committed
     * chip clears the typed min/max, and otherwise the committed typed range is put back into the
     * fields.
     */
    public void priceClickEvent()
    {
        if (mRlAreaInfoLayout.isShown()) {
            mRlAreaInfoLayout.setVisibility(GONE);
            showFilterStatus(1, false, false);
        }

        // Closing through the title skips the reload below; only opening rebuilds the pending
        // price state.
        if (mRlRentalInfoLayout.isShown()) {//收起状态
            showFilterStatus(2, false, false);
            mRlRentalInfoLayout.setVisibility(GONE);

            open525();
        } else {//展开状态
            // Opening reloads the price panel from committed state, then the other panels are
            // closed further down.
            mRlRentalInfoLayout.setVisibility(VISIBLE);
            showFilterStatus(2, true, false);

            open526();

            // With no preset id or typed range committed in either mode, the panel defaults to total price.
            if (TextUtils.isEmpty(mTotalPriceSelectId) && TextUtils.isEmpty(mAveragePriceSelectId)
                    && TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental))
            {//默认选中总价
                houseTypeSelect = 1;
            }

            // This also resets houseTypeSelectTemp to the committed mode, discarding an
            // unconfirmed tab switch.
            selectFilterPriceType(houseTypeSelect);

            if (houseTypeSelect == 1)
            {//总价
                mTotalPriceSelectIdTemp = mTotalPriceSelectId;

                totalPriceAdapter.setList(mTotalPriceList,mTotalPriceSelectIdTemp,1);
                totalPriceAdapter.notifyDataSetChanged();

                mRecyclerTotalPrice.setVisibility(VISIBLE);
                mRecyclerAveragePrice.setVisibility(GONE);
                //和输入框合用 如果没有选中 看是否给赋值   如果选中  两个都为空 再赋值
                if (TextUtils.isEmpty(mTotalPriceSelectId))
                {
                    // A committed value that is empty is not written, so that field keeps whatever
                    // text it last held.
                    if (!TextUtils.isEmpty(minRental))
                    {
                        mEditLowPrice.setText(minRental);
                    }
                    if (!TextUtils.isEmpty(maxRental))
                    {
                        mEditHighPrice.setText(maxRental);
                    }
                } else
                {
                    minRental = "";
                    maxRental = "";
                    mEditLowPrice.setText(minRental);
                    mEditHighPrice.setText(maxRental);
                }
            } else
            {//均价
                mAveragePriceSelectIdTemp = mAveragePriceSelectId;

                averagePriceAdapter.setList(mAveragePriceList,mAveragePriceSelectIdTemp,2);
                averagePriceAdapter.notifyDataSetChanged();

                mRecyclerTotalPrice.setVisibility(GONE);
                mRecyclerAveragePrice.setVisibility(VISIBLE);
                //和输入框合用 如果没有选中 看是否给赋值   如果选中  两个都为空 再赋值
                if (TextUtils.isEmpty(mAveragePriceSelectId))
                {
                    if (!TextUtils.isEmpty(minRental))
                    {
                        mEditLowPrice.setText(minRental);
                    }
                    if (!TextUtils.isEmpty(maxRental))
                    {
                        mEditHighPrice.setText(maxRental);
                    }
                } else
                {
                    minRental = "";
                    maxRental = "";
                    mEditLowPrice.setText(minRental);
                    mEditHighPrice.setText(maxRental);
                }
            }
        }

        // Other panels are closed after the price panel is toggled, as in areaClickEvent.
        if (mRlTypeInfoLayout.isShown()) {
            showFilterStatus(3, false, false);
            mRlTypeInfoLayout.setVisibility(GONE);
        }

        if (mRlMoreInfoLayout.isShown()) {
            showFilterStatus(4, false, false);
            mRlMoreInfoLayout.setVisibility(GONE);
        }

        if (mRlSortInfoLayout.isShown()) {
            showFilterStatus(5, false, false);
            mRlSortInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * Toggles the room-count panel and closes the others. Unlike the price and area handlers it
     * reloads pending state on both open and close: pending chips copy the committed ones, the
     * fields get the committed range, and the chip flags are rebuilt. A non-empty committed chip
     * list also empties the committed range, keeping chips and range exclusive.
     */
    public void houseTypeClickEvent()
    {
        if (mRlAreaInfoLayout.isShown()) {
            mRlAreaInfoLayout.setVisibility(GONE);
            showFilterStatus(1, false, false);
        }

        if (mRlRentalInfoLayout.isShown()) {
            showFilterStatus(2, false, false);
            mRlRentalInfoLayout.setVisibility(GONE);
        }

        if (mRlTypeInfoLayout.isShown()) {//收起状态
            showFilterStatus(3, false, false);
            mRlTypeInfoLayout.setVisibility(GONE);

            open525();
        } else {//展开状态
            mRlTypeInfoLayout.setVisibility(VISIBLE);
            showFilterStatus(3, true, false);

            open526();
        }

        mHouseTypeSelectListTemp.clear();
        mHouseTypeSelectListTemp.addAll(mHouseTypeSelectList);

        // setText runs only for a non-empty committed value; minHouseType may still be null before
        // the first confirm, which isEmpty treats as empty.
        if (mHouseTypeSelectList.size() == 0)
        {
            if (!TextUtils.isEmpty(minHouseType))
            {
                mEditMinHouseType.setText(minHouseType);
            }
            if (!TextUtils.isEmpty(maxHouseType))
            {
                mEditMaxHouseType.setText(maxHouseType);
            }
        } else
        {
            minHouseType = "";
            maxHouseType = "";
            mEditMinHouseType.setText(minHouseType);
            mEditMaxHouseType.setText(maxHouseType);
        }

        // Flags are reset, then set for each committed id, dropping any unconfirmed taps.
        if (mHouseTypeSelectList.size() > 0)
        {
            for (int i = 0; i < mHouseTypeList.size(); i++)
            {
                KeyValueBean areaBean = mHouseTypeList.get(i);
                areaBean.setSelect(false);
            }
            for (int i = 0; i < mHouseTypeSelectList.size(); i++)
            {
                String selectId = mHouseTypeSelectList.get(i);
                for (int j = 0; j < mHouseTypeList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mHouseTypeList.get(j).getId()))
                    {
                        mHouseTypeList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mHouseTypeList.size(); i++)
            {
                KeyValueBean areaBean = mHouseTypeList.get(i);
                areaBean.setSelect(false);
            }
        }

        houseTypeAdapter.setList(mHouseTypeList);
        houseTypeAdapter.notifyDataSetChanged();

        if (mRlMoreInfoLayout.isShown()) {
            showFilterStatus(4, false, false);
            mRlMoreInfoLayout.setVisibility(GONE);
        }

        if (mRlSortInfoLayout.isShown()) {
            showFilterStatus(5, false, false);
            mRlSortInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * Toggles the More panel and closes the others, then on both open and close rebuilds every
     * pending list, the area fields, the chip flags and the left badges from committed state.
     * refreshMoreLeftSelectNum has to follow the area setText calls, since their watchers write
     * the 面积 badge first.
     */
    public void moreClickEvent()
    {
        if (mRlAreaInfoLayout.isShown()) {
            mRlAreaInfoLayout.setVisibility(GONE);
            showFilterStatus(1, false, false);
        }

        if (mRlRentalInfoLayout.isShown()) {
            showFilterStatus(2, false, false);
            mRlRentalInfoLayout.setVisibility(GONE);
        }

        if (mRlTypeInfoLayout.isShown()) {
            showFilterStatus(3, false, false);
            mRlTypeInfoLayout.setVisibility(GONE);
        }

        if (mRlMoreInfoLayout.isShown()) {//收起状态
            showFilterStatus(4, false, false);
            mRlMoreInfoLayout.setVisibility(GONE);

            open525();
        } else {//展开状态
            mRlMoreInfoLayout.setVisibility(VISIBLE);
            showFilterStatus(4, true, false);

            open526();
        }

        mMoreAreaSelectListTemp.clear();
        mMoreAreaSelectListTemp.addAll(mMoreAreaSelectList);
        // Unlike price, the fields are written even when empty, so a cleared committed range also
        // clears stale typed text.
        mEditMinArea.setText(minArea);
        mEditMaxArea.setText(maxArea);

        mMoreTypeSelectListTemp.clear();
        mMoreTypeSelectListTemp.addAll(mMoreTypeSelectList);
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(mMoreFeatureSelectList);
        mMoreFloorSelectListTemp.clear();
        mMoreFloorSelectListTemp.addAll(mMoreFloorSelectList);
        mMoreOrientationSelectListTemp.clear();
        mMoreOrientationSelectListTemp.addAll(mMoreOrientationSelectList);
        mMoreFitmentSelectListTemp.clear();
        mMoreFitmentSelectListTemp.addAll(mMoreFitmentSelectList);
        mMoreHouseAgeSelectListTemp.clear();
        mMoreHouseAgeSelectListTemp.addAll(mMoreHouseAgeSelectList);

        // In each section flags are reset and then set for the committed ids, dropping unconfirmed
        // taps.
        if (mMoreAreaSelectList.size() > 0)
        {
            for (int i = 0; i < mMoreAreaList.size(); i++)
            {
                KeyValueBean areaBean = mMoreAreaList.get(i);
                areaBean.setSelect(false);
            }
            for (int i = 0; i < mMoreAreaSelectList.size(); i++)
            {
                String selectId = mMoreAreaSelectList.get(i);
                for (int j = 0; j < mMoreAreaList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mMoreAreaList.get(j).getId()))
                    {
                        mMoreAreaList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mMoreAreaList.size(); i++)
            {
                KeyValueBean areaBean = mMoreAreaList.get(i);
                areaBean.setSelect(false);
            }
        }

        if (mMoreTypeSelectList.size() > 0)
        {
            for (int i = 0; i < mMoreTypeList.size(); i++)
            {
                KeyValueBean areaBean = mMoreTypeList.get(i);
                areaBean.setSelect(false);
            }
            for (int i = 0; i < mMoreTypeSelectList.size(); i++)
            {
                String selectId = mMoreTypeSelectList.get(i);
                for (int j = 0; j < mMoreTypeList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mMoreTypeList.get(j).getId()))
                    {
                        mMoreTypeList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mMoreTypeList.size(); i++)
            {
                KeyValueBean areaBean = mMoreTypeList.get(i);
                areaBean.setSelect(false);
            }
        }

        if (mMoreFeatureSelectList.size() > 0)
        {
            for (int i = 0; i < mMoreFeatureList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFeatureList.get(i);
                areaBean.setSelect(false);
            }

            for (int i = 0; i < mMoreFeatureSelectList.size(); i++)
            {
                String selectId = mMoreFeatureSelectList.get(i);
                for (int j = 0; j < mMoreFeatureList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mMoreFeatureList.get(j).getId()))
                    {
                        mMoreFeatureList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mMoreFeatureList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFeatureList.get(i);
                areaBean.setSelect(false);
            }
        }

        if (mMoreFloorSelectList.size() > 0)
        {
            for (int i = 0; i < mMoreFloorList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFloorList.get(i);
                areaBean.setSelect(false);
            }
            for (int i = 0; i < mMoreFloorSelectList.size(); i++)
            {
                String selectId = mMoreFloorSelectList.get(i);
                for (int j = 0; j < mMoreFloorList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mMoreFloorList.get(j).getId()))
                    {
                        mMoreFloorList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mMoreFloorList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFloorList.get(i);
                areaBean.setSelect(false);
            }
        }

        if (mMoreOrientationSelectList.size() > 0)
        {
            for (int i = 0; i < mMoreOrientationList.size(); i++)
            {
                KeyValueBean areaBean = mMoreOrientationList.get(i);
                areaBean.setSelect(false);
            }
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++)
            {
                String selectId = mMoreOrientationSelectList.get(i);
                for (int j = 0; j < mMoreOrientationList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mMoreOrientationList.get(j).getId()))
                    {
                        mMoreOrientationList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mMoreOrientationList.size(); i++)
            {
                KeyValueBean areaBean = mMoreOrientationList.get(i);
                areaBean.setSelect(false);
            }
        }

        if (mMoreFitmentSelectList.size() > 0)
        {
            for (int i = 0; i < mMoreFitmentList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFitmentList.get(i);
                areaBean.setSelect(false);
            }
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++)
            {
                String selectId = mMoreFitmentSelectList.get(i);
                for (int j = 0; j < mMoreFitmentList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mMoreFitmentList.get(j).getId()))
                    {
                        mMoreFitmentList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mMoreFitmentList.size(); i++)
            {
                KeyValueBean areaBean = mMoreFitmentList.get(i);
                areaBean.setSelect(false);
            }
        }

        if (mMoreHouseAgeSelectList.size() > 0)
        {
            for (int i = 0; i < mMoreHouseAgeList.size(); i++)
            {
                KeyValueBean areaBean = mMoreHouseAgeList.get(i);
                areaBean.setSelect(false);
            }
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++)
            {
                String selectId = mMoreHouseAgeSelectList.get(i);
                for (int j = 0; j < mMoreHouseAgeList.size(); j++)
                {
                    if (TextUtils.equals(selectId, mMoreHouseAgeList.get(j).getId()))
                    {
                        mMoreHouseAgeList.get(j).setSelect(true);
                    }
                }
            }
        } else
        {
            for (int i = 0; i < mMoreHouseAgeList.size(); i++)
            {
                KeyValueBean areaBean = mMoreHouseAgeList.get(i);
                areaBean.setSelect(false);
            }
        }

        // Badges use committed counts, with a committed typed range counted as one area selection.
        refreshMoreLeftSelectNum();

        moreRightAreaAdapter.setList(mMoreAreaList,7);
        moreRightAreaAdapter.notifyDataSetChanged();

        moreRightTypeAdapter.setList(mMoreTypeList,1);
        moreRightTypeAdapter.notifyDataSetChanged();

        moreRightFeatureAdapter.setList(mMoreFeatureList,2);
        moreRightFeatureAdapter.notifyDataSetChanged();

        moreRightFloorAdapter.setList(mMoreFloorList,3);
        moreRightFloorAdapter.notifyDataSetChanged();

        moreRightOrientationAdapter.setList(mMoreOrientationList,4);
        moreRightOrientationAdapter.notifyDataSetChanged();

        moreRightFitmentAdapter.setList(mMoreFitmentList,5);
        moreRightFitmentAdapter.notifyDataSetChanged();

        moreRightHouseAgeAdapter.setList(mMoreHouseAgeList,6);
        moreRightHouseAgeAdapter.notifyDataSetChanged();

        if (mRlSortInfoLayout.isShown()) {
            showFilterStatus(5, false, false);
            mRlSortInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * Closes the other panels, toggles sort, and rebinds the list every time, which hands
     * sortAdapter the list from the response.
     */
    public void sortClickEvent() {
        if (mRlAreaInfoLayout.isShown()) {
            mRlAreaInfoLayout.setVisibility(GONE);
            showFilterStatus(1, false, false);
        }

        if (mRlRentalInfoLayout.isShown()) {
            showFilterStatus(2, false, false);
            mRlRentalInfoLayout.setVisibility(GONE);
        }

        if (mRlTypeInfoLayout.isShown()) {
            showFilterStatus(3, false, false);
            mRlTypeInfoLayout.setVisibility(GONE);
        }

        if (mRlMoreInfoLayout.isShown()) {
            showFilterStatus(4, false, false);
            mRlMoreInfoLayout.setVisibility(GONE);
        }

        if (mRlSortInfoLayout.isShown()) {//收起状态
            showFilterStatus(5, false, false);
            mRlSortInfoLayout.setVisibility(GONE);

            open525();
        } else {//展开状态
            mRlSortInfoLayout.setVisibility(VISIBLE);
            showFilterStatus(5, true, false);

            open526();
        }

        sortAdapter.setList(mSortList);
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * Single-choice price chips. priceType 1 drives the total-price ids and 2 the average-price
     * ids. Tapping the chip that is already pending does nothing. Any other chip becomes the
     * pending id, and the typed range is cleared in the fields, which confirm then commits, so a
     * chip and a range never coexist.
     */
    private class RentalAdapter extends RecyclerView.Adapter<MoreRightHolder>
    {
        private List<KeyValueBean> mChildList = new ArrayList<>();
        private String selectId = "";
        private int priceType = 1;

        /**
         * tempStringUrl carries the pending chip id to highlight and tempType the price mode, 1 or
         * 2.
         */
        void setList(List<KeyValueBean> list, String tempStringUrl, int tempType)
        {
            this.mChildList = list;
            this.selectId = tempStringUrl;
            this.priceType = tempType;
        }

        @Override
        public int getItemCount()
        {
            return mChildList == null ? 0 : mChildList.size();
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position)
        {
            if (mChildList != null)
            {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null)
                {
                    holder.mTextTitle.setText(bean.getTitle());

                    TextPaint textTitlePaint = holder.mTextTitle.getPaint();
                    // Single choice is drawn by comparing each bean with the one pending id, not
                    // by the bean's select flag.
                    if (TextUtils.equals(selectId, bean.getId()))
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textTitlePaint.setStrokeWidth(1.2F);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));//文字颜色
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    holder.mLLItemLayout.setOnClickListener(v ->
                    {
                        String id = bean.getId();
                        if (priceType == 1)
                        {
                            if (!TextUtils.equals(mTotalPriceSelectIdTemp, id))
                            {
                                mTotalPriceSelectIdTemp = id;
                                mEditLowPrice.setText("");
                                mEditHighPrice.setText("");

                                mEditLowPrice.clearFocus();
                                mEditHighPrice.clearFocus();

                                totalPriceAdapter.setList(mTotalPriceList,mTotalPriceSelectIdTemp, 1);
                                totalPriceAdapter.notifyDataSetChanged();
                            }
                        }
                        if (priceType == 2)
                        {
                            if (!TextUtils.equals(mAveragePriceSelectIdTemp, id))
                            {
                                mAveragePriceSelectIdTemp = id;
                                mEditLowPrice.setText("");
                                mEditHighPrice.setText("");

                                mEditLowPrice.clearFocus();
                                mEditHighPrice.clearFocus();

                                averagePriceAdapter.setList(mAveragePriceList,mAveragePriceSelectIdTemp, 2);
                                averagePriceAdapter.notifyDataSetChanged();
                            }
                        }
                        // SoftKeyUtils.hideSystemSoftKeyboard is called on every chip tap,
                        // including a tap on the chip already pending.
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                    });
                }
            }
        }
    }

    /**
     * Shared by RentalAdapter, HouseTypeAdapter and MoreRightAdapter, which all inflate
     * item_rent_filter_more_right_layout.
     */
    private static class MoreRightHolder extends RecyclerView.ViewHolder
    {
        private final RelativeLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public MoreRightHolder(View itemView)
        {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Binds the More category list from mMoreFilterTypeList. The row whose id equals
     * moreLeftSelectId is highlighted, and a select_num other than "0" shows as "(n)". A tap
     * highlights the row and scrolls the right side to that section through scrollViewMore.
     */
    private class MoreLeftAdapter extends RecyclerView.Adapter<MoreLeftHolder>
    {
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list)
        {
            this.mChildList = list;
        }

        @Override
        public int getItemCount()
        {
            return mChildList == null ? 0 : mChildList.size();
        }

        @Override
        public MoreLeftHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_left_layout, parent, false);
            return new MoreLeftHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreLeftHolder holder, int position)
        {
            if (mChildList != null)
            {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null)
                {
                    holder.mTextTitle.setText(keyValueBean.getTitle());

                    if (!TextUtils.equals(keyValueBean.getSelect_num(), "0"))
                    {
                        holder.mTextSelectNum.setText("(" + keyValueBean.getSelect_num() + ")");
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                    } else
                    {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint textTitlePaint = holder.mTextTitle.getPaint();
                    TextPaint selectNumPaint = holder.mTextSelectNum.getPaint();
                    if (TextUtils.equals(moreLeftSelectId, keyValueBean.getId()))
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textTitlePaint.setStrokeWidth(1.2F);

                        selectNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        selectNumPaint.setStrokeWidth(1.2F);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));//文字颜色
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL);
                        selectNumPaint.setStyle(Paint.Style.FILL);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.aECF0F5));
                    }

                    holder.mLLItemLayout.setOnClickListener(v ->
                    {
                        String id = keyValueBean.getId();
                        // The list is rebound only when the highlight moves, but the scroll runs
                        // on every tap.
                        if (!TextUtils.equals(moreLeftSelectId, id))
                        {
                            moreLeftSelectId = id;
                            moreLeftAdapter.notifyDataSetChanged();
                        }
                        scrollViewMore(id);
                    });
                }
            }
        }
    }

    private static class MoreLeftHolder extends RecyclerView.ViewHolder
    {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final TextView mTextSelectNum;

        public MoreLeftHolder(View itemView)
        {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * Multi-choice room-count chips. The bean's select flag and mHouseTypeSelectListTemp are
     * toggled together. Any chip tap clears the typed range in the fields, which confirm then
     * commits.
     */
    private class HouseTypeAdapter extends RecyclerView.Adapter<MoreRightHolder>
    {
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list)
        {
            this.mChildList = list;
        }

        @Override
        public int getItemCount()
        {
            return mChildList == null ? 0 : mChildList.size();
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position)
        {
            if (mChildList != null)
            {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null)
                {
                    holder.mTextTitle.setText(bean.getTitle());

                    TextPaint textTitlePaint = holder.mTextTitle.getPaint();
                    // Unlike RentalAdapter, this grid and MoreRightAdapter draw selection from the
                    // bean's own select flag.
                    if (bean.isSelect())
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textTitlePaint.setStrokeWidth(1.2F);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));//文字颜色
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = bean.getId();
                        if (bean.isSelect())
                        {//已经选中 取消选择
                            bean.setSelect(false);
                            setSelectList(id, false);
                        } else
                        {//没有选中 选中
                            bean.setSelect(true);
                            setSelectList(id, true);
                        }
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                        mEditMinHouseType.setText("");
                        mEditMaxHouseType.setText("");

                        mEditMinHouseType.clearFocus();
                        mEditMaxHouseType.clearFocus();

                        houseTypeAdapter.setList(mHouseTypeList);
                        houseTypeAdapter.notifyDataSetChanged();
                    });
                }
            }
        }

        /**
         * remove takes the Object overload here, since id is a String, and drops the first equal
         * entry.
         */
        private void setSelectList(String id, boolean isSelect)
        {
            if (isSelect)
            {
                mHouseTypeSelectListTemp.add(id);
            } else
            {
                mHouseTypeSelectListTemp.remove(id);
            }
        }
    }

    /**
     * One class serves all seven More grids. type picks the data list rebound after a tap and the
     * Temp list setSelectList edits, and refreshMoreLeftList then updates that section's left
     * badge from the pending count.
     */
    private class MoreRightAdapter extends RecyclerView.Adapter<MoreRightHolder>
    {
        private List<KeyValueBean> mChildList = new ArrayList<>();
        private int type;

        void setList(List<KeyValueBean> list, int tempType)
        {
            this.mChildList = list;
            this.type = tempType;
        }

        @Override
        public int getItemCount()
        {
            return mChildList == null ? 0 : mChildList.size();
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position)
        {
            if (mChildList != null)
            {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null)
                {
                    holder.mTextTitle.setText(bean.getTitle());

                    TextPaint textTitlePaint = holder.mTextTitle.getPaint();
                    if (bean.isSelect())
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textTitlePaint.setStrokeWidth(1.2F);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));//文字颜色
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else
                    {
                        textTitlePaint.setStyle(Paint.Style.FILL);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = bean.getId();
                        if (bean.isSelect())
                        {//已经选中 取消选择
                            bean.setSelect(false);
                            setSelectList(id, false);
                        } else
                        {//没有选中 选中
                            bean.setSelect(true);
                            setSelectList(id, true);
                        }

                        // This adapter rebinds itself through its own field with its own list,
                        // matched by type.
                        if (type == 1)
                        {
                            moreRightTypeAdapter.setList(mMoreTypeList,1);
                            moreRightTypeAdapter.notifyDataSetChanged();
                        } else if (type == 2)
                        {
                            moreRightFeatureAdapter.setList(mMoreFeatureList, 2);
                            moreRightFeatureAdapter.notifyDataSetChanged();
                        } else if (type == 3)
                        {
                            moreRightFloorAdapter.setList(mMoreFloorList, 3);
                            moreRightFloorAdapter.notifyDataSetChanged();
                        } else if (type == 4)
                        {
                            moreRightOrientationAdapter.setList(mMoreOrientationList, 4);
                            moreRightOrientationAdapter.notifyDataSetChanged();
                        } else if (type == 5)
                        {
                            moreRightFitmentAdapter.setList(mMoreFitmentList, 5);
                            moreRightFitmentAdapter.notifyDataSetChanged();
                        } else if (type == 6)
                        {
                            moreRightHouseAgeAdapter.setList(mMoreHouseAgeList, 6);
                            moreRightHouseAgeAdapter.notifyDataSetChanged();
                        } else if (type == 7)
                        {
                            moreRightAreaAdapter.setList(mMoreAreaList,7);
                            moreRightAreaAdapter.notifyDataSetChanged();
                        }

                        // Runs after setSelectList, so for area chips the count written here
                        // replaces the "0" the watchers set when setSelectList emptied the fields.
                        refreshMoreLeftList(type);
                    });
                }
            }
        }

        private void setSelectList(String id, boolean isSelect)
        {
            if (isSelect)
            {
                if (type == 1)
                {
                    mMoreTypeSelectListTemp.add(id);
                } else if (type == 2)
                {
                    mMoreFeatureSelectListTemp.add(id);
                } else if (type == 3)
                {
                    mMoreFloorSelectListTemp.add(id);
                } else if (type == 4)
                {
                    mMoreOrientationSelectListTemp.add(id);
                } else if (type == 5)
                {
                    mMoreFitmentSelectListTemp.add(id);
                } else if (type == 6)
                {
                    mMoreHouseAgeSelectListTemp.add(id);
                } else if (type == 7)
                {
                    // Any area chip tap empties the typed area range, keeping chips and range
                    // apart; the fields' watchers fire during these calls.
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");

                    mMoreAreaSelectListTemp.add(id);
                }
            } else
            {
                if (type == 1)
                {
                    mMoreTypeSelectListTemp.remove(id);
                } else if (type == 2)
                {
                    mMoreFeatureSelectListTemp.remove(id);
                } else if (type == 3)
                {
                    mMoreFloorSelectListTemp.remove(id);
                } else if (type == 4)
                {
                    mMoreOrientationSelectListTemp.remove(id);
                } else if (type == 5)
                {
                    mMoreFitmentSelectListTemp.remove(id);
                } else if (type == 6)
                {
                    mMoreHouseAgeSelectListTemp.remove(id);
                } else if (type == 7)
                {
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");

                    mMoreAreaSelectListTemp.remove(id);
                }
            }
        }
    }

    /**
     * Single-choice sort list that commits on tap, with no pending copy and no confirm button.
     * Every tap, including one on the current item, closes the panels, restyles the tab and fires
     * confirmFilter(5). Id "0" titles the tab "排序", any other id uses the item's title.
     */
    private class SortAdapter extends RecyclerView.Adapter<SortHolder>
    {
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list)
        {
            this.mChildList = list;
        }

        @Override
        public int getItemCount()
        {
            return mChildList == null ? 0 : mChildList.size();
        }

        @Override
        public SortHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_sort_layout, parent, false);
            return new SortHolder(view);
        }

        @Override
        public void onBindViewHolder(SortHolder holder, int position)
        {
            if (mChildList != null)
            {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null)
                {
                    holder.mTextTitle.setText(keyValueBean.getTitle());

                    TextPaint textPaint = holder.mTextTitle.getPaint();

                    // The highlight is read from mSelectSortId, so it changes only after a tap or
                    // clearAllData.
                    if (TextUtils.equals(mSelectSortId, keyValueBean.getId()))
                    {
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint.setStrokeWidth(1.2F);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));//文字颜色

                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_select_blue_gou);
                        holder.mImgSelect.setVisibility(VISIBLE);

                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    } else
                    {
                        textPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));

                        holder.mImgSelect.setVisibility(GONE);

                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    }

                    holder.mLLItemLayout.setOnClickListener(v ->
                    {
                        String id = keyValueBean.getId();
                        if (!TextUtils.equals(mSelectSortId, id))
                        {
                            mSelectSortId = id;
                            if (TextUtils.equals(id, "0"))
                            {
                                mTextSortTitle.setText("排序");
                            } else
                            {
                                mTextSortTitle.setText(keyValueBean.getTitle());
                            }
                        }
                        hiddenAllLayout();
                        showFilterStatus(5, false, true);
                        if (onClickConfirmListener != null)
                        {
                            onClickConfirmListener.confirmFilter(5,mTextSortTitle.getText().toString());
                        }
                    });
                }
            }
        }
    }

    private static class SortHolder extends RecyclerView.ViewHolder
    {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public SortHolder(View itemView)
        {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Scrolls the More content so the chosen section title's top becomes the scroll position; ids
     * outside 1 to 7 do nothing.
     */
    private void scrollViewMore(String id) {
        if (TextUtils.equals(id, "7"))
        {
            mNestedScrollView.scrollTo(0, mTextMoreArea.getTop());
        } else if (TextUtils.equals(id, "1"))
        {
            mNestedScrollView.scrollTo(0, mTextMoreType.getTop());
        } else if (TextUtils.equals(id, "2"))
        {
            mNestedScrollView.scrollTo(0, mTextMoreFeature.getTop());
        } else if (TextUtils.equals(id, "3"))
        {
            mNestedScrollView.scrollTo(0, mTextMoreFloor.getTop());
        } else if (TextUtils.equals(id, "4"))
        {
            mNestedScrollView.scrollTo(0, mTextMoreOrientation.getTop());
        } else if (TextUtils.equals(id, "5"))
        {
            mNestedScrollView.scrollTo(0, mTextMoreFitment.getTop());
        } else if (TextUtils.equals(id, "6"))
        {
            mNestedScrollView.scrollTo(0, mTextMoreHouseAge.getTop());
        }
    }

    /**
     * Keeps the left highlight in step with manual scrolling. Branches are tried in section order
     * and the first match wins; for types 1 to 6 a branch matches when scrollY lies from that
     * title's top to Q.dip2px(mContext, 10.0F) past it, and sets moreLeftSelectId to that id. A
     * scroll position outside every branch leaves the highlight as it was.
     */
    private void scrollViewToChangeLeft()
    {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                //滚动到某分类标题附近时 同步左侧选中项
                if (scrollY >= mTextMoreArea.getTop() && scrollY < Q.dip2px(mContext, 10.0F))
                {
                    Logger.e("滑动到==面积");
                    moreLeftSelectId = "7";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreType.getTop() && scrollY < mTextMoreType.getTop() + Q.dip2px(mContext, 10.0F))
                {
                    Logger.e("滑动到==类型");
                    moreLeftSelectId = "1";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFeature.getTop() && scrollY < mTextMoreFeature.getTop() + Q.dip2px(mContext, 10.0F))
                {
                    Logger.e("滑动到==特色");
                    moreLeftSelectId = "2";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFloor.getTop() && scrollY < mTextMoreFloor.getTop() + Q.dip2px(mContext, 10.0F))
                {
                    Logger.e("滑动到==楼层");
                    moreLeftSelectId = "3";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreOrientation.getTop() && scrollY < mTextMoreOrientation.getTop() + Q.dip2px(mContext, 10.0F))
                {
                    Logger.e("滑动到==朝向");
                    moreLeftSelectId = "4";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFitment.getTop() && scrollY < mTextMoreFitment.getTop() + Q.dip2px(mContext, 10.0F))
                {
                    Logger.e("滑动到==装修");
                    moreLeftSelectId = "5";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreHouseAge.getTop() && scrollY < mTextMoreHouseAge.getTop() + Q.dip2px(mContext, 10.0F))
                {
                    Logger.e("滑动到==房龄");
                    moreLeftSelectId = "6";
                    onScrollStopped();
                }
            }

            // Runs on each scroll event that matches a branch and only rebinds the left list.
            private void onScrollStopped()
            {
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Commits the whole More panel and writes its title. tempConfirm 1 also closes the panels and
     * fires confirmFilter(4); other values only commit, retitle and restyle. Example: range 50 to
     * 90 with two type chips gives size 3 and "更多(3)", one feature chip alone gives its title,
     * range 50 to 90 alone gives "50-90㎡", and 80 to 80 gives "80㎡".
     */
    private void moreConfirm(int tempConfirm)
    {
        //点击确认
        int otherTempSize = mMoreTypeSelectListTemp.size() + mMoreFeatureSelectListTemp.size()
                + mMoreFloorSelectListTemp.size() + mMoreOrientationSelectListTemp.size()
                + mMoreFitmentSelectListTemp.size() + mMoreHouseAgeSelectListTemp.size();
        // Only when no non-area chip is pending does NumberParser.isInvertedRange on the typed
        // area pair block the commit; baseActivity.t receives the message.
        if (otherTempSize == 0 && NumberParser.isInvertedRange(mEditMinArea.getText(), mEditMaxArea.getText()))
        {
            baseActivity.t("最小面积不能大于最大面积");
            return;
        }
        minArea = mEditMinArea.getText().toString();
        maxArea = mEditMaxArea.getText().toString();

        mMoreAreaSelectList.clear();
        mMoreAreaSelectList.addAll(mMoreAreaSelectListTemp);

        mMoreTypeSelectList.clear();
        mMoreTypeSelectList.addAll(mMoreTypeSelectListTemp);

        mMoreFeatureSelectList.clear();
        mMoreFeatureSelectList.addAll(mMoreFeatureSelectListTemp);

        mMoreFloorSelectList.clear();
        mMoreFloorSelectList.addAll(mMoreFloorSelectListTemp);

        mMoreOrientationSelectList.clear();
        mMoreOrientationSelectList.addAll(mMoreOrientationSelectListTemp);

        mMoreFitmentSelectList.clear();
        mMoreFitmentSelectList.addAll(mMoreFitmentSelectListTemp);

        mMoreHouseAgeSelectList.clear();
        mMoreHouseAgeSelectList.addAll(mMoreHouseAgeSelectListTemp);

        //其它几个有数量的条目
        int size;
        // A typed range counts as exactly one selection, whatever the area chip list holds.
        if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea))
        {//两个都为空面积
            size = mMoreAreaSelectList.size() + mMoreTypeSelectList.size() +
                    mMoreFeatureSelectList.size() +
                    mMoreFloorSelectList.size() +
                    mMoreOrientationSelectList.size() +
                    mMoreFitmentSelectList.size() +
                    mMoreHouseAgeSelectList.size();
        } else
        {
            size = 1 + mMoreTypeSelectList.size() +
                    mMoreFeatureSelectList.size() +
                    mMoreFloorSelectList.size() +
                    mMoreOrientationSelectList.size() +
                    mMoreFitmentSelectList.size() +
                    mMoreHouseAgeSelectList.size();
        }

        StringBuilder moreTitle = new StringBuilder();
        // These loops set the committed chips' flags and collect their titles, each followed by a
        // comma, in section order; only the size-1 case uses the text.
        for (int i = 0; i < mMoreAreaSelectList.size(); i++)
        {
            String selectId = mMoreAreaSelectList.get(i);
            for (int j = 0; j < mMoreAreaList.size(); j++)
            {
                if (TextUtils.equals(selectId, mMoreAreaList.get(j).getId()))
                {
                    mMoreAreaList.get(j).setSelect(true);
                    moreTitle.append(mMoreAreaList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreTypeSelectList.size(); i++)
        {
            String selectId = mMoreTypeSelectList.get(i);
            for (int j = 0; j < mMoreTypeList.size(); j++)
            {
                if (TextUtils.equals(selectId, mMoreTypeList.get(j).getId()))
                {
                    mMoreTypeList.get(j).setSelect(true);
                    moreTitle.append(mMoreTypeList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFeatureSelectList.size(); i++)
        {
            String selectId = mMoreFeatureSelectList.get(i);
            for (int j = 0; j < mMoreFeatureList.size(); j++)
            {
                if (TextUtils.equals(selectId, mMoreFeatureList.get(j).getId()))
                {
                    mMoreFeatureList.get(j).setSelect(true);
                    moreTitle.append(mMoreFeatureList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFloorSelectList.size(); i++)
        {
            String selectId = mMoreFloorSelectList.get(i);
            for (int j = 0; j < mMoreFloorList.size(); j++)
            {
                if (TextUtils.equals(selectId, mMoreFloorList.get(j).getId()))
                {
                    mMoreFloorList.get(j).setSelect(true);
                    moreTitle.append(mMoreFloorList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreOrientationSelectList.size(); i++)
        {
            String selectId = mMoreOrientationSelectList.get(i);
            for (int j = 0; j < mMoreOrientationList.size(); j++)
            {
                if (TextUtils.equals(selectId, mMoreOrientationList.get(j).getId()))
                {
                    mMoreOrientationList.get(j).setSelect(true);
                    moreTitle.append(mMoreOrientationList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFitmentSelectList.size(); i++)
        {
            String selectId = mMoreFitmentSelectList.get(i);
            for (int j = 0; j < mMoreFitmentList.size(); j++)
            {
                if (TextUtils.equals(selectId, mMoreFitmentList.get(j).getId()))
                {
                    mMoreFitmentList.get(j).setSelect(true);
                    moreTitle.append(mMoreFitmentList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++)
        {
            String selectId = mMoreHouseAgeSelectList.get(i);
            for (int j = 0; j < mMoreHouseAgeList.size(); j++)
            {
                if (TextUtils.equals(selectId, mMoreHouseAgeList.get(j).getId()))
                {
                    mMoreHouseAgeList.get(j).setSelect(true);
                    moreTitle.append(mMoreHouseAgeList.get(j).getTitle()).append(",");
                }
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Size 0 gives "更多" and any size above 1 gives "更多(n)", as showFilterStatus then styles.
        if (size == 0)
        {
            stringBuilder.append("更多");
        } else if (size == 1)
        {
            if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea))
            {//面积都为空 显示选中的条目标题
                // With size 1 and no range, moreTitle holds that one chip as "title,". The
                // substring drops the trailing comma, so "住宅," becomes "住宅".
                String s = moreTitle.substring(0, moreTitle.toString().length() - 1);

                stringBuilder.append(s);
            } else
            {
                if (TextUtils.isEmpty(minArea) || TextUtils.isEmpty(maxArea))
                {
                    if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea))
                    {//最小不为空
                        stringBuilder.append(minArea).append("㎡以上");
                    } else if (TextUtils.isEmpty(minArea))
                    {
                        stringBuilder.append(maxArea).append("㎡以下");
                    }
                } else
                {//都不为空 两种可能 一种最小比最大大 提示 一种正常使用
                    // The range was checked before anything was committed above, so nothing
                    // is overwritten here.
                    if (NumberParser.parseInteger(minArea) > NumberParser.parseInteger(maxArea))
                    {
                        baseActivity.t("最小面积不能大于最大面积");
                        return;
                    } else
                    {
                        //拼接标题
                        if (NumberParser.parseInteger(minArea).equals(NumberParser.parseInteger(maxArea)))
                        {
                            stringBuilder.append(minArea).append("㎡");
                        } else
                        {
                            stringBuilder.append(minArea).append("-").append(maxArea).append("㎡");
                        }
                    }
                }
            }
        } else
        {
            stringBuilder.append("更多").append("(").append(size).append(")");
        }

        mTextMoreTitle.setText(stringBuilder.toString());

        // Only a panel confirm hides panels and notifies; the restyle below runs for every caller.
        if (tempConfirm == 1)
        {
            hiddenAllLayout();
            if (onClickConfirmListener != null)
            {
                onClickConfirmListener.confirmFilter(4, mTextMoreTitle.getText().toString());
            }
        }

        // Restyling with isSet true leaves "更多" plain and highlights any other title.
        showFilterStatus(4, false, true);

        Logger.e("更多确定：" + "类型 = " + mMoreTypeSelectList.toString() + "&&特色 = " + mMoreFeatureSelectList.toString() + "&&楼层 = " + mMoreFloorSelectList.toString()
                + "&&朝向 = " + mMoreOrientationSelectList.toString() + "&&装修 = " + mMoreFitmentSelectList.toString()
                + "&&面积 = " + mMoreAreaSelectList.toString()
                + "&&房龄 = " + mMoreHouseAgeSelectList.toString());
    }

    /**
     * Writes one section's pending count as the badge of the left entry whose id is moreTypeId in
     * string form. Example: two pending feature chips give the 特色 entry, id "2", the badge "(2)".
     * For area it counts chips only, not a typed range.
     */
    private void refreshMoreLeftList(int moreTypeId)
    {
        //单个点击 用左侧number 刷新
        int selectNumber = 0;
        if (moreTypeId == 1)
        {
            selectNumber = mMoreTypeSelectListTemp.size();
        } else if (moreTypeId == 2)
        {
            selectNumber = mMoreFeatureSelectListTemp.size();
        } else if (moreTypeId == 3)
        {
            selectNumber = mMoreFloorSelectListTemp.size();
        } else if (moreTypeId == 4)
        {
            selectNumber = mMoreOrientationSelectListTemp.size();
        } else if (moreTypeId == 5)
        {
            selectNumber = mMoreFitmentSelectListTemp.size();
        } else if (moreTypeId == 6)
        {
            selectNumber = mMoreHouseAgeSelectListTemp.size();
        } else if (moreTypeId == 7)
        {
            selectNumber = mMoreAreaSelectListTemp.size();
        }
        if (mMoreFilterTypeList.size() > 0)
        {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++)
            {
                KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(moreFilterStringEntity.getId(), String.valueOf(moreTypeId)))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(selectNumber));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes every left badge from committed lists. Area shows its chip count, or 1 when no
     * chip is committed but minArea or maxArea is non-empty; minArea "50" with no area chips gives
     * 面积 the badge "(1)".
     */
    private void refreshMoreLeftSelectNum()
    {
        int typeSize = mMoreTypeSelectList.size();
        int featureSize = mMoreFeatureSelectList.size();
        int floorSize = mMoreFloorSelectList.size();
        int orientationSize = mMoreOrientationSelectList.size();
        int fitmentSize = mMoreFitmentSelectList.size();
        int houseAgeSize = mMoreHouseAgeSelectList.size();

        int areaSize = mMoreAreaSelectList.size();

        if (mMoreAreaSelectList.size() == 0)
        {//面积为空
            if (!TextUtils.isEmpty(minArea) || !TextUtils.isEmpty(maxArea))
            {
                areaSize = 1;
            } else
            {
                areaSize = 0;
            }
        }

        if (mMoreFilterTypeList.size() > 0)
        {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++)
            {
                KeyValueBean moreFilterStringEntity = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(moreFilterStringEntity.getId(), "1"))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(typeSize));
                } else if (TextUtils.equals(moreFilterStringEntity.getId(), "2"))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(featureSize));
                } else if (TextUtils.equals(moreFilterStringEntity.getId(), "3"))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(floorSize));
                } else if (TextUtils.equals(moreFilterStringEntity.getId(), "4"))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(orientationSize));
                } else if (TextUtils.equals(moreFilterStringEntity.getId(), "5"))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(fitmentSize));
                } else if (TextUtils.equals(moreFilterStringEntity.getId(), "6"))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(houseAgeSize));
                } else if (TextUtils.equals(moreFilterStringEntity.getId(), "7"))
                {
                    moreFilterStringEntity.setSelect_num(String.valueOf(areaSize));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false while any panel is visible and true otherwise. It closes nothing; closeAllView
     * does that.
     */
    public boolean pageBack()
    {
        if (mRlAreaInfoLayout.isShown() ||
                mRlRentalInfoLayout.isShown() ||
                mRlTypeInfoLayout.isShown() ||
                mRlMoreInfoLayout.isShown() ||
                mRlSortInfoLayout.isShown())
        {
            return false;
        }
        return true;
    }

    /**
     * Restyles the title of the first visible panel in tab order, then hides all panels and sends
     * 525. The title click handlers keep at most one panel open, so this covers the open one.
     * Nothing is committed.
     */
    public void closeAllView()
    {
        if (mRlAreaInfoLayout.isShown())
        {
            showFilterStatus(1, false, true);
        } else if (mRlRentalInfoLayout.isShown())
        {
            showFilterStatus(2, false, true);
        } else if (mRlTypeInfoLayout.isShown())
        {
            showFilterStatus(3, false, true);
        } else if (mRlMoreInfoLayout.isShown())
        {
            showFilterStatus(4, false, true);
        } else if (mRlSortInfoLayout.isShown())
        {
            showFilterStatus(5, false, true);
        }
        hiddenAllLayout();
    }

    /**
     * Committed middle id in either mode, a district or subway line id; "0" when none is chosen.
     */
    public String getDistrictId()
    {
        return areaMiddleSelectId;
    }

    /**
     * Searches mAreaList whatever the committed mode; the last match wins, and "" is returned when
     * no district matches.
     */
    public String getDistrictName()
    {
        //根据选中的区域的id 找到对应名称
        String districtName = "";
        for (int i = 0; i < mAreaList.size(); i++)
        {
            if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId))
            {
                districtName = mAreaList.get(i).getName();
            }
        }
        return districtName;
    }
    /**
     * Area mode gives "d" plus the parent id, then "e" plus each committed child other than "0";
     * subway mode uses "w" and "q". Example: parent 12 with ["5","7"] gives "d12e5e7", with ["0"]
     * just "d12"; parent "0" gives "" in both modes.
     */
    public String getAreaSelectParam()
    {
        StringBuilder stringBuilder = new StringBuilder();
        if (areaTypeSelect == 1)
        {//区域
            if (TextUtils.equals(areaMiddleSelectId, "0"))
            {//区域无限
                stringBuilder.append("");
            } else
            {
                stringBuilder.append("d").append(areaMiddleSelectId);

                if (mAreaRightSelectList.size() > 0)
                {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++)
                    {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0"))
                        {
                            stringBuilder.append("e").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2)
        {//地铁
            if (TextUtils.equals(areaMiddleSelectId, "0"))
            {//区域无限
                stringBuilder.append("");
            } else
            {
                stringBuilder.append("w").append(areaMiddleSelectId);

                if (mAreaRightSelectList.size() > 0)
                {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++)
                    {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0"))
                        {
                            stringBuilder.append("q").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * A committed chip gives "m" plus its id in total mode or "p" plus its id in average mode and
     * overrides any range. Otherwise min 100 and max 300 give "ms100me300", or "ps100pe300" in
     * average mode; min alone gives "ms100", max alone "me300", and neither "".
     */
    public String getRentalSelectParam()
    {
        StringBuilder sb = new StringBuilder();

        if (houseTypeSelect == 1)
        {//总价
            if (TextUtils.isEmpty(mTotalPriceSelectId))
            {//未选中
                if (TextUtils.isEmpty(minRental) || TextUtils.isEmpty(maxRental))
                {//有一个为空
                    if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental))
                    {
                        sb.append("");
                    } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental) )
                    {//最小不为空
                        sb.append("ms").append(minRental);
                    } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental))
                    {
                        sb.append("me").append(maxRental);
                    }
                } else
                {//都不为空
                    sb.append("ms").append(minRental).append("me").append(maxRental);
                }
            } else
            {
                sb.append("m").append(mTotalPriceSelectId);
            }
        } else if (houseTypeSelect == 2)
        {//均价
            if (TextUtils.isEmpty(mAveragePriceSelectId))
            {//未选中
                if (TextUtils.isEmpty(minRental) || TextUtils.isEmpty(maxRental))
                {//有一个为空
                    if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental))
                    {
                        sb.append("");
                    } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental) )
                    {//最小不为空
                        sb.append("ps").append(minRental);
                    } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental))
                    {
                        sb.append("pe").append(maxRental);
                    }
                } else
                {//都不为空
                    sb.append("ps").append(minRental).append("pe").append(maxRental);
                }
            } else
            {
                sb.append("p").append(mAveragePriceSelectId);
            }
        }

        return sb.toString();
    }

    /**
     * Committed chips give "b" plus each id, so ["2","3"] gives "b2b3". Without chips the
     * committed typed range gives "bs2be4", "bs2", "be4" or "".
     */
    public String getHouseTypeSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mHouseTypeSelectList.size() == 0)
        {//未选中
            if (TextUtils.isEmpty(minHouseType) || TextUtils.isEmpty(maxHouseType))
            {//有一个为空
                if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType))
                {
                    sb.append("");
                } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType) )
                {//最小不为空
                    sb.append("bs").append(minHouseType);
                } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType))
                {
                    sb.append("be").append(maxHouseType);
                }
            } else
            {//都不为空
                sb.append("bs").append(minHouseType).append("be").append(maxHouseType);
            }
        } else
        {
            for (int i = 0; i < mHouseTypeSelectList.size(); i++)
            {
                sb.append("b").append(mHouseTypeSelectList.get(i));
            }
        }

        return sb.toString();
    }

    /**
     * Same scheme with a, as and ae: chips ["1","3"] give "a1a3", range 50 to 90 gives "as50ae90".
     */
    public String getMoreAreaSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mMoreAreaSelectList.size() == 0)
        {//未选中
            if (TextUtils.isEmpty(minArea) || TextUtils.isEmpty(maxArea))
            {//有一个为空
                if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea))
                {
                    sb.append("");
                } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea) )
                {//最小不为空
                    sb.append("as").append(minArea);
                } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea))
                {
                    sb.append("ae").append(maxArea);
                }
            } else
            {//都不为空
                sb.append("as").append(minArea).append("ae").append(maxArea);
            }
        } else
        {
            for (int i = 0; i < mMoreAreaSelectList.size(); i++)
            {
                sb.append("a").append(mMoreAreaSelectList.get(i));
            }
        }

        return sb.toString();
    }

    /**
     * This and the remaining More getters join a prefix with every committed id in list order and
     * return "" when none: t type, l feature, s sales status, n opening time, i fitment, g house
     * age.
     */
    public String getMoreTypeSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mMoreTypeSelectList.size() == 0)
        {//未选中
            sb.append("");
        } else
        {
            for (int i = 0; i < mMoreTypeSelectList.size(); i++)
            {
                sb.append("t").append(mMoreTypeSelectList.get(i));
            }
        }

        return sb.toString();
    }

    public String getMoreFeatureSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mMoreFeatureSelectList.size() == 0)
        {
            sb.append("");
        } else
        {
            for (int i = 0; i < mMoreFeatureSelectList.size(); i++)
            {
                sb.append("l").append(mMoreFeatureSelectList.get(i));
            }
        }

        return sb.toString();
    }

    /**
     * Replaces the pending feature list and commits through moreConfirm(2), which copies every
     * pending More list and the current area fields, not just features, and fires no callback.
     * addAll copies the ids, so later changes to featureList do not reach this view.
     */
    public void setMoreFeatureSelect(List<String> featureList)
    {
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(featureList);
        moreConfirm(2);
    }

    public String getMoreFloorSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mMoreFloorSelectList.size() == 0)
        {
            sb.append("");
        } else
        {
            for (int i = 0; i < mMoreFloorSelectList.size(); i++)
            {
                sb.append("s").append(mMoreFloorSelectList.get(i));
            }
        }

        return sb.toString();
    }

    public String getMoreOrientationSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mMoreOrientationSelectList.size() == 0)
        {
            sb.append("");
        } else
        {
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++)
            {
                sb.append("n").append(mMoreOrientationSelectList.get(i));
            }
        }

        return sb.toString();
    }

    public String getMoreFitmentSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mMoreFitmentSelectList.size() == 0)
        {
            sb.append("");
        } else
        {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++)
            {
                sb.append("i").append(mMoreFitmentSelectList.get(i));
            }
        }

        return sb.toString();
    }

    public String getMoreHouseAgeSelectParam()
    {
        StringBuilder sb = new StringBuilder();
        if (mMoreHouseAgeSelectList.size() == 0)
        {
            sb.append("");
        } else
        {
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++)
            {
                sb.append("g").append(mMoreHouseAgeSelectList.get(i));
            }
        }

        return sb.toString();
    }

    /**
     * The default "0" maps to ""; any other id gets the "o" prefix, so "2" gives "o2".
     */
    public String getSortSelectId()
    {
        if (TextUtils.equals(mSelectSortId, "0"))
        {
            return "";
        } else
        {
            return "o" + mSelectSortId;
        }
    }

    /**
     * Returns a new list holding the same feature beans, so reordering it leaves mMoreFeatureList
     * alone while flag changes on a bean show in both. With parentItem 1 an extra first entry with
     * id "1000" and title and name "全部" is inserted.
     */
    public List<KeyValueBean> getFastFeaList(int parentItem)
    {
        List<KeyValueBean> keyValueBeanList = new ArrayList<>(mMoreFeatureList);
        if (parentItem == 1)
        {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setId("1000");
            keyValueBean.setTitle("全部");
            keyValueBean.setName("全部");
            keyValueBeanList.add(0, keyValueBean);
        }
        return keyValueBeanList;
    }

    /**
     * Resets committed and pending state of all five tabs plus the area badges, default titles and
     * their styling, without firing confirmFilter. Chip flags, the More left badges, the area
     * fields and moreLeftSelectId are not touched here; apart from moreLeftSelectId, each panel's
     * open handler rebuilds them from the cleared committed state.
     */
    public void clearAllData()
    {
        for (int i = 0; i < mAreaList.size(); i++)
        {
            AreaParentEntity areaParentEntity = mAreaList.get(i);
            areaParentEntity.setSelect_num("0");
        }
        for (int i = 0; i < mSubwayList.size(); i++)
        {
            AreaParentEntity areaParentEntity = mSubwayList.get(i);
            areaParentEntity.setSelect_num("0");
        }

        // Committed and pending values are reset in pairs, so the next panel open shows no stale
        // pending selection.
        areaTypeSelect = 1;
        areaTypeSelectTemp = 1;

        areaMiddleSelectId = "0";
        areaMiddleSelectIdTemp = "0";

        mAreaRightSelectList.clear();
        mAreaRightSelectListTemp.clear();
        mTextAreaTitle.setText("区域");
        showFilterStatus(1, false, true);

        mTotalPriceSelectId = "";
        mTotalPriceSelectIdTemp = "";
        mAveragePriceSelectId = "";
        mAveragePriceSelectIdTemp = "";
        houseTypeSelect = 1;
        houseTypeSelectTemp = 1;
        minRental = "";
        maxRental = "";
        mEditLowPrice.setText(minRental);
        mEditHighPrice.setText(maxRental);
        mTextRentalTitle.setText("价格");
        showFilterStatus(2, false, true);

        minHouseType = "";
        maxHouseType = "";
        mEditMinHouseType.setText(minHouseType);
        mEditMaxHouseType.setText(maxHouseType);
        mHouseTypeSelectList.clear();
        mHouseTypeSelectListTemp.clear();
        mTextTypeTitle.setText("户型");
        showFilterStatus(3, false, true);

        mMoreTypeSelectList.clear();
        mMoreTypeSelectListTemp.clear();
        mMoreFeatureSelectList.clear();
        mMoreFeatureSelectListTemp.clear();
        mMoreFloorSelectList.clear();
        mMoreFloorSelectListTemp.clear();
        mMoreOrientationSelectList.clear();
        mMoreOrientationSelectListTemp.clear();
        mMoreFitmentSelectList.clear();
        mMoreFitmentSelectListTemp.clear();
        mMoreAreaSelectList.clear();
        mMoreAreaSelectListTemp.clear();
        minArea = "";
        maxArea = "";
        mMoreHouseAgeSelectList.clear();
        mMoreHouseAgeSelectListTemp.clear();
        mTextMoreTitle.setText("更多");
        showFilterStatus(4, false, true);

        // Sort keeps no pending copy, so the id and title are all it needs.
        mSelectSortId = "0";
        mTextSortTitle.setText("排序");
        showFilterStatus(5, false, true);
    }

    /**
     * Keys "d"/"w" set the parent id and mode (area/subway) in both pending and committed state.
     * "e"/"q" append children to both lists, which are emptied first. Title: the
     * concatenated child titles if any, else the parent title, else "区域". An empty list changes
     * nothing, and confirmFilter is never fired.
     */
    public void searchToFilter(ArrayList<ParamListBean> filterList)
    {
        if (filterList.size() > 0)
        {
            mAreaRightSelectListTemp.clear();
            mAreaRightSelectList.clear();
            StringBuilder parentTitle = new StringBuilder();
            StringBuilder childTitle = new StringBuilder();
            // Example: entries d 12, then e 5 and e 7, leave parent 12 in area mode with children
            // ["5","7"] in both lists, and the title is the two child titles run together. A later
            // d or w entry overrides the parent and mode set by an earlier one, while its title is
            // still appended.
            for (int i = 0; i < filterList.size(); i++)
            {
                ParamListBean paramListBean = filterList.get(i);
                String key = paramListBean.getKey();
                String value = paramListBean.getValue();
                String title = paramListBean.getTitle();

                if (TextUtils.equals(key, "d"))//区域 标签d 1 标签e 对应值
                {
                    areaTypeSelectTemp = 1;
                    areaTypeSelect = 1;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    parentTitle.append(title);
                } else if (TextUtils.equals(key, "e"))
                {//区域 标签d 1 标签e 对应值
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    childTitle.append(title);
                } else if (TextUtils.equals(key, "w"))//地铁 标签w 线路 标签q 站点
                {
                    areaTypeSelectTemp = 2;
                    areaTypeSelect = 2;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    parentTitle.append(title);
                } else if (TextUtils.equals(key, "q"))
                {//地铁 标签w 线路 标签q 站点
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    childTitle.append(title);
                }
            }

            if (TextUtils.isEmpty(parentTitle.toString()) && TextUtils.isEmpty(childTitle.toString()))
            {
                mTextAreaTitle.setText("区域");
            } else if (TextUtils.isEmpty(childTitle.toString()))
            {
                mTextAreaTitle.setText(parentTitle.toString());
            } else
            {
                mTextAreaTitle.setText(childTitle.toString());
            }

            // Middle-column badges are not recomputed here; areaClickEvent rebuilds them from
            // committed state on the next open.
            showFilterStatus(1, false, true);
        }
    }

    /**
     * bagColor is a color resource id, resolved through ContextCompat.
     */
    public void setFilterBackground(int bagColor)
    {
        mLLFilterLayout.setBackgroundColor(ContextCompat.getColor(mContext,bagColor));
    }

    /**
     * Here bagColor goes straight to setBackgroundResource, so it must be a drawable or color
     * resource id.
     */
    public void setFilterBackgroundResource(int bagColor)
    {
        mLLFilterLayout.setBackgroundResource(bagColor);
    }
}
