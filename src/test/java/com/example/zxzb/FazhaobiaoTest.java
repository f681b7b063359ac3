/*
 * Drives the Fazhaobiao form in Robolectric against AppTest's stub server. It covers the budget
 * dialog fed by the config, the field checks that stop a submit with a toast, a submit the server
 * stores, the toasts for a rejected and for an unsent form, and the title-bar call and back
 * buttons. Each test opens a fresh activity through open and types into the form through fill.
 */
package com.example.zxzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.bidding.activity.To8toApplication.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FazhaobiaoTest extends AppTest {

	private Fazhaobiao form;

	private void open() {
		form = Robolectric.buildActivity(Fazhaobiao.class).setup().get();
	}

	private void fill(String name, String phone, String area) {
		((EditText) form.findViewById(R.id.item_et_name)).setText(name);
		((EditText) form.findViewById(R.id.item_et_phone)).setText(phone);
		((EditText) form.findViewById(R.id.item_et_area)).setText(area);
	}

	/** Taps an item, then the button: NEGATIVE is 确定, POSITIVE is 取消. */
	private void pickBudget(int which, int button) {
		form.findViewById(R.id.relayout_budget).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(which);
		dialog.getButton(button).performClick();
		// Idling the main looper runs whatever the button click posted before the caller looks at
		// the form.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void budgetDialogListsTheConfigBudgetsAndShowsThePick() {
		open();
		form.findViewById(R.id.relayout_budget).performClick();
		ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
		// The dialog holds the config's seven budgets, with item 3 shown as 8-12万.
		assertEquals(7, items.getCount());
		assertEquals("30万以上", items.getItemAtPosition(6));
		pickBudget(3, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("8-12万", ((TextView) form.findViewById(R.id.tv_yusuan)).getText().toString());
	}

	@Test
	public void eachCheckGivesItsToastAndSendsNothing() {
		open();
		// Each row is name, phone, area and the expected toast, and each row breaks exactly one
		// field. The two phone cases are a 10-digit number and an 11-digit one starting with 2, so
		// neither matches a 1 followed by ten digits.
		String[][] cases = { { "", "13800138000", "90", "请输入您的称呼" }, { "张先生", "", "90", "请输入您的电话" },
				{ "张先生", "1380013800", "90", "请输入正确的手机号码" }, { "张先生", "23800138000", "90", "请输入正确的手机号码" },
				{ "张先生", "13800138000", "", "请输入装修面积" } };
		for (String[] c : cases) {
			fill(c[0], c[1], c[2]);
			form.findViewById(R.id.tosubmit).performClick();
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		// Not one dialog was shown across the five taps.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void validFormIsStoredWithTheConfirmedBudgetAndTheScreenCloses() throws Exception {
		open();
		pickBudget(3, DialogInterface.BUTTON_NEGATIVE);
		// Picking item 5 and then tapping 取消 leaves the earlier confirmed pick in place, so the
		// stored zxys is 4, the value of item 3.
		pickBudget(5, DialogInterface.BUTTON_POSITIVE);
		fill("张先生", "13800138000", "120");
		((EditText) form.findViewById(R.id.note)).setText("简约风格");
		form.findViewById(R.id.tosubmit).performClick();
		// The reply comes back asynchronously, so the looper runs until the activity finishes
		// itself.
		waitFor(() -> form.isFinishing());
		assertEquals("已成功发布！", ShadowToast.getTextOfLatestToast());
		Map<String, String> stored = server.tenders.get(server.tenders.size() - 1);
		assertEquals("4", stored.get("zxys"));
		assertEquals("120", stored.get("oarea"));
		assertEquals("简约风格", stored.get("requirement"));
		assertEquals("13800138000", stored.get("phone"));
	}

	@Test
	public void rejectedOrUnsentFormStays() throws Exception {
		open();
		// An area of a single space gets past the empty check, but the server refuses it and the
		// failure toast appears. With the server then stopped, the request cannot connect and the
		// network toast appears instead.
		fill("张先生", "13800138000", " ");
		form.findViewById(R.id.tosubmit).performClick();
		waitFor(() -> "发布失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
		server.stop();
		fill("张先生", "13800138000", "120");
		form.findViewById(R.id.tosubmit).performClick();
		waitFor(() -> "您的网络不佳，请重试！".equals(ShadowToast.getTextOfLatestToast()));
		// Neither kind of failure closes the form.
		assertFalse(form.isFinishing());
	}

	@Test
	public void titleBarCallDialsAndBackCloses() {
		open();
		// The right title-bar button dials the service number at once with ACTION_CALL.
		form.findViewById(R.id.btn_right).performClick();
		Intent call = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000123456", call.getDataString());
		form.findViewById(R.id.back).performClick();
		assertTrue(form.isFinishing());
	}
}
