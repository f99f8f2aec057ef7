/*
 * Binds the item_recommend_ranking layout, whose root is a ConstraintLayout, to three typed child
 * views. Either inflate method ends in bind, which checks ranking_click, ranking_title and
 * rceommend_recycler in that order. It throws a NullPointerException naming the first absent id,
 * or builds a binding whose fields never change.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemRecommendRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankingClick;

  @NonNull
  public final MyTextView rankingTitle;

  @NonNull
  public final RecyclerView rceommendRecycler;

  private ItemRecommendRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankingClick, @NonNull MyTextView rankingTitle,
      @NonNull RecyclerView rceommendRecycler) {
    this.rootView = rootView;
    this.rankingClick = rankingClick;
    this.rankingTitle = rankingTitle;
    this.rceommendRecycler = rceommendRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. parent is
   * still passed to inflate so the root's layout parameters are built for that parent's type.
   */
  @NonNull
  public static ItemRecommendRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose only rceommend_recycler is absent. The first two lookups succeed, id is left as
    // R.id.rceommend_recycler, and the break sends control to the throw, whose message names that
    // resource.
    missingId: {
      id = R.id.ranking_click;
      TextView rankingClick = ViewBindings.findChildViewById(rootView, id);
      if (rankingClick == null) {
        break missingId;
      }

      id = R.id.ranking_title;
      MyTextView rankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankingTitle == null) {
        break missingId;
      }

      id = R.id.rceommend_recycler;
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It runs after all three lookups, so a
      // missing child is reported before a wrong root type would be.
      return new ItemRecommendRankingBinding((ConstraintLayout) rootView, rankingClick, rankingTitle,
          rceommendRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
