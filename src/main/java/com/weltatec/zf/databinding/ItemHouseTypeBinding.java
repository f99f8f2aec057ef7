/*
 * Wraps one inflated item_house_type layout with a RelativeLayout root, exposing the root twice,
 * as rootView through getRoot and as layoutClick, plus nine descendants as final fields. Both
 * inflate overloads end in bind, which looks each descendant up once and either builds the whole
 * binding or throws with the name of the first id it could not find. No state is kept beyond these
 * final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFollowStatus;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  /**
   * Same RelativeLayout as rootView, so anything set here applies to the whole item root.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final LinearLayout llFollowStatusLayout;

  @NonNull
  public final MyTextView textFollowStatus;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final MyTextView textHouseStatus;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final MyTextView textPriceUnit;

  private ItemHouseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFollowStatus, @NonNull MyRadiuImageView imgHousePic,
      @NonNull RelativeLayout layoutClick, @NonNull LinearLayout llFollowStatusLayout,
      @NonNull MyTextView textFollowStatus, @NonNull TextView textHouseDes,
      @NonNull MyTextView textHouseStatus, @NonNull MyTextView textHouseTitle,
      @NonNull TextView textPrice, @NonNull MyTextView textPriceUnit) {
    this.rootView = rootView;
    this.imgFollowStatus = imgFollowStatus;
    this.imgHousePic = imgHousePic;
    this.layoutClick = layoutClick;
    this.llFollowStatusLayout = llFollowStatusLayout;
    this.textFollowStatus = textFollowStatus;
    this.textHouseDes = textHouseDes;
    this.textHouseStatus = textHouseStatus;
    this.textHouseTitle = textHouseTitle;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root's layout_ attributes are then
   * not turned into layout params.
   */
  @NonNull
  public static ItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is hard-wired to false in the inflater call so that the result is the item root, not
   * the parent; addView then attaches it when requested, and throws NullPointerException if parent
   * is null.
   */
  @NonNull
  public static ItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that must be this item's root and a RelativeLayout; otherwise the cast for
   * layoutClick throws ClassCastException after the first two lookups succeed.
   */
  @NonNull
  public static ItemHouseTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.img_follow_status;
      ImageView imgFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowStatus == null) {
        break missingId;
      }

      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById only searches beneath
      // rootView and this reference is to rootView itself.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.ll_follow_status_layout;
      LinearLayout llFollowStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowStatusLayout == null) {
        break missingId;
      }

      id = R.id.text_follow_status;
      MyTextView textFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (textFollowStatus == null) {
        break missingId;
      }

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
        break missingId;
      }

      id = R.id.text_house_status;
      MyTextView textHouseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textHouseStatus == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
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

      return new ItemHouseTypeBinding((RelativeLayout) rootView, imgFollowStatus, imgHousePic,
          layoutClick, llFollowStatusLayout, textFollowStatus, textHouseDes, textHouseStatus,
          textHouseTitle, textPrice, textPriceUnit);
    }
    // Worked case: if img_follow_status, img_house_pic and ll_follow_status_layout exist but
    // text_follow_status does not, the break leaves id at R.id.text_follow_status and the
    // exception names it; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
