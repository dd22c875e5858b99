package com.km.ddyz.qk;

public final class R {

    public static final class anim {
        public static final int logo_appear = 0x7f010000;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int colorAccent = 0x7f020000;
        public static final int colorPrimary = 0x7f020001;
        public static final int colorPrimaryDark = 0x7f020002;
        public static final int kwin_blank = 0x7f020003;
        public static final int kwiwn_white = 0x7f020004;
        public static final int login_way_txt_black = 0x7f020005;
        public static final int login_way_txt_gray = 0x7f020006;
        public static final int login_way_txt_white = 0x7f020007;
        public static final int splash_slogan_bg = 0x7f020008;
        public static final int trans = 0x7f020009;
    }

    public static final class drawable {
        public static final int bdp_bg_white_round_border = 0x7f030000;
        public static final int bdp_bg_white_round_qq = 0x7f030001;
        public static final int bdp_bg_white_round_wx = 0x7f030002;
        public static final int btn_close = 0x7f030003;
        public static final int choose_dialog = 0x7f030004;
        public static final int fragment_channel_back = 0x7f030005;
        public static final int fragment_channel_check = 0x7f030006;
        public static final int fragment_channel_close = 0x7f030007;
        public static final int fragment_channel_one = 0x7f030008;
        public static final int fragment_channel_three = 0x7f030009;
        public static final int fragment_channel_two = 0x7f03000a;
        public static final int fragment_channel_uncheck = 0x7f03000b;
        public static final int ic_launcher = 0x7f03000c;
        public static final int ic_launcher_1 = 0x7f03000d;
        public static final int qk_game_load01 = 0x7f03001c;
        public static final int qk_game_load02 = 0x7f03001d;
        public static final int qk_game_load03 = 0x7f03001e;
        public static final int qk_game_load04 = 0x7f03001f;
        public static final int qk_game_load05 = 0x7f030020;
        public static final int qk_game_load06 = 0x7f030021;
        public static final int qk_game_load07 = 0x7f030022;
        public static final int qk_game_load08 = 0x7f030023;
        public static final int qk_game_loadbg = 0x7f030024;
        public static final int qk_game_loading = 0x7f030025;
        public static final int qq_btn = 0x7f03000e;
        public static final int start = 0x7f03000f;
        public static final int weixin_btn = 0x7f030010;
        public static final int yw_game_float_menu_bg = 0x7f030011;
        public static final int yw_game_logo = 0x7f030012;
        public static final int yw_game_menu_black_bg = 0x7f030013;
        public static final int yw_image_float_logo = 0x7f030014;
        public static final int yw_menu_account = 0x7f030015;
        public static final int yw_menu_fb = 0x7f030016;
        public static final int yw_menu_msg = 0x7f030017;
        public static final int ywgame_floatmenu_gift = 0x7f030018;
        public static final int ywgame_floatmenu_user = 0x7f030019;
        public static final int yyb_qq = 0x7f03001a;
        public static final int yyb_weixin = 0x7f03001b;
    }

    public static final class id {
        public static final int account_test = 0x7f040000;
        public static final int bind_zone = 0x7f04001f;
        public static final int button1 = 0x7f040001;
        public static final int button2 = 0x7f040002;
        public static final int button3 = 0x7f040003;
        public static final int button4 = 0x7f040004;
        public static final int editText1 = 0x7f040005;
        public static final int editText2 = 0x7f040006;
        public static final int editText4 = 0x7f040007;
        public static final int invite = 0x7f040020;
        public static final int kwin_web_view_close = 0x7f040008;
        public static final int kwin_web_view_id = 0x7f040009;
        public static final int kwin_web_view_layout = 0x7f04000a;
        public static final int login_btn = 0x7f040021;
        public static final int login_photo_name = 0x7f04000b;
        public static final int login_pic = 0x7f04000c;
        public static final int login_source_lay = 0x7f04000d;
        public static final int login_test = 0x7f04000e;
        public static final int login_view_btn = 0x7f040022;
        public static final int login_way_list = 0x7f04000f;
        public static final int logo = 0x7f040010;
        public static final int logout_back_cancel = 0x7f040011;
        public static final int logout_back_config = 0x7f040012;
        public static final int logout_tips_cancel = 0x7f040013;
        public static final int logout_tips_config = 0x7f040014;
        public static final int logout_title = 0x7f040015;
        public static final int logout_txt = 0x7f040016;
        public static final int ly_login = 0x7f040017;
        public static final int ly_pay = 0x7f040018;
        public static final int parise = 0x7f040023;
        public static final int password_test = 0x7f040019;
        public static final int pay_btn = 0x7f040024;
        public static final int qk_img_loading = 0x7f040025;
        public static final int share = 0x7f040026;
        public static final int textView1 = 0x7f04001a;
        public static final int textView2 = 0x7f04001b;
        public static final int textView3 = 0x7f04001c;
        public static final int textView4 = 0x7f04001d;
        public static final int textView5 = 0x7f04001e;
    }

    public static final class layout {
        public static final int activity_test_login = 0x7f050000;
        public static final int activity_test_sdk = 0x7f050001;
        public static final int dialog_choose_login_way = 0x7f050002;
        public static final int kwin_web_view = 0x7f050003;
        public static final int layout_menu_left = 0x7f050004;
        public static final int layout_menu_logo = 0x7f050005;
        public static final int layout_menu_right = 0x7f050006;
        public static final int pack_view = 0x7f050007;
        public static final int third_login_item = 0x7f050008;
        public static final int cg_test_activity = 0x7f050009;
        public static final int qk_game_view_loading = 0x7f05000a;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f060000;
    }

    public static final class string {
        public static final int app_name = 0x7f070000;
        public static final int app_version = 0x7f070001;
        public static final int back_cancel = 0x7f070002;
        public static final int back_config = 0x7f070003;
        public static final int back_content = 0x7f070004;
        public static final int back_title = 0x7f070005;
        public static final int bugly_app_id = 0x7f070006;
        public static final int done = 0x7f070007;
        public static final int go = 0x7f070008;
        public static final int next = 0x7f070009;
        public static final int qq_login_way = 0x7f07000a;
        public static final int search = 0x7f07000b;
        public static final int send = 0x7f07000c;
        public static final int web_back = 0x7f07000d;
        public static final int wx_login_way = 0x7f07000e;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int ColorSplashStyle = 0x7f080002;
        public static final int ImageSplashStyle = 0x7f080003;
        public static final int Transparent = 0x7f080004;
        public static final int qk_game_style_loading = 0x7f080005;
    }
}
