package com.weltatec.zf.mywheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.wx.wheelview.widget.WheelView;

/**
 * The wheel of the pickers, with a tap on a row reported as a choice: with setWheelClickable(true)
 * a tapped row becomes the selection and the OnWheelItemClickListener gets it.
 */
public class MyWheelView<T> extends WheelView<T> {

    public interface OnWheelItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    /** Row text colours and sizes of this wheel. */
    public static class WheelViewStyle extends WheelView.WheelViewStyle {
    }

    private OnWheelItemClickListener<T> onWheelItemClickListener;

    public MyWheelView(Context context) {
        super(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener<T> onWheelItemClickListener) {
        this.onWheelItemClickListener = onWheelItemClickListener;
    }

    @Override
    public void setWheelClickable(boolean clickable) {
        setOnItemClickListener(clickable ? (parent, view, position, id) -> {
            setSelection(position);
            if (onWheelItemClickListener != null) {
                onWheelItemClickListener.onItemClick(getCurrentPosition(), getSelectionItem());
            }
        } : null);
    }
}
