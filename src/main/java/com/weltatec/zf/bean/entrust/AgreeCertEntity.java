/*
 * Serializable record for one certificate item: identifiers, title, type, remark, status and its
 * title, action_type, a list of file URLs and an OcrCheckEntity. Each getter replaces a null field
 * with an empty value: "" for strings, a new list, or a new OcrCheckEntity. Callers can therefore
 * chain calls without null checks. The substitutes are created on each call and never stored, so
 * changes made to them do not reach this object.
 */
package com.weltatec.zf.bean.entrust;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgreeCertEntity implements Serializable {
    private String id;
    private String im_id;
    private String title;
    private String type;
    private String remark;
    private String status;
    private String status_title;
    private String action_type;
    private List<String> file_urls;
    private OcrCheckEntity idcard_info;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OcrCheckEntity getIdcard_info() {
        // A missing idcard_info yields a fresh OcrCheckEntity whose getters all return "", so
        // getIdcard_info().getName() gives "" instead of throwing.
        return idcard_info==null?new OcrCheckEntity():idcard_info;
    }

    public void setIdcard_info(OcrCheckEntity idcard_info) {
        this.idcard_info = idcard_info;
    }

    public List<String> getFile_urls() {
        // Adding to the returned list only takes effect when file_urls was set; otherwise the new
        // list is thrown away, so use setFile_urls to attach one.
        return file_urls==null?new ArrayList<>():file_urls;
    }

    public void setFile_urls(List<String> file_urls) {
        this.file_urls = file_urls;
    }

    public String getIm_id() {
        return im_id==null?"":im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_title() {
        return status_title ==null?"": status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getAction_type() {
        return action_type==null?"":action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }
}
