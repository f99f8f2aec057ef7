/*
 * Binds the dialog_look_house_note_delete_layout layout, whose root is a RelativeLayout. inflate
 * builds the tree and passes it to bind. bind looks up four child views by ID and uses the root
 * itself for the background field. The first absent ID stops binding with a NullPointerException
 * that names it. On success, the binding holds final references to the root and its views.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogLookHouseNoteDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by looking up an
   * ID.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout llSecondLayout;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  @NonNull
  public final MyTextView textTitle;

  private DialogLookHouseNoteDeleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout llSecondLayout, @NonNull MyTextView textCancel,
      @NonNull MyTextView textConfirm, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBackground = layoutBackground;
    this.llSecondLayout = llSecondLayout;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookHouseNoteDeleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root, for example
    // as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookHouseNoteDeleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only shapes layout params. The addView
    // below attaches the root when requested and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_look_house_note_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookHouseNoteDeleteLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast happens after img_close is found but before the other lookups, so a root that is
      // not a RelativeLayout throws ClassCastException in place of any later missing-view error.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.ll_second_layout;
      LinearLayout llSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLayout == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      MyTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      MyTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new DialogLookHouseNoteDeleteLayoutBinding((RelativeLayout) rootView, imgClose,
          layoutBackground, llSecondLayout, textCancel, textConfirm, textTitle);
    }
    // For example, with text_confirm absent, id holds R.id.text_confirm, and the message carries
    // its package:id/text_confirm name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
