/*
 * Binds the item_text_shop_new_layout layout, a LinearLayout root holding one TextView with the id
 * item_tv. The inflate methods inflate the layout and pass the root to bind. bind throws with the
 * id's resource name if that view is absent.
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

public final class ItemTextShopNewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTv;

    private ItemTextShopNewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextShopNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextShopNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent, when given, only supplies layout params at this
        // point.
        View root = inflater.inflate(R.layout.item_text_shop_new_layout, parent, false);
        // Attaching by hand: a true flag with a null parent throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextShopNewLayoutBinding bind(@NonNull View rootView) {
        // A single required child, so the failure path is inline instead of using a labelled
        // block.
        int id = R.id.item_tv;
        TextView itemTv = ViewBindings.findChildViewById(rootView, id);
        if (itemTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casts the root, which throws ClassCastException if the layout's root is not a
        // LinearLayout.
        return new ItemTextShopNewLayoutBinding((LinearLayout) rootView, itemTv);
    }
}
