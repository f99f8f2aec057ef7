/*
 * Gives typed access to the title_title views: an ImageView, a TextView and a MyTextView, with
 * barBj referring to the root RelativeLayout itself. inflate builds the tree and passes the root
 * to bind. bind finds the three children by ID in order and throws if one is absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * A view Binding object can be used to directly access all of the views in the correct
 * configuration.
 * <p>
 * Generated from title_title.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class TitleTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the same RelativeLayout as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final RelativeLayout barBj;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final MyTextView title;

  private TitleTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout barBj, @NonNull TextView rightText, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.barBj = barBj;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is reused as barBj, so it needs no lookup or null check and never appears in the
      // missing-view message.
      RelativeLayout barBj = (RelativeLayout) rootView;

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // With back and right_text present but title missing, this lookup breaks with id set to
      // R.id.title, and the exception reports that name.
      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once for barBj and once here, so both fields
      // hold one object.
      return new TitleTitleBinding((RelativeLayout) rootView, back, barBj, rightText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
