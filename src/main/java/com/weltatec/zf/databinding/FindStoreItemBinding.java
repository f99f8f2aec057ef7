/*
 * Holds typed references to the required child views of the find_store_item layout so callers
 * avoid repeated id lookups. Either inflate overload builds the tree from that layout and passes
 * its root to bind, and a caller that already has the views can call bind directly. bind resolves
 * each child by id in field order and aborts with a NullPointerException naming the first one that
 * is absent. The root ConstraintLayout is kept private, returned by getRoot, and published a
 * second time as layout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * The constructor is private, so bind is the only route to an instance and every field is set
 * exactly once.
 */
public final class FindStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MyTextView details;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MyTextView goNavigate;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView mainCommunity;

  @NonNull
  public final ImageView pay;

  @NonNull
  public final MyTextView title;

  private FindStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull MyTextView details, @NonNull TextView distance, @NonNull MyTextView goNavigate,
      @NonNull ImageView img, @NonNull ConstraintLayout layout, @NonNull TextView mainCommunity,
      @NonNull ImageView pay, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.details = details;
    this.distance = distance;
    this.goNavigate = goNavigate;
    this.img = img;
    this.layout = layout;
    this.mainCommunity = mainCommunity;
    this.pay = pay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for it;
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.find_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindStoreItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.details;
      MyTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.go_navigate;
      MyTextView goNavigate = ViewBindings.findChildViewById(rootView, id);
      if (goNavigate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup here: rootView is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.main_community;
      TextView mainCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mainCommunity == null) {
        break missingId;
      }

      id = R.id.pay;
      ImageView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FindStoreItemBinding((ConstraintLayout) rootView, address, details, distance,
          goNavigate, img, layout, mainCommunity, pay, title);
    }
    // id still holds the value set just before the break, so the message names the first absent
    // view: with address found and details missing, it ends in id/details, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
