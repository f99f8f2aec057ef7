// Stand-in for MPAndroidChart 3.1.0: chart description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
