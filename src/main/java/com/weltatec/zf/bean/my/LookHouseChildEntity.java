/*
 * Describes one house inside a viewing appointment: listing details, status codes with their
 * display titles, and a nested LookHouseNoteDetailEntity. Every string getter returns "" for null,
 * and getReviews_detail returns a new empty LookHouseNoteDetailEntity when none is set, so callers
 * can chain calls without null checks. Each status arrives as a code plus a separate title field,
 * and the bean never maps one to the other, so both must be supplied by whoever fills it.
 * Serializing this object also serializes reviews_detail when it is set, so that object's class
 * has to be Serializable as well.
 */
package com.weltatec.zf.bean.my;

import java.io.Serializable;

public class LookHouseChildEntity implements Serializable
{
	private String house_id;// 房源id  （每个房源都会有id值）
	private String title;// 房源标题
	private String layout;// 房源户型（例如：3室2厅1卫）
	/**
	 * Holds a bare number, so the unit has to be added when the value is displayed.
	 */
	private String acreage;// 房源面积 （例如：这里是数字，不带单位）
	private String community_id;// 小区id
	private String community_name;// 小区名称
	/**
	 * price with price_unit and unit_price with unit_price_unit are two independent value and unit
	 * pairs; either pair may be empty, and nothing here chooses which one to show.
	 */
	private String price;// 租房
	private String price_unit;// 租房（单位）
	private String unit_price;// 二手房价格
	private String unit_price_unit;// 二手房价格（单位）
	private String image_cover;// 图片
	/**
	 * Compare against code literals through getIs_valid, which yields "" rather than null when the
	 * value is missing.
	 */
	private String is_valid;// 是否失效：0=未失效,1=已失效,2=已取消,3=已成交,4=已退房
	private String is_valid_title;// 失效文案
	private String erp_source_id;// erp房源id
	private String look_detail_id;// 带看房源主键id
	private String look_detail_status;// 带看状态
	/**
	 * Stored as a letter code next to floor_total; for example "M" with "18" describes a middle
	 * floor of an 18-storey building, and the bean formats neither value.
	 */
	private String floor_type;// 楼层：B=地下,L=低层,M=中层,G=高层
	private String floor_total;// 总楼层
	private String oriented;// 朝向
	private String house_type;// 房源类型  1、普通房源  2、难租房源
	/**
	 * house_status_title carries the display text for this code; the bean does not convert between
	 * the two.
	 */
	private String house_status;// 难租状况1 : 空关房2 : 钥匙房3 : 业主租客在住类型（others_on,组团5号楼,4,6）
	private String house_status_title;// 难租状况:空关房，钥匙房，业主租客在住
	private String property_type;// 物业类型：普通住宅、别墅类型、商业类型
	private String building_areas;// 建筑面积
	private String district;// 板块
	private String bedroom_num;// 卧室数量
	private String commercial;// 商圈
	private String sign_status;// 签约状态：0-未签署，1-已签约，2-已放款，3-公司审核中，4-合同待审核，5-用印待审核，6-待生效，7-生效中，8-已关闭，9-房东待定金，10-房东已定金
	/**
	 * Set independently of sign_status; the getter returns the stored text and does not derive it
	 * from the code, so the two can disagree if only one is updated.
	 */
	private String sign_status_title;// 签约状态：0-未签署，1-已签约，2-已放款，3-公司审核中，4-合同待审核，5-用印待审核，6-待生效，7-生效中，8-已关闭，9-房东待定金，10-房东已定金
	private String sale_status;// 带看房源状态：0-正常,1-售卖中,2-已售出,3-已下架,4-草稿箱,5-审核中,6-状态非法,7-待售出
	/**
	 * Like sign_status_title, this is stored text that is never derived from sale_status.
	 */
	private String sale_status_title;// 带看房源状态：0-正常,1-售卖中,2-已售出,3-已下架,4-草稿箱,5-审核中,6-状态非法,7-待售出
	private LookHouseNoteDetailEntity reviews_detail;// 带看房源

	public String getFloor_type()
	{
		return floor_type == null ? "" : floor_type;
	}

	public void setFloor_type( String floor_type )
	{
		this.floor_type = floor_type;
	}

	public String getFloor_total()
	{
		return floor_total == null ? "" : floor_total;
	}

	public void setFloor_total( String floor_total )
	{
		this.floor_total = floor_total;
	}

	public String getOriented()
	{
		return oriented == null ? "" : oriented;
	}

	public void setOriented( String oriented )
	{
		this.oriented = oriented;
	}

	public String getHouse_type()
	{
		return house_type == null ? "" : house_type;
	}

	public void setHouse_type( String house_type )
	{
		this.house_type = house_type;
	}

	public String getHouse_status()
	{
		return house_status == null ? "" : house_status;
	}

	public void setHouse_status( String house_status )
	{
		this.house_status = house_status;
	}

	public String getProperty_type()
	{
		return property_type == null ? "" : property_type;
	}

	public void setProperty_type( String property_type )
	{
		this.property_type = property_type;
	}

	public String getBuilding_areas()
	{
		return building_areas == null ? "" : building_areas;
	}

	public void setBuilding_areas( String building_areas )
	{
		this.building_areas = building_areas;
	}

	public String getDistrict()
	{
		return district == null ? "" : district;
	}

	public void setDistrict( String district )
	{
		this.district = district;
	}

	public String getCommercial()
	{
		return commercial == null ? "" : commercial;
	}

	public void setCommercial( String commercial )
	{
		this.commercial = commercial;
	}

	public String getBedroom_num()
	{
		return bedroom_num == null ? "" : bedroom_num;
	}

	public void setBedroom_num( String bedroom_num )
	{
		this.bedroom_num = bedroom_num;
	}

	/**
	 * The getter still maps null to "" even though the field comment says every house has an id.
	 */
	public String getHouse_id()
	{
		return house_id == null ? "" : house_id;
	}

	public void setHouse_id( String house_id )
	{
		this.house_id = house_id;
	}

	public String getTitle()
	{
		return title == null ? "" : title;
	}

	public void setTitle( String title )
	{
		this.title = title;
	}

	public String getLayout()
	{
		return layout == null ? "" : layout;
	}

	public void setLayout( String layout )
	{
		this.layout = layout;
	}

	public String getAcreage()
	{
		return acreage == null ? "" : acreage;
	}

	public void setAcreage( String acreage )
	{
		this.acreage = acreage;
	}

	public String getCommunity_id()
	{
		return community_id == null ? "" : community_id;
	}

	public void setCommunity_id( String community_id )
	{
		this.community_id = community_id;
	}

	public String getCommunity_name()
	{
		return community_name == null ? "" : community_name;
	}

	public void setCommunity_name( String community_name )
	{
		this.community_name = community_name;
	}

	public String getPrice()
	{
		return price == null ? "" : price;
	}

	public void setPrice( String price )
	{
		this.price = price;
	}

	public String getPrice_unit()
	{
		return price_unit == null ? "" : price_unit;
	}

	public void setPrice_unit( String price_unit )
	{
		this.price_unit = price_unit;
	}

	public String getUnit_price()
	{
		return unit_price == null ? "" : unit_price;
	}

	public void setUnit_price( String unit_price )
	{
		this.unit_price = unit_price;
	}


	public String getImage_cover()
	{
		return image_cover == null ? "" : image_cover;
	}

	public void setImage_cover( String image_cover )
	{
		this.image_cover = image_cover;
	}

	public String getHouse_status_title()
	{
		return house_status_title == null ? "" : house_status_title;
	}

	public void setHouse_status_title( String house_status_title )
	{
		this.house_status_title = house_status_title;
	}

	public String getSign_status()
	{
		return sign_status == null ? "" : sign_status;
	}

	public void setSign_status( String sign_status )
	{
		this.sign_status = sign_status;
	}

	public String getSign_status_title()
	{
		return sign_status_title == null ? "" : sign_status_title;
	}

	public void setSign_status_title( String sign_status_title )
	{
		this.sign_status_title = sign_status_title;
	}

	public String getIs_valid()
	{
		return is_valid == null ? "" : is_valid;
	}

	public void setIs_valid( String is_valid )
	{
		this.is_valid = is_valid;
	}

	public String getIs_valid_title()
	{
		return is_valid_title == null ? "" : is_valid_title;
	}

	public void setIs_valid_title( String is_valid_title )
	{
		this.is_valid_title = is_valid_title;
	}

	/**
	 * A separate identifier from house_id; the two are stored side by side and neither is derived
	 * from the other.
	 */
	public String getErp_source_id()
	{
		return erp_source_id == null ? "" : erp_source_id;
	}

	public void setErp_source_id( String erp_source_id )
	{
		this.erp_source_id = erp_source_id;
	}

	/**
	 * Identifies this house's entry within the viewing, distinct from house_id, so a house that
	 * appears in two viewings can carry two different values here.
	 */
	public String getLook_detail_id()
	{
		return look_detail_id == null ? "" : look_detail_id;
	}

	public void setLook_detail_id( String look_detail_id )
	{
		this.look_detail_id = look_detail_id;
	}

	public String getLook_detail_status()
	{
		return look_detail_status == null ? "" : look_detail_status;
	}

	public void setLook_detail_status( String look_detail_status )
	{
		this.look_detail_status = look_detail_status;
	}

	public String getUnit_price_unit()
	{
		return unit_price_unit == null ? "" : unit_price_unit;
	}

	public void setUnit_price_unit( String unit_price_unit )
	{
		this.unit_price_unit = unit_price_unit;
	}

	public String getSale_status()
	{
		return sale_status == null ? "" : sale_status;
	}

	public void setSale_status( String sale_status )
	{
		this.sale_status = sale_status;
	}

	public String getSale_status_title()
	{
		return sale_status_title == null ? "" : sale_status_title;
	}

	public void setSale_status_title( String sale_status_title )
	{
		this.sale_status_title = sale_status_title;
	}

	/**
	 * Never returns null. When nothing is set it builds a fresh LookHouseNoteDetailEntity on each
	 * call without storing it, so two calls return different objects, and edits to the returned
	 * object are lost unless it is passed back through setReviews_detail.
	 */
	public LookHouseNoteDetailEntity getReviews_detail()
	{
		return reviews_detail == null ? new LookHouseNoteDetailEntity() : reviews_detail;
	}

	public void setReviews_detail( LookHouseNoteDetailEntity reviews_detail )
	{
		this.reviews_detail = reviews_detail;
	}
}
