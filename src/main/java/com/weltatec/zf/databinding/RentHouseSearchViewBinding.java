/*
 * Holds final references to thirty-three views found by id in the rent_house_search_view layout,
 * so callers reach them through fields instead of repeated lookups. An instance comes either from
 * an inflate overload, which builds the view tree from the layout and hands its root to bind, or
 * from calling bind directly on a tree that already exists. bind searches for each id in turn and
 * calls the private constructor only once all of them have been found. The first absent id ends
 * the process with a NullPointerException naming it. Every reference is assigned once in the
 * constructor and never changes afterwards.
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

public final class RentHouseSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind throws before reaching the
   * constructor if any lookup returned null, so callers can use these fields without null checks.
   */
  @NonNull
  public final View buildingLine;

  @NonNull
  public final TextView company;

  @NonNull
  public final MyTextView itemDetermineRegion;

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

  /**
   * A ConstraintLayout found beneath the root by its own id; like model, price and region it is a
   * nested container, distinct from rootView.
   */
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
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * parameter order must match the positional arguments at the call in bind. Many neighbours share
   * a type, such as the six MyTextView parameters from itemModelDj to itemPriceTitle, so a swapped
   * pair would still compile and bind views to the wrong fields.
   */
  private RentHouseSearchViewBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a container to build layout parameters from. Its
   * own layout_ attributes from the XML are therefore not applied, and it stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static RentHouseSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root receive layout parameters suited to that
   * container. attachToRoot is always false, so the inflater returns the layout root itself rather
   * than parent, and bind needs that root. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static RentHouseSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_house_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required id is absent the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all thirty-three ids beneath it, not
   * only one made by inflate. Each lookup searches the descendants of rootView. A root of another
   * type fails the cast at construction with a ClassCastException, even when every lookup
   * succeeds.
   */
  @NonNull
  public static RentHouseSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the value just
    // tried, so the code after the block knows which entry was absent. The return inside the block
    // is the only way to leave without throwing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. Example: if company and line are
      // both absent, the break happens at company, id equals R.id.company, line is never searched,
      // and the message names only company.
      id = R.id.building_line;
      View buildingLine = ViewBindings.findChildViewById(rootView, id);
      if (buildingLine == null) {
        break missingId;
      }

      id = R.id.company;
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

      id = R.id.xq_tab_background;
      View xqTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (xqTabBackground == null) {
        break missingId;
      }

      // Views are passed positionally in the constructor's parameter order. The cast is checked
      // only here, after all thirty-three lookups have succeeded.
      return new RentHouseSearchViewBinding((ConstraintLayout) rootView, buildingLine, company,
          itemDetermineRegion, itemLargePrice, itemModelDj, itemModelLl, itemModelTitle,
          itemPriceDj, itemPriceLl, itemPriceTitle, itemSmallPrice, itemUnlimitedLayout,
          itemUnlimitedRegion, line, metroClick, model, modelLarge, modelSmall, modelUnit,
          moreRecycler, popupItmeModel, popupItmePrice, price, region, regionA, regionB,
          regionClick, sortRecycler, usedFrame, v12, v13, xqTab, xqTabBackground);
    }
    // Resolves the numeric id to a name of the form package:type/entry, for example
    // com.weltatec.zf:id/building_line. The message then points at the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null. A caller that wants to tolerate a layout without one of
    // these ids has to catch this exception, since no partial binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
