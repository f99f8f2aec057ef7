/*
 * Builds a drop-down filter bar with five panels (district or subway, price, house type, floor
 * size, and a More panel of seven tag categories) and turns the user's choices into title text and
 * short prefixed query fragments. Each panel keeps a confirmed selection and a pending Temp copy:
 * opening a panel reloads pending state from confirmed state, taps and resets change only pending
 * state, and a confirm button copies pending into confirmed, rewrites the title, hides every panel
 * and calls OnClickConfirmListener. The constructor starts a NoHttp request whose callback
 * replaces the option lists. The host reads the get*SelectParam methods and receives scroll
 * requests through OnSoftKeyClickListener.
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

import androidx.annotation.NonNull;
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

/**
 * 描述：二手房筛选布局
 */

public class DealHistoryHouseFilterView extends RelativeLayout {

    /**
     * Context passed to the constructor; used for inflation, color and drawable lookups, and as
     * the argument to Q.dip2px.
     */
    private final Context mContext;
    /**
     * Same object as mContext, cast in the constructor, so building this view throws
     * ClassCastException unless its context is a BaseActivity. It supplies row inflation, the
     * request helper, the gson parser and the t messages.
     */
    private final BaseActivity baseActivity;

    /**
     * District and subway tabs at the top of the district panel; setAreaFilter restyles them to
     * mark which one is pending.
     */
    private TextView mTextAreaBtn, mTextSubwayBtn;//区域、地铁
    /**
     * Typed price bounds. Any press on them clears the pending price tag, and confirming copies
     * their text into minRental and maxRental.
     */
    private EditText mEditLowPrice, mEditHighPrice;//租金
    /**
     * Typed room-count bounds, used only when no house-type tag is pending at confirm time.
     */
    private EditText mEditMinHouseType, mEditMaxHouseType;//户型
    /**
     * Typed bounds of the standalone size panel, committed into minMJ and maxMJ.
     */
    private EditText mEditMinMJ, mEditMaxMJ;//面积
    /**
     * Typed size bounds inside the More panel, committed into minArea and maxArea by moreConfirm;
     * their text watchers drive the badge of left row "7".
     */
    private EditText mEditMinArea, mEditMaxArea;//更多里面的面积
    /**
     * Section headers in the More panel's right column. Their getTop values are the scroll targets
     * for scrollViewMore and the start of the windows the scroll listener uses to pick the
     * highlighted left row.
     */
    private TextView mTextMoreArea, mTextMoreType, mTextMoreFeature, mTextMoreFloor,
            mTextMoreOrientation, mTextMoreFitment, mTextMoreHouseAge;
    /**
     * The five drop-down panels. Their visibility is the only open-or-closed state: the title
     * handlers, pageBack and closeAllView all read it through isShown.
     */
    private RelativeLayout mRlAreaInfoLayout, mRlRentalInfoLayout, mRlTypeInfoLayout, mRlMoreInfoLayout, mRlMJInfoLayout;
    /**
     * Inner content of each panel. Each gets an empty click listener, which makes it consume taps
     * so a tap inside the content does not reach the outer panel's close handler.
     */
    private LinearLayout mLLAreaInfoLayout, mLLRentalInfoLayout, mLLTypeInfoLayout, mLLMoreInfoLayout, mLLMJInfoLayout;
    /**
     * Title bars; a tap toggles the matching panel and closes the others.
     */
    private RelativeLayout mRlAreaTitleLayout, mRlRentalTitleLayout, mRlTypeTitleLayout, mRlMoreTitleLayout, mRlMJTitleLayout;
    private LinearLayout mLLMoreAreaLayout, mLLFilterLayout;
    /**
     * Reset buttons change only pending state; confirm buttons commit it and close the panels.
     */
    private TextView mTextResetArea, mTextConfirmArea, mTextResetRental, mTextConfirmRental, mTextResetType, mTextConfirmType,
            mTextResetMore, mTextConfirmMore, mTextResetMJ, mTextConfirmMJ;
    /**
     * Title texts. Besides showing the committed choice, their text is read back by
     * showFilterStatus to decide between the default and the highlighted look, so a title must be
     * set before that call.
     */
    private TextView mTextAreaTitle, mTextRentalTitle, mTextTypeTitle, mTextMoreTitle, mTextMJTitle;


    /**
     * Scrolling container of the More panel's right column, moved by left-row taps and watched by
     * scrollViewToChangeLeft.
     */
    private NestedScrollView mNestedScrollView;
    /**
     * Title arrows: drawable_down for a title at its default text, drawable_down_black (loaded
     * from the blue down icon) for a title carrying a choice, and drawable_top while its panel is
     * open.
     */
    private Drawable drawable_down_black,drawable_top,drawable_down;
    //排序选中item的id
    private String mSelectSortId = "0";
    private MoreLeftAdapter moreLeftAdapter;
    /**
     * Seven instances of one adapter class, one per More category; each learns its category code
     * (1 to 7) through setList, and that code picks which pending list its taps edit.
     */
    private MoreRightAdapter moreRightAreaAdapter, moreRightTypeAdapter, moreRightFeatureAdapter,
            moreRightFloorAdapter, moreRightOrientationAdapter, moreRightFitmentAdapter, moreRightHouseAgeAdapter;
    /**
     * Grids for the house-type, price and size panels; price is single-select, the other two
     * multi-select.
     */
    private HouseTypeAdapter houseTypeAdapter;
    private RentalAdapter rentalAdapter;
    private MJAdapter MJAdapter;
    /**
     * Rows of the More panel's left column, matched by id: "1" to "6" for the tag categories and
     * "7" for the size section. select_num holds the badge count as a string, "0" meaning no
     * badge.
     */
    private List<KeyValueBean> mMoreFilterTypeList = new ArrayList<>();//购房更多左侧数据集合
    /**
     * Id of the highlighted left row, changed by left-row taps and by the scroll listener; starts
     * at "7", the size section.
     */
    private String moreLeftSelectId = "7";//更多左侧选中的是面积
    //更多右侧面积
    private String minArea = "";
    /**
     * minArea and maxArea hold the committed typed bounds of the More size section; only
     * moreConfirm and clearAllData write them, and getMoreAreaSelectParam reads them.
     */
    private String maxArea = "";
    private List<KeyValueBean> mMoreAreaList = new ArrayList<>();//右侧面积集合
    /**
     * Committed lists like this one change only in moreConfirm and clearAllData. The Temp twin
     * takes the taps and is reloaded from it whenever the More title is tapped, on opening and
     * closing alike, so taps that are never confirmed are dropped.
     */
    private List<String> mMoreAreaSelectList = new ArrayList<>();//右侧面积选中集合
    private List<String> mMoreAreaSelectListTemp = new ArrayList<>();//右侧面积选中集合(临时的)
    //更多右侧类型
    private List<KeyValueBean> mMoreTypeList = new ArrayList<>();//右侧类型集合
    private List<String> mMoreTypeSelectList = new ArrayList<>();//右侧类型选中集合
    private List<String> mMoreTypeSelectListTemp = new ArrayList<>();//右侧类型选中集合(临时的)
    //更多右侧特色
    private List<KeyValueBean> mMoreFeatureList = new ArrayList<>();//右侧特色集合
    private List<String> mMoreFeatureSelectList = new ArrayList<>();//右侧特色选中集合
    private List<String> mMoreFeatureSelectListTemp = new ArrayList<>();//右侧特色选中集合(临时的)
    //更多右侧楼层
    private List<KeyValueBean> mMoreFloorList = new ArrayList<>();//右侧楼层集合
    private List<String> mMoreFloorSelectList = new ArrayList<>();//右侧楼层选中集合
    private List<String> mMoreFloorSelectListTemp = new ArrayList<>();//右侧楼层选中集合(临时的)
    //更多右侧朝向
    private List<KeyValueBean> mMoreOrientationList = new ArrayList<>();//右侧朝向集合
    private List<String> mMoreOrientationSelectList = new ArrayList<>();//右侧朝向选中集合
    private List<String> mMoreOrientationSelectListTemp = new ArrayList<>();//右侧朝向选中集合(临时的)
    //更多右侧装修
    private List<KeyValueBean> mMoreFitmentList = new ArrayList<>();//右侧装修集合
    private List<String> mMoreFitmentSelectList = new ArrayList<>();//右侧装修选中集合
    private List<String> mMoreFitmentSelectListTemp = new ArrayList<>();//右侧装修选中集合(临时的)
    //更多右侧房龄
    private List<KeyValueBean> mMoreHouseAgeList = new ArrayList<>();//右侧房龄集合
    private List<String> mMoreHouseAgeSelectList = new ArrayList<>();//右侧房龄选中集合
    private List<String> mMoreHouseAgeSelectListTemp = new ArrayList<>();//右侧房龄选中集合(临时的)

    private List<KeyValueBean> mHouseTypeList = new ArrayList<>();//户型集合
    /**
     * Starts as null; TextUtils.isEmpty treats null as empty, so title and fragment code read it
     * as an unset bound until the first confirm stores the box text.
     */
    private String minHouseType;
    private String maxHouseType = "";
    private List<String> mHouseTypeSelectList = new ArrayList<>();//户型选中集合
    private List<String> mHouseTypeSelectListTemp = new ArrayList<>();//户型选中集合(临时的)
    private List<KeyValueBean> mMJList = new ArrayList<>();//面积集合
    /**
     * Null until the first size confirm, read as empty in the meantime.
     */
    private String minMJ;
    private String maxMJ = "";
    private List<String> mMJSelectList = new ArrayList<>();//面积选中集合
    private List<String> mMJSelectListTemp = new ArrayList<>();//面积选中集合(临时的)
    private List<KeyValueBean> mRentalList = new ArrayList<>();//租金集合
    /**
     * Null until the first price confirm; TextUtils.isEmpty reads it as an empty bound.
     */
    private String minRental;
    private String maxRental = "";
    /**
     * Committed price tag id; null or "" means the typed bounds apply instead.
     */
    private String mRentalSelectId;//选中租金标签的id
    /**
     * Pending price tag id, "" meaning none. Being a single id, it allows only one pending tag at
     * a time.
     */
    private String mRentalSelectIdTemp = "";//选中租金标签的id(临时的)


    /**
     * Replaced wholesale by getOptionData. The entities' select_num strings double as the badge
     * counts shown in the middle column.
     */
    private List<AreaParentEntity> mAreaList = new ArrayList<>();//区域集合
    private List<AreaParentEntity> mSubwayList = new ArrayList<>();//地铁集合

    /**
     * Third column of the district panel, hidden while no parent is pending.
     */
    private RecyclerView mRecyclerAreaThree;

    /**
     * 1 selects the district list and 2 the subway list; setAreaFilter keeps the Temp value and
     * the tab styling in step.
     */
    private int areaTypeSelect = 1;//区域地铁选择的类型
    private int areaTypeSelectTemp = 1;//区域地铁选择的类型(临时的)
    /**
     * "0" means no parent chosen; getAreaSelectParam then yields an empty fragment.
     */
    private String areaMiddleSelectId = "0";//区域地铁父结点选中的id
    private String areaMiddleSelectIdTemp = "0";//区域地铁父结点选中的id(临时的)
    /**
     * Points at the children list of the parent being shown, not a copy, so the setSelect flags
     * written through it live on the shared child entities.
     */
    private List<AreaChildEntity> mAreaRightList = new ArrayList<>();//区域集合(右侧子区域)
    /**
     * Confirmed child ids of the chosen parent. The id "0" is the no-limit entry, and a list
     * holding just "0" means the whole parent.
     */
    private List<String> mAreaRightSelectList = new ArrayList<>();//选中的区域集合
    private List<String> mAreaRightSelectListTemp = new ArrayList<>();//选中的区域集合(临时的)
    private AreaMiddleAdapter areaMiddleAdapter;
    private AreaRightAdapter areaRightAdapter;
    private OnClickConfirmListener onClickConfirmListener;

    /**
     * Inflates and wires the layout, then starts loading options. The order matters: initView must
     * fill the view fields before initListener and scrollViewToChangeLeft dereference them, and
     * getOptionData runs last because its callback replaces the option lists.
     */
    public DealHistoryHouseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The cast fails with ClassCastException for any context that is not a BaseActivity, for
        // example a wrapped or application context.
        baseActivity = (BaseActivity) context;
        initView();
        initListener();

        scrollViewToChangeLeft();
        // Until the callback runs, every option list is the empty list from its field initializer,
        // so a panel opened earlier shows no rows.
        getOptionData();
    }

    /*
     *  初始化控件
     * */
    private void initView() {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below search them.
        LayoutInflater.from(mContext).inflate(R.layout.view_deal_history_house_filter_layout, this, true);
        //筛选父布局
        mLLFilterLayout = findViewById(R.id.ll_filter_layout);

        mRlAreaTitleLayout = findViewById(R.id.rl_area_title_layout);
        mTextAreaTitle = findViewById(R.id.text_area_title);
        mRlRentalTitleLayout = findViewById(R.id.rl_rental_title_layout);
        mTextRentalTitle = findViewById(R.id.text_rental_title);
        mRlTypeTitleLayout = findViewById(R.id.rl_type_title_layout);
        mTextTypeTitle = findViewById(R.id.text_type_title);
        mRlMoreTitleLayout = findViewById(R.id.rl_more_title_layout);
        mTextMoreTitle = findViewById(R.id.text_more_title);
        mRlMJTitleLayout = findViewById(R.id.rl_mj_title_layout);
        mTextMJTitle = findViewById(R.id.text_mj_title);

        mRlAreaInfoLayout = findViewById(R.id.rl_area_info_layout);
        mLLAreaInfoLayout = findViewById(R.id.ll_area_info_layout);
        mTextAreaBtn = findViewById(R.id.text_area_btn);
        mTextSubwayBtn = findViewById(R.id.text_subway_btn);
        // Held only locally; after its adapter is set it is never touched again, unlike
        // mRecyclerAreaThree, whose visibility changes.
        RecyclerView recycler_area_two = findViewById(R.id.recycler_area_two);
        mRecyclerAreaThree = findViewById(R.id.recycler_area_three);
        mTextResetArea = findViewById(R.id.text_reset_area);
        mTextConfirmArea = findViewById(R.id.text_confirm_area);

        mRlRentalInfoLayout = findViewById(R.id.rl_rental_info_layout);
        mLLRentalInfoLayout = findViewById(R.id.ll_rental_info_layout);
        RecyclerView recycler_rental = findViewById(R.id.recycler_rental);
        mEditLowPrice = findViewById(R.id.edit_low_price);
        mEditHighPrice = findViewById(R.id.edit_high_price);
        mTextResetRental = findViewById(R.id.text_reset_rental);
        mTextConfirmRental = findViewById(R.id.text_confirm_rental);

        mRlTypeInfoLayout = findViewById(R.id.rl_type_info_layout);
        mLLTypeInfoLayout = findViewById(R.id.ll_type_info_layout);
        RecyclerView recycler_house_type = findViewById(R.id.recycler_house_type);
        mEditMinHouseType = findViewById(R.id.edit_min_house_type);
        mEditMaxHouseType = findViewById(R.id.edit_max_house_type);
        mTextResetType = findViewById(R.id.text_reset_type);
        mTextConfirmType = findViewById(R.id.text_confirm_type);

        mRlMJInfoLayout = findViewById(R.id.rl_mj_info_layout);
        mLLMJInfoLayout = findViewById(R.id.ll_mj_info_layout);
        RecyclerView recycler_mj = findViewById(R.id.recycler_mj);
        mEditMinMJ = findViewById(R.id.edit_low_mj);
        mEditMaxMJ = findViewById(R.id.edit_high_mj);
        mTextResetMJ = findViewById(R.id.text_reset_mj);
        mTextConfirmMJ = findViewById(R.id.text_confirm_mj);


        mRlMoreInfoLayout = findViewById(R.id.rl_more_info_layout);
        mLLMoreInfoLayout = findViewById(R.id.ll_more_info_layout);
        mNestedScrollView = findViewById(R.id.nested_scroll);
        RecyclerView recycler_more_one = findViewById(R.id.recycler_more_one);
        mTextMoreArea = findViewById(R.id.text_more_area_title);
        mLLMoreAreaLayout = findViewById(R.id.ll_more_area_layout);
        mEditMinArea = findViewById(R.id.edit_low_area);
        mEditMaxArea = findViewById(R.id.edit_high_area);
        RecyclerView recycler_more_area = findViewById(R.id.recycler_more_area);
        mTextMoreType = findViewById(R.id.text_more_type_title);
        RecyclerView recycler_more_type = findViewById(R.id.recycler_more_type);
        mTextMoreFeature = findViewById(R.id.text_more_feature_title);
        RecyclerView recycler_more_feature = findViewById(R.id.recycler_more_feature);
        mTextMoreFloor = findViewById(R.id.text_more_floor_title);
        RecyclerView recycler_more_floor = findViewById(R.id.recycler_more_floor);
        mTextMoreOrientation = findViewById(R.id.text_more_orientation_title);
        RecyclerView recycler_more_orientation = findViewById(R.id.recycler_more_orientation);
        mTextMoreFitment = findViewById(R.id.text_more_fitment_title);
        RecyclerView recycler_more_fitment = findViewById(R.id.recycler_more_fitment);
        mTextMoreHouseAge = findViewById(R.id.text_more_house_age_title);
        RecyclerView recycler_more_house_age = findViewById(R.id.recycler_more_house_age);
        mTextResetMore = findViewById(R.id.text_reset_more);
        mTextConfirmMore = findViewById(R.id.text_confirm_more);

        // Loaded once and handed to all five titles through
        // setCompoundDrawablesRelativeWithIntrinsicBounds.
        drawable_down = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down);
        drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_blue);
        drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_blue);

        // Left category column of the More panel, a plain vertical list.
        recycler_more_one.setLayoutManager(new LinearLayoutManager(baseActivity));
        recycler_more_one.setAdapter(moreLeftAdapter = new MoreLeftAdapter());

        // Three-column grid whose layout manager refuses vertical scrolling, so the grid itself
        // never scrolls; the other tag grids below use the same anonymous manager.
        recycler_more_area.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The assignment expression stores the adapter in its field; its category code stays unset
        // until the More title or More reset calls setList.
        recycler_more_area.setAdapter(moreRightAreaAdapter = new MoreRightAdapter());

        recycler_more_type.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_more_type.setAdapter(moreRightTypeAdapter = new MoreRightAdapter());

        recycler_more_feature.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_more_feature.setAdapter(moreRightFeatureAdapter = new MoreRightAdapter());

        recycler_more_floor.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_more_floor.setAdapter(moreRightFloorAdapter = new MoreRightAdapter());

        recycler_more_orientation.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_more_orientation.setAdapter(moreRightOrientationAdapter = new MoreRightAdapter());

        recycler_more_fitment.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_more_fitment.setAdapter(moreRightFitmentAdapter = new MoreRightAdapter());

        recycler_more_house_age.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_more_house_age.setAdapter(moreRightHouseAgeAdapter = new MoreRightAdapter());

        // House-type, price and size-panel grids follow the same three-column, non-scrolling
        // setup.
        recycler_house_type.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_house_type.setAdapter(houseTypeAdapter = new HouseTypeAdapter());

        recycler_rental.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_rental.setAdapter(rentalAdapter = new RentalAdapter());

        recycler_mj.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The field shares its name with the adapter class; in expressions such as
        // MJAdapter.setList, Java resolves the name to this field, so those calls reach this
        // instance.
        recycler_mj.setAdapter(MJAdapter = new MJAdapter());

        // Middle (parent) and right (child) columns of the district panel, both plain vertical
        // lists.
        recycler_area_two.setLayoutManager(new LinearLayoutManager(baseActivity));
        recycler_area_two.setAdapter(areaMiddleAdapter = new AreaMiddleAdapter());
        mRecyclerAreaThree.setLayoutManager(new LinearLayoutManager(baseActivity));
        mRecyclerAreaThree.setAdapter(areaRightAdapter = new AreaRightAdapter());
    }

    private void initListener() {

        ///设置区域、地铁相关的方法
        mTextAreaBtn.setOnClickListener(v -> {
            // Only switching tabs does anything, so tapping the active tab keeps the pending
            // parent and children. Only pending state changes; confirmed state waits for the
            // confirm button.
            if (areaTypeSelectTemp != 1) {
                setAreaFilter(1);
                // The pending parent falls back to "0" and the middle list is rebound to district
                // parents with none highlighted.
                areaMiddleSelectIdTemp = "0";
                areaMiddleAdapter.setList(mAreaList, 1, "0");
                areaMiddleAdapter.notifyDataSetChanged();
                mAreaRightSelectListTemp.clear();
                // The right column gets an empty list and is hidden, since no parent is pending.
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);

                // Badges on the other list are zeroed so subway parents show no leftover counts
                // when that tab is picked again.
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity parentEntity = mSubwayList.get(i);
                    parentEntity.setSelect_num("0");
                }
            }

        });
        // Mirror of the district tab handler for the subway tab, ending with the district badges
        // zeroed.
        mTextSubwayBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp != 2) {
                setAreaFilter(2);
                areaMiddleSelectIdTemp = "0";
                areaMiddleAdapter.setList(mSubwayList, 2, "0");
                areaMiddleAdapter.notifyDataSetChanged();
                mAreaRightSelectListTemp.clear();
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);


                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity parentEntity = mAreaList.get(i);
                    parentEntity.setSelect_num("0");
                }
            }

        });
        // Resets pending state to the district tab with no parent. Badges on both lists and flags
        // on the shown children are cleared, so the panel looks empty until confirm commits it or
        // a reopen restores the confirmed choice.
        mTextResetArea.setOnClickListener(v -> {
            setAreaFilter(1);
            areaTypeSelectTemp = 1;
            areaMiddleSelectIdTemp = "0";
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity parentEntity = mSubwayList.get(i);
                parentEntity.setSelect_num("0");
            }
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity parentEntity = mAreaList.get(i);
                parentEntity.setSelect_num("0");
            }
            areaMiddleAdapter.setList(mAreaList, areaTypeSelectTemp, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();
            mAreaRightSelectListTemp.clear();
            // The flags live on the shared child entities, so they are cleared here rather than
            // only in the adapter.
            for (int i = 0; i < mAreaRightList.size(); i++) {
                mAreaRightList.get(i).setSelect(false);
            }
            areaRightAdapter.setList(mAreaRightList);
            areaRightAdapter.notifyDataSetChanged();
            mRecyclerAreaThree.setVisibility(GONE);
        });
        // Commits pending district state and builds the title. Example with the district tab and
        // parent 5: children ["0"] give the parent's name, ["12"] give child 12's title, and
        // ["12","13"] give "区域(2)". With no parent the title is "区域" on either tab.
        mTextConfirmArea.setOnClickListener(v -> {
            areaTypeSelect = areaTypeSelectTemp;
            areaMiddleSelectId = areaMiddleSelectIdTemp;
            mAreaRightSelectList.clear();
            mAreaRightSelectList.addAll(mAreaRightSelectListTemp);
            StringBuilder sb = new StringBuilder();
            if (areaTypeSelect == 1) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    sb.append("区域");
                } else {
                    AreaParentEntity parentEntity = new AreaParentEntity();
                    // Looks up the chosen parent by id in the district list to reach its name and
                    // children.
                    for (int i = 0; i < mAreaList.size(); i++) {
                        if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId)) {
                            parentEntity = mAreaList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        sb.append(parentEntity.getName());
                    } else {
                        List<AreaChildEntity> list = parentEntity.getChild();
                        // A single child id becomes that child's title; an id missing from the
                        // list appends nothing and leaves the title empty.
                        if (mAreaRightSelectList.size() == 1) {
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getId(), mAreaRightSelectList.get(0))) {
                                    sb.append(list.get(i).getTitle());
                                }
                            }
                        } else {
                            sb.append("区域(" + mAreaRightSelectList.size() + ")");
                        }
                    }
                }
            } else if (areaTypeSelect == 2) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    sb.append("区域");
                } else {
                    AreaParentEntity parentEntity = new AreaParentEntity();
                    for (int i = 0; i < mSubwayList.size(); i++) {
                        if (TextUtils.equals(mSubwayList.get(i).getId(), areaMiddleSelectId)) {
                            parentEntity = mSubwayList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        sb.append(parentEntity.getName());
                    } else {
                        // Subway children are labeled with getName where district children use
                        // getTitle.
                        List<AreaChildEntity> list = parentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getId(), mAreaRightSelectList.get(0))) {
                                    sb.append(list.get(i).getName());
                                }
                            }
                        } else {
                            sb.append("区域(" + mAreaRightSelectList.size() + ")");
                        }
                    }
                }
            }
            // The title is set before showFilterStatus because that method reads the text back to
            // pick the default or highlighted look.
            mTextAreaTitle.setText(sb.toString());
            hiddenAllLayout();
            showFilterStatus(1, false, true);
            // The listener is optional; without one, confirm still updates state and title.
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }

            // Temp and confirmed child lists are equal at this point, so logging the Temp list
            // shows the committed ids.
            Logger.e("区域：当前选择 = " + areaTypeSelect + ",, 对应 = " + areaMiddleSelectId + ",, 选中的id = " + mAreaRightSelectListTemp.toString());
        });
        ///设置租金相关的方法
        mEditLowPrice.setOnTouchListener((v, event) -> {
            // Pressing a price box drops the pending tag so a tag and typed bounds are not both
            // pending. Returning false lets the EditText still take focus and place the cursor.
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
        // Reset clears the pending tag and both boxes; the committed price is untouched until
        // confirm.
        mTextResetRental.setOnClickListener(v -> {
            mRentalSelectIdTemp = "";
            mEditLowPrice.setText("");
            mEditHighPrice.setText("");
            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
            rentalAdapter.notifyDataSetChanged();
        });
        // A selected tag wins over typed bounds. When min parses greater than max, a message is
        // shown, nothing is committed, the title is left as it was, the panel stays open and the
        // listener is not called. Example: only "2000" typed gives "2000元以上".
        mTextConfirmRental.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mRentalSelectIdTemp)
                    && NumberParser.isInvertedRange(mEditLowPrice.getText(), mEditHighPrice.getText())) {
                baseActivity.t("最低价格不能高于最高价格");
                return;
            }
            // From here the pending tag and the box text are both committed, whichever of them the
            // user used.
            mRentalSelectId = mRentalSelectIdTemp;
            minRental = mEditLowPrice.getText().toString();
            maxRental = mEditHighPrice.getText().toString();
            // Title examples with no tag: "1000" and "3000" give "1000-3000元", only "3000" in the
            // upper box gives "3000元以下", and two empty boxes give "价格".
            StringBuilder sb = new StringBuilder();
            if (TextUtils.isEmpty(mRentalSelectId)) {
                if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    if (NumberParser.parseInteger(minRental) > NumberParser.parseInteger(maxRental)) {
                        baseActivity.t("最低价格不能高于最高价格");
                        return;
                    }
                    sb.append(minRental + "-" + maxRental + "元");
                } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    sb.append("价格");
                } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    sb.append(minRental + "元以上");
                } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    sb.append(maxRental + "元以下");
                }
            } else {

                // With a tag, its title comes from mRentalList; an id not in the list leaves an
                // empty title.
                for (int i = 0; i < mRentalList.size(); i++) {
                    if (TextUtils.equals(mRentalSelectId, mRentalList.get(i).getId())) {
                        sb.append(mRentalList.get(i).getTitle());
                    }
                }
            }
            mTextRentalTitle.setText(sb.toString());
            hiddenAllLayout();
            showFilterStatus(2, false, true);
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });
        ///设置户型相关的方法
        mEditMinHouseType.setOnTouchListener((v, event) -> {
            // Pressing a room-count box clears pending house-type tags and their flags, following
            // the same tag-or-bounds rule as price.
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
        // Reset empties pending tags, both boxes and every tag flag; the committed choice stays
        // until confirm.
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
        // Commits pending tags and typed bounds. Titles: no tags with "2" and "4" give "2-4室",
        // only "2" gives "2室以上", one tag gives that tag's title, and three tags give "户型(3)".
        mTextConfirmType.setOnClickListener(v -> {
            // The range check runs only when no tag is pending, because pending tags take
            // precedence over the bounds.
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
            StringBuilder sb = new StringBuilder();
            if (size == 0) {
                if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    if (NumberParser.parseInteger(minHouseType) > NumberParser.parseInteger(maxHouseType)) {
                        baseActivity.t("最少户型不能大于最多户型");
                        return;
                    }
                    sb.append(minHouseType + "-" + maxHouseType + "室");
                } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    sb.append("户型");
                } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    sb.append(minHouseType + "室以上");
                } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    sb.append(maxHouseType + "室以下");
                }
            } else if (size == 1) {
                // size is 1 here, so the outer loop runs once and the inner loop finds that tag's
                // title by id.
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String id = mHouseTypeSelectList.get(i);

                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        if (TextUtils.equals(id, mHouseTypeList.get(j).getId())) {
                            sb.append(mHouseTypeList.get(j).getTitle());
                        }
                    }
                }
            } else {
                sb.append("户型(" + size + ")");
            }
            mTextTypeTitle.setText(sb.toString());
            hiddenAllLayout();
            showFilterStatus(3, false, true);
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });
        ///设置面积相关的方法
        mEditMinMJ.setOnTouchListener((v, event) -> {
            // The same tag-or-bounds rule for the size panel: pressing a box clears pending size
            // tags and their flags.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearMJSelect();
            }
            return false;
        });
        mEditMaxMJ.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearMJSelect();
            }
            return false;
        });
        // Reset empties pending size tags, both boxes and every flag on mMJList; committed state
        // waits for confirm.
        mTextResetMJ.setOnClickListener(v -> {
            mMJSelectListTemp.clear();
            mEditMinMJ.setText("");
            mEditMaxMJ.setText("");
            for (int i = 0; i < mMJList.size(); i++) {
                mMJList.get(i).setSelect(false);
            }
            MJAdapter.setList(mMJList);
            MJAdapter.notifyDataSetChanged();
        });
        // Commits the size panel the same way as house type. Titles: "50" and "90" give "50-90㎡",
        // only "90" in the upper box gives "90㎡以下", two tags give "面积(2)", nothing gives "面积".
        mTextConfirmMJ.setOnClickListener(v -> {
            if (mMJSelectListTemp.isEmpty()
                    && NumberParser.isInvertedRange(mEditMinMJ.getText(), mEditMaxMJ.getText())) {
                baseActivity.t("最小面积不能大于最大面积");
                return;
            }
            mMJSelectList.clear();
            mMJSelectList.addAll(mMJSelectListTemp);
            int size = mMJSelectList.size();
            minMJ = mEditMinMJ.getText().toString();
            maxMJ = mEditMaxMJ.getText().toString();
            StringBuilder sb = new StringBuilder();
            if (size == 0) {
                if (!TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                    if (NumberParser.parseInteger(minMJ) > NumberParser.parseInteger(maxMJ)) {
                        baseActivity.t("最小面积不能大于最大面积");
                        return;
                    }
                    sb.append(minMJ + "-" + maxMJ + "㎡");
                } else if (TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                    sb.append("面积");
                } else if (!TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                    sb.append(minMJ + "㎡以上");
                } else if (TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                    sb.append(maxMJ + "㎡以下");
                }
            } else if (size == 1) {
                for (int i = 0; i < mMJSelectList.size(); i++) {
                    String id = mMJSelectList.get(i);

                    for (int j = 0; j < mMJList.size(); j++) {
                        if (TextUtils.equals(id, mMJList.get(j).getId())) {
                            sb.append(mMJList.get(j).getTitle());
                        }
                    }
                }
            } else {
                sb.append("面积(" + size + ")");
            }
            mTextMJTitle.setText(sb.toString());
            hiddenAllLayout();
            showFilterStatus(5, false, true);
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });
        ///设置更多相关的方法 全部
        mTextResetMore.setOnClickListener(v -> {
            // Reset for the More panel: every left badge goes to "0", every pending list is
            // emptied, every tag flag is cleared, and all eight adapters are rebound. Committed
            // lists are untouched until confirm.
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean entity = mMoreFilterTypeList.get(i);
                entity.setSelect_num("0");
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
            // The second argument is the category code; it must match the left row ids (7 for
            // size, 1 to 6 for the others) because refreshMoreLeftList finds the badge row by it.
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
        // Type 1 confirms fully: commit, retitle, close the panels and notify;
        // setMoreFeatureSelect uses type 2.
        mTextConfirmMore.setOnClickListener(v -> moreConfirm(1));
        //更多里面的面积点击事件
        mEditMinArea.setOnTouchListener((v, event) -> {
            // Pressing a More size box clears pending size tags and zeroes badge "7", so tags and
            // typed bounds are not pending together.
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
        // Keeps badge "7" in step with typing: non-empty text sets it to "1", empty text to "0".
        // setText calls elsewhere can fire this too, for example in setSelectList for size tags,
        // whose later refreshMoreLeftList(7) call then overwrites the badge with the tag count.
        mEditMinArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean entity = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(entity.getId(), "7")) {
                            entity.setSelect_num("0");
                        }
                    }
                } else {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean entity = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(entity.getId(), "7")) {
                            entity.setSelect_num("1");
                        }
                    }
                }
                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
        // Same rule as the lower-bound watcher, driven by the upper box.
        mEditMaxArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean entity = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(entity.getId(), "7")) {
                            entity.setSelect_num("0");
                        }
                    }
                } else {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean entity = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(entity.getId(), "7")) {
                            entity.setSelect_num("1");
                        }
                    }
                }
                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });

        /*
         * 该条目条目布局的关闭
         * */

        //区域关闭条目布局
        mRlAreaInfoLayout.setOnClickListener(v -> {
            // Tapping the outer part of the panel closes it without committing; with isTrue set,
            // showFilterStatus restores the title look from the committed title text.
            showFilterStatus(1, false, true);
            hiddenAllLayout();

        });
        // Empty listener: it makes the content clickable, so taps inside are consumed here and do
        // not close the panel.
        mLLAreaInfoLayout.setOnClickListener(v -> {

        });
        //租金关闭条目布局
        mRlRentalInfoLayout.setOnClickListener(v -> {
            // The same close-on-outside-tap pattern repeats for each panel; the codes passed to
            // showFilterStatus are 2 price, 3 house type, 5 size and 4 More.
            showFilterStatus(2, false, true);
            hiddenAllLayout();

        });
        mLLRentalInfoLayout.setOnClickListener(v -> {

        });
        //户型关闭条目布局
        mRlTypeInfoLayout.setOnClickListener(v -> {
            showFilterStatus(3, false, true);
            hiddenAllLayout();

        });
        mLLTypeInfoLayout.setOnClickListener(v -> {

        });
        //面积关闭条目布局
        mRlMJInfoLayout.setOnClickListener(v -> {
            showFilterStatus(5, false, true);
            hiddenAllLayout();

        });
        mLLMJInfoLayout.setOnClickListener(v -> {

        });
        //更多关闭条目布局
        mRlMoreInfoLayout.setOnClickListener(v -> {
            showFilterStatus(4, false, true);
            hiddenAllLayout();

        });
        mLLMoreInfoLayout.setOnClickListener(v -> {

        });
        /*
         * 该条目的点击打开
         * */

        //区域
        mRlAreaTitleLayout.setOnClickListener(v -> {

            // A second tap on the open district panel closes it and calls open525. Opening it
            // calls open526 and restores pending state from confirmed state: the tab, the parent,
            // the child flags, the right column and the badges.
            if (mRlAreaInfoLayout.isShown()) {
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
                open525();
            } else {
                mRlAreaInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(1, true, false);
                open526();
                // setAreaFilter writes areaTypeSelectTemp as well and restyles the tabs to the
                // confirmed tab.
                areaTypeSelectTemp = areaTypeSelect;
                setAreaFilter(areaTypeSelectTemp);
                // With no confirmed parent the right column is emptied and hidden.
                if (TextUtils.equals(areaMiddleSelectId,"0")){
                    areaRightAdapter.setList(new ArrayList<>());
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(GONE);
                }else {
                    // Pending children restart from the confirmed ones.
                    mAreaRightSelectListTemp.clear();
                    mAreaRightSelectListTemp.addAll(mAreaRightSelectList);

                    // mAreaRightList is pointed at the confirmed parent's children within the
                    // confirmed tab's list.
                    if (areaTypeSelect == 1) {
                        for (int i = 0; i < mAreaList.size(); i++) {
                            AreaParentEntity parentEntity = mAreaList.get(i);
                            if (TextUtils.equals(parentEntity.getId(), areaMiddleSelectId)) {
                                mAreaRightList = parentEntity.getChild();
                            }
                        }
                    } else if (areaTypeSelect == 2) {
                        for (int i = 0; i < mSubwayList.size(); i++) {
                            AreaParentEntity parentEntity = mSubwayList.get(i);
                            if (TextUtils.equals(parentEntity.getId(), areaMiddleSelectId)) {
                                mAreaRightList = parentEntity.getChild();
                            }
                        }
                    }
                    // Flags are rebuilt from scratch: all cleared, then set for each confirmed id,
                    // so taps that were never confirmed vanish.
                    if (mAreaRightSelectList.size() > 0) {
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            mAreaRightList.get(i).setSelect(false);
                        }
                        for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                            String id = mAreaRightSelectList.get(i);
                            for (int j = 0; j < mAreaRightList.size(); j++) {
                                if (TextUtils.equals(id, mAreaRightList.get(j).getId())) {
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
                // The badge and the middle highlight also come from confirmed state:
                // setAreaMiddleSelectNumClickTitle sets the badge of the confirmed parent, then
                // the middle list is rebound for the confirmed tab.
                areaMiddleSelectIdTemp = areaMiddleSelectId;
                setAreaMiddleSelectNumClickTitle(areaTypeSelect);
                if (areaTypeSelect == 1){
                    areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectId);
                }else if (areaTypeSelect == 2){
                    areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectId);
                }
                areaMiddleAdapter.notifyDataSetChanged();


            }

            // Any other open panel is closed, with its title put back to its closed look.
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
            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
            }

        });
        //租金
        mRlRentalTitleLayout.setOnClickListener(v -> {

            // The price title first closes the district panel, then toggles its own. When opening,
            // the pending tag restarts from the committed one, and if no tag is committed the
            // boxes are refilled from the committed bounds.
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
                // mRentalSelectId may still be null before the first confirm; the isEmpty checks
                // below read that as no tag.
                mRentalSelectIdTemp = mRentalSelectId;
                if (TextUtils.isEmpty(mRentalSelectIdTemp)) {
                    if (!TextUtils.isEmpty(minRental)) {
                        mEditLowPrice.setText(minRental);
                    }
                    if (!TextUtils.isEmpty(maxRental)) {
                        mEditHighPrice.setText(maxRental);
                    }
                } else {
                    // With a committed tag the committed bounds are blanked too;
                    // getRentalSelectParam ignores bounds whenever a tag exists, so its output
                    // does not change.
                    minRental = "";
                    maxRental = "";
                    mEditLowPrice.setText("");
                    mEditHighPrice.setText("");
                }
                // The adapter marks the committed tag here; later taps mark the pending one.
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
            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
            }


        });
        //户型
        mRlTypeTitleLayout.setOnClickListener(v -> {

            // The house-type title closes the district and price panels and toggles its own. The
            // reload of pending tags, boxes and flags below runs whether the panel is being opened
            // or closed.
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
                // With committed tags the committed bounds are blanked too;
                // getHouseTypeSelectParam ignores bounds while tags exist.
                minHouseType = "";
                maxHouseType = "";
                mEditMinHouseType.setText("");
                mEditMaxHouseType.setText("");
            }

            // Flags are rebuilt: all cleared, then set for each committed id.
            if (mHouseTypeSelectList.size() > 0) {
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    mHouseTypeList.get(i).setSelect(false);
                }
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String id = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        if (TextUtils.equals(id, mHouseTypeList.get(j).getId())) {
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
            // The More and size panels are closed last.
            if (mRlMoreInfoLayout.isShown()) {
                showFilterStatus(4, false, false);
                mRlMoreInfoLayout.setVisibility(GONE);
            }
            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
            }

        });
        //面积
        mRlMJTitleLayout.setOnClickListener(v -> {

            // The size title closes every other panel and toggles its own; as with house type, the
            // reload of pending tags, boxes and flags runs on open and close alike.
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
            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlMJInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(5, true, false);
                open526();
            }
            mMJSelectListTemp.clear();
            mMJSelectListTemp.addAll(mMJSelectList);

            if (mMJSelectList.size() == 0) {
                if (!TextUtils.isEmpty(minMJ)) {
                    mEditMinMJ.setText(minMJ);
                }
                if (!TextUtils.isEmpty(maxMJ)) {
                    mEditMaxMJ.setText(maxMJ);
                }
            } else {
                // With committed tags the committed bounds are blanked; getMJSelectParam ignores
                // them while tags exist.
                minMJ = "";
                maxMJ = "";
                mEditMinMJ.setText("");
                mEditMaxMJ.setText("");
            }

            if (mMJSelectList.size() > 0) {
                for (int i = 0; i < mMJList.size(); i++) {
                    mMJList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMJSelectList.size(); i++) {
                    String id = mMJSelectList.get(i);
                    for (int j = 0; j < mMJList.size(); j++) {
                        if (TextUtils.equals(id, mMJList.get(j).getId())) {
                            mMJList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMJList.size(); i++) {
                    mMJList.get(i).setSelect(false);
                }
            }
            MJAdapter.setList(mMJList);
            MJAdapter.notifyDataSetChanged();

        });
        //更多
        mRlMoreTitleLayout.setOnClickListener(v -> {

            // The More title closes the other panels and toggles its own. On open and close alike
            // it then reloads all seven pending lists and their flags from the committed lists and
            // sets badges "1" to "6" from committed counts.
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
            // Each category is rebuilt the same way: clear every flag, then set the flag of each
            // committed id.
            if (mMoreAreaSelectList.size() > 0) {
                for (int i = 0; i < mMoreAreaList.size(); i++) {
                    mMoreAreaList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                    String id = mMoreAreaSelectList.get(i);
                    for (int j = 0; j < mMoreAreaList.size(); j++) {
                        if (TextUtils.equals(id, mMoreAreaList.get(j).getId())) {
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
                    String id = mMoreTypeSelectList.get(i);
                    for (int j = 0; j < mMoreTypeList.size(); j++) {
                        if (TextUtils.equals(id, mMoreTypeList.get(j).getId())) {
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
                    String id = mMoreFeatureSelectList.get(i);
                    for (int j = 0; j < mMoreFeatureList.size(); j++) {
                        if (TextUtils.equals(id, mMoreFeatureList.get(j).getId())) {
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
                    String id = mMoreFloorSelectList.get(i);
                    for (int j = 0; j < mMoreFloorList.size(); j++) {
                        if (TextUtils.equals(id, mMoreFloorList.get(j).getId())) {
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
                    String id = mMoreOrientationSelectList.get(i);
                    for (int j = 0; j < mMoreOrientationList.size(); j++) {
                        if (TextUtils.equals(id, mMoreOrientationList.get(j).getId())) {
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
                    String id = mMoreFitmentSelectList.get(i);
                    for (int j = 0; j < mMoreFitmentList.size(); j++) {
                        if (TextUtils.equals(id, mMoreFitmentList.get(j).getId())) {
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
                    String id = mMoreHouseAgeSelectList.get(i);
                    for (int j = 0; j < mMoreHouseAgeList.size(); j++) {
                        if (TextUtils.equals(id, mMoreHouseAgeList.get(j).getId())) {
                            mMoreHouseAgeList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                    mMoreHouseAgeList.get(i).setSelect(false);
                }
            }
            // Badge "7" is not touched here; it keeps the value last set by the box watchers,
            // clearMoreAreaSelect or a size tag tap.
            refreshMoreLeftSelectNum();
            // Rebinding passes each adapter its category code again, which setSelectList and the
            // tap handler depend on.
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
            // The size panel is closed last.
            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
            }


        });
    }

    /*
     * 根据条目数据重新选定
     * */
    private void setAreaMiddleSelectNumClickTitle(int areaTypeSelect) {
        // Recomputes middle badges from confirmed state for one list: every parent goes to "0",
        // then the confirmed parent gets the number of confirmed children. Example: children
        // ["12","13"] give "2", children ["0"] give "0".
        if (areaTypeSelect == 1) {
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity parentEntity = mAreaList.get(i);
                parentEntity.setSelect_num("0");

                if (TextUtils.equals(parentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        parentEntity.setSelect_num("0");
                    } else {
                        if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                            parentEntity.setSelect_num("0");
                        } else {
                            parentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity parentEntity = mSubwayList.get(i);
                parentEntity.setSelect_num("0");

                if (TextUtils.equals(parentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        parentEntity.setSelect_num("0");
                    } else {
                        if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                            parentEntity.setSelect_num("0");
                        } else {
                            parentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                        }
                    }
                }
            }
        }

    }

    /*
     *  设置区域         1 - 区域      2 - 地铁
     * */
    private void setAreaFilter(int i) {
        // Records the pending tab and restyles both tabs. FILL_AND_STROKE with stroke width 1.2
        // thickens the chosen tab's text while the other tab goes back to FILL. A value other than
        // 1 or 2 changes only the pending tab number.
        areaTypeSelectTemp = i;
        // getPaint returns each TextView's own paint, so the style change shows the next time the
        // tab draws.
        TextPaint areaPaint = mTextAreaBtn.getPaint();
        TextPaint subwayPaint = mTextSubwayBtn.getPaint();
        if (i == 1) {
            areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            areaPaint.setStrokeWidth(1.2f);
            subwayPaint.setStyle(Paint.Style.FILL);

            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (i == 2) {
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
     * Drops the pending price tag and redraws the grid with no tag marked; committed state is
     * untouched.
     */
    private void clearRentalSelect() {
        mRentalSelectIdTemp = "";
        rentalAdapter.setList(mRentalList, "");
        rentalAdapter.notifyDataSetChanged();
    }

    /**
     * Drops every pending house-type tag and its flag, leaving committed tags for confirm or a
     * reopen to settle.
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
     * Same as clearHouseSelect, for the size panel's tags.
     */
    private void clearMJSelect() {
        mMJSelectListTemp.clear();
        for (int i = 0; i < mMJList.size(); i++) {
            mMJList.get(i).setSelect(false);
        }
        MJAdapter.setList(mMJList);
        MJAdapter.notifyDataSetChanged();
    }

    /**
     * Drops pending More size tags and their flags and zeroes badge "7"; called when a More size
     * box is pressed.
     */
    private void clearMoreAreaSelect() {
        for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
            KeyValueBean entity = mMoreFilterTypeList.get(i);
            if (TextUtils.equals(entity.getId(), "7")) {
                entity.setSelect_num("0");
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

    /*
     * 刷新标题的文字颜色和箭头
     * type: 1 - 区域  2 - 价格  3 - 户型  4 - 更多  5 - 面积
     * */
    private void showFilterStatus(int type, boolean isShow, boolean isTrue) {
        // Sets the look of one title (type 1 district, 2 price, 3 house type, 4 More, 5 size).
        // With isShow true and isTrue false the title gets the q3072F6 color and the up arrow.
        // Otherwise the title text decides: its default text gives the q171E29 color and the plain
        // down arrow, anything else the q3072F6 color and the blue down arrow. Example: a
        // confirmed price title "1000-3000元" stays highlighted after its panel closes.
        if (type == 1) {//区域
            //当前的文字
            String currentTitle = mTextAreaTitle.getText().toString();

            if (isTrue) {
                // The district title counts as default with either "不限" or "区域"; each other title
                // has a single default text.
                if (TextUtils.equals(currentTitle, "不限") || TextUtils.equals(currentTitle, "区域")) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShow) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(currentTitle, "不限") || TextUtils.equals(currentTitle, "区域")) {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 2) {//租金
            String currentTitle = mTextRentalTitle.getText().toString();
            if (isTrue) {
                if (TextUtils.equals(currentTitle, "价格")) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShow) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(currentTitle, "价格")) {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 3) {//户型
            String currentTitle = mTextTypeTitle.getText().toString();
            if (isTrue) {
                if (TextUtils.equals(currentTitle, "户型")) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShow) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(currentTitle, "户型")) {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 4) {//更多
            String currentTitle = mTextMoreTitle.getText().toString();
            if (isTrue) {
                if (TextUtils.equals(currentTitle, "更多")) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShow) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(currentTitle, "更多")) {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 5) {//面积
            String currentTitle = mTextMJTitle.getText().toString();
            if (isTrue) {
                if (TextUtils.equals(currentTitle, "面积")) {
                    mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShow) {
                    mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(currentTitle, "面积")) {
                        mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }

                }
            }
        }
    }

    /*
     * 条目隐藏
     * */
    private void hiddenAllLayout() {
        // Hides all five panels whether or not they were open, then, if a listener is set, sends
        // it 525, the same value open525 sends.
        mRlAreaInfoLayout.setVisibility(GONE);
        mRlRentalInfoLayout.setVisibility(GONE);
        mRlTypeInfoLayout.setVisibility(GONE);
        mRlMoreInfoLayout.setVisibility(GONE);
        mRlMJInfoLayout.setVisibility(GONE);
        if (onSoftKeyClickListener!=null){
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * Sends 526 to the scroll listener if one is set; called when a title tap opens a panel.
     */
    private void open526() {
        if (onSoftKeyClickListener!=null){
            onSoftKeyClickListener.scrollView(526);
        }
    }
    /**
     * Sends 525 to the scroll listener if one is set; called when a title tap closes its own
     * panel. Unlike open526 it is public.
     */
    public void open525() {
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }


    /**
     * Posts one JSON request asking for five option groups and, when the response parses, replaces
     * the district, subway, price, house-type, More size and size lists. Adapters are not
     * refreshed here; each panel hands its list to its adapter when its title opens it.
     */
    private void getOptionData() {
        Request request = NoHttp.createJsonObjectRequest("https://api.house.example//api/login/sysoption", RequestMethod.POST);
        // TreeMap keeps the request parameters sorted by key.
        Map<String, Object> params = new TreeMap<>();
        // A single comma-separated value naming the option groups that the parsed entity's getters
        // read below.
        params.put("param_list", "district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage");


        // A null or non-JSONObject result from isErrcode leaves every list as it was.
        HttpServer.getInstance().add(baseActivity, request, params, (what, response) -> {
            //返回成功的数据
            Object object = baseActivity.isErrcode("二手房筛选数据接口", what, response.get());
            if (object != null) {
                if (object instanceof JSONObject) {
                    JSONObject result = (JSONObject) object;
                    // Parsed with the activity's gson into SystemOptionEntity. Each getter's list
                    // replaces a field, so a panel opened before this point showed the initial
                    // empty lists.
                    SystemOptionEntity entity = baseActivity.gson.fromJson(result.toString(), SystemOptionEntity.class);
                    if (entity != null) {
                        //区域
                        mAreaList = entity.getDistrict_list_app();

                        //地铁
                        mSubwayList = entity.getSubway_list_app();

                        //租金
                        mRentalList = entity.getRule_loupan_price_sum();
                        //户型
                        mHouseTypeList = entity.getRule_bedroom();

                        // The More size section and the size panel both take their tags from the
                        // same option group.
                        mMoreAreaList = entity.getRule_house_acreage();
                        //面积
                        mMJList = entity.getRule_house_acreage();
                    }
                }
            }
        }, 24, false, false, null, null);
    }

    // type 1 - 点击确定       // type 2 - 点击添加快速选项(跳过)
    private void moreConfirm(int type) {
        // Commits every More category. The range check on the typed size bounds runs only when no
        // tag outside the size section is pending. Example: min "50", max "90" and two type tags
        // give size 3 and the title "更多(3)"; only min "50" gives "50㎡以上"; one feature tag alone
        // gives that tag's title.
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


        // size counts committed choices for the title: typed bounds count as one in place of the
        // size tags, and every other tag counts one each.
        int size = 0;
        if (!TextUtils.isEmpty(minArea) || !TextUtils.isEmpty(maxArea)) {
            size += mMoreTypeSelectList.size() + 1 + mMoreFeatureSelectList.size() + mMoreFloorSelectList.size() + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size();
            size += mMoreHouseAgeSelectList.size();
        } else {
            size += mMoreAreaSelectList.size() + mMoreTypeSelectList.size() + mMoreFeatureSelectList.size() + mMoreFloorSelectList.size() + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size();
            size += mMoreHouseAgeSelectList.size();
        }
        // Collects the titles of committed tags, each followed by a comma, and re-marks their
        // flags; the text is read only when size is 1 and no bounds are set.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
            String id = mMoreAreaSelectList.get(i);

            for (int j = 0; j < mMoreAreaList.size(); j++) {


                if (TextUtils.equals(id, mMoreAreaList.get(j).getId())) {
                    mMoreAreaList.get(j).setSelect(true);
                    sb.append(mMoreAreaList.get(j).getTitle() + ",");
                }
            }
        }

        for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
            String id = mMoreTypeSelectList.get(i);

            for (int j = 0; j < mMoreTypeList.size(); j++) {


                if (TextUtils.equals(id, mMoreTypeList.get(j).getId())) {
                    mMoreTypeList.get(j).setSelect(true);
                    sb.append(mMoreTypeList.get(j).getTitle() + ",");
                }
            }
        }

        for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
            String id = mMoreFeatureSelectList.get(i);

            for (int j = 0; j < mMoreFeatureList.size(); j++) {


                if (TextUtils.equals(id, mMoreFeatureList.get(j).getId())) {
                    mMoreFeatureList.get(j).setSelect(true);
                    sb.append(mMoreFeatureList.get(j).getTitle() + ",");
                }
            }
        }

        for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
            String id = mMoreFloorSelectList.get(i);

            for (int j = 0; j < mMoreFloorList.size(); j++) {


                if (TextUtils.equals(id, mMoreFloorList.get(j).getId())) {
                    mMoreFloorList.get(j).setSelect(true);
                    sb.append(mMoreFloorList.get(j).getTitle() + ",");
                }
            }
        }

        for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
            String id = mMoreOrientationSelectList.get(i);

            for (int j = 0; j < mMoreOrientationList.size(); j++) {


                if (TextUtils.equals(id, mMoreOrientationList.get(j).getId())) {
                    mMoreOrientationList.get(j).setSelect(true);
                    sb.append(mMoreOrientationList.get(j).getTitle() + ",");
                }
            }
        }

        for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
            String id = mMoreFitmentSelectList.get(i);

            for (int j = 0; j < mMoreFitmentList.size(); j++) {


                if (TextUtils.equals(id, mMoreFitmentList.get(j).getId())) {
                    mMoreFitmentList.get(j).setSelect(true);
                    sb.append(mMoreFitmentList.get(j).getTitle() + ",");
                }
            }
        }

        for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
            String id = mMoreHouseAgeSelectList.get(i);

            for (int j = 0; j < mMoreHouseAgeList.size(); j++) {


                if (TextUtils.equals(id, mMoreHouseAgeList.get(j).getId())) {
                    mMoreHouseAgeList.get(j).setSelect(true);
                    sb.append(mMoreHouseAgeList.get(j).getTitle() + ",");
                }
            }
        }


        if (size == 0) {
            mTextMoreTitle.setText("更多");
        } else if (size == 1) {

            if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                // Drops the trailing comma, so a single tag titled "X" shows as "X".
                mTextMoreTitle.setText(sb.substring(0, sb.toString().length() - 1));
            } else {
                StringBuilder sbArea = new StringBuilder();
                if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    if (NumberParser.parseInteger(minArea) > NumberParser.parseInteger(maxArea)) {
                        baseActivity.t("最小面积不能大于最大面积");
                        return;
                    }
                    // Equal bounds are shown once: "80" and "80" give "80㎡".
                    if (NumberParser.parseInteger(minArea).equals(NumberParser.parseInteger(maxArea))){
                        sbArea.append(minArea + "㎡");
                    } else {
                        sbArea.append(minArea + "-" + maxArea + "㎡");
                    }
                } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                    sbArea.append(minArea + "㎡以上");
                } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    sbArea.append(maxArea + "㎡以下");
                }
                mTextMoreTitle.setText(sbArea.toString());
            }
        } else {
            mTextMoreTitle.setText("更多(" + size + ")");
        }

        // Type 2 leaves the panels as they are and does not notify the listener; both types update
        // the title look.
        if (type == 1) {
            hiddenAllLayout();
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        }

        showFilterStatus(4, false, true);

        Logger.e("更多确定：类型 = " + mMoreTypeSelectList.toString() + "&&特色 = " + mMoreFeatureSelectList.toString() + "&&楼层 = " + mMoreFloorSelectList.toString() + "&&朝向 = " + mMoreOrientationSelectList.toString() + "&&装修 = " + mMoreFitmentSelectList.toString() + "&&面积 = " + mMoreAreaSelectList.toString() + "&&房龄 = " + mMoreHouseAgeSelectList.toString());
    }

    /*
     * 当右侧数据发生改变时，改变左侧()数目
     * */
    private void refreshMoreLeftList(int type) {
        // Copies the pending count of one category into its left row badge. Example: type 2 with
        // three pending feature tags sets row "2" to "3", shown as "(3)".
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
                KeyValueBean entity = mMoreFilterTypeList.get(i);

                if (TextUtils.equals(entity.getId(), String.valueOf(type))) {
                    entity.setSelect_num(String.valueOf(size));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    //根据已确定的选中集合刷新左侧()数目
    private void refreshMoreLeftSelectNum() {
        // Sets badges "1" to "6" from committed counts; row "7" is left alone.
        int typeSize = mMoreTypeSelectList.size();
        int featureSize = mMoreFeatureSelectList.size();
        int floorSize = mMoreFloorSelectList.size();
        int orientationSize = mMoreOrientationSelectList.size();
        int fitmentSize = mMoreFitmentSelectList.size();
        int houseAgeSize = mMoreHouseAgeSelectList.size();

        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean entity = mMoreFilterTypeList.get(i);

                if (TextUtils.equals(entity.getId(), "1")) {
                    entity.setSelect_num(String.valueOf(typeSize));
                } else if (TextUtils.equals(entity.getId(), "2")) {
                    entity.setSelect_num(String.valueOf(featureSize));
                } else if (TextUtils.equals(entity.getId(), "3")) {
                    entity.setSelect_num(String.valueOf(floorSize));
                } else if (TextUtils.equals(entity.getId(), "4")) {
                    entity.setSelect_num(String.valueOf(orientationSize));
                } else if (TextUtils.equals(entity.getId(), "5")) {
                    entity.setSelect_num(String.valueOf(fitmentSize));
                } else if (TextUtils.equals(entity.getId(), "6")) {
                    entity.setSelect_num(String.valueOf(houseAgeSize));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /*
     * 当点击左侧条目，右侧滑动到对应位置
     * */
    private void scrollViewMore(String id) {
        // Scrolls the right column to the chosen section header's getTop value; an id outside "1"
        // to "7" does nothing.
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

    /*
     * 滑动右侧，左侧自动跟着改变
     * */
    private void scrollViewToChangeLeft() {
        // Maps the scroll position back to a left row. The type to house-age headers each own a
        // window from their getTop to getTop plus Q.dip2px(mContext, 10f); the size header's
        // window ends at Q.dip2px(mContext, 10f) itself. Landing in a window highlights that row;
        // positions outside every window keep the current highlight.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= mTextMoreArea.getTop() && scrollY < Q.dip2px(mContext, 10f)) {
                    Logger.e("滑动到==面积");
                    moreLeftSelectId = "7";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreType.getTop() && scrollY < mTextMoreType.getTop() + Q.dip2px(mContext, 10f)) {
                    Logger.e("滑动到==类型");
                    moreLeftSelectId = "1";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFeature.getTop() && scrollY < mTextMoreFeature.getTop() + Q.dip2px(mContext, 10f)) {
                    Logger.e("滑动到==特色");
                    moreLeftSelectId = "2";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFloor.getTop() && scrollY < mTextMoreFloor.getTop() + Q.dip2px(mContext, 10f)) {
                    Logger.e("滑动到==楼层");
                    moreLeftSelectId = "3";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreOrientation.getTop() && scrollY < mTextMoreOrientation.getTop() + Q.dip2px(mContext, 10f)) {
                    Logger.e("滑动到==朝向");
                    moreLeftSelectId = "4";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFitment.getTop() && scrollY < mTextMoreFitment.getTop() + Q.dip2px(mContext, 10f)) {
                    Logger.e("滑动到==装修");
                    moreLeftSelectId = "5";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreHouseAge.getTop() && scrollY < mTextMoreHouseAge.getTop() + Q.dip2px(mContext, 10f)) {
                    Logger.e("滑动到==房龄");
                    moreLeftSelectId = "6";
                    onScrollStopped();

                }
            }

            // Only rebinds the left column, which reads moreLeftSelectId during binding.
            private void onScrollStopped() {
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Single-select price tag grid. The marked tag is decided by the id passed to setList, not by
     * flags on the entities, so the caller picks whether the committed or the pending id shows.
     */
    private class RentalAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();
        private String selectId = "";

        /**
         * Keeps the given list reference and id; callers follow it with notifyDataSetChanged.
         */
        void setList(List<KeyValueBean> childList, String id) {
            mChildList = childList;
            selectId = id;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            // A null list binds nothing, and getItemCount reports 0 for it anyway.
            if (mChildList != null) {
                KeyValueBean entity = mChildList.get(position);
                if (entity != null) {
                    holder.mTextTitle.setText(entity.getTitle());
                    // Holders are recycled, so both branches set paint style, color, background
                    // and check icon explicitly.
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (TextUtils.equals(selectId, entity.getId())) {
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

                    // The listener is set on every bind and captures this row's entity.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = entity.getId();
                        // This compares with the Temp id. A new tag clears
                        // the typed bounds; confirm commits them emptied with the tag, because tags
                        // and bounds exclude each other.
                        if (!TextUtils.equals(mRentalSelectIdTemp, id)) {
                            mRentalSelectIdTemp = id;
                            mEditLowPrice.setText("");
                            mEditHighPrice.setText("");
                            mEditLowPrice.clearFocus();
                            mEditHighPrice.clearFocus();
                            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
                            rentalAdapter.notifyDataSetChanged();
                        }
                        // The keyboard is hidden even when the tapped tag is already the pending
                        // one.
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, matching the null guard in binding.
            return mChildList == null ? 0 : mChildList.size();
        }


    }

    /*
     * 更多右侧(用类型id做区分)
     * 1 - 类型   2 - 特色   3 - 楼层  4 - 朝向  5 - 装修  6 - 房龄  7 - 面积
     * */
    private class MoreRightAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();
        /**
         * Category code 1 to 7 from setList; it picks the pending list setSelectList edits and the
         * adapter rebound after a tap.
         */
        private int type;

        void setList(List<KeyValueBean> childList, int type) {
            mChildList = childList;
            this.type = type;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean entity = mChildList.get(position);
                if (entity != null) {
                    holder.mTextTitle.setText(entity.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (entity.isSelect()) {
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

                    // A tap flips the entity's own flag, records the change in the pending list,
                    // rebinds this category's adapter and updates its left badge from the pending
                    // count.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = entity.getId();
                        if (entity.isSelect()) {
                            entity.setSelect(false);
                            setSelectList(id, false);
                        } else {
                            entity.setSelect(true);
                            setSelectList(id, true);
                        }
                        // The adapter is reached through the field for the code, which is this
                        // same instance as wired in initView.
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
         * Adds or removes one id in this category's pending list. Adding happens only when the
         * flag was false, so an id is added once while flags and lists agree; remove drops the
         * first equal string. For size tags both typed boxes are emptied first, so a size tag and
         * typed bounds are not both pending.
         */
        private void setSelectList(String id, boolean isSelect) {
            if (isSelect) {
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
     * View holder shared by the price, More, size and house-type grids, which all inflate the same
     * row layout.
     */
    private static class MoreRightHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public MoreRightHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /*
     * 购房更多左侧
     * */
    private class MoreLeftAdapter extends RecyclerView.Adapter<MoreLeftHolder> {
        /**
         * Left column of the More panel: each row shows its category title, a "(n)" badge when
         * select_num is not "0", and a highlight when its id equals moreLeftSelectId.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> childList) {
            mChildList = childList;
        }

        @NonNull
        @Override
        public MoreLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_left_layout, parent, false);
            return new MoreLeftHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreLeftHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean entity = mChildList.get(position);
                if (entity != null) {
                    holder.mTextTitle.setText(entity.getTitle());
                    if (!TextUtils.equals(entity.getSelect_num(), "0")) {
                        holder.mTextSelectNum.setText("(" + entity.getSelect_num() + ")");
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextSelectNum.setVisibility(VISIBLE);

                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint paint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    if (TextUtils.equals(moreLeftSelectId, entity.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.aECF0F5));
                    }
                    // A tap highlights the row, rebinding only when the highlight changes, and
                    // scrolls the right column to that row's section in every case.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = entity.getId();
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
     * Holder for left-column rows: container, title and badge.
     */
    private static class MoreLeftHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle, mTextSelectNum;

        public MoreLeftHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * Multi-select grid for the size panel; the marks come from each entity's own flag.
     */
    private class MJAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> childList) {
            mChildList = childList;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean entity = mChildList.get(position);
                if (entity != null) {
                    holder.mTextTitle.setText(entity.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (entity.isSelect()) {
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

                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = entity.getId();
                        if (entity.isSelect()) {
                            entity.setSelect(false);
                            setSelectList(id, false);
                        } else {
                            entity.setSelect(true);
                            setSelectList(id, true);
                        }
                        // Any tag click empties the typed bounds, which confirm then commits, and
                        // drops focus from both boxes, so they don't compete with the tag list.
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                        mEditMinMJ.setText("");
                        mEditMaxMJ.setText("");
                        mEditMinMJ.clearFocus();
                        mEditMaxMJ.clearFocus();
                        MJAdapter.setList(mMJList);
                        MJAdapter.notifyDataSetChanged();

                    });
                }
            }
        }

        /**
         * Records one tag in or out of the pending size list; adding happens only after the flag
         * was false.
         */
        private void setSelectList(String id, boolean isSelect) {
            if (isSelect) {
                mMJSelectListTemp.add(id);
            } else {
                mMJSelectListTemp.remove(id);
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }


    }

    /**
     * Multi-select grid for the house-type panel, built like MJAdapter.
     */
    private class HouseTypeAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> childList) {
            mChildList = childList;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean entity = mChildList.get(position);
                if (entity != null) {
                    holder.mTextTitle.setText(entity.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (entity.isSelect()) {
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

                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = entity.getId();
                        if (entity.isSelect()) {
                            entity.setSelect(false);
                            setSelectList(id, false);
                        } else {
                            entity.setSelect(true);
                            setSelectList(id, true);
                        }
                        // As in MJAdapter, any tag click empties the typed range, which confirm
                        // then commits.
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
         * Records one tag in or out of the pending house-type list.
         */
        private void setSelectList(String id, boolean isSelect) {
            if (isSelect) {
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

    /*
     * 区域右侧
     * */
    private class AreaRightAdapter extends RecyclerView.Adapter<AreaRightHolder> {
        /**
         * Children of the parent shown in the district panel; the entry with id "0" is the
         * no-limit choice.
         */
        private List<AreaChildEntity> mChildList = new ArrayList<>();

        void setList(List<AreaChildEntity> list) {
            mChildList = list;
        }

        @NonNull
        @Override
        public AreaRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_right_layout, parent, false);
            return new AreaRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AreaRightHolder holder, int position) {
            if (mChildList != null) {
                AreaChildEntity entity = mChildList.get(position);
                if (entity != null) {
                    // The no-limit row hides its check image; every other child shows a checked or
                    // unchecked icon.
                    if (TextUtils.equals(entity.getId(), "0")) {
                        holder.mImgSelect.setVisibility(GONE);
                    } else {
                        holder.mImgSelect.setVisibility(VISIBLE);
                    }
                    // A child may carry a name or a title; the name is shown when present,
                    // otherwise the title.
                    holder.mTextTitle.setText(TextUtils.isEmpty(entity.getName())?entity.getTitle():entity.getName());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (entity.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_yes_blue);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_no);
                    }
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = entity.getId();
                        boolean isSelect = entity.isSelect();

                        // Tapping no-limit when it is not marked clears every other flag, sets the
                        // pending list to ["0"] and zeroes the parent's badge; tapping it when
                        // already marked does nothing.
                        if (TextUtils.equals(id, "0")) {//点击的是不限
                            if (!isSelect) {
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    AreaChildEntity areaChild = mAreaRightList.get(i);
                                    areaChild.setSelect(false);
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), id)) {
                                        mAreaRightList.get(i).setSelect(true);
                                    }
                                }
                                mAreaRightSelectListTemp.clear();
                                mAreaRightSelectListTemp.add(id);
                                setAreaMiddleSelectNum("0");
                            }
                        } else {//点击的不是不限

                            // Unmarking a child; when none are left, no-limit is marked again and
                            // the pending list becomes ["0"].
                            if (isSelect) {
                                entity.setSelect(false);
                                mAreaRightSelectListTemp.remove(id);
                                if (mAreaRightSelectListTemp.size() == 0) {
                                    mAreaRightSelectListTemp.add("0");
                                    for (int i = 0; i < mAreaRightList.size(); i++) {
                                        AreaChildEntity areaChild = mAreaRightList.get(i);
                                        areaChild.setSelect(false);
                                        if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                            mAreaRightList.get(i).setSelect(true);
                                        }
                                    }
                                    setAreaMiddleSelectNum("0");
                                } else {
                                    setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                                }
                            } else {
                                // Marking a child first unmarks no-limit. Example: pending ["0"],
                                // tapping 12 gives ["12"] and badge "1"; tapping 13 then gives
                                // ["12","13"] and badge "2".
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                        mAreaRightList.get(i).setSelect(false);
                                        mAreaRightSelectListTemp.remove("0");
                                    }
                                }
                                entity.setSelect(true);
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
         * Writes the badge on the pending parent only, in the pending tab's list, then rebinds the
         * middle column with that parent highlighted.
         */
        private void setAreaMiddleSelectNum(String num) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParent = mAreaList.get(i);
                    if (TextUtils.equals(areaParent.getId(), areaMiddleSelectIdTemp)) {
                        areaParent.setSelect_num(num);
                    }
                }
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity areaParent = mSubwayList.get(i);
                    if (TextUtils.equals(areaParent.getId(), areaMiddleSelectIdTemp)) {
                        areaParent.setSelect_num(num);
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
     * Holder for child rows: container, title and check image.
     */
    private static class AreaRightHolder extends RecyclerView.ViewHolder {

        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public AreaRightHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /*
     * 区域中间
     * */
    private class AreaMiddleAdapter extends RecyclerView.Adapter<AreaMiddleHolder> {
        /**
         * Parents of the pending tab; selectId, set through setList, is the highlighted parent id.
         */
        private List<AreaParentEntity> mChildList = new ArrayList<>();
        private String selectId = "";
        private int type;

        void setList(List<AreaParentEntity> childList, int type, String id) {
            mChildList = childList;
            this.type = type;
            this.selectId = id;
        }

        @NonNull
        @Override
        public AreaMiddleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_middle_layout, parent, false);
            return new AreaMiddleHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AreaMiddleHolder holder, int position) {
            if (mChildList != null) {
                AreaParentEntity entity = mChildList.get(position);
                if (entity != null) {
                    holder.mTextTitle.setText(entity.getName());
                    // The badge shows "(n)" whenever select_num is not "0".
                    if (!TextUtils.equals(entity.getSelect_num(), "0")) {
                        holder.mTextSelectNum.setText("(" + entity.getSelect_num() + ")");
                        holder.mTextSelectNum.setVisibility(VISIBLE);

                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }
                    TextPaint paint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    if (TextUtils.equals(selectId, entity.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    }
                    // Tapping a different parent makes it pending, zeroes every badge in the
                    // pending tab's list, loads its children with only no-limit marked and sets
                    // the pending child list to ["0"]. The third column is shown unless the new
                    // parent id is "0".
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = entity.getId();
                        if (!TextUtils.equals(selectId, id)) {
                            areaMiddleSelectIdTemp = id;
                            setAreaMiddleSelectNum("0");
                            if (areaTypeSelectTemp == 1) {
                                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                            } else if (areaTypeSelectTemp == 2) {
                                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                            }
                            areaMiddleAdapter.notifyDataSetChanged();

                            // mAreaRightList now points at this parent's own children list.
                            mAreaRightList = entity.getChild();
                            for (int i = 0; i < mAreaRightList.size(); i++) {
                                AreaChildEntity areaChild = mAreaRightList.get(i);
                                areaChild.setSelect(false);
                                if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                    mAreaRightList.get(i).setSelect(true);
                                }
                            }
                            mAreaRightSelectListTemp.clear();
                            mAreaRightSelectListTemp.add("0");
                            areaRightAdapter.setList(mAreaRightList);
                            areaRightAdapter.notifyDataSetChanged();

                            if (TextUtils.equals(areaMiddleSelectIdTemp,"0")){
                                mRecyclerAreaThree.setVisibility(GONE);
                            }else {
                                mRecyclerAreaThree.setVisibility(VISIBLE);
                            }

                        }
                    });
                }
            }
        }

        /**
         * Unlike the right adapter's method of the same name, this one writes the value on every
         * parent of the pending tab's list.
         */
        private void setAreaMiddleSelectNum(String num) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParent = mAreaList.get(i);
                    areaParent.setSelect_num(num);
                }
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity areaParent = mSubwayList.get(i);
                    areaParent.setSelect_num(num);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }


    }

    /**
     * Holder for parent rows: container, name and badge.
     */
    private static class AreaMiddleHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle, mTextSelectNum;

        public AreaMiddleHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * This returns true only when none of these five panels is showing.
     */
    public boolean pageBack() {
        //如果都没有展开
        return !mRlAreaInfoLayout.isShown() && !mRlRentalInfoLayout.isShown() && !mRlTypeInfoLayout.isShown() && !mRlMoreInfoLayout.isShown() && !mRlMJInfoLayout.isShown();

    }

    /*
     * 关闭所有的View
     * */
    public void closeAllView() {
        //如果展开了
        if (mRlAreaInfoLayout.isShown()) {
            //关闭之前恢复文字颜色
            showFilterStatus(1, false, true);
        } else if (mRlRentalInfoLayout.isShown()) {
            // Only the first open panel found gets its title look restored; the title handlers
            // keep at most one panel open.
            showFilterStatus(2, false, true);
        } else if (mRlTypeInfoLayout.isShown()) {
            showFilterStatus(3, false, true);
        } else if (mRlMoreInfoLayout.isShown()) {
            showFilterStatus(4, false, true);
        } else if (mRlMJInfoLayout.isShown()) {
            showFilterStatus(5, false, true);
        }
        // Hiding runs whether or not a panel was open, and ends by sending 525 to the scroll
        // listener when one is set.
        hiddenAllLayout();
    }

    /*
     *  区域选项 对应的参数
     * */
    public String getAreaSelectParam() {
        // Builds the district fragment from confirmed state: "d" plus the parent id, then "e" plus
        // each child id other than "0"; the subway tab uses "w" and "q". Examples: parent 5 with
        // children 12 and 13 gives "d5e12e13", children ["0"] give "d5", subway 3 with child 7
        // gives "w3q7", and no parent gives "".
        StringBuilder sb = new StringBuilder();
        if (areaTypeSelect == 1) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                sb.append("");
            } else {
                sb.append("d" + areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        String rightId = mAreaRightSelectList.get(i);
                        if (!TextUtils.equals(rightId, "0")) {
                            sb.append("e" + rightId);
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                sb.append("");
            } else {
                sb.append("w" + areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        String rightId = mAreaRightSelectList.get(i);
                        if (!TextUtils.equals(rightId, "0")) {
                            sb.append("q" + rightId);
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    /*
     *  价格选项 对应的参数
     * */
    public String getRentalSelectParam() {
        // Price fragment: a committed tag 4 gives "m4"; otherwise bounds 1000 and 3000 give
        // "ms1000me3000", only 1000 gives "ms1000", only 3000 gives "me3000", and no bounds give
        // "".
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(mRentalSelectId)) {
            if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                sb.append("ms" + minRental + "me" + maxRental);
            } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                sb.append("");
            } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                sb.append("ms" + minRental);
            } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                sb.append("me" + maxRental);
            }
        } else {
            sb.append("m" + mRentalSelectId);

        }
        return sb.toString();
    }

    /*
     *  户型选项 对应的参数
     * */
    public String getHouseTypeSelectParam() {
        // House-type fragment: tags 2 and 3 give "b2b3"; with no tags, bounds 2 and 4 give
        // "bs2be4" and a single bound gives only its own part.
        StringBuilder sb = new StringBuilder();
        if (mHouseTypeSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                sb.append("bs" + minHouseType + "be" + maxHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                sb.append("");
            } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                sb.append("bs" + minHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                sb.append("be" + maxHouseType);
            }
        } else {
            for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                sb.append("b" + mHouseTypeSelectList.get(i));
            }

        }
        return sb.toString();
    }

    /*
     *  面积选项 对应的参数
     * */
    public String getMJSelectParam() {
        // Size fragment, built like the house-type one with "a", "as" and "ae": tags 1 and 2 give
        // "a1a2", bounds 50 and 90 give "as50ae90".
        StringBuilder sb = new StringBuilder();
        if (mMJSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                sb.append("as" + minMJ + "ae" + maxMJ);
            } else if (TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                sb.append("");
            } else if (!TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                sb.append("as" + minMJ);
            } else if (TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                sb.append("ae" + maxMJ);
            }
        } else {
            for (int i = 0; i < mMJSelectList.size(); i++) {
                sb.append("a" + mMJSelectList.get(i));
            }

        }
        return sb.toString();
    }

    //更多中面积赛选
    public String getMoreAreaSelectParam() {

        // Uses the same prefixes as getMJSelectParam, but reads the More panel's committed size
        // tags and bounds.
        StringBuilder sb = new StringBuilder();
        if (mMoreAreaSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                sb.append("as" + minArea + "ae" + maxArea);
            } else if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                sb.append("");
            } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                sb.append("as" + minArea);
            } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                sb.append("ae" + maxArea);
            }
        } else {
            for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                sb.append("a" + mMoreAreaSelectList.get(i));
            }

        }
        return sb.toString();
    }

    //获取更多的类型筛选值
    public String getMoreTypeSelectParam() {
        // Type tags give "t" plus each id, so ids 1 and 3 give "t1t3"; the feature, floor,
        // orientation, fitment and house-age getters below follow the same pattern with "l", "f",
        // "r", "i" and "g".
        StringBuilder sb = new StringBuilder();
        if (mMoreTypeSelectList.size() == 0) {
            sb.append("");
        } else {

            for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                sb.append("t" + mMoreTypeSelectList.get(i));
            }
        }
        return sb.toString();
    }

    //获取更多的特色筛选值
    public String getMoreFeatureSelectParam() {
        StringBuilder sb = new StringBuilder();
        if (mMoreFeatureSelectList.size() == 0) {
            sb.append("");
        } else {

            for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                sb.append("l" + mMoreFeatureSelectList.get(i));
            }
        }
        return sb.toString();
    }

    /*
     * 设置特色
     * */
    public void setMoreFeatureSelect(List<String> list) {
        // Replaces the pending feature tags and commits through moreConfirm(2), which also commits
        // whatever else is pending in the More panel. Panels stay as they are, the listener is not
        // called, and no adapter or badge is refreshed here.
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(list);
        moreConfirm(2);

    }

    //获取更多的楼层筛选值
    public String getMoreFloorSelectParam() {
        StringBuilder sb = new StringBuilder();
        if (mMoreFloorSelectList.size() == 0) {
            sb.append("");
        } else {

            for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                sb.append("f" + mMoreFloorSelectList.get(i));
            }
        }
        return sb.toString();
    }

    //获取更多的朝向筛选值
    public String getMoreOrientationSelectParam() {
        StringBuilder sb = new StringBuilder();
        if (mMoreOrientationSelectList.size() == 0) {
            sb.append("");
        } else {

            for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                sb.append("r" + mMoreOrientationSelectList.get(i));
            }
        }
        return sb.toString();
    }

    //获取更多的装修筛选值
    public String getMoreFitmentSelectParam() {
        StringBuilder sb = new StringBuilder();
        if (mMoreFitmentSelectList.size() == 0) {
            sb.append("");
        } else {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                sb.append("i" + mMoreFitmentSelectList.get(i));
            }
        }
        return sb.toString();
    }

    //获取更多的房龄筛选值
    public String getMoreHouseAgeSelectParam() {
        StringBuilder sb = new StringBuilder();
        if (mMoreHouseAgeSelectList.size() == 0) {
            sb.append("");
        } else {
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                sb.append("g" + mMoreHouseAgeSelectList.get(i));
            }
        }
        return sb.toString();
    }

    /*
     *  获取排序选择的标签id
     * */
    public String getSortSelectId() {
        // Example: "0" gives "" and "3" gives "o3".
        return TextUtils.equals(mSelectSortId, "0") ? "" : ("o" + mSelectSortId);
    }

    /*
     *  获取快速筛选的数据集合
     * */
    public List<KeyValueBean> getFastFeaList() {
        // Returns a new list, so the caller can add or remove entries freely, but the entries are
        // the same KeyValueBean objects, so changing their flags also changes the More feature
        // grid.
        return new ArrayList<>(mMoreFeatureList);
    }

    /*
     * 清除所有数据
     * */
    public void clearAllData() {
        // This resets confirmed and Temp state for area, price, house type, area size and the more categories
        // listed, and restores their default titles. Each title is set before its showFilterStatus
        // call, which reads it. No adapter is refreshed; each panel rebuilds its flags from the
        // cleared state when next opened.
        for (int i = 0; i < mAreaList.size(); i++) {
            // Badges on both parent lists are zeroed so the middle column shows no counts when
            // reopened.
            AreaParentEntity parentEntity = mAreaList.get(i);
            parentEntity.setSelect_num("0");
        }
        for (int i = 0; i < mSubwayList.size(); i++) {
            AreaParentEntity parentEntity = mSubwayList.get(i);
            parentEntity.setSelect_num("0");
        }
        areaTypeSelect = 1;
        areaTypeSelectTemp = 1;
        areaMiddleSelectId = "0"; //区域选中标签id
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
        mMoreAreaSelectList.clear();
        mMoreAreaSelectListTemp.clear();
        minArea = "";
        maxArea = "";
        // Emptying the More size boxes can fire their watchers, which set badge "7" to "0".
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        mTextMoreTitle.setText("更多");
        showFilterStatus(4, false, true);
        minMJ = "";
        maxMJ = "";
        mEditMinMJ.setText("");
        mEditMaxMJ.setText("");
        mMJSelectList.clear();
        mMJSelectListTemp.clear();
        mTextMJTitle.setText("面积");
        showFilterStatus(5, false, true);
    }

    /*
     *  跳转筛选相关的数据处理
     * */
    public void searchToFilter(ArrayList<ParamListBean> list) {
        // Restores district state from key, value and title entries: "d" or "w" set the tab and
        // parent in both confirmed and pending state, "e" or "q" append a child id to both child
        // lists, and other keys are ignored. Child lists are appended to without being cleared
        // first. An empty list changes nothing.
        if (list.size() > 0) {
            StringBuilder parentBuilder = new StringBuilder();
            StringBuilder childBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                ParamListBean entity = list.get(i);
                String key = entity.getKey();
                String value = entity.getValue();
                String title = entity.getTitle();

                //处理区域相关的数据
                if (TextUtils.equals(key, "d")) {
                    areaTypeSelectTemp = 1;
                    areaTypeSelect = 1;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    parentBuilder.append(title);
                } else if (TextUtils.equals(key, "e")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    childBuilder.append(title);

                } else if (TextUtils.equals(key, "w")) {
                    areaTypeSelectTemp = 2;
                    areaTypeSelect = 2;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    parentBuilder.append(title);
                } else if (TextUtils.equals(key, "q")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    childBuilder.append(title);

                }

            }
            // Title choice: children's titles joined without a separator, else the parents'
            // titles, else "区域". Example: d 5 titled "A" with e 12 titled "B" gives "B"; d 5 alone
            // gives "A".
            if (TextUtils.isEmpty(parentBuilder.toString()) && TextUtils.isEmpty(childBuilder.toString())) {
                mTextAreaTitle.setText("区域");
            } else if (TextUtils.isEmpty(childBuilder.toString())) {
                mTextAreaTitle.setText(parentBuilder.toString());
            } else {
                mTextAreaTitle.setText(childBuilder.toString());

            }
            // The title look is then set from the text just written.
            showFilterStatus(1, false, true);
        }
    }

    /**
     * color is a color resource id, turned into a color value with ContextCompat.getColor.
     */
    public void setFilterBackground(int color) {
        mLLFilterLayout.setBackgroundColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * Receives 526 when a panel opens and 525 when panels close, from open526, open525 and
     * hiddenAllLayout.
     */
    public interface OnSoftKeyClickListener {
        void scrollView(int parentId);
    }

    /**
     * May stay null; every call site checks it first.
     */
    private OnSoftKeyClickListener onSoftKeyClickListener;

    public void setOnSoftKeyClickListener(OnSoftKeyClickListener onSoftKeyClickListener) {
        this.onSoftKeyClickListener = onSoftKeyClickListener;
    }

    //点击确定完成后的回调
    public interface OnClickConfirmListener {
        /**
         * Called after a confirm button commits a panel; setMoreFeatureSelect, searchToFilter and
         * clearAllData do not call it.
         */
        void confirmFilter();
    }

    /**
     * Replaces any earlier listener; passing null turns the notifications off.
     */
    public void setOnClickConfirmListener(OnClickConfirmListener listener) {
        this.onClickConfirmListener = listener;
    }
}
