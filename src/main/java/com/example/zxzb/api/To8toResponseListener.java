/*
 * Callbacks for a request's outcome, either the parsed JSON reply or the failure, each with the
 * caller's tag.
 */
package com.example.zxzb.api;

import org.json.JSONObject;

public interface To8toResponseListener {

	 void onComplete(JSONObject jsonobject,String requesttag);
	 void onException(Exception exception,String requesttag); 
}
