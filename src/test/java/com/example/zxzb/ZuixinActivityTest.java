package com.example.zxzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zxzb.adapter.ZuixinListAdapter;
import com.example.zxzb.bean.ZuixinBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ZuixinActivityTest extends AppTest {

	private ZuixinActivity activity;

	private ZuixinActivity startList() throws Exception {
		activity = Robolectric.buildActivity(ZuixinActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		waitFor(() -> rows() > 0);
		return activity;
	}

	private ListView list() {
		return ((PullToRefreshListView) activity.findViewById(R.id.PullToRefreshListView)).getRefreshableView();
	}

	private ZuixinListAdapter adapter() {
		return (ZuixinListAdapter) ((HeaderViewListAdapter) list().getAdapter()).getWrappedAdapter();
	}

	private int rows() {
		return adapter().getCount();
	}

	/** The pull gestures end in the list's OnRefreshListener2, as the library calls it. */
	@SuppressWarnings("unchecked")
	private PullToRefreshBase.OnRefreshListener2<ListView> pull() throws Exception {
		Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		return (PullToRefreshBase.OnRefreshListener2<ListView>) f.get(activity.findViewById(R.id.PullToRefreshListView));
	}

	@Test
	public void loadsFirstPageOfShenzhenNewestFirst() throws Exception {
		startList();
		assertEquals(15, rows());
		assertEquals("深圳", ((Button) activity.findViewById(R.id.btn_right)).getText().toString());
		ZuixinBean first = (ZuixinBean) adapter().getItem(0);
		assertEquals("1022", first.getYid());
		View row = adapter().getView(0, null, list());
		assertEquals(first.getTitle(), ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("旧房翻新", ((TextView) row.findViewById(R.id.type)).getText().toString());
		assertEquals("137㎡", ((TextView) row.findViewById(R.id.area)).getText().toString());
		assertEquals("2026-12-08", ((TextView) row.findViewById(R.id.date)).getText().toString());
	}

	@Test
	public void pullUpAppendsNextPageAndPullDownReloadsFirst() throws Exception {
		startList();
		pull().onPullUpToRefresh(null);
		waitFor(() -> rows() == 22);
		Set<String> yids = new HashSet<String>();
		for (int i = 0; i < rows(); i++) {
			yids.add(((ZuixinBean) adapter().getItem(i)).getYid());
		}
		assertEquals(22, yids.size());
		pull().onPullDownToRefresh(null);
		waitFor(() -> rows() == 15);
	}

	@Test
	public void serverDownShowsToastAndEmptyList() throws Exception {
		server.stop();
		activity = Robolectric.buildActivity(ZuixinActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		waitFor(() -> "网络不佳".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, rows());
	}

	@Test
	public void tappingRowOpensItsDetail() throws Exception {
		startList();
		ZuixinBean third = (ZuixinBean) adapter().getItem(2);
		list().performItemClick(null, 3, 3);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(third.getYid(), intent.getStringExtra("id"));
		ZuixinDetaileActivity detail = Robolectric.buildActivity(ZuixinDetaileActivity.class, intent).setup().get();
		TextView title = detail.findViewById(R.id.title_name);
		waitFor(() -> title.getText().length() > 0);
		assertEquals(third.getTitle(), title.getText().toString());
		assertEquals(third.getPuttime(), ((TextView) detail.findViewById(R.id.date)).getText().toString());
		String note = ((TextView) detail.findViewById(R.id.note)).getText().toString();
		assertTrue(note, note.startsWith("装修要求：") && note.contains("希望简约实用"));
		String content = ((TextView) detail.findViewById(R.id.content)).getText().toString();
		assertTrue(content, content.contains("项目类型：" + third.getZxtype()) && content.contains("建筑面积：" + third.getOarea())
				&& content.contains("装修预算：") && content.contains("装修时间：一个月内"));

		detail.findViewById(R.id.btn_right).performClick();
		assertEquals(Fazhaobiao.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		ZuixinDetaileActivity again = Robolectric.buildActivity(ZuixinDetaileActivity.class, intent).setup().get();
		again.findViewById(R.id.back).performClick();
		assertTrue(again.isFinishing());
	}
}
