/*
 * Binds the icon and title of the rc_ext_plugin_item layout under a RelativeLayout root. inflate
 * creates the layout and forwards the root to bind, which finds each child by id in order, throws
 * naming the first absent one, and otherwise builds the binding through the private constructor.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class RcExtPluginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rcExtPluginIcon;

  /**
   * Typed as MyTextView; a view of another class under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final MyTextView rcExtPluginTitle;

  private RcExtPluginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rcExtPluginIcon, @NonNull MyTextView rcExtPluginTitle) {
    this.rootView = rootView;
    this.rcExtPluginIcon = rcExtPluginIcon;
    this.rcExtPluginTitle = rcExtPluginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtPluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtPluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the addView below attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_ext_plugin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtPluginItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Searched before the title, so when both are missing the exception names
      // rc_ext_plugin_icon.
      id = R.id.rc_ext_plugin_icon;
      ImageView rcExtPluginIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcExtPluginIcon == null) {
        break missingId;
      }

      id = R.id.rc_ext_plugin_title;
      MyTextView rcExtPluginTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcExtPluginTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a RelativeLayout.
      return new RcExtPluginItemBinding((RelativeLayout) rootView, rcExtPluginIcon,
          rcExtPluginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
