/*
 * Groups a count string, a list of ReviewBean entries and a list of RealEstateBean title entries;
 * the getters return the fields as stored, so either list may be null.
 */
package com.weltatec.zf.bean.building;

import com.weltatec.zf.bean.main.RealEstateBean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {


    /**
     * count : 1
     * title_list : [{"title":"服务好"},{"title":"位置好"},{"title":"满意"},{"title":"其他"}]
     */

    private String count;
    private List<ReviewBean> list;
    private List<RealEstateBean> title_list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ReviewBean> getList() {
        return list;
    }

    public void setList(List<ReviewBean> list) {
        this.list = list;
    }

    public List<RealEstateBean> getTitle_list() {
        return title_list;
    }

    public void setTitle_list(List<RealEstateBean> title_list) {
        this.title_list = title_list;
    }

    /**
     * Prints both lists through their own toString and the count last, so the nested output
     * depends on ReviewBean and RealEstateBean.
     */
    @Override
    public String toString() {
        return "CommentBean{" +
                "list=" + list +
                ", title_list=" + title_list +
                ", count='" + count + '\'' +
                '}';
    }
}
