/*
 * Binds the include_stat_view layout, a LinearLayout root holding a label, a number and a unit
 * text. bind treats the root itself as statContainer, then requires stat_label, stat_number and
 * stat_unit to be present beneath it and throws if any is absent. The inflate overloads create the
 * tree and always end in bind.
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
import com.weltatec.zf.view.MyTextView;

public final class IncludeStatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statContainer;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statNumber;

  @NonNull
  public final MyTextView statUnit;

  private IncludeStatViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statContainer, @NonNull TextView statLabel,
      @NonNull TextView statNumber, @NonNull MyTextView statUnit) {
    this.rootView = rootView;
    this.statContainer = statContainer;
    this.statLabel = statLabel;
    this.statNumber = statNumber;
    this.statUnit = statUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the explicit addView below is the
    // only way the root joins parent.
    View root = inflater.inflate(R.layout.include_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // statContainer is the root cast to LinearLayout, not a looked-up child, so no id check
      // applies. It and rootView always refer to the same view.
      LinearLayout statContainer = (LinearLayout) rootView;

      // The first id assignment happens here, which guarantees id is set before any break reaches
      // the exception code.
      id = R.id.stat_label;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.stat_number;
      TextView statNumber = ViewBindings.findChildViewById(rootView, id);
      if (statNumber == null) {
        break missingId;
      }

      id = R.id.stat_unit;
      MyTextView statUnit = ViewBindings.findChildViewById(rootView, id);
      if (statUnit == null) {
        break missingId;
      }

      return new IncludeStatViewBinding((LinearLayout) rootView, statContainer, statLabel,
          statNumber, statUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
