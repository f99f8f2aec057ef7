/*
 * Builds the filter bar for homes for sale: five tabs (area or subway, price, room count, a
 * multi-section "more" panel, and sort), each opening a dropdown panel from its title row. Every
 * panel edits a parallel set of *Temp fields while it is open. Only that panel's confirm button
 * copies Temp into the committed fields, rewrites the tab title, closes the panels and calls
 * OnClickConfirmListener.confirmFilter. After that, callers read the get*SelectParam methods,
 * which encode the committed state as short prefixed strings. Opening a tab reloads Temp from the
 * committed state and hides the other panels. OnSoftKeyClickListener.scrollView receives 526 when
 * a panel opens and 525 when panels close. The option lists start empty and are filled later by
 * the asynchronous response to the request sent from the constructor.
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
import com.weltatec.zf.utils.ChineseNumberUtil;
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

/**
 * 二手房出售筛选View
 */
public class OldHouseOnSaleFilterView extends RelativeLayout {

    /**
     * Used for inflating, drawables and colours; adapters read it through the outer instance.
     */
    private final Context mContext;
    /**
     * The constructor casts the context to this type, so the view can only be inflated inside a
     * BaseActivity; any other host throws ClassCastException. It supplies toasts through t(), the
     * gson parser, the request owner and the layout inflater for the adapters.
     */
    private final BaseActivity baseActivity;

    /**
     * Whole bar; setFilterBackground recolours only this layout.
     */
    private LinearLayout mLLFilterLayout; //整体布局
    /**
     * Title rows; tapping one toggles its panel and hides the others.
     */
    private RelativeLayout mRlAreaTitleLayout, mRlRentalTitleLayout, mRlTypeTitleLayout,
            mRlMoreTitleLayout, mRlSortTitleLayout;
    /**
     * Tab titles. showFilterStatus picks colour and arrow by comparing this text with each tab's
     * placeholder, so the text must be set before it is called.
     */
    private TextView mTextAreaTitle, mTextRentalTitle, mTextTypeTitle, mTextMoreTitle, mTextSortTitle;
    /**
     * drawable_down marks a closed tab with nothing chosen, drawable_top an open tab, and
     * drawable_down_black a closed tab whose title shows a choice (it is loaded from the
     * icon_filter_down_blue resource).
     */
    private Drawable drawable_down, drawable_top, drawable_down_black;
    /**
     * Full-size panel overlays. Their isShown() state is the only record of which tab is open, and
     * a tap on the overlay outside the inner layout closes the panel without committing.
     */
    private RelativeLayout mRlAreaInfoLayout, mRlRentalInfoLayout, mRlTypeInfoLayout,
            mRlMoreInfoLayout, mRlSortInfoLayout;
    /**
     * Inner panel content. Each gets an empty click listener so that taps inside the panel are
     * consumed and never reach the overlay's close handler.
     */
    private LinearLayout mLLAreaInfoLayout, mLLRentalInfoLayout, mLLTypeInfoLayout, mLLMoreInfoLayout;

    /**
     * Mode buttons of the area panel; setAreaFilter restyles them and sets the temp mode.
     */
    private TextView mTextAreaBtn, mTextSubwayBtn;
    /**
     * Right column of the area panel, with the children of the chosen parent. It stays hidden
     * while no parent is chosen.
     */
    private RecyclerView mRecyclerAreaThree;
    private TextView mTextResetArea, mTextConfirmArea;

    /**
     * Typed price bounds. Touching either one clears the preset price in temp, so a preset and
     * typed bounds are never both pending.
     */
    private EditText mEditLowPrice, mEditHighPrice;
    private TextView mTextResetRental, mTextConfirmRental;

    /**
     * Typed room-count bounds, kept exclusive with the room chips in the same way as the price
     * boxes.
     */
    private EditText mEditMinHouseType, mEditMaxHouseType;
    private TextView mTextResetType, mTextConfirmType;

    /**
     * Scroll container of the "more" panel's right side. Its position drives the left-column
     * highlight, and left-column taps scroll it.
     */
    private NestedScrollView mNestedScrollView;
    /**
     * Held for the area section of the "more" panel; the typed area bounds below sit inside it.
     */
    private LinearLayout mLLMoreAreaLayout;
    /**
     * Typed area bounds of the "more" panel. Each has a TextWatcher that sets the area row's left
     * badge, and each has a touch listener that clears the area chips.
     */
    private EditText mEditMinArea, mEditMaxArea;
    /**
     * Section headers of the "more" panel. Their getTop() values are used both as scroll targets
     * and as the boundaries the scroll listener compares scrollY against.
     */
    private TextView mTextMoreArea, mTextMoreType, mTextMoreFeature,
            mTextMoreFloor, mTextMoreOrientation, mTextMoreFitment, mTextMoreHouseAge;
    private TextView mTextResetMore, mTextConfirmMore;

    /**
     * One adapter per list. The setList methods only swap references, so every change must be
     * followed by notifyDataSetChanged, as the code does throughout.
     */
    private AreaMiddleAdapter areaMiddleAdapter;
    private AreaRightAdapter areaRightAdapter;
    private RentalAdapter rentalAdapter;
    private HouseTypeAdapter houseTypeAdapter;
    private SortAdapter sortAdapter;
    private MoreLeftAdapter moreLeftAdapter;
    /**
     * Seven instances of one class, told apart only by the type code passed to setList: 7 area, 1
     * type, 2 feature, 3 floor, 4 orientation, 5 fitment, 6 house age. The same codes key the left
     * rows, setSelectList and refreshMoreLeftList.
     */
    private MoreRightAdapter moreRightAreaAdapter, moreRightTypeAdapter, moreRightFeatureAdapter, moreRightFloorAdapter,
            moreRightOrientationAdapter, moreRightFitmentAdapter, moreRightHouseAgeAdapter;

    /**
     * Sort has no temp copy. A tap in SortAdapter commits at once, and "0" stands for the default,
     * which getSortSelectId turns into an empty string.
     */
    private List<KeyValueBean> mSortList = new ArrayList<>(); //排序
    private String mSelectSortId = "0";

    /**
     * Left rows of the "more" panel, built in getOptionData only for sections whose option list is
     * non-empty. Row ids are the section type codes, and select_num holds the badge count.
     */
    private List<KeyValueBean> mMoreFilterTypeList = new ArrayList<>(); //更多左边数据
    /**
     * Id of the highlighted left row. It is changed by left-row taps and by the scroll listener.
     */
    private String moreLeftSelectId = "7"; //默认选择面积

    /**
     * Committed typed area bounds; an empty string means unset. They take precedence over area
     * chips in getMoreAreaSelectParam only when no chip is committed.
     */
    private String minArea = "", maxArea = ""; //更多中最小面积、最大面积
    /**
     * Each "more" section keeps three lists: the options from the server with their isSelect
     * flags, the committed ids read by the getters, and the Temp ids edited while the panel is
     * open. Confirm copies Temp into committed; opening the panel copies committed back into Temp
     * and re-derives isSelect from it.
     */
    private List<KeyValueBean> mMoreAreaList = new ArrayList<>(); //更多面积数据
    private List<String> mMoreAreaSelectList = new ArrayList<>(); //更多面积选中数据
    private List<String> mMoreAreaSelectListTemp = new ArrayList<>(); //更多面积选中数据（临时）

    private List<KeyValueBean> mMoreTypeList = new ArrayList<>(); //更多类型数据
    private List<String> mMoreTypeSelectList = new ArrayList<>(); //更多类型选中数据
    private List<String> mMoreTypeSelectListTemp = new ArrayList<>(); //更多类型选中数据（临时）

    private List<KeyValueBean> mMoreFeatureList = new ArrayList<>(); //更多特色数据
    private List<String> mMoreFeatureSelectList = new ArrayList<>(); //更多特色选中数据
    private List<String> mMoreFeatureSelectListTemp = new ArrayList<>(); //更多特色选中数据（临时）

    private List<KeyValueBean> mMoreFloorList = new ArrayList<>(); //更多楼层数据
    private List<String> mMoreFloorSelectList = new ArrayList<>(); //更多楼层选中数据
    private List<String> mMoreFloorSelectListTemp = new ArrayList<>(); //更多楼层选中数据（临时）

    private List<KeyValueBean> mMoreOrientationList = new ArrayList<>(); //更多朝向数据
    private List<String> mMoreOrientationSelectList = new ArrayList<>(); //更多朝向选中数据
    private List<String> mMoreOrientationSelectListTemp = new ArrayList<>(); //更多朝向选中数据（临时）

    private List<KeyValueBean> mMoreFitmentList = new ArrayList<>(); //更多装修数据
    private List<String> mMoreFitmentSelectList = new ArrayList<>(); //更多装修选中数据
    private List<String> mMoreFitmentSelectListTemp = new ArrayList<>(); //更多装修选中数据（临时）

    private List<KeyValueBean> mMoreHouseAgeList = new ArrayList<>(); //更多房龄数据
    private List<String> mMoreHouseAgeSelectList = new ArrayList<>(); //更多房龄选中数据
    private List<String> mMoreHouseAgeSelectListTemp = new ArrayList<>(); //更多房龄选中数据（临时）

    /**
     * Only maxHouseType gets an initializer, so minHouseType starts as null. TextUtils.isEmpty
     * treats null as empty, so the getters and titles treat it as unset.
     */
    private List<KeyValueBean> mHouseTypeList = new ArrayList<>(); //户型列表数据
    private String minHouseType, maxHouseType = ""; //最小户型、最大户型
    /**
     * Committed room chip ids. When non-empty they win over the typed bounds in
     * getHouseTypeSelectParam.
     */
    private List<String> mHouseTypeSelectList = new ArrayList<>(); //户型选中数据
    private List<String> mHouseTypeSelectListTemp = new ArrayList<>(); //户型选中数据（临时）

    private List<KeyValueBean> mRentalList = new ArrayList<>(); //租金列表数据
    /**
     * As with the room fields, only maxRental is initialized. mRentalSelectId also starts null,
     * which TextUtils.isEmpty reads as "no preset".
     */
    private String minRental, maxRental = ""; //最低租金、最高租金
    /**
     * Committed preset price id. When non-empty it replaces the typed bounds in both the title and
     * getRentalSelectParam.
     */
    private String mRentalSelectId; //租金选择id
    private String mRentalSelectIdTemp = ""; //租金选择id（临时）

    /**
     * Parent rows of the two area modes. Their select_num badges are shared by the adapters and
     * rebuilt on every open by setAreaMiddleSelectNumClickTitle.
     */
    private List<AreaParentEntity> mAreaList = new ArrayList<>(); //区域列表数据
    private List<AreaParentEntity> mSubwayList = new ArrayList<>(); //地铁列表数据
    /**
     * Committed and pending mode: 1 for district, 2 for subway. Every area method branches on
     * these two values, and any other value produces an empty title and parameter.
     */
    private int areaTypeSelect = 1, areaTypeSelectTemp = 1; //当前区域选中Type ("1"表示区域、"2"表示地铁，临时则用于label展示切换)
    /**
     * Committed and pending parent id; "0" means no parent is chosen, which hides the right column
     * and gives an empty area parameter.
     */
    private String areaMiddleSelectId = "0", areaMiddleSelectIdTemp = "0"; //区域中筛选
    /**
     * Reassigned to the chosen parent's own child list (not a copy), so setSelect calls on it
     * change the entities held in mAreaList or mSubwayList.
     */
    private List<AreaChildEntity> mAreaRightList = new ArrayList<>(); //区域右级列表数据
    /**
     * Child ids under the committed parent. A list holding only "0" means the whole parent; in the
     * parameter and badge counts "0" is skipped or treated as no count.
     */
    private List<String> mAreaRightSelectList = new ArrayList<>(); //区域右级选中列表
    private List<String> mAreaRightSelectListTemp = new ArrayList<>(); //区域右级选中列表（临时）

    /**
     * Both listeners are optional; every call site checks for null first.
     */
    private OnSoftKeyClickListener onSoftKeyClickListener; //软键盘点击监听
    private OnClickConfirmListener onClickConfirmListener; //点击确认监听

    /**
     * Order matters: initView must run before initListener and scrollViewToChangeLeft, which
     * dereference the views it finds. getOptionData runs last and returns before its data arrives,
     * so every list is empty until the response callback assigns them.
     */
    public OldHouseOnSaleFilterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        baseActivity = (BaseActivity) context;
        initView();
        initListener();
        scrollViewToChangeLeft();
        getOptionData();
    }

    /**
     * Inflates into this view itself as root, so the layout's children become direct children and
     * findViewById on this works right away.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_old_house_on_sale_filter_layout, OldHouseOnSaleFilterView.this);
        mLLFilterLayout = (LinearLayout) findViewById(R.id.ll_filter_layout);
        mRlAreaTitleLayout = (RelativeLayout) findViewById(R.id.rl_area_title_layout);
        mTextAreaTitle = (TextView) findViewById(R.id.text_area_title);
        mRlRentalTitleLayout = (RelativeLayout) findViewById(R.id.rl_rental_title_layout);
        mTextRentalTitle = (TextView) findViewById(R.id.text_rental_title);
        mRlTypeTitleLayout = (RelativeLayout) findViewById(R.id.rl_type_title_layout);
        mTextTypeTitle = (TextView) findViewById(R.id.text_type_title);
        mRlMoreTitleLayout = (RelativeLayout) findViewById(R.id.rl_more_title_layout);
        mTextMoreTitle = (TextView) findViewById(R.id.text_more_title);
        mRlSortTitleLayout = (RelativeLayout) findViewById(R.id.rl_sort_title_layout);
        mTextSortTitle = (TextView) findViewById(R.id.text_sort_title);

        mRlAreaInfoLayout = (RelativeLayout) findViewById(R.id.rl_area_info_layout);
        mLLAreaInfoLayout = (LinearLayout) findViewById(R.id.ll_area_info_layout);
        mTextAreaBtn = (TextView) findViewById(R.id.text_area_btn);
        mTextSubwayBtn = (TextView) findViewById(R.id.text_subway_btn);
        // RecyclerViews needed only for setup stay local; afterwards they are reached only through
        // their adapters.
        RecyclerView mRecyclerAreaTwo = (RecyclerView) findViewById(R.id.recycler_area_two);
        mRecyclerAreaThree = (RecyclerView) findViewById(R.id.recycler_area_three);
        mTextResetArea = (TextView) findViewById(R.id.text_reset_area);
        mTextConfirmArea = (TextView) findViewById(R.id.text_confirm_area);

        mRlRentalInfoLayout = (RelativeLayout) findViewById(R.id.rl_rental_info_layout);
        mLLRentalInfoLayout = (LinearLayout) findViewById(R.id.ll_rental_info_layout);
        RecyclerView mRecyclerRental = (RecyclerView) findViewById(R.id.recycler_rental);
        mEditLowPrice = (EditText) findViewById(R.id.edit_low_price);
        mEditHighPrice = (EditText) findViewById(R.id.edit_high_price);
        mTextResetRental = (TextView) findViewById(R.id.text_reset_rental);
        mTextConfirmRental = (TextView) findViewById(R.id.text_confirm_rental);

        mRlTypeInfoLayout = (RelativeLayout) findViewById(R.id.rl_type_info_layout);
        mLLTypeInfoLayout = (LinearLayout) findViewById(R.id.ll_type_info_layout);
        RecyclerView mRecyclerHouseType = (RecyclerView) findViewById(R.id.recycler_house_type);
        mEditMinHouseType = (EditText) findViewById(R.id.edit_min_house_type);
        mEditMaxHouseType = (EditText) findViewById(R.id.edit_max_house_type);
        mTextResetType = (TextView) findViewById(R.id.text_reset_type);
        mTextConfirmType = (TextView) findViewById(R.id.text_confirm_type);

        mRlMoreInfoLayout = (RelativeLayout) findViewById(R.id.rl_more_info_layout);
        mLLMoreInfoLayout = (LinearLayout) findViewById(R.id.ll_more_info_layout);

        mNestedScrollView = (NestedScrollView) findViewById(R.id.nested_scroll);
        RecyclerView mRecyclerMoreOne = (RecyclerView) findViewById(R.id.recycler_more_one);
        mTextMoreArea = (TextView) findViewById(R.id.text_more_area_title);
        mLLMoreAreaLayout = (LinearLayout) findViewById(R.id.ll_more_area_layout);
        mEditMinArea = (EditText) findViewById(R.id.edit_low_area);
        mEditMaxArea = (EditText) findViewById(R.id.edit_high_area);
        RecyclerView mRecyclerMoreArea = (RecyclerView) findViewById(R.id.recycler_more_area);
        mTextMoreType = (TextView) findViewById(R.id.text_more_type_title);
        RecyclerView mRecyclerMoreType = (RecyclerView) findViewById(R.id.recycler_more_type);
        mTextMoreFeature = (TextView) findViewById(R.id.text_more_feature_title);
        RecyclerView mRecyclerMoreFeature = (RecyclerView) findViewById(R.id.recycler_more_feature);
        mTextMoreFloor = (TextView) findViewById(R.id.text_more_floor_title);
        RecyclerView mRecyclerMoreFloor = (RecyclerView) findViewById(R.id.recycler_more_floor);
        mTextMoreOrientation = (TextView) findViewById(R.id.text_more_orientation_title);
        RecyclerView mRecyclerMoreOrientation = (RecyclerView) findViewById(R.id.recycler_more_orientation);
        mTextMoreFitment = (TextView) findViewById(R.id.text_more_fitment_title);
        RecyclerView mRecyclerMoreFitment = (RecyclerView) findViewById(R.id.recycler_more_fitment);
        mTextMoreHouseAge = (TextView) findViewById(R.id.text_more_house_age_title);
        RecyclerView mRecyclerMoreHouseAge = (RecyclerView) findViewById(R.id.recycler_more_house_age);
        mTextResetMore = (TextView) findViewById(R.id.text_reset_more);
        mTextConfirmMore = (TextView) findViewById(R.id.text_confirm_more);

        mRlSortInfoLayout = (RelativeLayout) findViewById(R.id.rl_sort_info_layout);
        RecyclerView mRecyclerSort = (RecyclerView) findViewById(R.id.recycler_sort);

        // Loaded once and shared by all five tab titles through
        // setCompoundDrawablesRelativeWithIntrinsicBounds.
        drawable_down = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down);
        drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_blue);
        drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_blue);

        // Sort, the "more" left column and both area columns use vertical linear lists; the chip
        // lists use three-column grids.
        mRecyclerSort.setLayoutManager(new LinearLayoutManager(baseActivity));
        sortAdapter = new SortAdapter();
        mRecyclerSort.setAdapter(sortAdapter);

        mRecyclerMoreOne.setLayoutManager(new LinearLayoutManager(baseActivity));
        moreLeftAdapter = new MoreLeftAdapter();
        mRecyclerMoreOne.setAdapter(moreLeftAdapter);
        // Vertical scrolling is switched off on every three-column grid in the "more" panel, so
        // each grid lays out all its rows and the enclosing NestedScrollView does the scrolling.
        // That keeps header getTop() values meaningful for scrollViewMore and the scroll listener.
        mRecyclerMoreArea.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // Created with an empty list and type 0, so until a tab open calls setList with a real
        // type code, it shows no items.
        moreRightAreaAdapter = new MoreRightAdapter();
        mRecyclerMoreArea.setAdapter(moreRightAreaAdapter);
        mRecyclerMoreType.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        moreRightTypeAdapter = new MoreRightAdapter();
        mRecyclerMoreType.setAdapter(moreRightTypeAdapter);
        mRecyclerMoreFeature.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        moreRightFeatureAdapter = new MoreRightAdapter();
        mRecyclerMoreFeature.setAdapter(moreRightFeatureAdapter);
        mRecyclerMoreFloor.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        moreRightFloorAdapter = new MoreRightAdapter();
        mRecyclerMoreFloor.setAdapter(moreRightFloorAdapter);
        mRecyclerMoreOrientation.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        moreRightOrientationAdapter = new MoreRightAdapter();
        mRecyclerMoreOrientation.setAdapter(moreRightOrientationAdapter);
        mRecyclerMoreFitment.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        moreRightFitmentAdapter = new MoreRightAdapter();
        mRecyclerMoreFitment.setAdapter(moreRightFitmentAdapter);
        mRecyclerMoreHouseAge.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        moreRightHouseAgeAdapter = new MoreRightAdapter();
        mRecyclerMoreHouseAge.setAdapter(moreRightHouseAgeAdapter);

        // The room-count and price chips use the same non-scrolling three-column grid as the
        // "more" sections.
        mRecyclerHouseType.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        houseTypeAdapter = new HouseTypeAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);
        mRecyclerRental.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        rentalAdapter = new RentalAdapter();
        mRecyclerRental.setAdapter(rentalAdapter);
        // The middle column lists parents of the current mode; the right column lists the children
        // of the chosen parent.
        mRecyclerAreaTwo.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaMiddleAdapter = new AreaMiddleAdapter();
        mRecyclerAreaTwo.setAdapter(areaMiddleAdapter);
        mRecyclerAreaThree.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaRightAdapter = new AreaRightAdapter();
        mRecyclerAreaThree.setAdapter(areaRightAdapter);
    }

    private void initListener() {
        // Switches the pending mode to district. It returns at once if that mode is already
        // pending, so a repeated tap keeps the picks in progress. Otherwise the temp parent goes
        // back to "0", the right column is emptied and hidden, and the subway badges are zeroed so
        // the abandoned mode shows no counts. Committed fields are untouched until confirm.
        mTextAreaBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp == 1) {
                return;
            }
            setAreaFilter(1);
            areaMiddleSelectIdTemp = "0";
            areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();
            mAreaRightSelectListTemp.clear();
            areaRightAdapter.setList(new ArrayList<>());
            areaRightAdapter.notifyDataSetChanged();
            mRecyclerAreaThree.setVisibility(GONE);
            for (int i = 0; i < mSubwayList.size(); i++) {
                mSubwayList.get(i).setSelect_num("0");
            }
        });
        // Mirror of the district button: selects subway mode, clears the pending parent and
        // children, and zeroes the district badges.
        mTextSubwayBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp == 2) {
                return;
            }
            setAreaFilter(2);
            areaMiddleSelectIdTemp = "0";
            areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();
            mAreaRightSelectListTemp.clear();
            areaRightAdapter.setList(new ArrayList<>());
            areaRightAdapter.notifyDataSetChanged();
            mRecyclerAreaThree.setVisibility(GONE);
            for (int i = 0; i < mAreaList.size(); i++) {
                mAreaList.get(i).setSelect_num("0");
            }
        });

        // Puts the pending state back to district mode with nothing chosen: zeroes badges in both
        // modes, unchecks the current right list and hides it. Committed fields stay as they are,
        // so closing the panel without confirming keeps the old filter, and the badges are rebuilt
        // from committed state the next time the tab opens.
        mTextResetArea.setOnClickListener(v -> {
            setAreaFilter(1);
            areaTypeSelectTemp = 1;
            areaMiddleSelectIdTemp = "0";
            for (int i = 0; i < mSubwayList.size(); i++) {
                mSubwayList.get(i).setSelect_num("0");
            }
            for (int i = 0; i < mAreaList.size(); i++) {
                mAreaList.get(i).setSelect_num("0");
            }
            areaMiddleAdapter.setList(mAreaList, areaTypeSelectTemp, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();
            mAreaRightSelectListTemp.clear();
            for (int i = 0; i < mAreaRightList.size(); i++) {
                mAreaRightList.get(i).setSelect(false);
            }
            areaRightAdapter.setList(mAreaRightList);
            areaRightAdapter.notifyDataSetChanged();
            mRecyclerAreaThree.setVisibility(GONE);
        });

        // Commits the pending mode, parent and child ids, then derives the title. Parent "0" gives
        // "区域". Children exactly ["0"] give the parent's name. One other child gives that child's
        // label. Any other count gives "区域(n)": for example children ["11","12"] show "区域(2)".
        // Subway mode follows the same rules.
        mTextConfirmArea.setOnClickListener(v -> {
            areaTypeSelect = areaTypeSelectTemp;
            areaMiddleSelectId = areaMiddleSelectIdTemp;
            mAreaRightSelectList.clear();
            mAreaRightSelectList.addAll(mAreaRightSelectListTemp);
            StringBuilder builder = new StringBuilder();
            if (areaTypeSelect == 1) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    builder.append("区域");
                } else {
                    // Starts from an empty entity and keeps the last parent whose id matches the
                    // committed one.
                    AreaParentEntity mAreaParentEntity = new AreaParentEntity();
                    for (int i = 0; i < mAreaList.size(); i++) {
                        if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId)) {
                            mAreaParentEntity = mAreaList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        builder.append(mAreaParentEntity.getName());
                    } else {
                        // District children are labelled with getTitle here, and subway children
                        // with getName below.
                        List<AreaChildEntity> mAreaChildList = mAreaParentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int j = 0; j < mAreaChildList.size(); j++) {
                                if (TextUtils.equals(mAreaChildList.get(j).getId(), mAreaRightSelectList.get(0))) {
                                    builder.append(mAreaChildList.get(j).getTitle());
                                }
                            }
                        } else {
                            builder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            } else if (areaTypeSelect == 2) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    builder.append("区域");
                } else {
                    AreaParentEntity mAreaParentEntity = new AreaParentEntity();
                    for (int i = 0; i < mSubwayList.size(); i++) {
                        if (TextUtils.equals(mSubwayList.get(i).getId(), areaMiddleSelectId)) {
                            mAreaParentEntity = mSubwayList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        builder.append(mAreaParentEntity.getName());
                    } else {
                        List<AreaChildEntity> mAreaChildList = mAreaParentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int j = 0; j < mAreaChildList.size(); j++) {
                                if (TextUtils.equals(mAreaChildList.get(j).getId(), mAreaRightSelectList.get(0))) {
                                    builder.append(mAreaChildList.get(j).getName());
                                }
                            }
                        } else {
                            builder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            }
            // The title is set before showFilterStatus because that method chooses colour and
            // arrow by comparing the title text with the placeholder.
            mTextAreaTitle.setText(builder.toString());
            hiddenAllLayout();
            showFilterStatus(1, false, true);
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }

            // Prints the temp child list, which at this point equals the committed copy made
            // above.
            Logger.e("区域：当前选择 = " + areaTypeSelect + ",, 对应 = " + areaMiddleSelectId + ",, 选中的id = " + mAreaRightSelectListTemp.toString());
        });

        // On the first touch of a price box, the pending preset is dropped and the chips are
        // rebound, keeping preset and typed bounds exclusive. Returning false lets the EditText
        // still handle the touch, so it takes focus and opens the keyboard.
        mEditLowPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            return false;
        });
        mEditHighPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            return false;
        });

        // Clears the pending preset and both boxes. The committed price stays until confirm.
        mTextResetRental.setOnClickListener(v -> {
            mRentalSelectIdTemp = "";
            mEditLowPrice.setText("");
            mEditHighPrice.setText("");
            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
            rentalAdapter.notifyDataSetChanged();
        });

        // The range check runs only when no preset is pending, since a preset ignores the boxes.
        // Then the pending preset and both box texts are committed. With no preset, the title
        // becomes "a-b元", "a元以上", "b元以下" or "价格" depending on which bounds are filled: low 300 and
        // high 500 give "300-500元". With a preset, the title is that preset's label.
        mTextConfirmRental.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mRentalSelectIdTemp)
                    && NumberParser.isInvertedRange(mEditLowPrice.getText(), mEditHighPrice.getText())) {
                baseActivity.t("最低价格不能高于最高价格");
                return;
            }
            mRentalSelectId = mRentalSelectIdTemp;
            minRental = mEditLowPrice.getText().toString();
            maxRental = mEditHighPrice.getText().toString();
            StringBuilder builder = new StringBuilder();
            if (TextUtils.isEmpty(mRentalSelectId)) {
                if (!TextUtils.isEmpty(minRental) &&
                        !TextUtils.isEmpty(maxRental)) {
                    // Returns before the title, panel and callback are updated. The range was
                    // checked before anything was committed above.
                    if (NumberParser.parseInteger(minRental) > NumberParser.parseInteger(maxRental)) {
                        baseActivity.t("最低价格不能高于最高价格");
                        return;
                    }
                    builder.append(minRental).append("-").append(maxRental).append("元");
                } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    builder.append("价格");
                } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    builder.append(minRental).append("元以上");
                } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    builder.append(maxRental).append("元以下");
                }
            } else {
                // The title is the label of the entry whose id matches. If no entry matches, the
                // title is left empty.
                for (int i = 0; i < mRentalList.size(); i++) {
                    if (TextUtils.equals(mRentalSelectId, mRentalList.get(i).getId())) {
                        builder.append(mRentalList.get(i).getTitle());
                    }
                }
            }
            mTextRentalTitle.setText(builder.toString());
            hiddenAllLayout();
            showFilterStatus(2, false, true);
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        // Room-count boxes follow the price pattern: the first touch clears pending chips, and the
        // event still reaches the EditText.
        mEditMinHouseType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearHouseSelect();
            }
            return false;
        });
        mEditMaxHouseType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearHouseSelect();
            }
            return false;
        });

        // Clears pending chips, their isSelect flags and both boxes. The committed room filter
        // remains until confirm.
        mTextResetType.setOnClickListener(v -> {
            mHouseTypeSelectListTemp.clear();
            mEditMinHouseType.setText("");
            mEditMaxHouseType.setText("");
            for (int i = 0; i < mHouseTypeList.size(); i++) {
                mHouseTypeList.get(i).setSelect(false);
            }
            houseTypeAdapter.setList(mHouseTypeList);
            houseTypeAdapter.notifyDataSetChanged();
        });

        // The range pre-check applies only when no chip is pending. With no chips the title comes
        // from the typed bounds ("a-b室", "a室以上", "b室以下" or "户型"). One chip shows its label. Two or
        // more show "户型(n)": chips "1" and "2" give "户型(2)".
        mTextConfirmType.setOnClickListener(v -> {
            if (mHouseTypeSelectListTemp.isEmpty()
                    && NumberParser.isInvertedRange(mEditMinHouseType.getText(), mEditMaxHouseType.getText())) {
                baseActivity.t("最少户型不能大于最多户型");
                return;
            }
            mHouseTypeSelectList.clear();
            mHouseTypeSelectList.addAll(mHouseTypeSelectListTemp);
            int size = mHouseTypeSelectList.size();
            minHouseType = mEditMinHouseType.getText().toString();
            maxHouseType = mEditMaxHouseType.getText().toString();
            StringBuilder builder = new StringBuilder();
            if (size == 0) {
                if (!TextUtils.isEmpty(minHouseType) &&
                        !TextUtils.isEmpty(maxHouseType)) {
                    // Returns before the title, panel and callback are updated. The range was
                    // checked before anything was committed above.
                    if (NumberParser.parseInteger(minHouseType) > NumberParser.parseInteger(maxHouseType)) {
                        baseActivity.t("最少户型不能大于最多户型");
                        return;
                    }
                    builder.append(minHouseType).append("-").append(maxHouseType).append("室");
                } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    builder.append("户型");
                } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    builder.append(minHouseType).append("室以上");
                } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    builder.append(maxHouseType).append("室以下");
                }
            } else if (size == 1) {
                // The list holds exactly one id here, so this appends at most one label per
                // matching entry.
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String id = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        if (TextUtils.equals(id, mHouseTypeList.get(j).getId())) {
                            builder.append(mHouseTypeList.get(j).getTitle());
                        }
                    }
                }
            } else {
                builder.append("户型(").append(size).append(")");
            }
            mTextTypeTitle.setText(builder.toString());
            hiddenAllLayout();
            showFilterStatus(3, false, true);
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        // Zeroes every left badge, clears every pending "more" list and every isSelect flag, and
        // rebinds all seven sections with their type codes. The committed lists are not touched
        // until moreConfirm runs.
        mTextResetMore.setOnClickListener(v -> {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                mMoreFilterTypeList.get(i).setSelect_num("0");
            }
            mMoreAreaSelectListTemp.clear();
            for (int i = 0; i < mMoreAreaList.size(); i++) {
                mMoreAreaList.get(i).setSelect(false);
            }
            mMoreTypeSelectListTemp.clear();
            for (int i = 0; i < mMoreTypeList.size(); i++) {
                mMoreTypeList.get(i).setSelect(false);
            }
            mMoreFeatureSelectListTemp.clear();
            for (int i = 0; i < mMoreFeatureList.size(); i++) {
                mMoreFeatureList.get(i).setSelect(false);
            }
            mMoreFloorSelectListTemp.clear();
            for (int i = 0; i < mMoreFloorList.size(); i++) {
                mMoreFloorList.get(i).setSelect(false);
            }
            mMoreOrientationSelectListTemp.clear();
            for (int i = 0; i < mMoreOrientationList.size(); i++) {
                mMoreOrientationList.get(i).setSelect(false);
            }
            mMoreFitmentSelectListTemp.clear();
            for (int i = 0; i < mMoreFitmentList.size(); i++) {
                mMoreFitmentList.get(i).setSelect(false);
            }
            mMoreHouseAgeSelectListTemp.clear();
            for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                mMoreHouseAgeList.get(i).setSelect(false);
            }

            moreLeftAdapter.setList(mMoreFilterTypeList);
            moreLeftAdapter.notifyDataSetChanged();
            // Each adapter must get its own list and matching type code, because the code decides
            // which temp list a chip tap edits.
            moreRightAreaAdapter.setList(mMoreAreaList, 7);
            moreRightAreaAdapter.notifyDataSetChanged();
            moreRightTypeAdapter.setList(mMoreTypeList, 1);
            moreRightTypeAdapter.notifyDataSetChanged();
            moreRightFeatureAdapter.setList(mMoreFeatureList, 2);
            moreRightFeatureAdapter.notifyDataSetChanged();
            moreRightFloorAdapter.setList(mMoreFloorList, 3);
            moreRightFloorAdapter.notifyDataSetChanged();
            moreRightOrientationAdapter.setList(mMoreOrientationList, 4);
            moreRightOrientationAdapter.notifyDataSetChanged();
            moreRightFitmentAdapter.setList(mMoreFitmentList, 5);
            moreRightFitmentAdapter.notifyDataSetChanged();
            moreRightHouseAgeAdapter.setList(mMoreHouseAgeList, 6);
            moreRightHouseAgeAdapter.notifyDataSetChanged();
        });

        // Code 1 means the confirm button: moreConfirm then closes the panels and notifies the
        // listener, which code 2 does not.
        mTextConfirmMore.setOnClickListener(v -> {
            moreConfirm(1);
        });

        // Touching either area box clears the area chips and the area row's badge, so typed bounds
        // and area chips never both stay pending.
        mEditMinArea.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearMoreAreaSelect();
            }
            return false;
        });
        mEditMaxArea.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearMoreAreaSelect();
            }
            return false;
        });
        // Sets the area row's badge to "1" whenever this box has text and to "0" when it is
        // emptied. Each watcher looks only at its own box. Programmatic setText calls also fire
        // it, for example from MoreRightAdapter.setSelectList.
        mEditMinArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7")) {
                            mMoreFilterTypeList.get(i).setSelect_num("0");
                        }
                    }
                } else {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7")) {
                            mMoreFilterTypeList.get(i).setSelect_num("1");
                        }
                    }
                }
                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
        // Same badge update for the upper area bound, based only on this box's text.
        mEditMaxArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7")) {
                            mMoreFilterTypeList.get(i).setSelect_num("0");
                        }
                    }
                } else {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7")) {
                            mMoreFilterTypeList.get(i).setSelect_num("1");
                        }
                    }
                }
                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });

        // A tap on the dim overlay closes every panel without committing. The title look is
        // restored from the committed title text.
        mRlAreaInfoLayout.setOnClickListener(v -> {
            showFilterStatus(1, false, true);
            hiddenAllLayout();
        });
        // Consumes clicks inside the panel so they never reach the overlay handler above.
        mLLAreaInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the area panel. Closing just hides it and sends 525. Opening sends 526 and
        // reloads all pending state from the committed state: mode, parent, children, check flags
        // and badges. Pending edits from an earlier unconfirmed visit are therefore discarded.
        // Afterwards any other open panel is hidden and its arrow is turned down.
        mRlAreaTitleLayout.setOnClickListener(v -> {
            if (mRlAreaInfoLayout.isShown()) {
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
                open525();
            } else {
                mRlAreaInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(1, true, false);
                open526();
                // setAreaFilter already assigns areaTypeSelectTemp; the next line sets the same
                // value again.
                setAreaFilter(areaTypeSelect);
                areaTypeSelectTemp = areaTypeSelect;
                // With no committed parent, the right column is emptied and hidden. The pending
                // child list is not copied in this branch.
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    areaRightAdapter.setList(new ArrayList<>());
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(GONE);
                } else {
                    // Copies committed children into temp, then finds the committed parent in the
                    // list of the committed mode and shows its own child list. Check flags are
                    // cleared first and then set only for the committed ids, so flags left by an
                    // earlier pending edit do not survive.
                    mAreaRightSelectListTemp.clear();
                    mAreaRightSelectListTemp.addAll(mAreaRightSelectList);
                    if (areaTypeSelect == 1) {
                        for (int i = 0; i < mAreaList.size(); i++) {
                            if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId)) {
                                mAreaRightList = mAreaList.get(i).getChild();
                            }
                        }
                    } else if (areaTypeSelect == 2) {
                        for (int i = 0; i < mSubwayList.size(); i++) {
                            if (TextUtils.equals(mSubwayList.get(i).getId(), areaMiddleSelectId)) {
                                mAreaRightList = mSubwayList.get(i).getChild();
                            }
                        }
                    }
                    if (mAreaRightSelectList.size() > 0) {
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            mAreaRightList.get(i).setSelect(false);
                        }
                        for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                            String selectId = mAreaRightSelectList.get(i);
                            for (int j = 0; j < mAreaRightList.size(); j++) {
                                if (TextUtils.equals(selectId, mAreaRightList.get(j).getId())) {
                                    mAreaRightList.get(j).setSelect(true);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            mAreaRightList.get(i).setSelect(false);
                        }
                    }
                    areaRightAdapter.setList(mAreaRightList);
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(VISIBLE);
                }

                // The pending parent and the badges are restored before the middle adapter is
                // rebound, so the rebind shows the committed parent highlighted with its count.
                areaMiddleSelectIdTemp = areaMiddleSelectId;
                setAreaMiddleSelectNumClickTitle(areaTypeSelect);

                if (areaTypeSelect == 1) {
                    areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectId);
                } else if (areaTypeSelect == 2) {
                    areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectId);
                }
                areaMiddleAdapter.notifyDataSetChanged();
            }
            // Each other panel that is open gets its arrow pointed down, coloured from its own
            // title, and is hidden.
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
        });

        // Tap outside the price panel: closes it without committing.
        mRlRentalInfoLayout.setOnClickListener(v -> {
            showFilterStatus(2, false, true);
            hiddenAllLayout();
        });
        mLLRentalInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the price panel after closing the area panel. On open, the pending preset is set
        // to the committed one. With no preset, the boxes are refilled from the committed bounds;
        // with a preset, the committed bounds and the boxes are cleared. The chips are then
        // highlighted from the committed id.
        mRlRentalTitleLayout.setOnClickListener(v -> {
            if (mRlAreaInfoLayout.isShown()) {
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
            }
            if (mRlRentalInfoLayout.isShown()) {
                showFilterStatus(2, false, false);
                mRlRentalInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlRentalInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(2, true, false);
                open526();
                mRentalSelectIdTemp = mRentalSelectId;
                if (TextUtils.isEmpty(mRentalSelectIdTemp)) {
                    if (!TextUtils.isEmpty(minRental)) {
                        mEditLowPrice.setText(minRental);
                    }
                    if (!TextUtils.isEmpty(maxRental)) {
                        mEditHighPrice.setText(maxRental);
                    }
                } else {
                    minRental = "";
                    maxRental = "";
                    mEditLowPrice.setText("");
                    mEditHighPrice.setText("");
                }
                rentalAdapter.setList(mRentalList, mRentalSelectId);
                rentalAdapter.notifyDataSetChanged();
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
        });

        // Tap outside the room panel: closes it without committing.
        mRlTypeInfoLayout.setOnClickListener(v -> {
            showFilterStatus(3, false, true);
            hiddenAllLayout();
        });
        mLLTypeInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the room panel after closing area and price. The reload of pending chips and
        // boxes below runs whether the panel is opening or closing.
        mRlTypeTitleLayout.setOnClickListener(v -> {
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
                open525();
            } else {
                mRlTypeInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(3, true, false);
                open526();
            }
            // Pending chips are reset to the committed ones. As in the price panel, committed
            // chips clear the committed bounds and the boxes, and no chips put the committed
            // bounds back into the boxes.
            mHouseTypeSelectListTemp.clear();
            mHouseTypeSelectListTemp.addAll(mHouseTypeSelectList);
            if (mHouseTypeSelectList.size() == 0) {
                if (!TextUtils.isEmpty(minHouseType)) {
                    mEditMinHouseType.setText(minHouseType);
                }
                if (!TextUtils.isEmpty(maxHouseType)) {
                    mEditMaxHouseType.setText(maxHouseType);
                }
            } else {
                minHouseType = "";
                maxHouseType = "";
                mEditMinHouseType.setText("");
                mEditMaxHouseType.setText("");
            }

            // Check flags are rebuilt from the committed ids: all cleared first, then each
            // committed id marked.
            if (mHouseTypeSelectList.size() > 0) {
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    mHouseTypeList.get(i).setSelect(false);
                }
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String selectId = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        if (TextUtils.equals(selectId, mHouseTypeList.get(j).getId())) {
                            mHouseTypeList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    mHouseTypeList.get(i).setSelect(false);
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
        });

        // Tap outside the "more" panel: closes it without committing.
        mRlMoreInfoLayout.setOnClickListener(v -> {
            showFilterStatus(4, false, true);
            hiddenAllLayout();
        });
        mLLMoreInfoLayout.setOnClickListener(view -> {
        });
        // Toggles the "more" panel after closing the other three. Like the room tab, the reload
        // below runs on both open and close: every pending list is reset to its committed copy,
        // check flags are rebuilt, left badges are recounted, and all seven sections are rebound.
        mRlMoreTitleLayout.setOnClickListener(v -> {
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
                open525();
            } else {
                mRlMoreInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(4, true, false);
                open526();
            }
            // Pending lists are copied from the committed ones, so unconfirmed chip picks from an
            // earlier visit are dropped.
            mMoreAreaSelectListTemp.clear();
            mMoreAreaSelectListTemp.addAll(mMoreAreaSelectList);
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

            // The same three steps repeat for each of the seven sections: with committed ids,
            // clear every flag and then mark each committed id; without them, clear every flag.
            if (mMoreAreaSelectList.size() > 0) {
                for (int i = 0; i < mMoreAreaList.size(); i++) {
                    mMoreAreaList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                    String selectId = mMoreAreaSelectList.get(i);
                    for (int j = 0; j < mMoreAreaList.size(); j++) {
                        if (TextUtils.equals(selectId, mMoreAreaList.get(j).getId())) {
                            mMoreAreaList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreAreaList.size(); i++) {
                    mMoreAreaList.get(i).setSelect(false);
                }
            }

            if (mMoreTypeSelectList.size() > 0) {
                for (int i = 0; i < mMoreTypeList.size(); i++) {
                    mMoreTypeList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                    String selectId = mMoreTypeSelectList.get(i);
                    for (int j = 0; j < mMoreTypeList.size(); j++) {
                        if (TextUtils.equals(selectId, mMoreTypeList.get(j).getId())) {
                            mMoreTypeList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreTypeList.size(); i++) {
                    mMoreTypeList.get(i).setSelect(false);
                }
            }

            if (mMoreFeatureSelectList.size() > 0) {
                for (int i = 0; i < mMoreFeatureList.size(); i++) {
                    mMoreFeatureList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                    String selectId = mMoreFeatureSelectList.get(i);
                    for (int j = 0; j < mMoreFeatureList.size(); j++) {
                        if (TextUtils.equals(selectId, mMoreFeatureList.get(j).getId())) {
                            mMoreFeatureList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreFeatureList.size(); i++) {
                    mMoreFeatureList.get(i).setSelect(false);
                }
            }

            if (mMoreFloorSelectList.size() > 0) {
                for (int i = 0; i < mMoreFloorList.size(); i++) {
                    mMoreFloorList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                    String selectId = mMoreFloorSelectList.get(i);
                    for (int j = 0; j < mMoreFloorList.size(); j++) {
                        if (TextUtils.equals(selectId, mMoreFloorList.get(j).getId())) {
                            mMoreFloorList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreFloorList.size(); i++) {
                    mMoreFloorList.get(i).setSelect(false);
                }
            }

            if (mMoreOrientationSelectList.size() > 0) {
                for (int i = 0; i < mMoreOrientationList.size(); i++) {
                    mMoreOrientationList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                    String selectId = mMoreOrientationSelectList.get(i);
                    for (int j = 0; j < mMoreOrientationList.size(); j++) {
                        if (TextUtils.equals(selectId, mMoreOrientationList.get(j).getId())) {
                            mMoreOrientationList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreOrientationList.size(); i++) {
                    mMoreOrientationList.get(i).setSelect(false);
                }
            }

            if (mMoreFitmentSelectList.size() > 0) {
                for (int i = 0; i < mMoreFitmentList.size(); i++) {
                    mMoreFitmentList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                    String selectId = mMoreFitmentSelectList.get(i);
                    for (int j = 0; j < mMoreFitmentList.size(); j++) {
                        if (TextUtils.equals(selectId, mMoreFitmentList.get(j).getId())) {
                            mMoreFitmentList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreFitmentList.size(); i++) {
                    mMoreFitmentList.get(i).setSelect(false);
                }
            }

            if (mMoreHouseAgeSelectList.size() > 0) {
                for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                    mMoreHouseAgeList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                    String selectId = mMoreHouseAgeSelectList.get(i);
                    for (int j = 0; j < mMoreHouseAgeList.size(); j++) {
                        if (TextUtils.equals(selectId, mMoreHouseAgeList.get(j).getId())) {
                            mMoreHouseAgeList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                    mMoreHouseAgeList.get(i).setSelect(false);
                }
            }

            // Recounts the badges of rows 1 to 6 from the committed lists. The area row keeps
            // whatever value the area box watchers or chip taps last set.
            refreshMoreLeftSelectNum();

            moreRightAreaAdapter.setList(mMoreAreaList, 7);
            moreRightAreaAdapter.notifyDataSetChanged();
            moreRightTypeAdapter.setList(mMoreTypeList, 1);
            moreRightTypeAdapter.notifyDataSetChanged();
            moreRightFeatureAdapter.setList(mMoreFeatureList, 2);
            moreRightFeatureAdapter.notifyDataSetChanged();
            moreRightFloorAdapter.setList(mMoreFloorList, 3);
            moreRightFloorAdapter.notifyDataSetChanged();
            moreRightOrientationAdapter.setList(mMoreOrientationList, 4);
            moreRightOrientationAdapter.notifyDataSetChanged();
            moreRightFitmentAdapter.setList(mMoreFitmentList, 5);
            moreRightFitmentAdapter.notifyDataSetChanged();
            moreRightHouseAgeAdapter.setList(mMoreHouseAgeList, 6);
            moreRightHouseAgeAdapter.notifyDataSetChanged();

            if (mRlSortInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlSortInfoLayout.setVisibility(GONE);
            }
        });

        // Tap outside the sort list: closes it and restores the sort title look.
        mRlSortInfoLayout.setOnClickListener(v -> {
            showFilterStatus(5, false, true);
            hiddenAllLayout();
        });
        // Toggles the sort panel after closing the other four. The list is rebound on every toggle
        // so the highlight follows mSelectSortId, which SortAdapter changes directly.
        mRlSortTitleLayout.setOnClickListener(v -> {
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
            if (mRlSortInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlSortInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlSortInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(5, true, false);
                open526();
            }
            sortAdapter.setList(mSortList);
            sortAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 根据已确认的选择设置区域中间列表的选中数量
     *
     * @param type 1：区域 2：地铁
     */
    private void setAreaMiddleSelectNumClickTitle(int type) {
        // Rebuilds the middle-column badges of one mode from committed state. Every parent is
        // zeroed, then the committed parent gets the number of committed child ids, unless that
        // list is just ["0"] (whole parent), which counts as zero. For example, committed parent
        // "5" with children ["21","22"] shows (2) and every other parent shows nothing.
        if (type == 1) {
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity mAreaParentEntity = mAreaList.get(i);
                mAreaParentEntity.setSelect_num("0");
                if (TextUtils.equals(mAreaParentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        mAreaParentEntity.setSelect_num("0");
                    } else if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        mAreaParentEntity.setSelect_num("0");
                    } else {
                        mAreaParentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                    }
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity mAreaParentEntity = mSubwayList.get(i);
                mAreaParentEntity.setSelect_num("0");
                if (TextUtils.equals(mAreaParentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        mAreaParentEntity.setSelect_num("0");
                    } else if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        mAreaParentEntity.setSelect_num("0");
                    } else {
                        mAreaParentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                    }
                }
            }
        }
    }

    /**
     * 设置区域Filter
     *
     * @param type 1：区域 2：地铁
     */
    private void setAreaFilter(int type) {
        // Records the pending mode and styles the two mode buttons. FILL_AND_STROKE with a 1.2
        // stroke thickens the active label, and FILL resets the other. Values other than 1 or 2
        // only set the mode field.
        areaTypeSelectTemp = type;
        TextPaint areaPaint = mTextAreaBtn.getPaint();
        TextPaint subwayPaint = mTextSubwayBtn.getPaint();
        if (type == 1) {
            areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            areaPaint.setStrokeWidth(1.2f);
            subwayPaint.setStyle(Paint.Style.FILL);
            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (type == 2) {
            areaPaint.setStyle(Paint.Style.FILL);
            subwayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            subwayPaint.setStrokeWidth(1.2f);
            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
        }
    }

    /**
     * Drops the pending preset and rebinds so no chip is highlighted. The committed preset is
     * untouched.
     */
    private void clearRentalSelect() {
        mRentalSelectIdTemp = "";
        rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
        rentalAdapter.notifyDataSetChanged();
    }

    /**
     * Drops pending room chips and their check flags; used when a room box is touched.
     */
    private void clearHouseSelect() {
        mHouseTypeSelectListTemp.clear();
        for (int i = 0; i < mHouseTypeList.size(); i++) {
            mHouseTypeList.get(i).setSelect(false);
        }
        houseTypeAdapter.setList(mHouseTypeList);
        houseTypeAdapter.notifyDataSetChanged();
    }


    /**
     * Zeroes the area row badge (id "7"), drops pending area chips and their flags, then rebinds
     * both the left column and the area section.
     */
    private void clearMoreAreaSelect() {
        for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
            if (TextUtils.equals(mMoreFilterTypeList.get(i).getId(), "7")) {
                mMoreFilterTypeList.get(i).setSelect_num("0");
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
        mMoreAreaSelectListTemp.clear();
        for (int i = 0; i < mMoreAreaList.size(); i++) {
            mMoreAreaList.get(i).setSelect(false);
        }
        moreRightAreaAdapter.setList(mMoreAreaList, 7);
        moreRightAreaAdapter.notifyDataSetChanged();
    }

    /**
     * 筛选项状态的展示
     *
     * @param type            1：区域、2：价格、3：户型、4：更多、5：排序
     * @param isTopArrow      箭头是否朝上
     * @param isShowSelectNum 是否按已选内容显示状态
     */
    private void showFilterStatus(int type, boolean isTopArrow, boolean isShowSelectNum) {
        // The tab's look is chosen from three cases. With isShowSelectNum set, colour and arrow
        // depend only on whether the title still equals its placeholder: dark with drawable_down
        // if so, blue with drawable_down_black if not. Without it, isTopArrow gives the open look
        // (blue, drawable_top), and otherwise the same placeholder test applies. The placeholders
        // are "不限" or "区域" for area, "价格", "户型", "更多", and "排序" or "默认排序" for sort.
        if (type == 1) {
            String text = mTextAreaTitle.getText().toString();
            if (isShowSelectNum) {
                if (TextUtils.equals(text, "不限") || TextUtils.equals(text, "区域")) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTopArrow) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(text, "不限") || TextUtils.equals(text, "区域")) {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 2) {
            // Price tab: the only placeholder is "价格", the text set by reset and by confirm with
            // no bounds.
            String text = mTextRentalTitle.getText().toString();
            if (isShowSelectNum) {
                if (TextUtils.equals(text, "价格")) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTopArrow) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(text, "价格")) {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 3) {
            // Room tab: the only placeholder is "户型".
            String text = mTextTypeTitle.getText().toString();
            if (isShowSelectNum) {
                if (TextUtils.equals(text, "户型")) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTopArrow) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(text, "户型")) {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 4) {
            // "More" tab: the only placeholder is "更多"; any count or label counts as a choice.
            String text = mTextMoreTitle.getText().toString();
            if (isShowSelectNum) {
                if (TextUtils.equals(text, "更多")) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTopArrow) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(text, "更多")) {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 5) {
            // Sort tab: "排序" and "默认排序" both count as the unchosen look.
            String text = mTextSortTitle.getText().toString();
            if (isShowSelectNum) {
                if (TextUtils.equals(text, "排序") || TextUtils.equals(text, "默认排序")) {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTopArrow) {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(text, "排序") || TextUtils.equals(text, "默认排序")) {
                        mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        }
    }

    /**
     * Hides all five panels unconditionally and always sends 525, even when none was open. It does
     * not recolour titles; callers follow it with showFilterStatus for the tab concerned.
     */
    private void hiddenAllLayout() {
        mRlAreaInfoLayout.setVisibility(GONE);
        mRlRentalInfoLayout.setVisibility(GONE);
        mRlTypeInfoLayout.setVisibility(GONE);
        mRlMoreInfoLayout.setVisibility(GONE);
        mRlSortInfoLayout.setVisibility(GONE);
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * Sent when a panel opens; only the listener decides what 526 means.
     */
    private void open526() {
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(526);
        }
    }

    /**
     * Public counterpart sending 525, also used internally when a title tap closes the open panel.
     */
    public void open525() {
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * 获取系统筛选数据
     */
    private void getOptionData() {
        // Requests every option group in one POST. The callback replaces the list fields by
        // reference and builds the "more" left rows. It does not notify any adapter; the lists
        // reach the adapters when a tab opens and calls setList. The response is used only when
        // isErrcode returns a JSONObject and gson produces a non-null entity.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/login/sysoption", RequestMethod.POST);
        Map<String, String> params = new TreeMap<>();
        // Comma-separated keys naming the option groups fetched; each has a matching getter on
        // SystemOptionEntity used below.
        params.put("param_list", "district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage,house_sale_label,house_floor_type,house_oriented,house_use_type,house_decoration,rule_house_ages,house_sale_order");
        HttpServer.getInstance().add(baseActivity, request, params, (what, response) -> {
            Object obj = baseActivity.isErrcode("二手房筛选数据接口", what, response.get());
            if (obj != null && obj instanceof JSONObject) {
                SystemOptionEntity mSystemOptionEntity = baseActivity.gson.fromJson(((JSONObject) obj).toString(), SystemOptionEntity.class);
                if (mSystemOptionEntity != null) {
                    mAreaList = mSystemOptionEntity.getDistrict_list_app();
                    mSubwayList = mSystemOptionEntity.getSubway_list_app();
                    mRentalList = mSystemOptionEntity.getRule_loupan_price_sum();
                    mHouseTypeList = mSystemOptionEntity.getRule_bedroom();
                    mSortList = mSystemOptionEntity.getHouse_sale_order();
                    mMoreAreaList = mSystemOptionEntity.getRule_house_acreage();
                    // Left rows are appended in the fixed order 7, 1, 2, 3, 4, 5, 6, and only for
                    // non-empty sections. With no fitment options, for example, the "5" row is
                    // absent and scrollViewMore is never called with it. mMoreFilterTypeList is
                    // never cleared here, so every call adds rows.
                    if (mMoreAreaList.size() > 0) {
                        KeyValueBean mKeyValueBean = new KeyValueBean();
                        mKeyValueBean.setId("7");
                        mKeyValueBean.setTitle("面积");
                        mMoreFilterTypeList.add(mKeyValueBean);
                    }
                    mMoreTypeList = mSystemOptionEntity.getHouse_use_type();
                    if (mMoreTypeList.size() > 0) {
                        KeyValueBean mKeyValueBean = new KeyValueBean();
                        mKeyValueBean.setId("1");
                        mKeyValueBean.setTitle("类型");
                        mMoreFilterTypeList.add(mKeyValueBean);
                    }
                    mMoreFeatureList = mSystemOptionEntity.getHouse_sale_label();
                    if (mMoreFeatureList.size() > 0) {
                        KeyValueBean mKeyValueBean = new KeyValueBean();
                        mKeyValueBean.setId("2");
                        mKeyValueBean.setTitle("特色");
                        mMoreFilterTypeList.add(mKeyValueBean);
                    }
                    mMoreFloorList = mSystemOptionEntity.getHouse_floor_type();
                    if (mMoreFloorList.size() > 0) {
                        KeyValueBean mKeyValueBean = new KeyValueBean();
                        mKeyValueBean.setId("3");
                        mKeyValueBean.setTitle("楼层");
                        mMoreFilterTypeList.add(mKeyValueBean);
                    }
                    mMoreOrientationList = mSystemOptionEntity.getHouse_oriented();
                    if (mMoreOrientationList.size() > 0) {
                        KeyValueBean mKeyValueBean = new KeyValueBean();
                        mKeyValueBean.setId("4");
                        mKeyValueBean.setTitle("朝向");
                        mMoreFilterTypeList.add(mKeyValueBean);
                    }
                    mMoreFitmentList = mSystemOptionEntity.getHouse_decoration();
                    if (mMoreFitmentList.size() > 0) {
                        KeyValueBean mKeyValueBean = new KeyValueBean();
                        mKeyValueBean.setId("5");
                        mKeyValueBean.setTitle("装修");
                        mMoreFilterTypeList.add(mKeyValueBean);
                    }
                    mMoreHouseAgeList = mSystemOptionEntity.getRule_house_ages();
                    if (mMoreHouseAgeList.size() > 0) {
                        KeyValueBean mKeyValueBean = new KeyValueBean();
                        mKeyValueBean.setId("6");
                        mKeyValueBean.setTitle("房龄");
                        mMoreFilterTypeList.add(mKeyValueBean);
                    }
                }
            }
        }, 24, false, false, null, null);
    }

    /**
     * 更多确定
     *
     * @param type 1：点击确定（收起并回调） 2：外部设置
     */
    private void moreConfirm(int type) {
        // Confirms the "more" panel. The area range pre-check runs only when all six non-area temp
        // lists are empty. Then the typed bounds and all seven pending lists are committed. The
        // count treats typed bounds as one choice in place of area chips: min "50", max "90" plus
        // two type chips give 3 and the title "更多(3)". A count of 0 gives "更多". A count of 1 shows
        // that single label, or the area range when it comes from the boxes.
        int otherTempSize = mMoreTypeSelectListTemp.size() + mMoreFeatureSelectListTemp.size()
                + mMoreFloorSelectListTemp.size() + mMoreOrientationSelectListTemp.size()
                + mMoreFitmentSelectListTemp.size() + mMoreHouseAgeSelectListTemp.size();
        if (otherTempSize == 0 && NumberParser.isInvertedRange(mEditMinArea.getText(), mEditMaxArea.getText())) {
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
        int size;
        // With both boxes empty, area chips count individually; otherwise the typed range counts
        // as one.
        if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
            size = mMoreAreaSelectList.size() + mMoreTypeSelectList.size() + mMoreFeatureSelectList.size() +
                    mMoreFloorSelectList.size() + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size() +
                    mMoreHouseAgeSelectList.size();
        } else {
            size = 1 + mMoreTypeSelectList.size() + mMoreFeatureSelectList.size() +
                    mMoreFloorSelectList.size() + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size() +
                    mMoreHouseAgeSelectList.size();
        }

        // Labels are collected with a trailing comma after each and flags are set on the matched
        // options. Only the size-1 branch uses the text, dropping its last character, so label
        // "X," becomes "X".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
            String s_id = mMoreAreaSelectList.get(i);
            for (int j = 0; j < mMoreAreaList.size(); j++) {
                if (TextUtils.equals(s_id, mMoreAreaList.get(j).getId())) {
                    mMoreAreaList.get(j).setSelect(true);
                    builder.append(mMoreAreaList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
            String s_id = mMoreTypeSelectList.get(i);
            for (int j = 0; j < mMoreTypeList.size(); j++) {
                if (TextUtils.equals(s_id, mMoreTypeList.get(j).getId())) {
                    mMoreTypeList.get(j).setSelect(true);
                    builder.append(mMoreTypeList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
            String s_id = mMoreFeatureSelectList.get(i);
            for (int j = 0; j < mMoreFeatureList.size(); j++) {
                if (TextUtils.equals(s_id, mMoreFeatureList.get(j).getId())) {
                    mMoreFeatureList.get(j).setSelect(true);
                    builder.append(mMoreFeatureList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
            String s_id = mMoreFloorSelectList.get(i);
            for (int j = 0; j < mMoreFloorList.size(); j++) {
                if (TextUtils.equals(s_id, mMoreFloorList.get(j).getId())) {
                    mMoreFloorList.get(j).setSelect(true);
                    builder.append(mMoreFloorList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
            String s_id = mMoreOrientationSelectList.get(i);
            for (int j = 0; j < mMoreOrientationList.size(); j++) {
                if (TextUtils.equals(s_id, mMoreOrientationList.get(j).getId())) {
                    mMoreOrientationList.get(j).setSelect(true);
                    builder.append(mMoreOrientationList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
            String s_id = mMoreFitmentSelectList.get(i);
            for (int j = 0; j < mMoreFitmentList.size(); j++) {
                if (TextUtils.equals(s_id, mMoreFitmentList.get(j).getId())) {
                    mMoreFitmentList.get(j).setSelect(true);
                    builder.append(mMoreFitmentList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
            String s_id = mMoreHouseAgeSelectList.get(i);
            for (int j = 0; j < mMoreHouseAgeList.size(); j++) {
                if (TextUtils.equals(s_id, mMoreHouseAgeList.get(j).getId())) {
                    mMoreHouseAgeList.get(j).setSelect(true);
                    builder.append(mMoreHouseAgeList.get(j).getTitle()).append(",");
                }
            }
        }
        if (size == 0) {
            mTextMoreTitle.setText("更多");
        } else if (size == 1) {
            if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                mTextMoreTitle.setText(builder.substring(0, builder.toString().length() - 1));
            } else {
                StringBuilder areaBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(minArea) &&
                        !TextUtils.isEmpty(maxArea)) {
                    // Returns before the title, the panel and the confirm callback are touched.
                    // The range was checked before anything was committed above.
                    if (NumberParser.parseInteger(minArea) > NumberParser.parseInteger(maxArea)) {
                        baseActivity.t("最小面积不能大于最大面积");
                        return;
                    }
                    // Bounds equal as integers collapse to one value: 60 and 60 give "60㎡", while
                    // 50 and 90 give "50-90㎡".
                    if (NumberParser.parseInteger(minArea).equals(NumberParser.parseInteger(maxArea))) {
                        areaBuilder.append(minArea).append("㎡");
                    } else {
                        areaBuilder.append(minArea).append("-").append(maxArea).append("㎡");
                    }
                } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                    areaBuilder.append(minArea).append("㎡以上");
                } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    areaBuilder.append(maxArea).append("㎡以下");
                }
                mTextMoreTitle.setText(areaBuilder.toString());
            }
        } else {
            mTextMoreTitle.setText("更多(" + size + ")");
        }

        // Code 1 (button) closes every panel and fires confirmFilter. Code 2
        // (setMoreFeatureSelect) only updates the committed state and title, leaving the panels
        // and the listener alone.
        if (type == 1) {
            hiddenAllLayout();
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        }
        // Runs after the title is set because it reads that text to choose the colour.
        showFilterStatus(4, false, true);
        Logger.e("更多确定：类型 = " + mMoreTypeSelectList.toString() + "&&特色 = " + mMoreFeatureSelectList.toString() + "&&楼层 = " + mMoreFloorSelectList.toString() + "&&朝向 = " + mMoreOrientationSelectList.toString()
                + "&&装修 = " + mMoreFitmentSelectList.toString() + "&&面积 = " + mMoreAreaSelectList.toString() + "&&房龄 = " + mMoreHouseAgeSelectList.toString());
    }

    /**
     * 刷新更多左侧选中数量
     *
     * @param type 1：类型 2：特色 3：楼层 4：朝向 5：装修 6：房龄 7：面积
     */
    private void refreshMoreLeftList(int type) {
        // Sets one left row's badge to the size of that section's pending list. For example, type
        // 3 with two pending floor ids makes row "3" show (2). Codes outside 1 to 7 leave size at
        // 0 and match no row.
        int size = 0;
        if (type == 1) {
            size = mMoreTypeSelectListTemp.size();
        } else if (type == 2) {
            size = mMoreFeatureSelectListTemp.size();
        } else if (type == 3) {
            size = mMoreFloorSelectListTemp.size();
        } else if (type == 4) {
            size = mMoreOrientationSelectListTemp.size();
        } else if (type == 5) {
            size = mMoreFitmentSelectListTemp.size();
        } else if (type == 6) {
            size = mMoreHouseAgeSelectListTemp.size();
        } else if (type == 7) {
            size = mMoreAreaSelectListTemp.size();
        }
        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean mKeyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(mKeyValueBean.getId(), String.valueOf(type))) {
                    mKeyValueBean.setSelect_num(String.valueOf(size));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 更多点击显示点击类型selectNUm
     */
    private void refreshMoreLeftSelectNum() {
        // Recounts badges for rows 1 to 6 from the committed lists when the panel is shown. Row
        // "7" is not handled here.
        int typeSize = mMoreTypeSelectList.size();
        int featureSize = mMoreFeatureSelectList.size();
        int floorSize = mMoreFloorSelectList.size();
        int orientationSize = mMoreOrientationSelectList.size();
        int fitmentSize = mMoreFitmentSelectList.size();
        int houseAgeSize = mMoreHouseAgeSelectList.size();
        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean mKeyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(mKeyValueBean.getId(), "1")) {
                    mKeyValueBean.setSelect_num(String.valueOf(typeSize));
                } else if (TextUtils.equals(mKeyValueBean.getId(), "2")) {
                    mKeyValueBean.setSelect_num(String.valueOf(featureSize));
                } else if (TextUtils.equals(mKeyValueBean.getId(), "3")) {
                    mKeyValueBean.setSelect_num(String.valueOf(floorSize));
                } else if (TextUtils.equals(mKeyValueBean.getId(), "4")) {
                    mKeyValueBean.setSelect_num(String.valueOf(orientationSize));
                } else if (TextUtils.equals(mKeyValueBean.getId(), "5")) {
                    mKeyValueBean.setSelect_num(String.valueOf(fitmentSize));
                } else if (TextUtils.equals(mKeyValueBean.getId(), "6")) {
                    mKeyValueBean.setSelect_num(String.valueOf(houseAgeSize));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 点击左侧类型后滚动到右侧对应位置
     *
     * @param id 左侧类型id
     */
    private void scrollViewMore(String id) {
        // Scrolls the panel so the chosen section header sits at the top, using each header's
        // getTop() as the offset. An unknown id does nothing.
        if (TextUtils.equals(id, "7")) {
            mNestedScrollView.scrollTo(0, mTextMoreArea.getTop());
        } else if (TextUtils.equals(id, "1")) {
            mNestedScrollView.scrollTo(0, mTextMoreType.getTop());
        } else if (TextUtils.equals(id, "2")) {
            mNestedScrollView.scrollTo(0, mTextMoreFeature.getTop());
        } else if (TextUtils.equals(id, "3")) {
            mNestedScrollView.scrollTo(0, mTextMoreFloor.getTop());
        } else if (TextUtils.equals(id, "4")) {
            mNestedScrollView.scrollTo(0, mTextMoreOrientation.getTop());
        } else if (TextUtils.equals(id, "5")) {
            mNestedScrollView.scrollTo(0, mTextMoreFitment.getTop());
        } else if (TextUtils.equals(id, "6")) {
            mNestedScrollView.scrollTo(0, mTextMoreHouseAge.getTop());
        }
    }

    /**
     * scrollView解析根据scrollY控制左侧滑动效果的改变
     */
    private void scrollViewToChangeLeft() {
        // On every scroll change, the highlighted left row is set to the section whose header lies
        // just above scrollY. Each window starts at a header's top and is 10dp tall, and the area
        // window's upper limit is 10dp from zero. Positions between windows leave the highlight
        // unchanged. The checks run in section order, and the first match wins.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int topOne = mTextMoreArea.getTop();
                int topTwo = mTextMoreType.getTop();
                int topThree = mTextMoreFeature.getTop();
                int topFour = mTextMoreFloor.getTop();
                int topFive = mTextMoreOrientation.getTop();
                int topSix = mTextMoreFitment.getTop();
                int topSeven = mTextMoreHouseAge.getTop();
                if (scrollY >= topOne && scrollY < Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==面积");
                    moreLeftSelectId = "7";
                    onScrollStopped();
                } else if (scrollY >= topTwo && scrollY < topTwo + Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==类型");
                    moreLeftSelectId = "1";
                    onScrollStopped();
                } else if (scrollY >= topThree && scrollY < topThree + Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==特色");
                    moreLeftSelectId = "2";
                    onScrollStopped();
                } else if (scrollY >= topFour && scrollY < topFour + Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==楼层");
                    moreLeftSelectId = "3";
                    onScrollStopped();
                } else if (scrollY >= topFive && scrollY < topFive + Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==朝向");
                    moreLeftSelectId = "4";
                    onScrollStopped();
                } else if (scrollY >= topSix && scrollY < topSix + Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==装修");
                    moreLeftSelectId = "5";
                    onScrollStopped();
                } else if (scrollY >= topSeven && scrollY < topSeven + Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==房龄");
                    moreLeftSelectId = "6";
                    onScrollStopped();
                }
            }

            // Only rebinds the left column so the new moreLeftSelectId is drawn.
            private void onScrollStopped() {
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * True only when none of the five panels is visible, false as soon as any one is shown.
     */
    public boolean pageBack() {
        return !mRlAreaInfoLayout.isShown()
                && !mRlRentalInfoLayout.isShown()
                && !mRlTypeInfoLayout.isShown()
                && !mRlMoreInfoLayout.isShown()
                && !mRlSortInfoLayout.isShown();
    }

    /**
     * Restores the title look of the first visible panel found in tab order, then hides all panels
     * and sends 525. Pending edits are left as they are and are overwritten the next time a tab
     * opens.
     */
    public void closeAllView() {
        if (mRlAreaInfoLayout.isShown()) {
            showFilterStatus(1, false, true);
        } else if (mRlRentalInfoLayout.isShown()) {
            showFilterStatus(2, false, true);
        } else if (mRlTypeInfoLayout.isShown()) {
            showFilterStatus(3, false, true);
        } else if (mRlMoreInfoLayout.isShown()) {
            showFilterStatus(4, false, true);
        } else if (mRlSortInfoLayout.isShown()) {
            showFilterStatus(5, false, true);
        }
        hiddenAllLayout();
    }

    public String getAreaSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (areaTypeSelect == 1) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                builder.append("");
            } else {
                builder.append("d").append(areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            builder.append("e").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                builder.append("");
            } else {
                builder.append("w").append(areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            builder.append("q").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * A committed preset gives "m<id>". Without one, the typed bounds give "ms<min>me<max>", just
     * "ms<min>", just "me<max>", or an empty string: low 100 and high 200 give "ms100me200".
     */
    public String getRentalSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(mRentalSelectId)) {
            if (!TextUtils.isEmpty(minRental) &&
                    !TextUtils.isEmpty(maxRental)) {
                builder.append("ms").append(minRental).append("me").append(maxRental);
            } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                builder.append("");
            } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                builder.append("ms").append(minRental);
            } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                builder.append("me").append(maxRental);
            }
        } else {
            builder.append("m").append(mRentalSelectId);
        }
        return builder.toString();
    }

    /**
     * Committed chips give "b<id>" per chip ("b1b2"). With no chips, the bounds give
     * "bs<min>be<max>", "bs<min>", "be<max>" or an empty string.
     */
    public String getHouseTypeSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mHouseTypeSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minHouseType) &&
                    !TextUtils.isEmpty(maxHouseType)) {
                builder.append("bs").append(minHouseType).append("be").append(maxHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                builder.append("");
            } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                builder.append("bs").append(minHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                builder.append("be").append(maxHouseType);
            }
        } else {
            for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                builder.append("b").append(mHouseTypeSelectList.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * Commits room chips from outside without a temp copy or callback. The given list object
     * itself becomes the committed list, so later clear() and addAll() calls on it operate on the
     * caller's list. One id parsed as 5 or more shows "五室及以上". A smaller one shows
     * ChineseNumberUtil's rendering followed by "室". Any other count, including zero, shows
     * "户型(n)".
     */
    public void setHouseTypeSelect(List<String> houseTypes) {
        mHouseTypeSelectList = houseTypes;
        int size = houseTypes.size();
        StringBuilder builder = new StringBuilder();
        if (size == 1) {
            int selectId = NumberParser.parseInteger(houseTypes.get(0));
            if (selectId >= 5) {
                builder.append("五室及以上");
            } else {
                builder.append(ChineseNumberUtil.arabicToChinese(selectId)).append("室");
            }
        } else {
            builder.append("户型(").append(size).append(")");
        }
        mTextTypeTitle.setText(builder.toString());
        showFilterStatus(3, false, true);
    }

    /**
     * Committed area chips give "a<id>" each. With none, the typed area bounds give
     * "as<min>ae<max>", "as<min>", "ae<max>" or an empty string.
     */
    public String getMoreAreaSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mMoreAreaSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minArea) &&
                    !TextUtils.isEmpty(maxArea)) {
                builder.append("as").append(minArea).append("ae").append(maxArea);
            } else if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                builder.append("");
            } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                builder.append("as").append(minArea);
            } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                builder.append("ae").append(maxArea);
            }
        } else {
            for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                builder.append("a").append(mMoreAreaSelectList.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * Each committed use-type id is prefixed with "t"; the next five getters follow the same
     * pattern with "l", "f", "r", "i" and "g".
     */
    public String getMoreTypeSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mMoreTypeSelectList.size() == 0) {
            builder.append("");
        } else {
            for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                builder.append("t").append(mMoreTypeSelectList.get(i));
            }
        }
        return builder.toString();
    }

    public String getMoreFeatureSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mMoreFeatureSelectList.size() == 0) {
            builder.append("");
        } else {
            for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                builder.append("l").append(mMoreFeatureSelectList.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * Replaces only the pending feature list, then confirms with code 2. That commits every
     * pending "more" list as it stands, so pending picks left in other sections are committed too.
     * If the area range pre-check fails, nothing is committed and a toast is shown.
     */
    public void setMoreFeatureSelect(List<String> features) {
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(features);
        moreConfirm(2);
    }

    public String getMoreFloorSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mMoreFloorSelectList.size() == 0) {
            builder.append("");
        } else {
            for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                builder.append("f").append(mMoreFloorSelectList.get(i));
            }
        }
        return builder.toString();
    }

    public String getMoreOrientationSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mMoreOrientationSelectList.size() == 0) {
            builder.append("");
        } else {
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                builder.append("r").append(mMoreOrientationSelectList.get(i));
            }
        }
        return builder.toString();
    }

    public String getMoreFitmentSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mMoreFitmentSelectList.size() == 0) {
            builder.append("");
        } else {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                builder.append("i").append(mMoreFitmentSelectList.get(i));
            }
        }
        return builder.toString();
    }

    public String getMoreHouseAgeSelectParam() {
        StringBuilder builder = new StringBuilder();
        if (mMoreHouseAgeSelectList.size() == 0) {
            builder.append("");
        } else {
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                builder.append("g").append(mMoreHouseAgeSelectList.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * The default id "0" maps to an empty string, and any other id to "o<id>".
     */
    public String getSortSelectId() {
        return TextUtils.equals(mSelectSortId, "0") ? "" : "o" + mSelectSortId;
    }

    /**
     * 获取快速配置选项卡数据
     */
    public List<KeyValueBean> getFastFeaList() {
        // The returned list is a new ArrayList, but it holds the same KeyValueBean objects as the
        // feature options.
        List<KeyValueBean> mKeyValueList = new ArrayList<>(mMoreFeatureList);
        return mKeyValueList;
    }

    /**
     * Resets committed and pending state for all five tabs, empties every box, puts back every
     * placeholder title and recolours each tab. Option check flags are not touched here; they are
     * rebuilt from the now-empty committed lists when each tab next opens. It neither hides panels
     * nor calls confirmFilter.
     */
    public void clearAllData() {
        for (int i = 0; i < mAreaList.size(); i++) {
            mAreaList.get(i).setSelect_num("0");
        }
        for (int i = 0; i < mSubwayList.size(); i++) {
            mSubwayList.get(i).setSelect_num("0");
        }
        areaTypeSelect = 1;
        areaTypeSelectTemp = 1;
        areaMiddleSelectId = "0";
        areaMiddleSelectIdTemp = "0";
        mAreaRightSelectList.clear();
        mAreaRightSelectListTemp.clear();
        mTextAreaTitle.setText("区域");
        showFilterStatus(1, false, true);

        mRentalSelectId = "";
        mRentalSelectIdTemp = "";
        minRental = "";
        maxRental = "";
        mEditLowPrice.setText("");
        mEditHighPrice.setText("");
        mTextRentalTitle.setText("价格");
        showFilterStatus(2, false, true);

        minHouseType = "";
        maxHouseType = "";
        mEditMinHouseType.setText("");
        mEditMaxHouseType.setText("");
        mHouseTypeSelectList.clear();
        mHouseTypeSelectListTemp.clear();
        mTextTypeTitle.setText("户型");
        showFilterStatus(3, false, true);

        minArea = "";
        maxArea = "";
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        mMoreAreaSelectList.clear();
        mMoreAreaSelectListTemp.clear();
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
        mMoreHouseAgeSelectList.clear();
        mMoreHouseAgeSelectListTemp.clear();
        mTextMoreTitle.setText("更多");
        showFilterStatus(4, false, true);

        mSelectSortId = "0";
        mTextSortTitle.setText("排序");
        showFilterStatus(5, false, true);
    }

    /**
     * 搜索的传参转换成筛选的view
     *
     * @param paramList 搜索参数列表
     */
    public void searchToFilter(ArrayList<ParamListBean> paramList) {
        // Applies area keys from a search: "d" or "w" set mode and parent in both committed and
        // pending fields, and "e" or "q" append child ids to both lists without clearing them
        // first. Other keys are ignored. The title uses the child titles joined with no separator
        // if any exist, otherwise the parent title, otherwise "区域". An empty list changes nothing.
        if (paramList.size() > 0) {
            StringBuilder areaBuilder = new StringBuilder();
            StringBuilder block = new StringBuilder();
            for (int i = 0; i < paramList.size(); i++) {
                ParamListBean mParamListBean = paramList.get(i);
                String key = mParamListBean.getKey();
                String value = mParamListBean.getValue();
                String title = mParamListBean.getTitle();
                if (TextUtils.equals(key, "d")) {
                    areaTypeSelectTemp = 1;
                    areaTypeSelect = 1;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    areaBuilder.append(title);
                } else if (TextUtils.equals(key, "e")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    block.append(title);
                } else if (TextUtils.equals(key, "w")) {
                    areaTypeSelectTemp = 2;
                    areaTypeSelect = 2;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    areaBuilder.append(title);
                } else if (TextUtils.equals(key, "q")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    block.append(title);
                }
            }
            if (TextUtils.isEmpty(areaBuilder.toString()) && TextUtils.isEmpty(block.toString())) {
                mTextAreaTitle.setText("区域");
            } else if (TextUtils.isEmpty(block.toString())) {
                mTextAreaTitle.setText(areaBuilder.toString());
            } else {
                mTextAreaTitle.setText(block.toString());
            }
            showFilterStatus(1, false, true);
        }
    }

    /**
     * resId must be a colour resource, since it is resolved with ContextCompat.getColor.
     */
    public void setFilterBackground(int resId){
        mLLFilterLayout.setBackgroundColor(ContextCompat.getColor(mContext, resId));
    }

    /**
     * 区域选择的中间adapter
     */
    private class AreaMiddleAdapter extends RecyclerView.Adapter<AreaMiddleAdapter.AreaMiddleHolder> {

        /**
         * Holds a reference to mAreaList or mSubwayList, so badge changes made on those lists show
         * up after the next notifyDataSetChanged.
         */
        private List<AreaParentEntity> mChildList = new ArrayList<>();
        private int type; //类型id
        /**
         * Highlighted parent id, passed in by every setList call, which always gives the pending
         * or committed middle id.
         */
        private String selectId = ""; //选中id

        void setList(List<AreaParentEntity> list, int type, String selectId) {
            this.mChildList = list;
            this.type = type;
            this.selectId = selectId;
        }

        @Override
        public AreaMiddleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_middle_layout, parent, false);
            return new AreaMiddleHolder(view);
        }

        /**
         * Shows the badge only when select_num differs from "0". The row whose id equals selectId
         * is drawn bold on white, and the others are drawn plain on the grey background.
         */
        @Override
        public void onBindViewHolder(AreaMiddleHolder holder, int position) {
            if (mChildList != null) {
                AreaParentEntity mAreaParentEntity = mChildList.get(position);
                if (mAreaParentEntity != null) {
                    holder.mTextTitle.setText(mAreaParentEntity.getName());
                    if (!TextUtils.equals(mAreaParentEntity.getSelect_num(), "0")) {
                        holder.mTextSelectNum.setText("(" + mAreaParentEntity.getSelect_num() + ")");
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }
                    TextPaint paint = holder.mTextTitle.getPaint();
                    TextPaint selectNumPaint = holder.mTextSelectNum.getPaint();
                    if (TextUtils.equals(selectId, mAreaParentEntity.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        selectNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        selectNumPaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        selectNumPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    }

                    // Acts only when a different parent is tapped. It makes that parent pending,
                    // zeroes every badge of the current mode, shows the tapped parent's children
                    // with only the "0" child checked, and sets the pending children to ["0"]. The
                    // right column stays hidden only when the tapped id is "0".
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = mAreaParentEntity.getId();
                        if (!TextUtils.equals(selectId, id)) {
                            areaMiddleSelectIdTemp = id;
                            // This is the middle adapter's own setAreaMiddleSelectNum, which sets
                            // every parent of the mode, unlike the right adapter's version.
                            setAreaMiddleSelectNum("0");
                            if (areaTypeSelectTemp == 1) {
                                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                            } else if (areaTypeSelectTemp == 2) {
                                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                            }
                            areaMiddleAdapter.notifyDataSetChanged();

                            mAreaRightList = mAreaParentEntity.getChild();
                            for (int i = 0; i < mAreaRightList.size(); i++) {
                                mAreaRightList.get(i).setSelect(false);
                                if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                    mAreaRightList.get(i).setSelect(true);
                                }
                            }

                            mAreaRightSelectListTemp.clear();
                            mAreaRightSelectListTemp.add("0");

                            areaRightAdapter.setList(mAreaRightList);
                            areaRightAdapter.notifyDataSetChanged();
                            if (TextUtils.equals(areaMiddleSelectIdTemp, "0")) {
                                mRecyclerAreaThree.setVisibility(GONE);
                            } else {
                                mRecyclerAreaThree.setVisibility(VISIBLE);
                            }
                        }
                    });
                }
            }
        }

        class AreaMiddleHolder extends RecyclerView.ViewHolder {

            private final LinearLayout mLLItemLayout;
            private final TextView mTextTitle, mTextSelectNum;

            public AreaMiddleHolder(View itemView) {
                super(itemView);
                mLLItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
                mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
                mTextSelectNum = (TextView) itemView.findViewById(R.id.text_select_num);
            }
        }

        /**
         * 将当前类型下所有中间项的选中数量设为同一值
         */
        private void setAreaMiddleSelectNum(String num) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    mAreaList.get(i).setSelect_num(num);
                }
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    mSubwayList.get(i).setSelect_num(num);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * 区域选择的右边adapter
     */
    private class AreaRightAdapter extends RecyclerView.Adapter<AreaRightAdapter.AreaRightHolder> {

        /**
         * The same list object as mAreaRightList after each setList, so flag changes made in click
         * handlers on mAreaRightList are what the next bind draws.
         */
        private List<AreaChildEntity> mChildList = new ArrayList<>();

        void setList(List<AreaChildEntity> list) {
            this.mChildList = list;
        }

        @Override
        public AreaRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_right_layout, parent, false);
            return new AreaRightHolder(view);
        }

        @Override
        public void onBindViewHolder(AreaRightHolder holder, int position) {
            if (mChildList != null) {
                AreaChildEntity mAreaChildEntity = mChildList.get(position);
                if (mAreaChildEntity != null) {
                    // The "0" child is the whole-parent entry and has no checkbox image.
                    if (TextUtils.equals(mAreaChildEntity.getId(), "0")) {
                        holder.mImgSelect.setVisibility(GONE);
                    } else {
                        holder.mImgSelect.setVisibility(VISIBLE);
                    }
                    // Subway children are labelled by name; when the name is empty the label falls
                    // back to the title.
                    holder.mTextTitle.setText(TextUtils.isEmpty(mAreaChildEntity.getName()) ? mAreaChildEntity.getTitle() : mAreaChildEntity.getName());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (mAreaChildEntity.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_yes_blue);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_no);
                    }

                    // Child "0" is exclusive. Tapping it while unchecked makes it the only pending
                    // child with a zero badge. Tapping a checked child removes it, and when none
                    // remain, "0" is checked again. Tapping an unchecked child drops "0" and adds
                    // the child. Starting from ["0"]: tap 11 gives ["11"] (1), tap 12 gives
                    // ["11","12"] (2), tap 11 gives ["12"] (1), tap 12 gives ["0"] (0).
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = mAreaChildEntity.getId();
                        boolean isSelect = mAreaChildEntity.isSelect();
                        if (TextUtils.equals(id, "0")) {
                            if (!isSelect) {
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    mAreaRightList.get(i).setSelect(false);
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), id)) {
                                        mAreaRightList.get(i).setSelect(true);
                                    }
                                }
                                mAreaRightSelectListTemp.clear();
                                mAreaRightSelectListTemp.add(id);
                                setAreaMiddleSelectNum("0");
                            }
                        } else {
                            if (isSelect) {
                                mAreaChildEntity.setSelect(false);
                                mAreaRightSelectListTemp.remove(id);
                                if (mAreaRightSelectListTemp.size() == 0) {
                                    mAreaRightSelectListTemp.add("0");
                                    for (int i = 0; i < mAreaRightList.size(); i++) {
                                        mAreaRightList.get(i).setSelect(false);
                                        if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                            mAreaRightList.get(i).setSelect(true);
                                        }
                                    }
                                    setAreaMiddleSelectNum("0");
                                } else {
                                    setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                                }
                            } else {
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                        mAreaRightList.get(i).setSelect(false);
                                        mAreaRightSelectListTemp.remove("0");
                                    }
                                }
                                mAreaChildEntity.setSelect(true);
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

        class AreaRightHolder extends RecyclerView.ViewHolder {

            private final LinearLayout mLLItemLayout;
            private final TextView mTextTitle;
            private final ImageView mImgSelect;

            public AreaRightHolder(View itemView) {
                super(itemView);
                mLLItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
                mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
                mImgSelect = (ImageView) itemView.findViewById(R.id.img_select);
            }
        }

        /**
         * Updates the badge of the pending parent only, then rebinds the middle column of the
         * pending mode.
         */
        private void setAreaMiddleSelectNum(String num) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity mAreaParentEntity = mAreaList.get(i);
                    if (TextUtils.equals(mAreaParentEntity.getId(), areaMiddleSelectIdTemp)) {
                        mAreaParentEntity.setSelect_num(num);
                    }
                }
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity mAreaParentEntity = mSubwayList.get(i);
                    if (TextUtils.equals(mAreaParentEntity.getId(), areaMiddleSelectIdTemp)) {
                        mAreaParentEntity.setSelect_num(num);
                    }
                }
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
            }
            areaMiddleAdapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * 租金adapter
     */
    private class RentalAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        /**
         * The highlight comes from the selectId passed in, not from isSelect flags; the chip tap
         * below passes mRentalSelectIdTemp.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();
        private String selectId = "";

        void setList(List<KeyValueBean> list, String selectId) {
            this.mChildList = list;
            this.selectId = selectId;
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean mKeyValueBean = mChildList.get(position);
                if (mKeyValueBean != null) {
                    holder.mTextTitle.setText(mKeyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (TextUtils.equals(selectId, mKeyValueBean.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    // Picking a preset clears the typed range in the boxes; confirm commits it
                    // emptied. The comparison is against the temp id.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = mKeyValueBean.getId();
                        if (!TextUtils.equals(mRentalSelectIdTemp, id)) {
                            mRentalSelectIdTemp = id;
                            mEditLowPrice.setText("");
                            mEditHighPrice.setText("");
                            mEditLowPrice.clearFocus();
                            mEditHighPrice.clearFocus();
                            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
                            rentalAdapter.notifyDataSetChanged();
                        }
                        // The keyboard is hidden even when the tapped preset is already pending.
                        // Tapping a pending preset does not deselect it.
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * 户型adapter
     */
    private class HouseTypeAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        /**
         * Unlike the price chips, these highlight from each option's isSelect flag, which the room
         * tab's open and reset handlers rebuild.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean mKeyValueBean = mChildList.get(position);
                if (mKeyValueBean != null) {
                    holder.mTextTitle.setText(mKeyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (mKeyValueBean.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    // Toggles one chip in temp and wipes the typed bounds in the boxes, which
                    // confirm then commits. This keeps chips and bounds exclusive.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = mKeyValueBean.getId();
                        if (mKeyValueBean.isSelect()) {
                            mKeyValueBean.setSelect(false);
                            setSelectList(id, false);
                        } else {
                            mKeyValueBean.setSelect(true);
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
         * Keeps the pending id list in step with the flag just toggled. Removal drops the first
         * matching id.
         */
        private void setSelectList(String id, boolean isAdd) {
            if (isAdd) {
                mHouseTypeSelectListTemp.add(id);
            } else {
                mHouseTypeSelectListTemp.remove(id);
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * 排序adapter
     */
    private class SortAdapter extends RecyclerView.Adapter<SortHolder> {

        /**
         * The highlight comes from the committed mSelectSortId, since sort has no pending state.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @Override
        public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_sort_layout, parent, false);
            return new SortHolder(view);
        }

        @Override
        public void onBindViewHolder(SortHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean mKeyValueBean = mChildList.get(position);
                if (mKeyValueBean != null) {
                    holder.mTextTitle.setText(mKeyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (TextUtils.equals(mSelectSortId, mKeyValueBean.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_select_blue_gou);
                        holder.mImgSelect.setVisibility(VISIBLE);
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setVisibility(GONE);
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    }

                    // Commits the tapped sort at once and retitles the tab, using "排序" for id "0"
                    // and the option's label otherwise. It then closes all panels and fires
                    // confirmFilter, even when the same option was tapped again.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = mKeyValueBean.getId();
                        if (!TextUtils.equals(mSelectSortId, id)) {
                            mSelectSortId = id;
                            if (TextUtils.equals(id, "0")) {
                                mTextSortTitle.setText("排序");
                            } else {
                                mTextSortTitle.setText(mKeyValueBean.getTitle());
                            }
                        }
                        hiddenAllLayout();
                        showFilterStatus(5, false, true);
                        if (onClickConfirmListener != null) {
                            onClickConfirmListener.confirmFilter();
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * 排序holder
     */
    private static class SortHolder extends RecyclerView.ViewHolder {

        /**
         * Row views of the sort list.
         */
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public SortHolder(View itemView) {
            super(itemView);
            mLLItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
            mImgSelect = (ImageView) itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * 更多左边adapter
     */
    private class MoreLeftAdapter extends RecyclerView.Adapter<MoreLeftHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @Override
        public MoreLeftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_left_layout, parent, false);
            return new MoreLeftHolder(view);
        }

        /**
         * Badge visibility follows select_num as in the area middle column. The highlight follows
         * moreLeftSelectId, which the scroll listener may also change.
         */
        @Override
        public void onBindViewHolder(MoreLeftHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean mKeyValueBean = mChildList.get(position);
                if (mKeyValueBean != null) {
                    holder.mTextTitle.setText(mKeyValueBean.getTitle());
                    if (!TextUtils.equals(mKeyValueBean.getSelect_num(), "0")) {
                        holder.mTextSelectNum.setText("(" + mKeyValueBean.getSelect_num() + ")");
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }
                    TextPaint paint = holder.mTextTitle.getPaint();
                    TextPaint selectNumPaint = holder.mTextSelectNum.getPaint();
                    if (TextUtils.equals(moreLeftSelectId, mKeyValueBean.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        selectNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        selectNumPaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        selectNumPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.aECF0F5));
                    }

                    // Highlights the tapped row and scrolls the right side to its section. The
                    // scroll itself fires the scroll listener, which can then set the highlight to
                    // whichever section window scrollY falls into.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = mKeyValueBean.getId();
                        if (!TextUtils.equals(moreLeftSelectId, id)) {
                            moreLeftSelectId = id;
                            moreLeftAdapter.notifyDataSetChanged();
                        }
                        scrollViewMore(id);
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * 更多左边holder
     */
    private static class MoreLeftHolder extends RecyclerView.ViewHolder {

        /**
         * Row views of the "more" left column: label plus the bracketed count.
         */
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle, mTextSelectNum;

        public MoreLeftHolder(View itemView) {
            super(itemView);
            mLLItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
            mTextSelectNum = (TextView) itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * 更多右边adapter
     */
    private class MoreRightAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        /**
         * Section code (1 to 7) set by setList. It chooses which pending list a tap edits and
         * which left badge is recounted.
         */
        private int type;

        void setList(List<KeyValueBean> list, int type) {
            this.mChildList = list;
            this.type = type;
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean mKeyValueBean = mChildList.get(position);
                if (mKeyValueBean != null) {
                    holder.mTextTitle.setText(mKeyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (mKeyValueBean.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    // Toggles the option's flag and its id in the matching pending list, rebinds
                    // that section, then sets the left badge from the pending count. For area
                    // chips, setSelectList empties the area boxes, whose watchers set the area
                    // badge to "0". refreshMoreLeftList(7) then runs afterwards and overwrites
                    // that with the chip count, so this order must be kept.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = mKeyValueBean.getId();
                        if (mKeyValueBean.isSelect()) {
                            mKeyValueBean.setSelect(false);
                            setSelectList(id, false);
                        } else {
                            mKeyValueBean.setSelect(true);
                            setSelectList(id, true);
                        }
                        if (type == 1) {
                            moreRightTypeAdapter.setList(mMoreTypeList, 1);
                            moreRightTypeAdapter.notifyDataSetChanged();
                        } else if (type == 2) {
                            moreRightFeatureAdapter.setList(mMoreFeatureList, 2);
                            moreRightFeatureAdapter.notifyDataSetChanged();
                        } else if (type == 3) {
                            moreRightFloorAdapter.setList(mMoreFloorList, 3);
                            moreRightFloorAdapter.notifyDataSetChanged();
                        } else if (type == 4) {
                            moreRightOrientationAdapter.setList(mMoreOrientationList, 4);
                            moreRightOrientationAdapter.notifyDataSetChanged();
                        } else if (type == 5) {
                            moreRightFitmentAdapter.setList(mMoreFitmentList, 5);
                            moreRightFitmentAdapter.notifyDataSetChanged();
                        } else if (type == 6) {
                            moreRightHouseAgeAdapter.setList(mMoreHouseAgeList, 6);
                            moreRightHouseAgeAdapter.notifyDataSetChanged();
                        } else if (type == 7) {
                            moreRightAreaAdapter.setList(mMoreAreaList, 7);
                            moreRightAreaAdapter.notifyDataSetChanged();
                        }
                        refreshMoreLeftList(type);
                    });
                }
            }
        }

        /**
         * Keeps the section's pending id list in step with the toggled flag. For the area section,
         * both typed bounds are cleared on either toggle, keeping chips and typed area exclusive.
         */
        private void setSelectList(String id, boolean isAdd) {
            if (isAdd) {
                if (type == 1) {
                    mMoreTypeSelectListTemp.add(id);
                } else if (type == 2) {
                    mMoreFeatureSelectListTemp.add(id);
                } else if (type == 3) {
                    mMoreFloorSelectListTemp.add(id);
                } else if (type == 4) {
                    mMoreOrientationSelectListTemp.add(id);
                } else if (type == 5) {
                    mMoreFitmentSelectListTemp.add(id);
                } else if (type == 6) {
                    mMoreHouseAgeSelectListTemp.add(id);
                } else if (type == 7) {
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.add(id);
                }
            } else {
                if (type == 1) {
                    mMoreTypeSelectListTemp.remove(id);
                } else if (type == 2) {
                    mMoreFeatureSelectListTemp.remove(id);
                } else if (type == 3) {
                    mMoreFloorSelectListTemp.remove(id);
                } else if (type == 4) {
                    mMoreOrientationSelectListTemp.remove(id);
                } else if (type == 5) {
                    mMoreFitmentSelectListTemp.remove(id);
                } else if (type == 6) {
                    mMoreHouseAgeSelectListTemp.remove(id);
                } else if (type == 7) {
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.remove(id);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * 通用的右侧holder
     */
    private static class MoreRightHolder extends RecyclerView.ViewHolder {

        /**
         * Shared by the price, room and "more" chip adapters, which all inflate the same item
         * layout; its root item is a RelativeLayout.
         */
        private final RelativeLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public MoreRightHolder(View itemView) {
            super(itemView);
            mLLItemLayout = (RelativeLayout) itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
            mImgSelect = (ImageView) itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * At most one listener; a new call replaces the previous one.
     */
    public void setOnSoftKeyClickListener(OnSoftKeyClickListener onSoftKeyClickListener) {
        this.onSoftKeyClickListener = onSoftKeyClickListener;
    }

    /**
     * scrollView receives 526 when a panel opens and 525 when panels close.
     */
    public interface OnSoftKeyClickListener {
        void scrollView(int height);
    }

    /**
     * Called after any confirm button, a sort tap, or moreConfirm with code 1.
     */
    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    /**
     * confirmFilter carries no data; the host reads the committed state through the
     * get*SelectParam methods.
     */
    public interface OnClickConfirmListener {
        void confirmFilter();
    }

}
