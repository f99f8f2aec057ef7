/*
 * Binds the item_distric_title layout to typed references. Either inflate overload builds the view
 * tree and passes its root to bind, which finds the name2 child under that root and wraps it,
 * together with the root, in a new instance; if name2 is absent it throws instead. The root must
 * be a LinearLayout, and it also serves as searchItem.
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

public final class ItemDistricTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name2;

    /**
     * Same object as the root; bind casts rootView rather than searching for a child, so no lookup
     * can fail for this field.
     */
    @NonNull
    public final LinearLayout searchItem;

    private ItemDistricTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView name2,
            @NonNull LinearLayout searchItem) {
        this.rootView = rootView;
        this.name2 = name2;
        this.searchItem = searchItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDistricTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDistricTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false still lets the parent turn the root's
        // layout_ attributes into layout params; attaching is then done by addView, so passing
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_distric_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDistricTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.name2;
            TextView name2 = ViewBindings.findChildViewById(rootView, id);
            if (name2 == null) {
                break missingId;
            }

            LinearLayout searchItem = (LinearLayout) rootView;

            return new ItemDistricTitleBinding((LinearLayout) rootView, name2, searchItem);
        }
        // id still holds the last id tried, so the message names the view that was not found, for
        // example a resource name ending in id/name2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
