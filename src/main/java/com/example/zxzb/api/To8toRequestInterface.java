/*
 * Contract for sending one request: the parameters carry the url and the REQUESTYPE, and the
 * result comes back through the listener.
 */
package com.example.zxzb.api;

import android.content.Context;

public interface To8toRequestInterface {

	final String REQUESTYPE="requestype";
	
	final String REQUESTBYGET="get";
	
	final String REQUESTBYPOST="post";
	
	public void dorequest(To8toParameters paramters,To8toResponseListener responselistener,Context context,String requesttag);
}
