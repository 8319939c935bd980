package com.mellero.unity.huawei;

public final class R {
    private R() {}
    
    public static final class attr {
        private attr() {}
        
        public static final int hwid_button_theme = 0x7f020000;
        public static final int hwid_color_policy = 0x7f020001;
        public static final int hwid_corner_radius = 0x7f020002;
    }
    
    public static final class color {
        private color() {}
        
        public static final int emui_color_gray_1 = 0x7f030008;
        public static final int emui_color_gray_10 = 0x7f030009;
        public static final int emui_color_gray_7 = 0x7f03000a;
        public static final int hwid_auth_button_color_black = 0x7f03000b;
        public static final int hwid_auth_button_color_blue = 0x7f03000c;
        public static final int hwid_auth_button_color_border = 0x7f03000d;
        public static final int hwid_auth_button_color_gray = 0x7f03000e;
        public static final int hwid_auth_button_color_red = 0x7f03000f;
        public static final int hwid_auth_button_color_text_black = 0x7f030010;
        public static final int hwid_auth_button_color_text_white = 0x7f030011;
        public static final int hwid_auth_button_color_white = 0x7f030012;
        public static final int upsdk_blue_text_007dff = 0x7f03004d;
        public static final int upsdk_category_button_select_pressed = 0x7f03004e;
        public static final int upsdk_white = 0x7f03004f;
    }
    
    public static final class dimen {
        private dimen() {}
        
        public static final int emui_master_body_2 = 0x7f040000;
        public static final int emui_master_subtitle = 0x7f040001;
        public static final int margin_l = 0x7f040002;
        public static final int margin_m = 0x7f040003;
        public static final int margin_xs = 0x7f040004;
    }
    
    public static final class drawable {
        private drawable() {}
        
        public static final int c_buoycircle_hide_float_eye_off_gray = 0x7f050008;
        public static final int c_buoycircle_hide_float_top = 0x7f050009;
        public static final int c_buoycircle_hide_guide = 0x7f05000a;
        public static final int c_buoycircle_hide_shape = 0x7f05000b;
        public static final int c_buoycircle_hide_shape_red = 0x7f05000c;
        public static final int c_buoycircle_icon = 0x7f05000d;
        public static final int c_buoycircle_icon_normal = 0x7f05000e;
        public static final int c_buoycircle_red_dot = 0x7f05000f;
        public static final int hms_game_achievement_bg_shape = 0x7f050028;
        public static final int hms_game_achievement_finish = 0x7f050029;
        public static final int hwid_auth_button_background = 0x7f05002a;
        public static final int hwid_auth_button_normal = 0x7f05002b;
        public static final int hwid_auth_button_round_black = 0x7f05002c;
        public static final int hwid_auth_button_round_normal = 0x7f05002d;
        public static final int hwid_auth_button_round_white = 0x7f05002e;
        public static final int hwid_auth_button_white = 0x7f05002f;
        public static final int upsdk_btn_emphasis_normal_layer = 0x7f0500b0;
        public static final int upsdk_cancel_bg = 0x7f0500b1;
        public static final int upsdk_cancel_normal = 0x7f0500b2;
        public static final int upsdk_cancel_pressed_bg = 0x7f0500b3;
        public static final int upsdk_third_download_bg = 0x7f0500b4;
        public static final int upsdk_update_all_button = 0x7f0500b5;
    }
    
    public static final class id {
        private id() {}
        
        public static final int achievement_finish_text = 0x7f060000;
        public static final int achievemnet_notice_view = 0x7f060001;
        public static final int action = 0x7f060002;
        public static final int allsize_textview = 0x7f060004;
        public static final int appsize_textview = 0x7f060014;
        public static final int cancel_bg = 0x7f060016;
        public static final int cancel_imageview = 0x7f060017;
        public static final int content_layout = 0x7f06001c;
        public static final int content_textview = 0x7f06001e;
        public static final int divider = 0x7f060020;
        public static final int download_info_progress = 0x7f060021;
        public static final int enable_service_text = 0x7f060022;
        public static final int game_id_buoy_hide_guide_checklayout = 0x7f060023;
        public static final int game_id_buoy_hide_guide_gif = 0x7f060024;
        public static final int game_id_buoy_hide_guide_remind = 0x7f060025;
        public static final int game_id_buoy_hide_guide_text = 0x7f060026;
        public static final int game_id_buoy_hide_notice_bg = 0x7f060027;
        public static final int game_id_buoy_hide_notice_view = 0x7f060028;
        public static final int half_hide_small_icon = 0x7f060029;
        public static final int hms_message_text = 0x7f06002a;
        public static final int hms_progress_bar = 0x7f06002b;
        public static final int hms_progress_text = 0x7f06002c;
        public static final int hwid_button_theme_full_title = 0x7f06002d;
        public static final int hwid_button_theme_no_title = 0x7f06002e;
        public static final int hwid_color_policy_black = 0x7f06002f;
        public static final int hwid_color_policy_blue = 0x7f060030;
        public static final int hwid_color_policy_gray = 0x7f060031;
        public static final int hwid_color_policy_red = 0x7f060032;
        public static final int hwid_color_policy_white = 0x7f060033;
        public static final int hwid_color_policy_white_with_border = 0x7f060034;
        public static final int hwid_corner_radius_large = 0x7f060035;
        public static final int hwid_corner_radius_medium = 0x7f060036;
        public static final int hwid_corner_radius_small = 0x7f060037;
        public static final int login_notice_view = 0x7f060041;
        public static final int message_text = 0x7f060042;
        public static final int name_layout = 0x7f060043;
        public static final int name_textview = 0x7f060044;
        public static final int progress_bar = 0x7f060045;
        public static final int progress_text = 0x7f060046;
        public static final int rl_top_notice = 0x7f060047;
        public static final int scroll_layout = 0x7f060048;
        public static final int size_layout = 0x7f060049;
        public static final int small_icon = 0x7f06004a;
        public static final int small_window_layout = 0x7f06004b;
        public static final int third_app_dl_progress_text = 0x7f06004e;
        public static final int third_app_dl_progressbar = 0x7f06004f;
        public static final int third_app_warn_text = 0x7f060050;
        public static final int top_notice_bg = 0x7f060051;
        public static final int top_notice_text = 0x7f060052;
        public static final int version_layout = 0x7f06010b;
        public static final int version_textview = 0x7f06010c;
    }
    
    public static final class layout {
        private layout() {}
        
        public static final int activity_endisable_service = 0x7f080000;
        public static final int c_buoycircle_download_progress = 0x7f080002;
        public static final int c_buoycircle_hide_guide_dialog = 0x7f080003;
        public static final int c_buoycircle_hide_notice = 0x7f080004;
        public static final int c_buoycircle_window_small = 0x7f080005;
        public static final int hms_download_progress = 0x7f080007;
        public static final int hms_game_achievement_finish = 0x7f080008;
        public static final int hms_game_top_async_login = 0x7f080009;
        public static final int upsdk_app_dl_progress_dialog = 0x7f08004e;
        public static final int upsdk_ota_update_view = 0x7f08004f;
    }
    
    public static final class string {
        private string() {}
        
        public static final int app_name = 0x7f0a000c;
        public static final int c_buoycircle_abort = 0x7f0a0037;
        public static final int c_buoycircle_abort_message = 0x7f0a0038;
        public static final int c_buoycircle_appmarket_name = 0x7f0a0039;
        public static final int c_buoycircle_auto_hide_notice = 0x7f0a003a;
        public static final int c_buoycircle_cancel = 0x7f0a003b;
        public static final int c_buoycircle_check_failure = 0x7f0a003c;
        public static final int c_buoycircle_checking = 0x7f0a003d;
        public static final int c_buoycircle_confirm = 0x7f0a003e;
        public static final int c_buoycircle_download_failure = 0x7f0a003f;
        public static final int c_buoycircle_download_no_space = 0x7f0a0040;
        public static final int c_buoycircle_download_retry = 0x7f0a0041;
        public static final int c_buoycircle_downloading_loading = 0x7f0a0042;
        public static final int c_buoycircle_floatwindow_click_fail_toast = 0x7f0a0043;
        public static final int c_buoycircle_hide_guide_btn_cancel = 0x7f0a0044;
        public static final int c_buoycircle_hide_guide_btn_confirm = 0x7f0a0045;
        public static final int c_buoycircle_hide_guide_content_nosensor = 0x7f0a0046;
        public static final int c_buoycircle_hide_guide_content_sensor = 0x7f0a0047;
        public static final int c_buoycircle_hide_guide_noremind = 0x7f0a0048;
        public static final int c_buoycircle_hide_guide_title = 0x7f0a0049;
        public static final int c_buoycircle_install = 0x7f0a004a;
        public static final int c_buoycircle_no = 0x7f0a004b;
        public static final int c_buoycircle_retry = 0x7f0a004c;
        public static final int c_buoycircle_update_message_new = 0x7f0a004d;
        public static final int hms_abort = 0x7f0a0051;
        public static final int hms_abort_message = 0x7f0a0052;
        public static final int hms_base_google = 0x7f0a0053;
        public static final int hms_base_vmall = 0x7f0a0054;
        public static final int hms_bindfaildlg_message = 0x7f0a0055;
        public static final int hms_bindfaildlg_title = 0x7f0a0056;
        public static final int hms_cancel = 0x7f0a0057;
        public static final int hms_check_failure = 0x7f0a0058;
        public static final int hms_check_no_update = 0x7f0a0059;
        public static final int hms_checking = 0x7f0a005a;
        public static final int hms_confirm = 0x7f0a005b;
        public static final int hms_download_failure = 0x7f0a005c;
        public static final int hms_download_no_space = 0x7f0a005d;
        public static final int hms_download_retry = 0x7f0a005e;
        public static final int hms_downloading = 0x7f0a005f;
        public static final int hms_downloading_loading = 0x7f0a0060;
        public static final int hms_downloading_new = 0x7f0a0061;
        public static final int hms_game_achievement_finish_notice = 0x7f0a0062;
        public static final int hms_game_check_update_failed_content = 0x7f0a0063;
        public static final int hms_game_check_update_success_content = 0x7f0a0064;
        public static final int hms_game_login_notice = 0x7f0a0065;
        public static final int hms_gamebox_name = 0x7f0a0066;
        public static final int hms_install = 0x7f0a0067;
        public static final int hms_install_message = 0x7f0a0068;
        public static final int hms_retry = 0x7f0a0069;
        public static final int hms_update = 0x7f0a006a;
        public static final int hms_update_continue = 0x7f0a006b;
        public static final int hms_update_message = 0x7f0a006c;
        public static final int hms_update_message_new = 0x7f0a006d;
        public static final int hms_update_nettype = 0x7f0a006e;
        public static final int hms_update_title = 0x7f0a006f;
        public static final int hwid_huawei_login_button_text = 0x7f0a0070;
        public static final int upsdk_app_dl_installing = 0x7f0a00a7;
        public static final int upsdk_app_download_info_new = 0x7f0a00a8;
        public static final int upsdk_app_size = 0x7f0a00a9;
        public static final int upsdk_app_version = 0x7f0a00aa;
        public static final int upsdk_cancel = 0x7f0a00ab;
        public static final int upsdk_checking_update_prompt = 0x7f0a00ac;
        public static final int upsdk_choice_update = 0x7f0a00ad;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x7f0a00ae;
        public static final int upsdk_detail = 0x7f0a00af;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0a00b0;
        public static final int upsdk_install = 0x7f0a00b1;
        public static final int upsdk_no_available_network_prompt_toast = 0x7f0a00b2;
        public static final int upsdk_ota_app_name = 0x7f0a00b3;
        public static final int upsdk_ota_cancel = 0x7f0a00b4;
        public static final int upsdk_ota_force_cancel_new = 0x7f0a00b5;
        public static final int upsdk_ota_notify_updatebtn = 0x7f0a00b6;
        public static final int upsdk_ota_title = 0x7f0a00b7;
        public static final int upsdk_storage_utils = 0x7f0a00b8;
        public static final int upsdk_store_url = 0x7f0a00b9;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0a00ba;
        public static final int upsdk_third_app_dl_install_failed = 0x7f0a00bb;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0a00bc;
        public static final int upsdk_update_check_no_new_version = 0x7f0a00bd;
        public static final int upsdk_updating = 0x7f0a00be;
    }
    
    public static final class style {
        private style() {}
        
        public static final int upsdkDlDialog = 0x7f0b0018;
    }
    
    public static final class styleable {
        private styleable() {}
        
        /**
         * 按钮样式
         *
         * @attr hwid_button_theme
         */
        public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
        /**
         * 按钮颜色
         *
         * @attr hwid_color_policy
         */
        public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
        /**
         * 按钮圆角半径
         *
         * @attr hwid_corner_radius
         */
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
        
        /**
         * <p>This symbol is the offset where the {@link com.mellero.unity.huawei.R.attr#hwid_button_theme}
         * attribute's value can be found in the {@link #HuaweiIdAuthButton} array.
         *
         * @attr hwid_button_theme
         */
        public static final int[] HuaweiIdAuthButton = { 0x7f020000, 0x7f020001, 0x7f020002 };
    }
}
