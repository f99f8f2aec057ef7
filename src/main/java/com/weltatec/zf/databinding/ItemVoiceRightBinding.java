/*
 * Binds the views of an inflated item_voice_right tree to typed final fields. It has the same
 * fields, types and lookup order as ItemVoiceLeftBinding, so code that fills one item can take the
 * same steps on the other. Inflation hands the root to bind, which resolves eight descendants by
 * id and reuses the root LinearLayout as layoutClick. It calls the private constructor only when
 * every lookup has succeeded.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

/**
 * ViewBinding for {@code item_voice_right.xml}.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class ItemVoiceRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView itemLine;

  // Same object as rootView, assigned from the root view in bind.
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final View line;

  @NonNull
  public final PercentRelativeLayout percent;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView timeTv;

  private ItemVoiceRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView head,
      @NonNull ImageView image, @NonNull TextView isRed, @NonNull TextView itemLine,
      @NonNull LinearLayout layoutClick, @NonNull View line,
      @NonNull PercentRelativeLayout percent, @NonNull TextView t1, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.head = head;
    this.image = image;
    this.isRed = isRed;
    this.itemLine = itemLine;
    this.layoutClick = layoutClick;
    this.line = line;
    this.percent = percent;
    this.t1 = t1;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so attachment happens only through the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRightBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and goes straight to the exception,
    // with id still holding the last id looked up.
    missingId: {
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // This cast comes after four lookups, so a root of the wrong type is reported only once
      // head, image, is_red and item_line have all been found.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.percent;
      PercentRelativeLayout percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemVoiceRightBinding((LinearLayout) rootView, head, image, isRed, itemLine,
          layoutClick, line, percent, t1, timeTv);
    }
    // If time_tv is the view not found, id is R.id.time_tv and the message gets that id's full
    // resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
