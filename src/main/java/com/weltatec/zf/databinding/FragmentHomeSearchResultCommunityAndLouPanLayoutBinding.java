/*
 * Gives typed references to the views of the
 * fragment_home_search_result_community_and_lou_pan_layout layout. The inflate overloads create
 * the tree and pass it to bind. bind resolves the frame and both title views by id, stopping at
 * the first one missing and throwing with its resource name. The root itself is exposed as
 * layoutBackground as well as through getRoot.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class FragmentHomeSearchResultCommunityAndLouPanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameHomeSearch;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final TextView textCommunityTitle;

  @NonNull
  public final TextView textLouPanTitle;

  private FragmentHomeSearchResultCommunityAndLouPanLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull FrameLayout frameHomeSearch,
      @NonNull RelativeLayout layoutBackground, @NonNull TextView textCommunityTitle,
      @NonNull TextView textLouPanTitle) {
    this.rootView = rootView;
    this.frameHomeSearch = frameHomeSearch;
    this.layoutBackground = layoutBackground;
    this.textCommunityTitle = textCommunityTitle;
    this.textLouPanTitle = textLouPanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchResultCommunityAndLouPanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchResultCommunityAndLouPanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view as the layout's root instead of parent. parent
    // still contributes LayoutParams, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_search_result_community_and_lou_pan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchResultCommunityAndLouPanLayoutBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups match views at any depth below the root, because each child is searched with
    // findViewById. The root's own id is never matched, which is why layoutBackground is taken
    // from the root by a cast.
    missingId: {
      id = R.id.frame_home_search;
      FrameLayout frameHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameHomeSearch == null) {
        break missingId;
      }

      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_community_title;
      TextView textCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTitle == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_title;
      TextView textLouPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so every field passed to the constructor
      // is non-null.
      return new FragmentHomeSearchResultCommunityAndLouPanLayoutBinding(
          (RelativeLayout) rootView, frameHomeSearch, layoutBackground, textCommunityTitle,
          textLouPanTitle);
    }
    // For example, if frame_home_search is found and text_community_title is not, id still holds
    // R.id.text_community_title, and text_lou_pan_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
