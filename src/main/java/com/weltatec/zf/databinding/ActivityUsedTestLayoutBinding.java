/*
 * Gives typed access to the fifteen child views of the activity_used_test_layout resource plus its
 * RelativeLayout root. inflate builds the tree from that layout, optionally adds it to a parent,
 * and passes the root to bind; bind fetches every child by id, one after another, and either
 * returns a fully populated binding or throws naming the first id it could not find. Nothing is
 * changed after the constructor runs.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ActivityUsedTestLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree as handed to bind, cast to RelativeLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fifteen public view fields are final and non-null once construction finishes; they are
   * filled only from views that bind located under the root.
   */
  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ImageView emptySearchMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout llGoTopLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final CoordinatorLayout llllllll;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout searchBjLayout;

  @NonNull
  public final MyTextView searchMain;

  @NonNull
  public final TextView textMessageNum;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private ActivityUsedTestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull ImageView emptySearchMain,
      @NonNull ImageView imgBack, @NonNull ImageView imgMessage,
      @NonNull LinearLayout llGoTopLayout, @NonNull LinearLayout llTitleLayout,
      @NonNull CoordinatorLayout llllllll, @NonNull MotionLayout motionLayout,
      @NonNull RelativeLayout rlMessageLayout, @NonNull NestedScrollView scrollable,
      @NonNull LinearLayout search, @NonNull LinearLayout searchBjLayout,
      @NonNull MyTextView searchMain, @NonNull TextView textMessageNum,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.emptySearchMain = emptySearchMain;
    this.imgBack = imgBack;
    this.imgMessage = imgMessage;
    this.llGoTopLayout = llGoTopLayout;
    this.llTitleLayout = llTitleLayout;
    this.llllllll = llllllll;
    this.motionLayout = motionLayout;
    this.rlMessageLayout = rlMessageLayout;
    this.scrollable = scrollable;
    this.search = search;
    this.searchBjLayout = searchBjLayout;
    this.searchMain = searchMain;
    this.textMessageNum = textMessageNum;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the root that bind received, the same object each time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root gets no layout parameters from
   * any container.
   */
  @NonNull
  public static ActivityUsedTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only by the inflater for layout parameters and, when attachToParent is true, as
   * the target of addView; a true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityUsedTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_used_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a variable of a specific view class, so a view with the
   * right id but another class fails with ClassCastException instead of being skipped.
   */
  @NonNull
  public static ActivityUsedTestLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the error path, with
    // id still set to the id whose lookup just returned null.
    missingId: {
      // Order matters only for the message: if app_layout and toolbar_layout are both absent, this
      // first check fails and the exception names app_layout.
      id = R.id.app_layout;
      AppBarLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.empty_search_main;
      ImageView emptySearchMain = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchMain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.ll_go_top_layout;
      LinearLayout llGoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGoTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.llllllll;
      CoordinatorLayout llllllll = ViewBindings.findChildViewById(rootView, id);
      if (llllllll == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rl_message_layout;
      RelativeLayout rlMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLayout == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bj_layout;
      LinearLayout searchBjLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBjLayout == null) {
        break missingId;
      }

      id = R.id.search_main;
      MyTextView searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      id = R.id.text_message_num;
      TextView textMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNum == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // All fifteen children were found; the root cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityUsedTestLayoutBinding((RelativeLayout) rootView, appLayout,
          emptySearchMain, imgBack, imgMessage, llGoTopLayout, llTitleLayout, llllllll, motionLayout,
          rlMessageLayout, scrollable, search, searchBjLayout, searchMain, textMessageNum,
          toolbarLayout);
    }
    // Converts the numeric id back to its resource name so the exception identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
