/*
 * Binds the item_more_four layout: two images, a text view, and a title inside a RelativeLayout
 * root. The inflate overloads create the hierarchy and then call bind. bind checks the four
 * children in order and throws a NullPointerException naming the first one missing. Otherwise it
 * builds the instance, so every public field is set.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMoreFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyClick;

  @NonNull
  public final TextView textClick;

  @NonNull
  public final ImageView tipClick;

  @NonNull
  public final MyTextView title;

  private ItemMoreFourBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyClick,
      @NonNull TextView textClick, @NonNull ImageView tipClick, @NonNull MyTextView title) {
    // Runs only from bind, after all four lookups returned non-null views.
    this.rootView = rootView;
    this.emptyClick = emptyClick;
    this.textClick = textClick;
    this.tipClick = tipClick;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than in the inflater, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_more_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check assigns id first, so a break reports exactly the view that failed. If tip_click
    // is missing, empty_click and text_click were found and tip_click is named.
    missingId: {
      id = R.id.empty_click;
      ImageView emptyClick = ViewBindings.findChildViewById(rootView, id);
      if (emptyClick == null) {
        break missingId;
      }

      id = R.id.text_click;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      id = R.id.tip_click;
      ImageView tipClick = ViewBindings.findChildViewById(rootView, id);
      if (tipClick == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException unless the inflated root is a
      // RelativeLayout.
      return new ItemMoreFourBinding((RelativeLayout) rootView, emptyClick, textClick, tipClick,
          title);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
