/*
 * Wraps the item_character layout, whose root is a single TextView that serves as both the root
 * and the character field. There are no child lookups, so bind only checks for null and casts.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatec.zf.R;

public final class ItemCharacterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView character;

  private ItemCharacterBinding(@NonNull TextView rootView, @NonNull TextView character) {
    this.rootView = rootView;
    this.character = character;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs that would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // character and rootView are the same TextView; a root of any other type throws
    // ClassCastException here.
    TextView character = (TextView) rootView;

    return new ItemCharacterBinding((TextView) rootView, character);
  }
}
