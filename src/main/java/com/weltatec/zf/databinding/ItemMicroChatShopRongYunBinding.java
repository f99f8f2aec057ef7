/*
 * Wraps the item_micro_chat_shop_rong_yun layout, whose root is a ConstraintLayout, in typed
 * fields. The inflate overloads create the hierarchy and delegate to bind. bind finds the avatar
 * image, the RelativeLayout container and two text views, and reuses the root as layoutClick. A
 * missing child ends bind with a NullPointerException naming its id, so a returned binding is
 * always complete.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemMicroChatShopRongYunBinding implements ViewBinding {
  /**
   * A ConstraintLayout here, unlike the LinearLayout rows; layoutClick points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeadReceive;

  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final RelativeLayout rlLayoutReceive;

  @NonNull
  public final TextView textShopDesReceive;

  @NonNull
  public final MyTextView textShopNameReceive;

  private ItemMicroChatShopRongYunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHeadReceive, @NonNull ConstraintLayout layoutClick,
      @NonNull RelativeLayout rlLayoutReceive, @NonNull TextView textShopDesReceive,
      @NonNull MyTextView textShopNameReceive) {
    this.rootView = rootView;
    this.imgHeadReceive = imgHeadReceive;
    this.layoutClick = layoutClick;
    this.rlLayoutReceive = rlLayoutReceive;
    this.textShopDesReceive = textShopDesReceive;
    this.textShopNameReceive = textShopNameReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroChatShopRongYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroChatShopRongYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hierarchy is always inflated unattached, and then added with addView only when
    // requested. A null parent together with true throws there.
    View root = inflater.inflate(R.layout.item_micro_chat_shop_rong_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroChatShopRongYunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the error path names the first view not found. A
    // missing rl_layout_receive is reported even if text_shop_name_receive is also missing.
    missingId: {
      id = R.id.img_head_receive;
      // The assignment casts the result to ImageView, so a same-id view of another class throws
      // ClassCastException.
      ImageView imgHeadReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadReceive == null) {
        break missingId;
      }

      // Not looked up: the root is reused, and the cast fails unless the layout's root is a
      // ConstraintLayout.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      id = R.id.rl_layout_receive;
      // The view with this id must be a RelativeLayout, or the assignment's cast throws.
      RelativeLayout rlLayoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutReceive == null) {
        break missingId;
      }

      id = R.id.text_shop_des_receive;
      TextView textShopDesReceive = ViewBindings.findChildViewById(rootView, id);
      if (textShopDesReceive == null) {
        break missingId;
      }

      id = R.id.text_shop_name_receive;
      MyTextView textShopNameReceive = ViewBindings.findChildViewById(rootView, id);
      if (textShopNameReceive == null) {
        break missingId;
      }

      return new ItemMicroChatShopRongYunBinding((ConstraintLayout) rootView, imgHeadReceive,
          layoutClick, rlLayoutReceive, textShopDesReceive, textShopNameReceive);
    }
    // Runs only after a failed lookup, turning the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
