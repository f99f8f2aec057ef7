/*
 * Binds the fragment_guide resource: inflate creates it and bind finds its single image child,
 * keeping it with the RelativeLayout root. If image is missing, bind throws naming that ID.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class FragmentGuideBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the method calls addView on it
     * itself after inflating without attaching.
     */
    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up only the image ID; the root is cast rather than searched, so a root that is not a
     * RelativeLayout throws ClassCastException.
     */
    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new FragmentGuideBinding((RelativeLayout) rootView, image);
        }
        // With only one lookup, reaching this line always means image was not found, so the
        // message ends in id/image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
