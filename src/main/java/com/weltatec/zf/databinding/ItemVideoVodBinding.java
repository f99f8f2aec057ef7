/*
 * Turns an inflated video item into an object whose 25 public final fields hold its child views.
 * Both inflate overloads end in bind, which looks up 24 children by id in a fixed order, takes the
 * root itself as itemRoot, and either builds the binding or throws naming the first id it could
 * not find. Each field is set once in the constructor and cannot change afterwards.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemVideoVodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Typed as plain View, so the bind check only proves that some view with this id exists,
   * whatever its class.
   */
  @NonNull
  public final View bottomShade;

  @NonNull
  public final ConstraintLayout houseInfoArea;

  @NonNull
  public final RoundedImageView imgAgentAvatar;

  @NonNull
  public final MyRadiuImageView imgHouseCover;

  @NonNull
  public final ImageView imgPlayStatus;

  @NonNull
  public final ImageView imgSwipeArrow;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout layoutSwipeHint;

  @NonNull
  public final LinearLayout llDisclaimerLayout;

  @NonNull
  public final LinearLayout llHouseTitleLayout;

  @NonNull
  public final LinearLayout llVideoCallLayout;

  @NonNull
  public final LinearLayout llVideoChatLayout;

  @NonNull
  public final LinearLayout llVideoShareLayout;

  @NonNull
  public final LinearLayout rightActionBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final TextView textCurrentTime;

  @NonNull
  public final MyTextView textDisclaimer;

  @NonNull
  public final MyTextView textHouseName;

  @NonNull
  public final TextView textSwipeHint;

  @NonNull
  public final TextView textTotalTime;

  @NonNull
  public final TextView textVideoTitle;

  /**
   * bind only finds this view; it does not configure it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Parameters are positional and several share a type, so the argument order in bind must follow
   * this list exactly; swapping two LinearLayout arguments would compile and bind the wrong views.
   */
  private ItemVideoVodBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull View bottomShade, @NonNull ConstraintLayout houseInfoArea,
      @NonNull RoundedImageView imgAgentAvatar, @NonNull MyRadiuImageView imgHouseCover,
      @NonNull ImageView imgPlayStatus, @NonNull ImageView imgSwipeArrow,
      @NonNull ImageView imgVideoCover, @NonNull ConstraintLayout itemRoot,
      @NonNull LinearLayout layoutSwipeHint, @NonNull LinearLayout llDisclaimerLayout,
      @NonNull LinearLayout llHouseTitleLayout, @NonNull LinearLayout llVideoCallLayout,
      @NonNull LinearLayout llVideoChatLayout, @NonNull LinearLayout llVideoShareLayout,
      @NonNull LinearLayout rightActionBar, @NonNull SeekBar seekBar,
      @NonNull MyTextView textAgentName, @NonNull TextView textCurrentTime,
      @NonNull MyTextView textDisclaimer, @NonNull MyTextView textHouseName,
      @NonNull TextView textSwipeHint, @NonNull TextView textTotalTime,
      @NonNull TextView textVideoTitle, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomShade = bottomShade;
    this.houseInfoArea = houseInfoArea;
    this.imgAgentAvatar = imgAgentAvatar;
    this.imgHouseCover = imgHouseCover;
    this.imgPlayStatus = imgPlayStatus;
    this.imgSwipeArrow = imgSwipeArrow;
    this.imgVideoCover = imgVideoCover;
    this.itemRoot = itemRoot;
    this.layoutSwipeHint = layoutSwipeHint;
    this.llDisclaimerLayout = llDisclaimerLayout;
    this.llHouseTitleLayout = llHouseTitleLayout;
    this.llVideoCallLayout = llVideoCallLayout;
    this.llVideoChatLayout = llVideoChatLayout;
    this.llVideoShareLayout = llVideoShareLayout;
    this.rightActionBar = rightActionBar;
    this.seekBar = seekBar;
    this.textAgentName = textAgentName;
    this.textCurrentTime = textCurrentTime;
    this.textDisclaimer = textDisclaimer;
    this.textHouseName = textHouseName;
    this.textSwipeHint = textSwipeHint;
    this.textTotalTime = textTotalTime;
    this.textVideoTitle = textVideoTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same view also exposed as itemRoot.
    return rootView;
  }

  @NonNull
  public static ItemVideoVodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by the call
    // below, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_video_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoVodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the
    // exception; the block itself ends in a return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      id = R.id.bottom_bar;
      // The assignment casts the found view to LinearLayout, so a view with this id of another
      // class throws ClassCastException rather than being treated as missing.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_shade;
      // For this View-typed lookup no ClassCastException is possible; only the null check can
      // fail.
      View bottomShade = ViewBindings.findChildViewById(rootView, id);
      if (bottomShade == null) {
        break missingId;
      }

      id = R.id.house_info_area;
      ConstraintLayout houseInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoArea == null) {
        break missingId;
      }

      id = R.id.img_agent_avatar;
      RoundedImageView imgAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentAvatar == null) {
        break missingId;
      }

      id = R.id.img_house_cover;
      MyRadiuImageView imgHouseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseCover == null) {
        break missingId;
      }

      id = R.id.img_play_status;
      ImageView imgPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      id = R.id.img_swipe_arrow;
      ImageView imgSwipeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipeArrow == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs after the eight checks above have passed, so a root
      // of the wrong class is reported as ClassCastException only if those children exist.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.layout_swipe_hint;
      LinearLayout layoutSwipeHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeHint == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer_layout;
      LinearLayout llDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      // If both ll_disclaimer_layout and seek_bar are missing, id still holds ll_disclaimer_layout
      // when the block exits, so that is the name in the message.
      if (llDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.ll_house_title_layout;
      LinearLayout llHouseTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_call_layout;
      LinearLayout llVideoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCallLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_chat_layout;
      LinearLayout llVideoChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoChatLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_share_layout;
      LinearLayout llVideoShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVideoShareLayout == null) {
        break missingId;
      }

      id = R.id.right_action_bar;
      LinearLayout rightActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rightActionBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_current_time;
      TextView textCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentTime == null) {
        break missingId;
      }

      id = R.id.text_disclaimer;
      MyTextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_house_name;
      MyTextView textHouseName = ViewBindings.findChildViewById(rootView, id);
      if (textHouseName == null) {
        break missingId;
      }

      id = R.id.text_swipe_hint;
      TextView textSwipeHint = ViewBindings.findChildViewById(rootView, id);
      if (textSwipeHint == null) {
        break missingId;
      }

      id = R.id.text_total_time;
      TextView textTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTime == null) {
        break missingId;
      }

      id = R.id.text_video_title;
      TextView textVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last check; a layout without video_view fails only after the other 23 lookups have passed,
      // each searching again from the root.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and itemRoot receive the same cast root; the other 24 arguments are the looked-up
      // views in constructor order.
      return new ItemVideoVodBinding((ConstraintLayout) rootView, bottomBar, bottomShade,
          houseInfoArea, imgAgentAvatar, imgHouseCover, imgPlayStatus, imgSwipeArrow, imgVideoCover,
          itemRoot, layoutSwipeHint, llDisclaimerLayout, llHouseTitleLayout, llVideoCallLayout,
          llVideoChatLayout, llVideoShareLayout, rightActionBar, seekBar, textAgentName,
          textCurrentTime, textDisclaimer, textHouseName, textSwipeHint, textTotalTime,
          textVideoTitle, videoView);
    }
    // getResourceName turns the failing id into its full package, type and entry name, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources, in which case
    // the NullPointerException below is not raised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
