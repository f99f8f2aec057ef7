/*
 * A RecyclerView whose height can be capped by the maxRecyclerHeight attribute or by setMaxHeight.
 * The cap takes effect only during measuring, where the height spec is narrowed before
 * RecyclerView measures.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    /**
     * This constructor skips init, so there is no cap until setMaxHeight is called.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // If the attribute is absent, the default 0 is kept, which means no cap.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxRecyclerHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mHeightSpec = heightSpec;
        int mode = MeasureSpec.getMode(heightSpec);
        // An exact height is passed through unchanged. Example with a cap of 300: AT_MOST 500
        // becomes AT_MOST 300, AT_MOST 200 stays AT_MOST 200, and UNSPECIFIED becomes AT_MOST 300.
        // Negative attribute values such as match_parent fail the > 0 test and leave the view
        // uncapped.
        if (mMaxHeight > 0 && mode != MeasureSpec.EXACTLY) {
            int cap = mode == MeasureSpec.AT_MOST
                    ? Math.min(mMaxHeight, MeasureSpec.getSize(heightSpec)) : mMaxHeight;
            mHeightSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, mHeightSpec);
    }


    public void setMaxHeight(int maxHeight) {
        // requestLayout applies the new cap on the next measure pass. A value of zero or less
        // removes the cap.
        mMaxHeight = maxHeight;
        requestLayout();
    }

}
