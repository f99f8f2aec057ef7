/*
 * Describes one listing row: id, cover image, title, prices, status, property type, location, area
 * and layout with units, record fields, labels and an AgentInfoBean. Every value is a string apart
 * from the label list and the agent. A few getters supply "" or "0" for null, and the rest return
 * the field as stored. Neither this class nor AgentInfoBean implements Serializable, so an
 * instance cannot be passed where a Serializable is required.
 */
package com.weltatec.zf.bean.building;

import android.text.TextUtils;

import java.util.List;

public class ReviewListBean {


    /**
     * id : 6080
     * title : 14
     * last_open :
     * price : 1
     * price_total : 1.00
     * status : 已售
     * property_type : 商铺
     * district : 酉阳
     * commercial : 钟灵 石坪
     * has_record : 1
     * acreage : 14.00
     * acreage_unit : 平方米
     * layout : 0室1厅0卫
     * layout_unit :
     * record : 出租代办
     * concat_type : 1
     * labels : ["住宅"]
     * status_id : 1
     * property_type_id : 1
     * price_unit : 元/套
     * is_foucs : 0;
     * visit_30 : ;
     * bedroom_num:'';
     */

    private String id;
    /**
     * image_cover is not in the sample above, but it is filled and read like the other fields.
     */
    private String image_cover;
    private String title;
    private String last_open;
    /**
     * price, price_total and price_unit are separate strings; nothing here computes one from
     * another, so the sample's price "1" and price_total "1.00" are kept exactly as given.
     */
    private String price;
    private String price_total;
    private String status;
    private String property_type;
    private String district;
    private String commercial;
    /**
     * status_id and property_type_id sit beside the readable status and property_type values; the
     * setters do not keep each pair consistent.
     */
    private String status_id;
    private String property_type_id;
    private String price_unit;
    private String has_record;
    private String visit_30;
    private String bedroom_num;
    private String is_foucs;
    private String record;
    private String concat_type;
    /**
     * The value and its unit are stored apart, as in the sample's acreage 14.00 with its own unit
     * field, so joining them for display is left to the caller.
     */
    private String acreage;
    private String acreage_unit;
    private String layout;
    private String layout_unit;
    /**
     * May be null, and getAgent_info has no fallback, so callers must check it before reading the
     * agent's fields.
     */
    private AgentInfoBean agent_info;
    /**
     * Null when absent; getLabels returns it directly.
     */
    private List<String> labels;

    /**
     * Falls back to "", while the two getters below fall back to "0", so an unset bedroom count
     * and an unset visit count read differently.
     */
    public String getBedroom_num() {
        return bedroom_num == null ? "" : bedroom_num;
    }

    public void setBedroom_num(String bedroom_num) {
        this.bedroom_num = bedroom_num;
    }

    /**
     * Returns "0" when unset, so the result can be compared with "1" without a null check; any
     * other stored value, including "", comes back unchanged.
     */
    public String getIs_foucs() {
        return is_foucs == null ? "0" : is_foucs;
    }

    public void setIs_foucs(String is_foucs) {
        this.is_foucs = is_foucs;
    }

    /**
     * Uses the same "0" fallback; a value set to "" stays "" because only null is tested.
     */
    public String getVisit_30() {
        return visit_30 == null ? "0" : visit_30;
    }

    public void setVisit_30(String visit_30) {
        this.visit_30 = visit_30;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getAcreage_unit() {
        return acreage_unit;
    }

    public void setAcreage_unit(String acreage_unit) {
        this.acreage_unit = acreage_unit;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getLayout_unit() {
        return layout_unit;
    }

    public void setLayout_unit(String layout_unit) {
        this.layout_unit = layout_unit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_cover() {
        return image_cover;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLast_open() {
        return last_open;
    }

    public void setLast_open(String last_open) {
        this.last_open = last_open;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCommercial() {
        return commercial;
    }

    public void setCommercial(String commercial) {
        this.commercial = commercial;
    }

    /**
     * Of the id fields, only status_id has a fallback; getProperty_type_id can still return null.
     */
    public String getStatus_id() {
        return status_id == null ? "" : status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getProperty_type_id() {
        return property_type_id;
    }

    public void setProperty_type_id(String property_type_id) {
        this.property_type_id = property_type_id;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getHas_record() {
        return has_record;
    }

    public void setHas_record(String has_record) {
        this.has_record = has_record;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", and both cases return "", so the result
     * equals the field except that null becomes "". The class depends on android.text.TextUtils,
     * so this getter needs the Android framework to run.
     */
    public String getConcat_type() {
        return TextUtils.isEmpty(concat_type) ? "" : concat_type;
    }

    public void setConcat_type(String concat_type) {
        this.concat_type = concat_type;
    }

    public AgentInfoBean getAgent_info() {
        return agent_info;
    }

    public void setAgent_info(AgentInfoBean agent_info) {
        this.agent_info = agent_info;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Prints the raw fields, so a null shows as null even where its getter would give "" or "0";
     * visit_30, bedroom_num and is_foucs are left out, and agent_info and labels use their own
     * toString.
     */
    @Override
    public String toString() {
        return "ReviewListBean{" +
                "id='" + id + '\'' +
                ", image_cover='" + image_cover + '\'' +
                ", title='" + title + '\'' +
                ", last_open='" + last_open + '\'' +
                ", price='" + price + '\'' +
                ", price_total='" + price_total + '\'' +
                ", status='" + status + '\'' +
                ", property_type='" + property_type + '\'' +
                ", district='" + district + '\'' +
                ", commercial='" + commercial + '\'' +
                ", status_id='" + status_id + '\'' +
                ", property_type_id='" + property_type_id + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", has_record='" + has_record + '\'' +
                ", record='" + record + '\'' +
                ", concat_type='" + concat_type + '\'' +
                ", acreage='" + acreage + '\'' +
                ", acreage_unit='" + acreage_unit + '\'' +
                ", layout='" + layout + '\'' +
                ", layout_unit='" + layout_unit + '\'' +
                ", agent_info=" + agent_info +
                ", labels=" + labels +
                '}';
    }

    /**
     * Holds agent details nested in a listing: id, tel, logo, name, company, two counts, a sub
     * title and im_id. Only getIm_id substitutes "" for null; the other getters may return null.
     */
    public static class AgentInfoBean {
        /**
         * id : 1268
         * sub_title : 管家
         * sign_count : 2
         * look_count : 2
         * user_logo:'';
         * im_id
         */

        private String id;
        private String user_tel;
        private String user_logo;
        private String user_name;
        private String company_name;
        /**
         * sign_count and look_count are strings; the sample's value 2 is kept as text and needs
         * parsing before any arithmetic.
         */
        private String sign_count;
        private String look_count;
        private String sub_title;
        private String im_id;

        public String getIm_id() {
            return im_id == null ? "" : im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public String getUser_logo() {
            return user_logo;
        }

        public void setUser_logo(String user_logo) {
            this.user_logo = user_logo;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getSign_count() {
            return sign_count;
        }

        public void setSign_count(String sign_count) {
            this.sign_count = sign_count;
        }

        public String getLook_count() {
            return look_count;
        }

        public void setLook_count(String look_count) {
            this.look_count = look_count;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        /**
         * Leaves out im_id and prints null fields as null.
         */
        @Override
        public String toString() {
            return "AgentInfoBean{" +
                    "id='" + id + '\'' +
                    ", user_tel='" + user_tel + '\'' +
                    ", user_logo='" + user_logo + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", sign_count='" + sign_count + '\'' +
                    ", look_count='" + look_count + '\'' +
                    ", sub_title='" + sub_title + '\'' +
                    '}';
        }
    }
}
