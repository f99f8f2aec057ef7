/*
 * Binds the dialog_look_house_note_layout layout, whose RelativeLayout root also serves as the
 * background field. inflate builds the tree from R.layout.dialog_look_house_note_layout and gives
 * the root to bind. bind looks up eight child views by ID, including two RecyclerViews, and stops
 * at the first absent one with a NullPointerException naming it. A successful bind yields final
 * references that later code reads directly.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogLookHouseNoteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The same object as rootView and getRoot, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  /**
   * Only located here. No adapter or layout manager is set in this code, so that is left to the
   * code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final MyTextView textEdit;

  @NonNull
  public final MyTextView textIntentionTitle;

  @NonNull
  public final MyTextView textNoteTitle;

  @NonNull
  public final TextView textRemark;

  private DialogLookHouseNoteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutBackground,
      @NonNull RecyclerView recyclerImg, @NonNull RecyclerView recyclerLabel,
      @NonNull MyTextView textDelete, @NonNull MyTextView textEdit,
      @NonNull MyTextView textIntentionTitle, @NonNull MyTextView textNoteTitle,
      @NonNull TextView textRemark) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBackground = layoutBackground;
    this.recyclerImg = recyclerImg;
    this.recyclerLabel = recyclerLabel;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textIntentionTitle = textIntentionTitle;
    this.textNoteTitle = textNoteTitle;
    this.textRemark = textRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookHouseNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookHouseNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. Attaching happens through
    // addView below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_look_house_note_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookHouseNoteLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast sits between the img_close lookup and the rest, so a root of another type raises
      // ClassCastException before any later view is checked.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.recycler_label;
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      id = R.id.text_delete;
      MyTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      MyTextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_intention_title;
      MyTextView textIntentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntentionTitle == null) {
        break missingId;
      }

      id = R.id.text_note_title;
      MyTextView textNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoteTitle == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast once more for the root
      // field.
      return new DialogLookHouseNoteLayoutBinding((RelativeLayout) rootView, imgClose,
          layoutBackground, recyclerImg, recyclerLabel, textDelete, textEdit, textIntentionTitle,
          textNoteTitle, textRemark);
    }
    // Produces a name such as one ending in id/text_edit, taken from the value id held when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
