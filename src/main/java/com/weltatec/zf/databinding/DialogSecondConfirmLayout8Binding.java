/*
 * Gives typed access to a RelativeLayout-rooted tree from R.layout.dialog_second_confirm_layout_8:
 * an inner LinearLayout, a confirm MyTextView, a plain content TextView and a MyTextView title,
 * with no cancel or close view. inflate builds the tree and passes it to bind. bind verifies the
 * three looked-up children in order and builds the object only when all are present. Otherwise it
 * throws with the name of the first ID it could not find.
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

public final class DialogSecondConfirmLayout8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Points to the root RelativeLayout, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textConfirm;

  /**
   * Plain TextView. The cast on assignment in bind throws ClassCastException for a different view
   * class under text_content.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private. Instances come only from bind after all checks pass.
   */
  private DialogSecondConfirmLayout8Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull MyTextView textConfirm, @NonNull TextView textContent,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout8Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attach and no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent is used only for layout params, and the manual addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_8, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout8Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. Only a complete
    // pass returns.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Cast instead of lookup: a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_confirm;
      MyTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Example: with layout, text_confirm and text_content present but text_title absent, the
      // message names text_title.
      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout8Binding((RelativeLayout) rootView, layout,
          layoutBackground, textConfirm, textContent, textTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name, and that
    // exception takes the place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
