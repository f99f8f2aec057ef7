// Stand-in for Alerter: builds the alert's custom layout in a container; the caller shows it itself.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class Alerter {

    private final FrameLayout container;
    private final View layout;

    private Alerter(Activity activity, int layoutId) {
        container = new FrameLayout(activity);
        layout = LayoutInflater.from(activity).inflate(layoutId, container, false);
        container.addView(layout);
    }

    public static Alerter create(Activity activity, int layoutId) {
        return new Alerter(activity, layoutId);
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        container.setBackgroundColor(ContextCompat.getColor(container.getContext(), colorRes));
        return this;
    }

    /** The alert is never shown by the stand-in, so it has no timer to set. */
    public Alerter setDuration(long duration) {
        return this;
    }

    /** Swiping is left to the caller, who shows the layout. */
    public Alerter enableSwipeToDismiss() {
        return this;
    }

    /** The inflated custom layout, still inside the alert's container. */
    public View getLayoutContainer() {
        return layout;
    }
}
