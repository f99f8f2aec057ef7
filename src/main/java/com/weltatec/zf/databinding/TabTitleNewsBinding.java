/*
 * Gives typed access to the single pictureXg TextView of the tab_title_news layout, wrapping
 * either a freshly inflated tree or an existing one passed to bind.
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

/**
 * A view Binding object can be used to directly access all of the views in the correct
 * configuration.
 * <p>
 * Generated from tab_title_news.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class TabTitleNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pictureXg;

  private TabTitleNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView pictureXg) {
    this.rootView = rootView;
    this.pictureXg = pictureXg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation and becomes the
    // parent's last child. bind still receives the root itself, not the parent.
    View root = inflater.inflate(R.layout.tab_title_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleNewsBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required here. If picture_xg is not found under the root, id already holds
    // its value, and the code after this block turns it into a resource name for the exception
    // text.
    missingId: {
      id = R.id.picture_xg;
      TextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      return new TabTitleNewsBinding((LinearLayout) rootView, pictureXg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
