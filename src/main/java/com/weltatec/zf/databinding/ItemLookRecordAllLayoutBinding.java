/*
 * Binds an inflated item_look_record_all_layout tree: a LinearLayout root plus nine child views
 * held in final fields, one of them a plain View. The inflate overloads inflate the layout and
 * defer to bind. bind alone constructs instances, and only after finding every child, so no field
 * of a returned binding is null and any missing id raises an exception naming it.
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
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemLookRecordAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadiuImageView imgAgentHead;

  @NonNull
  public final ImageView imgZj;

  @NonNull
  public final LinearLayout llAgentInfoLayout;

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
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with arguments it has already checked; it only
   * stores the references.
   */
  private ItemLookRecordAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadiuImageView imgAgentHead, @NonNull ImageView imgZj,
      @NonNull LinearLayout llAgentInfoLayout, @NonNull MyTextView textAgentName,
      @NonNull MyTextView textChat, @NonNull TextView textCompanyName,
      @NonNull TextView textFbContent, @NonNull TextView textLookDealTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.imgZj = imgZj;
    this.llAgentInfoLayout = llAgentInfoLayout;
    this.textAgentName = textAgentName;
    this.textChat = textChat;
    this.textCompanyName = textCompanyName;
    this.textFbContent = textFbContent;
    this.textLookDealTips = textLookDealTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so there is no container to produce params
    // from the root's own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens through addView
    // below, so the inflated root, not the parent, goes to bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_look_record_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookRecordAllLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so breaking out on a null leaves it
    // pointing at the missing view. The first miss ends the search: if text_chat, fifth of nine,
    // is absent, the four views found before it are discarded and later ids are never checked.
    missingId: {
      id = R.id.img_agent_head;
      MyRadiuImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine children exist here; the cast to LinearLayout fails if bind was handed a
      // different root type.
      return new ItemLookRecordAllLayoutBinding((LinearLayout) rootView, imgAgentHead, imgZj,
          llAgentInfoLayout, textAgentName, textChat, textCompanyName, textFbContent,
          textLookDealTips, viewLine);
    }
    // Converts the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
