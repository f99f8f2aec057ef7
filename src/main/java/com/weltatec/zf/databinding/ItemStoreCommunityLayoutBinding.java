/*
 * Binds the item_store_community_layout layout, whose root is a LinearLayout, to typed fields. The
 * root holds a picture, a title, price and unit texts, a tips text and a sale-and-rent count. The
 * inflate overloads build the view tree and hand it to bind. bind resolves each required child by
 * id in a fixed order and builds the object only once every lookup has succeeded. Otherwise it
 * fails with the name of the first missing id, so callers never receive a binding with null
 * fields.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemStoreCommunityLayoutBinding implements ViewBinding {
    /**
     * Kept privately and exposed through getRoot, typed as LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCommunityPic;

    /**
     * Refers to the root view itself, not to a separate child; bind fills it by casting rootView.
     */
    @NonNull
    public final LinearLayout llItemLayout;

    @NonNull
    public final TextView textCommunityPrice;

    @NonNull
    public final TextView textCommunityPriceUnit;

    @NonNull
    public final TextView textCommunityTips;

    @NonNull
    public final MyTextView textCommunityTitle;

    @NonNull
    public final MyTextView textSaleAndRentNum;

    private ItemStoreCommunityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCommunityPic, @NonNull LinearLayout llItemLayout,
            @NonNull TextView textCommunityPrice, @NonNull TextView textCommunityPriceUnit,
            @NonNull TextView textCommunityTips, @NonNull MyTextView textCommunityTitle,
            @NonNull MyTextView textSaleAndRentNum) {
        this.rootView = rootView;
        this.imgCommunityPic = imgCommunityPic;
        this.llItemLayout = llItemLayout;
        this.textCommunityPrice = textCommunityPrice;
        this.textCommunityPriceUnit = textCommunityPriceUnit;
        this.textCommunityTips = textCommunityTips;
        this.textCommunityTitle = textCommunityTitle;
        this.textSaleAndRentNum = textSaleAndRentNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attach; the root then has no layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching is requested, so the root keeps
        // parent-derived layout params while addView below does the actual attach.
        View root = inflater.inflate(R.layout.item_store_community_layout, parent, false);
        // Requires a non-null parent when true; a null parent here ends in NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreCommunityLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; the code after the labelled block reads it to
        // name the missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order, and the first null breaks out, so a layout missing
            // several views reports only the earliest in this sequence.
            id = R.id.img_community_pic;
            ImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
            if (imgCommunityPic == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById only walks the root's children;
            // a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout llItemLayout = (LinearLayout) rootView;

            id = R.id.text_community_price;
            TextView textCommunityPrice = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityPrice == null) {
                break missingId;
            }

            id = R.id.text_community_price_unit;
            TextView textCommunityPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityPriceUnit == null) {
                break missingId;
            }

            id = R.id.text_community_tips;
            TextView textCommunityTips = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityTips == null) {
                break missingId;
            }

            id = R.id.text_community_title;
            MyTextView textCommunityTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityTitle == null) {
                break missingId;
            }

            id = R.id.text_sale_and_rent_num;
            MyTextView textSaleAndRentNum = ViewBindings.findChildViewById(rootView, id);
            if (textSaleAndRentNum == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views, which keeps every
            // @NonNull field filled.
            return new ItemStoreCommunityLayoutBinding((LinearLayout) rootView, imgCommunityPic,
                    llItemLayout, textCommunityPrice, textCommunityPriceUnit, textCommunityTips,
                    textCommunityTitle, textSaleAndRentNum);
        }
        // Example: a layout without text_community_tips breaks with id equal to
        // R.id.text_community_tips, and getResourceName turns it into the full name that is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
