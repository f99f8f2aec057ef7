/*
 * Shows one community name at a time from a list of SearchBoxEntity and, while running, slides to
 * the next name every three seconds. Two full-size TextViews overlap: currentView holds the
 * visible name, and nextView is moved one view height down, then both slide up together. When the
 * slide ends, the new name is copied into currentView and both views are reset to position 0.
 * setKeywords stops any scrolling and replaces the list, and startScroll must then be called to
 * begin rotating. Hiding or detaching the view stops the rotation, and becoming visible again does
 * not restart it.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltatec.zf.bean.SearchBoxEntity;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollSearchView extends FrameLayout {

    /**
     * Tied to the main looper, so the rotation runnable and the animations it starts run on the UI
     * thread whichever thread calls startScroll.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable scrollRunnable;
    private List<SearchBoxEntity> keywords = new ArrayList<>();
    private int currentIndex = 0;
    private boolean isRunning = false;
    private final TextView currentView;
    private final TextView nextView;

    public AutoScrollSearchView(Context context) {
        super(context);
        currentView = createTextView();
        nextView = createTextView();
        addView(currentView);
        addView(nextView);
        initRunnable();
    }

    public AutoScrollSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentView = createTextView();
        nextView = createTextView();
        addView(currentView);
        addView(nextView);
        initRunnable();
    }

    private void initRunnable() {
        // The runnable reschedules itself 3000 ms after each pass for as long as isRunning stays
        // true. stopScroll clears the flag and removes any pending post.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                performScrollAnimation();
                if (isRunning) {
                    handler.postDelayed(this, 3000);
                }
            }
        };
    }

    private TextView createTextView() {
        TextView tv = new TextView(getContext());
        // Both views fill the frame and sit on top of each other; only their Y translation
        // separates them during a slide.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(0xFF939BA2);
        return tv;
    }

    public void setKeywords(List<SearchBoxEntity> newKeywords, int initialIndex) {
        stopScrollImmediately();

        if (newKeywords != null && !newKeywords.isEmpty()) {
            this.keywords = new ArrayList<>(newKeywords);
            // The index is clamped into range: with 3 items, 7 becomes 2 and -1 becomes 0. The
            // list is copied, so later changes to the caller's list do not affect the view.
            this.currentIndex = Math.max(0, Math.min(initialIndex, keywords.size() - 1));

            currentView.setText(keywords.get(currentIndex).getCommunity_name());
            nextView.setText("");
            resetViewPositions();
        } else {
            this.keywords = new ArrayList<>();
            this.currentIndex = 0;
            currentView.setText("");
            nextView.setText("");
        }
    }

    public String getTextContent() {
        return currentView.getText().toString();
    }

    /**
     * Returns an empty string when the list is empty or the index is out of range, never null from
     * this check.
     */
    public String getCommunityId() {
        if (keywords.isEmpty() || currentIndex < 0 || currentIndex >= keywords.size()) {
            return "";
        }
        return keywords.get(currentIndex).getCommunity_id();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void startScroll(long initialDelay) {
        // Scrolling starts only with at least two keywords and only once; later calls are ignored
        // until a stop clears isRunning. The first slide waits initialDelay, and each later one
        // waits 3000 ms.
        if (!isRunning && keywords.size() > 1) {
            isRunning = true;
            handler.postDelayed(scrollRunnable, initialDelay);
        }
    }

    private void performScrollAnimation() {
        if (keywords.size() <= 1 || !isRunning) return;

        // The index wraps around: with 3 items, index 2 is followed by 0.
        int nextIndex = (currentIndex + 1) % keywords.size();

        // A cancelled ViewPropertyAnimator does not run its end action, so currentIndex advances
        // only when a slide finishes.
        currentView.animate().cancel();
        nextView.animate().cancel();

        resetViewPositions();
        nextView.setText(keywords.get(nextIndex).getCommunity_name());

        // nextView starts one view height below, and both views then move up by one height over
        // 500 ms.
        nextView.setTranslationY(getHeight());

        currentView.animate()
                .translationY(-getHeight())
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        nextView.animate()
                .translationY(0f)
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
                    // Once the slide ends, currentView takes the new name and both views return to
                    // 0, so they show the same name in the same place until the next pass clears
                    // nextView.
                    currentView.setText(keywords.get(nextIndex).getCommunity_name());
                    currentView.setTranslationY(0f);
                    nextView.setTranslationY(0f);
                    currentIndex = nextIndex;
                })
                .start();
    }

    private void resetViewPositions() {
        currentView.setTranslationY(0f);
        nextView.setTranslationY(0f);
        nextView.setText("");
    }

    public void stopScroll() {
        isRunning = false;
        handler.removeCallbacks(scrollRunnable);
    }

    /**
     * Also cancels any slide in progress. If a slide is cut short, currentIndex keeps its old
     * value and nextView's text is cleared.
     */
    public void stopScrollImmediately() {
        isRunning = false;
        handler.removeCallbacks(scrollRunnable);
        currentView.animate().cancel();
        nextView.animate().cancel();
        resetViewPositions();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScrollImmediately();
        // This clears every callback and message on this handler, not only the rotation runnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Guards against a call that arrives before the constructor has created the text views.
        if (currentView == null) return;
        // Becoming visible only puts the views back in place and restores the current name;
        // startScroll has to be called again to resume rotating.
        if (visibility == VISIBLE) {
            resetViewPositions();
            if (!keywords.isEmpty() && currentIndex < keywords.size()) {
                currentView.setText(keywords.get(currentIndex).getCommunity_name());
            }
        } else {
            stopScrollImmediately();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resetViewPositions();
    }
}
