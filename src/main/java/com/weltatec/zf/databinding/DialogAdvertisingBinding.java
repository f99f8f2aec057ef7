/*
 * Gives typed access to the views of dialog_advertising under a LinearLayout root. Inflation goes
 * through the three-argument inflate, which always defers to bind. bind checks eleven child IDs
 * one after another, takes the root as layoutClick, and stops with an exception naming the first
 * absent view. The resulting object only stores references and does no work of its own after
 * construction.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogAdvertisingBinding implements ViewBinding {
  /**
   * Identical object to layoutClick; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final MyTextView csPrice;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Not an independent child: bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout layoutClick;

  /**
   * Bound as a bare RecyclerView; nothing here sets an adapter or layout manager, so the caller
   * must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText tEdit;

  @NonNull
  public final MyTextView tOn;

  @NonNull
  public final MyTextView tOne;

  @NonNull
  public final MyTextView tTip;

  @NonNull
  public final MyTextView tTow;

  @NonNull
  public final MyTextView tYes;

  @NonNull
  public final MyTextView title;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private DialogAdvertisingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull MyTextView csPrice,
      @NonNull ImageView dialogClose, @NonNull LinearLayout layoutClick,
      @NonNull RecyclerView recycler, @NonNull EditText tEdit, @NonNull MyTextView tOn,
      @NonNull MyTextView tOne, @NonNull MyTextView tTip, @NonNull MyTextView tTow,
      @NonNull MyTextView tYes, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.csPrice = csPrice;
    this.dialogClose = dialogClose;
    this.layoutClick = layoutClick;
    this.recycler = recycler;
    this.tEdit = tEdit;
    this.tOn = tOn;
    this.tOne = tOne;
    this.tTip = tTip;
    this.tTow = tTow;
    this.tYes = tYes;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the root's XML layout params are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed regardless of attachToParent, so the inflater returns the dialog's own
    // root, and addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.dialog_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for a layout lacking both t_tip and title, id ends as t_tip,
    // because the first failure breaks out.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cs_price;
      MyTextView csPrice = ViewBindings.findChildViewById(rootView, id);
      if (csPrice == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // The root cast sits between dialog_close and recycler, so a wrong root type surfaces as
      // ClassCastException only after the first three lookups succeed.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.t_edit;
      EditText tEdit = ViewBindings.findChildViewById(rootView, id);
      if (tEdit == null) {
        break missingId;
      }

      id = R.id.t_on;
      MyTextView tOn = ViewBindings.findChildViewById(rootView, id);
      if (tOn == null) {
        break missingId;
      }

      id = R.id.t_one;
      MyTextView tOne = ViewBindings.findChildViewById(rootView, id);
      if (tOne == null) {
        break missingId;
      }

      id = R.id.t_tip;
      MyTextView tTip = ViewBindings.findChildViewById(rootView, id);
      if (tTip == null) {
        break missingId;
      }

      id = R.id.t_tow;
      MyTextView tTow = ViewBindings.findChildViewById(rootView, id);
      if (tTow == null) {
        break missingId;
      }

      id = R.id.t_yes;
      MyTextView tYes = ViewBindings.findChildViewById(rootView, id);
      if (tYes == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is passed both as rootView and as
      // layoutClick.
      return new DialogAdvertisingBinding((LinearLayout) rootView, constraint, csPrice, dialogClose,
          layoutClick, recycler, tEdit, tOn, tOne, tTip, tTow, tYes, title);
    }
    // Callers see a NullPointerException whose message carries the resource name of the missing
    // view, for example t_yes when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
