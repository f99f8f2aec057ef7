/*
 * Holds typed references to the views of the item_msg_house layout, a LinearLayout row whose root
 * also serves as the click target. Either inflate overload builds the view tree and hands its root
 * to bind, which can also be called directly on a tree inflated elsewhere. bind looks up each
 * required child by ID in a fixed order and passes them all to the private constructor. If any
 * lookup returns null, binding stops with a NullPointerException that names the missing ID, so an
 * instance exists only when every listed view was found.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Every view reference is final and fixed by bind, so a different view tree needs a new binding
 * from bind rather than changes to this one.
 */
public final class ItemMsgHouseBinding implements ViewBinding {
  /**
   * Same object as layoutClick, because bind casts the one root for both; it is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  @NonNull
  public final TextView itemLine;

  /**
   * Not found by a lookup: bind sets this to the root view itself, so a listener set here covers
   * the whole row.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyTextView moneyTv;

  @NonNull
  public final ImageView mrt;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final TextView rceommendItemMoney;

  @NonNull
  public final TextView rceommendItemPrice;

  @NonNull
  public final TextView rceommendItemPropertyIcon;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final MyTextView rceommendItemTv;

  /**
   * Declared as a plain View, so any widget carrying the view_line ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   */
  private ItemMsgHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView isRed,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull TextView itemLine,
      @NonNull LinearLayout layoutClick, @NonNull LinearLayout linearLayout,
      @NonNull MyTextView moneyTv, @NonNull ImageView mrt,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull TextView rceommendItemMoney, @NonNull TextView rceommendItemPrice,
      @NonNull TextView rceommendItemPropertyIcon, @NonNull MyTextView rceommendItemTitle,
      @NonNull MyTextView rceommendItemTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.isRed = isRed;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.itemLine = itemLine;
    this.layoutClick = layoutClick;
    this.linearLayout = linearLayout;
    this.moneyTv = moneyTv;
    this.mrt = mrt;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemPrice = rceommendItemPrice;
    this.rceommendItemPropertyIcon = rceommendItemPropertyIcon;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards; a given parent still
    // supplies the root's layout parameters. Passing true requires a non-null parent, because
    // parent.addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_msg_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHouseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id still holds the ID that
      // failed; swapping the two lines would report the previous view instead. Example: if is_red
      // is absent, id equals R.id.is_red and the error names is_red.
      id = R.id.is_red;
      // A view that has this ID but another type fails with a ClassCastException on assignment,
      // not with the missing-ID error.
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_describe1;
      TextView itemDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe1 == null) {
        break missingId;
      }

      id = R.id.item_describe2;
      TextView itemDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe2 == null) {
        break missingId;
      }

      id = R.id.item_describe3;
      TextView itemDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe3 == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // No id is set here because this is a cast of the root, not a lookup; a root that is not a
      // LinearLayout throws ClassCastException and never reaches the missing-ID error.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.money_tv;
      MyTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.mrt;
      ImageView mrt = ViewBindings.findChildViewById(rootView, id);
      if (mrt == null) {
        break missingId;
      }

      id = R.id.rceommend_item_describe;
      TextView rceommendItemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemDescribe == null) {
        break missingId;
      }

      id = R.id.rceommend_item_image;
      MyRadiuImageView rceommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemImage == null) {
        break missingId;
      }

      id = R.id.rceommend_item_money;
      TextView rceommendItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemMoney == null) {
        break missingId;
      }

      id = R.id.rceommend_item_price;
      TextView rceommendItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemPrice == null) {
        break missingId;
      }

      id = R.id.rceommend_item_property_icon;
      TextView rceommendItemPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemPropertyIcon == null) {
        break missingId;
      }

      id = R.id.rceommend_item_title;
      MyTextView rceommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTitle == null) {
        break missingId;
      }

      id = R.id.rceommend_item_tv;
      MyTextView rceommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held as
      // layoutClick.
      return new ItemMsgHouseBinding((LinearLayout) rootView, isRed, itemDescribe1, itemDescribe2,
          itemDescribe3, itemLine, layoutClick, linearLayout, moneyTv, mrt, rceommendItemDescribe,
          rceommendItemImage, rceommendItemMoney, rceommendItemPrice, rceommendItemPropertyIcon,
          rceommendItemTitle, rceommendItemTv, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and other callers need no throws clause, and a layout
    // that lacks a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
