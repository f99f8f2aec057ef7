/*
 * Binds the views of the activity_news_information_layout resource to typed fields. Either inflate
 * overload expands the layout and hands its root to bind. bind looks up nine required child views
 * by id and, only when every one is found, passes them with the root to the private constructor.
 * Callers reach the views through the public final fields and the RelativeLayout root through
 * getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;

public final class ActivityNewsInformationLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, and getRoot returns it typed as RelativeLayout
   * rather than the plain View the interface asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CollapsingToolbarLayout layout;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final RecyclerView newsWholeRecycler;

  @NonNull
  public final NoView noView;

  @NonNull
  public final MyTextView textSearchBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNewsInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull CollapsingToolbarLayout layout,
      @NonNull LinearLayout llSearchLayout, @NonNull LinearLayout llTitleLayout,
      @NonNull TabLayout myTab, @NonNull RecyclerView newsWholeRecycler, @NonNull NoView noView,
      @NonNull MyTextView textSearchBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layout = layout;
    this.llSearchLayout = llSearchLayout;
    this.llTitleLayout = llTitleLayout;
    this.myTab = myTab;
    this.newsWholeRecycler = newsWholeRecycler;
    this.noView = noView;
    this.textSearchBtn = textSearchBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is left
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams
    // from parent. It still returns the layout root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_news_information_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsInformationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the exception below, with id still set to the view that
    // failed, and lookups stop at the first miss. Example: if img_back is found but layout is not,
    // id is R.id.layout and the seven later lookups never run.
    missingId: {
      id = R.id.img_back;
      // findChildViewById is generic, so this assignment casts its result; a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout;
      CollapsingToolbarLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.my_tab;
      TabLayout myTab = ViewBindings.findChildViewById(rootView, id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.news_whole_recycler;
      RecyclerView newsWholeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsWholeRecycler == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.text_search_btn;
      MyTextView textSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (textSearchBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout; otherwise
      // ClassCastException is thrown here, after all nine lookups succeeded.
      return new ActivityNewsInformationLayoutBinding((RelativeLayout) rootView, imgBack, layout,
          llSearchLayout, llTitleLayout, myTab, newsWholeRecycler, noView, textSearchBtn,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
