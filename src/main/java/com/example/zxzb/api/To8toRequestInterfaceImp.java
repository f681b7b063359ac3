package com.example.zxzb.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

public class To8toRequestInterfaceImp implements To8toRequestInterface{
	@Override
	public void dorequest(final To8toParameters params,final To8toResponseListener responselistener,final Context context,final String tag) {
		final String url=params.getParam("url");
		// Anything other than "post" is sent as a GET. A missing type parameter makes this call
		// throw.
		if(params.getParam(To8toRequestInterface.REQUESTYPE).equals(To8toRequestInterface.REQUESTBYPOST)){
			ispost=true;
		}
		params.removeParam(To8toRequestInterface.REQUESTYPE);
		params.removeParam("url");
		
		// Created on the calling thread, so replies are handled on that thread's looper; the
		// caller must have one, as the main thread does.
		final Handler  handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// what 1 carries a parsed JSONObject and what 2 an Exception.
				if(msg.what==1){
					responselistener.onComplete((JSONObject)msg.obj, tag);
				}
				// retry a failed request up to two times before reporting the error
				 if(msg.what==2){
					 if(repetcount<2){
						 // Retries go the same way as the first attempt, so a POST keeps its body.
						 To8ToAndroidClient.getTo8ToAndroidClient(context).api(params, url, this, ispost);
						 repetcount++;
					 }else{
						 responselistener.onException((Exception)msg.obj, tag);
					 }
				 }
				super.handleMessage(msg);
			}
		};
		To8ToAndroidClient.getTo8ToAndroidClient(context).api(params,url,handler,ispost);
	}
	
	/**
	 * Counters live on the instance, so an instance is good for one request; reusing it would
	 * share the retry count and the POST flag.
	 */
	int repetcount=0;
	boolean ispost=false;
}
