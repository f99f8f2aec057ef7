/*
 * Binds the one text view of the item_rent_detail_house_label_layout layout under its LinearLayout
 * root: inflate builds the view tree and passes it to bind, which either finds text_house_label or
 * throws, naming that id.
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

public final class ItemRentDetailHouseLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHouseLabel;

  private ItemRentDetailHouseLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textHouseLabel) {
    this.rootView = rootView;
    this.textHouseLabel = textHouseLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentDetailHouseLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentDetailHouseLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rent_detail_house_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentDetailHouseLabelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is a single lookup, so a missing-view exception from this method can only name
      // text_house_label.
      id = R.id.text_house_label;
      TextView textHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textHouseLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemRentDetailHouseLabelLayoutBinding((LinearLayout) rootView, textHouseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
