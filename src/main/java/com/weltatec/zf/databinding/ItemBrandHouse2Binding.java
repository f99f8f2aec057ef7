/*
 * Binds the item_brand_house_2 layout, a LinearLayout root with a MyTextView title and a TextView
 * value. bind checks two ids and is the only caller of the private constructor. Both inflate
 * overloads route through it, and layoutClick is the root itself.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemBrandHouse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TextView value;

  private ItemBrandHouse2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClick, @NonNull MyTextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHouse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView follows only for attachToParent true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_brand_house_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHouse2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when title and value exist.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.title;
      // If title is missing, id is R.id.title at the break and value is never searched.
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemBrandHouse2Binding((LinearLayout) rootView, layoutClick, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
