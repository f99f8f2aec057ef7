/*
 * Holds typed references to the views of dialog_add_community_layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind resolves
 * six child views by ID in a fixed order, reuses the root itself as layoutClick, and throws on the
 * first ID it cannot find. All fields are final, so a binding always reflects the single tree it
 * was built from.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogAddCommunityLayoutBinding implements ViewBinding {
  /**
   * Same instance as layoutClick; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final EditText etMsg;

  /**
   * Assigned from the root in bind rather than found by ID, so no missing-view error can arise for
   * it.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView yesTel;

  private DialogAddCommunityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView cancel, @NonNull ImageView cancelImg, @NonNull EditText etMsg,
      @NonNull LinearLayout layoutClick, @NonNull RelativeLayout ll, @NonNull MyTextView title,
      @NonNull MyTextView yesTel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelImg = cancelImg;
    this.etMsg = etMsg;
    this.layoutClick = layoutClick;
    this.ll = ll;
    this.title = title;
    this.yesTel = yesTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the return value is this layout's root even when a parent is given,
    // while the parent still supplies layout params. Requesting attachment with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCommunityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id holding the missing view's ID, so one
    // exit path builds the error.
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      // Reached only after cancel, cancel_img and et_msg are found, so a root that is not a
      // LinearLayout and lacks one of those reports the missing ID instead of a
      // ClassCastException.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_tel;
      MyTextView yesTel = ViewBindings.findChildViewById(rootView, id);
      if (yesTel == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and through layoutClick, once all six lookups have
      // succeeded.
      return new DialogAddCommunityLayoutBinding((LinearLayout) rootView, cancel, cancelImg, etMsg,
          layoutClick, ll, title, yesTel);
    }
    // Only reached via break; the resource name makes the message show which view, such as et_msg,
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
