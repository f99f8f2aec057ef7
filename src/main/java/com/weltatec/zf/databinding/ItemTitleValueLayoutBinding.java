/*
 * Binds the item_title_value_layout layout, a LinearLayout root holding a title text and a value
 * text. The root is also exposed as linearLayout. The inflate methods inflate the layout and call
 * bind, which casts the root first and then requires both texts. If either text is absent, bind
 * throws NullPointerException naming the first missing id.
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

public final class ItemTitleValueLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself under a second name; bind assigns it by casting rootView.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textValue;

    private ItemTitleValueLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull TextView textTitle,
            @NonNull TextView textValue) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so attaching is done only by the explicit addView below.
        View root = inflater.inflate(R.layout.item_title_value_layout, parent, false);
        // True requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleValueLayoutBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // before either child is searched for.
        LinearLayout linearLayout = (LinearLayout) rootView;

        // Holds the id being searched for; after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_value;
            TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            return new ItemTitleValueLayoutBinding((LinearLayout) rootView, linearLayout,
                    textTitle, textValue);
        }
        // Example: if text_title exists but text_value does not, id equals R.id.text_value here
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
