/*
 * Drives a five-tab rental filter bar: area, rent, room type, "more" and sort, each with its own
 * drop-down panel from one inflated layout. Option lists come from a single request fired in the
 * constructor and reach the adapters, which hold these same list objects and the shared beans'
 * select flags. Each tab keeps a draft (fields ending in Temp) that panel taps edit and a
 * committed copy that only its confirm button overwrites. Opening a tab reloads the draft from the
 * committed copy, so closing without confirming drops the edits. Confirm handlers set the tab
 * title, hide every panel, restyle the title and fire OnClickConfirmListener; the host then reads
 * the committed state through the get...Param methods.
 */
package com.weltatec.zf.view;

import android.content.Context;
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

import com.google.gson.Gson;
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
 * 出租房屋筛选view
 */
public class RentHouseFilterView extends RelativeLayout {

    /**
     * Holds the constructor Context cast to BaseActivity, so inflating this view from any other
     * Context throws ClassCastException. It supplies layout inflation for the adapters, toasts
     * through t(), the shared gson instance and the HTTP helper.
     */
    private final BaseActivity baseActivity;
    private final Context mContext;
    /**
     * The first five are the tab titles. showFilterStatus picks their colour by comparing the text
     * with each tab's default label. The six mTextMore* headers sit inside the more panel's scroll
     * view; their getTop() values are the scroll targets and the bands for the left-column
     * highlight.
     */
    private TextView mTextAreaTitle, mTextRentalTitle, mTextTypeTitle, mTextMoreTitle, mTextSortTitle, mTextMoreSource,
            mTextMoreType, mTextMoreFeature, mTextMoreFloor, mTextMoreOrientation, mTextMoreFitment;
    /**
     * Title layouts open and close panels. Each Rl*InfoLayout is a whole panel; a tap on its bare
     * area closes every panel and restyles that tab's title from the committed text.
     */
    private RelativeLayout mRlAreaTitleLayout, mRlRentalTitleLayout, mRlTypeTitleLayout, mRlMoreTitleLayout,
            mRlSortTitleLayout, mRlAreaInfoLayout, mRlRentalInfoLayout, mRlTypeInfoLayout, mRlMoreInfoLayout,
            mRlSortInfoLayout;
    /**
     * These inner content blocks get empty click listeners in initListener, so taps on the panel
     * content are consumed there and do not reach the enclosing Rl*InfoLayout, which would close
     * the panel.
     */
    private LinearLayout mLLAreaInfoLayout, mLLRentalInfoLayout, mLLTypeInfoLayout, mLLMoreInfoLayout;
    private TextView mTextAreaBtn, mTextSubwayBtn, mTextResetArea, mTextConfirmArea, mTextResetRental,
            mTextConfirmRental, mTextWholeRent, mTextJointRent, mTextResetType, mTextConfirmType;
    /**
     * Scroll container for the six "more" sections; scrollViewMore jumps it to a section header,
     * and scrollViewToChangeLeft listens to it to move the left-column highlight.
     */
    private NestedScrollView mNestedScrollView;
    private TextView mTextResetMore, mTextConfirmMore;
    /**
     * The six "more" grids map to category types 1 to 6 as used by MoreRightAdapter: type 1,
     * feature 2, floor 3, orientation 4, fitment 5, source 6. mRecyclerAreaThree is the area child
     * column, hidden while no parent is chosen.
     */
    private RecyclerView mRecyclerMoreSource, mRecyclerMoreType, mRecyclerMoreFeature, mRecyclerMoreFloor,
            mRecyclerMoreOrientation, mRecyclerMoreFitment, mRecyclerAreaThree;
    private RentalAdapter rentalAdapter;
    private SortAdapter sortAdapter;
    private HouseTypeAdapter houseTypeAdapter;
    private MoreRightAdapter moreRightSourceAdapter, moreRightTypeAdapter, moreRightFeatureAdapter,
            moreRightFloorAdapter, moreRightOrientationAdapter, moreRightFitmentAdapter;
    private MoreLeftAdapter moreLeftAdapter;
    /**
     * The price boxes hold the custom rent range and the room boxes the custom room range. Typing
     * in either clears the list choice for that tab, because a list id and a custom range are
     * never both kept.
     */
    private EditText mEditLowPrice, mEditHighPrice, mEditMinHouseType, mEditMaxHouseType;
    /**
     * Sort has no draft. mSelectSortId changes on the first tap in the sort list, and "0" means
     * default order, which getSortSelectId turns into an empty fragment.
     */
    private List<KeyValueBean> mSortList = new ArrayList<>();
    private String mSelectSortId = "0";
    /**
     * Left column of the more panel, built by getOptionData with one entry per non-empty category,
     * using ids "1" to "6". Their select_num strings show the per-category count.
     */
    private List<KeyValueBean> mMoreFilterTypeList = new ArrayList<>();
    /**
     * Id of the highlighted left entry. The default "6" matches the source category, which
     * getOptionData appends first whenever it has options.
     */
    private String moreLeftSelectId = "6";
    /**
     * Each "more" category repeats this trio: the option beans from the server, the committed id
     * list the getters read, and the draft id list that grid taps edit.
     */
    private List<KeyValueBean> mMoreSourceList = new ArrayList<>();
    /**
     * Committed source ids; moreConfirm copies the draft into it and getMoreSourceSelectParam
     * turns each id into an "hf" fragment.
     */
    private List<String> mMoreSourceSelectList = new ArrayList<>();
    /**
     * Draft source ids, refilled from the committed list each time the more tab is tapped and
     * toggled by MoreRightAdapter with type 6.
     */
    private List<String> mMoreSourceSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreTypeList = new ArrayList<>();
    private List<String> mMoreTypeSelectList = new ArrayList<>();
    private List<String> mMoreTypeSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreFeatureList = new ArrayList<>();
    private List<String> mMoreFeatureSelectList = new ArrayList<>();
    private List<String> mMoreFeatureSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreFloorList = new ArrayList<>();
    private List<String> mMoreFloorSelectList = new ArrayList<>();
    private List<String> mMoreFloorSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreOrientationList = new ArrayList<>();
    private List<String> mMoreOrientationSelectList = new ArrayList<>();
    private List<String> mMoreOrientationSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreFitmentList = new ArrayList<>();
    private List<String> mMoreFitmentSelectList = new ArrayList<>();
    private List<String> mMoreFitmentSelectListTemp = new ArrayList<>();
    /**
     * Room options from the server, with a synthetic entry id "0" titled 不限 inserted at index 0
     * once the list is non-empty. Its select flags are the draft shown by HouseTypeAdapter.
     */
    private List<KeyValueBean> mHouseTypeList = new ArrayList<>();
    /**
     * Committed custom room bounds as typed text. They stay null until the first confirm, and
     * every check goes through TextUtils.isEmpty, which treats null as empty.
     */
    private String minHouseType;
    private String maxHouseType = "";
    /**
     * Committed and draft room ids. "0" stands for 不限 and is counted in the size, so a draft of
     * ["0"] yields the label "整租(1)" and a one-item title, but getHouseTypeSelectParam skips it.
     */
    private List<String> mHouseTypeSelectList = new ArrayList<>();
    private List<String> mHouseTypeSelectListTemp = new ArrayList<>();
    /**
     * Committed rent mode: 0 none, 1 whole (整租, fragment y0), 2 joint (合租, fragment y1).
     */
    private int houseTypeSelect;
    /**
     * Draft rent mode. selectHouseRentType writes it together with the button styling, and
     * updateSelectionDisplay reads it to decide which button shows a count.
     */
    private int houseTypeSelectTemp = 0;
    /**
     * Rent price options from the server. They are single-choice, matched by id against
     * mRentalSelectId or the draft.
     */
    private List<KeyValueBean> mRentalList = new ArrayList<>();
    /**
     * An empty or null mRentalSelectId means custom range mode, where minRental and maxRental
     * carry the typed bounds. Any other value is a list id emitted as "p" plus the id.
     */
    private String mRentalSelectId, minRental;
    private String maxRental = "";
    /**
     * Draft rent list id; "" means no list item, so custom boxes decide the range. Touching a
     * price box or tapping reset sets it back to "".
     */
    private String mRentalSelectIdTemp = "";
    /**
     * District and subway parent lists. Each parent carries child entries and a select_num string,
     * which the middle column shows as "(n)" unless it is "0".
     */
    private List<AreaParentEntity> mAreaList = new ArrayList<>();
    private List<AreaParentEntity> mSubwayList = new ArrayList<>();
    /**
     * Committed area source: 1 district lists, 2 subway lists. Only 1 or 2 is ever assigned in
     * this class.
     */
    private int areaTypeSelect = 1;
    /**
     * Draft area source, written by setAreaFilter whenever the district or subway button styling
     * changes.
     */
    private int areaTypeSelectTemp = 1;
    private AreaMiddleAdapter areaMiddleAdapter;
    /**
     * Committed and draft parent id. "0" means no parent chosen, which gives the title 区域 and an
     * empty area fragment.
     */
    private String areaMiddleSelectId = "0", areaMiddleSelectIdTemp = "0";
    private AreaRightAdapter areaRightAdapter;
    /**
     * Children of the parent being shown. It is reassigned to that parent's own child list, so
     * select flags set here land on the shared entities.
     */
    private List<AreaChildEntity> mAreaRightList = new ArrayList<>();
    /**
     * Committed and draft child ids. "0" is the whole-parent choice, and confirm shows the parent
     * name when it is the only id.
     */
    private List<String> mAreaRightSelectList = new ArrayList<>();
    private List<String> mAreaRightSelectListTemp = new ArrayList<>();
    /**
     * show图片
     */
    private Drawable drawable_top, drawable_down, drawable_down_black;
    private OnSoftKeyClickListener onSoftKeyClickListener; // 软键盘点击事件
    private OnClickConfirmListener onClickConfirmListener; // 点击确认事件
    /**
     * Theme resources. initView sets a default set, and setShowColor(1) swaps in a second one;
     * adapters read them on each bind, so only rows bound afterwards change.
     */
    private int textViewColor = 0;
    /**
     * Background for selected grid cells in the more, rent and room adapters.
     */
    private int selectBackgroundResource = 0;
    private int confirmBackGroundResource = 0;
    /**
     * Three check icons: the first for grid cells, the second for the selected sort row and the
     * third for selected area children.
     */
    private int selectImgMipmap1 = 0, selectImgMipmap2 = 0, selectImgMipmap3 = 0;

    /**
     * Receives onFilterSuccess once the option request has filled every list.
     */
    private OnFilterListener mListener;

    /**
     * The call order matters: initView must bind every view before initListener attaches handlers
     * to them and scrollViewToChangeLeft reaches mNestedScrollView, and getOptionData's callback
     * later writes into these same views.
     */
    public RentHouseFilterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        baseActivity = (BaseActivity) context;
        initView();
        initListener();
        scrollViewToChangeLeft();
        getOptionData();
    }

    /**
     * Shows or hides only the area tab title; it does not touch the area panel or the area
     * selection.
     */
    public void setIsShowArea(boolean isShow) {
        if (isShow) {
            mRlAreaTitleLayout.setVisibility(VISIBLE);
        } else {
            mRlAreaTitleLayout.setVisibility(GONE);
        }
    }

    /**
     * Only sourceType 1 changes anything; any other value keeps the default theme from initView.
     * drawable_down stays the same in both themes. Titles already drawn keep their colours until
     * showFilterStatus runs again.
     */
    public void setShowColor(int sourceType) {
        if (sourceType == 1) {
            drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_blue);
            drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_blue);
            textViewColor = R.color.q3072F6;
            selectBackgroundResource = R.drawable.blue_light_all_4;
            selectImgMipmap1 = R.mipmap.icon_gou_blue_2;
            selectImgMipmap2 = R.mipmap.icon_filter_select_blue_gou;
            selectImgMipmap3 = R.mipmap.icon_filter_many_select_yes_blue;
            if (mTextConfirmArea != null) {
                mTextConfirmArea.setBackgroundResource(R.drawable.blue_all_8);
            }
            if (mTextConfirmRental != null) {
                mTextConfirmRental.setBackgroundResource(R.drawable.blue_all_8);
            }
            if (mTextConfirmType != null) {
                mTextConfirmType.setBackgroundResource(R.drawable.blue_all_8);
            }
            if (mTextConfirmMore != null) {
                mTextConfirmMore.setBackgroundResource(R.drawable.blue_all_8);
            }
            // The cursor drawable is loaded through the static BaseActivity.baseActivity rather
            // than mContext.
            Drawable cursor = ContextCompat.getDrawable(BaseActivity.baseActivity, R.drawable.color_cursor);
            // EditText.setTextCursorDrawable exists only from API 29 (Q), so older devices keep
            // the default cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (mEditLowPrice != null) {
                    mEditLowPrice.setTextCursorDrawable(cursor);
                }
                if (mEditHighPrice != null) {
                    mEditHighPrice.setTextCursorDrawable(cursor);
                }
                if (mEditMinHouseType != null) {
                    mEditMinHouseType.setTextCursorDrawable(cursor);
                }
                if (mEditMaxHouseType != null) {
                    mEditMaxHouseType.setTextCursorDrawable(cursor);
                }
            }
        }
    }

    /**
     * Inflates the filter layout into this view, binds every child, sets the default theme and
     * attaches an adapter to each list. The adapters start empty; later setList calls with the
     * downloaded lists fill them.
     */
    private void initView() {
        // Passing this as root attaches the inflated tree to this RelativeLayout, so the
        // findViewById calls below search its children directly.
        LayoutInflater.from(mContext).inflate(R.layout.view_rent_house_filter_layout, this);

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

        // 区域筛选
        mRlAreaInfoLayout = findViewById(R.id.rl_area_info_layout);
        mLLAreaInfoLayout = findViewById(R.id.ll_area_info_layout);
        mTextAreaBtn = findViewById(R.id.text_area_btn);
        mTextSubwayBtn = findViewById(R.id.text_subway_btn);
        // The middle area list, the rent grid, the room grid, the left "more" list and the sort
        // list are only needed here, so they stay locals; their adapters are kept as fields.
        RecyclerView mRecyclerAreaTwo = findViewById(R.id.recycler_area_two);
        mRecyclerAreaThree = findViewById(R.id.recycler_area_three);
        mTextResetArea = findViewById(R.id.text_reset_area);
        mTextConfirmArea = findViewById(R.id.text_confirm_area);
        // 租金筛选
        mRlRentalInfoLayout = findViewById(R.id.rl_rental_info_layout);
        mLLRentalInfoLayout = findViewById(R.id.ll_rental_info_layout);
        RecyclerView mRecyclerRental = findViewById(R.id.recycler_rental);
        mEditLowPrice = findViewById(R.id.edit_low_price);
        mEditHighPrice = findViewById(R.id.edit_high_price);
        mTextResetRental = findViewById(R.id.text_reset_rental);
        mTextConfirmRental = findViewById(R.id.text_confirm_rental);
        // 户型筛选
        mRlTypeInfoLayout = findViewById(R.id.rl_type_info_layout);
        mLLTypeInfoLayout = findViewById(R.id.ll_type_info_layout);
        mTextWholeRent = findViewById(R.id.text_whole_rent);
        mTextJointRent = findViewById(R.id.text_joint_rent);
        RecyclerView mRecyclerHouseType = findViewById(R.id.recycler_house_type);
        mEditMinHouseType = findViewById(R.id.edit_min_house_type);
        mEditMaxHouseType = findViewById(R.id.edit_max_house_type);
        mTextResetType = findViewById(R.id.text_reset_type);
        mTextConfirmType = findViewById(R.id.text_confirm_type);
        // 更多筛选
        mRlMoreInfoLayout = findViewById(R.id.rl_more_info_layout);
        mLLMoreInfoLayout = findViewById(R.id.ll_more_info_layout);
        mNestedScrollView = findViewById(R.id.nested_scroll);
        RecyclerView mRecyclerMoreOne = findViewById(R.id.recycler_more_one);
        mTextMoreSource = findViewById(R.id.text_more_source_title);
        mRecyclerMoreSource = findViewById(R.id.recycler_more_source);
        mTextMoreType = findViewById(R.id.text_more_type_title);
        mRecyclerMoreType = findViewById(R.id.recycler_more_type);
        mTextMoreFeature = findViewById(R.id.text_more_feature_title);
        mRecyclerMoreFeature = findViewById(R.id.recycler_more_feature);
        mTextMoreFloor = findViewById(R.id.text_more_floor_title);
        mRecyclerMoreFloor = findViewById(R.id.recycler_more_floor);
        mTextMoreOrientation = findViewById(R.id.text_more_orientation_title);
        mRecyclerMoreOrientation = findViewById(R.id.recycler_more_orientation);
        mTextMoreFitment = findViewById(R.id.text_more_fitment_title);
        mRecyclerMoreFitment = findViewById(R.id.recycler_more_fitment);
        mTextResetMore = findViewById(R.id.text_reset_more);
        mTextConfirmMore = findViewById(R.id.text_confirm_more);
        // 排序筛选
        mRlSortInfoLayout = findViewById(R.id.rl_sort_info_layout);
        RecyclerView mRecyclerSort = findViewById(R.id.recycler_sort);

        // Default theme; setShowColor may replace these later. drawable_down is the neutral arrow
        // for titles still showing their default label.
        drawable_down = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down);
        drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_green);
        drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_green);
        textViewColor = R.color.m07A88C; // 文字颜色
        selectBackgroundResource = R.drawable.green_all_4dp_10;
        selectImgMipmap1 = R.mipmap.icon_gou_green_2; // 勾
        selectImgMipmap2 = R.mipmap.icon_filter_select_green_gou; // 勾
        selectImgMipmap3 = R.mipmap.icon_filter_many_select_yes;

        mRecyclerSort.setLayoutManager(new LinearLayoutManager(baseActivity));
        sortAdapter = new SortAdapter();
        mRecyclerSort.setAdapter(sortAdapter);

        mRecyclerMoreOne.setLayoutManager(new LinearLayoutManager(baseActivity));
        moreLeftAdapter = new MoreLeftAdapter();
        mRecyclerMoreOne.setAdapter(moreLeftAdapter);

        // Each 3-column grid reports that it cannot scroll vertically, so it leaves vertical
        // scrolling to the enclosing panel, which for the "more" grids is mNestedScrollView.
        mRecyclerMoreSource.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        moreRightSourceAdapter = new MoreRightAdapter();
        mRecyclerMoreSource.setAdapter(moreRightSourceAdapter);

        mRecyclerMoreType.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        moreRightTypeAdapter = new MoreRightAdapter();
        mRecyclerMoreType.setAdapter(moreRightTypeAdapter);

        mRecyclerMoreFeature.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        moreRightFeatureAdapter = new MoreRightAdapter();
        mRecyclerMoreFeature.setAdapter(moreRightFeatureAdapter);

        mRecyclerMoreFloor.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        moreRightFloorAdapter = new MoreRightAdapter();
        mRecyclerMoreFloor.setAdapter(moreRightFloorAdapter);

        mRecyclerMoreOrientation.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        moreRightOrientationAdapter = new MoreRightAdapter();
        mRecyclerMoreOrientation.setAdapter(moreRightOrientationAdapter);

        mRecyclerMoreFitment.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        moreRightFitmentAdapter = new MoreRightAdapter();
        mRecyclerMoreFitment.setAdapter(moreRightFitmentAdapter);

        mRecyclerHouseType.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        houseTypeAdapter = new HouseTypeAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);

        mRecyclerRental.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rentalAdapter = new RentalAdapter();
        mRecyclerRental.setAdapter(rentalAdapter);

        // The area panel has two columns: parents on the left through areaMiddleAdapter and
        // children on the right through areaRightAdapter.
        mRecyclerAreaTwo.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaMiddleAdapter = new AreaMiddleAdapter();
        mRecyclerAreaTwo.setAdapter(areaMiddleAdapter);

        mRecyclerAreaThree.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaRightAdapter = new AreaRightAdapter();
        mRecyclerAreaThree.setAdapter(areaRightAdapter);
    }

    /**
     * Wires every button, text box and title. Panel edits only touch draft fields, and confirm
     * handlers copy drafts into committed fields. Title taps open one panel and close the rest,
     * restyling each title they close.
     */
    private void initListener() {
        // Switching to district mode starts a fresh draft: no parent, no children, right column
        // hidden. Tapping district while already in district mode does nothing.
        mTextAreaBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp != 1) {
                setAreaFilter(1);
                areaMiddleSelectIdTemp = "0";
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);

                // Subway counts are zeroed so that a later switch back to subway starts without
                // badges. The district counts are left as they are.
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    areaParentEntity.setSelect_num("0");
                }
            }
        });

        // Mirror of the district handler: the subway list is bound to the middle column, and the
        // district counts are the ones zeroed.
        mTextSubwayBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp != 2) {
                setAreaFilter(2);
                areaMiddleSelectIdTemp = "0";
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);

                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    areaParentEntity.setSelect_num("0");
                }
            }
        });

        // Reset returns the draft to district mode with no parent and clears every badge and
        // right-column flag. The committed area choice stays until confirm is tapped.
        mTextResetArea.setOnClickListener(v -> {
            setAreaFilter(1);
            areaTypeSelectTemp = 1;
            areaMiddleSelectIdTemp = "0";
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity areaParentEntity = mSubwayList.get(i);
                areaParentEntity.setSelect_num("0");
            }
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity areaParentEntity = mAreaList.get(i);
                areaParentEntity.setSelect_num("0");
            }
            // With areaMiddleSelectIdTemp "0", no parent row matches and none is highlighted.
            areaMiddleAdapter.setList(mAreaList, areaTypeSelectTemp, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();

            mAreaRightSelectListTemp.clear();
            // Flags of the currently loaded child list are cleared and the list is rebound before
            // the column is hidden, so it shows no ticks the next time it becomes visible.
            for (int i2 = 0; i2 < mAreaRightList.size(); i2++) {
                AreaChildEntity areaChildEntity = mAreaRightList.get(i2);
                areaChildEntity.setSelect(false);
            }
            areaRightAdapter.setList(mAreaRightList);
            areaRightAdapter.notifyDataSetChanged();

            mRecyclerAreaThree.setVisibility(GONE);
        });

        // Commits the area draft, builds the title and closes the panel. Title rules: parent "0"
        // gives 区域, a lone "0" child gives the parent name, one child gives that child's label,
        // and several give a count. Example: parent 7 with children ["12","15"] gives "区域(2)".
        mTextConfirmArea.setOnClickListener(v -> {
            areaTypeSelect = areaTypeSelectTemp;
            areaMiddleSelectId = areaMiddleSelectIdTemp;
            mAreaRightSelectList.clear();
            mAreaRightSelectList.addAll(mAreaRightSelectListTemp);
            StringBuilder stringBuilder = new StringBuilder();

            // Both branches scan the parent list to find the entity with the committed id. When no
            // id matches, sParent stays a new, empty AreaParentEntity.
            if (areaTypeSelect == 1) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) { // 不限
                    stringBuilder.append("区域");
                } else {
                    // The loop does not break early, so the last parent with a matching id wins.
                    AreaParentEntity sParent = new AreaParentEntity();
                    for (int j = 0; j < mAreaList.size(); j++) {
                        AreaParentEntity areaParentEntity = mAreaList.get(j);
                        if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                            sParent = areaParentEntity;
                        }
                    }

                    // A one-element list holding "0" is the whole-parent choice made by
                    // AreaMiddleAdapter or AreaRightAdapter.
                    if (mAreaRightSelectList.size() == 1 &&
                            TextUtils.equals(mAreaRightSelectList.get(0), "0")) { // 不限
                        stringBuilder.append(sParent.getName());
                    } else {
                        List<AreaChildEntity> sChild = sParent.getChild();
                        // District children are labelled with getTitle; the subway branch below
                        // uses getName.
                        if (mAreaRightSelectList.size() == 1) { // 有一个选中的
                            for (int j = 0; j < sChild.size(); j++) {
                                AreaChildEntity areaChildEntity = sChild.get(j);
                                if (TextUtils.equals(areaChildEntity.getId(), mAreaRightSelectList.get(0))) {
                                    stringBuilder.append(areaChildEntity.getTitle());
                                }
                            }
                        } else { // 选中多个
                            // Any other list size, including an empty one, takes the count form.
                            stringBuilder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            } else if (areaTypeSelect == 2) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) { // 不限
                    stringBuilder.append("区域");
                } else {
                    AreaParentEntity sParent = new AreaParentEntity();
                    for (int j = 0; j < mSubwayList.size(); j++) {
                        AreaParentEntity areaParentEntity = mSubwayList.get(j);
                        if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                            sParent = areaParentEntity;
                        }
                    }

                    if (mAreaRightSelectList.size() == 1 &&
                            TextUtils.equals(mAreaRightSelectList.get(0), "0")) { // 不限
                        stringBuilder.append(sParent.getName());
                    } else {
                        List<AreaChildEntity> sChild = sParent.getChild();
                        if (mAreaRightSelectList.size() == 1) { // 有一个选中的
                            for (int j = 0; j < sChild.size(); j++) {
                                AreaChildEntity areaChildEntity = sChild.get(j);
                                if (TextUtils.equals(areaChildEntity.getId(), mAreaRightSelectList.get(0))) {
                                    stringBuilder.append(areaChildEntity.getName());
                                }
                            }
                        } else { // 选中多个
                            stringBuilder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            }

            // The title must be set before showFilterStatus, which compares this text with 区域 and
            // 不限 to pick the plain or highlighted style.
            mTextAreaTitle.setText(stringBuilder.toString());
            hiddenAllLayout();
            // showFilterStatus is called with isSelect true, so the colour comes from the
            // committed title text.
            showFilterStatus(1, false, true);

            // Fires after the title and committed fields are updated, so the host reads the new
            // values from getAreaSelectParam.
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }

            Logger.e("区域：当前选择 = " + areaTypeSelect + ",, 对应 = " + areaMiddleSelectId +
                    ",, 选中的id = " + mAreaRightSelectListTemp.toString());
        });

        // Touching a price box drops any list choice, so custom range mode takes over. Returning
        // false lets the EditText still take focus and open the keyboard.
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

        // Reset clears only the draft id and both boxes; the committed rent and the tab title stay
        // until confirm.
        mTextResetRental.setOnClickListener(v -> {
            mRentalSelectIdTemp = "";
            mEditLowPrice.setText("");
            mEditHighPrice.setText("");

            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
            rentalAdapter.notifyDataSetChanged();
        });

        // Commits the rent draft. An empty draft id means custom mode, and its title follows which
        // bounds were typed. Examples: 1000 and 3000 give "1000-3000元", only 1000 gives "1000元以上",
        // only 3000 gives "3000元以下", and neither gives 租金.
        mTextConfirmRental.setOnClickListener(v -> {
            String lowText = mEditLowPrice.getText().toString();
            String highText = mEditHighPrice.getText().toString();
            // The inverted-range check only applies in custom mode; with a list item chosen, the
            // boxes were cleared when the item was tapped.
            if (TextUtils.isEmpty(mRentalSelectIdTemp) && NumberParser.isInvertedRange(lowText, highText)) {
                baseActivity.t("最低租金不能高于最高租金");
                return;
            }
            // The typed text is stored as it stands; the getters splice it straight into the
            // fragment.
            mRentalSelectId = mRentalSelectIdTemp;
            minRental = mEditLowPrice.getText().toString();
            maxRental = mEditHighPrice.getText().toString();
            StringBuilder stringBuilder = new StringBuilder();

            // Custom mode covers both "nothing chosen" and "range typed"; which bounds are
            // non-empty decides among the four title forms.
            if (TextUtils.isEmpty(mRentalSelectId)) { // 选中了自定义
                // Both bounds are parsed with NumberParser.parseInteger for this comparison only;
                // the title keeps the original text.
                if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    int min = NumberParser.parseInteger(minRental);
                    int max = NumberParser.parseInteger(maxRental);
                    if (min > max) {
                        baseActivity.t("最低租金不能高于最高租金");
                        return;
                    }
                    stringBuilder.append(minRental).append("-").append(maxRental).append("元");
                } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    stringBuilder.append("租金");
                } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    stringBuilder.append(minRental).append("元以上");
                } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    stringBuilder.append(maxRental).append("元以下");
                }
            } else { // 选中了列表项
                // List mode shows the title of the option whose id equals the committed id.
                for (int i = 0; i < mRentalList.size(); i++) {
                    KeyValueBean keyValueBean = mRentalList.get(i);
                    if (TextUtils.equals(mRentalSelectId, keyValueBean.getId())) {
                        stringBuilder.append(keyValueBean.getTitle());
                    }
                }
            }

            mTextRentalTitle.setText(stringBuilder.toString());
            hiddenAllLayout();
            showFilterStatus(2, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        // Tapping the mode that is already selected does nothing. Switching resets the draft to 不限
        // only and clears the custom room boxes. The draft then holds "0", so the label reads
        // "整租(1)".
        mTextWholeRent.setOnClickListener(v -> {
            if (houseTypeSelectTemp == 1) {
                return;
            }

            selectHouseRentType(1);
            mHouseTypeSelectListTemp.clear();
            mHouseTypeSelectListTemp.add("0");
            mEditMinHouseType.setText("");
            mEditMaxHouseType.setText("");

            for (int i = 0; i < mHouseTypeList.size(); i++) {
                KeyValueBean keyValueBean = mHouseTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), "0")) {
                    keyValueBean.setSelect(true);
                } else {
                    keyValueBean.setSelect(false);
                }
            }
            houseTypeAdapter.setList(mHouseTypeList);
            houseTypeAdapter.notifyDataSetChanged();
            if (mHouseTypeSelectListTemp.size() == 0) {
                mTextWholeRent.setText("整租");
            } else {
                mTextWholeRent.setText("整租(" + mHouseTypeSelectListTemp.size() + ")");
            }

            mTextJointRent.setText("合租");
        });

        // Mirror of the whole-rent handler for mode 2. The 整租 label loses its count, so only the
        // active mode shows one.
        mTextJointRent.setOnClickListener(v -> {
            if (houseTypeSelectTemp == 2) {
                return;
            }

            selectHouseRentType(2);
            mHouseTypeSelectListTemp.clear();
            mHouseTypeSelectListTemp.add("0");
            mEditMinHouseType.setText("");
            mEditMaxHouseType.setText("");
            for (int i = 0; i < mHouseTypeList.size(); i++) {
                KeyValueBean keyValueBean = mHouseTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), "0")) {
                    keyValueBean.setSelect(true);
                } else {
                    keyValueBean.setSelect(false);
                }
            }
            houseTypeAdapter.setList(mHouseTypeList);
            houseTypeAdapter.notifyDataSetChanged();

            if (mHouseTypeSelectListTemp.size() == 0) {
                mTextJointRent.setText("合租");
            } else {
                mTextJointRent.setText("合租(" + mHouseTypeSelectListTemp.size() + ")");
            }

            mTextWholeRent.setText("整租");
        });

        // Touching a room box empties the room draft and clears every room flag, including 不限, so
        // only the custom range remains. Both mode labels lose their counts, and the draft mode
        // stays as it was.
        mEditMinHouseType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearHouseSelect();
                mTextWholeRent.setText("整租");
                mTextJointRent.setText("合租");
            }
            return false;
        });

        mEditMaxHouseType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTextWholeRent.setText("整租");
                mTextJointRent.setText("合租");
                clearHouseSelect();
            }
            return false;
        });

        // Reset clears every room flag, the draft ids and the boxes. selectHouseRentType(1) then
        // sets houseTypeSelectTemp to 1, replacing the 0 written on the line above.
        mTextResetType.setOnClickListener(v -> {
            houseTypeSelectTemp = 0;
            // After this call the draft mode is whole rent with no rooms. A following confirm
            // takes the mode-1, zero-selection path, and with empty boxes the title is 户型.
            selectHouseRentType(1);
            mHouseTypeSelectListTemp.clear();
            mEditMinHouseType.setText("");
            mEditMaxHouseType.setText("");

            for (int i = 0; i < mHouseTypeList.size(); i++) {
                KeyValueBean keyValueBean = mHouseTypeList.get(i);
                keyValueBean.setSelect(false);
            }
            houseTypeAdapter.setList(mHouseTypeList);
            houseTypeAdapter.notifyDataSetChanged();

            mTextWholeRent.setText("整租");
            mTextJointRent.setText("合租");
        });

        // Commits the room draft and mode, then builds the title. Examples in whole mode: ["2"]
        // gives "整·" plus option 2's title, ["2","3"] gives "整·户型(2)", and ["0"] gives "整·" plus
        // the 不限 title. Joint mode uses the prefix 合· instead.
        mTextConfirmType.setOnClickListener(v -> {
            String minTypeText = mEditMinHouseType.getText().toString();
            String maxTypeText = mEditMaxHouseType.getText().toString();
            // The inverted-range check only runs when a mode is chosen and no list item is
            // selected, which is the only state where the boxes can hold the range.
            if (houseTypeSelectTemp != 0 && mHouseTypeSelectListTemp.size() == 0
                    && NumberParser.isInvertedRange(minTypeText, maxTypeText)) {
                baseActivity.t("最少户型不能大于最多户型");
                return;
            }
            // The draft list is copied into the committed one rather than shared, so later draft
            // edits do not change what the getters return.
            mHouseTypeSelectList.clear();
            mHouseTypeSelectList.addAll(mHouseTypeSelectListTemp);
            int selectNum = mHouseTypeSelectList.size();
            minHouseType = mEditMinHouseType.getText().toString();
            maxHouseType = mEditMaxHouseType.getText().toString();
            StringBuilder stringBuilder = new StringBuilder();

            // The mode is committed before the title is built, and the branches below read the
            // draft value, which now equals it.
            houseTypeSelect = houseTypeSelectTemp;
            // Mode 0 shows the plain label 户型 whatever is in the lists.
            if (houseTypeSelectTemp == 0) { // 户型
                stringBuilder.append("户型");
            } else if (houseTypeSelectTemp == 1) { // 整租
                // Zero selected ids means custom range mode, the only state in which the boxes can
                // still hold text after a room tap.
                if (selectNum == 0) { // 自定义
                    if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                        int min = NumberParser.parseInteger(minHouseType);
                        int max = NumberParser.parseInteger(maxHouseType);
                        if (min > max) {
                            baseActivity.t("最少户型不能大于最多户型");
                            return;
                        }
                        stringBuilder.append("整·").append(minHouseType).append("-").append(maxHouseType).append("室");
                    } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                        stringBuilder.append("户型");
                    } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                        stringBuilder.append("整·").append(minHouseType).append("室以上");
                    } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                        stringBuilder.append("整·").append(maxHouseType).append("室以下");
                    }
                } else if (selectNum == 1) {
                    for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                        String id = mHouseTypeSelectList.get(i);
                        for (int j = 0; j < mHouseTypeList.size(); j++) {
                            KeyValueBean keyValueBean = mHouseTypeList.get(j);
                            if (TextUtils.equals(id, keyValueBean.getId())) {
                                stringBuilder.append("整·").append(keyValueBean.getTitle());
                            }
                        }
                    }
                } else {
                    stringBuilder.append("整·户型(").append(selectNum).append(")");
                }
            } else if (houseTypeSelectTemp == 2) { // 合租
                // Joint rent repeats the whole-rent rules with the 合· prefix.
                if (selectNum == 0) { // 自定义
                    if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                        int min = NumberParser.parseInteger(minHouseType);
                        int max = NumberParser.parseInteger(maxHouseType);
                        if (min > max) {
                            baseActivity.t("最少户型不能大于最多户型");
                            return;
                        }
                        stringBuilder.append("合·").append(minHouseType).append("-").append(maxHouseType).append("室");
                    } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                        stringBuilder.append("户型");
                    } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                        stringBuilder.append("合·").append(minHouseType).append("室以上");
                    } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                        stringBuilder.append("合·").append(maxHouseType).append("室以下");
                    }
                } else if (selectNum == 1) {
                    for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                        String id = mHouseTypeSelectList.get(i);
                        for (int j = 0; j < mHouseTypeList.size(); j++) {
                            KeyValueBean keyValueBean = mHouseTypeList.get(j);
                            if (TextUtils.equals(id, keyValueBean.getId())) {
                                stringBuilder.append("合·").append(keyValueBean.getTitle());
                            }
                        }
                    }
                } else {
                    stringBuilder.append("合·户型(").append(selectNum).append(")");
                }
            }

            mTextTypeTitle.setText(stringBuilder.toString());
            hiddenAllLayout();
            showFilterStatus(3, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        // ---------------------------------------- 更多筛选处理 ----------------------------------------

        mTextResetMore.setOnClickListener(v -> {
            // Reset zeroes every left-column badge and clears all six drafts and their flags. The
            // committed "more" choice and the tab title stay until confirm.
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                keyValueBean.setSelect_num("0");
            }
            mMoreTypeSelectListTemp.clear();
            for (int i = 0; i < mMoreTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreTypeList.get(i);
                keyValueBean.setSelect(false);
            }
            mMoreFeatureSelectListTemp.clear();
            for (int i = 0; i < mMoreFeatureList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFeatureList.get(i);
                keyValueBean.setSelect(false);
            }
            mMoreFloorSelectListTemp.clear();
            for (int i = 0; i < mMoreFloorList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFloorList.get(i);
                keyValueBean.setSelect(false);
            }
            mMoreOrientationSelectListTemp.clear();
            for (int i = 0; i < mMoreOrientationList.size(); i++) {
                KeyValueBean keyValueBean = mMoreOrientationList.get(i);
                keyValueBean.setSelect(false);
            }
            mMoreFitmentSelectListTemp.clear();
            for (int i = 0; i < mMoreFitmentList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFitmentList.get(i);
                keyValueBean.setSelect(false);
            }
            mMoreSourceSelectListTemp.clear();
            for (int i = 0; i < mMoreSourceList.size(); i++) {
                KeyValueBean keyValueBean = mMoreSourceList.get(i);
                keyValueBean.setSelect(false);
            }

            // Each grid is rebound with its own category type so that later taps route to the
            // right draft list.
            moreLeftAdapter.setList(mMoreFilterTypeList);
            moreLeftAdapter.notifyDataSetChanged();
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
            moreRightSourceAdapter.setList(mMoreSourceList, 6);
            moreRightSourceAdapter.notifyDataSetChanged();
        });

        // from = 1 marks the confirm button: moreConfirm also closes the panels and fires
        // OnClickConfirmListener.
        mTextConfirmMore.setOnClickListener(v -> {
            moreConfirm(1);
        });

        // ---------------------------------------- 筛选点击事件 ----------------------------------------

        mRlAreaInfoLayout.setOnClickListener(v -> {
            // Tapping the bare part of the open area panel closes everything. Draft edits are left
            // uncommitted and are replaced from the committed state the next time the tab opens.
            showFilterStatus(1, false, true);
            hiddenAllLayout();
        });
        // An empty listener makes the content block consume taps, so they do not fall through to
        // the close-on-tap container.
        mLLAreaInfoLayout.setOnClickListener(v -> {

        });

        // Toggles the area panel. Opening it restores the draft from the committed state: source
        // mode, the parent's child list with committed ids ticked, and middle badges. Other open
        // panels are then closed, with their titles restyled.
        mRlAreaTitleLayout.setOnClickListener(v -> {
            // isShown is true only while the panel and its ancestors are visible, so the same tap
            // both opens and closes.
            if (mRlAreaInfoLayout.isShown()) {
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
                open525();
            } else {
                mRlAreaInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(1, true, false);
                open526();
                // 初始数据
                areaTypeSelectTemp = areaTypeSelect;
                setAreaFilter(areaTypeSelectTemp);
                // With no committed parent the child column is emptied and hidden, because it only
                // makes sense under a chosen parent.
                if (TextUtils.equals(areaMiddleSelectId, "0")) { // 什么也没有选
                    areaRightAdapter.setList(new ArrayList<>());
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(GONE);
                } else {
                    // The draft child ids are reloaded from the committed list, so edits left over
                    // from a panel closed without confirm are dropped.
                    mAreaRightSelectListTemp.clear();
                    mAreaRightSelectListTemp.addAll(mAreaRightSelectList);
                    // mAreaRightList is reassigned to the committed parent's own child list, so
                    // the ticks set below land on the shared entities.
                    if (areaTypeSelect == 1) { // 区域
                        for (int i = 0; i < mAreaList.size(); i++) {
                            AreaParentEntity areaParentEntity = mAreaList.get(i);
                            if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                                mAreaRightList = areaParentEntity.getChild();
                            }
                        }
                    } else if (areaTypeSelect == 2) { // 地铁
                        for (int i = 0; i < mSubwayList.size(); i++) {
                            AreaParentEntity areaParentEntity = mSubwayList.get(i);
                            if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                                mAreaRightList = areaParentEntity.getChild();
                            }
                        }
                    }

                    // Flags are cleared first and then set for each committed id. With nothing
                    // committed every flag stays cleared.
                    if (mAreaRightSelectList.size() > 0) { // 有数据
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                            areaChildEntity.setSelect(false);
                        }
                        for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                            String s = mAreaRightSelectList.get(i);
                            for (int j = 0; j < mAreaRightList.size(); j++) {
                                AreaChildEntity areaChildEntity = mAreaRightList.get(j);
                                if (TextUtils.equals(s, areaChildEntity.getId())) {
                                    areaChildEntity.setSelect(true);
                                }
                            }
                        }
                    } else { // 无数据
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                            areaChildEntity.setSelect(false);
                        }
                    }

                    areaRightAdapter.setList(mAreaRightList);
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(VISIBLE);
                }
                // The draft parent is reset only after the child list is built, so both columns
                // reflect the same committed parent.
                areaMiddleSelectIdTemp = areaMiddleSelectId;
                // 根据已确认的选择刷新中间列表的选中数量
                setAreaMiddleSelectNumClickTitle(areaTypeSelect);
                if (areaTypeSelect == 1) {
                    areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectId);
                } else if (areaTypeSelect == 2) {
                    areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectId);
                }
                areaMiddleAdapter.notifyDataSetChanged();
            }

            // Only one panel is meant to be open at a time; each open one is hidden and its title
            // shown in its closed, committed style.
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

        // Same close-on-bare-tap behaviour as the area panel, applied to the rent panel.
        mRlRentalInfoLayout.setOnClickListener(v -> {
            showFilterStatus(2, false, true);
            hiddenAllLayout();
        });
        mLLRentalInfoLayout.setOnClickListener(v -> {

        });

        // Toggles the rent panel. Opening it reloads the draft id from the committed one and
        // restores the matching boxes or the list highlight.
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
                // 初始数据
                mRentalSelectIdTemp = mRentalSelectId;
                // In custom mode only non-empty stored bounds are written back into the boxes.
                if (TextUtils.isEmpty(mRentalSelectIdTemp)) { // 自定义的
                    if (!TextUtils.isEmpty(minRental)) {
                        mEditLowPrice.setText(minRental);
                    }
                    if (!TextUtils.isEmpty(maxRental)) {
                        mEditHighPrice.setText(maxRental);
                    }
                } else {
                    // With a list item committed, the stored custom bounds are erased along with
                    // the boxes, so list mode never carries a range.
                    minRental = "";
                    maxRental = "";
                    mEditLowPrice.setText("");
                    mEditHighPrice.setText("");
                }
                // The highlight comes from the committed id, which equals the draft just loaded.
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

        // Same close-on-bare-tap behaviour, applied to the room panel.
        mRlTypeInfoLayout.setOnClickListener(v -> {
            showFilterStatus(3, false, true);
            hiddenAllLayout();
        });
        mLLTypeInfoLayout.setOnClickListener(v -> {

        });

        // Toggles the room panel. Unlike the other tabs, the draft restore below runs on both
        // opening and closing taps, rebuilding mode, ids, boxes and flags from the committed
        // state.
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

            // 初始数据
            if (houseTypeSelectTemp == 0) {
                // A draft mode of 0 (the initial value, or after clearAllData) sets both the draft
                // and the committed mode to whole rent, so the panel always shows a mode.
                houseTypeSelectTemp = 1;
                houseTypeSelect = 1;
            }
            // Styles the mode buttons from the committed mode; as a side effect this rewrites
            // houseTypeSelectTemp to the same value.
            selectHouseRentType(houseTypeSelect);
            mHouseTypeSelectListTemp.clear();
            // An empty committed list means 不限 or the custom range, so the draft gets "0" when no
            // range is stored, and the stored bounds return to the boxes. Otherwise the committed
            // ids are copied and the custom range is cleared.
            if (mHouseTypeSelectList.size() == 0) {
                if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    mHouseTypeSelectListTemp.add("0");
                }
                // 自定义
                if (!TextUtils.isEmpty(minHouseType)) {
                    mEditMinHouseType.setText(minHouseType);
                }
                if (!TextUtils.isEmpty(maxHouseType)) {
                    mEditMaxHouseType.setText(maxHouseType);
                }
                mTextWholeRent.setText("整租");
                mTextJointRent.setText("合租");
            } else {
                mHouseTypeSelectListTemp.addAll(mHouseTypeSelectList);
                minHouseType = "";
                maxHouseType = "";
                mEditMinHouseType.setText("");
                mEditMaxHouseType.setText("");
            }

            // Room flags are rebuilt from committed ids. With nothing committed only 不限 is
            // flagged, unless a custom range is stored.
            if (mHouseTypeSelectList.size() > 0) { // 有数据
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mHouseTypeList.get(i);
                    keyValueBean.setSelect(false);
                }

                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String s = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        KeyValueBean keyValueBean = mHouseTypeList.get(j);
                        if (TextUtils.equals(s, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else { // 无数据
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mHouseTypeList.get(i);
                    if (TextUtils.equals(keyValueBean.getId(), "0") && mHouseTypeSelectListTemp.size() > 0) {
                        keyValueBean.setSelect(true);
                    } else {
                        keyValueBean.setSelect(false);
                    }
                }
            }

            // Refreshes the count on the active mode button from the draft just rebuilt, for
            // example "整租(1)" when the draft is ["0"].
            updateSelectionDisplay();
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

        // Same close-on-bare-tap behaviour, applied to the "more" panel.
        mRlMoreInfoLayout.setOnClickListener(v -> {
            showFilterStatus(4, false, true);
            hiddenAllLayout();
        });
        mLLMoreInfoLayout.setOnClickListener(v -> {

        });

        // Toggles the "more" panel. On either tap it copies all six committed lists into their
        // drafts, rebuilds every grid's flags, refreshes the left badges and rebinds all six
        // grids.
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

            // 初始数据
            mMoreSourceSelectListTemp.clear();
            // Copies are made rather than shared, so draft taps leave the committed lists
            // untouched until confirm.
            mMoreSourceSelectListTemp.addAll(mMoreSourceSelectList);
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

            // Each category uses the same pattern: clear every flag, then set the flag on options
            // whose id appears in the committed list. With an empty committed list the flags are
            // only cleared.
            if (mMoreSourceSelectList.size() > 0) { // 来源
                for (int i = 0; i < mMoreSourceList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreSourceList.get(i);
                    keyValueBean.setSelect(false);
                }

                for (int i = 0; i < mMoreSourceSelectList.size(); i++) {
                    String s = mMoreSourceSelectList.get(i);
                    for (int j = 0; j < mMoreSourceList.size(); j++) {
                        KeyValueBean keyValueBean = mMoreSourceList.get(j);
                        if (TextUtils.equals(s, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreSourceList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreSourceList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            if (mMoreTypeSelectList.size() > 0) { // 类型
                for (int i = 0; i < mMoreTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreTypeList.get(i);
                    keyValueBean.setSelect(false);
                }

                for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                    String s = mMoreTypeSelectList.get(i);
                    for (int j = 0; j < mMoreTypeList.size(); j++) {
                        KeyValueBean keyValueBean = mMoreTypeList.get(j);
                        if (TextUtils.equals(s, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreTypeList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            if (mMoreFeatureSelectList.size() > 0) { // 特色
                for (int i = 0; i < mMoreFeatureList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFeatureList.get(i);
                    keyValueBean.setSelect(false);
                }

                for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                    String s = mMoreFeatureSelectList.get(i);
                    for (int j = 0; j < mMoreFeatureList.size(); j++) {
                        KeyValueBean keyValueBean = mMoreFeatureList.get(j);
                        if (TextUtils.equals(s, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreFeatureList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFeatureList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            if (mMoreFloorSelectList.size() > 0) { // 楼层
                for (int i = 0; i < mMoreFloorList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFloorList.get(i);
                    keyValueBean.setSelect(false);
                }

                for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                    String s = mMoreFloorSelectList.get(i);
                    for (int j = 0; j < mMoreFloorList.size(); j++) {
                        KeyValueBean keyValueBean = mMoreFloorList.get(j);
                        if (TextUtils.equals(s, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreFloorList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFloorList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            if (mMoreOrientationSelectList.size() > 0) {
                for (int i = 0; i < mMoreOrientationList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreOrientationList.get(i);
                    keyValueBean.setSelect(false);
                }

                for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                    String s = mMoreOrientationSelectList.get(i);
                    for (int j = 0; j < mMoreOrientationList.size(); j++) {
                        KeyValueBean keyValueBean = mMoreOrientationList.get(j);
                        if (TextUtils.equals(s, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreOrientationList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreOrientationList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            if (mMoreFitmentSelectList.size() > 0) { // 装修
                for (int i = 0; i < mMoreFitmentList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFitmentList.get(i);
                    keyValueBean.setSelect(false);
                }

                for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                    String s = mMoreFitmentSelectList.get(i);
                    for (int j = 0; j < mMoreFitmentList.size(); j++) {
                        KeyValueBean keyValueBean = mMoreFitmentList.get(j);
                        if (TextUtils.equals(s, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreFitmentList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFitmentList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            // Badges are taken from the committed counts, which equal the drafts just loaded.
            refreshMoreLeftSelectNum();

            // Rebinding also sets each adapter's category type, so taps in each grid update the
            // matching draft list.
            moreRightSourceAdapter.setList(mMoreSourceList, 6);
            moreRightSourceAdapter.notifyDataSetChanged();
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

            if (mRlSortInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlSortInfoLayout.setVisibility(GONE);
            }
        });

        // Same close-on-bare-tap behaviour, applied to the sort panel.
        mRlSortInfoLayout.setOnClickListener(v -> {
            showFilterStatus(5, false, true);
            hiddenAllLayout();
        });
        // Toggles the sort panel after closing the others. Sort has no draft, so the list is just
        // rebound and highlights mSelectSortId.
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
            // This bind passes the downloaded mSortList to the adapter; until the first tap it
            // keeps its initial empty list.
            sortAdapter.setList(mSortList);
            sortAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Rebuilds middle badges from the committed area for the given source list. Every parent is
     * zeroed, then the committed parent shows its committed child count. Example: parent 7 with
     * ["12","15"] gets "2", and with ["0"] it gets "0".
     */
    private void setAreaMiddleSelectNumClickTitle(int type) {
        if (type == 1) {
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity areaParentEntity = mAreaList.get(i);
                // Zeroing every parent first removes badges left by draft taps in a panel that was
                // closed without confirm.
                areaParentEntity.setSelect_num("0");
                if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        areaParentEntity.setSelect_num("0");
                    } else {
                        // A lone "0" child is the whole-parent choice and shows no badge.
                        if (mAreaRightSelectList.size() == 1 &&
                                TextUtils.equals(mAreaRightSelectList.get(0), "0")) { // 不限
                            areaParentEntity.setSelect_num("0");
                        } else {
                            areaParentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                        }
                    }
                }
            }
        } else if (type == 2) {
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity areaParentEntity = mSubwayList.get(i);
                areaParentEntity.setSelect_num("0");
                if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        areaParentEntity.setSelect_num("0");
                    } else {
                        if (mAreaRightSelectList.size() == 1 &&
                                TextUtils.equals(mAreaRightSelectList.get(0), "0")) { // 不限
                            areaParentEntity.setSelect_num("0");
                        } else {
                            areaParentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the draft source and styles the two buttons. The selected one is drawn with a 1.2 px
     * FILL_AND_STROKE paint, a bold look, plus the theme colour on a light background. Any type
     * other than 1 or 2 sets the draft but leaves the styling unchanged.
     */
    private void setAreaFilter(int type) {
        areaTypeSelectTemp = type;
        TextPaint areaPaint = mTextAreaBtn.getPaint();
        TextPaint subwayPaint = mTextSubwayBtn.getPaint();

        if (type == 1) {
            // The paint object belongs to the TextView, so its style persists until the next call
            // switches it back to FILL.
            areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            areaPaint.setStrokeWidth(1.2F);
            subwayPaint.setStyle(Paint.Style.FILL);

            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, textViewColor));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (type == 2) {
            areaPaint.setStyle(Paint.Style.FILL);
            subwayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            subwayPaint.setStrokeWidth(1.2F);

            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, textViewColor));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
        }
    }

    /**
     * Switches the rent draft to custom mode: the list highlight is removed and the typed boxes
     * decide the range.
     */
    private void clearRentalSelect() {
        mRentalSelectIdTemp = "";
        rentalAdapter.setList(mRentalList, "");
        rentalAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the room draft and clears every flag, including 不限, leaving custom range mode. The
     * draft rent mode is not touched.
     */
    private void clearHouseSelect() {
        mHouseTypeSelectListTemp.clear();
        for (int i = 0; i < mHouseTypeList.size(); i++) {
            KeyValueBean keyValueBean = mHouseTypeList.get(i);
            keyValueBean.setSelect(false);
        }
        houseTypeAdapter.setList(mHouseTypeList);
        houseTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the draft mode and styles the two mode buttons. 1 highlights whole rent, 2 joint
     * rent, and any other value draws both plain.
     */
    private void selectHouseRentType(int type) {
        houseTypeSelectTemp = type;
        TextPaint wholeRentPaint = mTextWholeRent.getPaint();
        TextPaint jointRentPaint = mTextJointRent.getPaint();

        if (type == 1) {
            wholeRentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            wholeRentPaint.setStrokeWidth(1.2F);
            jointRentPaint.setStyle(Paint.Style.FILL);

            mTextWholeRent.setTextColor(ContextCompat.getColor(mContext, textViewColor));
            mTextWholeRent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            mTextJointRent.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextJointRent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (type == 2) {
            wholeRentPaint.setStyle(Paint.Style.FILL);
            jointRentPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            jointRentPaint.setStrokeWidth(1.2F);

            mTextWholeRent.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextWholeRent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mTextJointRent.setTextColor(ContextCompat.getColor(mContext, textViewColor));
            mTextJointRent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            // Mode 0 and unexpected values leave both buttons unhighlighted.
            wholeRentPaint.setStyle(Paint.Style.FILL);
            jointRentPaint.setStyle(Paint.Style.FILL);

            mTextWholeRent.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextWholeRent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mTextJointRent.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextJointRent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
    }

    /**
     * Styles tab title 1 to 5. An open panel (isOpen) gets the theme colour and up arrow.
     * Otherwise a title still showing its default label gets the dark colour and neutral arrow,
     * and any other text gets the theme colour and theme down arrow. isSelect only skips the
     * isOpen check.
     */
    private void showFilterStatus(int position, boolean isOpen, boolean isSelect) {
        // Titles are judged by text: area accepts 区域 or 不限, rent 租金, room 户型, more 更多, and sort 排序
        // or 默认排序. Code that sets other default text on a title must keep these exact strings.
        if (position == 1) {
            String areaStr = mTextAreaTitle.getText().toString();
            // With isSelect true the style is always the committed one, even if isOpen is passed
            // as true.
            if (isSelect) { // 最后点击的结果
                if (TextUtils.equals(areaStr, "不限") || TextUtils.equals(areaStr, "区域")) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                // Example: tapping the rent title to open gives the up arrow in the theme colour;
                // tapping it again to close with title "1000元以上" keeps the theme colour with the
                // down arrow.
                if (isOpen) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(areaStr, "不限") || TextUtils.equals(areaStr, "区域")) {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (position == 2) {
            String rentalStr = mTextRentalTitle.getText().toString();
            if (isSelect) { // 最后点击的结果
                if (TextUtils.equals(rentalStr, "租金")) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isOpen) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(rentalStr, "租金")) {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (position == 3) {
            String typeStr = mTextTypeTitle.getText().toString();
            if (isSelect) { // 最后点击的结果
                if (TextUtils.equals(typeStr, "户型")) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isOpen) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(typeStr, "户型")) {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (position == 4) {
            String more = mTextMoreTitle.getText().toString();
            if (isSelect) { // 最后点击的结果
                if (TextUtils.equals(more, "更多")) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isOpen) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(more, "更多")) {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (position == 5) {
            String sort = mTextSortTitle.getText().toString();
            if (isSelect) { // 最后点击的结果
                // Sort treats both 排序 and 默认排序 as the default label; the sort adapter itself only
                // ever writes 排序 for id "0".
                if (TextUtils.equals(sort, "排序") || TextUtils.equals(sort, "默认排序")) {
                    Logger.e("排序11");
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    Logger.e("排序22");
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isOpen) {
                    Logger.e("排序33");
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(sort, "排序") || TextUtils.equals(sort, "默认排序")) {
                        Logger.e("排序44");
                        mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        Logger.e("排序55");
                        mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        }
    }

    /**
     * Hides all five panels at once and reports 525 to the OnSoftKeyClickListener. Confirm
     * handlers, sort taps and closeAllView call it.
     */
    private void hiddenAllLayout() {
        mRlAreaInfoLayout.setVisibility(GONE);
        mRlRentalInfoLayout.setVisibility(GONE);
        mRlTypeInfoLayout.setVisibility(GONE);
        mRlMoreInfoLayout.setVisibility(GONE);
        mRlSortInfoLayout.setVisibility(GONE);

        // The value 525 is also what open525 sends when a title tap closes a panel; 526 is sent
        // when one opens.
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * Sends 526 to the listener when a title tap opens a panel.
     */
    private void open526() {
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(526);
        }
    }

    /**
     * Public so the host can send the same 525 signal that closing a panel sends.
     */
    public void open525() {
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    // ---------------------------------------- 获取数据模块 ----------------------------------------

    private void getOptionData() {
        // Posts once from the constructor and replaces the option lists in the callback, so every
        // list stays empty until the response arrives.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/login/sysoption",
                RequestMethod.POST);
        // A TreeMap orders the form parameters by key; only param_list is sent.
        Map<String, String> map = new TreeMap<>();
        // The comma-separated keys name the eleven option lists to fetch, and SystemOptionEntity
        // exposes a getter for each one used below.
        String paramList = "district_list_app," +

                "subway_list_app," +

                "rule_rent_price," +

                "rule_bedroom," +

                "house_rent_label," +

                "house_floor_type," +

                "house_oriented," +

                "house_use_type," +

                "house_decoration," +

                "house_rent_source," +

                "house_rent_order";

        map.put("param_list", paramList);

        // The callback arguments after the listener are passed through to HttpServer as they
        // stand.
        HttpServer.getInstance().add(baseActivity, request, map, (what, response) -> {
            // isErrcode returns the parsed body, or null for a failed request, so nothing below
            // runs on failure and the lists stay empty.
            Object object = baseActivity.isErrcode("租房筛选数据接口", what, response.get());
            if (object != null && object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                // The JSON object is turned back into text and mapped onto SystemOptionEntity with
                // the activity's shared Gson.
                SystemOptionEntity optionEntity = baseActivity.gson.fromJson(jsonObject.toString(),
                        SystemOptionEntity.class);
                if (optionEntity != null) {
                    // The fields are reassigned to the parsed lists, so the adapters, which were
                    // given the old lists, see the new data only after their next setList call.
                    mAreaList = optionEntity.getDistrict_list_app();
                    mSubwayList = optionEntity.getSubway_list_app();
                    mRentalList = optionEntity.getRule_rent_price();
                    mHouseTypeList = optionEntity.getRule_bedroom();
                    mSortList = optionEntity.getHouse_rent_order();
                    mMoreSourceList = optionEntity.getHouse_rent_source();

                    // The synthetic 不限 entry with id "0" goes to index 0 so it appears first in
                    // the room grid and can act as the exclusive choice in HouseTypeAdapter.
                    if (mHouseTypeList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("0");
                        keyValueBean.setTitle("不限");
                        mHouseTypeList.add(0, keyValueBean);
                    }

                    // Categories are appended to the left column in the fixed order source, type,
                    // feature, floor, orientation, fitment. A category with no options gets no
                    // left entry, and its header and grid are hidden.
                    if (mMoreSourceList.size() > 0) { // 来源
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("6");
                        keyValueBean.setTitle("来源");
                        mMoreFilterTypeList.add(keyValueBean);
                        mTextMoreSource.setVisibility(VISIBLE);
                        mRecyclerMoreSource.setVisibility(VISIBLE);
                    } else {
                        mTextMoreSource.setVisibility(GONE);
                        mRecyclerMoreSource.setVisibility(GONE);
                    }

                    // The remaining five categories follow the source pattern, each tagged with
                    // its type id "1" to "5".
                    mMoreTypeList = optionEntity.getHouse_use_type();
                    if (mMoreTypeList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("1");
                        keyValueBean.setTitle("类型");
                        mMoreFilterTypeList.add(keyValueBean);
                        mTextMoreType.setVisibility(VISIBLE);
                        mRecyclerMoreType.setVisibility(VISIBLE);
                    } else {
                        mTextMoreType.setVisibility(GONE);
                        mRecyclerMoreType.setVisibility(GONE);
                    }

                    mMoreFeatureList = optionEntity.getHouse_rent_label();
                    if (mMoreFeatureList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("2");
                        keyValueBean.setTitle("特色");
                        mMoreFilterTypeList.add(keyValueBean);
                        mTextMoreFeature.setVisibility(VISIBLE);
                        mRecyclerMoreFeature.setVisibility(VISIBLE);
                    } else {
                        mTextMoreFeature.setVisibility(GONE);
                        mRecyclerMoreFeature.setVisibility(GONE);
                    }
                    mMoreFloorList = optionEntity.getHouse_floor_type();
                    if (mMoreFloorList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("3");
                        keyValueBean.setTitle("楼层");
                        mMoreFilterTypeList.add(keyValueBean);
                        mTextMoreFloor.setVisibility(VISIBLE);
                        mRecyclerMoreFloor.setVisibility(VISIBLE);
                    } else {
                        mTextMoreFloor.setVisibility(GONE);
                        mRecyclerMoreFloor.setVisibility(GONE);
                    }

                    mMoreOrientationList = optionEntity.getHouse_oriented();
                    if (mMoreOrientationList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("4");
                        keyValueBean.setTitle("朝向");
                        mMoreFilterTypeList.add(keyValueBean);
                        mTextMoreOrientation.setVisibility(VISIBLE);
                        mRecyclerMoreOrientation.setVisibility(VISIBLE);
                    } else {
                        mTextMoreOrientation.setVisibility(GONE);
                        mRecyclerMoreOrientation.setVisibility(GONE);
                    }

                    mMoreFitmentList = optionEntity.getHouse_decoration();
                    if (mMoreFitmentList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("5");
                        keyValueBean.setTitle("装修");
                        mMoreFilterTypeList.add(keyValueBean);
                        mTextMoreFitment.setVisibility(VISIBLE);
                        mRecyclerMoreFitment.setVisibility(VISIBLE);
                    } else {
                        mTextMoreFitment.setVisibility(GONE);
                        mRecyclerMoreFitment.setVisibility(GONE);
                    }

                    Logger.e("来源选中4 = 接口成功");
                    // Reached only after every list above is assigned, so a listener reacting to
                    // onFilterSuccess finds the option data in place.
                    onApiCallSuccess("接口成功");
                }
            }
        }, 24, false, false, null, null);
    }

    // ---------------------------------------- 租房筛选模块 ----------------------------------------

    private void updateSelectionDisplay() {
        // Shows the draft id count on the active mode button; the other button is left alone.
        // Example: joint mode with draft ["2","3"] gives "合租(2)", and an empty draft shows the
        // plain label. Mode 0 changes nothing.
        if (houseTypeSelectTemp == 1) {
            if (mHouseTypeSelectListTemp.size() == 0) {
                mTextWholeRent.setText("整租");
            } else {
                mTextWholeRent.setText("整租(" + mHouseTypeSelectListTemp.size() + ")");
            }
        } else if (houseTypeSelectTemp == 2) {
            if (mHouseTypeSelectListTemp.size() == 0) {
                mTextJointRent.setText("合租");
            } else {
                mTextJointRent.setText("合租(" + mHouseTypeSelectListTemp.size() + ")");
            }
        }
    }

    // ---------------------------------------- 更多筛选模块 ----------------------------------------

    private void moreConfirm(int from) {
        // Commits all six "more" drafts and builds the title. from = 1 (confirm button) also
        // closes the panels and fires OnClickConfirmListener; from = 2 (setMoreFeatureSelect,
        // setMoreSourceSelect) only updates the title and style.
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
        mMoreSourceSelectList.clear();
        mMoreSourceSelectList.addAll(mMoreSourceSelectListTemp);
        Logger.e("来源选中1 = " + new Gson().toJson(mMoreSourceSelectList));

        // The title count is the sum over all six committed lists, so two types plus one floor
        // give 3.
        int selectNum = mMoreTypeSelectList.size() + mMoreFeatureSelectList.size() + mMoreFloorSelectList.size() +
                mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size() + mMoreSourceSelectList.size();
        StringBuilder stringBuilder = new StringBuilder();
        // Options matching committed ids get their flag set and their titles collected, each
        // followed by a comma. Flags are only set here, never cleared; tapping the more title
        // rebuilds them fully.
        for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
            String s = mMoreTypeSelectList.get(i);
            for (int j = 0; j < mMoreTypeList.size(); j++) {
                KeyValueBean keyValueBean = mMoreTypeList.get(j);
                if (TextUtils.equals(s, keyValueBean.getId())) {
                    keyValueBean.setSelect(true);
                    stringBuilder.append(keyValueBean.getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
            String s = mMoreFeatureSelectList.get(i);
            for (int j = 0; j < mMoreFeatureList.size(); j++) {
                KeyValueBean keyValueBean = mMoreFeatureList.get(j);
                if (TextUtils.equals(s, keyValueBean.getId())) {
                    keyValueBean.setSelect(true);
                    stringBuilder.append(keyValueBean.getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
            String s = mMoreFloorSelectList.get(i);
            for (int j = 0; j < mMoreFloorList.size(); j++) {
                KeyValueBean keyValueBean = mMoreFloorList.get(j);
                if (TextUtils.equals(s, keyValueBean.getId())) {
                    keyValueBean.setSelect(true);
                    stringBuilder.append(keyValueBean.getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
            String s = mMoreOrientationSelectList.get(i);
            for (int j = 0; j < mMoreOrientationList.size(); j++) {
                KeyValueBean keyValueBean = mMoreOrientationList.get(j);
                if (TextUtils.equals(s, keyValueBean.getId())) {
                    keyValueBean.setSelect(true);
                    stringBuilder.append(keyValueBean.getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
            String s = mMoreFitmentSelectList.get(i);
            for (int j = 0; j < mMoreFitmentList.size(); j++) {
                KeyValueBean keyValueBean = mMoreFitmentList.get(j);
                if (TextUtils.equals(s, keyValueBean.getId())) {
                    keyValueBean.setSelect(true);
                    stringBuilder.append(keyValueBean.getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreSourceSelectList.size(); i++) {
            String s = mMoreSourceSelectList.get(i);
            for (int j = 0; j < mMoreSourceList.size(); j++) {
                KeyValueBean keyValueBean = mMoreSourceList.get(j);
                if (TextUtils.equals(s, keyValueBean.getId())) {
                    keyValueBean.setSelect(true);
                    stringBuilder.append(keyValueBean.getTitle()).append(",");
                }
            }
        }
        Logger.e("来源选中2 = " + stringBuilder);
        Logger.e("来源选中3 = " + new Gson().toJson(mMoreSourceList));

        // Example: one feature id whose option is titled A gives the title "A" with the trailing
        // comma cut off, while three ids in total give "更多(3)".
        if (selectNum == 0) {
            mTextMoreTitle.setText("更多");
        } else if (selectNum == 1) {
            // If the single id matches no option, no title is collected and the count form "更多(1)"
            // is used instead.
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                mTextMoreTitle.setText("更多(1)");
            } else {
                mTextMoreTitle.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 1));
            }
        } else {
            mTextMoreTitle.setText("更多(" + selectNum + ")");
        }
        // The programmatic path (from = 2) leaves the panels and the confirm listener alone.
        if (from == 1) {
            hiddenAllLayout();

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        }
        // Runs after the title is set, because the style depends on whether the text is still 更多.
        showFilterStatus(4, false, true);

        Logger.e("更多确定：类型 = " + mMoreTypeSelectList.toString() + "&&特色 = " + mMoreFeatureSelectList.toString() +
                "&&楼层 = " + mMoreFloorSelectList.toString() + "&&朝向 = " + mMoreOrientationSelectList.toString() +
                "&&装修 = " + mMoreFitmentSelectList.toString() + "&&来源 = " + mMoreSourceSelectList.toString());
    }

    /**
     * Left column of the more panel. Each row shows a category name and an optional "(n)" badge,
     * the row matching moreLeftSelectId is highlighted, and tapping a row highlights it and
     * scrolls the right pane to that section.
     */
    private class MoreLeftAdapter extends RecyclerView.Adapter<MoreLeftHolder> {
        /**
         * Holds the list reference it is given; setList does not notify, so each caller follows it
         * with notifyDataSetChanged.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public MoreLeftHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_left_layout, viewGroup, false);
            return new MoreLeftHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreLeftHolder filterViewHolder, int position) {
            if (mChildList != null) {
                KeyValueBean sChild = mChildList.get(position);
                if (sChild != null) {
                    filterViewHolder.mTextTitle.setText(sChild.getTitle());
                    // The badge is hidden for "0", which refreshMoreLeftList and
                    // refreshMoreLeftSelectNum write when a category has no ids.
                    if (!TextUtils.equals(sChild.getSelect_num(), "0")) {
                        filterViewHolder.mTextSelectNum.setText("(" + sChild.getSelect_num() + ")");
                        filterViewHolder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mTextSelectNum.setVisibility(VISIBLE);
                    } else {
                        filterViewHolder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint titlePaint = filterViewHolder.mTextTitle.getPaint();
                    TextPaint numPaint = filterViewHolder.mTextSelectNum.getPaint();
                    // The highlight follows the shared moreLeftSelectId, which the scroll listener
                    // also changes, so both paths show the same row.
                    if (TextUtils.equals(moreLeftSelectId, sChild.getId())) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2F);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2F);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        filterViewHolder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext,
                                R.color.aECF0F5));
                    }

                    // sChild is captured per bind, so each listener reads the id of the row it was
                    // bound to even after the holder is reused.
                    filterViewHolder.mLLItemLayout.setOnClickListener(v -> {
                        String id = sChild.getId();
                        if (!TextUtils.equals(moreLeftSelectId, id)) {
                            moreLeftSelectId = id;
                            moreLeftAdapter.notifyDataSetChanged();
                        }

                        // Scrolls even when the tapped row was already highlighted, so a second
                        // tap jumps back to that section's header.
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
     * Writes the draft count of one category onto the left entry whose id is that type as a
     * string, then rebinds the column. Example: type 3 with two draft floors gives entry "3" the
     * badge "(2)".
     */
    private void refreshMoreLeftList(int type) {
        int num = 0;
        if (type == 1) {
            num = mMoreTypeSelectListTemp.size();
        } else if (type == 2) {
            num = mMoreFeatureSelectListTemp.size();
        } else if (type == 3) {
            num = mMoreFloorSelectListTemp.size();
        } else if (type == 4) {
            num = mMoreOrientationSelectListTemp.size();
        } else if (type == 5) {
            num = mMoreFitmentSelectListTemp.size();
        } else if (type == 6) {
            num = mMoreSourceSelectListTemp.size();
        }

        // Entries are matched by id, not position, because categories with no options are missing
        // from the left list.
        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), String.valueOf(type))) {
                    keyValueBean.setSelect_num(String.valueOf(num));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Same as refreshMoreLeftList but for all six categories at once, using the committed counts;
     * it is called when the more tab opens.
     */
    private void refreshMoreLeftSelectNum() {
        int sourceNum = mMoreSourceSelectList.size();
        int typeNum = mMoreTypeSelectList.size();
        int featureNum = mMoreFeatureSelectList.size();
        int floorNum = mMoreFloorSelectList.size();
        int orientationNum = mMoreOrientationSelectList.size();
        int fitmentNum = mMoreFitmentSelectList.size();

        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), "1")) {
                    keyValueBean.setSelect_num(String.valueOf(typeNum));
                } else if (TextUtils.equals(keyValueBean.getId(), "2")) {
                    keyValueBean.setSelect_num(String.valueOf(featureNum));
                } else if (TextUtils.equals(keyValueBean.getId(), "3")) {
                    keyValueBean.setSelect_num(String.valueOf(floorNum));
                } else if (TextUtils.equals(keyValueBean.getId(), "4")) {
                    keyValueBean.setSelect_num(String.valueOf(orientationNum));
                } else if (TextUtils.equals(keyValueBean.getId(), "5")) {
                    keyValueBean.setSelect_num(String.valueOf(fitmentNum));
                } else if (TextUtils.equals(keyValueBean.getId(), "6")) {
                    keyValueBean.setSelect_num(String.valueOf(sourceNum));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Scrolls the right pane so the header for left id "1" to "6" sits at the top of the viewport;
     * unknown ids do nothing.
     */
    private void scrollViewMore(String id) {
        if (TextUtils.equals(id, "1")) {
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
            mNestedScrollView.scrollTo(0, mTextMoreSource.getTop());
        }
    }

    /**
     * Keeps the left highlight in step with manual scrolling. When scrollY enters a band just
     * below a section header, that category becomes highlighted; between bands the highlight stays
     * where it was.
     */
    private void scrollViewToChangeLeft() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Checks run in order and the first match wins. For type, feature, floor,
                // orientation and fitment the band runs from the header's top to 10 dp below it,
                // converted through Q.dip2px.
                if (scrollY >= mTextMoreSource.getTop() &&
                        scrollY < Q.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==来源");
                    moreLeftSelectId = "6";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreType.getTop() &&
                        scrollY < (mTextMoreType.getTop() + Q.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==类型");
                    moreLeftSelectId = "1";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFeature.getTop() &&
                        scrollY < (mTextMoreFeature.getTop() + Q.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==特色");
                    moreLeftSelectId = "2";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFloor.getTop() &&
                        scrollY < (mTextMoreFloor.getTop() + Q.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==楼层");
                    moreLeftSelectId = "3";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreOrientation.getTop() &&
                        scrollY < (mTextMoreOrientation.getTop() + Q.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==朝向");
                    moreLeftSelectId = "4";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFitment.getTop() &&
                        scrollY < (mTextMoreFitment.getTop() + Q.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==装修");
                    moreLeftSelectId = "5";
                    onScrollStopped();
                }
            }

            // Rebinds the left column so the changed moreLeftSelectId shows; it runs on each
            // scroll event that lands in a band.
            private void onScrollStopped() {
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Row views of the left column, looked up once per holder.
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
     * One adapter class serves all six "more" grids; its type (1 to 6) selects which draft list a
     * tap edits and which adapter gets rebound. Taps toggle multiple choices with no exclusive
     * option.
     */
    private class MoreRightAdapter extends RecyclerView.Adapter<MoreRightHolder> {
        /**
         * Set through setList. Reset, open and tap handlers always pass the same type for a given
         * grid, so the routing stays fixed.
         */
        private int type;
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> mChildList, int type) {
            this.mChildList = mChildList;
            this.type = type;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, viewGroup, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder filterViewHolder, int position) {
            if (mChildList != null) {
                KeyValueBean sChild = mChildList.get(position);
                if (sChild != null) {
                    filterViewHolder.mTextTitle.setText(sChild.getTitle());

                    TextPaint paint = filterViewHolder.mTextTitle.getPaint();
                    // The bean's select flag, not the draft list, decides the drawing; every
                    // handler that changes a draft also updates the matching flags.
                    if (sChild.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mTextTitle.setBackgroundResource(selectBackgroundResource);
                        filterViewHolder.mImgSelect.setImageResource(selectImgMipmap1);
                        filterViewHolder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        filterViewHolder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        filterViewHolder.mImgSelect.setVisibility(GONE);
                    }

                    // Toggles the flag and the draft id together, rebinds this category's grid,
                    // then updates its left badge from the new draft size. Example: a second floor
                    // tapped with one already chosen makes the floor badge "(2)".
                    filterViewHolder.mLLItemLayout.setOnClickListener(v -> {
                        String id = sChild.getId();
                        if (sChild.isSelect()) {
                            sChild.setSelect(false);
                            setSelectList(id, false);
                        } else {
                            sChild.setSelect(true);
                            setSelectList(id, true);
                        }
                        // Rebinding by type reuses the field adapter for that category, which is
                        // this same adapter instance.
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
                            moreRightSourceAdapter.setList(mMoreSourceList, 6);
                            moreRightSourceAdapter.notifyDataSetChanged();
                        }

                        // Updates the badge from the draft, so the left column shows uncommitted
                        // picks while the panel is open.
                        refreshMoreLeftList(type);
                    });
                }
            }
        }

        /**
         * Adds or removes an id in the draft list of this adapter's type. The flag check in the
         * tap handler means an id is only added while unflagged, so it is not added twice.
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
                    mMoreSourceSelectListTemp.add(id);
                }
            } else {
                // List.remove(Object) is chosen because id is a String, so the first equal entry
                // is removed rather than an index.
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
                    mMoreSourceSelectListTemp.remove(id);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Shared cell holder for the "more", rent and room grids, which all inflate the same item
     * layout.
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

    // ------------------------------ 排序 ------------------------------

    private class SortAdapter extends RecyclerView.Adapter<SortHolder> {
        /**
         * Sort options. A tap commits at once: it updates the title, closes the panels and fires
         * the confirm listener, even when the row tapped is already the current one.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public SortHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_sort_layout, viewGroup, false);
            return new SortHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SortHolder filterViewHolder, int position) {
            if (mChildList != null) {
                KeyValueBean sChild = mChildList.get(position);
                if (sChild != null) {
                    filterViewHolder.mTextTitle.setText(sChild.getTitle());
                    TextPaint paint = filterViewHolder.mTextTitle.getPaint();
                    // The highlight compares each row with the committed mSelectSortId, since sort
                    // keeps no draft.
                    if (TextUtils.equals(mSelectSortId, sChild.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mImgSelect.setImageResource(selectImgMipmap2);
                        filterViewHolder.mImgSelect.setVisibility(VISIBLE);
                        filterViewHolder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        filterViewHolder.mImgSelect.setVisibility(GONE);
                        filterViewHolder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    }

                    // Only a different id changes the sort and its title; the close, restyle and
                    // confirm callback run on every tap.
                    filterViewHolder.mLLItemLayout.setOnClickListener(v -> {
                        String id = sChild.getId();
                        if (!TextUtils.equals(mSelectSortId, id)) {
                            mSelectSortId = id;

                            // Id "0" shows the default label 排序, so showFilterStatus draws the
                            // title in the plain style.
                            if (TextUtils.equals(mSelectSortId, "0")) {
                                mTextSortTitle.setText("排序");
                            } else {
                                mTextSortTitle.setText(sChild.getTitle());
                            }
                        }
                        // The panel is closed before showFilterStatus restyles the title from the
                        // committed text.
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
     * Row views for the sort list.
     */
    private static class SortHolder extends RecyclerView.ViewHolder {

        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public SortHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Single-choice rent list. It highlights the row whose id equals selectId; a tap on another
     * row makes it the draft, clears the custom boxes and rebinds.
     */
    private class RentalAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();
        /**
         * Id to highlight, passed in by each caller: the committed id when the panel opens, or the
         * draft after a tap. "" highlights nothing, which is custom mode.
         */
        private String selectId = "";

        void setList(List<KeyValueBean> mChildList, String selectId) {
            this.mChildList = mChildList;
            this.selectId = selectId;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, viewGroup, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder filterViewHolder, int position) {
            if (mChildList != null) {
                KeyValueBean sChild = mChildList.get(position);
                if (sChild != null) {
                    filterViewHolder.mTextTitle.setText(sChild.getTitle());

                    TextPaint paint = filterViewHolder.mTextTitle.getPaint();
                    // Only one row can match, so at most one cell shows the check icon.
                    if (TextUtils.equals(selectId, sChild.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mTextTitle.setBackgroundResource(selectBackgroundResource);
                        filterViewHolder.mImgSelect.setImageResource(selectImgMipmap1);
                        filterViewHolder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        filterViewHolder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        filterViewHolder.mImgSelect.setVisibility(GONE);
                    }

                    // Choosing a list price clears both boxes and their focus, because custom
                    // bounds and a list id are never both kept.
                    filterViewHolder.mLLItemLayout.setOnClickListener(v -> {
                        String id = sChild.getId();
                        if (!TextUtils.equals(mRentalSelectIdTemp, id)) {
                            mRentalSelectIdTemp = id;

                            // 输入框清空
                            mEditLowPrice.setText("");
                            mEditHighPrice.setText("");
                            mEditLowPrice.clearFocus();
                            mEditHighPrice.clearFocus();

                            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
                            rentalAdapter.notifyDataSetChanged();
                        }

                        // The keyboard is hidden on every tap, even when the tapped row was
                        // already chosen.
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
     * 户型筛选
     */
    private class HouseTypeAdapter extends RecyclerView.Adapter<MoreRightHolder> {
        /**
         * Multi-choice room grid where id "0" (不限) excludes every other id. The shared bean flags
         * drive the drawing, and each tap keeps flags, the draft list and the custom boxes
         * consistent.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, viewGroup, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder filterViewHolder, int position) {
            if (mChildList != null) {
                KeyValueBean sChild = mChildList.get(position);
                if (sChild != null) {
                    filterViewHolder.mTextTitle.setText(sChild.getTitle());

                    TextPaint paint = filterViewHolder.mTextTitle.getPaint();
                    // Drawing follows the bean flag, which the tab's open handler rebuilds from
                    // the committed ids.
                    if (sChild.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mTextTitle.setBackgroundResource(selectBackgroundResource);
                        filterViewHolder.mImgSelect.setImageResource(selectImgMipmap1);
                        filterViewHolder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        filterViewHolder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        filterViewHolder.mImgSelect.setVisibility(GONE);
                    }

                    // Example with draft ["2"]: tapping room 2 empties the draft, then
                    // checkAndSetUnlimitedSelection restores ["0"] and flags 不限. Tapping 不限 while
                    // it is selected removes "0", which is at once re-added, so the draft never
                    // stays empty after a tap.
                    filterViewHolder.mLLItemLayout.setOnClickListener(v -> {
                        String id = sChild.getId();

                        // Selecting 不限 clears every other flag and leaves the draft as exactly
                        // ["0"].
                        if (TextUtils.equals(id, "0")) { // “不限”点击处理
                            if (sChild.isSelect()) {
                                sChild.setSelect(false);
                                mHouseTypeSelectListTemp.remove("0");
                            } else {
                                sChild.setSelect(true);
                                for (KeyValueBean bean : mHouseTypeList) {
                                    if (!TextUtils.equals(bean.getId(), "0") && bean.isSelect()) {
                                        bean.setSelect(false);
                                        mHouseTypeSelectListTemp.remove(bean.getId());
                                    }
                                }
                                mHouseTypeSelectListTemp.clear();
                                mHouseTypeSelectListTemp.add("0");
                            }
                        } else {
                            // Selecting a room clears the 不限 flag and its "0" entry; deselecting
                            // it just removes its id.
                            if (!sChild.isSelect()) {
                                sChild.setSelect(true);
                                mHouseTypeSelectListTemp.add(id);

                                for (KeyValueBean bean : mHouseTypeList) {
                                    if (TextUtils.equals(bean.getId(), "0") && bean.isSelect()) {
                                        bean.setSelect(false);
                                        mHouseTypeSelectListTemp.remove("0");
                                        break;
                                    }
                                }
                            } else {
                                sChild.setSelect(false);
                                mHouseTypeSelectListTemp.remove(id);
                            }
                        }

                        // Runs after every tap to restore the rule that the draft is either ["0"]
                        // or only room ids.
                        checkAndSetUnlimitedSelection();
                        updateSelectionDisplay();
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);

                        // Any list tap erases the custom range, so the confirm handler never sees
                        // both a room id and typed bounds.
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

        private void setSelectList2(boolean isAdd) {
            mHouseTypeSelectListTemp.clear();
            if (isAdd) {
                mHouseTypeSelectListTemp.add("0");
            }
            updateSelectionDisplay();
        }

        private void setSelectList(String id, boolean isAdd) {
            if (isAdd) {
                mHouseTypeSelectListTemp.add(id);
            } else {
                mHouseTypeSelectListTemp.remove(id);
            }
            updateSelectionDisplay();
        }

        /**
         * Keeps 不限 exclusive: if any non-"0" id is present, "0" and its flag are removed; if none
         * is present, "0" and its flag are added. Example: ["0","3"] becomes ["3"], and [] becomes
         * ["0"].
         */
        private void checkAndSetUnlimitedSelection() {
            boolean hasOtherSelections = false;
            for (String selection : mHouseTypeSelectListTemp) {
                if (!TextUtils.equals(selection, "0")) {
                    hasOtherSelections = true;
                    break;
                }
            }

            // Only the first "0" is removed and only the first 不限 bean is unflagged; the option
            // list holds a single "0" entry.
            if (hasOtherSelections) {
                // 如果有其他选项被选中，则取消“不限”
                mHouseTypeSelectListTemp.remove("0");
                for (KeyValueBean keyValueBean : mHouseTypeList) {
                    if (TextUtils.equals(keyValueBean.getId(), "0")) {
                        keyValueBean.setSelect(false);
                        break;
                    }
                }
            } else {
                // 如果没有其他选项被选中，则自动选中“不限”
                if (!mHouseTypeSelectListTemp.contains("0")) {
                    mHouseTypeSelectListTemp.add("0");
                    for (KeyValueBean keyValueBean : mHouseTypeList) {
                        if (TextUtils.equals(keyValueBean.getId(), "0")) {
                            keyValueBean.setSelect(true);
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    // ------------------------------ 区域 ------------------------------

    private class AreaMiddleAdapter extends RecyclerView.Adapter<AreaMiddleHolder> {
        /**
         * Which parent list is bound: 1 district or 2 subway. Every caller passes it with the
         * matching list.
         */
        private int type;
        private List<AreaParentEntity> mChildList = new ArrayList<>();
        private String selectId = "";

        void setList(List<AreaParentEntity> mChildList, int type, String selectId) {
            this.mChildList = mChildList;
            this.type = type;
            this.selectId = selectId;
        }

        @NonNull
        @Override
        public AreaMiddleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_middle_layout, viewGroup, false);
            return new AreaMiddleHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AreaMiddleHolder filterViewHolder, int position) {
            if (mChildList != null) {
                AreaParentEntity sChild = mChildList.get(position);
                if (sChild != null) {
                    filterViewHolder.mTextTitle.setText(sChild.getName());
                    if (!TextUtils.equals(sChild.getSelect_num(), "0")) {
                        filterViewHolder.mTextSelectNum.setText("(" + sChild.getSelect_num() + ")");
                        filterViewHolder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mTextSelectNum.setVisibility(VISIBLE);
                    } else {
                        filterViewHolder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint titlePaint = filterViewHolder.mTextTitle.getPaint();
                    TextPaint numPaint = filterViewHolder.mTextSelectNum.getPaint();
                    // The highlight compares each row with this adapter's own selectId, which each
                    // caller sets to the draft or committed parent.
                    if (TextUtils.equals(selectId, sChild.getId())) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2F);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2F);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        filterViewHolder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext,
                                R.color.qF4F6FA));
                    }

                    // Choosing a different parent zeroes all badges, loads that parent's children
                    // with only 不限 flagged, resets the child draft to ["0"], and shows the child
                    // column unless the id is "0". Tapping the highlighted parent does nothing.
                    filterViewHolder.mLLItemLayout.setOnClickListener(v -> {
                        String id = sChild.getId();
                        // Compared with the adapter's selectId, which the setList calls below
                        // update to the new draft parent.
                        if (!TextUtils.equals(selectId, id)) {
                            areaMiddleSelectIdTemp = id;

                            setAreaMiddleSelectNum("0");
                            if (areaTypeSelectTemp == 1) {
                                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                            } else if (areaTypeSelectTemp == 2) {
                                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                            }
                            areaMiddleAdapter.notifyDataSetChanged();

                            // The child list is the parent entity's own list, so flags set here
                            // persist on the shared beans.
                            mAreaRightList = sChild.getChild();
                            for (int i = 0; i < mAreaRightList.size(); i++) {
                                AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                                areaChildEntity.setSelect(false);

                                // "不限"选中
                                if (TextUtils.equals(areaChildEntity.getId(), "0")) {
                                    areaChildEntity.setSelect(true);
                                }
                            }

                            // ["0"] is the whole-parent default, which confirm turns into the
                            // parent name as the title.
                            mAreaRightSelectListTemp.clear();
                            mAreaRightSelectListTemp.add("0");

                            areaRightAdapter.setList(mAreaRightList);
                            areaRightAdapter.notifyDataSetChanged();

                            // A parent with id "0", if the server sends one, acts as "no parent"
                            // and keeps the child column hidden.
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

        // 当前类型下所有条目的选中数量统一设置
        private void setAreaMiddleSelectNum(String num) {
            // Reads the draft source, so the badges are written on the list currently bound to the
            // middle column.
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
     * Row views for the middle area column.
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
     * Multi-choice child column where id "0" (the whole parent) excludes every other id. Each tap
     * updates flags, the child draft and the chosen parent's badge together. Example: from ["0"],
     * tapping 12 then 15 gives ["12","15"] with badge 2; removing both gives ["0"] with no badge.
     */
    private class AreaRightAdapter extends RecyclerView.Adapter<AreaRightHolder> {
        private List<AreaChildEntity> mChildList = new ArrayList<>();

        void setList(List<AreaChildEntity> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public AreaRightHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_right_layout, viewGroup, false);
            return new AreaRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AreaRightHolder filterViewHolder, int position) {
            if (mChildList != null) {
                AreaChildEntity sChild = mChildList.get(position);
                if (sChild != null) {
                    // The 不限 row has no checkbox icon; the ticked state shows only through its
                    // text style.
                    if (TextUtils.equals(sChild.getId(), "0")) { // "不限'
                        filterViewHolder.mImgSelect.setVisibility(GONE);
                    } else {
                        filterViewHolder.mImgSelect.setVisibility(VISIBLE);
                    }
                    // Entries with an empty name show their title instead, matching the labels
                    // confirm uses for district and subway children.
                    filterViewHolder.mTextTitle.setText(TextUtils.isEmpty(sChild.getName()) ? sChild.getTitle() : sChild.getName());

                    TextPaint paint = filterViewHolder.mTextTitle.getPaint();
                    if (sChild.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
                        filterViewHolder.mImgSelect.setImageResource(selectImgMipmap3);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        filterViewHolder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        filterViewHolder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_no);
                    }

                    // isSelect is read once before any change, so the branches act on the row's
                    // state at the time of the tap.
                    filterViewHolder.mLLItemLayout.setOnClickListener(v -> {
                        String id = sChild.getId();
                        boolean isSelect = sChild.isSelect();
                        // Tapping 不限 when it is already selected does nothing, so the draft cannot
                        // become empty this way.
                        if (TextUtils.equals(id, "0")) { // "不限'
                            if (!isSelect) {
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                                    areaChildEntity.setSelect(false);
                                    if (TextUtils.equals(areaChildEntity.getId(), id)) {
                                        areaChildEntity.setSelect(true);
                                    }
                                }
                                mAreaRightSelectListTemp.clear();
                                mAreaRightSelectListTemp.add(id);

                                setAreaMiddleSelectNum("0");
                            }
                        } else {
                            // When the last specific child is removed, the draft falls back to
                            // ["0"] and only 不限 is flagged, so the list is never left empty.
                            if (isSelect) { // 取消选择：如果选择的列表只剩“不限”
                                sChild.setSelect(false);
                                mAreaRightSelectListTemp.remove(id);
                                if (mAreaRightSelectListTemp.size() == 0) { // “不限”
                                    mAreaRightSelectListTemp.add("0");
                                    for (int i = 0; i < mAreaRightList.size(); i++) {
                                        AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                                        areaChildEntity.setSelect(false);
                                        if (TextUtils.equals(areaChildEntity.getId(), "0")) {
                                            areaChildEntity.setSelect(true);
                                        }
                                    }

                                    setAreaMiddleSelectNum("0");
                                } else {
                                    setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                                }
                            } else {
                                // Choosing a specific child drops "0" and its flag first, so the
                                // badge counts only real children.
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                                    if (TextUtils.equals(areaChildEntity.getId(), "0")) {
                                        areaChildEntity.setSelect(false);
                                        mAreaRightSelectListTemp.remove("0");
                                    }
                                }
                                sChild.setSelect(true);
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

        // 只更新当前选中的中间条目的选中数量
        private void setAreaMiddleSelectNum(String num) {
            // Finds the parent by the draft parent id within the list of the draft source, then
            // rebinds the middle column with that same parent highlighted.
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectIdTemp)) {
                        areaParentEntity.setSelect_num(num);
                    }
                }
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectIdTemp)) {
                        areaParentEntity.setSelect_num(num);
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
     * Row views for the child area column.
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

    // ------------------------------ 自定义内部回调 ------------------------------

    /**
     * 软键盘点击回调事件
     */
    public interface OnSoftKeyClickListener {
        /**
         * Receives 525 when panels close and 526 when a title tap opens one.
         */
        void scrollView(int option);
    }

    /**
     * Optional; every call site checks for null first.
     */
    public void setOnSoftKeyClickListener(OnSoftKeyClickListener mListener) {
        this.onSoftKeyClickListener = mListener;
    }

    /**
     * 点击确认筛选回调事件
     */
    public interface OnClickConfirmListener {
        /**
         * Fired after the area, rent, room and "more" confirm buttons and after every sort tap,
         * once the committed fields and titles are updated.
         */
        void confirmFilter();
    }

    /**
     * Optional; every call site checks for null first.
     */
    public void setOnClickConfirmListener(OnClickConfirmListener mListener) {
        this.onClickConfirmListener = mListener;
    }

    /**
     * 返回键点击事件
     *
     * @return true 没有展开的筛选面板 false 有展开的筛选面板
     */
    public boolean pageBack() {
        // isShown also requires every ancestor to be visible, so while this whole view is hidden
        // the method returns true even if a panel's own visibility is VISIBLE.
        if (mRlAreaInfoLayout.isShown() || mRlRentalInfoLayout.isShown() || mRlTypeInfoLayout.isShown() ||
                mRlMoreInfoLayout.isShown() || mRlSortInfoLayout.isShown()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 关闭所有筛选条件
     */
    public void closeAllView() {
        // Only the first open panel found has its title restyled, in committed style;
        // hiddenAllLayout then hides all five. Draft edits are left uncommitted.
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
        // Runs even when no panel was open, so the listener receives 525 on every call.
        hiddenAllLayout();
    }

    /**
     * Builds the area fragment from committed state: "d" plus the district parent or "w" plus the
     * subway parent, then "e" or "q" per child, skipping "0". Examples: district 7 with
     * ["12","15"] gives "d7e12e15", subway 3 with ["0"] gives "w3", and parent "0" gives "".
     */
    public String getAreaSelectParam() {
        String areaSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (areaTypeSelect == 1) { // 区域
            if (TextUtils.equals(areaMiddleSelectId, "0")) { // 不限
                stringBuilder.append("");
            } else {
                // An empty child list still emits the parent, because an empty list skips the
                // loop.
                stringBuilder.append("d").append(areaMiddleSelectId); // 区域处理
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            stringBuilder.append("e").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) { // 不限
                stringBuilder.append("");
            } else {
                stringBuilder.append("w").append(areaMiddleSelectId); // 地铁处理
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            stringBuilder.append("q").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        }
        areaSelect = stringBuilder.toString();
        return areaSelect;
    }

    /**
     * Builds the rent fragment from committed state. List mode gives "p" plus the id, e.g. "p4".
     * Custom mode gives "ps1000pe3000" for both bounds, "ps1000" or "pe3000" for one, and "" for
     * none. The initial null fields count as empty.
     */
    public String getRentalSelectParam() {
        String rentalSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(mRentalSelectId)) { // 自定义
            if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("ps").append(minRental).append("pe").append(maxRental);
            } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("");
            } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("ps").append(minRental);
            } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("pe").append(maxRental);
            }
        } else {
            // A non-empty committed id wins, and the stored bounds are ignored.
            stringBuilder.append("p").append(mRentalSelectId);
        }
        rentalSelect = stringBuilder.toString();
        return rentalSelect;
    }

    /**
     * 户型选择 参数
     */
    public String getHouseTypeSelectParam() {
        // Prefixes the committed mode (y0 whole, y1 joint, none for 0) to the room ids or custom
        // range. Examples: whole with ["2","3"] gives "y0b2b3", whole with ["0"] gives "y0", and
        // joint with custom 2 to 4 gives "y1bs2be4".
        String houseTypeSelect;
        StringBuilder stringBuilder = new StringBuilder();
        // The field is read through this. because the local String declared above has the same
        // name.
        if (this.houseTypeSelect == 1) { // 整租
            stringBuilder.append("y0");
        } else if (this.houseTypeSelect == 2) { // 合租
            stringBuilder.append("y1");
        } else {
            stringBuilder.append("");
        }
        // An empty committed list means custom range mode, using bs and be like the rent fragment.
        if (mHouseTypeSelectList.size() == 0) { // 自定义
            if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                stringBuilder.append("bs").append(minHouseType).append("be").append(maxHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                stringBuilder.append("");
            } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                stringBuilder.append("bs").append(minHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                stringBuilder.append("be").append(maxHouseType);
            }
        } else {
            // "0" is skipped, so 不限 adds nothing after the mode prefix.
            for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                if (!TextUtils.equals(mHouseTypeSelectList.get(i), "0")) {
                    stringBuilder.append("b").append(mHouseTypeSelectList.get(i));
                }
            }
        }
        houseTypeSelect = stringBuilder.toString();
        return houseTypeSelect;
    }

    /**
     * Sets the committed room ids from outside and writes a whole-rent title. The list itself
     * becomes the committed list. The committed mode, drafts and boxes are left unchanged, and the
     * confirm listener is not fired.
     */
    public void setHouseTypeSelect(List<String> houseTypeSelect) {
        mHouseTypeSelectList = houseTypeSelect;
        int size = houseTypeSelect.size();
        StringBuilder stringBuilder = new StringBuilder();
        // One id is parsed with NumberParser: 5 or more gives "整·五室及以上", and smaller values give
        // "整·" plus ChineseNumberUtil.arabicToChinese of the count and "室". Any other size, 0
        // included, gives the count form, e.g. "整·户型(0)".
        if (size == 1) {
            int roomCount = NumberParser.parseInteger(houseTypeSelect.get(0));
            if (roomCount >= 5) {
                stringBuilder.append("整·五室及以上");
            } else {
                stringBuilder.append("整·").append(ChineseNumberUtil.arabicToChinese(roomCount)).append("室");
            }
        } else {
            stringBuilder.append("整·户型(").append(size).append(")");
        }
        mTextTypeTitle.setText(stringBuilder.toString());
        showFilterStatus(3, false, true);
    }

    /**
     * Emits "hf" plus each committed source id in list order, e.g. ["1","3"] gives "hf1hf3", and
     * an empty list gives "".
     */
    public String getMoreSourceSelectParam() {
        String moreTypeSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreSourceSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreSourceSelectList.size(); i++) {
                stringBuilder.append("hf").append(mMoreSourceSelectList.get(i));
            }
        }
        moreTypeSelect = stringBuilder.toString();
        return moreTypeSelect;
    }

    /**
     * Emits "t" plus each committed type id, e.g. ["2"] gives "t2".
     */
    public String getMoreTypeSelectParam() {
        String moreTypeSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreTypeSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                stringBuilder.append("t").append(mMoreTypeSelectList.get(i));
            }
        }
        moreTypeSelect = stringBuilder.toString();
        return moreTypeSelect;
    }

    /**
     * Emits "l" plus each committed feature id, e.g. ["4","9"] gives "l4l9".
     */
    public String getMoreFeatureSelectParam() {
        String moreFeatureSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreFeatureSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                stringBuilder.append("l").append(mMoreFeatureSelectList.get(i));
            }
        }
        moreFeatureSelect = stringBuilder.toString();
        return moreFeatureSelect;
    }

    /**
     * Replaces the feature draft and commits through moreConfirm(2). moreConfirm copies all six
     * drafts, so uncommitted edits in other categories are committed too. The panels stay as they
     * are and OnClickConfirmListener is not fired.
     */
    public void setMoreFeatureSelect(List<String> list) {
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(list);
        moreConfirm(2);
    }

    /**
     * Same as setMoreFeatureSelect for the source category.
     */
    public void setMoreSourceSelect(List<String> list) {
        mMoreSourceSelectListTemp.clear();
        mMoreSourceSelectListTemp.addAll(list);
        moreConfirm(2);
    }

    /**
     * Emits "f" plus each committed floor id.
     */
    public String getMoreFloorSelectParam() {
        String moreFloorSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreFloorSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                stringBuilder.append("f").append(mMoreFloorSelectList.get(i));
            }
        }
        moreFloorSelect = stringBuilder.toString();
        return moreFloorSelect;
    }

    /**
     * Emits "r" plus each committed orientation id.
     */
    public String getMoreOrientationSelectParam() {
        String moreOrientationSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreOrientationSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                stringBuilder.append("r").append(mMoreOrientationSelectList.get(i));
            }
        }
        moreOrientationSelect = stringBuilder.toString();
        return moreOrientationSelect;
    }

    /**
     * Emits "i" plus each committed fitment id.
     */
    public String getMoreFitmentSelectParam() {
        String moreFitmentSelect;
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreFitmentSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                stringBuilder.append("i").append(mMoreFitmentSelectList.get(i));
            }
        }
        moreFitmentSelect = stringBuilder.toString();
        return moreFitmentSelect;
    }

    /**
     * "0" (default order) gives "", and any other id gives "o" plus the id, e.g. "o3".
     */
    public String getSortSelectId() {
        return TextUtils.equals(mSelectSortId, "0") ? "" : "o" + mSelectSortId;
    }

    /**
     * Returns a new list holding the same KeyValueBean objects, so changing the returned list
     * leaves the view's list intact, while changing a bean's fields affects both.
     */
    public List<KeyValueBean> getFastFeaList() {
        return new ArrayList<>(mMoreFeatureList);
    }

    /**
     * 清空所有条件数据
     */
    public void clearAllData() {
        // 区域选择 初始化 ------------------------------
        for (int i = 0; i < mAreaList.size(); i++) {
            // Resets committed and draft state for every tab and restores the default titles and
            // styles. Bean select flags and left badges are not cleared here; each tab rebuilds
            // them from the now-empty committed state when it is next opened. Panels stay as they
            // are and no listener fires.
            AreaParentEntity areaParentEntity = mAreaList.get(i);
            areaParentEntity.setSelect_num("0");
        }
        for (int i = 0; i < mSubwayList.size(); i++) {
            AreaParentEntity areaParentEntity = mSubwayList.get(i);
            areaParentEntity.setSelect_num("0");
        }
        // Back to district mode with no parent, matching the state set by the area reset button.
        areaTypeSelect = 1;
        areaTypeSelectTemp = 1;
        areaMiddleSelectId = "0";
        areaMiddleSelectIdTemp = "0";
        mAreaRightSelectList.clear();
        mAreaRightSelectListTemp.clear();
        mTextAreaTitle.setText("区域");
        showFilterStatus(1, false, true);

        // 租金选择 初始化 ------------------------------
        mRentalSelectId = "";
        // Empty ids mean custom mode, and with empty bounds getRentalSelectParam returns "".
        mRentalSelectIdTemp = "";
        minRental = "";
        maxRental = "";
        mEditLowPrice.setText("");
        mEditHighPrice.setText("");
        mTextRentalTitle.setText("租金");
        showFilterStatus(2, false, true);

        // 户型选择 初始化 ------------------------------
        houseTypeSelect = 0;
        // Mode 0 is promoted to whole rent the next time the room tab is tapped.
        houseTypeSelectTemp = 0;
        minHouseType = "";
        maxHouseType = "";
        mEditMinHouseType.setText("");
        mEditMaxHouseType.setText("");
        mHouseTypeSelectList.clear();
        mHouseTypeSelectListTemp.clear();
        mTextTypeTitle.setText("户型");
        showFilterStatus(3, false, true);

        // 更多选择 初始化 ------------------------------
        mMoreTypeSelectList.clear();
        // The committed lists are cleared along with the drafts, so the "more" getters all return
        // "".
        mMoreTypeSelectListTemp.clear();
        mMoreFeatureSelectList.clear();
        mMoreFeatureSelectListTemp.clear();
        mMoreFloorSelectList.clear();
        mMoreFloorSelectListTemp.clear();
        mMoreOrientationSelectList.clear();
        mMoreOrientationSelectListTemp.clear();
        mMoreFitmentSelectList.clear();
        mMoreFitmentSelectListTemp.clear();
        mMoreSourceSelectList.clear();
        mMoreSourceSelectListTemp.clear();
        mTextMoreTitle.setText("更多");
        showFilterStatus(4, false, true);

        // 排序 初始化 -----------------------------------
        mSelectSortId = "0";
        // The title is set before showFilterStatus so the sort tab is drawn in its plain style.
        mTextSortTitle.setText("排序");
        showFilterStatus(5, false, true);
    }

    /**
     * Handles only the area keys d, e, w and q, and ignores the rest. An empty list changes
     * nothing. Child ids replace the current selections. The title is the concatenated
     * child titles, or the parent title when there are none. Middle counts are recomputed the next
     * time the area tab opens.
     */
    public void searchToFilter(ArrayList<ParamListBean> mList) {
        // Committed and draft child ids are replaced only when the list is non-empty. A list with
        // no "d" or "w" entry keeps the current parent and source mode.
        if (mList.size() > 0) {
            mAreaRightSelectListTemp.clear();
            mAreaRightSelectList.clear();
            StringBuilder stringBuilder1 = new StringBuilder();
            StringBuilder stringBuilder2 = new StringBuilder();

            // A later "d" or "w" entry overrides an earlier one. "e" and "q" ids go into the same
            // child lists whatever source key came with them.
            for (int i = 0; i < mList.size(); i++) {
                ParamListBean paramListBean = mList.get(i);
                String key = paramListBean.getKey();
                String value = paramListBean.getValue();
                String title = paramListBean.getTitle();

                // Each source key writes both the draft and the committed fields, so the getters
                // use the new parent at once.
                if (TextUtils.equals(key, "d")) { // 区域
                    areaTypeSelectTemp = 1;
                    areaTypeSelect = 1;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    stringBuilder1.append(title);
                } else if (TextUtils.equals(key, "e")) { // 区域
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    stringBuilder2.append(title);
                } else if (TextUtils.equals(key, "w")) { // 地铁
                    areaTypeSelectTemp = 2;
                    areaTypeSelect = 2;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    stringBuilder1.append(title);
                } else if (TextUtils.equals(key, "q")) { // 地铁
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    stringBuilder2.append(title);
                }
            }

            // 区域
            if (TextUtils.isEmpty(stringBuilder1.toString()) && TextUtils.isEmpty(stringBuilder2.toString())) { // 不限
                // With titles from neither parent nor child keys, the title falls back to the
                // default 区域.
                mTextAreaTitle.setText("区域");
            } else {
                if (TextUtils.isEmpty(stringBuilder2.toString())) {
                    mTextAreaTitle.setText(stringBuilder1.toString());
                } else {
                    mTextAreaTitle.setText(stringBuilder2.toString());
                }
            }
            // The style comes from the new title text; no confirm listener is fired.
            showFilterStatus(1, false, true);
        }
    }
    // ------------------------------ 一键回调 ------------------------------

    public interface OnFilterListener {
        /**
         * onFilterSuccess is called from onApiCallSuccess after the option lists are loaded.
         */
        void onFilterSuccess(String msg);

        void onFilterFailure(String msg);
    }

    /**
     * Replaces any earlier listener; the success path checks for null.
     */
    public void setOnFilterListener(OnFilterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Forwards the message to the OnFilterListener if one is set.
     */
    private void onApiCallSuccess(String message) {
        Logger.e("来源选中5 = 接口成功");
        if (mListener != null) {
            Logger.e("来源选中6 = 接口成功");
            mListener.onFilterSuccess(message);
        }
    }

    private void onApiCallFailure(String message) {
        if (mListener != null) {
            mListener.onFilterFailure(message);
        }
    }

    /**
     * Sets the room mode from outside: 0 gives whole rent with title "整·不限", and 1 gives joint
     * rent with "合·不限". Both draft and committed modes change, but the room ids and boxes do not.
     * Any other value leaves the mode and text unchanged and still highlights the title.
     */
    public void setTypeHouse(int houseTypeSelect) {
        if (houseTypeSelect == 0) {
            mTextTypeTitle.setText("整·不限");
            this.houseTypeSelectTemp = 1;
            this.houseTypeSelect = 1;
        } else if (houseTypeSelect == 1) {
            mTextTypeTitle.setText("合·不限");
            this.houseTypeSelectTemp = 2;
            this.houseTypeSelect = 2;
        }
        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, textViewColor));
        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
    }
}
