/*
 * Holds direct references to the views of the dialog_details layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.dialog_details and hand its root to bind. bind finds each of twelve child views by ID
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it passes all
 * twelve, with the root, to the private constructor. The resulting object keeps no state beyond
 * these final references.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was made from.
 */
public final class DialogDetailsBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts it to LinearLayout only after all lookups
   * succeed, so a root of another type that holds every ID fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final MyTextView dialogCodeClick;

  @NonNull
  public final EditText dialogCodeEdit;

  @NonNull
  public final MyTextView dialogContentLogin;

  @NonNull
  public final TextView dialogDescribe;

  @NonNull
  public final TextView dialogDescribeTips;

  @NonNull
  public final TextView dialogLoginPhone;

  @NonNull
  public final MyTextView dialogT;

  @NonNull
  public final MyTextView dialogTitle;

  @NonNull
  public final EditText editPhoneNum;

  @NonNull
  public final LinearLayout llContentLogin;

  @NonNull
  public final LinearLayout llNoLoginPhone;

  /**
   * Only stores its arguments and checks none of them; the non-null promise on each field holds
   * because bind refuses to get here while any lookup returned null.
   */
  private DialogDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull MyTextView dialogCodeClick, @NonNull EditText dialogCodeEdit,
      @NonNull MyTextView dialogContentLogin, @NonNull TextView dialogDescribe,
      @NonNull TextView dialogDescribeTips, @NonNull TextView dialogLoginPhone,
      @NonNull MyTextView dialogT, @NonNull MyTextView dialogTitle, @NonNull EditText editPhoneNum,
      @NonNull LinearLayout llContentLogin, @NonNull LinearLayout llNoLoginPhone) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCodeClick = dialogCodeClick;
    this.dialogCodeEdit = dialogCodeEdit;
    this.dialogContentLogin = dialogContentLogin;
    this.dialogDescribe = dialogDescribe;
    this.dialogDescribeTips = dialogDescribeTips;
    this.dialogLoginPhone = dialogLoginPhone;
    this.dialogT = dialogT;
    this.dialogTitle = dialogTitle;
    this.editPhoneNum = editPhoneNum;
    this.llContentLogin = llContentLogin;
    this.llNoLoginPhone = llNoLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params.
    // Attaching, when requested, happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the twelve IDs. The lookups run in field order and each
   * one overwrites id first, so id names the view being sought at the moment a lookup fails.
   */
  @NonNull
  public static DialogDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // For example, if dialog_cancel and dialog_code_click are found but dialog_code_edit is not,
      // id holds R.id.dialog_code_edit when the break runs, and the exception reports that name.
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_code_click;
      MyTextView dialogCodeClick = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeClick == null) {
        break missingId;
      }

      id = R.id.dialog_code_edit;
      EditText dialogCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCodeEdit == null) {
        break missingId;
      }

      id = R.id.dialog_content_login;
      MyTextView dialogContentLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLogin == null) {
        break missingId;
      }

      id = R.id.dialog_describe;
      TextView dialogDescribe = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescribe == null) {
        break missingId;
      }

      id = R.id.dialog_describe_tips;
      TextView dialogDescribeTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescribeTips == null) {
        break missingId;
      }

      id = R.id.dialog_login_phone;
      TextView dialogLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhone == null) {
        break missingId;
      }

      id = R.id.dialog_t;
      MyTextView dialogT = ViewBindings.findChildViewById(rootView, id);
      if (dialogT == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MyTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_phone_num;
      EditText editPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_content_login;
      LinearLayout llContentLogin = ViewBindings.findChildViewById(rootView, id);
      if (llContentLogin == null) {
        break missingId;
      }

      id = R.id.ll_no_login_phone;
      LinearLayout llNoLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoginPhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new DialogDetailsBinding((LinearLayout) rootView, dialogCancel, dialogCodeClick,
          dialogCodeEdit, dialogContentLogin, dialogDescribe, dialogDescribeTips, dialogLoginPhone,
          dialogT, dialogTitle, editPhoneNum, llContentLogin, llNoLoginPhone);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with a readable
    // entry such as id/dialog_describe rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
