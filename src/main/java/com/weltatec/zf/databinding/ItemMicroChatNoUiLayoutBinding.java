/*
 * Binds the item_micro_chat_no_ui_layout views to typed fields for one list row. Both inflate
 * overloads create the view hierarchy and pass it to bind. bind checks each required child in a
 * fixed order and reuses the LinearLayout root as llAllLayout, then builds the instance through
 * the private constructor. A view that is missing stops bind with a NullPointerException that
 * carries the resource name, so a binding that exists always has all nine views.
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

public final class ItemMicroChatNoUiLayoutBinding implements ViewBinding {
  /**
   * Same object as llAllLayout, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayout llDeleteLayout;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textLastMegDes;

  @NonNull
  public final TextView textNoReadNum;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so bind is the only way to get an instance; bind calls this only once every lookup
   * has succeeded.
   */
  private ItemMicroChatNoUiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout llAllLayout,
      @NonNull LinearLayout llDeleteLayout, @NonNull MyTextView textAgentName,
      @NonNull TextView textCompanyName, @NonNull TextView textDelete,
      @NonNull TextView textLastMegDes, @NonNull TextView textNoReadNum,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llAllLayout = llAllLayout;
    this.llDeleteLayout = llDeleteLayout;
    this.textAgentName = textAgentName;
    this.textCompanyName = textCompanyName;
    this.textDelete = textDelete;
    this.textLastMegDes = textLastMegDes;
    this.textNoReadNum = textNoReadNum;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroChatNoUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller must add getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroChatNoUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching is done explicitly below
    // instead. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_micro_chat_no_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroChatNoUiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still holding that
    // view's id. For example, if text_company_name is missing, the message names text_company_name
    // even when later views are also missing.
    missingId: {
      id = R.id.img_head;
      // The generic lookup is cast to ImageView on assignment, so a same-id view of another type
      // fails with ClassCastException rather than null.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // Taken from the root directly, with no id search. This requires the layout's root to be a
      // LinearLayout, or the cast throws.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      id = R.id.ll_delete_layout;
      LinearLayout llDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_last_meg_des;
      TextView textLastMegDes = ViewBindings.findChildViewById(rootView, id);
      if (textLastMegDes == null) {
        break missingId;
      }

      id = R.id.text_no_read_num;
      TextView textNoReadNum = ViewBindings.findChildViewById(rootView, id);
      if (textNoReadNum == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ItemMicroChatNoUiLayoutBinding((LinearLayout) rootView, imgHead, llAllLayout,
          llDeleteLayout, textAgentName, textCompanyName, textDelete, textLastMegDes,
          textNoReadNum, textTime);
    }
    // Only reachable after a break, when id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
