/*
 * Gives typed access to the view_face_sign_layout views: an ImageView, three LinearLayouts, two
 * RecyclerViews, three MyTextViews and three plain Views, all resolved by ID. bind looks up these
 * twelve in field order and throws on the first absent one. llItemLayout is not searched; it is
 * the root RelativeLayout itself, the same object getRoot returns. The inflate overloads build the
 * tree and delegate to bind, or bind can wrap a tree that already exists.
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

/**
 * A view Binding object can be used to directly access all of the views in the correct
 * configuration.
 * <p>
 * Generated from view_face_sign_layout.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ViewFaceSignLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemStatus;

  @NonNull
  public final LinearLayout llBusinessLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  /**
   * Assigned from the root in bind rather than found by ID, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout llItemLayout;

  @NonNull
  public final LinearLayout llLoanLayout;

  @NonNull
  public final View playLine;

  @NonNull
  public final View playLineS;

  /**
   * recyclerBusiness and recyclerLoan are only located here; this binding sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerBusiness;

  @NonNull
  public final RecyclerView recyclerLoan;

  @NonNull
  public final MyTextView textBusinessTitle;

  @NonNull
  public final MyTextView textLoanTitle;

  @NonNull
  public final MyTextView textProcess;

  @NonNull
  public final View viewDouble;

  /**
   * Takes every resolved view in field order. It is private, so instances come only from bind,
   * after all twelve lookups have succeeded.
   */
  private ViewFaceSignLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemStatus, @NonNull LinearLayout llBusinessLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull RelativeLayout llItemLayout,
      @NonNull LinearLayout llLoanLayout, @NonNull View playLine, @NonNull View playLineS,
      @NonNull RecyclerView recyclerBusiness, @NonNull RecyclerView recyclerLoan,
      @NonNull MyTextView textBusinessTitle, @NonNull MyTextView textLoanTitle,
      @NonNull MyTextView textProcess, @NonNull View viewDouble) {
    this.rootView = rootView;
    this.imgItemStatus = imgItemStatus;
    this.llBusinessLayout = llBusinessLayout;
    this.llInfoLayout = llInfoLayout;
    this.llItemLayout = llItemLayout;
    this.llLoanLayout = llLoanLayout;
    this.playLine = playLine;
    this.playLineS = playLineS;
    this.recyclerBusiness = recyclerBusiness;
    this.recyclerLoan = recyclerLoan;
    this.textBusinessTitle = textBusinessTitle;
    this.textLoanTitle = textLoanTitle;
    this.textProcess = textProcess;
    this.viewDouble = viewDouble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own RelativeLayout;
    // otherwise bind would receive parent and cast that instead.
    View root = inflater.inflate(R.layout.view_face_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceSignLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the break reports the first missing view in this order. For
    // example, with img_item_status, ll_business_layout and ll_info_layout present but
    // ll_loan_layout absent, the fourth search fails and the message names ll_loan_layout; the
    // eight views after it are never searched.
    missingId: {
      id = R.id.img_item_status;
      ImageView imgItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgItemStatus == null) {
        break missingId;
      }

      id = R.id.ll_business_layout;
      LinearLayout llBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      // Taken from the root between two lookups, so it needs no null check. This cast is the first
      // point where a root other than RelativeLayout raises ClassCastException, after three
      // successful searches.
      RelativeLayout llItemLayout = (RelativeLayout) rootView;

      id = R.id.ll_loan_layout;
      LinearLayout llLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoanLayout == null) {
        break missingId;
      }

      id = R.id.play_line;
      // playLine, playLineS and viewDouble are typed as plain View, so any widget type with these
      // IDs is accepted.
      View playLine = ViewBindings.findChildViewById(rootView, id);
      if (playLine == null) {
        break missingId;
      }

      id = R.id.play_line_s;
      View playLineS = ViewBindings.findChildViewById(rootView, id);
      if (playLineS == null) {
        break missingId;
      }

      id = R.id.recycler_business;
      RecyclerView recyclerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBusiness == null) {
        break missingId;
      }

      id = R.id.recycler_loan;
      RecyclerView recyclerLoan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoan == null) {
        break missingId;
      }

      id = R.id.text_business_title;
      MyTextView textBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessTitle == null) {
        break missingId;
      }

      id = R.id.text_loan_title;
      MyTextView textLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoanTitle == null) {
        break missingId;
      }

      id = R.id.text_process;
      MyTextView textProcess = ViewBindings.findChildViewById(rootView, id);
      if (textProcess == null) {
        break missingId;
      }

      id = R.id.view_double;
      View viewDouble = ViewBindings.findChildViewById(rootView, id);
      if (viewDouble == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored in
      // llItemLayout.
      return new ViewFaceSignLayoutBinding((RelativeLayout) rootView, imgItemStatus,
          llBusinessLayout, llInfoLayout, llItemLayout, llLoanLayout, playLine, playLineS,
          recyclerBusiness, recyclerLoan, textBusinessTitle, textLoanTitle, textProcess,
          viewDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
