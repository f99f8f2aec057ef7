/*
 * Wraps the item_shop_table view tree: a LinearLayout root holding one required MyTextView,
 * detailsTabel. inflate builds the tree and hands it to bind, which looks up that single child. If
 * it is missing, bind throws a NullPointerException naming its id; otherwise it casts the root and
 * returns the holder.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemShopTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView detailsTabel;

  private ItemShopTableBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView detailsTabel) {
    this.rootView = rootView;
    this.detailsTabel = detailsTabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTableBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // With only one lookup, a failure always reports R.id.details_tabel.
      id = R.id.details_tabel;
      MyTextView detailsTabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsTabel == null) {
        break missingId;
      }

      // The root is cast only after the child check passes, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      return new ItemShopTableBinding((LinearLayout) rootView, detailsTabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
