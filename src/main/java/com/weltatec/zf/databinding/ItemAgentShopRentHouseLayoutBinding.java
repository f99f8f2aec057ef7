/*
 * Binds the views of the item_agent_shop_rent_house_layout resource to typed fields for use by
 * callers. Inflating goes through bind. Bind runs fifteen id lookups in a fixed order and fills
 * the sixteenth field by casting the root. It returns a binding only if every lookup finds its
 * view. The first lookup that comes back null ends the search, and bind reports that id in an
 * exception. No state is shared beyond the final references that the private constructor stores.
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

public final class ItemAgentShopRentHouseLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind also stores the same object in
   * linearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  /**
   * Despite its type, not a separate child: bind fills it by casting the root, so it is identical
   * to rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final TextView rceommendItemDescribe;

  /**
   * Declared as MyRadiuImageView, so the view under this id must be that class or a subclass. Any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDown;

  @NonNull
  public final TextView textPriceUnit;

  /**
   * Both blank views are typed only as View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View viewBlankBottom;

  @NonNull
  public final View viewBlankBottom3;

  /**
   * Private so that every instance comes from bind, after all sixteen references have been checked
   * or taken from the root.
   */
  private ItemAgentShopRentHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull ImageView imgPlayVideo, @NonNull TextView itemDescribe1,
      @NonNull TextView itemDescribe2, @NonNull TextView itemDescribe3,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llInfoLayout,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull MyTextView rceommendItemTitle, @NonNull RecyclerView rceommendRecycler,
      @NonNull TextView textPrice, @NonNull TextView textPriceDown, @NonNull TextView textPriceUnit,
      @NonNull View viewBlankBottom, @NonNull View viewBlankBottom3) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgPlayVideo = imgPlayVideo;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.linearLayout = linearLayout;
    this.llInfoLayout = llInfoLayout;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendRecycler = rceommendRecycler;
    this.textPrice = textPrice;
    this.textPriceDown = textPriceDown;
    this.textPriceUnit = textPriceUnit;
    this.viewBlankBottom = viewBlankBottom;
    this.viewBlankBottom3 = viewBlankBottom3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached
   * until a caller adds it.
   */
  @NonNull
  public static ItemAgentShopRentHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentShopRentHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies the root's layout
    // params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_agent_shop_rent_house_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout; both casts below depend on it, and a different
   * class throws ClassCastException.
   */
  @NonNull
  public static ItemAgentShopRentHouseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so after a break it identifies the view that
      // was not found.
      id = R.id.img_gif;
      // findChildViewById searches below the root, never the root itself. The three item_describe
      // views and the rceommend group are found the same way as every other child.
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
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

      // Cast rather than looked up, so no null check exists for this field and it cannot be
      // reported as missing.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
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

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom_3;
      View viewBlankBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views.
      return new ItemAgentShopRentHouseLayoutBinding((RelativeLayout) rootView, imgGif, imgPlayVideo,
          itemDescribe1, itemDescribe2, itemDescribe3, linearLayout, llInfoLayout,
          rceommendItemDescribe, rceommendItemImage, rceommendItemTitle, rceommendRecycler,
          textPrice, textPriceDown, textPriceUnit, viewBlankBottom, viewBlankBottom3);
    }
    // Example: if itemDescribe1 and itemDescribe2 are found but item_describe3 is not, id holds
    // R.id.item_describe3. getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
