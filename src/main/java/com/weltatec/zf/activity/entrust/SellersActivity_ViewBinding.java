/*
 * Binds the seller form's views into a SellersActivity and connects ten clickable views to its
 * single onClick(View) handler, implementing Butter Knife's Unbinder. The constructor finds each
 * view by id under a root, assigns it to the activity field, and records each clickable view so
 * unbind can later detach its listener. All lookups are required and typed, so construction throws
 * if the layout lacks an id or holds the wrong kind of view. unbind is single-use: it nulls all 24
 * bound fields, then clears the ten listeners.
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

public class SellersActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is nulled by unbind, which makes any later unbind call throw.
   */
  private SellersActivity target;

  /**
   * Holds the city view only so unbind can remove its listener. The nine similar fields below do
   * the same for the other clickable views.
   */
  private View cityClickListenedView;

  private View areaClickListenedView;

  private View roomNumberClickListenedView;

  private View rentWayClickListenedView;

  private View depositWayClickListenedView;

  private View codeClickListenedView;

  private View commitClickListenedView;

  private View rentalDetailsClickListenedView;

  private View rentalNumClickListenedView;

  private View rentalSexClickListenedView;

  /**
   * Searches the whole window from its decor view, so call this after the content view is set.
   * Otherwise the first required lookup throws.
   */
  public SellersActivity_ViewBinding(SellersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id, or a view that cannot be cast to the field type,
   * throws IllegalStateException naming the quoted field.
   */
  public SellersActivity_ViewBinding(final SellersActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It carries the raw view from the lookup to both the cast and
    // the saved listener field.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    // Each clickable view is bound in two steps on the same id: a required lookup whose message
    // names the field and onClick, then castView to the field's type.
    view = Utils.findRequiredView(source, R.id.city_click, "field 'cityClick' and method 'onClick'");
    target.cityClick = Utils.castView(view, R.id.city_click, "field 'cityClick'", TextView.class);
    cityClickListenedView = view;
    // The debounced listener drops a tap that comes right after another accepted tap, even on a
    // different view. All ten listeners call the same target.onClick, which has to distinguish
    // them by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_click, "field 'areaClick' and method 'onClick'");
    target.areaClick = Utils.castView(view, R.id.area_click, "field 'areaClick'", TextView.class);
    areaClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_number_click, "field 'roomNumberClick' and method 'onClick'");
    target.roomNumberClick = Utils.castView(view, R.id.room_number_click, "field 'roomNumberClick'", TextView.class);
    roomNumberClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Label fields come from ids t4, t5, t6, t9, t10, t11 and t12, which do not match the field
    // names. Renaming a field is free, but renaming an id needs this binding to change too.
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.t4, "field 'priceLabel'", MyTextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", TextView.class);
    target.rentWayLabel = Utils.findRequiredViewAsType(source, R.id.t5, "field 'rentWayLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rent_way_click, "field 'rentWayClick' and method 'onClick'");
    target.rentWayClick = Utils.castView(view, R.id.rent_way_click, "field 'rentWayClick'", TextView.class);
    rentWayClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.depositWayLabel = Utils.findRequiredViewAsType(source, R.id.t6, "field 'depositWayLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_way_click, "field 'depositWayClick' and method 'onClick'");
    target.depositWayClick = Utils.castView(view, R.id.deposit_way_click, "field 'depositWayClick'", TextView.class);
    depositWayClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    // The code view is clickable as well as bound, and its listener goes to the same shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.code_click, "field 'codeClick' and method 'onClick'");
    target.codeClick = Utils.castView(view, R.id.code_click, "field 'codeClick'", MyTextView.class);
    codeClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.codeLabel = Utils.findRequiredViewAsType(source, R.id.t9, "field 'codeLabel'", MyTextView.class);
    // The commit view follows the same pattern: the field is set from the cast view, and the raw
    // view is saved for unbind.
    view = Utils.findRequiredView(source, R.id.commit_click, "field 'commitClick' and method 'onClick'");
    target.commitClick = Utils.castView(view, R.id.commit_click, "field 'commitClick'", MyTextView.class);
    commitClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentalDetailsLabel = Utils.findRequiredViewAsType(source, R.id.t10, "field 'rentalDetailsLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rental_details_click, "field 'rentalDetailsClick' and method 'onClick'");
    target.rentalDetailsClick = Utils.castView(view, R.id.rental_details_click, "field 'rentalDetailsClick'", TextView.class);
    rentalDetailsClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentalNumLabel = Utils.findRequiredViewAsType(source, R.id.t11, "field 'rentalNumLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rental_num_click, "field 'rentalNumClick' and method 'onClick'");
    target.rentalNumClick = Utils.castView(view, R.id.rental_num_click, "field 'rentalNumClick'", TextView.class);
    rentalNumClickListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentalSexLabel = Utils.findRequiredViewAsType(source, R.id.t12, "field 'rentalSexLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rental_sex_click, "field 'rentalSexClick' and method 'onClick'");
    target.rentalSexClick = Utils.castView(view, R.id.rental_sex_click, "field 'rentalSexClick'", TextView.class);
    rentalSexClickListenedView = view;
    // target inside the listener is the final constructor parameter, so the activity stays
    // reachable from the view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local so this binding drops its activity reference before the fields
    // are reset.
    SellersActivity target = this.target;
    // A second call sees null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected if the activity object lives on. Code that
    // reads them afterwards sees null.
    target.titleView = null;
    target.cityClick = null;
    target.areaClick = null;
    target.roomNumberClick = null;
    target.priceLabel = null;
    target.priceEdit = null;
    target.priceUnit = null;
    target.rentWayLabel = null;
    target.rentWayClick = null;
    target.depositWayLabel = null;
    target.depositWayClick = null;
    target.nameEdit = null;
    target.phone = null;
    target.codeEdit = null;
    target.codeClick = null;
    target.tip = null;
    target.codeLabel = null;
    target.commitClick = null;
    target.rentalDetailsLabel = null;
    target.rentalDetailsClick = null;
    target.rentalNumLabel = null;
    target.rentalNumClick = null;
    target.rentalSexLabel = null;
    target.rentalSexClick = null;

    // No null checks are needed, because the constructor either saved all ten views or threw. Each
    // removal drops the listener's captured activity reference.
    cityClickListenedView.setOnClickListener(null);
    cityClickListenedView = null;
    areaClickListenedView.setOnClickListener(null);
    areaClickListenedView = null;
    roomNumberClickListenedView.setOnClickListener(null);
    roomNumberClickListenedView = null;
    rentWayClickListenedView.setOnClickListener(null);
    rentWayClickListenedView = null;
    depositWayClickListenedView.setOnClickListener(null);
    depositWayClickListenedView = null;
    codeClickListenedView.setOnClickListener(null);
    codeClickListenedView = null;
    commitClickListenedView.setOnClickListener(null);
    commitClickListenedView = null;
    rentalDetailsClickListenedView.setOnClickListener(null);
    rentalDetailsClickListenedView = null;
    rentalNumClickListenedView.setOnClickListener(null);
    rentalNumClickListenedView = null;
    rentalSexClickListenedView.setOnClickListener(null);
    rentalSexClickListenedView = null;
  }
}
