/*
 * Binds item_new_house_dynamic_all_layout to typed fields for its content block, image list, texts
 * and two divider views; its RelativeLayout root is also exposed as layoutClick. inflate builds
 * the tree and delegates to bind. bind resolves each child by id in turn, stops at the first one
 * absent and throws with that id's name; otherwise it calls the private constructor. It makes the
 * same five lookups as ItemNewHouseDynamicLayoutBinding plus recycler_img and text_dynamic_time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemNewHouseDynamicAllLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final LinearLayout llDynamicContentLayout;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView textDynamicContent;

  @NonNull
  public final TextView textDynamicTime;

  @NonNull
  public final MyTextView textDynamicTitle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemNewHouseDynamicAllLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClick, @NonNull LinearLayout llDynamicContentLayout,
      @NonNull RecyclerView recyclerImg, @NonNull TextView textDynamicContent,
      @NonNull TextView textDynamicTime, @NonNull MyTextView textDynamicTitle,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.llDynamicContentLayout = llDynamicContentLayout;
    this.recyclerImg = recyclerImg;
    this.textDynamicContent = textDynamicContent;
    this.textDynamicTime = textDynamicTime;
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
  public static ItemNewHouseDynamicAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseDynamicAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the item itself and not the parent, which bind
    // needs in order to find the ids.
    View root = inflater.inflate(R.layout.item_new_house_dynamic_all_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseDynamicAllLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and a null one breaks here with id still set; if only
    // view_line_top is missing, all six earlier steps succeed and the message names view_line_top.
    missingId: {
      // The root doubles as the clickable layout, so there is no lookup to fail; a root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.ll_dynamic_content_layout;
      // If a descendant has this id but is not a LinearLayout, this assignment throws
      // ClassCastException before the null check is reached.
      LinearLayout llDynamicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicContentLayout == null) {
        break missingId;
      }

      // ItemNewHouseAsk3LayoutBinding uses the same id name, but the search covers only this
      // root's descendants, so the two layouts do not interfere.
      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.text_dynamic_content;
      TextView textDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicContent == null) {
        break missingId;
      }

      id = R.id.text_dynamic_time;
      TextView textDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTime == null) {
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

      return new ItemNewHouseDynamicAllLayoutBinding((RelativeLayout) rootView, layoutClick,
          llDynamicContentLayout, recyclerImg, textDynamicContent, textDynamicTime,
          textDynamicTitle, viewLineBottom, viewLineTop);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
