/*
 * Gives typed access to the title_title_new views: an ImageView, a TextView and a MyTextView, with
 * barBj bound to the root RelativeLayout. barBj is taken first and needs no search, so the first
 * lookup that can fail is img_back. Any missing child ends binding with an exception naming it.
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
 * Generated from title_title_new.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class TitleTitleNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout barBj;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final MyTextView textTitle;

  private TitleTitleNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout barBj,
      @NonNull ImageView imgBack, @NonNull TextView rightText, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.barBj = barBj;
    this.imgBack = imgBack;
    this.rightText = rightText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this call returns it rather than parent. When
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.title_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTitleNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned. A root that is not a RelativeLayout throws
      // ClassCastException here, before any child is checked.
      RelativeLayout barBj = (RelativeLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.text_title;
      // If img_back and right_text are found but text_title is not, id equals R.id.text_title when
      // the block is left, so the message reports text_title.
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TitleTitleNewBinding((RelativeLayout) rootView, barBj, imgBack, rightText,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
