package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing an area on the map with a finger. While the finger moves the line is drawn and every
 * point is recorded in screen pixels (floatsX/floatsY, read in pairs); when it lifts, r holds the
 * bounding rectangle of the drawing and the listener is told that the drawing is finished. The
 * owner clears the points once it has used them.
 */
public class PaintView extends View {
    public List<Float> floatsX = new ArrayList<>();
    public List<Float> floatsY = new ArrayList<>();
    public RectF r = new RectF();

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MyOnClickListener onClickListener;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF3072F6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Called with this view when a drawing is finished.
     */
    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                floatsX.clear();
                floatsY.clear();
                path.reset();
                path.moveTo(x, y);
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                addPoint(x, y);
                path.close();
                path.computeBounds(r, true);
                invalidate();
                if (onClickListener != null) {
                    onClickListener.onClicktr(this, 0);
                }
                return true;
        }
        invalidate();
        return true;
    }

    private void addPoint(float x, float y) {
        floatsX.add(x);
        floatsY.add(y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once the owner has cleared the points the old line is not drawn again.
        if (!floatsX.isEmpty()) {
            canvas.drawPath(path, paint);
        }
    }
}
