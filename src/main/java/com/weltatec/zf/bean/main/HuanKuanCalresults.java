/*
 * Carries a set of result values as strings, grouped by the field-name suffixes DengeBenXi and
 * DengeBenJin. It also holds two lists of HuanKuanXiangQingBean detail rows, one list for each
 * suffix. It implements Serializable, so the whole object, lists included, can be serialized as
 * one; that works because ArrayList and HuanKuanXiangQingBean are both Serializable.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;
import java.util.ArrayList;

public class HuanKuanCalresults implements Serializable {
    /**
     * All fields start null. Nothing here computes or validates them, so each getter returns only
     * what a setter stored.
     */
    private String daikuanzonge;
    private String huankuanyueshu;
    private String yuehuankuanDengeBenXi;
    private String zhifulixiDengeBenXi;
    private String benxizongheDengeBenXi;
    private String yuehuankuanDengeBenJin;
    private String zhifulixiDengeBenJin;
    private String benxizongheDengeBenJin;
    /**
     * Only the DengeBenJin group has this extra yuejian value; the DengeBenXi group has three
     * strings.
     */
    private String yuejianDengeBenJin;
    /**
     * Declared as ArrayList rather than List, which keeps the field's declared type Serializable.
     */
    private ArrayList<HuanKuanXiangQingBean> dengEBenJinList;
    private ArrayList<HuanKuanXiangQingBean> dengEBenXiList;


        public String getDaikuanzonge() {
        return daikuanzonge;
    }

    public void setDaikuanzonge(String daikuanzonge) {
        this.daikuanzonge = daikuanzonge;
    }

    public String getHuankuanyueshu() {
        return huankuanyueshu;
    }

    public void setHuankuanyueshu(String huankuanyueshu) {
        this.huankuanyueshu = huankuanyueshu;
    }

    public String getYuehuankuanDengeBenXi() {
        return yuehuankuanDengeBenXi;
    }

    public void setYuehuankuanDengeBenXi(String yuehuankuanDengeBenXi) {
        this.yuehuankuanDengeBenXi = yuehuankuanDengeBenXi;
    }

    public String getZhifulixiDengeBenXi() {
        return zhifulixiDengeBenXi;
    }

    public void setZhifulixiDengeBenXi(String zhifulixiDengeBenXi) {
        this.zhifulixiDengeBenXi = zhifulixiDengeBenXi;
    }

    public String getBenxizongheDengeBenXi() {
        return benxizongheDengeBenXi;
    }

    public void setBenxizongheDengeBenXi(String benxizongheDengeBenXi) {
        this.benxizongheDengeBenXi = benxizongheDengeBenXi;
    }

    public String getYuehuankuanDengeBenJin() {
        return yuehuankuanDengeBenJin;
    }

    public void setYuehuankuanDengeBenJin(String yuehuankuanDengeBenJin) {
        this.yuehuankuanDengeBenJin = yuehuankuanDengeBenJin;
    }

    public String getZhifulixiDengeBenJin() {
        return zhifulixiDengeBenJin;
    }

    public void setZhifulixiDengeBenJin(String zhifulixiDengeBenJin) {
        this.zhifulixiDengeBenJin = zhifulixiDengeBenJin;
    }

    public String getBenxizongheDengeBenJin() {
        return benxizongheDengeBenJin;
    }

    public void setBenxizongheDengeBenJin(String benxizongheDengeBenJin) {
        this.benxizongheDengeBenJin = benxizongheDengeBenJin;
    }

    public String getYuejianDengeBenJin() {
        return yuejianDengeBenJin;
    }

    public void setYuejianDengeBenJin(String yuejianDengeBenJin) {
        this.yuejianDengeBenJin = yuejianDengeBenJin;
    }

    /**
     * Returns the stored list itself, so edits by a caller change this result object.
     */
    public ArrayList<HuanKuanXiangQingBean> getDengEBenXiList() {
        return dengEBenXiList;
    }

    public void setDengEBenXiList(ArrayList<HuanKuanXiangQingBean> dengEBenXiList) {
        this.dengEBenXiList = dengEBenXiList;
    }

    public ArrayList<HuanKuanXiangQingBean> getDengEBenJinList() {
        return dengEBenJinList;
    }

    /**
     * Stores the reference as given; passing null leaves the list null.
     */
    public void setDengEBenJinList(ArrayList<HuanKuanXiangQingBean> dengEBenJinList) {
        this.dengEBenJinList = dengEBenJinList;
    }


}
