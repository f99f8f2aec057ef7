/*
 * Binds activity_comparing_lou_pan, a ConstraintLayout root, to twenty-one typed child views: five
 * RecyclerViews, a HorizontalScrollView, several layouts, text and image views, and a plain View.
 * Either inflate overload inflates the tree unattached, adds it to a parent if asked, and passes
 * the root to bind. bind fetches each child by id in a fixed order and keeps the current id, so
 * the first absent child stops the process and is named in a NullPointerException. Only a fully
 * resolved set reaches the private constructor.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public final class ActivityComparingLouPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final ImageView clearClick;

  /**
   * The same class as the root, but it is found among the root's descendants under its own id, so
   * it is a separate view.
   */
  @NonNull
  public final ConstraintLayout fixedItem;

  @NonNull
  public final RelativeLayout fixedLayout;

  @NonNull
  public final TextView itemDescribe;

  @NonNull
  public final TextView itemFixed;

  @NonNull
  public final MyRadiuImageView itemImage;

  @NonNull
  public final MyTextView itemMoney;

  @NonNull
  public final MyTextView itemTitle;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as plain View, so any widget class under R.id.line satisfies the lookup; it can fail
   * only by being absent.
   */
  @NonNull
  public final View line;

  /**
   * The view under R.id.nested_scroll must be a HorizontalScrollView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView nestedScroll;

  /**
   * Five RecyclerView fields start here. Each is bound to a different id and therefore to a
   * different view.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerFixed;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final MyTextView textTypeClick;

  @NonNull
  public final TitleViewNew titleView;

  /**
   * Private. It takes every child already resolved, in the same order as the fields, and stores
   * each one without further checks.
   */
  private ActivityComparingLouPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkLayout, @NonNull TextView checkText,
      @NonNull ImageView clearClick, @NonNull ConstraintLayout fixedItem,
      @NonNull RelativeLayout fixedLayout, @NonNull TextView itemDescribe,
      @NonNull TextView itemFixed, @NonNull MyRadiuImageView itemImage,
      @NonNull MyTextView itemMoney, @NonNull MyTextView itemTitle, @NonNull LinearLayout l1,
      @NonNull LinearLayout layout, @NonNull View line, @NonNull HorizontalScrollView nestedScroll,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerFixed, @NonNull RecyclerView recyclerLeft,
      @NonNull RecyclerView recyclerTitle, @NonNull MyTextView textTypeClick,
      @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkText = checkText;
    this.clearClick = clearClick;
    this.fixedItem = fixedItem;
    this.fixedLayout = fixedLayout;
    this.itemDescribe = itemDescribe;
    this.itemFixed = itemFixed;
    this.itemImage = itemImage;
    this.itemMoney = itemMoney;
    this.itemTitle = itemTitle;
    this.l1 = l1;
    this.layout = layout;
    this.line = line;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.recyclerContent = recyclerContent;
    this.recyclerFixed = recyclerFixed;
    this.recyclerLeft = recyclerLeft;
    this.recyclerTitle = recyclerTitle;
    this.textTypeClick = textTypeClick;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComparingLouPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the caller places
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComparingLouPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_comparing_lou_pan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComparingLouPanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every null check breaks out of this block, so reaching the return below proves all
    // twenty-one views were found.
    missingId: {
      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.clear_click;
      ImageView clearClick = ViewBindings.findChildViewById(rootView, id);
      if (clearClick == null) {
        break missingId;
      }

      id = R.id.fixed_item;
      ConstraintLayout fixedItem = ViewBindings.findChildViewById(rootView, id);
      if (fixedItem == null) {
        break missingId;
      }

      id = R.id.fixed_layout;
      RelativeLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.item_describe;
      TextView itemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe == null) {
        break missingId;
      }

      id = R.id.item_fixed;
      TextView itemFixed = ViewBindings.findChildViewById(rootView, id);
      if (itemFixed == null) {
        break missingId;
      }

      id = R.id.item_image;
      MyRadiuImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_money;
      MyTextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      HorizontalScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // R.id.recycler here must resolve to a RecyclerView; the four other RecyclerView fields use
      // their own distinct ids.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_fixed;
      RecyclerView recyclerFixed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFixed == null) {
        break missingId;
      }

      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.text_type_click;
      MyTextView textTypeClick = ViewBindings.findChildViewById(rootView, id);
      if (textTypeClick == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException if the layout root is
      // another type. The arguments follow the constructor's order; several share a type, so
      // swapping two would still compile but bind the wrong views.
      return new ActivityComparingLouPanBinding((ConstraintLayout) rootView, checkLayout,
          checkText, clearClick, fixedItem, fixedLayout, itemDescribe, itemFixed, itemImage,
          itemMoney, itemTitle, l1, layout, line, nestedScroll, recycler, recyclerContent,
          recyclerFixed, recyclerLeft, recyclerTitle, textTypeClick, titleView);
    }
    // Converts the numeric id to its resource name; for example, the name ends in id/title_view if
    // the TitleViewNew is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, it never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
