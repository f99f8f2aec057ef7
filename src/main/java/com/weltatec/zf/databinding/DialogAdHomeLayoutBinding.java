/*
 * Wraps the view tree inflated from dialog_ad_home_layout and holds typed references to its views,
 * so callers avoid repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds each required child by ID, stops on the first one that is absent, and
 * builds the immutable holder.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class DialogAdHomeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as layoutBackground, because bind uses the root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it never triggers a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  private DialogAdHomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgClose, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutBackground) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied, because the
    // inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns this layout's root rather than the parent, and
    // attaching is done by hand. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ad_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; the checks run as img_ad, img_close, layout.
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Reached only after all three children are found; a root that is not a RelativeLayout then
      // fails here with ClassCastException.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      return new DialogAdHomeLayoutBinding((RelativeLayout) rootView, imgAd, imgClose, layout,
          layoutBackground);
    }
    // Turns the numeric ID into its resource name for the message, so a layout without img_close
    // reports that view by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
