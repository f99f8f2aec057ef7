/*
 * Binds the fragment_browse_house resource, whose root is a LinearLayout. inflate creates the
 * layout and hands it to bind. bind finds the no_view, recycler and used_smart children by ID,
 * stores them in final fields, and throws naming the first ID it cannot find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public final class FragmentBrowseHouseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoView noView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout usedSmart;

    /**
     * Called only by bind, once all three views have been checked non-null.
     */
    private FragmentBrowseHouseBinding(@NonNull LinearLayout rootView, @NonNull NoView noView,
                                       @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout usedSmart) {
        this.rootView = rootView;
        this.noView = noView;
        this.recycler = recycler;
        this.usedSmart = usedSmart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowseHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, since addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentBrowseHouseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach the view; the addView
        // below does that when asked.
        View root = inflater.inflate(R.layout.fragment_browse_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is stored in id before its lookup, so a break leaves id naming the view that was not
     * found; a view with the right ID but the wrong class fails with ClassCastException.
     */
    @NonNull
    public static FragmentBrowseHouseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.no_view;
            NoView noView = ViewBindings.findChildViewById(rootView, id);
            if (noView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.used_smart;
            SmartRefreshLayout usedSmart = ViewBindings.findChildViewById(rootView, id);
            if (usedSmart == null) {
                break missingId;
            }

            return new FragmentBrowseHouseBinding((LinearLayout) rootView, noView, recycler,
                    usedSmart);
        }
        // The numeric ID becomes a package:id/name string; if recycler were absent, the message
        // would end in id/recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
