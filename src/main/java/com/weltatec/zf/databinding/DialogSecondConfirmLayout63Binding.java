/*
 * Gives typed access to a RelativeLayout-rooted view tree holding an inner LinearLayout, a confirm
 * MyTextView, a plain content TextView and a MyTextView title, with no cancel label. The inflate
 * methods build it from R.layout.dialog_second_confirm_layout_6_3. bind then finds each child in a
 * fixed order and constructs the object once every check passes. Otherwise bind throws with the
 * name of the first missing ID.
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

public final class DialogSecondConfirmLayout63Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Refers to the root RelativeLayout itself, not to a child.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textConfirm;

  /**
   * Plain TextView. The cast on assignment in bind fails with ClassCastException if text_content
   * is some other view class.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private DialogSecondConfirmLayout63Binding(@NonNull RelativeLayout rootView,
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
  public static DialogSecondConfirmLayout63Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout63Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. parent is used only for layout params, and
    // addView below does the attach.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_6_3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout63Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // Any failed lookup jumps from this labeled block to the code after it, with id still set to
    // the missing view's ID.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Cast rather than lookup: a root that is not a RelativeLayout throws ClassCastException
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

      // Example: if layout, text_confirm and text_content are present but text_title is not, the
      // message names text_title.
      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout63Binding((RelativeLayout) rootView, layout,
          layoutBackground, textConfirm, textContent, textTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name, and that
    // exception would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
