/*
 * Maps the dialog_time layout to typed fields: four WheelView pickers named day, month, shi and
 * time, a nested RelativeLayout ll, a title, and cancel and OK text views. inflate builds the tree
 * and calls bind. bind resolves eight child ids, reuses the root itself as layoutClick, and throws
 * on the first missing id. After a successful bind, layoutClick and getRoot() are the same view,
 * so anything set on layoutClick is set on the root.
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

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView day;

  /**
   * Not looked up by id; bind assigns the root RelativeLayout here.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView shi;

  @NonNull
  public final WheelView time;

  @NonNull
  public final MyTextView titleTrim;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MyTextView tvOk;

  private DialogTimeBinding(@NonNull RelativeLayout rootView, @NonNull WheelView day,
      @NonNull RelativeLayout layoutClick, @NonNull RelativeLayout ll, @NonNull WheelView month,
      @NonNull WheelView shi, @NonNull WheelView time, @NonNull MyTextView titleTrim,
      @NonNull TextView tvCancel, @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.day = day;
    this.layoutClick = layoutClick;
    this.ll = ll;
    this.month = month;
    this.shi = shi;
    this.time = time;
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
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    // When attaching, parent must be non-null, and the inflated root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // The root doubles as layoutClick. This cast throws ClassCastException, not the missing-id
      // exception, if the layout root is not a RelativeLayout.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.ll;
      // ll must be a RelativeLayout in this layout, while DialogTimeThreeBinding expects a
      // LinearLayout under the same id.
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.shi;
      WheelView shi = ViewBindings.findChildViewById(rootView, id);
      if (shi == null) {
        break missingId;
      }

      id = R.id.time;
      WheelView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      return new DialogTimeBinding((RelativeLayout) rootView, day, layoutClick, ll, month, shi,
          time, titleTrim, tvCancel, tvOk);
    }
    // Example: if every view but tv_ok is present, seven lookups succeed, id is R.id.tv_ok, and
    // the message ends with package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
