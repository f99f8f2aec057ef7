/*
 * Binds the building information screen. Sixteen view fields on the activity are filled, covering
 * the title bar, building image area, pager, unit list, sale status labels, an empty-building
 * label and the bottom row, and the online and call buttons route taps to its onClick. The binding
 * stores the activity plus those two button views. unbind nulls every activity field, then
 * detaches both listeners through the stored views. Any missing id or wrong view type throws
 * during construction and stops binding at that point.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleView;
import com.weltatec.zf.view.WrapContentHeightViewPager;
import com.weltatec.zf.view.photo.ImageDragRectLayout;

public class BuildingInforActivity_ViewBinding implements Unbinder {
    private BuildingInforActivity target;

    /**
     * Saved so unbind can still reach the two buttons after their activity fields are nulled.
     */
    private View onLineClickView;
    private View callClickView;

    /**
     * Uses the decor view as the search root, so it works only once the activity's content view is
     * set.
     */
    public BuildingInforActivity_ViewBinding(BuildingInforActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuildingInforActivity_ViewBinding(final BuildingInforActivity target, View source) {
        this.target = target;

        // The view under title_view must be a TitleView or a subclass of it, or the typed lookup
        // throws.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.mLLAllInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_all_info_layout, "field 'mLLAllInfoLayout'", RelativeLayout.class);
        // The drag-rect image layout and the placeholder image are both required, so the layout
        // must contain each of them.
        target.mImgBuilding = Utils.findRequiredViewAsType(source, R.id.img_building, "field 'mImgBuilding'", ImageDragRectLayout.class);
        target.mImgNoBuildPic = Utils.findRequiredViewAsType(source, R.id.img_no_build_pic, "field 'mImgNoBuildPic'", ImageView.class);
        target.mLLViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.ll_view_pager, "field 'mLLViewPagerLayout'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", WrapContentHeightViewPager.class);
        target.mRecyclerUnit = Utils.findRequiredViewAsType(source, R.id.recycler_unit, "field 'mRecyclerUnit'", RecyclerView.class);
        target.mTextTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'mTextTips'", TextView.class);
        target.mTextOnSale = Utils.findRequiredViewAsType(source, R.id.text_on_sale, "field 'mTextOnSale'", TextView.class);
        target.mTextForSale = Utils.findRequiredViewAsType(source, R.id.text_for_sale, "field 'mTextForSale'", TextView.class);
        // The field mTextOutSale is paired with the id text_sale_out, whose word order differs
        // from the field name; renaming either side must keep this pairing.
        target.mTextOutSale = Utils.findRequiredViewAsType(source, R.id.text_sale_out, "field 'mTextOutSale'", TextView.class);
        target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
        target.mTextNoBuild = Utils.findRequiredViewAsType(source, R.id.text_no_build, "field 'mTextNoBuild'", TextView.class);
        View view;
        // Fetched as a plain View, cast to MyTextView and saved, so the field, the listener and
        // unbind all use the same instance.
        view = Utils.findRequiredView(source, R.id.on_line_click, "field 'onLineClick' and method 'onClick'");
        target.onLineClick = Utils.castView(view, R.id.on_line_click, "field 'onLineClick'", MyTextView.class);
        onLineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Reuses the local variable; onLineClickView already holds the first button, so
        // overwriting it here is harmless.
        view = Utils.findRequiredView(source, R.id.call_click, "field 'callClick' and method 'onClick'");
        target.callClick = Utils.castView(view, R.id.call_click, "field 'callClick'", MyTextView.class);
        callClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons share onClick; the tapped view passed here is what lets the
                // activity tell online from call.
                target.onClick(v);
            }
        });
        // Only the field is set for the bottom row; this binding attaches no listener to it.
        target.bottomClick = Utils.findRequiredViewAsType(source, R.id.bottom_click, "field 'bottomClick'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BuildingInforActivity target = this.target;
        // Since target is cleared before any field, a second unbind throws here instead of
        // dereferencing the already-null saved button views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.mLLAllInfoLayout = null;
        target.mImgBuilding = null;
        target.mImgNoBuildPic = null;
        target.mLLViewPagerLayout = null;
        target.mViewPager = null;
        target.mRecyclerUnit = null;
        target.mTextTips = null;
        target.mTextOnSale = null;
        target.mTextForSale = null;
        target.mTextOutSale = null;
        target.startLayout = null;
        target.mTextNoBuild = null;
        target.onLineClick = null;
        target.callClick = null;
        target.bottomClick = null;

        // Removing both listeners releases the anonymous classes that captured the activity;
        // skipping either would keep the activity reachable from that view.
        onLineClickView.setOnClickListener(null);
        onLineClickView = null;
        callClickView.setOnClickListener(null);
        callClickView = null;
    }
}
