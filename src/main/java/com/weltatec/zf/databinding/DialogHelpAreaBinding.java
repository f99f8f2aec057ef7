/*
 * Binds the dialog_help_area layout, which pairs two RecyclerViews with several clickable text
 * views and divider lines. inflate builds the tree from R.layout.dialog_help_area and passes the
 * root to bind. bind resolves eight child views by ID and adds one field that is simply the root
 * itself. Any absent ID ends in a NullPointerException that names it; otherwise the private
 * constructor stores every reference in final fields.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogHelpAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so it can be any widget in the layout; callers get none of the methods of
   * a more specific class.
   */
  @NonNull
  public final View buildingLine;

  @NonNull
  public final MyTextView itemDetermineRegion;

  @NonNull
  public final MyTextView itemUnlimitedRegion;

  /**
   * Points to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView metroClick;

  @NonNull
  public final RecyclerView regionA;

  @NonNull
  public final RecyclerView regionB;

  @NonNull
  public final MyTextView regionClick;

  private DialogHelpAreaBinding(@NonNull LinearLayout rootView, @NonNull View buildingLine,
      @NonNull MyTextView itemDetermineRegion, @NonNull MyTextView itemUnlimitedRegion,
      @NonNull LinearLayout layout, @NonNull View line, @NonNull TextView metroClick,
      @NonNull RecyclerView regionA, @NonNull RecyclerView regionB,
      @NonNull MyTextView regionClick) {
    this.rootView = rootView;
    this.buildingLine = buildingLine;
    this.itemDetermineRegion = itemDetermineRegion;
    this.itemUnlimitedRegion = itemUnlimitedRegion;
    this.layout = layout;
    this.line = line;
    this.metroClick = metroClick;
    this.regionA = regionA;
    this.regionB = regionB;
    this.regionClick = regionClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params, and addView
    // below attaches when asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_help_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.building_line;
      View buildingLine = ViewBindings.findChildViewById(rootView, id);
      if (buildingLine == null) {
        break missingId;
      }

      id = R.id.item_determine_region;
      MyTextView itemDetermineRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemDetermineRegion == null) {
        break missingId;
      }

      id = R.id.item_unlimited_region;
      MyTextView itemUnlimitedRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlimitedRegion == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root itself, so id keeps
      // R.id.item_unlimited_region. This cast runs before the remaining lookups, so a root that is
      // not a LinearLayout throws ClassCastException even if later views are also missing.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.metro_click;
      TextView metroClick = ViewBindings.findChildViewById(rootView, id);
      if (metroClick == null) {
        break missingId;
      }

      id = R.id.region_a;
      RecyclerView regionA = ViewBindings.findChildViewById(rootView, id);
      if (regionA == null) {
        break missingId;
      }

      id = R.id.region_b;
      RecyclerView regionB = ViewBindings.findChildViewById(rootView, id);
      if (regionB == null) {
        break missingId;
      }

      id = R.id.region_click;
      MyTextView regionClick = ViewBindings.findChildViewById(rootView, id);
      if (regionClick == null) {
        break missingId;
      }

      // rootView is cast again here, giving layout and the root field the same object.
      return new DialogHelpAreaBinding((LinearLayout) rootView, buildingLine, itemDetermineRegion,
          itemUnlimitedRegion, layout, line, metroClick, regionA, regionB, regionClick);
    }
    // Turns the integer ID into its resource name for the message, for example one ending in
    // id/region_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
