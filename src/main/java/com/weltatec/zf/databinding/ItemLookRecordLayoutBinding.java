/*
 * Binds an inflated item_look_record_layout tree, holding in final fields its RelativeLayout root
 * and fourteen child views, among them two LinearLayouts and two RelativeLayouts. Callers reach it
 * through either inflate overload, which inflates the layout and calls bind, or through bind on a
 * tree they already have. bind is the sole user of the private constructor and finds all fourteen
 * children before constructing. A returned binding therefore never has a null field, and a layout
 * that lacks one of the ids throws instead.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemLookRecordLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the tree, reachable only through getRoot, whose RelativeLayout return type
   * narrows the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyRadiuImageView imgAgentHead;

  @NonNull
  public final ImageView imgJiTou;

  @NonNull
  public final ImageView imgZj;

  @NonNull
  public final LinearLayout llAgentInfoLayout;

  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final RelativeLayout rlFbContentLayout;

  @NonNull
  public final RelativeLayout rlMoreLayout;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final MyTextView textChat;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textFbContent;

  @NonNull
  public final TextView textLookDealTips;

  @NonNull
  public final TextView textMore1;

  @NonNull
  public final MyTextView textMoreTitle;

  /**
   * Only stores references; bind has already checked every argument for null before calling it.
   */
  private ItemLookRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRadiuImageView imgAgentHead, @NonNull ImageView imgJiTou, @NonNull ImageView imgZj,
      @NonNull LinearLayout llAgentInfoLayout, @NonNull LinearLayout llNameLayout,
      @NonNull RelativeLayout rlFbContentLayout, @NonNull RelativeLayout rlMoreLayout,
      @NonNull MyTextView textAgentName, @NonNull MyTextView textChat,
      @NonNull TextView textCompanyName, @NonNull TextView textFbContent,
      @NonNull TextView textLookDealTips, @NonNull TextView textMore1,
      @NonNull MyTextView textMoreTitle) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.imgJiTou = imgJiTou;
    this.imgZj = imgZj;
    this.llAgentInfoLayout = llAgentInfoLayout;
    this.llNameLayout = llNameLayout;
    this.rlFbContentLayout = rlFbContentLayout;
    this.rlMoreLayout = rlMoreLayout;
    this.textAgentName = textAgentName;
    this.textChat = textChat;
    this.textCompanyName = textCompanyName;
    this.textFbContent = textFbContent;
    this.textLookDealTips = textLookDealTips;
    this.textMore1 = textMore1;
    this.textMoreTitle = textMoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so there is no container for the root's
    // layout params to be generated from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params are made for it, while the
    // returned view is still the layout root. addView below attaches it only on request, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_look_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first writes its id into id, so a null result breaks out of this block with id
    // naming that view for the message below. The order is fixed and the first miss stops
    // everything. If rl_more_layout, the seventh of fourteen, is absent, the six views found
    // earlier are thrown away and text_agent_name through text_more_title are never searched.
    missingId: {
      id = R.id.img_agent_head;
      // findChildViewById looks among the views under rootView, never at rootView itself.
      MyRadiuImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_ji_tou;
      ImageView imgJiTou = ViewBindings.findChildViewById(rootView, id);
      if (imgJiTou == null) {
        break missingId;
      }

      id = R.id.img_zj;
      ImageView imgZj = ViewBindings.findChildViewById(rootView, id);
      if (imgZj == null) {
        break missingId;
      }

      id = R.id.ll_agent_info_layout;
      LinearLayout llAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_name_layout;
      LinearLayout llNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_fb_content_layout;
      RelativeLayout rlFbContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFbContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_layout;
      RelativeLayout rlMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_chat;
      MyTextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_fb_content;
      TextView textFbContent = ViewBindings.findChildViewById(rootView, id);
      if (textFbContent == null) {
        break missingId;
      }

      id = R.id.text_look_deal_tips;
      TextView textLookDealTips = ViewBindings.findChildViewById(rootView, id);
      if (textLookDealTips == null) {
        break missingId;
      }

      id = R.id.text_more_1;
      TextView textMore1 = ViewBindings.findChildViewById(rootView, id);
      if (textMore1 == null) {
        break missingId;
      }

      id = R.id.text_more_title;
      MyTextView textMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreTitle == null) {
        break missingId;
      }

      // Every one of the fourteen lookups succeeded to get here; a root that is not a
      // RelativeLayout makes this cast throw ClassCastException.
      return new ItemLookRecordLayoutBinding((RelativeLayout) rootView, imgAgentHead, imgJiTou, imgZj,
          llAgentInfoLayout, llNameLayout, rlFbContentLayout, rlMoreLayout, textAgentName,
          textChat, textCompanyName, textFbContent, textLookDealTips, textMore1, textMoreTitle);
    }
    // Resolves the numeric id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
