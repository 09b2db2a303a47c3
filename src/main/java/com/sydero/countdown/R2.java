/*
 * Holds plain int constants grouped into nested classes by kind: animations, drawables, view ids,
 * layouts, a menu, an array, strings, styles, dimensions and colors. Other code can then refer to
 * each entry by name instead of by a raw number. Nothing here runs: there are no methods, no
 * mutable state and no call order, and callers read fields such as R2.layout.splash directly.
 * Every field is a static final int set from a literal, so the Java compiler copies each value
 * into the classes that use it, and a changed value reaches a caller only after that caller is
 * recompiled. Within each nested class the values are distinct, and the value ranges of different
 * nested classes never overlap.
 */
package com.sydero.countdown;

/**
 * Only a namespace for the nested classes; it has no fields or methods of its own, so members are
 * always reached as R2.kind.name. Each nested class is a separate scope, so the same simple name
 * can appear in several of them with unrelated values. For example, skin is 2130837539 under
 * drawable but 2131427337 under id, so a copied reference must keep its nested class name to keep
 * its meaning.
 */
public final class R2 {
	/**
	 * Six entries with consecutive values from 2130968576 to 2130968581, listed in rising order.
	 * Because the values are literals, they also work as case labels in a switch over an animation
	 * int.
	 */
	public static final class anim{
		public static final int umeng_socialize_fade_in = 2130968576;
		public static final int umeng_socialize_fade_out = 2130968577;
		public static final int umeng_socialize_shareboard_animation_in = 2130968578;
		public static final int umeng_socialize_shareboard_animation_out = 2130968579;
		public static final int umeng_socialize_slide_in_from_bottom = 2130968580;
		public static final int umeng_socialize_slide_out_from_bottom = 2130968581;
	}
	/**
	 * Declares no constants, so any reference such as R2.attr.something fails at compile time
	 * rather than yielding a default of zero.
	 */
	public static final class attr{
	}
	/**
	 * 124 entries whose values rise by exactly one per line, from bg12 at 2130837504 to wheel_val
	 * at 2130837627. The names appear in plain character order, which is why bg12 comes before bg2
	 * and count_tip before countdown, since an underscore sorts ahead of a lowercase letter.
	 * Putting a new name in the middle while keeping both the order and the unbroken run means
	 * shifting every later value by one.
	 */
	public static final class drawable{
		public static final int bg12 = 2130837504;

		public static final int bg2 = 2130837505;

		public static final int bg3 = 2130837506;

		public static final int bg_countdown = 2130837507;

		public static final int bg_right = 2130837508;

		public static final int boder = 2130837509;

		public static final int btn_press2 = 2130837510;

		public static final int btn_web_refresh_normal = 2130837511;

		public static final int click_style = 2130837512;

		public static final int count_tip = 2130837513;

		/**
		 * The same simple name is declared under layout as 2130903042; the two numbers are
		 * unrelated, so code must pick the nested class it means.
		 */
		public static final int countdown = 2130837514;

		public static final int countdown_icon = 2130837515;

		public static final int countdown_icon2 = 2130837516;

		public static final int custom_item_anim = 2130837517;

		public static final int divider = 2130837518;

		public static final int ic_launcher = 2130837519;

		public static final int ic_sound = 2130837520;

		public static final int icon_01 = 2130837521;

		public static final int icon_05 = 2130837522;

		public static final int icon_10 = 2130837523;

		public static final int icon_15 = 2130837524;

		public static final int icon_30 = 2130837525;

		public static final int icon_60 = 2130837526;

		public static final int icon_add = 2130837527;

		public static final int icon_new = 2130837528;

		public static final int icon_sound = 2130837529;

		public static final int layout_animation = 2130837530;

		public static final int main_style = 2130837531;

		public static final int mini_pause_button = 2130837532;

		public static final int mini_play_button = 2130837533;

		public static final int pause = 2130837534;

		public static final int play = 2130837535;

		public static final int player_settings_bright_thumb = 2130837536;

		public static final int progress_holo_light = 2130837537;

		public static final int refresh = 2130837538;

		/**
		 * Shares its simple name with R2.id.skin, whose value 2131427337 is different.
		 */
		public static final int skin = 2130837539;

		public static final int sound_press = 2130837540;

		public static final int soundwidget_style = 2130837541;

		public static final int splash_justtime = 2130837542;

		public static final int timewidget_style = 2130837543;

		public static final int titlebar_lightgray_bg = 2130837544;

		public static final int umeng_socialize_action_back = 2130837545;

		public static final int umeng_socialize_action_back_normal = 2130837546;

		public static final int umeng_socialize_action_back_selected = 2130837547;

		public static final int umeng_socialize_at_button = 2130837548;

		public static final int umeng_socialize_at_normal = 2130837549;

		public static final int umeng_socialize_at_selected = 2130837550;

		public static final int umeng_socialize_bind_bg = 2130837551;

		public static final int umeng_socialize_button_blue = 2130837552;

		public static final int umeng_socialize_button_grey = 2130837553;

		public static final int umeng_socialize_button_grey_blue = 2130837554;

		public static final int umeng_socialize_button_login = 2130837555;

		public static final int umeng_socialize_button_login_normal = 2130837556;

		public static final int umeng_socialize_button_login_pressed = 2130837557;

		public static final int umeng_socialize_button_red = 2130837558;

		public static final int umeng_socialize_button_red_blue = 2130837559;

		public static final int umeng_socialize_button_white = 2130837560;

		public static final int umeng_socialize_button_white_blue = 2130837561;

		public static final int umeng_socialize_default_avatar = 2130837562;

		public static final int umeng_socialize_douban_off = 2130837563;

		public static final int umeng_socialize_douban_on = 2130837564;

		public static final int umeng_socialize_facebook = 2130837565;

		public static final int umeng_socialize_fetch_image = 2130837566;

		/**
		 * Also declared under id as 2131427419; the drawable and the id are separate constants
		 * with different values.
		 */
		public static final int umeng_socialize_follow_check = 2130837567;

		public static final int umeng_socialize_follow_off = 2130837568;

		public static final int umeng_socialize_follow_on = 2130837569;

		public static final int umeng_socialize_google = 2130837570;

		public static final int umeng_socialize_light_bar_bg = 2130837571;

		public static final int umeng_socialize_light_bar_bg_pad = 2130837572;

		/**
		 * Also declared under id as 2131427427; swapping one for the other compiles but passes a
		 * number from the wrong range.
		 */
		public static final int umeng_socialize_location_ic = 2130837573;

		public static final int umeng_socialize_location_off = 2130837574;

		public static final int umeng_socialize_location_on = 2130837575;

		public static final int umeng_socialize_nav_bar_bg = 2130837576;

		public static final int umeng_socialize_nav_bar_bg_pad = 2130837577;

		public static final int umeng_socialize_oauth_check = 2130837578;

		public static final int umeng_socialize_oauth_check_off = 2130837579;

		public static final int umeng_socialize_oauth_check_on = 2130837580;

		public static final int umeng_socialize_qq_off = 2130837581;

		public static final int umeng_socialize_qq_on = 2130837582;

		public static final int umeng_socialize_qzone_off = 2130837583;

		public static final int umeng_socialize_qzone_on = 2130837584;

		public static final int umeng_socialize_refersh = 2130837585;

		public static final int umeng_socialize_renren_off = 2130837586;

		public static final int umeng_socialize_renren_on = 2130837587;

		public static final int umeng_socialize_search_icon = 2130837588;

		public static final int umeng_socialize_shape_solid_black = 2130837589;

		public static final int umeng_socialize_shape_solid_grey = 2130837590;

		public static final int umeng_socialize_share_music = 2130837591;

		public static final int umeng_socialize_share_pic = 2130837592;

		public static final int umeng_socialize_share_to_button = 2130837593;

		public static final int umeng_socialize_share_transparent_corner = 2130837594;

		public static final int umeng_socialize_share_video = 2130837595;

		public static final int umeng_socialize_shareboard_item_background = 2130837596;

		public static final int umeng_socialize_sidebar_normal = 2130837597;

		public static final int umeng_socialize_sidebar_selected = 2130837598;

		public static final int umeng_socialize_sidebar_selector = 2130837599;

		public static final int umeng_socialize_sina_off = 2130837600;

		public static final int umeng_socialize_sina_on = 2130837601;

		public static final int umeng_socialize_title_back_bt = 2130837602;

		public static final int umeng_socialize_title_back_bt_normal = 2130837603;

		public static final int umeng_socialize_title_back_bt_selected = 2130837604;

		public static final int umeng_socialize_title_right_bt = 2130837605;

		public static final int umeng_socialize_title_right_bt_normal = 2130837606;

		public static final int umeng_socialize_title_right_bt_selected = 2130837607;

		public static final int umeng_socialize_title_tab_button_left = 2130837608;

		public static final int umeng_socialize_title_tab_button_right = 2130837609;

		public static final int umeng_socialize_title_tab_left_normal = 2130837610;

		public static final int umeng_socialize_title_tab_left_pressed = 2130837611;

		public static final int umeng_socialize_title_tab_right_normal = 2130837612;

		public static final int umeng_socialize_title_tab_right_pressed = 2130837613;

		public static final int umeng_socialize_twitter = 2130837614;

		public static final int umeng_socialize_tx_off = 2130837615;

		public static final int umeng_socialize_tx_on = 2130837616;

		public static final int umeng_socialize_wechat = 2130837617;

		public static final int umeng_socialize_wechat_gray = 2130837618;

		public static final int umeng_socialize_window_shadow_pad = 2130837619;

		public static final int umeng_socialize_wxcircle = 2130837620;

		public static final int umeng_socialize_wxcircle_gray = 2130837621;

		public static final int umeng_socialize_x_button = 2130837622;

		public static final int volumn_bg = 2130837623;

		public static final int volumn_front = 2130837624;

		public static final int volumn_primary = 2130837625;

		public static final int wheel_bg = 2130837626;

		/**
		 * Highest drawable value. Counting from bg12 at 2130837504 with one step per entry, the
		 * 124th entry lands here at 2130837504 + 123.
		 */
		public static final int wheel_val = 2130837627;
	}
	/**
	 * 127 entries that use every value from 2131427328 to 2131427454 exactly once. The lines are
	 * not in value order, so the last line does not hold the largest value. The lowest number
	 * above this span is 2131427455, and no constant in this class uses it yet.
	 */
	public static final class id{
		/**
		 * This first block is in name order, but its values jump around, from imageView1 at
		 * 2131427328 to header at 2131427410.
		 */
		public static final int arc_left = 2131427335;
		public static final int arc_right = 2131427336;
		public static final int clickarea = 2131427331;
		public static final int divider_line = 2131427344;
		public static final int feedback = 2131427339;
		/**
		 * Its value sits inside the run used by the prefixed ids further down, between
		 * umeng_socialize_bind_cancel at 2131427409 and umeng_xp_ScrollView at 2131427411.
		 */
		public static final int header = 2131427410;
		public static final int imageView1 = 2131427328;
		public static final int main_layout = 2131427334;
		public static final int qq = 2131427347;
		public static final int qzone = 2131427348;
		public static final int rightslide = 2131427342;
		public static final int share = 2131427338;
		public static final int share_text = 2131427343;
		public static final int sina = 2131427349;
		public static final int skin = 2131427337;
		public static final int sound = 2131427340;
		public static final int textView1 = 2131427329;
		public static final int time2 = 2131427356;
		public static final int title2 = 2131427355;
		public static final int version = 2131427330;
		public static final int wechat = 2131427345;
		public static final int wechat_circle = 2131427346;

		/**
		 * These three are consecutive, 2131427368 to 2131427370, with ettitle the lowest even
		 * though it is listed last.
		 */
		public static final int edit1 = 2131427369;
		public static final int edit2 = 2131427370;
		public static final int ettitle = 2131427368;

		/**
		 * title at 2131427367 and titlelinear at 2131427366 sit just below ettitle, so the five
		 * lines from titlelinear to edit2 form the unbroken run 2131427366 to 2131427370.
		 */
		public static final int title = 2131427367;
		public static final int titlelinear = 2131427366;
		public static final int progressbar = 2131427374;

		/**
		 * min and sec hold 2131427449 and 2131427450, directly after update_progress at
		 * 2131427448, so the three form one unbroken run.
		 */
		public static final int min = 2131427449;
		public static final int sec = 2131427450;
		public static final int update_progress = 2131427448;

		/**
		 * The four action_ ids run from action_feedback at 2131427451 to action_exit at
		 * 2131427454, the highest value in this class. They are listed as about, exit, feedback,
		 * update, while their value order is feedback, update, about, exit.
		 */
		public static final int action_about = 2131427453;
		public static final int action_exit = 2131427454;
		public static final int action_feedback = 2131427451;
		public static final int action_update = 2131427452;

		/**
		 * Sixty entries in name order whose values are scattered between 2131427379 and
		 * 2131427446; for example, alert_body 2131427400, alert_footer 2131427401 and alert_button
		 * 2131427402 do not follow the listing. The eight other numbers in that span belong to ids
		 * declared elsewhere in this class: section, search_text, listView, slideBar, header,
		 * umeng_xp_ScrollView, webView and progress_bar_parent.
		 */
		public static final int umeng_socialize_alert_body = 2131427400;
		public static final int umeng_socialize_alert_button = 2131427402;
		public static final int umeng_socialize_alert_footer = 2131427401;
		public static final int umeng_socialize_avatar_imv = 2131427384;
		public static final int umeng_socialize_bind_cancel = 2131427409;
		public static final int umeng_socialize_bind_douban = 2131427407;
		public static final int umeng_socialize_bind_no_tip = 2131427408;
		public static final int umeng_socialize_bind_qzone = 2131427403;
		public static final int umeng_socialize_bind_renren = 2131427406;
		public static final int umeng_socialize_bind_sina = 2131427405;
		public static final int umeng_socialize_bind_tel = 2131427404;
		public static final int umeng_socialize_first_area = 2131427413;
		public static final int umeng_socialize_first_area_title = 2131427412;
		public static final int umeng_socialize_follow = 2131427418;
		public static final int umeng_socialize_follow_check = 2131427419;
		public static final int umeng_socialize_follow_layout = 2131427425;
		public static final int umeng_socialize_full_alert_dialog_divider = 2131427416;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131427386;
		public static final int umeng_socialize_full_alert_dialog_item_status = 2131427388;
		public static final int umeng_socialize_full_alert_dialog_item_text = 2131427387;
		public static final int umeng_socialize_line_serach = 2131427394;
		public static final int umeng_socialize_list_fds = 2131427381;
		public static final int umeng_socialize_list_fds_root = 2131427383;
		public static final int umeng_socialize_list_progress = 2131427382;
		public static final int umeng_socialize_list_recently_fds_root = 2131427380;
		/**
		 * Also declared under drawable as 2130837573; these are distinct constants with distinct
		 * values.
		 */
		public static final int umeng_socialize_location_ic = 2131427427;
		public static final int umeng_socialize_location_progressbar = 2131427428;
		public static final int umeng_socialize_platforms_lv = 2131427391;
		public static final int umeng_socialize_platforms_lv_second = 2131427392;
		public static final int umeng_socialize_post_fetch_image = 2131427435;
		public static final int umeng_socialize_progress = 2131427398;
		public static final int umeng_socialize_second_area = 2131427415;
		public static final int umeng_socialize_second_area_title = 2131427414;
		public static final int umeng_socialize_share_at = 2131427429;
		public static final int umeng_socialize_share_bottom_area = 2131427424;
		public static final int umeng_socialize_share_edittext = 2131427433;
		public static final int umeng_socialize_share_info = 2131427390;
		public static final int umeng_socialize_share_location = 2131427426;
		public static final int umeng_socialize_share_previewImg = 2131427430;
		public static final int umeng_socialize_share_previewImg_progressbar = 2131427432;
		public static final int umeng_socialize_share_previewImg_remove = 2131427431;
		public static final int umeng_socialize_share_root = 2131427422;
		public static final int umeng_socialize_share_titlebar = 2131427423;
		public static final int umeng_socialize_share_word_num = 2131427434;
		public static final int umeng_socialize_shareboard_image = 2131427436;
		public static final int umeng_socialize_shareboard_pltform_name = 2131427437;
		public static final int umeng_socialize_spinner_img = 2131427438;
		public static final int umeng_socialize_spinner_txt = 2131427439;
		public static final int umeng_socialize_switcher = 2131427379;
		public static final int umeng_socialize_text_view = 2131427385;
		public static final int umeng_socialize_tipinfo = 2131427399;
		public static final int umeng_socialize_title = 2131427389;
		public static final int umeng_socialize_title_bar_leftBt = 2131427440;
		public static final int umeng_socialize_title_bar_middleTv = 2131427441;
		public static final int umeng_socialize_title_bar_middle_tab = 2131427442;
		public static final int umeng_socialize_title_bar_rightBt = 2131427445;
		public static final int umeng_socialize_title_bar_rightBt_progress = 2131427446;
		public static final int umeng_socialize_title_middle_left = 2131427443;
		public static final int umeng_socialize_title_middle_right = 2131427444;
		public static final int umeng_socialize_titlebar = 2131427417;

		/**
		 * From here to the end of the class, the entries follow neither name nor value order. Each
		 * value fills a number left free by the blocks above, so adding or moving one means
		 * checking the whole class for clashes.
		 */
		public static final int section = 2131427393;

		public static final int slideBar = 2131427397;

		/**
		 * The numbered rows follow a fixed step of four, in the order linear, title, time, button.
		 * linear1 to button1 are 2131427350 to 2131427353, and linear N is 2131427350 + 4 × (N −
		 * 1), so linear3 is 2131427358 and button4 ends the pattern at 2131427365. title2 and
		 * time2 belong to this pattern although they are declared near the top.
		 */
		public static final int linear1 = 2131427350;

		public static final int time1 = 2131427352;

		public static final int title1 = 2131427351;

		public static final int linear2 = 2131427354;

		public static final int progress_bar_parent = 2131427421;

		public static final int tv_progress = 2131427373;

		public static final int img_view_sound_mute = 2131427375;

		public static final int sound_seekbar = 2131427376;

		public static final int ringset = 2131427378;

		public static final int tvring = 2131427377;

		/**
		 * 2131427341 fills the gap between sound at 2131427340 and rightslide at 2131427342.
		 */
		public static final int ScrollView1 = 2131427341;

		public static final int button1 = 2131427353;

		public static final int linear3 = 2131427358;

		public static final int time3 = 2131427360;

		public static final int title3 = 2131427359;

		public static final int button2 = 2131427357;

		public static final int linear4 = 2131427362;

		public static final int time4 = 2131427364;

		public static final int title4 = 2131427363;

		public static final int button3 = 2131427361;

		public static final int button4 = 2131427365;

		public static final int listView = 2131427396;

		public static final int image = 2131427371;

		public static final int name = 2131427372;

		public static final int search_text = 2131427395;

		/**
		 * 2131427447 sits just below update_progress at 2131427448 and directly after the last
		 * prefixed title-bar id at 2131427446.
		 */
		public static final int currentPos = 2131427447;

		public static final int umeng_xp_ScrollView = 2131427411;

		/**
		 * view1 and view2 take 2131427332 and 2131427333, between clickarea at 2131427331 and
		 * main_layout at 2131427334.
		 */
		public static final int view1 = 2131427332;

		public static final int view2 = 2131427333;

		/**
		 * 2131427420 lies inside the prefixed run, between umeng_socialize_follow_check at
		 * 2131427419 and progress_bar_parent at 2131427421.
		 */
		public static final int webView = 2131427420;

	}
	/**
	 * 31 entries with consecutive values in name order, from about at 2130903040 to wheelview at
	 * 2130903070. splash gets 2130903048 only because it is the ninth name: 2130903040 + 8.
	 */
	public static final class layout{
		public static final int about = 2130903040;

		public static final int cirview = 2130903041;

		/**
		 * The same name is declared under drawable as 2130837514; the two values differ.
		 */
		public static final int countdown = 2130903042;

		public static final int custom_board = 2130903043;

		public static final int dialog = 2130903044;

		public static final int dialog2 = 2130903045;

		public static final int download_notification_layout = 2130903046;

		public static final int layout_sound = 2130903047;
		//闪屏
		public static final int splash = 2130903048;

		public static final int umeng_bak_at_list = 2130903049;

		public static final int umeng_bak_at_list_item = 2130903050;

		public static final int umeng_bak_platform_item_simple = 2130903051;

		public static final int umeng_bak_platform_selector_dialog = 2130903052;

		public static final int umeng_socialize_at_item = 2130903053;

		public static final int umeng_socialize_at_overlay = 2130903054;

		public static final int umeng_socialize_at_view = 2130903055;

		public static final int umeng_socialize_base_alert_dialog = 2130903056;

		public static final int umeng_socialize_base_alert_dialog_button = 2130903057;

		public static final int umeng_socialize_bind_select_dialog = 2130903058;

		public static final int umeng_socialize_composer_header = 2130903059;

		public static final int umeng_socialize_failed_load_page = 2130903060;

		public static final int umeng_socialize_full_alert_dialog = 2130903061;

		public static final int umeng_socialize_full_alert_dialog_item = 2130903062;

		public static final int umeng_socialize_full_curtain = 2130903063;

		public static final int umeng_socialize_oauth_dialog = 2130903064;

		public static final int umeng_socialize_post_share = 2130903065;

		public static final int umeng_socialize_shareboard_item = 2130903066;

		public static final int umeng_socialize_simple_spinner_item = 2130903067;

		public static final int umeng_socialize_titile_bar = 2130903068;

		/**
		 * Shares its simple name with R2.string.update, which is 2131165256.
		 */
		public static final int update = 2130903069;

		public static final int wheelview = 2130903070;
	}
	/**
	 * A single entry; no other constant in R2 uses its value, 2131361792.
	 */
	public static final class menu{
		public static final int main = 2131361792;
	}
	/**
	 * A single entry, 2131034112, the only value in its range.
	 */
	public static final class array{
		public static final int warn = 2131034112;
	}
	/**
	 * 89 entries that use every value from 2131165184 to 2131165272 exactly once. The listing
	 * starts at 2131165243 and reaches the lowest values only at the pull_to_refresh lines, so
	 * neither the first nor the last line marks an end of the range.
	 */
	public static final class string{

		/**
		 * From this line through soft_update_cancel, the values rise by one per entry, from
		 * 2131165243 to 2131165272. The 30 entries are the highest strings here, and the lowest
		 * number above them is 2131165273.
		 */
		public static final int com_facebook_loading = 2131165243;
		public static final int app_name = 2131165244;
		public static final int hello_world = 2131165245;
		/**
		 * feedback, share and version also name constants under id, and update names one under
		 * layout. Each pair holds different values: R2.string.feedback is 2131165246, while
		 * R2.id.feedback is 2131427339.
		 */
		public static final int feedback = 2131165246;
		public static final int share = 2131165247;
		public static final int action_share = 2131165248;
		public static final int action_feedback = 2131165249;
		public static final int save = 2131165250;
		public static final int cancel = 2131165251;
		public static final int delete = 2131165252;
		public static final int alter = 2131165253;
		public static final int exit = 2131165254;
		public static final int version = 2131165255;
		public static final int update = 2131165256;
		public static final int about = 2131165257;
		public static final int timing = 2131165258;
		public static final int not_start = 2131165259;
		public static final int nofree = 2131165260;
		public static final int about_content = 2131165261;


		public static final int setvoice = 2131165262;
		public static final int addtime = 2131165263;
		public static final int settime = 2131165264;
		public static final int notice = 2131165265;
		public static final int soft_update_no = 2131165266;
		public static final int soft_update_title = 2131165267;
		public static final int soft_update_info = 2131165268;

		public static final int soft_update_updatebtn = 2131165269;

		public static final int soft_update_later = 2131165270;

		public static final int soft_updating = 2131165271;

		public static final int soft_update_cancel = 2131165272;
		/**
		 * The four pull_to_refresh entries hold the lowest string values, 2131165184 to
		 * 2131165187, with one step per line.
		 */
		public static final int pull_to_refresh_pull_label = 2131165184;

		public static final int pull_to_refresh_release_label = 2131165185;

		public static final int pull_to_refresh_refreshing_label = 2131165186;

		public static final int pull_to_refresh_tap_label = 2131165187;
		/**
		 * The prefixed strings use 2131165188 to 2131165242, and from 2131165188 to 2131165204 the
		 * value rises by one per line.
		 */
		public static final int umeng_socialize_network_break_alert = 2131165188;

		public static final int umeng_socialize_comment = 2131165189;

		public static final int umeng_socialize_comment_detail = 2131165190;

		public static final int umeng_socialize_back = 2131165191;

		public static final int umeng_socialize_near_At = 2131165192;

		public static final int umeng_socialize_friends = 2131165193;

		public static final int umeng_socialize_send = 2131165194;

		public static final int umeng_socialize_tip_blacklist = 2131165195;

		public static final int umeng_socialize_tip_loginfailed = 2131165196;

		public static final int umeng_socialize_msg_sec = 2131165197;

		public static final int umeng_socialize_msg_min = 2131165198;

		public static final int umeng_socialize_msg_hor = 2131165199;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131165200;

		public static final int umeng_socialize_ucenter_login_title_platform = 2131165201;

		public static final int umeng_socialize_share_content = 2131165202;
		public static final int umeng_socialize_login_qq = 2131165203;

		public static final int umeng_socialize_login = 2131165204;

		/**
		 * These three are listed in reverse value order: text_unauthorize 2131165207,
		 * text_authorize 2131165206, text_choose_account 2131165205.
		 */
		public static final int umeng_socialize_text_unauthorize = 2131165207;

		public static final int umeng_socialize_text_authorize = 2131165206;

		public static final int umeng_socialize_text_choose_account = 2131165205;

		public static final int umeng_socialize_text_ucenter = 2131165208;

		public static final int umeng_socialize_text_login_fail = 2131165209;

		public static final int umeng_socialize_text_comment_hint = 2131165210;

		public static final int umeng_socialize_text_friend_list = 2131165211;

		public static final int umeng_socialize_text_visitor = 2131165212;

		public static final int umeng_socialize_text_tencent_no_connection = 2131165213;

		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165214;

		public static final int umeng_socialize_text_tencent_version_no_match = 2131165215;

		public static final int umeng_socialize_text_tencent_no_install = 2131165216;

		public static final int umeng_socialize_text_waitting = 2131165217;

		public static final int umeng_socialize_text_waitting_weixin = 2131165218;

		public static final int umeng_socialize_text_waitting_weixin_circle = 2131165219;

		public static final int umeng_socialize_text_waitting_yixin = 2131165220;

		public static final int umeng_socialize_text_waitting_yixin_circle = 2131165221;

		public static final int umeng_socialize_text_waitting_qq = 2131165222;

		public static final int umeng_socialize_text_waitting_qzone = 2131165223;

		public static final int umeng_socialize_text_waitting_redirect = 2131165224;

		public static final int umeng_socialize_text_waitting_message = 2131165225;

		public static final int umeng_socialize_text_loading_message = 2131165226;

		/**
		 * img_des and share hold the top of the prefixed range, 2131165241 and 2131165242, yet
		 * come before entries with lower values such as text_waitting_share at 2131165237.
		 */
		public static final int umeng_socialize_img_des = 2131165241;

		public static final int umeng_socialize_share = 2131165242;

		public static final int umeng_socialize_text_waitting_share = 2131165237;

		public static final int umeng_socialize_text_tencent_key = 2131165227;
		public static final int umeng_socialize_text_sina_key = 2131165228;

		public static final int umeng_socialize_text_qq_key = 2131165229;

		/**
		 * renren_key at 2131165231 comes before qq_zone_key at 2131165230, so the key entries are
		 * not strictly rising.
		 */
		public static final int umeng_socialize_text_renren_key = 2131165231;
		public static final int umeng_socialize_text_qq_zone_key = 2131165230;

		public static final int umeng_socialize_text_douban_key = 2131165232;
		public static final int umeng_socialize_text_weixin_key = 2131165233;

		public static final int umeng_socialize_text_weixin_circle_key = 2131165234;

		/**
		 * send_btn_str, cancel_btn_str, umeng_example_home_btn_plus and text_add_custom_platform
		 * run downward from 2131165240 to 2131165235. The last line, content_hint, takes
		 * 2131165238 inside that run.
		 */
		public static final int umeng_socialize_send_btn_str = 2131165240;

		public static final int umeng_socialize_cancel_btn_str = 2131165239;

		public static final int umeng_example_home_btn_plus = 2131165236;

		public static final int umeng_socialize_text_add_custom_platform = 2131165235;
		public static final int umeng_socialize_content_hint = 2131165238;
	}
	/**
	 * 17 entries that use every value from 2131296256 to 2131296272 exactly once. AppBaseTheme and
	 * AppTheme hold the two highest values, 2131296271 and 2131296272, although they are listed
	 * first.
	 */
	public static final class style{
		public static final int AppBaseTheme = 2131296271;

		public static final int AppTheme = 2131296272;
		public static final int Theme_UMDefault = 2131296265;
		public static final int Theme_UMDialog = 2131296264;
		public static final int message_dialog = 2131296269;
		public static final int message_dialog4 = 2131296270;
		public static final int umeng_socialize_action_bar_item_im = 2131296257;
		public static final int umeng_socialize_action_bar_item_tv = 2131296258;
		public static final int umeng_socialize_action_bar_itemlayout = 2131296256;
		public static final int umeng_socialize_dialog_anim_fade = 2131296262;
		public static final int umeng_socialize_dialog_animations = 2131296261;
		/**
		 * Shares its simple name with R2.color.umeng_socialize_divider, 2131099652; the style and
		 * the color are separate constants.
		 */
		public static final int umeng_socialize_divider = 2131296266;
		public static final int umeng_socialize_edit_padding = 2131296268;
		public static final int umeng_socialize_list_item = 2131296267;
		public static final int umeng_socialize_popup_dialog = 2131296260;
		public static final int umeng_socialize_popup_dialog_anim = 2131296259;
		public static final int umeng_socialize_shareboard_animation = 2131296263;

	}
	/**
	 * Five entries that use 2131230720 to 2131230724. The two activity margins are listed first
	 * but hold the two highest values, 2131230723 and 2131230724.
	 */
	public static final class dimen{
		public static final int activity_horizontal_margin = 2131230723;

		public static final int activity_vertical_margin = 2131230724;

		public static final int alphabet_size = 2131230720;

		public static final int umeng_socialize_pad_window_height = 2131230721;

		public static final int umeng_socialize_pad_window_width = 2131230722;
	}
	/**
	 * 25 entries that use every value from 2131099648 to 2131099672 exactly once. The prefixed
	 * colors take the 13 lowest, 2131099648 to 2131099660.
	 */
	public static final class color{
		public static final int umeng_socialize_color_group = 2131099649;
		public static final int umeng_socialize_comments_bg = 2131099648;
		/**
		 * Shares its simple name with R2.style.umeng_socialize_divider, 2131296266.
		 */
		public static final int umeng_socialize_divider = 2131099652;
		public static final int umeng_socialize_edit_bg = 2131099659;
		public static final int umeng_socialize_grid_divider_line = 2131099660;
		public static final int umeng_socialize_list_item_bgcolor = 2131099651;
		public static final int umeng_socialize_list_item_textcolor = 2131099650;
		public static final int umeng_socialize_text_friends_list = 2131099655;
		public static final int umeng_socialize_text_share_content = 2131099656;
		public static final int umeng_socialize_text_time = 2131099653;
		public static final int umeng_socialize_text_title = 2131099654;
		public static final int umeng_socialize_text_ucenter = 2131099658;
		public static final int umeng_socialize_ucenter_bg = 2131099657;

		/**
		 * The entries from here on hold 2131099661 to 2131099672. Out, click, main, black and
		 * colorclick take the top five values, 2131099668 to 2131099672, though main and black are
		 * listed in swapped order.
		 */
		public static final int Out = 2131099668;

		public static final int click = 2131099669;
		public static final int black = 2131099671;

		/**
		 * Same simple name as R2.menu.main, whose value 2131361792 is unrelated.
		 */
		public static final int main = 2131099670;

		public static final int colorclick = 2131099672;
		/**
		 * color_0 through color_4 are consecutive, so color_N equals 2131099663 + N; color_3, for
		 * example, is 2131099663 + 3 = 2131099666.
		 */
		public static final int color_0 = 2131099663;

		public static final int color_1 = 2131099664;

		public static final int color_2 = 2131099665;
		public static final int color_3 = 2131099666;

		public static final int color_4 = 2131099667;

		/**
		 * textcolor and untextcolor take 2131099661 and 2131099662, the two values just below
		 * color_0, even though they are listed after color_4.
		 */
		public static final int textcolor = 2131099661;

		public static final int untextcolor = 2131099662;

		
	}
}
