/*
 * Inflates the item_look_fb_layout resource, or wraps a copy already inflated, and exposes its
 * views as typed final fields. Both inflate overloads end in bind. bind looks up each required
 * child by id, stops at the first one that is absent and throws an exception naming it. If every
 * lookup succeeds, it builds the binding in a single constructor call. The root LinearLayout is
 * also exposed as llItemLayout, so one binding maps to exactly one view tree.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, so once a binding exists every public field refers to a view that
 * was present in the tree.
 */
public final class ItemLookFbLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llItemLayout, because bind passes the root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgentHead;

  @NonNull
  public final LinearLayout llAgentLayout;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final RecyclerView recyclerFastContent;

  @NonNull
  public final RelativeLayout rlMoreLayout;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final TextView textFbContent;

  @NonNull
  public final MyTextView textMoreTitle;

  @NonNull
  public final View viewMoreBlank;

  /**
   * Private, so only bind can create an instance, and only after all of its lookups have
   * succeeded.
   */
  private ItemLookFbLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAgentHead,
      @NonNull LinearLayout llAgentLayout, @NonNull LinearLayout llItemLayout,
      @NonNull RecyclerView recyclerFastContent, @NonNull RelativeLayout rlMoreLayout,
      @NonNull MyTextView textAgentName, @NonNull TextView textFbContent,
      @NonNull MyTextView textMoreTitle, @NonNull View viewMoreBlank) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.llAgentLayout = llAgentLayout;
    this.llItemLayout = llItemLayout;
    this.recyclerFastContent = recyclerFastContent;
    this.rlMoreLayout = rlMoreLayout;
    this.textAgentName = textAgentName;
    this.textFbContent = textFbContent;
    this.textMoreTitle = textMoreTitle;
    this.viewMoreBlank = viewMoreBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemLookFbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookFbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs. Passing parent still lets the inflater build layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.item_look_fb_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookFbLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_agent_head;
      // The result type is inferred from the variable. A view with this id but of another class
      // fails here with ClassCastException; it does not yield null.
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.ll_agent_layout;
      LinearLayout llAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentLayout == null) {
        break missingId;
      }

      // The root itself is used here, with no child lookup. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.recycler_fast_content;
      RecyclerView recyclerFastContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFastContent == null) {
        break missingId;
      }

      id = R.id.rl_more_layout;
      RelativeLayout rlMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_fb_content;
      TextView textFbContent = ViewBindings.findChildViewById(rootView, id);
      if (textFbContent == null) {
        break missingId;
      }

      id = R.id.text_more_title;
      MyTextView textMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreTitle == null) {
        break missingId;
      }

      id = R.id.view_more_blank;
      View viewMoreBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBlank == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again because the
      // constructor takes the root as a LinearLayout.
      return new ItemLookFbLayoutBinding((LinearLayout) rootView, imgAgentHead, llAgentLayout,
          llItemLayout, recyclerFastContent, rlMoreLayout, textAgentName, textFbContent,
          textMoreTitle, viewMoreBlank);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if text_agent_name is absent, the lookups after it never run, and getResourceName
    // turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
