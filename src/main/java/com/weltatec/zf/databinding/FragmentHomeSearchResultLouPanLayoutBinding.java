/*
 * Binds the views of a small layout to typed fields. inflate reads the layout and passes its root
 * to bind, which casts the root and looks up four descendants by id. bind then either throws with
 * the first missing id's name or builds the binding from all of them. The root is stored twice,
 * privately for getRoot and publicly as layoutBackground.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NewHouseFilterView;
import com.weltatec.zf.view.NoView;

public final class FragmentHomeSearchResultLouPanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final NewHouseFilterView newHouseFilterView;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recyclerLouPan;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentHomeSearchResultLouPanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBackground, @NonNull NewHouseFilterView newHouseFilterView,
      @NonNull NoView noView, @NonNull RecyclerView recyclerLouPan,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.newHouseFilterView = newHouseFilterView;
    this.noView = noView;
    this.recyclerLouPan = recyclerLouPan;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchResultLouPanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchResultLouPanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater returning the layout's own root; the branch below attaches it,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_search_result_lou_pan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchResultLouPanLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The root cast comes first, so a root of another class fails with ClassCastException before
    // any id is looked up.
    missingId: {
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.new_house_filter_view;
      // A view with this id but a class other than the variable's type fails at this assignment
      // with ClassCastException.
      NewHouseFilterView newHouseFilterView = ViewBindings.findChildViewById(rootView, id);
      if (newHouseFilterView == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler_lou_pan;
      RecyclerView recyclerLouPan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLouPan == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new FragmentHomeSearchResultLouPanLayoutBinding((RelativeLayout) rootView,
          layoutBackground, newHouseFilterView, noView, recyclerLouPan, smartRefresh);
    }
    // id holds the id of the lookup that broke out, and its resource name ends up in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
