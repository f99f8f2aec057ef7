/*
 * Gives typed access to the views of the item_my_collection_drop layout, using the same twenty-one
 * child ids, field names and view types as the item_my_collection binding. inflate creates the
 * view tree from that layout and passes its root to bind, which can also be called directly on a
 * tree built elsewhere. bind looks up each child in a set order, stops at the first one that is
 * absent, and throws with its resource name. Otherwise it stores every reference once through the
 * private constructor. The root has to be a LinearLayout, because bind casts it.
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

public final class ItemMyCollectionDropBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; it is the cast root itself, not the result of a
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is final and assigned only in the constructor. Each is
   * non-null because bind gives up before construction if any lookup fails.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView imgDeal;

  @NonNull
  public final RoundedImageView imgShow;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final EasySwipeMenuLayout layoutSwipe;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llAllClick;

  @NonNull
  public final TextView priceReduction;

  /**
   * Found under the root by the recycler_view id like the other children. The binding only holds
   * the reference and does nothing to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final TextView textAverage;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyTextView textUnit;

  @NonNull
  public final View viewBlank;

  /**
   * Only bind calls this, after all lookups have succeeded; each argument is stored unchanged in
   * the field of the same name.
   */
  private ItemMyCollectionDropBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView imgDeal, @NonNull RoundedImageView imgShow,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull LinearLayout layoutRight,
      @NonNull EasySwipeMenuLayout layoutSwipe, @NonNull View line,
      @NonNull ConstraintLayout llAllClick, @NonNull TextView priceReduction,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlInfo,
      @NonNull TextView textAverage, @NonNull TextView textData, @NonNull TextView textDescribe,
      @NonNull TextView textMoney, @NonNull TextView textNum, @NonNull MyTextView textTitle,
      @NonNull MyTextView textUnit, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.delete = delete;
    this.imgDeal = imgDeal;
    this.imgShow = imgShow;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.layoutRight = layoutRight;
    this.layoutSwipe = layoutSwipe;
    this.line = line;
    this.llAllClick = llAllClick;
    this.priceReduction = priceReduction;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.textAverage = textAverage;
    this.textData = textData;
    this.textDescribe = textDescribe;
    this.textMoney = textMoney;
    this.textNum = textNum;
    this.textTitle = textTitle;
    this.textUnit = textUnit;
    this.viewBlank = viewBlank;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the root's XML layout attributes
   * produce no layout parameters, so whoever adds the view later supplies them.
   */
  @NonNull
  public static ItemMyCollectionDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root and not the parent.
    // The parent argument only shapes the layout parameters, and any attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_my_collection_drop, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, the view is already in the parent when bind throws, because
    // attaching comes first.
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other means. A root that is not a LinearLayout passes all
   * twenty-one lookups and then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ItemMyCollectionDropBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // A break from anywhere inside skips the constructor call and lands on the shared throw after
    // the block.
    missingId: {
      // The order matters for the report: if both text_data and text_num were absent, text_data is
      // checked first, so id is left at R.id.text_data and only that name appears in the message.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img_deal;
      ImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.img_show;
      RoundedImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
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

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      // The local's type sets the generic return type; a view found under this id with a class
      // that is not EasySwipeMenuLayout fails here with a ClassCastException rather than as a
      // missing view.
      EasySwipeMenuLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_all_click;
      ConstraintLayout llAllClick = ViewBindings.findChildViewById(rootView, id);
      if (llAllClick == null) {
        break missingId;
      }

      id = R.id.price_reduction;
      TextView priceReduction = ViewBindings.findChildViewById(rootView, id);
      if (priceReduction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_info;
      LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.text_average;
      TextView textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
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

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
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

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null values, so no constructor
      // argument can be null.
      return new ItemMyCollectionDropBinding((LinearLayout) rootView, delete, imgDeal, imgShow,
          itemDescribe1, itemDescribe2, itemDescribe3, layoutRight, layoutSwipe, line, llAllClick,
          priceReduction, recyclerView, rlInfo, textAverage, textData, textDescribe, textMoney,
          textNum, textTitle, textUnit, viewBlank);
    }
    // id is always the value set just before the failing break, so the message names that lookup,
    // e.g. com.weltatec.zf:id/view_blank.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a successful bind or inflate never yields a null or partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
