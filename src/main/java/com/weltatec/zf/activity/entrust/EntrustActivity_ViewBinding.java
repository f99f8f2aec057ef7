/*
 * Binds the entrust (sell or lease listing) screen's views into fields of an EntrustActivity and
 * sends their clicks to it. The constructor resolves each view by resource id under a root view,
 * in layout field order, assigning inputs, labels and separator lines directly and attaching a
 * listener to fifteen clickable views. Every listener calls the activity's one onClick(View), so
 * that method has to branch on which view was clicked. The fifteen clickable views are also kept
 * in this object so that unbind() can later detach their listeners after clearing every activity
 * field. Binding happens once per instance, and unbind() may succeed only once.
 */
package com.weltatec.zf.activity.entrust;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class EntrustActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound flag: non-null from construction until unbind() clears it.
   */
  private EntrustActivity target;

  /**
   * Each of these fields holds one view that received a listener; unbind() needs them because the
   * activity's own fields are nulled first and could no longer reach the views.
   */
  private View viewSell;

  private View viewLease;

  private View viewResidentialQuartersClick;

  private View viewHouseTypeClick;

  private View viewOrientationClick;

  private View viewRentalModeClick;

  private View viewRentalDetailsClick;

  private View viewDepositMethodClick;

  private View viewObtainCodeClick;

  private View viewGuaNbiClick;

  private View viewRelease;

  private View viewFloorClick;

  private View viewFloorCClick;

  private View viewRentalNumClick;

  private View viewRentalSexClick;

  public EntrustActivity_ViewBinding(EntrustActivity target) {
    // The lookup root is the window's decor view, so this form works only after the activity has
    // set its content view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EntrustActivity_ViewBinding(final EntrustActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired helper throws if the id is not found under source or the view is of
    // another type, using the quoted field text in the message, so a missing view aborts the whole
    // binding.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    // The separator line is fetched as a plain View with no cast, since any view type is accepted
    // for it.
    target.sellLine = Utils.findRequiredView(source, R.id.sell_line, "field 'sellLine'");
    // Fetched untyped first so the same instance can be both cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.sell, "field 'sell' and method 'onViewClicked'");
    target.sell = Utils.castView(view, R.id.sell, "field 'sell'", LinearLayout.class);
    viewSell = view;
    // The debouncing listener drops a click that comes in while an earlier click is still being
    // handled, and otherwise passes the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.leaseLine = Utils.findRequiredView(source, R.id.lease_line, "field 'leaseLine'");
    view = Utils.findRequiredView(source, R.id.lease, "field 'lease' and method 'onViewClicked'");
    target.lease = Utils.castView(view, R.id.lease, "field 'lease'", LinearLayout.class);
    viewLease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text view holding a value is bound without a listener, while a separate layout with its
    // own id gets the click handler; the same split recurs for house type, orientation, rental
    // mode, rental details, deposit method, rental count and rental sex.
    target.residentialQuarters = Utils.findRequiredViewAsType(source, R.id.residential_quarters, "field 'residentialQuarters'", TextView.class);
    view = Utils.findRequiredView(source, R.id.residential_quarters_click, "field 'residentialQuartersClick' and method 'onViewClicked'");
    target.residentialQuartersClick = Utils.castView(view, R.id.residential_quarters_click, "field 'residentialQuartersClick'", LinearLayout.class);
    viewResidentialQuartersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_type_click, "field 'houseTypeClick' and method 'onViewClicked'");
    target.houseTypeClick = Utils.castView(view, R.id.house_type_click, "field 'houseTypeClick'", LinearLayout.class);
    viewHouseTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
    target.floorC = Utils.findRequiredViewAsType(source, R.id.floor_c, "field 'floorC'", TextView.class);
    target.orientation = Utils.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orientation_click, "field 'orientationClick' and method 'onViewClicked'");
    target.orientationClick = Utils.castView(view, R.id.orientation_click, "field 'orientationClick'", LinearLayout.class);
    viewOrientationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentalMode = Utils.findRequiredViewAsType(source, R.id.rental_mode, "field 'rentalMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rental_mode_click, "field 'rentalModeClick' and method 'onViewClicked'");
    target.rentalModeClick = Utils.castView(view, R.id.rental_mode_click, "field 'rentalModeClick'", LinearLayout.class);
    viewRentalModeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentalDetails = Utils.findRequiredViewAsType(source, R.id.rental_details, "field 'rentalDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rental_details_click, "field 'rentalDetailsClick' and method 'onViewClicked'");
    target.rentalDetailsClick = Utils.castView(view, R.id.rental_details_click, "field 'rentalDetailsClick'", LinearLayout.class);
    viewRentalDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Two labels around the price input are bound as separate text views so the activity can
    // change them independently of the entered amount.
    target.priceTv1 = Utils.findRequiredViewAsType(source, R.id.price_tv1, "field 'priceTv1'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.priceTv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'priceTv2'", TextView.class);
    target.depositMethod = Utils.findRequiredViewAsType(source, R.id.deposit_method, "field 'depositMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deposit_method_click, "field 'depositMethodClick' and method 'onViewClicked'");
    target.depositMethodClick = Utils.castView(view, R.id.deposit_method_click, "field 'depositMethodClick'", LinearLayout.class);
    viewDepositMethodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Name and phone inputs are bound without listeners; only the code-request view next to them
    // reacts to clicks.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.obtain_code_click, "field 'obtainCodeClick' and method 'onViewClicked'");
    target.obtainCodeClick = Utils.castView(view, R.id.obtain_code_click, "field 'obtainCodeClick'", TextView.class);
    viewObtainCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This clickable view is an image, so its field is typed ImageView rather than a text view or
    // layout.
    view = Utils.findRequiredView(source, R.id.gua_nbi_click, "field 'guaNbiClick' and method 'onViewClicked'");
    target.guaNbiClick = Utils.castView(view, R.id.gua_nbi_click, "field 'guaNbiClick'", ImageView.class);
    viewGuaNbiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    // The release view is another click source; like all the others, its click arrives at the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sellText = Utils.findRequiredViewAsType(source, R.id.sell_text, "field 'sellText'", TextView.class);
    target.leaseText = Utils.findRequiredViewAsType(source, R.id.lease_text, "field 'leaseText'", TextView.class);
    // Two floor click areas are bound, though only the earlier floor and floorC text views carry
    // their values.
    view = Utils.findRequiredView(source, R.id.floor_click, "field 'floorClick' and method 'onViewClicked'");
    target.floorClick = Utils.castView(view, R.id.floor_click, "field 'floorClick'", LinearLayout.class);
    viewFloorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.floor_c_click, "field 'floorCClick' and method 'onViewClicked'");
    target.floorCClick = Utils.castView(view, R.id.floor_c_click, "field 'floorCClick'", LinearLayout.class);
    viewFloorCClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentalSum = Utils.findRequiredViewAsType(source, R.id.rental_sum, "field 'rentalSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rental_num_click, "field 'rentalNumClick' and method 'onViewClicked'");
    target.rentalNumClick = Utils.castView(view, R.id.rental_num_click, "field 'rentalNumClick'", LinearLayout.class);
    viewRentalNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rentalSex = Utils.findRequiredViewAsType(source, R.id.rental_sex, "field 'rentalSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rental_sex_click, "field 'rentalSexClick' and method 'onViewClicked'");
    target.rentalSexClick = Utils.castView(view, R.id.rental_sex_click, "field 'rentalSexClick'", LinearLayout.class);
    viewRentalSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The final lookup is a layout with no listener; after it, all thirty-nine activity fields are
    // set and fifteen listeners are attached.
    target.rentLayout = Utils.findRequiredViewAsType(source, R.id.rent_layout, "field 'rentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EntrustActivity target = this.target;
    // Copying target to a local and nulling the field before any other work makes a second unbind
    // throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every activity field, clickable or not, drops the activity's references to the view
    // tree.
    target.titleView = null;
    target.sellLine = null;
    target.sell = null;
    target.leaseLine = null;
    target.lease = null;
    target.residentialQuarters = null;
    target.residentialQuartersClick = null;
    target.floor = null;
    target.houseType = null;
    target.houseTypeClick = null;
    target.area = null;
    target.floorC = null;
    target.orientation = null;
    target.orientationClick = null;
    target.rentalMode = null;
    target.rentalModeClick = null;
    target.rentalDetails = null;
    target.rentalDetailsClick = null;
    target.priceTv1 = null;
    target.price = null;
    target.priceTv2 = null;
    target.depositMethod = null;
    target.depositMethodClick = null;
    target.userName = null;
    target.phone = null;
    target.obtainCodeClick = null;
    target.guaNbiClick = null;
    target.code = null;
    target.codeLayout = null;
    target.release = null;
    target.sellText = null;
    target.leaseText = null;
    target.floorClick = null;
    target.floorCClick = null;
    target.rentalSum = null;
    target.rentalNumClick = null;
    target.rentalSex = null;
    target.rentalSexClick = null;
    target.rentLayout = null;

    // Listeners are removed through the saved references because the anonymous listeners hold the
    // activity; left attached, the views would keep it alive.
    viewSell.setOnClickListener(null);
    viewSell = null;
    viewLease.setOnClickListener(null);
    viewLease = null;
    viewResidentialQuartersClick.setOnClickListener(null);
    viewResidentialQuartersClick = null;
    viewHouseTypeClick.setOnClickListener(null);
    viewHouseTypeClick = null;
    viewOrientationClick.setOnClickListener(null);
    viewOrientationClick = null;
    viewRentalModeClick.setOnClickListener(null);
    viewRentalModeClick = null;
    viewRentalDetailsClick.setOnClickListener(null);
    viewRentalDetailsClick = null;
    viewDepositMethodClick.setOnClickListener(null);
    viewDepositMethodClick = null;
    viewObtainCodeClick.setOnClickListener(null);
    viewObtainCodeClick = null;
    viewGuaNbiClick.setOnClickListener(null);
    viewGuaNbiClick = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewFloorClick.setOnClickListener(null);
    viewFloorClick = null;
    viewFloorCClick.setOnClickListener(null);
    viewFloorCClick = null;
    viewRentalNumClick.setOnClickListener(null);
    viewRentalNumClick = null;
    viewRentalSexClick.setOnClickListener(null);
    // Once this ends, both the activity fields and this object's saved views are null, and the
    // binding cannot be reused.
    viewRentalSexClick = null;
  }
}
