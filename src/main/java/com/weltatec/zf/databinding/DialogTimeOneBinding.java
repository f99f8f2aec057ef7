/*
 * Binds the dialog_time_one layout, which has one WheelView named month plus a title and cancel
 * and OK text views. bind takes the root RelativeLayout as layoutClick without any lookup, then
 * resolves four child ids in order and throws, naming the first missing one. inflate builds the
 * tree and delegates to bind.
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

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.wx.wheelview.widget.WheelView;

public final class DialogTimeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final WheelView month;

  @NonNull
  public final MyTextView titleTrim;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MyTextView tvOk;

  private DialogTimeOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClick, @NonNull WheelView month,
      @NonNull MyTextView titleTrim, @NonNull TextView tvCancel, @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.month = month;
    this.titleTrim = titleTrim;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_one, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This assignment comes before id is ever set; every break below sets id first, so the
      // exception always has an id to name.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.title_trim;
      MyTextView titleTrim = ViewBindings.findChildViewById(rootView, id);
      if (titleTrim == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MyTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTimeOneBinding((RelativeLayout) rootView, layoutClick, month, titleTrim,
          tvCancel, tvOk);
    }
    // With month missing, id is R.id.month and the NullPointerException message reads "Missing
    // required view with ID: " followed by package:id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
