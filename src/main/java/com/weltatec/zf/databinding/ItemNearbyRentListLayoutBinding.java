/*
 * Binds the item_nearby_rent_list_layout resource into one holder with twenty-one view fields
 * besides the root: a RelativeLayout root with images, description lines, price and subway texts,
 * a hot-house row and a nested RecyclerView. Both inflate overloads pass the new root to bind.
 * bind walks the children in field order, which is alphabetical, and sets id before each lookup so
 * the first null leaves the block with that id. Only when all twenty lookups succeed does it build
 * the holder, and every field is final, so a holder never changes which views it refers to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemNearbyRentListLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; linearLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgHotHouse;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  /**
   * Not a child view: bind fills it by casting rootView, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llHotHouseLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout llSubwayLayout;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final MyTextView rceommendItemTitle;

  /**
   * A RecyclerView nested inside this item; bind only finds it, and this class gives it no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView textBrowseInfo;

  @NonNull
  public final TextView textHotHouse;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDown;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final TextView textSubway;

  /**
   * Typed as plain View, so any kind of view under id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemNearbyRentListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull ImageView imgHotHouse, @NonNull ImageView imgPlayVideo,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llHotHouseLayout, @NonNull LinearLayout llInfoLayout,
      @NonNull LinearLayout llSubwayLayout, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull MyTextView rceommendItemTitle,
      @NonNull RecyclerView rceommendRecycler, @NonNull TextView textBrowseInfo,
      @NonNull TextView textHotHouse, @NonNull TextView textPrice, @NonNull TextView textPriceDown,
      @NonNull TextView textPriceUnit, @NonNull TextView textSubway, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgHotHouse = imgHotHouse;
    this.imgPlayVideo = imgPlayVideo;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.linearLayout = linearLayout;
    this.llHotHouseLayout = llHotHouseLayout;
    this.llInfoLayout = llInfoLayout;
    this.llSubwayLayout = llSubwayLayout;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendRecycler = rceommendRecycler;
    this.textBrowseInfo = textBrowseInfo;
    this.textHotHouse = textHotHouse;
    this.textPrice = textPrice;
    this.textPriceDown = textPriceDown;
    this.textPriceUnit = textPriceUnit;
    this.textSubway = textSubway;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyRentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root, and it stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyRentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a non-null parent only supplies layout params. addView
    // below attaches only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_rent_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyRentListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in field order starting with the images, so the exception reports the
      // earliest missing id in that order rather than every missing one.
      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_hot_house;
      ImageView imgHotHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHotHouse == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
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

      // The root cast sits between the description and layout lookups, so a wrong root type throws
      // ClassCastException only after img_gif through item_describe3 have all been found; an
      // earlier missing id wins.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_hot_house_layout;
      LinearLayout llHotHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_subway_layout;
      LinearLayout llSubwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubwayLayout == null) {
        break missingId;
      }

      id = R.id.rceommend_item_describe;
      TextView rceommendItemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemDescribe == null) {
        break missingId;
      }

      id = R.id.rceommend_item_image;
      // The view under rceommend_item_image must be a MyRadiuImageView and the title below a
      // MyTextView; a different class there throws ClassCastException on assignment instead of the
      // missing-view exception.
      MyRadiuImageView rceommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemImage == null) {
        break missingId;
      }

      id = R.id.rceommend_item_title;
      MyTextView rceommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTitle == null) {
        break missingId;
      }

      id = R.id.rceommend_recycler;
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      id = R.id.text_browse_info;
      TextView textBrowseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBrowseInfo == null) {
        break missingId;
      }

      id = R.id.text_hot_house;
      TextView textHotHouse = ViewBindings.findChildViewById(rootView, id);
      if (textHotHouse == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_down;
      TextView textPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDown == null) {
        break missingId;
      }

      id = R.id.text_price_unit;
      TextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_subway;
      TextView textSubway = ViewBindings.findChildViewById(rootView, id);
      if (textSubway == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Last of the twenty lookups; passing it means every required child exists and the holder
      // can be built.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two of the same type, such as the three item_describe views, would compile but
      // bind the wrong views.
      return new ItemNearbyRentListLayoutBinding((RelativeLayout) rootView, imgGif, imgHotHouse,
          imgPlayVideo, itemDescribe1, itemDescribe2, itemDescribe3, linearLayout, llHotHouseLayout,
          llInfoLayout, llSubwayLayout, rceommendItemDescribe, rceommendItemImage,
          rceommendItemTitle, rceommendRecycler, textBrowseInfo, textHotHouse, textPrice,
          textPriceDown, textPriceUnit, textSubway, viewLine);
    }
    // Example: if the three images and item_describe1 exist but item_describe2 does not, id is
    // R.id.item_describe2 here and the message ends with a name like package:id/item_describe2;
    // the root has not yet been cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
