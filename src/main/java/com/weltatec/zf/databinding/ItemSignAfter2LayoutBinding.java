/*
 * Wraps the item_sign_after_2_layout view tree: a LinearLayout root, also exposed as llItemLayout,
 * with an image, two nested LinearLayouts, a RecyclerView and two text views. inflate builds the
 * tree and forwards it to bind. bind looks up the six children in a fixed order and casts the root
 * partway through. Only when every lookup succeeds is the holder built; the first missing child
 * becomes a NullPointerException that names its resource id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemSignAfter2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout llBookLayout;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llOtherLayout;

  @NonNull
  public final RecyclerView recyclerBook;

  @NonNull
  public final TextView textOtherTitle;

  @NonNull
  public final MyTextView textOtherValue;

  /**
   * Reached only from bind after all six lookups succeed; llItemLayout and rootView are the same
   * LinearLayout.
   */
  private ItemSignAfter2LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCall,
      @NonNull LinearLayout llBookLayout, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout llOtherLayout, @NonNull RecyclerView recyclerBook,
      @NonNull TextView textOtherTitle, @NonNull MyTextView textOtherValue) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.llBookLayout = llBookLayout;
    this.llItemLayout = llItemLayout;
    this.llOtherLayout = llOtherLayout;
    this.recyclerBook = recyclerBook;
    this.textOtherTitle = textOtherTitle;
    this.textOtherValue = textOtherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignAfter2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters; the
    // caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignAfter2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind must receive; the
    // addView below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.item_sign_after_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignAfter2LayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // Checks run top to bottom; if img_call is present but ll_book_layout is not, id is
      // R.id.ll_book_layout when the block is left.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.ll_book_layout;
      LinearLayout llBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBookLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after img_call and ll_book_layout were found; a missing one of
      // those is reported first.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.ll_other_layout;
      LinearLayout llOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLayout == null) {
        break missingId;
      }

      id = R.id.recycler_book;
      RecyclerView recyclerBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBook == null) {
        break missingId;
      }

      id = R.id.text_other_title;
      TextView textOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOtherTitle == null) {
        break missingId;
      }

      id = R.id.text_other_value;
      MyTextView textOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (textOtherValue == null) {
        break missingId;
      }

      return new ItemSignAfter2LayoutBinding((LinearLayout) rootView, imgCall, llBookLayout,
          llItemLayout, llOtherLayout, recyclerBook, textOtherTitle, textOtherValue);
    }
    // Turns the id saved by the failed check into its full resource name, e.g. one ending in
    // id/ll_book_layout for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
