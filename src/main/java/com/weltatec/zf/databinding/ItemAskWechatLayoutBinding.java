/*
 * Binds the item_ask_wechat_layout layout to typed fields: an image, a ConstraintLayout held in
 * linearLayout, two MyTextView and three TextView fields, and the root LinearLayout. bind resolves
 * seven ids beneath the root in a fixed order and is the only caller of the private constructor.
 * Both inflate overloads route through it. llAllLayout and rootView end up as the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemAskWechatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgentHead;

  /**
   * Declared as a ConstraintLayout despite its name; the view with id linearLayout must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Not found by id: bind stores the root here, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final MyTextView textAddWechat;

  @NonNull
  public final TextView textAgentCompany;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWechatTips;

  private ItemAskWechatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAgentHead, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout llAllLayout, @NonNull MyTextView textAddWechat,
      @NonNull TextView textAgentCompany, @NonNull MyTextView textAgentName,
      @NonNull TextView textTitle, @NonNull TextView textWechatTips) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.linearLayout = linearLayout;
    this.llAllLayout = llAllLayout;
    this.textAddWechat = textAddWechat;
    this.textAgentCompany = textAgentCompany;
    this.textAgentName = textAgentName;
    this.textTitle = textTitle;
    this.textWechatTips = textWechatTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView runs afterwards only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ask_wechat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskWechatLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks here with id naming it. For example, a layout that has
    // the first four ids but lacks text_agent_name reports text_agent_name, and text_title and
    // text_wechat_tips are never searched.
    missingId: {
      id = R.id.img_agent_head;
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first two ids are found.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      id = R.id.text_add_wechat;
      MyTextView textAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (textAddWechat == null) {
        break missingId;
      }

      id = R.id.text_agent_company;
      TextView textAgentCompany = ViewBindings.findChildViewById(rootView, id);
      if (textAgentCompany == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_wechat_tips;
      TextView textWechatTips = ViewBindings.findChildViewById(rootView, id);
      if (textWechatTips == null) {
        break missingId;
      }

      return new ItemAskWechatLayoutBinding((LinearLayout) rootView, imgAgentHead, linearLayout,
          llAllLayout, textAddWechat, textAgentCompany, textAgentName, textTitle, textWechatTips);
    }
    // Runs only after a break; the id left by the last assignment becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
