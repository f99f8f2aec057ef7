/*
 * Holds typed views for the item_micro_chat_shop row: two images, three text views, and the
 * clickable root. inflate builds the hierarchy, optionally adds it to a parent, and hands it to
 * bind. bind resolves the five children in order and reuses the LinearLayout root as layoutClick.
 * It throws a NullPointerException naming the first id it cannot find, so an instance always holds
 * every view.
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

public final class ItemMicroChatShopBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with layoutClick.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView headAgent;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView textMsg;

  private ItemMicroChatShopBinding(@NonNull LinearLayout rootView, @NonNull TextView describe,
      @NonNull ImageView head, @NonNull ImageView headAgent, @NonNull TextView itemLine,
      @NonNull LinearLayout layoutClick, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.describe = describe;
    this.head = head;
    this.headAgent = headAgent;
    this.itemLine = itemLine;
    this.layoutClick = layoutClick;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroChatShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroChatShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_micro_chat_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroChatShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failing check breaks here with id naming that check, so only the first missing view is
    // reported. If head_agent is absent, describe and head were found and the message names
    // head_agent.
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_agent;
      ImageView headAgent = ViewBindings.findChildViewById(rootView, id);
      if (headAgent == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // Uses the root rather than searching for it, so the root must be a LinearLayout or the cast
      // throws.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all constructor arguments are non-null.
      return new ItemMicroChatShopBinding((LinearLayout) rootView, describe, head, headAgent,
          itemLine, layoutClick, textMsg);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
