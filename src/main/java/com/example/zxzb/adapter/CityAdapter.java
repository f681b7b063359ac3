/*
 * Adapts one list that mixes String section headers with SerchFilter city entries: any item also
 * found in listTag is drawn as a disabled header row, and every other SerchFilter is drawn as a
 * city row. The text depends on state set from outside: a non-empty editStr switches rows to
 * search mode with the matched part coloured, and in normal mode row 0 reads the static
 * MainActivity.haslocationed flag to show either the located city or a locating message.
 */
package com.example.zxzb.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zxzb.MainActivity;
import com.example.zxzb.bean.SerchFilter;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.util.ArrayList;

@SuppressLint("DefaultLocale")
public class CityAdapter extends BaseAdapter {

	private ArrayList<Object> listdata;
	private ArrayList<String> listTag;
	private String tag;
	private String editStr;
	private LayoutInflater mLayoutInflater;
	private int index = -1;
	public CityAdapter(Context context, ArrayList<Object> listdata, ArrayList<String> listTag) {
		mLayoutInflater = LayoutInflater.from(context);
		this.listdata = listdata;
		this.listTag = listTag;
	}

	public void setEditStr(String editStr) {
		this.editStr = editStr;
	}

	public ArrayList<Object> getListdata() {
		return listdata;
	}

	/**
	 * Only replaces the backing list; the caller has to call notifyDataSetChanged for the list to
	 * redraw.
	 */
	public void setListdata(ArrayList<Object> listdata) {
		this.listdata = listdata;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	@Override
	public int getCount() {
		return listdata.size();
	}

	@Override
	public Object getItem(int position) {
		return listdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {

		// Header rows return false, so they ignore taps and cannot be selected.
		return listTag.contains(getItem(position))?false:super.isEnabled(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final Object obj = getItem(position);
		if(listTag.contains(obj)){
			tag = (String) obj;
			// A new row is inflated on every call; convertView is not reused.
			convertView = mLayoutInflater.inflate(R.layout.item_tag, null);
			((TextView)convertView.findViewById(R.id.tag)).setText(tag);
		}else if(obj instanceof SerchFilter){
			final SerchFilter city = (SerchFilter) obj;
			ViewHolder viewHolder=new ViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.item_city, null);
			viewHolder.tv_item_city = (TextView)convertView.findViewById(R.id.tv_item_city);
			if (city != null) {
				if(editStr != null&&!"".equals(editStr)){
					changeTextColor(viewHolder.tv_item_city,city);
				}else{
					if(position == 0){
						if(MainActivity.haslocationed){
							viewHolder.tv_item_city.setText("当前城市:"+city.name);
						}else{
							viewHolder.tv_item_city.setText("定位中...");
						}
					}else{
						viewHolder.tv_item_city.setText(city.name+"("+city.pinyin.toLowerCase()+")");
					}
				}
			}
		}
		return convertView;
	}
	
	class ViewHolder {
		private TextView tv_item_city;
	}
	
	private SpannableStringBuilder getSpannableString(int color,String str,int sNum,int eNum){
		SpannableStringBuilder style = new SpannableStringBuilder(str);
		style.setSpan(new ForegroundColorSpan(color), 
				sNum, eNum, 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return style;
	}
	
	/**
	 * Builds name(pinyin), or just the name when the pinyin is empty, then colours the first match
	 * of editStr green. For example, name 北京 with pinyin BeiJing and editStr "bei" gives
	 * 北京(beijing), with the span covering indices 3 to 6. Matching is case-sensitive against the
	 * lowercased pinyin, and when nothing matches the row keeps its layout's default text.
	 */
	private void changeTextColor(TextView nameTextView,SerchFilter c){
		String cName =null;
		if("".equals(c.pinyin.toLowerCase())||c.pinyin.toLowerCase()==null)
			cName = c.name;
		else
		    cName = c.name+"("+c.pinyin.toLowerCase()+")";
		if(cName != null&&cName.contains(editStr))
			nameTextView.setText(getSpannableString(Color.GREEN, 
					cName, 
					cName.indexOf(editStr), 
					cName.indexOf(editStr)+editStr.length()));
	}

}
