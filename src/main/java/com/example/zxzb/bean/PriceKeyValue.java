package com.example.zxzb.bean;

/**
 * A budget of the config: the name shown in the budget dialog and the value sent as zxys.
 */
public class PriceKeyValue {
	public String name;
	private String value;

	public PriceKeyValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
