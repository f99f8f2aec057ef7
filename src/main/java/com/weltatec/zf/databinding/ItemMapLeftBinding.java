/*
 * Binds the item_map_left layout, a LinearLayout root holding address, image, marker and title
 * children. inflate builds the tree, and bind looks up eight children in a fixed order, then
 * returns an instance whose fields are fixed for its lifetime. The root is exposed twice, through
 * getRoot and through layoutClick, because bind takes layoutClick from the root instead of
 * searching for it.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemMapLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final ImageView gpsImgClick;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView itemLine;

  /**
   * Same object as getRoot(), so a listener set through either field lands on the root view.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout residentialQuartersLayout;

  @NonNull
  public final MyTextView title;

  private ItemMapLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressImg, @NonNull ImageView gpsImgClick, @NonNull ImageView head,
      @NonNull TextView isRed, @NonNull TextView itemLine, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout residentialQuartersLayout, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressImg = addressImg;
    this.gpsImgClick = gpsImgClick;
    this.head = head;
    this.isRed = isRed;
    this.itemLine = itemLine;
    this.layoutClick = layoutClick;
    this.residentialQuartersLayout = residentialQuartersLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params. With attachToParent true, a
    // null parent makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_map_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_img;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.gps_img_click;
      ImageView gpsImgClick = ViewBindings.findChildViewById(rootView, id);
      if (gpsImgClick == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as layoutClick. id keeps
      // item_line's value until the next assignment, and layoutClick can never be the id reported.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.residential_quarters_layout;
      LinearLayout residentialQuartersLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentialQuartersLayout == null) {
        break missingId;
      }

      // title is checked last, so it is named only when all seven earlier lookups succeeded.
      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMapLeftBinding((LinearLayout) rootView, address, addressImg, gpsImgClick, head,
          isRed, itemLine, layoutClick, residentialQuartersLayout, title);
    }
    // With head and title both absent, id was set to head when the block broke. The exception then
    // reads Missing required view with ID: followed by head's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
