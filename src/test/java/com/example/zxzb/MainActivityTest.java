package com.example.zxzb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvelia.bidding.activity.To8toApplication.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

	@Test
	public void startShowsIndexTabHighlightedWithConfigParsed() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost host = main.getTabHost();
		assertEquals("index", host.getCurrentTabTag());
		assertEquals(R.drawable.btn_home_normal, shadowOf(((ImageView) main.findViewById(R.id.index)).getDrawable()).getCreatedFromResId());
		assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.indextv)).getCurrentTextColor());
		assertEquals(7, To8toApplication.getInstance().getZxystypeList().size());
	}
}
