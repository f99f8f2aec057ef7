/*
 * Binds the views of the fragment_home_search_result_all_layout resource to typed final fields, so
 * callers can reach each child without doing their own lookups. Callers get an instance in one of
 * two ways: either inflate overload inflates the layout and passes the root to bind, or they call
 * bind directly with a root they have already inflated. bind finds every field's id under the root
 * in field declaration order, and it builds the object only when all of them are present;
 * otherwise it throws and names the first id it could not find. The instance holds only these
 * references, and none of them change after construction. getRoot returns the RelativeLayout at
 * the top of the tree, and layoutBackground exposes that same object.
 */
package com.weltatec.zf.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NewHouseFilterView;
import com.weltatec.zf.view.OldHouseFilterView;

public final class FragmentHomeSearchResultAllLayoutBinding implements ViewBinding {
  /**
   * The inflated top view. bind casts the root to RelativeLayout, so a layout whose top element is
   * some other class fails with a ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAgentHead;

  @NonNull
  public final ImageView imgAgentZj;

  @NonNull
  public final ImageView imgCallPhone;

  /**
   * Declared as MyRadiuImageView rather than ImageView. The lookup in bind assigns to this type,
   * so the layout element with this id must be that class or a subclass, or binding throws
   * ClassCastException.
   */
  @NonNull
  public final MyRadiuImageView imgCommunityPic;

  /**
   * This is not a separate child. bind sets it from the root itself, so it is the same object as
   * rootView and as the result of getRoot(), and changes made through either name affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout llAgentCompanyLayout;

  @NonNull
  public final LinearLayout llAgentInfoLayout;

  @NonNull
  public final LinearLayout llCommunityLayout;

  @NonNull
  public final LinearLayout llCommunityPriceLayout;

  @NonNull
  public final LinearLayout llHotCommunityLayout;

  @NonNull
  public final LinearLayout llLookAllCommunityLayout;

  @NonNull
  public final LinearLayout llLookAllNewHouseLayout;

  @NonNull
  public final LinearLayout llLookAllOldHouseLayout;

  @NonNull
  public final LinearLayout llMoreRecommendLayout;

  @NonNull
  public final LinearLayout llNewHouseFilterLayout;

  @NonNull
  public final LinearLayout llNewHouseLayout;

  @NonNull
  public final LinearLayout llNewHouseNoDataLayout;

  @NonNull
  public final LinearLayout llNoAllResultLayout;

  /**
   * Distinct from rlOldHouseFilterLayout, which has its own id and type. Only the old-house side
   * has both a LinearLayout and a RelativeLayout filter field; the new-house side has just
   * llNewHouseFilterLayout and newHouseFilterView.
   */
  @NonNull
  public final LinearLayout llOldHouseFilterLayout;

  @NonNull
  public final LinearLayout llOldHouseLayout;

  @NonNull
  public final LinearLayout llOldHouseNoDataLayout;

  @NonNull
  public final LinearLayout llPreferredHouseLayout;

  @NonNull
  public final LinearLayout llSwitchLayout;

  @NonNull
  public final LinearLayout llSwitchTopLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NewHouseFilterView newHouseFilterView;

  @NonNull
  public final OldHouseFilterView oldHouseFilterView;

  /**
   * One of seven RecyclerView fields. The binding attaches no adapter or layout manager to any of
   * them; it only holds the references.
   */
  @NonNull
  public final RecyclerView recyclerCommunity;

  @NonNull
  public final RecyclerView recyclerGoodHouse;

  @NonNull
  public final RecyclerView recyclerHotCommunity;

  @NonNull
  public final RecyclerView recyclerHouseLab;

  /**
   * A distinct view from recyclerHouseLab, with its own id. The same holds for the other Top
   * fields (llSwitchTopLayout, textSwitchTop, viewSwitchHouseBlankTop), so the binding exposes
   * both copies, and configuring one leaves its partner untouched.
   */
  @NonNull
  public final RecyclerView recyclerHouseLabTop;

  @NonNull
  public final RecyclerView recyclerNewHouse;

  @NonNull
  public final RecyclerView recyclerOldHouse;

  @NonNull
  public final RelativeLayout rlAreaNewTitleLayout;

  @NonNull
  public final RelativeLayout rlAreaOldTitleLayout;

  @NonNull
  public final RelativeLayout rlCommunityInfoLayout;

  @NonNull
  public final RelativeLayout rlMoreNewTitleLayout;

  @NonNull
  public final RelativeLayout rlMoreOldTitleLayout;

  @NonNull
  public final RelativeLayout rlOldHouseFilterLayout;

  @NonNull
  public final RelativeLayout rlRentalNewTitleLayout;

  @NonNull
  public final RelativeLayout rlRentalOldTitleLayout;

  @NonNull
  public final RelativeLayout rlSortNewTitleLayout;

  @NonNull
  public final RelativeLayout rlSortOldTitleLayout;

  @NonNull
  public final RelativeLayout rlTypeNewTitleLayout;

  @NonNull
  public final RelativeLayout rlTypeOldTitleLayout;

  @NonNull
  public final HorizontalScrollView scrollViewHot;

  @NonNull
  public final TextView textAgentCompany;

  /**
   * MyTextView and plain TextView fields sit side by side here. Each field's declared type is the
   * type bind casts the found view to, so changing an element's class in the layout needs a
   * matching change to the field.
   */
  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final TextView textAreaNewTitle;

  @NonNull
  public final TextView textAreaOldTitle;

  @NonNull
  public final MyTextView textChatOnline;

  @NonNull
  public final TextView textCommunityDescribe;

  @NonNull
  public final MyTextView textCommunityNoPrice;

  @NonNull
  public final TextView textCommunityPrice;

  @NonNull
  public final TextView textCommunityPriceUnit;

  @NonNull
  public final MyTextView textCommunityTitle;

  @NonNull
  public final MyTextView textLookAllCommunity;

  @NonNull
  public final MyTextView textLookAllNewHouse;

  @NonNull
  public final MyTextView textLookAllOldHouse;

  @NonNull
  public final TextView textMoreNewTitle;

  @NonNull
  public final TextView textMoreOldTitle;

  @NonNull
  public final TextView textRentalNewTitle;

  @NonNull
  public final TextView textRentalOldTitle;

  @NonNull
  public final TextView textSortNewTitle;

  @NonNull
  public final TextView textSortOldTitle;

  @NonNull
  public final MyTextView textSwitch;

  @NonNull
  public final MyTextView textSwitchTop;

  @NonNull
  public final TextView textTypeNewTitle;

  @NonNull
  public final TextView textTypeOldTitle;

  /**
   * The last four fields are typed as plain View, so any element class in the layout satisfies
   * them, and bind checks only that they are present.
   */
  @NonNull
  public final View viewCommunityLine;

  @NonNull
  public final View viewHotBlank;

  @NonNull
  public final View viewSwitchHouseBlank;

  @NonNull
  public final View viewSwitchHouseBlankTop;

  private FragmentHomeSearchResultAllLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAgentHead, @NonNull ImageView imgAgentZj, @NonNull ImageView imgCallPhone,
      @NonNull MyRadiuImageView imgCommunityPic, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout llAgentCompanyLayout, @NonNull LinearLayout llAgentInfoLayout,
      @NonNull LinearLayout llCommunityLayout, @NonNull LinearLayout llCommunityPriceLayout,
      @NonNull LinearLayout llHotCommunityLayout, @NonNull LinearLayout llLookAllCommunityLayout,
      @NonNull LinearLayout llLookAllNewHouseLayout, @NonNull LinearLayout llLookAllOldHouseLayout,
      @NonNull LinearLayout llMoreRecommendLayout, @NonNull LinearLayout llNewHouseFilterLayout,
      @NonNull LinearLayout llNewHouseLayout, @NonNull LinearLayout llNewHouseNoDataLayout,
      @NonNull LinearLayout llNoAllResultLayout, @NonNull LinearLayout llOldHouseFilterLayout,
      @NonNull LinearLayout llOldHouseLayout, @NonNull LinearLayout llOldHouseNoDataLayout,
      @NonNull LinearLayout llPreferredHouseLayout, @NonNull LinearLayout llSwitchLayout,
      @NonNull LinearLayout llSwitchTopLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull NewHouseFilterView newHouseFilterView, @NonNull OldHouseFilterView oldHouseFilterView,
      @NonNull RecyclerView recyclerCommunity, @NonNull RecyclerView recyclerGoodHouse,
      @NonNull RecyclerView recyclerHotCommunity, @NonNull RecyclerView recyclerHouseLab,
      @NonNull RecyclerView recyclerHouseLabTop, @NonNull RecyclerView recyclerNewHouse,
      @NonNull RecyclerView recyclerOldHouse, @NonNull RelativeLayout rlAreaNewTitleLayout,
      @NonNull RelativeLayout rlAreaOldTitleLayout, @NonNull RelativeLayout rlCommunityInfoLayout,
      @NonNull RelativeLayout rlMoreNewTitleLayout, @NonNull RelativeLayout rlMoreOldTitleLayout,
      @NonNull RelativeLayout rlOldHouseFilterLayout, @NonNull RelativeLayout rlRentalNewTitleLayout,
      @NonNull RelativeLayout rlRentalOldTitleLayout, @NonNull RelativeLayout rlSortNewTitleLayout,
      @NonNull RelativeLayout rlSortOldTitleLayout, @NonNull RelativeLayout rlTypeNewTitleLayout,
      @NonNull RelativeLayout rlTypeOldTitleLayout, @NonNull HorizontalScrollView scrollViewHot,
      @NonNull TextView textAgentCompany, @NonNull MyTextView textAgentName,
      @NonNull TextView textAreaNewTitle, @NonNull TextView textAreaOldTitle,
      @NonNull MyTextView textChatOnline, @NonNull TextView textCommunityDescribe,
      @NonNull MyTextView textCommunityNoPrice, @NonNull TextView textCommunityPrice,
      @NonNull TextView textCommunityPriceUnit, @NonNull MyTextView textCommunityTitle,
      @NonNull MyTextView textLookAllCommunity, @NonNull MyTextView textLookAllNewHouse,
      @NonNull MyTextView textLookAllOldHouse, @NonNull TextView textMoreNewTitle,
      @NonNull TextView textMoreOldTitle, @NonNull TextView textRentalNewTitle,
      @NonNull TextView textRentalOldTitle, @NonNull TextView textSortNewTitle,
      @NonNull TextView textSortOldTitle, @NonNull MyTextView textSwitch,
      @NonNull MyTextView textSwitchTop, @NonNull TextView textTypeNewTitle,
      @NonNull TextView textTypeOldTitle, @NonNull View viewCommunityLine, @NonNull View viewHotBlank,
      @NonNull View viewSwitchHouseBlank, @NonNull View viewSwitchHouseBlankTop) {
    // Plain assignments in declaration order. rootView and layoutBackground receive the same
    // object from bind.
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.imgAgentZj = imgAgentZj;
    this.imgCallPhone = imgCallPhone;
    this.imgCommunityPic = imgCommunityPic;
    this.layoutBackground = layoutBackground;
    this.llAgentCompanyLayout = llAgentCompanyLayout;
    this.llAgentInfoLayout = llAgentInfoLayout;
    this.llCommunityLayout = llCommunityLayout;
    this.llCommunityPriceLayout = llCommunityPriceLayout;
    this.llHotCommunityLayout = llHotCommunityLayout;
    this.llLookAllCommunityLayout = llLookAllCommunityLayout;
    this.llLookAllNewHouseLayout = llLookAllNewHouseLayout;
    this.llLookAllOldHouseLayout = llLookAllOldHouseLayout;
    this.llMoreRecommendLayout = llMoreRecommendLayout;
    this.llNewHouseFilterLayout = llNewHouseFilterLayout;
    this.llNewHouseLayout = llNewHouseLayout;
    this.llNewHouseNoDataLayout = llNewHouseNoDataLayout;
    this.llNoAllResultLayout = llNoAllResultLayout;
    this.llOldHouseFilterLayout = llOldHouseFilterLayout;
    this.llOldHouseLayout = llOldHouseLayout;
    this.llOldHouseNoDataLayout = llOldHouseNoDataLayout;
    this.llPreferredHouseLayout = llPreferredHouseLayout;
    this.llSwitchLayout = llSwitchLayout;
    this.llSwitchTopLayout = llSwitchTopLayout;
    this.nestedScrollView = nestedScrollView;
    this.newHouseFilterView = newHouseFilterView;
    this.oldHouseFilterView = oldHouseFilterView;
    this.recyclerCommunity = recyclerCommunity;
    this.recyclerGoodHouse = recyclerGoodHouse;
    this.recyclerHotCommunity = recyclerHotCommunity;
    this.recyclerHouseLab = recyclerHouseLab;
    this.recyclerHouseLabTop = recyclerHouseLabTop;
    this.recyclerNewHouse = recyclerNewHouse;
    this.recyclerOldHouse = recyclerOldHouse;
    this.rlAreaNewTitleLayout = rlAreaNewTitleLayout;
    this.rlAreaOldTitleLayout = rlAreaOldTitleLayout;
    this.rlCommunityInfoLayout = rlCommunityInfoLayout;
    this.rlMoreNewTitleLayout = rlMoreNewTitleLayout;
    this.rlMoreOldTitleLayout = rlMoreOldTitleLayout;
    this.rlOldHouseFilterLayout = rlOldHouseFilterLayout;
    this.rlRentalNewTitleLayout = rlRentalNewTitleLayout;
    this.rlRentalOldTitleLayout = rlRentalOldTitleLayout;
    this.rlSortNewTitleLayout = rlSortNewTitleLayout;
    this.rlSortOldTitleLayout = rlSortOldTitleLayout;
    this.rlTypeNewTitleLayout = rlTypeNewTitleLayout;
    this.rlTypeOldTitleLayout = rlTypeOldTitleLayout;
    this.scrollViewHot = scrollViewHot;
    this.textAgentCompany = textAgentCompany;
    this.textAgentName = textAgentName;
    this.textAreaNewTitle = textAreaNewTitle;
    this.textAreaOldTitle = textAreaOldTitle;
    this.textChatOnline = textChatOnline;
    this.textCommunityDescribe = textCommunityDescribe;
    this.textCommunityNoPrice = textCommunityNoPrice;
    this.textCommunityPrice = textCommunityPrice;
    this.textCommunityPriceUnit = textCommunityPriceUnit;
    this.textCommunityTitle = textCommunityTitle;
    this.textLookAllCommunity = textLookAllCommunity;
    this.textLookAllNewHouse = textLookAllNewHouse;
    this.textLookAllOldHouse = textLookAllOldHouse;
    this.textMoreNewTitle = textMoreNewTitle;
    this.textMoreOldTitle = textMoreOldTitle;
    this.textRentalNewTitle = textRentalNewTitle;
    this.textRentalOldTitle = textRentalOldTitle;
    this.textSortNewTitle = textSortNewTitle;
    this.textSortOldTitle = textSortOldTitle;
    this.textSwitch = textSwitch;
    this.textSwitchTop = textSwitchTop;
    this.textTypeNewTitle = textTypeNewTitle;
    this.textTypeOldTitle = textTypeOldTitle;
    this.viewCommunityLine = viewCommunityLine;
    this.viewHotBlank = viewHotBlank;
    this.viewSwitchHouseBlank = viewSwitchHouseBlank;
    this.viewSwitchHouseBlankTop = viewSwitchHouseBlankTop;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, LayoutInflater cannot build
   * layout params for the root, so the root element's layout_ attributes such as width, height and
   * margins are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentHomeSearchResultAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with a null parent is the one combination that cannot reach the
    // addView call in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build the root's layout params even if
   * attachToParent is false. When attachToParent is true, parent must be non-null, because addView
   * is then called on it directly.
   */
  @NonNull
  public static FragmentHomeSearchResultAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches in a separate step. That way inflate returns the
    // layout's own root rather than the parent, and the root is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_home_search_result_all_layout, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing id surfaces from inflate as the same
    // NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated. rootView must be the top of this layout, because
   * every id is searched for below it and it is cast to RelativeLayout.
   */
  @SuppressLint("DiscouragedApi")
  @NonNull
  public static FragmentHomeSearchResultAllLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. The label shares its name with the String declared after
    // the block; Java allows this because labels and local variables live in separate namespaces.
    missingId: {
      // id is reassigned before every lookup, so at any break it names exactly the view that was
      // not found. For example, if img_agent_head is present but img_agent_zj is not, the break
      // from the second check leaves id equal to R.id.img_agent_zj.
      id = R.id.img_agent_head;
      // findChildViewById searches the views below the root and returns null when none has the id.
      // Its generic result is cast to the variable's type at this assignment, so a view of the
      // wrong class throws ClassCastException here instead of breaking out to the missing-view
      // path.
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_agent_zj;
      ImageView imgAgentZj = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentZj == null) {
        break missingId;
      }

      id = R.id.img_call_phone;
      ImageView imgCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgCallPhone == null) {
        break missingId;
      }

      id = R.id.img_community_pic;
      MyRadiuImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
      if (imgCommunityPic == null) {
        break missingId;
      }

      // The root is taken as this field rather than searched for, because findChildViewById looks
      // only below the root. This cast is also the first check that the root is a RelativeLayout,
      // and it runs only after the four image lookups succeed. So a wrong root that also lacks,
      // say, img_call_phone reports that missing id instead of a ClassCastException.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      // If two views below the root ever shared an id, this lookup would return whichever one the
      // search reaches first, and the other could not be reached through this binding.
      id = R.id.ll_agent_company_layout;
      LinearLayout llAgentCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentCompanyLayout == null) {
        break missingId;
      }

      id = R.id.ll_agent_info_layout;
      LinearLayout llAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_layout;
      LinearLayout llCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_price_layout;
      LinearLayout llCommunityPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_hot_community_layout;
      LinearLayout llHotCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotCommunityLayout == null) {
        break missingId;
      }

      id = R.id.ll_look_all_community_layout;
      LinearLayout llLookAllCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLookAllCommunityLayout == null) {
        break missingId;
      }

      id = R.id.ll_look_all_new_house_layout;
      LinearLayout llLookAllNewHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLookAllNewHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_look_all_old_house_layout;
      LinearLayout llLookAllOldHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLookAllOldHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_recommend_layout;
      LinearLayout llMoreRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRecommendLayout == null) {
        break missingId;
      }

      id = R.id.ll_new_house_filter_layout;
      LinearLayout llNewHouseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewHouseFilterLayout == null) {
        break missingId;
      }

      id = R.id.ll_new_house_layout;
      LinearLayout llNewHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_new_house_no_data_layout;
      LinearLayout llNewHouseNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewHouseNoDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_all_result_layout;
      LinearLayout llNoAllResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoAllResultLayout == null) {
        break missingId;
      }

      id = R.id.ll_old_house_filter_layout;
      LinearLayout llOldHouseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOldHouseFilterLayout == null) {
        break missingId;
      }

      id = R.id.ll_old_house_layout;
      LinearLayout llOldHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOldHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_old_house_no_data_layout;
      LinearLayout llOldHouseNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOldHouseNoDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_preferred_house_layout;
      LinearLayout llPreferredHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch_layout;
      LinearLayout llSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch_top_layout;
      LinearLayout llSwitchTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTopLayout == null) {
        break missingId;
      }

      // Lookups follow field declaration order, which is alphabetical by field name, not the
      // layout's tree order. So when several views are missing, the reported id is the first
      // missing one in that order, not the first in the XML.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The custom filter views are found by id like any other view. bind checks only that they
      // exist and have the right type; it does no setup on them.
      id = R.id.new_house_filter_view;
      NewHouseFilterView newHouseFilterView = ViewBindings.findChildViewById(rootView, id);
      if (newHouseFilterView == null) {
        break missingId;
      }

      id = R.id.old_house_filter_view;
      OldHouseFilterView oldHouseFilterView = ViewBindings.findChildViewById(rootView, id);
      if (oldHouseFilterView == null) {
        break missingId;
      }

      id = R.id.recycler_community;
      RecyclerView recyclerCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommunity == null) {
        break missingId;
      }

      id = R.id.recycler_good_house;
      RecyclerView recyclerGoodHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoodHouse == null) {
        break missingId;
      }

      id = R.id.recycler_hot_community;
      RecyclerView recyclerHotCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotCommunity == null) {
        break missingId;
      }

      id = R.id.recycler_house_lab;
      RecyclerView recyclerHouseLab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseLab == null) {
        break missingId;
      }

      id = R.id.recycler_house_lab_top;
      RecyclerView recyclerHouseLabTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseLabTop == null) {
        break missingId;
      }

      id = R.id.recycler_new_house;
      RecyclerView recyclerNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewHouse == null) {
        break missingId;
      }

      id = R.id.recycler_old_house;
      RecyclerView recyclerOldHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOldHouse == null) {
        break missingId;
      }

      id = R.id.rl_area_new_title_layout;
      RelativeLayout rlAreaNewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaNewTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_area_old_title_layout;
      RelativeLayout rlAreaOldTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaOldTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_community_info_layout;
      RelativeLayout rlCommunityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_new_title_layout;
      RelativeLayout rlMoreNewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreNewTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_old_title_layout;
      RelativeLayout rlMoreOldTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreOldTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_old_house_filter_layout;
      RelativeLayout rlOldHouseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOldHouseFilterLayout == null) {
        break missingId;
      }

      id = R.id.rl_rental_new_title_layout;
      RelativeLayout rlRentalNewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRentalNewTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_rental_old_title_layout;
      RelativeLayout rlRentalOldTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRentalOldTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_sort_new_title_layout;
      RelativeLayout rlSortNewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSortNewTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_sort_old_title_layout;
      RelativeLayout rlSortOldTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSortOldTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_type_new_title_layout;
      RelativeLayout rlTypeNewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeNewTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_type_old_title_layout;
      RelativeLayout rlTypeOldTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeOldTitleLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view_hot;
      HorizontalScrollView scrollViewHot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHot == null) {
        break missingId;
      }

      id = R.id.text_agent_company;
      TextView textAgentCompany = ViewBindings.findChildViewById(rootView, id);
      if (textAgentCompany == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      // The target type here is MyTextView, while neighboring lookups such as text_area_new_title
      // use TextView. If the element with this id were a plain TextView, this line would throw
      // ClassCastException rather than break to the missing-view path.
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_area_new_title;
      TextView textAreaNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAreaNewTitle == null) {
        break missingId;
      }

      id = R.id.text_area_old_title;
      TextView textAreaOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAreaOldTitle == null) {
        break missingId;
      }

      id = R.id.text_chat_online;
      MyTextView textChatOnline = ViewBindings.findChildViewById(rootView, id);
      if (textChatOnline == null) {
        break missingId;
      }

      id = R.id.text_community_describe;
      TextView textCommunityDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityDescribe == null) {
        break missingId;
      }

      id = R.id.text_community_no_price;
      MyTextView textCommunityNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityNoPrice == null) {
        break missingId;
      }

      id = R.id.text_community_price;
      TextView textCommunityPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityPrice == null) {
        break missingId;
      }

      id = R.id.text_community_price_unit;
      TextView textCommunityPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_community_title;
      MyTextView textCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTitle == null) {
        break missingId;
      }

      id = R.id.text_look_all_community;
      MyTextView textLookAllCommunity = ViewBindings.findChildViewById(rootView, id);
      if (textLookAllCommunity == null) {
        break missingId;
      }

      id = R.id.text_look_all_new_house;
      MyTextView textLookAllNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (textLookAllNewHouse == null) {
        break missingId;
      }

      id = R.id.text_look_all_old_house;
      MyTextView textLookAllOldHouse = ViewBindings.findChildViewById(rootView, id);
      if (textLookAllOldHouse == null) {
        break missingId;
      }

      id = R.id.text_more_new_title;
      TextView textMoreNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreNewTitle == null) {
        break missingId;
      }

      id = R.id.text_more_old_title;
      TextView textMoreOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreOldTitle == null) {
        break missingId;
      }

      id = R.id.text_rental_new_title;
      TextView textRentalNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRentalNewTitle == null) {
        break missingId;
      }

      id = R.id.text_rental_old_title;
      TextView textRentalOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRentalOldTitle == null) {
        break missingId;
      }

      id = R.id.text_sort_new_title;
      TextView textSortNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSortNewTitle == null) {
        break missingId;
      }

      id = R.id.text_sort_old_title;
      TextView textSortOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSortOldTitle == null) {
        break missingId;
      }

      id = R.id.text_switch;
      MyTextView textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.text_switch_top;
      MyTextView textSwitchTop = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchTop == null) {
        break missingId;
      }

      id = R.id.text_type_new_title;
      TextView textTypeNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeNewTitle == null) {
        break missingId;
      }

      id = R.id.text_type_old_title;
      TextView textTypeOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeOldTitle == null) {
        break missingId;
      }

      id = R.id.view_community_line;
      View viewCommunityLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunityLine == null) {
        break missingId;
      }

      id = R.id.view_hot_blank;
      View viewHotBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewHotBlank == null) {
        break missingId;
      }

      id = R.id.view_switch_house_blank;
      View viewSwitchHouseBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchHouseBlank == null) {
        break missingId;
      }

      id = R.id.view_switch_house_blank_top;
      // The final lookup. Reaching the return below means every id resolved, so the object is
      // never built with a null field.
      View viewSwitchHouseBlankTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchHouseBlankTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. This cast cannot fail, because the same
      // cast already succeeded for layoutBackground. The arguments must follow the constructor's
      // parameter order exactly, since many neighbors share a type and a swapped pair would still
      // compile.
      return new FragmentHomeSearchResultAllLayoutBinding((RelativeLayout) rootView, imgAgentHead,
          imgAgentZj, imgCallPhone, imgCommunityPic, layoutBackground, llAgentCompanyLayout,
          llAgentInfoLayout, llCommunityLayout, llCommunityPriceLayout, llHotCommunityLayout,
          llLookAllCommunityLayout, llLookAllNewHouseLayout, llLookAllOldHouseLayout,
          llMoreRecommendLayout, llNewHouseFilterLayout, llNewHouseLayout, llNewHouseNoDataLayout,
          llNoAllResultLayout, llOldHouseFilterLayout, llOldHouseLayout, llOldHouseNoDataLayout,
          llPreferredHouseLayout, llSwitchLayout, llSwitchTopLayout, nestedScrollView,
          newHouseFilterView, oldHouseFilterView, recyclerCommunity, recyclerGoodHouse,
          recyclerHotCommunity, recyclerHouseLab, recyclerHouseLabTop, recyclerNewHouse,
          recyclerOldHouse, rlAreaNewTitleLayout, rlAreaOldTitleLayout, rlCommunityInfoLayout,
          rlMoreNewTitleLayout, rlMoreOldTitleLayout, rlOldHouseFilterLayout,
          rlRentalNewTitleLayout, rlRentalOldTitleLayout, rlSortNewTitleLayout,
          rlSortOldTitleLayout, rlTypeNewTitleLayout, rlTypeOldTitleLayout, scrollViewHot,
          textAgentCompany, textAgentName, textAreaNewTitle, textAreaOldTitle, textChatOnline,
          textCommunityDescribe, textCommunityNoPrice, textCommunityPrice, textCommunityPriceUnit,
          textCommunityTitle, textLookAllCommunity, textLookAllNewHouse, textLookAllOldHouse,
          textMoreNewTitle, textMoreOldTitle, textRentalNewTitle, textRentalOldTitle,
          textSortNewTitle, textSortOldTitle, textSwitch, textSwitchTop, textTypeNewTitle,
          textTypeOldTitle, viewCommunityLine, viewHotBlank, viewSwitchHouseBlank,
          viewSwitchHouseBlankTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form from the app's resources, so the message names the view, for example
    // ending in id/img_agent_zj.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so bind's @NonNull result always
    // holds. A caller that wants to tolerate a mismatched layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
