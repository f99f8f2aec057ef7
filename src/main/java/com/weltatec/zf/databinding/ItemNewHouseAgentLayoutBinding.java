/*
 * Wraps the item_new_house_agent_layout view tree as one object of public final fields: a
 * LinearLayout root with four images, an inner LinearLayout and eight text views. Callers obtain
 * it from inflate, which builds the view and may add it to a parent, or from bind on a view built
 * elsewhere. bind resolves all thirteen children by id in declaration order. The holder exists
 * only when every one is found, so code holding an instance can use any field without null checks.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemNewHouseAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agentImg;

  @NonNull
  public final ImageView imgSeniorAgent;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final ImageView textCallPhone;

  @NonNull
  public final ImageView textChat;

  @NonNull
  public final MyTextView textInfo1;

  @NonNull
  public final MyTextView textInfo2;

  @NonNull
  public final MyTextView textInfo3;

  @NonNull
  public final TextView textInfoTips1;

  @NonNull
  public final TextView textInfoTips2;

  @NonNull
  public final TextView textInfoTips3;

  @NonNull
  public final TextView textInfoTips4;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. It stores the
   * references as given.
   */
  private ItemNewHouseAgentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agentImg, @NonNull ImageView imgSeniorAgent,
      @NonNull LinearLayout llInfoLayout, @NonNull MyTextView textAgentName,
      @NonNull ImageView textCallPhone, @NonNull ImageView textChat, @NonNull MyTextView textInfo1,
      @NonNull MyTextView textInfo2, @NonNull MyTextView textInfo3, @NonNull TextView textInfoTips1,
      @NonNull TextView textInfoTips2, @NonNull TextView textInfoTips3,
      @NonNull TextView textInfoTips4) {
    this.rootView = rootView;
    this.agentImg = agentImg;
    this.imgSeniorAgent = imgSeniorAgent;
    this.llInfoLayout = llInfoLayout;
    this.textAgentName = textAgentName;
    this.textCallPhone = textCallPhone;
    this.textChat = textChat;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.textInfoTips1 = textInfoTips1;
    this.textInfoTips2 = textInfoTips2;
    this.textInfoTips3 = textInfoTips3;
    this.textInfoTips4 = textInfoTips4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the caller must add getRoot to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the view is added with addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_new_house_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAgentLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. With two children missing, only the earlier one, such as
      // agent_img before text_chat, is named in the error.
      id = R.id.agent_img;
      ImageView agentImg = ViewBindings.findChildViewById(rootView, id);
      if (agentImg == null) {
        break missingId;
      }

      id = R.id.img_senior_agent;
      ImageView imgSeniorAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgSeniorAgent == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      // findChildViewById returns whatever view has this id through an unchecked generic cast. A
      // view of another type under this id therefore fails here with ClassCastException rather
      // than the missing-view error.
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_call_phone;
      ImageView textCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCallPhone == null) {
        break missingId;
      }

      id = R.id.text_chat;
      ImageView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_info_1;
      MyTextView textInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo1 == null) {
        break missingId;
      }

      id = R.id.text_info_2;
      MyTextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      id = R.id.text_info_3;
      MyTextView textInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo3 == null) {
        break missingId;
      }

      id = R.id.text_info_tips_1;
      TextView textInfoTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTips1 == null) {
        break missingId;
      }

      id = R.id.text_info_tips_2;
      TextView textInfoTips2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTips2 == null) {
        break missingId;
      }

      id = R.id.text_info_tips_3;
      TextView textInfoTips3 = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTips3 == null) {
        break missingId;
      }

      id = R.id.text_info_tips_4;
      TextView textInfoTips4 = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTips4 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException at this point, after all thirteen lookups.
      return new ItemNewHouseAgentLayoutBinding((LinearLayout) rootView, agentImg, imgSeniorAgent,
          llInfoLayout, textAgentName, textCallPhone, textChat, textInfo1, textInfo2, textInfo3,
          textInfoTips1, textInfoTips2, textInfoTips3, textInfoTips4);
    }
    // Turns the last id tried into its full resource name for the message. The thrown
    // NullPointerException reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
