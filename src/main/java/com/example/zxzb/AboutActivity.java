/*
 * Shows a fixed "about" screen. After the window is set up without a title bar, initviews fills
 * one text view with HTML that describes the service and how to file a complaint, and puts the
 * header title text on a second view.
 */
package com.example.zxzb;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

import com.lorvelia.bidding.activity.To8toApplication.R;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before the content view is set, or Android throws, so
		// this runs ahead of setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutactivity);
		initviews();
	}
	
	void initviews(){
		TextView con=(TextView)findViewById(R.id.con);
		// Html.fromHtml turns the fixed markup into styled text, so each div and p block shows as
		// its own paragraph; the text is set once here and never changes.
		con.setText(Html.fromHtml("<div>　安居装修网是中国唯一一家获得美国顶级风险投资的装修门户网站;在服务业主的同时，安居致力于装修行业更透明，更阳光，全力打造中国第一装修平台。</div>" +
				"<div>　通过安居免装修网发布装修招标获得7项免费服务：" +
				"<p style='margin:2px 0;padding:0;'>　 1、安居监理上门免费验房服务。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 2、通过安居认证的当地的三家正规装修公司免费量房服务。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 3、装修公司量房后一星期出具3份免费的设计方案。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 4、装修公司出具的3份详细装修报价。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 5、装修公司出具的三套方案PK，满意才选择；三套方案均不满意无须支付任何费用。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 6、和安居装修网签订装修保协议，安居免费赠送专业监理节点验收服务。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 7、免费消费者权益保障，出现质量问题可享现行赔付权，装修保用户更享先装修后付款特权。</p>" +
				"</div>" +
				"<div>　安居装修网更为业主提供健全的维权体系，业主维权，安居装修网12消失响应，72小时给出解决方案，免去安居业主的后顾之忧。</div>" +
				"<div>　你可以通过以下方式维权" +
				"<p style='margin:2px 0;padding:0;'>　 1、通过“我要投诉”提交您的维权内容。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 2、拨打4000-123-456进行维权。</p>" +
				"<p style='margin:2px 0;padding:0;'>　 3、电话您的装修小秘书进行维权。</p>" +
				"</div>"));
		TextView title=(TextView)findViewById(R.id.title);
		title.setText("关于");
	}

}
