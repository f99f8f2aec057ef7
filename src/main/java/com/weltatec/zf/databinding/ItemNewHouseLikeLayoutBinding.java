/*
 * Binds item_new_house_like_layout, a RelativeLayout root with a rounded image, a label
 * RecyclerView and five text views, to typed fields. Either inflate overload creates the tree and
 * passes it to bind. bind finds each child by id in field order and throws with the resource name
 * of the first one absent; otherwise it builds the binding. The root is exposed twice, through
 * getRoot() and as rlItemLayout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Fields are final and public and are set only by the private constructor, so holders can read
 * them without null checks once bind has returned.
 */
public final class ItemNewHouseLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final RecyclerView recyclerHouseLabel;

  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final TextView textHousePrice;

  @NonNull
  public final MyTextView textHousePriceUnit;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final MyTextView textSaleStatus;

  private ItemNewHouseLikeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRadiuImageView imgHousePic, @NonNull RecyclerView recyclerHouseLabel,
      @NonNull RelativeLayout rlItemLayout, @NonNull TextView textHouseDes,
      @NonNull TextView textHousePrice, @NonNull MyTextView textHousePriceUnit,
      @NonNull MyTextView textHouseTitle, @NonNull MyTextView textSaleStatus) {
    this.rootView = rootView;
    this.imgHousePic = imgHousePic;
    this.recyclerHouseLabel = recyclerHouseLabel;
    this.rlItemLayout = rlItemLayout;
    this.textHouseDes = textHouseDes;
    this.textHousePrice = textHousePrice;
    this.textHousePriceUnit = textHousePriceUnit;
    this.textHouseTitle = textHouseTitle;
    this.textSaleStatus = textSaleStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach set it would return the parent and bind
    // would search the wrong view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_new_house_like_layout, parent, false);
    // Manual attach; a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseLikeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id still holding that lookup's id; if text_house_price and
    // text_sale_status are both absent, text_house_price is named because it is checked first.
    missingId: {
      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      id = R.id.recycler_house_label;
      RecyclerView recyclerHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseLabel == null) {
        break missingId;
      }

      // Taken from the root between the lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, after img_house_pic and recycler_house_label have been found.
      RelativeLayout rlItemLayout = (RelativeLayout) rootView;

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
        break missingId;
      }

      id = R.id.text_house_price;
      TextView textHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (textHousePrice == null) {
        break missingId;
      }

      id = R.id.text_house_price_unit;
      MyTextView textHousePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHousePriceUnit == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_sale_status;
      // This is the last of the seven lookups, so reaching the return below means every child was
      // found.
      MyTextView textSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSaleStatus == null) {
        break missingId;
      }

      return new ItemNewHouseLikeLayoutBinding((RelativeLayout) rootView, imgHousePic,
          recyclerHouseLabel, rlItemLayout, textHouseDes, textHousePrice, textHousePriceUnit,
          textHouseTitle, textSaleStatus);
    }
    // getResourceName supplies the readable package:type/entry name of the failed id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
