/*
 * Process-wide Application holding shared state: login data, screen size, the chosen city name and
 * filter lists used across screens. onCreate stores the instance for getInstance and passes the
 * text of the to8toconfig.txt asset to JsonParserUtils.getCongig. Some lists are static and others
 * belong to the instance, but callers reach both through getters and setters on the single
 * instance.
 */
package com.example.zxzb;

import android.app.Application;
import android.content.Context;

import com.example.zxzb.bean.CilentUser;
import com.example.zxzb.bean.FilterCity;
import com.example.zxzb.bean.PriceKeyValue;
import com.example.zxzb.bean.SerchFilter;
import com.example.zxzb.utile.JsonParserUtils;
import com.example.zxzb.utile.ToolUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class To8toApplication extends Application {

	public Context context;
	/**
	 * Set in onCreate; getInstance returns null before that has run.
	 */
	private static To8toApplication maxApplication;
	public static boolean netIsok = true;

	public static int fwyznum = 1005210;

	public static String uid = "";// 用户的id
	public static String headurl = "";// 用户的头像地址
	public static String username = "";// 用户名
	public int width, height;// 屏幕的分辨率
	public int bottomBarHeight;// 底部导航条的高度
	/**
	 * Default name until a location fix in MainActivity or SelectCityActivity overwrites it.
	 */
	public String cityName = "深圳";// 默认的城市名
	public String gongdi_id = "";// 工地的id
	public ArrayList<String> longpic_path = new ArrayList<String>();// 长图
	public boolean isTo8ToLogin = false;// 是否登录
	
	/**
	 * Static, unlike the lists below, so their setters assign the class field.
	 */
	public  static List<SerchFilter>zoneList=new ArrayList<SerchFilter>();
	public  static List<SerchFilter>styleList=new ArrayList<SerchFilter>();
	public  static List<SerchFilter>jubuList=new ArrayList<SerchFilter>();
	public  static List<SerchFilter>huxing=new ArrayList<SerchFilter>();
	
	public static CilentUser cilentuser;// 用户实体
	public List<SerchFilter> mainstyleList = new ArrayList<SerchFilter>();// 热门风格
	/**
	 * Read by SelectCityActivity.sortCityList, which expects it ordered by pinyin. The getter
	 * returns this same list object.
	 */
	public List<SerchFilter>cityList  =new ArrayList<SerchFilter>();
	public List<SerchFilter>pricesList  =new ArrayList<SerchFilter>();
	public List<SerchFilter>hometypeList  =new ArrayList<SerchFilter>();//类型
	public List<PriceKeyValue>zxystypeList  =new ArrayList<PriceKeyValue>();//装修样式
	public List<FilterCity>shenzhen_qy_list  =new ArrayList<FilterCity>();//深圳全部区域


	
	public List<PriceKeyValue> getZxystypeList() {
		return zxystypeList;
	}
	public void setZxystypeList(List<PriceKeyValue> zxystypeList) {
		this.zxystypeList = zxystypeList;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		maxApplication = this;
		Thread.setDefaultUncaughtExceptionHandler(restartHandler);
		try {
			JsonParserUtils parseutiltils =new JsonParserUtils();
			// A missing or unreadable asset only prints the stack trace, and the app runs on with
			// its default values.
			parseutiltils.getCongig(new ToolUtil().getStringByInpuStream(getAssets().open("to8toconfig.txt")));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

	public static To8toApplication getInstance() {
		return maxApplication;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public int getBottomBarHeight() {
		return bottomBarHeight;
	}

	public void setBottomBarHeight(int bottomBarHeight) {
		this.bottomBarHeight = bottomBarHeight;
	}

	public String getGongdi_id() {
		return gongdi_id;
	}

	public void setGongdi_id(String gongdi_id) {
		this.gongdi_id = gongdi_id;
	}

	public ArrayList<String> getLongpic_path() {
		return longpic_path;
	}

	public void addLongpic_path(String longpath) {
		longpic_path.add(longpath);
	}

	public String getUid() {
		return uid;
	}

	/**
	 * An instance setter writing a static field, so every reader of uid sees the new value.
	 */
	public void setUid(String uid) {
		To8toApplication.uid = uid;
	}

	public boolean isTo8ToLogin() {
		return isTo8ToLogin;
	}

	public void setTo8ToLogin(boolean isTo8ToLogin) {
		this.isTo8ToLogin = isTo8ToLogin;
	}
	
	
	public List<SerchFilter> getZoneList() {
		return zoneList;
	}
	public void setZoneList(List<SerchFilter> zoneList) {
		To8toApplication.zoneList = zoneList;
	}
	
	
	
	public List<SerchFilter> getStyleList() {
		return styleList;
	}
	public void setStyleList(List<SerchFilter> styleList) {
		To8toApplication.styleList = styleList;
	}
	
	
	
	public List<SerchFilter> getJubuList() {
		return jubuList;
	}
	public void setJubuList(List<SerchFilter> jubuList) {
		To8toApplication.jubuList = jubuList;
	}
	
	
	public List<SerchFilter> getMainstyleList() {
		return mainstyleList;
	}

	public void setMainstyleList(List<SerchFilter> mainstyleList) {
		this.mainstyleList = mainstyleList;
	}
	
	public List<SerchFilter> getCityList() {
		return cityList;
	}
	public void setCityList(List<SerchFilter> cityList) {
		this.cityList = cityList;
	}
	
	public List<SerchFilter> getPricesList() {
		return pricesList;
	}
	public void setPricesList(List<SerchFilter> pricesList) {
		this.pricesList = pricesList;
	}
	
	
	public List<SerchFilter> getHometypeList() {
		return hometypeList;
	}
	public void setHometypeList(List<SerchFilter> hometypeList) {
		this.hometypeList = hometypeList;
	}
	
	

	public List<FilterCity> getShenzhen_qy_list() {
		return shenzhen_qy_list;
	}
	public void setShenzhen_qy_list(List<FilterCity> shenzhen_qy_list) {
		this.shenzhen_qy_list = shenzhen_qy_list;
	}

	//未捕获异常时结束进程
	public Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
	    // Kills the current process at once, so no other handler or cleanup runs and nothing is
	    // logged here.
	    @Override
	    public void uncaughtException(Thread thread, Throwable ex) {
	        android.os.Process.killProcess(android.os.Process.myPid());
	    }
	};
}
