/*
 * Binds fourteen views of an OrderDetailsActivity to its fields and wires click handling for two
 * of them. Both clickable views forward clicks to the activity's single onClick method, so that
 * method must tell them apart by the view it receives. Each clickable view is kept in its own
 * field so unbind can both null the activity fields and remove the listeners. Binding must come
 * before unbind, and unbind may run only once.
 */
package com.weltatec.zf.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Holds the layout_click view so unbind can remove its click listener.
   */
  private View view7f0a0234;

  /**
   * Holds the contract_click view for the same listener cleanup in unbind.
   */
  private View view7f0a00fc;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.start_view, "field 'startView'", MyTextView.class);
    target.agentTip = Utils.findRequiredViewAsType(source, R.id.agent_tip, "field 'agentTip'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", MyRadiuImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", MyTextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.rentData = Utils.findRequiredViewAsType(source, R.id.rent_data, "field 'rentData'", TextView.class);
    target.rentDataText = Utils.findRequiredViewAsType(source, R.id.rent_data_text, "field 'rentDataText'", TextView.class);
    // The raw View is looked up first so that it can be cast for the field and also kept to
    // receive a listener; the description names both the field and the method for ButterKnife's
    // error message.
    view = Utils.findRequiredView(source, R.id.layout_click, "field 'layoutClick' and method 'onClick'");
    target.layoutClick = Utils.castView(view, R.id.layout_click, "field 'layoutClick'", ConstraintLayout.class);
    view7f0a0234 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession and calls
    // doClick for the rest, which forwards here to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'serviceFee'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.contract_click, "field 'contractClick' and method 'onClick'");
    target.contractClick = Utils.castView(view, R.id.contract_click, "field 'contractClick'", MyTextView.class);
    view7f0a00fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rentDataLayout = Utils.findRequiredViewAsType(source, R.id.rent_data_layout, "field 'rentDataLayout'", LinearLayout.class);
    target.serviceFeeTitle = Utils.findRequiredViewAsType(source, R.id.service_fee_title, "field 'serviceFeeTitle'", MyTextView.class);
    target.contractTitle = Utils.findRequiredViewAsType(source, R.id.contract_title, "field 'contractTitle'", MyTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a later call fails the check above.
    this.target = null;

    target.titleView = null;
    target.startView = null;
    target.agentTip = null;
    target.img = null;
    target.mTitle = null;
    target.describe = null;
    target.rentData = null;
    target.rentDataText = null;
    target.layoutClick = null;
    target.serviceFee = null;
    target.contractClick = null;
    target.rentDataLayout = null;
    target.serviceFeeTitle = null;
    target.contractTitle = null;

    // Listeners are removed because they capture the activity; leaving them would keep it
    // reachable from these views after unbind.
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
    view7f0a00fc.setOnClickListener(null);
    view7f0a00fc = null;
  }
}
