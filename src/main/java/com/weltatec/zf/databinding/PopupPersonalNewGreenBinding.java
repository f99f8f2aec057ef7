/*
 * Same shape as PopupPersonalBinding (album, camera, cancel, line under a LinearLayout root), but
 * it inflates popup_personal_new_green. Which class a caller uses decides which layout resource
 * appears. inflate builds the tree. bind looks up the four children in order and either returns
 * the holder or throws, naming the first missing ID.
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

public final class PopupPersonalNewGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  /**
   * This is a generic View, so the layout may use any view class for the line element without
   * changing this binding.
   */
  @NonNull
  public final View line;

  private PopupPersonalNewGreenBinding(@NonNull LinearLayout rootView, @NonNull TextView album,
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
  public static PopupPersonalNewGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalNewGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns a detached tree whose layout params still come from the given
    // parent, if there is one.
    View root = inflater.inflate(R.layout.popup_personal_new_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalNewGreenBinding bind(@NonNull View rootView) {
    int id;
    // id moves forward with each lookup. After a break it holds the ID that failed, which the code
    // after the block reports.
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

      // This return is reached only when all four lookups succeed. A root that is not a
      // LinearLayout fails this cast with a ClassCastException.
      return new PopupPersonalNewGreenBinding((LinearLayout) rootView, album, camera, cancel, line);
    }
    // getResourceName gives the full package:type/name string, so the message identifies the
    // layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
