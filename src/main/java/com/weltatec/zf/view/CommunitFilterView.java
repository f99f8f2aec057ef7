/*
 * Builds a drop-down filter bar with six tabs: area, average price, house age, community type,
 * more, and sort. Each tab opens a panel, and taps inside a panel change only the pending fields
 * whose names end in Temp. A confirm button copies that pending state into the committed fields,
 * rewrites the tab label, recolours it through showFilterStatus, closes every panel and calls
 * OnClickConfirmListener.confirmFilter. The host then reads the committed state as short prefixed
 * query fragments through the get...Param methods. Opening a panel works the other way: it copies
 * committed state back into the pending fields and re-marks the select flags the adapters draw
 * from. Option lists come from a POST request sent by the constructor, and OnSoftKeyClickListener
 * hears 526 when a panel opens and 525 when panels close.
 */
package com.weltatec.zf.view;

import android.annotation.SuppressLint;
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
 * A RelativeLayout that inflates its own layout in the constructor. It holds all filter state
 * itself; the inner adapter classes are non-static where they must read and write that state
 * directly. It must be built with a context that is a BaseActivity, because the constructor casts
 * to it and the adapters inflate rows and hide the keyboard through it.
 */
public class CommunitFilterView extends RelativeLayout {

    /**
     * Used for inflation, colour and drawable lookups and dp conversion; it is the same object as
     * baseActivity.
     */
    private final Context mContext;
    /**
     * The constructor context cast to BaseActivity. A context of any other type makes the cast
     * throw ClassCastException, so this view cannot be inflated outside such an activity.
     */
    private final BaseActivity baseActivity;

    /**
     * Receives 525 whenever panels are hidden and 526 whenever one opens. It may stay null; every
     * call site checks for that before calling.
     */
    private OnSoftKeyClickListener onSoftKeyClickListener;
    /**
     * Called after a confirm button or a sort row commits a choice. It may stay null, in which
     * case a commit only updates this view.
     */
    private OnClickConfirmListener onClickConfirmListener;

    /**
     * Scroll container of the More panel. scrollViewMore scrolls it to a section, and the listener
     * set in scrollViewToChangeLeft watches its position to move the left highlight.
     */
    private NestedScrollView mNestedScrollView;
    /**
     * Row that holds the six tabs; setFilterBackground colours it.
     */
    private LinearLayout mLLFilterLayout;//筛选栏布局
    /**
     * Title tabs. Tapping one toggles its own panel, and each tab's handler also closes any other
     * open panel, so at most one panel is visible.
     */
    private RelativeLayout mRlAreaTitleLayout, mRlRentalTitleLayout, mRlTypeTitleLayout,
            mRlCommunityTypeTitleLayout, mRlMoreTitleLayout, mRlSortTitleLayout;

    /**
     * Tab labels. Their text is what the user sees, and it is also what showFilterStatus compares
     * with the default labels to pick the colour, so a label must be set before showFilterStatus
     * runs.
     */
    private TextView mTextAreaTitle, mTextRentalTitle, mTextTypeTitle, mTextCommunityTypeTitle, mTextMoreTitle, mTextSortTitle;

    /**
     * Full-size panel containers. A tap on their blank area closes all panels without committing,
     * and each panel's isShown state decides whether its tab opens or closes.
     */
    private RelativeLayout mRlAreaInfoLayout, mRlRentalInfoLayout, mRlTypeInfoLayout,
            mRlMoreInfoLayout, mRlSortInfoLayout, mRlCommunityTypeInfoLayout;

    /**
     * Content areas inside the panels. Each gets an empty click listener, which makes it
     * clickable, so a tap inside it is consumed and never reaches the container's closing
     * listener.
     */
    private LinearLayout mLLAreaInfoLayout, mLLRentalInfoLayout, mLLTypeInfoLayout,
            mLLMoreInfoLayout, mLLCommunityTypeInfoLayout;

    /**
     * Section titles inside the More scroll content. Their getTop values are both the scroll
     * targets for the left list and the thresholds used to move the left highlight while
     * scrolling.
     */
    private TextView mTextMoreArea, mTextMoreType, mTextMoreFeature, mTextMoreFloor, mTextMoreOrientation,
            mTextMoreFitment, mTextMoreHouseAge;

    /**
     * Holds the typed area range of the More panel.
     */
    private LinearLayout mLLMoreAreaLayout;

    /**
     * Reset and confirm buttons, one pair per panel except sort. Reset clears only pending state;
     * confirm commits it.
     */
    private TextView
            mTextResetArea, mTextConfirmArea,
            mTextResetRental, mTextConfirmRental,
            mTextResetType, mTextConfirmType,
            mTextResetCommunityType, mTextConfirmCommunityType,
            mTextResetMore, mTextConfirmMore;

    /**
     * Typed bounds for area, price and house age. Touching one drops any pending preset of the
     * same group, so a typed range and a preset are never pending together.
     */
    private EditText mEditMinArea, mEditMaxArea,
            mEditLowPrice, mEditHighPrice,
            mEditMinHouseType, mEditMaxHouseType;

    /**
     * Arrow icons. drawable_down marks a tab in its default state, drawable_top marks a tab whose
     * panel is open, and drawable_down_black marks a tab with a non-default filter committed.
     */
    private Drawable drawable_down, drawable_top, drawable_down_black;

    /**
     * Sort options shown by SortAdapter. The server reply replaces this list, and the sort tab
     * hands the current list to the adapter on every tap.
     */
    private List<KeyValueBean> mSortList = new ArrayList<>();
    /**
     * Committed sort id. "0" stands for the default order; getSortSelectId returns an empty string
     * for it and the tab label goes back to 排序.
     */
    private String mSelectSortId = "0";
    /**
     * Single-choice list adapter of the sort panel.
     */
    private SortAdapter sortAdapter;

    //更多筛选
    private List<KeyValueBean> mMoreFilterTypeList = new ArrayList<>();
    /**
     * Id of the left row drawn highlighted in the More panel. It starts at "7", the area section,
     * and is changed by left-row taps and by scrolling.
     */
    private String moreLeftSelectId = "7";
    /**
     * Adapter of the left category column in the More panel.
     */
    private MoreLeftAdapter moreLeftAdapter;
    //第一个:面积
    private String minArea = "", maxArea = "";
    /**
     * Area presets of the More panel. Each group below pairs three lists: an option list whose
     * select flags drive its grid, a committed id list read by the getters, and a Temp id list
     * edited while the panel is open.
     */
    private List<KeyValueBean> mMoreAreaList = new ArrayList<>();
    /**
     * Committed area preset ids. When non-empty, they take precedence over the typed area range in
     * getMoreAreaSelectParam.
     */
    private List<String> mMoreAreaSelectList = new ArrayList<>();
    /**
     * Pending area preset ids. MoreRightAdapter edits them, clearMoreAreaSelect empties them, and
     * moreConfirm copies them into the committed list.
     */
    private List<String> mMoreAreaSelectListTemp = new ArrayList<>();
    //第二个:类型
    private List<KeyValueBean> mMoreTypeList = new ArrayList<>();
    /**
     * Committed More type ids. Each goes out with the prefix t.
     */
    private List<String> mMoreTypeSelectList = new ArrayList<>();
    /**
     * Pending More type ids; tapping the More title resets them from the committed list.
     */
    private List<String> mMoreTypeSelectListTemp = new ArrayList<>();
    //第三个:特色
    private List<KeyValueBean> mMoreFeatureList = new ArrayList<>();
    private List<String> mMoreFeatureSelectList = new ArrayList<>();
    private List<String> mMoreFeatureSelectListTemp = new ArrayList<>();
    //第四个:楼层
    private List<KeyValueBean> mMoreFloorList = new ArrayList<>();
    private List<String> mMoreFloorSelectList = new ArrayList<>();
    private List<String> mMoreFloorSelectListTemp = new ArrayList<>();
    //第五个:朝向
    private List<KeyValueBean> mMoreOrientationList = new ArrayList<>();
    private List<String> mMoreOrientationSelectList = new ArrayList<>();
    private List<String> mMoreOrientationSelectListTemp = new ArrayList<>();
    //第六个:装修
    private List<KeyValueBean> mMoreFitmentList = new ArrayList<>();
    private List<String> mMoreFitmentSelectList = new ArrayList<>();
    private List<String> mMoreFitmentSelectListTemp = new ArrayList<>();
    //第七个:房龄
    private List<KeyValueBean> mMoreHouseAgeList = new ArrayList<>();
    private List<String> mMoreHouseAgeSelectList = new ArrayList<>();
    private List<String> mMoreHouseAgeSelectListTemp = new ArrayList<>();

    /**
     * Multi-choice grid adapter of the community type panel.
     */
    private CommunityTypeAdapter communityTypeAdapter;
    /**
     * Community type options from the server. Their select flags are rebuilt from the committed
     * ids every time the tab is tapped.
     */
    private List<KeyValueBean> mCommunityTypeList = new ArrayList<>();
    /**
     * Committed community type ids, each sent with the prefix t by getCommunityTypeSelectParam.
     */
    private List<String> mCommunityTypeSelectList = new ArrayList<>();
    /**
     * Pending community type ids, changed by grid taps and cleared by reset.
     */
    private List<String> mCommunityTypeSelectListTemp = new ArrayList<>();

    /**
     * Multi-choice grid adapter of the house age tab.
     */
    private HouseTypeAdapter houseTypeAdapter;
    /**
     * House age presets from the server reply.
     */
    private List<KeyValueBean> mHouseTypeList = new ArrayList<>();
    /**
     * Committed typed house age bounds. minHouseType starts as null, which TextUtils.isEmpty
     * treats as empty, so an untouched bound counts as unset everywhere it is read.
     */
    private String minHouseType, maxHouseType = "";
    /**
     * Committed house age preset ids. When non-empty, they take precedence over the typed bounds
     * in getHouseTypeSelectParam and in the tab label.
     */
    private List<String> mHouseTypeSelectList = new ArrayList<>();
    /**
     * Pending house age preset ids. Touching either typed field empties them through
     * clearHouseSelect.
     */
    private List<String> mHouseTypeSelectListTemp = new ArrayList<>();

    /**
     * Single-choice grid adapter of the price tab.
     */
    private RentalAdapter rentalAdapter;
    /**
     * Price presets from the server reply.
     */
    private List<KeyValueBean> mRentalList = new ArrayList<>();
    /**
     * Committed typed price bounds. minRental starts as null, and TextUtils.isEmpty treats that as
     * empty, so no price fragment is produced before a confirm.
     */
    private String minRental, maxRental = "";
    /**
     * Committed and pending price preset ids. Empty or null means no preset, in which case the
     * typed bounds apply; mRentalSelectId itself starts as null.
     */
    private String mRentalSelectId, mRentalSelectIdTemp = "";

    //区域
    private List<AreaParentEntity> mAreaList = new ArrayList<>();
    /**
     * Line list for mode 2, while mAreaList holds the districts of mode 1. The server reply
     * replaces both, and each entry carries a select_num text that the middle column shows as a
     * count.
     */
    private List<AreaParentEntity> mSubwayList = new ArrayList<>();
    /**
     * Committed mode: 1 lists districts from mAreaList, 2 lists lines from mSubwayList.
     * getAreaSelectParam uses it to choose the d/e or w/q prefixes.
     */
    private int areaTypeSelect = 1;
    /**
     * Pending mode, changed by the two mode buttons and by setAreaFilter. The adapters read it to
     * decide which list to update.
     */
    private int areaTypeSelectTemp = 1;
    /**
     * Mode buttons; setAreaFilter styles the active one.
     */
    private TextView mTextAreaBtn, mTextSubwayBtn;
    /**
     * Third column, listing the children of the chosen parent. It is hidden whenever the parent is
     * "0", since that entry has nothing to refine.
     */
    private RecyclerView mRecyclerAreaThree;

    /**
     * Middle column adapter, bound to mAreaList or mSubwayList depending on the mode.
     */
    private AreaMiddleAdapter areaMiddleAdapter;
    /**
     * Committed parent id. "0" means no area restriction and makes getAreaSelectParam return an
     * empty string.
     */
    private String areaMiddleSelectId = "0";
    /**
     * Pending parent id, set by middle-column taps and compared by the right adapter when it
     * writes counts.
     */
    private String areaMiddleSelectIdTemp = "0";

    /**
     * Multi-choice adapter of the third column.
     */
    private AreaRightAdapter areaRightAdapter;
    /**
     * Children of the parent now shown in the third column. It is reassigned to that parent's own
     * child list, so the select flags set through it live on the objects from the server reply.
     */
    private List<AreaChildEntity> mAreaRightList = new ArrayList<>();
    /**
     * Committed child ids. "0" is the no-restriction child; it is skipped when the query fragment
     * is built and turns the label into the parent's name.
     */
    private List<String> mAreaRightSelectList = new ArrayList<>();
    /**
     * Pending child ids. The right adapter keeps "0" in it whenever no real child is chosen.
     */
    private List<String> mAreaRightSelectListTemp = new ArrayList<>();

    /**
     * The seven grid adapters of the More panel. Each is bound with a type code: 1 type, 2
     * feature, 3 floor, 4 orientation, 5 fitment, 6 house age, 7 area. The code decides which
     * pending list a tap edits and which left row is recounted.
     */
    private MoreRightAdapter moreRightTypeAdapter, moreRightFeatureAdapter, moreRightFloorAdapter,
            moreRightOrientationAdapter, moreRightFitmentAdapter, moreRightHouseAgeAdapter, moreRightAreaAdapter;

    /**
     * Sets up in a fixed order. Views are found before listeners attach to them, the scroll
     * listener needs mNestedScrollView from initView, and the option request is sent last so its
     * reply finds the adapters in place.
     */
    public CommunitFilterView(Context context, AttributeSet attrs) {

        super(context, attrs);

        mContext = context;
        baseActivity = (BaseActivity) context;

        initView();
        initListener();
        scrollViewToChangeLeft();
        getOptionData();
    }

    /**
     * Inflates the layout into this view, finds every child view, loads the three arrow icons and
     * gives each list a layout manager and an adapter. The adapters start with empty lists and
     * receive data when a panel is opened.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_community_filter_layout, this);
        //标题
        mLLFilterLayout = findViewById(R.id.ll_filter_layout);
        mRlAreaTitleLayout = findViewById(R.id.rl_area_title_layout);
        mTextAreaTitle = findViewById(R.id.text_area_title);//区域标题
        mRlRentalTitleLayout = findViewById(R.id.rl_rental_title_layout);
        mTextRentalTitle = findViewById(R.id.text_rental_title);//均价标题
        mRlTypeTitleLayout = findViewById(R.id.rl_type_title_layout);
        mTextTypeTitle = findViewById(R.id.text_type_title);//房龄标题
        mRlCommunityTypeTitleLayout = findViewById(R.id.rl_community_type_title_layout);
        mTextCommunityTypeTitle = findViewById(R.id.text_community_type_title);//小区类型
        mRlMoreTitleLayout = findViewById(R.id.rl_more_title_layout);
        mTextMoreTitle = findViewById(R.id.text_more_title);//更多标题
        mRlSortTitleLayout = findViewById(R.id.rl_sort_title_layout);
        mTextSortTitle = findViewById(R.id.text_sort_title);//排序标题

        //区域信息
        mRlAreaInfoLayout = findViewById(R.id.rl_area_info_layout);
        mLLAreaInfoLayout = findViewById(R.id.ll_area_info_layout);
        mTextAreaBtn = findViewById(R.id.text_area_btn);//按区域
        mTextSubwayBtn = findViewById(R.id.text_subway_btn);//按交通
        // Kept only as a local, because later code reaches the middle column through
        // areaMiddleAdapter; the third column stays a field so its visibility can be toggled.
        RecyclerView mRecyclerAreaTwo = findViewById(R.id.recycler_area_two);//地址第二个
        mRecyclerAreaThree = findViewById(R.id.recycler_area_three);//地址第三个
        mTextResetArea = findViewById(R.id.text_reset_area);//区域重置
        mTextConfirmArea = findViewById(R.id.text_confirm_area);//区域确定
        //均价布局
        mRlRentalInfoLayout = findViewById(R.id.rl_rental_info_layout);
        mLLRentalInfoLayout = findViewById(R.id.ll_rental_info_layout);
        RecyclerView mRecyclerRental = findViewById(R.id.recycler_rental);//均价recycler
        mEditLowPrice = findViewById(R.id.edit_low_price);//低价输入框
        mEditHighPrice = findViewById(R.id.edit_high_price);//高价输入框
        mTextResetRental = findViewById(R.id.text_reset_rental);//均价重置
        mTextConfirmRental = findViewById(R.id.text_confirm_rental);//均价确定
        //房龄布局
        mRlTypeInfoLayout = findViewById(R.id.rl_type_info_layout);
        mLLTypeInfoLayout = findViewById(R.id.ll_type_info_layout);
        RecyclerView mRecyclerHouseType = findViewById(R.id.recycler_house_type);//房龄recycler
        mEditMinHouseType = findViewById(R.id.edit_min_house_type);//最小房龄
        mEditMaxHouseType = findViewById(R.id.edit_max_house_type);//最大房龄
        mTextResetType = findViewById(R.id.text_reset_type);//房龄重置
        mTextConfirmType = findViewById(R.id.text_confirm_type);//房龄确定
        //小区类型布局
        mRlCommunityTypeInfoLayout = findViewById(R.id.rl_community_type_layout);//小区类型布局
        mLLCommunityTypeInfoLayout = findViewById(R.id.ll_community_type_info_layout);
        RecyclerView mRecyclerCommunityType = findViewById(R.id.recycler_community_type);//小区类型
        mTextResetCommunityType = findViewById(R.id.text_reset_community_type);//小区类型重置
        mTextConfirmCommunityType = findViewById(R.id.text_confirm_community_type);//小区类型确定
        //更多布局
        mRlMoreInfoLayout = findViewById(R.id.rl_more_info_layout);
        mLLMoreInfoLayout = findViewById(R.id.ll_more_info_layout);
        mNestedScrollView = findViewById(R.id.nested_scroll);
        RecyclerView mRecyclerMoreOne = findViewById(R.id.recycler_more_one);//更多第一组, 左侧
        mTextMoreArea = findViewById(R.id.text_more_area_title);//面积标题
        mLLMoreAreaLayout = findViewById(R.id.ll_more_area_layout);
        mEditMinArea = findViewById(R.id.edit_low_area);//最小面积输入框
        mEditMaxArea = findViewById(R.id.edit_high_area);//最大面积输入框
        RecyclerView mRecyclerMoreArea = findViewById(R.id.recycler_more_area);//面积第二组
        mTextMoreType = findViewById(R.id.text_more_type_title);//类型标题
        RecyclerView mRecyclerMoreType = findViewById(R.id.recycler_more_type);//类型第二组
        mTextMoreFeature = findViewById(R.id.text_more_feature_title);//特色标题
        RecyclerView mRecyclerMoreFeature = findViewById(R.id.recycler_more_feature);//特色第二组
        mTextMoreFloor = findViewById(R.id.text_more_floor_title);//楼层标题
        RecyclerView mRecyclerMoreFloor = findViewById(R.id.recycler_more_floor);//楼层第二组
        mTextMoreOrientation = findViewById(R.id.text_more_orientation_title);//朝向标题
        RecyclerView mRecyclerMoreOrientation = findViewById(R.id.recycler_more_orientation);//朝向第二组
        mTextMoreFitment = findViewById(R.id.text_more_fitment_title);//装修标题
        RecyclerView mRecyclerMoreFitment = findViewById(R.id.recycler_more_fitment);//装修第二组
        mTextMoreHouseAge = findViewById(R.id.text_more_house_age_title);//房龄标题
        RecyclerView mRecyclerMoreHouseAge = findViewById(R.id.recycler_more_house_age);//房龄第二组
        mTextResetMore = findViewById(R.id.text_reset_more);//更多重置
        mTextConfirmMore = findViewById(R.id.text_confirm_more);//更多确定
        //排序布局
        mRlSortInfoLayout = findViewById(R.id.rl_sort_info_layout);
        RecyclerView mRecyclerSort = findViewById(R.id.recycler_sort);//排序RecyclerView


        drawable_down = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down);
        drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_blue);
        drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_blue);

        //排序RecyclerView
        mRecyclerSort.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Sort options appear as a single vertical column.
        sortAdapter = new SortAdapter();
        mRecyclerSort.setAdapter(sortAdapter);

        //左侧筛选RecyclerView
        mRecyclerMoreOne.setLayoutManager(new LinearLayoutManager(baseActivity));
        moreLeftAdapter = new MoreLeftAdapter();
        mRecyclerMoreOne.setAdapter(moreLeftAdapter);

        //面积RecyclerView
        GridLayoutManager moreAreaGridLayoutManager = new GridLayoutManager(baseActivity, 3) {
            // Three-column grid whose layout manager reports that it cannot scroll vertically, so
            // the RecyclerView does not take vertical drags itself. Inside the More panel the
            // enclosing NestedScrollView scrolls instead. The same setup repeats for every grid
            // below.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreArea.setLayoutManager(moreAreaGridLayoutManager);
        moreRightAreaAdapter = new MoreRightAdapter();
        mRecyclerMoreArea.setAdapter(moreRightAreaAdapter);

        //类型RecyclerView
        GridLayoutManager moreTypeGridLayoutManager = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreType.setLayoutManager(moreTypeGridLayoutManager);
        moreRightTypeAdapter = new MoreRightAdapter();
        mRecyclerMoreType.setAdapter(moreRightTypeAdapter);

        //特色RecyclerView
        GridLayoutManager moreFeatureGridLayoutManager = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreFeature.setLayoutManager(moreFeatureGridLayoutManager);
        moreRightFeatureAdapter = new MoreRightAdapter();
        mRecyclerMoreFeature.setAdapter(moreRightFeatureAdapter);

        //楼层RecyclerView
        GridLayoutManager moreFloorGridLayoutManager = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreFloor.setLayoutManager(moreFloorGridLayoutManager);
        moreRightFloorAdapter = new MoreRightAdapter();
        mRecyclerMoreFloor.setAdapter(moreRightFloorAdapter);

        //朝向RecyclerView
        GridLayoutManager moreOrientationGridLayoutManager = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreOrientation.setLayoutManager(moreOrientationGridLayoutManager);
        moreRightOrientationAdapter = new MoreRightAdapter();
        mRecyclerMoreOrientation.setAdapter(moreRightOrientationAdapter);


        //装修RecyclerView
        GridLayoutManager moreFitmentGridLayoutManager = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreFitment.setLayoutManager(moreFitmentGridLayoutManager);
        moreRightFitmentAdapter = new MoreRightAdapter();
        mRecyclerMoreFitment.setAdapter(moreRightFitmentAdapter);

        //房龄RecyclerView
        GridLayoutManager moreHouseAgeGridLayoutManager = new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreHouseAge.setLayoutManager(moreHouseAgeGridLayoutManager);
        moreRightHouseAgeAdapter = new MoreRightAdapter();
        mRecyclerMoreHouseAge.setAdapter(moreRightHouseAgeAdapter);

        //房龄(标题栏)RecyclerView
        GridLayoutManager houseTypeGridLayoutManager = new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Grid of the house age tab. It is separate from the More house age grid and has its own
        // adapter and select lists.
        mRecyclerHouseType.setLayoutManager(houseTypeGridLayoutManager);
        houseTypeAdapter = new HouseTypeAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);

        //小区类型RecyclerView
        GridLayoutManager communityTypeGridLayoutManager = new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerCommunityType.setLayoutManager(communityTypeGridLayoutManager);
        communityTypeAdapter = new CommunityTypeAdapter();
        mRecyclerCommunityType.setAdapter(communityTypeAdapter);

        //均价RecyclerView
        GridLayoutManager rentalGridLayoutManager = new GridLayoutManager(baseActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerRental.setLayoutManager(rentalGridLayoutManager);
        rentalAdapter = new RentalAdapter();
        mRecyclerRental.setAdapter(rentalAdapter);

        //地址RecyclerView
        mRecyclerAreaTwo.setLayoutManager(new LinearLayoutManager(baseActivity));
        // The middle column gets a plain vertical list; its content is set on each opening of the
        // panel.
        areaMiddleAdapter = new AreaMiddleAdapter();
        mRecyclerAreaTwo.setAdapter(areaMiddleAdapter);

        mRecyclerAreaThree.setLayoutManager(new LinearLayoutManager(baseActivity));
        areaRightAdapter = new AreaRightAdapter();
        mRecyclerAreaThree.setAdapter(areaRightAdapter);
    }

    /**
     * Attaches every click, touch and text listener. All panels follow one pattern. The title
     * toggles the panel and copies committed state into Temp. Reset clears only Temp and the
     * widgets. Confirm commits Temp, writes the label, closes all panels and notifies the confirm
     * listener.
     */
    private void initListener() {
        //地址-按区域
        mTextAreaBtn.setOnClickListener(v -> {
            // Acts only when switching away from lines; tapping the mode that is already active
            // changes nothing.
            if (areaTypeSelectTemp != 1) {
                setAreaFilter(1);

                // Switching modes drops the pending parent to "0", empties the pending children
                // and the third column, and zeroes the counts of the mode being left so they do
                // not reappear when switching back. Committed state is untouched until confirm.
                areaMiddleSelectIdTemp = "0";

                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);

                //清除交通已选status
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity subwayListBean = mSubwayList.get(i);
                    subwayListBean.setSelect_num("0");
                }
            }
        });
        //地址-按交通
        mTextSubwayBtn.setOnClickListener(v -> {
            // Mirror of the district button for mode 2, zeroing the district counts instead.
            if (areaTypeSelectTemp != 2) {
                setAreaFilter(2);

                areaMiddleSelectIdTemp = "0";

                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();
                areaRightAdapter.setList(new ArrayList<>());
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);

                //清除区域已选status
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaListBean = mAreaList.get(i);
                    areaListBean.setSelect_num("0");
                }
            }
        });

        //区域、交通重置
        mTextResetArea.setOnClickListener(v -> {
            // Returns the panel to districts with no parent, zeroes counts in both lists and
            // deselects the children currently shown. Only pending state changes, so the committed
            // filter and tab label stay until confirm.
            setAreaFilter(1);
            areaTypeSelectTemp = 1;
            areaMiddleSelectIdTemp = "0";
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity subwayListBean = mSubwayList.get(i);
                subwayListBean.setSelect_num("0");
            }
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity areaListBean = mAreaList.get(i);
                areaListBean.setSelect_num("0");
            }
            areaMiddleAdapter.setList(mAreaList, areaTypeSelectTemp, areaMiddleSelectIdTemp);
            areaMiddleAdapter.notifyDataSetChanged();
            //重置清空选中
            mAreaRightSelectListTemp.clear();
            // Flags are cleared on the children list last shown, so reopening that parent starts
            // with nothing ticked.
            for (int i = 0; i < mAreaRightList.size(); i++) {
                AreaChildEntity areaChildBean = mAreaRightList.get(i);
                areaChildBean.setSelect(false);
            }
            areaRightAdapter.setList(mAreaRightList);
            areaRightAdapter.notifyDataSetChanged();
            mRecyclerAreaThree.setVisibility(GONE);
        });

        //区域确定
        mTextConfirmArea.setOnClickListener(v -> {
            // Commits mode, parent and children, then builds the tab label. Example: parent 12
            // with children [3, 5] gives 区域(2). With only the no-restriction child [0] it gives
            // the parent's name. With one child [3] it gives that child's title in mode 1, or its
            // name in mode 2.
            areaTypeSelect = areaTypeSelectTemp;
            areaMiddleSelectId = areaMiddleSelectIdTemp;

            mAreaRightSelectList.clear();
            mAreaRightSelectList.addAll(mAreaRightSelectListTemp);

            StringBuilder titleBuilder = new StringBuilder();
            if (areaTypeSelect == 1) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    titleBuilder.append("区域");
                } else {
                    // Starts from an empty entity so the label code always has an object, even
                    // when no parent matches. If several entries share the id, the last one wins.
                    AreaParentEntity areaParentBean = new AreaParentEntity();
                    for (int i = 0; i < mAreaList.size(); i++) {
                        AreaParentEntity areaListBean = mAreaList.get(i);
                        if (TextUtils.equals(areaListBean.getId(), areaMiddleSelectId)) {
                            areaParentBean = areaListBean;
                        }
                    }
                    // A lone "0" child means the whole parent is chosen, so the parent's name is
                    // the label.
                    if (mAreaRightSelectList.size() == 1
                            && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        titleBuilder.append(areaParentBean.getName());
                    } else {
                        // The child list of the matched parent supplies the single child's title;
                        // with several children only their count is shown.
                        List<AreaChildEntity> areaChildList = areaParentBean.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int j = 0; j < areaChildList.size(); j++) {
                                AreaChildEntity childBean = areaChildList.get(j);
                                if (TextUtils.equals(childBean.getId(), mAreaRightSelectList.get(0))) {
                                    titleBuilder.append(childBean.getTitle());
                                }
                            }
                        } else {
                            titleBuilder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            } else if (areaTypeSelect == 2) {
                // Same label rules for lines, except a single child is labelled with getName
                // rather than getTitle.
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    titleBuilder.append("区域");
                } else {
                    AreaParentEntity areaParentBean = new AreaParentEntity();
                    for (int i = 0; i < mSubwayList.size(); i++) {
                        AreaParentEntity areaListBean = mSubwayList.get(i);
                        if (TextUtils.equals(areaListBean.getId(), areaMiddleSelectId)) {
                            areaParentBean = areaListBean;
                        }
                    }
                    if (mAreaRightSelectList.size() == 1
                            && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        titleBuilder.append(areaParentBean.getName());
                    } else {
                        List<AreaChildEntity> areaChildList = areaParentBean.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int j = 0; j < areaChildList.size(); j++) {
                                AreaChildEntity childBean = areaChildList.get(j);
                                if (TextUtils.equals(childBean.getId(), mAreaRightSelectList.get(0))) {
                                    titleBuilder.append(childBean.getName());
                                }
                            }
                        } else {
                            titleBuilder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            }
            // The label is set before showFilterStatus runs, because that method reads it to
            // choose the colour.
            mTextAreaTitle.setText(titleBuilder.toString());

            //关闭底部筛选
            hiddenAllLayout();
            // hiddenAllLayout has already sent 525. showFilterStatus with isConfirm then colours
            // the tab grey for 区域 or 不限 and blue for anything else.
            showFilterStatus(1, false, true);

            // The host is told only after the committed fields are updated, so the getters it
            // calls already return the new filter.
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
            // Logs the pending children; right after the copy above they equal the committed ones.
            Logger.e("区域：当前选择 = " + areaTypeSelect + ",, 对应 = " + areaMiddleSelectId + ",,"
                    + " 选中的id = " + mAreaRightSelectListTemp.toString());
        });

        //均价低价
        mEditLowPrice.setOnTouchListener((v, event) -> {
            // On the first touch any pending preset is dropped, so typed bounds and a preset are
            // never pending together. Returning false lets the EditText still take focus and place
            // its cursor.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            return false;
        });
        //均价高价
        mEditHighPrice.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            return false;
        });
        //均价重置
        mTextResetRental.setOnClickListener(v -> {
            // Clears the pending preset and both fields. The committed price and tab label stay
            // until confirm.
            mRentalSelectIdTemp = "";
            mEditLowPrice.setText("");
            mEditHighPrice.setText("");

            // The adapter highlights nothing, because the empty Temp id matches no option id.
            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
            rentalAdapter.notifyDataSetChanged();
        });
        //均价确定
        mTextConfirmRental.setOnClickListener(v -> {
            // A typed range with the minimum above the maximum is rejected before anything is
            // committed.
            String lowText = mEditLowPrice.getText().toString();
            // Both texts are read once and used for the check, the commit and the label.
            String highText = mEditHighPrice.getText().toString();
            if (TextUtils.isEmpty(mRentalSelectIdTemp) && !TextUtils.isEmpty(lowText) && !TextUtils.isEmpty(highText)
                    && NumberParser.parseDouble(lowText) > NumberParser.parseDouble(highText)) {
                baseActivity.t("最低价格不能高于最高价格");
                return;
            }
            // The preset id and the typed text are committed together. At most one of them is
            // non-empty, because a preset tap clears the fields and a touch on either field clears
            // the preset.
            mRentalSelectId = mRentalSelectIdTemp;
            minRental = lowText;
            maxRental = highText;

            // Label rules. With no preset: 300 and 500 give 300-500万, only 300 gives 300万以上, only
            // 500 gives 500万以下, and neither gives 均价. With a preset, the label is the title of the
            // matching option.
            StringBuilder titleBuilder = new StringBuilder();
            if (TextUtils.isEmpty(mRentalSelectId)) {
                if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    if (NumberParser.parseDouble(minRental) > NumberParser.parseDouble(maxRental)) {
                        baseActivity.t("最低价格不能高于最高价格");
                        return;
                    }
                    titleBuilder.append(minRental).append("-").append(maxRental).append("万");
                } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    titleBuilder.append("均价");
                } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    titleBuilder.append(minRental).append("万以上");
                } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    titleBuilder.append(maxRental).append("万以下");
                }
            } else {
                // Looks up the committed preset's title by id. If no option matches, the label
                // stays empty and showFilterStatus still draws it blue.
                for (int i = 0; i < mRentalList.size(); i++) {
                    KeyValueBean keyValueBean = mRentalList.get(i);
                    if (TextUtils.equals(mRentalSelectId, keyValueBean.getId())) {
                        titleBuilder.append(keyValueBean.getTitle());
                    }
                }
            }
            mTextRentalTitle.setText(titleBuilder.toString());

            // Same closing sequence as the area confirm, using tab index 2.
            hiddenAllLayout();
            showFilterStatus(2, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        //最小房龄
        mEditMinHouseType.setOnTouchListener((v, event) -> {
            // Touching a typed age field drops pending presets and their flags, for the same
            // reason as with the price fields.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearHouseSelect();
            }
            return false;
        });
        //最大房龄
        mEditMaxHouseType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearHouseSelect();
            }
            return false;
        });
        //房龄重置
        mTextResetType.setOnClickListener(v -> {
            // Clears pending presets, the typed fields and every flag, then redraws. The committed
            // state stays until confirm.
            mHouseTypeSelectListTemp.clear();
            mEditMinHouseType.setText("");
            mEditMaxHouseType.setText("");
            for (int i = 0; i < mHouseTypeList.size(); i++) {
                KeyValueBean keyValueBean = mHouseTypeList.get(i);
                keyValueBean.setSelect(false);
            }
            houseTypeAdapter.setList(mHouseTypeList);
            houseTypeAdapter.notifyDataSetChanged();
        });
        //房龄确定
        mTextConfirmType.setOnClickListener(v -> {
            // Reads the typed ages before the commit. Each tap on a preset empties these fields,
            // so this text is non-empty only when the ages were typed after the last preset tap.
            String minText = mEditMinHouseType.getText().toString();
            String maxText = mEditMaxHouseType.getText().toString();
            // The typed range is checked only when no preset is pending, because a pending preset
            // takes precedence once committed.
            if (mHouseTypeSelectListTemp.size() == 0 && NumberParser.isInvertedRange(minText, maxText)) {
                baseActivity.t("最少房龄不能大于最多户型");
                return;
            }
            // Commit: the pending presets replace the committed ones, and the typed fields become
            // the committed bounds.
            mHouseTypeSelectList.clear();
            mHouseTypeSelectList.addAll(mHouseTypeSelectListTemp);
            int houseTypeSelectSize = mHouseTypeSelectList.size();
            minHouseType = mEditMinHouseType.getText().toString();
            maxHouseType = mEditMaxHouseType.getText().toString();

            // Label rules. No presets with typed 3 and 10 give 3-10年, only 3 gives 3年以上, only 10
            // gives 10年以下, and nothing gives 房龄. One preset gives its title, and three presets
            // give 房龄(3).
            StringBuilder titleBuilder = new StringBuilder();
            if (houseTypeSelectSize == 0) {
                if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    if (NumberParser.parseInteger(minHouseType)>NumberParser.parseInteger(maxHouseType)) {
                        baseActivity.t("最少房龄不能大于最多户型");
                        return;
                    }
                    titleBuilder.append(minHouseType).append("-").append(maxHouseType).append("年");
                } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    titleBuilder.append("房龄");
                } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    titleBuilder.append(minHouseType).append("年以上");
                } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    titleBuilder.append(maxHouseType).append("年以下");
                }
            } else if (houseTypeSelectSize == 1) {
                // Exactly one id is committed in this branch, so the outer loop runs once and the
                // inner loop finds that id's title.
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String typeId = mHouseTypeSelectList.get(i);
                    for (int i1 = 0; i1 < mHouseTypeList.size(); i1++) {
                        KeyValueBean keyValueBean = mHouseTypeList.get(i1);
                        if (TextUtils.equals(typeId, keyValueBean.getId())) {
                            titleBuilder.append(keyValueBean.getTitle());
                        }
                    }
                }
            } else {
                titleBuilder.append("房龄(").append(houseTypeSelectSize).append(")");
            }
            // The label is set before the colour step, as in the other confirm handlers.
            mTextTypeTitle.setText(titleBuilder.toString());

            hiddenAllLayout();
            showFilterStatus(3, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        //小区类型重置
        mTextResetCommunityType.setOnClickListener(v -> {
            // Clears pending community types and every flag, then redraws. The committed types
            // stay until confirm.
            mCommunityTypeSelectListTemp.clear();
            for (int i = 0; i < mCommunityTypeList.size(); i++) {
                KeyValueBean keyValueBean = mCommunityTypeList.get(i);
                keyValueBean.setSelect(false);
            }
            communityTypeAdapter.setList(mCommunityTypeList);
            communityTypeAdapter.notifyDataSetChanged();
        });
        //小区类型确定
        mTextConfirmCommunityType.setOnClickListener(v -> {
            // Pending types replace the committed ones; this group has no typed range to check.
            mCommunityTypeSelectList.clear();
            mCommunityTypeSelectList.addAll(mCommunityTypeSelectListTemp);

            // Label rules: no type gives 类型, one gives its title, and n types give 类型(n).
            // showFilterStatus(6) treats only 类型 as the default.
            int communityTypeSelectSize = mCommunityTypeSelectList.size();
            StringBuilder titleBuilder = new StringBuilder();
            if (communityTypeSelectSize == 0) {
                titleBuilder.append("类型");
            } else if (communityTypeSelectSize == 1) {
                for (int i = 0; i < mCommunityTypeSelectList.size(); i++) {
                    String typeId = mCommunityTypeSelectList.get(i);
                    for (int i1 = 0; i1 < mCommunityTypeList.size(); i1++) {
                        KeyValueBean keyValueBean = mCommunityTypeList.get(i1);
                        if (TextUtils.equals(typeId, keyValueBean.getId())) {
                            titleBuilder.append(keyValueBean.getTitle());
                        }
                    }
                }
            } else {
                titleBuilder.append("类型(").append(communityTypeSelectSize).append(")");
            }
            mTextCommunityTypeTitle.setText(titleBuilder.toString());

            hiddenAllLayout();
            showFilterStatus(6, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        //更多重置
        mTextResetMore.setOnClickListener(v -> {
            // Zeroes every left count and clears every pending More group together with its flags,
            // then rebinds all seven grids with their type codes. Committed groups are untouched
            // until confirm.
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                keyValueBean.setSelect_num("0");
            }
            // Each group is cleared the same way: its pending id list is emptied, then every
            // option flag is set to false.
            mMoreAreaSelectListTemp.clear();
            for (int i = 0; i < mMoreAreaList.size(); i++) {
                KeyValueBean keyValueBean = mMoreAreaList.get(i);
                keyValueBean.setSelect(false);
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
            mMoreHouseAgeSelectListTemp.clear();
            for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreHouseAgeList.get(i);
                keyValueBean.setSelect(false);
            }

            // Rebinding passes the same list objects again, so notifyDataSetChanged redraws them
            // with the flags just cleared.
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
        //更多确定
        mTextConfirmMore.setOnClickListener(v -> moreConfirm(1));
        //最小面积点击
        mEditMinArea.setOnTouchListener((v, event) -> {
            // Touching either area field drops pending area presets and zeroes left row 7 through
            // clearMoreAreaSelect; returning false keeps normal editing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearMoreAreaSelect();
            }
            return false;
        });
        //最大面积点击
        mEditMaxArea.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearMoreAreaSelect();
            }
            return false;
        });
        //最小面积变化
        mEditMinArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks the area group ("7") on the left as 1 while either area field has text and
                // 0 once both are empty.
                boolean isEmpty = TextUtils.isEmpty(s.toString()) && TextUtils.isEmpty(mEditMaxArea.getText());
                // Reads both fields, so clearing one while the other still holds text keeps row 7
                // at 1.
                if (isEmpty) {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(keyValueBean.getId(), "7")) {
                            keyValueBean.setSelect_num("0");
                        }
                    }
                } else {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(keyValueBean.getId(), "7")) {
                            keyValueBean.setSelect_num("1");
                        }
                    }
                }

                // The left list is rebound at once so the changed count for row 7 shows while the
                // user is still typing.
                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
        //最大面积变化
        mEditMaxArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the minimum watcher. When setSelectList empties both fields before
                // adding an area preset, these watchers first set row 7 to 0, and
                // refreshMoreLeftList then overwrites it with the pending preset count.
                boolean isEmpty = TextUtils.isEmpty(s.toString()) && TextUtils.isEmpty(mEditMinArea.getText());
                if (isEmpty) {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(keyValueBean.getId(), "7")) {
                            keyValueBean.setSelect_num("0");
                        }
                    }
                } else {
                    for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                        KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                        if (TextUtils.equals(keyValueBean.getId(), "7")) {
                            keyValueBean.setSelect_num("1");
                        }
                    }
                }

                moreLeftAdapter.setList(mMoreFilterTypeList);
                moreLeftAdapter.notifyDataSetChanged();
            }
        });

        //区域详情-空白处点击关闭布局
        mRlAreaInfoLayout.setOnClickListener(v -> {
            // A tap on the blank area closes the panel without committing. The tab is recoloured
            // from its existing label, and the pending edits are rebuilt from committed state the
            // next time the tab opens.
            showFilterStatus(1, false, true);
            hiddenAllLayout();
        });
        //区域内容区点击拦截
        mLLAreaInfoLayout.setOnClickListener(v -> {

        });
        //筛选-区域标题点击
        mRlAreaTitleLayout.setOnClickListener(view -> {
            // isShown is true only while the panel and all its ancestors are visible, so a second
            // tap on an open tab closes its panel.
            if (mRlAreaInfoLayout.isShown()) {
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
                open525();
            } else {
                // Opening shows the panel, turns the tab blue with the up arrow and reports 526.
                mRlAreaInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(1, true, false);
                open526();
                //用户之前所选,同步到页面
                setAreaFilter(areaTypeSelectTemp = areaTypeSelect);
                // With no committed parent there are no children to show, so the third column is
                // emptied and hidden.
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    areaRightAdapter.setList(new ArrayList<>());
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(GONE);
                } else {
                    //同步选中的小区等项
                    mAreaRightSelectListTemp.clear();
                    // Pending children restart from the committed ones, and the committed parent's
                    // child list becomes the third column.
                    mAreaRightSelectListTemp.addAll(mAreaRightSelectList);

                    // The parent is searched in the list that belongs to the committed mode; if
                    // none matches, mAreaRightList keeps its previous list.
                    if (areaTypeSelect == 1) {
                        for (int i = 0; i < mAreaList.size(); i++) {
                            AreaParentEntity areaListBean = mAreaList.get(i);
                            if (TextUtils.equals(areaListBean.getId(), areaMiddleSelectId)) {
                                mAreaRightList = areaListBean.getChild();
                            }
                        }
                    } else if (areaTypeSelect == 2) {
                        for (int i = 0; i < mSubwayList.size(); i++) {
                            AreaParentEntity areaListBean = mSubwayList.get(i);
                            if (TextUtils.equals(areaListBean.getId(), areaMiddleSelectId)) {
                                mAreaRightList = areaListBean.getChild();
                            }
                        }
                    }
                    // Flags are cleared first and then set for each committed id, so ticks left
                    // over from an abandoned edit are not drawn.
                    if (mAreaRightSelectList.size() > 0) {
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            AreaChildEntity areaChildBean = mAreaRightList.get(i);
                            areaChildBean.setSelect(false);
                        }
                        for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                            String id = mAreaRightSelectList.get(i);
                            for (int i1 = 0; i1 < mAreaRightList.size(); i1++) {
                                AreaChildEntity areaChildBean = mAreaRightList.get(i1);
                                if (TextUtils.equals(id, areaChildBean.getId())) {
                                    areaChildBean.setSelect(true);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            AreaChildEntity areaChildBean = mAreaRightList.get(i);
                            areaChildBean.setSelect(false);
                        }
                    }

                    // The third column is shown because a real parent is committed.
                    areaRightAdapter.setList(mAreaRightList);
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(VISIBLE);
                }

                //将选中的地址,一二级筛选区域后,添加选中状态
                areaMiddleSelectIdTemp = areaMiddleSelectId;
                // setAreaMiddleSelectNumClickTitle writes the committed child count onto the
                // committed parent and zeroes the rest. The middle adapter then highlights the
                // committed parent in the committed mode's list.
                setAreaMiddleSelectNumClickTitle(areaTypeSelect);
                if (areaTypeSelect == 1) {
                    areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectId);
                } else if (areaTypeSelect == 2) {
                    areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectId);
                }
                areaMiddleAdapter.notifyDataSetChanged();
            }

            //关闭其他打开项
            if (mRlRentalInfoLayout.isShown()) {
                // Every title handler closes all other panels, so at most one panel is visible at
                // a time. Each closed tab keeps the colour of its committed label.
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
            if (mRlCommunityTypeInfoLayout.isShown()) {
                showFilterStatus(6, false, false);
                mRlCommunityTypeInfoLayout.setVisibility(GONE);
            }

        });
        //均价空白处点击
        mRlRentalInfoLayout.setOnClickListener(v -> {
            // Blank-area tap on the price panel: the tab is recoloured and all panels close
            // without committing.
            showFilterStatus(2, false, true);
            hiddenAllLayout();
        });
        //均价内容区点击拦截
        mLLRentalInfoLayout.setOnClickListener(v -> {

        });
        //筛选-均价标题点击
        mRlRentalTitleLayout.setOnClickListener(view -> {
            //关闭其他打开项
            if (mRlAreaInfoLayout.isShown()) {
                // The area panel is closed first here; the other panels are closed after this
                // tab's own toggle.
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
            }

            // A second tap closes the panel and reports 525; the pending edits are then reloaded
            // from committed state on the next opening.
            if (mRlRentalInfoLayout.isShown()) {
                showFilterStatus(2, false, false);
                mRlRentalInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlRentalInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(2, true, false);
                open526();
                //用户之前选择,同步到页面
                mRentalSelectIdTemp = mRentalSelectId;
                // With no committed preset, the committed typed bounds are written back into the
                // fields when they are non-empty. With a committed preset, the typed bounds and
                // both fields are cleared.
                if (TextUtils.isEmpty(mRentalSelectIdTemp)) {
                    if (!TextUtils.isEmpty(minRental)) {
                        mEditLowPrice.setText(minRental);
                    }
                    if (!TextUtils.isEmpty(maxRental)) {
                        mEditHighPrice.setText(maxRental);
                    }
                } else {
                    //之前选择id,同步无
                    minRental = "";
                    maxRental = "";
                    mEditLowPrice.setText("");
                    mEditHighPrice.setText("");
                }
                // The adapter gets the committed preset, which is also the Temp id just set, so
                // the highlight matches what confirm would keep.
                rentalAdapter.setList(mRentalList, mRentalSelectId);
                rentalAdapter.notifyDataSetChanged();
            }

            //关闭其他打开项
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
            if (mRlCommunityTypeInfoLayout.isShown()) {
                showFilterStatus(6, false, false);
                mRlCommunityTypeInfoLayout.setVisibility(GONE);
            }
        });

        //房龄空白处点击
        mRlTypeInfoLayout.setOnClickListener(v -> {
            // Blank-area tap on the house age panel closes without committing.
            showFilterStatus(3, false, true);
            hiddenAllLayout();
        });
        //房龄内容区点击拦截
        mLLTypeInfoLayout.setOnClickListener(v -> {

        });
        //筛选-房龄标题点击
        mRlTypeTitleLayout.setOnClickListener(view -> {
            //关闭其他打开项
            if (mRlAreaInfoLayout.isShown()) {
                // Closes the other panels before toggling this one, like the other title handlers.
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
            }
            if (mRlRentalInfoLayout.isShown()) {
                showFilterStatus(2, false, false);
                mRlRentalInfoLayout.setVisibility(GONE);
            }

            // Toggles the house age panel. The restore below runs on both opening and closing
            // taps.
            if (mRlTypeInfoLayout.isShown()) {
                showFilterStatus(3, false, false);
                mRlTypeInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlTypeInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(3, true, false);
                open526();
            }
            //将之前点击房龄项恢复
            mHouseTypeSelectListTemp.clear();
            // Pending presets restart from the committed ones each time the tab is tapped.
            mHouseTypeSelectListTemp.addAll(mHouseTypeSelectList);

            // With no committed presets the committed typed ages go back into the fields;
            // otherwise the typed bounds and fields are cleared, keeping presets and typed ages
            // apart.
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

            //恢复房龄选中
            if (mHouseTypeSelectList.size() > 0) {
                // Flags are cleared and then set for each committed id, so the grid shows only
                // committed presets.
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mHouseTypeList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String typeId = mHouseTypeSelectList.get(i);
                    for (int i1 = 0; i1 < mHouseTypeList.size(); i1++) {
                        KeyValueBean keyValueBean = mHouseTypeList.get(i1);
                        if (TextUtils.equals(typeId, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mHouseTypeList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            // The current mHouseTypeList is passed on each tap, so a list replaced by the server
            // reply shows up here.
            houseTypeAdapter.setList(mHouseTypeList);
            houseTypeAdapter.notifyDataSetChanged();

            //关闭其他打开项
            if (mRlMoreInfoLayout.isShown()) {
                showFilterStatus(4, false, false);
                mRlMoreInfoLayout.setVisibility(GONE);
            }
            if (mRlSortInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlSortInfoLayout.setVisibility(GONE);
            }
            if (mRlCommunityTypeInfoLayout.isShown()) {
                showFilterStatus(6, false, false);
                mRlCommunityTypeInfoLayout.setVisibility(GONE);
            }
        });

        //小区类型空白处点击
        mRlCommunityTypeInfoLayout.setOnClickListener(v -> {
            // Blank-area tap on the community type panel closes without committing.
            showFilterStatus(6, false, true);
            hiddenAllLayout();
        });
        //小区类型内容区点击拦截
        mLLCommunityTypeInfoLayout.setOnClickListener(v -> {

        });
        //筛选-小区类型标题点击
        mRlCommunityTypeTitleLayout.setOnClickListener(v -> {
            //关闭其他打开项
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
            }

            // Toggles this panel after closing the others. The restore below runs whether the tap
            // opened or closed it.
            if (mRlCommunityTypeInfoLayout.isShown()) {
                showFilterStatus(6, false, false);
                mRlCommunityTypeInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlCommunityTypeInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(6, true, false);
                open526();
            }
            //恢复选中之前
            mCommunityTypeSelectListTemp.clear();
            // Pending types restart from the committed ones, and the flags are rebuilt from them.
            mCommunityTypeSelectListTemp.addAll(mCommunityTypeSelectList);
            if (mCommunityTypeSelectList.size() > 0) {
                for (int i = 0; i < mCommunityTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mCommunityTypeList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mCommunityTypeSelectList.size(); i++) {
                    String typeId = mCommunityTypeSelectList.get(i);
                    for (int i1 = 0; i1 < mCommunityTypeList.size(); i1++) {
                        KeyValueBean keyValueBean = mCommunityTypeList.get(i1);
                        if (TextUtils.equals(typeId, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mCommunityTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mCommunityTypeList.get(i);
                    keyValueBean.setSelect(false);
                }
            }
            // The current community type list is handed to the adapter on each tap.
            communityTypeAdapter.setList(mCommunityTypeList);
            communityTypeAdapter.notifyDataSetChanged();

        });

        //更多空白处点击
        mRlMoreInfoLayout.setOnClickListener(v -> {
            // Blank-area tap on the More panel closes without committing.
            showFilterStatus(4, false, true);
            hiddenAllLayout();
        });
        //更多内容区点击拦截
        mLLMoreInfoLayout.setOnClickListener(v -> {

        });
        //筛选-更多标题点击
        mRlMoreTitleLayout.setOnClickListener(view -> {
            //关闭其他打开项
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

            // Toggles the More panel after closing area, price and house age; sort and community
            // type are closed at the end.
            if (mRlMoreInfoLayout.isShown()) {
                showFilterStatus(4, false, false);
                mRlMoreInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlMoreInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(4, true, false);
                open526();
            }
            //恢复选中之前
            mMoreAreaSelectListTemp.clear();
            // Every group's pending list restarts from its committed list, then the flags are
            // rebuilt group by group so the grids show only committed state.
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

            // Area presets follow the same clear-then-mark rebuild as the six groups after it.
            if (mMoreAreaSelectList.size() > 0) {//面积多选
                for (int i = 0; i < mMoreAreaList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreAreaList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                    String areaId = mMoreAreaSelectList.get(i);
                    for (int i1 = 0; i1 < mMoreAreaList.size(); i1++) {
                        KeyValueBean keyValueBean = mMoreAreaList.get(i1);
                        if (TextUtils.equals(areaId, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreAreaList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreAreaList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            if (mMoreTypeSelectList.size() > 0) {//类型多选
                for (int i = 0; i < mMoreTypeList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreTypeList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                    String typeId = mMoreTypeSelectList.get(i);
                    for (int i1 = 0; i1 < mMoreTypeList.size(); i1++) {
                        KeyValueBean keyValueBean = mMoreTypeList.get(i1);
                        if (TextUtils.equals(typeId, keyValueBean.getId())) {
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

            if (mMoreFeatureSelectList.size() > 0) {//特色多选
                for (int i = 0; i < mMoreFeatureList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFeatureList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                    String featureId = mMoreFeatureSelectList.get(i);
                    for (int i1 = 0; i1 < mMoreFeatureList.size(); i1++) {
                        KeyValueBean keyValueBean = mMoreFeatureList.get(i1);
                        if (TextUtils.equals(featureId, keyValueBean.getId())) {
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

            if (mMoreFloorSelectList.size() > 0) {//楼层多选
                for (int i = 0; i < mMoreFloorList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFloorList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                    String floorId = mMoreFloorSelectList.get(i);
                    for (int i1 = 0; i1 < mMoreFloorList.size(); i1++) {
                        KeyValueBean keyValueBean = mMoreFloorList.get(i1);
                        if (TextUtils.equals(floorId, keyValueBean.getId())) {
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

            if (mMoreOrientationSelectList.size() > 0) {//朝向多选
                for (int i = 0; i < mMoreOrientationList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreOrientationList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                    String orientationId = mMoreOrientationSelectList.get(i);
                    for (int i1 = 0; i1 < mMoreOrientationList.size(); i1++) {
                        KeyValueBean keyValueBean = mMoreOrientationList.get(i1);
                        if (TextUtils.equals(orientationId, keyValueBean.getId())) {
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

            if (mMoreFitmentSelectList.size() > 0) {//装修多选
                for (int i = 0; i < mMoreFitmentList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreFitmentList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                    String fitmentId = mMoreFitmentSelectList.get(i);
                    for (int i1 = 0; i1 < mMoreFitmentList.size(); i1++) {
                        KeyValueBean keyValueBean = mMoreFitmentList.get(i1);
                        if (TextUtils.equals(fitmentId, keyValueBean.getId())) {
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

            if (mMoreHouseAgeSelectList.size() > 0) {//房龄多选
                for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreHouseAgeList.get(i);
                    keyValueBean.setSelect(false);
                }
                for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                    String houseAgeId = mMoreHouseAgeSelectList.get(i);
                    for (int i1 = 0; i1 < mMoreHouseAgeList.size(); i1++) {
                        KeyValueBean keyValueBean = mMoreHouseAgeList.get(i1);
                        if (TextUtils.equals(houseAgeId, keyValueBean.getId())) {
                            keyValueBean.setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                    KeyValueBean keyValueBean = mMoreHouseAgeList.get(i);
                    keyValueBean.setSelect(false);
                }
            }

            // Left counts for groups 1 to 6 come from the committed lists. Row 7 keeps whatever
            // the text watchers and earlier grid taps set.
            refreshMoreLeftSelectNum();

            // All seven grids are rebound with their type codes so the rebuilt flags are drawn.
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

            //关闭其他打开项
            if (mRlSortInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlSortInfoLayout.setVisibility(GONE);
            }
            if (mRlCommunityTypeInfoLayout.isShown()) {
                showFilterStatus(6, false, false);
                mRlCommunityTypeInfoLayout.setVisibility(GONE);
            }
        });

        //排序空白处点击
        mRlSortInfoLayout.setOnClickListener(v -> {
            // Blank-area tap on the sort panel closes without changing the sort.
            showFilterStatus(5, false, true);
            hiddenAllLayout();
        });
        //筛选-排序点击
        mRlSortTitleLayout.setOnClickListener(view -> {
            //关闭其他打开项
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

            // Toggles the sort panel after closing the other four. The sort order changes only
            // through a row tap, which also closes the panel.
            if (mRlSortInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlSortInfoLayout.setVisibility(GONE);
                open525();
            } else {
                mRlSortInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(5, true, false);
                open526();
            }

            // Rows are rebound on every tap; the highlight comes from mSelectSortId, not from
            // flags.
            sortAdapter.setList(mSortList);
            sortAdapter.notifyDataSetChanged();

            //关闭其他打开项
            if (mRlCommunityTypeInfoLayout.isShown()) {
                showFilterStatus(6, false, false);
                mRlCommunityTypeInfoLayout.setVisibility(GONE);
            }
        });

    }

    //是否展示区域tab
    public void setShowAreaTab(boolean isShow) {
        // Only the tab's visibility changes. Committed area state and getAreaSelectParam are
        // unaffected, so a previously chosen area still goes into the query.
        if (isShow) {
            mRlAreaTitleLayout.setVisibility(VISIBLE);
        } else {
            mRlAreaTitleLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置当前用户点击地址 中 选中的个数,
     *
     * @param typeSelect 当前选中的 label 类型
     */
    private void setAreaMiddleSelectNumClickTitle(int typeSelect) {
        // Zeroes every parent in the list for typeSelect, then gives the committed parent the
        // committed child count unless the only child is "0". Example: committed children [5, 9]
        // show (2) beside the parent, and [0] shows no count.
        if (typeSelect == 1) {
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity areaParentBean = mAreaList.get(i);
                areaParentBean.setSelect_num("0");
                if (TextUtils.equals(areaParentBean.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {//不限,展示0
                        areaParentBean.setSelect_num("0");
                    } else {//展示勾选个数
                        if (mAreaRightSelectList.size() == 1
                                && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                            areaParentBean.setSelect_num("0");
                        } else {
                            areaParentBean.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                        }
                    }
                }
            }
        } else if (typeSelect == 2) {
            for (int i = 0; i < mSubwayList.size(); i++) {
                AreaParentEntity subwayParentBean = mSubwayList.get(i);
                subwayParentBean.setSelect_num("0");
                if (TextUtils.equals(subwayParentBean.getId(), areaMiddleSelectId)) {
                    if (TextUtils.equals(areaMiddleSelectId, "0")) {//不限,展示0
                        subwayParentBean.setSelect_num("0");
                    } else {//展示勾选个数
                        if (mAreaRightSelectList.size() == 1
                                && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                            subwayParentBean.setSelect_num("0");
                        } else {
                            subwayParentBean.setSelect_num(String.valueOf(mAreaRightSelectList.size()));
                        }
                    }
                }
            }
        }
    }

    //地址-修改样式
    private void setAreaFilter(int areaTypeSelectTemp) {
        // Stores the mode in the field, which the parameter shadows. The active button gets
        // FILL_AND_STROKE with a 1.2 stroke to thicken its glyphs, plus highlight colours; the
        // other goes back to FILL. Values other than 1 and 2 change only the field.
        this.areaTypeSelectTemp = areaTypeSelectTemp;
        TextPaint areaPaint = mTextAreaBtn.getPaint();
        TextPaint subwayPaint = mTextSubwayBtn.getPaint();
        // Button colours are set explicitly in both branches, so the styling does not depend on
        // the previous mode.
        if (areaTypeSelectTemp == 1) {
            areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            areaPaint.setStrokeWidth(1.2f);
            subwayPaint.setStyle(Paint.Style.FILL);

            //区域按钮
            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
            //交通按钮
            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if (areaTypeSelectTemp == 2) {
            areaPaint.setStyle(Paint.Style.FILL);
            subwayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            subwayPaint.setStrokeWidth(1.2f);

            //区域按钮
            mTextAreaBtn.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
            mTextAreaBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            //交通按钮
            mTextSubwayBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            mTextSubwayBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
        }
    }

    //均价-取消选中
    private void clearRentalSelect() {
        // Drops only the pending preset and redraws; the committed price stays until confirm.
        mRentalSelectIdTemp = "";
        rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
        rentalAdapter.notifyDataSetChanged();
    }

    //房龄-取消选中
    private void clearHouseSelect() {
        // Drops pending house age presets and every flag so the grid shows none, leaving the typed
        // fields for the user to fill.
        mHouseTypeSelectListTemp.clear();
        for (int i = 0; i < mHouseTypeList.size(); i++) {
            KeyValueBean keyValueBean = mHouseTypeList.get(i);
            keyValueBean.setSelect(false);
        }
        houseTypeAdapter.setList(mHouseTypeList);
        houseTypeAdapter.notifyDataSetChanged();
    }

    //更多-手动输入面积时,清除面积选中
    private void clearMoreAreaSelect() {
        // Zeroes left row 7 and deselects every area preset, so a typed area range and area
        // presets are never pending together.
        for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
            KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
            if (TextUtils.equals(keyValueBean.getId(), "7")) {
                keyValueBean.setSelect_num("0");
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
        //移除面积选中
        mMoreAreaSelectListTemp.clear();
        // Flags are cleared on the shared option objects, and the area grid is rebound so the
        // change shows at once.
        for (int i = 0; i < mMoreAreaList.size(); i++) {
            KeyValueBean keyValueBean = mMoreAreaList.get(i);
            keyValueBean.setSelect(false);
        }
        moreRightAreaAdapter.setList(mMoreAreaList, 7);
        moreRightAreaAdapter.notifyDataSetChanged();
    }

    /**
     * 设置标题选中/点击/未点击/状态
     *
     * @param currIndex  当前位置
     * @param isClick    是否为点击
     * @param isConfirm  是否为确定
     */
    private void showFilterStatus(int currIndex, boolean isClick, boolean isConfirm) {
        // isConfirm takes precedence over isClick. A confirmed or closed tab is grey with
        // drawable_down when its label equals its default and blue with drawable_down_black
        // otherwise; a clicked tab is blue with drawable_top. Indexes: 1 area, 2 price, 3 house
        // age, 4 more, 5 sort, 6 community type. Other values do nothing.
        if (currIndex == 1) {
            // Area has two defaults, 区域 and 不限; any other label, such as a district name or 区域(2),
            // counts as an active filter.
            String areaTitle = mTextAreaTitle.getText().toString();
            if (isConfirm) {
                if (TextUtils.equals(areaTitle, "不限")
                        || TextUtils.equals(areaTitle, "区域")) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else if (isClick) {
                // Opened tab: blue with the up arrow, whatever the label says.
                mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
            } else {
                if (TextUtils.equals(areaTitle, "不限")
                        || TextUtils.equals(areaTitle, "区域")) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            }
        } else if (currIndex == 2) {
            // Price treats only 均价 as the default label.
            String rentalTitle = mTextRentalTitle.getText().toString();

            if (isConfirm) {
                if (TextUtils.equals(rentalTitle, "均价")) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else if (isClick) {
                mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
            } else {
                if (TextUtils.equals(rentalTitle, "均价")) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            }
        } else if (currIndex == 3) {
            String typeTitle = mTextTypeTitle.getText().toString();

            if (isConfirm) {
                if (TextUtils.equals(typeTitle, "房龄")) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else if (isClick) {
                mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
            } else {
                if (TextUtils.equals(typeTitle, "房龄")) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            }
        } else if (currIndex == 4) {
            String moreTitle = mTextMoreTitle.getText().toString();

            if (isConfirm) {
                if (TextUtils.equals(moreTitle, "更多")) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else if (isClick) {
                mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
            } else {
                if (TextUtils.equals(moreTitle, "更多")) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            }
        } else if (currIndex == 5) {
            String sortTitle = mTextSortTitle.getText().toString();

            if (isConfirm) {
                if (TextUtils.equals(sortTitle, "排序")
                        || TextUtils.equals(sortTitle, "默认排序")) {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else if (isClick) {
                mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
            } else {
                if (TextUtils.equals(sortTitle, "排序")
                        || TextUtils.equals(sortTitle, "默认排序")) {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextSortTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextSortTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            }
        } else if (currIndex == 6) {
            String communityTypeTitle = mTextCommunityTypeTitle.getText().toString();

            if (isConfirm) {
                if (TextUtils.equals(communityTypeTitle, "类型")) {
                    mTextCommunityTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextCommunityTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextCommunityTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextCommunityTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else if (isClick) {
                mTextCommunityTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                mTextCommunityTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
            } else {
                if (TextUtils.equals(communityTypeTitle, "类型")) {
                    mTextCommunityTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextCommunityTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextCommunityTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextCommunityTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            }
        }
    }

    /**
     * 隐藏所有筛选弹出布局
     */
    private void hiddenAllLayout() {
        // Hides all six panels and reports 525 whenever a listener is set, even if no panel was
        // open. Tab colours are left to the caller.
        mRlAreaInfoLayout.setVisibility(GONE);
        mRlRentalInfoLayout.setVisibility(GONE);
        mRlTypeInfoLayout.setVisibility(GONE);
        mRlMoreInfoLayout.setVisibility(GONE);
        mRlSortInfoLayout.setVisibility(GONE);
        mRlCommunityTypeInfoLayout.setVisibility(GONE);
        // The host hears 525 from here as well as from open525.
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * 通知外部筛选布局已展开
     */
    private void open526() {
        // Reports 526 to the listener, if one is set, after a title tap has opened a panel.
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(526);
        }
    }

    //通知外部筛选布局已收起
    public void open525() {
        // Sends the same 525 notice as hiddenAllLayout but hides nothing. Title handlers call it
        // when a second tap closes a panel.
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * 获取筛选基础数据
     */
    private void getOptionData() {
        // Posts one param_list naming six option sets: districts, lines, price rules, house ages,
        // community property types and community sort order. A successful reply replaces the six
        // lists.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/login/sysoption",
                RequestMethod.POST);
        // A TreeMap orders the parameters by key; there is only one key here.
        Map<String, String> params = new TreeMap<>();
        //地址、交通、均价、房龄、小区类型、排序
        params.put("param_list",
                "district_list_app,subway_list_app,rule_community_price,rule_house_ages,community_property_type,community_order");

        // Uses the static BaseActivity.baseActivity for the request, the error check and gson,
        // rather than the instance field. The number and flags after the callback are passed as
        // they stand.
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, params, (what, response) -> {
            // isErrcode receives a label for the request, the request code and the reply body, and
            // returns the payload this method parses.
            Object data = BaseActivity.baseActivity.isErrcode("二手房筛选数据接口", what, response.get());
            // Only a JSONObject payload is parsed; any other result, null included, leaves the
            // lists as they were.
            if (data != null && data instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) data;
                // The payload is turned back into text and mapped onto SystemOptionEntity with
                // gson.
                SystemOptionEntity systemOptionBean = BaseActivity.baseActivity.gson.fromJson(jsonObject.toString(),
                        SystemOptionEntity.class);
                if (systemOptionBean != null) {

                    // Replaces the list references. The adapters keep the old lists until their
                    // panel is opened, and each title handler then passes the current field.
                    mAreaList = systemOptionBean.getDistrict_list_app();
                    mSubwayList = systemOptionBean.getSubway_list_app();
                    mRentalList = systemOptionBean.getRule_community_price();
                    mHouseTypeList = systemOptionBean.getRule_house_ages();
                    mCommunityTypeList = systemOptionBean.getCommunity_property_type();
                    mSortList = systemOptionBean.getCommunity_order();
                }
            }
        }, 24, false, false, null, null);
    }

    /**
     * 更多筛选选中
     */
    private void moreConfirm(int source) {
        // source 1 is the confirm button, which also closes the panels and notifies the listener.
        // source 2 comes from setMoreFeatureSelect and only updates the label and colour. In both
        // cases every pending group is committed.
        String minText = mEditMinArea.getText().toString();
        String maxText = mEditMaxArea.getText().toString();
        // The typed area range is checked only when no non-area preset is pending. On rejection
        // nothing is committed and the panel stays open.
        if (mMoreTypeSelectListTemp.size() + mMoreFeatureSelectListTemp.size() + mMoreFloorSelectListTemp.size()
                + mMoreOrientationSelectListTemp.size() + mMoreFitmentSelectListTemp.size()
                + mMoreHouseAgeSelectListTemp.size() == 0
                && NumberParser.isInvertedRange(minText, maxText)) {
            baseActivity.t("最小面积不能大于最大面积");
            return;
        }
        // Commit: the typed range and all seven pending lists replace the committed ones.
        minArea = minText;
        maxArea = maxText;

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

        int areaSelectSize, typeSelectSize, featureSelectSize,
                floorSelectSize, houseAgeSelectSize, fitmentSelectSize,
                orientationSelectSize;
        int moreSelectSize;
        // Counts choices for the label. Without a typed range every committed id counts. With one,
        // the range counts as one and replaces the area presets. Example: typed 50 to 90 plus one
        // floor gives 2.
        if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {//面积非手动
            areaSelectSize = mMoreAreaSelectList.size();

            typeSelectSize = mMoreTypeSelectList.size();
            featureSelectSize = mMoreFeatureSelectList.size();
            floorSelectSize = mMoreFloorSelectList.size();
            houseAgeSelectSize = mMoreHouseAgeSelectList.size();
            fitmentSelectSize = mMoreFitmentSelectList.size();
            orientationSelectSize = mMoreOrientationSelectList.size();

            moreSelectSize = areaSelectSize + typeSelectSize + featureSelectSize +
                    floorSelectSize + houseAgeSelectSize + fitmentSelectSize + orientationSelectSize;
        } else {//面积手动
            // Area presets and a typed range are kept mutually exclusive by clearMoreAreaSelect
            // and setSelectList, so counting the range as one does not drop committed presets.
            areaSelectSize = 1;

            typeSelectSize = mMoreTypeSelectList.size();
            featureSelectSize = mMoreFeatureSelectList.size();
            floorSelectSize = mMoreFloorSelectList.size();
            houseAgeSelectSize = mMoreHouseAgeSelectList.size();
            fitmentSelectSize = mMoreFitmentSelectList.size();
            orientationSelectSize = mMoreOrientationSelectList.size();

            moreSelectSize = areaSelectSize + typeSelectSize + featureSelectSize +
                    floorSelectSize + houseAgeSelectSize + fitmentSelectSize + orientationSelectSize;
        }

        // Collects each committed option's title followed by a comma and marks its flag again. The
        // joined text is used only when the count is 1.
        StringBuilder titleBuilder = new StringBuilder();
        //面积筛选恢复
        for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
            String selectId = mMoreAreaSelectList.get(i);
            for (int i1 = 0; i1 < mMoreAreaList.size(); i1++) {
                KeyValueBean areaBean = mMoreAreaList.get(i1);
                if (TextUtils.equals(selectId, areaBean.getId())) {
                    areaBean.setSelect(true);
                    // The comma after each title is cut off only in the single-choice label below.
                    titleBuilder.append(areaBean.getTitle()).append(",");
                }
            }
        }

        //类型筛选恢复
        for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
            String selectId = mMoreTypeSelectList.get(i);
            for (int i1 = 0; i1 < mMoreTypeList.size(); i1++) {
                KeyValueBean typeBean = mMoreTypeList.get(i1);
                if (TextUtils.equals(selectId, typeBean.getId())) {
                    typeBean.setSelect(true);
                    titleBuilder.append(typeBean.getTitle()).append(",");
                }
            }
        }

        //特色筛选恢复
        for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
            String selectId = mMoreFeatureSelectList.get(i);
            for (int i1 = 0; i1 < mMoreFeatureList.size(); i1++) {
                KeyValueBean featureBean = mMoreFeatureList.get(i1);
                if (TextUtils.equals(selectId, featureBean.getId())) {
                    featureBean.setSelect(true);
                    titleBuilder.append(featureBean.getTitle()).append(",");
                }
            }
        }

        //楼层筛选恢复
        for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
            String selectId = mMoreFloorSelectList.get(i);
            for (int i1 = 0; i1 < mMoreFloorList.size(); i1++) {
                KeyValueBean floorBean = mMoreFloorList.get(i1);
                if (TextUtils.equals(selectId, floorBean.getId())) {
                    floorBean.setSelect(true);
                    titleBuilder.append(floorBean.getTitle()).append(",");
                }
            }
        }

        //朝向筛选恢复
        for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
            String selectId = mMoreOrientationSelectList.get(i);
            for (int i1 = 0; i1 < mMoreOrientationList.size(); i1++) {
                KeyValueBean orientationBean = mMoreOrientationList.get(i1);
                if (TextUtils.equals(selectId, orientationBean.getId())) {
                    orientationBean.setSelect(true);
                    titleBuilder.append(orientationBean.getTitle()).append(",");
                }
            }
        }

        //装修筛选恢复
        for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
            String selectId = mMoreFitmentSelectList.get(i);
            for (int i1 = 0; i1 < mMoreFitmentList.size(); i1++) {
                KeyValueBean fitmentBean = mMoreFitmentList.get(i1);
                if (TextUtils.equals(selectId, fitmentBean.getId())) {
                    fitmentBean.setSelect(true);
                    titleBuilder.append(fitmentBean.getTitle()).append(",");
                }
            }
        }

        //房龄筛选恢复
        for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
            String selectId = mMoreHouseAgeSelectList.get(i);
            for (int i1 = 0; i1 < mMoreHouseAgeList.size(); i1++) {
                KeyValueBean houseAgeBean = mMoreHouseAgeList.get(i1);
                if (TextUtils.equals(selectId, houseAgeBean.getId())) {
                    houseAgeBean.setSelect(true);
                    titleBuilder.append(houseAgeBean.getTitle()).append(",");
                }
            }
        }

        // Labels: 0 gives 更多. 1 gives the single title with its trailing comma cut, or 更多(1) if no
        // title matched. A typed 50 and 90 gives 50-90㎡, equal bounds give 50㎡, and one bound
        // gives 50㎡以上 or 90㎡以下. More gives 更多(n).
        if (moreSelectSize == 0) {
            mTextMoreTitle.setText("更多");
        } else if (moreSelectSize == 1) {
            if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                // When the only choice is a preset, the collected text holds one title and one
                // comma, so cutting the last character leaves the title.
                mTextMoreTitle.setText(titleBuilder.length() > 0
                        ? titleBuilder.substring(0, titleBuilder.length() - 1) : "更多(" + moreSelectSize + ")");
            } else {
                // When the only choice is the typed range, the label is built from the two bounds.
                StringBuilder minMaxBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    if (NumberParser.parseInteger(minArea)>NumberParser.parseInteger(maxArea)) {
                        baseActivity.t("最小面积不能大于最大面积");
                        return;
                    }
                    // Equal bounds collapse to one value: 80 and 80 give 80㎡.
                    if (NumberParser.parseInteger(minArea).equals(NumberParser.parseInteger(maxArea))) {
                        minMaxBuilder.append(minArea).append("㎡");
                    } else {
                        minMaxBuilder.append(minArea).append("-").append(maxArea).append("㎡");
                    }
                } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                    minMaxBuilder.append(minArea).append("㎡以上");
                } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    minMaxBuilder.append(maxArea).append("㎡以下");
                }
                mTextMoreTitle.setText(minMaxBuilder.toString());
            }
        } else {
            mTextMoreTitle.setText("更多(" + moreSelectSize + ")");
        }
        // Only the confirm button closes the panels and notifies the host; a programmatic call
        // from setMoreFeatureSelect leaves the panels as they are.
        if (source == 1) {
            //关闭底部筛选
            hiddenAllLayout();
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        }
        // The colour is set for both sources, after the label, because showFilterStatus compares
        // it with 更多.
        showFilterStatus(4, false, true);

        // Logs every committed group after the commit.
        Logger.e("更多确定：类型 = " + mMoreTypeSelectList.toString()
                + "&&特色 = " + mMoreFeatureSelectList.toString()
                + "&&楼层 = " + mMoreFloorSelectList.toString()
                + "&&朝向 = " + mMoreOrientationSelectList.toString()
                + "&&装修 = " + mMoreFitmentSelectList.toString()
                + "&&面积 = " + mMoreAreaSelectList.toString()
                + "&&房龄 = " + mMoreHouseAgeSelectList.toString());
    }

    /**
     * 左侧， 更多筛选， 刷新个数
     *
     * @param type 当前面积、类型、特色、楼层、朝向、装修、房龄
     */
    private void refreshMoreLeftList(int type) {
        // Writes one group's pending count onto the left row whose id is the type as text.
        // Example: type 3 with two floors pending sets row "3" to 2, which is drawn as (2).
        int curr_select_num;
        if (type == 1) {
            curr_select_num = mMoreTypeSelectListTemp.size();
        } else if (type == 2) {
            curr_select_num = mMoreFeatureSelectListTemp.size();
        } else if (type == 3) {
            curr_select_num = mMoreFloorSelectListTemp.size();
        } else if (type == 4) {
            curr_select_num = mMoreOrientationSelectListTemp.size();
        } else if (type == 5) {
            curr_select_num = mMoreFitmentSelectListTemp.size();
        } else if (type == 6) {
            curr_select_num = mMoreHouseAgeSelectListTemp.size();
        } else if (type == 7) {
            curr_select_num = mMoreAreaSelectListTemp.size();
        } else {
            curr_select_num = 0;
        }

        // Each row is matched by id text, not by position, so the order of mMoreFilterTypeList
        // does not matter.
        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), String.valueOf(type))) {
                    keyValueBean.setSelect_num(String.valueOf(curr_select_num));
                }
            }
        }

        // The left list is rebound after each tap so the new count shows at once.
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新筛选左侧指定item个数
     */
    private void refreshMoreLeftSelectNum() {
        // Sets rows "1" to "6" from the committed list sizes; row "7" is not touched here.
        int type_num, feature_num, floor_num, orientation_num, fitment_num, houseAge_num;
        type_num = mMoreTypeSelectList.size();
        feature_num = mMoreFeatureSelectList.size();
        floor_num = mMoreFloorSelectList.size();
        orientation_num = mMoreOrientationSelectList.size();
        fitment_num = mMoreFitmentSelectList.size();
        houseAge_num = mMoreHouseAgeSelectList.size();

        // Rows are matched by id, so the loop leaves rows with other ids unchanged.
        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean keyValueBean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(keyValueBean.getId(), "1")) {
                    keyValueBean.setSelect_num(String.valueOf(type_num));
                } else if (TextUtils.equals(keyValueBean.getId(), "2")) {
                    keyValueBean.setSelect_num(String.valueOf(feature_num));
                } else if (TextUtils.equals(keyValueBean.getId(), "3")) {
                    keyValueBean.setSelect_num(String.valueOf(floor_num));
                } else if (TextUtils.equals(keyValueBean.getId(), "4")) {
                    keyValueBean.setSelect_num(String.valueOf(orientation_num));
                } else if (TextUtils.equals(keyValueBean.getId(), "5")) {
                    keyValueBean.setSelect_num(String.valueOf(fitment_num));
                } else if (TextUtils.equals(keyValueBean.getId(), "6")) {
                    keyValueBean.setSelect_num(String.valueOf(houseAge_num));
                }
            }
        }

        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 根据左侧选项,跳转右侧滚动位置
     *
     * @param id 选中id
     */
    private void scrollViewMore(String id) {
        // Jumps to the section title's top for ids "1" to "7"; any other id does nothing.
        if (TextUtils.equals(id, "7")) {
            // scrollTo moves at once with no animation, and the scroll listener may then move the
            // highlight again.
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

    //更多-右侧滚动时同步左侧选中项
    private void scrollViewToChangeLeft() {
        // Highlights the left row for a section while scrollY falls in a 10 dp window that starts
        // at that section's title; the area window ends 10 dp from the top of the content.
        // Positions between windows leave the highlight as it was.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Sections are tried in order and the first window that matches wins.
                if (scrollY >= mTextMoreArea.getTop() &&
                        (scrollY < Q.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==" + "面积");
                    moreLeftSelectId = "7";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreType.getTop() &&
                        (scrollY < (mTextMoreType.getTop() + Q.dip2px(mContext, 10.0F)))) {
                    Logger.e("滑动到==" + "类型");
                    moreLeftSelectId = "1";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFeature.getTop() &&
                        (scrollY < (mTextMoreFeature.getTop() + Q.dip2px(mContext, 10.0F)))) {
                    Logger.e("滑动到==" + "特色");
                    moreLeftSelectId = "2";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFloor.getTop() &&
                        (scrollY < (mTextMoreFloor.getTop() + Q.dip2px(mContext, 10.0F)))) {
                    Logger.e("滑动到==" + "楼层");
                    moreLeftSelectId = "3";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreOrientation.getTop() &&
                        (scrollY < (mTextMoreOrientation.getTop() + Q.dip2px(mContext, 10.0F)))) {
                    Logger.e("滑动到==" + "朝向");
                    moreLeftSelectId = "4";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFitment.getTop() &&
                        (scrollY < (mTextMoreFitment.getTop() + Q.dip2px(mContext, 10.0F)))) {
                    Logger.e("滑动到==" + "装修");
                    moreLeftSelectId = "5";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreHouseAge.getTop() &&
                        (scrollY < (mTextMoreHouseAge.getTop() + Q.dip2px(mContext, 10.0F)))) {
                    Logger.e("滑动到==" + "房龄");
                    moreLeftSelectId = "6";
                    onScrollStopped();
                }
            }

            // Redraws the left list so the new moreLeftSelectId shows. It runs on every scroll
            // change that lands in a window.
            private void onScrollStopped() {
                moreLeftAdapter.notifyDataSetChanged();
            }
        });
    }

    //返回按钮监听
    public boolean pageBack() {
        // True only when none of the area, price, house-age, more, sort and community-type panels
        // is showing. isShown is also false while this view itself is hidden.
        return !mRlAreaInfoLayout.isShown()
                && !mRlRentalInfoLayout.isShown()
                && !mRlTypeInfoLayout.isShown()
                && !mRlMoreInfoLayout.isShown()
                && !mRlSortInfoLayout.isShown()
                && !mRlCommunityTypeInfoLayout.isShown();
    }

    /**
     * 关闭打开菜单
     */
    public void closeAllView() {
        // Recolours only the first visible panel's tab, found with else-if. The title handlers
        // keep at most one panel open, so this covers the open one. The panels are then hidden and
        // 525 is reported.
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
        } else if (mRlCommunityTypeInfoLayout.isShown()) {
            showFilterStatus(6, false, true);
        }
        // Hiding runs even when no panel was open, so the host hears 525 on every call if a
        // listener is set.
        hiddenAllLayout();
    }

    /**
     * 获取点击查询areaId -- 区id
     *
     * @return 区域筛选条件
     */
    public String getAreaSelectParam() {
        // Builds the area fragment from committed state. Mode 1 with parent 12 and children [3, 5]
        // gives d12e3e5, mode 2 gives w12q3q5, a lone "0" child gives just d12, and parent "0"
        // gives an empty string.
        StringBuilder areaBuilder = new StringBuilder();

        if (areaTypeSelect == 1) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {//不限
                areaBuilder.append("");
            } else {
                // The parent prefix is written first, then one prefixed id per real child in the
                // order they were picked.
                areaBuilder.append("d").append(areaMiddleSelectId);

                //区域、交通-多选
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        // The no-restriction child "0" is skipped, so choosing the whole parent
                        // adds nothing after it.
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            areaBuilder.append("e").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {//不限
                areaBuilder.append("");
            } else {
                // Lines use w for the parent and q for each child.
                areaBuilder.append("w").append(areaMiddleSelectId);

                //区域、交通-多选
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            areaBuilder.append("q").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        }
        return areaBuilder.toString();
    }

    //均价-选中id
    public String getRentalSelectParam() {
        // A preset gives p plus its id, for example p4. With no preset, typed 300 and 500 give
        // ps300pe500, only 300 gives ps300, only 500 gives pe500, and nothing gives an empty
        // string.
        StringBuilder rentalBuilder = new StringBuilder();

        if (TextUtils.isEmpty(mRentalSelectId)) {
            if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                rentalBuilder.append("ps").append(minRental).append("pe").append(maxRental);
            } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                rentalBuilder.append("");
            } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                rentalBuilder.append("ps").append(minRental);
            } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                rentalBuilder.append("pe").append(maxRental);
            }
        } else {
            // mRentalSelectId is non-empty only after a confirm with a preset picked.
            rentalBuilder.append("p").append(mRentalSelectId);
        }

        return rentalBuilder.toString();
    }

    //房龄-选中id
    public String getHouseTypeSelectParam() {
        // Presets give g plus each id in order, for example g1g3. With none, typed 3 and 10 give
        // gs3ge10, and one bound gives gs3 or ge10.
        StringBuilder houseTypeBuilder = new StringBuilder();

        if (mHouseTypeSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                houseTypeBuilder.append("gs").append(minHouseType).append("ge").append(maxHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                houseTypeBuilder.append("");
            } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                houseTypeBuilder.append("gs").append(minHouseType);
            } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                houseTypeBuilder.append("ge").append(maxHouseType);
            }
        } else {
            for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                // Ids are joined with no separator; each one carries its own g prefix.
                houseTypeBuilder.append("g").append(mHouseTypeSelectList.get(i));
            }
        }

        return houseTypeBuilder.toString();
    }

    //小区类型-选中id
    public String getCommunityTypeSelectParam() {
        // Each committed community type id becomes t plus the id, for example t2t5; with none the
        // result is empty.
        StringBuilder communityTypeBuilder = new StringBuilder();

        if (mCommunityTypeSelectList.size() == 0) {
            communityTypeBuilder.append("");
        } else {
            for (int i = 0; i < mCommunityTypeSelectList.size(); i++) {
                communityTypeBuilder.append("t").append(mCommunityTypeSelectList.get(i));
            }
        }

        return communityTypeBuilder.toString();
    }

    //更多-面积-选中id
    public String getMoreAreaSelectParam() {
        // Area presets give a plus each id. With none, typed 50 and 90 give as50ae90, and one
        // bound gives as50 or ae90.
        StringBuilder areaBuilder = new StringBuilder();

        if (mMoreAreaSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                areaBuilder.append("as").append(minArea).append("ae").append(maxArea);
            } else if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                areaBuilder.append("");
            } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                areaBuilder.append("as").append(minArea);
            } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                areaBuilder.append("ae").append(maxArea);
            }
        } else {
            for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                areaBuilder.append("a").append(mMoreAreaSelectList.get(i));
            }
        }

        return areaBuilder.toString();
    }

    //更多-类型-选中id
    public String getMoreTypeSelectParam() {
        // Each committed More type id becomes t plus the id, in the order it was picked.
        StringBuilder typeBuilder = new StringBuilder();

        if (mMoreTypeSelectList.size() == 0) {
            typeBuilder.append("");
        } else {
            for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                typeBuilder.append("t").append(mMoreTypeSelectList.get(i));
            }
        }

        return typeBuilder.toString();
    }

    //更多-特色-选中id
    public String getMoreFeatureSelectParam() {
        // Each committed feature id becomes l plus the id.
        StringBuilder featureBuilder = new StringBuilder();

        if (mMoreFeatureSelectList.size() == 0) {
            featureBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                featureBuilder.append("l").append(mMoreFeatureSelectList.get(i));
            }
        }

        return featureBuilder.toString();
    }

    //设置更多-特色id,确定后刷新
    public void setMoreFeatureSelect(List<String> featureList) {
        // Replaces the pending features with the given ids and runs the More confirm logic without
        // closing panels or notifying. Whatever else is pending in the More groups is committed at
        // the same time.
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(featureList);

        // Source 2 updates the More label and colour only; the caller triggers any reload itself.
        moreConfirm(2);
    }

    //更多-楼层-选中id
    public String getMoreFloorSelectParam() {
        // Each committed floor id becomes f plus the id.
        StringBuilder floorBuilder = new StringBuilder();

        if (mMoreFloorSelectList.size() == 0) {
            floorBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                floorBuilder.append("f").append(mMoreFloorSelectList.get(i));
            }
        }

        return floorBuilder.toString();
    }

    //更多-朝向-选中id
    public String getMoreOrientationSelectParam() {
        // Each committed orientation id becomes r plus the id.
        StringBuilder orientationBuilder = new StringBuilder();

        if (mMoreOrientationSelectList.size() == 0) {
            orientationBuilder.append("");
        } else {
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                orientationBuilder.append("r").append(mMoreOrientationSelectList.get(i));
            }
        }

        return orientationBuilder.toString();
    }

    //更多-装修-选中id
    public String getMoreFitmentSelectParam() {
        // Each committed fitment id becomes i plus the id.
        StringBuilder fitmentBuilder = new StringBuilder();

        if (mMoreFitmentSelectList.size() == 0) {
            fitmentBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                fitmentBuilder.append("i").append(mMoreFitmentSelectList.get(i));
            }
        }

        return fitmentBuilder.toString();
    }

    //更多-房龄-选中id
    public String getMoreHouseAgeSelectParam() {
        // Each committed More house age id becomes g plus the id.
        StringBuilder houseAgeBuilder = new StringBuilder();

        if (mMoreHouseAgeSelectList.size() == 0) {
            houseAgeBuilder.append("");
        } else {
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                houseAgeBuilder.append("g").append(mMoreHouseAgeSelectList.get(i));
            }
        }

        return houseAgeBuilder.toString();
    }

    //排序-选中id
    public String getSortSelectId() {
        // Returns o plus the id, for example o3, or an empty string for the default id "0".
        return TextUtils.equals(mSelectSortId, "0") ? "" : "o" + mSelectSortId;
    }

    //更多-特色列表副本
    public List<KeyValueBean> getFastFeaList() {
        // Returns a new list that holds the same option objects. The caller may reorder or shrink
        // it freely, but changing an element's flags shows up here too.
        return new ArrayList<>(mMoreFeatureList);
    }

    //清除筛选所有status,data
    public void clearAllData() {
        // Resets committed and Temp state for area, price, house age, every More group including
        // the typed area range, community type, and sort. Select flags in the option lists are left
        // as they are; each panel rebuilds them from committed lists when its title is tapped.
        for (int i = 0; i < mAreaList.size(); i++) {
            // Counts on both middle lists are zeroed first, so the middle column shows no stale
            // numbers on the next opening.
            AreaParentEntity areaListBean = mAreaList.get(i);
            areaListBean.setSelect_num("0");
        }
        for (int i = 0; i < mSubwayList.size(); i++) {
            AreaParentEntity subwayListBean = mSubwayList.get(i);
            subwayListBean.setSelect_num("0");
        }
        // Area goes back to district mode with no parent and no children, both committed and
        // pending.
        areaTypeSelect = 1;
        areaTypeSelectTemp = 1;
        areaMiddleSelectId = "0";
        areaMiddleSelectIdTemp = "0";
        mAreaRightSelectList.clear();
        mAreaRightSelectListTemp.clear();
        // Each label is set to its default before showFilterStatus runs, so every tab ends grey
        // with the down arrow.
        mTextAreaTitle.setText("区域");
        showFilterStatus(1, false, true);

        // Price: preset ids, typed bounds and both fields are cleared.
        mRentalSelectId = "";
        mRentalSelectIdTemp = "";
        minRental = "";
        maxRental = "";
        mEditLowPrice.setText("");
        mEditHighPrice.setText("");
        mTextRentalTitle.setText("均价");
        showFilterStatus(2, false, true);

        minHouseType = "";
        maxHouseType = "";
        mEditMinHouseType.setText("");
        mEditMaxHouseType.setText("");
        mHouseTypeSelectList.clear();
        mHouseTypeSelectListTemp.clear();
        mTextTypeTitle.setText("房龄");
        showFilterStatus(3, false, true);

        // Every More list and the typed area range are cleared, then the title and colour reset.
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
        mMoreHouseAgeSelectList.clear();
        mMoreHouseAgeSelectListTemp.clear();
        minArea = "";
        maxArea = "";
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        mTextMoreTitle.setText("更多");
        showFilterStatus(4, false, true);

        mCommunityTypeSelectList.clear();
        mCommunityTypeSelectListTemp.clear();
        mTextCommunityTypeTitle.setText("类型");
        showFilterStatus(6, false, true);

        // Sort goes back to the default id, whose getter output is an empty string.
        mSelectSortId = "0";
        mTextSortTitle.setText("排序");
        showFilterStatus(5, false, true);
    }

    //位置筛选
    public void searchToFilter(ArrayList<ParamListBean> list) {
        // Does nothing for an empty list. Keys d and w set mode and parent, and e and q add
        // children, matching the prefixes getAreaSelectParam writes; other keys are ignored.
        if (list.size() > 0) {
            // Both child lists are emptied once, before the loop, so the given children replace
            // any earlier choice.
            mAreaRightSelectListTemp.clear();
            mAreaRightSelectList.clear();
            StringBuilder parentTitle = new StringBuilder();
            StringBuilder childTitle = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                ParamListBean paramListBean = list.get(i);
                String paramKey = paramListBean.getKey();
                String paramValue = paramListBean.getValue();
                String paramTitle = paramListBean.getTitle();

                // A d or w entry sets committed and pending mode and parent together, so the
                // filter takes effect without a confirm tap.
                if (TextUtils.equals(paramKey, "d")) {//区域
                    areaTypeSelectTemp = 1;
                    areaTypeSelect = 1;
                    areaMiddleSelectIdTemp = paramValue;
                    areaMiddleSelectId = paramValue;
                    parentTitle.append(paramTitle);
                } else if (TextUtils.equals(paramKey, "e")) {//区域-下级
                    // Child ids are appended to the lists emptied before the loop.
                    mAreaRightSelectListTemp.add(paramValue);
                    mAreaRightSelectList.add(paramValue);
                    childTitle.append(paramTitle);
                } else if (TextUtils.equals(paramKey, "w")) {//交通
                    // A later d or w entry overrides an earlier one; the last parent in the list
                    // wins.
                    areaTypeSelectTemp = 2;
                    areaTypeSelect = 2;
                    areaMiddleSelectIdTemp = paramValue;
                    areaMiddleSelectId = paramValue;
                    parentTitle.append(paramTitle);
                } else if (TextUtils.equals(paramKey, "q")) {//交通-下级
                    mAreaRightSelectListTemp.add(paramValue);
                    mAreaRightSelectList.add(paramValue);
                    childTitle.append(paramTitle);
                }
            }
            //设置筛选文字
            if (TextUtils.isEmpty(parentTitle.toString()) && TextUtils.isEmpty(childTitle.toString())) {
                // Child titles are joined with no separator and take precedence over the parent
                // title. Example: d 12 titled A, then e 3 titled B and e 5 titled C, gives BC.
                mTextAreaTitle.setText("区域");
            } else if (TextUtils.isEmpty(childTitle.toString())) {
                mTextAreaTitle.setText(parentTitle.toString());
            } else {
                // Only the child titles are shown when any child came in.
                mTextAreaTitle.setText(childTitle.toString());
            }
            // Counts on the middle entries are not touched here; the next opening of the panel
            // rebuilds them from the committed state set above.
            showFilterStatus(1, false, true);
        }
    }

    /**
     * 设置筛选整体背景色
     *
     * @param colorId 颜色ID
     */
    public void setFilterBackground(int colorId) {
        // colorId is a colour resource id resolved through ContextCompat, not a colour value.
        mLLFilterLayout.setBackgroundColor(ContextCompat.getColor(mContext, colorId));
    }


    //筛选布局展开和收起监听
    public interface OnSoftKeyClickListener {
        /**
         * Receives 526 when a panel opens and 525 when panels are hidden.
         */
        void scrollView(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops the notices.
     */
    public void setOnSoftKeyClickListener(OnSoftKeyClickListener onSoftKeyClickListener) {
        this.onSoftKeyClickListener = onSoftKeyClickListener;
    }

    /**
     * Notified after a commit; the listener can then read the committed filter through the
     * get...Param methods.
     */
    public interface OnClickConfirmListener {
        /**
         * Called with no arguments, so the filter has to be read through the getters.
         */
        void confirmFilter();
    }

    /**
     * Replaces any earlier listener; null turns notification off.
     */
    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    //排序
    private static class SortHolder extends RecyclerView.ViewHolder {

        /**
         * Row views of the sort list: label, tick icon and the row container that takes the tap.
         */
        private final TextView mTextTitle;
        private final ImageView mImgSelect;
        private final LinearLayout mLLItemLayout;

        public SortHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Single choice driven by mSelectSortId. setList keeps the reference it is given, so changes
     * to that list show on the next redraw.
     */
    private class SortAdapter extends RecyclerView.Adapter<SortHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        /**
         * The list is stored as given, without copying.
         */
        void setList(List<KeyValueBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public SortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with the activity and not attached to the parent, as RecyclerView
            // requires.
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_sort_layout,
                    parent, false);
            return new SortHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SortHolder holder, int position) {
            // A null list or a null entry leaves the row as it was recycled.
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());

                    // The selected row is thickened by stroking the glyphs with the paint, since
                    // the text style is not changed.
                    TextPaint titlePaint = holder.mTextTitle.getPaint();
                    // The row is selected when its id equals the committed sort id; there is no
                    // pending sort state.
                    if (TextUtils.equals(mSelectSortId, keyValueBean.getId())) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_select_blue_gou);
                        holder.mImgSelect.setVisibility(VISIBLE);
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setVisibility(GONE);
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                    }
                    //排序点击
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        // The id is read from the bound bean when tapped. Picking a different row
                        // commits it at once, and id "0" brings back the label 排序, which
                        // showFilterStatus draws grey.
                        String sortId = keyValueBean.getId();
                        if (!TextUtils.equals(mSelectSortId, sortId)) {
                            mSelectSortId = sortId;

                            if (TextUtils.equals(sortId, "0")) {
                                mTextSortTitle.setText("排序");
                            } else {
                                mTextSortTitle.setText(keyValueBean.getTitle());
                            }
                        }
                        // Tapping the current row also closes the panel and notifies the listener.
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
            // A null list shows as empty instead of throwing.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //更多-左侧分类布局
    private static class MoreLeftHolder extends RecyclerView.ViewHolder {

        /**
         * Row views of the More left column: category title, count text and row container.
         */
        private final TextView mTextTitle, mTextSelectNum;
        private final LinearLayout mLLItemLayout;

        public MoreLeftHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * Draws the More categories with their counts and a highlight from moreLeftSelectId; a tap
     * moves the highlight and scrolls the right side.
     */
    private class MoreLeftAdapter extends RecyclerView.Adapter<MoreLeftHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public MoreLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_left_layout,
                    parent, false);
            return new MoreLeftHolder(view);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull MoreLeftHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    // select_num "0" hides the count; any other text is shown in parentheses, so 2
                    // appears as (2).
                    if (!TextUtils.equals(keyValueBean.getSelect_num(), "0")) {
                        holder.mTextSelectNum.setText("(" + keyValueBean.getSelect_num() + ")");
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    // Title and count share the thickened style on the highlighted row.
                    TextPaint titlePaint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    // Only one row matches moreLeftSelectId, so only one is white and the rest get
                    // the grey background.
                    if (TextUtils.equals(moreLeftSelectId, keyValueBean.getId())) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.aECF0F5));
                    }

                    //左侧点击
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        // A different row moves the highlight and redraws. The scroll runs even on
                        // the current row, so a tap can bring its section back into view.
                        String typeId = keyValueBean.getId();
                        if (!TextUtils.equals(moreLeftSelectId, typeId)) {
                            moreLeftSelectId = typeId;
                            moreLeftAdapter.notifyDataSetChanged();
                        }
                        //跳转对应右侧item滚动位置
                        scrollViewMore(typeId);
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //右侧选项布局(均价、房龄、小区类型、更多共用)
    private static class MoreRightHolder extends RecyclerView.ViewHolder {

        /**
         * Row views shared by the price, house age, community type and More grids.
         */
        private final TextView mTextTitle;
        private final ImageView mImgSelect;
        private final RelativeLayout mLLItemLayout;

        public MoreRightHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Single choice: the row whose id equals selectId is highlighted. Taps write
     * mRentalSelectIdTemp directly, and confirm commits it.
     */
    private class RentalAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();
        /**
         * Id highlighted on the next draw; an empty string highlights nothing.
         */
        private String selectId = "";

        /**
         * Both the list and the highlighted id are replaced on each call.
         */
        void setList(List<KeyValueBean> mChildList, String selectId) {
            this.mChildList = mChildList;
            this.selectId = selectId;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout,
                    parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint titlePaint = holder.mTextTitle.getPaint();

                    // Highlight compares text ids, so a null selectId matches no option.
                    if (TextUtils.equals(selectId, keyValueBean.getId())) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    // Tapping a new preset empties and unfocuses both typed fields; tapping the
                    // chosen one again does not deselect it.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String rentId = keyValueBean.getId();
                        // Compared with the Temp id, so a pending choice can be changed back.
                        if (!TextUtils.equals(mRentalSelectIdTemp, rentId)) {
                            mRentalSelectIdTemp = rentId;
                            mEditLowPrice.setText("");
                            mEditHighPrice.setText("");
                            mEditLowPrice.clearFocus();
                            mEditHighPrice.clearFocus();

                            // Only the fields are cleared; confirm commits the emptied range
                            // together with the preset.

                            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
                            rentalAdapter.notifyDataSetChanged();
                        }

                        // The keyboard is hidden on every tap, including a tap on the preset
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

    //更多-右侧列表
    private class MoreRightAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        /**
         * Type code of this grid, 1 to 7, set by setList; it chooses the pending list and the left
         * row each tap updates.
         */
        private int type;
        private List<KeyValueBean> mChildList = new ArrayList<>();

        /**
         * Each call passes the same list and code for a given grid, so the code never changes
         * after the first bind.
         */
        void setList(List<KeyValueBean> mChildList, int type) {
            this.mChildList = mChildList;
            this.type = type;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout,
                    parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint titlePaint = holder.mTextTitle.getPaint();

                    // The highlight comes from the bean's own select flag, so the grid draws
                    // whatever flags the panel handlers left on the option objects.
                    if (keyValueBean.isSelect()) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    // Flips the flag, updates the pending list for this grid's type, redraws the
                    // grid and recounts the left row. Example: tapping an unselected floor while
                    // one floor is pending makes the pending list size 2, and row "3" shows (2).
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String typeId = keyValueBean.getId();
                        if (keyValueBean.isSelect()) {//取消选中
                            keyValueBean.setSelect(false);
                            setSelectList(typeId, false);
                        } else {//选中
                            keyValueBean.setSelect(true);
                            setSelectList(typeId, true);
                        }

                        // Rebinds the adapter that owns this type, which is this same adapter,
                        // with its own list.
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
                        //筛选左侧
                        refreshMoreLeftList(type);
                    });
                }
            }
        }

        /**
         * 设置多选,选中id
         *
         * @param typeId     选中id
         * @param isSelected 是否选中
         */
        private void setSelectList(String typeId, boolean isSelected) {
            // add does not check for duplicates, and remove drops the first equal id. Flags and
            // lists flip together, so an id is added only when its flag was off.
            if (isSelected) {//选中
                if (type == 1) {//类型多选
                    mMoreTypeSelectListTemp.add(typeId);
                } else if (type == 2) {//特色多选
                    mMoreFeatureSelectListTemp.add(typeId);
                } else if (type == 3) {//楼层多选
                    mMoreFloorSelectListTemp.add(typeId);
                } else if (type == 4) {//朝向多选
                    mMoreOrientationSelectListTemp.add(typeId);
                } else if (type == 5) {//装修多选
                    mMoreFitmentSelectListTemp.add(typeId);
                } else if (type == 6) {//房龄多选
                    mMoreHouseAgeSelectListTemp.add(typeId);
                } else if (type == 7) {//面积多选
                    // For area, both typed fields are emptied before the id is added or removed,
                    // which runs their text watchers first.
                    mEditMinArea.setText("");//清空手动面积
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.add(typeId);
                }
            } else {//移除选中
                if (type == 1) {//类型多选
                    // Removal follows the same type mapping as adding.
                    mMoreTypeSelectListTemp.remove(typeId);
                } else if (type == 2) {//特色多选
                    mMoreFeatureSelectListTemp.remove(typeId);
                } else if (type == 3) {//楼层多选
                    mMoreFloorSelectListTemp.remove(typeId);
                } else if (type == 4) {//朝向多选
                    mMoreOrientationSelectListTemp.remove(typeId);
                } else if (type == 5) {//装修多选
                    mMoreFitmentSelectListTemp.remove(typeId);
                } else if (type == 6) {//房龄多选
                    mMoreHouseAgeSelectListTemp.remove(typeId);
                } else if (type == 7) {//面积多选
                    mEditMinArea.setText("");//清空手动面积
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.remove(typeId);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //房龄-
    private class HouseTypeAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        /**
         * Multi-choice grid of the house age tab, driven by each option's select flag and by
         * mHouseTypeSelectListTemp.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout,
                    parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint titlePaint = holder.mTextTitle.getPaint();

                    // The flag on the shared option object decides the look, as in
                    // MoreRightAdapter.
                    if (keyValueBean.isSelect()) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    // Flips the tapped preset's flag and updates the pending list; the left list
                    // is not involved for this tab.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String typeId = keyValueBean.getId();
                        if (keyValueBean.isSelect()) {//取消选中
                            keyValueBean.setSelect(false);
                            setSelectList(typeId, false);
                        } else {//选中
                            keyValueBean.setSelect(true);
                            setSelectList(typeId, true);
                        }

                        // Typed ages are cleared from the fields on every tap, select or deselect.
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                        mEditMinHouseType.setText("");//清空手动房龄
                        mEditMaxHouseType.setText("");
                        mEditMinHouseType.clearFocus();
                        mEditMaxHouseType.clearFocus();

                        // Confirm commits the emptied fields, so presets and typed ages are never
                        // committed together.

                        houseTypeAdapter.setList(mHouseTypeList);
                        houseTypeAdapter.notifyDataSetChanged();
                    });
                }
            }
        }

        /**
         * 设置多选,选中id
         *
         * @param typeId     选中id
         * @param isSelected 是否选中
         */
        private void setSelectList(String typeId, boolean isSelected) {
            // add does not check for duplicates, and remove drops the first equal id from the
            // pending list.
            if (isSelected) {//选中
                mHouseTypeSelectListTemp.add(typeId);
            } else {//移除选中
                // Removing an id that is not in the list leaves it unchanged.
                mHouseTypeSelectListTemp.remove(typeId);
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //小区类型-
    private class CommunityTypeAdapter extends RecyclerView.Adapter<MoreRightHolder> {

        /**
         * Multi-choice grid of the community type panel, tracking choices in
         * mCommunityTypeSelectListTemp.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout,
                    parent, false);
            return new MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean keyValueBean = mChildList.get(position);
                if (keyValueBean != null) {
                    holder.mTextTitle.setText(keyValueBean.getTitle());
                    TextPaint titlePaint = holder.mTextTitle.getPaint();

                    if (keyValueBean.isSelect()) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                        holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        holder.mImgSelect.setVisibility(VISIBLE);
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(GONE);
                    }

                    // Flips the tapped type's flag and updates the pending list; nothing is
                    // committed until confirm.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String typeId = keyValueBean.getId();
                        if (keyValueBean.isSelect()) {//取消选中
                            keyValueBean.setSelect(false);
                            setSelectList(typeId, false);
                        } else {//选中
                            keyValueBean.setSelect(true);
                            setSelectList(typeId, true);
                        }

                        // The keyboard is hidden on every tap, as in the other grids.
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);

                        communityTypeAdapter.setList(mCommunityTypeList);
                        communityTypeAdapter.notifyDataSetChanged();
                    });
                }
            }
        }

        /**
         * 设置多选,选中id
         *
         * @param typeId     选中id
         * @param isSelected 是否选中
         */
        private void setSelectList(String typeId, boolean isSelected) {
            if (isSelected) {//选中
                mCommunityTypeSelectListTemp.add(typeId);
            } else {//移除选中
                mCommunityTypeSelectListTemp.remove(typeId);
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //区域中间列表
    private static class AreaMiddleHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTitle, mTextSelectNum;
        private final LinearLayout mLLItemLayout;

        public AreaMiddleHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextSelectNum = itemView.findViewById(R.id.text_select_num);
        }
    }

    /**
     * Middle column of the area panel. It shows parents with their counts, highlights the pending
     * parent, and on a tap fills the third column.
     */
    private class AreaMiddleAdapter extends RecyclerView.Adapter<AreaMiddleHolder> {

        /**
         * Mode the list was bound with; clicks read areaTypeSelectTemp instead.
         */
        private int type;//选择区域,交通
        private List<AreaParentEntity> mChildList = new ArrayList<>();
        /**
         * Highlighted parent id, equal to the pending parent after each setList call.
         */
        private String selectId = "";

        /**
         * Each call replaces list, mode and highlight together.
         */
        void setList(List<AreaParentEntity> mChildList, int type, String selectId) {
            this.mChildList = mChildList;
            this.type = type;
            this.selectId = selectId;
        }

        @NonNull
        @Override
        public AreaMiddleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_middle_layout,
                    parent, false);
            return new AreaMiddleHolder(view);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull AreaMiddleHolder holder, int position) {
            if (mChildList != null) {
                AreaParentEntity parentBean = mChildList.get(position);
                if (parentBean != null) {
                    holder.mTextTitle.setText(parentBean.getName());
                    //设置个数
                    if (!TextUtils.equals(parentBean.getSelect_num(), "0")) {
                        // Counts come from select_num, which the right adapter and the title
                        // handler keep current.
                        holder.mTextSelectNum.setText("(" + parentBean.getSelect_num() + ")");
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint titlePaint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    // The matching parent gets a white background and thicker text; the others get
                    // the grey background.
                    if (TextUtils.equals(selectId, parentBean.getId())) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        numPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        numPaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        numPaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qF4F6FA));
                    }
                    //点击显示下级和右侧
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        // Acts only when a different parent is tapped. That parent becomes
                        // pending, every count in the current mode's list is zeroed, its children
                        // fill the third column with only the "0" child flagged, and the pending
                        // children become [0].
                        String parentId = parentBean.getId();
                        if (!TextUtils.equals(selectId, parentId)) {
                            areaMiddleSelectIdTemp = parentId;
                            //中间列表更新
                            setAreaMiddleSelectNum("0");
                            // The current list is chosen from the pending mode, so the highlight
                            // moves in the list that is showing.
                            if (areaTypeSelectTemp == 1) {
                                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                            } else if (areaTypeSelectTemp == 2) {
                                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                            }
                            areaMiddleAdapter.notifyDataSetChanged();
                            //右侧更新
                            mAreaRightList = parentBean.getChild();
                            // Flags are reset on the new parent's own children, and only the "0"
                            // child starts as chosen.
                            for (int i = 0; i < mAreaRightList.size(); i++) {
                                AreaChildEntity childBean = mAreaRightList.get(i);
                                childBean.setSelect(false);
                                if (TextUtils.equals(childBean.getId(), "0")) {
                                    childBean.setSelect(true);
                                }
                            }
                            // Pending children restart as [0], the no-restriction choice, matching
                            // the flags just set.
                            mAreaRightSelectListTemp.clear();
                            mAreaRightSelectListTemp.add("0");
                            areaRightAdapter.setList(mAreaRightList);
                            areaRightAdapter.notifyDataSetChanged();
                            //右侧是否展示(展示第一个不限)
                            if (TextUtils.equals(areaMiddleSelectIdTemp, "0")) {
                                // Parent "0" has nothing to refine, so the third column hides.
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
         * 点击区域和交通,设置多选-数量
         *
         * @param selectNum 当前个数
         */
        private void setAreaMiddleSelectNum(String selectNum) {
            // Writes selectNum onto every parent of the pending mode's list, unlike the right
            // adapter's method, which changes one parent.
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParentBean = mAreaList.get(i);
                    areaParentBean.setSelect_num(selectNum);
                }
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity subwayParentBean = mSubwayList.get(i);
                    subwayParentBean.setSelect_num(selectNum);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //区域右侧列表
    private static class AreaRightHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTitle;
        private final ImageView mImgSelect;
        private final LinearLayout mLLItemLayout;

        public AreaRightHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    private class AreaRightAdapter extends RecyclerView.Adapter<AreaRightHolder> {

        /**
         * Children of the pending parent, drawn with their flags.
         */
        private List<AreaChildEntity> mChildList = new ArrayList<>();

        void setList(List<AreaChildEntity> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public AreaRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_right_layout,
                    parent, false);
            return new AreaRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AreaRightHolder holder, int position) {
            if (mChildList != null) {
                AreaChildEntity childBean = mChildList.get(position);
                if (childBean != null) {
                    // The no-restriction row "0" shows no checkbox icon.
                    if (TextUtils.equals(childBean.getId(), "0")) {
                        holder.mImgSelect.setVisibility(GONE);
                    } else {
                        holder.mImgSelect.setVisibility(VISIBLE);
                    }

                    // Uses getName when it has text and getTitle otherwise, since children of the
                    // two modes fill different fields.
                    holder.mTextTitle.setText(TextUtils.isEmpty(childBean.getName()) ? childBean.getTitle() : childBean.getName());
                    TextPaint titlePaint = holder.mTextTitle.getPaint();

                    // The flag on the shared child object decides the checked icon and colour.
                    if (childBean.isSelect()) {
                        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        titlePaint.setStrokeWidth(1.2f);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_yes_blue);
                    } else {
                        titlePaint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_no);
                    }

                    //右侧多选点击
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        // Keeps "0" and real children apart in the pending list. Example from [0]:
                        // tap 5 gives [5] and count 1, tap 9 gives [5, 9] and count 2, tap 5 gives
                        // [9] and count 1, and tap 9 leaves the list empty, so it returns to [0]
                        // with count 0.
                        String childId = childBean.getId();
                        boolean isSelected = childBean.isSelect();
                        //点击不限
                        if (TextUtils.equals(childId, "0")) {
                            // Tapping "0" while it is already chosen only redraws.
                            if (!isSelected) {//若未选中,点击不限
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    AreaChildEntity areaChildBean = mAreaRightList.get(i);
                                    areaChildBean.setSelect(false);
                                    if (TextUtils.equals(areaChildBean.getId(), childId)) {
                                        areaChildBean.setSelect(true);
                                    }
                                }
                                //中区选项恢复不限
                                mAreaRightSelectListTemp.clear();
                                // Choosing "0" replaces every real child, and the parent's count
                                // goes back to 0.
                                mAreaRightSelectListTemp.add(childId);
                                setAreaMiddleSelectNum("0");
                            }
                        } else {//点击非不限
                            // Deselecting a real child removes its id from the pending list.
                            if (isSelected) {//当前选中状态
                                childBean.setSelect(false);
                                mAreaRightSelectListTemp.remove(childId);

                                // An empty pending list falls back to the "0" child so a parent
                                // always has a choice.
                                if (mAreaRightSelectListTemp.size() == 0) {//若已选为空,默认选中不限
                                    mAreaRightSelectListTemp.add("0");
                                    for (int i = 0; i < mAreaRightList.size(); i++) {
                                        AreaChildEntity areaChildBean = mAreaRightList.get(i);
                                        areaChildBean.setSelect(false);
                                        if (TextUtils.equals(areaChildBean.getId(), "0")) {
                                            areaChildBean.setSelect(true);
                                        }
                                    }
                                    setAreaMiddleSelectNum("0");
                                } else {
                                    setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                                }
                            } else {//未选中
                                // Selecting a real child first unflags "0" and removes it from the
                                // pending list.
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    AreaChildEntity areaChildBean = mAreaRightList.get(i);
                                    if (TextUtils.equals(areaChildBean.getId(), "0")) {
                                        areaChildBean.setSelect(false);
                                        mAreaRightSelectListTemp.remove("0");
                                    }
                                }
                                childBean.setSelect(true);
                                mAreaRightSelectListTemp.add(childId);

                                // The parent's count equals the number of real children pending,
                                // since "0" was just removed.
                                setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                            }
                        }
                        // The same list object is rebound, so the flags just changed are drawn.
                        areaRightAdapter.setList(mAreaRightList);
                        areaRightAdapter.notifyDataSetChanged();

                    });
                }
            }
        }

        //当前选择,中间个数
        private void setAreaMiddleSelectNum(String selectNum) {
            // Only the pending parent's count changes, and the middle list is rebound so the new
            // count shows.
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParentBean = mAreaList.get(i);
                    if (TextUtils.equals(areaParentBean.getId(), areaMiddleSelectIdTemp)) {
                        areaParentBean.setSelect_num(selectNum);
                    }
                }
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity subwayParentBean = mSubwayList.get(i);
                    if (TextUtils.equals(subwayParentBean.getId(), areaMiddleSelectIdTemp)) {
                        subwayParentBean.setSelect_num(selectNum);
                    }
                }
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
            }

            areaMiddleAdapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list shows as empty.
            return mChildList == null ? 0 : mChildList.size();
        }
    }
}
