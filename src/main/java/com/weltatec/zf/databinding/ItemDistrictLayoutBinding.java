/*
 * Maps the item_district_layout view tree onto final fields so callers reach typed views directly.
 * Either inflate overload inflates the layout and hands its root to bind, which looks up seven
 * children in a fixed order and builds an instance only when all of them are found. The
 * constructor is private, so bind is the only way to obtain one. The root must be a
 * ConstraintLayout and is exposed twice: through getRoot and as itemAllLayout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemDistrictLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyRadiuImageView imgCommunityPic;

    @NonNull
    public final ImageView imgGif;

    /**
     * The root view itself, not a separate child, so it is the same instance that getRoot returns
     * and changes made through either reach one view.
     */
    @NonNull
    public final ConstraintLayout itemAllLayout;

    @NonNull
    public final TextView textCommunityDescribe;

    @NonNull
    public final MyTextView textCommunityName;

    @NonNull
    public final TextView textCommunityPrice;

    @NonNull
    public final TextView textCommunityPriceUnit;

    @NonNull
    public final TextView textCommunitySrNum;

    private ItemDistrictLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyRadiuImageView imgCommunityPic, @NonNull ImageView imgGif,
            @NonNull ConstraintLayout itemAllLayout, @NonNull TextView textCommunityDescribe,
            @NonNull MyTextView textCommunityName, @NonNull TextView textCommunityPrice,
            @NonNull TextView textCommunityPriceUnit, @NonNull TextView textCommunitySrNum) {
        this.rootView = rootView;
        this.imgCommunityPic = imgCommunityPic;
        this.imgGif = imgGif;
        this.itemAllLayout = itemAllLayout;
        this.textCommunityDescribe = textCommunityDescribe;
        this.textCommunityName = textCommunityName;
        this.textCommunityPrice = textCommunityPrice;
        this.textCommunityPriceUnit = textCommunityPriceUnit;
        this.textCommunitySrNum = textCommunitySrNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for an unparented, unattached inflation; with no parent, the layout_ attributes on
     * the root element are not turned into layout params, so they come from whatever container
     * later adds the view.
     */
    @NonNull
    public static ItemDistrictLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDistrictLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params; attaching happens through
        // addView below, which means attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.item_district_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDistrictLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id pointing at the first
        // view in this order that was not found; later ids are never checked.
        missingId: {
            id = R.id.img_community_pic;
            // findChildViewById is generic, so the assignment casts the result; a child with this
            // id but of another class fails with ClassCastException here, not with the
            // missing-view error.
            MyRadiuImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
            if (imgCommunityPic == null) {
                break missingId;
            }

            id = R.id.img_gif;
            ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
            if (imgGif == null) {
                break missingId;
            }

            // No lookup: the root is cast, so binding a view that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-view exception.
            ConstraintLayout itemAllLayout = (ConstraintLayout) rootView;

            id = R.id.text_community_describe;
            TextView textCommunityDescribe = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityDescribe == null) {
                break missingId;
            }

            id = R.id.text_community_name;
            MyTextView textCommunityName = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityName == null) {
                break missingId;
            }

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

            id = R.id.text_community_sr_num;
            TextView textCommunitySrNum = ViewBindings.findChildViewById(rootView, id);
            if (textCommunitySrNum == null) {
                break missingId;
            }

            return new ItemDistrictLayoutBinding((ConstraintLayout) rootView, imgCommunityPic,
                    imgGif, itemAllLayout, textCommunityDescribe, textCommunityName,
                    textCommunityPrice, textCommunityPriceUnit, textCommunitySrNum);
        }
        // Example: if img_gif is absent, id equals R.id.img_gif at the break, and the message is
        // the fixed prefix followed by that id's full resource name, of the form
        // package:id/img_gif.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
