/*
 * Checks MoreAppActivity's web view in Robolectric. It loads DefineApi.HTTP_URL under the title
 * 推荐应用, loads that page again on resume after a load error, and hands a download's url to a VIEW
 * intent.
 */
package com.example.zxzb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.zxzb.api.DefineApi;
import com.lorvelia.bidding.activity.To8toApplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

public class MoreAppActivityTest extends AppTest {

	@Test
	public void loadsTheRecommendedAppsPageAndReloadsItAfterAnError() {
		ActivityController<MoreAppActivity> controller = Robolectric.buildActivity(MoreAppActivity.class).setup();
		MoreAppActivity more = controller.get();
		assertEquals("推荐应用", ((TextView) more.findViewById(R.id.title)).getText().toString());
		WebView web = more.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(DefineApi.HTTP_URL, shadow.getLastLoadedUrl());

		// A tapped link and then a load error are fed straight to the activity's WebViewClient.
		shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.decor.example/app/1");
		shadow.getWebViewClient().onReceivedError(web, -2, "host lookup", "http://www.decor.example/app/1");
		// After the error, a pause and resume must bring back the apps page, not the link that was
		// tapped.
		controller.pause().resume();
		assertEquals(DefineApi.HTTP_URL, shadow.getLastLoadedUrl());
	}

	@Test
	public void downloadOpensItsUrl() {
		MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
		WebView web = more.findViewById(R.id.webView);
		// The download listener is called as the web view would call it for an apk; its url
		// becomes the data of the VIEW intent.
		shadowOf(web).getDownloadListener().onDownloadStart("http://www.decor.example/app.apk", "", "", "application/vnd.android.package-archive", 1);
		Intent view = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.decor.example/app.apk", view.getDataString());
	}
}
