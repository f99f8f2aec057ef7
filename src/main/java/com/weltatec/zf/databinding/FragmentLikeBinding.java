/*
 * Binds the fragment_like layout, whose root is a LinearLayout, to three typed child views. The
 * inflate overloads build the tree and pass its root to bind. bind checks home_more, no_view2 and
 * recommend_new in that order. It constructs the binding only when all three are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView homeMore;

  /**
   * Bound to the id no_view2, not no_view, so a layout that only declares no_view fails in bind.
   */
  @NonNull
  public final NoView noView2;

  @NonNull
  public final RecyclerView recommendNew;

  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull MyTextView homeMore,
      @NonNull NoView noView2, @NonNull RecyclerView recommendNew) {
    this.rootView = rootView;
    this.homeMore = homeMore;
    this.noView2 = noView2;
    this.recommendNew = recommendNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so addView below is the only attachment; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // id is kept in step with each lookup, so the exception after a break reports exactly the
    // lookup that returned null; for example, a missing recommend_new is reported only after
    // home_more and no_view2 were found.
    int id;
    missingId: {
      id = R.id.home_more;
      MyTextView homeMore = ViewBindings.findChildViewById(rootView, id);
      if (homeMore == null) {
        break missingId;
      }

      id = R.id.no_view2;
      NoView noView2 = ViewBindings.findChildViewById(rootView, id);
      if (noView2 == null) {
        break missingId;
      }

      id = R.id.recommend_new;
      RecyclerView recommendNew = ViewBindings.findChildViewById(rootView, id);
      if (recommendNew == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentLikeBinding((LinearLayout) rootView, homeMore, noView2, recommendNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
