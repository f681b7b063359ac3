package com.example.zxzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lorvelia.bidding.activity.To8toApplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTest {

	@Test
	public void aboutShowsItsTextRenderedFromHtml() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("关于", ((TextView) about.findViewById(R.id.title)).getText().toString());
		String text = ((TextView) about.findViewById(R.id.con)).getText().toString();
		assertTrue(text.contains("1、安居监理上门免费验房服务。") && !text.contains("<p"));
	}

	@Test
	public void indexOpensTheFormAndDials() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		index.findViewById(R.id.fbzb).performClick();
		assertEquals(Fazhaobiao.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
		index.findViewById(R.id.calltel).performClick();
		Intent call = shadowOf(index).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:4000123456", call.getDataString());
	}
}
