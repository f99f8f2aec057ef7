/*
 * Binds the item_more layout, a ConstraintLayout row with a title, two input fields and their
 * labels, a RecyclerView and a plain View. Both inflate overloads build the hierarchy and pass it
 * to bind. bind resolves the eight children in order and reuses the root as layout. Any absent
 * child makes bind throw a NullPointerException naming that id, so a constructed binding never
 * holds a null view.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMoreBinding implements ViewBinding {
  /**
   * Also published as the public field layout, which is the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final EditText itemLarge;

  @NonNull
  public final EditText itemSmall;

  /**
   * Set from the root in bind instead of by id search, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textLarge;

  @NonNull
  public final TextView textSmall;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final View v12;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView company,
      @NonNull EditText itemLarge, @NonNull EditText itemSmall, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recycler, @NonNull TextView textLarge, @NonNull TextView textSmall,
      @NonNull MyTextView title, @NonNull View v12) {
    this.rootView = rootView;
    this.company = company;
    this.itemLarge = itemLarge;
    this.itemSmall = itemSmall;
    this.layout = layout;
    this.recycler = recycler;
    this.textLarge = textLarge;
    this.textSmall = textSmall;
    this.title = title;
    this.v12 = v12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when attachToParent is true. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and break on the first null, leaving id set to that view's id. For
    // example, if item_small is missing, the message names item_small, not any later view.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.item_large;
      // The cast to EditText on assignment means a same-id view of another type throws
      // ClassCastException.
      EditText itemLarge = ViewBindings.findChildViewById(rootView, id);
      if (itemLarge == null) {
        break missingId;
      }

      id = R.id.item_small;
      EditText itemSmall = ViewBindings.findChildViewById(rootView, id);
      if (itemSmall == null) {
        break missingId;
      }

      // Taken as the root itself, and the cast requires a ConstraintLayout root.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_large;
      TextView textLarge = ViewBindings.findChildViewById(rootView, id);
      if (textLarge == null) {
        break missingId;
      }

      id = R.id.text_small;
      TextView textSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSmall == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v12;
      // Typed as plain View, so any view class with this id is accepted and only its absence
      // fails.
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      return new ItemMoreBinding((ConstraintLayout) rootView, company, itemLarge, itemSmall, layout,
          recycler, textLarge, textSmall, title, v12);
    }
    // The id from the failed check becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
