/*
 * Collects a bidding request (name, phone, area, budget, notes) and posts it to a remote endpoint.
 * onCreate binds the views and then passes a bundled asset to JsonParserUtils. The budget dialog
 * takes its choices from the list held by the application singleton. On submit, checkparmas runs
 * first, and only if it passes does sendBaojia show the progress dialog and send the request; the
 * callbacks close that dialog and then either finish the screen or show a failure toast.
 */
package com.example.zxzb;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zxzb.api.To8toParameters;
import com.example.zxzb.api.To8toRequestInterfaceImp;
import com.example.zxzb.api.To8toResponseListener;
import com.example.zxzb.utile.JsonParserUtils;
import com.example.zxzb.utile.ToolUtil;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Fazhaobiao extends Activity implements OnClickListener {

	private EditText ed_username;
	private EditText ed_phone;
	private EditText ed_area;
	private EditText ed_notes;
	private TextView tv_yusuan, tv_fwnumber;
	private Button sendzhaobiao;
	private RelativeLayout yusuanlayout;
	private TextView titleinfo;
	private TextView looknew;
	private ProgressDialog pdlog;
	/**
	 * The budget choice is shown in tv_yusuan and sent as zxys; until the user confirms a choice,
	 * the prompt text is shown and "0" is sent.
	 */
	private String wichselected_name = "请选择装修预算";
	private String wichselected_value = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zb_fazhaobiao);
		init();
		parseconfig();
	}

	private void init() {
		sendzhaobiao = (Button) findViewById(R.id.tosubmit);
		sendzhaobiao.setOnClickListener(this);
		ed_username = (EditText) findViewById(R.id.item_et_name);
		ed_phone = (EditText) findViewById(R.id.item_et_phone);
		ed_area = (EditText) findViewById(R.id.item_et_area);
		ed_notes = (EditText) findViewById(R.id.note);
		Button btn_call = (Button) findViewById(R.id.btn_right);
		btn_call.setBackgroundResource(R.drawable.btn_call);
		btn_call.setVisibility(View.VISIBLE);
		btn_call.setOnClickListener(this);
		TextView back = (TextView) findViewById(R.id.back);
		back.setOnClickListener(this);
		back.setVisibility(View.VISIBLE);
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("发招标");
		yusuanlayout = (RelativeLayout) findViewById(R.id.relayout_budget);
		yusuanlayout.setOnClickListener(this);
		tv_yusuan = (TextView) findViewById(R.id.tv_yusuan);
		tv_yusuan.setText(wichselected_name);
		// One dialog is created up front and reused for every submission: sendBaojia shows it and
		// both response callbacks dismiss it.
		pdlog = new ProgressDialog(this);
		pdlog.setMessage("正在提交中...");

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.btn_right:
			ToolUtil.calltelephone("4000123456", this);
			break;
		case R.id.relayout_budget:
			// Names are copied in list order, so a tapped index points to the same position in
			// zxystypeList for its value; an empty list gives a dialog with no items and leaves
			// the choice unchanged.
			final int size = To8toApplication.getInstance().zxystypeList.size();
			final String[] zxystring = new String[size];
			for (int i = 0; i < size; i++) {
				zxystring[i] = To8toApplication.getInstance().zxystypeList.get(i).name;
				Log.i("osme", "添加" + zxystring[i]);
			}
			// A tapped item is only taken when 确定 is pressed; 取消 keeps the earlier choice.
			final String[] picked = { wichselected_name, wichselected_value };
			new AlertDialog.Builder(Fazhaobiao.this)
					.setSingleChoiceItems(zxystring, 0, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							picked[0] = zxystring[which];
							picked[1] = To8toApplication.getInstance().zxystypeList.get(which).getValue();
						}
					}).setTitle("请选择预算")
					.setPositiveButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setNegativeButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							wichselected_name = picked[0];
							wichselected_value = picked[1];
							tv_yusuan.setText(wichselected_name);
							dialog.dismiss();
						}
					}).show();
			break;

		case R.id.tosubmit:
			sendBaojia();
			break;
		default:
			break;
		}
	}

	public void sendBaojia() {
		if (checkparmas()) {
			pdlog.show();
			// The endpoint URL and HTTP method travel as ordinary parameters next to the form
			// fields, and sid is a fixed value sent with every request.
			To8toParameters params = new To8toParameters();
			params.addParam("phone", ed_phone.getText().toString());
			params.addParam("username", ed_username.getText().toString());
			params.addParam("oarea", ed_area.getText().toString());
			params.addParam("zxys", wichselected_value);
			params.addParam("demo", ed_notes.getText().toString());
			params.addParam("sid", "104");
			params.addParam("url", "http://api.zxzb.example/mobileapp/zxhelper.php?action=freeapply");
			params.addParam("requestype", "post");
			To8toRequestInterfaceImp request = new To8toRequestInterfaceImp();
			request.dorequest(params, new To8toResponseListener() {
				@Override
				public void onException(Exception e, String tag) {
					Toast.makeText(Fazhaobiao.this, "您的网络不佳，请重试！", 2000).show();
					pdlog.dismiss();
				}

				@Override
				public void onComplete(JSONObject json, String tag) {
					Log.i("osme", "json: " + json);
					pdlog.dismiss();
					try {
						if (json.getInt("status") == 1) {
							Toast.makeText(Fazhaobiao.this, "已成功发布！", 2000).show();
							finish();
						} else {
							Toast.makeText(Fazhaobiao.this, "发布失败，请重试！", 2000).show();
						}
					} catch (JSONException e) {
						Log.i("osme", e.getMessage());
						Toast.makeText(Fazhaobiao.this, "发布失败，请重试！", 2000).show();
						e.printStackTrace();
					}
				}
			}, this, "");
		}
	}

	/**
	 * Checks run in order and only the first failure is shown: with name and phone both empty,
	 * only the name prompt appears. The phone must also pass ToolUtil.isMobileNO. Notes and budget
	 * are not checked, so an unset budget goes out as "0".
	 */
	public boolean checkparmas() {
		if ("".equals(ed_username.getText().toString())) {
			Toast.makeText(Fazhaobiao.this, "请输入您的称呼", 2000).show();
		} else if ("".equals(ed_phone.getText().toString())) {
			Toast.makeText(Fazhaobiao.this, "请输入您的电话", 2000).show();
		} else if (!ToolUtil.isMobileNO(ed_phone.getText().toString())) {
			Toast.makeText(Fazhaobiao.this, "请输入正确的手机号码", 2000).show();
		} else if ("".equals(ed_area.getText().toString())) {
			Toast.makeText(Fazhaobiao.this, "请输入装修面积", 2000).show();
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Reads the bundled text asset through ToolUtil and hands its content to
	 * JsonParserUtils.getCongig; a failure to open the asset is only logged, and the screen still
	 * opens.
	 */
	public void parseconfig() {
		JsonParserUtils p = new JsonParserUtils();
		try {
			p.getCongig(new ToolUtil().getStringByInpuStream(Fazhaobiao.this.getResources()
					.getAssets().open("to8toconfig.txt")));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
