/*
 * Binds the views of the item_agent_shop_old_house_layout resource to typed fields, so callers
 * reach each child without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. Bind looks up every required child by id and stops at the first one it
 * cannot find. Otherwise it hands all of them to the private constructor. The resulting object
 * holds only these references and never changes after construction.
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

public final class ItemAgentShopOldHouseLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind stores the same object in
   * linearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * Not a looked-up child: bind casts the root itself into this field, so it and rootView always
   * refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView textAveragePrice;

  @NonNull
  public final TextView textHouseDescribe;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textSaleMoney;

  @NonNull
  public final MyTextView textSaleMoneyUnit;

  /**
   * Typed only as View, so callers get no widget-specific methods here without a cast.
   */
  @NonNull
  public final View viewBlankBottom;

  @NonNull
  public final View viewBlankBottom3;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemAgentShopOldHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgHousePic,
      @NonNull ImageView imgPlayVideo, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull RecyclerView rceommendRecycler,
      @NonNull TextView textAveragePrice, @NonNull TextView textHouseDescribe,
      @NonNull MyTextView textHouseTitle, @NonNull TextView textSaleMoney,
      @NonNull MyTextView textSaleMoneyUnit, @NonNull View viewBlankBottom,
      @NonNull View viewBlankBottom3) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgHousePic = imgHousePic;
    this.imgPlayVideo = imgPlayVideo;
    this.linearLayout = linearLayout;
    this.llInfoLayout = llInfoLayout;
    this.rceommendRecycler = rceommendRecycler;
    this.textAveragePrice = textAveragePrice;
    this.textHouseDescribe = textHouseDescribe;
    this.textHouseTitle = textHouseTitle;
    this.textSaleMoney = textSaleMoney;
    this.textSaleMoneyUnit = textSaleMoneyUnit;
    this.viewBlankBottom = viewBlankBottom;
    this.viewBlankBottom3 = viewBlankBottom3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemAgentShopOldHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentShopOldHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but forces attachToRoot to false: LayoutInflater then uses the parent only
    // to build the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_agent_shop_old_house_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; it must be a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemAgentShopOldHouseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, when a check breaks out, it still names the view
      // that failed.
      id = R.id.img_gif;
      // findChildViewById searches the root's descendants, not the root itself, and casts the
      // result to the declared type. A view of another class under this id therefore fails with
      // ClassCastException instead of returning null.
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this field can never be the
      // missing one.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.rceommend_recycler;
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      id = R.id.text_average_price;
      TextView textAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePrice == null) {
        break missingId;
      }

      id = R.id.text_house_describe;
      TextView textHouseDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDescribe == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_sale_money;
      TextView textSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (textSaleMoney == null) {
        break missingId;
      }

      id = R.id.text_sale_money_unit;
      MyTextView textSaleMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textSaleMoneyUnit == null) {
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

      // Reached only when all twelve lookups succeeded; the root is cast again for the rootView
      // parameter.
      return new ItemAgentShopOldHouseLayoutBinding((RelativeLayout) rootView, imgGif, imgHousePic,
          imgPlayVideo, linearLayout, llInfoLayout, rceommendRecycler, textAveragePrice,
          textHouseDescribe, textHouseTitle, textSaleMoney, textSaleMoneyUnit, viewBlankBottom,
          viewBlankBottom3);
    }
    // Example: if img_gif and img_house_pic are found but img_play_video is not, id still holds
    // R.id.img_play_video. The message then ends with that id's full resource name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
