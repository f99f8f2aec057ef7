/*
 * Binds the views of the selecte_item_tow layout into final fields of one object. The root is a
 * ConstraintLayout holding a RoundedImageView, a plain TextView and five MyTextView children.
 * inflate builds the view tree and passes its root to bind, and bind can also be called directly
 * on a root that already exists. bind checks the seven child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never has an
 * empty field.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class SelecteItemTowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView allClick;

  @NonNull
  public final MyTextView imgDeal;

  /**
   * Not a child lookup: bind sets this to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout selectItem;

  @NonNull
  public final RoundedImageView selectItemImage;

  @NonNull
  public final TextView selectItemMoney;

  @NonNull
  public final MyTextView selectItemName;

  @NonNull
  public final MyTextView selectItemTv;

  @NonNull
  public final MyTextView selectTitleMoney;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private SelecteItemTowBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView allClick,
      @NonNull MyTextView imgDeal, @NonNull ConstraintLayout selectItem,
      @NonNull RoundedImageView selectItemImage, @NonNull TextView selectItemMoney,
      @NonNull MyTextView selectItemName, @NonNull MyTextView selectItemTv,
      @NonNull MyTextView selectTitleMoney) {
    this.rootView = rootView;
    this.allClick = allClick;
    this.imgDeal = imgDeal;
    this.selectItem = selectItem;
    this.selectItemImage = selectItemImage;
    this.selectItemMoney = selectItemMoney;
    this.selectItemName = selectItemName;
    this.selectItemTv = selectItemTv;
    this.selectTitleMoney = selectTitleMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is left detached and its layout
   * attributes are not turned into parent-typed layout params.
   */
  @NonNull
  public static SelecteItemTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteItemTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params without
    // attaching. The call then returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.selecte_item_tow, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteItemTowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break carries out the id that failed. Only the first
    // missing view in this order is ever named.
    missingId: {
      id = R.id.all_click;
      MyTextView allClick = ViewBindings.findChildViewById(rootView, id);
      if (allClick == null) {
        break missingId;
      }

      id = R.id.img_deal;
      MyTextView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      // The cast comes after the all_click and img_deal checks, so a missing view among those two
      // is reported before a root of the wrong type can raise ClassCastException.
      ConstraintLayout selectItem = (ConstraintLayout) rootView;

      id = R.id.select_item_image;
      RoundedImageView selectItemImage = ViewBindings.findChildViewById(rootView, id);
      if (selectItemImage == null) {
        break missingId;
      }

      id = R.id.select_item_money;
      TextView selectItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (selectItemMoney == null) {
        break missingId;
      }

      id = R.id.select_item_name;
      MyTextView selectItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectItemName == null) {
        break missingId;
      }

      id = R.id.select_item_tv;
      MyTextView selectItemTv = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTv == null) {
        break missingId;
      }

      id = R.id.select_title_money;
      MyTextView selectTitleMoney = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleMoney == null) {
        break missingId;
      }

      return new SelecteItemTowBinding((ConstraintLayout) rootView, allClick, imgDeal, selectItem,
          selectItemImage, selectItemMoney, selectItemName, selectItemTv, selectTitleMoney);
    }
    // The numeric id is turned into its full resource name (package, type and entry), so the
    // exception names the missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
