/*
 * Holds one detail row: two int fields, five strings, and an int type. It is Serializable, so it
 * can be serialized inside the lists of HuanKuanCalresults.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class HuanKuanXiangQingBean implements Serializable {
    /**
     * nianfen, yuefen and type default to 0, and the five strings default to null until set.
     */
    private int nianfen;
    private int yuefen;
    private String yuegonglixi;
    private String yuegongbenjin;
    private String yuehuankuanzonge;
    private String yuehuankuanbenxi;
    private String yuehuankuanbenjin;
    /**
     * type is a plain int with no constants here, so what each value means is decided by the code
     * that sets and reads it.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNianfen() {
        return nianfen;
    }

    public void setNianfen(int nianfen) {
        this.nianfen = nianfen;
    }

    public int getYuefen() {
        return yuefen;
    }

    public void setYuefen(int yuefen) {
        this.yuefen = yuefen;
    }

    public String getYuegonglixi() {
        return yuegonglixi;
    }

    public void setYuegonglixi(String yuegonglixi) {
        this.yuegonglixi = yuegonglixi;
    }

    public String getYuegongbenjin() {
        return yuegongbenjin;
    }

    public void setYuegongbenjin(String yuegongbenjin) {
        this.yuegongbenjin = yuegongbenjin;
    }

    public String getYuehuankuanzonge() {
        return yuehuankuanzonge;
    }

    public void setYuehuankuanzonge(String yuehuankuanzonge) {
        this.yuehuankuanzonge = yuehuankuanzonge;
    }

    public String getYuehuankuanbenxi() {
        return yuehuankuanbenxi;
    }

    public void setYuehuankuanbenxi(String yuehuankuanbenxi) {
        this.yuehuankuanbenxi = yuehuankuanbenxi;
    }

    public String getYuehuankuanbenjin() {
        return yuehuankuanbenjin;
    }

    public void setYuehuankuanbenjin(String yuehuankuanbenjin) {
        this.yuehuankuanbenjin = yuehuankuanbenjin;
    }
}
