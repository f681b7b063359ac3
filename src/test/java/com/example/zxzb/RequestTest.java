/*
 * Checks To8toRequestInterfaceImp.dorequest, which takes its target url and request type as
 * parameters. The reply's data should reach onComplete with the caller's tag. A request the server
 * keeps failing should be sent three times with the same method and reported to onException only
 * once.
 */
package com.example.zxzb;

import static org.junit.Assert.assertEquals;

import com.example.zxzb.api.DefineApi;
import com.example.zxzb.api.To8toParameters;
import com.example.zxzb.api.To8toRequestInterface;
import com.example.zxzb.api.To8toRequestInterfaceImp;
import com.example.zxzb.api.To8toResponseListener;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class RequestTest extends AppTest {

	private final List<String> replies = new ArrayList<String>();

	/**
	 * Builds the parameters dorequest reads, the target url, REQUESTYPE and one field, and records
	 * each callback as the tag followed by the data's title or by "failed".
	 */
	private void request(String url, String type, String key, String value) {
		To8toParameters params = new To8toParameters();
		params.addParam("url", url);
		params.addParam(To8toRequestInterface.REQUESTYPE, type);
		params.addParam(key, value);
		new To8toRequestInterfaceImp().dorequest(params, new To8toResponseListener() {
			@Override
			public void onComplete(JSONObject json, String tag) {
				replies.add(tag + " " + json.optJSONObject("data").optString("title"));
			}

			@Override
			public void onException(Exception e, String tag) {
				replies.add(tag + " failed");
			}
		}, null, "tag");
	}

	@Test
	public void replyReachesOnCompleteWithTheCallersTag() throws Exception {
		request(DefineApi.ZBLIST_URL, "get", "yid", "1023");
		waitFor(() -> replies.size() == 1);
		// The stub server answers yid 1023 with this tender's title.
		assertEquals("tag 朝阳三房两厅80平米装修招标", replies.get(0));
	}

	@Test
	public void failureIsRetriedTwiceTheSameWayThenReportedOnce() throws Exception {
		List<String> methods = new ArrayList<String>();
		// A second server on a free port answers every request with 500 and records its method.
		// Pointing http.proxyPort at it sends the client's requests there instead of to the stub.
		HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		failing.createContext("/", exchange -> {
			methods.add(exchange.getRequestMethod());
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
		failing.start();
		System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
		try {
			request(DefineApi.TYPE_FREE_URL, "post", "username", "张先生");
			waitFor(() -> replies.size() == 1);
			// Settling after the first callback leaves time for any later one, so the check proves
			// onException ran only once.
			settle();
			assertEquals("[tag failed]", replies.toString());
			assertEquals("[POST, POST, POST]", methods.toString());
		} finally {
			failing.stop(0);
		}
	}
}
