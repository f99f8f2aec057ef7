/*
 * Binds the item_house_focus_district layout, whose root is a ConstraintLayout, to twenty public
 * view fields, one of which is the root itself. inflate creates the tree from the layout resource
 * and passes its root to bind. bind resolves each child by id in field order and stops at the
 * first absent one, reporting it by resource name. Otherwise it builds the instance through the
 * private constructor. The views are exposed only as final fields, so they stay fixed for the life
 * of the binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseFocusDistrictBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed through the public field ll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allHouseClick;

  /**
   * Held as a plain View, so only View methods are available without a cast; newRentLine and
   * newSellLine are typed the same way.
   */
  @NonNull
  public final View allHouseLine;

  @NonNull
  public final ImageView checkThe;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  /**
   * Not a separate child: bind assigns it the root view itself, so ll and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llAbl;

  @NonNull
  public final ConstraintLayout llAllClick;

  @NonNull
  public final LinearLayout llTopTitleLayout;

  @NonNull
  public final TextView newRentClick;

  @NonNull
  public final View newRentLine;

  @NonNull
  public final TextView newSellClick;

  @NonNull
  public final View newSellLine;

  @NonNull
  public final RecyclerView recyclerHouse;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textNewUp;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyTextView textUnit;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemHouseFocusDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allHouseClick, @NonNull View allHouseLine, @NonNull ImageView checkThe,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2, @NonNull ConstraintLayout ll,
      @NonNull LinearLayout llAbl, @NonNull ConstraintLayout llAllClick,
      @NonNull LinearLayout llTopTitleLayout, @NonNull TextView newRentClick,
      @NonNull View newRentLine, @NonNull TextView newSellClick, @NonNull View newSellLine,
      @NonNull RecyclerView recyclerHouse, @NonNull TextView textContent,
      @NonNull TextView textDescribe, @NonNull TextView textMoney, @NonNull TextView textNewUp,
      @NonNull MyTextView textTitle, @NonNull MyTextView textUnit) {
    this.rootView = rootView;
    this.allHouseClick = allHouseClick;
    this.allHouseLine = allHouseLine;
    this.checkThe = checkThe;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.ll = ll;
    this.llAbl = llAbl;
    this.llAllClick = llAllClick;
    this.llTopTitleLayout = llTopTitleLayout;
    this.newRentClick = newRentClick;
    this.newRentLine = newRentLine;
    this.newSellClick = newSellClick;
    this.newSellLine = newSellLine;
    this.recyclerHouse = recyclerHouse;
    this.textContent = textContent;
    this.textDescribe = textDescribe;
    this.textMoney = textMoney;
    this.textNewUp = textNewUp;
    this.textTitle = textTitle;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseFocusDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseFocusDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets parent generate the
    // root's layout params. Attachment happens below through addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_focus_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseFocusDistrictBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if all_house_click and all_house_line are found but check_the is not, the
    // exception names check_the and none of the later ids are checked.
    missingId: {
      id = R.id.all_house_click;
      // The return type of findChildViewById is inferred from the variable, so the found view is
      // checked against TextView on assignment. A view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      TextView allHouseClick = ViewBindings.findChildViewById(rootView, id);
      if (allHouseClick == null) {
        break missingId;
      }

      id = R.id.all_house_line;
      View allHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (allHouseLine == null) {
        break missingId;
      }

      id = R.id.check_the;
      ImageView checkThe = ViewBindings.findChildViewById(rootView, id);
      if (checkThe == null) {
        break missingId;
      }

      id = R.id.item_describe1;
      TextView itemDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe1 == null) {
        break missingId;
      }

      id = R.id.item_describe2;
      TextView itemDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe2 == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so ll has no null check. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.ll_abl;
      LinearLayout llAbl = ViewBindings.findChildViewById(rootView, id);
      if (llAbl == null) {
        break missingId;
      }

      id = R.id.ll_all_click;
      ConstraintLayout llAllClick = ViewBindings.findChildViewById(rootView, id);
      if (llAllClick == null) {
        break missingId;
      }

      id = R.id.ll_top_title_layout;
      LinearLayout llTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.new_rent_click;
      TextView newRentClick = ViewBindings.findChildViewById(rootView, id);
      if (newRentClick == null) {
        break missingId;
      }

      id = R.id.new_rent_line;
      View newRentLine = ViewBindings.findChildViewById(rootView, id);
      if (newRentLine == null) {
        break missingId;
      }

      id = R.id.new_sell_click;
      TextView newSellClick = ViewBindings.findChildViewById(rootView, id);
      if (newSellClick == null) {
        break missingId;
      }

      id = R.id.new_sell_line;
      View newSellLine = ViewBindings.findChildViewById(rootView, id);
      if (newSellLine == null) {
        break missingId;
      }

      id = R.id.recycler_house;
      RecyclerView recyclerHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouse == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_describe;
      TextView textDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_new_up;
      TextView textNewUp = ViewBindings.findChildViewById(rootView, id);
      if (textNewUp == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_unit;
      MyTextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it refers to the same object already
      // held in ll.
      return new ItemHouseFocusDistrictBinding((ConstraintLayout) rootView, allHouseClick,
          allHouseLine, checkThe, itemDescribe1, itemDescribe2, ll, llAbl, llAllClick,
          llTopTitleLayout, newRentClick, newRentLine, newSellClick, newSellLine, recyclerHouse,
          textContent, textDescribe, textMoney, textNewUp, textTitle, textUnit);
    }
    // Reached only via a break, when id still holds the absent view. getResourceName turns that id
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
