/*
 * Wraps one inflated instance of the activity_clinch_a_deal_details_layout resource as a set of
 * typed view references, so callers reach each view through a final field instead of calling
 * findViewById themselves. Control runs from either inflate overload, which inflates the layout
 * and hands its root to bind. bind looks up every required child by its R.id in a fixed order, and
 * calls the private constructor only when all 81 lookups succeed. If any lookup comes back null,
 * bind turns the last ID it tried into its resource name and throws a NullPointerException naming
 * it, so no half-filled binding is ever returned. An instance holds nothing but these references,
 * and getRoot hands back the root view that was passed to bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.youth.banner.Banner;

public final class ActivityClinchADealDetailsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts its
   * argument to RelativeLayout, so a root of any other class fails with ClassCastException there,
   * and only after every child lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerDefaultImg;

  /**
   * Typed as the library Banner class, so the view at banner_img must be a Banner or a subclass.
   * Any other class there makes bind fail with ClassCastException at the local's assignment, not
   * with the missing-ID error.
   */
  @NonNull
  public final Banner bannerImg;

  /**
   * The one ConstraintLayout reference; bind accepts only the androidx ConstraintLayout class or a
   * subclass at bottom_layout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView imgAgentPic;

  @NonNull
  public final ImageView imgAgentZj;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as RoundedImageView rather than ImageView, so a plain ImageView at img_community_pic
   * would fail bind's assignment even though every other image field accepts one.
   */
  @NonNull
  public final RoundedImageView imgCommunityPic;

  @NonNull
  public final ImageView imgHistoryJt;

  @NonNull
  public final ImageView imgLift;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSaleJt;

  @NonNull
  public final ImageView imgShareHouse;

  /**
   * One of three RecyclerView fields, along with recyclerHistoryHouse and recyclerOnSaleHouse. The
   * binding only hands out the views, so any adapter or layout manager must be set by the code
   * that holds this binding.
   */
  @NonNull
  public final RecyclerView likeRecycler;

  @NonNull
  public final LinearLayout llBrowseTimesLayout;

  @NonNull
  public final LinearLayout llCommunityInfoChangeLayout;

  @NonNull
  public final LinearLayout llCommunityInfoLayout;

  @NonNull
  public final LinearLayout llDealReviewLayout;

  @NonNull
  public final LinearLayout llLikeLayout;

  @NonNull
  public final LinearLayout llLookMoreHouseLayout;

  @NonNull
  public final LinearLayout llMoreInfoLayout;

  @NonNull
  public final LinearLayout llNoSaleHouseLayout;

  @NonNull
  public final LinearLayout llOptionLayout;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerHistoryHouse;

  @NonNull
  public final RecyclerView recyclerOnSaleHouse;

  @NonNull
  public final RelativeLayout rlHistoryDealTab;

  /**
   * Declared as a LinearLayout, unlike the RelativeLayout fields that share its rl prefix; code
   * that casts it or builds layout params for its children must go by this declared type, since
   * bind requires a LinearLayout at rl_house_info_layout.
   */
  @NonNull
  public final LinearLayout rlHouseInfoLayout;

  @NonNull
  public final RelativeLayout rlLocationLayout;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final RelativeLayout rlOnSaleTab;

  /**
   * Held as the library's SmartRefreshLayout, so its own methods are reachable from this field
   * without a cast; bind requires that class or a subclass at smart_refresh.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Plain TextView fields like this one accept a TextView or any subclass at their ID, unlike the
   * MyTextView fields, which require that class or a subclass of it.
   */
  @NonNull
  public final TextView textAgentCompany;

  @NonNull
  public final TextView textAgentName;

  /**
   * First of the fields typed as MyTextView rather than TextView; a plain TextView at
   * text_agent_name_tips would make bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final MyTextView textAgentNameTips;

  @NonNull
  public final TextView textBrowseTimes;

  @NonNull
  public final TextView textBuildingDate;

  @NonNull
  public final TextView textBuildingType;

  @NonNull
  public final MyTextView textCallPhone;

  @NonNull
  public final TextView textChangePrice;

  @NonNull
  public final TextView textChangePriceTimes;

  @NonNull
  public final MyTextView textChat;

  @NonNull
  public final TextView textCommunityDetail;

  @NonNull
  public final MyTextView textCommunityName;

  @NonNull
  public final TextView textCommunityTips1;

  @NonNull
  public final TextView textCommunityTips2;

  @NonNull
  public final TextView textCommunityTips3;

  @NonNull
  public final TextView textDealAveragePrice;

  @NonNull
  public final MyTextView textDealAveragePriceUnit;

  @NonNull
  public final TextView textDealDate;

  @NonNull
  public final TextView textDealPeriod;

  @NonNull
  public final TextView textDealPrice;

  @NonNull
  public final MyTextView textDealPriceUnit;

  @NonNull
  public final TextView textElevator;

  @NonNull
  public final TextView textFitment;

  @NonNull
  public final TextView textFloor;

  @NonNull
  public final TextView textFocusPersons;

  @NonNull
  public final TextView textHistoryDealNum;

  @NonNull
  public final TextView textHistoryDealUnit;

  @NonNull
  public final TextView textHistoryTitle;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final MyTextView textHouseTitleTop;

  @NonNull
  public final MyTextView textLift;

  @NonNull
  public final TextView textListingTips1;

  @NonNull
  public final TextView textListingTips2;

  @NonNull
  public final MyTextView textLookMoreHouse;

  @NonNull
  public final TextView textLookTimes;

  @NonNull
  public final TextView textMessageNum;

  @NonNull
  public final TextView textMoreInfo;

  @NonNull
  public final TextView textOnSaleNum;

  @NonNull
  public final TextView textOnSaleUnit;

  @NonNull
  public final TextView textOrientation;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textSaleTitle;

  @NonNull
  public final TextView textSubwayInfo;

  /**
   * The last five fields are typed only as View, so bind accepts any view class at these IDs and
   * callers get only the base View API without casting.
   */
  @NonNull
  public final View viewBackgroundHistory;

  @NonNull
  public final View viewBackgroundSale;

  @NonNull
  public final View viewBlankBottom;

  @NonNull
  public final View viewSkeleton;

  @NonNull
  public final View viewTitleTop;

  /**
   * Private so that bind is the only way to build a binding, and bind calls it only after every
   * lookup has returned a non-null view. Parameters follow field order, which is alphabetical by
   * field name. Adding a view means adding a field, a parameter, an assignment here and a lookup
   * in bind, in the same position in each; many neighbours share a type, so a swapped pair of
   * arguments still compiles and silently binds the wrong view.
   */
  private ActivityClinchADealDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerDefaultImg, @NonNull Banner bannerImg,
      @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout fragmentLayout,
      @NonNull ImageView imgAgentPic, @NonNull ImageView imgAgentZj, @NonNull ImageView imgBack,
      @NonNull RoundedImageView imgCommunityPic, @NonNull ImageView imgHistoryJt,
      @NonNull ImageView imgLift, @NonNull ImageView imgMessage, @NonNull ImageView imgSaleJt,
      @NonNull ImageView imgShareHouse, @NonNull RecyclerView likeRecycler,
      @NonNull LinearLayout llBrowseTimesLayout,
      @NonNull LinearLayout llCommunityInfoChangeLayout, @NonNull LinearLayout llCommunityInfoLayout,
      @NonNull LinearLayout llDealReviewLayout, @NonNull LinearLayout llLikeLayout,
      @NonNull LinearLayout llLookMoreHouseLayout, @NonNull LinearLayout llMoreInfoLayout,
      @NonNull LinearLayout llNoSaleHouseLayout, @NonNull LinearLayout llOptionLayout,
      @NonNull LinearLayout llTopTitleLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerHistoryHouse, @NonNull RecyclerView recyclerOnSaleHouse,
      @NonNull RelativeLayout rlHistoryDealTab, @NonNull LinearLayout rlHouseInfoLayout,
      @NonNull RelativeLayout rlLocationLayout, @NonNull RelativeLayout rlMessageLayout,
      @NonNull RelativeLayout rlOnSaleTab, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView textAgentCompany, @NonNull TextView textAgentName,
      @NonNull MyTextView textAgentNameTips, @NonNull TextView textBrowseTimes,
      @NonNull TextView textBuildingDate, @NonNull TextView textBuildingType,
      @NonNull MyTextView textCallPhone, @NonNull TextView textChangePrice,
      @NonNull TextView textChangePriceTimes, @NonNull MyTextView textChat,
      @NonNull TextView textCommunityDetail, @NonNull MyTextView textCommunityName,
      @NonNull TextView textCommunityTips1, @NonNull TextView textCommunityTips2,
      @NonNull TextView textCommunityTips3, @NonNull TextView textDealAveragePrice,
      @NonNull MyTextView textDealAveragePriceUnit, @NonNull TextView textDealDate,
      @NonNull TextView textDealPeriod, @NonNull TextView textDealPrice,
      @NonNull MyTextView textDealPriceUnit, @NonNull TextView textElevator,
      @NonNull TextView textFitment, @NonNull TextView textFloor, @NonNull TextView textFocusPersons,
      @NonNull TextView textHistoryDealNum, @NonNull TextView textHistoryDealUnit,
      @NonNull TextView textHistoryTitle, @NonNull MyTextView textHouseTitle,
      @NonNull MyTextView textHouseTitleTop, @NonNull MyTextView textLift,
      @NonNull TextView textListingTips1, @NonNull TextView textListingTips2,
      @NonNull MyTextView textLookMoreHouse, @NonNull TextView textLookTimes,
      @NonNull TextView textMessageNum, @NonNull TextView textMoreInfo,
      @NonNull TextView textOnSaleNum, @NonNull TextView textOnSaleUnit,
      @NonNull TextView textOrientation, @NonNull TextView textPurpose,
      @NonNull TextView textSaleTitle, @NonNull TextView textSubwayInfo,
      @NonNull View viewBackgroundHistory, @NonNull View viewBackgroundSale,
      @NonNull View viewBlankBottom, @NonNull View viewSkeleton, @NonNull View viewTitleTop) {
    // Only assignments happen here; no view is read or changed, so constructing a binding has no
    // effect on the view tree.
    this.rootView = rootView;
    this.bannerDefaultImg = bannerDefaultImg;
    this.bannerImg = bannerImg;
    this.bottomLayout = bottomLayout;
    this.fragmentLayout = fragmentLayout;
    this.imgAgentPic = imgAgentPic;
    this.imgAgentZj = imgAgentZj;
    this.imgBack = imgBack;
    this.imgCommunityPic = imgCommunityPic;
    this.imgHistoryJt = imgHistoryJt;
    this.imgLift = imgLift;
    this.imgMessage = imgMessage;
    this.imgSaleJt = imgSaleJt;
    this.imgShareHouse = imgShareHouse;
    this.likeRecycler = likeRecycler;
    this.llBrowseTimesLayout = llBrowseTimesLayout;
    this.llCommunityInfoChangeLayout = llCommunityInfoChangeLayout;
    this.llCommunityInfoLayout = llCommunityInfoLayout;
    this.llDealReviewLayout = llDealReviewLayout;
    this.llLikeLayout = llLikeLayout;
    this.llLookMoreHouseLayout = llLookMoreHouseLayout;
    this.llMoreInfoLayout = llMoreInfoLayout;
    this.llNoSaleHouseLayout = llNoSaleHouseLayout;
    this.llOptionLayout = llOptionLayout;
    this.llTopTitleLayout = llTopTitleLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerHistoryHouse = recyclerHistoryHouse;
    this.recyclerOnSaleHouse = recyclerOnSaleHouse;
    this.rlHistoryDealTab = rlHistoryDealTab;
    this.rlHouseInfoLayout = rlHouseInfoLayout;
    this.rlLocationLayout = rlLocationLayout;
    this.rlMessageLayout = rlMessageLayout;
    this.rlOnSaleTab = rlOnSaleTab;
    this.smartRefresh = smartRefresh;
    this.textAgentCompany = textAgentCompany;
    this.textAgentName = textAgentName;
    this.textAgentNameTips = textAgentNameTips;
    this.textBrowseTimes = textBrowseTimes;
    this.textBuildingDate = textBuildingDate;
    this.textBuildingType = textBuildingType;
    this.textCallPhone = textCallPhone;
    this.textChangePrice = textChangePrice;
    this.textChangePriceTimes = textChangePriceTimes;
    this.textChat = textChat;
    this.textCommunityDetail = textCommunityDetail;
    this.textCommunityName = textCommunityName;
    this.textCommunityTips1 = textCommunityTips1;
    this.textCommunityTips2 = textCommunityTips2;
    this.textCommunityTips3 = textCommunityTips3;
    this.textDealAveragePrice = textDealAveragePrice;
    this.textDealAveragePriceUnit = textDealAveragePriceUnit;
    this.textDealDate = textDealDate;
    this.textDealPeriod = textDealPeriod;
    this.textDealPrice = textDealPrice;
    this.textDealPriceUnit = textDealPriceUnit;
    this.textElevator = textElevator;
    this.textFitment = textFitment;
    this.textFloor = textFloor;
    this.textFocusPersons = textFocusPersons;
    this.textHistoryDealNum = textHistoryDealNum;
    this.textHistoryDealUnit = textHistoryDealUnit;
    this.textHistoryTitle = textHistoryTitle;
    this.textHouseTitle = textHouseTitle;
    this.textHouseTitleTop = textHouseTitleTop;
    this.textLift = textLift;
    this.textListingTips1 = textListingTips1;
    this.textListingTips2 = textListingTips2;
    this.textLookMoreHouse = textLookMoreHouse;
    this.textLookTimes = textLookTimes;
    this.textMessageNum = textMessageNum;
    this.textMoreInfo = textMoreInfo;
    this.textOnSaleNum = textOnSaleNum;
    this.textOnSaleUnit = textOnSaleUnit;
    this.textOrientation = textOrientation;
    this.textPurpose = textPurpose;
    this.textSaleTitle = textSaleTitle;
    this.textSubwayInfo = textSubwayInfo;
    this.viewBackgroundHistory = viewBackgroundHistory;
    this.viewBackgroundSale = viewBackgroundSale;
    this.viewBlankBottom = viewBlankBottom;
    this.viewSkeleton = viewSkeleton;
    this.viewTitleTop = viewTitleTop;
  }

  /**
   * Narrows the return type declared by ViewBinding from View to RelativeLayout, so callers get
   * the concrete root class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has nothing to
   * build LayoutParams from, so layout_ attributes on the layout's root element are not applied
   * until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityClinchADealDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * in parent.addView. With false, parent may be null and serves only to supply LayoutParams for
   * the root.
   */
  @NonNull
  public static ActivityClinchADealDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: with true, LayoutInflater.inflate would
    // return parent rather than the layout's root, and bind would then search under the wrong view
    // and cast parent to RelativeLayout. Passing parent here still lets the inflater build the
    // root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_clinch_a_deal_details_layout, parent, false);
    // addView runs before bind, so if bind then throws for a missing ID, the inflated root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only ones made by inflate, as long as it carries all 81
   * IDs with matching classes. Failures: a null lookup gives NullPointerException with the
   * resource name, a wrong class at an ID gives ClassCastException at that local's assignment, and
   * a root that is not a RelativeLayout gives ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityClinchADealDetailsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read which ID was
    // being looked up when the block was left.
    int id;
    // A labeled block used as a jump target: each lookup below that returns null runs break
    // missingId, skipping the remaining lookups and the return, and landing on the error path. The
    // block cannot end by falling through, because its last statement returns.
    missingId: {
      // id is set before each lookup, not after, so at any break it holds exactly the ID that
      // failed. Example: if banner_default_img is found but banner_img is not, the second check
      // breaks with id equal to R.id.banner_img, and the message names that resource.
      id = R.id.banner_default_img;
      // The generic return type of findChildViewById is inferred from this local, so the cast to
      // ImageView happens at this assignment. Lookups run in field order, so when several views
      // are missing, only the first one in that order is reported.
      ImageView bannerDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefaultImg == null) {
        break missingId;
      }

      id = R.id.banner_img;
      Banner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.img_agent_pic;
      ImageView imgAgentPic = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentPic == null) {
        break missingId;
      }

      id = R.id.img_agent_zj;
      ImageView imgAgentZj = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentZj == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_community_pic;
      RoundedImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
      if (imgCommunityPic == null) {
        break missingId;
      }

      id = R.id.img_history_jt;
      ImageView imgHistoryJt = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryJt == null) {
        break missingId;
      }

      id = R.id.img_lift;
      ImageView imgLift = ViewBindings.findChildViewById(rootView, id);
      if (imgLift == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_sale_jt;
      ImageView imgSaleJt = ViewBindings.findChildViewById(rootView, id);
      if (imgSaleJt == null) {
        break missingId;
      }

      id = R.id.img_share_house;
      ImageView imgShareHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgShareHouse == null) {
        break missingId;
      }

      // Each of the three RecyclerView lookups checks only presence and class; the lists come back
      // empty of adapters and are configured by the caller.
      id = R.id.like_recycler;
      RecyclerView likeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likeRecycler == null) {
        break missingId;
      }

      id = R.id.ll_browse_times_layout;
      LinearLayout llBrowseTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseTimesLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_info_change_layout;
      LinearLayout llCommunityInfoChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityInfoChangeLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_info_layout;
      LinearLayout llCommunityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_deal_review_layout;
      LinearLayout llDealReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDealReviewLayout == null) {
        break missingId;
      }

      id = R.id.ll_like_layout;
      LinearLayout llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
        break missingId;
      }

      id = R.id.ll_look_more_house_layout;
      LinearLayout llLookMoreHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLookMoreHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_info_layout;
      LinearLayout llMoreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_sale_house_layout;
      LinearLayout llNoSaleHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoSaleHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_option_layout;
      LinearLayout llOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_title_layout;
      LinearLayout llTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_history_house;
      RecyclerView recyclerHistoryHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryHouse == null) {
        break missingId;
      }

      id = R.id.recycler_on_sale_house;
      RecyclerView recyclerOnSaleHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnSaleHouse == null) {
        break missingId;
      }

      id = R.id.rl_history_deal_tab;
      RelativeLayout rlHistoryDealTab = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryDealTab == null) {
        break missingId;
      }

      // The local is typed LinearLayout to match its field, so a RelativeLayout placed at
      // rl_house_info_layout would fail here despite the prefix.
      id = R.id.rl_house_info_layout;
      LinearLayout rlHouseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHouseInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_location_layout;
      RelativeLayout rlLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationLayout == null) {
        break missingId;
      }

      id = R.id.rl_message_layout;
      RelativeLayout rlMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLayout == null) {
        break missingId;
      }

      id = R.id.rl_on_sale_tab;
      RelativeLayout rlOnSaleTab = ViewBindings.findChildViewById(rootView, id);
      if (rlOnSaleTab == null) {
        break missingId;
      }

      // The view found here must be the SmartRefreshLayout class or a subclass; a failure is
      // reported as ClassCastException, not through missingId.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.text_agent_company;
      TextView textAgentCompany = ViewBindings.findChildViewById(rootView, id);
      if (textAgentCompany == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      TextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      // From this lookup on, MyTextView and TextView locals alternate; each one's declared class
      // decides what view type bind accepts at that ID.
      id = R.id.text_agent_name_tips;
      MyTextView textAgentNameTips = ViewBindings.findChildViewById(rootView, id);
      if (textAgentNameTips == null) {
        break missingId;
      }

      id = R.id.text_browse_times;
      TextView textBrowseTimes = ViewBindings.findChildViewById(rootView, id);
      if (textBrowseTimes == null) {
        break missingId;
      }

      id = R.id.text_building_date;
      TextView textBuildingDate = ViewBindings.findChildViewById(rootView, id);
      if (textBuildingDate == null) {
        break missingId;
      }

      id = R.id.text_building_type;
      TextView textBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (textBuildingType == null) {
        break missingId;
      }

      id = R.id.text_call_phone;
      MyTextView textCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCallPhone == null) {
        break missingId;
      }

      id = R.id.text_change_price;
      TextView textChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (textChangePrice == null) {
        break missingId;
      }

      id = R.id.text_change_price_times;
      TextView textChangePriceTimes = ViewBindings.findChildViewById(rootView, id);
      if (textChangePriceTimes == null) {
        break missingId;
      }

      id = R.id.text_chat;
      MyTextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_community_detail;
      TextView textCommunityDetail = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityDetail == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      MyTextView textCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityName == null) {
        break missingId;
      }

      id = R.id.text_community_tips1;
      TextView textCommunityTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTips1 == null) {
        break missingId;
      }

      id = R.id.text_community_tips2;
      TextView textCommunityTips2 = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTips2 == null) {
        break missingId;
      }

      id = R.id.text_community_tips3;
      TextView textCommunityTips3 = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTips3 == null) {
        break missingId;
      }

      id = R.id.text_deal_average_price;
      TextView textDealAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (textDealAveragePrice == null) {
        break missingId;
      }

      id = R.id.text_deal_average_price_unit;
      MyTextView textDealAveragePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textDealAveragePriceUnit == null) {
        break missingId;
      }

      id = R.id.text_deal_date;
      TextView textDealDate = ViewBindings.findChildViewById(rootView, id);
      if (textDealDate == null) {
        break missingId;
      }

      id = R.id.text_deal_period;
      TextView textDealPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textDealPeriod == null) {
        break missingId;
      }

      id = R.id.text_deal_price;
      TextView textDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDealPrice == null) {
        break missingId;
      }

      id = R.id.text_deal_price_unit;
      MyTextView textDealPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textDealPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_elevator;
      TextView textElevator = ViewBindings.findChildViewById(rootView, id);
      if (textElevator == null) {
        break missingId;
      }

      id = R.id.text_fitment;
      TextView textFitment = ViewBindings.findChildViewById(rootView, id);
      if (textFitment == null) {
        break missingId;
      }

      id = R.id.text_floor;
      TextView textFloor = ViewBindings.findChildViewById(rootView, id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_focus_persons;
      TextView textFocusPersons = ViewBindings.findChildViewById(rootView, id);
      if (textFocusPersons == null) {
        break missingId;
      }

      id = R.id.text_history_deal_num;
      TextView textHistoryDealNum = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryDealNum == null) {
        break missingId;
      }

      id = R.id.text_history_deal_unit;
      TextView textHistoryDealUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryDealUnit == null) {
        break missingId;
      }

      id = R.id.text_history_title;
      TextView textHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryTitle == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_house_title_top;
      MyTextView textHouseTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitleTop == null) {
        break missingId;
      }

      id = R.id.text_lift;
      MyTextView textLift = ViewBindings.findChildViewById(rootView, id);
      if (textLift == null) {
        break missingId;
      }

      id = R.id.text_listing_tips1;
      TextView textListingTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textListingTips1 == null) {
        break missingId;
      }

      id = R.id.text_listing_tips2;
      TextView textListingTips2 = ViewBindings.findChildViewById(rootView, id);
      if (textListingTips2 == null) {
        break missingId;
      }

      id = R.id.text_look_more_house;
      MyTextView textLookMoreHouse = ViewBindings.findChildViewById(rootView, id);
      if (textLookMoreHouse == null) {
        break missingId;
      }

      id = R.id.text_look_times;
      TextView textLookTimes = ViewBindings.findChildViewById(rootView, id);
      if (textLookTimes == null) {
        break missingId;
      }

      id = R.id.text_message_num;
      TextView textMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNum == null) {
        break missingId;
      }

      id = R.id.text_more_info;
      TextView textMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMoreInfo == null) {
        break missingId;
      }

      id = R.id.text_on_sale_num;
      TextView textOnSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (textOnSaleNum == null) {
        break missingId;
      }

      id = R.id.text_on_sale_unit;
      TextView textOnSaleUnit = ViewBindings.findChildViewById(rootView, id);
      if (textOnSaleUnit == null) {
        break missingId;
      }

      id = R.id.text_orientation;
      TextView textOrientation = ViewBindings.findChildViewById(rootView, id);
      if (textOrientation == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = ViewBindings.findChildViewById(rootView, id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_sale_title;
      TextView textSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSaleTitle == null) {
        break missingId;
      }

      id = R.id.text_subway_info;
      TextView textSubwayInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSubwayInfo == null) {
        break missingId;
      }

      // Typed as View, so this lookup and the four after it can fail only by returning null, never
      // by class mismatch.
      id = R.id.view_background_history;
      View viewBackgroundHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundHistory == null) {
        break missingId;
      }

      id = R.id.view_background_sale;
      View viewBackgroundSale = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundSale == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      id = R.id.view_skeleton;
      View viewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeleton == null) {
        break missingId;
      }

      // Last lookup; passing its check means all 81 views were found and the block goes on to
      // construct the binding.
      id = R.id.view_title_top;
      View viewTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTop == null) {
        break missingId;
      }

      // The cast of rootView is the one check left at this point. Argument order must match the
      // constructor's parameter list exactly, because many neighbouring arguments share a type and
      // a swap would compile.
      return new ActivityClinchADealDetailsLayoutBinding((RelativeLayout) rootView,
          bannerDefaultImg, bannerImg, bottomLayout, fragmentLayout, imgAgentPic, imgAgentZj,
          imgBack, imgCommunityPic, imgHistoryJt, imgLift, imgMessage, imgSaleJt, imgShareHouse,
          likeRecycler, llBrowseTimesLayout, llCommunityInfoChangeLayout, llCommunityInfoLayout,
          llDealReviewLayout, llLikeLayout, llLookMoreHouseLayout, llMoreInfoLayout,
          llNoSaleHouseLayout, llOptionLayout, llTopTitleLayout, nestedScroll,
          recyclerHistoryHouse, recyclerOnSaleHouse, rlHistoryDealTab, rlHouseInfoLayout,
          rlLocationLayout, rlMessageLayout, rlOnSaleTab, smartRefresh, textAgentCompany,
          textAgentName, textAgentNameTips, textBrowseTimes, textBuildingDate, textBuildingType,
          textCallPhone, textChangePrice, textChangePriceTimes, textChat, textCommunityDetail,
          textCommunityName, textCommunityTips1, textCommunityTips2, textCommunityTips3,
          textDealAveragePrice, textDealAveragePriceUnit, textDealDate, textDealPeriod,
          textDealPrice, textDealPriceUnit, textElevator, textFitment, textFloor, textFocusPersons,
          textHistoryDealNum, textHistoryDealUnit, textHistoryTitle, textHouseTitle,
          textHouseTitleTop, textLift, textListingTips1, textListingTips2, textLookMoreHouse,
          textLookTimes, textMessageNum, textMoreInfo, textOnSaleNum, textOnSaleUnit,
          textOrientation, textPurpose, textSaleTitle, textSubwayInfo, viewBackgroundHistory,
          viewBackgroundSale, viewBlankBottom, viewSkeleton, viewTitleTop);
    }
    // Reached only through a break, so id names the lookup that failed. getResourceName turns the
    // integer into its package:type/name form; a missing text_chat, for example, yields a name
    // ending in id/text_chat. If the ID is unknown to the Resources, getResourceName throws
    // Resources.NotFoundException instead and this line's message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a dedicated type, so a caller that wants to
    // handle a layout without a required view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
