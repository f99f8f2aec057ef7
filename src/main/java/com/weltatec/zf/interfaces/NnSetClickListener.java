/*
 * A single callback for a tapped list item: its view and position.
 */
package com.weltatec.zf.interfaces;

import android.view.View;

/**
 * 列表子项点击
 */
public interface NnSetClickListener {
    void onClick(View view, int position);
}
