/*
 * Binds item_house_details_table, a LinearLayout root with one required TextView, so callers reach
 * that view through a typed field. inflate goes through bind, which throws rather than return a
 * holder lacking the view.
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

public final class ItemHouseDetailsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTabel;

  private ItemHouseDetailsTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsTabel) {
    this.rootView = rootView;
    this.detailsTabel = detailsTabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDetailsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDetailsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout params, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_details_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDetailsTableBinding bind(@NonNull View rootView) {
    // Only one view is required, so the check is done inline and the failure message always ends
    // in id/details_tabel.
    int id = R.id.details_tabel;
    TextView detailsTabel = ViewBindings.findChildViewById(rootView, id);
    if (detailsTabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; another type throws ClassCastException.
    return new ItemHouseDetailsTableBinding((LinearLayout) rootView, detailsTabel);
  }
}
