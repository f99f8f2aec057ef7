/*
 * A draggable tag label built on RelativeLayout: it inflates one of two tag layouts and handles
 * its own touches so the host can move it inside set bounds. On ACTION_DOWN, onTouch records the
 * view's bounds and the pointer position and picks a drag direction, then passes every event to
 * delDrag. On each move, delDrag shifts the view by the raw-pointer delta through center, which
 * clamps it to the bounds from setBoundary and reports onMoved. On ACTION_UP it clears the
 * direction and reports onActionUp. The view moves only after setCanDrag(true).
 */
package com.weltatec.zf.view.photo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weltatec.zf.R;
import com.yanzhenjie.nohttp.Logger;

public class DragScaleView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Lower limits for the inner area, after removing offset from each side, enforced by top,
     * bottom, left and right.
     */
    private static final int MIN_WIDTH = 100;
    private static final int MIN_HEIGHT = 100;

    /**
     * Direction codes stored in dragDirection; 0 means no gesture is in progress. getDirection
     * only ever yields CENTER.
     */
    private static final int LEFT_TOP = 17;
    private static final int RIGHT_TOP = 18;
    private static final int LEFT_BOTTOM = 19;
    private static final int RIGHT_BOTTOM = 20;
    private static final int TOP = 21;
    private static final int LEFT = 22;
    private static final int BOTTOM = 23;
    private static final int RIGHT = 24;
    private static final int CENTER = 25;


    //拖动方向
    private int dragDirection;

    /**
     * View bounds captured on ACTION_DOWN; for a non-CENTER direction, delDrag lays the view out
     * with these unchanged values and reports them through onScale.
     */
    private int oriLeft;
    private int oriRight;
    private int oriTop;
    private int oriBottom;

    /**
     * Used only as outer limits: screenHeight in bottom(), screenWidth in right().
     */
    protected int screenHeight;
    protected int screenWidth;

    /**
     * Raw screen coordinates of the last handled event; each move's delta is measured from them
     * and they are then refreshed, so deltas never add up twice.
     */
    protected int lastX;
    protected int lastY;

    /**
     * Margin on every side that getCutWidth, getCutHeight and the edge-resize helpers subtract
     * twice.
     */
    private int offset = 20;

    protected Paint paint = new Paint();

    /**
     * Off by default, so touches still fire clickMark and onActionUp but never move the view.
     */
    private boolean isCanDrag = false;

    private Context context;

    private ImageView mImgClose;

    private ImageView mImgTipBottom;

    private LinearLayout mLLAllInfo;

    private TextView mTextName;

    /**
     * Local coordinates at ACTION_DOWN, used for the 3-pixel move threshold in delDrag.
     */
    private float downX;
    private float downY;

    /**
     * 移动的边界，越界会设置边界值
     */
    private double boundaryLeft;
    /**
     * Compared against getLeft/getTop/getRight/getBottom, so these are parent coordinates. If
     * setBoundary is never called, all four stay 0, and a 200x80 view ends at left -200, top -80.
     */
    private double boundaryRight;
    private double boundaryTop;
    private double boundaryBottom = 0.0d;

    private OnMoveListener onMoveListener;

    /**
     * Registering itself as listener means the View passed to onTouch is this view, so the drag
     * moves the whole tag.
     */
    public DragScaleView(Context context, boolean isChoose) {
        super(context);
        this.context = context;
        setOnTouchListener(this);
        initScreenW_H();
        initView(isChoose);//初始化控件
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void setCanDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    public void setBoundary(double left, double right, double top, double bottom) {
        boundaryLeft = left;
        boundaryRight = right;
        boundaryTop = top;
        boundaryBottom = bottom;
    }

    /**
     * 初始化屏幕的宽高
     */
    protected void initScreenW_H() {
        // 40 px is taken off the display height before use as the bottom limit.
        this.screenHeight = getResources().getDisplayMetrics().heightPixels - 40;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 初始化控件
     */
    private void initView(boolean isChoose) {
        // Only this layout has a close button; mImgClose is assigned only here, and
        // setBackgroundGone/setBackgroundVisible dereference it.
        if (isChoose) {
            LayoutInflater.from(context).inflate(R.layout.cloudo_layout_choose_brand_tag, this, true);
            mLLAllInfo = (LinearLayout) findViewById(R.id.ll_all_info);
            mTextName = (TextView) findViewById(R.id.text_info);
            mImgTipBottom = (ImageView) findViewById(R.id.img_tip_bottom);
            mImgClose = (ImageView) findViewById(R.id.img_close);
            mImgClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close button does nothing itself; the listener decides how to remove the
                    // tag.
                    if (onMoveListener != null) {
                        onMoveListener.deleteMark();
                    }
                }
            });
        } else {
            LayoutInflater.from(context).inflate(R.layout.cloudo_layout_choose_brand_tag_2, this, true);
            mLLAllInfo = (LinearLayout) findViewById(R.id.ll_all_info);
            mTextName = (TextView) findViewById(R.id.text_info);
            mImgTipBottom = (ImageView) findViewById(R.id.img_tip_bottom);
        }
    }

    /**
     * 设置单行显示
     */
    public void setTextSingleLine() {
        if (mTextName != null) {
            mTextName.setSingleLine();
            mTextName.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 设置文字内容
     */
    public void setText(String text) {
        if (mTextName != null) {
            mTextName.setText(text);
        }
    }

    protected void delDrag(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                // dx/dy come from raw screen coordinates, because local coordinates are relative
                // to the view, which itself moves during the drag.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // Local movement of 3 px or less on both axes is ignored, e.g. moveX 2.5 and moveY
                // -1 leaves the view in place.
                if ((moveX > 3 || moveY > 3 || moveX < -3 || moveY < -3) && dragDirection == CENTER && isCanDrag) {
                    Logger.e("移动 moveX = " + moveX + ",moveY = " + moveY);
                    center(v, dx, dy);
                }

                // Non-center directions re-apply the bounds recorded at ACTION_DOWN.
                if (dragDirection != CENTER) {
                    v.layout(oriLeft, oriTop, oriRight, oriBottom);
                    if (onMoveListener != null) {
                        onMoveListener.onScale(oriLeft, oriTop, oriRight, oriBottom);
                    }
                }
                // Updated on every move, even below the threshold, so the next dx starts from the
                // latest pointer position.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Reset so that the next gesture must set a direction through ACTION_DOWN.
                dragDirection = 0;
                if (onMoveListener != null) {
                    onMoveListener.onActionUp();
                }
                break;
        }
    }

    /**
     * Drops the container background, switches to the white style and hides the close button.
     */
    public void setBackgroundGone() {
        mLLAllInfo.setBackgroundResource(R.color.transparent);
        mTextName.setBackground(ContextCompat.getDrawable(context, R.drawable.white_17_90));
        mTextName.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
        mImgTipBottom.setImageResource(R.mipmap.icon_tip_white);
        mImgClose.setVisibility(GONE);
    }

    public void setBackgroundVisible() {
        mLLAllInfo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_line_0));
        mTextName.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_17_90));
        mTextName.setTextColor(ContextCompat.getColor(context, R.color.white));
        mImgTipBottom.setImageResource(R.mipmap.icon_tip_blue);
        mImgClose.setVisibility(VISIBLE);
    }

    /**
     * Same restyling as setBackgroundGone without touching the container or close button, so it
     * works with either layout.
     */
    public void setBackgroundGoneNoDrag() {
        mTextName.setBackground(ContextCompat.getDrawable(context, R.drawable.white_17_90));
        mTextName.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
        mImgTipBottom.setImageResource(R.mipmap.icon_tip_white);
    }

    public void setBackgroundVisibleNoDrag() {
        mTextName.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_17_90));
        mTextName.setTextColor(ContextCompat.getColor(context, R.color.white));
        mImgTipBottom.setImageResource(R.mipmap.icon_tip_blue);
    }

    /**
     * 移动
     */
    private void center(View v, int x, int y) {
        // Each clamp keeps the size: with boundaryLeft 10, left 15, width 100 and x -20, left
        // becomes 10 and right 110.
        int left = v.getLeft() + x;
        int top = v.getTop() + y;
        int right = v.getRight() + x;
        int bottom = v.getBottom() + y;

        if (left < boundaryLeft) {
            left = (int) boundaryLeft;
            right = left + v.getWidth();
        }
        if (right > boundaryRight) {
            right = (int) boundaryRight;
            left = right - v.getWidth();
        }
        if (top < boundaryTop) {
            top = (int) boundaryTop;
            bottom = top + v.getHeight();
        }
        // Bottom is checked last, so if the height exceeds the vertical range, the bottom limit
        // wins and top may end above boundaryTop.
        if (bottom > boundaryBottom) {
            bottom = (int) boundaryBottom;
            top = bottom - v.getHeight();
        }
        v.layout(left, top, right, bottom);
        if (onMoveListener != null) {
            onMoveListener.onMoved(left, top, v.getWidth(), v.getHeight());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The action is compared unmasked, so only single-pointer DOWN, MOVE and UP match in
        // delDrag.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                oriLeft = v.getLeft();
                oriRight = v.getRight();
                oriTop = v.getTop();
                oriBottom = v.getBottom();
                lastY = (int) event.getRawY();
                lastX = (int) event.getRawX();
                dragDirection = getDirection(v, (int) event.getX(), (int) event.getY());
                downX = event.getX();
                downY = event.getY();
                if (onMoveListener != null) {
                    onMoveListener.clickMark();
                }
                break;
        }
        delDrag(v, event, action);
        // Returning true consumes every event, so later MOVE and UP events keep arriving here.
        invalidate();
        return true;
    }

    /**
     * Returns CENTER for any touch point, so every gesture is treated as a move, never a resize.
     */
    protected int getDirection(View v, int x, int y) {
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();

        return CENTER;
    }

    private void initPaint() {
        paint.setColor(Color.RED);
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Moves the top edge by dy, no higher than -offset, while keeping the inner height at least
     * MIN_HEIGHT: with oriBottom 300, top cannot pass 300 - 40 - 100 = 160.
     */
    private void top(View v, int dy) {
        oriTop += dy;
        if (oriTop < -offset) {
            oriTop = -offset;
        }
        if (oriBottom - oriTop - 2 * offset < MIN_HEIGHT) {
            oriTop = oriBottom - 2 * offset - MIN_HEIGHT;
        }
    }

    /**
     * Mirrors top(): the bottom edge stops at screenHeight + offset and at least MIN_HEIGHT +
     * 2*offset below oriTop.
     */
    private void bottom(View v, int dy) {
        oriBottom += dy;
        if (oriBottom > screenHeight + offset) {
            oriBottom = screenHeight + offset;
        }
        if (oriBottom - oriTop - 2 * offset < MIN_HEIGHT) {
            oriBottom = oriTop + MIN_HEIGHT + 2 * offset;
        }
    }

    /**
     * The right edge stops at screenWidth + offset and at least MIN_WIDTH + 2*offset right of
     * oriLeft.
     */
    private void right(View v, int dx) {
        oriRight += dx;
        if (oriRight > screenWidth + offset) {
            oriRight = screenWidth + offset;
        }
        if (oriRight - oriLeft - 2 * offset < MIN_WIDTH) {
            oriRight = oriLeft + 2 * offset + MIN_WIDTH;
        }
    }

    /**
     * The left edge stops at -offset and at least MIN_WIDTH + 2*offset left of oriRight.
     */
    private void left(View v, int dx) {
        oriLeft += dx;
        if (oriLeft < -offset) {
            oriLeft = -offset;
        }
        if (oriRight - oriLeft - 2 * offset < MIN_WIDTH) {
            oriLeft = oriRight - 2 * offset - MIN_WIDTH;
        }
    }

    /**
     * 返回裁剪的宽（去除了offset宽）
     */
    public int getCutWidth() {
        // With the default offset of 20, a 300 px wide view gives 260.
        return getWidth() - 2 * offset;
    }

    /**
     * 返回裁剪的高（去除了offset高）
     */
    public int getCutHeight() {
        return getHeight() - 2 * offset;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Callbacks fired from the touch handling and the close button; each call site skips it when
     * no listener is set.
     */
    interface OnMoveListener {
        /**
         * 移动后的位置
         */
        void onMoved(float x, float y, int width, int height);

        void onActionUp();

        void clickMark();

        void onScale(int oriLeft, int oriTop, int oriRight, int oriBottom);

        void deleteMark();
    }
}
