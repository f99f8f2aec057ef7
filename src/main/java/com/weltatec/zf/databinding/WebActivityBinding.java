/*
 * Binds the web_activity layout: a ConstraintLayout root with a title bar made of back and share
 * images and a MyTextView title, plus a WebView. inflate creates the tree and delegates to bind.
 * bind resolves the five children in a fixed order, throws with the first missing resource name,
 * and otherwise returns a binding whose fields are all set.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgShareShop;

  @NonNull
  public final MyTextView textTitle;

  /**
   * title_view is the bar that contains the title views; it is exposed as its own field alongside
   * them.
   */
  @NonNull
  public final RelativeLayout titleView;

  /**
   * The binding configures nothing on the WebView; it only exposes the reference.
   */
  @NonNull
  public final WebView webViewGetHouse;

  private WebActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgShareShop, @NonNull MyTextView textTitle,
      @NonNull RelativeLayout titleView, @NonNull WebView webViewGetHouse) {
    this.rootView = rootView;
    this.back = back;
    this.imgShareShop = imgShareShop;
    this.textTitle = textTitle;
    this.titleView = titleView;
    this.webViewGetHouse = webViewGetHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params here; attachment happens next, only on request.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    // When this is true the parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_share_shop;
      ImageView imgShareShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShareShop == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // findChildViewById searches whole subtrees under the root, so looking up the container
      // after its children works. The order only decides which missing id is reported first.
      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view_get_house;
      WebView webViewGetHouse = ViewBindings.findChildViewById(rootView, id);
      if (webViewGetHouse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every lookup passed.
      return new WebActivityBinding((ConstraintLayout) rootView, back, imgShareShop, textTitle,
          titleView, webViewGetHouse);
    }
    // Example: if back and img_share_shop exist but text_title does not, id still holds
    // R.id.text_title, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
