/*
 * Binds the views of R.layout.dialog_second_confirm_layout_3 under a RelativeLayout root: a close
 * image, img_code, an inner LinearLayout, a plain TextView for time and a MyTextView title.
 * Inflation always goes through bind. bind looks the children up one by one in a fixed order and
 * either builds the object or throws an exception that names the first absent ID.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogSecondConfirmLayout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutBackground;

  /**
   * Declared as a plain TextView, unlike the title. The lookup result is cast to this type on
   * assignment in bind, so a view of an unrelated class under text_time fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView textTime;

  @NonNull
  public final MyTextView textTitle;

  private DialogSecondConfirmLayout3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgCode, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutBackground, @NonNull TextView textTime,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCode = imgCode;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for its layout params, and is attached
    // below when asked.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_3, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout3Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the exception code below,
    // with id already set. Only a full pass reaches the return.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing. If both img_close
      // and img_code are absent, only img_close is named.
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root doubles as layoutBackground. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout3Binding((RelativeLayout) rootView, imgClose, imgCode,
          layout, layoutBackground, textTime, textTitle);
    }
    // getResourceName throws Resources.NotFoundException if id has no name in these resources, and
    // that exception would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
