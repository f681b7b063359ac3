package com.example.zxzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zxzb.bean.ZuixinBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SelectCityActivityTest extends AppTest {

	private ActivityController<SelectCityActivity> controller;
	private SelectCityActivity picker;

	private ListView open(Intent intent) throws Exception {
		controller = Robolectric.buildActivity(SelectCityActivity.class, intent).setup();
		picker = controller.get();
		waitFor(() -> picker.findViewById(R.id.relative).getVisibility() == View.VISIBLE);
		return picker.findViewById(R.id.lv_city);
	}

	private static CharSequence row(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)).getText();
	}

	@Test
	public void listsCitiesUnderPinyinLettersAfterALocatingRow() throws Exception {
		ListView list = open(null);
		assertEquals(25, list.getCount());
		assertEquals("定位中...", row(list, 0).toString());
		assertEquals("B", row(list, 1).toString());
		assertEquals("北京(beijing)", row(list, 2).toString());
		assertEquals("C", row(list, 3).toString());
		assertEquals("成都(chengdu)", row(list, 4).toString());
		assertEquals("重庆(chongqing)", row(list, 5).toString());
	}

	@Test
	public void locatedCityFillsTheFirstRow() throws Exception {
		ListView list = open(null);
		System.setProperty("location.city", "上海市");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
		assertEquals("当前城市:上海", row(list, 0).toString());
		assertEquals("上海", To8toApplication.getInstance().getCityName());
	}

	@Test
	public void locationStopsAfterTheFixAndWithTheScreen() throws Exception {
		open(null);
		controller.pause().resume();
		System.setProperty("location.city", "上海市");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
		assertEquals("上海", To8toApplication.getInstance().getCityName());
		System.setProperty("location.city", "杭州市");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
		assertEquals("上海", To8toApplication.getInstance().getCityName());

		MainActivity.haslocationed = false;
		System.clearProperty("location.city");
		open(null).performItemClick(null, 2, 2);
		controller.pause().stop().destroy();
		System.setProperty("location.city", "杭州市");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
		assertEquals("上海", To8toApplication.getInstance().getCityName());
	}

	@Test
	public void withoutNetworkLocationIsRetriedUntilItComes() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		System.setProperty("location.city", "杭州市");
		picker = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		shadowOf(cm).setActiveNetworkInfo(network);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		waitFor(() -> MainActivity.haslocationed);
		assertEquals("杭州", To8toApplication.getInstance().getCityName());
	}

	@Test
	public void searchFiltersByNameOrPinyinWithTheMatchHighlighted() throws Exception {
		ListView list = open(null);
		EditText search = picker.findViewById(R.id.et_search);
		search.setText("深");
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("深圳", row(list, 0).toString());
		Spanned shown = (Spanned) row(list, 1);
		assertEquals("深圳(shenzhen)", shown.toString());
		ForegroundColorSpan span = shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0];
		assertEquals(0, shown.getSpanStart(span));
		assertEquals(1, shown.getSpanEnd(span));
		search.setText("sh");
		assertEquals("上海(shanghai)", row(list, 0).toString());
		assertEquals("深圳(shenzhen)", row(list, 1).toString());
		assertEquals(2, list.getAdapter().getCount());
		search.setText("SH");
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("深圳(shenzhen)", row(list, 1).toString());
		search.setText("");
		assertEquals(25, list.getAdapter().getCount());
	}

	@Test
	public void touchingALetterBringsItsHeaderToTheTop() throws Exception {
		ListView list = open(null);
		View letters = picker.findViewById(R.id.letter);
		float y = letters.getHeight() * (18.5f / 26);
		long now = SystemClock.uptimeMillis();
		letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("S", list.getAdapter().getItem(list.getFirstVisiblePosition()));
	}

	@Test
	public void pickedCityIsReturnedAndTheListSwitchesToIt() throws Exception {
		ZuixinActivity zuixin = Robolectric.buildActivity(ZuixinActivity.class).setup().get();
		ListView tenders = ((PullToRefreshListView) zuixin.findViewById(R.id.PullToRefreshListView)).getRefreshableView();
		HeaderViewListAdapter adapter = (HeaderViewListAdapter) tenders.getAdapter();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		waitFor(() -> adapter.getWrappedAdapter().getCount() == 15);
		zuixin.findViewById(R.id.btn_right).performClick();
		Intent request = shadowOf(zuixin).getNextStartedActivity();
		ListView list = open(request);
		list.performItemClick(null, 2, 2);
		assertTrue(picker.isFinishing());
		assertEquals(1000, shadowOf(picker).getResultCode());
		shadowOf(zuixin).receiveResult(request, 1000, shadowOf(picker).getResultIntent());
		assertEquals("北京", ((TextView) zuixin.findViewById(R.id.btn_right)).getText().toString());
		waitFor(() -> adapter.getWrappedAdapter().getCount() == 3);
		assertEquals("1025", ((ZuixinBean) adapter.getWrappedAdapter().getItem(0)).getYid());

		zuixin.findViewById(R.id.btn_right).performClick();
		request = shadowOf(zuixin).getNextStartedActivity();
		open(request);
		picker.findViewById(R.id.back).performClick();
		assertTrue(picker.isFinishing());
		shadowOf(zuixin).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("北京", ((TextView) zuixin.findViewById(R.id.btn_right)).getText().toString());
	}
}
