/*
 * Holds typed references to the views of the item_store_agent_person_layout layout, whose root is
 * a LinearLayout. That root carries two images, two text labels and a name text. Both inflate
 * methods end in bind, and bind can also be called directly on a root that was inflated elsewhere.
 * bind looks each child up by id once and keeps it in a final field, so later code reads the
 * fields instead of searching the view tree again.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemStoreAgentPersonLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAgentZj;

    @NonNull
    public final ImageView imgHead;

    /**
     * Not a child lookup: bind assigns the root itself here, so this field and rootView refer to
     * one object.
     */
    @NonNull
    public final LinearLayout llItemLayout;

    @NonNull
    public final TextView textAgentLabel1;

    @NonNull
    public final TextView textAgentLabel2;

    @NonNull
    public final MyTextView textAgentName;

    private ItemStoreAgentPersonLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAgentZj, @NonNull ImageView imgHead,
            @NonNull LinearLayout llItemLayout, @NonNull TextView textAgentLabel1,
            @NonNull TextView textAgentLabel2, @NonNull MyTextView textAgentName) {
        this.rootView = rootView;
        this.imgAgentZj = imgAgentZj;
        this.imgHead = imgHead;
        this.llItemLayout = llItemLayout;
        this.textAgentLabel1 = textAgentLabel1;
        this.textAgentLabel2 = textAgentLabel2;
        this.textAgentName = textAgentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreAgentPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreAgentPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build the root's
        // layout params from parent without adding it; the attach, if wanted, happens below.
        View root = inflater.inflate(R.layout.item_store_agent_person_layout, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreAgentPersonLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.img_agent_zj;
            ImageView imgAgentZj = ViewBindings.findChildViewById(rootView, id);
            if (imgAgentZj == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, never the root itself, so the item
            // layout that is the root is cast instead of looked up; a root of another type throws
            // ClassCastException.
            LinearLayout llItemLayout = (LinearLayout) rootView;

            id = R.id.text_agent_label_1;
            TextView textAgentLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (textAgentLabel1 == null) {
                break missingId;
            }

            id = R.id.text_agent_label_2;
            TextView textAgentLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (textAgentLabel2 == null) {
                break missingId;
            }

            id = R.id.text_agent_name;
            MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
            if (textAgentName == null) {
                break missingId;
            }

            return new ItemStoreAgentPersonLayoutBinding((LinearLayout) rootView, imgAgentZj,
                    imgHead, llItemLayout, textAgentLabel1, textAgentLabel2, textAgentName);
        }
        // Example: if img_head is absent, the block breaks with id equal to R.id.img_head, and the
        // message ends in that resource's full name; views after it are never checked, so only the
        // first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
