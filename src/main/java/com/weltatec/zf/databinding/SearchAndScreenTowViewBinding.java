/*
 * Binds the views of the R.layout.search_and_screen_tow_view layout to typed, final fields so
 * callers reach them without repeated lookups. Control enters through either inflate overload,
 * which builds the view tree and hands its root to bind. bind can also be called directly on a
 * tree built elsewhere. bind searches 33 child ids in a fixed order and constructs the binding
 * only when every one is found; otherwise it throws, naming the first missing id. The resulting
 * object keeps only references, so its fields stay tied to the same view instances for its
 * lifetime.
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
import com.weltatec.zf.view.MyTextView;

/**
 * A view binding class for the layout file {@code search_and_screen_tow_view.xml}.
 */
public final class SearchAndScreenTowViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as a ConstraintLayout because bind casts the view it receives
   * to that class; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child whose id matches its name in snake case, e.g. buildingLine
   * for R.id.building_line; none can be null because bind constructs the binding only after every
   * lookup has succeeded.
   */
  @NonNull
  public final View buildingLine;

  @NonNull
  public final TextView company;

  @NonNull
  public final MyTextView itemDetermineRegion;

  /**
   * itemLargePrice and itemSmallPrice are editable fields; the binding reads nothing from them, so
   * any parsing or range check of their text lies with the caller.
   */
  @NonNull
  public final EditText itemLargePrice;

  @NonNull
  public final MyTextView itemModelDj;

  @NonNull
  public final MyTextView itemModelLl;

  @NonNull
  public final MyTextView itemModelTitle;

  @NonNull
  public final MyTextView itemPriceDj;

  @NonNull
  public final MyTextView itemPriceLl;

  @NonNull
  public final MyTextView itemPriceTitle;

  @NonNull
  public final EditText itemSmallPrice;

  @NonNull
  public final ConstraintLayout itemUnlimitedLayout;

  @NonNull
  public final MyTextView itemUnlimitedRegion;

  @NonNull
  public final View line;

  @NonNull
  public final TextView metroClick;

  @NonNull
  public final ConstraintLayout model;

  @NonNull
  public final EditText modelLarge;

  @NonNull
  public final EditText modelSmall;

  @NonNull
  public final TextView modelUnit;

  /**
   * This class sets no adapter or layout manager on moreRecycler or the other RecyclerView fields;
   * anything beyond what the layout itself declares must be set by the caller before items appear.
   */
  @NonNull
  public final RecyclerView moreRecycler;

  @NonNull
  public final RecyclerView popupItmeModel;

  @NonNull
  public final RecyclerView popupItmePrice;

  @NonNull
  public final ConstraintLayout price;

  @NonNull
  public final ConstraintLayout region;

  @NonNull
  public final RecyclerView regionA;

  @NonNull
  public final RecyclerView regionB;

  @NonNull
  public final MyTextView regionClick;

  @NonNull
  public final RecyclerView sortRecycler;

  @NonNull
  public final LinearLayout usedFrame;

  @NonNull
  public final View v12;

  @NonNull
  public final View v13;

  @NonNull
  public final TabLayout xqTab;

  @NonNull
  public final View xqTabBackground;

  /**
   * Private so that instances come only from bind, which has already rejected a null for every
   * argument; the constructor itself stores the references without checking them.
   */
  private SearchAndScreenTowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buildingLine, @NonNull TextView company,
      @NonNull MyTextView itemDetermineRegion, @NonNull EditText itemLargePrice,
      @NonNull MyTextView itemModelDj, @NonNull MyTextView itemModelLl,
      @NonNull MyTextView itemModelTitle, @NonNull MyTextView itemPriceDj,
      @NonNull MyTextView itemPriceLl, @NonNull MyTextView itemPriceTitle,
      @NonNull EditText itemSmallPrice, @NonNull ConstraintLayout itemUnlimitedLayout,
      @NonNull MyTextView itemUnlimitedRegion, @NonNull View line, @NonNull TextView metroClick,
      @NonNull ConstraintLayout model, @NonNull EditText modelLarge, @NonNull EditText modelSmall,
      @NonNull TextView modelUnit, @NonNull RecyclerView moreRecycler,
      @NonNull RecyclerView popupItmeModel, @NonNull RecyclerView popupItmePrice,
      @NonNull ConstraintLayout price, @NonNull ConstraintLayout region,
      @NonNull RecyclerView regionA, @NonNull RecyclerView regionB, @NonNull MyTextView regionClick,
      @NonNull RecyclerView sortRecycler, @NonNull LinearLayout usedFrame, @NonNull View v12,
      @NonNull View v13, @NonNull TabLayout xqTab, @NonNull View xqTabBackground) {
    this.rootView = rootView;
    this.buildingLine = buildingLine;
    this.company = company;
    this.itemDetermineRegion = itemDetermineRegion;
    this.itemLargePrice = itemLargePrice;
    this.itemModelDj = itemModelDj;
    this.itemModelLl = itemModelLl;
    this.itemModelTitle = itemModelTitle;
    this.itemPriceDj = itemPriceDj;
    this.itemPriceLl = itemPriceLl;
    this.itemPriceTitle = itemPriceTitle;
    this.itemSmallPrice = itemSmallPrice;
    this.itemUnlimitedLayout = itemUnlimitedLayout;
    this.itemUnlimitedRegion = itemUnlimitedRegion;
    this.line = line;
    this.metroClick = metroClick;
    this.model = model;
    this.modelLarge = modelLarge;
    this.modelSmall = modelSmall;
    this.modelUnit = modelUnit;
    this.moreRecycler = moreRecycler;
    this.popupItmeModel = popupItmeModel;
    this.popupItmePrice = popupItmePrice;
    this.price = price;
    this.region = region;
    this.regionA = regionA;
    this.regionB = regionB;
    this.regionClick = regionClick;
    this.sortRecycler = sortRecycler;
    this.usedFrame = usedFrame;
    this.v12 = v12;
    this.v13 = v13;
    this.xqTab = xqTab;
    this.xqTabBackground = xqTabBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind; the binding alone displays nothing until this
    // root is placed in a window or container.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * produce layout params from; the caller supplies them when adding the root somewhere.
   */
  @NonNull
  public static SearchAndScreenTowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAndScreenTowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater still builds layout params for
    // the root from that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.search_and_screen_tow_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with false, parent may be null and only affects layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout missing any required id throws instead of
    // returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, e.g. through an included layout; rootView must be a
   * ConstraintLayout, and every required id must be found under it.
   */
  @NonNull
  public static SearchAndScreenTowViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // Java allows break with a label on a plain block; leaving the block skips the return inside
    // it, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup; if building_line is found but company is not, the
      // break at the company check leaves id equal to R.id.company and no later ids are searched.
      id = R.id.building_line;
      View buildingLine = ViewBindings.findChildViewById(rootView, id);
      if (buildingLine == null) {
        break missingId;
      }

      id = R.id.company;
      // findChildViewById is generic, so the cast to TextView is made at this assignment; a view
      // under this id of an unrelated class fails with ClassCastException before the null check is
      // reached.
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.item_determine_region;
      MyTextView itemDetermineRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemDetermineRegion == null) {
        break missingId;
      }

      id = R.id.item_large_price;
      EditText itemLargePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemLargePrice == null) {
        break missingId;
      }

      id = R.id.item_model_dj;
      MyTextView itemModelDj = ViewBindings.findChildViewById(rootView, id);
      if (itemModelDj == null) {
        break missingId;
      }

      id = R.id.item_model_ll;
      MyTextView itemModelLl = ViewBindings.findChildViewById(rootView, id);
      if (itemModelLl == null) {
        break missingId;
      }

      id = R.id.item_model_title;
      MyTextView itemModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemModelTitle == null) {
        break missingId;
      }

      id = R.id.item_price_dj;
      MyTextView itemPriceDj = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDj == null) {
        break missingId;
      }

      id = R.id.item_price_ll;
      MyTextView itemPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLl == null) {
        break missingId;
      }

      id = R.id.item_price_title;
      MyTextView itemPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTitle == null) {
        break missingId;
      }

      id = R.id.item_small_price;
      EditText itemSmallPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSmallPrice == null) {
        break missingId;
      }

      id = R.id.item_unlimited_layout;
      ConstraintLayout itemUnlimitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlimitedLayout == null) {
        break missingId;
      }

      id = R.id.item_unlimited_region;
      MyTextView itemUnlimitedRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlimitedRegion == null) {
        break missingId;
      }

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

      id = R.id.model_small;
      EditText modelSmall = ViewBindings.findChildViewById(rootView, id);
      if (modelSmall == null) {
        break missingId;
      }

      id = R.id.model_unit;
      TextView modelUnit = ViewBindings.findChildViewById(rootView, id);
      if (modelUnit == null) {
        break missingId;
      }

      id = R.id.more_recycler;
      RecyclerView moreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreRecycler == null) {
        break missingId;
      }

      id = R.id.popup_itme_model;
      RecyclerView popupItmeModel = ViewBindings.findChildViewById(rootView, id);
      if (popupItmeModel == null) {
        break missingId;
      }

      id = R.id.popup_itme_price;
      RecyclerView popupItmePrice = ViewBindings.findChildViewById(rootView, id);
      if (popupItmePrice == null) {
        break missingId;
      }

      id = R.id.price;
      ConstraintLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.region;
      ConstraintLayout region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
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

      id = R.id.sort_recycler;
      RecyclerView sortRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortRecycler == null) {
        break missingId;
      }

      id = R.id.used_frame;
      LinearLayout usedFrame = ViewBindings.findChildViewById(rootView, id);
      if (usedFrame == null) {
        break missingId;
      }

      id = R.id.v12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.xq_tab;
      TabLayout xqTab = ViewBindings.findChildViewById(rootView, id);
      if (xqTab == null) {
        break missingId;
      }

      // Last required lookup: control falls through to the constructor call only when all 33 ids
      // resolve.
      id = R.id.xq_tab_background;
      View xqTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (xqTabBackground == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of another class throws
      // ClassCastException even when all children are present.
      return new SearchAndScreenTowViewBinding((ConstraintLayout) rootView, buildingLine, company,
          itemDetermineRegion, itemLargePrice, itemModelDj, itemModelLl, itemModelTitle,
          itemPriceDj, itemPriceLl, itemPriceTitle, itemSmallPrice, itemUnlimitedLayout,
          itemUnlimitedRegion, line, metroClick, model, modelLarge, modelSmall, modelUnit,
          moreRecycler, popupItmeModel, popupItmePrice, price, region, regionA, regionB,
          regionClick, sortRecycler, usedFrame, v12, v13, xqTab, xqTabBackground);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, e.g. ending
    // in id/company when the company view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with a message such as "Missing required view with ID:
    // ...:id/company"; only the first missing id appears, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
