/*
 * Turns an inflated tag (a text label plus a close image) into a view that either follows the
 * finger or switches into an edit state when touched. Dragging works by calling layout() with new
 * edges each time the finger moves past a small threshold. The edges are clamped to fixed bounds,
 * and the new position and the label's centre go to an OnMoveListener. onMeasure caches the size
 * that the drag math adds to left and top, so the view must be measured before a drag. When
 * dragging is off, the first press turns on the green background and the close image and calls
 * clickWhich.
 */
package com.weltatec.zf.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ScreenPixelsUtil;
import com.yanzhenjie.nohttp.Logger;

public class FreeView extends RelativeLayout {

    /**
     * Kept for the inflation in initView, the resource lookups and the Q.dip2px offsets in the
     * move handler.
     */
    private Context context;
    public FreeView(Context context) {
        this(context, null);
    }

    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * onMeasure overwrites maxWidth from ScreenPixelsUtil on every measure pass, so a value set
     * here lasts only until the next measure.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Chooses the ACTION_DOWN and ACTION_MOVE branches: true means drag, false means tap-to-edit.
     */
    public boolean isAllowDrag() {
        return isAllowDrag;
    }

    public void setAllowDrag(boolean allowDrag) {
        isAllowDrag = allowDrag;
    }

    /**
     * Measured size cached in onMeasure; right = left + width and bottom = top + height during a
     * drag. Both are 0 until the first measure.
     */
    private int width, height;

    /**
     * 按压下 的 X轴 坐标
     */
    private float downX;
    /***
     * 按压下 的 Y轴 坐标
     */
    private float downY;

    /**
     * May be null; every call site in onTouchEvent checks it first.
     */
    private OnMoveListener onMoveListener;

    /**
     * True only after a move larger than 3 px was applied; a smaller move or a new press in drag
     * mode sets it false again.
     */
    public boolean isDrag() {
        return isDrag;
    }

    /**
     * Within this class isCanEdit is only ever set to true, so the edit branch of ACTION_DOWN runs
     * once per view.
     */
    private boolean isDrag = false,isAllowDrag = false,isCanEdit = false;

    private ImageView mImgClose;

    /**
     * Pulses the view between scale 1 and 2 and back. Each cycle lasts 1000 ms and the animation
     * repeats indefinitely.
     */
    private void startAnimationPoint(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator xImgAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f, 1f);
        ObjectAnimator yImgAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 2f, 1f);
        // AnimatorSet has no repeat count of its own, so each child animator repeats itself.
        xImgAnimator.setRepeatCount(ValueAnimator.INFINITE);
        yImgAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setDuration(1000);
        animatorSet.play(xImgAnimator).with(yImgAnimator);//两个动画同时开始
        animatorSet.start();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so the values reflect this pass's measurement.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        Logger.e("滑动view = 宽 = " + width + ", 高 = " + height);
        maxWidth = ScreenPixelsUtil.getMaxWidth(context);
        // maxHeight copies maxWidth, so both limits share one screen-derived value.
        maxHeight = maxWidth;
    }

    public int getStatusBarHeight() {
        // Looks up the platform dimen by name at runtime and returns its size in pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    public int getNavigationBarHeight() {     //is this model have NavigationBar
        int result = 0;
        // The bool resource must exist and be true. The result is 0 when
        // the id is not found.
        int id = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0 && getResources().getBoolean(id)){
            // Reached only when the platform flag exists and is true; otherwise the method returns
            // 0.
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 标签内部文本
     */
    private TextView textView;
    /**
     * 最大宽度
     */
    private int maxWidth ;
    /**
     * 最大高度
     */
    private int maxHeight;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base class runs first so it still updates pressed state and click handling. The
        // method then returns true for every action while enabled, so it keeps receiving the whole
        // gesture.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:  // 按下
                    Logger.e("滑动view = 6666666666666");
                    if (onMoveListener != null) {
                        onMoveListener.down();
                    }

                    // downX and downY are view-local and are never updated during the move. After
                    // each layout() the finger sits at about the same local point again, so getX()
                    // - downX is the step since the last applied move.
                    if (isAllowDrag){
                        isDrag = false;
                        downX = event.getX();
                        downY = event.getY();
                    } else {
                        // In tap mode only the first press enters edit state and notifies the
                        // listener; later presses just clear the pressed highlight.
                        if (!isCanEdit){
                            isCanEdit = true;
                            setBackgroundVisible();
                            if (onMoveListener != null) {
                                onMoveListener.clickWhich();
                            }
                        } else {
                            setPressed(false);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE: //移动
                    // Move events are still consumed so the parent does not take the gesture, but
                    // the view stays where it is.
                    if (!isAllowDrag) {
                        Logger.e("滑动view = 77----1111");
                        setPressed(false);
                        return true;
                    }
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;

                    // 移动距离大于3时才允许移动
                    if (Math.abs(moveX) > 3 || Math.abs(moveY) > 3) {
                        Logger.e("滑动view = 77----3333 = getLeft() = " + getLeft() + "，moveX = " + moveX + ", event.getX() = " + event.getX());
                        // Proposed edges in the parent's coordinates. right and bottom come from
                        // the cached size, so a resize during a drag is not seen until the next
                        // measure.
                        int left = (int) (getLeft() +  moveX);
                        int right = left + width;
                        int top = (int) (getTop() + moveY);
                        int bottom = top + height;
                        Logger.e("222 left上=" + left
                                + ",top=" + top + ",b=" + bottom + ",moveX=" + moveX + ",moveY=" + moveY);
                        /** 如果滑动的 上、下 边及对象超出了范围，将上、下边及设为最大值 */
                        if (left < -448) {
                            Logger.e("赋值  11");
                            left = -448;
                            right = width - 448;
                        }else if (right > 448) {
                            Logger.e("赋值  22  r = 448, l = " + (448 - width) + "，width = " + width + ", maxWidth = " + maxWidth);
                            right = 448;
                            left = 448 - width;
                        }
                        // Example with height = 100: bottom = 620 is pulled to 590 and top becomes
                        // 490.
                        if (top < -187) {
                            Logger.e("赋值  33");
                            top = -187;
                            bottom = height - 187;
                        } else if (bottom > 590) {
                            Logger.e("赋值  44  b = 590, t = " + (590 - height) + "，height = " + height + ", maxHeight = " + maxHeight);
                            bottom = 590;
                            top = 590 - height;
                        }
                        // Positions the view directly rather than through LayoutParams.
                        FreeView.this.layout(left, top, right, bottom);
                        Logger.e("222 left下=" + left
                                + ",top=" + top + ",b=" + bottom + ",moveX=" + moveX + ",moveY=" + moveY);
                        isDrag = true;
                        if (onMoveListener != null) {
                            // 标签中心点坐标
                            int x = left + textView.getWidth() / 2 + Q.dip2px(context, 22);
                            int y = top + textView.getHeight() / 2 + Q.dip2px(context, 25);
                            onMoveListener.moveTag(left, top, x, y);
                            Logger.e("333  left = " + left + "， top = " + top + "，cx = " + x + "，cy = " + y);
                        }
                    } else {
                        // Jitter of 3 px or less on both axes counts as no drag.
                        Logger.e("滑动view = 77----4444");
                        isDrag = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:  // 抬起
                    Logger.e("滑动view = 888111");
                    // Release clears the highlight and asks the listener to redraw; a cancel below
                    // clears the highlight without calling reDraw.
                    setPressed(false);
                    if (onMoveListener != null) {
                        onMoveListener.reDraw();
                        Logger.e("滑动view = 888222");
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    Logger.e("滑动view = 999");
                    setPressed(false);
                    break;
                default:
                    break;
            }
        } else {
            // A disabled view returns false for the press, so the rest of the gesture goes to the
            // parent.
            return false;
        }

        return true;
    }

    public void setText(String text){
        // textView is assigned in initView, called from the constructor, so this check matters
        // only if the layout lacks text_info.
        if (textView != null){
            textView.setText(text);
        }
    }

    public void setTextSize(float size){
        if (textView != null){
            textView.setTextSize(size);
        }
    }

    public void setCloseListener(OnClickListener listener) {
        // Not null-checked, unlike setText; relies on initView having found img_close.
        mImgClose.setOnClickListener(listener);
    }

    public void setShowBackground(boolean isShow) {
        // Routes to the same two methods the touch handler uses, so background and close-image
        // visibility always change together.
        if (isShow) setBackgroundVisible();
        else setBackgroundGone();
    }

    public void setBackgroundGone(){
        // Each state pairs one label background color with the close image's visibility.
        textView.setBackgroundResource(R.color.qD4315B);
        mImgClose.setVisibility(GONE);
    }

    public void setBackgroundVisible(){
        textView.setBackgroundResource(R.color.q72C278);
        mImgClose.setVisibility(VISIBLE);
    }

    private void initView(){
        // attachToRoot = true puts the inflated children directly under this layout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.cloudo_layout_choose_brand_tag, this, true);
        textView = findViewById(R.id.text_info);
        mImgClose = findViewById(R.id.img_close);
    }

    /**
     * In a drag gesture the callbacks arrive as down on the press, moveTag for each applied move
     * and reDraw on release; clickWhich comes only from the first press in tap mode.
     */
    public interface OnMoveListener {
        void moveTag(int l, int t, int cx, int cy);
        void pointInLeftOrRight(String leftOrRight);
        void clickWhich();
        void down();
        void reDraw();
    }


    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void setPointInLeftOrRight(String direction) {
    }

}
