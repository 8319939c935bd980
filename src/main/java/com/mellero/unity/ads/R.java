package com.mellero.unity.ads;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int bd_file_paths = 0x7f0d0000;
        public static final int file_paths = 0x7f0d0001;
        public static final int gdt_file_path = 0x7f0d0002;
        public static final int mtg_provider_paths = 0x7f0d0003;
        public static final int network_security_config = 0x7f0d0004;

        private xml() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f0b0000;
        public static final int EditTextStyle = 0x7f0b0003;
        public static final int Theme_Dialog_TTDownload = 0x7f0b0004;
        public static final int Theme_Dialog_TTDownloadOld = 0x7f0b0005;
        public static final int appdownloader_style_detail_download_progress_bar = 0x7f0b0008;
        public static final int appdownloader_style_notification_text = 0x7f0b0009;
        public static final int appdownloader_style_notification_title = 0x7f0b000a;
        public static final int appdownloader_style_progress_bar = 0x7f0b000b;
        public static final int appdownloader_style_progress_bar_new = 0x7f0b000c;
        public static final int dialog = 0x7f0b000d;
        public static final int tt_Widget_ProgressBar_Horizontal = 0x7f0b000e;
        public static final int tt_back_view = 0x7f0b000f;
        public static final int tt_custom_dialog = 0x7f0b0010;
        public static final int tt_dislikeDialog = 0x7f0b0011;
        public static final int tt_dislikeDialogAnimation = 0x7f0b0012;
        public static final int tt_dislikeDialog_new = 0x7f0b0013;
        public static final int tt_ss_popup_toast_anim = 0x7f0b0014;
        public static final int tt_wg_insert_dialog = 0x7f0b0015;
        public static final int tt_widget_gifView = 0x7f0b0016;
        public static final int ttdownloader_translucent_dialog = 0x7f0b0017;

        private style() {
        }
    }

    public static final class string {
        public static final int agree_tip = 0x7f0a000b;
        public static final int app_name = 0x7f0a000c;
        public static final int appdownloader_button_cancel_download = 0x7f0a000d;
        public static final int appdownloader_button_queue_for_wifi = 0x7f0a000e;
        public static final int appdownloader_button_start_now = 0x7f0a000f;
        public static final int appdownloader_download_percent = 0x7f0a0010;
        public static final int appdownloader_download_remaining = 0x7f0a0011;
        public static final int appdownloader_download_unknown_title = 0x7f0a0012;
        public static final int appdownloader_duration_hours = 0x7f0a0013;
        public static final int appdownloader_duration_minutes = 0x7f0a0014;
        public static final int appdownloader_duration_seconds = 0x7f0a0015;
        public static final int appdownloader_jump_unknown_source = 0x7f0a0016;
        public static final int appdownloader_label_cancel = 0x7f0a0017;
        public static final int appdownloader_label_ok = 0x7f0a0018;
        public static final int appdownloader_notification_download = 0x7f0a0019;
        public static final int appdownloader_notification_download_complete_open = 0x7f0a001a;
        public static final int appdownloader_notification_download_complete_with_install = 0x7f0a001b;
        public static final int appdownloader_notification_download_complete_without_install = 0x7f0a001c;
        public static final int appdownloader_notification_download_delete = 0x7f0a001d;
        public static final int appdownloader_notification_download_failed = 0x7f0a001e;
        public static final int appdownloader_notification_download_install = 0x7f0a001f;
        public static final int appdownloader_notification_download_open = 0x7f0a0020;
        public static final int appdownloader_notification_download_pause = 0x7f0a0021;
        public static final int appdownloader_notification_download_restart = 0x7f0a0022;
        public static final int appdownloader_notification_download_resume = 0x7f0a0023;
        public static final int appdownloader_notification_download_space_failed = 0x7f0a0024;
        public static final int appdownloader_notification_download_waiting_net = 0x7f0a0025;
        public static final int appdownloader_notification_download_waiting_wifi = 0x7f0a0026;
        public static final int appdownloader_notification_downloading = 0x7f0a0027;
        public static final int appdownloader_notification_install_finished_open = 0x7f0a0028;
        public static final int appdownloader_notification_need_wifi_for_size = 0x7f0a0029;
        public static final int appdownloader_notification_paused_in_background = 0x7f0a002a;
        public static final int appdownloader_notification_pausing = 0x7f0a002b;
        public static final int appdownloader_notification_prepare = 0x7f0a002c;
        public static final int appdownloader_notification_request_btn_no = 0x7f0a002d;
        public static final int appdownloader_notification_request_btn_yes = 0x7f0a002e;
        public static final int appdownloader_notification_request_message = 0x7f0a002f;
        public static final int appdownloader_notification_request_title = 0x7f0a0030;
        public static final int appdownloader_notification_waiting_download_complete_handler = 0x7f0a0031;
        public static final int appdownloader_tip = 0x7f0a0032;
        public static final int appdownloader_wifi_recommended_body = 0x7f0a0033;
        public static final int appdownloader_wifi_recommended_title = 0x7f0a0034;
        public static final int appdownloader_wifi_required_body = 0x7f0a0035;
        public static final int appdownloader_wifi_required_title = 0x7f0a0036;
        public static final int cancel = 0x7f0a004e;
        public static final int copy_right = 0x7f0a004f;
        public static final int logo_name = 0x7f0a0071;
        public static final int notip = 0x7f0a0072;
        public static final int ok = 0x7f0a0073;
        public static final int protocol_close = 0x7f0a0074;
        public static final int protocol_content = 0x7f0a0075;
        public static final int protocol_title = 0x7f0a0076;
        public static final int tt_00_00 = 0x7f0a0077;
        public static final int tt_ad = 0x7f0a0078;
        public static final int tt_ad_logo_txt = 0x7f0a0079;
        public static final int tt_app_name = 0x7f0a007a;
        public static final int tt_auto_play_cancel_text = 0x7f0a007c;
        public static final int tt_cancel = 0x7f0a007d;
        public static final int tt_comment_num = 0x7f0a007e;
        public static final int tt_comment_num_backup = 0x7f0a007f;
        public static final int tt_comment_score = 0x7f0a0080;
        public static final int tt_confirm_download = 0x7f0a0084;
        public static final int tt_confirm_download_have_app_name = 0x7f0a0085;
        public static final int tt_dislike_header_tv_back = 0x7f0a0086;
        public static final int tt_dislike_header_tv_title = 0x7f0a0087;
        public static final int tt_full_screen_skip_tx = 0x7f0a0088;
        public static final int tt_label_cancel = 0x7f0a0089;
        public static final int tt_label_ok = 0x7f0a008a;
        public static final int tt_no_network = 0x7f0a008b;
        public static final int tt_permission_denied = 0x7f0a0092;
        public static final int tt_playable_btn_play = 0x7f0a0093;
        public static final int tt_request_permission_descript_external_storage = 0x7f0a0094;
        public static final int tt_request_permission_descript_location = 0x7f0a0095;
        public static final int tt_request_permission_descript_read_phone_state = 0x7f0a0096;
        public static final int tt_reward_feedback = 0x7f0a0097;
        public static final int tt_reward_screen_skip_tx = 0x7f0a0098;
        public static final int tt_splash_skip_tv_text = 0x7f0a0099;
        public static final int tt_tip = 0x7f0a009a;
        public static final int tt_unlike = 0x7f0a009b;
        public static final int tt_video_bytesize = 0x7f0a009c;
        public static final int tt_video_bytesize_M = 0x7f0a009d;
        public static final int tt_video_bytesize_MB = 0x7f0a009e;
        public static final int tt_video_continue_play = 0x7f0a009f;
        public static final int tt_video_dial_phone = 0x7f0a00a0;
        public static final int tt_video_download_apk = 0x7f0a00a1;
        public static final int tt_video_mobile_go_detail = 0x7f0a00a2;
        public static final int tt_video_retry_des_txt = 0x7f0a00a3;
        public static final int tt_video_without_wifi_tips = 0x7f0a00a4;
        public static final int tt_web_title_default = 0x7f0a00a5;
        public static final int tt_will_play = 0x7f0a00a6;

        private string() {
        }
    }

    public static final class layout {
        public static final int appdownloader_notification_layout = 0x7f080001;
        public static final int dialog_protocol = 0x7f080006;
        public static final int privacy_layout = 0x7f08000a;
        public static final int protocol_base_dialog_bottom = 0x7f08000b;
        public static final int protocol_dialog_content = 0x7f08000c;
        public static final int protocol_dialog_htmlcontent = 0x7f08000d;
        public static final int tt_activity_full_video = 0x7f08000e;
        public static final int tt_activity_full_video_new_bar_3_style = 0x7f08000f;
        public static final int tt_activity_full_video_newstyle = 0x7f080010;
        public static final int tt_activity_reward_and_full_video_bar = 0x7f080011;
        public static final int tt_activity_reward_and_full_video_new_bar = 0x7f080012;
        public static final int tt_activity_reward_video_newstyle = 0x7f080013;
        public static final int tt_activity_rewardvideo = 0x7f080014;
        public static final int tt_activity_rewardvideo_new_bar_3_style = 0x7f080015;
        public static final int tt_activity_ttlandingpage = 0x7f080016;
        public static final int tt_activity_ttlandingpage_playable = 0x7f080017;
        public static final int tt_activity_videolandingpage = 0x7f080018;
        public static final int tt_backup_ad = 0x7f08001e;
        public static final int tt_backup_ad1 = 0x7f08001f;
        public static final int tt_backup_ad2 = 0x7f080020;
        public static final int tt_backup_banner_layout1 = 0x7f080021;
        public static final int tt_backup_banner_layout2 = 0x7f080022;
        public static final int tt_backup_banner_layout3 = 0x7f080023;
        public static final int tt_backup_draw = 0x7f080024;
        public static final int tt_backup_feed_horizontal = 0x7f080025;
        public static final int tt_backup_feed_img_group = 0x7f080026;
        public static final int tt_backup_feed_img_small = 0x7f080027;
        public static final int tt_backup_feed_vertical = 0x7f080028;
        public static final int tt_backup_feed_video = 0x7f080029;
        public static final int tt_backup_full_reward = 0x7f08002a;
        public static final int tt_backup_insert_layout1 = 0x7f08002b;
        public static final int tt_backup_insert_layout2 = 0x7f08002c;
        public static final int tt_backup_insert_layout3 = 0x7f08002d;
        public static final int tt_browser_download_layout = 0x7f08002e;
        public static final int tt_browser_titlebar = 0x7f08002f;
        public static final int tt_browser_titlebar_for_dark = 0x7f080030;
        public static final int tt_custom_dailog_layout = 0x7f080032;
        public static final int tt_dialog_listview_item = 0x7f080033;
        public static final int tt_dislike_comment_layout = 0x7f080034;
        public static final int tt_dislike_dialog_layout = 0x7f080035;
        public static final int tt_dislike_dialog_layout1 = 0x7f080036;
        public static final int tt_dislike_dialog_layout2 = 0x7f080037;
        public static final int tt_dislike_flowlayout_tv = 0x7f080038;
        public static final int tt_insert_ad_layout = 0x7f080039;
        public static final int tt_install_dialog_layout = 0x7f08003a;
        public static final int tt_native_video_ad_view = 0x7f08003b;
        public static final int tt_native_video_img_cover_layout = 0x7f08003c;
        public static final int tt_playable_loading_layout = 0x7f08003d;
        public static final int tt_splash_view = 0x7f08003e;
        public static final int tt_top_full_1 = 0x7f08003f;
        public static final int tt_top_reward_1 = 0x7f080040;
        public static final int tt_top_reward_dislike_2 = 0x7f080041;
        public static final int tt_video_ad_cover_layout = 0x7f080042;
        public static final int tt_video_detail_layout = 0x7f080043;
        public static final int tt_video_draw_btn_layout = 0x7f080044;
        public static final int tt_video_play_layout_for_live = 0x7f080045;
        public static final int tt_video_traffic_tip = 0x7f080046;
        public static final int tt_video_traffic_tips_layout = 0x7f080047;
        public static final int ttdownloader_dialog_apk_install_guide = 0x7f080048;
        public static final int ttdownloader_dialog_reserve_wifi = 0x7f080049;
        public static final int ttdownloader_layout_install_hijack_huawei = 0x7f08004a;
        public static final int ttdownloader_layout_install_hijack_kllk = 0x7f08004b;
        public static final int ttdownloader_layout_install_hijack_vivo = 0x7f08004c;
        public static final int ttdownloader_layout_install_hijack_xiaomi = 0x7f08004d;

        private layout() {
        }
    }

    public static final class integer {
        public static final int tt_video_progress_max = 0x7f070000;

        private integer() {
        }
    }

    public static final class id {
        public static final int agree_tip = 0x7f060003;
        public static final int app_icon_iv = 0x7f060005;
        public static final int app_name_tv = 0x7f060006;
        public static final int app_store_tv = 0x7f060007;
        public static final int appdownloader_action = 0x7f060008;
        public static final int appdownloader_desc = 0x7f060009;
        public static final int appdownloader_download_progress = 0x7f06000a;
        public static final int appdownloader_download_progress_new = 0x7f06000b;
        public static final int appdownloader_download_size = 0x7f06000c;
        public static final int appdownloader_download_status = 0x7f06000d;
        public static final int appdownloader_download_success = 0x7f06000e;
        public static final int appdownloader_download_success_size = 0x7f06000f;
        public static final int appdownloader_download_success_status = 0x7f060010;
        public static final int appdownloader_download_text = 0x7f060011;
        public static final int appdownloader_icon = 0x7f060012;
        public static final int appdownloader_root = 0x7f060013;
        public static final int base_okBtn = 0x7f060015;
        public static final int cancel_tv = 0x7f060018;
        public static final int center_content = 0x7f060019;
        public static final int center_layout = 0x7f06001a;
        public static final int confirm_tv = 0x7f06001b;
        public static final int content_ll = 0x7f06001d;
        public static final int dialog_html = 0x7f06001f;
        public static final int install_app_tv = 0x7f060038;
        public static final int install_dialog_click_layout = 0x7f060039;
        public static final int install_dialog_description = 0x7f06003a;
        public static final int install_hijack_view = 0x7f06003b;
        public static final int install_huawei_btn2 = 0x7f06003c;
        public static final int install_kllk_btn1 = 0x7f06003d;
        public static final int install_kllk_btn2 = 0x7f06003e;
        public static final int kllk_install_tv = 0x7f06003f;
        public static final int local_install_hijack_layout = 0x7f060040;
        public static final int tag_ignore = 0x7f06004c;
        public static final int tag_view_name = 0x7f06004d;
        public static final int tt_ad_logo = 0x7f060053;
        public static final int tt_backup_draw_bg = 0x7f06005c;
        public static final int tt_battery_time_layout = 0x7f06005d;
        public static final int tt_browser_download_btn = 0x7f06005e;
        public static final int tt_browser_download_btn_stub = 0x7f06005f;
        public static final int tt_browser_progress = 0x7f060060;
        public static final int tt_browser_titlebar_dark_view_stub = 0x7f060061;
        public static final int tt_browser_titlebar_view_stub = 0x7f060062;
        public static final int tt_browser_webview = 0x7f060063;
        public static final int tt_browser_webview_loading = 0x7f060064;
        public static final int tt_bu_close = 0x7f060065;
        public static final int tt_bu_desc = 0x7f060066;
        public static final int tt_bu_dislike = 0x7f060067;
        public static final int tt_bu_download = 0x7f060068;
        public static final int tt_bu_icon = 0x7f060069;
        public static final int tt_bu_img = 0x7f06006a;
        public static final int tt_bu_img_1 = 0x7f06006b;
        public static final int tt_bu_img_2 = 0x7f06006c;
        public static final int tt_bu_img_3 = 0x7f06006d;
        public static final int tt_bu_img_container = 0x7f06006e;
        public static final int tt_bu_img_content = 0x7f06006f;
        public static final int tt_bu_name = 0x7f060070;
        public static final int tt_bu_score = 0x7f060071;
        public static final int tt_bu_score_bar = 0x7f060072;
        public static final int tt_bu_title = 0x7f060073;
        public static final int tt_bu_video_container = 0x7f060074;
        public static final int tt_bu_video_container_inner = 0x7f060075;
        public static final int tt_bu_video_icon = 0x7f060076;
        public static final int tt_bu_video_name1 = 0x7f060077;
        public static final int tt_bu_video_name2 = 0x7f060078;
        public static final int tt_bu_video_score = 0x7f060079;
        public static final int tt_bu_video_score_bar = 0x7f06007a;
        public static final int tt_click_lower_non_content_layout = 0x7f06007b;
        public static final int tt_click_upper_non_content_layout = 0x7f06007c;
        public static final int tt_column_line = 0x7f06007d;
        public static final int tt_comment_backup = 0x7f06007e;
        public static final int tt_comment_close = 0x7f06007f;
        public static final int tt_comment_commit = 0x7f060080;
        public static final int tt_comment_content = 0x7f060081;
        public static final int tt_comment_number = 0x7f060082;
        public static final int tt_comment_vertical = 0x7f060083;
        public static final int tt_dislike_header_back = 0x7f060084;
        public static final int tt_dislike_header_tv = 0x7f060085;
        public static final int tt_dislike_line1 = 0x7f060086;
        public static final int tt_dislike_title_content = 0x7f060087;
        public static final int tt_edit_suggestion = 0x7f060092;
        public static final int tt_filer_words_lv = 0x7f060093;
        public static final int tt_filer_words_lv_second = 0x7f060094;
        public static final int tt_image = 0x7f060095;
        public static final int tt_insert_ad_img = 0x7f060096;
        public static final int tt_insert_ad_logo = 0x7f060097;
        public static final int tt_insert_ad_text = 0x7f060098;
        public static final int tt_insert_dislike_icon_img = 0x7f060099;
        public static final int tt_insert_express_ad_fl = 0x7f06009a;
        public static final int tt_install_btn_no = 0x7f06009b;
        public static final int tt_install_btn_yes = 0x7f06009c;
        public static final int tt_install_content = 0x7f06009d;
        public static final int tt_install_title = 0x7f06009e;
        public static final int tt_item_tv = 0x7f0600a2;
        public static final int tt_item_tv_son = 0x7f0600a3;
        public static final int tt_message = 0x7f0600a4;
        public static final int tt_native_video_container = 0x7f0600a5;
        public static final int tt_native_video_frame = 0x7f0600a6;
        public static final int tt_native_video_img_cover = 0x7f0600a7;
        public static final int tt_native_video_img_cover_viewStub = 0x7f0600a8;
        public static final int tt_native_video_img_id = 0x7f0600a9;
        public static final int tt_native_video_layout = 0x7f0600aa;
        public static final int tt_native_video_play = 0x7f0600ab;
        public static final int tt_native_video_titlebar = 0x7f0600ac;
        public static final int tt_negtive = 0x7f0600ad;
        public static final int tt_playable_ad_close = 0x7f0600af;
        public static final int tt_playable_ad_close_layout = 0x7f0600b0;
        public static final int tt_playable_loading = 0x7f0600b1;
        public static final int tt_playable_pb_view = 0x7f0600b2;
        public static final int tt_playable_play = 0x7f0600b3;
        public static final int tt_playable_progress_tip = 0x7f0600b4;
        public static final int tt_positive = 0x7f0600b5;
        public static final int tt_rb_score = 0x7f0600b9;
        public static final int tt_rb_score_backup = 0x7f0600ba;
        public static final int tt_reward_ad_appname = 0x7f0600bb;
        public static final int tt_reward_ad_appname_backup = 0x7f0600bc;
        public static final int tt_reward_ad_download = 0x7f0600bd;
        public static final int tt_reward_ad_download_backup = 0x7f0600be;
        public static final int tt_reward_ad_download_layout = 0x7f0600bf;
        public static final int tt_reward_ad_icon = 0x7f0600c0;
        public static final int tt_reward_ad_icon_backup = 0x7f0600c1;
        public static final int tt_reward_browser_webview = 0x7f0600c2;
        public static final int tt_reward_full_endcard_backup = 0x7f0600c3;
        public static final int tt_reward_playable_loading = 0x7f0600c4;
        public static final int tt_reward_root = 0x7f0600c5;
        public static final int tt_rl_download = 0x7f0600c6;
        public static final int tt_root_view = 0x7f0600c7;
        public static final int tt_splash_ad_gif = 0x7f0600c8;
        public static final int tt_splash_express_container = 0x7f0600c9;
        public static final int tt_splash_skip_btn = 0x7f0600ca;
        public static final int tt_splash_video_ad_mute = 0x7f0600cb;
        public static final int tt_splash_video_container = 0x7f0600cc;
        public static final int tt_title = 0x7f0600cd;
        public static final int tt_titlebar_back = 0x7f0600d1;
        public static final int tt_titlebar_close = 0x7f0600d2;
        public static final int tt_titlebar_dislike = 0x7f0600d5;
        public static final int tt_titlebar_title = 0x7f0600d6;
        public static final int tt_top_countdown = 0x7f0600d7;
        public static final int tt_top_dislike = 0x7f0600d8;
        public static final int tt_top_layout_proxy = 0x7f0600d9;
        public static final int tt_top_mute = 0x7f0600da;
        public static final int tt_top_skip = 0x7f0600db;
        public static final int tt_video_ad_bottom_layout = 0x7f0600dc;
        public static final int tt_video_ad_button = 0x7f0600dd;
        public static final int tt_video_ad_button_draw = 0x7f0600de;
        public static final int tt_video_ad_close = 0x7f0600df;
        public static final int tt_video_ad_close_layout = 0x7f0600e0;
        public static final int tt_video_ad_cover = 0x7f0600e1;
        public static final int tt_video_ad_cover_center_layout = 0x7f0600e2;
        public static final int tt_video_ad_cover_center_layout_draw = 0x7f0600e3;
        public static final int tt_video_ad_covers = 0x7f0600e4;
        public static final int tt_video_ad_finish_cover_image = 0x7f0600e5;
        public static final int tt_video_ad_full_screen = 0x7f0600e6;
        public static final int tt_video_ad_logo_image = 0x7f0600e7;
        public static final int tt_video_ad_name = 0x7f0600e8;
        public static final int tt_video_ad_replay = 0x7f0600e9;
        public static final int tt_video_back = 0x7f0600ee;
        public static final int tt_video_btn_ad_image_tv = 0x7f0600ef;
        public static final int tt_video_close = 0x7f0600f0;
        public static final int tt_video_current_time = 0x7f0600f1;
        public static final int tt_video_draw_layout_viewStub = 0x7f0600f3;
        public static final int tt_video_fullscreen_back = 0x7f0600f4;
        public static final int tt_video_loading_cover_image = 0x7f0600f5;
        public static final int tt_video_loading_progress = 0x7f0600f6;
        public static final int tt_video_loading_retry = 0x7f0600f7;
        public static final int tt_video_loading_retry_layout = 0x7f0600f8;
        public static final int tt_video_play = 0x7f0600f9;
        public static final int tt_video_progress = 0x7f0600fa;
        public static final int tt_video_retry = 0x7f0600fb;
        public static final int tt_video_retry_des = 0x7f0600fc;
        public static final int tt_video_reward_bar = 0x7f0600fd;
        public static final int tt_video_reward_container = 0x7f0600fe;
        public static final int tt_video_seekbar = 0x7f0600ff;
        public static final int tt_video_time_left_time = 0x7f060100;
        public static final int tt_video_time_play = 0x7f060101;
        public static final int tt_video_title = 0x7f060102;
        public static final int tt_video_top_layout = 0x7f060103;
        public static final int tt_video_top_title = 0x7f060104;
        public static final int tt_video_traffic_continue_play_btn = 0x7f060105;
        public static final int tt_video_traffic_continue_play_tv = 0x7f060106;
        public static final int tt_video_traffic_tip_layout = 0x7f060107;
        public static final int tt_video_traffic_tip_layout_viewStub = 0x7f060108;
        public static final int tt_video_traffic_tip_tv = 0x7f060109;
        public static final int uniform_dialog_title = 0x7f06010a;

        private id() {
        }
    }

    public static final class drawable {
        public static final int appdownloader_action_bg = 0x7f050000;
        public static final int appdownloader_action_new_bg = 0x7f050001;
        public static final int appdownloader_ad_detail_download_progress = 0x7f050002;
        public static final int appdownloader_detail_download_success_bg = 0x7f050003;
        public static final int appdownloader_download_progress_bar_horizontal = 0x7f050004;
        public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f050005;
        public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f050006;
        public static final int btn_circle_shape = 0x7f050007;
        public static final int gdt_ic_back = 0x7f050010;
        public static final int gdt_ic_browse = 0x7f050011;
        public static final int gdt_ic_download = 0x7f050012;
        public static final int gdt_ic_enter_fullscreen = 0x7f050013;
        public static final int gdt_ic_exit_fullscreen = 0x7f050014;
        public static final int gdt_ic_express_back_to_port = 0x7f050015;
        public static final int gdt_ic_express_close = 0x7f050016;
        public static final int gdt_ic_express_enter_fullscreen = 0x7f050017;
        public static final int gdt_ic_express_pause = 0x7f050018;
        public static final int gdt_ic_express_play = 0x7f050019;
        public static final int gdt_ic_express_volume_off = 0x7f05001a;
        public static final int gdt_ic_express_volume_on = 0x7f05001b;
        public static final int gdt_ic_native_back = 0x7f05001c;
        public static final int gdt_ic_native_download = 0x7f05001d;
        public static final int gdt_ic_native_volume_off = 0x7f05001e;
        public static final int gdt_ic_native_volume_on = 0x7f05001f;
        public static final int gdt_ic_pause = 0x7f050020;
        public static final int gdt_ic_play = 0x7f050021;
        public static final int gdt_ic_progress_thumb_normal = 0x7f050022;
        public static final int gdt_ic_replay = 0x7f050023;
        public static final int gdt_ic_seekbar_background = 0x7f050024;
        public static final int gdt_ic_seekbar_progress = 0x7f050025;
        public static final int gdt_ic_volume_off = 0x7f050026;
        public static final int gdt_ic_volume_on = 0x7f050027;
        public static final int popup_full_bright_emui = 0x7f050030;
        public static final int tt_ad_backup_bk = 0x7f050031;
        public static final int tt_ad_backup_bk2 = 0x7f050032;
        public static final int tt_ad_cover_btn_begin_bg = 0x7f050033;
        public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f050034;
        public static final int tt_ad_download_progress_bar_horizontal = 0x7f050035;
        public static final int tt_ad_logo = 0x7f050036;
        public static final int tt_ad_logo_background = 0x7f050037;
        public static final int tt_ad_logo_reward_full = 0x7f050038;
        public static final int tt_ad_logo_small = 0x7f050039;
        public static final int tt_ad_skip_btn_bg = 0x7f05003a;
        public static final int tt_back_video = 0x7f05003f;
        public static final int tt_backup_btn_1 = 0x7f050040;
        public static final int tt_backup_btn_2 = 0x7f050041;
        public static final int tt_browser_download_selector = 0x7f050042;
        public static final int tt_browser_progress_style = 0x7f050043;
        public static final int tt_circle_solid_mian = 0x7f050044;
        public static final int tt_close_move_detail = 0x7f050045;
        public static final int tt_close_move_details_normal = 0x7f050046;
        public static final int tt_close_move_details_pressed = 0x7f050047;
        public static final int tt_comment_tv = 0x7f050048;
        public static final int tt_custom_dialog_bg = 0x7f05004b;
        public static final int tt_detail_video_btn_bg = 0x7f05004c;
        public static final int tt_dislike_bottom_seletor = 0x7f05004d;
        public static final int tt_dislike_cancle_bg_selector = 0x7f05004e;
        public static final int tt_dislike_dialog_bg = 0x7f05004f;
        public static final int tt_dislike_icon = 0x7f050050;
        public static final int tt_dislike_icon2 = 0x7f050051;
        public static final int tt_dislike_middle_seletor = 0x7f050052;
        public static final int tt_dislike_son_tag = 0x7f050053;
        public static final int tt_dislike_top_bg = 0x7f050054;
        public static final int tt_dislike_top_seletor = 0x7f050055;
        public static final int tt_download_corner_bg = 0x7f050057;
        public static final int tt_draw_back_bg = 0x7f050059;
        public static final int tt_enlarge_video = 0x7f05005a;
        public static final int tt_forward_video = 0x7f05005b;
        public static final int tt_install_bk = 0x7f05005c;
        public static final int tt_install_btn_bk = 0x7f05005d;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f05005e;
        public static final int tt_leftbackicon_selector = 0x7f05005f;
        public static final int tt_leftbackicon_selector_for_dark = 0x7f050060;
        public static final int tt_lefterbackicon_titlebar = 0x7f050061;
        public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f050062;
        public static final int tt_lefterbackicon_titlebar_press = 0x7f050063;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f050064;
        public static final int tt_mute = 0x7f050065;
        public static final int tt_mute_btn_bg = 0x7f050066;
        public static final int tt_new_pause_video = 0x7f050067;
        public static final int tt_new_pause_video_press = 0x7f050068;
        public static final int tt_new_play_video = 0x7f050069;
        public static final int tt_normalscreen_loading = 0x7f05006a;
        public static final int tt_play_movebar_textpage = 0x7f05006d;
        public static final int tt_playable_btn_bk = 0x7f05006e;
        public static final int tt_playable_l_logo = 0x7f05006f;
        public static final int tt_playable_progress_style = 0x7f050070;
        public static final int tt_refreshing_video_textpage = 0x7f050071;
        public static final int tt_refreshing_video_textpage_normal = 0x7f050072;
        public static final int tt_refreshing_video_textpage_pressed = 0x7f050073;
        public static final int tt_reward_countdown_bg = 0x7f050074;
        public static final int tt_reward_dislike_icon = 0x7f050075;
        public static final int tt_reward_full_new_bar_bg = 0x7f050076;
        public static final int tt_reward_full_new_bar_btn_bg = 0x7f050077;
        public static final int tt_reward_full_video_backup_btn_bg = 0x7f050078;
        public static final int tt_reward_video_download_btn_bg = 0x7f050079;
        public static final int tt_seek_progress = 0x7f05007a;
        public static final int tt_seek_thumb = 0x7f05007b;
        public static final int tt_seek_thumb_fullscreen = 0x7f05007c;
        public static final int tt_seek_thumb_fullscreen_press = 0x7f05007d;
        public static final int tt_seek_thumb_fullscreen_selector = 0x7f05007e;
        public static final int tt_seek_thumb_normal = 0x7f05007f;
        public static final int tt_seek_thumb_press = 0x7f050080;
        public static final int tt_shadow_btn_back = 0x7f050081;
        public static final int tt_shadow_btn_back_withoutnight = 0x7f050082;
        public static final int tt_shadow_fullscreen_top = 0x7f050083;
        public static final int tt_shadow_lefterback_titlebar = 0x7f050084;
        public static final int tt_shadow_lefterback_titlebar_press = 0x7f050085;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f050086;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f050087;
        public static final int tt_shrink_fullscreen = 0x7f050088;
        public static final int tt_shrink_video = 0x7f050089;
        public static final int tt_skip_text_bg = 0x7f05008a;
        public static final int tt_splash_mute = 0x7f05008b;
        public static final int tt_splash_unmute = 0x7f05008c;
        public static final int tt_star_empty_bg = 0x7f05008d;
        public static final int tt_star_full_bg = 0x7f05008e;
        public static final int tt_stop_movebar_textpage = 0x7f05008f;
        public static final int tt_suggestion_logo = 0x7f050090;
        public static final int tt_titlebar_close_drawable = 0x7f050091;
        public static final int tt_titlebar_close_for_dark = 0x7f050092;
        public static final int tt_titlebar_close_press = 0x7f050093;
        public static final int tt_titlebar_close_press_for_dark = 0x7f050094;
        public static final int tt_titlebar_close_seletor = 0x7f050095;
        public static final int tt_titlebar_close_seletor_for_dark = 0x7f050096;
        public static final int tt_unmute = 0x7f050097;
        public static final int tt_video_black_desc_gradient = 0x7f050098;
        public static final int tt_video_close_drawable = 0x7f050099;
        public static final int tt_video_loading_progress_bar = 0x7f05009a;
        public static final int tt_video_progress_drawable = 0x7f05009b;
        public static final int tt_video_traffic_continue_play_bg = 0x7f05009c;
        public static final int tt_white_lefterbackicon_titlebar = 0x7f05009d;
        public static final int tt_white_lefterbackicon_titlebar_press = 0x7f05009e;
        public static final int ttdownloader_bg_ad_corner_red_button = 0x7f05009f;
        public static final int ttdownloader_bg_ad_install_vivo = 0x7f0500a0;
        public static final int ttdownloader_bg_ad_left_corner_gray = 0x7f0500a1;
        public static final int ttdownloader_bg_ad_right_corner_gray = 0x7f0500a2;
        public static final int ttdownloader_bg_ad_white_top_corner = 0x7f0500a3;
        public static final int ttdownloader_bg_button_blue_corner = 0x7f0500a4;
        public static final int ttdownloader_bg_huawei_btn1 = 0x7f0500a5;
        public static final int ttdownloader_bg_huawei_btn2 = 0x7f0500a6;
        public static final int ttdownloader_bg_kllk_btn1 = 0x7f0500a7;
        public static final int ttdownloader_bg_kllk_btn2 = 0x7f0500a8;
        public static final int ttdownloader_bg_phone_border = 0x7f0500a9;
        public static final int ttdownloader_bg_phone_cover = 0x7f0500aa;
        public static final int ttdownloader_bg_transparent = 0x7f0500ab;
        public static final int ttdownloader_bg_vivo_btn1 = 0x7f0500ac;
        public static final int ttdownloader_bg_vivo_btn2 = 0x7f0500ad;
        public static final int ttdownloader_bg_white_corner = 0x7f0500ae;
        public static final int ttdownloader_icon_finger = 0x7f0500af;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int tt_video_container_maxheight = 0x7f040005;
        public static final int tt_video_container_minheight = 0x7f040006;
        public static final int tt_video_cover_padding_horizon = 0x7f040007;
        public static final int tt_video_cover_padding_vertical = 0x7f040008;

        private dimen() {
        }
    }

    public static final class color {
        public static final int appdownloader_notification_material_background_color = 0x7f030000;
        public static final int appdownloader_notification_title_color = 0x7f030001;
        public static final int appdownloader_s1 = 0x7f030002;
        public static final int appdownloader_s13 = 0x7f030003;
        public static final int appdownloader_s18 = 0x7f030004;
        public static final int appdownloader_s4 = 0x7f030005;
        public static final int appdownloader_s8 = 0x7f030006;
        public static final int dialog_title = 0x7f030007;
        public static final int tt_cancle_bg = 0x7f030017;
        public static final int tt_dislike_transparent = 0x7f03001a;
        public static final int tt_divider = 0x7f03001b;
        public static final int tt_download_app_name = 0x7f03001c;
        public static final int tt_download_bar_background = 0x7f03001d;
        public static final int tt_download_bar_background_new = 0x7f03001e;
        public static final int tt_download_text_background = 0x7f03001f;
        public static final int tt_draw_btn_back = 0x7f030020;
        public static final int tt_full_screen_skip_bg = 0x7f030021;
        public static final int tt_header_font = 0x7f030022;
        public static final int tt_heise3 = 0x7f030023;
        public static final int tt_listview = 0x7f030024;
        public static final int tt_listview_press = 0x7f030025;
        public static final int tt_rating_comment = 0x7f030026;
        public static final int tt_rating_comment_vertical = 0x7f030027;
        public static final int tt_rating_star = 0x7f030028;
        public static final int tt_skip_red = 0x7f030029;
        public static final int tt_ssxinbaise4 = 0x7f03002a;
        public static final int tt_ssxinbaise4_press = 0x7f03002b;
        public static final int tt_ssxinheihui3 = 0x7f03002c;
        public static final int tt_ssxinhongse1 = 0x7f03002d;
        public static final int tt_ssxinmian1 = 0x7f03002e;
        public static final int tt_ssxinmian11 = 0x7f03002f;
        public static final int tt_ssxinmian15 = 0x7f030030;
        public static final int tt_ssxinmian6 = 0x7f030031;
        public static final int tt_ssxinmian7 = 0x7f030032;
        public static final int tt_ssxinmian8 = 0x7f030033;
        public static final int tt_ssxinxian11 = 0x7f030034;
        public static final int tt_ssxinxian11_selected = 0x7f030035;
        public static final int tt_ssxinxian3 = 0x7f030036;
        public static final int tt_ssxinxian3_press = 0x7f030037;
        public static final int tt_ssxinzi12 = 0x7f030038;
        public static final int tt_ssxinzi15 = 0x7f030039;
        public static final int tt_ssxinzi4 = 0x7f03003a;
        public static final int tt_ssxinzi9 = 0x7f03003b;
        public static final int tt_text_font = 0x7f03003c;
        public static final int tt_titlebar_background_dark = 0x7f03003d;
        public static final int tt_titlebar_background_ffffff = 0x7f03003e;
        public static final int tt_titlebar_background_light = 0x7f03003f;
        public static final int tt_trans_black = 0x7f030040;
        public static final int tt_trans_half_black = 0x7f030041;
        public static final int tt_transparent = 0x7f030042;
        public static final int tt_video_player_text = 0x7f030043;
        public static final int tt_video_player_text_withoutnight = 0x7f030044;
        public static final int tt_video_playerbg_color = 0x7f030045;
        public static final int tt_video_shadow_color = 0x7f030046;
        public static final int tt_video_shaoow_color_fullscreen = 0x7f030047;
        public static final int tt_video_time_color = 0x7f030048;
        public static final int tt_video_traffic_tip_background_color = 0x7f030049;
        public static final int tt_video_transparent = 0x7f03004a;
        public static final int tt_white = 0x7f03004b;
        public static final int ttdownloader_transparent = 0x7f03004c;

        private color() {
        }
    }

    public static final class anim {
        public static final int tt_dislike_animation_dismiss = 0x7f010000;
        public static final int tt_dislike_animation_show = 0x7f010001;

        private anim() {
        }
    }
}
