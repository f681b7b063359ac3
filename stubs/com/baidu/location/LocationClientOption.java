/*
 * Stand-in for the Baidu location SDK's client options: the stand-in client reads only the scan
 * span, the time in ms between two reports; GPS, coordinate and address type have no effect.
 */
package com.baidu.location;

public class LocationClientOption {

	int scanSpan;

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	public void setAddrType(String addrType) {
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
