/*
 * Holds one viewing appointment: its place with coordinates, time, status code and title, the
 * assigned agent, the houses to view as LookHouseChildEntity items, and a list of AgentBean. Every
 * string getter maps null to "", and both list getters return a new empty ArrayList when unset, so
 * screens can loop and bind without null checks. Serializing this object also serializes both
 * lists and the objects in them.
 */
package com.weltatec.zf.bean.my;

import com.weltatec.zf.bean.main.AgentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LookHouseEntity implements Serializable
{
	private String look_id;// 带看ID
	private String look_addr;// 带看地点（例如: XXX商办）
	private String look_addr_info;// 带看地点手动输入
	private String agent_number;// 委托人手机号
	/**
	 * Latitude and longitude are kept as text and must be parsed before use on a map; an unset
	 * value reads as "", and Double.parseDouble("") throws NumberFormatException, so an empty
	 * value has to be checked first.
	 */
	private String look_addr_lat;// 坐标
	private String look_addr_lng;
	private String erp_user_id;// erp用户id
	/**
	 * The "" default together with the getter's null check means this reads as empty both for a
	 * fresh bean and after setIs_apartment(null).
	 */
	private String is_apartment = "";// 类型：1=住宅,2=别墅,3=商办,4=配套
	private String communities;//  可带泛看的小区
	private String loupan_title;//  楼盘名称----小区
	/**
	 * A count kept as text, so a caller must parse it, for example "12" into 12, and treat "" as
	 * absent.
	 */
	private String house_count;//  楼盘下房源
	private String look_time;// 带看时间
	/**
	 * Numeric code kept as text; look_status_title holds the matching display text and is set
	 * separately.
	 */
	private String look_status;// 带看状态：0-待系统受理(验证通过),1-待系统审核(确认时间),2-待服务受理(接单),3-待带看,4-待客户评价,5-等待中介补充房源信息,6-等待业主补充房源信息,7-待客户接受,8-已取消
	private String look_status_title;// 带看状态
	private String agent_id;// 经纪人id
	private String agent_name;// 经纪人名称
	private String agent_avatar;// 经纪人头像
	private List<LookHouseChildEntity> houses;// 带看房源
	private List<AgentBean> agent_list;// 经纪人列表

	/**
	 * When unset, a new empty list is created on every call and not stored, so adding agents to
	 * the returned list does not change this entity; store a list through setAgent_list instead.
	 */
	public List<AgentBean> getAgent_list()
	{
		return agent_list == null ? new ArrayList<>() : agent_list;
	}

	public void setAgent_list( List<AgentBean> agent_list )
	{
		this.agent_list = agent_list;
	}

	public String getLook_id()
	{
		return look_id == null ? "" : look_id;
	}

	public void setLook_id( String look_id )
	{
		this.look_id = look_id;
	}

	public String getLook_addr()
	{
		return look_addr == null ? "" : look_addr;
	}

	public void setLook_addr( String look_addr )
	{
		this.look_addr = look_addr;
	}

	public String getLook_addr_info()
	{
		return look_addr_info == null ? "" : look_addr_info;
	}

	public void setLook_addr_info( String look_addr_info )
	{
		this.look_addr_info = look_addr_info;
	}

	public String getAgent_number()
	{
		return agent_number == null ? "" : agent_number;
	}

	public void setAgent_number( String agent_number )
	{
		this.agent_number = agent_number;
	}

	public String getLook_addr_lat()
	{
		return look_addr_lat == null ? "" : look_addr_lat;
	}

	public void setLook_addr_lat( String look_addr_lat )
	{
		this.look_addr_lat = look_addr_lat;
	}

	public String getLook_addr_lng()
	{
		return look_addr_lng == null ? "" : look_addr_lng;
	}

	public void setLook_addr_lng( String look_addr_lng )
	{
		this.look_addr_lng = look_addr_lng;
	}

	public String getErp_user_id()
	{
		return erp_user_id == null ? "" : erp_user_id;
	}

	public void setErp_user_id( String erp_user_id )
	{
		this.erp_user_id = erp_user_id;
	}

	public String getIs_apartment()
	{
		return is_apartment == null ? "" : is_apartment;
	}

	public void setIs_apartment( String is_apartment )
	{
		this.is_apartment = is_apartment;
	}

	public String getCommunities()
	{
		return communities == null ? "" : communities;
	}

	public void setCommunities( String communities )
	{
		this.communities = communities;
	}

	public String getLoupan_title()
	{
		return loupan_title == null ? "" : loupan_title;
	}

	public void setLoupan_title( String loupan_title )
	{
		this.loupan_title = loupan_title;
	}

	public String getHouse_count()
	{
		return house_count == null ? "" : house_count;
	}

	public void setHouse_count( String house_count )
	{
		this.house_count = house_count;
	}

	public String getLook_time()
	{
		return look_time == null ? "" : look_time;
	}

	public void setLook_time( String look_time )
	{
		this.look_time = look_time;
	}

	public String getLook_status()
	{
		return look_status == null ? "" : look_status;
	}

	public void setLook_status( String look_status )
	{
		this.look_status = look_status;
	}

	public String getLook_status_title()
	{
		return look_status_title == null ? "" : look_status_title;
	}

	public void setLook_status_title( String look_status_title )
	{
		this.look_status_title = look_status_title;
	}

	public String getAgent_id()
	{
		return agent_id == null ? "" : agent_id;
	}

	public void setAgent_id( String agent_id )
	{
		this.agent_id = agent_id;
	}

	public String getAgent_name()
	{
		return agent_name == null ? "" : agent_name;
	}

	public void setAgent_name( String agent_name )
	{
		this.agent_name = agent_name;
	}

	public String getAgent_avatar()
	{
		return agent_avatar == null ? "" : agent_avatar;
	}

	public void setAgent_avatar( String agent_avatar )
	{
		this.agent_avatar = agent_avatar;
	}

	/**
	 * Behaves like getAgent_list: an unset field yields a fresh, unstored ArrayList, so houses
	 * added to it are lost unless the list is passed to setHouses.
	 */
	public List<LookHouseChildEntity> getHouses()
	{
		return houses == null ? new ArrayList<>() : houses;
	}

	public void setHouses( List<LookHouseChildEntity> houses )
	{
		this.houses = houses;
	}
}
