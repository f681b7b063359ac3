/*
 * Prints what the app shows at start-up. The tab's activity class is loaded by name from its
 * spec's content intent, and the dump is the visible TextViews of each window, headed by the
 * current tab tag and the application's city.
 */
package com.example.zxzb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tenderserver.TenderServer;

/**
 * The README's start command: with the stub server running, starts the launcher activity in
 * Robolectric and, as a phone would, the current tab's activity, and prints what each shows.
 */
public class AppStart extends AppTest {

	@Test
	public void start() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost host = main.getTabHost();
		// asSubclass lets buildActivity take the loaded class and throws if the named class is not
		// an Activity.
		Activity tab = Robolectric.buildActivity(Activity.class.getClassLoader()
				.loadClass(shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent().getComponent().getClassName())
				.asSubclass(Activity.class)).setup().get();
		// Replies to the requests both activities started are delivered only while the main looper
		// runs, so settle comes before any printing.
		settle();
		System.out.println("== " + main.getClass().getSimpleName() + ", current tab " + host.getCurrentTabTag()
				+ ", city " + To8toApplication.getInstance().getCityName());
		print(main.getWindow().getDecorView(), "  ");
		System.out.println("== " + tab.getClass().getSimpleName());
		print(tab.getWindow().getDecorView(), "  ");
		// Only the latest dialog is printed, and only while it is still showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView(), "  ");
		}
	}

	/**
	 * Depth-first: a hidden view skips its whole subtree, only TextViews with text print, and the
	 * indent stays the same at every depth.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
