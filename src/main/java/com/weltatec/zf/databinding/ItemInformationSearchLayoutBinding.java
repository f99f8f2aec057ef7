/*
 * Gives typed access to the views of the item_information_search_layout layout. inflate produces
 * the view tree and calls bind. bind finds content_tv, image, reading, title and trim_data among
 * the root's children and uses the root LinearLayout as onClick. The instance is only built once
 * every lookup has succeeded; otherwise a NullPointerException names the first missing id.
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
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemInformationSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final MyRadiuImageView image;

  /**
   * Holds the root view again, not a separate child, so click handling set here applies to the
   * whole item.
   */
  @NonNull
  public final LinearLayout onClick;

  @NonNull
  public final TextView reading;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TextView trimData;

  private ItemInformationSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull MyRadiuImageView image, @NonNull LinearLayout onClick,
      @NonNull TextView reading, @NonNull MyTextView title, @NonNull TextView trimData) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.image = image;
    this.onClick = onClick;
    this.reading = reading;
    this.title = title;
    this.trimData = trimData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_information_search_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so a break out of this block carries the id of the first
    // view that could not be found into the message built below.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup's generic result is cast to MyRadiuImageView on assignment. A matching id on a
      // view of another class fails with a ClassCastException instead of the missing-view path.
      MyRadiuImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The clickable layout is the root, so it is cast rather than looked up; a root that is not
      // a LinearLayout throws a ClassCastException.
      LinearLayout onClick = (LinearLayout) rootView;

      id = R.id.reading;
      TextView reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.title;
      // The view must be a MyTextView for this assignment to succeed.
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trim_data;
      TextView trimData = ViewBindings.findChildViewById(rootView, id);
      if (trimData == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ItemInformationSearchLayoutBinding((LinearLayout) rootView, contentTv, image,
          onClick, reading, title, trimData);
    }
    // Maps the recorded id to its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
