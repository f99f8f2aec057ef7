// Stand-in for WheelView: a ListView showing wheelSize rows whose middle row is the selection.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Top and bottom padding of wheelSize / 2 rows let the first and last items reach the middle.
 * The selection changes when a scroll settles, on a row tap (with setWheelClickable(true)) and
 * on setSelection; each change is reported to the OnWheelItemSelectedListener.
 */
public class WheelView<T> extends ListView {

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** Row text colours and sizes (sp) for the selected and the other rows; 0 leaves the row's own. */
    public static class WheelViewStyle {
        public int selectedTextColor;
        public int textColor;
        public int selectedTextSize;
        public int textSize;
    }

    private BaseWheelAdapter<T> adapter;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> listener;
    private int wheelSize = 3;
    private int itemHeight;
    private int current;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE && getChildCount() > 0 && itemHeight > 0) {
                    int offset = Math.round((getPaddingTop() - getChildAt(0).getTop()) / (float) itemHeight);
                    select(getFirstVisiblePosition() + offset);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        requestLayout();
    }

    public void setWheelSize(int wheelSize) {
        // This stub accepts any size, even ones, whereas the library's WheelView throws for an
        // even wheel size.
        this.wheelSize = wheelSize;
        itemHeight = 0;
        requestLayout();
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.adapter = adapter;
        itemHeight = 0;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> data) {
        adapter.setData(data);
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        super.setSelection(current);
    }

    public void setWheelClickable(boolean clickable) {
        setOnItemClickListener(clickable ? (parent, view, position, id) -> select(position) : null);
    }

    /** Kept for callers: the wheel never loops. */
    public void setLoop(boolean loop) {
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        select(position);
    }

    public int getCurrentPosition() {
        return current;
    }

    public T getSelectionItem() {
        return adapter == null || current >= adapter.getCount() ? null : adapter.getItem(current);
    }

    private void select(int position) {
        int count = adapter == null ? 0 : adapter.getCount();
        current = Math.max(0, Math.min(position, count - 1));
        super.setSelection(current);
        if (listener != null && count > 0) listener.onItemSelected(current, adapter.getItem(current));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean padded = false;
        if (itemHeight == 0 && adapter != null && adapter.getCount() > 0) {
            View row = adapter.getView(0, null, this);
            row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = row.getMeasuredHeight();
            int pad = itemHeight * (wheelSize / 2);
            setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
            padded = true;
        }
        if (itemHeight > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the list places a selection relative to the padding it had when asked: ask again
        if (padded) super.setSelection(current);
    }

    /** Colours and sizes the rows after each layout: the selected row with the selected style. */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        for (int i = 0; i < getChildCount(); i++) {
            TextView text = firstText(getChildAt(i));
            if (text == null) continue;
            boolean selected = getFirstVisiblePosition() + i == current;
            int color = selected ? style.selectedTextColor : style.textColor;
            int size = selected ? style.selectedTextSize : style.textSize;
            if (color != 0) text.setTextColor(color);
            if (size > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = firstText(group.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
