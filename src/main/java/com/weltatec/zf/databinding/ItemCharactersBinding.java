/*
 * Binds the item_characters layout, a LinearLayout root holding eleven views that are found by id
 * and kept in final fields: four LinearLayouts, two RecyclerViews and five other views. The
 * inflate methods create the view tree and pass it through bind. bind performs the lookups in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Instances are
 * fixed holders: callers reach the views through the public fields and the root through getRoot.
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

public final class ItemCharactersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llHistoryCityLayout;

  @NonNull
  public final LinearLayout llHotCityLayout;

  @NonNull
  public final LinearLayout llTopCityLayout;

  @NonNull
  public final RecyclerView recyclerHistoryCity;

  @NonNull
  public final RecyclerView recyclerHotCity;

  @NonNull
  public final TextView textCharacter;

  @NonNull
  public final MyTextView textCityAgainGps;

  @NonNull
  public final MyTextView textCityName;

  @NonNull
  public final TextView textCityNameTip;

  @NonNull
  public final TextView textHotCityTips;

  /**
   * Private constructor; bind supplies every argument after its null checks.
   */
  private ItemCharactersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout llHistoryCityLayout, @NonNull LinearLayout llHotCityLayout,
      @NonNull LinearLayout llTopCityLayout, @NonNull RecyclerView recyclerHistoryCity,
      @NonNull RecyclerView recyclerHotCity, @NonNull TextView textCharacter,
      @NonNull MyTextView textCityAgainGps, @NonNull MyTextView textCityName,
      @NonNull TextView textCityNameTip, @NonNull TextView textHotCityTips) {
    this.rootView = rootView;
    this.layout = layout;
    this.llHistoryCityLayout = llHistoryCityLayout;
    this.llHotCityLayout = llHotCityLayout;
    this.llTopCityLayout = llTopCityLayout;
    this.recyclerHistoryCity = recyclerHistoryCity;
    this.recyclerHotCity = recyclerHotCity;
    this.textCharacter = textCharacter;
    this.textCityAgainGps = textCityAgainGps;
    this.textCityName = textCityName;
    this.textCityNameTip = textCityNameTip;
    this.textHotCityTips = textHotCityTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ItemCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional attach happens on the next
    // line instead.
    View root = inflater.inflate(R.layout.item_characters, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharactersBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // id is set before every lookup, so a break leaves it on the view that was missing. For
    // example, a layout lacking recycler_hot_city stops after the first five successful lookups
    // and reports that id.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_history_city_layout;
      LinearLayout llHistoryCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryCityLayout == null) {
        break missingId;
      }

      id = R.id.ll_hot_city_layout;
      LinearLayout llHotCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotCityLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_city_layout;
      LinearLayout llTopCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopCityLayout == null) {
        break missingId;
      }

      id = R.id.recycler_history_city;
      RecyclerView recyclerHistoryCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryCity == null) {
        break missingId;
      }

      id = R.id.recycler_hot_city;
      RecyclerView recyclerHotCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotCity == null) {
        break missingId;
      }

      id = R.id.text_character;
      TextView textCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textCharacter == null) {
        break missingId;
      }

      id = R.id.text_city_again_gps;
      MyTextView textCityAgainGps = ViewBindings.findChildViewById(rootView, id);
      if (textCityAgainGps == null) {
        break missingId;
      }

      id = R.id.text_city_name;
      MyTextView textCityName = ViewBindings.findChildViewById(rootView, id);
      if (textCityName == null) {
        break missingId;
      }

      id = R.id.text_city_name_tip;
      TextView textCityNameTip = ViewBindings.findChildViewById(rootView, id);
      if (textCityNameTip == null) {
        break missingId;
      }

      id = R.id.text_hot_city_tips;
      TextView textHotCityTips = ViewBindings.findChildViewById(rootView, id);
      if (textHotCityTips == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point. The cast requires the layout's top view to
      // be a LinearLayout.
      return new ItemCharactersBinding((LinearLayout) rootView, layout, llHistoryCityLayout,
          llHotCityLayout, llTopCityLayout, recyclerHistoryCity, recyclerHotCity, textCharacter,
          textCityAgainGps, textCityName, textCityNameTip, textHotCityTips);
    }
    // Resolves the numeric id to its full resource name, such as one ending in id/text_city_name,
    // so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
