/*
 * Start screen with two actions: one opens the bidding form, and the other places a phone call to
 * the fixed service number.
 */
package com.example.zxzb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.lorvelia.bidding.activity.To8toApplication.R;

public class IndexActivity extends Activity implements OnClickListener {
	TextView fbzb;
	TextView calltel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.indexactivity);
		init();
	}
	void init(){
		fbzb = (TextView) findViewById(R.id.fbzb);
		fbzb.setOnClickListener(this);
		calltel=(TextView)findViewById(R.id.calltel);
		calltel.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// A new Intent is built on each tap and filled by the matching case; for any other view it
		// is left unused.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.fbzb:
			intent.setClass(this, Fazhaobiao.class);
			startActivity(intent);
			break;
		case R.id.calltel:
			// ACTION_CALL dials at once instead of opening the dialer, and Android allows it only
			// when the app holds the CALL_PHONE permission.
			intent.setAction(Intent.ACTION_CALL);
			intent.setData(Uri.parse("tel:4000123456"));
			startActivity(intent);
			break;
		
		default:
			break;
		}
	}

}
