package com.weltatec.zf.interfaces;

import android.view.View;

/**
 * 自定义接口
 */
public interface MyOnAlbumClickListenter {
    /**
     *接口点击处理事件，不同的点击不同的值
     *
     * @param view  点击的View
     * @param tpye1 点击类型
     * @param tpye2 点击的附加值
     */
    void onClicktr(View view, int tpye1, int tpye2);
}
