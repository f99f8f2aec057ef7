/*
 * Collects typed references to the views of dialog_appointment_house, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and call bind. bind resolves twelve
 * children by ID in field order, uses the root itself as layoutClick, and throws a
 * NullPointerException naming the first view it cannot find. Once built, the object holds only
 * final references, so exposing an added view takes a field, a constructor parameter and a lookup
 * here.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogAppointmentHouseBinding implements ViewBinding {
  /**
   * Shared with layoutClick; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearClick;

  @NonNull
  public final MyTextView codeClick;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView iconSelect;

  /**
   * Filled from the root by cast in bind, not by an ID lookup, so it has no entry in the
   * missing-view checks.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MyTextView toReceiveClick;

  /**
   * Private; bind is the only caller, and it passes every reference only after checking it for
   * null.
   */
  private DialogAppointmentHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearClick, @NonNull MyTextView codeClick, @NonNull EditText codeEdit,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull ImageView iconSelect, @NonNull RelativeLayout layoutClick,
      @NonNull EditText phoneEdit, @NonNull TextView phoneTv, @NonNull TextView registerAgreement,
      @NonNull TextView timeTv, @NonNull MyTextView toReceiveClick) {
    this.rootView = rootView;
    this.clearClick = clearClick;
    this.codeClick = codeClick;
    this.codeEdit = codeEdit;
    this.constraintLayout = constraintLayout;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.iconSelect = iconSelect;
    this.layoutClick = layoutClick;
    this.phoneEdit = phoneEdit;
    this.phoneTv = phoneTv;
    this.registerAgreement = registerAgreement;
    this.timeTv = timeTv;
    this.toReceiveClick = toReceiveClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied, since the inflater has no
    // container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, which keeps the returned view as the
    // dialog root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_appointment_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentHouseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared error exit; each check stores its ID before searching,
    // so the exit can name it.
    missingId: {
      id = R.id.clear_click;
      ImageView clearClick = ViewBindings.findChildViewById(rootView, id);
      if (clearClick == null) {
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

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      // The cast is placed after icon_select, so with a root that is not a RelativeLayout, any
      // missing view among the first seven is reported before the ClassCastException can occur.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.to_receive_click;
      MyTextView toReceiveClick = ViewBindings.findChildViewById(rootView, id);
      if (toReceiveClick == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root goes in twice, as rootView and as
      // layoutClick.
      return new DialogAppointmentHouseBinding((RelativeLayout) rootView, clearClick, codeClick,
          codeEdit, constraintLayout, contentTv, dateTv, iconSelect, layoutClick, phoneEdit,
          phoneTv, registerAgreement, timeTv, toReceiveClick);
    }
    // For example, a layout where register_agreement is absent but phone_tv is present gets an
    // error naming register_agreement, because phone_tv was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
