/*
 * Draws the crop overlay in one of two modes. In CIRCLE mode it fills an offscreen layer with a
 * dark tint, cuts a transparent circle out of it with a DST_OUT paint, and outlines that circle
 * with a white stroke. In RECTANGLE mode it draws a band spanning the full width and the middle
 * half of the height, with guidelines, a thin border and orange corner brackets, and no tint.
 * getClipRect and getClipRects return those regions in view coordinates. The circle radius comes
 * from setmHorizontalPadding and stays 0 until it is called.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.utils.Q;

public class ClipView extends View {

    private Paint mGuidelinePaint = new Paint();
    private Paint mCornerPaint;
    private Paint mBorderPaint;
    private float mBorderThickness;
    private float mCornerThickness;
    private float mCornerLength;//四个角长度
    private Paint paint = new Paint();
    private Paint borderPaint = new Paint();
    private Xfermode xfermode;
    private int clipBorderWidth;
    private int clipRadiusWidth;//裁剪的半径
    private float mHorizontalPadding;//外部传进来的内边距
    private int clipWidth;//裁剪的宽度
    private ClipType clipType = ClipType.CIRCLE;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mGuidelinePaint.setStyle(Paint.Style.STROKE);
        mGuidelinePaint.setStrokeWidth(Q.dip2px(context, 0.5f));
        mGuidelinePaint.setColor(ContextCompat.getColor(context, R.color.white_77));

        mCornerPaint = new Paint();
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(Q.dip2px(context, 2f));
        mCornerPaint.setColor(Color.parseColor("#ff9900"));

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(Q.dip2px(context, 0.5f));
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.white_77));

        mBorderThickness = Q.dip2px(context, 5f);
        mCornerThickness = Q.dip2px(context, 3f);
        mCornerLength = Q.dip2px(context, 20f);

        paint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // clipBorderWidth is still 0 here, so the ring is a hairline until setClipBorderWidth sets
        // a width.
        borderPaint.setStrokeWidth(clipBorderWidth);
        borderPaint.setAntiAlias(true);
        // DST_OUT removes the destination wherever the source is drawn, so the filled circle
        // erases the tint instead of covering it.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer confines the erase to the overlay's own tint, and restore then
        // composites that layer over whatever lies below the view.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null);

        paint.setXfermode(xfermode);
        if (clipType == ClipType.CIRCLE) {
            canvas.drawColor(Color.parseColor("#cc000000"));
            // The centre uses integer division, so a width of 1081 gives x = 540.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, clipRadiusWidth, paint);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, clipRadiusWidth, borderPaint);
        } else if (clipType == ClipType.RECTANGLE) {
            canvas.drawColor(Color.parseColor("#00000000"));
            drawGuidelines(canvas);
            drawBorder(canvas);
            drawCorners(canvas);
        }

        canvas.restore();
    }

    private void drawCorners(Canvas canvas) {
        float startX = 0;
        float endX = getWidth();
        float startY = getHeight() / 4;
        // getHeight() / 4 is integer division before the float assignment, which places the
        // brackets on the same band as drawBorder. With corner thickness 3 and border thickness 5,
        // (3 - 5) / 2 = -1, so vertical strokes sit 1 inside each side edge and horizontal strokes
        // 1 inside the top and bottom. lineWidth = 3 - 2.5 = 0.5, so each stroke starts 0.5 beyond
        // the band's outer corner.
        float endY = getHeight() - startY;

        // how far the corner lines reach past the border
        float lineWidth = mCornerThickness - mBorderThickness / 2;

        // top-left corner
        canvas.drawLine(startX - (mCornerThickness - mBorderThickness) / 2, startY - lineWidth, startX - (mCornerThickness - mBorderThickness) / 2, startY + mCornerLength, mCornerPaint);
        canvas.drawLine(startX - lineWidth, startY - (mCornerThickness - mBorderThickness) / 2, startX + mCornerLength, startY - (mCornerThickness - mBorderThickness) / 2, mCornerPaint);

        // top-right corner
        canvas.drawLine(endX + (mCornerThickness - mBorderThickness) / 2, startY - lineWidth, endX + (mCornerThickness - mBorderThickness) / 2, startY + mCornerLength, mCornerPaint);
        // On the right side, adding the negative offset moves the strokes inside endX, and the
        // horizontal arm runs leftward to endX - mCornerLength.
        canvas.drawLine(endX + lineWidth, startY - (mCornerThickness - mBorderThickness) / 2, endX - mCornerLength, startY - (mCornerThickness - mBorderThickness) / 2, mCornerPaint);

        // bottom-left corner
        canvas.drawLine(startX - (mCornerThickness - mBorderThickness) / 2, endY + lineWidth, startX - (mCornerThickness - mBorderThickness) / 2, endY - mCornerLength, mCornerPaint);
        // At the bottom the arms extend upward by mCornerLength, mirroring the top corners.
        canvas.drawLine(startX - lineWidth, endY + (mCornerThickness - mBorderThickness) / 2, startX + mCornerLength, endY + (mCornerThickness - mBorderThickness) / 2, mCornerPaint);

        // bottom-right corner
        canvas.drawLine(endX + (mCornerThickness - mBorderThickness) / 2, endY + lineWidth, endX + (mCornerThickness - mBorderThickness) / 2, endY - mCornerLength, mCornerPaint);
        canvas.drawLine(endX + lineWidth, endY + (mCornerThickness - mBorderThickness) / 2, endX - mCornerLength, endY + (mCornerThickness - mBorderThickness) / 2, mCornerPaint);
    }

    private void drawBorder(Canvas canvas) {
        // This is the same band getClipRect returns: full width, from height/4 to height minus
        // height/4.
        canvas.drawRect(0, getHeight() / 4, getWidth(), getHeight() - (getHeight() / 4), mBorderPaint);
    }

    private void drawGuidelines(Canvas canvas) {
        float verticalStart = 0;
        float verticalEnd = getWidth();
        // Vertical lines fall at a third and two thirds of the width: a width of 900 gives 300 and
        // 600.
        float verticalGap = getWidth() / 3;
        canvas.drawLine(verticalStart + verticalGap, getHeight() / 4, verticalStart + verticalGap, getHeight() - (getHeight() / 4), mGuidelinePaint);
        canvas.drawLine(verticalEnd - verticalGap, getHeight() / 4, verticalEnd - verticalGap, getHeight() - (getHeight() / 4), mGuidelinePaint);

        float horizontalStart = getHeight() / 4;
        float horizontalEnd = getHeight() - (getHeight() / 4);
        // The gap is a third of the whole height, not of the band. With height 1200 the band is
        // 300..900, and the horizontal lines fall at 300 + 400 = 700 and 900 - 400 = 500.
        float horizontalGap = getHeight() / 3;
        canvas.drawLine(0, horizontalStart + horizontalGap, getWidth(), horizontalStart + horizontalGap, mGuidelinePaint);
        canvas.drawLine(0, horizontalEnd - horizontalGap, getWidth(), horizontalEnd - horizontalGap, mGuidelinePaint);
    }

    public Rect getClipRect() {
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = getWidth();
        rect.top = getHeight() / 4;
        // For a 1080 × 1920 view this gives left 0, top 480, right 1080, bottom 1440.
        rect.bottom = getHeight() - rect.top;
        return rect;
    }

    public Rect getClipRects() {
        Rect rect = new Rect();
        // This is the square around the drawn circle. For a 1080 × 1920 view with radius 500 it
        // gives left 40, top 460, right 1040, bottom 1460.
        rect.left = getWidth() / 2 - clipRadiusWidth;
        rect.right = getWidth() / 2 + clipRadiusWidth;
        rect.top = getHeight() / 2 - clipRadiusWidth;
        rect.bottom = getHeight() / 2 + clipRadiusWidth;
        return rect;
    }

    public void setClipBorderWidth(int clipBorderWidth) {
        this.clipBorderWidth = clipBorderWidth;
        borderPaint.setStrokeWidth(clipBorderWidth);
        invalidate();
    }

    public void setmHorizontalPadding(float mHorizontalPadding) {
        this.mHorizontalPadding = mHorizontalPadding;
        // The cast truncates (screen width - 2 × padding) before the integer halving. With a
        // screen 1080 wide and padding 40: (int) 1000 / 2 = 500, so clipWidth is 1000. This uses
        // the screen width, not the view's, and does not redraw.
        clipRadiusWidth = (int) (getScreenWidth(getContext()) - 2 * mHorizontalPadding) / 2;
        clipWidth = clipRadiusWidth * 2;
    }

    /**
     * Reads the pixel width reported by the default display's metrics.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public void setClipType(ClipType mClipType) {
        // No invalidate is issued, so a new type shows on the next redraw.
        this.clipType = mClipType;
    }

    public enum ClipType {
        CIRCLE,
        RECTANGLE
    }
}
