/*
 * Binds an inflated iten_area tree that has one looked-up child, check, and exposes its root
 * LinearLayout as both rootView and layoutBj. bind resolves check by id and throws with its
 * resource name if it is absent. The inflate overloads create the tree and then call bind.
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

/**
 * ViewBinding for {@code iten_area.xml}.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class ItenAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout layoutBj;

  private ItenAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView check,
      @NonNull LinearLayout layoutBj) {
    this.rootView = rootView;
    this.check = check;
    this.layoutBj = layoutBj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItenAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItenAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; only the addView call below does, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.iten_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItenAreaBinding bind(@NonNull View rootView) {
    // Holds R.id.check when the block is left by break; it is the only id this method can report.
    int id;
    missingId: {
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      LinearLayout layoutBj = (LinearLayout) rootView;

      return new ItenAreaBinding((LinearLayout) rootView, check, layoutBj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
