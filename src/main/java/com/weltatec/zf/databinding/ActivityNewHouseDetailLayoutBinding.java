/*
 * Wraps one inflated detail-page layout in an object that holds a typed, final reference to each
 * of its named child views, so callers reach widgets through fields instead of repeated id
 * lookups. The two inflate methods build the view tree from the layout resource and hand its root
 * to bind, which is also the entry point for a tree that already exists. bind looks up each
 * required id in a fixed order, stops at the first one it cannot find and throws, and otherwise
 * passes every found view to the private constructor in one call. The surroundings section is held
 * as its own nested binding rather than as a plain view, and getRoot returns the root
 * RelativeLayout for attaching or displaying.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleThreeView;

/**
 * Instances exist only through bind, because the constructor is private. Every field is final, so
 * a binding keeps pointing at the same views for its whole life and must be rebuilt through bind
 * if the tree is inflated again. Holding a binding keeps the whole view tree reachable, since each
 * field is a strong reference into it.
 */
public final class ActivityNewHouseDetailLayoutBinding implements ViewBinding{
    /**
     * Kept private and typed as RelativeLayout; getRoot is the only way to read it, and bind casts
     * the bound tree's root to this type before storing it.
     */
    private final RelativeLayout rootView;
    public final ImageView bannerDefaultImg;
    public final LinearLayout bottomClick;
    public final TextView delegateSourceValue;
    public final TextView detailsBannerNum;
    public final MyTextView detailsFuture;
    public final MyTextView detailsTitle;
    public final TextView detailsTitleB;
    /**
     * Only the container is bound here; nothing in this class places content inside it.
     */
    public final FrameLayout fragmentLayout;
    public final TextView gpsAddress;
    public final ImageView imgAllHouseAsk;
    /**
     * Declared with the app's own image view class, so the view under img_house_build must be that
     * class or a subclass of it.
     */
    public final MyRadiuImageView imgHouseBuild;
    public final LinearLayout inquiriesTraffic;
    public final RecyclerView labRecycler;
    public final RelativeLayout layoutPreHouse;
    public final LinearLayout llAllHouseAgentLayout;
    public final LinearLayout llAllHouseAskLayout;
    public final LinearLayout llCommentLayout;
    public final LinearLayout llGpsLayout;
    public final LinearLayout llHouseAgentLayout;
    public final LinearLayout llHouseAskLayout;
    public final LinearLayout llHouseBuildLayout;
    public final LinearLayout llHouseDynamicLayout;
    public final LinearLayout llHouseLikeLayout;
    public final LinearLayout llHouseTypeLayout;
    public final LinearLayout llLouPanPreferentialLayout;
    public final LinearLayout llTopInfoLayout;
    public final LinearLayout llTopTabLayout;
    public final LinearLayout llWriteAskLayout;
    public final LinearLayout llWriteCommentLayout;
    public final TextView maintenanceProgressValue;
    public final NestedScrollView nestedScrollView;
    public final MyTextView openingQuotationClick;
    public final MyTextView pre;
    public final MyTextView preClick;
    public final TextView preContent;
    public final TextView preferentialContent;
    public final MyTextView priceChangeClick;
    public final LinearLayout rankingList;
    public final TextView rankingTitle;
    public final TextView realEstateValue;
    public final RecyclerView recyclerComment;
    public final RecyclerView recyclerHouseAgent;
    public final RecyclerView recyclerHouseAgentQuestion;
    public final RecyclerView recyclerHouseAlbum;
    public final RecyclerView recyclerHouseAsk;
    public final RecyclerView recyclerHouseDynamic;
    public final RecyclerView recyclerHouseDynamicQuestion;
    public final RecyclerView recyclerHouseLike;
    public final RecyclerView recyclerHouseType;
    public final RecyclerView recyclerHouseTypeQuestion;
    public final RelativeLayout rlLocationLayout;
    public final TabLayout tabHouseType;
    public final TabLayout tabMiddleLayout;
    public final TabLayout tabTopLayout;
    public final TextView textAllComment;
    public final TextView textAllHouseAgent;
    public final TextView textAllHouseAsk;
    public final TextView textAllHouseDynamic;
    public final TextView textAllHouseType;
    public final MyTextView textAllPriceUnit;
    public final MyTextView textCallPhone;
    public final MyTextView textChatMsg;
    public final MyTextView textConsultDynamic;
    public final MyTextView textConsultPreferential;
    public final MyTextView textFindHouse;
    public final MyTextView textHouseAgentQuestion;
    public final TextView textHouseArea;
    public final TextView textHouseBuild;
    public final TextView textHouseBuildArea;
    public final MyTextView textHouseDynamicQuestion;
    public final TextView textHouseRoom;
    public final MyTextView textHouseTypeQuestion;
    public final TextView textLouPanArea;
    public final MyTextView textLouPanAreaUnit;
    public final TextView textMoreBuild;
    public final TextView textMzContent;
    public final MyTextView textMzDeclaration;
    public final TextView textNoAsk;
    public final TextView textNoComment;
    public final MyTextView textPriceUnit;
    public final TextView textSubwayInfo;
    public final TextView textSurroundDetail;
    public final TextView timeValue;
    /**
     * TitleThreeView is the app's own view class; bind requires the view under title_view to be an
     * instance of it.
     */
    public final TitleThreeView titleView;
    /**
     * Typed as plain View, so callers get only View methods without a cast, and bind's lookup for
     * top_tab_line can fail only through absence, never through a type mismatch.
     */
    public final View topTabLine;
    public final TextView updateValue;
    public final View viewBlank;
    public final View viewBlankBottom;
    public final View viewHouseAgentQuestion;
    public final View viewHouseDynamicQuestion;
    public final View viewHouseTypeQuestion;
    public final ViewPager viewPager;
    public final View viewSkeleton;
    /**
     * Holds a nested binding rather than a view. bind builds it by passing the view found under
     * view_surrounding to that binding's own bind, so callers reach that section's children
     * through this object.
     */
    public final ViewLocationSurroundingsLayoutBinding viewSurrounding;
    public final View viewTitleTop;
    public final View viewTopGradient;
    /**
     * Only stores its arguments and checks nothing, so the non-null guarantee for every field
     * comes from bind, which calls it only after each lookup has succeeded. Parameters are
     * positional and many share a type, so swapping two TextView arguments in the call from bind
     * would still compile and would quietly attach each field to the other's widget.
     */
    private ActivityNewHouseDetailLayoutBinding(RelativeLayout rootView, ImageView bannerDefaultImg,
                                                LinearLayout bottomClick, TextView delegateSourceValue,
                                                TextView detailsBannerNum, MyTextView detailsFuture,
                                                MyTextView detailsTitle, TextView detailsTitleB,
                                                FrameLayout fragmentLayout, TextView gpsAddress,
                                                ImageView imgAllHouseAsk, MyRadiuImageView imgHouseBuild,
                                                LinearLayout inquiriesTraffic, RecyclerView labRecycler,
                                                RelativeLayout layoutPreHouse, LinearLayout llAllHouseAgentLayout,
                                                LinearLayout llAllHouseAskLayout, LinearLayout llCommentLayout,
                                                LinearLayout llGpsLayout, LinearLayout llHouseAgentLayout,
                                                LinearLayout llHouseAskLayout, LinearLayout llHouseBuildLayout,
                                                LinearLayout llHouseDynamicLayout,
                                                LinearLayout llHouseLikeLayout,
                                                LinearLayout llHouseTypeLayout,
                                                LinearLayout llLouPanPreferentialLayout,
                                                LinearLayout llTopInfoLayout,
                                                LinearLayout llTopTabLayout,
                                                LinearLayout llWriteAskLayout,
                                                LinearLayout llWriteCommentLayout,
                                                TextView maintenanceProgressValue,
                                                NestedScrollView nestedScrollView,
                                                MyTextView openingQuotationClick, MyTextView pre,
                                                MyTextView preClick, TextView preContent,
                                                TextView preferentialContent,
                                                MyTextView priceChangeClick, LinearLayout rankingList,
                                                TextView rankingTitle, TextView realEstateValue,
                                                RecyclerView recyclerComment,
                                                RecyclerView recyclerHouseAgent,
                                                RecyclerView recyclerHouseAgentQuestion,
                                                RecyclerView recyclerHouseAlbum,
                                                RecyclerView recyclerHouseAsk,
                                                RecyclerView recyclerHouseDynamic,
                                                RecyclerView recyclerHouseDynamicQuestion,
                                                RecyclerView recyclerHouseLike,
                                                RecyclerView recyclerHouseType,
                                                RecyclerView recyclerHouseTypeQuestion,
                                                RelativeLayout rlLocationLayout, TabLayout tabHouseType,
                                                TabLayout tabMiddleLayout, TabLayout tabTopLayout,
                                                TextView textAllComment, TextView textAllHouseAgent,
                                                TextView textAllHouseAsk, TextView textAllHouseDynamic,
                                                TextView textAllHouseType, MyTextView textAllPriceUnit,
                                                MyTextView textCallPhone, MyTextView textChatMsg,
                                                MyTextView textConsultDynamic,
                                                MyTextView textConsultPreferential,
                                                MyTextView textFindHouse,
                                                MyTextView textHouseAgentQuestion, TextView textHouseArea,
                                                TextView textHouseBuild, TextView textHouseBuildArea,
                                                MyTextView textHouseDynamicQuestion, TextView textHouseRoom,
                                                MyTextView textHouseTypeQuestion, TextView textLouPanArea,
                                                MyTextView textLouPanAreaUnit, TextView textMoreBuild,
                                                TextView textMzContent, MyTextView textMzDeclaration,
                                                TextView textNoAsk, TextView textNoComment,
                                                MyTextView textPriceUnit, TextView textSubwayInfo,
                                                TextView textSurroundDetail, TextView timeValue,
                                                TitleThreeView titleView, View topTabLine,
                                                TextView updateValue, View viewBlank,
                                                View viewBlankBottom,
                                                View viewHouseAgentQuestion,
                                                View viewHouseDynamicQuestion,
                                                View viewHouseTypeQuestion, ViewPager viewPager,
                                                View viewSkeleton,
                                                ViewLocationSurroundingsLayoutBinding viewSurrounding,
                                                 View viewTitleTop, View viewTopGradient) {
        // The assignments have no side effects, so their order carries no meaning; the only rule
        // is that each parameter lands in the field of the same name.
        this.rootView = rootView;
        this.bannerDefaultImg = bannerDefaultImg;
        this.bottomClick = bottomClick;
        this.delegateSourceValue = delegateSourceValue;
        this.detailsBannerNum = detailsBannerNum;
        this.detailsFuture = detailsFuture;
        this.detailsTitle = detailsTitle;
        this.detailsTitleB = detailsTitleB;
        this.fragmentLayout = fragmentLayout;
        this.gpsAddress = gpsAddress;
        this.imgAllHouseAsk = imgAllHouseAsk;
        this.imgHouseBuild = imgHouseBuild;
        this.inquiriesTraffic = inquiriesTraffic;
        this.labRecycler = labRecycler;
        this.layoutPreHouse = layoutPreHouse;
        this.llAllHouseAgentLayout = llAllHouseAgentLayout;
        this.llAllHouseAskLayout = llAllHouseAskLayout;
        this.llCommentLayout = llCommentLayout;
        this.llGpsLayout = llGpsLayout;
        this.llHouseAgentLayout = llHouseAgentLayout;
        this.llHouseAskLayout = llHouseAskLayout;
        this.llHouseBuildLayout = llHouseBuildLayout;
        this.llHouseDynamicLayout = llHouseDynamicLayout;
        this.llHouseLikeLayout = llHouseLikeLayout;
        this.llHouseTypeLayout = llHouseTypeLayout;
        this.llLouPanPreferentialLayout = llLouPanPreferentialLayout;
        this.llTopInfoLayout = llTopInfoLayout;
        this.llTopTabLayout = llTopTabLayout;
        this.llWriteAskLayout = llWriteAskLayout;
        this.llWriteCommentLayout = llWriteCommentLayout;
        this.maintenanceProgressValue = maintenanceProgressValue;
        this.nestedScrollView = nestedScrollView;
        this.openingQuotationClick = openingQuotationClick;
        this.pre = pre;
        this.preClick = preClick;
        this.preContent = preContent;
        this.preferentialContent = preferentialContent;
        this.priceChangeClick = priceChangeClick;
        this.rankingList = rankingList;
        this.rankingTitle = rankingTitle;
        this.realEstateValue = realEstateValue;
        this.recyclerComment = recyclerComment;
        this.recyclerHouseAgent = recyclerHouseAgent;
        this.recyclerHouseAgentQuestion = recyclerHouseAgentQuestion;
        this.recyclerHouseAlbum = recyclerHouseAlbum;
        this.recyclerHouseAsk = recyclerHouseAsk;
        this.recyclerHouseDynamic = recyclerHouseDynamic;
        this.recyclerHouseDynamicQuestion = recyclerHouseDynamicQuestion;
        this.recyclerHouseLike = recyclerHouseLike;
        this.recyclerHouseType = recyclerHouseType;
        this.recyclerHouseTypeQuestion = recyclerHouseTypeQuestion;
        this.rlLocationLayout = rlLocationLayout;
        this.tabHouseType = tabHouseType;
        this.tabMiddleLayout = tabMiddleLayout;
        this.tabTopLayout = tabTopLayout;
        this.textAllComment = textAllComment;
        this.textAllHouseAgent = textAllHouseAgent;
        this.textAllHouseAsk = textAllHouseAsk;
        this.textAllHouseDynamic = textAllHouseDynamic;
        this.textAllHouseType = textAllHouseType;
        this.textAllPriceUnit = textAllPriceUnit;
        this.textCallPhone = textCallPhone;
        this.textChatMsg = textChatMsg;
        this.textConsultDynamic = textConsultDynamic;
        this.textConsultPreferential = textConsultPreferential;
        this.textFindHouse = textFindHouse;
        this.textHouseAgentQuestion = textHouseAgentQuestion;
        this.textHouseArea = textHouseArea;
        this.textHouseBuild = textHouseBuild;
        this.textHouseBuildArea = textHouseBuildArea;
        this.textHouseDynamicQuestion = textHouseDynamicQuestion;
        this.textHouseRoom = textHouseRoom;
        this.textHouseTypeQuestion = textHouseTypeQuestion;
        this.textLouPanArea = textLouPanArea;
        this.textLouPanAreaUnit = textLouPanAreaUnit;
        this.textMoreBuild = textMoreBuild;
        this.textMzContent = textMzContent;
        this.textMzDeclaration = textMzDeclaration;
        this.textNoAsk = textNoAsk;
        this.textNoComment = textNoComment;
        this.textPriceUnit = textPriceUnit;
        this.textSubwayInfo = textSubwayInfo;
        this.textSurroundDetail = textSurroundDetail;
        this.timeValue = timeValue;
        this.titleView = titleView;
        this.topTabLine = topTabLine;
        this.updateValue = updateValue;
        this.viewBlank = viewBlank;
        this.viewBlankBottom = viewBlankBottom;
        this.viewHouseAgentQuestion = viewHouseAgentQuestion;
        this.viewHouseDynamicQuestion = viewHouseDynamicQuestion;
        this.viewHouseTypeQuestion = viewHouseTypeQuestion;
        this.viewPager = viewPager;
        this.viewSkeleton = viewSkeleton;
        // Receives the nested binding object, not the raw view that bind found under
        // view_surrounding.
        this.viewSurrounding = viewSurrounding;
        this.viewTitleTop = viewTitleTop;
        this.viewTopGradient = viewTopGradient;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the same instance on every call, the one bind cast and passed in, and it is
        // never null once bind has returned.
        return rootView;
    }
    /**
     * Builds the tree with no parent, so LayoutInflater has no parent from which to create layout
     * params, and the root's own layout_ attributes are not applied; whoever adds the root to a
     * container later supplies its params.
     */
    public static ActivityNewHouseDetailLayoutBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which is the only combination in
        // which a null parent is allowed.
        return inflate(inflater, null, false);
    }
    /**
     * Precondition: parent may be null only when attachToParent is false. With true and a null
     * parent, the addView call below throws a NullPointerException before any lookup runs.
     */
    public static ActivityNewHouseDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, because LayoutInflater
        // would otherwise return parent instead of the new layout root, and bind needs the root. A
        // non-null parent still lets the inflater build layout params of the parent's type for the
        // root. Errors while inflating the layout propagate from this call.
        View root = inflater.inflate(R.layout.activity_new_house_detail_layout, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, after inflation and before bind, so the parent already
            // holds the root while the lookups run; if bind then throws, the root remains a child
            // of parent when the exception leaves this method.
            parent.addView(root);
        }
        // Returns whatever bind builds from the fresh root, so both inflate methods and a direct
        // bind on an existing tree share the same lookups and the same failure behaviour.
        return bind(root);
    }
    /**
     * Precondition: rootView must be a RelativeLayout whose subtree holds every id looked up
     * below. The first absent id ends the search and is reported. A found view of the wrong class
     * throws ClassCastException at its assignment instead. For example, if only gps_address were
     * absent, the lookups from banner_default_img through fragment_layout succeed and gps_address
     * fails. The remaining ids are then never checked, so the message names that one id even if
     * later ones are missing too.
     */
    public static ActivityNewHouseDetailLayoutBinding bind(View rootView) {

        // Declared outside the labeled block so it survives the break; each step writes the id it
        // is about to look up, which is how the code after the block knows which view was missing.
        int id;
        // A labeled block used as a jump target: break missingId skips past the final return
        // straight to the error path, so no partly filled binding is ever constructed.
        missingId: {
            // Set before the lookup, not after, so that id already names this view if the lookup
            // comes back empty.
            id = R.id.banner_default_img;
            // findChildViewById is generic, so its result is cast to ImageView at this assignment.
            // It searches the views beneath rootView, and a null result means no view in that
            // subtree carries this id.
            ImageView bannerDefaultImg = ViewBindings.findChildViewById(rootView, id);
            if (bannerDefaultImg == null) {
                // Leaves the block with id still holding banner_default_img, which the error path
                // turns into its resource name.
                break missingId;
            }

            id = R.id.bottom_click;
            LinearLayout bottomClick = ViewBindings.findChildViewById(rootView, id);
            if (bottomClick == null) {
                break missingId;
            }

            id = R.id.delegate_source_value;
            TextView delegateSourceValue = ViewBindings.findChildViewById(rootView, id);
            if (delegateSourceValue == null) {
                break missingId;
            }

            id = R.id.details_banner_num;
            // Each step repeats one pattern: write id, look up, break on null. A new required view
            // needs all three lines, plus a field, a constructor parameter and an argument in the
            // final call, each in the matching position.
            TextView detailsBannerNum = ViewBindings.findChildViewById(rootView, id);
            if (detailsBannerNum == null) {
                break missingId;
            }

            id = R.id.details_future;
            // The declared type is the app's own TextView subclass, so a stock TextView under
            // details_future would throw ClassCastException at this assignment, before the null
            // check below runs.
            MyTextView detailsFuture = ViewBindings.findChildViewById(rootView, id);
            if (detailsFuture == null) {
                break missingId;
            }

            id = R.id.details_title;
            MyTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle == null) {
                break missingId;
            }

            id = R.id.details_title_b;
            // details_title_b is a separate id from details_title two steps above. Both must be
            // present, and a layout carrying only one of them fails at whichever is missing.
            TextView detailsTitleB = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitleB == null) {
                break missingId;
            }

            id = R.id.fragment_layout;
            FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLayout == null) {
                break missingId;
            }

            id = R.id.gps_address;
            TextView gpsAddress = ViewBindings.findChildViewById(rootView, id);
            if (gpsAddress == null) {
                break missingId;
            }

            id = R.id.img_all_house_ask;
            ImageView imgAllHouseAsk = ViewBindings.findChildViewById(rootView, id);
            if (imgAllHouseAsk == null) {
                break missingId;
            }

            id = R.id.img_house_build;
            // The cast here targets the app's own image view class. A plain ImageView under
            // img_house_build would pass the lookup but fail this assignment with
            // ClassCastException, not the missing-view exception.
            MyRadiuImageView imgHouseBuild = ViewBindings.findChildViewById(rootView, id);
            if (imgHouseBuild == null) {
                break missingId;
            }

            id = R.id.inquiries_traffic;
            LinearLayout inquiriesTraffic = ViewBindings.findChildViewById(rootView, id);
            if (inquiriesTraffic == null) {
                break missingId;
            }

            id = R.id.lab_recycler;
            // RecyclerViews are bound bare: nothing in this method gives them an adapter or a
            // layout manager, so they show no items until a caller sets both.
            RecyclerView labRecycler = ViewBindings.findChildViewById(rootView, id);
            if (labRecycler == null) {
                break missingId;
            }

            id = R.id.layout_pre_house;
            // This RelativeLayout cast is separate from the root cast at the end; layout_pre_house
            // is a descendant of the root, found like any other view.
            RelativeLayout layoutPreHouse = ViewBindings.findChildViewById(rootView, id);
            if (layoutPreHouse == null) {
                break missingId;
            }

            id = R.id.ll_all_house_agent_layout;
            LinearLayout llAllHouseAgentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAllHouseAgentLayout == null) {
                break missingId;
            }

            id = R.id.ll_all_house_ask_layout;
            LinearLayout llAllHouseAskLayout = ViewBindings.findChildViewById(rootView, id);
            if (llAllHouseAskLayout == null) {
                break missingId;
            }

            id = R.id.ll_comment_layout;
            LinearLayout llCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCommentLayout == null) {
                break missingId;
            }

            id = R.id.ll_gps_layout;
            LinearLayout llGpsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llGpsLayout == null) {
                break missingId;
            }

            id = R.id.ll_house_agent_layout;
            LinearLayout llHouseAgentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseAgentLayout == null) {
                break missingId;
            }

            id = R.id.ll_house_ask_layout;
            LinearLayout llHouseAskLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseAskLayout == null) {
                break missingId;
            }

            id = R.id.ll_house_build_layout;
            LinearLayout llHouseBuildLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseBuildLayout == null) {
                break missingId;
            }

            id = R.id.ll_house_dynamic_layout;
            LinearLayout llHouseDynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseDynamicLayout == null) {
                break missingId;
            }

            id = R.id.ll_house_like_layout;
            LinearLayout llHouseLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseLikeLayout == null) {
                break missingId;
            }

            id = R.id.ll_house_type_layout;
            LinearLayout llHouseTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseTypeLayout == null) {
                break missingId;
            }

            id = R.id.ll_lou_pan_preferential_layout;
            // Checks run in the order written here. For a layout lacking both
            // ll_lou_pan_preferential_layout and text_no_ask, the report names
            // ll_lou_pan_preferential_layout, and text_no_ask goes unmentioned until it is the
            // first missing id.
            LinearLayout llLouPanPreferentialLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLouPanPreferentialLayout == null) {
                break missingId;
            }

            id = R.id.ll_top_info_layout;
            LinearLayout llTopInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTopInfoLayout == null) {
                break missingId;
            }

            id = R.id.ll_top_tab_layout;
            LinearLayout llTopTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTopTabLayout == null) {
                break missingId;
            }

            id = R.id.ll_write_ask_layout;
            LinearLayout llWriteAskLayout = ViewBindings.findChildViewById(rootView, id);
            if (llWriteAskLayout == null) {
                break missingId;
            }

            id = R.id.ll_write_comment_layout;
            LinearLayout llWriteCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llWriteCommentLayout == null) {
                break missingId;
            }

            id = R.id.maintenance_progress_value;
            TextView maintenanceProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceProgressValue == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            // The scroll container is required like every other id. Views nested inside it are
            // still found by the later lookups, because the search covers the whole subtree below
            // rootView and not only its direct children.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.opening_quotation_click;
            MyTextView openingQuotationClick = ViewBindings.findChildViewById(rootView, id);
            if (openingQuotationClick == null) {
                break missingId;
            }

            id = R.id.pre;
            MyTextView pre = ViewBindings.findChildViewById(rootView, id);
            if (pre == null) {
                break missingId;
            }

            id = R.id.pre_click;
            MyTextView preClick = ViewBindings.findChildViewById(rootView, id);
            if (preClick == null) {
                break missingId;
            }

            id = R.id.pre_content;
            TextView preContent = ViewBindings.findChildViewById(rootView, id);
            if (preContent == null) {
                break missingId;
            }

            id = R.id.preferential_content;
            TextView preferentialContent = ViewBindings.findChildViewById(rootView, id);
            if (preferentialContent == null) {
                break missingId;
            }

            id = R.id.price_change_click;
            MyTextView priceChangeClick = ViewBindings.findChildViewById(rootView, id);
            if (priceChangeClick == null) {
                break missingId;
            }

            id = R.id.ranking_list;
            LinearLayout rankingList = ViewBindings.findChildViewById(rootView, id);
            if (rankingList == null) {
                break missingId;
            }

            id = R.id.ranking_title;
            TextView rankingTitle = ViewBindings.findChildViewById(rootView, id);
            if (rankingTitle == null) {
                break missingId;
            }

            id = R.id.real_estate_value;
            TextView realEstateValue = ViewBindings.findChildViewById(rootView, id);
            if (realEstateValue == null) {
                break missingId;
            }

            id = R.id.recycler_comment;
            // Like the other recycler steps, this lookup only confirms the comment list exists;
            // its content and scrolling setup are left to callers.
            RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerComment == null) {
                break missingId;
            }

            id = R.id.recycler_house_agent;
            RecyclerView recyclerHouseAgent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseAgent == null) {
                break missingId;
            }

            id = R.id.recycler_house_agent_question;
            RecyclerView recyclerHouseAgentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseAgentQuestion == null) {
                break missingId;
            }

            id = R.id.recycler_house_album;
            RecyclerView recyclerHouseAlbum = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseAlbum == null) {
                break missingId;
            }

            id = R.id.recycler_house_ask;
            RecyclerView recyclerHouseAsk = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseAsk == null) {
                break missingId;
            }

            id = R.id.recycler_house_dynamic;
            RecyclerView recyclerHouseDynamic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseDynamic == null) {
                break missingId;
            }

            id = R.id.recycler_house_dynamic_question;
            RecyclerView recyclerHouseDynamicQuestion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseDynamicQuestion == null) {
                break missingId;
            }

            id = R.id.recycler_house_like;
            RecyclerView recyclerHouseLike = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseLike == null) {
                break missingId;
            }

            id = R.id.recycler_house_type;
            RecyclerView recyclerHouseType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseType == null) {
                break missingId;
            }

            id = R.id.recycler_house_type_question;
            // Last of the recycler lookups; the three question lists each have their own id and
            // can each fail alone.
            RecyclerView recyclerHouseTypeQuestion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHouseTypeQuestion == null) {
                break missingId;
            }

            id = R.id.rl_location_layout;
            RelativeLayout rlLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLocationLayout == null) {
                break missingId;
            }

            id = R.id.tab_house_type;
            // TabLayout here is the Material Components class, so any other tab strip class placed
            // under tab_house_type fails the cast at this assignment.
            TabLayout tabHouseType = ViewBindings.findChildViewById(rootView, id);
            if (tabHouseType == null) {
                break missingId;
            }

            id = R.id.tab_middle_layout;
            TabLayout tabMiddleLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabMiddleLayout == null) {
                break missingId;
            }

            id = R.id.tab_top_layout;
            TabLayout tabTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabTopLayout == null) {
                break missingId;
            }

            id = R.id.text_all_comment;
            TextView textAllComment = ViewBindings.findChildViewById(rootView, id);
            if (textAllComment == null) {
                break missingId;
            }

            id = R.id.text_all_house_agent;
            TextView textAllHouseAgent = ViewBindings.findChildViewById(rootView, id);
            if (textAllHouseAgent == null) {
                break missingId;
            }

            id = R.id.text_all_house_ask;
            TextView textAllHouseAsk = ViewBindings.findChildViewById(rootView, id);
            if (textAllHouseAsk == null) {
                break missingId;
            }

            id = R.id.text_all_house_dynamic;
            TextView textAllHouseDynamic = ViewBindings.findChildViewById(rootView, id);
            if (textAllHouseDynamic == null) {
                break missingId;
            }

            id = R.id.text_all_house_type;
            TextView textAllHouseType = ViewBindings.findChildViewById(rootView, id);
            if (textAllHouseType == null) {
                break missingId;
            }

            id = R.id.text_all_price_unit;
            // Another MyTextView step. A view under text_all_price_unit must be that class or a
            // subclass of it, or the assignment throws before the null check.
            MyTextView textAllPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (textAllPriceUnit == null) {
                break missingId;
            }

            id = R.id.text_call_phone;
            MyTextView textCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (textCallPhone == null) {
                break missingId;
            }

            id = R.id.text_chat_msg;
            MyTextView textChatMsg = ViewBindings.findChildViewById(rootView, id);
            if (textChatMsg == null) {
                break missingId;
            }

            id = R.id.text_consult_dynamic;
            MyTextView textConsultDynamic = ViewBindings.findChildViewById(rootView, id);
            if (textConsultDynamic == null) {
                break missingId;
            }

            id = R.id.text_consult_preferential;
            MyTextView textConsultPreferential = ViewBindings.findChildViewById(rootView, id);
            if (textConsultPreferential == null) {
                break missingId;
            }

            id = R.id.text_find_house;
            MyTextView textFindHouse = ViewBindings.findChildViewById(rootView, id);
            if (textFindHouse == null) {
                break missingId;
            }

            id = R.id.text_house_agent_question;
            MyTextView textHouseAgentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textHouseAgentQuestion == null) {
                break missingId;
            }

            id = R.id.text_house_area;
            TextView textHouseArea = ViewBindings.findChildViewById(rootView, id);
            if (textHouseArea == null) {
                break missingId;
            }

            id = R.id.text_house_build;
            TextView textHouseBuild = ViewBindings.findChildViewById(rootView, id);
            if (textHouseBuild == null) {
                break missingId;
            }

            id = R.id.text_house_build_area;
            TextView textHouseBuildArea = ViewBindings.findChildViewById(rootView, id);
            if (textHouseBuildArea == null) {
                break missingId;
            }

            id = R.id.text_house_dynamic_question;
            MyTextView textHouseDynamicQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textHouseDynamicQuestion == null) {
                break missingId;
            }

            id = R.id.text_house_room;
            TextView textHouseRoom = ViewBindings.findChildViewById(rootView, id);
            if (textHouseRoom == null) {
                break missingId;
            }

            id = R.id.text_house_type_question;
            MyTextView textHouseTypeQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textHouseTypeQuestion == null) {
                break missingId;
            }

            id = R.id.text_lou_pan_area;
            TextView textLouPanArea = ViewBindings.findChildViewById(rootView, id);
            if (textLouPanArea == null) {
                break missingId;
            }

            id = R.id.text_lou_pan_area_unit;
            MyTextView textLouPanAreaUnit = ViewBindings.findChildViewById(rootView, id);
            if (textLouPanAreaUnit == null) {
                break missingId;
            }

            id = R.id.text_more_build;
            TextView textMoreBuild = ViewBindings.findChildViewById(rootView, id);
            if (textMoreBuild == null) {
                break missingId;
            }

            id = R.id.text_mz_content;
            TextView textMzContent = ViewBindings.findChildViewById(rootView, id);
            if (textMzContent == null) {
                break missingId;
            }

            id = R.id.text_mz_declaration;
            // text_mz_declaration and text_mz_content two steps above are different ids with
            // different declared types, MyTextView and TextView, so each has its own type
            // requirement.
            MyTextView textMzDeclaration = ViewBindings.findChildViewById(rootView, id);
            if (textMzDeclaration == null) {
                break missingId;
            }

            id = R.id.text_no_ask;
            TextView textNoAsk = ViewBindings.findChildViewById(rootView, id);
            if (textNoAsk == null) {
                break missingId;
            }

            id = R.id.text_no_comment;
            TextView textNoComment = ViewBindings.findChildViewById(rootView, id);
            if (textNoComment == null) {
                break missingId;
            }

            id = R.id.text_price_unit;
            MyTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (textPriceUnit == null) {
                break missingId;
            }

            id = R.id.text_subway_info;
            TextView textSubwayInfo = ViewBindings.findChildViewById(rootView, id);
            if (textSubwayInfo == null) {
                break missingId;
            }

            id = R.id.text_surround_detail;
            TextView textSurroundDetail = ViewBindings.findChildViewById(rootView, id);
            if (textSurroundDetail == null) {
                break missingId;
            }

            id = R.id.time_value;
            // time_value and update_value are distinct ids. Both must exist, and a layout holding
            // only one fails at whichever comes first in this sequence without a match.
            TextView timeValue = ViewBindings.findChildViewById(rootView, id);
            if (timeValue == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleThreeView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.top_tab_line;
            // Typed as View, so any widget class under top_tab_line passes this step; only absence
            // can fail it.
            View topTabLine = ViewBindings.findChildViewById(rootView, id);
            if (topTabLine == null) {
                break missingId;
            }

            id = R.id.update_value;
            TextView updateValue = ViewBindings.findChildViewById(rootView, id);
            if (updateValue == null) {
                break missingId;
            }

            id = R.id.view_blank;
            View viewBlank = ViewBindings.findChildViewById(rootView, id);
            if (viewBlank == null) {
                break missingId;
            }

            id = R.id.view_blank_bottom;
            View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBlankBottom == null) {
                break missingId;
            }

            id = R.id.view_house_agent_question;
            View viewHouseAgentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (viewHouseAgentQuestion == null) {
                break missingId;
            }

            id = R.id.view_house_dynamic_question;
            View viewHouseDynamicQuestion = ViewBindings.findChildViewById(rootView, id);
            if (viewHouseDynamicQuestion == null) {
                break missingId;
            }

            id = R.id.view_house_type_question;
            // view_house_type_question is distinct from text_house_type_question and
            // recycler_house_type_question. The three are looked up separately, each must exist,
            // and each can fail alone.
            View viewHouseTypeQuestion = ViewBindings.findChildViewById(rootView, id);
            if (viewHouseTypeQuestion == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The androidx ViewPager class; the assignment accepts that class or a subclass of it
            // and throws ClassCastException for anything else.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_skeleton;
            // view_skeleton is typed View, like the blank and question views, so no cast can fail
            // for it.
            View viewSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (viewSkeleton == null) {
                break missingId;
            }

            id = R.id.view_surrounding;
            // Looked up as a plain View because the typed object kept for this id is the nested
            // binding built on the next step, not the view itself.
            View viewSurrounding = ViewBindings.findChildViewById(rootView, id);
            if (viewSurrounding == null) {
                break missingId;
            }
            // Runs mid-sequence, so the nested binding's own work happens before view_title_top
            // and view_top_gradient are looked up. Anything it throws propagates directly rather
            // than through the missing-id message built below.
            ViewLocationSurroundingsLayoutBinding binding_viewSurrounding = ViewLocationSurroundingsLayoutBinding.bind(viewSurrounding);

            id = R.id.view_title_top;
            View viewTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleTop == null) {
                break missingId;
            }

            id = R.id.view_top_gradient;
            View viewTopGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewTopGradient == null) {
                // This is the last check. Once it passes, every local above is non-null, and the
                // return below is reached.
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast requires the tree's top view
            // to be a RelativeLayout; any other root class throws ClassCastException here, after
            // all lookups have passed. Arguments must stay in the constructor's parameter order,
            // with binding_viewSurrounding in the viewSurrounding slot.
            return new ActivityNewHouseDetailLayoutBinding((RelativeLayout) rootView, bannerDefaultImg,
                    bottomClick, delegateSourceValue,
                    detailsBannerNum, detailsFuture, detailsTitle,
                    detailsTitleB, fragmentLayout,
                    gpsAddress, imgAllHouseAsk,
                    imgHouseBuild, inquiriesTraffic,
                    labRecycler, layoutPreHouse,
                    llAllHouseAgentLayout, llAllHouseAskLayout,
                    llCommentLayout, llGpsLayout,
                    llHouseAgentLayout, llHouseAskLayout,
                    llHouseBuildLayout, llHouseDynamicLayout,
                    llHouseLikeLayout, llHouseTypeLayout,
                    llLouPanPreferentialLayout, llTopInfoLayout,
                    llTopTabLayout, llWriteAskLayout,
                    llWriteCommentLayout, maintenanceProgressValue,
                    nestedScrollView, openingQuotationClick,
                    pre, preClick,
                    preContent, preferentialContent,
                    priceChangeClick, rankingList,
                    rankingTitle, realEstateValue,
                    recyclerComment, recyclerHouseAgent,
                    recyclerHouseAgentQuestion, recyclerHouseAlbum,
                    recyclerHouseAsk, recyclerHouseDynamic,
                    recyclerHouseDynamicQuestion, recyclerHouseLike,
                    recyclerHouseType, recyclerHouseTypeQuestion,
                    rlLocationLayout, tabHouseType,
                    tabMiddleLayout, tabTopLayout,
                    textAllComment, textAllHouseAgent,
                    textAllHouseAsk, textAllHouseDynamic,
                    textAllHouseType, textAllPriceUnit,
                    textCallPhone, textChatMsg,
                    textConsultDynamic, textConsultPreferential,
                    textFindHouse, textHouseAgentQuestion,
                    textHouseArea, textHouseBuild,
                    textHouseBuildArea, textHouseDynamicQuestion,
                    textHouseRoom, textHouseTypeQuestion,
                    textLouPanArea, textLouPanAreaUnit,
                    textMoreBuild, textMzContent,
                    textMzDeclaration, textNoAsk,
                    textNoComment, textPriceUnit,
                    textSubwayInfo, textSurroundDetail,
                    timeValue, titleView,
                    topTabLine, updateValue,
                    viewBlank, viewBlankBottom,
                    viewHouseAgentQuestion, viewHouseDynamicQuestion,
                    viewHouseTypeQuestion,
                    viewPager, viewSkeleton,
                    binding_viewSurrounding, viewTitleTop,
                    viewTopGradient);
        }
        // Turns the numeric id left by the break into its "package:type/entry" name. For example,
        // if title_view were the first missing view, the message would end in
        // "com.weltatec.zf:id/title_view". Control gets here only through a break, because a
        // complete pass has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, so the caller learns which id failed. Because
        // the throw sits after the block, the method either returns a binding with every field set
        // or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
