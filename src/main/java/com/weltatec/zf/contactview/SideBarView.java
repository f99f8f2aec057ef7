/*
 * Draws a vertical column of labels taken from PreferencesUtil.datas and turns touches on that
 * column into selection callbacks. onDraw puts each label on a fixed 16sp row, centred across the
 * width, and draws the row at currentSelectIndex larger and in another colour. dispatchTouchEvent
 * sends down and move positions to moveAction, which maps y to a row index, and clears the
 * highlight on up. A listener therefore sees handDown, then selectedItem for each in-range row
 * touched, then handUp. itemHeight is set only in onDraw, so touch mapping relies on at least one
 * draw having run.
 */
package com.weltatec.zf.contactview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.utils.PreferencesUtil;

public class SideBarView  extends View {
    /**
     * -1 means no row is highlighted; moveAction stores a valid index and ACTION_UP puts -1 back.
     */
    private int currentSelectIndex = -1;
    private OnSelectionListener selectionListener;
    /**
     * Row pitch in pixels. Before the first onDraw it is 0, so the float division in moveAction
     * gives infinity or NaN, and the range check then rejects the resulting index.
     */
    private int itemHeight;
    private Context context;

    public SideBarView(Context context) {
        super(context);
        this.context = context;
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        int height = getHeight();
        int width = getWidth();
        itemHeight = sp2px(16);

        for (int i = 0; i < PreferencesUtil.datas.length; i++) {
            paint.setAntiAlias(true);
            if (i == currentSelectIndex) {//点击选中
                paint.setColor(ContextCompat.getColor(context, R.color.q3072f6));
                paint.setTextSize(sp2px(16));
            } else {
                paint.setTextSize(sp2px(12));
                paint.setColor(ContextCompat.getColor(context, R.color.m1A202A));
            }
            // Each baseline sits at itemHeight*(i+1), so row i covers y values above i*itemHeight
            // up to (i+1)*itemHeight; moveAction maps that same band back to i.
            canvas.drawText(PreferencesUtil.datas[i], (width - paint.measureText(PreferencesUtil.datas[i])) / 2, itemHeight * (i + 1), paint);
            // reset clears every paint setting, anti-aliasing included, which is why anti-aliasing
            // is switched on again at the top of each pass.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {//按下
                if (selectionListener != null) {
                    selectionListener.handDown();
                }
                moveAction(event);
                break;
            }
            case MotionEvent.ACTION_MOVE://滑动
                moveAction(event);
                break;
            case MotionEvent.ACTION_UP://抬起
                // The redraw runs later, after the index below has been reset, so it draws no
                // highlight.
                invalidate();
                currentSelectIndex = -1;
                if (selectionListener != null) {
                    selectionListener.handUp();
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view as the target for the rest of the
        // gesture.
        return true;
    }

    private void moveAction(MotionEvent event) {
        // With itemHeight 48, y=100 gives ceil(2.08)=3, and minus one is row 2. y=96 gives exactly
        // 2, so row 1, which matches the bands drawn in onDraw.
        int index = (int) Math.ceil(event.getY() / itemHeight);
        index--;
        if (index >= 0 && index < PreferencesUtil.datas.length) {//滑动index范围防止越界
            invalidate();
            currentSelectIndex = index;
            if (selectionListener != null) {
                selectionListener.selectedItem(index, PreferencesUtil.datas[currentSelectIndex]);
            }
        }
    }

    public void setOnSelectionListener(OnSelectionListener listener) {
        this.selectionListener = listener;
    }

    public interface OnSelectionListener {
        void handDown();
        void selectedItem(int index, String str);
        void handUp();
    }

    public int sp2px(float spValue) {
        // Adds 0.5 before truncating, to round: 16sp at scaledDensity 3.0 gives 48.5, so 48px.
        final float mScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * mScale + 0.5f);
    }
}
