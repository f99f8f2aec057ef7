/*
 * Builds a filter bar with five tabs (area, price, house type, "more" and sort), each of which
 * opens a dropdown panel over the page, and turns the user's choices into short parameter strings
 * for the host screen. The constructor inflates the views, wires the listeners, links the "more"
 * panel's scroll position to its left column, and posts one request for option lists whose
 * callback fills every list. Each panel edits a Temp copy of its selection. Only the confirm
 * button copies Temp into the committed fields, and reopening a panel copies the committed fields
 * back, so edits dropped by closing the panel are discarded. After a confirm,
 * OnClickConfirmListener receives the tab number (1 to 5) and the tab's new title, and the host
 * reads the committed state through the get…Param methods. OnSoftKeyClickListener receives 526
 * when a panel opens and 525 when panels close.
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

public class OldHouseFilterView extends RelativeLayout {

    /**
     * Cast straight from the constructor's context, so inflating this view in a context that is
     * not a BaseActivity throws ClassCastException in the constructor. It inflates item rows,
     * receives validation messages through t, and is passed to SoftKeyUtils to hide the keyboard.
     */
    private final BaseActivity baseActivity;
    private final Context mContext;

    /**
     * Outer strip that holds the five tab titles. setFilterBackground recolours it.
     */
    private LinearLayout mLLFilterLayout;
    /**
     * Each tab has a clickable RelativeLayout, which toggles its panel, and a TextView. The
     * TextView's text is the committed summary, and showFilterStatus picks the tab's colour and
     * arrow by comparing that text with the tab's default title.
     */
    private RelativeLayout mRlAreaTitleLayout;
    private TextView mTextAreaTitle;
    private RelativeLayout mRlRentalTitleLayout;
    private TextView mTextRentalTitle;
    private RelativeLayout mRlTypeTitleLayout;
    private TextView mTextTypeTitle;
    private RelativeLayout mRlMoreTitleLayout;
    private TextView mTextMoreTitle;
    private RelativeLayout mRlSortTitleLayout;
    private TextView mTextSortTitle;

    /**
     * Each *InfoLayout RelativeLayout is a full overlay holding one dropdown, and a tap on the
     * overlay's bare area closes every panel. The inner LinearLayout has an empty click listener
     * so that taps inside the panel do not reach the overlay's close listener.
     */
    private RelativeLayout mRlAreaInfoLayout;
    private LinearLayout mLLAreaInfoLayout;
    private TextView mTextAreaBtn;
    private TextView mTextSubwayBtn;
    /**
     * Third column of the area panel, holding the children of the chosen parent. It is hidden
     * whenever no parent, or the parent "0", is chosen.
     */
    private RecyclerView mRecyclerAreaThree;
    private TextView mTextResetArea;
    private TextView mTextConfirmArea;
    private RelativeLayout mRlRentalInfoLayout;
    private LinearLayout mLLRentalInfoLayout;
    /**
     * Typed price bounds. Touching either box clears the highlighted preset, so a preset and typed
     * bounds never apply together.
     */
    private EditText mEditLowPrice;
    private EditText mEditHighPrice;
    private TextView mTextResetRental;
    private TextView mTextConfirmRental;
    private RelativeLayout mRlTypeInfoLayout;
    private LinearLayout mLLTypeInfoLayout;
    /**
     * Typed room-count bounds. They are read on confirm only when no house-type chip is selected.
     */
    private EditText mEditMinHouseType;
    private EditText mEditMaxHouseType;
    private TextView mTextResetType;
    private TextView mTextConfirmType;
    private RelativeLayout mRlMoreInfoLayout;
    private LinearLayout mLLMoreInfoLayout;
    /**
     * Scrolls the section grids of the "more" panel. Its scroll listener moves the highlight in
     * the left column, and a tap on a left entry scrolls it to that section's title.
     */
    private NestedScrollView mNestedScrollView;

    /**
     * Section title views of the "more" panel. Their getTop values act both as scroll targets and
     * as the windows that decide which left entry is highlighted.
     */
    private TextView mTextMoreArea;
    private EditText mEditMinArea;
    private EditText mEditMaxArea;
    private TextView mTextMoreType;
    private TextView mTextMoreFeature;
    private TextView mTextMoreFloor;
    private TextView mTextMoreOrientation;
    private TextView mTextMoreFitment;
    private TextView mTextMoreHouseAge;
    private TextView mTextResetMore;
    private TextView mTextConfirmMore;
    private RelativeLayout mRlSortInfoLayout;

    /**
     * drawable_down marks a closed tab that still shows its default title, drawable_down_black
     * marks a closed tab with an active filter, and drawable_top marks the tab whose panel is
     * open.
     */
    private Drawable drawable_down;
    private Drawable drawable_top;
    private Drawable drawable_down_black;

    private SortAdapter sortAdapter;
    /**
     * Replaced by the server's sort options in the option callback. The sort panel receives it
     * each time sortClickEvent runs.
     */
    private List<KeyValueBean> mSortList = new ArrayList<>();
    /**
     * "0" is the default sort: getSortSelectId then returns an empty string and the title goes
     * back to "排序". Sort has no Temp copy because a tap commits at once.
     */
    private String mSelectSortId = "0";

    private MoreLeftAdapter moreLeftAdapter;
    /**
     * Left column of the "more" panel, filled in the option callback with fixed ids "7", "1" to
     * "6", one for each non-empty section. Each bean's select_num is the badge count shown beside
     * the entry.
     */
    private List<KeyValueBean> mMoreFilterTypeList = new ArrayList<>();
    /**
     * Id of the left entry drawn highlighted. It starts at "7", the area section, which is the
     * first section added.
     */
    private String moreLeftSelectId = "7";

    private MoreRightAdapter moreRightAreaAdapter;
    /**
     * Committed typed area bounds, kept as raw text. getMoreAreaSelectParam uses them only when no
     * area chip is committed.
     */
    private String minArea = "", maxArea = "";
    /**
     * Every "more" section has the same three parts: an option list of server beans whose select
     * flag draws the chip, a committed id list that the params read, and a Temp id list edited
     * while the panel is open. moreConfirm copies Temp into committed, and moreClickEvent copies
     * committed back into Temp.
     */
    private List<KeyValueBean> mMoreAreaList = new ArrayList<>();
    private List<String> mMoreAreaSelectList = new ArrayList<>();
    private List<String> mMoreAreaSelectListTemp = new ArrayList<>();

    /**
     * Each MoreRightAdapter here drives one section grid. setList gives each one a type code (1
     * type, 2 feature, 3 floor, 4 orientation, 5 fitment, 6 house age, 7 area), and the code
     * decides which Temp list a tap writes.
     */
    private MoreRightAdapter moreRightTypeAdapter;
    private List<KeyValueBean> mMoreTypeList = new ArrayList<>();
    private List<String> mMoreTypeSelectList = new ArrayList<>();
    private List<String> mMoreTypeSelectListTemp = new ArrayList<>();
    private MoreRightAdapter moreRightFeatureAdapter;
    private List<KeyValueBean> mMoreFeatureList = new ArrayList<>();
    private List<String> mMoreFeatureSelectList = new ArrayList<>();
    private List<String> mMoreFeatureSelectListTemp = new ArrayList<>();
    private MoreRightAdapter moreRightFloorAdapter;
    private List<KeyValueBean> mMoreFloorList = new ArrayList<>();
    private List<String> mMoreFloorSelectList = new ArrayList<>();
    private List<String> mMoreFloorSelectListTemp = new ArrayList<>();
    private MoreRightAdapter moreRightOrientationAdapter;
    private List<KeyValueBean> mMoreOrientationList = new ArrayList<>();
    private List<String> mMoreOrientationSelectList = new ArrayList<>();
    private List<String> mMoreOrientationSelectListTemp = new ArrayList<>();
    private MoreRightAdapter moreRightFitmentAdapter;
    private List<KeyValueBean> mMoreFitmentList = new ArrayList<>();
    private List<String> mMoreFitmentSelectList = new ArrayList<>();
    private List<String> mMoreFitmentSelectListTemp = new ArrayList<>();
    private MoreRightAdapter moreRightHouseAgeAdapter;
    private List<KeyValueBean> mMoreHouseAgeList = new ArrayList<>();
    private List<String> mMoreHouseAgeSelectList = new ArrayList<>();
    private List<String> mMoreHouseAgeSelectListTemp = new ArrayList<>();

    private HouseTypeAdapter houseTypeAdapter;
    /**
     * Room-count chips from the server, multi-select. mHouseTypeSelectList holds the committed
     * chip ids and the Temp list holds the ones being edited.
     */
    private List<KeyValueBean> mHouseTypeList = new ArrayList<>();
    /**
     * Only maxHouseType gets an initial value, so minHouseType starts null. TextUtils.isEmpty
     * treats null as empty, so getHouseTypeSelectParam returns an empty string before any confirm.
     */
    private String minHouseType, maxHouseType = "";
    private List<String> mHouseTypeSelectList = new ArrayList<>();
    private List<String> mHouseTypeSelectListTemp = new ArrayList<>();

    private RentalAdapter rentalAdapter;
    /**
     * Price presets from the server. Only one can be selected.
     */
    private List<KeyValueBean> mRentalList = new ArrayList<>();
    /**
     * mRentalSelectId is the committed preset id, and an empty or null value means the typed
     * bounds minRental and maxRental apply instead. Only maxRental gets an initial value. The
     * others start null, which TextUtils.isEmpty also treats as empty.
     */
    private String mRentalSelectId, minRental, maxRental = "";
    /**
     * Preset highlighted while the price panel is open. An empty string means no preset, so the
     * typed boxes decide.
     */
    private String mRentalSelectIdTemp = "";

    private AreaMiddleAdapter areaMiddleAdapter;
    /**
     * Parents of the two area modes. Each parent holds its own child list and a select_num badge
     * string, and the middle column draws that badge unless it equals "0".
     */
    private List<AreaParentEntity> mAreaList = new ArrayList<>();
    private List<AreaParentEntity> mSubwayList = new ArrayList<>();
    /**
     * 1 means mAreaList, whose params use keys d and e, and 2 means mSubwayList, whose params use
     * keys w and q. The committed value changes only on confirm, searchToFilter or clearAllData.
     */
    private int areaTypeSelect = 1;
    /**
     * Mode the open panel is showing. The mode buttons and the reset button change it, and
     * areaClickEvent reloads it from the committed mode.
     */
    private int areaTypeSelectTemp = 1;
    /**
     * "0" means no parent is chosen, which yields an empty area param and the default title "区域".
     */
    private String areaMiddleSelectId = "0";
    private String areaMiddleSelectIdTemp = "0";
    private AreaRightAdapter areaRightAdapter;
    /**
     * Children of the parent currently shown. It is assigned the parent's own child list, not a
     * copy, so ticks set through it stay on that parent's beans.
     */
    private List<AreaChildEntity> mAreaRightList = new ArrayList<>();
    /**
     * Committed child ids. A lone "0" entry means the whole parent with no particular child;
     * getAreaSelectParam skips "0", and titles and badges treat it as no count.
     */
    private List<String> mAreaRightSelectList = new ArrayList<>();
    /**
     * Child ids ticked while the area panel is open. Taps in the right column keep it non-empty by
     * falling back to ["0"].
     */
    private List<String> mAreaRightSelectListTemp = new ArrayList<>();

    /**
     * Read only inside the option callback. The request starts in the constructor, so
     * setShowMoreFeature affects the feature section only if it is called before the response
     * arrives.
     */
    private boolean showMoreFeature = true;

    public void setShowMoreFeature(boolean show) {
        showMoreFeature = show;
    }

    /**
     * The order matters. initView must run first because the listener and scroll setup use its
     * views, and getOptionData comes last. Until its response arrives every option list is empty,
     * so panels opened earlier show no items.
     */
    public OldHouseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        baseActivity = (BaseActivity) mContext;
        initView();
        initListener();
        scrollViewToChangeLeft();
        // Starts the asynchronous option request. Its callback replaces the list fields but does
        // not bind them to adapters; the panel open methods bind them later.
        getOptionData();
    }

    /**
     * Looks up every view and attaches a layout manager and an adapter to each RecyclerView. The
     * adapters start with empty lists and are given data only when a panel opens or a selection
     * changes.
     */
    private void initView() {
        // Passing this as the root attaches the inflated children directly to this RelativeLayout,
        // so findViewById below searches them.
        LayoutInflater.from(mContext).inflate(R.layout.view_old_house_filter_layout, this);
        mLLFilterLayout = findViewById(R.id.ll_filter_layout);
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

        mRlAreaInfoLayout = (RelativeLayout) this.findViewById(R.id.rl_area_info_layout);
        mLLAreaInfoLayout = (LinearLayout) this.findViewById(R.id.ll_area_info_layout);
        mTextAreaBtn = (TextView) this.findViewById(R.id.text_area_btn);
        mTextSubwayBtn = (TextView) this.findViewById(R.id.text_subway_btn);
        // The area, price, house-type and section grids are held only in locals. After this method
        // they are reached through their adapters.
        RecyclerView mRecyclerAreaTwo = (RecyclerView) this.findViewById(R.id.recycler_area_two);
        mRecyclerAreaThree = (RecyclerView) this.findViewById(R.id.recycler_area_three);
        mTextResetArea = (TextView) this.findViewById(R.id.text_reset_area);
        mTextConfirmArea = (TextView) this.findViewById(R.id.text_confirm_area);
        mRlRentalInfoLayout = (RelativeLayout) this.findViewById(R.id.rl_rental_info_layout);
        mLLRentalInfoLayout = (LinearLayout) this.findViewById(R.id.ll_rental_info_layout);
        RecyclerView mRecyclerRental = (RecyclerView) this.findViewById(R.id.recycler_rental);
        mEditLowPrice = (EditText) this.findViewById(R.id.edit_low_price);
        mEditHighPrice = (EditText) this.findViewById(R.id.edit_high_price);
        mTextResetRental = (TextView) this.findViewById(R.id.text_reset_rental);
        mTextConfirmRental = (TextView) this.findViewById(R.id.text_confirm_rental);
        mRlTypeInfoLayout = (RelativeLayout) this.findViewById(R.id.rl_type_info_layout);
        mLLTypeInfoLayout = (LinearLayout) this.findViewById(R.id.ll_type_info_layout);
        RecyclerView mRecyclerType = (RecyclerView) this.findViewById(R.id.recycler_house_type);
        mEditMinHouseType = (EditText) this.findViewById(R.id.edit_min_house_type);
        mEditMaxHouseType = (EditText) this.findViewById(R.id.edit_max_house_type);
        mTextResetType = (TextView) this.findViewById(R.id.text_reset_type);
        mTextConfirmType = (TextView) this.findViewById(R.id.text_confirm_type);
        mRlMoreInfoLayout = (RelativeLayout) this.findViewById(R.id.rl_more_info_layout);
        mLLMoreInfoLayout = (LinearLayout) this.findViewById(R.id.ll_more_info_layout);
        mNestedScrollView = (NestedScrollView) this.findViewById(R.id.nested_scroll);
        RecyclerView mRecyclerMoreOne = this.findViewById(R.id.recycler_more_one);
        mTextMoreArea = (TextView) this.findViewById(R.id.text_more_area_title);
        mLLMoreAreaLayout = (LinearLayout) this.findViewById(R.id.ll_more_area_layout);
        mEditMinArea = (EditText) this.findViewById(R.id.edit_low_area);
        mEditMaxArea = (EditText) this.findViewById(R.id.edit_high_area);
        RecyclerView mRecyclerMoreArea = this.findViewById(R.id.recycler_more_area);

        mTextMoreType = (TextView) this.findViewById(R.id.text_more_type_title);
        RecyclerView mRecyclerMoreType = this.findViewById(R.id.recycler_more_type);

        mTextMoreFeature = (TextView) this.findViewById(R.id.text_more_feature_title);
        RecyclerView mRecyclerMoreFeature = this.findViewById(R.id.recycler_more_feature);

        mTextMoreFloor = (TextView) this.findViewById(R.id.text_more_floor_title);
        RecyclerView mRecyclerMoreFloor = this.findViewById(R.id.recycler_more_floor);

        mTextMoreOrientation = (TextView) this.findViewById(R.id.text_more_orientation_title);
        RecyclerView mRecyclerMoreOrientation = this.findViewById(R.id.recycler_more_orientation);

        mTextMoreFitment = (TextView) this.findViewById(R.id.text_more_fitment_title);
        RecyclerView mRecyclerMoreFitment = this.findViewById(R.id.recycler_more_fitment);

        mTextMoreHouseAge = (TextView) this.findViewById(R.id.text_more_house_age_title);
        RecyclerView mRecyclerMoreHouseAge = this.findViewById(R.id.recycler_more_house_age);

        mTextResetMore = (TextView) this.findViewById(R.id.text_reset_more);
        mTextConfirmMore = (TextView) this.findViewById(R.id.text_confirm_more);
        mRlSortInfoLayout = (RelativeLayout) this.findViewById(R.id.rl_sort_info_layout);
        RecyclerView mRecyclerSort = (RecyclerView) this.findViewById(R.id.recycler_sort);

        // Arrow icons that showFilterStatus places at the end of each tab title.
        drawable_down = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down);
        drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_blue);
        drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_blue);

        mRecyclerSort.setLayoutManager(new LinearLayoutManager(baseActivity));
        sortAdapter = new SortAdapter();
        mRecyclerSort.setAdapter(sortAdapter);

        mRecyclerMoreOne.setLayoutManager(new LinearLayoutManager(baseActivity));
        moreLeftAdapter = new MoreLeftAdapter();
        mRecyclerMoreOne.setAdapter(moreLeftAdapter);

        // Three-column grid with vertical scrolling switched off, so every row is laid out at full
        // height and the NestedScrollView scrolls the whole panel instead of each grid scrolling
        // on its own. The other section grids, the house-type grid and the price grid use the same
        // setup.
        mRecyclerMoreArea.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreRightAreaAdapter = new MoreRightAdapter();
        mRecyclerMoreArea.setAdapter(moreRightAreaAdapter);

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

        mRecyclerMoreHouseAge.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreRightHouseAgeAdapter = new MoreRightAdapter();
        mRecyclerMoreHouseAge.setAdapter(moreRightHouseAgeAdapter);

        // Room-count chip grid of the house-type panel. It is three columns wide and does not
        // scroll on its own.
        mRecyclerType.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        houseTypeAdapter = new HouseTypeAdapter();
        mRecyclerType.setAdapter(houseTypeAdapter);

        // Price preset grid. It is three columns wide and does not scroll on its own, like the
        // other chip grids.
        mRecyclerRental.setLayoutManager(new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rentalAdapter = new RentalAdapter();
        mRecyclerRental.setAdapter(rentalAdapter);

        // Middle and right columns of the area panel are plain vertical lists of parents and
        // children.
        mRecyclerAreaTwo.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaMiddleAdapter = new AreaMiddleAdapter();
        mRecyclerAreaTwo.setAdapter(areaMiddleAdapter);

        mRecyclerAreaThree.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaRightAdapter = new AreaRightAdapter();
        mRecyclerAreaThree.setAdapter(areaRightAdapter);
    }

    /**
     * Wires every button, box and overlay. The reset handlers touch only Temp state and bean
     * flags, while the confirm handlers commit, retitle the tab, close the panels and notify the
     * host.
     */
    private void initListener() {
        // Switching to the first mode only changes Temp state. The middle column shows mAreaList
        // with nothing chosen, the right column is emptied and hidden, and the subway badges are
        // zeroed so counts from the mode being left do not show when the user switches back.
        mTextAreaBtn.setOnClickListener(v -> {
            // A tap on the mode already shown is ignored, so the current middle and right choices
            // survive.
            if (areaTypeSelectTemp == 1) return;
            setAreaFilter(1);
            areaMiddleSelectIdTemp = "0";
            areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();

            mAreaRightSelectListTemp.clear();
            areaRightAdapter.setList(new ArrayList<>());
            areaRightAdapter.notifyDataSetChanged();
            mRecyclerAreaThree.setVisibility(GONE);

            // Only the other mode's badges are cleared here. This mode's badges were zeroed when
            // its middle choice was last changed.
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity areaParentEntity = mSubwayList.get(i);
                areaParentEntity.setSelect_num("0");
            }
        });
        // Mirror of the first mode button for mSubwayList. It also zeroes the mAreaList badges.
        mTextSubwayBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp == 2) return;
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
        });
        // Returns the panel to the first mode with no parent chosen and zeroes the badges of both
        // modes. The committed area filter is untouched until the user confirms.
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

            areaMiddleAdapter.setList(mAreaList, areaTypeSelectTemp, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();

            // Unticks the children last shown and rebinds them, but the column is hidden right
            // after because parent "0" has no children.
            mAreaRightSelectListTemp.clear();
            for (int i = 0; i < mAreaRightList.size(); i++) {
                AreaChildEntity areaChildEntity = mAreaRightList.get(i);
                areaChildEntity.setSelect(false);
            }
            areaRightAdapter.setList(mAreaRightList);
            areaRightAdapter.notifyDataSetChanged();
            mRecyclerAreaThree.setVisibility(GONE);
        });

        // Commits the Temp area choice and builds the tab title from it. Example in mode 1 with
        // parent "12": right list ["0"] gives the parent's name, ["5"] gives child 5's title, and
        // ["5","6"] gives "区域(2)". Parent "0" gives "区域".
        mTextConfirmArea.setOnClickListener(v -> {
            // The committed fields are overwritten before the title is built, so the title and
            // getAreaSelectParam always describe the same selection.
            areaTypeSelect = areaTypeSelectTemp;
            areaMiddleSelectId = areaMiddleSelectIdTemp;
            mAreaRightSelectList.clear();
            mAreaRightSelectList.addAll(mAreaRightSelectListTemp);

            // Mode 1 labels a single child with getTitle and mode 2 labels it with getName,
            // because the two child lists are read through different fields.
            StringBuilder areaTitle = new StringBuilder();
            if (areaTypeSelect == 1) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    areaTitle.append("区域");
                } else {
                    // The loop keeps the last parent whose id matches. The empty entity built
                    // first is what remains if none matches.
                    AreaParentEntity areaParentEntity = new AreaParentEntity();
                    for (int i = 0; i < mAreaList.size(); i++) {
                        if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId)) {
                            areaParentEntity = mAreaList.get(i);
                        }
                    }
                    // A lone "0" entry stands for the whole parent, so the title falls back to the
                    // parent's name.
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        areaTitle.append(areaParentEntity.getName());
                    } else {
                        List<AreaChildEntity> areaChildList = areaParentEntity.getChild();
                        // With exactly one child id, the loop appends the title of each child
                        // whose id matches it, so one matching child yields just that title.
                        if (mAreaRightSelectList.size() == 1) {
                            for (int i = 0; i < areaChildList.size(); i++) {
                                if (TextUtils.equals(areaChildList.get(i).getId(), mAreaRightSelectList.get(0))) {
                                    areaTitle.append(areaChildList.get(i).getTitle());
                                }
                            }
                        } else {
                            // Two or more children show only their count, for example "区域(3)".
                            areaTitle.append("区域(")
                                    .append(mAreaRightSelectList.size())
                                    .append(")");
                        }
                    }
                }
            } else if (areaTypeSelect == 2) {
                // Same rules as the first mode, but searching mSubwayList and labelling a single
                // child with getName.
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    areaTitle.append("区域");
                } else {
                    AreaParentEntity areaParentEntity = new AreaParentEntity();
                    for (int i = 0; i < mSubwayList.size(); i++) {
                        if (TextUtils.equals(mSubwayList.get(i).getId(), areaMiddleSelectId)) {
                            areaParentEntity = mSubwayList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        areaTitle.append(areaParentEntity.getName());
                    } else {
                        List<AreaChildEntity> areaChildList = areaParentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int i = 0; i < areaChildList.size(); i++) {
                                if (TextUtils.equals(areaChildList.get(i).getId(), mAreaRightSelectList.get(0))) {
                                    areaTitle.append(areaChildList.get(i).getName());
                                }
                            }
                        } else {
                            areaTitle.append("区域(")
                                    .append(mAreaRightSelectList.size())
                                    .append(")");
                        }
                    }
                }
            }
            // The title is set before showFilterStatus because that method chooses the colour and
            // arrow by comparing this text with "区域" or "不限".
            mTextAreaTitle.setText(areaTitle.toString());
            hiddenAllLayout();
            showFilterStatus(1, false, true);

            // The host receives tab 1 and the new title text after the panels have closed. It can
            // then read getAreaSelectParam.
            if (onClickConfirmListener != null) onClickConfirmListener.confirmFilter(1, mTextAreaTitle.getText().toString());

            // By this point Temp has just been copied into the committed list, so the logged Temp
            // list matches the committed one.
            Logger.e("区域：当前选择 = " + areaTypeSelect
                    + ",, 对应 = " + areaMiddleSelectId
                    + ",, 选中的id = " + mAreaRightSelectListTemp.toString());
        });

        // Touching a price box clears the highlighted preset, so typed bounds and a preset are
        // never both pending. Only ACTION_DOWN does this, once per touch.
        mEditLowPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            // Returning false lets the EditText handle the touch as usual, so it still takes focus
            // and places the cursor.
            return false;
        });
        mEditHighPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            return false;
        });
        // Clears only the pending preset and the boxes. The committed price filter and the tab
        // title stay as they are until the user confirms.
        mTextResetRental.setOnClickListener(v -> {
            mRentalSelectIdTemp = "";
            mEditLowPrice.setText("");
            mEditHighPrice.setText("");
            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
            rentalAdapter.notifyDataSetChanged();
        });
        // Commits the price choice, then derives the title from the committed values. If a typed
        // range is inverted, the saved old values are put back and the method returns with the
        // panel still open.
        mTextConfirmRental.setOnClickListener(v -> {
            // Snapshot of the committed values, used to undo this commit when the range check
            // below fails.
            String oldSelectId = mRentalSelectId, oldMinRental = minRental, oldMaxRental = maxRental;
            mRentalSelectId = mRentalSelectIdTemp;
            minRental = mEditLowPrice.getText().toString();
            maxRental = mEditHighPrice.getText().toString();
            StringBuilder priceTitle = new StringBuilder();

            // An empty preset means the typed bounds decide. Examples: "100" and "300" give
            // "100-300万", "100" alone gives "100万以上", "300" alone gives "300万以下", and two empty
            // boxes give "价格".
            if (TextUtils.isEmpty(mRentalSelectId)) {
                if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    // Both bounds are compared as parsed integers, not as text, so "90" and "100"
                    // compare as 90 < 100 even though "90" sorts after "100" as a string.
                    Integer minPrices = NumberParser.parseInteger(minRental);
                    Integer maxPrices = NumberParser.parseInteger(maxRental);
                    // Example: min "300" and max "200" restore the previous committed values, send
                    // the message through t and leave the panel open.
                    if (minPrices > maxPrices) {
                        mRentalSelectId = oldSelectId; minRental = oldMinRental; maxRental = oldMaxRental;
                        baseActivity.t("最低价格不能高于最高价格");
                        return;
                    }
                    // The title keeps the text exactly as typed, while getRentalSelectParam sends
                    // the same raw strings.
                    priceTitle.append(minRental)
                            .append("-")
                            .append(maxRental)
                            .append("万");
                } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    /*价格*/
                    priceTitle.append("价格");
                } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    priceTitle.append(minRental)
                            .append("万以上");
                } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    priceTitle.append(maxRental)
                            .append("万以下");
                }
            } else {
                // With a preset committed, the title is that preset bean's title. If no bean has
                // the id, the title stays empty.
                for (int i = 0; i < mRentalList.size(); i++) {
                    if (TextUtils.equals(mRentalSelectId, mRentalList.get(i).getId())) {
                        priceTitle.append(mRentalList.get(i).getTitle());
                    }
                }
            }
            // showFilterStatus compares this text with "价格" to decide between the neutral look and
            // the active look.
            mTextRentalTitle.setText(priceTitle.toString());
            hiddenAllLayout();
            showFilterStatus(2, false, true);

            if (onClickConfirmListener != null) onClickConfirmListener.confirmFilter(2, mTextRentalTitle.getText().toString());
        });

        // Touching a room-count box unticks every chip and empties the Temp chip list, because
        // chips and typed bounds are mutually exclusive.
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
        // Clears the pending chips and the boxes. The committed values and the title stay until
        // the user confirms.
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
        // Commits chips or typed bounds. Titles: no chip with "2" and "3" typed gives "2-3室", "2"
        // alone gives "2室以上", "3" alone gives "3室以下", one chip gives that chip's title, and n
        // chips give "户型(n)".
        mTextConfirmType.setOnClickListener(v -> {
            String minTypeText = mEditMinHouseType.getText().toString();
            String maxTypeText = mEditMaxHouseType.getText().toString();
            // The raw-text range check runs only when no chip is pending, because typed bounds are
            // ignored once a chip is chosen. On failure nothing is committed.
            if (mHouseTypeSelectListTemp.size() == 0 && NumberParser.isInvertedRange(minTypeText, maxTypeText)) {
                baseActivity.t("最少户型不能大于最多户型");
                return;
            }
            // Chip ids are committed before the boxes are read, so size below reflects the new
            // selection.
            mHouseTypeSelectList.clear();
            mHouseTypeSelectList.addAll(mHouseTypeSelectListTemp);

            int size = mHouseTypeSelectList.size();
            // The box text is committed even when chips are selected, but getHouseTypeSelectParam
            // reads it only when the chip list is empty.
            minHouseType = mEditMinHouseType.getText().toString();
            maxHouseType = mEditMaxHouseType.getText().toString();

            StringBuilder typeTitle = new StringBuilder();
            // With no chips, the title is built from the typed bounds in the same four cases as
            // the price title.
            if (size == 0) {
                if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    Integer minPrices = NumberParser.parseInteger(minHouseType);
                    Integer maxPrices = NumberParser.parseInteger(maxHouseType);
                    // Second comparison, this time on parsed integers. It returns with the message
                    // before the title changes.
                    if (minPrices > maxPrices) {
                        baseActivity.t("最少户型不能大于最多户型");
                        return;
                    }
                    typeTitle.append(minHouseType)
                            .append("-")
                            .append(maxHouseType)
                            .append("室");
                } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    /*户型*/
                    typeTitle.append("户型");
                } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    typeTitle.append(minHouseType)
                            .append("室以上");
                } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    typeTitle.append(maxHouseType)
                            .append("室以下");
                }
            } else if (size == 1) {
                // Reached only with exactly one chip, so the outer loop runs once and appends that
                // chip's title.
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String typeSelectId = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        if (TextUtils.equals(typeSelectId, mHouseTypeList.get(j).getId())) {
                            typeTitle.append(mHouseTypeList.get(j).getTitle());
                        }
                    }
                }
            } else {
                // Two or more chips show only their count, for example "户型(2)".
                typeTitle.append("户型(")
                        .append(size)
                        .append(")");
            }
            mTextTypeTitle.setText(typeTitle.toString());
            hiddenAllLayout();
            showFilterStatus(3, false, true);

            if (onClickConfirmListener != null) onClickConfirmListener.confirmFilter(3, mTextTypeTitle.getText().toString());
        });

        // Clears every pending choice in the "more" panel: left badges, Temp lists, chip flags and
        // typed area bounds. It then rebinds the adapters with their type codes so later taps
        // still write to the right Temp list. Committed values stay as they are until the user
        // confirms.
        mTextResetMore.setOnClickListener(v -> {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                keyValueBean.setSelect_num("0");
            }
            // Area chips are cleared first, so when the emptied boxes fire their watchers, the
            // area badge is set to "0" and nothing remains selected.
            mMoreAreaSelectListTemp.clear();
            for (int i = 0; i < mMoreAreaList.size(); i++) {
                KeyValueBean keyValueBean = mMoreAreaList.get(i);
                keyValueBean.setSelect(false);
            }
            // setText("") fires both area TextWatchers, each of which sets the left entry "7"
            // badge to "0" and rebinds the left column.
            mEditMinArea.setText("");
            mEditMaxArea.setText("");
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
            mMoreHouseAgeSelectListTemp.clear();
            for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreHouseAgeList.get(i);
                keyValueBean.setSelect(false);
            }
            // The left column is rebound after all badges have been set to "0", so every entry
            // redraws without a count.
            moreLeftAdapter.setList(mMoreFilterTypeList);
            moreLeftAdapter.notifyDataSetChanged();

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
        // Code 1 tells moreConfirm to close the panels and notify the host. setMoreFeatureSelect
        // passes 2, which only refreshes the title and the tab look.
        mTextConfirmMore.setOnClickListener(v -> moreConfirm(1));

        // Touching an area box clears the area chips and the area badge, so chips and typed bounds
        // do not both stay pending.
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
        // Keeps the area badge in step with this box. Any text sets entry "7" to "1" and empty
        // text sets it to "0". It also runs on programmatic setText calls such as reset, confirm
        // restore and panel open.
        mEditMinArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher looks only at its own box, so the badge reflects whichever box
                // changed last.
                if (TextUtils.isEmpty(editable.toString())) {
                    for (int w = 0; w < mMoreFilterTypeList.size(); w++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(w).getId(), "7")) {
                            mMoreFilterTypeList.get(w).setSelect_num("0");
                        }
                    }
                } else {
                    for (int j = 0; j < mMoreFilterTypeList.size(); j++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(j).getId(), "7")) {
                            mMoreFilterTypeList.get(j).setSelect_num("1");
                        }
                    }
                }

                // Rebinding after every keystroke keeps the badge current while the user types.
                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
        // Same as the minimum box's watcher: entry "7" shows "1" while this box has text and "0"
        // when it is empty.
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
                    for (int w = 0; w < mMoreFilterTypeList.size(); w++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(w).getId(), "7")) {
                            mMoreFilterTypeList.get(w).setSelect_num("0");
                        }
                    }
                } else {
                    for (int j = 0; j < mMoreFilterTypeList.size(); j++) {
                        if (TextUtils.equals(mMoreFilterTypeList.get(j).getId(), "7")) {
                            mMoreFilterTypeList.get(j).setSelect_num("1");
                        }
                    }
                }

                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });

        // A tap on the overlay outside the panel restores the tab's closed look and hides every
        // panel. Edits stay only in Temp and are overwritten the next time the panel opens.
        mRlAreaInfoLayout.setOnClickListener(v -> {
            showFilterStatus(1, false, true);
            hiddenAllLayout();
        });
        // Empty listener that consumes clicks inside the panel, so they do not fall through to the
        // overlay's close handler.
        mLLAreaInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the area panel. The other title layouts below are wired the same way to their
        // own click-event methods.
        mRlAreaTitleLayout.setOnClickListener(v -> areaClickEvent());

        mRlRentalInfoLayout.setOnClickListener(v -> {
            showFilterStatus(2, false, true);
            hiddenAllLayout();
        });
        mLLRentalInfoLayout.setOnClickListener(v -> {
        });
        mRlRentalTitleLayout.setOnClickListener(v -> priceClickEvent());

        mRlTypeInfoLayout.setOnClickListener(v -> {
            showFilterStatus(3, false, true);
            hiddenAllLayout();
        });
        mLLTypeInfoLayout.setOnClickListener(v -> {
        });
        mRlTypeTitleLayout.setOnClickListener(v -> houseTypeClickEvent());

        mRlMoreInfoLayout.setOnClickListener(v -> {
            showFilterStatus(4, false, true);
            hiddenAllLayout();
        });
        mLLMoreInfoLayout.setOnClickListener(v -> {
        });
        mRlMoreTitleLayout.setOnClickListener(v -> moreClickEvent());

        mRlSortInfoLayout.setOnClickListener(v -> {
            showFilterStatus(5, false, true);
            hiddenAllLayout();
        });
        mRlSortTitleLayout.setOnClickListener(v -> sortClickEvent());
    }

    /**
     * Only shows or hides the area tab. Any committed area filter still appears in
     * getAreaSelectParam.
     */
    public void setShowAreaTab(boolean showAreaTab) {
        if (showAreaTab) {
            mRlAreaTitleLayout.setVisibility(VISIBLE);
        } else {
            mRlAreaTitleLayout.setVisibility(GONE);
        }
    }

    /**
     * Middle column of the area panel, which lists the parents of the current mode. Tapping a
     * parent loads its children into the right column with the whole-parent "0" entry ticked.
     */
    private class AreaMiddleAdapter extends RecyclerView.Adapter<AreaMiddleHolder> {

        private int type;
        private List<AreaParentEntity> mChildList = new ArrayList<>();
        private String selectId = "";

        /**
         * Stores the list reference, not a copy, together with the id to highlight. Callers must
         * call notifyDataSetChanged afterwards.
         */
        void setList(List<AreaParentEntity> list, int type, String areaMiddleSelectId) {
            this.mChildList = list;
            this.type = type;
            this.selectId = areaMiddleSelectId;
        }

        @Override
        public AreaMiddleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_middle_layout, parent, false);
            return new AreaMiddleHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AreaMiddleHolder holder, int position) {
            // A badge is shown whenever select_num is anything other than "0", for example "2" is
            // drawn as "(2)".
            if (mChildList != null) {
                AreaParentEntity areaParentEntity = mChildList.get(position);
                if (areaParentEntity != null) {
                    holder.mTextTitle.setText(areaParentEntity.getName());
                    String selectNum = areaParentEntity.getSelect_num();
                    // Both branches set visibility, because recycled holders may still show an
                    // earlier row's badge.
                    if (!TextUtils.equals(selectNum, "0")) {
                        holder.mTextSelectNum.setText("(" + areaParentEntity.getSelect_num() + ")");
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    // The highlighted parent is drawn bold by using FILL_AND_STROKE with a 1.2
                    // stroke on both paints. Non-highlighted rows reset the style to FILL, because
                    // a reused holder keeps its paint state.
                    TextPaint titlePaint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    if (TextUtils.equals(selectId, areaParentEntity.getId())) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2F);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2F);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    }

                    // Tapping a parent that is not already highlighted makes it the Temp parent,
                    // zeroes the badges in the current mode, loads its children with only "0"
                    // ticked, and sets Temp to ["0"]. Example: tapping parent "12" shows its
                    // children with "0" ticked and no badge on any parent.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String newId = areaParentEntity.getId();
                        // A tap on the parent already highlighted does nothing, so its ticked
                        // children are kept.
                        if (!TextUtils.equals(selectId, newId)) {
                            areaMiddleSelectIdTemp = newId;
                            // Every badge in the current mode is zeroed, because only one parent
                            // can hold children at a time.
                            setAreaMiddleSelectNum("0");
                            if (areaTypeSelectTemp == 1) {
                                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                            } else if (areaTypeSelectTemp == 2) {
                                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                            }
                            areaMiddleAdapter.notifyDataSetChanged();

                            // Points the shared right list at this parent's own children, so the
                            // ticks below persist on the parent's beans.
                            mAreaRightList = areaParentEntity.getChild();
                            for (int i = 0; i < mAreaRightList.size(); i++) {
                                mAreaRightList.get(i).setSelect(false);
                                if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                    mAreaRightList.get(i).setSelect(true);
                                }
                            }

                            // A newly chosen parent starts as the whole parent: "0" is ticked and
                            // its id is the only Temp entry.
                            mAreaRightSelectListTemp.clear();
                            mAreaRightSelectListTemp.add("0");

                            areaRightAdapter.setList(mAreaRightList);
                            areaRightAdapter.notifyDataSetChanged();
                            // Parent "0" has no children worth listing, so the right column stays
                            // hidden.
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

        /**
         * Sets every parent's badge in the current mode to the same value. It is called with "0"
         * when the highlighted parent changes.
         */
        private void setAreaMiddleSelectNum(String selectNum) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    mAreaList.get(i).setSelect_num(selectNum);
                }
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    mSubwayList.get(i).setSelect_num(selectNum);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty. Every adapter here uses the same guard.
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    /**
     * Holds the row container, which takes the click listener, the title, and the badge TextView.
     */
    private static class AreaMiddleHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final TextView mTextSelectNum;

        public AreaMiddleHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * Right column of the area panel. Children can be multi-selected, except that the "0" entry is
     * exclusive with all the others, so Temp is either ["0"] or a list of real child ids.
     */
    private class AreaRightAdapter extends RecyclerView.Adapter<AreaRightHolder> {

        private List<AreaChildEntity> mChildList = new ArrayList<>();

        /**
         * Stores the list reference. The click handler below edits mAreaRightList directly and
         * rebinds with it.
         */
        void setList(List<AreaChildEntity> list) {
            this.mChildList = list;
        }

        @Override
        public AreaRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_right_layout, parent, false);
            return new AreaRightHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AreaRightHolder holder, int position) {
            if (mChildList != null) {
                AreaChildEntity areaChildEntity = mChildList.get(position);
                if (areaChildEntity != null) {
                    // The "0" row has no tick icon, because it stands for the whole parent rather
                    // than one child.
                    if (TextUtils.equals(areaChildEntity.getId(), "0")) {
                        holder.mImgSelect.setVisibility(View.GONE);
                    } else {
                        holder.mImgSelect.setVisibility(View.VISIBLE);
                    }
                    // Children are labelled by name, falling back to title when the name is empty,
                    // so children from either mode display.
                    holder.mTextTitle.setText(TextUtils.isEmpty(areaChildEntity.getName()) ? areaChildEntity.getTitle() : areaChildEntity.getName());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    // Ticked children are drawn bold and blue with the checked icon. Others reset
                    // to FILL with the unchecked icon, because holders are reused.
                    if (areaChildEntity.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_yes_blue);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_no);
                    }
                    // Example with Temp ["0"]: tapping "5" gives ["5"] with badge "1", tapping "6"
                    // gives ["5","6"] with badge "2", tapping "5" again gives ["6"] with badge
                    // "1", and tapping "6" empties the list, which falls back to ["0"] with badge
                    // "0".
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String newId = areaChildEntity.getId();
                        boolean isSelect = areaChildEntity.isSelect();
                        // Tapping "0" when it is already ticked does nothing. When it is not
                        // ticked, it replaces every other choice.
                        if (TextUtils.equals(newId, "0")) {
                            if (!isSelect) {
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    mAreaRightList.get(i).setSelect(false);
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), newId)) {
                                        mAreaRightList.get(i).setSelect(true);
                                    }
                                }
                                mAreaRightSelectListTemp.clear();
                                mAreaRightSelectListTemp.add(newId);
                                setAreaMiddleSelectNum("0");
                            }
                        } else {
                            // Unticking the last real child falls back to the whole-parent entry,
                            // so Temp is never left empty.
                            if (isSelect) {
                                areaChildEntity.setSelect(false);
                                mAreaRightSelectListTemp.remove(newId);
                                // The badge is set to "0" rather than "1", because the "0" entry
                                // is not counted as a selection.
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
                                // Ticking a real child unticks "0" and drops it from Temp, so the
                                // badge below counts only real children.
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    if (TextUtils.equals(mAreaRightList.get(i).getId(), "0")) {
                                        mAreaRightList.get(i).setSelect(false);
                                        mAreaRightSelectListTemp.remove("0");
                                    }
                                }
                                areaChildEntity.setSelect(true);
                                mAreaRightSelectListTemp.add(newId);
                                setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                            }
                        }
                        // Rebinds the whole column, because the exclusive "0" rule can change rows
                        // other than the one tapped.
                        areaRightAdapter.setList(mAreaRightList);
                        areaRightAdapter.notifyDataSetChanged();
                    });
                }
            }
        }

        /**
         * Sets the badge only on the Temp parent in the current mode, then rebinds the middle
         * column so the new count shows right away.
         */
        private void setAreaMiddleSelectNum(String selectNum) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectIdTemp)) {
                        areaParentEntity.setSelect_num(selectNum);
                    }
                }
                // The middle adapter is rebound with the current Temp parent, so the highlight
                // stays on that parent.
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectIdTemp)) {
                        areaParentEntity.setSelect_num(selectNum);
                    }
                }
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
            }
            areaMiddleAdapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    private static class AreaRightHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;

        private final ImageView mImgSelect;

        public AreaRightHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * House type chips are multi-select, stored in each bean's select flag and in
     * mHouseTypeSelectListTemp. Picking or dropping a chip blanks the typed boxes, which confirm
     * then commits, so chips and typed bounds never both apply. The keyboard is hidden because the
     * boxes lose focus.
     */
    private class HouseTypeAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        /**
         * Stores the list reference. The click handler rebinds with mHouseTypeList itself.
         */
        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    // Uses the bean's own select flag, so ticks persist in mHouseTypeList between
                    // openings until houseTypeClickEvent rebuilds them from the committed ids.
                    if (keyValueBean.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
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
                    // Toggles the bean's flag and updates the Temp list to match. The flag and the
                    // list must change together, because confirm reads only the list.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = keyValueBean.getId();
                        if (keyValueBean.isSelect()) {
                            keyValueBean.setSelect(false);
                            setSelectList(id, false);
                        } else {
                            keyValueBean.setSelect(true);
                            setSelectList(id, true);
                        }
                        // The keyboard is hidden on every chip tap, whether a chip was ticked or
                        // unticked.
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
         * Adds the id on tick and removes it on untick. The bean flag decides which branch runs,
         * so an id is added at most once per tick.
         */
        private void setSelectList(String id, boolean b) {
            if (b) {
                mHouseTypeSelectListTemp.add(id);
            } else {
                mHouseTypeSelectListTemp.remove(id);
            }
        }

        @Override
        public int getItemCount() {
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    /**
     * Price presets are single-select: only the bean whose id equals selectId is highlighted.
     * Picking a new preset blanks the typed boxes; confirm then commits them emptied.
     */
    private class RentalAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();
        private String selectId = "";

        /**
         * Stores the list and the id to highlight. Only the bean whose id equals selectRentalId is
         * drawn selected.
         */
        void setList(List<KeyValueBean> list, String selectRentalId) {
            this.mChildList = list;
            this.selectId = selectRentalId;
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    // A single selected preset is compared by id, so an empty selectId highlights
                    // nothing.
                    if (TextUtils.equals(selectId, keyValueBean.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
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
                        String id = keyValueBean.getId();
                        // Tapping the preset already highlighted does not deselect it. Only reset
                        // or touching a price box clears it.
                        if (!TextUtils.equals(mRentalSelectIdTemp, id)) {
                            mRentalSelectIdTemp = id;

                            mEditLowPrice.setText("");
                            mEditHighPrice.setText("");

                            mEditLowPrice.clearFocus();
                            mEditHighPrice.clearFocus();

                            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
                            rentalAdapter.notifyDataSetChanged();
                        }
                        // The keyboard is hidden on every preset tap, whether or not the selection
                        // changed.
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    private LinearLayout mLLMoreAreaLayout;

    /**
     * Shared adapter for the seven section grids of the "more" panel. The type code given in
     * setList selects the Temp list each tap writes, and the left entry whose badge is refreshed,
     * because the left ids "1" to "7" use the same codes.
     */
    private class MoreRightAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();
        private int type;

        /**
         * Stores the list reference and the type code. Every caller must pass the code that
         * matches the list, or taps will write to another section's Temp list.
         */
        void setList(List<KeyValueBean> list, int type) {
            this.mChildList = list;
            this.type = type;
        }

        @Override
        public MoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new MoreRightHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    // Drawn from the bean's select flag, which moreClickEvent resets from the
                    // committed lists each time the panel opens.
                    if (keyValueBean.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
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
                    // Toggles the chip, records the change in this section's Temp list, rebinds
                    // the grid and updates this section's left badge.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String newId = keyValueBean.getId();
                        if (keyValueBean.isSelect()) {
                            keyValueBean.setSelect(false);
                            setSelectList(newId, false);
                        } else {
                            keyValueBean.setSelect(true);
                            setSelectList(newId, true);
                        }
                        // Each grid has its own adapter with a distinct code, so this branch picks
                        // the adapter that raised the tap.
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
                        // Updates the left badge to the new size of this section's Temp list.
                        refreshMoreLeftList(type);
                    });
                }
            }
        }

        /**
         * Writes the Temp list chosen by the type code. Code 7 also blanks the typed area boxes,
         * so area chips and typed bounds stay exclusive.
         */
        private void setSelectList(String newId, boolean b) {
            if (b) {
                if (type == 1) {
                    mMoreTypeSelectListTemp.add(newId);
                } else if (type == 2) {
                    mMoreFeatureSelectListTemp.add(newId);
                } else if (type == 3) {
                    mMoreFloorSelectListTemp.add(newId);
                } else if (type == 4) {
                    mMoreOrientationSelectListTemp.add(newId);
                } else if (type == 5) {
                    mMoreFitmentSelectListTemp.add(newId);
                } else if (type == 6) {
                    mMoreHouseAgeSelectListTemp.add(newId);
                } else if (type == 7) {
                    // Blanking the boxes fires their watchers, which set the area badge to "0".
                    // refreshMoreLeftList(7) then sets it to the chip count, for example "1" after
                    // ticking one chip.
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.add(newId);
                }
            } else {
                if (type == 1) {
                    mMoreTypeSelectListTemp.remove(newId);
                } else if (type == 2) {
                    mMoreFeatureSelectListTemp.remove(newId);
                } else if (type == 3) {
                    mMoreFloorSelectListTemp.remove(newId);
                } else if (type == 4) {
                    mMoreOrientationSelectListTemp.remove(newId);
                } else if (type == 5) {
                    mMoreFitmentSelectListTemp.remove(newId);
                } else if (type == 6) {
                    mMoreHouseAgeSelectListTemp.remove(newId);
                } else if (type == 7) {
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.remove(newId);
                }
            }
        }

        @Override
        public int getItemCount() {
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    /**
     * Item holder shared by the price, house-type and section chip grids.
     */
    private static class MoreRightHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public MoreRightHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Left column of the "more" panel. It highlights the section named by moreLeftSelectId, shows
     * each section's badge, and scrolls the right side to a section when tapped.
     */
    private class MoreLeftAdapter extends RecyclerView.Adapter<MoreLeftHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @Override
        public MoreLeftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_left_layout, parent, false);
            return new MoreLeftHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MoreLeftHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());

                    String selectNum = keyValueBean.getSelect_num();
                    // The badge is hidden when select_num is "0", so sections without a pending
                    // choice show no count.
                    if (!TextUtils.equals(selectNum, "0")) {
                        holder.mTextSelectNum.setText("(" + keyValueBean.getSelect_num() + ")");
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint paint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    // The highlighted entry is drawn bold on a white background and the others on
                    // the grey background. Both paints are reset because holders are reused.
                    if (TextUtils.equals(moreLeftSelectId, keyValueBean.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2F);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.aECF0F5));
                    }

                    // The highlight moves only when the id changes, but the scroll below runs on
                    // every tap.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = keyValueBean.getId();
                        if (!TextUtils.equals(moreLeftSelectId, id)) {
                            moreLeftSelectId = id;
                            moreLeftAdapter.notifyDataSetChanged();
                        }
                        // The scroll can fire the scroll listener, which may assign
                        // moreLeftSelectId again from the new scroll position.
                        scrollViewMore(id);
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    /**
     * Jumps without animation to the top of the section title that matches a left-entry id. These
     * are the fixed ids the option callback gives each section; any other id does nothing.
     */
    private void scrollViewMore(String id) {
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
     * Moves the left highlight as the user scrolls. A section becomes current when scrollY falls
     * inside a window that starts at its title's top and is as high as Q.dip2px(mContext, 10.0F).
     * Outside every window the highlight stays as it was.
     */
    private void scrollViewToChangeLeft() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The area branch bounds scrollY by the window height alone, not by the title's
                // top plus that height, so it matches from the area title's top up to that height.
                if (scrollY >= mTextMoreArea.getTop() && scrollY < Q.dip2px(mContext, 10.0F)) {
                    moreLeftSelectId = "7";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreType.getTop() && scrollY < mTextMoreType.getTop() + Q.dip2px(mContext, 10.0F)) {
                    moreLeftSelectId = "1";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFeature.getTop() && scrollY < mTextMoreFeature.getTop() + Q.dip2px(mContext, 10.0F)) {
                    moreLeftSelectId = "2";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFloor.getTop() && scrollY < mTextMoreFloor.getTop() + Q.dip2px(mContext, 10.0F)) {
                    moreLeftSelectId = "3";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreOrientation.getTop() && scrollY < mTextMoreOrientation.getTop() + Q.dip2px(mContext, 10.0F)) {
                    moreLeftSelectId = "4";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFitment.getTop() && scrollY < mTextMoreFitment.getTop() + Q.dip2px(mContext, 10.0F)) {
                    moreLeftSelectId = "5";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreHouseAge.getTop() && scrollY < mTextMoreHouseAge.getTop() + Q.dip2px(mContext, 10.0F)) {
                    moreLeftSelectId = "6";
                    onScrollStopped();
                }
            }

            // Only rebinds the left column so that the new moreLeftSelectId is drawn.
            private void onScrollStopped() {
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
    }

    private static class MoreLeftHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final TextView mTextSelectNum;

        public MoreLeftHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * Single-select sort list. A tap commits straight into mSelectSortId and closes the panel,
     * without any Temp copy or confirm button.
     */
    private class SortAdapter extends RecyclerView.Adapter<SortHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @Override
        public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_sort_layout, parent, false);
            return new SortHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SortHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    // The current sort shows the blue tick on a light background, and every other
                    // row is reset to transparent, because holders are reused.
                    if (TextUtils.equals(mSelectSortId, keyValueBean.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2F);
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

                    // A new id updates mSelectSortId and the tab title: "排序" for "0", the bean's
                    // title otherwise. Tapping the current sort still closes the panel and
                    // notifies the host.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String newId = keyValueBean.getId();
                        if (!TextUtils.equals(mSelectSortId, newId)) {
                            mSelectSortId = newId;
                            if (TextUtils.equals(newId, "0")) {
                                mTextSortTitle.setText("排序");
                            } else {
                                mTextSortTitle.setText(keyValueBean.getTitle());
                            }
                        }
                        // hiddenAllLayout runs before showFilterStatus(5, false, true), so the
                        // closed tab gets its colour from the title just set.
                        hiddenAllLayout();
                        showFilterStatus(5, false, true);

                        if (onClickConfirmListener != null) onClickConfirmListener.confirmFilter(5, mTextSortTitle.getText().toString());
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    private static class SortHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public SortHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Commits every Temp list of the "more" panel and the typed area boxes, then retitles the tab.
     * A from value of 1 also closes the panels and notifies the host. Any other value only
     * refreshes the title and the tab look.
     */
    private void moreConfirm(int from) {
        String minAreaText = mEditMinArea.getText().toString();
        String maxAreaText = mEditMaxArea.getText().toString();
        // The raw-text range check runs only when sections 1 to 6 have no pending chips. Area
        // chips are not counted here. On failure nothing is committed.
        if (mMoreTypeSelectListTemp.size() + mMoreFeatureSelectListTemp.size() + mMoreFloorSelectListTemp.size()
                + mMoreOrientationSelectListTemp.size() + mMoreFitmentSelectListTemp.size()
                + mMoreHouseAgeSelectListTemp.size() == 0
                && NumberParser.isInvertedRange(minAreaText, maxAreaText)) {
            baseActivity.t("最小面积不能大于最大面积");
            return;
        }
        // From here on the committed fields are overwritten, so the title below describes the new
        // selection.
        minArea = minAreaText;
        maxArea = maxAreaText;

        // Each committed list is cleared and then filled from its Temp list, so confirming always
        // replaces, never merges.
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

        // 更多的标题：输入的面积范围只算作一项
        int selectSize;
        // Without typed bounds every committed chip counts, including area chips. With typed
        // bounds the range counts as one item in place of area chips. Example: typed 50 to 90 plus
        // two floor chips gives 3, so the title becomes "更多(3)".
        if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
            selectSize = mMoreAreaSelectList.size() + mMoreTypeSelectList.size()
                    + mMoreFeatureSelectList.size() + mMoreFloorSelectList.size()
                    + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size()
                    + mMoreHouseAgeSelectList.size();
        } else {
            // The 1 counts the typed area range as one item. Area chips are left out of this
            // count.
            selectSize = 1 + mMoreTypeSelectList.size()
                    + mMoreFeatureSelectList.size() + mMoreFloorSelectList.size()
                    + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size()
                    + mMoreHouseAgeSelectList.size();
        }

        // Re-ticks every bean whose id is committed and collects its title followed by a comma.
        // Beans that are not committed keep whatever flag they already had.
        StringBuilder moreTitle = new StringBuilder();
        for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
            String idSelect = mMoreAreaSelectList.get(i);
            for (int j = 0; j < mMoreAreaList.size(); j++) {
                if (TextUtils.equals(idSelect, mMoreAreaList.get(j).getId())) {
                    // Keeps the grid's chip state in step with the committed ids it just appended.
                    mMoreAreaList.get(j).setSelect(true);
                    moreTitle.append(mMoreAreaList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
            String idSelect = mMoreTypeSelectList.get(i);
            for (int j = 0; j < mMoreTypeList.size(); j++) {
                if (TextUtils.equals(idSelect, mMoreTypeList.get(j).getId())) {
                    mMoreTypeList.get(j).setSelect(true);
                    moreTitle.append(mMoreTypeList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
            String idSelect = mMoreFeatureSelectList.get(i);
            for (int j = 0; j < mMoreFeatureList.size(); j++) {
                if (TextUtils.equals(idSelect, mMoreFeatureList.get(j).getId())) {
                    mMoreFeatureList.get(j).setSelect(true);
                    moreTitle.append(mMoreFeatureList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
            String idSelect = mMoreFloorSelectList.get(i);
            for (int j = 0; j < mMoreFloorList.size(); j++) {
                if (TextUtils.equals(idSelect, mMoreFloorList.get(j).getId())) {
                    mMoreFloorList.get(j).setSelect(true);
                    moreTitle.append(mMoreFloorList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
            String idSelect = mMoreOrientationSelectList.get(i);
            for (int j = 0; j < mMoreOrientationList.size(); j++) {
                if (TextUtils.equals(idSelect, mMoreOrientationList.get(j).getId())) {
                    mMoreOrientationList.get(j).setSelect(true);
                    moreTitle.append(mMoreOrientationList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
            String idSelect = mMoreFitmentSelectList.get(i);
            for (int j = 0; j < mMoreFitmentList.size(); j++) {
                if (TextUtils.equals(idSelect, mMoreFitmentList.get(j).getId())) {
                    mMoreFitmentList.get(j).setSelect(true);
                    moreTitle.append(mMoreFitmentList.get(j).getTitle()).append(",");
                }
            }
        }
        for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
            String idSelect = mMoreHouseAgeSelectList.get(i);
            for (int j = 0; j < mMoreHouseAgeList.size(); j++) {
                if (TextUtils.equals(idSelect, mMoreHouseAgeList.get(j).getId())) {
                    mMoreHouseAgeList.get(j).setSelect(true);
                    moreTitle.append(mMoreHouseAgeList.get(j).getTitle()).append(",");
                }
            }
        }
        // No selection shows "更多". Exactly one shows that item's label. More than one shows the
        // count, for example "更多(4)".
        if (selectSize == 0) {
            mTextMoreTitle.setText("更多");
        } else if (selectSize == 1) {
            // With one chip and no typed range, the title is that chip's title with the trailing
            // comma dropped, for example "X," becomes "X".
            if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                String moreTitleStr = moreTitle.toString();
                // Drops the single trailing comma the loops above appended after the last title.
                moreTitleStr = moreTitleStr.substring(0, moreTitleStr.length() - 1);
                mTextMoreTitle.setText(moreTitleStr);
            } else {
                // With only the typed range counted, the title describes it. For example, "50" and
                // "90" give "50-90㎡", "50" alone gives "50㎡以上", and "90" alone gives "90㎡以下".
                StringBuilder areaTitle = new StringBuilder();
                if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    Integer minAreaInt = NumberParser.parseInteger(minArea);
                    Integer maxAreaInt = NumberParser.parseInteger(maxArea);
                    // Compares the parsed integers. An inverted range shows the message and
                    // returns before the title and the tab look are refreshed.
                    if (minAreaInt > maxAreaInt) {
                        baseActivity.t("最小面积不能大于最大面积");
                        return;
                    }
                    areaTitle.append(minArea)
                            .append("-")
                            .append(maxArea)
                            .append("㎡");
                    // Equal bounds collapse to one value, so "80-80㎡" becomes "80㎡".
                    if (NumberParser.parseInteger(minArea).equals(NumberParser.parseInteger(maxArea))) {
                        areaTitle.setLength(0);
                        areaTitle.append(minArea).append("㎡");
                    }
                } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                    areaTitle.append(minArea).append("㎡以上");
                } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    areaTitle.append(maxArea).append("㎡以下");
                }
                mTextMoreTitle.setText(areaTitle.toString());
            }
        } else {
            mTextMoreTitle.setText("更多(" + selectSize + ")");
        }

        // Only the confirm button's path closes the panels and notifies the host with tab 4 and
        // the new title.
        if (from == 1) {
            hiddenAllLayout();
            if (onClickConfirmListener != null) onClickConfirmListener.confirmFilter(4, mTextMoreTitle.getText().toString());
        }

        // Runs on both paths. It uses the title just set to pick the neutral or the active look.
        showFilterStatus(4, false, true);

        // Logs the committed lists of all seven sections.
        Logger.e("更多确定：类型 = " + mMoreTypeSelectList.toString()
                + "&&特色 = " + mMoreFeatureSelectList.toString()
                + "&&楼层 = " + mMoreFloorSelectList.toString()
                + "&&朝向 = " + mMoreOrientationSelectList.toString()
                + "&&装修 = " + mMoreFitmentSelectList.toString()
                + "&&面积 = " + mMoreAreaSelectList.toString()
                + "&&房龄 = " + mMoreHouseAgeSelectList.toString());
    }

    /**
     * Sets the badge of the left entry whose id equals the type code to the size of that section's
     * Temp list. Example: code 3 with two pending floor ids shows "(2)" beside entry "3".
     */
    private void refreshMoreLeftList(int type) {
        int selectNum = 0;
        if (type == 1) {
            selectNum = mMoreTypeSelectListTemp.size();
        } else if (type == 2) {
            selectNum = mMoreFeatureSelectListTemp.size();
        } else if (type == 3) {
            selectNum = mMoreFloorSelectListTemp.size();
        } else if (type == 4) {
            selectNum = mMoreOrientationSelectListTemp.size();
        } else if (type == 5) {
            selectNum = mMoreFitmentSelectListTemp.size();
        } else if (type == 6) {
            selectNum = mMoreHouseAgeSelectListTemp.size();
        } else if (type == 7) {
            selectNum = mMoreAreaSelectListTemp.size();
        }
        // Entries are matched by id, not by position, because sections with no server options have
        // no entry.
        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), String.valueOf(type))) {
                    keyValueBean.setSelect_num(String.valueOf(selectNum));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds badges for sections 1 to 6 from the committed lists when the panel opens. Entry "7"
     * is not touched here. The area box watchers set it when moreClickEvent writes the committed
     * bounds into the boxes afterwards.
     */
    private void refreshMoreLeftSelectNum() {
        int typeSize = mMoreTypeSelectList.size();
        int featureSize = mMoreFeatureSelectList.size();
        int floorSize = mMoreFloorSelectList.size();
        int orientationSize = mMoreOrientationSelectList.size();
        int fitmentSize = mMoreFitmentSelectList.size();
        int houseAgeSize = mMoreHouseAgeSelectList.size();
        // An entry with an id outside "1" to "6" keeps its current badge.
        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), "1")) {
                    keyValueBean.setSelect_num(String.valueOf(typeSize));
                } else if (TextUtils.equals(keyValueBean.getId(), "2")) {
                    keyValueBean.setSelect_num(String.valueOf(featureSize));
                } else if (TextUtils.equals(keyValueBean.getId(), "3")) {
                    keyValueBean.setSelect_num(String.valueOf(floorSize));
                } else if (TextUtils.equals(keyValueBean.getId(), "4")) {
                    keyValueBean.setSelect_num(String.valueOf(orientationSize));
                } else if (TextUtils.equals(keyValueBean.getId(), "5")) {
                    keyValueBean.setSelect_num(String.valueOf(fitmentSize));
                } else if (TextUtils.equals(keyValueBean.getId(), "6")) {
                    keyValueBean.setSelect_num(String.valueOf(houseAgeSize));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the Temp mode and draws the chosen mode button bold and blue on a light background,
     * with the other one plain on a transparent background. Codes other than 1 and 2 change only
     * the Temp mode.
     */
    private void setAreaFilter(int type) {
        areaTypeSelectTemp = type;
        TextPaint areaPaint = mTextAreaBtn.getPaint();
        TextPaint subwayPaint = mTextSubwayBtn.getPaint();
        if (type == 1) {
            areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            areaPaint.setStrokeWidth(1.2F);
            subwayPaint.setStyle(Paint.Style.FILL);

            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));

            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (type == 2) {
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
     * Clears the pending preset so that typed bounds will decide, and redraws the grid without a
     * highlight.
     */
    private void clearRentalSelect() {
        mRentalSelectIdTemp = "";
        rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
        rentalAdapter.notifyDataSetChanged();
    }

    /**
     * Unticks every room-count chip and empties the pending chip list, so typed bounds will decide
     * on confirm.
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
     * Clears the area badge and every area chip, both flags and Temp ids, before the user types a
     * range.
     */
    private void clearMoreAreaSelect() {
        for (int w = 0; w < mMoreFilterTypeList.size(); w++) {
            if (TextUtils.equals(mMoreFilterTypeList.get(w).getId(), "7")) {
                mMoreFilterTypeList.get(w).setSelect_num("0");
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();

        // The area grid is rebound with code 7, so later taps still write to the area Temp list.
        mMoreAreaSelectListTemp.clear();
        for (int i = 0; i < mMoreAreaList.size(); i++) {
            mMoreAreaList.get(i).setSelect(false);
        }
        moreRightAreaAdapter.setList(mMoreAreaList, 7);
        moreRightAreaAdapter.notifyDataSetChanged();
    }

    /**
     * Sets one tab's colour and arrow, for tab numbers 1 to 5. When isClick is true, or isShowing
     * is false, the look follows the title: a default title gives dark text and drawable_down, any
     * other title gives blue text and drawable_down_black. isShowing matters only when isClick is
     * false, and it then gives blue text with drawable_top.
     */
    private void showFilterStatus(int type, boolean isShowing, boolean isClick) {
        if (type == 1) {
            String titleAreaStr = mTextAreaTitle.getText().toString();
            // The default titles are matched as exact text, so changing a title string in a
            // confirm handler means changing the comparisons here too.
            if (isClick) {
                if (TextUtils.equals(titleAreaStr, "不限") || TextUtils.equals(titleAreaStr, "区域")) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                // Used by the title toggles while opening a panel, so the open tab shows the up
                // arrow whatever its title.
                if (isShowing) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(titleAreaStr, "不限") || TextUtils.equals(titleAreaStr, "区域")) {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 2) {
            // Price uses the same rules, with "价格" as its only default title.
            String titleRentalStr = mTextRentalTitle.getText().toString();
            if (isClick) {
                if (TextUtils.equals(titleRentalStr, "价格")) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShowing) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(titleRentalStr, "价格")) {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 3) {
            String titleTypeStr = mTextTypeTitle.getText().toString();
            if (isClick) {
                if (TextUtils.equals(titleTypeStr, "户型")) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShowing) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(titleTypeStr, "户型")) {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 4) {
            String titleMoreStr = mTextMoreTitle.getText().toString();
            if (isClick) {
                if (TextUtils.equals(titleMoreStr, "更多")) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShowing) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(titleMoreStr, "更多")) {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 5) {
            // Sort treats both "排序" and "默认排序" as default titles.
            String titleSortStr = mTextSortTitle.getText().toString();
            if (isClick) {
                if (TextUtils.equals(titleSortStr, "排序") || TextUtils.equals(titleSortStr, "默认排序")) {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isShowing) {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(titleSortStr, "排序") || TextUtils.equals(titleSortStr, "默认排序")) {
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
     * Hides all five overlays and sends 525 to the listener. It does not recolour the tabs, so
     * callers follow it with showFilterStatus.
     */
    private void hiddenAllLayout() {
        mRlAreaInfoLayout.setVisibility(GONE);
        mRlRentalInfoLayout.setVisibility(GONE);
        mRlTypeInfoLayout.setVisibility(GONE);
        mRlMoreInfoLayout.setVisibility(GONE);
        mRlSortInfoLayout.setVisibility(GONE);
        // The same code is sent as by open525, every time the panels are hidden, even when none
        // was open.
        if (onSoftKeyClickListener != null) onSoftKeyClickListener.scrollView(525);
    }

    /**
     * Code sent when a panel opens. The toggle methods call it right after showing their overlay.
     */
    private void open526() {
        if (onSoftKeyClickListener != null) onSoftKeyClickListener.scrollView(526);
    }

    /**
     * Public, so the host can send the closing code itself. It sends the same code as
     * hiddenAllLayout without hiding anything.
     */
    public void open525() {
        if (onSoftKeyClickListener != null) onSoftKeyClickListener.scrollView(525);
    }

    /**
     * Requests every option group in one call and, in the callback, replaces the list fields and
     * appends one left entry per non-empty "more" section in the order 7, 1, 2, 3, 4, 5, 6. It is
     * called once from the constructor. Entries are appended, not replaced, so each call adds
     * further entries.
     */
    private void getOptionData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-listing.example//api/login/sysoption", RequestMethod.POST);
        Map<String, String> parMap = new TreeMap<>();
        // Comma-separated names of the option groups the callback reads from SystemOptionEntity.
        parMap.put("param_list", "district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage,house_sale_label,house_floor_type,house_oriented,house_use_type,house_decoration,rule_house_ages,house_sale_order");
        // The callback uses the static BaseActivity.baseActivity, not this view's own baseActivity
        // field.
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, parMap, (what, response) -> {
            Object data = BaseActivity.baseActivity.isErrcode("二手房筛选数据接口", what, response.get());
            // Only a JSONObject result is parsed. Any other result leaves every list as it was.
            if (null != data && data instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) data;
                // Gson maps the JSON into SystemOptionEntity, whose getters supply each list
                // below.
                SystemOptionEntity mSystemOptionEntity = BaseActivity.baseActivity.gson.fromJson(jsonObject.toString(), SystemOptionEntity.class);
                if (null != mSystemOptionEntity) {
                    // The fields are replaced by reference, and no adapter is rebound here. Each
                    // panel's open method passes the new lists to its adapters.
                    mAreaList = mSystemOptionEntity.getDistrict_list_app();
                    mSubwayList = mSystemOptionEntity.getSubway_list_app();
                    mRentalList = mSystemOptionEntity.getRule_loupan_price_sum();
                    mHouseTypeList = mSystemOptionEntity.getRule_bedroom();
                    mSortList = mSystemOptionEntity.getHouse_sale_order();
                    mMoreAreaList = mSystemOptionEntity.getRule_house_acreage();
                    // A left entry is added only when its section has options, so moreLeftSelectId
                    // may start on "7" when no entry with that id exists.
                    if (mMoreAreaList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("7");
                        keyValueBean.setTitle("面积");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    mMoreTypeList = mSystemOptionEntity.getHouse_use_type();
                    if (mMoreTypeList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("1");
                        keyValueBean.setTitle("类型");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    // When the feature section is off, mMoreFeatureList keeps its empty initial
                    // list, no entry "2" is added, and the feature title is hidden.
                    if (showMoreFeature) {
                        mMoreFeatureList = mSystemOptionEntity.getHouse_sale_label();
                        if (mMoreFeatureList.size() > 0) {
                            KeyValueBean keyValueBean = new KeyValueBean();
                            keyValueBean.setId("2");
                            keyValueBean.setTitle("特色");
                            mMoreFilterTypeList.add(keyValueBean);
                        }
                        mTextMoreFeature.setVisibility(VISIBLE);
                    } else {
                        // Hides only the feature title. The feature grid stays because its list is
                        // empty.
                        mTextMoreFeature.setVisibility(GONE);
                    }
                    mMoreFloorList = mSystemOptionEntity.getHouse_floor_type();
                    if (mMoreFloorList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("3");
                        keyValueBean.setTitle("楼层");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    mMoreOrientationList = mSystemOptionEntity.getHouse_oriented();
                    if (mMoreOrientationList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("4");
                        keyValueBean.setTitle("朝向");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    mMoreFitmentList = mSystemOptionEntity.getHouse_decoration();
                    if (mMoreFitmentList.size() > 0) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId("5");
                        keyValueBean.setTitle("装修");
                        mMoreFilterTypeList.add(keyValueBean);
                    }
                    mMoreHouseAgeList = mSystemOptionEntity.getRule_house_ages();
                    if (mMoreHouseAgeList.size() > 0) {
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
     * Returns true only when no overlay is shown. View.isShown also requires every ancestor to be
     * visible. When it is false, the host can call closeAllView instead of leaving the screen.
     */
    public boolean pageBack() {
        return !mRlAreaInfoLayout.isShown() && !mRlRentalInfoLayout.isShown()
                && !mRlTypeInfoLayout.isShown() && !mRlMoreInfoLayout.isShown()
                && !mRlSortInfoLayout.isShown();
    }

    /**
     * Restores the closed look of the first open panel it finds, then hides all of them. The
     * toggle methods hide the other panels, so normally only one is open.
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
        // Also sends 525 to the listener, through hiddenAllLayout.
        hiddenAllLayout();
    }

    /**
     * Encodes the committed area choice. Mode 1 gives "d" plus the parent id, then "e" plus each
     * child id. Mode 2 uses "w" and "q" the same way. Example: parent "12" with children ["5","6"]
     * gives "d12e5e6", ["0"] gives "d12", and parent "0" gives an empty string.
     */
    public String getAreaSelectParam() {
        StringBuilder areaParam = new StringBuilder();
        if (areaTypeSelect == 1) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                areaParam.append("");
            } else {
                // Built from the committed fields only, so Temp edits in an open panel do not show
                // here until the user confirms.
                areaParam.append("d").append(areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        // The whole-parent entry "0" is skipped, so it adds no child key.
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            areaParam.append("e").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                areaParam.append("");
            } else {
                // Subway mode uses "w" for the parent and "q" for each child.
                areaParam.append("w").append(areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            areaParam.append("q").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        }
        return areaParam.toString();
    }

    /**
     * Encodes the committed price. A preset gives "m" plus its id. Otherwise typed bounds give
     * "ms100me300", "ms100" or "me300", and no bounds give an empty string. The bounds are the raw
     * text committed on confirm.
     */
    public String getRentalSelectParam() {
        StringBuilder rentalParam = new StringBuilder();
        if (TextUtils.isEmpty(mRentalSelectId)) {
            if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                rentalParam.append("ms").append(minRental)
                        .append("me").append(maxRental);
            } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                rentalParam.append("");
            } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                rentalParam.append("ms").append(minRental);
            } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                rentalParam.append("me").append(maxRental);
            }
        } else {
            // A preset takes priority, because confirm stores the preset id only when one is
            // highlighted.
            rentalParam.append("m").append(mRentalSelectId);
        }
        return rentalParam.toString();
    }

    /**
     * Encodes the committed room count. Chips give "b" plus each id, for example "b2b3". Otherwise
     * typed bounds give "bs2be3", "bs2" or "be3".
     */
    public String getHouseTypeSelectParam() {
        StringBuilder houseTypeParam = new StringBuilder();
        if (mHouseTypeSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                houseTypeParam.append("bs").append(minHouseType)
                        .append("be").append(maxHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                houseTypeParam.append("");
            } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                houseTypeParam.append("bs").append(minHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                houseTypeParam.append("be").append(maxHouseType);
            }
        } else {
            // Chip ids are appended in the order they were ticked.
            for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                houseTypeParam.append("b").append(mHouseTypeSelectList.get(i));
            }
        }
        return houseTypeParam.toString();
    }

    /**
     * Encodes the committed area size. Chips give "a" plus each id. Otherwise typed bounds give
     * "as50ae90", "as50" or "ae90".
     */
    public String getMoreAreaSelectParam() {
        StringBuilder areaParam = new StringBuilder();
        if (mMoreAreaSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                areaParam.append("as").append(minArea)
                        .append("ae").append(maxArea);
            } else if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                areaParam.append("");
            } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                areaParam.append("as").append(minArea);
            } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                areaParam.append("ae").append(maxArea);
            }
        } else {
            // Area chips take priority over typed bounds.
            for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                areaParam.append("a").append(mMoreAreaSelectList.get(i));
            }
        }
        return areaParam.toString();
    }

    /**
     * Each of the five section getters that follow gives its own letter plus each committed id,
     * for example "t3t5" here, or an empty string when nothing is committed. Their letters are t,
     * l, f, r, i and g.
     */
    public String getMoreTypeSelectParam() {
        StringBuilder typeParam = new StringBuilder();
        if (mMoreTypeSelectList.size() == 0) {
            typeParam.append("");
        } else {
            for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                typeParam.append("t").append(mMoreTypeSelectList.get(i));
            }
        }
        return typeParam.toString();
    }

    /**
     * Feature ids, each prefixed with "l".
     */
    public String getMoreFeatureSelectParam() {
        StringBuilder featureParam = new StringBuilder();
        if (mMoreFeatureSelectList.size() == 0) {
            featureParam.append("");
        } else {
            for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                featureParam.append("l").append(mMoreFeatureSelectList.get(i));
            }
        }
        return featureParam.toString();
    }

    /**
     * Replaces the pending feature ids and commits through moreConfirm(2). That commits every
     * other Temp list of the "more" panel and the current area boxes as well, updates the title
     * and tab look, and neither closes the panels nor notifies the host.
     */
    public void setMoreFeatureSelect(List<String> selectList) {
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(selectList);
        // Code 2 skips hiding the panels and the listener call inside moreConfirm.
        moreConfirm(2);
    }

    /**
     * Floor ids, each prefixed with "f".
     */
    public String getMoreFloorSelectParam() {
        StringBuilder floorParam = new StringBuilder();
        if (mMoreFloorSelectList.size() == 0) {
            floorParam.append("");
        } else {
            for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                floorParam.append("f").append(mMoreFloorSelectList.get(i));
            }
        }
        return floorParam.toString();
    }

    /**
     * Orientation ids, each prefixed with "r".
     */
    public String getMoreOrientationSelectParam() {
        StringBuilder orientationParam = new StringBuilder();
        if (mMoreOrientationSelectList.size() == 0) {
            orientationParam.append("");
        } else {
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                orientationParam.append("r").append(mMoreOrientationSelectList.get(i));
            }
        }
        return orientationParam.toString();
    }

    /**
     * Fitment ids, each prefixed with "i".
     */
    public String getMoreFitmentSelectParam() {
        StringBuilder fitmentParam = new StringBuilder();
        if (mMoreFitmentSelectList.size() == 0) {
            fitmentParam.append("");
        } else {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                fitmentParam.append("i").append(mMoreFitmentSelectList.get(i));
            }
        }
        return fitmentParam.toString();
    }

    /**
     * House-age ids, each prefixed with "g".
     */
    public String getMoreHouseAgeSelectParam() {
        StringBuilder houseAgeParam = new StringBuilder();
        if (mMoreHouseAgeSelectList.size() == 0) {
            houseAgeParam.append("");
        } else {
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                houseAgeParam.append("g").append(mMoreHouseAgeSelectList.get(i));
            }
        }
        return houseAgeParam.toString();
    }

    /**
     * The default sort "0" gives an empty string. Any other id gives "o" plus the id, for example
     * "o2".
     */
    public String getSortSelectId() {
        if (TextUtils.equals(mSelectSortId, "0")) return "";
        return "o" + mSelectSortId;
    }

    /**
     * Returns a new list holding the same feature beans. Adding to it or removing from it does not
     * touch mMoreFeatureList, but changing a bean inside it does.
     */
    public List<KeyValueBean> getFastFeaList(int from) {
        List<KeyValueBean> fastFeaList = new ArrayList<>(mMoreFeatureList);
        // With from equal to 1, a synthetic "全部" entry with id "1000" is put at index 0.
        if (from == 1) {
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setId("1000");
            keyValueBean.setTitle("全部");
            keyValueBean.setName("全部");
            fastFeaList.add(0, keyValueBean);
        }
        return fastFeaList;
    }

    /**
     * Receives 526 when a panel opens and 525 when panels are hidden.
     */
    public interface OnSoftKeyClickListener {
        void scrollView(int scrollType);
    }

    /**
     * Called after a tab commits. from is the tab number (1 area, 2 price, 3 house type, 4 more, 5
     * sort) and keyWordTitle is that tab's new title.
     */
    public interface OnClickConfirmListener {
        void confirmFilter(int from, String keyWordTitle);
    }

    /**
     * Resets the committed and Temp state of all five tabs to their defaults, and resets the
     * titles and looks. Bean flags and adapters are left alone. Each panel's open method rebuilds
     * its ticks and highlights from the cleared committed state. No listener is notified.
     */
    public void clearAllData() {
        for (int i = 0; i < mAreaList.size(); i++) {
            AreaParentEntity areaParentEntity = mAreaList.get(i);
            areaParentEntity.setSelect_num("0");
        }
        for (int i = 0; i < mSubwayList.size(); i++) {
            AreaParentEntity areaParentEntity = mSubwayList.get(i);
            areaParentEntity.setSelect_num("0");
        }
        areaTypeSelect = 1;
        areaTypeSelectTemp = 1;
        areaMiddleSelectId = "0";
        areaMiddleSelectIdTemp = "0";
        mAreaRightSelectList.clear();
        mAreaRightSelectListTemp.clear();
        // The default title is set before showFilterStatus, so the tab gets its neutral look.
        mTextAreaTitle.setText("区域");
        showFilterStatus(1, false, true);

        // Empty strings, not null, so getRentalSelectParam later returns an empty string.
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
        // Blanking the area boxes fires their watchers, which set the area badge to "0".
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        mTextMoreTitle.setText("更多");
        showFilterStatus(4, false, true);

        // Sort goes back to the default id, whose param is an empty string.
        mSelectSortId = "0";
        mTextSortTitle.setText("排序");
        showFilterStatus(5, false, true);
    }

    /**
     * Rebuilds the area choice from key/value pairs, using the keys getAreaSelectParam writes.
     * "d"/"w" set the parent and tab. "e"/"q" append child ids to both the temp and committed
     * lists, which are emptied first, so earlier child ids do not stay. An empty list changes
     * nothing.
     */
    public void searchToFilter(ArrayList<ParamListBean> paramList) {
        // Pairs are applied in order, so a later "d" or "w" overrides an earlier one. Child titles
        // are concatenated without a separator.
        if (paramList.size() > 0) {
            // Child ids are cleared from both lists first, so only the children in this list
            // remain.
            mAreaRightSelectListTemp.clear();
            mAreaRightSelectList.clear();
            StringBuilder areaTitle = new StringBuilder();
            StringBuilder streetTitle = new StringBuilder();
            for (int i = 0; i < paramList.size(); i++) {
                ParamListBean paramListBean = paramList.get(i);
                String key = paramListBean.getKey();
                String value = paramListBean.getValue();
                String title = paramListBean.getTitle();
                // The parent key sets both the Temp and the committed mode and parent, so
                // getAreaSelectParam and the next opening of the panel both reflect it.
                if (TextUtils.equals(key, "d")) {
                    areaTypeSelectTemp = 1;
                    areaTypeSelect = 1;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    areaTitle.append(title);
                } else if (TextUtils.equals(key, "e")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    streetTitle.append(title);
                } else if (TextUtils.equals(key, "w")) {
                    areaTypeSelectTemp = 2;
                    areaTypeSelect = 2;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    areaTitle.append(title);
                } else if (TextUtils.equals(key, "q")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    streetTitle.append(title);
                }
            }
            // Children take priority over the parent in the title. Example: "d" titled A with "e"
            // titled B gives B. With neither, the title is "区域".
            if (TextUtils.isEmpty(areaTitle.toString()) && TextUtils.isEmpty(streetTitle.toString())) {
                mTextAreaTitle.setText("区域");
            } else if (TextUtils.isEmpty(streetTitle.toString())) {
                mTextAreaTitle.setText(areaTitle.toString());
            } else {
                mTextAreaTitle.setText(streetTitle.toString());
            }
            showFilterStatus(1, false, true);
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through
     * ContextCompat.getColor.
     */
    public void setFilterBackground(int colorResources) {
        mLLFilterLayout.setBackgroundColor(ContextCompat.getColor(mContext, colorResources));
    }

    /**
     * Both listeners are optional. Every call site checks for null first.
     */
    private OnSoftKeyClickListener onSoftKeyClickListener;
    private OnClickConfirmListener onClickConfirmListener;

    public void setOnSoftKeyClickListener(OnSoftKeyClickListener listener) {
        this.onSoftKeyClickListener = listener;
    }

    public void setOnClickConfirmListener(OnClickConfirmListener listener) {
        this.onClickConfirmListener = listener;
    }

    /**
     * Toggles the area panel. Opening it copies the committed mode, parent and children back into
     * Temp, re-ticks the children, rebuilds the badges and binds both columns. Closing it through
     * the title keeps Temp edits only until the next opening.
     */
    public void areaClickEvent() {
        // isShown rather than the visibility flag, so the panel also counts as closed when an
        // ancestor is hidden.
        if (mRlAreaInfoLayout.isShown()) {
            mRlAreaInfoLayout.setVisibility(GONE);
            showFilterStatus(1, false, false);
            open525();
        } else {
            mRlAreaInfoLayout.setVisibility(VISIBLE);
            showFilterStatus(1, true, false);
            open526();

            // The Temp mode is restored from the committed mode, so a mode switch the user did not
            // confirm is dropped.
            areaTypeSelectTemp = areaTypeSelect;
            setAreaFilter(areaTypeSelectTemp);
            // With no committed parent the right column is emptied and hidden.
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);
            } else {
                // Temp children are restored from the committed list, so ticks the user did not
                // confirm are dropped.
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
                // Every child is unticked first and then the committed ids are re-ticked, so stale
                // ticks from earlier edits go away.
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightList.size(); i++) {
                        mAreaRightList.get(i).setSelect(false);
                    }
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        String rightSelectId = mAreaRightSelectList.get(i);
                        for (int j = 0; j < mAreaRightList.size(); j++) {
                            if (TextUtils.equals(rightSelectId, mAreaRightList.get(j).getId())) {
                                mAreaRightList.get(j).setSelect(true);
                            }
                        }
                    }
                } else {
                    // An empty committed list leaves every child unticked.
                    for (int i = 0; i < mAreaRightList.size(); i++) {
                        mAreaRightList.get(i).setSelect(false);
                    }
                }
                areaRightAdapter.setList(mAreaRightList);
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(VISIBLE);
            }

            // The parent is restored before the badges are rebuilt, so only the committed parent
            // shows a count.
            areaMiddleSelectIdTemp = areaMiddleSelectId;
            setAreaMiddleSelectNumClickTitle(areaTypeSelect);
            if (areaTypeSelect == 1) {
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectId);
            } else if (areaTypeSelect == 2) {
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectId);
            }
            areaMiddleAdapter.notifyDataSetChanged();
        }

        // After handling its own panel, the method closes the others with the closed look, so at
        // most one overlay stays visible.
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
     * Rebuilds the badges of one mode from the committed state. Every parent is zeroed, then the
     * committed parent gets its committed child count unless that list is just ["0"]. Example:
     * parent "12" with ["5","6"] shows "(2)". The parameter has the same name as the
     * areaTypeSelect field and hides it inside this method.
     */
    private void setAreaMiddleSelectNumClickTitle(int areaTypeSelect) {
        if (areaTypeSelect == 1) {
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity areaParentEntity = mAreaList.get(i);
                areaParentEntity.setSelect_num("0");
                // Only the parent matching the committed id can get a nonzero badge.
                if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        areaParentEntity.setSelect_num("0");
                    } else {
                        // A lone "0" entry means the whole parent, so no count is shown.
                        if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                            areaParentEntity.setSelect_num("0");
                        } else {
                            areaParentEntity.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity areaParentEntity = mSubwayList.get(i);
                areaParentEntity.setSelect_num("0");
                if (TextUtils.equals(areaParentEntity.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {
                        areaParentEntity.setSelect_num("0");
                    } else {
                        if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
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
     * Closes the area panel if it is open, then toggles the price panel. Opening it copies the
     * committed preset into Temp, refills the boxes with the committed bounds when no preset is
     * committed, and clears the committed bounds when a preset is.
     */
    public void priceClickEvent() {
        // The area panel is closed first, and the others are closed after the price panel is
        // handled. Either way only one panel stays open.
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

            // Restores the pending preset from the committed one, so a preset the user did not
            // confirm is dropped.
            mRentalSelectIdTemp = mRentalSelectId;
            // Without a committed preset, only non-empty bounds are written into the boxes. An
            // empty bound leaves whatever text its box already holds.
            if (TextUtils.isEmpty(mRentalSelectIdTemp)) {
                if (!TextUtils.isEmpty(minRental)) {
                    mEditLowPrice.setText(minRental);
                }
                if (!TextUtils.isEmpty(maxRental)) {
                    mEditHighPrice.setText(maxRental);
                }
            } else {
                // A committed preset wipes the committed typed bounds, so a later confirm without
                // edits keeps only the preset.
                minRental = "";
                maxRental = "";
                mEditLowPrice.setText("");
                mEditHighPrice.setText("");
            }
            // The grid is highlighted from the committed preset, which equals Temp here.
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
    }

    /**
     * Toggles the house-type panel. The restore below runs on both opening and closing: Temp chips
     * come from the committed chips, and the boxes and chip ticks are rebuilt from the committed
     * state.
     */
    public void houseTypeClickEvent() {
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
        // Temp chips are reset from the committed list, so chips the user did not confirm are
        // dropped.
        mHouseTypeSelectListTemp.clear();
        mHouseTypeSelectListTemp.addAll(mHouseTypeSelectList);
        // With no committed chips, only non-empty committed bounds are written into the boxes.
        // With chips, the committed bounds are wiped and the boxes are blanked.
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
        // All chips are unticked first and then the committed ids are re-ticked, so the grid
        // matches the committed selection.
        if (mHouseTypeSelectList.size() > 0) {
            for (int i = 0; i < mHouseTypeList.size(); i++) {
                mHouseTypeList.get(i).setSelect(false);
            }
            for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                String idSelect = mHouseTypeSelectList.get(i);
                for (int j = 0; j < mHouseTypeList.size(); j++) {
                    if (TextUtils.equals(idSelect, mHouseTypeList.get(j).getId())) {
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
    }

    /**
     * Toggles the "more" panel. The restore below runs on both opening and closing: every Temp
     * list is copied from its committed list, the chip flags and the badges for sections 1 to 6
     * are rebuilt, and the committed area bounds go back into the boxes.
     */
    public void moreClickEvent() {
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

        // Each Temp list is refilled from its committed list, dropping edits the user did not
        // confirm.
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

        // Each section unticks all its beans first and then re-ticks the committed ids. A section
        // with nothing committed ends fully unticked.
        if (mMoreAreaSelectList.size() > 0) {
            for (int i = 0; i < mMoreAreaList.size(); i++) {
                mMoreAreaList.get(i).setSelect(false);
            }
            for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                String idSelect = mMoreAreaSelectList.get(i);
                for (int j = 0; j < mMoreAreaList.size(); j++) {
                    if (TextUtils.equals(idSelect, mMoreAreaList.get(j).getId())) {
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
                String idSelect = mMoreTypeSelectList.get(i);
                for (int j = 0; j < mMoreTypeList.size(); j++) {
                    if (TextUtils.equals(idSelect, mMoreTypeList.get(j).getId())) {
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
                String idSelect = mMoreFeatureSelectList.get(i);
                for (int j = 0; j < mMoreFeatureList.size(); j++) {
                    if (TextUtils.equals(idSelect, mMoreFeatureList.get(j).getId())) {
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
                String idSelect = mMoreFloorSelectList.get(i);
                for (int j = 0; j < mMoreFloorList.size(); j++) {
                    if (TextUtils.equals(idSelect, mMoreFloorList.get(j).getId())) {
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
                String idSelect = mMoreOrientationSelectList.get(i);
                for (int j = 0; j < mMoreOrientationList.size(); j++) {
                    if (TextUtils.equals(idSelect, mMoreOrientationList.get(j).getId())) {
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
                String idSelect = mMoreFitmentSelectList.get(i);
                for (int j = 0; j < mMoreFitmentList.size(); j++) {
                    if (TextUtils.equals(idSelect, mMoreFitmentList.get(j).getId())) {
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
                String idSelect = mMoreHouseAgeSelectList.get(i);
                for (int j = 0; j < mMoreHouseAgeList.size(); j++) {
                    if (TextUtils.equals(idSelect, mMoreHouseAgeList.get(j).getId())) {
                        mMoreHouseAgeList.get(j).setSelect(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                mMoreHouseAgeList.get(i).setSelect(false);
            }
        }

        // Rebuilds the badges for sections 1 to 6. The area badge is left to the box watchers
        // fired below.
        refreshMoreLeftSelectNum();

        moreRightAreaAdapter.setList(mMoreAreaList, 7);
        moreRightAreaAdapter.notifyDataSetChanged();
        // Writing the committed bounds fires the area watchers, which set the area badge from the
        // box text.
        mEditMinArea.setText(minArea);
        mEditMaxArea.setText(maxArea);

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
    }

    /**
     * Closes every other panel with the closed look, then toggles the sort panel. The sort list is
     * rebound each time, because the option callback does not bind it.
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

        if (mRlSortInfoLayout.isShown()) {
            showFilterStatus(5, false, false);
            mRlSortInfoLayout.setVisibility(GONE);
            open525();
        } else {
            mRlSortInfoLayout.setVisibility(VISIBLE);
            showFilterStatus(5, true, false);
            open526();
        }
        // Binds mSortList, which the option callback may have replaced, on both opening and
        // closing.
        sortAdapter.setList(mSortList);
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the "more" tab title currently shown, for example "更多", a single label, an area
     * range, or "更多(n)".
     */
    public String getMoreFilterContent() {
        return mTextMoreTitle.getText().toString();
    }
}
