/*
 * A single callback that gives a tapped view plus three int values.
 */
package com.weltatec.zf.interfaces;

import android.view.View;

/**
 * 点击类型、列表位置和子列表位置
 */
public interface OnThreeListener {
    void onClick(View view, int type, int position, int childPosition);
}
