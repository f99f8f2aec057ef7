/*
 * Gives typed access to the single details_tabel text view of the item_details_tabel layout, whose
 * root is a LinearLayout; inflate builds the tree and bind checks that the view exists before
 * wrapping it.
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

public final class ItemDetailsTabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTabel;

  private ItemDetailsTabelBinding(@NonNull LinearLayout rootView,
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
  public static ItemDetailsTabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsTabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException there, before bind runs.
    View root = inflater.inflate(R.layout.item_details_tabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsTabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.details_tabel;
      TextView detailsTabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsTabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemDetailsTabelBinding((LinearLayout) rootView, detailsTabel);
    }
    // With a single lookup, id here always holds R.id.details_tabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
