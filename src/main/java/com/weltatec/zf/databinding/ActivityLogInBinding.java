/*
 * Gives callers typed, non-null references to every view in the activity_log_in layout, so they
 * need not look views up themselves. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor. If any child is absent, bind throws instead of returning, so a binding
 * object never exists with a missing view. getRoot returns the outer LinearLayout, which is what
 * callers attach or display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ActivityLogInBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; bind casts it to LinearLayout and also stores
   * the same object in the public layout field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor after a successful bind, so it is
   * never null and points at the same view for the binding's lifetime.
   */
  @NonNull
  public final EditText adminEdit;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MyTextView codeClick;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView guaNbiClick;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final LinearLayout iconSelectClick;

  @NonNull
  public final ImageView imgShowAndHiddenPass;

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

  /**
   * Not a looked-up child: bind fills it with the root view itself, so layout and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout layout;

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
  public final MyTextView passwordForget;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final MyTextView rightText;

  @NonNull
  public final TextView titleTextAccount;

  @NonNull
  public final MyTextView titleTextPhone;

  /**
   * Private, so bind is the only way to build one. Arguments follow field declaration order, so
   * adding a view means adding a field, a parameter, an assignment, a lookup in bind and an
   * argument in its constructor call.
   */
  private ActivityLogInBinding(@NonNull LinearLayout rootView, @NonNull EditText adminEdit,
      @NonNull ImageView back, @NonNull MyTextView codeClick, @NonNull EditText codeEt,
      @NonNull ImageView guaNbiClick, @NonNull ImageView headImg, @NonNull ImageView iconSelect,
      @NonNull LinearLayout iconSelectClick, @NonNull ImageView imgShowAndHiddenPass,
      @NonNull EditText invitationCode, @NonNull TextView inviterContent,
      @NonNull TextView inviterError, @NonNull MyTextView inviterPhone,
      @NonNull RelativeLayout inviterWho, @NonNull LinearLayout layout,
      @NonNull LinearLayout llAccountPassWord, @NonNull LinearLayout llPhoneInviteCode,
      @NonNull LinearLayout llPhoneVerifyCode, @NonNull MyTextView loginClick,
      @NonNull EditText passwordEdit, @NonNull MyTextView passwordForget,
      @NonNull TextView registerAgreement, @NonNull MyTextView rightText,
      @NonNull TextView titleTextAccount, @NonNull MyTextView titleTextPhone) {
    this.rootView = rootView;
    this.adminEdit = adminEdit;
    this.back = back;
    this.codeClick = codeClick;
    this.codeEt = codeEt;
    this.guaNbiClick = guaNbiClick;
    this.headImg = headImg;
    this.iconSelect = iconSelect;
    this.iconSelectClick = iconSelectClick;
    this.imgShowAndHiddenPass = imgShowAndHiddenPass;
    this.invitationCode = invitationCode;
    this.inviterContent = inviterContent;
    this.inviterError = inviterError;
    this.inviterPhone = inviterPhone;
    this.inviterWho = inviterWho;
    this.layout = layout;
    this.llAccountPassWord = llAccountPassWord;
    this.llPhoneInviteCode = llPhoneInviteCode;
    this.llPhoneVerifyCode = llPhoneVerifyCode;
    this.loginClick = loginClick;
    this.passwordEdit = passwordEdit;
    this.passwordForget = passwordForget;
    this.registerAgreement = registerAgreement;
    this.rightText = rightText;
    this.titleTextAccount = titleTextAccount;
    this.titleTextPhone = titleTextPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls addView on it; a null parent with false is allowed.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true would return the
    // parent rather than the new root, and bind needs the root. The parent still supplies layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from activity_log_in; the root must be a LinearLayout or the cast
   * below throws ClassCastException. Lookups run in source order and stop at the first missing id,
   * so only that one is reported even if several are absent.
   */
  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Trace: if admin_edit is found but back is not, id still holds R.id.back when the block is
      // left, so the exception names the back resource.
      id = R.id.admin_edit;
      // findChildViewById takes its result type from the variable, so a view with this id but a
      // different class fails here with ClassCastException rather than at the null check.
      EditText adminEdit = ViewBindings.findChildViewById(rootView, id);
      if (adminEdit == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_click;
      MyTextView codeClick = ViewBindings.findChildViewById(rootView, id);
      if (codeClick == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.gua_nbi_click;
      ImageView guaNbiClick = ViewBindings.findChildViewById(rootView, id);
      if (guaNbiClick == null) {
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

      // The cast runs only after fourteen successful lookups, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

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

      id = R.id.password_forget;
      MyTextView passwordForget = ViewBindings.findChildViewById(rootView, id);
      if (passwordForget == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.right_text;
      MyTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_text_account;
      TextView titleTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleTextAccount == null) {
        break missingId;
      }

      id = R.id.title_text_phone;
      MyTextView titleTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleTextPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is passed twice,
      // once as rootView and once as layout.
      return new ActivityLogInBinding((LinearLayout) rootView, adminEdit, back, codeClick, codeEt,
          guaNbiClick, headImg, iconSelect, iconSelectClick, imgShowAndHiddenPass, invitationCode,
          inviterContent, inviterError, inviterPhone, inviterWho, layout, llAccountPassWord,
          llPhoneInviteCode, llPhoneVerifyCode, loginClick, passwordEdit, passwordForget,
          registerAgreement, rightText, titleTextAccount, titleTextPhone);
    }
    // Only reached by a break; getResourceName turns the kept id into its full package:type/entry
    // name, for example com.weltatec.zf:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the same exception whether the layout came from inflate or from a view they
    // passed to bind themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
