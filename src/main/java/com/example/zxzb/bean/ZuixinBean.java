/*
 * Holds the five text fields of one latest-tenders row. JsonParserUtils fills them from a reply,
 * and the list adapter reads all of them except yid; BiaoDetaile extends it with the detail
 * fields.
 */
package com.example.zxzb.bean;

/**
 * One row of the latest-tenders list.
 */
public class ZuixinBean {
	private String yid;
	private String title;
	private String zxtype;
	/**
	 * Kept as text, not a number; the adapter adds the unit when it shows it.
	 */
	private String oarea;
	private String puttime;

	public String getYid() {
		return yid;
	}

	public void setYid(String yid) {
		this.yid = yid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getZxtype() {
		return zxtype;
	}

	public void setZxtype(String zxtype) {
		this.zxtype = zxtype;
	}

	public String getOarea() {
		return oarea;
	}

	public void setOarea(String oarea) {
		this.oarea = oarea;
	}

	public String getPuttime() {
		return puttime;
	}

	public void setPuttime(String puttime) {
		this.puttime = puttime;
	}
}
