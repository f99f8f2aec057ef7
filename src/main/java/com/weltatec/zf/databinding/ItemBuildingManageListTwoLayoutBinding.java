/*
 * Binds the item_building_manage_list_two_layout view tree. inflate creates it from the layout
 * resource and hands it to bind, which looks up ten views by id and stores them in final fields
 * alongside the LinearLayout root. Lookups run in a fixed order, and the first id that finds no
 * view ends the search with a NullPointerException naming that id. No field is reassigned after
 * construction, and none of the ten fields is the root itself; each comes from a lookup by id.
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

public final class ItemBuildingManageListTwoLayoutBinding implements ViewBinding {
    /**
     * The top-level LinearLayout, stored only here and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llInfoAll;

    @NonNull
    public final LinearLayout llLayoutImg;

    @NonNull
    public final LinearLayout llLayoutRight;

    @NonNull
    public final LinearLayout llOtherLayout;

    @NonNull
    public final MyTextView textLookImg;

    @NonNull
    public final TextView textOtherTitle;

    @NonNull
    public final MyTextView textOtherValue;

    @NonNull
    public final TextView textTitleImg;

    @NonNull
    public final TextView textTitleRight;

    @NonNull
    public final MyTextView textValueRight;

    /**
     * Private, because bind is the only caller and passes views it has already checked for null.
     */
    private ItemBuildingManageListTwoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llInfoAll,
            @NonNull LinearLayout llLayoutImg,
            @NonNull LinearLayout llLayoutRight,
            @NonNull LinearLayout llOtherLayout,
            @NonNull MyTextView textLookImg,
            @NonNull TextView textOtherTitle,
            @NonNull MyTextView textOtherValue,
            @NonNull TextView textTitleImg,
            @NonNull TextView textTitleRight,
            @NonNull MyTextView textValueRight) {
        this.rootView = rootView;
        this.llInfoAll = llInfoAll;
        this.llLayoutImg = llLayoutImg;
        this.llLayoutRight = llLayoutRight;
        this.llOtherLayout = llOtherLayout;
        this.textLookImg = textLookImg;
        this.textOtherTitle = textOtherTitle;
        this.textOtherValue = textOtherValue;
        this.textTitleImg = textTitleImg;
        this.textTitleRight = textTitleRight;
        this.textValueRight = textValueRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemBuildingManageListTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuildingManageListTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach is forced to false so that attaching happens in one place
        // below. The parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_building_manage_list_two_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so any id missing from the layout surfaces at inflation
        // time.
        return bind(root);
    }

    @NonNull
    public static ItemBuildingManageListTwoLayoutBinding bind(@NonNull View rootView) {
        // Any lookup that finds nothing breaks out to report the missing id.
        int id;
        // Each step assigns id before the lookup, so when a lookup returns null the break leaves
        // id pointing at that view. Later lookups are skipped: if ll_layout_img is absent,
        // ll_layout_right and the rest are never searched.
        missingId: {
            id = R.id.ll_info_all;
            LinearLayout llInfoAll = ViewBindings.findChildViewById(rootView, id);
            if (llInfoAll == null) {
                break missingId;
            }

            id = R.id.ll_layout_img;
            LinearLayout llLayoutImg = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutImg == null) {
                break missingId;
            }

            id = R.id.ll_layout_right;
            LinearLayout llLayoutRight = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutRight == null) {
                break missingId;
            }

            id = R.id.ll_other_layout;
            LinearLayout llOtherLayout = ViewBindings.findChildViewById(rootView, id);
            if (llOtherLayout == null) {
                break missingId;
            }

            id = R.id.text_look_img;
            MyTextView textLookImg = ViewBindings.findChildViewById(rootView, id);
            if (textLookImg == null) {
                break missingId;
            }

            id = R.id.text_other_title;
            TextView textOtherTitle = ViewBindings.findChildViewById(rootView, id);
            if (textOtherTitle == null) {
                break missingId;
            }

            id = R.id.text_other_value;
            MyTextView textOtherValue = ViewBindings.findChildViewById(rootView, id);
            if (textOtherValue == null) {
                break missingId;
            }

            id = R.id.text_title_img;
            TextView textTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (textTitleImg == null) {
                break missingId;
            }

            id = R.id.text_title_right;
            TextView textTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (textTitleRight == null) {
                break missingId;
            }

            id = R.id.text_value_right;
            MyTextView textValueRight = ViewBindings.findChildViewById(rootView, id);
            if (textValueRight == null) {
                break missingId;
            }

            // Only reached after all ten lookups found a view. The root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return new ItemBuildingManageListTwoLayoutBinding((LinearLayout) rootView, llInfoAll, llLayoutImg,
                    llLayoutRight, llOtherLayout, textLookImg, textOtherTitle, textOtherValue, textTitleImg,
                    textTitleRight, textValueRight);
        }
        // Turns the numeric id into its package:id/name string for the message, for example one
        // ending in id/text_look_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
