/*
 * Binds the item_text_shop layout, a LinearLayout root with one required TextView found by the id
 * item_tv. Either inflate overload inflates the layout and calls bind, which throws with the
 * resource name when that child is missing.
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

public final class ItemTextShopBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike ItemTextBinding, the root is not exposed as a second public
     * field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTv;

    private ItemTextShopBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; a true attachToParent adds it below and needs a
        // non-null parent, otherwise addView throws.
        View root = inflater.inflate(R.layout.item_text_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextShopBinding bind(@NonNull View rootView) {
        // The only lookup, so the null check throws directly without a labelled block.
        int id = R.id.item_tv;
        TextView itemTv = ViewBindings.findChildViewById(rootView, id);
        if (itemTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after item_tv is found, so a root of the wrong type throws
        // ClassCastException here.
        return new ItemTextShopBinding((LinearLayout) rootView, itemTv);
    }
}
