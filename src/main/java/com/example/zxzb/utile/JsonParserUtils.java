package com.example.zxzb.utile;

import com.example.zxzb.To8toApplication;
import com.example.zxzb.bean.BiaoDetaile;
import com.example.zxzb.bean.PriceKeyValue;
import com.example.zxzb.bean.SerchFilter;
import com.example.zxzb.bean.ZuixinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the config asset and the server's replies into beans. A tender reply carries its tenders
 * under "data": an array for a list, one object for a single tender.
 */
public class JsonParserUtils {

	private static JsonParserUtils instance;

	public static JsonParserUtils getInstance() {
		if (instance == null) {
			instance = new JsonParserUtils();
		}
		return instance;
	}

	/**
	 * Replaces the application's budget list ("zxys") and city list ("city", ordered by pinyin)
	 * with those of the config text.
	 */
	public void getCongig(String config) {
		try {
			JSONObject json = new JSONObject(config);
			List<PriceKeyValue> budgets = new ArrayList<PriceKeyValue>();
			JSONArray zxys = json.getJSONArray("zxys");
			for (int i = 0; i < zxys.length(); i++) {
				JSONObject o = zxys.getJSONObject(i);
				budgets.add(new PriceKeyValue(o.getString("name"), o.getString("value")));
			}
			List<SerchFilter> cities = new ArrayList<SerchFilter>();
			JSONArray city = json.getJSONArray("city");
			for (int i = 0; i < city.length(); i++) {
				JSONObject o = city.getJSONObject(i);
				cities.add(new SerchFilter(o.getInt("id"), o.getString("name"), o.getString("pinyin")));
			}
			Collections.sort(cities, new Comparator<SerchFilter>() {
				@Override
				public int compare(SerchFilter a, SerchFilter b) {
					return a.pinyin.compareToIgnoreCase(b.pinyin);
				}
			});
			To8toApplication.getInstance().setZxystypeList(budgets);
			To8toApplication.getInstance().setCityList(cities);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The rows of a list reply, or null when it has no "data" array.
	 */
	public static List<ZuixinBean> getzuixinlist(JSONObject json) {
		try {
			JSONArray data = json.getJSONArray("data");
			List<ZuixinBean> list = new ArrayList<ZuixinBean>();
			for (int i = 0; i < data.length(); i++) {
				list.add(fill(new ZuixinBean(), data.getJSONObject(i)));
			}
			return list;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * The tender of a single reply, or null when it has no "data" object.
	 */
	public static BiaoDetaile getbiaodetaile(JSONObject json) {
		try {
			JSONObject o = json.getJSONObject("data");
			BiaoDetaile b = fill(new BiaoDetaile(), o);
			b.setRequirement(o.optString("requirement"));
			b.setZxys(o.optString("zxys"));
			b.setZxtime(o.optString("zxtime"));
			return b;
		} catch (JSONException e) {
			return null;
		}
	}

	private static <T extends ZuixinBean> T fill(T bean, JSONObject o) {
		bean.setYid(o.optString("yid"));
		bean.setTitle(o.optString("title"));
		bean.setZxtype(o.optString("zxtype"));
		bean.setOarea(o.optString("oarea"));
		bean.setPuttime(o.optString("puttime"));
		return bean;
	}
}
