/*
 * Looks up the seven views of a NewDetailsAdapter.FloorMsgHolder by ID in its item view and
 * assigns them to the holder's fields; unbind sets the same fields back to null. The lookups
 * happen once, in the constructor, and throw there if the layout lacks an ID or holds a view of
 * another class. unbind throws if it is called a second time.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public class NewDetailsAdapter$FloorMsgHolder_ViewBinding implements Unbinder {
  private NewDetailsAdapter.FloorMsgHolder target;

  @UiThread
  public NewDetailsAdapter$FloorMsgHolder_ViewBinding(NewDetailsAdapter.FloorMsgHolder target,
      View source) {
    this.target = target;

    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.room_title, "field 'roomTitle'", MyTextView.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", TextView.class);
    // img must be a MyRadiuImageView or a subclass of it, because the adapter loads the building
    // picture into it with Glide.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", MyRadiuImageView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'timeValue'", TextView.class);
    target.delegateSourceValue = Utils.findRequiredViewAsType(source, R.id.delegate_source_value, "field 'delegateSourceValue'", TextView.class);
    target.realEstateValue = Utils.findRequiredViewAsType(source, R.id.real_estate_value, "field 'realEstateValue'", TextView.class);
    target.loanRecordValue = Utils.findRequiredViewAsType(source, R.id.loan_record_value, "field 'loanRecordValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.FloorMsgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.roomTitle = null;
    target.roomList = null;
    target.img = null;
    target.timeValue = null;
    target.delegateSourceValue = null;
    target.realEstateValue = null;
    target.loanRecordValue = null;
  }
}
