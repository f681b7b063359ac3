package com.lorvelia.bidding.activity.To8toApplication;

public final class R {
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bakchat_check_list_progress=0x7f020001;
        public static final int bg_list_sel_alpha=0x7f020002;
        public static final int btn_call=0x7f020003;
        public static final int btn_call_hold=0x7f020004;
        public static final int btn_call_normal=0x7f020005;
        public static final int btn_gd_hold=0x7f020006;
        public static final int btn_gd_normal=0x7f020007;
        public static final int btn_gy_hold=0x7f020008;
        public static final int btn_gy_normal=0x7f020009;
        public static final int btn_hold_color=0x7f020042;
        public static final int btn_home_hold=0x7f02000a;
        public static final int btn_home_normal=0x7f02000b;
        public static final int btn_normal_color=0x7f020043;
        public static final int btn_qd_hold=0x7f02000c;
        public static final int btn_qd_normal=0x7f02000d;
        public static final int btn_right_drwal=0x7f02000e;
        public static final int btn_right_normal=0x7f02000f;
        public static final int btn_right_pressd=0x7f020010;
        public static final int btn_select_hold=0x7f020011;
        public static final int btn_select_normal=0x7f020012;
        public static final int btn_select_qd=0x7f020013;
        public static final int btn_sina_normal=0x7f020014;
        public static final int btn_style_normal=0x7f020015;
        public static final int btn_sz=0x7f020016;
        public static final int btn_touch_hold=0x7f02004a;
        public static final int btn_touch_normal=0x7f020049;
        public static final int btn_zx_hold=0x7f020017;
        public static final int btn_zx_normal=0x7f020018;
        public static final int buttom_bar_bg=0x7f020019;
        public static final int buttom_select_bg=0x7f02001a;
        public static final int condition_select_normal=0x7f02004b;
        public static final int cornerbg=0x7f02001b;
        public static final int default_ptr_flip=0x7f02001c;
        public static final int default_ptr_rotate=0x7f02001d;
        public static final int et_search_bg=0x7f02001e;
        public static final int home_text_normal_color=0x7f020044;
        public static final int icon=0x7f02001f;
        public static final int indicator_arrow=0x7f020020;
        public static final int indicator_bg_bottom=0x7f020021;
        public static final int indicator_bg_top=0x7f020022;
        public static final int item_pressd=0x7f020023;
        public static final int itermdraw=0x7f020024;
        public static final int iv_jt_hold=0x7f020025;
        public static final int iv_jt_normal=0x7f020026;
        public static final int iv_m2_bg=0x7f020027;
        public static final int iv_mfbf_bg=0x7f020028;
        public static final int iv_mflf_bg=0x7f020029;
        public static final int iv_mfsj_bg=0x7f02002a;
        public static final int iv_mfyf_bg=0x7f02002b;
        public static final int iv_pk_bg=0x7f02002c;
        public static final int iv_search_bg=0x7f02002d;
        public static final int iv_ssgjl_bg=0x7f02002e;
        public static final int iv_xfbz_bg=0x7f02002f;
        public static final int jiantou=0x7f020030;
        public static final int line=0x7f020031;
        public static final int line_divider=0x7f020032;
        public static final int list_divider=0x7f020033;
        public static final int list_select_hold=0x7f020041;
        public static final int list_select_normal=0x7f020040;
        public static final int loading=0x7f020034;
        public static final int loading_big_1=0x7f020035;
        public static final int loading_big_10=0x7f020036;
        public static final int loading_big_13=0x7f020037;
        public static final int loading_big_16=0x7f020038;
        public static final int loading_big_19=0x7f020039;
        public static final int loading_big_4=0x7f02003a;
        public static final int loading_big_7=0x7f02003b;
        public static final int logo=0x7f02003c;
        public static final int pictrues_item_normall=0x7f020046;
        public static final int pictrues_item_pressd=0x7f020045;
        public static final int popu_left_normal=0x7f020048;
        public static final int popu_right_normal=0x7f020047;
        public static final int progress_wave_large=0x7f02003d;
        public static final int select_bg=0x7f02003e;
        public static final int voice_rcd_hint_bg=0x7f02003f;
    }
    public static final class id {
        public static final int PullToRefreshListView=0x7f050044;
        public static final int about=0x7f05001c;
        public static final int about_layout=0x7f05001b;
        public static final int abouttv=0x7f05001d;
        public static final int area=0x7f050042;
        public static final int back=0x7f05002f;
        public static final int both=0x7f050003;
        public static final int botommenue=0x7f050014;
        public static final int btn_right=0x7f050031;
        public static final int calltel=0x7f05000e;
        public static final int con=0x7f05000c;
        public static final int content=0x7f050047;
        public static final int date=0x7f050043;
        public static final int dialog_view=0x7f050011;
        public static final int disabled=0x7f050000;
        public static final int et_search=0x7f05002a;
        public static final int fbzb=0x7f05000d;
        public static final int fl_inner=0x7f050023;
        public static final int flip=0x7f050008;
        public static final int gridview=0x7f050009;
        public static final int img=0x7f050012;
        public static final int index=0x7f050016;
        public static final int index_layout=0x7f050015;
        public static final int indextv=0x7f050017;
        public static final int item_et_area=0x7f05003b;
        public static final int item_et_name=0x7f050035;
        public static final int item_et_phone=0x7f050038;
        public static final int item_title1=0x7f050034;
        public static final int item_title2=0x7f050037;
        public static final int item_title3=0x7f05003a;
        public static final int iv=0x7f05002b;
        public static final int letter=0x7f05002d;
        public static final int lv_city=0x7f05002c;
        public static final int manualOnly=0x7f050004;
        public static final int mmmm=0x7f050021;
        public static final int more=0x7f05001f;
        public static final int more_layout=0x7f05001e;
        public static final int mortv=0x7f050020;
        public static final int note=0x7f05003f;
        public static final int pullDownFromTop=0x7f050005;
        public static final int pullFromEnd=0x7f050002;
        public static final int pullFromStart=0x7f050001;
        public static final int pullUpFromBottom=0x7f050006;
        public static final int pull_to_refresh_image=0x7f050024;
        public static final int pull_to_refresh_progress=0x7f050025;
        public static final int pull_to_refresh_sub_text=0x7f050027;
        public static final int pull_to_refresh_text=0x7f050026;
        public static final int relative=0x7f050029;
        public static final int relativeLayout1=0x7f050033;
        public static final int relativeLayout2=0x7f050036;
        public static final int relativeLayout3=0x7f050039;
        public static final int relayout_budget=0x7f05003c;
        public static final int rimg=0x7f05003d;
        public static final int rotate=0x7f050007;
        public static final int scrollview=0x7f05000b;
        public static final int tag=0x7f050010;
        public static final int tipTextView=0x7f050013;
        public static final int title=0x7f050030;
        public static final int title_name=0x7f050046;
        public static final int titleb=0x7f050045;
        public static final int titles=0x7f050028;
        public static final int tosubmit=0x7f050040;
        public static final int tv_item_city=0x7f05000f;
        public static final int tv_yusuan=0x7f05003e;
        public static final int type=0x7f050041;
        public static final int webView=0x7f050022;
        public static final int webview=0x7f05000a;
        public static final int xrz_lv_type=0x7f05002e;
        public static final int zuixin=0x7f050019;
        public static final int zuixin_layout=0x7f050018;
        public static final int zuixintv=0x7f05001a;
        public static final int zxlc_ys_layout=0x7f050032;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int ProgressBar_WaveLarge=0x7f090004;
        public static final int item_lefttitle=0x7f090005;
        public static final int loading_dialog=0x7f090003;
        public static final int titlebarfont=0x7f090002;
    }
    public static final class layout {
        public static final int aboutactivity=0x7f030000;
        public static final int char_hint=0x7f030001;
        public static final int indexactivity=0x7f030002;
        public static final int item_city=0x7f030003;
        public static final int item_line=0x7f030004;
        public static final int item_tag=0x7f030005;
        public static final int loading_dialog=0x7f030006;
        public static final int main=0x7f030007;
        public static final int maintabs=0x7f030008;
        public static final int moreactivity=0x7f030009;
        public static final int pull_to_refresh_header_horizontal=0x7f03000a;
        public static final int pull_to_refresh_header_vertical=0x7f03000b;
        public static final int selectcityactivity=0x7f03000c;
        public static final int selecttypeactivity=0x7f03000d;
        public static final int titlebar=0x7f03000e;
        public static final int welcomactivity=0x7f03000f;
        public static final int zb_fazhaobiao=0x7f030010;
        public static final int zb_list_item=0x7f030011;
        public static final int zuixinactivity=0x7f030012;
        public static final int zuixindetaile=0x7f030013;
    }
    public static final class dimen {
        public static final int header_footer_left_right_padding=0x7f060003;
        public static final int header_footer_top_bottom_padding=0x7f060004;
        public static final int indicator_corner_radius=0x7f060001;
        public static final int indicator_internal_padding=0x7f060002;
        public static final int indicator_right_padding=0x7f060000;
    }
    public static final class anim {
        public static final int load_animation=0x7f040000;
        public static final int slide_in_from_bottom=0x7f040001;
        public static final int slide_in_from_top=0x7f040002;
        public static final int slide_out_to_bottom=0x7f040003;
        public static final int slide_out_to_top=0x7f040004;
    }
    public static final class string {
        public static final int app_name=0x7f070006;
        public static final int hint_area=0x7f070008;
        public static final int hint_phonenumber=0x7f070007;
        public static final int hint_yourname=0x7f070009;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f070003;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f070005;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f070004;
        public static final int pull_to_refresh_pull_label=0x7f070000;
        public static final int pull_to_refresh_refreshing_label=0x7f070002;
        public static final int pull_to_refresh_release_label=0x7f070001;
    }
    public static final class attr {
        public static final int ptrAdapterViewBackground=0x7f010010;
        public static final int ptrAnimationStyle=0x7f01000c;
        public static final int ptrDrawable=0x7f010006;
        public static final int ptrDrawableBottom=0x7f010012;
        public static final int ptrDrawableEnd=0x7f010008;
        public static final int ptrDrawableStart=0x7f010007;
        public static final int ptrDrawableTop=0x7f010011;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrHeaderTextAppearance=0x7f01000a;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrListViewExtrasEnabled=0x7f01000e;
        public static final int ptrMode=0x7f010004;
        public static final int ptrOverScroll=0x7f010009;
        public static final int ptrRefreshableViewBackground=0x7f010000;
        public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
        public static final int ptrShowIndicator=0x7f010005;
        public static final int ptrSubHeaderTextAppearance=0x7f01000b;
    }
    public static final class styleable {
        public static final int[] PullToRefresh={
        	0x7f010000,
        	0x7f010001,
        	0x7f010002,
        	0x7f010003,
        	0x7f010004,
        	0x7f010005,
        	0x7f010006,
        	0x7f010007,
        	0x7f010008,
        	0x7f010009,
        	0x7f01000a,
        	0x7f01000b,
        	0x7f01000c,
        	0x7f01000d,
        	0x7f01000e,
        	0x7f01000f,
        	0x7f010010,
        	0x7f010011,
        	0x7f010012
        };
        public static final int PullToRefresh_ptrAdapterViewBackground=16;
        public static final int PullToRefresh_ptrAnimationStyle=12;
        public static final int PullToRefresh_ptrDrawable=6;
        public static final int PullToRefresh_ptrDrawableBottom=18;
        public static final int PullToRefresh_ptrDrawableEnd=8;
        public static final int PullToRefresh_ptrDrawableStart=7;
        public static final int PullToRefresh_ptrDrawableTop=17;
        public static final int PullToRefresh_ptrHeaderBackground=1;
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;
        public static final int PullToRefresh_ptrHeaderTextAppearance=10;
        public static final int PullToRefresh_ptrHeaderTextColor=2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled=14;
        public static final int PullToRefresh_ptrMode=4;
        public static final int PullToRefresh_ptrOverScroll=9;
        public static final int PullToRefresh_ptrRefreshableViewBackground=0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;
        public static final int PullToRefresh_ptrShowIndicator=5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;
    }
    public static final class color {
        public static final int baise_zi=0x7f080005;
        public static final int bottom_nav_bg=0x7f080002;
        public static final int bottom_nav_zi_bg=0x7f080003;
        public static final int bottom_nav_zi_on_bg=0x7f080006;
        public static final int item_pressdcolor=0x7f08000a;
        public static final int lv_zi=0x7f080004;
        public static final int mainbg=0x7f080001;
        public static final int question_item_title_color=0x7f080009;
        public static final int title_btn_right_color=0x7f080008;
        public static final int titlebg=0x7f080000;
        public static final int titletextcolor=0x7f080007;
    }
}
