/*
 * Binds the views of the activity_register layout to typed fields so that callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-one required child views by id in a fixed order, wraps the included
 * title view in its own TitleTitleBinding, and passes everything to the private constructor. The
 * object only holds references to views that stay in the hierarchy it was bound from. A missing
 * view makes bind throw rather than return a partly filled binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * Every field is final and set once in the constructor, so a newly inflated tree needs a new
 * binding from bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText adminEdit;

  @NonNull
  public final MyTextView codeClick;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final LinearLayout iconSelectClick;

  @NonNull
  public final ImageView imgShowAndHiddenPass;

  /**
   * Holds the nested binding for the included title rather than a view; bind builds it from the
   * view found under include_id.
   */
  @NonNull
  public final TitleTitleBinding includeId;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final TextView inviterContent;

  @NonNull
  public final TextView inviterError;

  @NonNull
  public final MyTextView inviterPhone;

  @NonNull
  public final RelativeLayout inviterWho;

  @NonNull
  public final LinearLayout llAccountPassWord;

  @NonNull
  public final LinearLayout llPhoneInviteCode;

  @NonNull
  public final LinearLayout llPhoneVerifyCode;

  @NonNull
  public final MyTextView loginClick;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView registerAgreement1;

  @NonNull
  public final TextView registerAgreement2;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Private, so instances only come from bind, which has already checked each view argument
   * against null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText adminEdit,
      @NonNull MyTextView codeClick, @NonNull EditText codeEdit, @NonNull ImageView headImg,
      @NonNull ImageView iconSelect, @NonNull LinearLayout iconSelectClick,
      @NonNull ImageView imgShowAndHiddenPass, @NonNull TitleTitleBinding includeId,
      @NonNull EditText invitationCode, @NonNull TextView inviterContent,
      @NonNull TextView inviterError, @NonNull MyTextView inviterPhone,
      @NonNull RelativeLayout inviterWho, @NonNull LinearLayout llAccountPassWord,
      @NonNull LinearLayout llPhoneInviteCode, @NonNull LinearLayout llPhoneVerifyCode,
      @NonNull MyTextView loginClick, @NonNull EditText passwordEdit,
      @NonNull TextView registerAgreement1, @NonNull TextView registerAgreement2,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.adminEdit = adminEdit;
    this.codeClick = codeClick;
    this.codeEdit = codeEdit;
    this.headImg = headImg;
    this.iconSelect = iconSelect;
    this.iconSelectClick = iconSelectClick;
    this.imgShowAndHiddenPass = imgShowAndHiddenPass;
    this.includeId = includeId;
    this.invitationCode = invitationCode;
    this.inviterContent = inviterContent;
    this.inviterError = inviterError;
    this.inviterPhone = inviterPhone;
    this.inviterWho = inviterWho;
    this.llAccountPassWord = llAccountPassWord;
    this.llPhoneInviteCode = llPhoneInviteCode;
    this.llPhoneVerifyCode = llPhoneVerifyCode;
    this.loginClick = loginClick;
    this.passwordEdit = passwordEdit;
    this.registerAgreement1 = registerAgreement1;
    this.registerAgreement2 = registerAgreement2;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies the root's
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its id can be reported.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id still
    // holding the id whose lookup returned null.
    missingId: {
      id = R.id.admin_edit;
      // The result is assigned to EditText, so a view of another type under this id would fail
      // here with ClassCastException rather than being reported as missing.
      EditText adminEdit = ViewBindings.findChildViewById(rootView, id);
      if (adminEdit == null) {
        break missingId;
      }

      id = R.id.code_click;
      MyTextView codeClick = ViewBindings.findChildViewById(rootView, id);
      if (codeClick == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.icon_select_click;
      LinearLayout iconSelectClick = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectClick == null) {
        break missingId;
      }

      id = R.id.img_show_and_hidden_pass;
      ImageView imgShowAndHiddenPass = ViewBindings.findChildViewById(rootView, id);
      if (imgShowAndHiddenPass == null) {
        break missingId;
      }

      id = R.id.include_id;
      // Looked up as a plain View because it is wrapped in its own binding below instead of being
      // kept as a widget.
      View includeId = ViewBindings.findChildViewById(rootView, id);
      if (includeId == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later view
      // turns out to be missing.
      TitleTitleBinding binding_includeId = TitleTitleBinding.bind(includeId);

      id = R.id.invitation_code;
      EditText invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.inviter_content;
      TextView inviterContent = ViewBindings.findChildViewById(rootView, id);
      if (inviterContent == null) {
        break missingId;
      }

      id = R.id.inviter_error;
      TextView inviterError = ViewBindings.findChildViewById(rootView, id);
      if (inviterError == null) {
        break missingId;
      }

      id = R.id.inviter_phone;
      MyTextView inviterPhone = ViewBindings.findChildViewById(rootView, id);
      if (inviterPhone == null) {
        break missingId;
      }

      id = R.id.inviter_who;
      RelativeLayout inviterWho = ViewBindings.findChildViewById(rootView, id);
      if (inviterWho == null) {
        break missingId;
      }

      id = R.id.ll_account_pass_word;
      LinearLayout llAccountPassWord = ViewBindings.findChildViewById(rootView, id);
      if (llAccountPassWord == null) {
        break missingId;
      }

      id = R.id.ll_phone_invite_code;
      LinearLayout llPhoneInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_phone_verify_code;
      LinearLayout llPhoneVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.login_click;
      MyTextView loginClick = ViewBindings.findChildViewById(rootView, id);
      if (loginClick == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.register_agreement_1;
      TextView registerAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement1 == null) {
        break missingId;
      }

      id = R.id.register_agreement_2;
      TextView registerAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement2 == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityRegisterBinding((RelativeLayout) rootView, adminEdit, codeClick, codeEdit,
          headImg, iconSelect, iconSelectClick, imgShowAndHiddenPass, binding_includeId,
          invitationCode, inviterContent, inviterError, inviterPhone, inviterWho,
          llAccountPassWord, llPhoneInviteCode, llPhoneVerifyCode, loginClick, passwordEdit,
          registerAgreement1, registerAgreement2, viewScroll);
    }
    // Turns the failing integer id into its full resource name, such as package:id/admin_edit when
    // admin_edit is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing-view error, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
