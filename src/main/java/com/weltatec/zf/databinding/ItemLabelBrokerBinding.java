/*
 * Binds the item_label_broker layout, whose root is a single TextView. Both popupPrice and getRoot
 * return that same view. inflate creates it and bind wraps it without any lookups by id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatec.zf.R;

public final class ItemLabelBrokerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView popupPrice;

  private ItemLabelBrokerBinding(@NonNull TextView rootView, @NonNull TextView popupPrice) {
    this.rootView = rootView;
    this.popupPrice = popupPrice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView itself, unattached, with layout params from any parent passed in.
    View root = inflater.inflate(R.layout.item_label_broker, parent, false);
    // A null parent combined with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBrokerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The price view is the root itself, so it is cast directly; a root that is not a TextView
    // throws a ClassCastException.
    TextView popupPrice = (TextView) rootView;

    return new ItemLabelBrokerBinding((TextView) rootView, popupPrice);
  }
}
