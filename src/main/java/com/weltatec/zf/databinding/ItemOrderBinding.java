/*
 * Binds the item_order layout, whose root is a ConstraintLayout. bind fetches seven required
 * descendants by id in field order and keeps them with the root in public final fields.
 * layoutClick is the root itself, so it needs no lookup and is the same object getRoot() returns.
 * Either inflate overload inflates the layout, optionally attaches it, and ends in bind. A missing
 * descendant stops the lookup and raises a NullPointerException naming its id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final MyRadiuImageView img;

  /**
   * Alias of rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final TextView rentData;

  @NonNull
  public final LinearLayout rentDataLayout;

  @NonNull
  public final TextView rentDataText;

  @NonNull
  public final TextView status;

  @NonNull
  public final MyTextView title;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView describe,
      @NonNull MyRadiuImageView img, @NonNull ConstraintLayout layoutClick,
      @NonNull TextView rentData, @NonNull LinearLayout rentDataLayout,
      @NonNull TextView rentDataText, @NonNull TextView status, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.img = img;
    this.layoutClick = layoutClick;
    this.rentData = rentData;
    this.rentDataLayout = rentDataLayout;
    this.rentDataText = rentDataText;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it holds exactly the id that was not
      // found.
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.img;
      MyRadiuImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException
      // before rent_data is searched.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      id = R.id.rent_data;
      TextView rentData = ViewBindings.findChildViewById(rootView, id);
      if (rentData == null) {
        break missingId;
      }

      id = R.id.rent_data_layout;
      LinearLayout rentDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentDataLayout == null) {
        break missingId;
      }

      id = R.id.rent_data_text;
      TextView rentDataText = ViewBindings.findChildViewById(rootView, id);
      if (rentDataText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // title is the last lookup; once it succeeds, every required view is present and the binding
      // is built.
      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOrderBinding((ConstraintLayout) rootView, describe, img, layoutClick,
          rentData, rentDataLayout, rentDataText, status, title);
    }
    // Example: if rent_data_text is absent, id equals R.id.rent_data_text here, and status and
    // title were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
