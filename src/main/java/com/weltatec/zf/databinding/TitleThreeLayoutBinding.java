/*
 * Gives typed access to the title_three_layout views: five ImageViews, a RelativeLayout, a
 * TextView and a MyTextView under a LinearLayout root. inflate creates the tree and hands its root
 * to bind, which resolves these eight children one by one and throws on the first absent one.
 * barBj is not looked up; it is the root itself, so barBj and getRoot return the same
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * A view Binding object can be used to directly access all of the views in the correct
 * configuration.
 * <p>
 * Generated from title_three_layout.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class TitleThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout barBj;

  @NonNull
  public final ImageView contrastClick;

  @NonNull
  public final ImageView detailsCollectionTv;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final ImageView shareClick;

  @NonNull
  public final TextView textMessageNum;

  @NonNull
  public final MyTextView textTitle;

  private TitleThreeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout barBj, @NonNull ImageView contrastClick,
      @NonNull ImageView detailsCollectionTv, @NonNull ImageView imgMessage,
      @NonNull RelativeLayout rlMessageLayout, @NonNull ImageView shareClick,
      @NonNull TextView textMessageNum, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.back = back;
    this.barBj = barBj;
    this.contrastClick = contrastClick;
    this.detailsCollectionTv = detailsCollectionTv;
    this.imgMessage = imgMessage;
    this.rlMessageLayout = rlMessageLayout;
    this.shareClick = shareClick;
    this.textMessageNum = textMessageNum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleThreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and id is reassigned before each one so a break reports
    // exactly the view that was missing. For example, if back and contrast_click are present but
    // details_collection_tv is not, the third lookup breaks and the exception names
    // details_collection_tv; the later five are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // barBj is taken from the root rather than searched for, so it cannot be missing. The cast
      // fails with ClassCastException if the root is not a LinearLayout, before any later lookup
      // runs.
      LinearLayout barBj = (LinearLayout) rootView;

      id = R.id.contrast_click;
      ImageView contrastClick = ViewBindings.findChildViewById(rootView, id);
      if (contrastClick == null) {
        break missingId;
      }

      id = R.id.details_collection_tv;
      ImageView detailsCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsCollectionTv == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.rl_message_layout;
      RelativeLayout rlMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLayout == null) {
        break missingId;
      }

      id = R.id.share_click;
      ImageView shareClick = ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.text_message_num;
      TextView textMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNum == null) {
        break missingId;
      }

      id = R.id.text_title;
      // findChildViewById is generic, so its result is assigned straight to MyTextView. If the
      // view with this ID has another type, the assignment throws ClassCastException rather than
      // yielding null.
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TitleThreeLayoutBinding((LinearLayout) rootView, back, barBj, contrastClick,
          detailsCollectionTv, imgMessage, rlMessageLayout, shareClick, textMessageNum, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
