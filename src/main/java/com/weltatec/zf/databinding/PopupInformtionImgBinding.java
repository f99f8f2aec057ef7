/*
 * Binds the popup_informtion_img layout: a PhotoView and two TextViews under a RelativeLayout
 * root. inflate creates the tree and leaves the rest to bind. bind looks up the three children in
 * a fixed order, then either returns the filled holder or throws, naming the first ID it could not
 * find. Each field is final and set once, when the binding is created.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.weltatec.zf.R;

public final class PopupInformtionImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishImg;

  /**
   * This PhotoView comes from the chrisbanes photoview library. The generic lookup returns it
   * already typed, so callers need no cast.
   */
  @NonNull
  public final PhotoView photoImage;

  @NonNull
  public final TextView preservation;

  private PopupInformtionImgBinding(@NonNull RelativeLayout rootView, @NonNull TextView finishImg,
      @NonNull PhotoView photoImage, @NonNull TextView preservation) {
    this.rootView = rootView;
    this.finishImg = finishImg;
    this.photoImage = photoImage;
    this.preservation = preservation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInformtionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInformtionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The view is attached below, and only
    // if asked, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.popup_informtion_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInformtionImgBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run finish_img, photo_image, preservation. If several are absent, the exception
    // names the earliest of them, because the block exits on the first miss.
    missingId: {
      id = R.id.finish_img;
      TextView finishImg = ViewBindings.findChildViewById(rootView, id);
      if (finishImg == null) {
        break missingId;
      }

      id = R.id.photo_image;
      PhotoView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.preservation;
      TextView preservation = ViewBindings.findChildViewById(rootView, id);
      if (preservation == null) {
        break missingId;
      }

      return new PopupInformtionImgBinding((RelativeLayout) rootView, finishImg, photoImage,
          preservation);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. The
    // error thrown is a NullPointerException, not an inflation exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
