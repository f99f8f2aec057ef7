/*
 * Image view that clips its drawing to a rectangle with separately sized rounded corners. The
 * corner radii come from the mCornerImageView attributes, onLayout caches the view size, and
 * onDraw builds the clip path from those values before letting the superclass draw the image.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.weltatec.zf.R;

public class MyRadiuImageView extends AppCompatImageView {

    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private float width, height;

    public MyRadiuImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public MyRadiuImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public MyRadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A per-corner radius of 0 falls back to the common radius attribute, so setting only radius
     * rounds all four corners equally, while a non-zero corner value overrides it.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mCornerImageView);
        int radius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_leftTopRadius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_rightTopRadius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_rightBottomRadius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_leftBottomRadius, 0);

        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = this.getWidth();
        height = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping happens only when the corners fit: the width must cover the larger left radius
        // plus the larger right radius, and the height must exceed the larger top radius plus the
        // larger bottom radius. Example: corners 10, 20, 30, 40 (left-top, right-top,
        // right-bottom, left-bottom) need width ≥ 70 and height > 60; smaller views draw
        // unclipped.
        int wSize = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int hSize = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (width >= wSize && height > hSize) {
            // Each corner is a quadratic curve that uses the rectangle's corner as its control
            // point, which approximates a circular rounding.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);//上
            path.quadTo(width, 0, width, rightTopRadius);//右上角弧线
            path.lineTo(width, height - rightBottomRadius);//右边
            path.quadTo(width, height, width - rightBottomRadius, height);//右下角弧线
            path.lineTo(leftBottomRadius, height);//下
            path.quadTo(0, height, 0, height - leftBottomRadius);//左下角弧线
            path.lineTo(0, leftTopRadius);//左
            path.quadTo(0, 0, leftTopRadius, 0);//左上角弧线
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
