/*
 * Binds seven views of a NewHouseSearchActivity and sends clicks on the back icon and the clear
 * icon to its onClick. The constructor checks each id and type and throws an IllegalStateException
 * on the first mismatch. unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class NewHouseSearchActivity_ViewBinding implements Unbinder {
  private NewHouseSearchActivity target;

  /**
   * Holds the back view so its listener can be removed in unbind.
   */
  private View viewSource;

  private View viewSource1;

  public NewHouseSearchActivity_ViewBinding(NewHouseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because both anonymous listeners capture it.
   */
  public NewHouseSearchActivity_ViewBinding(final NewHouseSearchActivity target, View source) {
    this.target = target;

    View view;
    // Back and clear share one onClick, which must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchMain = Utils.findRequiredViewAsType(source, R.id.search_main, "field 'searchMain'", TextView.class);
    // searchMain, a TextView, and searchMainEt, an EditText, are separate ids. Neither gets a
    // listener here.
    target.searchMainEt = Utils.findRequiredViewAsType(source, R.id.search_main_et, "field 'searchMainEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onClick'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewHouseSearchActivity target = this.target;
    // This check makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchMain = null;
    target.searchMainEt = null;
    target.emptySearchMain = null;
    target.recycler = null;
    target.noView = null;
    target.searchLayout = null;

    // Without this, the views would keep the listeners, and through them the activity, alive.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
