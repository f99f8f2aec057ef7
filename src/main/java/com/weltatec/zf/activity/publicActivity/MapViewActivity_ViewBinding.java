/*
 * Wires MapViewActivity's widgets and click handling to its inflated layout, using ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id under a root view, casts it
 * to the declared type and stores it in a field of the activity. Thirteen of those views also get
 * a debouncing click listener that forwards to target.onClick. The class keeps the activity and
 * those thirteen views as its own state, so unbind can later clear the activity's fields and
 * detach every listener, and it must run at most once.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.PaintView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;

/**
 * Holds the activity between construction and unbind; a null target marks an instance whose
 * bindings have already been cleared.
 */
public class MapViewActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled as the first real step of unbind, which is what makes a
     * second unbind call fail.
     */
    private MapViewActivity target;

    /**
     * Each of these thirteen fields keeps the exact view that received a click listener, so unbind
     * can call setOnClickListener(null) on it even though the matching activity field has already
     * been nulled by then.
     */
    private View textIdClickView;
    private View searchIvClickView;
    private View backClickView;
    private View finishIvClickView;
    private View pullClickClickView;
    private View wholeHouseClickClickView;
    private View pullNewClickClickView;
    private View newHouseLayoutDanClickView;
    private View districtTitleAniClickView;
    private View paintBackClickView;
    private View redrawIdClickView;
    private View wholeHouseListClickClickView;
    private View mapGpsClickClickView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; the activity's content view must already be set, otherwise the first required lookup
     * fails.
     */
    public MapViewActivity_ViewBinding(MapViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Bindings run in the order below and every lookup is required, so one id missing from the
     * layout stops the constructor with an exception and leaves the later activity fields
     * unassigned. target is final so the anonymous listeners can capture it.
     */
    public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
        this.target = target;

        // Reused scratch variable: it holds the raw view for each clickable binding so the same
        // instance can be cast into the activity field, saved in a ClickView field and given a
        // listener.
        View view;
        // The description string ends up in the exception message if R.id.text_id is absent or
        // castView finds a type other than TextView.
        view = Utils.findRequiredView(source, R.id.text_id, "field 'textId' and method 'onViewClicked'");
        target.textId = Utils.castView(view, R.id.text_id, "field 'textId'", TextView.class);
        textIdClickView = view;
        // The debouncing listener drops repeat clicks that arrive before an earlier one has been
        // handled, then hands the view to doClick; every clickable here routes to the single
        // target.onClick, which must tell the sources apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Plain field bindings like this one get no listener and no saved reference, so unbind
        // only has to null the activity field.
        target.paintView = Utils.findRequiredViewAsType(source, R.id.paint_view, "field 'paintView'", PaintView.class);
        target.paintBackground = Utils.findRequiredViewAsType(source, R.id.paint_background, "field 'paintBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
        target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
        searchIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The field name and the id differ here: houseTitle is filled from R.id.house_title_map,
        // so renaming either side needs the other kept in step.
        target.houseTitle = Utils.findRequiredViewAsType(source, R.id.house_title_map, "field 'houseTitle'", TitleView.class);
        target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.house_recycler, "field 'houseRecycler'", RecyclerView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
        target.usedSmart = Utils.findRequiredViewAsType(source, R.id.used_smart, "field 'usedSmart'", SmartRefreshLayout.class);
        target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
        // Same SearchAndScreenTowView type as screen but a separate view, found under
        // R.id.search_tow_up.
        target.screenTowUp = Utils.findRequiredViewAsType(source, R.id.search_tow_up, "field 'screenTowUp'", SearchAndScreenTowView.class);
        // Only the reference to the map widget is stored here; none of its lifecycle calls are
        // made by this class.
        target.mMap = Utils.findRequiredViewAsType(source, R.id.m_map, "field 'mMap'", MapView.class);
        view = Utils.findRequiredView(source, R.id.finish_iv, "field 'finishIv' and method 'onViewClicked'");
        target.finishIv = Utils.castView(view, R.id.finish_iv, "field 'finishIv'", ImageView.class);
        finishIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pull_click, "field 'pullClick' and method 'onViewClicked'");
        target.pullClick = Utils.castView(view, R.id.pull_click, "field 'pullClick'", ImageView.class);
        pullClickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.districtTitle = Utils.findRequiredViewAsType(source, R.id.district_title, "field 'districtTitle'", TextView.class);
        target.districtDetails = Utils.findRequiredViewAsType(source, R.id.district_details, "field 'districtDetails'", TextView.class);
        target.itemDescribe1 = Utils.findRequiredViewAsType(source, R.id.item_describe1, "field 'itemDescribe1'", TextView.class);
        target.districtTitleLayout = Utils.findRequiredViewAsType(source, R.id.district_title_layout, "field 'districtTitleLayout'", RelativeLayout.class);
        // wholeHouseClick and wholeHouseListClick further down are distinct ids, both cast to
        // MyTextView, each with its own saved click view and listener.
        view = Utils.findRequiredView(source, R.id.whole_house_click, "field 'wholeHouseClick' and method 'onViewClicked'");
        target.wholeHouseClick = Utils.castView(view, R.id.whole_house_click, "field 'wholeHouseClick'", MyTextView.class);
        wholeHouseClickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pull_new_click, "field 'pullNewClick' and method 'onViewClicked'");
        target.pullNewClick = Utils.castView(view, R.id.pull_new_click, "field 'pullNewClick'", ImageView.class);
        pullNewClickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rceommendItemImage = Utils.findRequiredViewAsType(source, R.id.rceommend_item_image, "field 'rceommendItemImage'", ImageView.class);
        target.rceommendItemTitle = Utils.findRequiredViewAsType(source, R.id.rceommend_item_title, "field 'rceommendItemTitle'", MyTextView.class);
        target.rceommendItemDescribe = Utils.findRequiredViewAsType(source, R.id.rceommend_item_describe, "field 'rceommendItemDescribe'", TextView.class);
        target.rceommendRecycler = Utils.findRequiredViewAsType(source, R.id.rceommend_recycler, "field 'rceommendRecycler'", RecyclerView.class);
        target.rceommendItemMoney = Utils.findRequiredViewAsType(source, R.id.rceommend_item_money, "field 'rceommendItemMoney'", TextView.class);
        target.rceommendItemTv = Utils.findRequiredViewAsType(source, R.id.rceommend_item_tv, "field 'rceommendItemTv'", MyTextView.class);
        // A whole ConstraintLayout is made clickable here, so a tap inside it that its children do
        // not consume reaches target.onClick with this layout as the clicked view.
        view = Utils.findRequiredView(source, R.id.new_house_layout_dan, "field 'newHouseLayoutDan' and method 'onViewClicked'");
        target.newHouseLayoutDan = Utils.castView(view, R.id.new_house_layout_dan, "field 'newHouseLayoutDan'", ConstraintLayout.class);
        newHouseLayoutDanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Cast to RelativeLayout; districtTitleLayout above is a separate RelativeLayout bound
        // without a listener.
        view = Utils.findRequiredView(source, R.id.district_title_ani, "field 'districtTitleAni' and method 'onViewClicked'");
        target.districtTitleAni = Utils.castView(view, R.id.district_title_ani, "field 'districtTitleAni'", RelativeLayout.class);
        districtTitleAniClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
        view = Utils.findRequiredView(source, R.id.paint_back, "field 'paintBack' and method 'onViewClicked'");
        target.paintBack = Utils.castView(view, R.id.paint_back, "field 'paintBack'", ImageView.class);
        paintBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // redrawId and paintBack just above are both clickable and both forward to the same
        // onClick as every other control.
        view = Utils.findRequiredView(source, R.id.redraw_id, "field 'redrawId' and method 'onViewClicked'");
        target.redrawId = Utils.castView(view, R.id.redraw_id, "field 'redrawId'", MyTextView.class);
        redrawIdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.whole_house_list_click, "field 'wholeHouseListClick' and method 'onViewClicked'");
        target.wholeHouseListClick = Utils.castView(view, R.id.whole_house_list_click, "field 'wholeHouseListClick'", MyTextView.class);
        wholeHouseListClickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.wholeHouseListLayout = Utils.findRequiredViewAsType(source, R.id.whole_house_list_layout, "field 'wholeHouseListLayout'", LinearLayout.class);
        // Last of the thirteen clickable bindings; its saved view is the final one detached in
        // unbind.
        view = Utils.findRequiredView(source, R.id.map_gps_click, "field 'mapGpsClick' and method 'onViewClicked'");
        target.mapGpsClick = Utils.castView(view, R.id.map_gps_click, "field 'mapGpsClick'", MyTextView.class);
        mapGpsClickClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The last two bindings are plain field assignments; after this line every field that
        // unbind clears has been set.
        target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    /**
     * Undoes the constructor in two passes: it first nulls the thirty-seven activity fields, then
     * detaches and forgets the thirteen saved click views.
     */
    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled, so the rest of the method can still
        // reach the activity.
        MapViewActivity target = this.target;
        // A second call finds target null and throws instead of clearing twice; the saved click
        // views would already be null by then, so without this guard the setOnClickListener calls
        // below would fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the widget fields lets the activity drop its references to the view hierarchy;
        // any code reading these fields afterwards sees null.
        target.textId = null;
        target.paintView = null;
        target.paintBackground = null;
        target.searchIv = null;
        target.titleLl = null;
        target.back = null;
        target.houseTitle = null;
        target.houseRecycler = null;
        target.rlList = null;
        target.usedSmart = null;
        target.screen = null;
        target.screenTowUp = null;
        target.mMap = null;
        target.finishIv = null;
        target.pullClick = null;
        target.districtTitle = null;
        target.districtDetails = null;
        target.itemDescribe1 = null;
        target.districtTitleLayout = null;
        target.wholeHouseClick = null;
        target.pullNewClick = null;
        target.rceommendItemImage = null;
        target.rceommendItemTitle = null;
        target.rceommendItemDescribe = null;
        target.rceommendRecycler = null;
        target.rceommendItemMoney = null;
        target.rceommendItemTv = null;
        target.newHouseLayoutDan = null;
        target.districtTitleAni = null;
        target.noView = null;
        target.paintBack = null;
        target.redrawId = null;
        target.wholeHouseListClick = null;
        target.wholeHouseListLayout = null;
        target.mapGpsClick = null;
        target.myTab = null;
        target.frameLayout = null;

        // Each listener is an anonymous class capturing target, so removing it cuts the view's
        // link back to the activity; the saved field is then nulled so this binding object no
        // longer keeps the view either.
        textIdClickView.setOnClickListener(null);
        textIdClickView = null;
        searchIvClickView.setOnClickListener(null);
        searchIvClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        finishIvClickView.setOnClickListener(null);
        finishIvClickView = null;
        pullClickClickView.setOnClickListener(null);
        pullClickClickView = null;
        wholeHouseClickClickView.setOnClickListener(null);
        wholeHouseClickClickView = null;
        pullNewClickClickView.setOnClickListener(null);
        pullNewClickClickView = null;
        newHouseLayoutDanClickView.setOnClickListener(null);
        newHouseLayoutDanClickView = null;
        districtTitleAniClickView.setOnClickListener(null);
        districtTitleAniClickView = null;
        paintBackClickView.setOnClickListener(null);
        paintBackClickView = null;
        redrawIdClickView.setOnClickListener(null);
        redrawIdClickView = null;
        wholeHouseListClickClickView.setOnClickListener(null);
        wholeHouseListClickClickView = null;
        // The order of these thirteen pairs does not matter, but each pair needs its saved view,
        // which is only non-null between a completed constructor and the first unbind.
        mapGpsClickClickView.setOnClickListener(null);
        mapGpsClickClickView = null;
    }
}
