/*
 * Binds the broker_item layout, which has text fields, images, a nested RecyclerView and a
 * navigation control under a ConstraintLayout root. The inflate methods produce the tree, and bind
 * collects seven children by id plus the root itself. Any missing child aborts with an exception
 * naming its id. The public fields are assigned once in the private constructor and stay fixed for
 * the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class BrokerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MyTextView details;

  @NonNull
  public final MyTextView goNavigate;

  @NonNull
  public final ImageView img;

  /**
   * This field holds the same object as rootView, because bind assigns the root to both, so layout
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView mainCommunity;

  @NonNull
  public final ImageView pay;

  @NonNull
  public final MyTextView title;

  private BrokerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull MyTextView details, @NonNull MyTextView goNavigate, @NonNull ImageView img,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView mainCommunity, @NonNull ImageView pay,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.details = details;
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
  public static BrokerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the root's declared layout parameters are lost. Inside a list adapter,
    // use the three-argument form with the parent so the item gets proper sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always receives false so that it returns the item root, not the parent. When
    // attachToParent is true, addView attaches the item, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.broker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: address, details, go_navigate, img, main_community, pay, title. The id
    // left in place after a break is the one reported.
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

      // There is no lookup here: the root stands in as layout. The cast therefore happens before
      // main_community, pay and title are checked, and a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.main_community;
      RecyclerView mainCommunity = ViewBindings.findChildViewById(rootView, id);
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

      return new BrokerItemBinding((ConstraintLayout) rootView, address, details, goNavigate, img,
          layout, mainCommunity, pay, title);
    }
    // Turns the failing id into its resource name for the message, for example
    // "...:id/main_community".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
