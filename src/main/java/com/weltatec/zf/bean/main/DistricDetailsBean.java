/*
 * Holds the details of one residential district as string fields plus nested agent, share and
 * album beans, each read and written through a getter/setter pair. The bean only stores values and
 * hands them back, with no computation or checks. Getters fall into three groups by what they
 * return for an unset field: an empty string, the text "0", or the raw null. getAgent_show instead
 * substitutes a new empty DetailsAgentBean. toString reads the fields directly, so it shows null
 * wherever the getters would give a default.
 */
package com.weltatec.zf.bean.main;

import java.util.List;

/**
 * There is no constructor, so every field starts null and stays null until its setter runs; the
 * defaults below are applied only when a getter reads the field.
 */
public class DistricDetailsBean {
    private String title;
    private String parking;
    private String price_time;                         //转租价格更新时间
    private String sign_price;                         //租金
    private String sign_price_unit;
    private String sign_price_month;
    /**
     * Counts are kept as text. Their getters default to "0" when unset, so a caller parsing them
     * gets zero rather than a null.
     */
    private String parking_up_num;
    private String parking_down_num;
    private String gas_fee;
    private String water_type;
    private String electricity_type;
    private String vr_image;
    /**
     * The flag is held as text, not as a boolean. getHas_vr returns "0" when it is unset, so any
     * check on it has to compare strings.
     */
    private String has_vr;
    private String vr_url;
    private String alias_title;                        //小区别名
    private String property_type;
    private String address;
    private String developer;
    private String building_num;
    private String house_total;
    private String plot_rate;
    private String greening_rate;                        //绿化率
    private String green_area;                           //绿化面积
    private String property_company;    //物业公司
    private String property_fee;    //物业费用
    private String building_category;
    private String building_structure;
    private String building_floor;
    private String property_cert;      //产证
    private DetailsAgentBean agent_show; //默认展示经纪人
    private List<DetailsAgentBean> agent_list; //房源和经纪人
    private String property_right;
    private String heating_type;
    private String subway_info;
    /**
     * Coordinates are kept as text, and their getters pass them through with no default. A caller
     * parsing them as numbers must handle null.
     */
    private String lat;
    private String lng;
    private String build_date;
    private String price;
    private String price_unit;
    private String sale_num;
    /**
     * Unlike sale_num, this count has no "0" default in its getter.
     */
    private String rent_num;
    private String district;
    private String commercial;
    private String is_focus;
    private String map_img; //位置图
    private String map_url; //链接
    private String price_uptime; //更新时间
    private ShareBean share; //分享连接
    /**
     * The getter returns this list itself, so changes made to the returned list change the bean.
     * It is null when never set.
     */
    private List<BannerBean> album_list;

    public String getPrice_time() {
        // Null becomes an empty string, so a text view shows a blank rather than the word null.
        // The field itself stays null.
        return price_time == null ? "" : price_time;
    }

    public void setPrice_time(String price_time) {
        // Stores the value as given, null included; the empty-string default is applied only when
        // reading.
        this.price_time = price_time;
    }

    public String getSign_price() {
        return sign_price == null ? "" : sign_price;
    }

    public void setSign_price(String sign_price) {
        this.sign_price = sign_price;
    }

    public String getSign_price_unit() {
        return sign_price_unit == null ? "" : sign_price_unit;
    }

    public void setSign_price_unit(String sign_price_unit) {
        this.sign_price_unit = sign_price_unit;
    }

    public String getSign_price_month() {
        return sign_price_month == null ? "" : sign_price_month;
    }

    public void setSign_price_month(String sign_price_month) {
        this.sign_price_month = sign_price_month;
    }

    public String getPrice_uptime() {
        return price_uptime == null ? "" : price_uptime;
    }

    public void setPrice_uptime(String price_uptime) {
        this.price_uptime = price_uptime;
    }

    public String getParking() {
        return parking == null ? "" : parking;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public String getParking_up_num() {
        // Null becomes "0" rather than an empty string, so parsing the result as a number succeeds
        // when the value is missing. Any stored text, numeric or not, is returned unchanged.
        return parking_up_num == null ? "0" : parking_up_num;
    }

    public void setParking_up_num(String parking_up_num) {
        // There is no check that the text is numeric; the getter passes it back as stored.
        this.parking_up_num = parking_up_num;
    }

    public String getParking_down_num() {
        return parking_down_num == null ? "0" : parking_down_num;
    }

    public void setParking_down_num(String parking_down_num) {
        this.parking_down_num = parking_down_num;
    }

    public String getGreen_area() {
        return green_area == null ? "" : green_area;
    }

    public void setGreen_area(String green_area) {
        this.green_area = green_area;
    }

    public String getGas_fee() {
        return gas_fee == null ? "" : gas_fee;
    }

    public void setGas_fee(String gas_fee) {
        this.gas_fee = gas_fee;
    }

    public String getWater_type() {
        return water_type == null ? "" : water_type;
    }

    public void setWater_type(String water_type) {
        this.water_type = water_type;
    }

    public String getElectricity_type() {
        return electricity_type == null ? "" : electricity_type;
    }

    public void setElectricity_type(String electricity_type) {
        this.electricity_type = electricity_type;
    }

    public String getVr_url() {
        return vr_url == null ? "" : vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    public String getHas_vr() {
        // An unset flag reads as "0", the same default the count getters use.
        return has_vr == null ? "0" : has_vr;
    }

    public void setHas_vr(String has_vr) {
        this.has_vr = has_vr;
    }

    public String getVr_image() {
        return vr_image == null ? "" : vr_image;
    }

    public void setVr_image(String vr_image) {
        this.vr_image = vr_image;
    }

    public String getSubway_info() {
        return subway_info == null ? "" : subway_info;
    }

    public void setSubway_info(String subway_info) {
        this.subway_info = subway_info;
    }

    public String getAlias_title() {
        // Unlike most text getters here, this one has no default and returns null when unset.
        return alias_title;
    }

    public void setAlias_title(String alias_title) {
        this.alias_title = alias_title;
    }

    public String getBuilding_structure() {
        return building_structure == null ? "" : building_structure;
    }

    public void setBuilding_structure(String building_structure) {
        this.building_structure = building_structure;
    }

    public String getBuilding_floor() {
        return building_floor == null ? "" : building_floor;
    }

    public void setBuilding_floor(String building_floor) {
        this.building_floor = building_floor;
    }

    public String getProperty_cert() {
        return property_cert == null ? "" : property_cert;
    }

    public void setProperty_cert(String property_cert) {
        this.property_cert = property_cert;
    }

    public DetailsAgentBean getAgent_show() {
        // When unset, a new empty DetailsAgentBean is built on every call and never stored. Edits
        // made to that object are therefore lost, and two calls return different instances. Assign
        // a bean with setAgent_show to keep changes.
        return agent_show == null ? new DetailsAgentBean() : agent_show;
    }

    public void setAgent_show(DetailsAgentBean agent_show) {
        // Passing null brings back the fresh-empty-bean behaviour of getAgent_show.
        this.agent_show = agent_show;
    }

    public List<DetailsAgentBean> getAgent_list() {
        // Returns the stored list or null; there is no empty-list default, unlike getAgent_show.
        // Callers must check for null before iterating.
        return agent_list;
    }

    public void setAgent_list(List<DetailsAgentBean> agent_list) {
        this.agent_list = agent_list;
    }

    public String getProperty_right() {
        return property_right == null ? "" : property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getHeating_type() {
        return heating_type == null ? "" : heating_type;
    }

    public void setHeating_type(String heating_type) {
        this.heating_type = heating_type;
    }

    public String getDeveloper() {
        return developer == null ? "" : developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getBuilding_num() {
        return building_num == null ? "" : building_num;
    }

    public void setBuilding_num(String building_num) {
        this.building_num = building_num;
    }

    public String getHouse_total() {
        return house_total == null ? "" : house_total;
    }

    public void setHouse_total(String house_total) {
        this.house_total = house_total;
    }

    public String getPlot_rate() {
        // No default is applied here, so an unset value comes back as null.
        return plot_rate;
    }

    public void setPlot_rate(String plot_rate) {
        this.plot_rate = plot_rate;
    }

    public String getGreening_rate() {
        return greening_rate == null ? "" : greening_rate;
    }

    public void setGreening_rate(String greening_rate) {
        this.greening_rate = greening_rate;
    }

    public String getProperty_company() {
        // Returns null when unset, unlike the neighbouring greening_rate and building_category
        // getters, which give an empty string.
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getProperty_fee() {
        // Returns null when unset; there is no empty-string default.
        return property_fee;
    }

    public void setProperty_fee(String property_fee) {
        this.property_fee = property_fee;
    }

    public String getBuilding_category() {
        return building_category == null ? "" : building_category;
    }

    public void setBuilding_category(String building_category) {
        this.building_category = building_category;
    }

    public String getMap_img() {
        // Both map getters return the raw field, so either can be null.
        return map_img;
    }

    public void setMap_img(String map_img) {
        this.map_img = map_img;
    }

    public String getMap_url() {
        return map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public String getTitle() {
        // The title and location getters from here to getLng return raw fields that may be null.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getBuild_date() {
        // Null becomes an empty string.
        return build_date == null ? "" : build_date;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit == null ? "" : price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getSale_num() {
        // Null becomes "0". For example, an unset sale count reads as "0", while an unset rent
        // count from getRent_num reads as null.
        return sale_num == null ? "0" : sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public String getRent_num() {
        // With no "0" default, a missing rent count comes back as null, unlike getSale_num.
        return rent_num;
    }

    public void setRent_num(String rent_num) {
        this.rent_num = rent_num;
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

    public String getIs_focus() {
        // The focus flag comes back exactly as stored. Unlike getHas_vr, it has no "0" default, so
        // it can be null.
        return is_focus;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public ShareBean getShare() {
        // Returns the nested share bean or null; no empty bean is substituted, unlike
        // getAgent_show.
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public List<BannerBean> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(List<BannerBean> album_list) {
        this.album_list = album_list;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields rather than calling the getters, so unset values print as
        // null instead of their "" or "0" defaults. The nested beans and lists are printed through
        // their own toString.
        return "DistricDetailsBean{" +
                "title='" + title + '\'' +
                ", parking='" + parking + '\'' +
                ", price_time='" + price_time + '\'' +
                ", sign_price='" + sign_price + '\'' +
                ", sign_price_unit='" + sign_price_unit + '\'' +
                ", sign_price_month='" + sign_price_month + '\'' +
                ", parking_up_num='" + parking_up_num + '\'' +
                ", parking_down_num='" + parking_down_num + '\'' +
                ", gas_fee='" + gas_fee + '\'' +
                ", water_type='" + water_type + '\'' +
                ", electricity_type='" + electricity_type + '\'' +
                ", vr_image='" + vr_image + '\'' +
                ", has_vr='" + has_vr + '\'' +
                ", vr_url='" + vr_url + '\'' +
                ", alias_title='" + alias_title + '\'' +
                ", property_type='" + property_type + '\'' +
                ", address='" + address + '\'' +
                ", developer='" + developer + '\'' +
                ", building_num='" + building_num + '\'' +
                ", house_total='" + house_total + '\'' +
                ", plot_rate='" + plot_rate + '\'' +
                ", greening_rate='" + greening_rate + '\'' +
                ", green_area='" + green_area + '\'' +
                ", property_company='" + property_company + '\'' +
                ", property_fee='" + property_fee + '\'' +
                ", building_category='" + building_category + '\'' +
                ", building_structure='" + building_structure + '\'' +
                ", building_floor='" + building_floor + '\'' +
                ", property_cert='" + property_cert + '\'' +
                ", property_right='" + property_right + '\'' +
                ", heating_type='" + heating_type + '\'' +
                ", subway_info='" + subway_info + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", build_date='" + build_date + '\'' +
                ", price='" + price + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", sale_num='" + sale_num + '\'' +
                ", rent_num='" + rent_num + '\'' +
                ", district='" + district + '\'' +
                ", commercial='" + commercial + '\'' +
                ", is_focus='" + is_focus + '\'' +
                ", map_img='" + map_img + '\'' +
                ", map_url='" + map_url + '\'' +
                ", price_uptime='" + price_uptime + '\'' +
                ", share=" + share +
                "', agent_show=" + agent_show +
                "', agent_list=" + agent_list +
                "', album_list=" + album_list +
                '}';
    }
}
