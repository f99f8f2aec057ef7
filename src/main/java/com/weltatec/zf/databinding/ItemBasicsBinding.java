/*
 * Binds the item_basics layout, a ConstraintLayout root with a divider view and two text views.
 * Both inflate overloads call bind, which finds three ids beneath the root and is the only place
 * the private constructor runs.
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

import com.weltatec.zf.R;

public final class ItemBasicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class with id line_f satisfies the lookup.
   */
  @NonNull
  public final View lineF;

  @NonNull
  public final TextView titleKey;

  @NonNull
  public final TextView titleValue;

  private ItemBasicsBinding(@NonNull ConstraintLayout rootView, @NonNull View lineF,
      @NonNull TextView titleKey, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.lineF = lineF;
    this.titleKey = titleKey;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView follows only for attachToParent true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_basics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Checks line_f, title_key and title_value in that order. If title_key is missing, id equals
    // R.id.title_key at the break and title_value is skipped.
    missingId: {
      id = R.id.line_f;
      View lineF = ViewBindings.findChildViewById(rootView, id);
      if (lineF == null) {
        break missingId;
      }

      id = R.id.title_key;
      TextView titleKey = ViewBindings.findChildViewById(rootView, id);
      if (titleKey == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // No field aliases the root; the cast to ConstraintLayout happens only here, after all
      // lookups succeed.
      return new ItemBasicsBinding((ConstraintLayout) rootView, lineF, titleKey, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
