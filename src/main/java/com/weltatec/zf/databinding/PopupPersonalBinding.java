/*
 * Typed holder for the popup_personal layout: three TextViews and one plain View under a
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves album, camera, cancel
 * and line in that order and throws on the first one that is absent. PopupPersonalNewGreenBinding
 * has the same fields and lookup order but inflates a different layout resource.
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

public final class PopupPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as a plain View, so a view of any class carrying the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  private PopupPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView album,
      @NonNull TextView camera, @NonNull TextView cancel, @NonNull View line) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView that follows. The parent argument still
    // shapes the layout params even when it is false.
    View root = inflater.inflate(R.layout.popup_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching. For example, if camera is absent, the message
    // names camera even though album was already found.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type shows
      // up as a ClassCastException, not as a missing ID.
      return new PopupPersonalBinding((LinearLayout) rootView, album, camera, cancel, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
