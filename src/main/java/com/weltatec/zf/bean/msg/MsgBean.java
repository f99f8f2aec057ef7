/*
 * Holds one entry of a message list between the user and an agent as plain string fields, read and
 * written through getters and setters, with a toString that prints every field. Values are stored
 * exactly as given. start_time, last_time and msg_type start as "" so they read as empty rather
 * than null until set, and getIm_id alone turns a null value into "".
 */
package com.weltatec.zf.bean.msg;

public class MsgBean
{
	private String agent_id; //经纪人的id
	/**
	 * The "" defaults on this field, last_time and msg_type mean their getters return an empty
	 * string for a fresh bean, while fields without a default, such as agent_id, return null.
	 */
	private String start_time         = ""; //开始时间
	private String last_time    = "";//结束时间
	private String agent_name; //经纪人姓名
	private String agent_nick_name; //经纪人昵称
	private String company_id;
	private String company_name;
	/**
	 * Kept separately from last_time; nothing in this class derives one from the other, so whoever
	 * fills the bean must set both.
	 */
	private String last_time_str;//结束时间
	private String last_content;
	/**
	 * A count kept as text with no default, so a caller must parse it, for example "3" into 3, and
	 * must handle null when it was never set.
	 */
	private String unread_num;
	private String is_online;
	private String agent_logo;
	private String msg_type     = "";// 消息类型:1=聊天,2=下架,3=失效,4=快速回复
	private String is_read;
	private String im_id;

	/**
	 * Maps null to "", so callers can compare or concatenate im_id without a null check; the other
	 * getters here return the field unchanged.
	 */
	public String getIm_id()
	{
		return im_id == null ? "" : im_id;
	}

	public void setIm_id( String im_id )
	{
		this.im_id = im_id;
	}

	public String getMsg_type()
	{
		return msg_type;
	}

	public void setMsg_type( String msg_type )
	{
		this.msg_type = msg_type;
	}

	public String getIs_read()
	{
		return is_read;
	}

	public void setIs_read( String is_read )
	{
		this.is_read = is_read;
	}

	public String getAgent_logo()
	{
		return agent_logo;
	}

	public void setAgent_logo( String agent_logo )
	{
		this.agent_logo = agent_logo;
	}

	public String getAgent_id()
	{
		return agent_id;
	}

	public void setAgent_id( String agent_id )
	{
		this.agent_id = agent_id;
	}

	public String getStart_time()
	{
		return start_time;
	}

	public void setStart_time( String start_time )
	{
		this.start_time = start_time;
	}

	public String getLast_time()
	{
		return last_time;
	}

	public void setLast_time( String last_time )
	{
		this.last_time = last_time;
	}

	public String getAgent_name()
	{
		return agent_name;
	}

	public void setAgent_name( String agent_name )
	{
		this.agent_name = agent_name;
	}

	public String getAgent_nick_name()
	{
		return agent_nick_name;
	}

	public void setAgent_nick_name( String agent_nick_name )
	{
		this.agent_nick_name = agent_nick_name;
	}

	public String getCompany_id()
	{
		return company_id;
	}

	public void setCompany_id( String company_id )
	{
		this.company_id = company_id;
	}

	public String getCompany_name()
	{
		return company_name;
	}

	public void setCompany_name( String company_name )
	{
		this.company_name = company_name;
	}

	public String getLast_time_str()
	{
		return last_time_str;
	}

	public void setLast_time_str( String last_time_str )
	{
		this.last_time_str = last_time_str;
	}

	public String getLast_content()
	{
		return last_content;
	}

	public void setLast_content( String last_content )
	{
		this.last_content = last_content;
	}

	public String getUnread_num()
	{
		return unread_num;
	}

	public void setUnread_num( String unread_num )
	{
		this.unread_num = unread_num;
	}

	public String getIs_online()
	{
		return is_online;
	}

	public void setIs_online( String is_online )
	{
		this.is_online = is_online;
	}

	/**
	 * Prints im_id right after start_time rather than in declaration order; unset fields print as
	 * the text null because plain string concatenation is used, for example agent_name='null'.
	 */
	@Override
	public String toString()
	{
		return "MsgBean{" +
				"agent_id='" + agent_id + '\'' +
				", start_time='" + start_time + '\'' +
				", im_id='" + im_id + '\'' +
				", last_time='" + last_time + '\'' +
				", agent_name='" + agent_name + '\'' +
				", agent_nick_name='" + agent_nick_name + '\'' +
				", company_id='" + company_id + '\'' +
				", company_name='" + company_name + '\'' +
				", last_time_str='" + last_time_str + '\'' +
				", last_content='" + last_content + '\'' +
				", unread_num='" + unread_num + '\'' +
				", is_online='" + is_online + '\'' +
				", agent_logo='" + agent_logo + '\'' +
				", msg_type='" + msg_type + '\'' +
				", is_read='" + is_read + '\'' +
				'}';
	}
}
