/*
 * Looks up the scanner screen's preview surface, viewfinder overlay and title bar in a view tree
 * and stores them in the activity's fields. unbind later sets those fields back to null. Binding
 * needs the layout already in place, and each instance can be unbound only once.
 */
package com.weltatec.zf.activity.my;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.qrcode.view.ViewfinderView;
import com.weltatec.zf.view.TitleView;

public class QRScannerActivity_ViewBinding implements Unbinder {
    private QRScannerActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the first lookup throws.
     */
    public QRScannerActivity_ViewBinding(QRScannerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QRScannerActivity_ViewBinding(QRScannerActivity target, View source) {
        this.target = target;

        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TitleView.class);
    }

    @Override
    public void unbind() {
        QRScannerActivity target = this.target;
        // Because target is cleared before any field is touched, a repeated unbind always throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceView = null;
        target.viewfinderView = null;
        target.titleTv = null;
    }
}
