// Stand-in for MPAndroidChart 3.1.0: easing functions for chart animation (nothing is animated).
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;
}
