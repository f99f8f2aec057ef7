/*
 * Binds the item_subscribe_details layout, whose root is a RelativeLayout, to typed fields. The
 * fields are three title texts, two content texts, two images, two line views and an info
 * LinearLayout. The inflate overloads inflate the layout and delegate to bind. bind looks up all
 * ten children by id under the root, in declaration order, and stops at the first one that is
 * absent. Every field is final and set once in the private constructor, so a binding either has
 * all ten views or is never created.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemSubscribeDetailsBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayout roots of the sibling item bindings; getRoot
     * returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView content2;

    @NonNull
    public final TextView content3;

    @NonNull
    public final ImageView dian2;

    @NonNull
    public final ImageView imgComplete;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * A child found by id under the root, not the root; the root here is a RelativeLayout.
     */
    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final MyTextView title1Type;

    @NonNull
    public final MyTextView title2;

    @NonNull
    public final TextView title3;

    private ItemSubscribeDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content2, @NonNull TextView content3, @NonNull ImageView dian2,
            @NonNull ImageView imgComplete, @NonNull View line1, @NonNull View line2,
            @NonNull LinearLayout llInfo, @NonNull MyTextView title1Type,
            @NonNull MyTextView title2, @NonNull TextView title3) {
        this.rootView = rootView;
        this.content2 = content2;
        this.content3 = content3;
        this.dian2 = dian2;
        this.imgComplete = imgComplete;
        this.line1 = line1;
        this.line2 = line2;
        this.llInfo = llInfo;
        this.title1Type = title1Type;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the root unattached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater derive layout params from parent without
        // adding the view, which is left to the check below.
        View root = inflater.inflate(R.layout.item_subscribe_details, parent, false);
        // Only a non-null parent can be attached; true with a null parent throws
        // NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; after a break it is the first missing id.
        int id;
        missingId: {
            // Each of the ten lookups below searches only the root's descendants and returns null
            // when nothing matches.
            id = R.id.content2;
            TextView content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.content3;
            TextView content3 = ViewBindings.findChildViewById(rootView, id);
            if (content3 == null) {
                break missingId;
            }

            id = R.id.dian2;
            ImageView dian2 = ViewBindings.findChildViewById(rootView, id);
            if (dian2 == null) {
                break missingId;
            }

            id = R.id.img_complete;
            ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
            if (imgComplete == null) {
                break missingId;
            }

            // line_1 and line_2 are bound as plain View, so only their generic View behaviour is
            // reachable through these fields.
            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.title1_type;
            MyTextView title1Type = ViewBindings.findChildViewById(rootView, id);
            if (title1Type == null) {
                break missingId;
            }

            id = R.id.title2;
            MyTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, so a root of another type throws
            // ClassCastException after all lookups have passed.
            return new ItemSubscribeDetailsBinding((RelativeLayout) rootView, content2, content3,
                    dian2, imgComplete, line1, line2, llInfo, title1Type, title2, title3);
        }
        // Example: with img_complete absent, the lookups for content2, content3 and dian2 succeed,
        // the next one breaks, and the message names img_complete's full resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
