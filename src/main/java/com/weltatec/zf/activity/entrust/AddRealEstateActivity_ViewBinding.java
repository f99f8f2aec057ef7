/*
 * Binds the add-real-estate screen's views into fields of an AddRealEstateActivity and routes
 * their clicks back to it. The constructor looks up every view by resource id under a root view,
 * stores it in the activity's field, and attaches a listener to six of them. Each listener
 * forwards to the activity's single onClick(View), so that method must tell the sources apart by
 * the view it receives. unbind() undoes this once, clearing the activity fields and detaching
 * every listener; a second call throws.
 */
package com.weltatec.zf.activity.entrust;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class AddRealEstateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private AddRealEstateActivity target;

  /**
   * Only views that got a click listener are kept here, so that unbind() can detach their
   * listeners later; views bound without a listener need no such reference.
   */
  private View viewCityClick;

  private View viewAreaClick;

  private View viewRoomNumberClick;

  private View viewHouseType;

  private View viewOrientation;

  private View viewCommitClick;

  public AddRealEstateActivity_ViewBinding(AddRealEstateActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddRealEstateActivity_ViewBinding(final AddRealEstateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing under source or the view has a different
    // type, with the quoted text naming the field in the error; binding therefore stops at the
    // first absent view.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    view = Utils.findRequiredView(source, R.id.city_click, "field 'cityClick' and method 'onClick'");
    target.cityClick = Utils.castView(view, R.id.city_click, "field 'cityClick'", TextView.class);
    viewCityClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, and then calls doClick, which hands the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_click, "field 'areaClick' and method 'onClick'");
    target.areaClick = Utils.castView(view, R.id.area_click, "field 'areaClick'", TextView.class);
    viewAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_number_click, "field 'roomNumberClick' and method 'onClick'");
    target.roomNumberClick = Utils.castView(view, R.id.room_number_click, "field 'roomNumberClick'", TextView.class);
    viewRoomNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain input and label views are only assigned, with no listener and no saved reference.
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_type, "field 'houseType' and method 'onClick'");
    target.houseType = Utils.castView(view, R.id.house_type, "field 'houseType'", TextView.class);
    viewHouseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orientation, "field 'orientation' and method 'onClick'");
    target.orientation = Utils.castView(view, R.id.orientation, "field 'orientation'", TextView.class);
    viewOrientation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.floorC = Utils.findRequiredViewAsType(source, R.id.floor_c, "field 'floorC'", EditText.class);
    target.floorZ = Utils.findRequiredViewAsType(source, R.id.floor_z, "field 'floorZ'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_click, "field 'commitClick' and method 'onClick'");
    target.commitClick = Utils.castView(view, R.id.commit_click, "field 'commitClick'", MyTextView.class);
    viewCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", MyTextView.class);
  }

  @Override
  public void unbind() {
    AddRealEstateActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later call fail here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.cityClick = null;
    target.areaClick = null;
    target.roomNumberClick = null;
    target.area = null;
    target.priceUnit = null;
    target.houseType = null;
    target.orientation = null;
    target.floorC = null;
    target.floorZ = null;
    target.commitClick = null;
    target.titleOne = null;

    // Detaching matters because each anonymous listener captures the activity; left attached, the
    // views would keep the activity reachable.
    viewCityClick.setOnClickListener(null);
    viewCityClick = null;
    viewAreaClick.setOnClickListener(null);
    viewAreaClick = null;
    viewRoomNumberClick.setOnClickListener(null);
    viewRoomNumberClick = null;
    viewHouseType.setOnClickListener(null);
    viewHouseType = null;
    viewOrientation.setOnClickListener(null);
    viewOrientation = null;
    viewCommitClick.setOnClickListener(null);
    viewCommitClick = null;
  }
}
