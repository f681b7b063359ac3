/*
 * Binds a list of ZuixinBean rows to a ListView. getCount and getItem read straight from the list
 * given to the constructor, and getView fills the four text views of a recycled or newly inflated
 * zb_list_item row from the bean at that position.
 */
package com.example.zxzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.zxzb.bean.ZuixinBean;
import com.lorvelia.bidding.activity.To8toApplication.R;

import java.util.List;

/**
 * Rows of the latest-tenders list: title, type, area and date of each tender.
 */
public class ZuixinListAdapter extends BaseAdapter {

	private List<ZuixinBean> list;
	private LayoutInflater mLayoutInflater;

	public ZuixinListAdapter(List<ZuixinBean> list, Context context) {
		this.list = list;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and all four of its texts are overwritten below, so
		// nothing from the item it showed before stays on screen.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.zb_list_item, parent, false);
		}
		ZuixinBean bean = list.get(position);
		((TextView) convertView.findViewById(R.id.title)).setText(bean.getTitle());
		((TextView) convertView.findViewById(R.id.type)).setText(bean.getZxtype());
		((TextView) convertView.findViewById(R.id.area)).setText(bean.getOarea() + "㎡");
		((TextView) convertView.findViewById(R.id.date)).setText(bean.getPuttime());
		return convertView;
	}
}
