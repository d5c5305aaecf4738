/*
 * Maps 397 image resource names to the integer IDs that Android resource lookups expect, such as
 * `Resources.getDrawable(int)` or `ImageView.setImageResource(int)`. Every constant is laid out as
 * 0xPPTTEEEE. The top byte 0x7f is the application's own package, the next byte 0x0d is the
 * resource type, and the low 16 bits are the entry index. Entries run from 0x0000 to 0x018c with
 * no gaps or repeats, in ascending ASCII order of the field names. The class has no state or
 * behaviour. Callers only read the constants, and each value has to match the resource table
 * packaged with the app, or the lookup fails with `Resources.NotFoundException`.
 */
package com.a3733.gamebox;

/**
 * The class is final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * default one, but an instance adds nothing because every member is a static constant. Refer to
 * the fields through the class name.
 */
public final class R$mipmap {
    /**
     * The entry index is 0x0000, so this is the lowest ID in the class. In decimal it is 127 *
     * 16777216 + 13 * 65536 = 2131558400. Because the top byte is 0x7f rather than 0x80 or above,
     * every ID here stays positive as a signed Java int.
     */
    public static final int __picker_checkbox_marked = 0x7f0d0000;
    /**
     * The names that start with two underscores come first because '_' (0x5F) sorts before every
     * lowercase letter (0x61 to 0x7A) in ASCII. That places these four picker entries at indexes 0
     * through 3.
     */
    public static final int __picker_checkbox_n = 0x7f0d0001;
    public static final int __picker_ic_broken_image_black_48dp = 0x7f0d0002;
    public static final int __picker_ic_photo_black_48dp = 0x7f0d0003;
    /**
     * The index of 4 follows straight after the four underscore-prefixed names. The first
     * letter-initial name takes the next free slot.
     */
    public static final int add_attention = 0x7f0d0004;
    public static final int app_manager = 0x7f0d0005;
    public static final int bg_check_in = 0x7f0d0006;
    public static final int bg_clock_in = 0x7f0d0007;
    public static final int bg_coupon_disable_top = 0x7f0d0008;
    public static final int bg_coupon_enable_top = 0x7f0d0009;
    public static final int bg_coupon_normal = 0x7f0d000a;
    public static final int bg_coupon_svip = 0x7f0d000b;
    public static final int bg_coupon_svip_top = 0x7f0d000c;
    public static final int bg_dynamic_no_comment = 0x7f0d000d;
    public static final int bg_dynamic_no_replay = 0x7f0d000e;
    public static final int bg_fanli = 0x7f0d000f;
    public static final int bg_game_detail_arc = 0x7f0d0010;
    public static final int bg_get_coupon_item = 0x7f0d0011;
    public static final int bg_guide_knew = 0x7f0d0012;
    public static final int bg_guide_line1 = 0x7f0d0013;
    public static final int bg_guide_line2 = 0x7f0d0014;
    public static final int bg_guide_line_trade = 0x7f0d0015;
    public static final int bg_guide_text_mission = 0x7f0d0016;
    public static final int bg_guide_text_mission_tip = 0x7f0d0017;
    public static final int bg_invite_friends = 0x7f0d0018;
    public static final int bg_kaifu = 0x7f0d0019;
    public static final int bg_svip_coupon_amount = 0x7f0d001a;
    public static final int bg_svip_dialog = 0x7f0d001b;
    public static final int bg_time_countdown = 0x7f0d001c;
    public static final int btn_close = 0x7f0d001d;
    public static final int btn_delete = 0x7f0d001e;
    public static final int btn_game_gift = 0x7f0d001f;
    public static final int btn_game_h5 = 0x7f0d0020;
    public static final int btn_game_pingce = 0x7f0d0021;
    public static final int btn_game_service = 0x7f0d0022;
    /**
     * Entries btn_index_1 through btn_index_5 hold 0x23 to 0x27. Their digit suffixes sort the
     * same way as their numeric values, so here, and only here, the value order follows the
     * digits.
     */
    public static final int btn_index_1 = 0x7f0d0023;
    public static final int btn_index_2 = 0x7f0d0024;
    public static final int btn_index_3 = 0x7f0d0025;
    public static final int btn_index_4 = 0x7f0d0026;
    public static final int btn_index_5 = 0x7f0d0027;
    /**
     * The btn_index_top entries follow the plain numbered ones because 't' (0x74) sorts after
     * every digit (0x30 to 0x39). This puts btn_index_top1 at 0x28, right after btn_index_5 at
     * 0x27.
     */
    public static final int btn_index_top1 = 0x7f0d0028;
    public static final int btn_index_top2 = 0x7f0d0029;
    public static final int btn_index_top3 = 0x7f0d002a;
    public static final int btn_index_top4 = 0x7f0d002b;
    public static final int btn_index_top5 = 0x7f0d002c;
    public static final int btn_invite_friends_normal = 0x7f0d002d;
    public static final int btn_invite_friends_pressed = 0x7f0d002e;
    /**
     * Values follow spelling, not meaning. The order is four, one, three, two, so buy_one + 1 is
     * buy_three, not buy_two. Never derive one of these IDs by adding to another; name each
     * constant explicitly. The same holds for the know_, sell_ and xiaohao_recycle_ groups below.
     */
    public static final int buy_four = 0x7f0d002f;
    public static final int buy_one = 0x7f0d0030;
    public static final int buy_three = 0x7f0d0031;
    public static final int buy_two = 0x7f0d0032;
    public static final int choose_game_green = 0x7f0d0033;
    public static final int choose_game_right_green = 0x7f0d0034;
    public static final int coupon_used = 0x7f0d0035;
    public static final int cy_ico11 = 0x7f0d0036;
    public static final int cy_ico32 = 0x7f0d0037;
    public static final int cy_ico33 = 0x7f0d0038;
    public static final int dynamic_able = 0x7f0d0039;
    public static final int dynamic_delete_bitmap = 0x7f0d003a;
    public static final int dynamic_disable = 0x7f0d003b;
    public static final int favorite = 0x7f0d003c;
    public static final int fb_comment = 0x7f0d003d;
    public static final int fb_kefu = 0x7f0d003e;
    public static final int float_add = 0x7f0d003f;
    public static final int had_attention = 0x7f0d0040;
    public static final int hot_top_method = 0x7f0d0041;
    public static final int ic_add = 0x7f0d0042;
    public static final int ic_add_sjw = 0x7f0d0043;
    public static final int ic_alarm_dark = 0x7f0d0044;
    public static final int ic_arrow_down = 0x7f0d0045;
    public static final int ic_arrow_down_darkgray = 0x7f0d0046;
    public static final int ic_arrow_dwon2 = 0x7f0d0047;
    public static final int ic_arrow_more = 0x7f0d0048;
    public static final int ic_arrow_right = 0x7f0d0049;
    public static final int ic_arrow_right_circle = 0x7f0d004a;
    public static final int ic_arrow_right_gray_circle = 0x7f0d004b;
    public static final int ic_arrow_right_green = 0x7f0d004c;
    public static final int ic_bate = 0x7f0d004d;
    public static final int ic_camera = 0x7f0d004e;
    /**
     * Pairs that differ only by a checked or uncheck, or a checked or normal suffix, always sit
     * next to each other, with "checked" first. The shared prefix is equal and 'c' sorts before
     * 'n' and 'u'. For example, ic_check_in_checked is 0x4f and ic_check_in_uncheck is 0x50.
     */
    public static final int ic_check_in_checked = 0x7f0d004f;
    public static final int ic_check_in_uncheck = 0x7f0d0050;
    public static final int ic_clock = 0x7f0d0051;
    public static final int ic_clock_in = 0x7f0d0052;
    public static final int ic_clock_in_small = 0x7f0d0053;
    public static final int ic_clock_in_tip = 0x7f0d0054;
    public static final int ic_close = 0x7f0d0055;
    public static final int ic_close_circle_white = 0x7f0d0056;
    public static final int ic_close_dg = 0x7f0d0057;
    public static final int ic_close_white = 0x7f0d0058;
    public static final int ic_coin_checked = 0x7f0d0059;
    public static final int ic_coin_dark = 0x7f0d005a;
    public static final int ic_coin_normal = 0x7f0d005b;
    public static final int ic_collect = 0x7f0d005c;
    public static final int ic_collected = 0x7f0d005d;
    public static final int ic_comment = 0x7f0d005e;
    public static final int ic_comment_gray = 0x7f0d005f;
    public static final int ic_comment_index_none = 0x7f0d0060;
    public static final int ic_comment_index_selected = 0x7f0d0061;
    public static final int ic_community_checked = 0x7f0d0062;
    public static final int ic_community_normal = 0x7f0d0063;
    public static final int ic_complaint = 0x7f0d0064;
    public static final int ic_coupon_tip = 0x7f0d0065;
    public static final int ic_crow_dark = 0x7f0d0066;
    public static final int ic_delte_user_input = 0x7f0d0067;
    public static final int ic_double_arrow_green_right = 0x7f0d0068;
    public static final int ic_dynamic_add_img = 0x7f0d0069;
    public static final int ic_earn_gold = 0x7f0d006a;
    public static final int ic_edit_comment = 0x7f0d006b;
    public static final int ic_edit_comment_white = 0x7f0d006c;
    public static final int ic_edit_green = 0x7f0d006d;
    public static final int ic_eye_gray = 0x7f0d006e;
    public static final int ic_fanhui_n = 0x7f0d006f;
    public static final int ic_fanli = 0x7f0d0070;
    public static final int ic_female_normal = 0x7f0d0071;
    public static final int ic_female_selected = 0x7f0d0072;
    public static final int ic_filter = 0x7f0d0073;
    public static final int ic_gallery = 0x7f0d0074;
    public static final int ic_game_activity = 0x7f0d0075;
    public static final int ic_game_from_user = 0x7f0d0076;
    public static final int ic_gift = 0x7f0d0077;
    public static final int ic_guide_post = 0x7f0d0078;
    public static final int ic_heart = 0x7f0d0079;
    public static final int ic_heart_dark = 0x7f0d007a;
    public static final int ic_hide_secret = 0x7f0d007b;
    /**
     * Here ic_home_checked is 0x7c and ic_home_normal is 0x7d. The two IDs differ by one only
     * because nothing sorts between them. Code must not count on that gap, since any name added
     * between them would change it.
     */
    public static final int ic_home_checked = 0x7f0d007c;
    public static final int ic_home_normal = 0x7f0d007d;
    public static final int ic_index_huodong = 0x7f0d007e;
    public static final int ic_index_huodong_close = 0x7f0d007f;
    public static final int ic_invite = 0x7f0d0080;
    public static final int ic_invite_friends_gift1 = 0x7f0d0081;
    public static final int ic_invite_friends_gift2 = 0x7f0d0082;
    public static final int ic_item_commentnum = 0x7f0d0083;
    public static final int ic_item_praise_normal = 0x7f0d0084;
    public static final int ic_item_praise_selected = 0x7f0d0085;
    public static final int ic_kaifu_checked = 0x7f0d0086;
    public static final int ic_kaifu_normal = 0x7f0d0087;
    public static final int ic_kaifu_point_gray = 0x7f0d0088;
    public static final int ic_kaifu_point_green = 0x7f0d0089;
    public static final int ic_kefu_tel = 0x7f0d008a;
    /**
     * The four launcher-prefixed names take 0x8b to 0x8e. ic_launcher comes first because a name
     * that is a full prefix of another sorts before it. The same rule puts ic_launcher_foreground
     * before ic_launcher_logo and ic_launcher_round.
     */
    public static final int ic_launcher = 0x7f0d008b;
    public static final int ic_launcher_foreground = 0x7f0d008c;
    public static final int ic_launcher_logo = 0x7f0d008d;
    public static final int ic_launcher_round = 0x7f0d008e;
    public static final int ic_logo = 0x7f0d008f;
    public static final int ic_logo_hor = 0x7f0d0090;
    public static final int ic_male_normal = 0x7f0d0091;
    public static final int ic_male_selected = 0x7f0d0092;
    public static final int ic_manage_about = 0x7f0d0093;
    public static final int ic_manage_benefits = 0x7f0d0094;
    public static final int ic_manage_clear = 0x7f0d0095;
    public static final int ic_manage_crack = 0x7f0d0096;
    public static final int ic_manage_draw = 0x7f0d0097;
    public static final int ic_manage_envelope = 0x7f0d0098;
    public static final int ic_manage_share = 0x7f0d0099;
    public static final int ic_manage_uninstall = 0x7f0d009a;
    public static final int ic_manage_updata = 0x7f0d009b;
    public static final int ic_mark_blue = 0x7f0d009c;
    public static final int ic_mark_orange = 0x7f0d009d;
    public static final int ic_mine1_activity = 0x7f0d009e;
    public static final int ic_mine1_favorites = 0x7f0d009f;
    public static final int ic_mine1_followers = 0x7f0d00a0;
    public static final int ic_mine1_following = 0x7f0d00a1;
    public static final int ic_mine1_tasks = 0x7f0d00a2;
    public static final int ic_mine2_huati = 0x7f0d00a3;
    public static final int ic_mine2_huifu = 0x7f0d00a4;
    public static final int ic_mine2_libao = 0x7f0d00a5;
    public static final int ic_mine2_tiezi = 0x7f0d00a6;
    public static final int ic_mine2_xiaoxi = 0x7f0d00a7;
    public static final int ic_mine_checked = 0x7f0d00a8;
    public static final int ic_mine_normal = 0x7f0d00a9;
    public static final int ic_mission = 0x7f0d00aa;
    public static final int ic_mission_checked = 0x7f0d00ab;
    public static final int ic_mission_normal = 0x7f0d00ac;
    public static final int ic_new = 0x7f0d00ad;
    public static final int ic_news = 0x7f0d00ae;
    public static final int ic_notice = 0x7f0d00af;
    public static final int ic_page_dark = 0x7f0d00b0;
    public static final int ic_page_green = 0x7f0d00b1;
    public static final int ic_page_indicator = 0x7f0d00b2;
    public static final int ic_page_indicator_focused = 0x7f0d00b3;
    public static final int ic_phone_gray = 0x7f0d00b4;
    public static final int ic_point_blue = 0x7f0d00b5;
    public static final int ic_qq = 0x7f0d00b6;
    public static final int ic_qq_gray = 0x7f0d00b7;
    public static final int ic_qq_group = 0x7f0d00b8;
    public static final int ic_qr_gray = 0x7f0d00b9;
    public static final int ic_question_blue = 0x7f0d00ba;
    public static final int ic_quick_comment = 0x7f0d00bb;
    public static final int ic_rank_1 = 0x7f0d00bc;
    public static final int ic_rank_2 = 0x7f0d00bd;
    public static final int ic_rank_3 = 0x7f0d00be;
    public static final int ic_rank_checked = 0x7f0d00bf;
    public static final int ic_rank_normal = 0x7f0d00c0;
    public static final int ic_rank_wing_left = 0x7f0d00c1;
    public static final int ic_rank_wing_right = 0x7f0d00c2;
    /**
     * As a worked decode: 0x7f0d00c3 & 0xFFFF gives 0xc3, which is 195. So exactly 195 entries
     * come before ic_rebate in this class. (0x7f0d00c3 >>> 16) & 0xFF gives 0x0d, the type byte
     * shared by every field.
     */
    public static final int ic_rebate = 0x7f0d00c3;
    public static final int ic_rebate_checked = 0x7f0d00c4;
    public static final int ic_rebate_normal = 0x7f0d00c5;
    public static final int ic_receive_gold = 0x7f0d00c6;
    public static final int ic_recommend = 0x7f0d00c7;
    public static final int ic_refresh = 0x7f0d00c8;
    public static final int ic_refresh_gray = 0x7f0d00c9;
    public static final int ic_search = 0x7f0d00ca;
    public static final int ic_search_sjw = 0x7f0d00cb;
    public static final int ic_search_white = 0x7f0d00cc;
    public static final int ic_see_secret = 0x7f0d00cd;
    public static final int ic_server_clock = 0x7f0d00ce;
    public static final int ic_server_gray = 0x7f0d00cf;
    public static final int ic_server_orange = 0x7f0d00d0;
    public static final int ic_service = 0x7f0d00d1;
    public static final int ic_service_blue = 0x7f0d00d2;
    public static final int ic_service_light = 0x7f0d00d3;
    public static final int ic_share = 0x7f0d00d4;
    public static final int ic_social_checked = 0x7f0d00d5;
    public static final int ic_social_normal = 0x7f0d00d6;
    public static final int ic_speedup = 0x7f0d00d7;
    public static final int ic_star_gray = 0x7f0d00d8;
    public static final int ic_star_green = 0x7f0d00d9;
    public static final int ic_star_green_solid = 0x7f0d00da;
    public static final int ic_star_orange = 0x7f0d00db;
    public static final int ic_star_orange_solid = 0x7f0d00dc;
    public static final int ic_star_white_stroke = 0x7f0d00dd;
    public static final int ic_svip_bottom = 0x7f0d00de;
    public static final int ic_svip_coupon_flag = 0x7f0d00df;
    public static final int ic_svip_mark = 0x7f0d00e0;
    public static final int ic_svip_mark_lose = 0x7f0d00e1;
    public static final int ic_tab = 0x7f0d00e2;
    /**
     * Each plain name, such as ic_tab_game at 0xe3, comes directly before its _h form at 0xe4. The
     * shorter name is a prefix of the longer one, so it sorts first.
     */
    public static final int ic_tab_game = 0x7f0d00e3;
    public static final int ic_tab_game_h = 0x7f0d00e4;
    public static final int ic_tab_gamehub = 0x7f0d00e5;
    public static final int ic_tab_gamehub_h = 0x7f0d00e6;
    public static final int ic_tab_hot = 0x7f0d00e7;
    public static final int ic_tab_hot_h = 0x7f0d00e8;
    public static final int ic_tab_index = 0x7f0d00e9;
    public static final int ic_tab_index_h = 0x7f0d00ea;
    public static final int ic_tab_manage = 0x7f0d00eb;
    public static final int ic_tab_manage_h = 0x7f0d00ec;
    public static final int ic_tag_app = 0x7f0d00ed;
    public static final int ic_tag_bt = 0x7f0d00ee;
    public static final int ic_tag_crack = 0x7f0d00ef;
    public static final int ic_tag_fanli = 0x7f0d00f0;
    public static final int ic_tag_gift = 0x7f0d00f1;
    public static final int ic_tag_gm = 0x7f0d00f2;
    public static final int ic_tag_pay = 0x7f0d00f3;
    public static final int ic_tag_publish = 0x7f0d00f4;
    public static final int ic_tag_sbt = 0x7f0d00f5;
    public static final int ic_tag_speedup = 0x7f0d00f6;
    public static final int ic_tese_dark = 0x7f0d00f7;
    public static final int ic_text_receive_gold = 0x7f0d00f8;
    public static final int ic_toolbar_back_gray = 0x7f0d00f9;
    public static final int ic_toolbar_back_gray_48px = 0x7f0d00fa;
    public static final int ic_toolbar_back_white = 0x7f0d00fb;
    public static final int ic_toolbar_back_white_48px = 0x7f0d00fc;
    public static final int ic_toolbar_close = 0x7f0d00fd;
    public static final int ic_toolbar_download_grey = 0x7f0d00fe;
    /**
     * The low 16 bits cross the byte boundary from 0x00ff to 0x0100 between these two fields. The
     * entry index is 16 bits wide, so this is an ordinary increment and the package and type bytes
     * stay unchanged. The index can reach 0xFFFF before the type byte would be touched.
     */
    public static final int ic_toolbar_download_grey_48px = 0x7f0d00ff;
    public static final int ic_toolbar_download_white = 0x7f0d0100;
    public static final int ic_toolbar_download_white_48px = 0x7f0d0101;
    public static final int ic_toolbar_more_gray = 0x7f0d0102;
    public static final int ic_toolbar_more_horiz_white = 0x7f0d0103;
    public static final int ic_toolbar_more_white = 0x7f0d0104;
    public static final int ic_toolbar_search_white = 0x7f0d0105;
    public static final int ic_toolbar_share_white = 0x7f0d0106;
    public static final int ic_top_1_crown = 0x7f0d0107;
    public static final int ic_top_1_indicator = 0x7f0d0108;
    public static final int ic_top_2_crown = 0x7f0d0109;
    public static final int ic_top_2_indicator = 0x7f0d010a;
    public static final int ic_top_3_crown = 0x7f0d010b;
    public static final int ic_top_3_indicator = 0x7f0d010c;
    public static final int ic_transform = 0x7f0d010d;
    public static final int ic_trash_gray = 0x7f0d010e;
    public static final int ic_treasure_box_disable = 0x7f0d010f;
    public static final int ic_treasure_box_enable = 0x7f0d0110;
    public static final int ic_treasure_box_opened = 0x7f0d0111;
    public static final int ic_tuijian = 0x7f0d0112;
    public static final int ic_tuijian_checked = 0x7f0d0113;
    public static final int ic_tuijian_normal = 0x7f0d0114;
    public static final int ic_user_task_fenx = 0x7f0d0115;
    public static final int ic_user_task_meirty = 0x7f0d0116;
    public static final int ic_user_task_xiazyy = 0x7f0d0117;
    public static final int ic_user_task_yaoqhy = 0x7f0d0118;
    public static final int ic_video_checked = 0x7f0d0119;
    public static final int ic_video_normal = 0x7f0d011a;
    public static final int ic_wall_checked = 0x7f0d011b;
    public static final int ic_wall_normal = 0x7f0d011c;
    public static final int ic_wave_green = 0x7f0d011d;
    public static final int ic_xiaohao_check = 0x7f0d011e;
    public static final int ic_xiaohao_normal = 0x7f0d011f;
    public static final int ic_zan_gray = 0x7f0d0120;
    public static final int ic_zyb_circle_checked = 0x7f0d0121;
    public static final int ic_zyb_circle_normal = 0x7f0d0122;
    public static final int ic_zyb_mine_checked = 0x7f0d0123;
    public static final int ic_zyb_mine_normal = 0x7f0d0124;
    public static final int ic_zyb_news_checked = 0x7f0d0125;
    public static final int ic_zyb_news_normal = 0x7f0d0126;
    /**
     * icon_gift follows ic_zyb_news_normal even though "icon" looks like it extends "ic". The
     * comparison reaches '_' (0x5F) against 'o' (0x6F) at the third character, and '_' is lower.
     * So all the ic_-prefixed names come before it.
     */
    public static final int icon_gift = 0x7f0d0127;
    /**
     * The img_loader_ group runs blank, empty, failed, loading, at 0x128 to 0x12b. This is purely
     * alphabetical. As with the other groups, the order of the values says nothing about how or
     * when callers use each image.
     */
    public static final int img_loader_blank = 0x7f0d0128;
    public static final int img_loader_empty = 0x7f0d0129;
    public static final int img_loader_failed = 0x7f0d012a;
    public static final int img_loader_loading = 0x7f0d012b;
    public static final int img_no_rebate = 0x7f0d012c;
    public static final int img_user_default = 0x7f0d012d;
    public static final int info_able = 0x7f0d012e;
    public static final int info_disable = 0x7f0d012f;
    public static final int item_kaifu = 0x7f0d0130;
    public static final int item_recycle = 0x7f0d0131;
    public static final int know_four = 0x7f0d0132;
    public static final int know_one = 0x7f0d0133;
    public static final int know_three = 0x7f0d0134;
    public static final int know_two = 0x7f0d0135;
    public static final int login_tips = 0x7f0d0136;
    public static final int main_forum_checked = 0x7f0d0137;
    public static final int main_forum_normal = 0x7f0d0138;
    public static final int main_game_checked = 0x7f0d0139;
    public static final int main_game_normal = 0x7f0d013a;
    public static final int main_gift_checked = 0x7f0d013b;
    public static final int main_gift_normal = 0x7f0d013c;
    public static final int main_gm_checked = 0x7f0d013d;
    public static final int main_gm_normal = 0x7f0d013e;
    public static final int main_mine_checked = 0x7f0d013f;
    public static final int main_mine_normal = 0x7f0d0140;
    public static final int main_rank_checked = 0x7f0d0141;
    public static final int main_rank_normal = 0x7f0d0142;
    public static final int main_sjw_jiaoyi_blue = 0x7f0d0143;
    public static final int main_sjw_jiaoyi_grey = 0x7f0d0144;
    public static final int main_sjw_paihang_blue = 0x7f0d0145;
    public static final int main_sjw_paihang_grey = 0x7f0d0146;
    public static final int main_sjw_tuijian_blue = 0x7f0d0147;
    public static final int main_sjw_tuijian_grey = 0x7f0d0148;
    public static final int main_sjw_wode_blue = 0x7f0d0149;
    public static final int main_sjw_wode_grey = 0x7f0d014a;
    public static final int main_sjw_zuanjinbi_blue = 0x7f0d014b;
    public static final int mine_able = 0x7f0d014c;
    public static final int mine_disable = 0x7f0d014d;
    /**
     * The fields are static final int constants with constant initialisers. Java therefore copies
     * their values into any class that reads them at compile time, and they are legal as case
     * labels in a switch statement. If any value here changes, every class that reads it must be
     * recompiled, or it keeps the old number.
     */
    public static final int mission_everyday_attendance = 0x7f0d014e;
    public static final int mission_game_encouragement = 0x7f0d014f;
    public static final int mission_game_essence = 0x7f0d0150;
    public static final int mission_game_reply = 0x7f0d0151;
    public static final int mission_game_support = 0x7f0d0152;
    public static final int new_tab_green_left = 0x7f0d0153;
    public static final int new_tab_green_right = 0x7f0d0154;
    public static final int new_tab_white_left = 0x7f0d0155;
    public static final int new_tab_white_right = 0x7f0d0156;
    /**
     * "news" sorts after the new_tab_ names because "new_" and "news" differ at the fourth
     * character, and '_' (0x5F) is lower than 's' (0x73). So news lands at 0x157, right after
     * new_tab_white_right at 0x156.
     */
    public static final int news = 0x7f0d0157;
    public static final int qrcode_default_grid_scan_line = 0x7f0d0158;
    public static final int qrcode_default_scan_line = 0x7f0d0159;
    public static final int search = 0x7f0d015a;
    public static final int search_clear_normal = 0x7f0d015b;
    public static final int search_clear_pressed = 0x7f0d015c;
    /**
     * The sell_ entries follow the same spelling order as the buy_ group: four, one, three, two at
     * 0x15d to 0x160. The word order in the name does not match the number order, so look up each
     * one by its name.
     */
    public static final int sell_four = 0x7f0d015d;
    public static final int sell_one = 0x7f0d015e;
    public static final int sell_three = 0x7f0d015f;
    public static final int sell_two = 0x7f0d0160;
    public static final int setting = 0x7f0d0161;
    public static final int submit_dynamic = 0x7f0d0162;
    public static final int tab_mine_rebate = 0x7f0d0163;
    public static final int tab_mine_transform = 0x7f0d0164;
    public static final int tab_mine_xiaohao = 0x7f0d0165;
    public static final int today_clock_in_mine = 0x7f0d0166;
    public static final int tomorow_clock_in_mine = 0x7f0d0167;
    public static final int trade_choose_game = 0x7f0d0168;
    public static final int trade_choose_type = 0x7f0d0169;
    public static final int trade_login_tips = 0x7f0d016a;
    public static final int trade_order_green = 0x7f0d016b;
    public static final int trade_order_grey = 0x7f0d016c;
    public static final int trade_release_green = 0x7f0d016d;
    public static final int trade_release_grey = 0x7f0d016e;
    public static final int trade_sold_out_green = 0x7f0d016f;
    public static final int trade_sold_out_grey = 0x7f0d0170;
    public static final int trade_to_know = 0x7f0d0171;
    /**
     * The x_ic_ group begins at 0x172 and runs to x_ic_search at 0x184. All nineteen of its
     * entries come before the xiao names because '_' (0x5F) sorts below 'i' (0x69) at the second
     * character.
     */
    public static final int x_ic_download = 0x7f0d0172;
    public static final int x_ic_mine_about = 0x7f0d0173;
    public static final int x_ic_mine_account = 0x7f0d0174;
    public static final int x_ic_mine_app = 0x7f0d0175;
    public static final int x_ic_mine_clear = 0x7f0d0176;
    public static final int x_ic_mine_comment = 0x7f0d0177;
    public static final int x_ic_mine_coupon = 0x7f0d0178;
    public static final int x_ic_mine_favorite = 0x7f0d0179;
    public static final int x_ic_mine_game = 0x7f0d017a;
    public static final int x_ic_mine_gift = 0x7f0d017b;
    public static final int x_ic_mine_gold = 0x7f0d017c;
    public static final int x_ic_mine_message = 0x7f0d017d;
    public static final int x_ic_mine_remind = 0x7f0d017e;
    public static final int x_ic_mine_right_arrow = 0x7f0d017f;
    public static final int x_ic_mine_service = 0x7f0d0180;
    public static final int x_ic_mine_settings = 0x7f0d0181;
    public static final int x_ic_mine_update = 0x7f0d0182;
    public static final int x_ic_qrcode = 0x7f0d0183;
    public static final int x_ic_search = 0x7f0d0184;
    /**
     * xiao_hao_empty at 0x185 comes before xiaohao_detail_check_success at 0x186 because '_'
     * (0x5F) sorts below 'h' (0x68) at the fifth character. Names that read alike can therefore be
     * split apart by their underscores.
     */
    public static final int xiao_hao_empty = 0x7f0d0185;
    public static final int xiaohao_detail_check_success = 0x7f0d0186;
    /**
     * This group is spelled one, three, two, at 0x187 to 0x189, once again alphabetical rather
     * than numeric. Index arithmetic across these three constants gives the wrong image.
     */
    public static final int xiaohao_recycle_one = 0x7f0d0187;
    public static final int xiaohao_recycle_three = 0x7f0d0188;
    public static final int xiaohao_recycle_two = 0x7f0d0189;
    public static final int xunfei_speech = 0x7f0d018a;
    public static final int zyb_circle_comment_new = 0x7f0d018b;
    /**
     * This is the highest ID in the class. Entry 0x18c is 396, which gives 397 constants at
     * indexes 0 through 396, with the next index 0x18d unused here. In decimal the value is
     * 2131558400 + 396 = 2131558796. zyb_circle_comment_new sits just before it because 'n' sorts
     * below 's'.
     */
    public static final int zyb_circle_comment_start = 0x7f0d018c;
}
