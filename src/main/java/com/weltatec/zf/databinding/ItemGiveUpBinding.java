/*
 * Wraps the item_give_up layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree from that resource and pass its
 * root to bind. bind can also be called directly on a view inflated elsewhere. It needs a
 * LinearLayout root holding every required child id, and it throws on the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemGiveUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView itemDescribe;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final TextView itemPropertyIcon;

  @NonNull
  public final MyTextView itemTitle;

  /**
   * Not a child but the root LinearLayout itself, so this field and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mrt;

  @NonNull
  public final View viewLine;

  private ItemGiveUpBinding(@NonNull LinearLayout rootView, @NonNull MyTextView itemDescribe,
      @NonNull TextView itemLine, @NonNull TextView itemPropertyIcon,
      @NonNull MyTextView itemTitle, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout linearLayout, @NonNull ImageView mrt, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemDescribe = itemDescribe;
    this.itemLine = itemLine;
    this.itemPropertyIcon = itemPropertyIcon;
    this.itemTitle = itemTitle;
    this.layoutClick = layoutClick;
    this.linearLayout = linearLayout;
    this.mrt = mrt;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are created for it. Attaching is
    // always declined here and done by hand below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_give_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveUpBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_describe;
      MyTextView itemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_property_icon;
      TextView itemPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPropertyIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // No lookup here: the root carries this id. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mrt;
      ImageView mrt = ViewBindings.findChildViewById(rootView, id);
      if (mrt == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemGiveUpBinding((LinearLayout) rootView, itemDescribe, itemLine,
          itemPropertyIcon, itemTitle, layoutClick, linearLayout, mrt, viewLine);
    }
    // Reached only through a break, with id holding the first failed lookup. If item_line and mrt
    // are both absent, the message names item_line because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
