/*
 * Shows the page at Confing.appurl in a JavaScript-enabled WebView under a fixed title. A loading
 * dialog is shown when a page starts and dismissed when it finishes. A load error sets a flag so
 * that the next onResume reloads the page, and downloads are passed to another app through a view
 * intent.
 */
package com.example.zxzb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.zxzb.utile.Confing;
import com.example.zxzb.utile.ToolUtil;
import com.lorvelia.bidding.activity.To8toApplication.R;

public class MoreAppActivity extends Activity {

	/**
	 * Set by onReceivedError, so that onResume loads the page again.
	 */
	private boolean webviewloadfailed;
	private ScrollView scrollView;
	private Dialog loading;
	private String url;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreactivity);

		init();
	}

	void init() {
		webView = (WebView) findViewById(R.id.webView);
		// The dialog is built once here and reused for every page load by the WebView client.
		loading = new ToolUtil().createDialog(this, "正在加载...");
		WebSettings webSettings = webView.getSettings();
		webSettings.setSaveFormData(true);
		webSettings.setSavePassword(true);

		// 设置支持javascript
		webSettings.setJavaScriptEnabled(true);
		webView.loadUrl(Confing.appurl);
		webView.setWebViewClient(new MyWebViewCilent());
		webView.setDownloadListener(new MyWebViewDownLoadListener());
		((TextView) findViewById(R.id.title)).setText("推荐应用");

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before reloading; a new error during that load sets it again for the
		// next resume.
		if (webviewloadfailed) {
			webviewloadfailed = false;
			webView.loadUrl(Confing.appurl);
		}
	}

	private class MyWebViewDownLoadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// The download URL goes to whichever app handles a view intent for it; the WebView
			// itself downloads nothing.
			startActivity(intent);
		}
	}

	class MyWebViewCilent extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the link in this same view and returning true keeps navigation inside this
			// screen instead of another app.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Log.i("osme", "errorCode:" + errorCode + description);
			webviewloadfailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// A finished load clears the failure flag, so a later resume does not reload the page.
			webviewloadfailed = false;
			loading.dismiss();
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			loading.show();
			webView.setVisibility(View.VISIBLE);
		}
	}

}
