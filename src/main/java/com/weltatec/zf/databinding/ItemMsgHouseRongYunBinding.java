/*
 * Holds typed references to the views of the item_msg_house_rong_yun layout, whose
 * ConstraintLayout root also serves as the click target. The inflate overloads build the tree and
 * pass its root to bind. bind finds the image, the receive layout and the text views by ID in a
 * fixed order, then builds the instance through the private constructor. The first missing view
 * ends binding with a NullPointerException that names its ID.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemMsgHouseRongYunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRadiuImageView imgHouseReceive;

  /**
   * Not found by a lookup: bind sets this to the root itself, the same object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final LinearLayout llReceiveLayout;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final TextView textHouseStatus;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textMoneyReceive;

  @NonNull
  public final TextView textOldHouseAverage;

  @NonNull
  public final TextView textPropertyType;

  @NonNull
  public final MyTextView textUnitReceive;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ItemMsgHouseRongYunBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRadiuImageView imgHouseReceive, @NonNull ConstraintLayout layoutClick,
      @NonNull LinearLayout llReceiveLayout, @NonNull TextView textHouseDes,
      @NonNull TextView textHouseStatus, @NonNull MyTextView textHouseTitle,
      @NonNull TextView textMoneyReceive, @NonNull TextView textOldHouseAverage,
      @NonNull TextView textPropertyType, @NonNull MyTextView textUnitReceive) {
    this.rootView = rootView;
    this.imgHouseReceive = imgHouseReceive;
    this.layoutClick = layoutClick;
    this.llReceiveLayout = llReceiveLayout;
    this.textHouseDes = textHouseDes;
    this.textHouseStatus = textHouseStatus;
    this.textHouseTitle = textHouseTitle;
    this.textMoneyReceive = textMoneyReceive;
    this.textOldHouseAverage = textOldHouseAverage;
    this.textPropertyType = textPropertyType;
    this.textUnitReceive = textUnitReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHouseRongYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHouseRongYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view by hand when asked; attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_msg_house_rong_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHouseRongYunBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the failing ID.
      // Example: with no text_house_des view, id ends as R.id.text_house_des and the error names
      // it.
      id = R.id.img_house_receive;
      // A view that has the ID but a type other than MyRadiuImageView throws ClassCastException on
      // assignment instead of the missing-ID error.
      MyRadiuImageView imgHouseReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseReceive == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so id is left unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      id = R.id.ll_receive_layout;
      LinearLayout llReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveLayout == null) {
        break missingId;
      }

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
        break missingId;
      }

      id = R.id.text_house_status;
      TextView textHouseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textHouseStatus == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_money_receive;
      TextView textMoneyReceive = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyReceive == null) {
        break missingId;
      }

      id = R.id.text_old_house_average;
      TextView textOldHouseAverage = ViewBindings.findChildViewById(rootView, id);
      if (textOldHouseAverage == null) {
        break missingId;
      }

      id = R.id.text_property_type;
      TextView textPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (textPropertyType == null) {
        break missingId;
      }

      id = R.id.text_unit_receive;
      MyTextView textUnitReceive = ViewBindings.findChildViewById(rootView, id);
      if (textUnitReceive == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; it is the object already held as
      // layoutClick.
      return new ItemMsgHouseRongYunBinding((ConstraintLayout) rootView, imgHouseReceive,
          layoutClick, llReceiveLayout, textHouseDes, textHouseStatus, textHouseTitle,
          textMoneyReceive, textOldHouseAverage, textPropertyType, textUnitReceive);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
