/*
 * Binds item_house_card_select_area_layout, a RelativeLayout root with an ImageView, a TextView
 * and a MyTextView title, into a holder of non-null typed references. Each inflate overload feeds
 * its new root into bind, which resolves the three children in a fixed order. The holder is built
 * only when none of them is missing; otherwise bind throws, so a partly filled holder never
 * exists.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseCardSelectAreaLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields are all descendants of it, never the root
   * itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyClick;

  @NonNull
  public final TextView textClick;

  @NonNull
  public final MyTextView title;

  private ItemHouseCardSelectAreaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyClick, @NonNull TextView textClick, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.emptyClick = emptyClick;
    this.textClick = textClick;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseCardSelectAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseCardSelectAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only sets the root's layout params. The
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_card_select_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseCardSelectAreaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // A root that is not a ViewGroup makes this first lookup fail, so the error names
      // empty_click.
      id = R.id.empty_click;
      ImageView emptyClick = ViewBindings.findChildViewById(rootView, id);
      if (emptyClick == null) {
        break missingId;
      }

      id = R.id.text_click;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHouseCardSelectAreaLayoutBinding((RelativeLayout) rootView, emptyClick,
          textClick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
