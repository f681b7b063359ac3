package com.example.zxzb.bean;

/**
 * One tender in full, as the detail screen shows it: the fields of its list row and the rest.
 */
public class BiaoDetaile extends ZuixinBean {
	private String requirement;
	private String zxys;
	private String zxtime;

	public String getRequirement() {
		return requirement;
	}

	public void setRequirement(String requirement) {
		this.requirement = requirement;
	}

	public String getZxys() {
		return zxys;
	}

	public void setZxys(String zxys) {
		this.zxys = zxys;
	}

	public String getZxtime() {
		return zxtime;
	}

	public void setZxtime(String zxtime) {
		this.zxtime = zxtime;
	}
}
