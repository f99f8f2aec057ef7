/*
 * Pairs browsing-record fields with a list of RecommendSaleBean items. The three string fields
 * start as "" and stay non-null unless a setter is given null, while the list has no default and
 * stays null until setList is called.
 */
package com.weltatec.zf.bean.my;

import com.weltatec.zf.bean.main.RecommendSaleBean;

import java.util.List;

public class AboutHousingBean
{
	private String browse_first = "";
	private String browse_time = "";
	private String browse_id = "";
	private List<RecommendSaleBean> list;

	public String getBrowse_first()
	{
		return browse_first;
	}

	public void setBrowse_first( String browse_first )
	{
		this.browse_first = browse_first;
	}

	public String getBrowse_time()
	{
		return browse_time;
	}

	public void setBrowse_time( String browse_time )
	{
		this.browse_time = browse_time;
	}

	public String getBrowse_id()
	{
		return browse_id;
	}

	public void setBrowse_id( String browse_id )
	{
		this.browse_id = browse_id;
	}

	/**
	 * Returns the stored reference as is, null if never set, so callers must check before
	 * iterating.
	 */
	public List<RecommendSaleBean> getList()
	{
		return list;
	}

	public void setList( List<RecommendSaleBean> list )
	{
		this.list = list;
	}

	@Override
	public String toString()
	{
		// The list is printed through its own toString, which in turn prints each element.
		return "AboutHousingBean{" +
				"browse_first='" + browse_first + '\'' +
				", browse_time='" + browse_time + '\'' +
				", browse_id='" + browse_id + '\'' +
				", list=" + list +
				'}';
	}
}
