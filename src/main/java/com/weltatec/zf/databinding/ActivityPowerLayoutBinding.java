/*
 * Binds the activity_power_layout resource, a RelativeLayout root holding fourteen required views,
 * to typed public fields. Both inflate overloads expand the layout without attaching it,
 * optionally add it to a parent, and hand the root to bind. bind finds each view by id in a fixed
 * order and calls the private constructor only when all are present. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id, so an instance never holds a null
 * field.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public final class ActivityPowerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types must match the classes declared in the layout. The ll_ prefix does not mean
   * LinearLayout, since this field and llPowerEleLayout are RelativeLayouts, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llEntrustEleLayout;

  @NonNull
  public final LinearLayout llEntrustImgLayout;

  @NonNull
  public final RelativeLayout llPowerEleLayout;

  @NonNull
  public final LinearLayout llPowerImgLayout;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recyclerContractList;

  @NonNull
  public final RecyclerView recyclerEntrustEleList;

  @NonNull
  public final RecyclerView recyclerPowerEleList;

  /**
   * Typed as the SmartRefreshLayout library class; bind fails with ClassCastException if the
   * layout declares a different class under R.id.smart.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final MyTextView textEntrustEle;

  @NonNull
  public final MyTextView textEntrustImg;

  @NonNull
  public final MyTextView textPowerEle;

  @NonNull
  public final MyTextView textPowerImg;

  @NonNull
  public final TitleViewNew titleView;

  /**
   * Private, so the only way to get an instance is through bind, which has verified every one of
   * the fifteen arguments is non-null.
   */
  private ActivityPowerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llEntrustEleLayout, @NonNull LinearLayout llEntrustImgLayout,
      @NonNull RelativeLayout llPowerEleLayout, @NonNull LinearLayout llPowerImgLayout,
      @NonNull NoView noView, @NonNull RecyclerView recyclerContractList,
      @NonNull RecyclerView recyclerEntrustEleList, @NonNull RecyclerView recyclerPowerEleList,
      @NonNull SmartRefreshLayout smart, @NonNull MyTextView textEntrustEle,
      @NonNull MyTextView textEntrustImg, @NonNull MyTextView textPowerEle,
      @NonNull MyTextView textPowerImg, @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.llEntrustEleLayout = llEntrustEleLayout;
    this.llEntrustImgLayout = llEntrustImgLayout;
    this.llPowerEleLayout = llPowerEleLayout;
    this.llPowerImgLayout = llPowerImgLayout;
    this.noView = noView;
    this.recyclerContractList = recyclerContractList;
    this.recyclerEntrustEleList = recyclerEntrustEleList;
    this.recyclerPowerEleList = recyclerPowerEleList;
    this.smart = smart;
    this.textEntrustEle = textEntrustEle;
    this.textEntrustImg = textEntrustImg;
    this.textPowerEle = textPowerEle;
    this.textPowerImg = textPowerImg;
    this.titleView = titleView;
  }

  /**
   * Returns the root bind received, narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container LayoutParams; adding it
    // to the screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root rather than
    // parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_power_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the exception below with id unchanged. Example: if
    // every view up to no_view is found and recycler_contract_list is absent, id is
    // R.id.recycler_contract_list and the eight later lookups never run.
    missingId: {
      id = R.id.ll_entrust_ele_layout;
      RelativeLayout llEntrustEleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEntrustEleLayout == null) {
        break missingId;
      }

      id = R.id.ll_entrust_img_layout;
      LinearLayout llEntrustImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEntrustImgLayout == null) {
        break missingId;
      }

      id = R.id.ll_power_ele_layout;
      RelativeLayout llPowerEleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPowerEleLayout == null) {
        break missingId;
      }

      id = R.id.ll_power_img_layout;
      LinearLayout llPowerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPowerImgLayout == null) {
        break missingId;
      }

      id = R.id.no_view;
      // The no_view id is also bound by the news information binding; each bind searches only
      // below the root it is given, so the two do not interfere.
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler_contract_list;
      RecyclerView recyclerContractList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContractList == null) {
        break missingId;
      }

      id = R.id.recycler_entrust_ele_list;
      RecyclerView recyclerEntrustEleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEntrustEleList == null) {
        break missingId;
      }

      id = R.id.recycler_power_ele_list;
      RecyclerView recyclerPowerEleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPowerEleList == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text_entrust_ele;
      MyTextView textEntrustEle = ViewBindings.findChildViewById(rootView, id);
      if (textEntrustEle == null) {
        break missingId;
      }

      id = R.id.text_entrust_img;
      MyTextView textEntrustImg = ViewBindings.findChildViewById(rootView, id);
      if (textEntrustImg == null) {
        break missingId;
      }

      id = R.id.text_power_ele;
      MyTextView textPowerEle = ViewBindings.findChildViewById(rootView, id);
      if (textPowerEle == null) {
        break missingId;
      }

      id = R.id.text_power_img;
      MyTextView textPowerImg = ViewBindings.findChildViewById(rootView, id);
      if (textPowerImg == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root handed to bind is not a RelativeLayout.
      return new ActivityPowerLayoutBinding((RelativeLayout) rootView, llEntrustEleLayout,
          llEntrustImgLayout, llPowerEleLayout, llPowerImgLayout, noView, recyclerContractList,
          recyclerEntrustEleList, recyclerPowerEleList, smart, textEntrustEle, textEntrustImg,
          textPowerEle, textPowerImg, titleView);
    }
    // Converts the numeric id into its package:id/entry name so the exception text identifies the
    // absent view, for example one ending in id/smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
