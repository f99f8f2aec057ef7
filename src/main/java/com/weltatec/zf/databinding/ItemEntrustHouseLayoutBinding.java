/*
 * Binds the item_entrust_house_layout tree to fourteen looked-up views plus the root. inflate
 * inflates the layout and calls bind on its root; bind searches the children one id at a time in a
 * fixed order and only builds an instance if every search succeeds, otherwise it throws naming the
 * first absent id. The root must be a LinearLayout and also fills llItemLayout. The private
 * constructor just stores the references, so every field is non-null and fixed for the life of the
 * instance.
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
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemEntrustHouseLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentHouse;

    @NonNull
    public final TextView describeHouse;

    @NonNull
    public final MyRadiuImageView imgHouse;

    @NonNull
    public final LinearLayout llHouseTipsLayout;

    @NonNull
    public final LinearLayout llInterviewLayout;

    /**
     * The root view itself, assigned by casting in bind; it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llItemLayout;

    @NonNull
    public final LinearLayout llMyHouseLayout;

    @NonNull
    public final TextView priceHouse;

    @NonNull
    public final MyTextView priceUnitHouse;

    @NonNull
    public final MyTextView sellClick;

    @NonNull
    public final TextView textHouseStatus;

    @NonNull
    public final MyTextView textMyTitle;

    @NonNull
    public final MyTextView textParkPrice;

    @NonNull
    public final TextView textParkPriceTips;

    @NonNull
    public final MyTextView titleHouse;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null
     * before calling it.
     */
    private ItemEntrustHouseLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentHouse, @NonNull TextView describeHouse,
            @NonNull MyRadiuImageView imgHouse, @NonNull LinearLayout llHouseTipsLayout,
            @NonNull LinearLayout llInterviewLayout, @NonNull LinearLayout llItemLayout,
            @NonNull LinearLayout llMyHouseLayout, @NonNull TextView priceHouse,
            @NonNull MyTextView priceUnitHouse, @NonNull MyTextView sellClick,
            @NonNull TextView textHouseStatus, @NonNull MyTextView textMyTitle,
            @NonNull MyTextView textParkPrice, @NonNull TextView textParkPriceTips,
            @NonNull MyTextView titleHouse) {
        this.rootView = rootView;
        this.contentHouse = contentHouse;
        this.describeHouse = describeHouse;
        this.imgHouse = imgHouse;
        this.llHouseTipsLayout = llHouseTipsLayout;
        this.llInterviewLayout = llInterviewLayout;
        this.llItemLayout = llItemLayout;
        this.llMyHouseLayout = llMyHouseLayout;
        this.priceHouse = priceHouse;
        this.priceUnitHouse = priceUnitHouse;
        this.sellClick = sellClick;
        this.textHouseStatus = textHouseStatus;
        this.textMyTitle = textMyTitle;
        this.textParkPrice = textParkPrice;
        this.textParkPriceTips = textParkPriceTips;
        this.titleHouse = titleHouse;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing ViewBinding's View return so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Unparented, unattached inflation; the root's layout_ attributes yield no layout params until
     * a container adds the view.
     */
    @NonNull
    public static ItemEntrustHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEntrustHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent create layout params while addView
        // below decides attachment; attachToParent true with a null parent cannot succeed.
        View root = inflater.inflate(R.layout.item_entrust_house_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEntrustHouseLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each search id is set to the id being looked for, so a break leaves it holding
        // the first absent id in this order and later ids are never tried.
        missingId: {
            id = R.id.content_house;
            // findChildViewById is generic, so this assignment casts; a child with this id but a
            // different class raises ClassCastException rather than the missing-view error.
            TextView contentHouse = ViewBindings.findChildViewById(rootView, id);
            if (contentHouse == null) {
                break missingId;
            }

            id = R.id.describe_house;
            TextView describeHouse = ViewBindings.findChildViewById(rootView, id);
            if (describeHouse == null) {
                break missingId;
            }

            id = R.id.img_house;
            MyRadiuImageView imgHouse = ViewBindings.findChildViewById(rootView, id);
            if (imgHouse == null) {
                break missingId;
            }

            id = R.id.ll_house_tips_layout;
            LinearLayout llHouseTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseTipsLayout == null) {
                break missingId;
            }

            id = R.id.ll_interview_layout;
            LinearLayout llInterviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (llInterviewLayout == null) {
                break missingId;
            }

            // Taken from the root by cast, not searched; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout llItemLayout = (LinearLayout) rootView;

            id = R.id.ll_my_house_layout;
            LinearLayout llMyHouseLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMyHouseLayout == null) {
                break missingId;
            }

            id = R.id.price_house;
            TextView priceHouse = ViewBindings.findChildViewById(rootView, id);
            if (priceHouse == null) {
                break missingId;
            }

            id = R.id.price_unit_house;
            MyTextView priceUnitHouse = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitHouse == null) {
                break missingId;
            }

            id = R.id.sell_click;
            MyTextView sellClick = ViewBindings.findChildViewById(rootView, id);
            if (sellClick == null) {
                break missingId;
            }

            id = R.id.text_house_status;
            TextView textHouseStatus = ViewBindings.findChildViewById(rootView, id);
            if (textHouseStatus == null) {
                break missingId;
            }

            id = R.id.text_my_title;
            MyTextView textMyTitle = ViewBindings.findChildViewById(rootView, id);
            if (textMyTitle == null) {
                break missingId;
            }

            id = R.id.text_park_price;
            MyTextView textParkPrice = ViewBindings.findChildViewById(rootView, id);
            if (textParkPrice == null) {
                break missingId;
            }

            id = R.id.text_park_price_tips;
            TextView textParkPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (textParkPriceTips == null) {
                break missingId;
            }

            id = R.id.title_house;
            MyTextView titleHouse = ViewBindings.findChildViewById(rootView, id);
            if (titleHouse == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded; the root is cast again to match
            // the constructor's LinearLayout parameter.
            return new ItemEntrustHouseLayoutBinding((LinearLayout) rootView, contentHouse,
                    describeHouse, imgHouse, llHouseTipsLayout, llInterviewLayout, llItemLayout,
                    llMyHouseLayout, priceHouse, priceUnitHouse, sellClick, textHouseStatus,
                    textMyTitle, textParkPrice, textParkPriceTips, titleHouse);
        }
        // Example: if sell_click is missing, the ninth lookup breaks with id equal to
        // R.id.sell_click, and the message is the prefix followed by a resource name of the form
        // package:id/sell_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
