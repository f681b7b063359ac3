/*
 * Checks MainActivity's start-up and tab bar in Robolectric against AppTest's stub server. The
 * four tabs exist and index starts selected, and each tap restyles the icon, label colour and
 * background of every tab. Two back presses exit the process, a located city is stored in short
 * form as the app's city, and the version check offers a download only when the server's code is
 * newer.
 */
package com.example.zxzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.bidding.activity.To8toApplication.R;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

	/** Per tab: its layout, icon, label, tag and selected icon. */
	private static final int[][] TABS = { { R.id.about_layout, R.id.about, R.id.abouttv, R.drawable.btn_gy_normal },
			{ R.id.index_layout, R.id.index, R.id.indextv, R.drawable.btn_home_normal },
			{ R.id.zuixin_layout, R.id.zuixin, R.id.zuixintv, R.drawable.btn_zx_normal },
			{ R.id.more_layout, R.id.more, R.id.mortv, R.drawable.btn_gd_normal } };
	/**
	 * TAGS lines up with TABS row by row, so tab i has tag TAGS[i].
	 */
	private static final String[] TAGS = { "about", "index", "zuixin", "more" };

	private MainActivity main;

	private MainActivity start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return main;
	}

	/** The bar shows tab 'selected' highlighted and every other tab plain. */
	private void assertBar(int selected) {
		// plain is the label colour of an unselected tab and also the background of the selected
		// one; bg is the background of all the others.
		int plain = main.getResources().getColor(R.color.bottom_nav_zi_bg);
		int bg = main.getResources().getColor(R.color.bottom_nav_bg);
		assertEquals(TAGS[selected], main.getTabHost().getCurrentTabTag());
		for (int i = 0; i < TABS.length; i++) {
			ImageView icon = main.findViewById(TABS[i][1]);
			// The icon's source resource tells the tabs apart: the drawable in the fourth column
			// of a TABS row shows exactly when that tab is selected.
			int iconRes = shadowOf(icon.getDrawable()).getCreatedFromResId();
			assertEquals(i == selected, iconRes == TABS[i][3]);
			assertEquals(i == selected ? Color.WHITE : plain, ((TextView) main.findViewById(TABS[i][2])).getCurrentTextColor());
			assertEquals(i == selected ? plain : bg, ((ColorDrawable) main.findViewById(TABS[i][0]).getBackground()).getColor());
		}
	}

	@Test
	public void startShowsIndexTabHighlightedWithConfigParsed() {
		start();
		assertBar(1);
		for (String tag : TAGS) {
			assertNotNull(shadowOf(main.getTabHost()).getSpecByTag(tag));
		}
		// The config asset was parsed during start: the first budget is 3万以下, and the cities are
		// sorted by pinyin, so Beijing comes first and Xian is at index 13.
		assertEquals("3万以下", To8toApplication.getInstance().getZxystypeList().get(0).name);
		assertEquals("Beijing", To8toApplication.getInstance().getCityList().get(0).pinyin);
		assertEquals("Xian", To8toApplication.getInstance().getCityList().get(13).pinyin);
	}

	@Test
	public void eachTabTapSelectsItsTabAndRestylesTheBar() {
		start();
		// Tapping 0, 2, 3 and then 1 moves the selection away from index and back, with the whole
		// bar checked after each tap.
		for (int i : new int[] { 0, 2, 3, 1 }) {
			main.findViewById(TABS[i][0]).performClick();
			assertBar(i);
		}
	}

	@Test
	public void backTwiceWithinTwoSecondsEndsTheProcess() {
		start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(main.dispatchKeyEvent(back));
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		// The first back press only shows the warning.
		assertTrue(!main.isFinishing());
		// The exit is caught by a security manager that turns it into a SecurityException carrying
		// its status. checkPermission is emptied so that nothing else is blocked, and the old
		// manager is restored in finally.
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			main.dispatchKeyEvent(back);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}
	}

	@Test
	public void locatedCityBecomesTheAppCity() throws Exception {
		// The located city is fed in through the location.city property, which AppTest clears
		// after each test; 北京市 should be stored as 北京.
		System.setProperty("location.city", "北京市");
		start();
		// AppTest resets haslocationed before each test, so this waits for this start's location
		// to be handled.
		waitFor(() -> MainActivity.haslocationed);
		assertEquals("北京", To8toApplication.getInstance().getCityName());
	}

	@Test
	public void newerServerVersionOffersTheDownload() throws Exception {
		// A server code of 13 is newer than the installed one, so the dialog appears, and its
		// download button should open server.downloadUrl.
		server.versionCode = 13;
		start();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(server.downloadUrl, view.getDataString());
	}

	@Test
	public void sameServerVersionShowsNoDialog() throws Exception {
		start();
		// With the server's default code, no dialog appears even after the version request has had
		// time to answer.
		settle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
