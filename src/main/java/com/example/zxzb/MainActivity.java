/*
 * Hosts the app's four bottom tabs and keeps the custom bottom bar styled to match the selected
 * tab. onCreate records the screen size, starts a periodic location client, builds the tabs and
 * selects the home tab. The listener stores the first non-empty city name and then stops the
 * client. dispatchKeyEvent asks for a second back press within two seconds before killing the
 * process.
 */
package com.example.zxzb;

import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.zxzb.utile.Confing;
import com.example.zxzb.utile.ToolUtil;
import com.lorvelia.bidding.activity.To8toApplication.R;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends TabActivity implements View.OnClickListener {
	/**
	 * 底部tab控件
	 */
	private LinearLayout indexlayout, zuixinlayout, aboutlayout, morelayout;
	/**
	 * Tab icons; onClick switches each between its normal and hold drawable.
	 */
	private ImageView indeximg, moreimg, zuixinimg, aboutimg;
	private TextView indexTextview, zuixinTextView, aboutTextivew, moreTextView;

	Class mclass;
	/**
	 * Set true by the location listener once a city name has been stored; static, so it is shared
	 * across instances.
	 */
	public static boolean haslocationed = false;
	private TabHost mHost = null;
	/**
	 * Each string is both the tab's spec tag and its indicator label, and onClick selects tabs by
	 * these same tags.
	 */
	private String TAG_INDEX = "index", TAG_SHOUCANG = "shoucang",
			TAG_MORE = "more", ZUIXIN = "zuixin", ABOUT = "about";

	/**
	 * 上次按返回键的时间，两秒内再按一次则退出
	 */
	private long exitTime;

	/**
	 * 定位功能
	 */
	public MyLocationListenner myListener = new MyLocationListenner();
	/**
	 * Created in onCreate and stopped by the listener after the first usable city, so no further
	 * fixes arrive.
	 */
	public LocationClient mLocationClient = null;

	/**
	 * Only the value 0 makes onCreate apply the home-tab bar styling; this class only reads it.
	 */
	public static int fromnotifictionindex = 0;

	/**
	 * Needs mLocationClient already constructed, which is why onCreate calls it only after
	 * creating the client.
	 */
	private void setLocationOption() {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setAddrType("all");
		// Asks for a new fix every 5000 ms until the listener stops the client, so fixes without a
		// city lead to another attempt.
		option.setScanSpan(5000);
		mLocationClient.setLocOption(option);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before the content view is set, so this comes ahead
		// of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.maintabs);
		System.setProperty("http.agent", "To8to_Android_zxzb_v1.2");// 修改userAgent
		indeximg = (ImageView) findViewById(R.id.index);
		moreimg = (ImageView) findViewById(R.id.more);
		zuixinimg = (ImageView) findViewById(R.id.zuixin);
		aboutimg = (ImageView) findViewById(R.id.about);

		/**
		 * 获取手机信息尺寸
		 */
		@SuppressWarnings("deprecation")
		Display d = getWindowManager().getDefaultDisplay();
		// The screen size goes into shared static fields on Confing for other code to read.
		Confing.screenheight = d.getHeight();
		Confing.screenwith = d.getWidth();
		indexlayout = (LinearLayout) findViewById(R.id.index_layout);
		aboutlayout = (LinearLayout) findViewById(R.id.about_layout);
		morelayout = (LinearLayout) findViewById(R.id.more_layout);
		zuixinlayout = (LinearLayout) findViewById(R.id.zuixin_layout);
		indexlayout.setClickable(true);
		aboutlayout.setClickable(true);
		morelayout.setClickable(true);
		zuixinlayout.setClickable(true);

		morelayout.setOnClickListener(this);
		aboutlayout.setOnClickListener(this);
		indexlayout.setOnClickListener(this);
		zuixinlayout.setOnClickListener(this);
		mHost = getTabHost();
		mLocationClient = new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(myListener);
		setLocationOption();
		// Fixes arrive asynchronously in MyLocationListenner, not during onCreate.
		mLocationClient.start();

		Intent intnt = new Intent(this, IndexActivity.class);// 获取Intent对象
		ComponentName c = intnt.getComponent();// 获取组件名
		mclass = c.getClass().getClass();
		// Tabs are added in the order about, index, zuixin, more; selection is always by tag, so
		// this order does not decide which tab opens.
		mHost.addTab(mHost.newTabSpec(ABOUT).setIndicator(ABOUT)
				.setContent(new Intent(this, AboutActivity.class)));
		mHost.addTab(mHost.newTabSpec(TAG_INDEX).setIndicator(TAG_INDEX)
				.setContent(intnt));
		mHost.addTab(mHost.newTabSpec(ZUIXIN).setIndicator(ZUIXIN)
				.setContent(new Intent(this, ZuixinActivity.class)));
		mHost.addTab(mHost.newTabSpec(TAG_MORE).setIndicator(TAG_MORE)
				.setContent(new Intent(this, MoreAppActivity.class)));

		mHost.setCurrentTabByTag(TAG_INDEX);
		// 检查更新
		ToolUtil.update(this);
		// These text views must be looked up before onClick runs below, because onClick recolours
		// all four of them.
		indexTextview = (TextView) findViewById(R.id.indextv);
		zuixinTextView = (TextView) findViewById(R.id.zuixintv);
		aboutTextivew = (TextView) findViewById(R.id.abouttv);
		moreTextView = (TextView) findViewById(R.id.mortv);
		if (fromnotifictionindex == 0) {
			// Passing the layout reuses the click path to style the bar; the tab itself was
			// already selected just above.
			onClick(indexlayout);
		}
	}

	@Override
	public void onClick(View v) {
		// Each branch sets the chosen tab's icon to its normal drawable, its text to white and its
		// background to bottom_nav_zi_bg, and resets the other three to the hold drawable,
		// bottom_nav_zi_bg text and bottom_nav_bg background. A view with any other id changes
		// nothing.
		if (v.getId() == R.id.about_layout) {
			aboutimg.setImageResource(R.drawable.btn_gy_normal);
			indeximg.setImageResource(R.drawable.btn_home_hold);
			zuixinimg.setImageResource(R.drawable.btn_zx_hold);
			moreimg.setImageResource(R.drawable.btn_gd_hold);
			mHost.setCurrentTabByTag(ABOUT);
			aboutTextivew.setTextColor(Color.WHITE);
			zuixinTextView.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			indexTextview.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			moreTextView.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			aboutlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			indexlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			morelayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			zuixinlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
		} else if (v.getId() == R.id.index_layout) {
			aboutimg.setImageResource(R.drawable.btn_gy_hold);
			indeximg.setImageResource(R.drawable.btn_home_normal);
			zuixinimg.setImageResource(R.drawable.btn_zx_hold);
			moreimg.setImageResource(R.drawable.btn_gd_hold);
			mHost.setCurrentTabByTag(TAG_INDEX);
			indexTextview.setTextColor(Color.WHITE);
			zuixinTextView.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			aboutTextivew.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			moreTextView.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			indexlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			morelayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			zuixinlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			aboutlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
		} else if (v.getId() == R.id.more_layout) {
			indeximg.setImageResource(R.drawable.btn_home_hold);
			aboutimg.setImageResource(R.drawable.btn_gy_hold);
			zuixinimg.setImageResource(R.drawable.btn_zx_hold);
			moreimg.setImageResource(R.drawable.btn_gd_normal);
			mHost.setCurrentTabByTag(TAG_MORE);
			moreTextView.setTextColor(Color.WHITE);
			zuixinTextView.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			aboutTextivew.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			indexTextview.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			morelayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			zuixinlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			indexlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			aboutlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
		} else if (v.getId() == R.id.zuixin_layout) {
			indeximg.setImageResource(R.drawable.btn_home_hold);
			aboutimg.setImageResource(R.drawable.btn_gy_hold);
			zuixinimg.setImageResource(R.drawable.btn_zx_normal);
			moreimg.setImageResource(R.drawable.btn_gd_hold);
			mHost.setCurrentTabByTag(ZUIXIN);
			zuixinTextView.setTextColor(Color.WHITE);
			moreTextView.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			aboutTextivew.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			indexTextview.setTextColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			zuixinlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_zi_bg));
			morelayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			indexlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
			aboutlayout.setBackgroundColor(this.getResources().getColor(
					R.color.bottom_nav_bg));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		NotificationManager nManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Clears the notification posted under this fixed id whenever the screen returns to the
		// foreground.
		nManager.cancel(19891029);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean dis;
		// Only the back key's down action is intercepted; its up action and all other keys pass to
		// the default handling.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == (KeyEvent.ACTION_DOWN))) {
			// exitTime starts at 0, so the first press always shows the prompt. Example: a press
			// at 10000 ms sets exitTime to 10000; a press at 11500 gives 1500, which is not over
			// 2000, so the process is killed; a press at 12500 instead prompts again.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast t = Toast.makeText(MainActivity.this, "再按一次退出",
						2000);
				t.setGravity(Gravity.CENTER, 0, 0);
				t.show();
				exitTime = System.currentTimeMillis();
			} else {
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				finish();
			}
			// Returning true consumes the press, so the default back action never finishes the
			// activity.
			dis = true;
		} else {
			dis = super.dispatchKeyEvent(event);
		}

		return dis;
	}

	/**
	 * 定位监听器
	 */
	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix or one without a city returns early and leaves the client running, so the
			// next periodic fix tries again.
			if (location == null) {
				return;
			} else {
				String city = location.getCity();
				if (city == null || "".equals(city)) {
					return;
				}
				// replace removes every occurrence of this character, not only a trailing one.
				city = city.replace("市", "");
				To8toApplication.getInstance().setCityName(city);
				MainActivity.haslocationed = true;
				// Unregistering and stopping after the first stored city means the city name is
				// set at most once per start.
				mLocationClient.unRegisterLocationListener(myListener);
				mLocationClient.stop();
			}
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {

		}
	}
}
