/*
 * Binds the item_search_history layout, a LinearLayout root holding one text view, to typed
 * fields. inflate creates the tree and hands it to bind, which looks up name2 and fails with a
 * NullPointerException naming that id if it is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name2;

  /**
   * Same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout searchItem;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView name2,
      @NonNull LinearLayout searchItem) {
    this.rootView = rootView;
    this.name2 = name2;
    this.searchItem = searchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      LinearLayout searchItem = (LinearLayout) rootView;

      return new ItemSearchHistoryBinding((LinearLayout) rootView, name2, searchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
