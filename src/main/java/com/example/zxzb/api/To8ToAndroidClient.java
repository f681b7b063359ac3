package com.example.zxzb.api;

import android.content.Context;
import android.os.Handler;

import com.example.zxzb.utile.ToolUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Sends a request on a background thread and hands the reply to the caller's handler: message
 * what 1 with the reply parsed as a JSONObject, or what 2 with the Exception that stopped it.
 */
public class To8ToAndroidClient {

	private static To8ToAndroidClient client;

	public static To8ToAndroidClient getTo8ToAndroidClient(Context context) {
		if (client == null) {
			client = new To8ToAndroidClient();
		}
		return client;
	}

	/**
	 * The parameters go URL-encoded as the query of a GET, appended to any query the url has, or
	 * as the form body of a POST.
	 */
	public void api(final To8toParameters params, final String url, final Handler handler, final boolean ispost) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String query = params.encode();
					String address = url;
					if (!ispost && query.length() > 0) {
						address += (url.contains("?") ? "&" : "?") + query;
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(15000);
					if (ispost) {
						conn.setRequestMethod("POST");
						conn.setDoOutput(true);
						conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = conn.getOutputStream();
						out.write(query.getBytes("UTF-8"));
						out.close();
					}
					String reply = new ToolUtil().getStringByInpuStream(conn.getInputStream());
					conn.disconnect();
					handler.obtainMessage(1, new JSONObject(reply)).sendToTarget();
				} catch (Exception e) {
					handler.obtainMessage(2, e).sendToTarget();
				}
			}
		}).start();
	}
}
