/*
 * Binds the fragment_like_main_2 layout, exposing its RelativeLayout root, two children found by
 * id, and the root again as usedSmart. The inflate overloads build the tree and call bind. bind
 * looks up no_view and then recommend_new, and throws with the missing id's name if either is
 * absent. usedSmart needs no lookup, so it can never be the cause of a failure.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public final class FragmentLikeMain2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recommendNew;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout usedSmart;

  private FragmentLikeMain2Binding(@NonNull RelativeLayout rootView, @NonNull NoView noView,
      @NonNull RecyclerView recommendNew, @NonNull RelativeLayout usedSmart) {
    this.rootView = rootView;
    this.noView = noView;
    this.recommendNew = recommendNew;
    this.usedSmart = usedSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and addView below attaches the root only when the caller asks; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_like_main_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeMain2Binding bind(@NonNull View rootView) {
    // After a break, id holds the id of the lookup that failed; only no_view or recommend_new can
    // appear in the message.
    int id;
    missingId: {
      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recommend_new;
      RecyclerView recommendNew = ViewBindings.findChildViewById(rootView, id);
      if (recommendNew == null) {
        break missingId;
      }

      // The root layout itself is exposed as usedSmart
      RelativeLayout usedSmart = (RelativeLayout) rootView;

      // Both the root and usedSmart arguments are casts of the same view, so a non-RelativeLayout
      // root fails here with ClassCastException.
      return new FragmentLikeMain2Binding((RelativeLayout) rootView, noView, recommendNew,
          usedSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
