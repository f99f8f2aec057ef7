/*
 * Exposes the fragment_all_house_new_house_layout tree as typed fields: the RelativeLayout root,
 * also published as layoutBackground, and five required children, among them two separate
 * RecyclerViews. Both inflate overloads end in bind. bind casts the root and then resolves the
 * children by id in field order, throwing a NullPointerException that names the first one missing.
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

/**
 * Instances come only from bind; the constructor is private and every field is final.
 */
public final class FragmentAllHouseNewHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root view, set by a cast in bind rather than a lookup.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final NewHouseFilterView newHouseFilterView;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recyclerHouseLab;

  @NonNull
  public final RecyclerView recyclerLouPan;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentAllHouseNewHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBackground, @NonNull NewHouseFilterView newHouseFilterView,
      @NonNull NoView noView, @NonNull RecyclerView recyclerHouseLab,
      @NonNull RecyclerView recyclerLouPan, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.newHouseFilterView = newHouseFilterView;
    this.noView = noView;
    this.recyclerHouseLab = recyclerHouseLab;
    this.recyclerLouPan = recyclerLouPan;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHouseNewHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHouseNewHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params; attachToParent
    // true adds the root afterwards and then needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_all_house_new_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHouseNewHouseLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // is searched.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.new_house_filter_view;
      NewHouseFilterView newHouseFilterView = ViewBindings.findChildViewById(rootView, id);
      if (newHouseFilterView == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler_house_lab;
      RecyclerView recyclerHouseLab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseLab == null) {
        break missingId;
      }

      // recycler_lou_pan is a second, distinct RecyclerView; both ids must resolve or bind fails.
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

      return new FragmentAllHouseNewHouseLayoutBinding((RelativeLayout) rootView, layoutBackground,
          newHouseFilterView, noView, recyclerHouseLab, recyclerLouPan, smartRefresh);
    }
    // Example: if new_house_filter_view, no_view and recycler_house_lab resolve but
    // recycler_lou_pan does not, id stays at R.id.recycler_lou_pan and the message ends with
    // id/recycler_lou_pan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
