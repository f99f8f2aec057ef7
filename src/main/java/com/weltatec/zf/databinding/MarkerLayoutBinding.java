/*
 * Holds typed references to the views of the marker_layout layout, whose root must be a
 * RelativeLayout. The inflate overloads build that tree and pass its root to bind. bind finds
 * seven child views by id and builds the binding only if every one exists; otherwise it throws
 * naming the first id it could not find.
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

public final class MarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView dataText;

  /**
   * The three line fields are typed as plain View, so whatever view class sits under those ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTow;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTow;

  /**
   * Only bind calls this, after all seven lookups succeed, so no field of an instance is ever
   * null.
   */
  private MarkerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView dataText,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull View lineTow,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTow) {
    this.rootView = rootView;
    this.dataText = dataText;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTow = lineTow;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTow = textTow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups run data_text, line_one, line_three, line_tow, text_one, text_three, text_tow; if,
    // say, line_three and text_one are both absent, id stops at R.id.line_three and only that one
    // is reported.
    missingId: {
      id = R.id.data_text;
      MyTextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_tow;
      View lineTow = ViewBindings.findChildViewById(rootView, id);
      if (lineTow == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_tow;
      TextView textTow = ViewBindings.findChildViewById(rootView, id);
      if (textTow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new MarkerLayoutBinding((RelativeLayout) rootView, dataText, lineOne, lineThree,
          lineTow, textOne, textThree, textTow);
    }
    // Turns the numeric id into its package:id/entry name for the message, for example one ending
    // in id/line_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
