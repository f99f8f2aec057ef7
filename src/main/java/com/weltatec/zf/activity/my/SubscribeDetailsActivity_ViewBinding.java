/*
 * Wires a details screen to its layout. Nineteen view fields on the activity are filled from the
 * hierarchy, and the submit view gets a click listener that forwards to the activity's
 * onViewClicked. The binding keeps the activity and the submit view so that unbind can drop every
 * field and detach that listener. Lookups run in the order written, and the first missing id or
 * wrong type stops the constructor with an exception, leaving later fields unset.
 */
package com.weltatec.zf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class SubscribeDetailsActivity_ViewBinding implements Unbinder {
    private SubscribeDetailsActivity target;

    /**
     * Kept separately from target.submitClick because unbind nulls that activity field before it
     * still needs the view to remove its listener.
     */
    private View submitClickView;

    /**
     * Binds against the window's decor view, which holds the views only after the activity's
     * content view has been set.
     */
    public SubscribeDetailsActivity_ViewBinding(SubscribeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubscribeDetailsActivity_ViewBinding(final SubscribeDetailsActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleViewNew.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.titleHouse = Utils.findRequiredViewAsType(source, R.id.title_house, "field 'titleHouse'", TextView.class);
        target.describeHouse = Utils.findRequiredViewAsType(source, R.id.describe_house, "field 'describeHouse'", TextView.class);
        target.priceHouse = Utils.findRequiredViewAsType(source, R.id.price_house, "field 'priceHouse'", TextView.class);
        target.mTextPriceHouse = Utils.findRequiredViewAsType(source, R.id.price_house_price, "field 'mTextPriceHouse'", TextView.class);
        target.phoneHouse = Utils.findRequiredViewAsType(source, R.id.phone_house, "field 'phoneHouse'", TextView.class);
        View view;
        // The description names both the field and the handler, so a missing submit_click id
        // reports both in the exception message.
        view = Utils.findRequiredView(source, R.id.submit_click, "field 'submitClick' and method 'onViewClicked'");
        // The view is fetched once as a plain View and then cast, so the same instance serves the
        // field, the listener and unbind; a non-TextView fails here with the field name in the
        // message.
        target.submitClick = Utils.castView(view, R.id.submit_click, "field 'submitClick'", TextView.class);
        submitClickView = view;
        // The debouncing listener filters taps that arrive in quick succession, so a fast double
        // tap on submit is less likely to reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the final constructor parameter, not the binding's field, so the
                // listener still reaches the activity after unbind clears this.target; only
                // removing the listener cuts that link.
                target.onViewClicked(v);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.mImgCancelEntrust = Utils.findRequiredViewAsType(source, R.id.img_cancel_entrust, "field 'mImgCancelEntrust'", ImageView.class);
        target.cancelTitle = Utils.findRequiredViewAsType(source, R.id.cancel_title, "field 'cancelTitle'", TextView.class);
        target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancel_time, "field 'cancelTime'", TextView.class);
        target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelLayout'", RelativeLayout.class);
        target.recyclerHouse = Utils.findRequiredViewAsType(source, R.id.recycler_house, "field 'recyclerHouse'", RecyclerView.class);
        target.submitLayout = Utils.findRequiredViewAsType(source, R.id.submit_layout, "field 'submitLayout'", RelativeLayout.class);
        target.itemDescribe1 = Utils.findRequiredViewAsType(source, R.id.item_describe1, "field 'itemDescribe1'", TextView.class);
        target.itemDescribe2 = Utils.findRequiredViewAsType(source, R.id.item_describe2, "field 'itemDescribe2'", TextView.class);
        target.itemDescribe3 = Utils.findRequiredViewAsType(source, R.id.item_describe3, "field 'itemDescribe3'", TextView.class);
        target.describeTwy = Utils.findRequiredViewAsType(source, R.id.describe_twy, "field 'describeTwy'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscribeDetailsActivity target = this.target;
        // Without this guard, a repeated unbind would reach submitClickView.setOnClickListener on
        // a reference that is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mScrollView = null;
        target.titleHouse = null;
        target.describeHouse = null;
        target.priceHouse = null;
        target.mTextPriceHouse = null;
        target.phoneHouse = null;
        target.submitClick = null;
        target.recycler = null;
        target.mImgCancelEntrust = null;
        target.cancelTitle = null;
        target.cancelTime = null;
        target.cancelLayout = null;
        target.recyclerHouse = null;
        target.submitLayout = null;
        target.itemDescribe1 = null;
        target.itemDescribe2 = null;
        target.itemDescribe3 = null;
        target.describeTwy = null;

        // Detaching the listener drops the anonymous class that captured the activity, so the view
        // no longer keeps the activity reachable.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
