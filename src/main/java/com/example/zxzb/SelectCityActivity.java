/*
 * Lets the user pick a city from a list grouped under pinyin initials, with a search box, a letter
 * side bar and a first row for the current city, which Baidu location can fill in. onCreate builds
 * the views and shows a progress dialog. A runnable posted to handler1 then runs sortCityList over
 * the application's city list and sends handler1 message 1, which reveals the list and dismisses
 * the dialog.
 * onResume starts location when there is network and no earlier fix; otherwise message 100 retries
 * every 3 seconds. Tapping a city returns its name and id with result code 1000 and finishes.
 */
package com.example.zxzb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.zxzb.adapter.CityAdapter;
import com.example.zxzb.bean.SerchFilter;
import com.example.zxzb.utile.PinyinConv;
import com.example.zxzb.utile.ToolUtil;
import com.example.zxzb.view.MyLetterListView;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends Activity implements View.OnClickListener {

    private LocationClient mLocClient; 
	private ListView lv_city ;
    /**
     * Registered in onResume; it removes itself from the client after the first fix that carries a
     * city name.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

	/**
	 * Mixed rows for CityAdapter: String rows are letter headers and SerchFilter rows are cities.
	 * Index 0 holds the current-city row once sorting has finished.
	 */
	private ArrayList<Object> cityList;
	private CityAdapter cityAdapter;
	private ArrayList<String>tagList;
	private SerchFilter city;
	private Button btn_back,btn_ok;
	private TextView title_tv;
	private EditText et_search;
	private MyLetterListView letter;
	/**
	 * Filled by sortCityList with one entry for each row of cityList, at the same index: a
	 * header's own letter, or a city's initials. The letter bar searches it to find a scroll
	 * position.
	 */
	private ArrayList<String> tagLetter = new ArrayList<String>();
	private Handler handler;
	/**
	 * Main-thread handler: message 1 means sorting is done, and message 100 is a network retry for
	 * location.
	 */
	private Handler handler1;
	private OverlayThread overlayThread;
	private WindowManager windowManager;
	private Dialog dialog;
	private RelativeLayout relative;
	 public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			Log.i("osme", "你大爷的00");
				if (location != null) {
					String city=location.getCity();
					if(city!=null&&!"".equals(city)){
						city=city.replace("市", "");
						To8toApplication.getInstance().setCityName(city);
						MainActivity.haslocationed=true;
						// Row 0 was made with the city name of the time of sorting.
						if(!cityList.isEmpty()) ((SerchFilter)cityList.get(0)).name=city;
						cityAdapter.notifyDataSetChanged();
						// Unregistering and stopping keeps the 6 s periodic fixes from repeating
						// this work.
						mLocClient.unRegisterLocationListener(myListener);
						mLocClient.stop();
					}
				}
	        }
		@Override
		public void onReceivePoi(BDLocation poiLocation) {
	        }
	    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must be called before setContentView, which is why it runs first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectcityactivity);
		tagList = new ArrayList<String>(); 
		cityList = new ArrayList<Object>();
		overlayThread = new OverlayThread();
		handler1=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				if(msg.what==100){
					// Without network, message 100 is re-posted in 3 s, polling until a connection
					// appears. With network and no fix yet, an existing client is started unless
					// already running, or a new one is built.
					if(ToolUtil.checkNetwork(SelectCityActivity.this)!=0){
						if(MainActivity.haslocationed==false){
							if(mLocClient!=null){
								if(mLocClient.isStarted())
									return;
								mLocClient.start();
							}else{
								mLocClient = new LocationClient(To8toApplication.getInstance());
								mLocClient.registerLocationListener(myListener);
									setLocationOption();
									mLocClient.start();
							}
						}
					}else{
						handler1.sendEmptyMessageDelayed(100, 3000);
					}
				}
						// Runs for every message, 1 or 100, so the list is shown and the dialog
						// dismissed even on a retry tick.
						relative.setVisibility(View.VISIBLE);
						dialog.dismiss();
						cityAdapter.notifyDataSetChanged();
			}
		};

		// Stays up until handler1 receives its first message.
		dialog=new ToolUtil().createDialog(SelectCityActivity.this,"正在连接..");
		dialog.show();
		lv_city = (ListView) findViewById(R.id.lv_city);
		relative= (RelativeLayout) findViewById(R.id.relative);
		letter = (MyLetterListView) findViewById(R.id.letter);
		// Alpha 100 out of 255 makes the letter bar background partly transparent.
		letter.getBackground().setAlpha(100);
		btn_back=(Button)findViewById(R.id.back);
		btn_back.setVisibility(View.VISIBLE);
		btn_ok = (Button) findViewById(R.id.btn_right);
		btn_ok.setVisibility(View.INVISIBLE);
		title_tv=(TextView)findViewById(R.id.title);
		title_tv.setText("城市");
		btn_back.setOnClickListener(this);
		et_search = (EditText) findViewById(R.id.et_search);
		et_search.addTextChangedListener(searchEditTextOnChange);
		letter.setOnTouchingLetterChangedListener(new LetterListViewListener());  
		cityAdapter = new CityAdapter(SelectCityActivity.this,cityList,tagList);
		lv_city.setAdapter(cityAdapter);
		lv_city.setOnItemClickListener(new IOnItemClickListener());
		handler = new Handler();
		// Large-letter hint shown while dragging the letter bar. It is added to the window manager
		// below rather than to the layout.
		txtOverlay = (TextView) LayoutInflater.from(this).inflate(R.layout.char_hint, null);
		txtOverlay.setVisibility(View.INVISIBLE);
		txtOverlay.setBackgroundResource(R.drawable.bg_list_sel_alpha);
		txtOverlay.getBackground().setAlpha(125);
		
		// Sorting writes into cityList and tagList, which the adapter already holds, so it runs on
		// the main thread, after onCreate. The adapter is refreshed only after message 1 arrives.
		handler1.post(new Runnable() {
			
			@Override
			public void run() {
				sortCityList();
				handler1.sendEmptyMessage(1);
			}
		});

		// Neither focusable nor touchable, so the hint floats over the list without taking input.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(  
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,  
	            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,  
	            PixelFormat.TRANSLUCENT);  
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
        windowManager.addView(txtOverlay, lp);
	}
	/**
	 * Expects the application list ordered by pinyin. A header is inserted whenever the first
	 * pinyin letter differs, ignoring case, from the previous one. Example: Beijing, Baoding,
	 * Chengdu become B, Beijing, Baoding, C, Chengdu, and then the current-city row goes in at
	 * index 0. A null list leaves all lists empty, and every pinyin needs at least one character.
	 */
	public void sortCityList(){
		String lastLetter="";
		List<SerchFilter> list = To8toApplication.getInstance().getCityList();
		if(list!= null){
			for(SerchFilter city : list){
				if(!lastLetter.equalsIgnoreCase(city.pinyin.substring(0,1))){
					tagList.add(city.pinyin.substring(0,1));
					// The header's tagLetter entry carries its own letter, in lower case.
					tagLetter.add(PinyinConv.getFirstSpell(city.pinyin.substring(0,1))[0]);
					cityList.add(city.pinyin.substring(0, 1));
					lastLetter = city.pinyin.substring(0,1);
					
				}  
				cityList.add(city);
				tagLetter.add(PinyinConv.getFirstSpell(city.name)[0]);
			}
			// Inserted after the loop, in both lists, so each row keeps its tagLetter entry's
			// index.
			cityList.add(0, new SerchFilter(0,To8toApplication.getInstance().getCityName(),""));
			tagLetter.add(0, "");
		}
	}
	private TextWatcher searchEditTextOnChange = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			String searchStr = et_search.getText().toString().toLowerCase();
			// Empty text restores the full list. Any other text filters, always starting from the
			// full cityList rather than the current results.
			if ((cityAdapter != null) && (searchStr.equals(""))) {
				cityAdapter.setListdata(cityList);
				cityAdapter.setEditStr(searchStr);
				cityAdapter.notifyDataSetChanged();
			} else if ((cityAdapter != null)
					&& (cityAdapter.getListdata() != null)) {
				if (searchStr.length() > 0) {
					cityAdapter.setListdata(getSearchResult(searchStr,cityList));
					cityAdapter.setEditStr(searchStr);
					cityAdapter.notifyDataSetChanged();
				}
			}
		}
	};
	
	class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener{
		@Override
		public void onTouchingLetterChanged(String s) {
			txtOverlay.setVisibility(View.VISIBLE);  
	        txtOverlay.setText(s);  
	        int position = tagLetter.indexOf(s.toLowerCase());  
	        lv_city.setSelection(position);  
	        handler.removeCallbacks(overlayThread);  
	        handler.postDelayed(overlayThread, 1000);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The hint was added to the window manager in onCreate, so it must be removed here or it
		// outlives the activity.
		windowManager.removeView(txtOverlay);  
		// Whichever way the screen closes, location and the retry message end with it.
		if(mLocClient!=null){
			mLocClient.stop();
		}
		handler1.removeMessages(100);
	}
	
  
	private TextView txtOverlay;

    /**
     * A Runnable posted on handler, so it runs on the main thread rather than in a thread of its
     * own.
     */
    private class OverlayThread implements Runnable {  
        @Override  
        public void run() {  
            txtOverlay.setVisibility(View.GONE);  
        }  
    }

	/**
	 * Header Strings are skipped, so only cities can match.
	 */
	private ArrayList<Object> getSearchResult(String s, ArrayList<Object> citylist) {
		ArrayList<Object> cList = new ArrayList<Object>();
		for (Object c : citylist) {
			if (c instanceof SerchFilter) {
				String name = ((SerchFilter) c).name;
				String pinyin = ((SerchFilter) c).pinyin.toLowerCase();
				// Pinyin is lowercased, as the search text is, so input such as "sh" or "SH"
				// matches a pinyin "Shenzhen". The contains check keeps a city
				// matched by both name and pinyin from appearing twice.
				if ((name != null) && (name.contains(s))) {
					cList.add(c);
				}
				if ((pinyin != null) && (pinyin.contains(s))
						&& (!cList.contains(c))) {
					cList.add(c);
				}
			}
		}
		return cList;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// Stops location and drops pending retries before finishing, so neither reaches this
			// activity afterwards.
			if(mLocClient!=null&&mLocClient.isStarted()){
				mLocClient.stop();
			}
			handler1.removeMessages(100);
			finish();
			break;
		}
	}
	@Override
	protected void onResume() {
		// The client is created on the first resume and started on each resume until a fix has been
		// stored. Without network, the retry message tries again later.
		if(ToolUtil.checkNetwork(this)!=0){
			if(MainActivity.haslocationed==false){
				if(mLocClient==null){
					mLocClient = new LocationClient(this);    
					mLocClient.registerLocationListener( myListener); 
					setLocationOption();
				}
				mLocClient.start();
			}
		}else{
			handler1.sendEmptyMessageDelayed(100, 3000);
		}
		super.onResume();
	}
	private void setLocationOption(){
	    	LocationClientOption option = new LocationClientOption();
	        option.setOpenGps(true);//打开GPS
	        option.setCoorType("bd09ll");
	        option.setAddrType("all");
	        // Asks for a fix every 6000 ms until the listener stops the client.
	        option.setScanSpan(6000);//定位间隔
	        mLocClient.setLocOption(option);
	    }

	 public class IOnItemClickListener implements AdapterView.OnItemClickListener {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					// Result code 1000 with extras "name" and "id" is what
					// ZuixinActivity.onActivityResult checks for.
					city = (SerchFilter)parent.getItemAtPosition(position);
					if(city != null){
						Intent intent = new Intent();
						intent.putExtra("name", city.name);
						intent.putExtra("id", city.id);
						setResult(1000,intent);
						finish();
					}
					cityAdapter.setIndex(position);
					cityAdapter.notifyDataSetChanged();
				}
	 }
	 @Override
	 public void onBackPressed() {
		if(mLocClient!=null&&mLocClient.isStarted()){
			mLocClient.stop();
		}
		// Same cleanup as the back button, for the system back key.
		handler1.removeMessages(100);
		super.onBackPressed();
	}
}
