/*
 * Gives typed access to the views of the item_subscribe layout: date, price, price unit, title and
 * type texts, a clickable LinearLayout and a blank spacer view. Either inflate overload creates
 * the view tree and passes it to bind. bind finds all seven children by id under the root and
 * constructs the binding only if every one is present. A missing view ends in a
 * NullPointerException that carries the id's resource name.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemSubscribeBinding implements ViewBinding {
    /**
     * The root view given to bind; getRoot returns it, and it must be a LinearLayout for the
     * constructor call to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * Unlike several sibling bindings, this clickable layout is a real child found by id, not the
     * root itself.
     */
    @NonNull
    public final LinearLayout layoutClick;

    @NonNull
    public final TextView price;

    @NonNull
    public final MyTextView priceUit;

    @NonNull
    public final MyTextView title;

    @NonNull
    public final TextView type;

    /**
     * Typed as plain View, so only generic View members are reachable through it.
     */
    @NonNull
    public final View viewBlank;

    private ItemSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull LinearLayout layoutClick, @NonNull TextView price,
            @NonNull MyTextView priceUit, @NonNull MyTextView title, @NonNull TextView type,
            @NonNull View viewBlank) {
        this.rootView = rootView;
        this.date = date;
        this.layoutClick = layoutClick;
        this.price = price;
        this.priceUit = priceUit;
        this.title = title;
        this.type = type;
        this.viewBlank = viewBlank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; equivalent to calling the
        // three-argument form with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; parent only supplies layout params at this
        // step.
        View root = inflater.inflate(R.layout.item_subscribe, parent, false);
        // When true, parent must be non-null, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeBinding bind(@NonNull View rootView) {
        // Assigned just before each search so that, after any break, it identifies the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // Searches only the root's descendants; a layout_click id placed on the root itself
            // would not be found here.
            id = R.id.layout_click;
            LinearLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
            if (layoutClick == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_uit;
            MyTextView priceUit = ViewBindings.findChildViewById(rootView, id);
            if (priceUit == null) {
                break missingId;
            }

            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Last lookup; reaching it means the six earlier views were all found.
            id = R.id.view_blank;
            View viewBlank = ViewBindings.findChildViewById(rootView, id);
            if (viewBlank == null) {
                break missingId;
            }

            // The root is cast only at this point, so a root of the wrong type throws
            // ClassCastException after all lookups have succeeded.
            return new ItemSubscribeBinding((LinearLayout) rootView, date, layoutClick, price,
                    priceUit, title, type, viewBlank);
        }
        // Example: if price_uit is missing, id equals R.id.price_uit here, and the thrown message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
