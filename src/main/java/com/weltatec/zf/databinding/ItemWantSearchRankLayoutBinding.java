/*
 * Binds the views of an inflated item_want_search_rank_layout tree. bind looks up three
 * descendants by id and takes the root LinearLayout itself as llItemLayout. It builds the binding
 * only when all three are found; otherwise it throws with the name of the id that was not found.
 * The inflate overloads create the tree and then defer to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

/**
 * ViewBinding for {@code item_want_search_rank_layout.xml}.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class ItemWantSearchRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHotSearch;

  // Not a child view: bind assigns the root here, so this field equals rootView.
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textHotTips;

  @NonNull
  public final TextView textShowName;

  private ItemWantSearchRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHotSearch, @NonNull LinearLayout llItemLayout,
      @NonNull TextView textHotTips, @NonNull TextView textShowName) {
    this.rootView = rootView;
    this.imgHotSearch = imgHotSearch;
    this.llItemLayout = llItemLayout;
    this.textHotTips = textHotTips;
    this.textShowName = textShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantSearchRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantSearchRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the addView call below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_want_search_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantSearchRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_hot_search;
      ImageView imgHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgHotSearch == null) {
        break missingId;
      }

      // The cast has no null check because it reads the root, not a child; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_hot_tips;
      TextView textHotTips = ViewBindings.findChildViewById(rootView, id);
      if (textHotTips == null) {
        break missingId;
      }

      id = R.id.text_show_name;
      TextView textShowName = ViewBindings.findChildViewById(rootView, id);
      if (textShowName == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views.
      return new ItemWantSearchRankLayoutBinding((LinearLayout) rootView, imgHotSearch,
          llItemLayout, textHotTips, textShowName);
    }
    // The first missing id in lookup order is the one named; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
