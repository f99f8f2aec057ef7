/*
 * Shows a filter bar with five tabs: district or subway line, price, room count, floor area, and a
 * "more" panel of multi-select groups. Each tab opens a panel of RecyclerView lists filled from
 * option lists that getOptionData loads from the server. Each panel edits temp fields. Tapping its
 * title copies committed values into them, confirm copies them back, rewrites the tab title and
 * calls OnClickConfirmListener, and reset clears only the temp side. The host reads committed
 * state through the get*Param methods as prefixed tokens such as "d12e5". Opening and closing a
 * panel is reported through OnSoftKeyClickListener.scrollView with 526 or 525.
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
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.NumberParser;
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
 * Only a (Context, AttributeSet) constructor exists, and it casts the context to BaseActivity. The
 * view therefore has to sit in a layout inflated by a BaseActivity, or construction fails with
 * ClassCastException.
 */
public class DealHouseFilterView extends RelativeLayout {

    private final Context mContext;
    private final BaseActivity baseActivity;

    private LinearLayout mLLFilterLayout;
    /**
     * Tab header cells; tapping one toggles the matching info panel below.
     */
    private RelativeLayout mRlAreaTitleLayout, mRlRentalTitleLayout, mRlTypeTitleLayout, mRlMoreTitleLayout;//顶部筛选条件title布局
    private TextView mTextAreaTitle, mTextRentalTitle, mTextTypeTitle, mTextMoreTitle;//顶部筛选条件title
    /**
     * Each mRl*InfoLayout is the full overlay of one panel: a tap on it closes the panel. The
     * matching mLL*InfoLayout is the content box inside it.
     */
    private RelativeLayout mRlAreaInfoLayout, mRlRentalInfoLayout, mRlTypeInfoLayout, mRlMoreInfoLayout,
            mRlMJTitleLayout, mRlMJInfoLayout;//详细筛选布局
    private LinearLayout mLLAreaInfoLayout, mLLRentalInfoLayout, mLLTypeInfoLayout, mLLMoreInfoLayout, mLLMJInfoLayout;
    private TextView mTextConfirmArea, mTextConfirmRental, mTextConfirmType, mTextConfirmMore, mTextConfirmMJ;
    private TextView mTextResetArea, mTextResetRental, mTextResetType, mTextResetMore, mTextResetMJ;

    /**
     * Read only by getSortSelectId, where "0" means no sort and gives an empty token.
     */
    private String mSelectSortId = "0";

    //更多筛选条件
    private List<KeyValueBean> mMoreFilterTypeList = new ArrayList<>();//更多条件左边列表
    /**
     * Third column of the area panel (children of the chosen parent). It is hidden whenever the
     * temp parent is "0".
     */
    private RecyclerView mRecyclerAreaThree;
    private MoreLeftAdapter moreLeftAdapter;
    private MoreRightAdapter moreRightAreaAdapter, moreRightTypeAdapter, moreRightFeatureAdapter, moreRightFloorAdapter,
            moreRightOrientationAdapter, moreRightFitmentAdapter, moreRightHouseAgeAdapter;
    private RecyclerView mRecyclerAreaTwo;
    private AreaMiddleAdapter areaMiddleAdapter;
    private AreaRightAdapter areaRightAdapter;
    /**
     * Id of the group highlighted in the "more" left column. It starts at "7", the area-size
     * group, and changes on a left-item tap or when NestedScrollView scrolls near a section title.
     */
    private String moreLeftSelectId = "7";
    private EditText mEditMinArea, mEditMaxArea;
    /**
     * Committed typed range of the "more" area section. It is written by moreConfirm from
     * mEditMinArea and mEditMaxArea and read by getMoreAreaSelectParam.
     */
    private String minArea = "", maxArea = "";
    private TextView mTextMoreArea, mTextMoreType, mTextMoreFeature, mTextMoreFloor,
            mTextMoreOrientation, mTextMoreFitment, mTextMoreHouseAge;
    private NestedScrollView mNestedScrollView;
    private LinearLayout mLLMoreAreaLayout;

    /**
     * Each "more" group uses three lists: the options from the server, the ids committed on
     * confirm, and the *Temp ids edited while the panel is open. Opening the panel copies
     * committed into temp, and confirm copies temp into committed.
     */
    private List<KeyValueBean> mMoreAreaList = new ArrayList<>();//更多面积选择
    private List<String> mMoreAreaSelectList = new ArrayList<>();
    private List<String> mMoreAreaSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreTypeList = new ArrayList<>();//更多类型选择
    private List<String> mMoreTypeSelectList = new ArrayList<>();
    private List<String> mMoreTypeSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreFeatureList = new ArrayList<>();//更多特色选择
    private List<String> mMoreFeatureSelectList = new ArrayList<>();
    private List<String> mMoreFeatureSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreFloorList = new ArrayList<>();//更多楼层选择
    private List<String> mMoreFloorSelectList = new ArrayList<>();
    private List<String> mMoreFloorSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreOrientationList = new ArrayList<>();//更多朝向选择
    private List<String> mMoreOrientationSelectList = new ArrayList<>();
    private List<String> mMoreOrientationSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreFitmentList = new ArrayList<>();//更多装修选择
    private List<String> mMoreFitmentSelectList = new ArrayList<>();
    private List<String> mMoreFitmentSelectListTemp = new ArrayList<>();
    private List<KeyValueBean> mMoreHouseAgeList = new ArrayList<>();//更多房龄
    private List<String> mMoreHouseAgeSelectList = new ArrayList<>();
    private List<String> mMoreHouseAgeSelectListTemp = new ArrayList<>();

    //区域筛选条件
    private List<AreaParentEntity> mAreaList = new ArrayList<>();
    /**
     * Parent lists for the two area modes: mAreaList is mode 1 (district) and mSubwayList is mode
     * 2 (subway). Both are replaced wholesale when getOptionData gets a response.
     */
    private List<AreaParentEntity> mSubwayList = new ArrayList<>();
    /**
     * Area mode: 1 for mAreaList, 2 for mSubwayList. The plain field is committed; the Temp field
     * follows the toggle buttons until confirm.
     */
    private int areaTypeSelect = 1, areaTypeSelectTemp = 1;
    /**
     * Id of the chosen parent in the middle column. "0" means none, and then getAreaSelectParam
     * returns an empty string.
     */
    private String areaMiddleSelectId = "0", areaMiddleSelectIdTemp = "0";
    private TextView mTextAreaBtn, mTextSubwayBtn;
    /**
     * Children of whichever parent was last opened or tapped; the field is reassigned to that
     * parent's getChild() list. The right adapter binds this list, so setSelect calls here change
     * what it draws.
     */
    private List<AreaChildEntity> mAreaRightList = new ArrayList<>();
    /**
     * Committed child ids. A single "0" means the whole parent without a specific child, and
     * getAreaSelectParam skips "0" entries.
     */
    private List<String> mAreaRightSelectList = new ArrayList<>();
    private List<String> mAreaRightSelectListTemp = new ArrayList<>();

    //户型
    private EditText mEditMinHouseType, mEditMaxHouseType;
    private List<KeyValueBean> mHouseTypeList = new ArrayList<>();
    private RecyclerView mRecyclerHouseType;
    private HouseTypeAdapter houseTypeAdapter;
    /**
     * minHouseType starts as null while maxHouseType starts as "". TextUtils.isEmpty treats both
     * as empty, so every range check below handles them alike.
     */
    private String minHouseType, maxHouseType = "";
    private List<String> mHouseTypeSelectList = new ArrayList<>();
    private List<String> mHouseTypeSelectListTemp = new ArrayList<>();
    //面积
    private EditText mEditMinMJ, mEditMaxMJ;
    private TextView mTextMJTitle;
    private List<KeyValueBean> mMJList = new ArrayList<>();
    private RecyclerView mRecyclerMj;
    private MJAdapter MJAdapter;
    /**
     * Same null versus "" start as the house-type range; all reads go through TextUtils.isEmpty.
     */
    private String minMJ, maxMJ = "";
    private List<String> mMJSelectList = new ArrayList<>();
    private List<String> mMJSelectListTemp = new ArrayList<>();
    //价格
    private EditText mEditLowPrice, mEditHighPrice;
    private List<KeyValueBean> mRentalList = new ArrayList<>();//二手房价格
    private RecyclerView mRecyclerRental;
    private RentalAdapter rentalAdapter;
    /**
     * Committed typed price range, used only while mRentalSelectId is empty.
     */
    private String minRental, maxRental = "";
    /**
     * Single committed preset id from mRentalList, starting as null. Empty or null means the typed
     * range applies instead, which is how getRentalSelectParam decides between "m" and "ms"/"me".
     */
    private String mRentalSelectIdTemp = "", mRentalSelectId;

    /**
     * Arrow icons for the tab titles, chosen by showFilterStatus: drawable_top while a panel is
     * open, drawable_down for a tab at its default title, and drawable_down_black for a tab that
     * holds a filter.
     */
    private Drawable drawable_down, drawable_down_black, drawable_top;
    /**
     * Optional host callbacks. Every call site checks for null, so leaving either one unset simply
     * skips the call.
     */
    private OnSoftKeyClickListener onSoftKeyClickListener;
    private OnClickConfirmListener onClickConfirmListener;

    /**
     * Order matters: listeners and the scroll watcher reference views that initView looks up, so
     * initView must run first. getOptionData comes last because it only queues an asynchronous
     * request.
     */
    public DealHouseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // Throws ClassCastException if the context is not a BaseActivity. The cast is needed
        // because toasts, the Gson instance, error checking and HTTP queuing all go through
        // baseActivity.
        baseActivity = (BaseActivity) context;

        initView();

        initListener();

        scrollViewToChangeLeft();

        // The option lists stay empty until the response arrives. Panels opened earlier show empty
        // lists, and the adapters receive the new lists the next time a title is tapped.
        getOptionData();
    }

    /**
     * Only the area tab header is hidden or shown. Committed area state is kept, so
     * getAreaSelectParam still returns it.
     */
    public void setIsShowArea(boolean isShow) {
        if (isShow) {
            mRlAreaTitleLayout.setVisibility(VISIBLE);
        } else {
            mRlAreaTitleLayout.setVisibility(GONE);
        }
    }

    /**
     * Binds every view once and gives each RecyclerView its layout manager and adapter. Adapters
     * start with empty lists; the real lists are handed over through setList when a title is
     * tapped.
     */
    private void initView() {
        // attachToRoot is true, so the layout becomes this view's children and the findViewById
        // calls below search inside it.
        LayoutInflater.from(mContext).inflate(R.layout.view_deal_house_filter_layout, this, true);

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
        //区域
        mRlAreaInfoLayout = findViewById(R.id.rl_area_info_layout);
        mLLAreaInfoLayout = findViewById(R.id.ll_area_info_layout);
        mTextAreaBtn = findViewById(R.id.text_area_btn);
        mTextSubwayBtn = findViewById(R.id.text_subway_btn);
        mRecyclerAreaTwo = findViewById(R.id.recycler_area_two);
        mRecyclerAreaThree = findViewById(R.id.recycler_area_three);
        mTextResetArea = findViewById(R.id.text_reset_area);
        mTextConfirmArea = findViewById(R.id.text_confirm_area);

        //租金
        mRlRentalInfoLayout = findViewById(R.id.rl_rental_info_layout);
        mLLRentalInfoLayout = findViewById(R.id.ll_rental_info_layout);
        mRecyclerRental = findViewById(R.id.recycler_rental);
        mEditLowPrice = findViewById(R.id.edit_low_price);
        mEditHighPrice = findViewById(R.id.edit_high_price);
        mTextResetRental = findViewById(R.id.text_reset_rental);
        mTextConfirmRental = findViewById(R.id.text_confirm_rental);
        //户型
        mRlTypeInfoLayout = findViewById(R.id.rl_type_info_layout);
        mLLTypeInfoLayout = findViewById(R.id.ll_type_info_layout);
        mRecyclerHouseType = findViewById(R.id.recycler_house_type);
        mEditMinHouseType = findViewById(R.id.edit_min_house_type);
        mEditMaxHouseType = findViewById(R.id.edit_max_house_type);
        mTextResetType = findViewById(R.id.text_reset_type);
        mTextConfirmType = findViewById(R.id.text_confirm_type);
        //面积
        mRlMJInfoLayout = findViewById(R.id.rl_mj_info_layout);
        mLLMJInfoLayout = findViewById(R.id.ll_mj_info_layout);
        mRecyclerMj = findViewById(R.id.recycler_mj);
        mEditMinMJ = findViewById(R.id.edit_low_mj);
        mEditMaxMJ = findViewById(R.id.edit_high_mj);
        mTextResetMJ = findViewById(R.id.text_reset_mj);
        mTextConfirmMJ = findViewById(R.id.text_confirm_mj);
        //更多
        mRlMoreInfoLayout = findViewById(R.id.rl_more_info_layout);
        mLLMoreInfoLayout = findViewById(R.id.ll_more_info_layout);
        mNestedScrollView = findViewById(R.id.nested_scroll);
        // The "more" grids are held in locals because only their adapters are needed later; the
        // adapters are kept in fields and rebound through setList.
        RecyclerView mRecyclerMoreOne = findViewById(R.id.recycler_more_one);
        mTextMoreArea = findViewById(R.id.text_more_area_title);
        mLLMoreAreaLayout = findViewById(R.id.ll_more_area_layout);
        mEditMinArea = findViewById(R.id.edit_low_area);
        mEditMaxArea = findViewById(R.id.edit_high_area);
        RecyclerView mRecyclerMoreArea = findViewById(R.id.recycler_more_area);
        mTextMoreType = findViewById(R.id.text_more_type_title);
        RecyclerView mRecyclerMoreType = findViewById(R.id.recycler_more_type);
        mTextMoreFeature = findViewById(R.id.text_more_feature_title);
        RecyclerView mRecyclerMoreFeature = findViewById(R.id.recycler_more_feature);
        mTextMoreFloor = findViewById(R.id.text_more_floor_title);
        RecyclerView mRecyclerMoreFloor = findViewById(R.id.recycler_more_floor);
        mTextMoreOrientation = findViewById(R.id.text_more_orientation_title);
        RecyclerView mRecyclerMoreOrientation = findViewById(R.id.recycler_more_orientation);
        mTextMoreFitment = findViewById(R.id.text_more_fitment_title);
        RecyclerView mRecyclerMoreFitment = findViewById(R.id.recycler_more_fitment);
        mTextMoreHouseAge = findViewById(R.id.text_more_house_age_title);
        RecyclerView mRecyclerMoreHouseAge = findViewById(R.id.recycler_more_house_age);
        mTextResetMore = findViewById(R.id.text_reset_more);
        mTextConfirmMore = findViewById(R.id.text_confirm_more);

        //图标
        drawable_down = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down);
        drawable_top = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_top_blue);
        drawable_down_black = ContextCompat.getDrawable(mContext, R.mipmap.icon_filter_down_blue);

        //更多左边筛选
        LinearLayoutManager mLeftLayoutManager = new LinearLayoutManager(baseActivity);
        mRecyclerMoreOne.setLayoutManager(mLeftLayoutManager);
        moreLeftAdapter = new MoreLeftAdapter();
        mRecyclerMoreOne.setAdapter(moreLeftAdapter);
        //更多右边面积
        GridLayoutManager mGridLayoutArea = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreArea.setLayoutManager(mGridLayoutArea);
        // One MoreRightAdapter class serves all seven "more" sections. Each instance learns its
        // type code (7 area, 1 type, 2 feature, 3 floor, 4 orientation, 5 fitment, 6 house age)
        // only when setList is called on it.
        moreRightAreaAdapter = new MoreRightAdapter();
        mRecyclerMoreArea.setAdapter(moreRightAreaAdapter);
        //更多右边类型选择
        GridLayoutManager mGridLayoutType = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreType.setLayoutManager(mGridLayoutType);
        moreRightTypeAdapter = new MoreRightAdapter();
        mRecyclerMoreType.setAdapter(moreRightTypeAdapter);
        //更多右边类型特色
        GridLayoutManager mGridLayoutFeature = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreFeature.setLayoutManager(mGridLayoutFeature);
        moreRightFeatureAdapter = new MoreRightAdapter();
        mRecyclerMoreFeature.setAdapter(moreRightFeatureAdapter);
        //更多右边楼层
        GridLayoutManager mGridLayoutFloor = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreFloor.setLayoutManager(mGridLayoutFloor);
        moreRightFloorAdapter = new MoreRightAdapter();
        mRecyclerMoreFloor.setAdapter(moreRightFloorAdapter);
        //更多右边朝向
        GridLayoutManager mGridLayoutOrientation = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreOrientation.setLayoutManager(mGridLayoutOrientation);
        moreRightOrientationAdapter = new MoreRightAdapter();
        mRecyclerMoreOrientation.setAdapter(moreRightOrientationAdapter);
        //更多右边装修
        GridLayoutManager mGridLayoutFitment = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreFitment.setLayoutManager(mGridLayoutFitment);
        moreRightFitmentAdapter = new MoreRightAdapter();
        mRecyclerMoreFitment.setAdapter(moreRightFitmentAdapter);
        //更多右边房龄
        GridLayoutManager mGridLayoutHouseAge = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMoreHouseAge.setLayoutManager(mGridLayoutHouseAge);
        moreRightHouseAgeAdapter = new MoreRightAdapter();
        mRecyclerMoreHouseAge.setAdapter(moreRightHouseAgeAdapter);

        //户型
        GridLayoutManager mGridLayoutHouseType = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // House type, price and floor-area grids use their own adapters but the same item layout
        // as the "more" chips.
        mRecyclerHouseType.setLayoutManager(mGridLayoutHouseType);
        houseTypeAdapter = new HouseTypeAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);
        //租金
        GridLayoutManager mGridLayoutRental = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerRental.setLayoutManager(mGridLayoutRental);
        rentalAdapter = new RentalAdapter();
        mRecyclerRental.setAdapter(rentalAdapter);
        //面积
        GridLayoutManager mGridLayoutMJ = new GridLayoutManager(baseActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerMj.setLayoutManager(mGridLayoutMJ);
        MJAdapter = new MJAdapter();
        mRecyclerMj.setAdapter(MJAdapter);

        //区域
        LinearLayoutManager mLayoutTwo = new LinearLayoutManager(baseActivity);
        mRecyclerAreaTwo.setLayoutManager(mLayoutTwo);
        areaMiddleAdapter = new AreaMiddleAdapter();
        mRecyclerAreaTwo.setAdapter(areaMiddleAdapter);

        LinearLayoutManager mLayoutThree = new LinearLayoutManager(baseActivity);
        mRecyclerAreaThree.setLayoutManager(mLayoutThree);
        areaRightAdapter = new AreaRightAdapter();
        mRecyclerAreaThree.setAdapter(areaRightAdapter);
    }

    private void initListener() {
        //区域
        //区域还是地铁
        mTextAreaBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp != 1) {
                setAreaFilter(1);

                areaMiddleSelectIdTemp = "0";
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();
                List<AreaChildEntity> list = new ArrayList<>();
                areaRightAdapter.setList(list);
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);

                // select_num on the other mode's parents is cleared here because AreaMiddleAdapter
                // shows a badge for any value other than "0".
                for (int i = 0; i < mSubwayList.size(); i++) {
                    mSubwayList.get(i).setSelect_num("0");
                }
            }
        });
        // Mirror of the district button: switches the temp mode to 2 and clears the district
        // badges instead.
        mTextSubwayBtn.setOnClickListener(v -> {
            if (areaTypeSelectTemp != 2) {
                setAreaFilter(2);

                areaMiddleSelectIdTemp = "0";
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                areaMiddleAdapter.notifyDataSetChanged();

                mAreaRightSelectListTemp.clear();
                List<AreaChildEntity> list = new ArrayList<>();
                areaRightAdapter.setList(list);
                areaRightAdapter.notifyDataSetChanged();
                mRecyclerAreaThree.setVisibility(GONE);

                for (int i = 0; i < mAreaList.size(); i++) {
                    mAreaList.get(i).setSelect_num("0");
                }
            }
        });

        // Reset always returns to district mode with no parent. It clears badges in both lists and
        // the select flags of the last shown children, then hides the right column. Committed
        // values stay until confirm, so closing the panel without confirming keeps the old filter.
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
        // Confirm commits mode, parent and children from the temp fields, then builds the tab
        // title. Parent "0" gives "区域". A lone "0" child gives the parent's name, one child gives
        // that child's label, and several give "区域(n)"; for example, three children give "区域(3)".
        mTextConfirmArea.setOnClickListener(v -> {
            areaTypeSelect = areaTypeSelectTemp;
            areaMiddleSelectId = areaMiddleSelectIdTemp;
            mAreaRightSelectList.clear();
            mAreaRightSelectList.addAll(mAreaRightSelectListTemp);
            StringBuilder stringBuilder = new StringBuilder();
            if (areaTypeSelect == 1) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    stringBuilder.append("区域");
                } else {
                    // If no parent matches the committed id, this empty entity stays in use for
                    // the name and child lookups below.
                    AreaParentEntity areaParentEntity = new AreaParentEntity();
                    for (int i = 0; i < mAreaList.size(); i++) {
                        if (TextUtils.equals(mAreaList.get(i).getId(), areaMiddleSelectId)) {
                            areaParentEntity = mAreaList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        stringBuilder.append(areaParentEntity.getName());
                    } else {
                        // District children are labelled with getTitle here, while subway children
                        // use getName below. The same split shows up in AreaRightAdapter, which
                        // falls back from name to title.
                        List<AreaChildEntity> child = areaParentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int i = 0; i < child.size(); i++) {
                                if (TextUtils.equals(child.get(i).getId(), mAreaRightSelectList.get(0))) {
                                    stringBuilder.append(child.get(i).getTitle());
                                }
                            }
                        } else {
                            stringBuilder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            } else if (areaTypeSelect == 2) {
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    stringBuilder.append("区域");
                } else {
                    AreaParentEntity areaParentEntity = new AreaParentEntity();
                    for (int i = 0; i < mSubwayList.size(); i++) {
                        if (TextUtils.equals(mSubwayList.get(i).getId(), areaMiddleSelectId)) {
                            areaParentEntity = mSubwayList.get(i);
                        }
                    }
                    if (mAreaRightSelectList.size() == 1 && TextUtils.equals(mAreaRightSelectList.get(0), "0")) {
                        stringBuilder.append(areaParentEntity.getName());
                    } else {
                        List<AreaChildEntity> child = areaParentEntity.getChild();
                        if (mAreaRightSelectList.size() == 1) {
                            for (int i = 0; i < child.size(); i++) {
                                if (TextUtils.equals(child.get(i).getId(), mAreaRightSelectList.get(0))) {
                                    stringBuilder.append(child.get(i).getName());
                                }
                            }
                        } else {
                            stringBuilder.append("区域(").append(mAreaRightSelectList.size()).append(")");
                        }
                    }
                }
            }

            // The title text must be set before showFilterStatus, because that method reads the
            // text back to choose between the default and active style.
            mTextAreaTitle.setText(stringBuilder.toString());
            hiddenAllLayout();
            showFilterStatus(1, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
            // Logs the temp list, which equals the committed list immediately after the copy
            // above.
            Logger.e("区域：当前选择 = " + areaTypeSelect + ",, 对应 = " + areaMiddleSelectId + ",, 选中的id = " +
                    mAreaRightSelectListTemp.toString());
        });

        //租金
        mEditLowPrice.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            return false;
        });
        mEditHighPrice.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearRentalSelect();
            }
            return false;
        });
        // Clears the temp preset and both inputs and redraws the chips with nothing highlighted.
        // mRentalSelectId, minRental and maxRental keep their committed values until confirm.
        mTextResetRental.setOnClickListener(v -> {
            mRentalSelectIdTemp = "";
            mEditLowPrice.setText("");
            mEditHighPrice.setText("");
            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
            rentalAdapter.notifyDataSetChanged();
        });
        mTextConfirmRental.setOnClickListener(v -> {
            // The range check applies only when no preset is chosen; a preset wins and the typed
            // values are not validated. When isInvertedRange reports true, a toast is shown and
            // nothing is committed.
            if (TextUtils.isEmpty(mRentalSelectIdTemp)
                    && NumberParser.isInvertedRange(mEditLowPrice.getText(), mEditHighPrice.getText())) {
                baseActivity.showToast("最低价格不能高于最高价格");
                return;
            }
            // The preset and the raw input text are committed before the title is built, so
            // getRentalSelectParam reads these values.
            mRentalSelectId = mRentalSelectIdTemp;
            minRental = mEditLowPrice.getText().toString();
            maxRental = mEditHighPrice.getText().toString();

            StringBuilder stringBuilder = new StringBuilder();
            // Title cases without a preset: both bounds, e.g. "100"/"300", give "100-300元"; only a
            // min of "200" gives "200元以上"; only a max of "500" gives "500元以下"; neither gives the
            // default "价格".
            if (TextUtils.isEmpty(mRentalSelectId)) {
                if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    // Compares the parsed integer values from NumberParser.parseInteger rather
                    // than the strings, so "90" versus "100" compares as numbers.
                    if (NumberParser.parseInteger(minRental) > NumberParser.parseInteger(maxRental)) {
                        baseActivity.showToast("最低价格不能高于最高价格");
                        return;
                    }

                    stringBuilder.append(minRental).append("-").append(maxRental).append("元");
                } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    stringBuilder.append("价格");
                } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                    stringBuilder.append(minRental).append("元以上");
                } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                    stringBuilder.append(maxRental).append("元以下");
                }
            } else {
                // With a preset, the title is that option's title from mRentalList; an id with no
                // match leaves the title empty.
                for (int i = 0; i < mRentalList.size(); i++) {
                    if (TextUtils.equals(mRentalSelectId, mRentalList.get(i).getId())) {
                        stringBuilder.append(mRentalList.get(i).getTitle());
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

        //户型
        mEditMinHouseType.setOnTouchListener((v, motionEvent) -> {
            // As with price, touching a typed room-count input clears the chip selection so the
            // two never combine.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearHouseSelect();
            }
            return false;
        });
        mEditMaxHouseType.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearHouseSelect();
            }
            return false;
        });
        // Resets only the temp chip list, the inputs and the chip flags; the committed list and
        // range are left for the next title tap to restore.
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
        mTextConfirmType.setOnClickListener(v -> {
            // The range is validated only when no chip is chosen, since chips take precedence in
            // getHouseTypeSelectParam.
            if (mHouseTypeSelectListTemp.isEmpty()
                    && NumberParser.isInvertedRange(mEditMinHouseType.getText(), mEditMaxHouseType.getText())) {
                baseActivity.showToast("最少户型不能大于最多户型");
                return;
            }
            mHouseTypeSelectList.clear();
            mHouseTypeSelectList.addAll(mHouseTypeSelectListTemp);
            // houseSize picks the title form: 0 uses the typed range, 1 uses that chip's title,
            // and more gives "户型(n)"; for example, two chips give "户型(2)".
            int houseSize = mHouseTypeSelectList.size();

            minHouseType = mEditMinHouseType.getText().toString();
            maxHouseType = mEditMaxHouseType.getText().toString();

            StringBuilder stringBuilder = new StringBuilder();
            if (houseSize == 0) {
                if (!TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    if (NumberParser.parseInteger(minHouseType) > NumberParser.parseInteger(maxHouseType)) {
                        baseActivity.showToast("最少户型不能大于最多户型");
                        return;
                    }

                    // Example: inputs "2" and "4" give "2-4室"; a min of "3" alone gives "3室以上".
                    stringBuilder.append(minHouseType).append("-").append(maxHouseType).append("室");
                } else if (TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    stringBuilder.append("户型");
                } else if (!TextUtils.isEmpty(minHouseType) && TextUtils.isEmpty(maxHouseType)) {
                    stringBuilder.append(minHouseType).append("室以上");
                } else if (TextUtils.isEmpty(minHouseType) && !TextUtils.isEmpty(maxHouseType)) {
                    stringBuilder.append(maxHouseType).append("室以下");
                }
            } else if (houseSize == 1) {
                // With one chip, the nested loops find its option by id and append its title; ids
                // not in mHouseTypeList add nothing.
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String s = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        if (TextUtils.equals(s, mHouseTypeList.get(j).getId())) {
                            stringBuilder.append(mHouseTypeList.get(j).getTitle());
                        }
                    }
                }
            } else {
                stringBuilder.append("户型(").append(houseSize).append(")");
            }

            mTextTypeTitle.setText(stringBuilder.toString());
            hiddenAllLayout();
            showFilterStatus(3, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        //面积
        mEditMinMJ.setOnTouchListener((v, motionEvent) -> {
            // Floor-area inputs follow the same rule: touching one clears the area chips.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearMJSelect();
            }
            return false;
        });
        mEditMaxMJ.setOnTouchListener((v, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearMJSelect();
            }
            return false;
        });
        // Clears the temp chips, inputs and flags only; committed floor-area values stay.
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
        mTextConfirmMJ.setOnClickListener(v -> {
            // Validation runs only without chips. A toast blocks the commit when isInvertedRange
            // reports true for the two inputs.
            if (mMJSelectListTemp.isEmpty()
                    && NumberParser.isInvertedRange(mEditMinMJ.getText(), mEditMaxMJ.getText())) {
                baseActivity.showToast("最小面积不能大于最大面积");
                return;
            }
            mMJSelectList.clear();
            mMJSelectList.addAll(mMJSelectListTemp);
            int mjSize = mMJSelectList.size();

            minMJ = mEditMinMJ.getText().toString();
            maxMJ = mEditMaxMJ.getText().toString();

            StringBuilder stringBuilder = new StringBuilder();
            // Title forms: no chips and inputs "60"/"90" give "60-90㎡"; one chip gives its title;
            // three chips give "面积(3)"; nothing gives "面积".
            if (mjSize == 0) {
                if (!TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                    if (NumberParser.parseInteger(minMJ) > NumberParser.parseInteger(maxMJ)) {
                        baseActivity.showToast("最小面积不能大于最大面积");
                        return;
                    }

                    stringBuilder.append(minMJ).append("-").append(maxMJ).append("㎡");
                } else if (TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                    stringBuilder.append("面积");
                } else if (!TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                    stringBuilder.append(minMJ).append("㎡以上");
                } else if (TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                    stringBuilder.append(maxMJ).append("㎡以下");
                }
            } else if (mjSize == 1) {
                for (int i = 0; i < mMJSelectList.size(); i++) {
                    String s = mMJSelectList.get(i);
                    for (int j = 0; j < mMJList.size(); j++) {
                        if (TextUtils.equals(s, mMJList.get(j).getId())) {
                            stringBuilder.append(mMJList.get(j).getTitle());
                        }
                    }
                }
            } else {
                stringBuilder.append("面积(").append(mjSize).append(")");
            }

            mTextMJTitle.setText(stringBuilder.toString());
            hiddenAllLayout();
            // Type 5 in showFilterStatus is this floor-area tab.
            showFilterStatus(5, false, true);

            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        });

        //更多
        //重置提交
        mTextResetMore.setOnClickListener(view -> {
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
        // from = 1 marks a button confirm, which also closes the panel and notifies the host;
        // setMoreFeatureSelect uses 2.
        mTextConfirmMore.setOnClickListener(v -> moreConfirm(1));

        //更多面积输入
        mEditMinArea.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearMoreAreaSelect();
            }
            return false;
        });
        mEditMaxArea.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clearMoreAreaSelect();
            }
            return false;
        });
        // Keeps the group "7" badge in step with the min input: "1" while it has text and "0" when
        // empty. Each watcher looks only at its own field, so the badge reflects the field edited
        // last.
        mEditMinArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean emptyAreaMin = TextUtils.isEmpty(s.toString());
                if (emptyAreaMin) {
                    // Only the entry with id "7" is touched, and the left column is rebound after
                    // each keystroke.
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
        // Same badge rule as the min watcher, driven by the max input.
        mEditMaxArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean emptyAreaMax = TextUtils.isEmpty(s.toString());
                if (emptyAreaMax) {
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

        //区域
        mRlAreaInfoLayout.setOnClickListener(v -> {
            showFilterStatus(1, false, true);
            hiddenAllLayout();
        });
        // An empty click listener consumes taps on the content box, so they do not fall through to
        // the overlay's dismiss listener.
        mLLAreaInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the area panel. On open, temp state is rebuilt from the committed values,
        // discarding any unconfirmed edits. Any other open panel is then closed and its title
        // restyled.
        mRlAreaTitleLayout.setOnClickListener(v -> {
            if (mRlAreaInfoLayout.isShown()) {
                mRlAreaInfoLayout.setVisibility(GONE);
                showFilterStatus(1, false, false);
                open525();
            } else {
                mRlAreaInfoLayout.setVisibility(VISIBLE);
                showFilterStatus(1, true, false);
                open526();

                // Restores the committed mode and repaints the toggle buttons; setAreaFilter also
                // sets areaTypeSelectTemp.
                areaTypeSelectTemp = areaTypeSelect;
                setAreaFilter(areaTypeSelectTemp);

                // With no committed parent, the right column is emptied and hidden.
                if (TextUtils.equals(areaMiddleSelectId, "0")) {
                    List<AreaChildEntity> list = new ArrayList<>();
                    areaRightAdapter.setList(list);
                    areaRightAdapter.notifyDataSetChanged();
                    mRecyclerAreaThree.setVisibility(GONE);
                } else {
                    // Otherwise the committed child ids become the temp list, and the committed
                    // parent's children are looked up in the list of the committed mode.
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
                    // Clears every child flag, then sets the flag on each child whose id is
                    // committed. For example, committed ["5","8"] leaves exactly those two
                    // children marked.
                    if (mAreaRightSelectList.size() > 0) {
                        for (int i = 0; i < mAreaRightList.size(); i++) {
                            mAreaRightList.get(i).setSelect(false);
                        }
                        for (int j = 0; j < mAreaRightSelectList.size(); j++) {
                            String areaRightId = mAreaRightSelectList.get(j);
                            for (int i = 0; i < mAreaRightList.size(); i++) {
                                if (TextUtils.equals(areaRightId, mAreaRightList.get(i).getId())) {
                                    mAreaRightList.get(i).setSelect(true);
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

                // Recomputes middle-column badges from committed state, so only the committed
                // parent shows a count.
                areaMiddleSelectIdTemp = areaMiddleSelectId;
                setAreaMiddleSelectNumClickTitle(areaTypeSelect);

                if (areaTypeSelect == 1) {
                    areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectId);
                } else if (areaTypeSelect == 2) {
                    areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectId);
                }
                areaMiddleAdapter.notifyDataSetChanged();
            }
            // Closing another panel uses isTop = false and isConfirm = false, so its title returns
            // to the default or active style based on its current text.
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
        mRlRentalInfoLayout.setOnClickListener(v -> {
            showFilterStatus(2, false, true);
            hiddenAllLayout();
        });
        mLLRentalInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the price panel after closing the area panel. On open, the temp preset is reset
        // to the committed one and the inputs are restored.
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
                // mRentalSelectId can still be null before the first confirm; TextUtils.isEmpty
                // treats that as no preset, and the committed typed bounds are put back in the
                // inputs.
                if (TextUtils.isEmpty(mRentalSelectIdTemp)) {
                    if (!TextUtils.isEmpty(minRental)) {
                        mEditLowPrice.setText(minRental);
                    }
                    if (!TextUtils.isEmpty(maxRental)) {
                        mEditHighPrice.setText(maxRental);
                    }
                } else {
                    // When a preset is committed, the stored typed range is cleared as well, so
                    // the two cannot both be sent.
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
            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
            }
        });
        //户型
        mRlTypeInfoLayout.setOnClickListener(v -> {
            showFilterStatus(3, false, true);
            hiddenAllLayout();
        });
        mLLTypeInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the room-count panel. The restore steps below run on both open and close, so
        // closing also discards unconfirmed chip edits.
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

            // Temp chips are reset from the committed list.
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
                // A committed chip selection clears the committed typed range too, keeping chips
                // and range exclusive.
                minHouseType = "";
                maxHouseType = "";
                mEditMinHouseType.setText("");
                mEditMaxHouseType.setText("");
            }

            // Marks exactly the committed chips: all flags are cleared first, then the matching
            // ids are set.
            if (mHouseTypeSelectList.size() > 0) {
                for (int i = 0; i < mHouseTypeList.size(); i++) {
                    mHouseTypeList.get(i).setSelect(false);
                }
                for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                    String s = mHouseTypeSelectList.get(i);
                    for (int j = 0; j < mHouseTypeList.size(); j++) {
                        if (TextUtils.equals(s, mHouseTypeList.get(j).getId())) {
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
            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
            }
        });
        //更多
        mRlMoreInfoLayout.setOnClickListener(v -> {
            showFilterStatus(4, false, true);
            hiddenAllLayout();
        });
        mLLMoreInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the "more" panel. The restore below runs on open and close alike, so every temp
        // list returns to its committed contents.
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
            // For each of the seven groups: clear every flag, then mark the options whose ids are
            // in the committed list. An empty committed list leaves all of them unmarked.
            if (mMoreAreaSelectList.size() > 0) {
                for (int i = 0; i < mMoreAreaList.size(); i++) {
                    mMoreAreaList.get(i).setSelect(false);
                }
                for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                    String s = mMoreAreaSelectList.get(i);
                    for (int j = 0; j < mMoreAreaList.size(); j++) {
                        if (TextUtils.equals(s, mMoreAreaList.get(j).getId())) {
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
                    String s = mMoreTypeSelectList.get(i);
                    for (int j = 0; j < mMoreTypeList.size(); j++) {
                        if (TextUtils.equals(s, mMoreTypeList.get(j).getId())) {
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
                    String s = mMoreFeatureSelectList.get(i);
                    for (int j = 0; j < mMoreFeatureList.size(); j++) {
                        if (TextUtils.equals(s, mMoreFeatureList.get(j).getId())) {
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
                    String s = mMoreFloorSelectList.get(i);
                    for (int j = 0; j < mMoreFloorList.size(); j++) {
                        if (TextUtils.equals(s, mMoreFloorList.get(j).getId())) {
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
                    String s = mMoreOrientationSelectList.get(i);
                    for (int j = 0; j < mMoreOrientationList.size(); j++) {
                        if (TextUtils.equals(s, mMoreOrientationList.get(j).getId())) {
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
                    String s = mMoreFitmentSelectList.get(i);
                    for (int j = 0; j < mMoreFitmentList.size(); j++) {
                        if (TextUtils.equals(s, mMoreFitmentList.get(j).getId())) {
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
                    String s = mMoreHouseAgeSelectList.get(i);
                    for (int j = 0; j < mMoreHouseAgeList.size(); j++) {
                        if (TextUtils.equals(s, mMoreHouseAgeList.get(j).getId())) {
                            mMoreHouseAgeList.get(j).setSelect(true);
                        }
                    }
                }
            } else {
                for (int i = 0; i < mMoreHouseAgeList.size(); i++) {
                    mMoreHouseAgeList.get(i).setSelect(false);
                }
            }

            // Updates badges for groups "1" to "6" from the committed lists; the area group "7"
            // badge is driven by the area inputs and chip taps instead.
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

            if (mRlMJInfoLayout.isShown()) {
                showFilterStatus(5, false, false);
                mRlMJInfoLayout.setVisibility(GONE);
            }
        });
        //面积
        mRlMJInfoLayout.setOnClickListener(v -> {
            showFilterStatus(5, false, true);
            hiddenAllLayout();
        });
        mLLMJInfoLayout.setOnClickListener(v -> {
        });
        // Toggles the floor-area panel after closing every other panel. The chip and range restore
        // below runs on both open and close.
        mRlMJTitleLayout.setOnClickListener(v -> {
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

            // Inputs are refilled only when no chips are committed; otherwise the committed range
            // and inputs are cleared so chips stay the only choice.
            if (mMJSelectList.size() == 0) {
                if (!TextUtils.isEmpty(minMJ)) {
                    mEditMinMJ.setText(minMJ);
                }
                if (!TextUtils.isEmpty(maxMJ)) {
                    mEditMaxMJ.setText(maxMJ);
                }
            } else {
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
                    String s = mMJSelectList.get(i);
                    for (int j = 0; j < mMJList.size(); j++) {
                        if (TextUtils.equals(s, mMJList.get(j).getId())) {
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
    }

    /**
     * Sets the badge of every parent in the chosen mode's list to "0", then gives the committed
     * parent a count of its committed children. A lone "0" child keeps "0". For example, parent
     * "12" with committed ["5","8"] shows "(2)". The parameter shadows the field of the same name.
     */
    private void setAreaMiddleSelectNumClickTitle(int areaTypeSelect) {
        if (areaTypeSelect == 1) {
            for (int i = 0; i < mAreaList.size(); i++) {
                AreaParentEntity areaParentEntity = mAreaList.get(i);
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
     * Sets the temp mode and styles the two mode buttons. The active one gets FILL_AND_STROKE with
     * a 1.2 stroke, which thickens the glyphs, plus the highlight colours. A type other than 1 or
     * 2 changes only areaTypeSelectTemp.
     */
    private void setAreaFilter(int type) {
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
     * Drops only the temp preset and its highlight; the inputs keep their text because the user is
     * about to type in one.
     */
    private void clearRentalSelect() {
        mRentalSelectIdTemp = "";
        rentalAdapter.setList(mRentalList, "");
        rentalAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the temp chips and all chip flags; the committed chips are restored the next time the
     * title is tapped.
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
     * Floor-area counterpart of clearHouseSelect.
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
     * Sets the group "7" badge to "0" and clears the area chips. The temp area list is emptied
     * here, and the badge is rebound before the grid.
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
     * Type selects the tab: 1 area, 2 price, 3 room count, 4 more, 5 floor area. With isConfirm
     * true, or with isTop false, the title's current text decides the look: the default text gives
     * dark colour and drawable_down, anything else blue with drawable_down_black. isTop with
     * isConfirm false gives blue with drawable_top. Other type values do nothing.
     */
    private void showFilterStatus(int type, boolean isTop, boolean isConfirm) {
        if (type == 1) {
            String title = mTextAreaTitle.getText().toString();
            if (isConfirm) {
                // The area tab treats both "不限" and "区域" as its default text; the other tabs check
                // only their own default title.
                if (TextUtils.equals(title, "不限") || TextUtils.equals(title, "区域")) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTop) {
                    mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(title, "不限") || TextUtils.equals(title, "区域")) {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextAreaTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextAreaTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 2) {
            String title = mTextRentalTitle.getText().toString();
            if (isConfirm) {
                if (TextUtils.equals(title, "价格")) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTop) {
                    mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(title, "价格")) {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextRentalTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextRentalTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 3) {
            String title = mTextTypeTitle.getText().toString();
            if (isConfirm) {
                if (TextUtils.equals(title, "户型")) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTop) {
                    mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(title, "户型")) {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextTypeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextTypeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 4) {
            String title = mTextMoreTitle.getText().toString();
            if (isConfirm) {
                if (TextUtils.equals(title, "更多")) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTop) {
                    mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(title, "更多")) {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                    } else {
                        mTextMoreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                        mTextMoreTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                    }
                }
            }
        } else if (type == 5) {
            String title = mTextMJTitle.getText().toString();
            if (isConfirm) {
                if (TextUtils.equals(title, "面积")) {
                    mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q171E29));
                    mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
                } else {
                    mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
                }
            } else {
                if (isTop) {
                    mTextMJTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                    mTextMJTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_top, null);
                } else {
                    if (TextUtils.equals(title, "面积")) {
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

    /**
     * Hides all five panels and reports 525 to the host if a listener is set. Titles are not
     * restyled here, so callers pair it with showFilterStatus.
     */
    private void hiddenAllLayout() {
        mRlAreaInfoLayout.setVisibility(GONE);
        mRlRentalInfoLayout.setVisibility(GONE);
        mRlTypeInfoLayout.setVisibility(GONE);
        mRlMoreInfoLayout.setVisibility(GONE);
        mRlMJInfoLayout.setVisibility(GONE);

        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * Reports 526 when a panel opens; every title tap that shows a panel calls this.
     */
    private void open526() {
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(526);
        }
    }

    /**
     * Public counterpart reporting 525, used when a title tap closes its own panel.
     */
    public void open525() {
        if (onSoftKeyClickListener != null) {
            onSoftKeyClickListener.scrollView(525);
        }
    }

    /**
     * POSTs one request naming the option sets wanted in param_list. When baseActivity.isErrcode
     * hands back a JSONObject, it is parsed with Gson into SystemOptionEntity, and the district,
     * subway, price, bedroom and acreage lists replace the current ones. Any other result leaves
     * the lists unchanged.
     */
    private void getOptionData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.house-filter.example//api/login/sysoption", RequestMethod.POST);
        // A TreeMap keeps the parameters in key order.
        Map<String, String> params = new TreeMap<>();
        params.put("param_list", "district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom," +
                "rule_house_acreage");
        HttpServer.getInstance().add(baseActivity, request, params, (what, response) -> {
            Object result = baseActivity.isErrcode("二手房筛选数据接口", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject object = (JSONObject) result;
                SystemOptionEntity systemOptionEntity = baseActivity.gson.fromJson(object.toString(),
                        SystemOptionEntity.class);
                if (systemOptionEntity != null) {
                    mAreaList = systemOptionEntity.getDistrict_list_app();
                    mSubwayList = systemOptionEntity.getSubway_list_app();
                    mRentalList = systemOptionEntity.getRule_loupan_price_sum();
                    mHouseTypeList = systemOptionEntity.getRule_bedroom();
                    mMoreAreaList = systemOptionEntity.getRule_house_acreage();
                    // The "more" area section and the floor-area panel are both filled from
                    // getRule_house_acreage.
                    mMJList = systemOptionEntity.getRule_house_acreage();
                }
            }
        }, 24, false, false, null, null);
    }

    /**
     * Commits all seven "more" temp lists and the typed area range, then rebuilds the "more"
     * title. from = 1 comes from the confirm button and also hides the panels and calls
     * confirmFilter. Other values, such as 2 from setMoreFeatureSelect, only update state and
     * styling.
     */
    private void moreConfirm(int from) {
        int otherTempSize = mMoreTypeSelectListTemp.size() + mMoreFeatureSelectListTemp.size()
                + mMoreFloorSelectListTemp.size() + mMoreOrientationSelectListTemp.size()
                + mMoreFitmentSelectListTemp.size() + mMoreHouseAgeSelectListTemp.size();
        // The typed range is checked only when none of the six non-area groups has temp picks; a
        // toast then blocks the whole confirm.
        if (otherTempSize == 0 && NumberParser.isInvertedRange(mEditMinArea.getText(), mEditMaxArea.getText())) {
            baseActivity.showToast("最小面积不能大于最大面积");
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

        // size counts selections for the title. Without a typed range it sums all seven committed
        // lists. With a range, the range counts as 1 and area chips are not added. For example,
        // one type and two floor picks with no range give 3.
        int size;
        if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
            size = mMoreAreaSelectList.size() + mMoreTypeSelectList.size() + mMoreFeatureSelectList.size() +
                    mMoreFloorSelectList.size() + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size()
                    + mMoreHouseAgeSelectList.size();
        } else {
            size = 1 + mMoreTypeSelectList.size() + mMoreFeatureSelectList.size() +
                    mMoreFloorSelectList.size() + mMoreOrientationSelectList.size() + mMoreFitmentSelectList.size()
                    + mMoreHouseAgeSelectList.size();
        }

        // Appends "title," for every committed pick and marks its option selected. The text is
        // used only when size is 1, where substring drops the trailing comma, so "X," becomes "X".
        StringBuilder stringBuilder = new StringBuilder();
        //面积
        if (mMoreAreaSelectList.size() > 0) {
            for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                String s = mMoreAreaSelectList.get(i);
                for (int j = 0; j < mMoreAreaList.size(); j++) {
                    if (TextUtils.equals(s, mMoreAreaList.get(j).getId())) {
                        mMoreAreaList.get(j).setSelect(true);
                        stringBuilder.append(mMoreAreaList.get(j).getTitle()).append(",");
                    }
                }
            }
        }
        //类型
        if (mMoreTypeSelectList.size() > 0) {
            for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                String s = mMoreTypeSelectList.get(i);
                for (int j = 0; j < mMoreTypeList.size(); j++) {
                    if (TextUtils.equals(s, mMoreTypeList.get(j).getId())) {
                        mMoreTypeList.get(j).setSelect(true);
                        stringBuilder.append(mMoreTypeList.get(j).getTitle()).append(",");
                    }
                }
            }
        }
        //特色
        if (mMoreFeatureSelectList.size() > 0) {
            for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                String s = mMoreFeatureSelectList.get(i);
                for (int j = 0; j < mMoreFeatureList.size(); j++) {
                    if (TextUtils.equals(s, mMoreFeatureList.get(j).getId())) {
                        mMoreFeatureList.get(j).setSelect(true);
                        stringBuilder.append(mMoreFeatureList.get(j).getTitle()).append(",");
                    }
                }
            }
        }
        //楼层
        if (mMoreFloorSelectList.size() > 0) {
            for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                String s = mMoreFloorSelectList.get(i);
                for (int j = 0; j < mMoreFloorList.size(); j++) {
                    if (TextUtils.equals(s, mMoreFloorList.get(j).getId())) {
                        mMoreFloorList.get(j).setSelect(true);
                        stringBuilder.append(mMoreFloorList.get(j).getTitle()).append(",");
                    }
                }
            }
        }
        //朝向
        if (mMoreOrientationSelectList.size() > 0) {
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                String s = mMoreOrientationSelectList.get(i);
                for (int j = 0; j < mMoreOrientationList.size(); j++) {
                    if (TextUtils.equals(s, mMoreOrientationList.get(j).getId())) {
                        mMoreOrientationList.get(j).setSelect(true);
                        stringBuilder.append(mMoreOrientationList.get(j).getTitle()).append(",");
                    }
                }
            }
        }
        //装修
        if (mMoreFitmentSelectList.size() > 0) {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                String s = mMoreFitmentSelectList.get(i);
                for (int j = 0; j < mMoreFitmentList.size(); j++) {
                    if (TextUtils.equals(s, mMoreFitmentList.get(j).getId())) {
                        mMoreFitmentList.get(j).setSelect(true);
                        stringBuilder.append(mMoreFitmentList.get(j).getTitle()).append(",");
                    }
                }
            }
        }
        //房龄
        if (mMoreHouseAgeSelectList.size() > 0) {
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                String s = mMoreHouseAgeSelectList.get(i);
                for (int j = 0; j < mMoreHouseAgeList.size(); j++) {
                    if (TextUtils.equals(s, mMoreHouseAgeList.get(j).getId())) {
                        mMoreHouseAgeList.get(j).setSelect(true);
                        stringBuilder.append(mMoreHouseAgeList.get(j).getTitle()).append(",");
                    }
                }
            }
        }
        // 0 gives "更多", 1 gives that single label or the typed range, and 2 or more gives "更多(n)";
        // for example, size 3 gives "更多(3)".
        if (size == 0) {
            mTextMoreTitle.setText("更多");
        } else if (size == 1) {
            if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                mTextMoreTitle.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 1));
            } else {
                StringBuilder stringBuilder1 = new StringBuilder();
                if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    // This second check runs after the range and lists are already committed
                    // above; it returns before the title and styling are updated.
                    if (NumberParser.parseInteger(minArea) > NumberParser.parseInteger(maxArea)) {
                        baseActivity.showToast("最小面积不能大于最大面积");
                        return;
                    }

                    // Equal bounds collapse to one value: "80"/"80" gives "80㎡", while "80"/"120"
                    // gives "80-120㎡".
                    if (NumberParser.parseInteger(minArea).equals(NumberParser.parseInteger(maxArea))) {
                        stringBuilder1.append(minArea).append("㎡");
                    } else {
                        stringBuilder1.append(minArea).append("-").append(maxArea).append("㎡");
                    }
                } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                    stringBuilder1.append(minArea).append("㎡以上");
                } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                    stringBuilder1.append(maxArea).append("㎡以下");
                }
                mTextMoreTitle.setText(stringBuilder1.toString());
            }
        } else {
            mTextMoreTitle.setText("更多(" + size + ")");
        }

        // Only a button confirm closes the panels and notifies the host; showFilterStatus below
        // runs for every caller.
        if (from == 1) {
            hiddenAllLayout();
            if (onClickConfirmListener != null) {
                onClickConfirmListener.confirmFilter();
            }
        }

        showFilterStatus(4, false, true);

        Logger.e("更多确定：类型 = " + mMoreTypeSelectList.toString() + "&&特色 = " + mMoreFeatureSelectList.toString() +
                "&&楼层 = " + mMoreFloorSelectList.toString() + "&&朝向 = " + mMoreOrientationSelectList.toString() +
                "&&装修 = " + mMoreFitmentSelectList.toString() + "&&面积 = " + mMoreAreaSelectList.toString() +
                "&&房龄 = " + mMoreHouseAgeSelectList.toString());
    }

    //刷新更多筛选中选中的数量
    private void refreshMoreLeftList(int type) {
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
                KeyValueBean bean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(bean.getId(), String.valueOf(type))) {
                    bean.setSelect_num(String.valueOf(size));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    //刷新更多筛选中选中的数量
    private void refreshMoreLeftSelectNum() {
        int moreTypeSelectCount = mMoreTypeSelectList.size();
        int moreFeatureSelectCount = mMoreFeatureSelectList.size();
        int moreFloorSelectCount = mMoreFloorSelectList.size();
        int moreOrientationSelectCount = mMoreOrientationSelectList.size();
        int moreFitmentSelectCount = mMoreFitmentSelectList.size();
        int moreHouseAgeSelectCount = mMoreHouseAgeSelectList.size();

        if (mMoreFilterTypeList.size() > 0) {
            for (int i = 0; i < mMoreFilterTypeList.size(); i++) {
                KeyValueBean bean = mMoreFilterTypeList.get(i);
                if (TextUtils.equals(bean.getId(), "1")) {
                    bean.setSelect_num(String.valueOf(moreTypeSelectCount));
                } else if (TextUtils.equals(bean.getId(), "2")) {
                    bean.setSelect_num(String.valueOf(moreFeatureSelectCount));
                } else if (TextUtils.equals(bean.getId(), "3")) {
                    bean.setSelect_num(String.valueOf(moreFloorSelectCount));
                } else if (TextUtils.equals(bean.getId(), "4")) {
                    bean.setSelect_num(String.valueOf(moreOrientationSelectCount));
                } else if (TextUtils.equals(bean.getId(), "5")) {
                    bean.setSelect_num(String.valueOf(moreFitmentSelectCount));
                } else if (TextUtils.equals(bean.getId(), "6")) {
                    bean.setSelect_num(String.valueOf(moreHouseAgeSelectCount));
                }
            }
        }
        moreLeftAdapter.setList(mMoreFilterTypeList);
        moreLeftAdapter.notifyDataSetChanged();
    }

    //右边内容滚动到左边所选分类
    private void scrollViewMore(String id) {
        if (TextUtils.equals(id, "7")) {//面积
            mNestedScrollView.scrollTo(0, mTextMoreArea.getTop());
        } else if (TextUtils.equals(id, "1")) {//类型
            mNestedScrollView.scrollTo(0, mTextMoreType.getTop());
        } else if (TextUtils.equals(id, "2")) {//特色
            mNestedScrollView.scrollTo(0, mTextMoreFeature.getTop());
        } else if (TextUtils.equals(id, "3")) {//楼层
            mNestedScrollView.scrollTo(0, mTextMoreFloor.getTop());
        } else if (TextUtils.equals(id, "4")) {//朝向
            mNestedScrollView.scrollTo(0, mTextMoreOrientation.getTop());
        } else if (TextUtils.equals(id, "5")) {//装修
            mNestedScrollView.scrollTo(0, mTextMoreFitment.getTop());
        } else if (TextUtils.equals(id, "6")) {//房龄
            mNestedScrollView.scrollTo(0, mTextMoreHouseAge.getTop());
        }
    }

    //更多筛选滑动判断切换左边选择
    private void scrollViewToChangeLeft() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int lastScrollX, int lastScrollY) {
                if (scrollY >= mTextMoreArea.getTop() && scrollY < GeneralUtils.dip2px(mContext, 10.0F)) {
                    Logger.e("滑动到==面积");
                    moreLeftSelectId = "7";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreType.getTop() && scrollY < (mTextMoreType.getTop() + GeneralUtils.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==类型");
                    moreLeftSelectId = "1";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFeature.getTop() && scrollY < (mTextMoreFeature.getTop() + GeneralUtils.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==特色");
                    moreLeftSelectId = "2";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFloor.getTop() && scrollY < (mTextMoreFloor.getTop() + GeneralUtils.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==楼层");
                    moreLeftSelectId = "3";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreOrientation.getTop() && scrollY < (mTextMoreOrientation.getTop() + GeneralUtils.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==朝向");
                    moreLeftSelectId = "4";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreFitment.getTop() && scrollY < (mTextMoreFitment.getTop() + GeneralUtils.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==装修");
                    moreLeftSelectId = "5";
                    onScrollStopped();
                } else if (scrollY >= mTextMoreHouseAge.getTop() && scrollY < (mTextMoreHouseAge.getTop() + GeneralUtils.dip2px(mContext, 10.0F))) {
                    Logger.e("滑动到==房龄");
                    moreLeftSelectId = "6";
                    onScrollStopped();
                }
            }

            // Called on each matching scroll event; it only rebinds the left column so the
            // highlight follows moreLeftSelectId.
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
     * Left column of the "more" panel. setList keeps the given list by reference, so badge changes
     * made on mMoreFilterTypeList show after notifyDataSetChanged.
     */
    private class MoreLeftAdapter extends RecyclerView.Adapter<DealHouseFilterView.MoreLeftHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            mChildList = list;
        }

        @NonNull
        @Override
        public DealHouseFilterView.MoreLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_left_layout, parent,
                    false);
            return new DealHouseFilterView.MoreLeftHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull DealHouseFilterView.MoreLeftHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null) {
                    holder.mTextTitle.setText(bean.getTitle());

                    // The badge is visible for any select_num other than "0" and shown in
                    // parentheses, e.g. "(2)".
                    if (!TextUtils.equals(bean.getSelect_num(), "0")) {
                        holder.mTextSelectNum.setText("(" + bean.getSelect_num() + ")");
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint paint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    String id = bean.getId();
                    // The highlighted group gets FILL_AND_STROKE text and a white background; the
                    // others go back to plain FILL, which matters because ViewHolders are reused.
                    if (TextUtils.equals(moreLeftSelectId, id)) {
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
                    // A tap highlights the group if it changed and always scrolls the right side
                    // to that section, even when it was already highlighted.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String selectId = bean.getId();
                        if (!TextUtils.equals(moreLeftSelectId, selectId)) {
                            moreLeftSelectId = selectId;
                            moreLeftAdapter.notifyDataSetChanged();
                        }

                        //滑动到布局
                        scrollViewMore(selectId);
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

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
     * Multi-select chip grid for one "more" group. type is set through setList and decides which
     * temp list a tap edits and which badge is updated.
     */
    private class MoreRightAdapter extends RecyclerView.Adapter<DealHouseFilterView.MoreRightHolder> {
        private int type;
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list, int type) {
            this.mChildList = list;
            this.type = type;
        }

        @NonNull
        @Override
        public DealHouseFilterView.MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent,
                    false);
            return new DealHouseFilterView.MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DealHouseFilterView.MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null) {
                    holder.mTextTitle.setText(bean.getTitle());

                    TextPaint paint = holder.mTextTitle.getPaint();
                    // Paint style is set in both branches because recycled holders keep whatever
                    // style the previous bind left.
                    if (bean.isSelect()) {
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

                    // A tap flips the option's select flag, adds or removes its id in the group's
                    // temp list, rebinds the grid for this type and updates the left badge of the
                    // group.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String selectId = bean.getId();
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                            setSelectList(selectId, false);
                        } else {
                            bean.setSelect(true);
                            setSelectList(selectId, true);
                        }
                        // The rebind goes through the adapter field matching type, which for a
                        // correctly typed instance is this same adapter.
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

                        // Runs after setSelectList, so for type 7 the count set here replaces the
                        // "0" that the area TextWatchers wrote when the inputs were cleared.
                        refreshMoreLeftList(type);
                    });
                }
            }
        }

        //添加选中到内存队列
        private void setSelectList(String selectId, boolean isSelect) {
            if (isSelect) {
                if (type == 1) {
                    mMoreTypeSelectListTemp.add(selectId);
                } else if (type == 2) {
                    mMoreFeatureSelectListTemp.add(selectId);
                } else if (type == 3) {
                    mMoreFloorSelectListTemp.add(selectId);
                } else if (type == 4) {
                    mMoreOrientationSelectListTemp.add(selectId);
                } else if (type == 5) {
                    mMoreFitmentSelectListTemp.add(selectId);
                } else if (type == 6) {
                    mMoreHouseAgeSelectListTemp.add(selectId);
                } else if (type == 7) {
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.add(selectId);
                }
            } else {
                if (type == 1) {
                    mMoreTypeSelectListTemp.remove(selectId);
                } else if (type == 2) {
                    mMoreFeatureSelectListTemp.remove(selectId);
                } else if (type == 3) {
                    mMoreFloorSelectListTemp.remove(selectId);
                } else if (type == 4) {
                    mMoreOrientationSelectListTemp.remove(selectId);
                } else if (type == 5) {
                    mMoreFitmentSelectListTemp.remove(selectId);
                } else if (type == 6) {
                    mMoreHouseAgeSelectListTemp.remove(selectId);
                } else if (type == 7) {
                    mEditMinArea.setText("");
                    mEditMaxArea.setText("");
                    mMoreAreaSelectListTemp.remove(selectId);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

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
     * Middle column of the area panel. selectId is the highlighted parent and type tells which
     * mode's list was bound, though binding and taps read only selectId and the fields of the
     * outer view.
     */
    private class AreaMiddleAdapter extends RecyclerView.Adapter<DealHouseFilterView.AreaMiddleHolder> {
        private List<AreaParentEntity> mChildList = new ArrayList<>();
        private int type;
        private String selectId = "";

        void setList(List<AreaParentEntity> list, int type, String selectId) {
            this.mChildList = list;
            this.type = type;
            this.selectId = selectId;
        }

        @NonNull
        @Override
        public DealHouseFilterView.AreaMiddleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_middle_layout,
                    parent, false);
            return new DealHouseFilterView.AreaMiddleHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull DealHouseFilterView.AreaMiddleHolder holder, int position) {
            if (mChildList != null) {
                AreaParentEntity bean = mChildList.get(position);
                if (bean != null) {
                    holder.mTextTitle.setText(bean.getName());
                    // Parents whose select_num is not "0" show a count such as "(2)"; the
                    // select_num values are written by the setAreaMiddleSelectNum helpers and
                    // setAreaMiddleSelectNumClickTitle.
                    if (!TextUtils.equals(bean.getSelect_num(), "0")) {
                        holder.mTextSelectNum.setText("(" + bean.getSelect_num() + ")");
                        holder.mTextSelectNum.setVisibility(VISIBLE);
                        holder.mTextSelectNum.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    } else {
                        holder.mTextSelectNum.setVisibility(GONE);
                    }

                    TextPaint paint = holder.mTextTitle.getPaint();
                    TextPaint numPaint = holder.mTextSelectNum.getPaint();
                    if (TextUtils.equals(selectId, bean.getId())) {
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

                    // Tapping a different parent makes it the temp parent and zeroes every badge
                    // in the current mode. Its children are reset so only the "0" entry is
                    // selected, the temp child list becomes ["0"], and the right column is shown
                    // unless the parent id is "0". Tapping the highlighted parent does nothing.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String districtId = bean.getId();
                        if (!TextUtils.equals(selectId, districtId)) {
                            areaMiddleSelectIdTemp = districtId;
                            setAreaMiddleSelectNum("0");

                            if (areaTypeSelectTemp == 1) {
                                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
                            } else if (areaTypeSelectTemp == 2) {
                                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
                            }
                            areaMiddleAdapter.notifyDataSetChanged();

                            // mAreaRightList is replaced by this parent's children, so later
                            // right-column taps and the title restore work on them.
                            mAreaRightList = bean.getChild();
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

        /**
         * Writes the same value to every parent in the temp mode's list; it is used here with "0"
         * to clear counts left from another parent.
         */
        private void setAreaMiddleSelectNum(String num) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    areaParentEntity.setSelect_num(num);
                }
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    areaParentEntity.setSelect_num(num);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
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
     * Right column of the area panel. The child with id "0" stands for the whole parent and has no
     * checkbox icon.
     */
    private class AreaRightAdapter extends RecyclerView.Adapter<DealHouseFilterView.AreaRightHolder> {
        private List<AreaChildEntity> mChildList = new ArrayList<>();

        void setList(List<AreaChildEntity> list) {
            this.mChildList = list;
        }

        @NonNull
        @Override
        public DealHouseFilterView.AreaRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_area_right_layout,
                    parent, false);
            return new DealHouseFilterView.AreaRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DealHouseFilterView.AreaRightHolder holder, int position) {
            if (mChildList != null) {
                AreaChildEntity bean = mChildList.get(position);
                if (bean != null) {
                    if (TextUtils.equals(bean.getId(), "0")) {
                        holder.mImgSelect.setVisibility(GONE);
                    } else {
                        holder.mImgSelect.setVisibility(VISIBLE);
                    }

                    // Shows the name, or the title when the name is empty, matching the split
                    // between subway children (getName) and district children (getTitle) in
                    // confirm.
                    holder.mTextTitle.setText(TextUtils.isEmpty(bean.getName()) ? bean.getTitle() : bean.getName());

                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (bean.isSelect()) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_yes_blue);
                    } else {
                        paint.setStyle(Paint.Style.FILL);

                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                        holder.mImgSelect.setImageResource(R.mipmap.icon_filter_many_select_no);
                    }

                    // Keeps the temp child list either ["0"] or a set of real ids, never both.
                    // Example: start with ["0"], tap "5" to get ["5"] with badge "1", tap "8" to
                    // get ["5","8"] with badge "2". Untapping both falls back to ["0"] with badge
                    // "0".
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String selectId = bean.getId();
                        boolean select = bean.isSelect();
                        // Tapping "0" while unselected deselects every other child; tapping it
                        // again while selected changes nothing.
                        if (TextUtils.equals(selectId, "0")) {
                            if (!select) {
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    mAreaRightList.get(i).setSelect(false);
                                    String id = mAreaRightList.get(i).getId();
                                    if (TextUtils.equals(id, selectId)) {
                                        mAreaRightList.get(i).setSelect(true);
                                    }
                                }
                                mAreaRightSelectListTemp.clear();
                                mAreaRightSelectListTemp.add(selectId);
                                setAreaMiddleSelectNum("0");
                            }
                        } else {
                            if (select) {
                                bean.setSelect(false);
                                mAreaRightSelectListTemp.remove(selectId);
                                if (mAreaRightSelectListTemp.size() == 0) {
                                    mAreaRightSelectListTemp.add("0");
                                    for (int i = 0; i < mAreaRightList.size(); i++) {
                                        mAreaRightList.get(i).setSelect(false);
                                        String id = mAreaRightList.get(i).getId();
                                        if (TextUtils.equals(id, "0")) {
                                            mAreaRightList.get(i).setSelect(true);
                                        }
                                    }
                                    setAreaMiddleSelectNum("0");
                                } else {
                                    setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                                }
                            } else {
                                // Selecting a real child first removes "0" from both its flag and
                                // the temp list, so the whole-parent option never mixes with
                                // specific children.
                                for (int i = 0; i < mAreaRightList.size(); i++) {
                                    String id = mAreaRightList.get(i).getId();
                                    if (TextUtils.equals(id, "0")) {
                                        mAreaRightList.get(i).setSelect(false);
                                        mAreaRightSelectListTemp.remove("0");
                                    }
                                }
                                bean.setSelect(true);
                                mAreaRightSelectListTemp.add(selectId);
                                setAreaMiddleSelectNum(String.valueOf(mAreaRightSelectListTemp.size()));
                            }
                        }

                        areaRightAdapter.setList(mAreaRightList);
                        areaRightAdapter.notifyDataSetChanged();
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }

        /**
         * Unlike the middle adapter's helper, this sets only the temp parent's badge and leaves
         * the others, then rebinds the middle column.
         */
        private void setAreaMiddleSelectNum(String num) {
            if (areaTypeSelectTemp == 1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    AreaParentEntity areaParentEntity = mAreaList.get(i);
                    String id = areaParentEntity.getId();
                    if (TextUtils.equals(id, areaMiddleSelectIdTemp)) {
                        areaParentEntity.setSelect_num(num);
                    }
                }
                areaMiddleAdapter.setList(mAreaList, 1, areaMiddleSelectIdTemp);
            } else if (areaTypeSelectTemp == 2) {
                for (int i = 0; i < mSubwayList.size(); i++) {
                    AreaParentEntity areaParentEntity = mSubwayList.get(i);
                    String id = areaParentEntity.getId();
                    if (TextUtils.equals(id, areaMiddleSelectIdTemp)) {
                        areaParentEntity.setSelect_num(num);
                    }
                }
                areaMiddleAdapter.setList(mSubwayList, 2, areaMiddleSelectIdTemp);
            }
            areaMiddleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Room-count chips: a multi-select grid whose taps edit mHouseTypeSelectListTemp. It reuses
     * the "more" chip layout and MoreRightHolder.
     */
    private class HouseTypeAdapter extends RecyclerView.Adapter<DealHouseFilterView.MoreRightHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @NonNull
        @Override
        public DealHouseFilterView.MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout,
                    parent, false);
            return new DealHouseFilterView.MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DealHouseFilterView.MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null) {
                    holder.mTextTitle.setText(bean.getTitle());

                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (bean.isSelect()) {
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
                        String selectId = bean.getId();
                        // Flipping the flag and editing the temp list together keeps the drawn
                        // state and the list in step for the confirm check.
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                            setSelectList(selectId, false);
                        } else {
                            bean.setSelect(true);
                            setSelectList(selectId, true);
                        }

                        // A chip tap hides the keyboard and clears the typed range in the inputs,
                        // which confirm then commits, so a chip choice replaces any range typed
                        // before.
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

        //添加到内存
        private void setSelectList(String selectId, boolean isSelect) {
            if (isSelect) {
                mHouseTypeSelectListTemp.add(selectId);
            } else {
                mHouseTypeSelectListTemp.remove(selectId);
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Floor-area chips with the same multi-select behaviour as HouseTypeAdapter, editing
     * mMJSelectListTemp.
     */
    private class MJAdapter extends RecyclerView.Adapter<DealHouseFilterView.MoreRightHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            this.mChildList = list;
        }

        @NonNull
        @Override
        public DealHouseFilterView.MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent,
                    false);
            return new DealHouseFilterView.MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DealHouseFilterView.MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null) {
                    holder.mTextTitle.setText(bean.getTitle());

                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (bean.isSelect()) {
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

                    // A chip tap also hides the keyboard and empties the typed floor-area inputs,
                    // so confirm commits an empty range next to the chips.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String selectId = bean.getId();
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                            setSelectList(selectId, false);
                        } else {
                            bean.setSelect(true);
                            setSelectList(selectId, true);
                        }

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

        //添加到内存
        private void setSelectList(String selectId, boolean isSelect) {
            if (isSelect) {
                mMJSelectListTemp.add(selectId);
            } else {
                mMJSelectListTemp.remove(selectId);
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Single-select price presets. A preset is highlighted when its id equals selectId, with no
     * per-option select flag. Tapping the chosen preset again does not deselect it; only reset or
     * touching an input clears it.
     */
    private class RentalAdapter extends RecyclerView.Adapter<DealHouseFilterView.MoreRightHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();
        private String selectId = "";

        void setList(List<KeyValueBean> list, String selectId) {
            this.mChildList = list;
            this.selectId = selectId;
        }

        @NonNull
        @Override
        public DealHouseFilterView.MoreRightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_rent_filter_more_right_layout, parent,
                    false);
            return new DealHouseFilterView.MoreRightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DealHouseFilterView.MoreRightHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null) {
                    holder.mTextTitle.setText(bean.getTitle());

                    TextPaint paint = holder.mTextTitle.getPaint();
                    if (TextUtils.equals(selectId, bean.getId())) {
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
                    // Tapping a different preset stores it as the temp choice and clears the typed
                    // min/max in the inputs; confirm commits them emptied. The keyboard is hidden
                    // on every tap, including a tap on the preset already chosen.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String selectId = bean.getId();
                        if (!TextUtils.equals(mRentalSelectIdTemp, selectId)) {
                            mRentalSelectIdTemp = selectId;
                            mEditLowPrice.setText("");
                            mEditHighPrice.setText("");
                            mEditLowPrice.clearFocus();
                            mEditHighPrice.clearFocus();

                            rentalAdapter.setList(mRentalList, mRentalSelectIdTemp);
                            rentalAdapter.notifyDataSetChanged();
                        }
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
     * True when the area, price, house-type, more and area-size panels are all hidden.
     */
    public boolean pageBack() {
        // Uses isShown, which is false when this view or any ancestor is hidden, so the result is
        // also true while the whole bar is not on screen.
        return !mRlAreaInfoLayout.isShown() && !mRlRentalInfoLayout.isShown() &&
                !mRlTypeInfoLayout.isShown() && !mRlMoreInfoLayout.isShown() && !mRlMJInfoLayout.isShown();
    }

    /**
     * Restyles only the first open panel found, in tab order, as confirmed, then hides all panels
     * and reports 525. Temp edits are not committed.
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
        } else if (mRlMJInfoLayout.isShown()) {
            showFilterStatus(5, false, true);
        }
        hiddenAllLayout();
    }

    /**
     * Receives 526 when a panel opens and 525 when panels close, as passed by open526, open525 and
     * hiddenAllLayout.
     */
    public interface OnSoftKeyClickListener {
        void scrollView(int px);
    }

    /**
     * Called after a confirm in any tab, and after a "more" confirm only when it comes from the
     * button.
     */
    public interface OnClickConfirmListener {
        void confirmFilter();
    }

    //获取筛选条件参数
    public String getAreaSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (areaTypeSelect == 1) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                stringBuilder.append("");
            } else {
                stringBuilder.append("d").append(areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            stringBuilder.append("e").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        } else if (areaTypeSelect == 2) {
            if (TextUtils.equals(areaMiddleSelectId, "0")) {
                stringBuilder.append("");
            } else {
                stringBuilder.append("w").append(areaMiddleSelectId);
                if (mAreaRightSelectList.size() > 0) {
                    for (int i = 0; i < mAreaRightSelectList.size(); i++) {
                        if (!TextUtils.equals(mAreaRightSelectList.get(i), "0")) {
                            stringBuilder.append("q").append(mAreaRightSelectList.get(i));
                        }
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * A preset gives "m" plus its id, e.g. "m4". Otherwise the typed bounds give "ms100me300",
     * "ms100" or "me300", and nothing gives "".
     */
    public String getRentalSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(mRentalSelectId)) {
            if (!TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("ms").append(minRental).append("me").append(maxRental);
            } else if (TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("");
            } else if (!TextUtils.isEmpty(minRental) && TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("ms").append(minRental);
            } else if (TextUtils.isEmpty(minRental) && !TextUtils.isEmpty(maxRental)) {
                stringBuilder.append("me").append(maxRental);
            }
        } else {
            stringBuilder.append("m").append(mRentalSelectId);
        }
        return stringBuilder.toString();
    }

    /**
     * Chips win over the typed range: chips "2" and "3" give "b2b3". Otherwise the inputs give
     * "bs2be4", "bs2" or "be4".
     */
    public String getHouseTypeSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mHouseTypeSelectList.size() == 0) {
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
            for (int i = 0; i < mHouseTypeSelectList.size(); i++) {
                stringBuilder.append("b").append(mHouseTypeSelectList.get(i));
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Chips give "a" plus each id, e.g. "a1a3"; otherwise the range gives "as60ae90", "as60" or
     * "ae90". The "more" area section uses the same prefixes.
     */
    public String getMJSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mMJSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                stringBuilder.append("as").append(minMJ).append("ae").append(maxMJ);
            } else if (TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                stringBuilder.append("");
            } else if (!TextUtils.isEmpty(minMJ) && TextUtils.isEmpty(maxMJ)) {
                stringBuilder.append("as").append(minMJ);
            } else if (TextUtils.isEmpty(minMJ) && !TextUtils.isEmpty(maxMJ)) {
                stringBuilder.append("ae").append(maxMJ);
            }
        } else {
            for (int i = 0; i < mMJSelectList.size(); i++) {
                stringBuilder.append("a").append(mMJSelectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same scheme as getMJSelectParam, built from the "more" area chips and minArea/maxArea.
     */
    public String getMoreAreaSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();

        if (mMoreAreaSelectList.size() == 0) {
            if (!TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                stringBuilder.append("as").append(minArea).append("ae").append(maxArea);
            } else if (TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                stringBuilder.append("");
            } else if (!TextUtils.isEmpty(minArea) && TextUtils.isEmpty(maxArea)) {
                stringBuilder.append("as").append(minArea);
            } else if (TextUtils.isEmpty(minArea) && !TextUtils.isEmpty(maxArea)) {
                stringBuilder.append("ae").append(maxArea);
            }
        } else {
            for (int i = 0; i < mMoreAreaSelectList.size(); i++) {
                stringBuilder.append("a").append(mMoreAreaSelectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Type picks, each prefixed "t", e.g. "t1t4"; empty when none.
     */
    public String getMoreTypeSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreTypeSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreTypeSelectList.size(); i++) {
                stringBuilder.append("t").append(mMoreTypeSelectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Feature picks, each prefixed "l"; empty when none.
     */
    public String getMoreFeatureSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreFeatureSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFeatureSelectList.size(); i++) {
                stringBuilder.append("l").append(mMoreFeatureSelectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Replaces only the temp feature list, then runs moreConfirm(2). That call commits all seven
     * "more" temp lists and the typed area inputs and rewrites the "more" title, but does not
     * close panels or call confirmFilter. The feature chips' flags are not marked until the panel
     * is next opened or confirmed.
     */
    public void setMoreFeatureSelect(List<String> list) {
        mMoreFeatureSelectListTemp.clear();
        mMoreFeatureSelectListTemp.addAll(list);
        moreConfirm(2);
    }

    /**
     * Floor picks, each prefixed "f".
     */
    public String getMoreFloorSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreFloorSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFloorSelectList.size(); i++) {
                stringBuilder.append("f").append(mMoreFloorSelectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Orientation picks, each prefixed "r".
     */
    public String getMoreOrientationSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreOrientationSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreOrientationSelectList.size(); i++) {
                stringBuilder.append("r").append(mMoreOrientationSelectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Fitment picks, each prefixed "i".
     */
    public String getMoreFitmentSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreFitmentSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreFitmentSelectList.size(); i++) {
                stringBuilder.append("i").append(mMoreFitmentSelectList.get(i));
            }
        }

        return stringBuilder.toString();
    }

    /**
     * House-age picks, each prefixed "g".
     */
    public String getMoreHouseAgeSelectParam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mMoreHouseAgeSelectList.size() == 0) {
            stringBuilder.append("");
        } else {
            for (int i = 0; i < mMoreHouseAgeSelectList.size(); i++) {
                stringBuilder.append("g").append(mMoreHouseAgeSelectList.get(i));
            }
        }
        return stringBuilder.toString();
    }

    //获取排序选择参数
    public String getSortSelectId() {
        // "0" gives an empty token; any other id gives "o" plus the id, e.g. "o2".
        return TextUtils.equals(mSelectSortId, "0") ? "" : "o" + mSelectSortId;
    }

    //获取特色列表副本
    public List<KeyValueBean> getFastFeaList() {
        List<KeyValueBean> list = new ArrayList<>(mMoreFeatureList);
        return list;
    }

    /**
     * Resets committed and temp state for area, price, house type, area size and the "more" sections listed
     * below, sets each tab back to its default title, and restyles it through showFilterStatus. It
     * does not fire confirmFilter.
     */
    public void clearAllData() {
        // Select flags on the option beans are left as they are. Tapping a title later clears
        // them, because every restore loop unmarks all options when the committed list is empty.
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

    public void searchToFilter(ArrayList<ParamListBean> paramsList) {
        // Sets area state from search parameters using the same keys as getAreaSelectParam:
        // "d"/"w" pick the parent and type, and "e"/"q" add child ids. The child lists are emptied
        // first, so ids of an earlier search do not pile up. An empty paramsList changes nothing.
        if (paramsList.size() > 0) {
            mAreaRightSelectListTemp.clear();
            mAreaRightSelectList.clear();
            StringBuilder parentTitle = new StringBuilder();
            StringBuilder childTitle = new StringBuilder();
            for (int i = 0; i < paramsList.size(); i++) {
                ParamListBean bean = paramsList.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                String title = bean.getTitle();
                if (TextUtils.equals(key, "d")) {
                    areaTypeSelectTemp = 1;
                    areaTypeSelect = 1;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    parentTitle.append(title);
                } else if (TextUtils.equals(key, "e")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    childTitle.append(title);
                } else if (TextUtils.equals(key, "w")) {
                    areaTypeSelectTemp = 2;
                    areaTypeSelect = 2;
                    areaMiddleSelectIdTemp = value;
                    areaMiddleSelectId = value;
                    parentTitle.append(title);
                } else if (TextUtils.equals(key, "q")) {
                    mAreaRightSelectListTemp.add(value);
                    mAreaRightSelectList.add(value);
                    childTitle.append(title);
                }
            }
            // Child titles win over the parent title and are joined with no separator, so two "e"
            // entries titled "A" and "B" give "AB". With neither kind present, the default "区域" is
            // used.
            if (TextUtils.isEmpty(parentTitle.toString()) && TextUtils.isEmpty(childTitle.toString())) {
                mTextAreaTitle.setText("区域");
            } else if (TextUtils.isEmpty(childTitle.toString())) {
                mTextAreaTitle.setText(parentTitle.toString());
            } else {
                mTextAreaTitle.setText(childTitle.toString());
            }
            showFilterStatus(1, false, true);
        }
    }

    /**
     * Takes a colour resource id, which is resolved with ContextCompat.getColor and applied to the
     * bar's root layout.
     */
    public void setFilterBackground(int backgroundResource) {
        mLLFilterLayout.setBackgroundColor(ContextCompat.getColor(mContext, backgroundResource));
    }

    /**
     * Replaces any earlier listener; passing null stops the 525/526 reports.
     */
    public void setOnSoftKeyClickListener(OnSoftKeyClickListener onSoftKeyClickListener) {
        this.onSoftKeyClickListener = onSoftKeyClickListener;
    }

    /**
     * Replaces any earlier listener; passing null means confirms update state and titles without
     * notifying anyone.
     */
    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }
}
