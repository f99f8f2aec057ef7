/*
 * Binds the item_district_search_layout tree to final, non-null fields. inflate builds the tree
 * and passes its root to bind, which checks nine required children in a fixed order and builds an
 * instance through the private constructor only when each one is present. The root must be a
 * RelativeLayout and is reachable both through getRoot and as itemAllLayout. A missing child ends
 * binding with a NullPointerException naming its id.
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
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemDistrictSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyRadiuImageView imgCommunityPic;

    @NonNull
    public final ImageView imgGif;

    /**
     * The root itself, cast in bind; it holds the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout itemAllLayout;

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

    @NonNull
    public final MyTextView textNoPrice;

    /**
     * Declared as plain View, so the layout may use any view class under view_blank_bottom.
     */
    @NonNull
    public final View viewBlankBottom;

    private ItemDistrictSearchLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MyRadiuImageView imgCommunityPic, @NonNull ImageView imgGif,
            @NonNull RelativeLayout itemAllLayout, @NonNull TextView textCommunityDescribe,
            @NonNull MyTextView textCommunityName, @NonNull TextView textCommunityPrice,
            @NonNull TextView textCommunityPriceUnit, @NonNull TextView textCommunitySrNum,
            @NonNull MyTextView textNoPrice, @NonNull View viewBlankBottom) {
        this.rootView = rootView;
        this.imgCommunityPic = imgCommunityPic;
        this.imgGif = imgGif;
        this.itemAllLayout = itemAllLayout;
        this.textCommunityDescribe = textCommunityDescribe;
        this.textCommunityName = textCommunityName;
        this.textCommunityPrice = textCommunityPrice;
        this.textCommunityPriceUnit = textCommunityPriceUnit;
        this.textCommunitySrNum = textCommunitySrNum;
        this.textNoPrice = textNoPrice;
        this.viewBlankBottom = viewBlankBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment: the root's layout_ attributes give no layout params until some
     * container adds the view.
     */
    @NonNull
    public static ItemDistrictSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDistrictSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_district_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDistrictSearchLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is rewritten before each lookup, so at a break it holds the first id in this order
        // with no matching child; lookups after it are skipped.
        missingId: {
            id = R.id.img_community_pic;
            MyRadiuImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
            if (imgCommunityPic == null) {
                break missingId;
            }

            id = R.id.img_gif;
            // The generic lookup casts to the declared type; a child with this id but another
            // class throws ClassCastException instead of breaking out.
            ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
            if (imgGif == null) {
                break missingId;
            }

            // Cast, not looked up: binding a root that is not a RelativeLayout fails here with
            // ClassCastException.
            RelativeLayout itemAllLayout = (RelativeLayout) rootView;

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

            id = R.id.text_no_price;
            MyTextView textNoPrice = ViewBindings.findChildViewById(rootView, id);
            if (textNoPrice == null) {
                break missingId;
            }

            id = R.id.view_blank_bottom;
            View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBlankBottom == null) {
                break missingId;
            }

            return new ItemDistrictSearchLayoutBinding((RelativeLayout) rootView, imgCommunityPic,
                    imgGif, itemAllLayout, textCommunityDescribe, textCommunityName,
                    textCommunityPrice, textCommunityPriceUnit, textCommunitySrNum, textNoPrice,
                    viewBlankBottom);
        }
        // Example: if only text_no_price is missing, the first seven lookups pass, the eighth
        // breaks with id equal to R.id.text_no_price, and the message ends in a resource name of
        // the form package:id/text_no_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
