/*
 * Keeps typed references to the views of the item_map_right layout, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also be given a view that is
 * already inflated. bind looks up each required child by id and reuses the root LinearLayout as
 * layoutClick. It then passes everything to the private constructor, so every public field is
 * non-null once an instance exists. If a child is absent, bind throws a NullPointerException
 * naming its resource id and returns no partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMapRightBinding implements ViewBinding {
  /**
   * The inflated row's root. getRoot returns it, and layoutClick refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final ImageView gpsImgClick;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout residentialQuartersLayout;

  @NonNull
  public final MyTextView title;

  private ItemMapRightBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressImg, @NonNull ImageView gpsImgClick, @NonNull ImageView head,
      @NonNull TextView isRed, @NonNull TextView itemLine, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout residentialQuartersLayout, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressImg = addressImg;
    this.gpsImgClick = gpsImgClick;
    this.head = head;
    this.isRed = isRed;
    this.itemLine = itemLine;
    this.layoutClick = layoutClick;
    this.residentialQuartersLayout = residentialQuartersLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container is available to
    // build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards, so the parent only shapes layout
    // parameters. Asking to attach while parent is null fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_map_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Because id is set
    // before each lookup, it names the first missing view: if address_img is absent, id is still
    // R.id.address_img when the break runs.
    missingId: {
      id = R.id.address;
      // The result is cast to TextView at this assignment, so a child with this id but of another
      // class throws ClassCastException.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_img;
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.gps_img_click;
      ImageView gpsImgClick = ViewBindings.findChildViewById(rootView, id);
      if (gpsImgClick == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // No lookup happens here because layoutClick is the root itself. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.residential_quarters_layout;
      LinearLayout residentialQuartersLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentialQuartersLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMapRightBinding((LinearLayout) rootView, address, addressImg, gpsImgClick,
          head, isRed, itemLine, layoutClick, residentialQuartersLayout, title);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
