/*
 * Supplies the load-more footer for a SmartRefreshLayout. During a pull-up it plays a frame
 * animation or, if the last setNoMoreData call passed true, shows a text instead. The layout calls
 * onInitialized first, which turns auto load-more off, so this footer is reached only by pulling.
 * onStateChanged starts the animation when the state becomes PullUpToLoad and stops it when the
 * state returns to None. Most other callbacks are empty, and onFinish asks for no extra delay.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.weltatec.zf.R;

public class ImageFooter extends RelativeLayout implements RefreshFooter {

    private ImageView no_img;
    private TextView no_text;
    private AnimationsContainer.FramesSequenceAnimation mAnim;
    /**
     * Holds the last value passed to setNoMoreData; true shows no_text in place of the animated
     * image.
     */
    private boolean isMoreData = false;

    public ImageFooter(Context context) {
        this(context,null);
    }

    public ImageFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.item_footer_image, this);
        no_img = view.findViewById(R.id.no_img);
        no_text = view.findViewById(R.id.no_text);
        // Builds a frame sequence from the footer array resource that plays on no_img; mAnim is
        // checked for null before each start and stop.
        mAnim = AnimationsContainer.getInstance(R.array.footer, 18).createProgressDialogAnim(no_img);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Load-more starts only from an explicit pull, not on reaching the end of the list.
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Zero means the layout finishes loading without waiting for a footer animation.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullUpToLoad:
                // The flag is read at each pull, so a setNoMoreData call takes effect from the
                // next pull-up.
                if (isMoreData) {
                    no_text.setVisibility(VISIBLE);
                    no_img.setVisibility(GONE);
                } else {
                    no_text.setVisibility(GONE);
                    no_img.setVisibility(VISIBLE);
                    if (mAnim != null) {
                        mAnim.start();
                    }
                }
                break;
            case None:
                // Back at rest (loaded or pull-up cancelled), the footer is hidden again.
                if (mAnim != null) {
                    // Stops the frame loop here so it does not keep running between loads.
                    mAnim.stop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are not followed, so onHorizontalDrag is never needed.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns the flag as given, reporting to the layout that the footer handled the
        // no-more-data state.
        isMoreData = noMoreData;
        return noMoreData;
    }
}
