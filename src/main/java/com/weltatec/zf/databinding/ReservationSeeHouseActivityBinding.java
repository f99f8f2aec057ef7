/*
 * Gives typed, final references to nineteen views found by id in the
 * reservation_see_house_activity layout. The inflate overloads build the tree from that layout and
 * pass its root to bind, and bind can also be called directly on a tree built elsewhere. bind
 * resolves the ids in the same order as the fields and calls the private constructor only when all
 * nineteen are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public final class ReservationSeeHouseActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind receives it as a plain View and casts
   * it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView codeClick;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final MyTextView codeEditTitle;

  /**
   * A ConstraintLayout located beneath the root by id, so it is a nested container and never the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final MyTextView dateTvTitle;

  @NonNull
  public final MyTextView houseAddress;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final MyTextView phoneTitle;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final MyTextView switchClick;

  @NonNull
  public final MyTextView textNewAgent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MyTextView timeTvTitle;

  @NonNull
  public final TitleViewNew titleView;

  @NonNull
  public final MyTextView toReceiveClick;

  /**
   * Private, so that only bind constructs instances, after every lookup has succeeded. Arguments
   * are positional and several neighbours share types, for example the consecutive TextView
   * parameters phoneTv and registerAgreement. Reordering the call in bind without reordering here
   * would therefore still compile.
   */
  private ReservationSeeHouseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView codeClick, @NonNull EditText codeEdit, @NonNull MyTextView codeEditTitle,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull MyTextView dateTvTitle, @NonNull MyTextView houseAddress,
      @NonNull ImageView iconSelect, @NonNull EditText phoneEdit, @NonNull MyTextView phoneTitle,
      @NonNull TextView phoneTv, @NonNull TextView registerAgreement,
      @NonNull MyTextView switchClick, @NonNull MyTextView textNewAgent, @NonNull TextView timeTv,
      @NonNull MyTextView timeTvTitle, @NonNull TitleViewNew titleView,
      @NonNull MyTextView toReceiveClick) {
    this.rootView = rootView;
    this.codeClick = codeClick;
    this.codeEdit = codeEdit;
    this.codeEditTitle = codeEditTitle;
    this.constraintLayout = constraintLayout;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.dateTvTitle = dateTvTitle;
    this.houseAddress = houseAddress;
    this.iconSelect = iconSelect;
    this.phoneEdit = phoneEdit;
    this.phoneTitle = phoneTitle;
    this.phoneTv = phoneTv;
    this.registerAgreement = registerAgreement;
    this.switchClick = switchClick;
    this.textNewAgent = textNewAgent;
    this.timeTv = timeTv;
    this.timeTvTitle = timeTvTitle;
    this.titleView = titleView;
    this.toReceiveClick = toReceiveClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a container are not
   * applied and the root stays detached.
   */
  @NonNull
  public static ReservationSeeHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters, but the inflater never attaches, so inflate returns the
   * layout root that bind expects. attachToParent true requires a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static ReservationSeeHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reservation_see_house_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root with all nineteen ids among its descendants. A root of another
   * type fails the cast at construction with a ClassCastException, even when every id is found.
   */
  @NonNull
  public static ReservationSeeHouseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out of this labelled block with id left at the value that failed, which is
    // how the code after the block names the absent view.
    missingId: {
      // Example: if phone_edit is absent, the nine lookups before it succeed, the break leaves id
      // equal to R.id.phone_edit, and the nine ids after it are never searched.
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

      id = R.id.code_edit_title;
      MyTextView codeEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeEditTitle == null) {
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

      id = R.id.date_tv_title;
      MyTextView dateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTvTitle == null) {
        break missingId;
      }

      id = R.id.house_address;
      MyTextView houseAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_title;
      MyTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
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

      id = R.id.switch_click;
      MyTextView switchClick = ViewBindings.findChildViewById(rootView, id);
      if (switchClick == null) {
        break missingId;
      }

      id = R.id.text_new_agent;
      MyTextView textNewAgent = ViewBindings.findChildViewById(rootView, id);
      if (textNewAgent == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv_title;
      MyTextView timeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTvTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.to_receive_click;
      MyTextView toReceiveClick = ViewBindings.findChildViewById(rootView, id);
      if (toReceiveClick == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the arguments follow the constructor's
      // parameter order exactly.
      return new ReservationSeeHouseActivityBinding((ConstraintLayout) rootView, codeClick, codeEdit,
          codeEditTitle, constraintLayout, contentTv, dateTv, dateTvTitle, houseAddress, iconSelect,
          phoneEdit, phoneTitle, phoneTv, registerAgreement, switchClick, textNewAgent, timeTv,
          timeTvTitle, titleView, toReceiveClick);
    }
    // id holds the lookup that failed; getResourceName expands it into the package, type and entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is built: bind either returns an object with every field set or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
