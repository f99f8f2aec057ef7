/*
 * Exposes the views of the activity_order_details layout as typed fields. Either inflate overload
 * expands the layout and passes its root to bind, which looks up thirteen required child views by
 * id and, only when all are found, builds an instance through the private constructor. The
 * ConstraintLayout root is reached through getRoot, and a missing view stops bind with a
 * NullPointerException naming the first absent id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Held privately; getRoot narrows the ViewBinding return type to ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentTip;

  @NonNull
  public final TextView describe;

  @NonNull
  public final MyRadiuImageView img;

  /**
   * Same class as the root but a separate descendant found by id, not the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final MyTextView mTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView rentData;

  @NonNull
  public final LinearLayout rentDataLayout;

  @NonNull
  public final TextView rentDataText;

  @NonNull
  public final MyTextView serviceFee;

  @NonNull
  public final MyTextView serviceFeeTitle;

  @NonNull
  public final MyTextView startView;

  @NonNull
  public final TitleViewNew titleView;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so every public field is
   * set and non-null.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentTip, @NonNull TextView describe, @NonNull MyRadiuImageView img,
      @NonNull ConstraintLayout layoutClick, @NonNull MyTextView mTitle,
      @NonNull RecyclerView recycler, @NonNull TextView rentData,
      @NonNull LinearLayout rentDataLayout, @NonNull TextView rentDataText,
      @NonNull MyTextView serviceFee, @NonNull MyTextView serviceFeeTitle,
      @NonNull MyTextView startView, @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.agentTip = agentTip;
    this.describe = describe;
    this.img = img;
    this.layoutClick = layoutClick;
    this.mTitle = mTitle;
    this.recycler = recycler;
    this.rentData = rentData;
    this.rentDataLayout = rentDataLayout;
    this.rentDataText = rentDataText;
    this.serviceFee = serviceFee;
    this.serviceFeeTitle = serviceFeeTitle;
    this.startView = startView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays unattached and, with no parent,
    // gets no LayoutParams generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the returned View is the layout root and not
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching here matches what the inflater would do itself, but it needs a non-null parent; a
    // null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block with id left at the view that was not found.
    // Checks run top to bottom and stop at the first miss, so if both img and recycler are absent,
    // only img is reported.
    missingId: {
      id = R.id.agent_tip;
      // The generic lookup casts on assignment, so a view of the wrong class under agent_tip
      // throws ClassCastException instead of returning null.
      TextView agentTip = ViewBindings.findChildViewById(rootView, id);
      if (agentTip == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.img;
      MyRadiuImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_click;
      ConstraintLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.m_title;
      MyTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rent_data;
      TextView rentData = ViewBindings.findChildViewById(rootView, id);
      if (rentData == null) {
        break missingId;
      }

      id = R.id.rent_data_layout;
      LinearLayout rentDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentDataLayout == null) {
        break missingId;
      }

      id = R.id.rent_data_text;
      TextView rentDataText = ViewBindings.findChildViewById(rootView, id);
      if (rentDataText == null) {
        break missingId;
      }

      id = R.id.service_fee;
      MyTextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.service_fee_title;
      MyTextView serviceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTitle == null) {
        break missingId;
      }

      id = R.id.start_view;
      MyTextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind was handed a root that is not a ConstraintLayout.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, agentTip, describe, img,
          layoutClick, mTitle, recycler, rentData, rentDataLayout, rentDataText, serviceFee,
          serviceFeeTitle, startView, titleView);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/agent_tip when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
