/*
 * Binds CityChoiceActivity's views and routes clicks on two of them to the activity's single
 * onViewClicked handler. The constructor resolves each required id, keeps the two clickable views
 * in its own fields and attaches a debouncing listener to each. unbind nulls the activity's fields
 * and then detaches those listeners. Construction must follow setting the content view, and unbind
 * may be called only once.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class CityChoiceActivity_ViewBinding implements Unbinder {
  private CityChoiceActivity target;

  /**
   * Held only so unbind can remove the click listener. The activity's mImgEmpty field points to
   * the same view but is cleared earlier.
   */
  private View emptySearchMainView;

  private View backBtnView;

  public CityChoiceActivity_ViewBinding(CityChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Both listeners call the same
   * onViewClicked with the clicked view, so the handler must tell empty_search_main and back apart
   * by the view's id.
   */
  public CityChoiceActivity_ViewBinding(final CityChoiceActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so one reference can be cast into the field and also receive
    // the listener. The description names both the field and the method, for use in the error
    // message.
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'mImgEmpty' and method 'onViewClicked'");
    target.mImgEmpty = Utils.castView(view, R.id.empty_search_main, "field 'mImgEmpty'", ImageView.class);
    emptySearchMainView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactList'", RecyclerView.class);
    target.letterView = Utils.findRequiredViewAsType(source, R.id.letter_view, "field 'letterView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchMain = Utils.findRequiredViewAsType(source, R.id.search_main, "field 'searchMain'", TextView.class);
    target.searchMainEt = Utils.findRequiredViewAsType(source, R.id.search_main_et, "field 'searchMainEt'", EditText.class);
    target.searchBjLayout = Utils.findRequiredViewAsType(source, R.id.search_bj_layout, "field 'searchBjLayout'", LinearLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CityChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgEmpty = null;
    target.contactList = null;
    target.letterView = null;
    target.back = null;
    target.searchMain = null;
    target.searchMainEt = null;
    target.searchBjLayout = null;
    target.noView = null;
    target.relativeLayout = null;

    // The views stored in this binding are not touched by the nulling above, so their listeners
    // can still be detached here.
    emptySearchMainView.setOnClickListener(null);
    emptySearchMainView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
