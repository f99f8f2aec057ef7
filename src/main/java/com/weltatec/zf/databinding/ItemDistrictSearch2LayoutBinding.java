/*
 * Gives typed access to the views of item_district_search_2_layout. inflate creates the tree and
 * passes its root to bind; bind walks nine ids under that root, stops at the first one without a
 * matching child, and otherwise hands all of them plus the root to the private constructor. The
 * root is taken as a LinearLayout and also fills itemAllLayout, so that field needs no lookup.
 * Once built, an instance only stores these references and returns the root.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemDistrictSearch2LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyRadiuImageView imgCommunityPic;

    /**
     * Same instance as rootView and getRoot; it is never searched for among the children.
     */
    @NonNull
    public final LinearLayout itemAllLayout;

    @NonNull
    public final LinearLayout llCommunityPriceLayout;

    @NonNull
    public final RelativeLayout rlCommunityInfoLayout;

    @NonNull
    public final TextView textCommunityDescribe;

    @NonNull
    public final MyTextView textCommunityNoPrice;

    @NonNull
    public final TextView textCommunityPrice;

    @NonNull
    public final TextView textCommunityPriceUnit;

    @NonNull
    public final MyTextView textCommunityTitle;

    /**
     * Typed as plain View, so any view class carrying view_blank_bottom satisfies bind.
     */
    @NonNull
    public final View viewBlankBottom;

    private ItemDistrictSearch2LayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MyRadiuImageView imgCommunityPic, @NonNull LinearLayout itemAllLayout,
            @NonNull LinearLayout llCommunityPriceLayout,
            @NonNull RelativeLayout rlCommunityInfoLayout, @NonNull TextView textCommunityDescribe,
            @NonNull MyTextView textCommunityNoPrice, @NonNull TextView textCommunityPrice,
            @NonNull TextView textCommunityPriceUnit, @NonNull MyTextView textCommunityTitle,
            @NonNull View viewBlankBottom) {
        this.rootView = rootView;
        this.imgCommunityPic = imgCommunityPic;
        this.itemAllLayout = itemAllLayout;
        this.llCommunityPriceLayout = llCommunityPriceLayout;
        this.rlCommunityInfoLayout = rlCommunityInfoLayout;
        this.textCommunityDescribe = textCommunityDescribe;
        this.textCommunityNoPrice = textCommunityNoPrice;
        this.textCommunityPrice = textCommunityPrice;
        this.textCommunityPriceUnit = textCommunityPriceUnit;
        this.textCommunityTitle = textCommunityTitle;
        this.viewBlankBottom = viewBlankBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the root's layout_ attributes then produce no
     * layout params until a container adds it.
     */
    @NonNull
    public static ItemDistrictSearch2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDistrictSearch2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent build layout params while the manual
        // addView below controls attachment; attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_district_search_2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDistrictSearch2LayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup first writes its id, so breaking out leaves id naming the first view in
        // this order that was not found, and the code after the block reports exactly that one.
        missingId: {
            id = R.id.img_community_pic;
            MyRadiuImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
            if (imgCommunityPic == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout itemAllLayout = (LinearLayout) rootView;

            id = R.id.ll_community_price_layout;
            LinearLayout llCommunityPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCommunityPriceLayout == null) {
                break missingId;
            }

            id = R.id.rl_community_info_layout;
            RelativeLayout rlCommunityInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlCommunityInfoLayout == null) {
                break missingId;
            }

            id = R.id.text_community_describe;
            TextView textCommunityDescribe = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityDescribe == null) {
                break missingId;
            }

            id = R.id.text_community_no_price;
            MyTextView textCommunityNoPrice = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityNoPrice == null) {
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

            id = R.id.text_community_title;
            MyTextView textCommunityTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCommunityTitle == null) {
                break missingId;
            }

            // Final check: reaching the return below means all nine lookups found a view, so no
            // field of the new instance is null.
            id = R.id.view_blank_bottom;
            View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBlankBottom == null) {
                break missingId;
            }

            return new ItemDistrictSearch2LayoutBinding((LinearLayout) rootView, imgCommunityPic,
                    itemAllLayout, llCommunityPriceLayout, rlCommunityInfoLayout,
                    textCommunityDescribe, textCommunityNoPrice, textCommunityPrice,
                    textCommunityPriceUnit, textCommunityTitle, viewBlankBottom);
        }
        // Example: without text_community_no_price, the fifth lookup breaks with id set to
        // R.id.text_community_no_price, and the message is the prefix plus a resource name of the
        // form package:id/text_community_no_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
