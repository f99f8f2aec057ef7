/*
 * Wraps the view_transfer_layout tree, whose RelativeLayout root contains a status image, an info
 * layout, two line views, a child RecyclerView and a MyTextView. bind walks those six ids in order
 * and stops at the first absent view, turning its id into a NullPointerException message.
 * llItemLayout is not searched for; it is the root cast to RelativeLayout, so the same object is
 * also returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ViewTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemStatus;

  @NonNull
  public final LinearLayout llInfoLayout;

  /**
   * Same instance as rootView, supplied by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout llItemLayout;

  /**
   * Both line views are declared as plain View, so any view class carrying these ids is accepted.
   */
  @NonNull
  public final View playLine;

  @NonNull
  public final View playLineS;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final MyTextView textProcess;

  private ViewTransferLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemStatus, @NonNull LinearLayout llInfoLayout,
      @NonNull RelativeLayout llItemLayout, @NonNull View playLine, @NonNull View playLineS,
      @NonNull RecyclerView recyclerChild, @NonNull MyTextView textProcess) {
    this.rootView = rootView;
    this.imgItemStatus = imgItemStatus;
    this.llInfoLayout = llInfoLayout;
    this.llItemLayout = llItemLayout;
    this.playLine = playLine;
    this.playLineS = playLineS;
    this.recyclerChild = recyclerChild;
    this.textProcess = textProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matched to that
    // parent.
    View root = inflater.inflate(R.layout.view_transfer_layout, parent, false);
    // A null parent combined with attachToParent set to true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransferLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_item_status;
      // The assignment to a declared widget type casts the result. A view of another class under
      // this id raises ClassCastException instead of taking the break.
      ImageView imgItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgItemStatus == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById looks only beneath
      // the root and would never return it.
      RelativeLayout llItemLayout = (RelativeLayout) rootView;

      id = R.id.play_line;
      View playLine = ViewBindings.findChildViewById(rootView, id);
      if (playLine == null) {
        break missingId;
      }

      // play_line_s is checked separately from play_line; each id must be present for bind to
      // succeed.
      id = R.id.play_line_s;
      View playLineS = ViewBindings.findChildViewById(rootView, id);
      if (playLineS == null) {
        break missingId;
      }

      id = R.id.recycler_child;
      RecyclerView recyclerChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.text_process;
      MyTextView textProcess = ViewBindings.findChildViewById(rootView, id);
      if (textProcess == null) {
        break missingId;
      }

      return new ViewTransferLayoutBinding((RelativeLayout) rootView, imgItemStatus, llInfoLayout,
          llItemLayout, playLine, playLineS, recyclerChild, textProcess);
    }
    // Only a break lands here, so id names the failed lookup. For example, if text_process is the
    // sole missing view, the message ends in that resource's name after the five earlier checks
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
