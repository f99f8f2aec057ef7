/*
 * Holds typed references to the item_search_result_house_list layout. Its RelativeLayout root
 * contains image views (imgHousePic of type MyRadiuImageView), a RecyclerView, several price and
 * title text views and two plain View spacers. inflate builds the tree and delegates to bind. bind
 * resolves the twelve children by id in field order, reuses the root as linearLayout, and hands
 * the root plus all thirteen references to the private constructor. The first child not found
 * stops binding with a NullPointerException naming its id, so every field of a returned instance
 * is non-null.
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

public final class ItemSearchResultHouseListBinding implements ViewBinding {
  /**
   * Returned by getRoot; linearLayout points at this same RelativeLayout.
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
   * Typed RelativeLayout and filled by casting the root, so it is the same view getRoot returns,
   * not a nested child.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  /**
   * bind only locates this RecyclerView; nothing in this class sets an adapter or layout manager
   * on it.
   */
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
   * Plain View fields: these ids need no more specific type, so any widget found under them
   * satisfies bind.
   */
  @NonNull
  public final View viewBlank10;

  @NonNull
  public final View viewBlankBottom;

  private ItemSearchResultHouseListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgHousePic,
      @NonNull ImageView imgPlayVideo, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull RecyclerView rceommendRecycler,
      @NonNull TextView textAveragePrice, @NonNull TextView textHouseDescribe,
      @NonNull MyTextView textHouseTitle, @NonNull TextView textSaleMoney,
      @NonNull MyTextView textSaleMoneyUnit, @NonNull View viewBlank10,
      @NonNull View viewBlankBottom) {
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
    this.viewBlank10 = viewBlank10;
    this.viewBlankBottom = viewBlankBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root stays detached unless
    // attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_search_result_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultHouseListBinding bind(@NonNull View rootView) {
    // Set before each of the twelve lookups, so after a break it holds the id of the first missing
    // view.
    int id;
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

      // Cast after the three image lookups, so a missing image view is reported before a root of
      // the wrong type would fail here with ClassCastException.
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

      id = R.id.view_blank_10;
      View viewBlank10 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank10 == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is passed twice, once as rootView
      // and once as linearLayout.
      return new ItemSearchResultHouseListBinding((RelativeLayout) rootView, imgGif, imgHousePic,
          imgPlayVideo, linearLayout, llInfoLayout, rceommendRecycler, textAveragePrice,
          textHouseDescribe, textHouseTitle, textSaleMoney, textSaleMoneyUnit, viewBlank10,
          viewBlankBottom);
    }
    // Converts the missing id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
