/*
 * Shows a paged, pull-to-refresh list of the latest items for one city, fetched through
 * To8toRequestInterfaceImp. A delayed handler message starts the first load. Pull-down reloads
 * from page one, pull-up fetches the next page, and the tag decides whether the list is replaced
 * or extended. The city button opens SelectCityActivity, and a result with code 1000 switches the
 * city and reloads. Tapping an item opens ZuixinDetaileActivity with its id and title.
 */
package com.example.zxzb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zxzb.adapter.ZuixinListAdapter;
import com.example.zxzb.api.DefineApi;
import com.example.zxzb.api.To8toParameters;
import com.example.zxzb.api.To8toRequestInterfaceImp;
import com.example.zxzb.api.To8toResponseListener;
import com.example.zxzb.bean.ZuixinBean;
import com.example.zxzb.utile.JsonParserUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZuixinActivity extends Activity implements View.OnClickListener {
	private List<ZuixinBean> zxList;
	private PullToRefreshListView mPullToRefreshListView;
	private ZuixinListAdapter adapter;
	private ListView listview;
	private Button selectcity;
	private boolean isloading;
	private final int selectcitycode = 1;

	// 刷新加载更多
	private int page = 0;
	/**
	 * Items per request, sent as "pg".
	 */
	private int pagesize = 15;
	/**
	 * Sent as "cityname"; its default matches the button text set in initviews.
	 */
	private String city ="深圳";
	private int REQUESTCODE =11;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zuixinactivity);
		initviews();
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.PullToRefreshListView);
		// BOTH turns on pull-down and pull-up refresh.
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Reset so that the increment in loadDate requests page 1.
						page=0;
						loadDate("1");
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Any tag other than "1" means the results are appended.
						loadDate("s");
					}
				});
		listview = mPullToRefreshListView.getRefreshableView();
		listview.setCacheColorHint(Color.parseColor("#00000000"));// 设置背景全透明去黑色
		listview.setSelector(android.R.color.transparent);
		zxList = new ArrayList<ZuixinBean>();
		adapter = new ZuixinListAdapter(zxList, this);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// List positions run one past zxList indices, so position 0 is skipped and
				// position 1 maps to item 0.
				if(position-1 >=0){
					Intent intent = new Intent();
					intent.putExtra("id", zxList.get(position-1).getYid());
					intent.putExtra("title", zxList.get(position-1).getTitle());
					intent.setClass(ZuixinActivity.this, ZuixinDetaileActivity.class);
					startActivity(intent);
				}
			}
		});
		// Waits 400 ms before the first load. The handler ignores msg.what, so any message
		// triggers a full reload.
		handler.sendEmptyMessageDelayed(1, 400);
	}
Handler handler = new Handler(){
	@Override
	public void handleMessage(Message msg) {
		loadDate("1");
		super.handleMessage(msg);
	};
};
	

	public void loadDate(final String tag) {
		
		// Incremented before the request, so from 0 the first call sends p=1, and each pull-up
		// after it the next page.
		page += 1;
		if (tag.equals("1"))
			mPullToRefreshListView.setRefreshing();
		To8toParameters params = new To8toParameters();
		params.addParam("url", DefineApi.ZBLIST_URL);
		params.addParam("requestype", "get");
		params.addParam("p", page + "");
		params.addParam("cityname", city);
		params.addParam("pg", pagesize + "");
		To8toRequestInterfaceImp inte = new To8toRequestInterfaceImp();
		inte.dorequest(params, new To8toResponseListener() {
			@Override
			public void onComplete(JSONObject json, String tag) {
				// A "1" tag clears the list before the parsed items are appended; other tags just
				// append.
				if (tag.equals("1")){
					zxList.clear();
				}
				JsonParserUtils.getInstance();
				List<ZuixinBean> tenders = JsonParserUtils.getzuixinlist(json);
				// A null parse still falls through to onRefreshComplete, so the spinner always
				// stops.
				if (tenders!= null) {
					zxList.addAll(tenders);
				}
				adapter.notifyDataSetChanged();
				mPullToRefreshListView.onRefreshComplete();
			}

			@Override
			public void onException(Exception e, String tag) {
				Log.i("osme", "onException:  " + e.getMessage());				
				Toast.makeText(ZuixinActivity.this, "网络不佳", 2000).show();
				isloading = false; 
				// A failed reload empties the list; a failed next page keeps what is shown and is
				// asked for again on the next pull-up.
				if (tag.equals("1")) {
					zxList.clear();
				} else {
					page -= 1;
				}
				adapter.notifyDataSetChanged();
				mPullToRefreshListView.onRefreshComplete();
			}
		}, this, tag);
	}

	void initviews() {
		selectcity = (Button)findViewById(R.id.btn_right);
		selectcity.setOnClickListener(this);
		selectcity.setVisibility(View.VISIBLE);
		// Matches the starting value of city.
		selectcity.setText("深圳");
		TextView back = (TextView) findViewById(R.id.back);
		TextView title = (TextView) findViewById(R.id.title);
		back.setVisibility(View.INVISIBLE);
		title.setText("最新招标");
	}


	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(ZuixinActivity.this, SelectCityActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(intent, selectcitycode);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		// Only the city picker's request code with result 1000 counts. Backing out of the picker
		// returns no data, so nothing changes.
		if(requestCode == selectcitycode && data != null){
			if(resultCode == 1000){
		        String cityname = data.getStringExtra("name");
		        data.getStringExtra("id");
		        selectcity.setText(cityname);
		        // Page and list are reset before loading, so the new city starts from p=1 with an
		        // empty list.
		        page =0;
		        zxList.clear();
		        city=cityname;
		        loadDate("1");
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
