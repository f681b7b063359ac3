/*
 * Shows the details of one tender named by the "id" intent extra: onCreate sets up the title bar
 * and text views, shows a progress dialog and calls getdetaile, which sends a GET request and
 * fills the views from the parsed reply. The dialog field is shared with the request callbacks,
 * which dismiss it on success and on failure, so it has to exist before the request starts. The
 * right-hand button opens the tender publishing screen and closes this one.
 */
package com.example.zxzb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zxzb.api.DefineApi;
import com.example.zxzb.api.To8toParameters;
import com.example.zxzb.api.To8toRequestInterface;
import com.example.zxzb.api.To8toRequestInterfaceImp;
import com.example.zxzb.api.To8toResponseListener;
import com.example.zxzb.bean.BiaoDetaile;
import com.example.zxzb.utile.JsonParserUtils;
import com.example.zxzb.utile.ToolUtil;
import com.lorvelia.bidding.activity.To8toApplication.R;

import org.json.JSONObject;

public class ZuixinDetaileActivity extends Activity implements OnClickListener{
    private TextView date;
    private TextView title;
    private TextView note;
    private TextView content;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView, which would otherwise make the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zuixindetaile);
        date=(TextView)findViewById(R.id.date);
        title=(TextView)findViewById(R.id.title_name);
        note=(TextView)findViewById(R.id.note);
        content=(TextView)findViewById(R.id.content);
        // Created and shown before getdetaile runs, so that both callbacks have a dialog to
        // dismiss.
        dialog= new ToolUtil().createDialog(this,"正在连接..");
        dialog.show();
        TextView  head=(TextView)findViewById(R.id.title);
        head.setText("详情");
        String id=getIntent().getStringExtra("id");
        getdetaile(id);
        Button back=(Button)findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        Button  btn_right=(Button)findViewById(R.id.btn_right);
        back.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_right.setText("发招标");
        btn_right.setVisibility(View.VISIBLE);
    }
    
    public void getdetaile(String id){
        To8toParameters params = new To8toParameters();
        // To8toRequestInterfaceImp removes the url and requestype entries before sending, so yid
        // is the only parameter that reaches the server.
        params.addParam("yid",id);
        params.addParam("url", DefineApi.ZBLIST_URL);
        params.addParam(To8toRequestInterface.REQUESTYPE, "get");
        To8toRequestInterfaceImp  imp=new To8toRequestInterfaceImp();
        // The callbacks run through a Handler that dorequest builds on this thread, so they can
        // touch views directly; a failed request is retried twice before onException is called.
        imp.dorequest(params, new To8toResponseListener(){
            @Override
            public void onException(Exception exception, String requesttag) {
                dialog.dismiss();
                Toast.makeText(ZuixinDetaileActivity.this, "网络不佳", 2000).show();
            }
            @Override
            public void onComplete(JSONObject jsonobject, String requesttag) {
                dialog.dismiss();
                Log.i("osme", jsonobject.toString());
                BiaoDetaile  b=JsonParserUtils.getbiaodetaile(jsonobject);
                title.setText(b.getTitle());
                date.setText(b.getPuttime());
                // The label is drawn in grey, followed by two line breaks and then the requirement
                // text.
                note.setText(Html.fromHtml("<font color='"+ "#888888" +"'>装修要求："+"</font>"+ "<br/><br/>" + b.getRequirement()));
                // Each field is a grey label, then its value, then a double break; the last field
                // ends with a single break so no blank line trails the block.
                StringBuffer  sb=new StringBuffer();
                sb.append("<font color='"+ "#888888" +"'>项目类型："+"</font>").append(b.getZxtype()+"<br/><br/>").
                append("<font color='"+ "#888888" +"'>建筑面积："+"</font>").append(b.getOarea()+"</font>"+"<br/><br/>").
                append("<font color='"+ "#888888" +"'>装修预算："+"</font>").append(b.getZxys()+"</font>"+"<br/><br/>").
                append("<font color='"+ "#888888" +"'>装修类型："+"</font>"+b.getZxtype()+"</font>"+"<br/><br/>").
                append("<font color='"+ "#888888" +"'>装修时间："+"</font>"+b.getZxtime()+"</font>" +"<br/>");
                content.setText(Html.fromHtml(sb.toString()));
            }
        },ZuixinDetaileActivity.this,"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            finish();
            break;
        case R.id.btn_right:
            Intent  intent1=new Intent();
            intent1.setClass(ZuixinDetaileActivity.this,Fazhaobiao.class);
            // finish() removes this screen, so backing out of the publishing screen does not
            // return here; CLEAR_TOP reuses a publishing screen already lower in the stack by
            // clearing what sits above it.
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            finish();
            break;
        default:
            break;
        }
        
    }
    
    
}
