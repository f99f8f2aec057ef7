/*
 * Binds the fragment_browse_history_layout resource: inflate creates the layout and hands it to
 * bind, which looks up four required children by ID. If every lookup succeeds, bind stores them
 * with the RelativeLayout root in final fields. On the first missing ID it throws with that ID's
 * resource name.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public final class FragmentBrowseHistoryLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NoView noView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final SmartRefreshLayout usedSmart;

    /**
     * Reached only from bind after all four views were found non-null.
     */
    private FragmentBrowseHistoryLayoutBinding(@NonNull RelativeLayout rootView,
                                               @NonNull NoView noView, @NonNull RecyclerView recycler, @NonNull TextView textDate,
                                               @NonNull SmartRefreshLayout usedSmart) {
        this.rootView = rootView;
        this.noView = noView;
        this.recycler = recycler;
        this.textDate = textDate;
        this.usedSmart = usedSmart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrowseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it without a
     * check.
     */
    @NonNull
    public static FragmentBrowseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.fragment_browse_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks no_view, recycler, text_date and used_smart in that order; the first null breaks out
     * with id holding that view's ID.
     */
    @NonNull
    public static FragmentBrowseHistoryLayoutBinding bind(@NonNull View rootView) {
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

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.used_smart;
            SmartRefreshLayout usedSmart = ViewBindings.findChildViewById(rootView, id);
            if (usedSmart == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root class throws
            // ClassCastException.
            return new FragmentBrowseHistoryLayoutBinding((RelativeLayout) rootView, noView,
                    recycler, textDate, usedSmart);
        }
        // getResourceName gives a readable package:id/name string; with text_date absent, the
        // message ends in id/text_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
