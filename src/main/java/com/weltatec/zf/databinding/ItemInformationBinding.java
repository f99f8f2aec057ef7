/*
 * Wraps the item_information layout in a binding whose fields are its six views. The two inflate
 * overloads converge on bind, which looks up the text and image children by id and reuses the root
 * LinearLayout as the onClick view. A missing child stops binding with a NullPointerException
 * naming its id. Two fields use the app's own view classes, so the layout's views with those ids
 * must be of those types.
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

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final MyRadiuImageView image;

  /**
   * The root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout onClick;

  @NonNull
  public final TextView reading;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TextView trimData;

  private ItemInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull MyRadiuImageView image, @NonNull LinearLayout onClick, @NonNull TextView reading,
      @NonNull MyTextView title, @NonNull TextView trimData) {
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
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached, with params from the parent if one is given, so that bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    // Requesting attachment with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The failure path depends on id being updated before every lookup. A break from any check
    // therefore reports the most recent id, in the order content_tv, image, reading, title,
    // trim_data.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is checked against MyRadiuImageView only at this assignment. A view
      // with this id of an unrelated type would raise a ClassCastException rather than be reported
      // as missing.
      MyRadiuImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No search, because the clickable view is the root; the cast requires a LinearLayout root.
      LinearLayout onClick = (LinearLayout) rootView;

      id = R.id.reading;
      TextView reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.title;
      // Like image above, title must really be a MyTextView, or this assignment throws a
      // ClassCastException.
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trim_data;
      TextView trimData = ViewBindings.findChildViewById(rootView, id);
      if (trimData == null) {
        break missingId;
      }

      return new ItemInformationBinding((LinearLayout) rootView, contentTv, image, onClick, reading,
          title, trimData);
    }
    // Builds a readable message from the id that the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
