/*
 * Gives typed access to the views of the item_recommend_staggered layout, whose root is a
 * ConstraintLayout. Callers get a binding from inflate, which inflates the layout, attaches it to
 * parent if asked, and then calls bind, or from bind directly on an existing root. bind finds each
 * required child by id one after another and returns a fully filled binding only if all of them
 * are found; otherwise it throws a NullPointerException naming the first id that was missing.
 * Every field is final and set once in the private constructor, so a binding never points to a
 * different view tree later.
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
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Holds one reference per required view; because instances come only from bind, no field is ever
 * null.
 */
public final class ItemRecommendStaggeredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  @NonNull
  public final View line;

  /**
   * This field holds the root itself, not a descendant, so it refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llCommunityName;

  /**
   * Declared as MyTextView, so bind needs the view with id price_reduction to be of that class or
   * a subclass.
   */
  @NonNull
  public final MyTextView priceReduction;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final TextView rceommendItemMoney;

  @NonNull
  public final TextView rceommendItemPrice;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final MyTextView rceommendItemTv;

  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final MyTextView textCommunityName;

  /**
   * Performs only assignments; all checks happen in bind before this is called.
   */
  private ItemRecommendStaggeredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGif, @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull View line, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout llCommunityName, @NonNull MyTextView priceReduction,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull TextView rceommendItemMoney, @NonNull TextView rceommendItemPrice,
      @NonNull MyTextView rceommendItemTitle, @NonNull MyTextView rceommendItemTv,
      @NonNull RecyclerView rceommendRecycler, @NonNull MyTextView textCommunityName) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llCommunityName = llCommunityName;
    this.priceReduction = priceReduction;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemPrice = rceommendItemPrice;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.rceommendRecycler = rceommendRecycler;
    this.textCommunityName = textCommunityName;
  }

  /**
   * Returns the ConstraintLayout that heads the layout, so callers need no cast after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root is returned detached
    // and without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build the root's layout params; attachToRoot is
    // always false here, and any attach happens in the next step.
    View root = inflater.inflate(R.layout.item_recommend_staggered, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the attach, so a bind failure can leave root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecommendStaggeredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id still set to the id that just failed; the success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups happen in this order, and the first missing view ends the search: if img_gif and
      // text_community_name are both absent, only img_gif is reported.
      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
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

      id = R.id.item_describe3;
      TextView itemDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No search is done for the root; if it is not a ConstraintLayout, the cast throws
      // ClassCastException, and id is left unchanged.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ll_community_name;
      // Assigning to a LinearLayout variable means a view with this id of another class throws
      // ClassCastException here instead of being treated as missing.
      LinearLayout llCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityName == null) {
        break missingId;
      }

      id = R.id.price_reduction;
      MyTextView priceReduction = ViewBindings.findChildViewById(rootView, id);
      if (priceReduction == null) {
        break missingId;
      }

      id = R.id.rceommend_item_describe;
      TextView rceommendItemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemDescribe == null) {
        break missingId;
      }

      id = R.id.rceommend_item_image;
      MyRadiuImageView rceommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemImage == null) {
        break missingId;
      }

      id = R.id.rceommend_item_money;
      TextView rceommendItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemMoney == null) {
        break missingId;
      }

      id = R.id.rceommend_item_price;
      TextView rceommendItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemPrice == null) {
        break missingId;
      }

      id = R.id.rceommend_item_title;
      MyTextView rceommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTitle == null) {
        break missingId;
      }

      id = R.id.rceommend_item_tv;
      MyTextView rceommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTv == null) {
        break missingId;
      }

      id = R.id.rceommend_recycler;
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      MyTextView textCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityName == null) {
        break missingId;
      }

      // Reached only after all lookups have found their views.
      return new ItemRecommendStaggeredBinding((ConstraintLayout) rootView, imgGif, itemDescribe1,
          itemDescribe2, itemDescribe3, line, linearLayout, llCommunityName, priceReduction,
          rceommendItemDescribe, rceommendItemImage, rceommendItemMoney, rceommendItemPrice,
          rceommendItemTitle, rceommendItemTv, rceommendRecycler, textCommunityName);
    }
    // id names the lookup that returned null, and getResourceName converts it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so a layout that does not match this binding fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
