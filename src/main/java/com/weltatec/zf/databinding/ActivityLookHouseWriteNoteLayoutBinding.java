/*
 * Wraps one inflated screen layout. inflate builds the view tree and bind finds its nineteen
 * required child views by id, storing each in a final public field, while getRoot hands back the
 * root. The constructor is private, so bind is the only way to obtain an instance, and it either
 * returns a binding whose fields are all non-null or throws before any object is created. The
 * order of use is inflate (or the caller's own inflation) first, then bind on the resulting root,
 * then reads of the fields, none of which repeat a lookup.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.mywheelview.widget.MyWheelView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding keeps
 * pointing at the same view objects for its whole life; the views themselves belong to the tree
 * under rootView.
 */
public final class ActivityLookHouseWriteNoteLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type comes from the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintOtherLayout;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final LinearLayout llImgLayout;

  @NonNull
  public final LinearLayout llIntentionStatusLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final TextView singleDialogCancel;

  @NonNull
  public final MyTextView singleDialogDetermine;

  @NonNull
  public final RelativeLayout singleDialogLayout;

  @NonNull
  public final MyTextView singleDialogTitle;

  @NonNull
  public final MyWheelView singleWheel;

  @NonNull
  public final FrameLayout singleWheelLayout;

  @NonNull
  public final MyTextView submitClick;

  @NonNull
  public final TextView textIntentionTitle;

  @NonNull
  public final MyTextView textLabelTips;

  @NonNull
  public final MyTextView textLookTitle;

  @NonNull
  public final MyTextView textRemarkTips;

  @NonNull
  public final TitleViewNew titleView;

  /**
   * Stores its arguments exactly as given with no checks of its own; being private, it is reached
   * only from bind, which has already rejected null for every one of them.
   */
  private ActivityLookHouseWriteNoteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintOtherLayout, @NonNull EditText editRemark,
      @NonNull LinearLayout llImgLayout, @NonNull LinearLayout llIntentionStatusLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerImg,
      @NonNull RecyclerView recyclerLabel, @NonNull TextView singleDialogCancel,
      @NonNull MyTextView singleDialogDetermine, @NonNull RelativeLayout singleDialogLayout,
      @NonNull MyTextView singleDialogTitle, @NonNull MyWheelView singleWheel,
      @NonNull FrameLayout singleWheelLayout, @NonNull MyTextView submitClick,
      @NonNull TextView textIntentionTitle, @NonNull MyTextView textLabelTips,
      @NonNull MyTextView textLookTitle, @NonNull MyTextView textRemarkTips,
      @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.constraintOtherLayout = constraintOtherLayout;
    this.editRemark = editRemark;
    this.llImgLayout = llImgLayout;
    this.llIntentionStatusLayout = llIntentionStatusLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerImg = recyclerImg;
    this.recyclerLabel = recyclerLabel;
    this.singleDialogCancel = singleDialogCancel;
    this.singleDialogDetermine = singleDialogDetermine;
    this.singleDialogLayout = singleDialogLayout;
    this.singleDialogTitle = singleDialogTitle;
    this.singleWheel = singleWheel;
    this.singleWheelLayout = singleWheelLayout;
    this.submitClick = submitClick;
    this.textIntentionTitle = textIntentionTitle;
    this.textLabelTips = textLabelTips;
    this.textLookTitle = textLookTitle;
    this.textRemarkTips = textRemarkTips;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookHouseWriteNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout
    // attributes on the root tag of the layout are not applied; use the three-argument form when
    // the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookHouseWriteNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root instead
    // of parent, which is what bind needs; parent is still passed so the root gets layout
    // parameters matching that container.
    View root = inflater.inflate(R.layout.activity_look_house_write_note_layout, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookHouseWriteNoteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // Each step sets id before testing, so a break leaves id naming exactly that view and the
    // later lookups never run. Example: if the first eight views exist but single_dialog_determine
    // does not, id ends as R.id.single_dialog_determine and the lookups from single_dialog_layout
    // onward are skipped.
    missingId: {
      id = R.id.constraint_other_layout;
      // The found view is cast to the declared type of the local, so a view with this id but of a
      // different class throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout constraintOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintOtherLayout == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.ll_img_layout;
      LinearLayout llImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImgLayout == null) {
        break missingId;
      }

      id = R.id.ll_intention_status_layout;
      LinearLayout llIntentionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIntentionStatusLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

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

      id = R.id.single_dialog_cancel;
      TextView singleDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (singleDialogCancel == null) {
        break missingId;
      }

      id = R.id.single_dialog_determine;
      MyTextView singleDialogDetermine = ViewBindings.findChildViewById(rootView, id);
      if (singleDialogDetermine == null) {
        break missingId;
      }

      id = R.id.single_dialog_layout;
      RelativeLayout singleDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleDialogLayout == null) {
        break missingId;
      }

      id = R.id.single_dialog_title;
      MyTextView singleDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleDialogTitle == null) {
        break missingId;
      }

      id = R.id.single_wheel;
      MyWheelView singleWheel = ViewBindings.findChildViewById(rootView, id);
      if (singleWheel == null) {
        break missingId;
      }

      id = R.id.single_wheel_layout;
      FrameLayout singleWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleWheelLayout == null) {
        break missingId;
      }

      id = R.id.submit_click;
      MyTextView submitClick = ViewBindings.findChildViewById(rootView, id);
      if (submitClick == null) {
        break missingId;
      }

      id = R.id.text_intention_title;
      TextView textIntentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIntentionTitle == null) {
        break missingId;
      }

      id = R.id.text_label_tips;
      MyTextView textLabelTips = ViewBindings.findChildViewById(rootView, id);
      if (textLabelTips == null) {
        break missingId;
      }

      id = R.id.text_look_title;
      MyTextView textLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLookTitle == null) {
        break missingId;
      }

      id = R.id.text_remark_tips;
      MyTextView textRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (textRemarkTips == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; calling bind on any other root that happens
      // to carry all nineteen ids throws ClassCastException at this cast.
      return new ActivityLookHouseWriteNoteLayoutBinding((ConstraintLayout) rootView,
          constraintOtherLayout, editRemark, llImgLayout, llIntentionStatusLayout, nestedScroll,
          recyclerImg, recyclerLabel, singleDialogCancel, singleDialogDetermine, singleDialogLayout,
          singleDialogTitle, singleWheel, singleWheelLayout, submitClick, textIntentionTitle,
          textLabelTips, textLookTitle, textRemarkTips, titleView);
    }
    // id still holds the id of the lookup that failed. For example, if edit_remark is absent, the
    // message ends with "com.weltatec.zf:id/edit_remark".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding exists in this case, and because the exception is unchecked, callers of inflate
    // or bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
