/*
 * Callback a dialog calls when one of its buttons is clicked, with an int identifying the button.
 */
package com.weltatec.zf.utils;

/**
 * 对话框按钮点击
 */
public interface OnCustomizeClickListener {
    void onClick(int which);
}
