/*
 * Binds item_msg_house_a, a LinearLayout item with sixteen looked-up children. They are TextViews,
 * MyTextViews, an ImageView, a MyRadiuImageView, an inner LinearLayout and a divider View. inflate
 * builds the hierarchy, and bind resolves the children in field order and returns a holder with
 * seventeen final public fields; layoutClick is the root rather than a child. A single absent id
 * aborts binding with a NullPointerException naming it, so the layout and this class must keep the
 * same ids.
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

public final class ItemMsgHouseABinding implements ViewBinding {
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
   * Alias of the root: bind assigns the cast rootView, so listeners set here and on getRoot() go
   * to one view.
   */
  @NonNull
  public final LinearLayout layoutClick;

  /**
   * Looked up by the id linearLayout, unlike layoutClick, which bind takes from the root without a
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyTextView moneyTv;

  @NonNull
  public final ImageView mrt;

  @NonNull
  public final TextView rceommendItemDescribe;

  /**
   * The only custom image type here: bind expects a MyRadiuImageView under rceommend_item_image
   * and a plain ImageView under mrt.
   */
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

  @NonNull
  public final View viewLine;

  /**
   * Eighteen parameters in field order. bind passes them by position, so any reordering of fields
   * or parameters must be mirrored in the call at the end of bind.
   */
  private ItemMsgHouseABinding(@NonNull LinearLayout rootView, @NonNull TextView isRed,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull TextView itemLine, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout linearLayout, @NonNull MyTextView moneyTv, @NonNull ImageView mrt,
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
  public static ItemMsgHouseABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHouseABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins it through addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_house_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried top to bottom in field order. For example, with every view present except
   * rceommend_item_price, the first eleven lookups succeed, id holds R.id.rceommend_item_price at
   * the break, and the exception names that resource. The four lookups after it are never made.
   */
  @NonNull
  public static ItemMsgHouseABinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.is_red;
      // The lookup's result is cast to the declared type, so a view of another class with this id
      // throws ClassCastException instead of reaching the null check; the same holds for every
      // lookup below.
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

      // The cast sits between item_line and linearLayout, so a root that is not a LinearLayout
      // fails only after the first five children were found.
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

      // rootView and layoutClick receive the same object, cast twice.
      return new ItemMsgHouseABinding((LinearLayout) rootView, isRed, itemDescribe1, itemDescribe2,
          itemDescribe3, itemLine, layoutClick, linearLayout, moneyTv, mrt, rceommendItemDescribe,
          rceommendItemImage, rceommendItemMoney, rceommendItemPrice, rceommendItemPropertyIcon,
          rceommendItemTitle, rceommendItemTv, viewLine);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
