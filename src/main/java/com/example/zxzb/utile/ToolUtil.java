package com.example.zxzb.utile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.zxzb.api.DefineApi;
import com.example.zxzb.api.InterfaceConst;
import com.example.zxzb.api.To8toParameters;
import com.example.zxzb.api.To8toRequestInterface;
import com.example.zxzb.api.To8toRequestInterfaceImp;
import com.example.zxzb.api.To8toResponseListener;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class ToolUtil {

	/**
	 * Reads the whole stream as UTF-8 text and closes it.
	 */
	public String getStringByInpuStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		try {
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		return out.toString("UTF-8");
	}

	/**
	 * A mainland mobile number: 11 digits, the first of them 1.
	 */
	public static boolean isMobileNO(String mobiles) {
		return mobiles.matches("1\\d{10}");
	}

	/**
	 * Dials the number at once (ACTION_CALL), which needs the call phone permission.
	 */
	public static void calltelephone(String phone, Context context) {
		context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
	}

	/**
	 * 0 without a connected active network, else 1.
	 */
	public static int checkNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected() ? 1 : 0;
	}

	/**
	 * A dialog of the loading_dialog layout showing msg; the caller shows and dismisses it.
	 */
	public Dialog createDialog(Context context, String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
		((TextView) view.findViewById(R.id.tipTextView)).setText(msg);
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		return dialog;
	}

	/**
	 * Asks the server for the current version; when its code is above the installed versionCode,
	 * a dialog offers it and its download button opens the download address. The same or a lower
	 * code, or a failed request, shows nothing.
	 */
	public static void update(final Context context) {
		To8toParameters params = new To8toParameters();
		params.addParam("url", DefineApi.VERSION_URL);
		params.addParam(To8toRequestInterface.REQUESTYPE, To8toRequestInterface.REQUESTBYGET);
		new To8toRequestInterfaceImp().dorequest(params, new To8toResponseListener() {
			@Override
			public void onComplete(JSONObject json, String requesttag) {
				try {
					int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
					if (json.getInt("versioncode") > installed) {
						final String url = json.getString("url");
						new AlertDialog.Builder(context).setTitle("发现新版本")
								.setMessage("新版本 " + json.optString("versionname") + " 已发布，是否下载？")
								.setPositiveButton("下载", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
									}
								}).setNegativeButton("以后再说", null).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onException(Exception exception, String requesttag) {
			}
		}, context, String.valueOf(InterfaceConst.exper));
	}
}
