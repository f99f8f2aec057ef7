/*
 * Binds the item_tab_layout layout, a LinearLayout root holding a Material TabLayout and a
 * separate line view. The inflate methods inflate the layout and pass the root to bind. bind looks
 * both children up by id and throws if either is missing.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;

public final class ItemTabLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    /**
     * The Material components TabLayout from the layout; tabs and listeners are set on it by the
     * caller.
     */
    @NonNull
    public final TabLayout myTab;

    private ItemTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TabLayout myTab) {
        this.rootView = rootView;
        this.line = line;
        this.myTab = myTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false; attaching happens only through the addView below, and
        // only when attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the code after the block can name whichever child was
        // missing.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Checked only after line is found, so a layout missing both views reports line.
            id = R.id.my_tab;
            TabLayout myTab = ViewBindings.findChildViewById(rootView, id);
            if (myTab == null) {
                break missingId;
            }

            // Casts the root here; a root that is not a LinearLayout throws ClassCastException
            // even though both children were found.
            return new ItemTabLayoutBinding((LinearLayout) rootView, line, myTab);
        }
        // Converts the int id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
