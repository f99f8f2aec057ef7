/*
 * Binds the item_text_paper layout, which is a LinearLayout root with a single item_tv TextView.
 * The same root also fills layoutItem. Both inflate methods end in bind, which fails with the id's
 * resource name when item_tv is absent and otherwise wraps the two views.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemTextPaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTv;

    /**
     * Refers to the root view itself; bind assigns it by cast, not by a child lookup.
     */
    @NonNull
    public final LinearLayout layoutItem;

    private ItemTextPaperBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv,
            @NonNull LinearLayout layoutItem) {
        this.rootView = rootView;
        this.itemTv = itemTv;
        this.layoutItem = layoutItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextPaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the attach decision below applies; parent only
        // contributes layout params here.
        View root = inflater.inflate(R.layout.item_text_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextPaperBinding bind(@NonNull View rootView) {
        // Only one lookup is needed, so the missing-view check is inline rather than in a labelled
        // block.
        int id = R.id.item_tv;
        TextView itemTv = ViewBindings.findChildViewById(rootView, id);
        if (itemTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting the root is needed because findChildViewById never matches the root view; a root
        // of another type throws ClassCastException.
        LinearLayout layoutItem = (LinearLayout) rootView;

        return new ItemTextPaperBinding((LinearLayout) rootView, itemTv, layoutItem);
    }
}
