/*
 * Binds the activity_video_vod_play_layout resource: its FrameLayout root plus three children,
 * back, recyclerVideo and topShade, found by id. inflate creates the tree and defers to bind,
 * which returns a binding only when all three are present and otherwise throws with the missing
 * id's name.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ActivityVideoVodPlayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerVideo;

  /**
   * Typed as plain View, so a view of any class carrying the top_shade id satisfies the lookup.
   */
  @NonNull
  public final View topShade;

  private ActivityVideoVodPlayLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerVideo, @NonNull View topShade) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerVideo = recyclerVideo;
    this.topShade = topShade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoVodPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVodPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_vod_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVodPlayLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Checks back, then recycler_video, then top_shade; the first null exits the block and the
    // message names that id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.top_shade;
      View topShade = ViewBindings.findChildViewById(rootView, id);
      if (topShade == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new ActivityVideoVodPlayLayoutBinding((FrameLayout) rootView, back, recyclerVideo,
          topShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
