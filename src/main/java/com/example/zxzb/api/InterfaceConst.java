/*
 * Integer codes that name each kind of server request, grouped in hex ranges around 0x1000, 0x1090
 * and 0x2000. Every value here is distinct, so any of them can serve as a switch label or message
 * code without clashing. A new code must take a value not already used, and because the
 * declarations are not in numeric order, the whole class has to be checked.
 */
package com.example.zxzb.api;

public class InterfaceConst {
	public final static int mapWaters = 0x1000;//从服务器端请求水印的地址
	public final static int type_congig = 0x1001;//到服务器请求分类数据(batch)
	public final static int exper = 0x1002; //从服务端请求该apk的版本号
	public final static int experinfo = 0x1003; //从服务端请求版本的详细信息
	public final static int apply = 0x1004;
	public final static int gongdi = 0x1005; //请求工地
	public final static int city = 0x1006;//请求城市信息
	public final static int free = 0x1007; //免费申请
	public final static int longlogin = 0x1008; //工地请求登录
	public final static int longapply = 0x1009; //工地请求申请
	/**
	 * Numbered after longpic even though it is declared before it.
	 */
	public final static int yusuan = 0x1011;//预算
	public final static int longpic = 0x1010;//工地图片请求
	public final static int bidu_list = 0x1013;//必读列表接口
	public final static int homechoose = 0x2000;
	public final static int rizi = 0x2001;//获取日记内容
	public final static int rizi_info = 0x2002;//获取日记回复内容
	public final static int diarytype = 0x2003;//获取日记的分类
	public final static int addview = 0x2004;//必读分类中的增加浏览量地址
	public final static int downloadyhj = 0x2005;//下载优惠券
	public final static int yijianfankui = 0x1091;//意见反馈接口
	public final static int editeusername = 0x1093;//修改昵称接口
	public final static int cilentuserinfor = 0x1092;//获取个人信息接口
	public final static int qq_login = 0x1012;//qq登录接口
	public final static int savejizhang = 0x1015;//保存记账接口
	public final static int saveyusyuan = 0x1014;//保存预算接口
	public final static int youhuijuan = 0x1016;//优惠劵
	public final static int to8to_login = 0x1017;//to8to登录接口
	public final static int yuyue = 0x1018;//预约接口
	public final static int sendmessage = 0x1019;//发送消息接口
	public final static int rizi_jh = 0x2006;//日记精华接口
}
