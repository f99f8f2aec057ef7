/*
 * Binds the activity_sign_one layout, whose root must be a RelativeLayout, to eight typed view
 * fields. inflate builds the view tree, optionally adds it to a parent, and passes its root to
 * bind. bind looks up each child view by id in a fixed order. It either builds the binding or
 * throws with the name of the first id that is missing. There is no nested binding, so each field
 * is a view found directly under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

/**
 * All fields are final references into the bound hierarchy, so a fresh inflation needs a fresh
 * call to bind.
 */
public final class ActivitySignOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backF;

  @NonNull
  public final EditText editInvitationCode;

  /**
   * Declared as ConstraintLayout, so the view under this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llPhoneInviteCode;

  @NonNull
  public final ImageView qqImg;

  @NonNull
  public final TextView textExitAuthLogin;

  @NonNull
  public final ImageView weChatImg;

  @NonNull
  public final ImageView xlImg;

  /**
   * Private; bind supplies every argument after checking it against null.
   */
  private ActivitySignOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backF,
      @NonNull EditText editInvitationCode, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout llPhoneInviteCode, @NonNull ImageView qqImg,
      @NonNull TextView textExitAuthLogin, @NonNull ImageView weChatImg, @NonNull ImageView xlImg) {
    this.rootView = rootView;
    this.backF = backF;
    this.editInvitationCode = editInvitationCode;
    this.layout = layout;
    this.llPhoneInviteCode = llPhoneInviteCode;
    this.qqImg = qqImg;
    this.textExitAuthLogin = textExitAuthLogin;
    this.weChatImg = weChatImg;
    this.xlImg = xlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the root's layout parameters, and
    // with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_sign_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its id can be reported.
    int id;
    // Each lookup sets id first; a null result breaks out here, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.back_f;
      ImageView backF = ViewBindings.findChildViewById(rootView, id);
      if (backF == null) {
        break missingId;
      }

      id = R.id.edit_invitation_code;
      EditText editInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_phone_invite_code;
      LinearLayout llPhoneInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInviteCode == null) {
        break missingId;
      }

      id = R.id.qq_img;
      ImageView qqImg = ViewBindings.findChildViewById(rootView, id);
      if (qqImg == null) {
        break missingId;
      }

      id = R.id.text_exit_auth_login;
      TextView textExitAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (textExitAuthLogin == null) {
        break missingId;
      }

      id = R.id.we_chat_img;
      ImageView weChatImg = ViewBindings.findChildViewById(rootView, id);
      if (weChatImg == null) {
        break missingId;
      }

      id = R.id.xl_img;
      ImageView xlImg = ViewBindings.findChildViewById(rootView, id);
      if (xlImg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and it is checked only after all eight lookups
      // have succeeded.
      return new ActivitySignOneBinding((RelativeLayout) rootView, backF, editInvitationCode,
          layout, llPhoneInviteCode, qqImg, textExitAuthLogin, weChatImg, xlImg);
    }
    // Converts the failing id to its full resource name so that the exception names the view, not
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
