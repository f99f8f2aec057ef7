/*
 * Holds the order detail and its contracts. Every String getter returns "" for a missing value,
 * and getContract_list returns a new empty list when there is none, so screens can bind fields and
 * loop over contracts without null checks.
 */
package com.weltatec.zf.activity.order;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail (ORDER_INFO): house, agent, fee, dates, status and the contracts to sign.
 */
public class OrderDetailsBean {
    /**
     * agency_fee and agency_fee_show are separate fields, each returned as given, with no
     * conversion between them.
     */
    private String agency_fee;
    private String agency_fee_show;
    private String agent_name;
    private String agent_tel;
    private String city_name;
    /**
     * When this is null, getContract_list builds a fresh empty list on each call. Items added to
     * that returned list are not kept on the bean.
     */
    private List<ContractBean> contract_list;
    private String district;
    private String end_date;
    private String house_address;
    private String image_cover;
    private String sign_etime;
    private String start_date;
    private String status;
    private String status_title;
    /**
     * Kept as the raw string; parsing it into a colour is left to the caller.
     */
    private String status_title_color;

    public String getAgency_fee() {
        return agency_fee == null ? "" : agency_fee;
    }

    public String getAgency_fee_show() {
        return agency_fee_show == null ? "" : agency_fee_show;
    }

    public String getAgent_name() {
        return agent_name == null ? "" : agent_name;
    }

    public String getAgent_tel() {
        return agent_tel == null ? "" : agent_tel;
    }

    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }

    /**
     * Example: an order without contracts returns size 0, so a loop over the result simply runs
     * zero times.
     */
    public List<ContractBean> getContract_list() {
        return contract_list == null ? new ArrayList<>() : contract_list;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getEnd_date() {
        return end_date == null ? "" : end_date;
    }

    public String getHouse_address() {
        return house_address == null ? "" : house_address;
    }

    public String getImage_cover() {
        return image_cover == null ? "" : image_cover;
    }

    public String getSign_etime() {
        return sign_etime == null ? "" : sign_etime;
    }

    public String getStart_date() {
        return start_date == null ? "" : start_date;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatus_title() {
        return status_title == null ? "" : status_title;
    }

    public String getStatus_title_color() {
        return status_title_color == null ? "" : status_title_color;
    }

    /**
     * One contract of the order; sign_url opens the signing page.
     */
    public static class ContractBean {
        /**
         * Stored under the key as it stands and returned unchanged.
         */
        private String sence;
        private String sence_title;
        private String short_code;
        private String sign_url;
        private String status;
        private String status_title;

        public String getSence() {
            return sence == null ? "" : sence;
        }

        public String getSence_title() {
            return sence_title == null ? "" : sence_title;
        }

        public String getShort_code() {
            return short_code == null ? "" : short_code;
        }

        /**
         * "" when the key is missing, so a caller has to check for an empty value before opening
         * the page.
         */
        public String getSign_url() {
            return sign_url == null ? "" : sign_url;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getStatus_title() {
            return status_title == null ? "" : status_title;
        }
    }
}
