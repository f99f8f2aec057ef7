/*
 * Binds the item_house_focus_new layout, rooted in a ConstraintLayout, to twenty-four typed child
 * views, several of them project widgets such as CustomSwipeMenuLayout, MyRadiuImageView and
 * MyTextView. inflate creates the view tree from the layout resource and always ends in bind. bind
 * resolves every child by id in a fixed order before calling the private constructor. If any child
 * is absent, bind throws with that view's resource name, so a returned binding never carries a
 * null field.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.CustomSwipeMenuLayout;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseFocusNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkThe;

  @NonNull
  public final MyTextView delete;

  /**
   * Typed as MyTextView, not an image view, and bind checks the found view against that type on
   * assignment.
   */
  @NonNull
  public final MyTextView imgDeal;

  @NonNull
  public final MyRadiuImageView imgShow;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * The binding only stores this reference and applies no configuration to the swipe layout.
   */
  @NonNull
  public final CustomSwipeMenuLayout layoutSwipe;

  /**
   * A RelativeLayout, unlike llHouseFollowLayout2, which is a LinearLayout; the two come from
   * separate ids, ll_house_follow_layout and ll_house_follow_layout_2.
   */
  @NonNull
  public final RelativeLayout llHouseFollowLayout;

  @NonNull
  public final LinearLayout llHouseFollowLayout2;

  @NonNull
  public final LinearLayout llHouseLayout2;

  /**
   * Only a reference; no adapter or layout manager is set here, so callers supply both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView recyclerHouseType;

  /**
   * Typed as LinearLayout; bind expects a LinearLayout under rl_info.
   */
  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final MyTextView share;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textDescribe2;

  @NonNull
  public final MyTextView textHouseTitle2;

  @NonNull
  public final TextView textLookTips;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final MyTextView textPriceUnit;

  @NonNull
  public final MyTextView textPriceUnit2;

  @NonNull
  public final TextView textPropertyType;

  @NonNull
  public final TextView textPropertyType2;

  @NonNull
  public final TextView textSaleStatus;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private, so the only way to build one is through bind, which passes non-null views in the same
   * order as the fields.
   */
  private ItemHouseFocusNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkThe,
      @NonNull MyTextView delete, @NonNull MyTextView imgDeal, @NonNull MyRadiuImageView imgShow,
      @NonNull LinearLayout layoutRight, @NonNull CustomSwipeMenuLayout layoutSwipe,
      @NonNull RelativeLayout llHouseFollowLayout, @NonNull LinearLayout llHouseFollowLayout2,
      @NonNull LinearLayout llHouseLayout2, @NonNull RecyclerView recyclerHouseType,
      @NonNull LinearLayout rlInfo, @NonNull MyTextView share, @NonNull TextView textDescribe,
      @NonNull TextView textDescribe2, @NonNull MyTextView textHouseTitle2,
      @NonNull TextView textLookTips, @NonNull TextView textPrice, @NonNull TextView textPrice2,
      @NonNull MyTextView textPriceUnit, @NonNull MyTextView textPriceUnit2,
      @NonNull TextView textPropertyType, @NonNull TextView textPropertyType2,
      @NonNull TextView textSaleStatus, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.checkThe = checkThe;
    this.delete = delete;
    this.imgDeal = imgDeal;
    this.imgShow = imgShow;
    this.layoutRight = layoutRight;
    this.layoutSwipe = layoutSwipe;
    this.llHouseFollowLayout = llHouseFollowLayout;
    this.llHouseFollowLayout2 = llHouseFollowLayout2;
    this.llHouseLayout2 = llHouseLayout2;
    this.recyclerHouseType = recyclerHouseType;
    this.rlInfo = rlInfo;
    this.share = share;
    this.textDescribe = textDescribe;
    this.textDescribe2 = textDescribe2;
    this.textHouseTitle2 = textHouseTitle2;
    this.textLookTips = textLookTips;
    this.textPrice = textPrice;
    this.textPrice2 = textPrice2;
    this.textPriceUnit = textPriceUnit;
    this.textPriceUnit2 = textPriceUnit2;
    this.textPropertyType = textPropertyType;
    this.textPropertyType2 = textPropertyType2;
    this.textSaleStatus = textSaleStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseFocusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseFocusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // addView then attaches it, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_house_focus_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseFocusNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so on a break id names the first absent view. For example,
    // if check_the, delete and img_deal are found but img_show is not, the message names img_show
    // and the remaining twenty ids are skipped.
    missingId: {
      id = R.id.check_the;
      // The lookup's type is inferred from the variable, so a view of the wrong class under this
      // id throws ClassCastException here instead of reaching the null check.
      ImageView checkThe = ViewBindings.findChildViewById(rootView, id);
      if (checkThe == null) {
        break missingId;
      }

      id = R.id.delete;
      MyTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_deal;
      MyTextView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.img_show;
      MyRadiuImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      // Found like any other child, anywhere below the root, not only among its direct children.
      CustomSwipeMenuLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.ll_house_follow_layout;
      RelativeLayout llHouseFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseFollowLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_follow_layout_2;
      LinearLayout llHouseFollowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llHouseFollowLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_house_layout_2;
      LinearLayout llHouseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_house_type;
      RecyclerView recyclerHouseType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseType == null) {
        break missingId;
      }

      id = R.id.rl_info;
      LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.share;
      MyTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text_describe;
      TextView textDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe == null) {
        break missingId;
      }

      // The field name drops the underscore that the id keeps, so text_describe_2 is the id to
      // search the layout for when this lookup fails.
      id = R.id.text_describe_2;
      TextView textDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe2 == null) {
        break missingId;
      }

      id = R.id.text_house_title_2;
      MyTextView textHouseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle2 == null) {
        break missingId;
      }

      id = R.id.text_look_tips;
      TextView textLookTips = ViewBindings.findChildViewById(rootView, id);
      if (textLookTips == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.text_price_unit;
      MyTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_price_unit_2;
      MyTextView textPriceUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit2 == null) {
        break missingId;
      }

      id = R.id.text_property_type;
      TextView textPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (textPropertyType == null) {
        break missingId;
      }

      id = R.id.text_property_type_2;
      TextView textPropertyType2 = ViewBindings.findChildViewById(rootView, id);
      if (textPropertyType2 == null) {
        break missingId;
      }

      id = R.id.text_sale_status;
      TextView textSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSaleStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed; a different
      // root type throws ClassCastException rather than the missing-view error.
      return new ItemHouseFocusNewBinding((ConstraintLayout) rootView, checkThe, delete, imgDeal,
          imgShow, layoutRight, layoutSwipe, llHouseFollowLayout, llHouseFollowLayout2,
          llHouseLayout2, recyclerHouseType, rlInfo, share, textDescribe, textDescribe2,
          textHouseTitle2, textLookTips, textPrice, textPrice2, textPriceUnit, textPriceUnit2,
          textPropertyType, textPropertyType2, textSaleStatus, textTitle);
    }
    // Reached only through a break; getResourceName converts the stored id to a package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
