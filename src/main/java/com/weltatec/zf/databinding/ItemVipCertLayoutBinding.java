/*
 * Holds typed references to the views of one inflated item_vip_cert_layout tree, so callers reach
 * them without repeated id lookups. Either inflate overload builds the tree and hands its root to
 * bind, which resolves each child by id and passes them all to the private constructor. bind can
 * also be called alone on a tree inflated elsewhere. The root ConstraintLayout fills both rootView
 * and llItemLayout, so those two fields point at the same object. All fields are final and set
 * once, so a binding stays tied to one view tree.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * ViewBinding for {@code item_vip_cert_layout.xml}.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class ItemVipCertLayoutBinding implements ViewBinding {
  // Returned by getRoot; the same object as llItemLayout.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final RecyclerView recyclerCert;

  @NonNull
  public final TextView textCertAgent;

  @NonNull
  public final MyTextView textCertBtn;

  @NonNull
  public final TextView textCertInitiationTime;

  @NonNull
  public final TextView textCertPeriodTime;

  @NonNull
  public final MyTextView textCertSignature;

  @NonNull
  public final TextView textCertStatus;

  @NonNull
  public final MyTextView textCertTitle;

  private ItemVipCertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemLayout, @NonNull RecyclerView recyclerCert,
      @NonNull TextView textCertAgent, @NonNull MyTextView textCertBtn,
      @NonNull TextView textCertInitiationTime, @NonNull TextView textCertPeriodTime,
      @NonNull MyTextView textCertSignature, @NonNull TextView textCertStatus,
      @NonNull MyTextView textCertTitle) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.recyclerCert = recyclerCert;
    this.textCertAgent = textCertAgent;
    this.textCertBtn = textCertBtn;
    this.textCertInitiationTime = textCertInitiationTime;
    this.textCertPeriodTime = textCertPeriodTime;
    this.textCertSignature = textCertSignature;
    this.textCertStatus = textCertStatus;
    this.textCertTitle = textCertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot is
    // false, so attaching happens only through the addView call below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_cert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCertLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llItemLayout, so this cast runs before any lookup, and a root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      // Each lookup stores its id in id first, so a break leaves id naming the view that was not
      // found; for example, if recycler_cert is found but text_cert_agent is not, id still holds
      // R.id.text_cert_agent when the exception is built.
      id = R.id.recycler_cert;
      RecyclerView recyclerCert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCert == null) {
        break missingId;
      }

      id = R.id.text_cert_agent;
      TextView textCertAgent = ViewBindings.findChildViewById(rootView, id);
      if (textCertAgent == null) {
        break missingId;
      }

      id = R.id.text_cert_btn;
      MyTextView textCertBtn = ViewBindings.findChildViewById(rootView, id);
      if (textCertBtn == null) {
        break missingId;
      }

      id = R.id.text_cert_initiation_time;
      TextView textCertInitiationTime = ViewBindings.findChildViewById(rootView, id);
      if (textCertInitiationTime == null) {
        break missingId;
      }

      id = R.id.text_cert_period_time;
      TextView textCertPeriodTime = ViewBindings.findChildViewById(rootView, id);
      if (textCertPeriodTime == null) {
        break missingId;
      }

      id = R.id.text_cert_signature;
      MyTextView textCertSignature = ViewBindings.findChildViewById(rootView, id);
      if (textCertSignature == null) {
        break missingId;
      }

      id = R.id.text_cert_status;
      TextView textCertStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCertStatus == null) {
        break missingId;
      }

      id = R.id.text_cert_title;
      MyTextView textCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCertTitle == null) {
        break missingId;
      }

      return new ItemVipCertLayoutBinding((ConstraintLayout) rootView, llItemLayout,
          recyclerCert, textCertAgent, textCertBtn, textCertInitiationTime, textCertPeriodTime,
          textCertSignature, textCertStatus, textCertTitle);
    }
    // Turns the failing id into its full resource name for the message, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
