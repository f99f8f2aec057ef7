/*
 * A single callback that gives a tapped view, a text and a long value.
 */
package com.weltatec.zf.interfaces;

import android.view.View;

/**
 * 选择器结果回调：选中的文字和它的值（位置、类型或时间）
 */
public interface OnStringClickListener {
    void onClicktr(View view, String title, long id);
}
