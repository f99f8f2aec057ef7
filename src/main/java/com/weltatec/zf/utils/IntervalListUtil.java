/*
 * Builds budget options from min to max and slices the list for the upper-bound picker.
 */
package com.weltatec.zf.utils;

import com.weltatec.zf.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 预算选择列表（单位：万）
 */
public class IntervalListUtil {

    /**
     * min 到 max，步长 step，如 (0, 500, 20)：0万、20万 … 500万；id 为数值
     */
    public static List<KeyValueBean> generateIntervalList(int min, int max, int step) {
        List<KeyValueBean> list = new ArrayList<>();
        // step must be positive. max is included when it lands on a step, and min above max gives
        // an empty list; (0, 500, 20) yields 26 items.
        for (int value = min; value <= max; value += step) {
            KeyValueBean bean = new KeyValueBean();
            bean.setId(String.valueOf(value));
            bean.setTitle(value + "万");
            list.add(bean);
        }
        return list;
    }

    /**
     * 最大值可选项：从 start 位置起的各项（最小值之后）
     */
    public static List<KeyValueBean> getMaxList(int start, List<KeyValueBean> list) {
        // A start past the end is clamped to give an empty list, and the copy does not depend on
        // the source list's sublist view.
        return new ArrayList<>(list.subList(Math.min(start, list.size()), list.size()));
    }
}
