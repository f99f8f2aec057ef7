/*
 * Ties the guide screen layout to typed view references. Both inflate overloads build the tree and
 * hand its root to bind, which checks five child ids in a fixed order, among them a ViewPager and
 * two MyTextView buttons. bind builds the object only when all five are found under a
 * ConstraintLayout root. Otherwise it throws, naming the first id it could not find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView button;

  @NonNull
  public final MyTextView buttonClick;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind and every field is non-null.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView button,
      @NonNull MyTextView buttonClick, @NonNull ImageView buttonImage, @NonNull TextView tip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.buttonClick = buttonClick;
    this.buttonImage = buttonImage;
    this.tip = tip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; when
    // attaching, a non-null parent must be passed, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first missing view, so with button found and button_click absent, the
    // error names button_click even if later views are also absent.
    missingId: {
      id = R.id.button;
      MyTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_click;
      MyTextView buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, button, buttonClick,
          buttonImage, tip, viewPager);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
