/*
 * Maps the item_micro_chat_residential_district layout onto typed fields: two titles, a browse
 * label, and a RecyclerView for tabs. Both inflate paths call bind, which finds the four children
 * by id, reuses the LinearLayout root as layoutClick, and builds the instance. If any child is
 * missing, bind throws a NullPointerException naming that id, so the fields are never null.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemMicroChatResidentialDistrictBinding implements ViewBinding {
  /**
   * Also exposed as layoutClick; the two fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browse;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private ItemMicroChatResidentialDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browse, @NonNull LinearLayout layoutClick,
      @NonNull RecyclerView tabRecycler, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.browse = browse;
    this.layoutClick = layoutClick;
    this.tabRecycler = tabRecycler;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroChatResidentialDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroChatResidentialDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_micro_chat_residential_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroChatResidentialDistrictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id updated before each lookup is what the error path reports. A break after tab_recycler
    // fails, for instance, names tab_recycler.
    missingId: {
      id = R.id.browse;
      TextView browse = ViewBindings.findChildViewById(rootView, id);
      if (browse == null) {
        break missingId;
      }

      // The root plays this role with no lookup, and the cast requires a LinearLayout root.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.tab_recycler;
      // The cast to RecyclerView happens on assignment, so a non-RecyclerView with this id throws
      // ClassCastException.
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new ItemMicroChatResidentialDistrictBinding((LinearLayout) rootView, browse,
          layoutClick, tabRecycler, title, title2);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
