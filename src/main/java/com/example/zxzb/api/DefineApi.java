package com.example.zxzb.api;

/**
 * Holds the server endpoints and image path prefixes the app requests. Most endpoints are Host
 * followed by an action query parameter that selects the server operation, while a few point at
 * other scripts or at another form of the host. Fields that are static but not final can be
 * reassigned at runtime, and such a change affects every request that reads the field afterwards.
 */
public class DefineApi {
	
	public  static final String IMAGE_COMPANY_ANLIE="http://pic.decor.example/c_newcase/";//公司案例图片地址；
	public  static final String IMAGE_ZHENGSHU_HEAD="http://pic.decor.example/c_zhengshu/";//公司证书的图片头地址
	public  static final String IMAGE_HEAD="http://pic.decor.example/";//图片头路径地址规则
	public  static final String LONG_IMAGE_PIC="http://decor.example/pic/gongdi_pic/";
	/**
	 * Base for the action endpoints below; changing it moves all of them, but not the endpoints
	 * written out in full.
	 */
	public static final String Host="http://www.decor.example/mobileapp/zxhelper.php";
	public static final String TYPE_CONFIG_URL=Host+"?action=getconfig";//获取分类地址
	/**
	 * Uses the same action as TUKU_URL, so both ask the server for the same operation.
	 */
	public final static String MAP_URL = Host + "?action=getimg"; //获取地图装饰的地址
	/**
	 * Built from a different script than Host, so it does not follow changes to Host.
	 */
	public final static String COMPANY_URL = "http://www.decor.example/mobileapp/zxhelperandroid.php" + "?action=getcomp&source=1"; //获取公司信息的地址
	public final static String CITY_URL = Host + "?action=gettown"; //获取城市列表信息
	public final static String VERSION_URL = Host + "?action=getversion"; //检查更新地址
	public static String HTTP_URL = "http://www.decor.example/mobileapp/zxhelper.php" + "?action=getrecommendapp"; //获取推荐应用的地址
	public  static String TUKU_URL = Host + "?action=getimg"; //获取更多风格图片的地址
	public final static String TYPE_GONGDI_URL = Host + "?action=getgongdi"; //获取工地
	public final static String TYPE_FREE_URL = Host + "?action=freeapply";//免费申请地址
	/**
	 * Uses the host form without the www prefix, unlike Host.
	 */
	public final static String TYPE_LONGLOGIN_URL = "http://decor.example/mobileapp/zxhelper.php" + "?action=entergongdi";//工地登录地址
	public final static String TYPE_LONGAPPLY_URL = Host + "?action=gongdiapply";//工地申请地址
	public final static String TYPE_YUYUE_URL = Host + "?action=yuyuegongdi";//工地预约地址。
	public final static String TYPE_SENDMESSAGE_URL = Host + "?action=sendmessage";//发送消息地址
	public static String UP_LOAD_USERHEAD_URL = Host + "?action=setheadphoto";//上传用户头像
	/**
	 * Same action as uploadImage_URL; the only difference is that this one can be reassigned.
	 */
	public static String YUANCHENG_GONGDI_UPLOADIMGS_URL =Host + "?action=setgongdipic";//上传远程装修照片配置的地址
	public final static String YUSUAN_URL =Host + "?action=getyushuan";//获取预算列表
	public static String JiZhang_Delete_URL =Host + "?action=deljizhang";//删除记账
	public static final String LONGPIC_URL = "http://decor.example/mobileapp/zxhelper.php?action=getgongdipic";//获取工地图片
	public static final String SENDDIARY_URL = "http://www.decor.example/mobileapp/zxdiary.php?action=postthread";//发日记的url
	public static final String REPLYT_URL = "http://www.decor.example/mobileapp/zxdiary.php?action=replythread";//回复日记的url
	public static final String HOMECHOOSE_URL = Host+"?action=getslide";
	public static final String RIZI_URL = "http://www.decor.example/mobileapp/zxdiary.php?action=getdiary";//获取日记主页
	public static final String RIZI_INFO_URL = "http://www.decor.example/mobileapp/zxdiaryandroid.php?action=getposts";//获取日记回复
	public static final String DIARYTYPE_URL = "http://www.decor.example/mobileapp/zxdiary.php?action=getthreadtype";//获取日记分类
	public static final String QQ_URL = "http://www.decor.example/mobileapp/ask_model.php" + "?action=verify_qq_ask";//获取qq登录数据
	public static final String TO8TO_URL = "http://www.decor.example/mobileapp/ask_model.php" +"?action=verify_to8to_ask";//获取to8to登录数据
	public final static String  CILENT_URL = Host+"?action=getuserinfo";//获取个人信息地址
	public final static String  EDITE_USERNAME_URL = Host+"?action=setusernick";//修改昵称的地址
	public static final String  DOWNLOADYHJAPI_URL = Host+"?action=downloadyouhui";//申请优惠券
	public static final String  BIDU_ARTLIST = Host+"?action=getread";//必读列表
	public static final String  ADD_VIEW_URL = Host+"?action=addviewnumber";//必读列表中的增加浏览量地址
	public static final String YIJIANFANKUI = "http://www.decor.example/mobileapp/zxhelper.php?action=feedback";//意见反馈地址
	public static final String Zhinengbaojia_URL = "http://www.decor.example/mobileapp/zxhelper.php?action=setbaojia";//智能报价地址
	public static final String  uploadImage_URL = Host+"?action=setgongdipic";//上传工地图片
	public static final String  YOUHUIJUAN_URL = Host+"?action=getyouhuiquan";//优惠劵
	public static final String  SAVEYUSUAN_URL = Host+"?action=setyushuan";//保存预算
	public static final String  SAVEJIZHANG_URL = Host+"?action=setjizhang";//保存记账
	/**
	 * Carries no action parameter; it is simply the bare Host value.
	 */
	public static final String  KaizhiMingxi_URL = Host ;
	/**
	 * The tender detail screen uses this with a yid parameter to pick the record; like the other
	 * non-final fields, it can be reassigned.
	 */
	public static  String  ZBLIST_URL = Host+"?action=getyuyue";
}
