/*
 * Gives typed access to the item_search_new_house layout: a RelativeLayout root with name and
 * price views of type MyTextView and three plain text views. inflate creates the view tree and
 * delegates to bind. bind finds each child by id in field order, reuses the root as searchItem,
 * and builds the instance through the private constructor. Any absent child raises a
 * NullPointerException naming its id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemSearchNewHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num2;

  /**
   * Declared as MyTextView, so the view found under this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView price;

  @NonNull
  public final RelativeLayout searchItem;

  @NonNull
  public final TextView typeName2;

  private ItemSearchNewHouseBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView name,
      @NonNull TextView num, @NonNull TextView num2, @NonNull MyTextView price,
      @NonNull RelativeLayout searchItem, @NonNull TextView typeName2) {
    this.rootView = rootView;
    this.name = name;
    this.num = num;
    this.num2 = num2;
    this.price = price;
    this.searchItem = searchItem;
    this.typeName2 = typeName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; attachment happens through addView and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_search_new_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNewHouseBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error after a break can report it; if num2 is missing,
    // name and num succeed, id is set to R.id.num2, and that id is the one named.
    int id;
    missingId: {
      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.price;
      MyTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root doubles as searchItem, so this field and getRoot() share one view.
      RelativeLayout searchItem = (RelativeLayout) rootView;

      id = R.id.type_name2;
      TextView typeName2 = ViewBindings.findChildViewById(rootView, id);
      if (typeName2 == null) {
        break missingId;
      }

      return new ItemSearchNewHouseBinding((RelativeLayout) rootView, name, num, num2, price,
          searchItem, typeName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
