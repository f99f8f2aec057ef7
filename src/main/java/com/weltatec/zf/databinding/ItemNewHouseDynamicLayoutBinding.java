/*
 * Binds item_new_house_dynamic_layout to typed fields: the RelativeLayout root, exposed both by
 * getRoot() and as layoutClick, plus a content LinearLayout, two text views and two divider views.
 * inflate builds the tree and hands it to bind. bind looks up each child by id and throws naming
 * the first one absent; otherwise it constructs the binding. Its lookups are a subset of
 * ItemNewHouseDynamicAllLayoutBinding's, without recycler_img or text_dynamic_time.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * Only bind creates instances, through the private constructor, so each one has passed all five
 * lookups and every field is non-null.
 */
public final class ItemNewHouseDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final LinearLayout llDynamicContentLayout;

  @NonNull
  public final TextView textDynamicContent;

  @NonNull
  public final MyTextView textDynamicTitle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemNewHouseDynamicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClick, @NonNull LinearLayout llDynamicContentLayout,
      @NonNull TextView textDynamicContent, @NonNull MyTextView textDynamicTitle,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.llDynamicContentLayout = llDynamicContentLayout;
    this.textDynamicContent = textDynamicContent;
    this.textDynamicTitle = textDynamicTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind searches; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_new_house_dynamic_layout, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseDynamicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and the first null one breaks out with id set to it; for
    // example, id is R.id.text_dynamic_title when the content layout and content text are found
    // but the title is not.
    missingId: {
      // This is the root itself, so it needs no lookup; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.ll_dynamic_content_layout;
      LinearLayout llDynamicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicContentLayout == null) {
        break missingId;
      }

      id = R.id.text_dynamic_content;
      TextView textDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicContent == null) {
        break missingId;
      }

      id = R.id.text_dynamic_title;
      MyTextView textDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new ItemNewHouseDynamicLayoutBinding((RelativeLayout) rootView, layoutClick,
          llDynamicContentLayout, textDynamicContent, textDynamicTitle, viewLineBottom,
          viewLineTop);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
