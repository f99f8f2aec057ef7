/*
 * Holds references into the dialog_ranking_area layout: a LinearLayout root, an ImageView, a
 * RelativeLayout, a RecyclerView and a MyTextView. Both inflate overloads end in bind. bind looks
 * up the four children by id and throws on the first one absent, so the constructor only ever
 * receives non-null views. This class sets no adapter or data; the public fields are the only
 * hooks.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogRankingAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final RelativeLayout ll;

  /**
   * bind assigns neither an adapter nor a layout manager to recycler; whatever it shows comes from
   * setup done outside this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTextView title;

  private DialogRankingAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelImg,
      @NonNull RelativeLayout ll, @NonNull RecyclerView recycler, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.ll = ll;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankingAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent, so it has no container layout params until someone
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankingAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ranking_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankingAreaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here after
      // all four lookups succeed.
      return new DialogRankingAreaBinding((LinearLayout) rootView, cancelImg, ll, recycler, title);
    }
    // If recycler is absent, id holds R.id.recycler, and the message ends in id/recycler. title is
    // never searched in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
