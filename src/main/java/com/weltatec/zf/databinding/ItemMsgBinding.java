/*
 * Binds item_msg into one holder. item_msg is a LinearLayout row holding TextViews, an ImageView,
 * two MyTextViews and a tv_delete LinearLayout. inflate creates the row and passes it to bind,
 * which resolves eight children in a fixed order and reuses the root as layoutClick. The resulting
 * fields are final.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView img;

  /**
   * Not a separate child: bind stores the root LinearLayout here, so a listener set on layoutClick
   * is set on the whole row.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView num;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView time;

  /**
   * Looked up by tv_delete and typed as LinearLayout; delete is a separate TextView.
   */
  @NonNull
  public final LinearLayout tvDelete;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView describe, @NonNull ImageView img, @NonNull LinearLayout layoutClick,
      @NonNull MyTextView name, @NonNull MyTextView num, @NonNull TextView shop,
      @NonNull TextView time, @NonNull LinearLayout tvDelete) {
    this.rootView = rootView;
    this.delete = delete;
    this.describe = describe;
    this.img = img;
    this.layoutClick = layoutClick;
    this.name = name;
    this.num = num;
    this.shop = shop;
    this.time = time;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added before bind, so bind runs on
   * an attached view.
   */
  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight ids are checked: delete, describe, img, name, num, shop, time, tv_delete. For example,
   * if img is absent, delete and describe are found first, id holds R.id.img at the break, and the
   * message ends with that resource's name; later children are never searched.
   */
  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once delete, describe and img were found.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      MyTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.shop;
      TextView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      LinearLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemMsgBinding((LinearLayout) rootView, delete, describe, img, layoutClick, name,
          num, shop, time, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
