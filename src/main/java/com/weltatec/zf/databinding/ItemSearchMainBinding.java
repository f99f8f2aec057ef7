/*
 * Maps the item_search_main layout, rooted at a RelativeLayout, onto final fields for its name,
 * price, number and type text views and two nested containers. inflate builds the tree and calls
 * bind. bind resolves the ten children by id in field order and passes them, with the root, to the
 * private constructor. A missing child stops binding with a NullPointerException that names the
 * first absent id; a root of another type fails the cast instead.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemSearchMainBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot; searchItem refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyTextView, so the view bind finds under this id must be of that class, or the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final MyTextView name;

  @NonNull
  public final LinearLayout nameTypeName2;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final RelativeLayout searchItem;

  @NonNull
  public final TextView typeName2;

  @NonNull
  public final TextView typeNum;

  @NonNull
  public final TextView typeText;

  private ItemSearchMainBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView name,
      @NonNull LinearLayout nameTypeName2, @NonNull RelativeLayout newsLayout,
      @NonNull TextView num, @NonNull TextView num2, @NonNull TextView price,
      @NonNull TextView priceUnit, @NonNull RelativeLayout searchItem,
      @NonNull TextView typeName2, @NonNull TextView typeNum, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.name = name;
    this.nameTypeName2 = nameTypeName2;
    this.newsLayout = newsLayout;
    this.num = num;
    this.num2 = num2;
    this.price = price;
    this.priceUnit = priceUnit;
    this.searchItem = searchItem;
    this.typeName2 = typeName2;
    this.typeNum = typeNum;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for it, while false keeps the root
   * unattached; the addView below attaches it only on request, and a null parent with
   * attachToParent true throws there.
   */
  @NonNull
  public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that was not found.
    int id;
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

      id = R.id.news_layout;
      RelativeLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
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
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field. Because this cast comes after the
      // price_unit check, a missing price_unit is reported as a NullPointerException even when the
      // root is also the wrong type.
      RelativeLayout searchItem = (RelativeLayout) rootView;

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

      return new ItemSearchMainBinding((RelativeLayout) rootView, name, nameTypeName2, newsLayout,
          num, num2, price, priceUnit, searchItem, typeName2, typeNum, typeText);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing type_num yields a
    // message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
