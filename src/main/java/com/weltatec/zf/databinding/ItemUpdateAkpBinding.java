/*
 * Turns an inflated update-prompt item into an object whose final fields hold its child views.
 * Both inflate overloads end in bind, which checks eight children by id in a fixed order, then
 * uses the root itself as versionLl, and either builds the binding or throws naming the first
 * missing id. The RelativeLayout root is therefore exposed through both getRoot and the public
 * versionLl field.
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

public final class ItemUpdateAkpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colseV;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RelativeLayout llNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyTextView sureApk;

  @NonNull
  public final TextView textPercent;

  /**
   * Holds the same object as rootView, since bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout versionLl;

  private ItemUpdateAkpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colseV,
      @NonNull TextView contextTv, @NonNull ImageView imgUpdate,
      @NonNull LinearLayout layoutLoading, @NonNull RelativeLayout llNew,
      @NonNull ProgressBar progressBar, @NonNull MyTextView sureApk,
      @NonNull TextView textPercent, @NonNull RelativeLayout versionLl) {
    this.rootView = rootView;
    this.colseV = colseV;
    this.contextTv = contextTv;
    this.imgUpdate = imgUpdate;
    this.layoutLoading = layoutLoading;
    this.llNew = llNew;
    this.progressBar = progressBar;
    this.sureApk = sureApk;
    this.textPercent = textPercent;
    this.versionLl = versionLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateAkpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller adds it to a hierarchy if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateAkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the layout params because attach is passed as false;
    // attachment happens in the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_update_akp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateAkpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.colse_v;
      // Typed by assignment: a view carrying this id but of another class throws
      // ClassCastException here rather than returning null.
      ImageView colseV = ViewBindings.findChildViewById(rootView, id);
      if (colseV == null) {
        break missingId;
      }

      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ll_new;
      RelativeLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.progress_Bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sure_apk;
      MyTextView sureApk = ViewBindings.findChildViewById(rootView, id);
      if (sureApk == null) {
        break missingId;
      }

      id = R.id.text_percent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      // Assigned after every lookup has passed, so a root that is not a RelativeLayout surfaces as
      // ClassCastException only once all eight children are found.
      RelativeLayout versionLl = (RelativeLayout) rootView;

      // rootView and versionLl receive the same cast root.
      return new ItemUpdateAkpBinding((RelativeLayout) rootView, colseV, contextTv, imgUpdate,
          layoutLoading, llNew, progressBar, sureApk, textPercent, versionLl);
    }
    // id still holds the failed lookup; for example, when sure_apk is absent the checks for
    // colse_v through progress_Bar have passed and text_percent is never reached, so sure_apk is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
