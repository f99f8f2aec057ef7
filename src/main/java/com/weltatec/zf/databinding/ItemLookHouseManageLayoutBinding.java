/*
 * Wraps one inflated item_look_house_manage_layout tree, giving typed final fields for its
 * ConstraintLayout root and ten child views. Both inflate overloads inflate the layout and pass
 * the result to bind, which can also be called on a tree the caller already holds. bind is the
 * only caller of the private constructor, and it resolves every child first. A returned binding
 * therefore has all fields set, while a tree lacking any of the ten ids ends in an exception
 * rather than a partial binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemLookHouseManageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAgentAvatar;

  @NonNull
  public final ImageView imgRentApartment;

  @NonNull
  public final FrameLayout layoutMoreHouse;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView textAgentName;

  @NonNull
  public final TextView textAgentPrefix;

  @NonNull
  public final MyTextView textCommunityTitle;

  @NonNull
  public final MyTextView textLookHouseNumber;

  @NonNull
  public final TextView textLookStatus;

  @NonNull
  public final TextView textLookTime;

  private ItemLookHouseManageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAgentAvatar, @NonNull ImageView imgRentApartment,
      @NonNull FrameLayout layoutMoreHouse, @NonNull RecyclerView recyclerInfo,
      @NonNull TextView textAgentName, @NonNull TextView textAgentPrefix,
      @NonNull MyTextView textCommunityTitle, @NonNull MyTextView textLookHouseNumber,
      @NonNull TextView textLookStatus, @NonNull TextView textLookTime) {
    this.rootView = rootView;
    this.imageAgentAvatar = imageAgentAvatar;
    this.imgRentApartment = imgRentApartment;
    this.layoutMoreHouse = layoutMoreHouse;
    this.recyclerInfo = recyclerInfo;
    this.textAgentName = textAgentName;
    this.textAgentPrefix = textAgentPrefix;
    this.textCommunityTitle = textCommunityTitle;
    this.textLookHouseNumber = textLookHouseNumber;
    this.textLookStatus = textLookStatus;
    this.textLookTime = textLookTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookHouseManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container generates layout params for the root; use the
    // three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookHouseManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is still passed so
    // layout params are built for it, and attaching is done below so that root is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_look_house_manage_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookHouseManageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search the id is stored in id, so a null result breaks out with id naming the
    // missing view for the code after this block. Searches run in a fixed order and stop at the
    // first miss. If recycler_info, the fourth of ten, is absent, the three views already found
    // are dropped, and the message names recycler_info even when later ids are also absent.
    missingId: {
      id = R.id.image_agent_avatar;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView imageAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAgentAvatar == null) {
        break missingId;
      }

      id = R.id.img_rent_apartment;
      ImageView imgRentApartment = ViewBindings.findChildViewById(rootView, id);
      if (imgRentApartment == null) {
        break missingId;
      }

      id = R.id.layout_more_house;
      FrameLayout layoutMoreHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreHouse == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      TextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_agent_prefix;
      TextView textAgentPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textAgentPrefix == null) {
        break missingId;
      }

      id = R.id.text_community_title;
      MyTextView textCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTitle == null) {
        break missingId;
      }

      id = R.id.text_look_house_number;
      MyTextView textLookHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLookHouseNumber == null) {
        break missingId;
      }

      id = R.id.text_look_status;
      TextView textLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (textLookStatus == null) {
        break missingId;
      }

      id = R.id.text_look_time;
      TextView textLookTime = ViewBindings.findChildViewById(rootView, id);
      if (textLookTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemLookHouseManageLayoutBinding((ConstraintLayout) rootView, imageAgentAvatar,
          imgRentApartment, layoutMoreHouse, recyclerInfo, textAgentName, textAgentPrefix,
          textCommunityTitle, textLookHouseNumber, textLookStatus, textLookTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
