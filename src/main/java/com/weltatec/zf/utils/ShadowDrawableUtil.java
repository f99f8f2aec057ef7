/*
 * Gives a view a background drawable that paints a soft shadow around a filled circle or rounded
 * rectangle. The public methods convert dp sizes to pixels with Q.dip2px and hand them to
 * setShadow, which switches the view to a software layer and installs a ShadowDrawable. The
 * drawable insets its shape by the shadow radius so the blur fits inside the view's bounds. It
 * then draws the shadow and the fill over the same shape.
 */
package com.weltatec.zf.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 阴影背景：圆形或圆角矩形，阴影画在 View 四周的留白里，尺寸单位 dp
 */
public class ShadowDrawableUtil {
    /**
     * Default blur radius in dp, used by the overloads that take none.
     */
    private static final int SHADOW_RADIUS = 8;

    public static void setShadowDrawableCircle(View view) {
        setShadowDrawableCircle(view, "#20000000", "#ffffff");
    }

    public static void setShadowDrawableCircle(View view, String shadowColor, String bgColor) {
        // A radius of -1 selects the circle branch in ShadowDrawable.draw.
        setShadow(view, -1, Q.dip2px(view.getContext(), SHADOW_RADIUS), shadowColor, bgColor);
    }

    public static void setShadowDrawableRectangular(View view, int radius, String shadowColor, String bgColor) {
        setShadowDrawableRectangular(view, radius, SHADOW_RADIUS, shadowColor, bgColor);
    }

    public static void setShadowDrawableRectangular(View view, int radius, int shadowRadius, String shadowColor, String bgColor) {
        setShadow(view, Q.dip2px(view.getContext(), radius), Q.dip2px(view.getContext(), shadowRadius), shadowColor, bgColor);
    }

    /**
     * @param radius 圆角，-1 为圆形
     */
    private static void setShadow(View view, int radius, int shadowRadius, String shadowColor, String bgColor) {
        // Paint.setShadowLayer on shapes other than text is not drawn with hardware acceleration
        // on older Android versions, so the view renders in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Colors go through Color.parseColor, which accepts "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else.
        view.setBackground(new ShadowDrawable(radius, shadowRadius, Color.parseColor(shadowColor), Color.parseColor(bgColor)));
    }

    private static class ShadowDrawable extends Drawable {
        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int radius;
        private final int shadowRadius;
        private final RectF rect = new RectF();

        ShadowDrawable(int radius, int shadowRadius, int shadowColor, int bgColor) {
            this.radius = radius;
            this.shadowRadius = shadowRadius;
            // The shadow paint's own fill is transparent, and draw paints the background fill over
            // the same shape right after. Only the blur spilling outside the shape stays visible.
            shadowPaint.setColor(Color.TRANSPARENT);
            shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            bgPaint.setColor(bgColor);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Worked example: a 100x60 px view with an 8dp shadow at density 3 (24 px) gets a
            // 52x12 px shape. The view needs more than twice the shadow radius on each axis for
            // the shape to have positive size.
            rect.set(bounds.left + shadowRadius, bounds.top + shadowRadius, bounds.right - shadowRadius, bounds.bottom - shadowRadius);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (radius < 0) {
                // The circle uses half the shorter side, so in a non-square view it sits centered
                // with free space along the longer axis.
                float r = Math.min(rect.width(), rect.height()) / 2;
                canvas.drawCircle(rect.centerX(), rect.centerY(), r, shadowPaint);
                canvas.drawCircle(rect.centerX(), rect.centerY(), r, bgPaint);
            } else {
                // Shadow first, then fill; the reverse order would let the blur cover the fill.
                canvas.drawRoundRect(rect, radius, radius, shadowPaint);
                canvas.drawRoundRect(rect, radius, radius, bgPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            shadowPaint.setAlpha(alpha);
            bgPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            shadowPaint.setColorFilter(colorFilter);
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
