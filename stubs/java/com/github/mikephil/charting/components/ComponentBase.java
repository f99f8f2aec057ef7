// Stand-in for MPAndroidChart 3.1.0: common part of axes, legend and description.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setYOffset(float offset) {
    }
}
