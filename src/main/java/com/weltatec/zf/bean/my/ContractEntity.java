/*
 * Holds one rental contract's listing and signing data as strings in a Serializable bean. Every
 * getter maps null to "", so a screen can bind any value without null checks and can compare codes
 * with equals on literals. Which of the signing fields is usable depends on the status code, as
 * the field comments set out.
 */
package com.weltatec.zf.bean.my;

import java.io.Serializable;

public class ContractEntity implements Serializable
{
	private String index;// 序号
	/**
	 * number and source_number are separate fields with the same described format; each is set and
	 * read on its own, and neither is filled from the other.
	 */
	private String number;// 签约合同编码:例如:DJD-HW-HT-(02)-1500,
	private String elog_id;// 签约合同id    （已签约才能在h5端展示）
	private String sign_url;// 签约合同详情       直接插入webview展示 （已签约才能在h5端展示）
	private String esign_no;// 合同云签批参数     （待签约  APP调用云签批sdk时传入的参数）
	private String flowID;// 合同云签批参数     （已签约但是未返回签约链接时的订单编号）
	private String id;// 租房订单主键id
	private String source_number;// 签约合同编码:例如:DJD-HW-HT-(02)-1500,
	private String house_address;// 房源地址
	/**
	 * Kept as text, so checks should compare with string literals such as "2".equals(getStatus()),
	 * which works even when the field is null because the getter returns "".
	 */
	private String status;// 状态:1=待签约(可签署),2=已签约(可查看),3=待生效,4=生效中,5=已关闭
	private String district;// 板块:地铁新城、社会主义学院等
	private String image_cover;// 图片
	private String create_time;// 创建时间
	private String status_title;// 状态文案
	private String title;// 标题
	/**
	 * Stored as received; nothing here parses it into a color, so the code that reads it decides
	 * which text formats are accepted.
	 */
	private String status_color;// 状态颜色

	public String getIndex()
	{
		return index == null ? "" : index;
	}

	public void setIndex( String index )
	{
		this.index = index;
	}

	public String getNumber()
	{
		return number == null ? "" : number;
	}

	public void setNumber( String number )
	{
		this.number = number;
	}

	public String getElog_id()
	{
		return elog_id == null ? "" : elog_id;
	}

	public void setElog_id( String elog_id )
	{
		this.elog_id = elog_id;
	}

	public String getTitle()
	{
		return title == null ? "" : title;
	}

	public void setTitle( String title )
	{
		this.title = title;
	}

	public String getSign_time()
	{
		return sign_time == null ? "" : sign_time;
	}

	/**
	 * Declared between its getter and setter rather than with the other fields, but it is an
	 * ordinary instance field like the rest and is serialized with them.
	 */
	private String sign_time;// 签约时间

	public void setSign_time( String sign_time )
	{
		this.sign_time = sign_time;
	}

	public String getSign_url()
	{
		return sign_url == null ? "" : sign_url;
	}

	public void setSign_url( String sign_url )
	{
		this.sign_url = sign_url;
	}

	public String getEsign_no()
	{
		return esign_no == null ? "" : esign_no;
	}

	public void setEsign_no( String esign_no )
	{
		this.esign_no = esign_no;
	}

	public String getFlowID()
	{
		return flowID == null ? "" : flowID;
	}

	public void setFlowID( String flowID )
	{
		this.flowID = flowID;
	}

	public String getId()
	{
		return id == null ? "" : id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public String getSource_number()
	{
		return source_number == null ? "" : source_number;
	}

	public void setSource_number( String source_number )
	{
		this.source_number = source_number;
	}

	public String getHouse_address()
	{
		return house_address == null ? "" : house_address;
	}

	public void setHouse_address( String house_address )
	{
		this.house_address = house_address;
	}

	public String getStatus()
	{
		return status == null ? "" : status;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}

	public String getDistrict()
	{
		return district == null ? "" : district;
	}

	public void setDistrict( String district )
	{
		this.district = district;
	}

	public String getImage_cover()
	{
		return image_cover == null ? "" : image_cover;
	}

	public void setImage_cover( String image_cover )
	{
		this.image_cover = image_cover;
	}

	public String getCreate_time()
	{
		return create_time == null ? "" : create_time;
	}

	public void setCreate_time( String create_time )
	{
		this.create_time = create_time;
	}

	public String getStatus_title()
	{
		return status_title == null ? "" : status_title;
	}

	public void setStatus_title( String status_title )
	{
		this.status_title = status_title;
	}

	public String getStatus_color()
	{
		return status_color == null ? "" : status_color;
	}

	public void setStatus_color( String status_color )
	{
		this.status_color = status_color;
	}
}
