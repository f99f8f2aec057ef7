/*
 * Holds the share data for a shop: an H5 link, a WeChat URL, a title, body text and an image. Each
 * getter turns an unset or null field into an empty string, so callers can read values without
 * null checks. It is Serializable, so it can travel in an Intent extra or a Bundle.
 */
package com.weltatec.zf.find;

import java.io.Serializable;

public class AgentShopShareEntity implements Serializable {

	private String share_h5;
	private String wx_url;
	private String title;
	private String content;
	private String image;

	public String getShare_h5() {
		return share_h5==null?"":share_h5;
	}

	public void setShare_h5(String share_h5) {
		this.share_h5 = share_h5;
	}

	public String getWx_url() {
		return wx_url==null?"":wx_url;
	}

	public void setWx_url(String wx_url) {
		this.wx_url = wx_url;
	}

	public String getTitle() {
		return title==null?"":title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content==null?"":content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImage() {
		return image==null?"":image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
