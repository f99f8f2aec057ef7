/*
 * Holds typed references to the views of the item_sale_rent_dynamic_layout layout, so callers can
 * reach its image view and four text views without repeated lookups. Both inflate overloads end in
 * the three-argument one, which creates the view tree and passes it to bind. bind can also be
 * called directly on a tree inflated elsewhere; it resolves each child by id and builds the
 * instance. All references are final and set once in the private constructor, so an instance
 * reflects only the tree it was bound from.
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

public final class ItemSaleRentDynamicLayoutBinding implements ViewBinding {
  /**
   * The root the layout was inflated or bound from, returned by getRoot; llItemLayout refers to
   * this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChangeType;

  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final MyTextView textChangeNumber;

  @NonNull
  public final TextView textChangeTitle;

  @NonNull
  public final TextView textDynamicNumber;

  @NonNull
  public final TextView textDynamicTitle;

  private ItemSaleRentDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgChangeType, @NonNull ConstraintLayout llItemLayout,
      @NonNull MyTextView textChangeNumber, @NonNull TextView textChangeTitle,
      @NonNull TextView textDynamicNumber, @NonNull TextView textDynamicTitle) {
    this.rootView = rootView;
    this.imgChangeType = imgChangeType;
    this.llItemLayout = llItemLayout;
    this.textChangeNumber = textChangeNumber;
    this.textChangeTitle = textChangeTitle;
    this.textDynamicNumber = textDynamicNumber;
    this.textDynamicTitle = textDynamicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleRentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params suited to it, then attaches
   * it by hand if asked; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemSaleRentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_rent_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleRentDynamicLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was absent.
    int id;
    // Lookups run in field order and the first null result leaves the block; if text_change_title
    // is missing, id still equals R.id.text_change_title when control reaches the throw below.
    missingId: {
      id = R.id.img_change_type;
      ImageView imgChangeType = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeType == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      id = R.id.text_change_number;
      MyTextView textChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textChangeNumber == null) {
        break missingId;
      }

      id = R.id.text_change_title;
      TextView textChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChangeTitle == null) {
        break missingId;
      }

      id = R.id.text_dynamic_number;
      TextView textDynamicNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicNumber == null) {
        break missingId;
      }

      id = R.id.text_dynamic_title;
      TextView textDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTitle == null) {
        break missingId;
      }

      return new ItemSaleRentDynamicLayoutBinding((ConstraintLayout) rootView, imgChangeType,
          llItemLayout, textChangeNumber, textChangeTitle, textDynamicNumber, textDynamicTitle);
    }
    // Turns the id into its resource name, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
