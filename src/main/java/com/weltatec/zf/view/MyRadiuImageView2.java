/*
 * Rounded-corner image view, extended with scale-type handling and aspect-ratio measuring. init
 * reads the corner radii and a scale type, enables adjustViewBounds and then restores the chosen
 * scale type, while the overridden setScaleType records every scale type in mScaleType. onMeasure
 * uses that record: under FIT_CENTER, with a drawable and exactly one exact dimension, it derives
 * the other dimension from the drawable's intrinsic aspect ratio. onDraw clips between save and
 * restore, so the rounded clip affects only the image drawing.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.weltatec.zf.R;

public class MyRadiuImageView2 extends AppCompatImageView {

    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private float width, height;

    public MyRadiuImageView2(Context context) {
        this(context, null);
    }

    public MyRadiuImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadiuImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mCornerImageView);
        int radius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_leftTopRadius, 0);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_rightTopRadius, 0);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_rightBottomRadius, 0);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.mCornerImageView_leftBottomRadius, 0);

        //获取scaleType并进行相应设置
        int index = typedArray.getInt(0, -1);
        // The int read from attribute index 0 of the styleable is used as a ScaleType ordinal;
        // without a value FIT_CENTER is used.
        if (index != -1) {
            setScaleType(ScaleType.values()[index]);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }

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
        // ImageView's setAdjustViewBounds(true) switches the scale type to FIT_CENTER, so the type
        // chosen above is saved first and applied again afterwards.
        ScaleType chosenScaleType = mScaleType;
        setAdjustViewBounds(true);
        setScaleType(chosenScaleType);
        typedArray.recycle();
    }

    /**
     * Last scale type passed to setScaleType; onMeasure reads it because only FIT_CENTER gets the
     * aspect-ratio sizing.
     */
    private ImageView.ScaleType mScaleType;

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        super.setScaleType(scaleType);
        mScaleType = scaleType;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = this.getWidth();
        height = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int wSize = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int hSize = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // Clips only when width and height each reach the summed corner sizes (both compared with
        // ≥); otherwise the image is drawn unclipped.
        if (width >= wSize && height >= hSize) {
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
            // Saving and restoring keeps the clip to the superclass draw, so it does not carry
            // over to anything drawn later on this canvas.
            canvas.save();
            canvas.clipPath(path);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 继承ImageVIew而已需要重写onMesure方法，不然看到的图片可能是各种缩放效果
     * FIT_CENTER属性下本控件可以支持一个方向上的拉伸，比如给出wrap_content和确定值
     * 这里的拉伸会带来图片的缩放
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.getDrawable() != null && mScaleType == ScaleType.FIT_CENTER) {
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            //width为确定值，height为wrap_content时
            if (widthSpecMode == MeasureSpec.EXACTLY
                    && heightSpecMode != MeasureSpec.EXACTLY) {
                // Exact width with a wrap or bounded height: the height follows the image ratio.
                // Example: width 300 and a 600 × 400 drawable give height 200, and an AT_MOST
                // limit of 150 cuts it to 150.
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = calculateHeight(width);
                if (heightSpecMode == MeasureSpec.AT_MOST) {
                    int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
                    height = Math.min(height, maxHeight);
                }
                setMeasuredDimension(width, height);
            } else if (heightSpecMode == MeasureSpec.EXACTLY
                    && widthSpecMode != MeasureSpec.EXACTLY) {
                // Mirror of the case above: exact height, with the width derived from the ratio
                // and capped by an AT_MOST limit.
                int height = MeasureSpec.getSize(heightMeasureSpec);
                int width = calculateWidth(height);
                if (widthSpecMode == MeasureSpec.AT_MOST) {
                    int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
                    width = Math.min(width, maxWidth);
                }
                setMeasuredDimension(width, height);
            } else {
                // Both or neither dimension exact, so the default ImageView measuring applies.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * Height that keeps the drawable's aspect ratio at the given width, truncated by the int cast
     * (300 × 401 / 600 = 200.5 becomes 200). It returns 0 when there is no drawable or its
     * intrinsic size is not positive, so the measured height can end up 0.
     */
    private int calculateHeight(int width) {
        Drawable bg = this.getDrawable();
        if (bg == null) {
            return 0;
        }

        int intrinsicWidth = bg.getIntrinsicWidth();
        int intrinsicHeight = bg.getIntrinsicHeight();
        int targetHeight = 0;
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            targetHeight = (int) (((float) width)
                    * ((float) intrinsicHeight) / ((float) intrinsicWidth));
        }

        return targetHeight;
    }

    /**
     * Width counterpart of calculateHeight: height × intrinsicWidth / intrinsicHeight, truncated,
     * with the same 0 result for a missing drawable or one without a positive intrinsic size.
     */
    private int calculateWidth(int height) {
        Drawable bg = this.getDrawable();
        if (bg == null) {
            return 0;
        }

        int intrinsicWidth = bg.getIntrinsicWidth();
        int intrinsicHeight = bg.getIntrinsicHeight();
        int targetWidth = 0;
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            targetWidth = (int) (((float) height)
                    * ((float) intrinsicWidth) / ((float) intrinsicHeight));
        }
        return targetWidth;
    }
}
