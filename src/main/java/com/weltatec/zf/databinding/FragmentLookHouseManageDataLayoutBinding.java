/*
 * Binds the fragment_look_house_manage_data_layout layout to its RelativeLayout root and four
 * required children. The inflate overloads create the tree and pass the root to bind. bind
 * resolves ll_no_data_layout, recycler_info, smart and text_browse in that order. It returns an
 * instance only when all four are found; otherwise it throws a NullPointerException naming the
 * first absent id, so each field is non-null on any instance.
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

public final class FragmentLookHouseManageDataLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoDataLayout;

  @NonNull
  public final RecyclerView recyclerInfo;

  /**
   * Bound to the id smart; its declared type is SmartRefreshLayout, which is also the type
   * findChildViewById returns it as.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final MyTextView textBrowse;

  private FragmentLookHouseManageDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoDataLayout, @NonNull RecyclerView recyclerInfo,
      @NonNull SmartRefreshLayout smart, @NonNull MyTextView textBrowse) {
    this.rootView = rootView;
    this.llNoDataLayout = llNoDataLayout;
    this.recyclerInfo = recyclerInfo;
    this.smart = smart;
    this.textBrowse = textBrowse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookHouseManageDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookHouseManageDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is added at most once, by addView below; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_look_house_manage_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookHouseManageDataLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that came back empty. For
    // example, if ll_no_data_layout and recycler_info exist but smart does not, the message names
    // smart, and text_browse is never checked.
    int id;
    missingId: {
      id = R.id.ll_no_data_layout;
      LinearLayout llNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text_browse;
      MyTextView textBrowse = ViewBindings.findChildViewById(rootView, id);
      if (textBrowse == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed.
      return new FragmentLookHouseManageDataLayoutBinding((RelativeLayout) rootView,
          llNoDataLayout, recyclerInfo, smart, textBrowse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
