/*
 * Holds typed views for the item_more_five layout: an EditText, a count label, and a title under a
 * RelativeLayout root. inflate creates the hierarchy and passes it to bind. bind finds each child
 * or throws a NullPointerException naming the missing id, so the fields are non-null once
 * constructed.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMoreFiveBinding implements ViewBinding {
  /**
   * The root has no id-based field in this layout; it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView num;

  @NonNull
  public final MyTextView title;

  private ItemMoreFiveBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView num, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still naming it. If num is absent, the
    // message names num.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when every child was found.
      return new ItemMoreFiveBinding((RelativeLayout) rootView, editText, num, title);
    }
    // Reached only through a break; the message names the id of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
