/*
 * Binds the views of the item_recommend_old_list layout to typed final fields, so callers reach
 * each child without repeated id searches. Both inflate methods end in bind, and a caller can also
 * call bind on a view tree that is already inflated. bind looks up each required child in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. If every child is
 * found, bind hands them all to the private constructor. The fields are assigned once, so one
 * binding object stays tied to one inflated tree.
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

public final class ItemRecommendOldListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as linearLayout, because
   * bind fills both from rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgTips;

  /**
   * This is not a child lookup: bind casts rootView itself into this field, so it always equals
   * the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout llTipLayout;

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

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewBlank;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ItemRecommendOldListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGif,
      @NonNull MyRadiuImageView imgHousePic, @NonNull ImageView imgPlayVideo,
      @NonNull ImageView imgTips, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull LinearLayout llTipLayout,
      @NonNull RecyclerView rceommendRecycler, @NonNull TextView textAveragePrice,
      @NonNull TextView textHouseDescribe, @NonNull MyTextView textHouseTitle,
      @NonNull TextView textSaleMoney, @NonNull MyTextView textSaleMoneyUnit,
      @NonNull TextView textTips, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgHousePic = imgHousePic;
    this.imgPlayVideo = imgPlayVideo;
    this.imgTips = imgTips;
    this.linearLayout = linearLayout;
    this.llInfoLayout = llInfoLayout;
    this.llTipLayout = llTipLayout;
    this.rceommendRecycler = rceommendRecycler;
    this.textAveragePrice = textAveragePrice;
    this.textHouseDescribe = textHouseDescribe;
    this.textHouseTitle = textHouseTitle;
    this.textSaleMoney = textSaleMoney;
    this.textSaleMoneyUnit = textSaleMoneyUnit;
    this.textTips = textTips;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. The root's layout parameters therefore
   * have to be supplied by whoever later adds it to a container.
   */
  @NonNull
  public static ItemRecommendOldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attaching turned off lets LayoutInflater build layout
   * parameters of the parent's type for the new root. The view is then added by hand below.
   */
  @NonNull
  public static ItemRecommendOldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_old_list, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a child is missing, the exception is thrown while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all fourteen looked-up ids. Any absent id ends in
   * the throw below rather than in a null return.
   */
  @NonNull
  public static ItemRecommendOldListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // id that failed. For example, if img_gif, img_house_pic and img_play_video are found but
    // img_tips is absent, id equals R.id.img_tips at the break and the message names that
    // resource. Because the order is fixed, only the first absent id is ever reported.
    missingId: {
      id = R.id.img_gif;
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

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated. If rootView is not a RelativeLayout, this
      // cast throws ClassCastException, but only after the four image lookups above have
      // succeeded.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip_layout;
      LinearLayout llTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipLayout == null) {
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

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which the constructor's @NonNull
      // parameters rely on.
      return new ItemRecommendOldListBinding((RelativeLayout) rootView, imgGif, imgHousePic,
          imgPlayVideo, imgTips, linearLayout, llInfoLayout, llTipLayout, rceommendRecycler,
          textAveragePrice, textHouseDescribe, textHouseTitle, textSaleMoney, textSaleMoneyUnit,
          textTips, viewBlank);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
