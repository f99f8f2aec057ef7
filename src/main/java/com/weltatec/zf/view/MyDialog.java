package com.weltatec.zf.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog showing the given view at the given size (LayoutParams values such as -1 match_parent
 * and -2 wrap_content), centred, in the given style.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * @param cancelTouchOutside whether a tap outside the content closes the dialog
     */
    public MyDialog(Context context, int width, int height, View layout, int style, boolean cancelTouchOutside) {
        this(context, width, height, layout, style);
        setCanceledOnTouchOutside(cancelTouchOutside);
    }
}
