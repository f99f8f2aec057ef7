/*
 * Binds a ConstraintLayout item holding a title text view and a RecyclerView, giving typed access
 * to both. The inflate overloads create the root and route it through bind. bind looks up
 * agentTitle, then recycler, and throws naming the first one missing, so a returned binding has
 * neither field null.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemDetailsAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView agentTitle;

  @NonNull
  public final RecyclerView recycler;

  private ItemDetailsAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView agentTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.agentTitle = agentTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent only on request, so bind gets the item root; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agent_title;
      MyTextView agentTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentTitle == null) {
        break missingId;
      }

      // Only reached if agentTitle was found, so with both views missing the message names
      // agent_title.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new ItemDetailsAgentBinding((ConstraintLayout) rootView, agentTitle, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
