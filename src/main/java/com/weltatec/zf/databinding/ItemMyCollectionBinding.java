/*
 * Holds typed references to the views of the item_my_collection layout, so callers reach them
 * without their own id lookups. Instances come only from bind, either called directly on an
 * existing view or through inflate, which first builds the view tree and then hands its root to
 * bind. bind looks up each required child in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Otherwise every field is set once through the
 * private constructor and never changes afterwards. The root must be a LinearLayout, because bind
 * casts it.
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

public final class ItemMyCollectionBinding implements ViewBinding {
  /**
   * The root view passed to bind, exposed only through getRoot; it is taken as given rather than
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final, and once bind returns it refers to the child found under the
   * root with the matching id. The non-null annotation holds because bind never builds an instance
   * after a lookup returns null.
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

  /**
   * Has the same declared type as the object bind gets from findChildViewById, so a view with this
   * id but another class fails in bind, not later at use.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutSwipe;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llAllClick;

  @NonNull
  public final TextView priceReduction;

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
   * Private, so only bind can create instances, and only after every lookup has succeeded; the
   * arguments are stored as given, in the same order as the fields.
   */
  private ItemMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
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
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can use
   * the root's LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null parent the inflater does not create layout parameters
   * from the root's XML attributes, and the caller has to attach the view itself.
   */
  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attachment is always requested as false here and done explicitly below, so the returned view
    // is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    // When attachToParent is true the parent must not be null, otherwise parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child is missing, the new view is already added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree already exists. rootView must be a LinearLayout: the constructor
   * call casts it, so a root of another type ends in a ClassCastException, but only after all
   * twenty-one lookups have succeeded.
   */
  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // shared error path, with no flag or nested ifs.
    missingId: {
      // Lookups run in the order shown and stop at the first null. For example, if the layout
      // lacked img_show, delete and img_deal would be found, id would stay at R.id.img_show, and
      // the message would name img_show even if later ids were also absent.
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
      // The declared type of the local sets the type findChildViewById returns. A view with this
      // id but a different class would fail with a ClassCastException at this assignment instead
      // of taking the missing-id path.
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

      // Reached only when every lookup returned non-null, which is what lets every constructor
      // parameter be marked non-null.
      return new ItemMyCollectionBinding((LinearLayout) rootView, delete, imgDeal, imgShow,
          itemDescribe1, itemDescribe2, itemDescribe3, layoutRight, layoutSwipe, line, llAllClick,
          priceReduction, recyclerView, rlInfo, textAverage, textData, textDescribe, textMoney,
          textNum, textTitle, textUnit, viewBlank);
    }
    // Every break comes right after its own id assignment, so id names the lookup that failed.
    // getResourceName gives the full name, e.g. com.weltatec.zf:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never need to check
    // the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
