/*
 * Binds the item_agent_one layout, giving typed access to two images, a MyTextView name and a
 * TextView type under a LinearLayout root. Either inflate overload creates the tree and passes it
 * to bind. bind resolves the four children in declaration order and constructs the binding only
 * when all are present. The fields are final, so one binding stays tied to the tree it was built
 * from.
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

public final class ItemAgentOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemMsg;

  @NonNull
  public final MyTextView itemName;

  @NonNull
  public final TextView itemType;

  private ItemAgentOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemMsg, @NonNull MyTextView itemName, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemMsg = itemMsg;
    this.itemName = itemName;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root has no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each null lookup breaks out of it and skips
    // the constructor, leaving id at the id of the failing lookup.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_msg;
      ImageView itemMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.item_name;
      MyTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which matches the @NonNull contract of
      // the fields.
      return new ItemAgentOneBinding((LinearLayout) rootView, itemImg, itemMsg, itemName, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
