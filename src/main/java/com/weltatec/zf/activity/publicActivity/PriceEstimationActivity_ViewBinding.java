/*
 * Connects PriceEstimationActivity's annotated fields to the views of its layout and routes clicks
 * to its onViewClicked. The constructor looks up each id in the source view, casts it and writes
 * it into the activity. For the six clickable ids it also keeps the view in a field here and
 * attaches a debouncing listener that passes the clicked view on, which lets onViewClicked switch
 * on getId(). unbind reverses this: it clears the activity's fields, then detaches the listeners,
 * and a second call throws.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleView;

public class PriceEstimationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private PriceEstimationActivity target;

  /**
   * Views that carry listeners, kept so unbind can detach them after it has cleared the activity's
   * fields.
   */
  private View residentialQuartersClickView;
  private View houseTypeClickView;
  private View orientationClickView;
  private View floorCClickView;
  private View renovationClickView;
  private View releaseView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public PriceEstimationActivity_ViewBinding(PriceEstimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceEstimationActivity_ViewBinding(final PriceEstimationActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.residentialQuarters = Utils.findRequiredViewAsType(source, R.id.residential_quarters, "field 'residentialQuarters'", TextView.class);
    // The description string names both the field and the click method for the lookup's error
    // message; castView then checks the same view against LinearLayout.
    view = Utils.findRequiredView(source, R.id.residential_quarters_click, "field 'residentialQuartersClick' and method 'onViewClicked'");
    target.residentialQuartersClick = Utils.castView(view, R.id.residential_quarters_click, "field 'residentialQuartersClick'", LinearLayout.class);
    residentialQuartersClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, and
    // forwards the view so the activity can tell the click targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_type_click, "field 'houseTypeClick' and method 'onViewClicked'");
    target.houseTypeClick = Utils.castView(view, R.id.house_type_click, "field 'houseTypeClick'", LinearLayout.class);
    houseTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orientation = Utils.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orientation_click, "field 'orientationClick' and method 'onViewClicked'");
    target.orientationClick = Utils.castView(view, R.id.orientation_click, "field 'orientationClick'", LinearLayout.class);
    orientationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
    target.floorC = Utils.findRequiredViewAsType(source, R.id.floor_c, "field 'floorC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.floor_c_click, "field 'floorCClick' and method 'onViewClicked'");
    target.floorCClick = Utils.castView(view, R.id.floor_c_click, "field 'floorCClick'", LinearLayout.class);
    floorCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renovation = Utils.findRequiredViewAsType(source, R.id.renovation, "field 'renovation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renovation_click, "field 'renovationClick' and method 'onViewClicked'");
    target.renovationClick = Utils.castView(view, R.id.renovation_click, "field 'renovationClick'", LinearLayout.class);
    renovationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // release has no separate click-area field: the same view is both the bound TextView and the
    // submit click target.
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceEstimationActivity target = this.target;
    // Throws instead of repeating the work, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.residentialQuarters = null;
    target.residentialQuartersClick = null;
    target.houseType = null;
    target.houseTypeClick = null;
    target.orientation = null;
    target.orientationClick = null;
    target.area = null;
    target.floorC = null;
    target.floorCClick = null;
    target.renovation = null;
    target.renovationClick = null;
    target.release = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous listeners, which capture target.
    residentialQuartersClickView.setOnClickListener(null);
    residentialQuartersClickView = null;
    houseTypeClickView.setOnClickListener(null);
    houseTypeClickView = null;
    orientationClickView.setOnClickListener(null);
    orientationClickView = null;
    floorCClickView.setOnClickListener(null);
    floorCClickView = null;
    renovationClickView.setOnClickListener(null);
    renovationClickView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
