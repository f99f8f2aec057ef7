/*
 * Gives typed access to the views of the item_my_comment_layout layout. inflate builds the tree
 * and hands its root to bind, which can also be called on a tree built elsewhere. bind takes the
 * root itself as llItemLayout, then looks up eleven children in a set order. It stops at the first
 * absent one and throws with its resource name; otherwise each reference is stored once through
 * the private constructor.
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
import com.weltatec.zf.view.HorizontalRecyclerView2;
import com.weltatec.zf.view.MyTextView;

import per.wsj.library.AndRatingBar;

public final class ItemMyCommentLayoutBinding implements ViewBinding {
  /**
   * The same object as llItemLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind sets it from the root view, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  /**
   * This field and the ones after it are final, set only in the constructor, and non-null, since
   * bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AndRatingBar ratingBarViewItem;

  @NonNull
  public final HorizontalRecyclerView2 recyclerImg;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final MyTextView textEdit;

  @NonNull
  public final MyTextView textHouseName;

  @NonNull
  public final TextView textIsLook;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final MyTextView textScore;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so only bind creates instances; the root and llItemLayout arrive as two parameters
   * holding one view.
   */
  private ItemMyCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull AndRatingBar ratingBarViewItem,
      @NonNull HorizontalRecyclerView2 recyclerImg, @NonNull TextView textContent,
      @NonNull MyTextView textDelete, @NonNull MyTextView textEdit,
      @NonNull MyTextView textHouseName, @NonNull TextView textIsLook, @NonNull TextView textReason,
      @NonNull MyTextView textScore, @NonNull TextView textStatus, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.ratingBarViewItem = ratingBarViewItem;
    this.recyclerImg = recyclerImg;
    this.textContent = textContent;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textHouseName = textHouseName;
    this.textIsLook = textIsLook;
    this.textReason = textReason;
    this.textScore = textScore;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout parameters, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout's root; the parent, if
    // any, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_my_comment_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings shown, the root cast comes first here.
   */
  @NonNull
  public static ItemMyCommentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root of another type fails at once with a
      // ClassCastException instead of reaching the missing-id path.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      // Lookups stop at the first null. If text_reason were the first absent view, the eight
      // before it would be found and id would be left at R.id.text_reason.
      id = R.id.rating_bar_view_item;
      AndRatingBar ratingBarViewItem = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarViewItem == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      HorizontalRecyclerView2 recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_delete;
      MyTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_edit;
      MyTextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_house_name;
      MyTextView textHouseName = ViewBindings.findChildViewById(rootView, id);
      if (textHouseName == null) {
        break missingId;
      }

      id = R.id.text_is_look;
      TextView textIsLook = ViewBindings.findChildViewById(rootView, id);
      if (textIsLook == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_score;
      MyTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it succeeds because the same cast
      // already passed above.
      return new ItemMyCommentLayoutBinding((LinearLayout) rootView, llItemLayout, ratingBarViewItem,
          recyclerImg, textContent, textDelete, textEdit, textHouseName, textIsLook, textReason,
          textScore, textStatus, textTime);
    }
    // No break can run before id is assigned, since the cast above never breaks. id therefore
    // holds the failed lookup, e.g. com.weltatec.zf:id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned binding always has all twelve views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
