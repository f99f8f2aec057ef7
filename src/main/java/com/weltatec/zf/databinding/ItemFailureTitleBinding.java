/*
 * Binds item_failure_title to four typed child views plus its LinearLayout root. inflate builds
 * the tree and passes the root to bind, which looks up clear_click, clear_stop_click, line and
 * title in that order and builds an instance only when all four exist; otherwise it throws with
 * the first absent id. Unlike the root, none of these fields alias each other.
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

public final class ItemFailureTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clearClick;

    @NonNull
    public final TextView clearStopClick;

    @NonNull
    public final ImageView line;

    @NonNull
    public final MyTextView title;

    private ItemFailureTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView clearClick,
            @NonNull TextView clearStopClick, @NonNull ImageView line, @NonNull MyTextView title) {
        this.rootView = rootView;
        this.clearClick = clearClick;
        this.clearStopClick = clearStopClick;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFailureTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFailureTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; addView below handles attachment, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_failure_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFailureTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it naming the first missing view; a
        // missing line, for instance, stops binding before title is checked.
        missingId: {
            id = R.id.clear_click;
            TextView clearClick = ViewBindings.findChildViewById(rootView, id);
            if (clearClick == null) {
                break missingId;
            }

            id = R.id.clear_stop_click;
            TextView clearStopClick = ViewBindings.findChildViewById(rootView, id);
            if (clearStopClick == null) {
                break missingId;
            }

            id = R.id.line;
            // The generic lookup casts to ImageView; a view with this id of another class fails
            // with ClassCastException here.
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, so a root of another type fails
            // with ClassCastException after all four lookups pass.
            return new ItemFailureTitleBinding((LinearLayout) rootView, clearClick, clearStopClick,
                    line, title);
        }
        // Example: without clear_stop_click, id equals R.id.clear_stop_click at the break, giving
        // a message that ends in a resource name of the form package:id/clear_stop_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
