/*
 * Binds the camera_view layout: a FrameLayout root with a capture control, a focus indicator,
 * three image buttons and a video preview. inflate creates the views and hands the root to bind.
 * bind resolves all six children before constructing the binding, so every public field is
 * non-null once construction returns. The fields are final, so a binding always refers to the tree
 * it was created from.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.jcamera.camera.CaptureLayout;
import com.weltatec.zf.jcamera.camera.FoucsView;

public final class CameraViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final VideoView videoPreview;

  private CameraViewBinding(@NonNull FrameLayout rootView, @NonNull CaptureLayout captureLayout,
      @NonNull FoucsView fouceView, @NonNull ImageView imageFlash, @NonNull ImageView imagePhoto,
      @NonNull ImageView imageSwitch, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutInflater cannot apply the root's layout attributes; the caller
    // sizes the returned FrameLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the FrameLayout root itself. The optional addView
    // afterwards attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View rootView) {
    int id;
    // Six ids are resolved in order: capture_layout, fouce_view, image_flash, image_photo,
    // image_switch, video_preview. A break leaves id at the first one missing.
    missingId: {
      id = R.id.capture_layout;
      // findChildViewById returns the view typed to the variable, so a child of an unexpected
      // class fails with ClassCastException at this assignment rather than with the missing-view
      // exception.
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded.
      return new CameraViewBinding((FrameLayout) rootView, captureLayout, fouceView, imageFlash,
          imagePhoto, imageSwitch, videoPreview);
    }
    // The message carries the full resource name, for example ending ":id/video_preview" when the
    // preview is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
