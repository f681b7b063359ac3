/*
 * Stand-in for the Baidu location SDK's location: only the city, which may be null.
 */
package com.baidu.location;

public class BDLocation {

	private final String city;

	public BDLocation(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}
}
