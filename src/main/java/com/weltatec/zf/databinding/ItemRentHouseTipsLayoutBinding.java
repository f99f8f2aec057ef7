/*
 * Wraps item_rent_house_tips_layout, a LinearLayout root with one required TextView child, in a
 * binding whose fields are fixed at bind time. inflate builds the view and delegates to bind. bind
 * uses the root itself as llItemLayout and looks up only text_content.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemRentHouseTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textContent;

  private ItemRentHouseTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHouseTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root; attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rent_house_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHouseTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as llItemLayout without any lookup, so llItemLayout and getRoot return the
      // same view, and a root of another type throws ClassCastException.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_content;
      // This is the only lookup, so any exception thrown by this method names text_content.
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ItemRentHouseTipsLayoutBinding((LinearLayout) rootView, llItemLayout, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
