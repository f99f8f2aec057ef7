/*
 * Binds the tab_house_type_layout layout, a LinearLayout root with one TextView under the id
 * text_item, into one object. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming the id if the TextView is absent.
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

public final class TabHouseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItem;

  /**
   * Private, so instances exist only after bind has confirmed that text_item is present.
   */
  private TabHouseTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params of the parent's type without attaching,
    // so the layout's own root is returned.
    View root = inflater.inflate(R.layout.tab_house_type_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHouseTypeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, any break out of this block means text_item was not found under the
    // root.
    missingId: {
      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails at this cast with
      // ClassCastException, not with the missing-view message.
      return new TabHouseTypeLayoutBinding((LinearLayout) rootView, textItem);
    }
    // The numeric id is turned into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
