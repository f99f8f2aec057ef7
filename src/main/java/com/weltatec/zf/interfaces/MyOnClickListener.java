package com.weltatec.zf.interfaces;

import android.view.View;

/**
 * 自定义接口
 */
public interface MyOnClickListener {
    /**
     * @param view     点击的View
     * @param position 点击的位置或类型
     */
    void onClicktr(View view, int position);
}
