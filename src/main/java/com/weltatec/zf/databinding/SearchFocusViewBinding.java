/*
 * Binds the 15 required children of the R.layout.search_focus_view layout to typed final fields.
 * Either inflate overload builds the tree and passes its root to bind, which can also take a tree
 * built elsewhere. bind searches the ids in a fixed order and constructs the binding only when all
 * are found; otherwise it throws, naming the first missing id. Several ids match those of
 * SearchAndScreenTowViewBinding but carry different view classes, so the two bindings are not
 * interchangeable.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MaxHeightRecyclerView;
import com.weltatec.zf.view.MyTextView;

/**
 * A view binding class for the layout file {@code search_focus_view.xml}.
 */
public final class SearchFocusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView itemDetermineRegion;

  @NonNull
  public final MyTextView itemModelTitle;

  /**
   * A LinearLayout here, while SearchAndScreenTowViewBinding types the same id as
   * ConstraintLayout; code written against one binding's field type will not compile against the
   * other.
   */
  @NonNull
  public final LinearLayout itemUnlimitedLayout;

  @NonNull
  public final MyTextView itemUnlimitedRegion;

  @NonNull
  public final ConstraintLayout model;

  @NonNull
  public final EditText modelLarge;

  @NonNull
  public final LinearLayout modelLeft;

  @NonNull
  public final EditText modelSmall;

  @NonNull
  public final RecyclerView popupItmeModel;

  /**
   * Declared as MaxHeightRecyclerView from com.weltatec.zf.view, so the view under sort_recycler
   * must be that class or a subclass; a plain RecyclerView there makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView sortRecycler;

  @NonNull
  public final TextView textJointRent;

  @NonNull
  public final TextView textWholeRent;

  @NonNull
  public final ConstraintLayout usedFrame;

  /**
   * v13 is a TextView in this layout but only a View in SearchAndScreenTowViewBinding, so text
   * calls on it work only through this binding.
   */
  @NonNull
  public final TextView v13;

  @NonNull
  public final TabLayout xqTab;

  /**
   * Only bind calls this, after each argument has been checked for null; the constructor stores
   * the references as given.
   */
  private SearchFocusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView itemDetermineRegion, @NonNull MyTextView itemModelTitle,
      @NonNull LinearLayout itemUnlimitedLayout, @NonNull MyTextView itemUnlimitedRegion,
      @NonNull ConstraintLayout model, @NonNull EditText modelLarge,
      @NonNull LinearLayout modelLeft, @NonNull EditText modelSmall,
      @NonNull RecyclerView popupItmeModel, @NonNull MaxHeightRecyclerView sortRecycler,
      @NonNull TextView textJointRent, @NonNull TextView textWholeRent,
      @NonNull ConstraintLayout usedFrame, @NonNull TextView v13, @NonNull TabLayout xqTab) {
    this.rootView = rootView;
    this.itemDetermineRegion = itemDetermineRegion;
    this.itemModelTitle = itemModelTitle;
    this.itemUnlimitedLayout = itemUnlimitedLayout;
    this.itemUnlimitedRegion = itemUnlimitedRegion;
    this.model = model;
    this.modelLarge = modelLarge;
    this.modelLeft = modelLeft;
    this.modelSmall = modelSmall;
    this.popupItmeModel = popupItmeModel;
    this.sortRecycler = sortRecycler;
    this.textJointRent = textJointRent;
    this.textWholeRent = textWholeRent;
    this.usedFrame = usedFrame;
    this.v13 = v13;
    this.xqTab = xqTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SearchFocusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFocusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the addView below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_focus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFocusViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // When a lookup breaks out, views already found are discarded and no binding is created; the
    // failed id is all that survives the block.
    missingId: {
      id = R.id.item_determine_region;
      MyTextView itemDetermineRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemDetermineRegion == null) {
        break missingId;
      }

      id = R.id.item_model_title;
      MyTextView itemModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemModelTitle == null) {
        break missingId;
      }

      id = R.id.item_unlimited_layout;
      LinearLayout itemUnlimitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlimitedLayout == null) {
        break missingId;
      }

      id = R.id.item_unlimited_region;
      MyTextView itemUnlimitedRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlimitedRegion == null) {
        break missingId;
      }

      id = R.id.model;
      ConstraintLayout model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_large;
      EditText modelLarge = ViewBindings.findChildViewById(rootView, id);
      if (modelLarge == null) {
        break missingId;
      }

      id = R.id.model_left;
      LinearLayout modelLeft = ViewBindings.findChildViewById(rootView, id);
      if (modelLeft == null) {
        break missingId;
      }

      id = R.id.model_small;
      EditText modelSmall = ViewBindings.findChildViewById(rootView, id);
      if (modelSmall == null) {
        break missingId;
      }

      id = R.id.popup_itme_model;
      RecyclerView popupItmeModel = ViewBindings.findChildViewById(rootView, id);
      if (popupItmeModel == null) {
        break missingId;
      }

      // If the first nine ids resolve but sort_recycler is absent, the block exits here with id
      // equal to R.id.sort_recycler and the last five ids are never searched.
      id = R.id.sort_recycler;
      MaxHeightRecyclerView sortRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortRecycler == null) {
        break missingId;
      }

      id = R.id.text_joint_rent;
      TextView textJointRent = ViewBindings.findChildViewById(rootView, id);
      if (textJointRent == null) {
        break missingId;
      }

      id = R.id.text_whole_rent;
      TextView textWholeRent = ViewBindings.findChildViewById(rootView, id);
      if (textWholeRent == null) {
        break missingId;
      }

      id = R.id.used_frame;
      ConstraintLayout usedFrame = ViewBindings.findChildViewById(rootView, id);
      if (usedFrame == null) {
        break missingId;
      }

      id = R.id.v13;
      TextView v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.xq_tab;
      TabLayout xqTab = ViewBindings.findChildViewById(rootView, id);
      if (xqTab == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all 15 children were found.
      return new SearchFocusViewBinding((ConstraintLayout) rootView, itemDetermineRegion,
          itemModelTitle, itemUnlimitedLayout, itemUnlimitedRegion, model, modelLarge, modelLeft,
          modelSmall, popupItmeModel, sortRecycler, textJointRent, textWholeRent, usedFrame, v13,
          xqTab);
    }
    // The message carries the full resource name, such as one ending in id/sort_recycler, and a
    // NullPointerException is thrown even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
