/*
 * Binds the views of the activity_used_detail_layout resource to typed, final fields, so callers
 * can reach each view without calling findViewById themselves. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes a root it has already
 * inflated straight to bind. bind looks up each id in turn, in the same order as the fields, and
 * keeps each result in a local. Only when all are found does it call the private constructor,
 * which copies them into the fields. The first id that cannot be found stops the walk and raises a
 * NullPointerException naming that id, so no instance ever exists with a missing view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * once built, every reference is final and points into the one view tree rooted at rootView.
 */
public final class ActivityUsedDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout: bind casts the view it was handed, so getRoot can
   * return the concrete layout class without callers casting. Unlike the public fields, it is the
   * starting point of the search rather than a result of an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agentLayout;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager, so the code
   * that owns the binding must configure this list before it shows anything.
   */
  @NonNull
  public final RecyclerView agentRecycler;

  @NonNull
  public final ImageView bannerDefaultImg;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView buildingType;

  /**
   * Declared as MyTextView, so the view at R.id.call_click must be that class or a subclass. A
   * plain TextView at that id fails with ClassCastException as bind assigns the generic lookup
   * result, before the null check runs.
   */
  @NonNull
  public final MyTextView callClick;

  @NonNull
  public final TextView communityClick;

  @NonNull
  public final TextView company;

  @NonNull
  public final RecyclerView detailsRecyclerTable;

  @NonNull
  public final MyTextView detailsTitle;

  @NonNull
  public final TextView downPayments;

  @NonNull
  public final LinearLayout downPaymentsClick;

  @NonNull
  public final TextView elevator;

  /**
   * Typed RelativeLayout; if the layout file changes the class at R.id.float_video_container, this
   * declaration and the matching local in bind must change with it, or binding fails at the cast.
   */
  @NonNull
  public final RelativeLayout floatVideoContainer;

  @NonNull
  public final TextView floor;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TextView gpsAddress;

  @NonNull
  public final TextView gpsClick;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final TextView houseTypeBathroom;

  @NonNull
  public final TextView houseTypeBedroom;

  @NonNull
  public final TextView houseTypeParlor;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFloatVideoClose;

  /**
   * Typed as the custom MyRadiuImageView rather than ImageView, so the same cast rule applies: the
   * view at R.id.img_float_video_thumb must be that class or a subclass.
   */
  @NonNull
  public final MyRadiuImageView imgFloatVideoThumb;

  @NonNull
  public final ImageView imgFollowHouse;

  @NonNull
  public final ImageView imgLookAgent;

  @NonNull
  public final ImageView imgLookFb;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPriceChange;

  @NonNull
  public final ImageView imgShareHouse;

  @NonNull
  public final ImageView imgZj;

  @NonNull
  public final MyTextView inquiriesArea;

  @NonNull
  public final MyTextView inquiriesCgArea;

  @NonNull
  public final MyTextView inquiriesDownPayments;

  @NonNull
  public final MyTextView inquiriesFloor;

  @NonNull
  public final MyTextView inquiriesPrice;

  @NonNull
  public final MyTextView inquiriesResidentialQuarters;

  @NonNull
  public final LinearLayout inquiriesTraffic;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final MyTextView itemName;

  @NonNull
  public final ImageView lift;

  @NonNull
  public final MyTextView liftTv;

  @NonNull
  public final RecyclerView likeRecycler;

  @NonNull
  public final LinearLayout llCommentLayout;

  /**
   * Declared ConstraintLayout even though most fields with the same prefix are LinearLayout; bind
   * casts to the declared type, not to anything the name suggests, so the layout must keep a
   * ConstraintLayout at this id.
   */
  @NonNull
  public final ConstraintLayout llCommunityInfoLayout;

  @NonNull
  public final LinearLayout llCommunityInfoTopLayout;

  @NonNull
  public final LinearLayout llInfoLayout1;

  @NonNull
  public final LinearLayout llLikeLayout;

  @NonNull
  public final LinearLayout llLookFeedbackLayout;

  @NonNull
  public final LinearLayout llMiddleTabLayout;

  @NonNull
  public final LinearLayout llOptionLayout;

  @NonNull
  public final LinearLayout llPriceChange;

  @NonNull
  public final LinearLayout llSwitchLayout;

  @NonNull
  public final LinearLayout llTipsTitleLayout;

  @NonNull
  public final LinearLayout llTitleTipsContainer;

  @NonNull
  public final LinearLayout llTopTabLayout;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final LinearLayout llWechatLayout;

  @NonNull
  public final LinearLayout llWriteCommentLayout;

  /**
   * Typed as plain View, so any view class at R.id.middle_tab_line satisfies the cast; only its
   * absence can make bind fail here.
   */
  @NonNull
  public final View middleTabLine;

  /**
   * Held as a NestedScrollView reference only; any scroll listeners or scroll positions are set by
   * the owning code, not by this binding.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MyTextView onLineClick;

  @NonNull
  public final TextView ownership;

  @NonNull
  public final View preferredBackground;

  @NonNull
  public final View preferredBackground2;

  @NonNull
  public final ImageView preferredImg;

  @NonNull
  public final RecyclerView preferredRecycler;

  @NonNull
  public final LinearLayout preferredRecyclerLayout;

  @NonNull
  public final MyTextView priceChangeClick;

  /**
   * Bound to R.id.rceommend_item_image, spelled exactly as the resource id; renaming the field
   * without renaming the id, or the other way round, breaks the lookup in bind.
   */
  @NonNull
  public final ImageView rceommendItemImage;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final TextView realEstateValue;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerLookFb;

  @NonNull
  public final TextView renovationValue;

  @NonNull
  public final TextView residentialQuarters;

  /**
   * Declared LinearLayout; bind casts to this declared type whatever the field's name suggests, so
   * changing the view class at R.id.rl_house_info_layout means changing this type too.
   */
  @NonNull
  public final LinearLayout rlHouseInfoLayout;

  @NonNull
  public final RelativeLayout rlHousePreferredLayout;

  @NonNull
  public final RelativeLayout rlLocationLayout;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final RelativeLayout sellingPointLayout;

  @NonNull
  public final MyTextView sellingPointText;

  /**
   * A SmartRefreshLayout from the imported com.scwang library; as with the other fields, the
   * binding stores the reference and attaches no refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * One of two separate TabLayout references, from R.id.tab_middle_layout; the binding does not
   * link it to tabTopLayout or to viewPager, so any syncing between them is left to the owning
   * code.
   */
  @NonNull
  public final TabLayout tabMiddleLayout;

  @NonNull
  public final TabLayout tabTopLayout;

  @NonNull
  public final TextView textAllComment;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textBuildingYear;

  @NonNull
  public final TextView textChangePrice;

  @NonNull
  public final TextView textCommunityTips1;

  @NonNull
  public final TextView textCommunityTips2;

  @NonNull
  public final TextView textCommunityTips3;

  @NonNull
  public final TextView textHousePreferred;

  @NonNull
  public final MyTextView textHouseTitleTop;

  @NonNull
  public final TextView textLookAgent;

  @NonNull
  public final TextView textLookFb;

  @NonNull
  public final TextView textMessageNum;

  @NonNull
  public final TextView textNoComment;

  @NonNull
  public final TextView textPicTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final MyTextView textPriceUnit;

  @NonNull
  public final TextView textSubwayInfo;

  @NonNull
  public final TextView textTypeTitle;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final TextView textVodVideoTitle;

  @NonNull
  public final TextView textVrTitle;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final View topTabLine;

  @NonNull
  public final TextView usableArea;

  @NonNull
  public final View viewBlankBottom;

  /**
   * A ViewPager reference from R.id.view_pager; no adapter is set here, so it shows nothing until
   * the owning code provides one.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSkeleton;

  /**
   * Holds a nested binding rather than a View: bind finds R.id.view_surrounding as a plain view
   * and passes it to ViewLocationSurroundingsLayoutBinding.bind, and that result is stored here.
   */
  @NonNull
  public final ViewLocationSurroundingsLayoutBinding viewSurrounding;

  @NonNull
  public final View viewTitleTop;

  @NonNull
  public final View viewTopGradient;

  /**
   * Last field, and also the last id bind looks up, so a missing view here is only found after
   * every earlier lookup has already succeeded.
   */
  @NonNull
  public final View viewTopLayout;

  /**
   * Private, so bind is the only caller. Many parameters share a type (dozens of TextView, several
   * LinearLayout and ImageView), so the argument list in bind must stay in exactly this order:
   * swapping two same-typed arguments still compiles but points fields at the wrong views.
   */
  private ActivityUsedDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agentLayout, @NonNull RecyclerView agentRecycler,
      @NonNull ImageView bannerDefaultImg, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView buildingType, @NonNull MyTextView callClick,
      @NonNull TextView communityClick, @NonNull TextView company,
      @NonNull RecyclerView detailsRecyclerTable, @NonNull MyTextView detailsTitle,
      @NonNull TextView downPayments, @NonNull LinearLayout downPaymentsClick,
      @NonNull TextView elevator, @NonNull RelativeLayout floatVideoContainer,
      @NonNull TextView floor, @NonNull FrameLayout fragmentLayout, @NonNull TextView gpsAddress,
      @NonNull TextView gpsClick, @NonNull LinearLayout gpsLayout,
      @NonNull TextView houseTypeBathroom, @NonNull TextView houseTypeBedroom,
      @NonNull TextView houseTypeParlor, @NonNull ImageView imgBack,
      @NonNull ImageView imgFloatVideoClose, @NonNull MyRadiuImageView imgFloatVideoThumb,
      @NonNull ImageView imgFollowHouse, @NonNull ImageView imgLookAgent,
      @NonNull ImageView imgLookFb, @NonNull ImageView imgMessage, @NonNull ImageView imgPriceChange,
      @NonNull ImageView imgShareHouse, @NonNull ImageView imgZj, @NonNull MyTextView inquiriesArea,
      @NonNull MyTextView inquiriesCgArea, @NonNull MyTextView inquiriesDownPayments,
      @NonNull MyTextView inquiriesFloor, @NonNull MyTextView inquiriesPrice,
      @NonNull MyTextView inquiriesResidentialQuarters, @NonNull LinearLayout inquiriesTraffic,
      @NonNull ImageView itemImg, @NonNull MyTextView itemName, @NonNull ImageView lift,
      @NonNull MyTextView liftTv, @NonNull RecyclerView likeRecycler,
      @NonNull LinearLayout llCommentLayout, @NonNull ConstraintLayout llCommunityInfoLayout,
      @NonNull LinearLayout llCommunityInfoTopLayout, @NonNull LinearLayout llInfoLayout1,
      @NonNull LinearLayout llLikeLayout, @NonNull LinearLayout llLookFeedbackLayout,
      @NonNull LinearLayout llMiddleTabLayout, @NonNull LinearLayout llOptionLayout,
      @NonNull LinearLayout llPriceChange, @NonNull LinearLayout llSwitchLayout,
      @NonNull LinearLayout llTipsTitleLayout, @NonNull LinearLayout llTitleTipsContainer,
      @NonNull LinearLayout llTopTabLayout, @NonNull LinearLayout llTopTitleLayout,
      @NonNull LinearLayout llWechatLayout, @NonNull LinearLayout llWriteCommentLayout,
      @NonNull View middleTabLine, @NonNull NestedScrollView nestedScroll,
      @NonNull MyTextView onLineClick, @NonNull TextView ownership,
      @NonNull View preferredBackground, @NonNull View preferredBackground2,
      @NonNull ImageView preferredImg, @NonNull RecyclerView preferredRecycler,
      @NonNull LinearLayout preferredRecyclerLayout, @NonNull MyTextView priceChangeClick,
      @NonNull ImageView rceommendItemImage, @NonNull MyTextView rceommendItemTitle,
      @NonNull TextView realEstateValue, @NonNull RecyclerView recyclerComment,
      @NonNull RecyclerView recyclerLookFb, @NonNull TextView renovationValue,
      @NonNull TextView residentialQuarters, @NonNull LinearLayout rlHouseInfoLayout,
      @NonNull RelativeLayout rlHousePreferredLayout, @NonNull RelativeLayout rlLocationLayout,
      @NonNull RelativeLayout rlMessageLayout, @NonNull RelativeLayout sellingPointLayout,
      @NonNull MyTextView sellingPointText, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tabMiddleLayout, @NonNull TabLayout tabTopLayout,
      @NonNull TextView textAllComment, @NonNull TextView textArea,
      @NonNull TextView textBuildingYear, @NonNull TextView textChangePrice,
      @NonNull TextView textCommunityTips1, @NonNull TextView textCommunityTips2,
      @NonNull TextView textCommunityTips3, @NonNull TextView textHousePreferred,
      @NonNull MyTextView textHouseTitleTop, @NonNull TextView textLookAgent,
      @NonNull TextView textLookFb, @NonNull TextView textMessageNum,
      @NonNull TextView textNoComment, @NonNull TextView textPicTitle, @NonNull TextView textPrice,
      @NonNull MyTextView textPriceUnit, @NonNull TextView textSubwayInfo,
      @NonNull TextView textTypeTitle, @NonNull TextView textVideoTitle,
      @NonNull TextView textVodVideoTitle, @NonNull TextView textVrTitle,
      @NonNull TextView timeValue, @NonNull View topTabLine, @NonNull TextView usableArea,
      @NonNull View viewBlankBottom, @NonNull ViewPager viewPager, @NonNull View viewSkeleton,
      @NonNull ViewLocationSurroundingsLayoutBinding viewSurrounding, @NonNull View viewTitleTop,
      @NonNull View viewTopGradient, @NonNull View viewTopLayout) {
    // Plain reference stores only; no view is read or changed here, so building a binding never
    // alters the layout it describes.
    this.rootView = rootView;
    this.agentLayout = agentLayout;
    this.agentRecycler = agentRecycler;
    this.bannerDefaultImg = bannerDefaultImg;
    this.bottomLayout = bottomLayout;
    this.buildingType = buildingType;
    this.callClick = callClick;
    this.communityClick = communityClick;
    this.company = company;
    this.detailsRecyclerTable = detailsRecyclerTable;
    this.detailsTitle = detailsTitle;
    this.downPayments = downPayments;
    this.downPaymentsClick = downPaymentsClick;
    this.elevator = elevator;
    this.floatVideoContainer = floatVideoContainer;
    this.floor = floor;
    this.fragmentLayout = fragmentLayout;
    this.gpsAddress = gpsAddress;
    this.gpsClick = gpsClick;
    this.gpsLayout = gpsLayout;
    this.houseTypeBathroom = houseTypeBathroom;
    this.houseTypeBedroom = houseTypeBedroom;
    this.houseTypeParlor = houseTypeParlor;
    this.imgBack = imgBack;
    this.imgFloatVideoClose = imgFloatVideoClose;
    this.imgFloatVideoThumb = imgFloatVideoThumb;
    this.imgFollowHouse = imgFollowHouse;
    this.imgLookAgent = imgLookAgent;
    this.imgLookFb = imgLookFb;
    this.imgMessage = imgMessage;
    this.imgPriceChange = imgPriceChange;
    this.imgShareHouse = imgShareHouse;
    this.imgZj = imgZj;
    this.inquiriesArea = inquiriesArea;
    this.inquiriesCgArea = inquiriesCgArea;
    this.inquiriesDownPayments = inquiriesDownPayments;
    this.inquiriesFloor = inquiriesFloor;
    this.inquiriesPrice = inquiriesPrice;
    this.inquiriesResidentialQuarters = inquiriesResidentialQuarters;
    this.inquiriesTraffic = inquiriesTraffic;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.lift = lift;
    this.liftTv = liftTv;
    this.likeRecycler = likeRecycler;
    this.llCommentLayout = llCommentLayout;
    this.llCommunityInfoLayout = llCommunityInfoLayout;
    this.llCommunityInfoTopLayout = llCommunityInfoTopLayout;
    this.llInfoLayout1 = llInfoLayout1;
    this.llLikeLayout = llLikeLayout;
    this.llLookFeedbackLayout = llLookFeedbackLayout;
    this.llMiddleTabLayout = llMiddleTabLayout;
    this.llOptionLayout = llOptionLayout;
    this.llPriceChange = llPriceChange;
    this.llSwitchLayout = llSwitchLayout;
    this.llTipsTitleLayout = llTipsTitleLayout;
    this.llTitleTipsContainer = llTitleTipsContainer;
    this.llTopTabLayout = llTopTabLayout;
    this.llTopTitleLayout = llTopTitleLayout;
    this.llWechatLayout = llWechatLayout;
    this.llWriteCommentLayout = llWriteCommentLayout;
    this.middleTabLine = middleTabLine;
    this.nestedScroll = nestedScroll;
    this.onLineClick = onLineClick;
    this.ownership = ownership;
    this.preferredBackground = preferredBackground;
    this.preferredBackground2 = preferredBackground2;
    this.preferredImg = preferredImg;
    this.preferredRecycler = preferredRecycler;
    this.preferredRecyclerLayout = preferredRecyclerLayout;
    this.priceChangeClick = priceChangeClick;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemTitle = rceommendItemTitle;
    this.realEstateValue = realEstateValue;
    this.recyclerComment = recyclerComment;
    this.recyclerLookFb = recyclerLookFb;
    this.renovationValue = renovationValue;
    this.residentialQuarters = residentialQuarters;
    this.rlHouseInfoLayout = rlHouseInfoLayout;
    this.rlHousePreferredLayout = rlHousePreferredLayout;
    this.rlLocationLayout = rlLocationLayout;
    this.rlMessageLayout = rlMessageLayout;
    this.sellingPointLayout = sellingPointLayout;
    this.sellingPointText = sellingPointText;
    this.smartRefresh = smartRefresh;
    this.tabMiddleLayout = tabMiddleLayout;
    this.tabTopLayout = tabTopLayout;
    this.textAllComment = textAllComment;
    this.textArea = textArea;
    this.textBuildingYear = textBuildingYear;
    this.textChangePrice = textChangePrice;
    this.textCommunityTips1 = textCommunityTips1;
    this.textCommunityTips2 = textCommunityTips2;
    this.textCommunityTips3 = textCommunityTips3;
    this.textHousePreferred = textHousePreferred;
    this.textHouseTitleTop = textHouseTitleTop;
    this.textLookAgent = textLookAgent;
    this.textLookFb = textLookFb;
    this.textMessageNum = textMessageNum;
    this.textNoComment = textNoComment;
    this.textPicTitle = textPicTitle;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textSubwayInfo = textSubwayInfo;
    this.textTypeTitle = textTypeTitle;
    this.textVideoTitle = textVideoTitle;
    this.textVodVideoTitle = textVodVideoTitle;
    this.textVrTitle = textVrTitle;
    this.timeValue = timeValue;
    this.topTabLine = topTabLine;
    this.usableArea = usableArea;
    this.viewBlankBottom = viewBlankBottom;
    this.viewPager = viewPager;
    this.viewSkeleton = viewSkeleton;
    this.viewSurrounding = viewSurrounding;
    this.viewTitleTop = viewTitleTop;
    this.viewTopGradient = viewTopGradient;
    // viewTopLayout is stored last, mirroring the field order; keeping the assignments in the same
    // order as the parameters makes a missed or swapped field easy to spot.
    this.viewTopLayout = viewTopLayout;
  }

  /**
   * A covariant override of ViewBinding.getRoot, which returns View; narrowing the return type to
   * RelativeLayout lets callers use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance each call; it is the view given to bind, or the one inflated
    // by inflate.
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root gets no LayoutParams
   * generated from a container, and nothing is attached, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ActivityUsedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matters: with a null parent, true would reach parent.addView in the
    // three-argument overload and throw NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null; when it is false, parent may be null and, if given, is used only to build the root's
   * LayoutParams.
   */
  @NonNull
  public static ActivityUsedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent. The attaching, if any, is then done by hand just below, which keeps root
    // pointing at this layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_used_detail_layout, parent, false);
    // With attachToParent true and a null parent, the next line throws NullPointerException before
    // any binding happens.
    if (attachToParent) {
      // The root is added to parent before bind runs; if bind then throws for a missing id, the
      // view stays attached, since nothing here removes it.
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view check and the RelativeLayout
    // cast apply to inflated roots just as to roots passed in directly.
    return bind(root);
  }

  /**
   * Looks up each required id inside rootView, one after another, and builds a binding only if
   * every lookup finds a view. Each lookup goes through ViewBindings.findChildViewById, and its
   * generic result is cast to the type of the local it is assigned to. For example, if
   * agent_layout is found but agent_recycler is not, the walk stops at the second lookup and the
   * thrown message names agent_recycler; none of the later ids are tried.
   */
  @NonNull
  public static ActivityUsedDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break; at the throw it still
    // holds the last id tried, which is the one whose lookup returned null.
    int id;
    // A labeled block, not a loop: each break missingId jumps past the return to the throw below.
    // The normal path returns from inside the block, so the code after it runs only when some
    // lookup failed.
    missingId: {
      // id is set before each lookup, never after, so whichever lookup fails, id already names it
      // when the break happens.
      id = R.id.agent_layout;
      // Assigning to a LinearLayout local inserts a checked cast on the generic return; a view of
      // an unrelated class at this id throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout agentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLayout == null) {
        // Leaving on the first null means no partial binding is ever built; an earlier view found
        // with a later one missing is simply dropped along with the rest.
        break missingId;
      }

      // Same pattern as above: set id, look up, cast to the declared type, stop on null. In the
      // example from agent_layout present and agent_recycler absent, id becomes
      // R.id.agent_recycler here and the break carries that value to the throw.
      id = R.id.agent_recycler;
      RecyclerView agentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (agentRecycler == null) {
        break missingId;
      }

      id = R.id.banner_default_img;
      ImageView bannerDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefaultImg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.building_type;
      TextView buildingType = ViewBindings.findChildViewById(rootView, id);
      if (buildingType == null) {
        break missingId;
      }

      id = R.id.call_click;
      // The local is typed MyTextView, so the check here is both presence and class: a plain
      // TextView at R.id.call_click fails the cast even though the lookup found a view.
      MyTextView callClick = ViewBindings.findChildViewById(rootView, id);
      if (callClick == null) {
        break missingId;
      }

      id = R.id.community_click;
      TextView communityClick = ViewBindings.findChildViewById(rootView, id);
      if (communityClick == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.details_recycler_table;
      RecyclerView detailsRecyclerTable = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerTable == null) {
        break missingId;
      }

      id = R.id.details_title;
      MyTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.down_payments;
      TextView downPayments = ViewBindings.findChildViewById(rootView, id);
      if (downPayments == null) {
        break missingId;
      }

      // A LinearLayout is expected at R.id.down_payments_click, not a TextView like the
      // neighbouring down_payments; each local's type is chosen per id, so the two must not be
      // confused when the layout changes.
      id = R.id.down_payments_click;
      LinearLayout downPaymentsClick = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentsClick == null) {
        break missingId;
      }

      id = R.id.elevator;
      TextView elevator = ViewBindings.findChildViewById(rootView, id);
      if (elevator == null) {
        break missingId;
      }

      id = R.id.float_video_container;
      RelativeLayout floatVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoContainer == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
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

      id = R.id.gps_click;
      TextView gpsClick = ViewBindings.findChildViewById(rootView, id);
      if (gpsClick == null) {
        break missingId;
      }

      id = R.id.gps_layout;
      LinearLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.house_type_bathroom;
      TextView houseTypeBathroom = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeBathroom == null) {
        break missingId;
      }

      id = R.id.house_type_bedroom;
      TextView houseTypeBedroom = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeBedroom == null) {
        break missingId;
      }

      id = R.id.house_type_parlor;
      TextView houseTypeParlor = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeParlor == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_float_video_close;
      ImageView imgFloatVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatVideoClose == null) {
        break missingId;
      }

      id = R.id.img_float_video_thumb;
      // The custom MyRadiuImageView type is enforced by this assignment in the same way as the
      // standard widget types.
      MyRadiuImageView imgFloatVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatVideoThumb == null) {
        break missingId;
      }

      id = R.id.img_follow_house;
      ImageView imgFollowHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowHouse == null) {
        break missingId;
      }

      id = R.id.img_look_agent;
      ImageView imgLookAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgLookAgent == null) {
        break missingId;
      }

      id = R.id.img_look_fb;
      ImageView imgLookFb = ViewBindings.findChildViewById(rootView, id);
      if (imgLookFb == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_price_change;
      ImageView imgPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceChange == null) {
        break missingId;
      }

      id = R.id.img_share_house;
      ImageView imgShareHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgShareHouse == null) {
        break missingId;
      }

      id = R.id.img_zj;
      ImageView imgZj = ViewBindings.findChildViewById(rootView, id);
      if (imgZj == null) {
        break missingId;
      }

      id = R.id.inquiries_area;
      MyTextView inquiriesArea = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesArea == null) {
        break missingId;
      }

      id = R.id.inquiries_cg_area;
      MyTextView inquiriesCgArea = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesCgArea == null) {
        break missingId;
      }

      id = R.id.inquiries_down_payments;
      MyTextView inquiriesDownPayments = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesDownPayments == null) {
        break missingId;
      }

      id = R.id.inquiries_floor;
      MyTextView inquiriesFloor = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesFloor == null) {
        break missingId;
      }

      id = R.id.inquiries_price;
      MyTextView inquiriesPrice = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesPrice == null) {
        break missingId;
      }

      id = R.id.inquiries_residential_quarters;
      MyTextView inquiriesResidentialQuarters = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesResidentialQuarters == null) {
        break missingId;
      }

      id = R.id.inquiries_traffic;
      LinearLayout inquiriesTraffic = ViewBindings.findChildViewById(rootView, id);
      if (inquiriesTraffic == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      MyTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.lift;
      ImageView lift = ViewBindings.findChildViewById(rootView, id);
      if (lift == null) {
        break missingId;
      }

      id = R.id.lift_tv;
      MyTextView liftTv = ViewBindings.findChildViewById(rootView, id);
      if (liftTv == null) {
        break missingId;
      }

      id = R.id.like_recycler;
      RecyclerView likeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likeRecycler == null) {
        break missingId;
      }

      id = R.id.ll_comment_layout;
      LinearLayout llCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_info_layout;
      // Typed ConstraintLayout to match the field declaration; the local's type and the field's
      // type must agree, since the constructor parameter for it is also ConstraintLayout.
      ConstraintLayout llCommunityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_info_top_layout;
      LinearLayout llCommunityInfoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityInfoTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout_1;
      LinearLayout llInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_like_layout;
      LinearLayout llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
        break missingId;
      }

      id = R.id.ll_look_feedback_layout;
      LinearLayout llLookFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLookFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_middle_tab_layout;
      LinearLayout llMiddleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_option_layout;
      LinearLayout llOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptionLayout == null) {
        break missingId;
      }

      id = R.id.ll_price_change;
      LinearLayout llPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (llPriceChange == null) {
        break missingId;
      }

      id = R.id.ll_switch_layout;
      LinearLayout llSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLayout == null) {
        break missingId;
      }

      id = R.id.ll_tips_title_layout;
      LinearLayout llTipsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipsTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_tips_container;
      LinearLayout llTitleTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTipsContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_tab_layout;
      LinearLayout llTopTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_title_layout;
      LinearLayout llTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_wechat_layout;
      LinearLayout llWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLayout == null) {
        break missingId;
      }

      id = R.id.ll_write_comment_layout;
      LinearLayout llWriteCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWriteCommentLayout == null) {
        break missingId;
      }

      id = R.id.middle_tab_line;
      // A plain View local, so the cast cannot fail; only a missing id at R.id.middle_tab_line
      // stops the walk.
      View middleTabLine = ViewBindings.findChildViewById(rootView, id);
      if (middleTabLine == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.on_line_click;
      MyTextView onLineClick = ViewBindings.findChildViewById(rootView, id);
      if (onLineClick == null) {
        break missingId;
      }

      id = R.id.ownership;
      TextView ownership = ViewBindings.findChildViewById(rootView, id);
      if (ownership == null) {
        break missingId;
      }

      id = R.id.preferred_background;
      View preferredBackground = ViewBindings.findChildViewById(rootView, id);
      if (preferredBackground == null) {
        break missingId;
      }

      id = R.id.preferred_background_2;
      View preferredBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (preferredBackground2 == null) {
        break missingId;
      }

      id = R.id.preferred_img;
      ImageView preferredImg = ViewBindings.findChildViewById(rootView, id);
      if (preferredImg == null) {
        break missingId;
      }

      id = R.id.preferred_recycler;
      RecyclerView preferredRecycler = ViewBindings.findChildViewById(rootView, id);
      if (preferredRecycler == null) {
        break missingId;
      }

      id = R.id.preferred_recycler_layout;
      LinearLayout preferredRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.price_change_click;
      MyTextView priceChangeClick = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeClick == null) {
        break missingId;
      }

      id = R.id.rceommend_item_image;
      ImageView rceommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemImage == null) {
        break missingId;
      }

      id = R.id.rceommend_item_title;
      MyTextView rceommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTitle == null) {
        break missingId;
      }

      id = R.id.real_estate_value;
      TextView realEstateValue = ViewBindings.findChildViewById(rootView, id);
      if (realEstateValue == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_look_fb;
      RecyclerView recyclerLookFb = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLookFb == null) {
        break missingId;
      }

      id = R.id.renovation_value;
      TextView renovationValue = ViewBindings.findChildViewById(rootView, id);
      if (renovationValue == null) {
        break missingId;
      }

      id = R.id.residential_quarters;
      TextView residentialQuarters = ViewBindings.findChildViewById(rootView, id);
      if (residentialQuarters == null) {
        break missingId;
      }

      id = R.id.rl_house_info_layout;
      // Cast to LinearLayout, matching the field and the constructor parameter for
      // rlHouseInfoLayout, so all three declarations must change together if the layout uses
      // another class here.
      LinearLayout rlHouseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHouseInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_house_preferred_layout;
      RelativeLayout rlHousePreferredLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHousePreferredLayout == null) {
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

      id = R.id.selling_point_layout;
      RelativeLayout sellingPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellingPointLayout == null) {
        break missingId;
      }

      id = R.id.selling_point_text;
      MyTextView sellingPointText = ViewBindings.findChildViewById(rootView, id);
      if (sellingPointText == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // Cast to the third-party SmartRefreshLayout; a different refresh container at
      // R.id.smart_refresh would fail the cast here rather than later in the owning code.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_middle_layout;
      // The two TabLayout lookups are independent; either one missing stops the walk, and the
      // message names whichever of tab_middle_layout or tab_top_layout was being tried.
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

      id = R.id.text_area;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_building_year;
      TextView textBuildingYear = ViewBindings.findChildViewById(rootView, id);
      if (textBuildingYear == null) {
        break missingId;
      }

      id = R.id.text_change_price;
      TextView textChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (textChangePrice == null) {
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

      id = R.id.text_house_preferred;
      TextView textHousePreferred = ViewBindings.findChildViewById(rootView, id);
      if (textHousePreferred == null) {
        break missingId;
      }

      id = R.id.text_house_title_top;
      MyTextView textHouseTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitleTop == null) {
        break missingId;
      }

      id = R.id.text_look_agent;
      TextView textLookAgent = ViewBindings.findChildViewById(rootView, id);
      if (textLookAgent == null) {
        break missingId;
      }

      id = R.id.text_look_fb;
      TextView textLookFb = ViewBindings.findChildViewById(rootView, id);
      if (textLookFb == null) {
        break missingId;
      }

      id = R.id.text_message_num;
      TextView textMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNum == null) {
        break missingId;
      }

      id = R.id.text_no_comment;
      TextView textNoComment = ViewBindings.findChildViewById(rootView, id);
      if (textNoComment == null) {
        break missingId;
      }

      id = R.id.text_pic_title;
      TextView textPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPicTitle == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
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

      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_video_title;
      TextView textVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTitle == null) {
        break missingId;
      }

      id = R.id.text_vod_video_title;
      TextView textVodVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVodVideoTitle == null) {
        break missingId;
      }

      id = R.id.text_vr_title;
      TextView textVrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVrTitle == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.top_tab_line;
      View topTabLine = ViewBindings.findChildViewById(rootView, id);
      if (topTabLine == null) {
        break missingId;
      }

      id = R.id.usable_area;
      TextView usableArea = ViewBindings.findChildViewById(rootView, id);
      if (usableArea == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Typed ViewPager, so the view at R.id.view_pager must be that class or a subclass for the
      // assignment to pass.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_skeleton;
      View viewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeleton == null) {
        break missingId;
      }

      id = R.id.view_surrounding;
      // Fetched as a plain View because it only serves as the root handed to the nested binding
      // below; the null check still comes first, so the nested bind is never given null from this
      // path.
      View viewSurrounding = ViewBindings.findChildViewById(rootView, id);
      if (viewSurrounding == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly rather than through
      // the missingId break, so the message here would not name an id from this layout. The
      // resulting binding, not the raw view, is what the constructor receives.
      ViewLocationSurroundingsLayoutBinding binding_viewSurrounding = ViewLocationSurroundingsLayoutBinding.bind(viewSurrounding);

      id = R.id.view_title_top;
      View viewTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTop == null) {
        break missingId;
      }

      id = R.id.view_top_gradient;
      View viewTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGradient == null) {
        break missingId;
      }

      // The final lookup; once it passes, every local is non-null and of its declared type, which
      // is the condition the constructor's @NonNull parameters rely on.
      id = R.id.view_top_layout;
      View viewTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root handed to bind has
      // another class, even after all child lookups have succeeded. Arguments follow the
      // constructor's parameter order exactly, with binding_viewSurrounding in the slot for the
      // nested binding.
      return new ActivityUsedDetailLayoutBinding((RelativeLayout) rootView, agentLayout,
          agentRecycler, bannerDefaultImg, bottomLayout, buildingType, callClick, communityClick,
          company, detailsRecyclerTable, detailsTitle, downPayments, downPaymentsClick, elevator,
          floatVideoContainer, floor, fragmentLayout, gpsAddress, gpsClick, gpsLayout,
          houseTypeBathroom, houseTypeBedroom, houseTypeParlor, imgBack, imgFloatVideoClose,
          imgFloatVideoThumb, imgFollowHouse, imgLookAgent, imgLookFb, imgMessage, imgPriceChange,
          imgShareHouse, imgZj, inquiriesArea, inquiriesCgArea, inquiriesDownPayments,
          inquiriesFloor, inquiriesPrice, inquiriesResidentialQuarters, inquiriesTraffic, itemImg,
          itemName, lift, liftTv, likeRecycler, llCommentLayout, llCommunityInfoLayout,
          llCommunityInfoTopLayout, llInfoLayout1, llLikeLayout, llLookFeedbackLayout,
          llMiddleTabLayout, llOptionLayout, llPriceChange, llSwitchLayout, llTipsTitleLayout,
          llTitleTipsContainer, llTopTabLayout, llTopTitleLayout, llWechatLayout,
          llWriteCommentLayout, middleTabLine, nestedScroll, onLineClick, ownership,
          preferredBackground, preferredBackground2, preferredImg, preferredRecycler,
          preferredRecyclerLayout, priceChangeClick, rceommendItemImage, rceommendItemTitle,
          realEstateValue, recyclerComment, recyclerLookFb, renovationValue, residentialQuarters,
          rlHouseInfoLayout, rlHousePreferredLayout, rlLocationLayout, rlMessageLayout,
          sellingPointLayout, sellingPointText, smartRefresh, tabMiddleLayout, tabTopLayout,
          textAllComment, textArea, textBuildingYear, textChangePrice, textCommunityTips1,
          textCommunityTips2, textCommunityTips3, textHousePreferred, textHouseTitleTop,
          textLookAgent, textLookFb, textMessageNum, textNoComment, textPicTitle, textPrice,
          textPriceUnit, textSubwayInfo, textTypeTitle, textVideoTitle, textVodVideoTitle,
          textVrTitle, timeValue, topTabLine, usableArea, viewBlankBottom, viewPager, viewSkeleton,
          binding_viewSurrounding, viewTitleTop, viewTopGradient, viewTopLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // gives the full package:type/entry form, for example the package name followed by
    // id/agent_recycler, which makes the message point to the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // get either a fully populated binding or an exception, never a null result; the message is
    // the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
