/*
 * Holds direct references to the views of the item_my_home_ele_contract_layout layout. Either
 * inflate overload builds the tree and passes its root to bind, which finds three required
 * children by id, casts the root to RelativeLayout and stores all four views in final fields.
 * Callers then read those fields and getRoot instead of searching the tree again.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMyHomeEleContractLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlContractLayout;

  @NonNull
  public final MyTextView textContractTitle;

  @NonNull
  public final MyTextView textLookContract;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ItemMyHomeEleContractLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlContractLayout, @NonNull MyTextView textContractTitle,
      @NonNull MyTextView textLookContract) {
    this.rootView = rootView;
    this.rlContractLayout = rlContractLayout;
    this.textContractTitle = textContractTitle;
    this.textLookContract = textLookContract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeEleContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeEleContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item's own root rather than the parent, which
    // is what bind needs. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_home_ele_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeEleContractLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id held in "id" for the error message.
    int id;
    missingId: {
      id = R.id.rl_contract_layout;
      LinearLayout rlContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlContractLayout == null) {
        break missingId;
      }

      id = R.id.text_contract_title;
      MyTextView textContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContractTitle == null) {
        break missingId;
      }

      id = R.id.text_look_contract;
      MyTextView textLookContract = ViewBindings.findChildViewById(rootView, id);
      if (textLookContract == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemMyHomeEleContractLayoutBinding((RelativeLayout) rootView, rlContractLayout,
          textContractTitle, textLookContract);
    }
    // id names the first lookup that returned null, because rl_contract_layout is checked before
    // the two text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
