/*
 * Binds the item_search_rent_list_layout layout, rooted at a LinearLayout, to fields for a name
 * view, a nested LinearLayout container and three type text views. inflate creates the tree and
 * calls bind. bind looks up the five children by id, assigns the root itself to searchItem, and
 * constructs the instance. If a child is absent it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemSearchRentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView name;

  /**
   * A nested container found by id, unlike searchItem, which is the root.
   */
  @NonNull
  public final LinearLayout nameTypeName2;

  @NonNull
  public final LinearLayout searchItem;

  @NonNull
  public final TextView typeName2;

  @NonNull
  public final TextView typeNum;

  @NonNull
  public final TextView typeText;

  private ItemSearchRentListLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTextView name,
      @NonNull LinearLayout nameTypeName2, @NonNull LinearLayout searchItem,
      @NonNull TextView typeName2, @NonNull TextView typeNum, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.name = name;
    this.nameTypeName2 = nameTypeName2;
    this.searchItem = searchItem;
    this.typeName2 = typeName2;
    this.typeNum = typeNum;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; the root is attached only through the addView
    // below.
    View root = inflater.inflate(R.layout.item_search_rent_list_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id keeps that view's id so the message below can name it.
    missingId: {
      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_type_name2;
      LinearLayout nameTypeName2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTypeName2 == null) {
        break missingId;
      }

      // The root is cast only after name and name_type_name2 are found, so a missing one of those
      // is reported before a root of the wrong type fails here.
      LinearLayout searchItem = (LinearLayout) rootView;

      id = R.id.type_name2;
      TextView typeName2 = ViewBindings.findChildViewById(rootView, id);
      if (typeName2 == null) {
        break missingId;
      }

      id = R.id.type_num;
      TextView typeNum = ViewBindings.findChildViewById(rootView, id);
      if (typeNum == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemSearchRentListLayoutBinding((LinearLayout) rootView, name, nameTypeName2,
          searchItem, typeName2, typeNum, typeText);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
