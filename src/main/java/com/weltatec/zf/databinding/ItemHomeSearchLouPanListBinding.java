/*
 * Wraps the item_home_search_lou_pan_list layout, the largest binding here, with a RelativeLayout
 * root and eighteen required child views. The inflate overloads inflate the resource and pass the
 * root to bind. bind checks the child ids one by one in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, so a returned binding never has a null field. On
 * the first failed lookup it throws a NullPointerException naming that id. Apart from the view
 * references, there is no shared state, and repeated bind calls on one root return separate
 * bindings over the same views.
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

public final class ItemHomeSearchLouPanListBinding implements ViewBinding {
  /**
   * Unlike the other item layouts, this root is a RelativeLayout, so getRoot and rlItemLayout
   * return that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final MyRadiuImageView imgLouPan;

  @NonNull
  public final LinearLayout llHouseTypeLayout;

  @NonNull
  public final LinearLayout llHouseTypeOneLayout;

  @NonNull
  public final LinearLayout llHouseTypeTwoLayout;

  @NonNull
  public final LinearLayout llMoreHouseTypeLayout;

  /**
   * A RecyclerView child is bound like any other view. It starts with no adapter or layout manager
   * from this code.
   */
  @NonNull
  public final RecyclerView recyclerLabel;

  /**
   * Holds the root RelativeLayout itself, which carries this id, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textHouseTypeOneOnSale;

  @NonNull
  public final MyTextView textHouseTypeOneTitle;

  @NonNull
  public final TextView textHouseTypeTwoOnSale;

  @NonNull
  public final MyTextView textHouseTypeTwoTitle;

  @NonNull
  public final TextView textLouPanPrice;

  @NonNull
  public final TextView textLouPanProperty;

  @NonNull
  public final MyTextView textLouPanTitle;

  @NonNull
  public final MyTextView textLouPanUnit;

  @NonNull
  public final View viewBlankTop;

  /**
   * Parameter order must match the argument order in bind, because many parameters share the types
   * TextView and MyTextView. Swapping two of them would compile but bind fields to the wrong
   * views.
   */
  private ItemHomeSearchLouPanListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgLouPan,
      @NonNull LinearLayout llHouseTypeLayout, @NonNull LinearLayout llHouseTypeOneLayout,
      @NonNull LinearLayout llHouseTypeTwoLayout, @NonNull LinearLayout llMoreHouseTypeLayout,
      @NonNull RecyclerView recyclerLabel, @NonNull RelativeLayout rlItemLayout,
      @NonNull TextView textDescription, @NonNull TextView textDistance,
      @NonNull TextView textHouseTypeOneOnSale, @NonNull MyTextView textHouseTypeOneTitle,
      @NonNull TextView textHouseTypeTwoOnSale, @NonNull MyTextView textHouseTypeTwoTitle,
      @NonNull TextView textLouPanPrice, @NonNull TextView textLouPanProperty,
      @NonNull MyTextView textLouPanTitle, @NonNull MyTextView textLouPanUnit,
      @NonNull View viewBlankTop) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgLouPan = imgLouPan;
    this.llHouseTypeLayout = llHouseTypeLayout;
    this.llHouseTypeOneLayout = llHouseTypeOneLayout;
    this.llHouseTypeTwoLayout = llHouseTypeTwoLayout;
    this.llMoreHouseTypeLayout = llMoreHouseTypeLayout;
    this.recyclerLabel = recyclerLabel;
    this.rlItemLayout = rlItemLayout;
    this.textDescription = textDescription;
    this.textDistance = textDistance;
    this.textHouseTypeOneOnSale = textHouseTypeOneOnSale;
    this.textHouseTypeOneTitle = textHouseTypeOneTitle;
    this.textHouseTypeTwoOnSale = textHouseTypeTwoOnSale;
    this.textHouseTypeTwoTitle = textHouseTypeTwoTitle;
    this.textLouPanPrice = textLouPanPrice;
    this.textLouPanProperty = textLouPanProperty;
    this.textLouPanTitle = textLouPanTitle;
    this.textLouPanUnit = textLouPanUnit;
    this.viewBlankTop = viewBlankTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchLouPanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root RelativeLayout's XML layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchLouPanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation build the root's layout parameters for that container.
    // Attaching is always declined here and done below only when requested, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_search_lou_pan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchLouPanListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches below the root and yields null when the id is absent. The generic
      // return is assigned to the declared type, so a view of the wrong class throws
      // ClassCastException.
      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_lou_pan;
      MyRadiuImageView imgLouPan = ViewBindings.findChildViewById(rootView, id);
      if (imgLouPan == null) {
        break missingId;
      }

      id = R.id.ll_house_type_layout;
      LinearLayout llHouseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_type_one_layout;
      LinearLayout llHouseTypeOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTypeOneLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_type_two_layout;
      LinearLayout llHouseTypeTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTypeTwoLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_house_type_layout;
      LinearLayout llMoreHouseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreHouseTypeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_label;
      // Missing recycler_label ends binding here, before the later text lookups run.
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      // No lookup or null check for this field, since the root has this id. A root that is not a
      // RelativeLayout fails this cast.
      RelativeLayout rlItemLayout = (RelativeLayout) rootView;

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_distance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_house_type_one_on_sale;
      TextView textHouseTypeOneOnSale = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTypeOneOnSale == null) {
        break missingId;
      }

      id = R.id.text_house_type_one_title;
      MyTextView textHouseTypeOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTypeOneTitle == null) {
        break missingId;
      }

      id = R.id.text_house_type_two_on_sale;
      TextView textHouseTypeTwoOnSale = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTypeTwoOnSale == null) {
        break missingId;
      }

      id = R.id.text_house_type_two_title;
      MyTextView textHouseTypeTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTypeTwoTitle == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_price;
      TextView textLouPanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanPrice == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_property;
      TextView textLouPanProperty = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanProperty == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_title;
      MyTextView textLouPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanTitle == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_unit;
      MyTextView textLouPanUnit = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanUnit == null) {
        break missingId;
      }

      // Last check. Reaching the return means all eighteen child lookups found a view.
      id = R.id.view_blank_top;
      View viewBlankTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rlItemLayout are the same
      // object.
      return new ItemHomeSearchLouPanListBinding((RelativeLayout) rootView, imgGif, imgLouPan,
          llHouseTypeLayout, llHouseTypeOneLayout, llHouseTypeTwoLayout, llMoreHouseTypeLayout,
          recyclerLabel, rlItemLayout, textDescription, textDistance, textHouseTypeOneOnSale,
          textHouseTypeOneTitle, textHouseTypeTwoOnSale, textHouseTypeTwoTitle, textLouPanPrice,
          textLouPanProperty, textLouPanTitle, textLouPanUnit, viewBlankTop);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if
    // text_distance and view_blank_top are both missing, the message names text_distance, since it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
