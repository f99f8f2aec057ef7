/*
 * Inflates the fragment_news_information layout and holds typed references to its root and four
 * named child views, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, then hands the
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only when
 * all of them are found. The first child that cannot be found stops the lookup, and its resource
 * name is reported in a NullPointerException.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;

public final class FragmentNewsInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final NoView noView;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewsInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TabLayout myTab, @NonNull NoView noView,
      @NonNull MyTextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.myTab = myTab;
    this.noView = noView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters for the
    // root, while the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_news_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.my_tab;
      TabLayout myTab = ViewBindings.findChildViewById(rootView, id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentNewsInformationBinding((RelativeLayout) rootView, layout, myTab, noView,
          title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
