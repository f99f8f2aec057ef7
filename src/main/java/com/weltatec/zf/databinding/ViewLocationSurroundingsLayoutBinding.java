/*
 * Holds typed references to the map, its mask view, the tab strip, the nearby list and a linear
 * layout, all found in one inflated layout. The inflate methods build the view tree and pass its
 * root to bind. Bind looks up each child by id in a fixed order and builds the binding only when
 * all five are found; otherwise it throws an exception naming the first missing id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;

/**
 * ViewLocationSurroundingsLayoutBinding定位周围View
 */
public final class ViewLocationSurroundingsLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is set only through the private constructor, so every binding is
     * created by bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llNearbyLayout;

    @NonNull
    public final View mapMaskView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recyclerNearby;

    @NonNull
    public final TabLayout tabsLayout;

    private ViewLocationSurroundingsLayoutBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull LinearLayout llNearbyLayout, @NonNull View mapMaskView,
                                                  @NonNull MapView mapView, @NonNull RecyclerView recyclerNearby,
                                                  @NonNull TabLayout tabsLayout) {
        this.rootView = rootView;
        this.llNearbyLayout = llNearbyLayout;
        this.mapMaskView = mapMaskView;
        this.mapView = mapView;
        this.recyclerNearby = recyclerNearby;
        this.tabsLayout = tabsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocationSurroundingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocationSurroundingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root by hand, so the view
        // returned and passed to bind is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.view_location_surroundings_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null for this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLocationSurroundingsLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.ll_nearby_layout;
            LinearLayout llNearbyLayout = ViewBindings.findChildViewById(rootView, id);
            if (llNearbyLayout == null) {
                break missingId;
            }

            id = R.id.map_mask_view;
            View mapMaskView = ViewBindings.findChildViewById(rootView, id);
            if (mapMaskView == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.recycler_nearby;
            RecyclerView recyclerNearby = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNearby == null) {
                break missingId;
            }

            id = R.id.tabs_layout;
            TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ViewLocationSurroundingsLayoutBinding((RelativeLayout) rootView, llNearbyLayout,
                    mapMaskView, mapView, recyclerNearby, tabsLayout);
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // full name, such as one ending in "id/tabs_layout" when the tab strip was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
