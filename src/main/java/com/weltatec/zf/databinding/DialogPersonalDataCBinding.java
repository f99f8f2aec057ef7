/*
 * Exposes the views of the dialog_personal_data_c layout through final fields: an ImageView, two
 * TextViews, a RelativeLayout, a ProgressBar and a MyTextView, under a LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind checks six ids in the order the
 * fields are declared and throws on the first absent one. A returned binding therefore has every
 * field set.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogPersonalDataCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colseV;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final RelativeLayout llNew;

  /**
   * progress is typed as the framework ProgressBar. This class never changes its range or value,
   * so both stay as the layout defines them until a caller sets them.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MyTextView sureApk;

  @NonNull
  public final TextView textVersion;

  private DialogPersonalDataCBinding(@NonNull LinearLayout rootView, @NonNull ImageView colseV,
      @NonNull TextView contextTv, @NonNull RelativeLayout llNew, @NonNull ProgressBar progress,
      @NonNull MyTextView sureApk, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.colseV = colseV;
    this.contextTv = contextTv;
    this.llNew = llNew;
    this.progress = progress;
    this.sureApk = sureApk;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalDataCBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalDataCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_personal_data_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalDataCBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // colse_v is checked first, so a layout missing it reports that id even if later ids are
      // also absent.
      id = R.id.colse_v;
      ImageView colseV = ViewBindings.findChildViewById(rootView, id);
      if (colseV == null) {
        break missingId;
      }

      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.ll_new;
      RelativeLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sure_apk;
      MyTextView sureApk = ViewBindings.findChildViewById(rootView, id);
      if (sureApk == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here after all six
      // lookups have succeeded.
      return new DialogPersonalDataCBinding((LinearLayout) rootView, colseV, contextTv, llNew,
          progress, sureApk, textVersion);
    }
    // getResourceName turns the stored id into package:type/entry form. A missing text_version,
    // for instance, gives a message ending in id/text_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
