/*
 * Orders strings by their upper-cased first character. Letters A to Z come first in alphabetical
 * order, then all other leading characters by char code. An empty string throws on charAt(0).
 */
package com.weltatec.zf.contactview;

import java.util.Comparator;

/**
 * 自定义比较器（用户名首字母按照伪字典排序）
 */
public class ContactComparator  implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        //asc 从小到大
        int l = ("" + lhs.charAt(0)).toUpperCase().hashCode();
        int r = ("" + rhs.charAt(0)).toUpperCase().hashCode();
        boolean lbf = l < 65 || l > 90;
        boolean rbf = r < 65 || r > 90;
        if (lbf && !rbf) {
            //表示：左为非字母、右为字母，左排在右边
            return 1;
        } else if (!lbf && rbf) {
            //表示：左为字母、右为非字母，左排在前面
            return -1;
        } else {
            //执行到该条件，表示：左、右同为字母或同为非字母,才从小到大排列
            return l - r;
        }
    }
}
