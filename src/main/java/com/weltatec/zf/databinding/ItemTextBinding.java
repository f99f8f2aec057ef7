/*
 * Binds the item_text layout: a LinearLayout root holding one TextView. The root is also exposed
 * as layoutItem. inflate creates the view and calls bind, which requires the item_tv child and
 * throws with its resource name if it is absent.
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

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTv;

    /**
     * Same object as the root; it is taken by casting rootView rather than by searching for it.
     */
    @NonNull
    public final LinearLayout layoutItem;

    private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv,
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
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false; a true attachToParent then adds the root by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // With a single required child, no labelled block is needed; the check and throw sit
        // inline.
        int id = R.id.item_tv;
        TextView itemTv = ViewBindings.findChildViewById(rootView, id);
        if (itemTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // findChildViewById skips the root, so the root's own layout is cast rather than looked
        // up; a non-LinearLayout root throws ClassCastException.
        LinearLayout layoutItem = (LinearLayout) rootView;

        return new ItemTextBinding((LinearLayout) rootView, itemTv, layoutItem);
    }
}
