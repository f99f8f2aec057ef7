/*
 * Carries the card data of one house listing, such as id, community, layout, area, prices with
 * their units, image and rent way, as strings in a Serializable bean. Only the status, status_id
 * and property_type getters turn null into ""; every other getter returns null until its setter is
 * called. toString prints all fields with house_id first and community_name last.
 */
package com.weltatec.zf.bean.msg;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes one from the class shape, so adding, removing
 * or renaming a field changes it and previously serialized copies no longer deserialize.
 */
public class SendHouseBean implements Serializable
{
	private String status;
	private String status_id;
	private String property_type;
	private String house_id;
	private String community_name;
	private String house_type;
	private String title;
	private String room;
	private String oriented;
	private String district;
	private String acreage;
	private String decoration;
	/**
	 * price with price_unit and unit_price with unit_price_unit form two separate value and unit
	 * pairs; the bean computes neither from the other, so each pair has to be set together to
	 * display correctly.
	 */
	private String price;
	private String price_unit;
	private String unit_price;
	private String unit_price_unit;
	private String house_img;
	private String rent_way;

	/**
	 * Returns "" for null, so status can be checked with equals on a literal code without guarding
	 * against null; status_id and property_type behave the same way.
	 */
	public String getStatus()
	{
		return status == null ? "" : status;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}

	public String getStatus_id()
	{
		return status_id == null ? "" : status_id;
	}

	public void setStatus_id( String status_id )
	{
		this.status_id = status_id;
	}

	public String getProperty_type()
	{
		return property_type == null ? "" : property_type;
	}

	public void setProperty_type( String property_type )
	{
		this.property_type = property_type;
	}

	/**
	 * Unlike the three status getters above, this and the remaining getters return null when the
	 * field was never set, so callers must guard before using the value.
	 */
	public String getCommunity_name()
	{
		return community_name;
	}

	public void setCommunity_name( String community_name )
	{
		this.community_name = community_name;
	}

	public String getHouse_id()
	{
		return house_id;
	}

	public void setHouse_id( String house_id )
	{
		this.house_id = house_id;
	}

	public String getHouse_type()
	{
		return house_type;
	}

	public void setHouse_type( String house_type )
	{
		this.house_type = house_type;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle( String title )
	{
		this.title = title;
	}

	public String getRoom()
	{
		return room;
	}

	public void setRoom( String room )
	{
		this.room = room;
	}

	public String getOriented()
	{
		return oriented;
	}

	public void setOriented( String oriented )
	{
		this.oriented = oriented;
	}

	public String getDistrict()
	{
		return district;
	}

	public void setDistrict( String district )
	{
		this.district = district;
	}

	public String getAcreage()
	{
		return acreage;
	}

	public void setAcreage( String acreage )
	{
		this.acreage = acreage;
	}

	public String getDecoration()
	{
		return decoration;
	}

	public void setDecoration( String decoration )
	{
		this.decoration = decoration;
	}

	public String getPrice()
	{
		return price;
	}

	public void setPrice( String price )
	{
		this.price = price;
	}

	public String getPrice_unit()
	{
		return price_unit;
	}

	public void setPrice_unit( String price_unit )
	{
		this.price_unit = price_unit;
	}

	public String getUnit_price()
	{
		return unit_price;
	}

	public void setUnit_price( String unit_price )
	{
		this.unit_price = unit_price;
	}

	public String getUnit_price_unit()
	{
		return unit_price_unit;
	}

	public void setUnit_price_unit( String unit_price_unit )
	{
		this.unit_price_unit = unit_price_unit;
	}

	public String getHouse_img()
	{
		return house_img;
	}

	public void setHouse_img( String house_img )
	{
		this.house_img = house_img;
	}

	public String getRent_way()
	{
		return rent_way;
	}

	public void setRent_way( String rent_way )
	{
		this.rent_way = rent_way;
	}

	/**
	 * Unset fields print as the text null because the fields are concatenated directly rather than
	 * passed through their null-mapping getters.
	 */
	@Override
	public String toString()
	{
		return "SendHouseBean{" +
				"house_id='" + house_id + '\'' +
				", status='" + status + '\'' +
				", status_id='" + status_id + '\'' +
				", property_type='" + property_type + '\'' +
				", house_type='" + house_type + '\'' +
				", title='" + title + '\'' +
				", room='" + room + '\'' +
				", oriented='" + oriented + '\'' +
				", district='" + district + '\'' +
				", acreage='" + acreage + '\'' +
				", decoration='" + decoration + '\'' +
				", price='" + price + '\'' +
				", price_unit='" + price_unit + '\'' +
				", unit_price='" + unit_price + '\'' +
				", unit_price_unit='" + unit_price_unit + '\'' +
				", house_img='" + house_img + '\'' +
				", rent_way='" + rent_way + '\'' +
				", community_name='" + community_name + '\'' +
				'}';
	}
}
