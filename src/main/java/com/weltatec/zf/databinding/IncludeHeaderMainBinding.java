/*
 * Inflates the include_header_main layout and binds its LinearLayout root along with six child
 * views: two ImageViews, two MyTextViews, an EditText and a LinearLayout. inflate returns a
 * detached root, attaches it when asked and hands it to bind. bind resolves the children by id in
 * field order and throws a NullPointerException naming the first id not found. The searchLayout
 * field is not looked up but is the root itself, so it and getRoot return the same view.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class IncludeHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emptySearchMain;

  @NonNull
  public final MyTextView rightText;

  @NonNull
  public final LinearLayout searchBjLayout;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final MyTextView searchMain;

  @NonNull
  public final EditText searchMainEt;

  private IncludeHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView emptySearchMain, @NonNull MyTextView rightText,
      @NonNull LinearLayout searchBjLayout, @NonNull LinearLayout searchLayout,
      @NonNull MyTextView searchMain, @NonNull EditText searchMainEt) {
    this.rootView = rootView;
    this.back = back;
    this.emptySearchMain = emptySearchMain;
    this.rightText = rightText;
    this.searchBjLayout = searchBjLayout;
    this.searchLayout = searchLayout;
    this.searchMain = searchMain;
    this.searchMainEt = searchMainEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_search_main;
      ImageView emptySearchMain = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchMain == null) {
        break missingId;
      }

      id = R.id.right_text;
      MyTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.search_bj_layout;
      LinearLayout searchBjLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBjLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as searchLayout, so this step cannot trigger
      // the break, and id still holds search_bj_layout.
      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.search_main;
      MyTextView searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      id = R.id.search_main_et;
      EditText searchMainEt = ViewBindings.findChildViewById(rootView, id);
      if (searchMainEt == null) {
        break missingId;
      }

      // rootView and searchLayout are the same cast view, passed twice.
      return new IncludeHeaderMainBinding((LinearLayout) rootView, back, emptySearchMain, rightText,
          searchBjLayout, searchLayout, searchMain, searchMainEt);
    }
    // id holds the last id assigned before the break, so a missing search_main_et is named even
    // though back through search_main were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
