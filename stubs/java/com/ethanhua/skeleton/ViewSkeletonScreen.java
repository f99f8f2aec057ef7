// Stand-in for Skeleton's ViewSkeletonScreen: swaps a view for a placeholder layout, shimmering on io.supercharge:shimmerlayout.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View target;
    private final View skeleton;
    private final ShimmerLayout shimmerLayout;

    private ViewSkeletonScreen(Builder b) {
        target = b.view;
        View layout = LayoutInflater.from(target.getContext()).inflate(b.layoutRes, (ViewGroup) target.getParent(), false);
        if (b.shimmer) {
            shimmerLayout = new ShimmerLayout(target.getContext());
            shimmerLayout.setShimmerColor(b.color);
            shimmerLayout.setShimmerAngle(b.angle);
            shimmerLayout.setShimmerAnimationDuration(b.duration);
            shimmerLayout.addView(layout);
            skeleton = shimmerLayout;
        } else {
            shimmerLayout = null;
            skeleton = layout;
        }
    }

    /** Puts the placeholder where the view was, with its layout params and id. */
    @Override
    public void show() {
        replace(target, skeleton);
        if (shimmerLayout != null) shimmerLayout.startShimmerAnimation();
    }

    /** Puts the view back. */
    @Override
    public void hide() {
        if (shimmerLayout != null) shimmerLayout.stopShimmerAnimation();
        replace(skeleton, target);
    }

    private static void replace(View from, View to) {
        ViewGroup parent = (ViewGroup) from.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(from);
        to.setId(from.getId());
        parent.removeView(from);
        parent.addView(to, index, from.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int color;
        private int duration = 1000;
        private int angle = 20;

        Builder(View view) {
            this.view = view;
            color = ContextCompat.getColor(view.getContext(), android.R.color.white);
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(int colorRes) {
            color = ContextCompat.getColor(view.getContext(), colorRes);
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
