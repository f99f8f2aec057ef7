/*
 * Binds an inflated item_main_king_kong tree, a LinearLayout root holding one RecyclerView, and
 * fails with an exception if that RecyclerView is absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemMainKingKongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerKingKong;

  private ItemMainKingKongBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerKingKong) {
    this.rootView = rootView;
    this.recyclerKingKong = recyclerKingKong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container supplies params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so the returned root is the layout's
    // own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainKingKongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, id can only name recycler_king_kong when the block is left early; the
    // cast below requires the root to be a LinearLayout.
    missingId: {
      id = R.id.recycler_king_kong;
      RecyclerView recyclerKingKong = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKingKong == null) {
        break missingId;
      }

      return new ItemMainKingKongBinding((LinearLayout) rootView, recyclerKingKong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
