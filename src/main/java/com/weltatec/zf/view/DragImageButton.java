/*
 * A text view the user can drag around inside its parent. A press records the raw screen position
 * and the parent's size. Each move shifts the view by the raw delta, clamped to the parent's
 * bounds. On release after a drag, or when the view sits off both side edges, it animates to the
 * right edge. Touches that count as drags are consumed, and the rest go to normal view handling
 * such as clicks.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class DragImageButton extends AppCompatTextView {
    private int parentHeight, parentWidth, lastY, lastX;
    private boolean isDrag;

    public DragImageButton(Context context) {
        super(context);
    }

    public DragImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 获取触点在屏幕上的坐标
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                // 通知父布局不要拦截后续触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // 获取移动的初始位置坐标
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    parentHeight = viewGroup.getHeight();
                    parentWidth = viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves count only once the parent's size was read on down; an unmeasured parent
                // leaves the view in place.
                if (parentHeight > 0 && parentWidth != 0) {
                    isDrag = true;
                    // 获取移动的距离
                    int dx = x - lastX;
                    int dy = y - lastY;
                    // The distance is only tested for zero; any nonzero move drags.
                    int distance = (int) Math.sqrt(dx * dx + dy * dy);
                    if (distance == 0) {
                        isDrag = false;
                    } else {
                        // 获取当前的ImageButton实际区域的位置
                        float mX = getX() + dx;
                        float mY = getY() + dy;
                        // Example: parent 1080 wide, view 200 wide, so x stays within 0 to 880.
                        if (mX < 0) {//判断从左边滑动
                            mX = 0;
                        } else if (mX > parentWidth - getWidth()) {//判断从右边滑出
                            mX = parentWidth - getWidth();
                        }
                        if (mY < 0) {//判断从顶部滑动
                            mY = 0;
                        } else if ((mY + getHeight()) > parentHeight) {//自底向下滑动
                            mY = parentHeight - getHeight();
                        }
                        setX(mX);
                        setY(mY);
                        // 重新设置初始坐标
                        lastX = x;
                        // Resetting the origin makes each move apply only its own delta.
                        lastY = y;
                    }
                } else {
                    isDrag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isNotDrag()) {
                    // 当为点击事件时，也将通过此处的代码进行判断，从而恢复点击时的状态。
                    setPressed(false);
                    // xBy is the gap to the right edge. At x 300 with the numbers above it moves
                    // 580, ending at 880 after 50 ms.
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(50).xBy(parentWidth - getWidth() - getX()).start();
                }
                break;
        }

        // While dragging, the event is consumed without calling super, so a drag ending in release
        // fires no click; isDrag stays true until the next down.
        return isNotDrag() ? super.onTouchEvent(ev) : true;
    }

    private boolean isNotDrag() {
        // Not a drag only when no move happened and the view rests at x 0 or flush with the right
        // edge.
        return !(isDrag || getX() != 0 && getX() != parentWidth - getWidth());
    }
 }
