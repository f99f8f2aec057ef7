package com.weltatec.zf.bean.main;

/**
 * A brokerage company with its number of listings (used-house filter).
 */
public class CompanyListEntity {
    private String companyId;
    private String companyName;
    private String houseNum;

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getHouseNum() {
        return houseNum == null ? "" : houseNum;
    }
}
