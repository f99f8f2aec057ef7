/*
 * Binds the dialog_time_three layout: three WheelView pickers named day, month and shi, a
 * LinearLayout ll, a title, and cancel and OK text views, with the root RelativeLayout doubling as
 * layoutClick. inflate builds the tree from the resource and calls bind, which checks seven child
 * ids in field order and throws on the first that is missing. The private constructor only copies
 * the found views into final fields.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.wx.wheelview.widget.WheelView;

public final class DialogTimeThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final RelativeLayout layoutClick;

  /**
   * A LinearLayout here, unlike the RelativeLayout that DialogTimeBinding expects under the same
   * ll id; bind throws ClassCastException if the layout's ll has another class.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView shi;

  @NonNull
  public final MyTextView titleTrim;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MyTextView tvOk;

  private DialogTimeThreeBinding(@NonNull RelativeLayout rootView, @NonNull WheelView day,
      @NonNull RelativeLayout layoutClick, @NonNull LinearLayout ll, @NonNull WheelView month,
      @NonNull WheelView shi, @NonNull MyTextView titleTrim, @NonNull TextView tvCancel,
      @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.day = day;
    this.layoutClick = layoutClick;
    this.ll = ll;
    this.month = month;
    this.shi = shi;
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
  public static DialogTimeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so layoutClick needs no separate child view.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups returned views; the root cast fails if the root is not
      // a RelativeLayout.
      return new DialogTimeThreeBinding((RelativeLayout) rootView, day, layoutClick, ll, month, shi,
          titleTrim, tvCancel, tvOk);
    }
    // Example: a layout missing shi passes day, ll and month, sets id to R.id.shi and breaks, so
    // the message names shi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
