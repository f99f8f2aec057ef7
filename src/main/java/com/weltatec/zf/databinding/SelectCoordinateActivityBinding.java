/*
 * Binds the views of the select_coordinate_activity layout into one object with a final field per
 * view. The root is a RelativeLayout that holds a Baidu MapView, a search EditText, two
 * RecyclerViews and their containers. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind directly on a root that already exists. bind looks up each
 * required view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A binding object is therefore only built when every field can be filled, and the
 * private constructor sets each field exactly once.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public final class SelectCoordinateActivityBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; bind stores the same object here and in the public
   * layout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView cleanClick;

  /**
   * Not a child lookup: bind fills this with the root itself cast to RelativeLayout, so it always
   * refers to the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMapList;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llSearchResultLayout;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerMapList;

  @NonNull
  public final RelativeLayout rlMapLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final MyTextView textConfirm;

  @NonNull
  public final TitleViewNew titleView;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; the
   * references are stored exactly as passed.
   */
  private SelectCoordinateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView cleanClick, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMapList,
      @NonNull LinearLayout llSearchLayout, @NonNull LinearLayout llSearchResultLayout,
      @NonNull ImageView locationImg, @NonNull MapView mapView, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout recyclerLayout, @NonNull RecyclerView recyclerMapList,
      @NonNull RelativeLayout rlMapLayout, @NonNull EditText searchEt,
      @NonNull TextView textAddress, @NonNull MyTextView textConfirm,
      @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.cleanClick = cleanClick;
    this.layout = layout;
    this.llLocation = llLocation;
    this.llMapList = llMapList;
    this.llSearchLayout = llSearchLayout;
    this.llSearchResultLayout = llSearchResultLayout;
    this.locationImg = locationImg;
    this.mapView = mapView;
    this.recycler = recycler;
    this.recyclerLayout = recyclerLayout;
    this.recyclerMapList = recyclerMapList;
    this.rlMapLayout = rlMapLayout;
    this.searchEt = searchEt;
    this.textAddress = textAddress;
    this.textConfirm = textConfirm;
    this.titleView = titleView;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-typed layout
   * params and stays detached until the caller adds it somewhere, for example as an activity's
   * content view.
   */
  @NonNull
  public static SelectCoordinateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCoordinateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can turn the root's layout attributes into layout
    // params of the parent's type, while false stops it from attaching. Because nothing is
    // attached, inflate returns the layout's own root rather than the parent, and any attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.select_coordinate_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree carries this layout's ids, not only one produced by inflate. The
   * root itself must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static SelectCoordinateActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Lookups run in field order, so if both ll_location and map_view are absent, only ll_location
    // is reported.
    missingId: {
      id = R.id.clean_click;
      // findChildViewById searches the views under rootView, so each required id must belong to a
      // descendant, not to the root itself.
      MyTextView cleanClick = ViewBindings.findChildViewById(rootView, id);
      if (cleanClick == null) {
        break missingId;
      }

      // The root needs no lookup. This cast runs after the clean_click check but before the
      // remaining lookups, so a root of another type fails here with ClassCastException even if
      // later views are also missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_map_list;
      LinearLayout llMapList = ViewBindings.findChildViewById(rootView, id);
      if (llMapList == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_result_layout;
      LinearLayout llSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      RelativeLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_map_list;
      RecyclerView recyclerMapList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMapList == null) {
        break missingId;
      }

      id = R.id.rl_map_layout;
      RelativeLayout rlMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMapLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      MyTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again to fill the
      // private rootView field.
      return new SelectCoordinateActivityBinding((RelativeLayout) rootView, cleanClick, layout,
          llLocation, llMapList, llSearchLayout, llSearchResultLayout, locationImg, mapView,
          recycler, recyclerLayout, recyclerMapList, rlMapLayout, searchEt, textAddress,
          textConfirm, titleView);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message identifies the missing view by its layout name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
