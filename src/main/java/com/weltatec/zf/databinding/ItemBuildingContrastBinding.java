/*
 * Binds the item_building_contrast layout: it inflates the layout or takes an already inflated
 * view, finds its views by id, and keeps twelve of them as final public fields. Both inflate
 * overloads lead into bind, which checks each required id in a fixed order and throws on the first
 * one it cannot find. The root is an EasySwipeMenuLayout and is also exposed as layoutSwipe. Once
 * built, an instance holds no other state and its fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemBuildingContrastBinding implements ViewBinding {
  /**
   * Same object as layoutSwipe, because bind passes the cast root into both.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView checkThe;

  @NonNull
  public final MyTextView delete;

  @NonNull
  public final RoundedImageView imgShow;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final EasySwipeMenuLayout layoutSwipe;

  @NonNull
  public final ConstraintLayout llAllClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView startKey;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyTextView textUnit;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private ItemBuildingContrastBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView checkThe, @NonNull MyTextView delete, @NonNull RoundedImageView imgShow,
      @NonNull LinearLayout layoutRight, @NonNull EasySwipeMenuLayout layoutSwipe,
      @NonNull ConstraintLayout llAllClick, @NonNull RecyclerView recyclerView,
      @NonNull MyTextView startKey, @NonNull TextView textDescribe, @NonNull TextView textMoney,
      @NonNull MyTextView textTitle, @NonNull MyTextView textUnit) {
    this.rootView = rootView;
    this.checkThe = checkThe;
    this.delete = delete;
    this.imgShow = imgShow;
    this.layoutRight = layoutRight;
    this.layoutSwipe = layoutSwipe;
    this.llAllClick = llAllClick;
    this.recyclerView = recyclerView;
    this.startKey = startKey;
    this.textDescribe = textDescribe;
    this.textMoney = textMoney;
    this.textTitle = textTitle;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemBuildingContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // left to the next step, which is why false is passed here.
    View root = inflater.inflate(R.layout.item_building_contrast, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh view on both paths, so a layout missing an id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ItemBuildingContrastBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Checks run in the order shown and only the first missing id is reported: with both delete
    // and text_unit absent, the message names delete.
    missingId: {
      id = R.id.check_the;
      ImageView checkThe = ViewBindings.findChildViewById(rootView, id);
      if (checkThe == null) {
        break missingId;
      }

      id = R.id.delete;
      MyTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_show;
      RoundedImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // layoutSwipe is the root itself, cast rather than searched for. If the inflated root is not
      // an EasySwipeMenuLayout, this cast throws ClassCastException instead of the missing-id
      // error.
      EasySwipeMenuLayout layoutSwipe = (EasySwipeMenuLayout) rootView;

      id = R.id.ll_all_click;
      ConstraintLayout llAllClick = ViewBindings.findChildViewById(rootView, id);
      if (llAllClick == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_key;
      MyTextView startKey = ViewBindings.findChildViewById(rootView, id);
      if (startKey == null) {
        break missingId;
      }

      id = R.id.text_describe;
      TextView textDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_unit;
      MyTextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so no null reaches the constructor.
      return new ItemBuildingContrastBinding((EasySwipeMenuLayout) rootView, checkThe, delete,
          imgShow, layoutRight, layoutSwipe, llAllClick, recyclerView, startKey, textDescribe,
          textMoney, textTitle, textUnit);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/check_the rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
