/*
 * Maps mipmap image resource names to their int resource IDs, held in public static fields for
 * code that sets icons and images by ID.
 */
package com.daltaro.reka;

public final class R$mipmap {
  public static int ai_chat_1213 = 2131689472;

  public static int ai_chat_1214 = 2131689473;

  public static int ai_chat_1215 = 2131689474;

  public static int ai_chat_1216 = 2131689475;

  public static int ai_chat_1217 = 2131689476;

  public static int ai_chat_1218 = 2131689477;

  public static int ai_chat_1219 = 2131689478;

  public static int ai_chat_1220 = 2131689479;

  public static int ai_chat_1258 = 2131689480;

  public static int ai_chat_1259 = 2131689481;

  public static int ai_chat_1266 = 2131689482;

  public static int ai_chat_1267 = 2131689483;

  /**
   * Fields follow string order of the names, which puts ai_chat_918 after ai_chat_1267 because the
   * character 9 sorts after 1. The IDs rise in the same order, 2131689483 then 2131689484.
   */
  public static int ai_chat_918 = 2131689484;

  public static int camera_tip = 2131689486;

  public static int common_opt1 = 2131689488;

  public static int common_opt2 = 2131689489;

  public static int common_opt3 = 2131689490;

  public static int common_opt4 = 2131689491;

  public static int food = 2131689492;

  public static int food_dedault = 2131689493;

  public static int gray_close = 2131689494;

  public static int ic_inspiration_arrow = 2131689495;

  public static int ic_inspiration_hash_normal = 2131689496;

  public static int ic_inspiration_hash_selected = 2131689497;

  public static int ic_launcher = 2131689498;

  public static int ic_menu_camera = 2131689499;

  public static int ic_star_full = 2131689500;

  public static int icon_ablum = 2131689502;

  public static int icon_achieve = 2131689503;

  public static int icon_add_food = 2131689504;

  public static int icon_add_food_insert = 2131689505;

  public static int icon_add_record = 2131689506;

  public static int icon_add_sport = 2131689507;

  public static int icon_ai_check_tag = 2131689508;

  public static int icon_ai_robot = 2131689509;

  public static int icon_aicheck = 2131689510;

  public static int icon_alipay = 2131689511;

  public static int icon_all_record = 2131689512;

  public static int icon_arrow_right_orange = 2131689513;

  /**
   * R$drawable.icon_auth_failed has the same name but ID 2131231349, so the caller must take the
   * field from the class matching the resource type it wants.
   */
  public static int icon_auth_failed = 2131689514;

  /**
   * R$drawable.icon_auth_success has ID 2131231350 against 2131689515 here, so the two are not
   * interchangeable.
   */
  public static int icon_auth_success = 2131689515;

  public static int icon_back_arrow = 2131689516;

  public static int icon_back_gray = 2131689517;

  public static int icon_bmi_bg = 2131689518;

  public static int icon_brand_logo = 2131689519;

  public static int icon_buy_more = 2131689520;

  public static int icon_buy_selected = 2131689521;

  public static int icon_buy_unselected = 2131689522;

  public static int icon_cache = 2131689523;

  public static int icon_can_popbg = 2131689524;

  public static int icon_carbs = 2131689525;

  public static int icon_change_tips = 2131689526;

  public static int icon_chat = 2131689527;

  public static int icon_coach_auth = 2131689528;

  public static int icon_coach_default = 2131689529;

  public static int icon_coach_guide = 2131689530;

  public static int icon_collect = 2131689531;

  public static int icon_collected = 2131689532;

  public static int icon_count_sport_record = 2131689533;

  public static int icon_count_sport_record_gray = 2131689534;

  public static int icon_custom_item1 = 2131689535;

  public static int icon_custom_item2 = 2131689536;

  public static int icon_custom_item3 = 2131689537;

  public static int icon_custom_item_tip1 = 2131689538;

  public static int icon_custom_item_tip2 = 2131689539;

  public static int icon_custom_item_tip3 = 2131689540;

  public static int icon_custom_item_tip4 = 2131689541;

  public static int icon_date_down = 2131689542;

  public static int icon_date_top_down = 2131689543;

  public static int icon_date_up = 2131689544;

  public static int icon_day = 2131689545;

  public static int icon_default_header = 2131689546;

  public static int icon_del_report = 2131689547;

  public static int icon_demo_user = 2131689548;

  public static int icon_desc = 2131689549;

  public static int icon_desc_down = 2131689550;

  public static int icon_desc_right = 2131689551;

  public static int icon_desc_scan = 2131689552;

  public static int icon_discount = 2131689553;

  public static int icon_discount_gift = 2131689554;

  public static int icon_discount_top = 2131689555;

  public static int icon_down_more = 2131689556;

  public static int icon_edit = 2131689557;

  public static int icon_edit_info = 2131689558;

  public static int icon_emoj = 2131689559;

  public static int icon_empty_data = 2131689560;

  public static int icon_fat = 2131689561;

  public static int icon_first_order = 2131689562;

  public static int icon_first_order_1 = 2131689563;

  public static int icon_first_order_2 = 2131689564;

  public static int icon_first_order_3 = 2131689565;

  public static int icon_first_order_4 = 2131689566;

  public static int icon_flag_finish = 2131689567;

  public static int icon_food_item_bg = 2131689568;

  public static int icon_food_search = 2131689569;

  public static int icon_food_tip = 2131689570;

  public static int icon_free_tag = 2131689571;

  public static int icon_getvip = 2131689572;

  public static int icon_goto_input = 2131689573;

  public static int icon_gudie_content = 2131689574;

  public static int icon_guidance = 2131689575;

  public static int icon_guide = 2131689576;

  public static int icon_heat_tip_record = 2131689577;

  public static int icon_home_buy = 2131689578;

  public static int icon_home_ok = 2131689579;

  public static int icon_home_pop_close = 2131689580;

  public static int icon_home_traget_bg = 2131689581;

  public static int icon_hot = 2131689582;

  public static int icon_hot_search = 2131689583;

  public static int icon_how_to_use = 2131689584;

  public static int icon_img_guide1 = 2131689585;

  public static int icon_img_guide2 = 2131689586;

  public static int icon_img_guide3 = 2131689587;

  public static int icon_img_guide4 = 2131689588;

  public static int icon_income_empty = 2131689589;

  public static int icon_input1 = 2131689590;

  public static int icon_input2 = 2131689591;

  public static int icon_intake = 2131689592;

  public static int icon_inviate_bg = 2131689593;

  public static int icon_invite = 2131689594;

  public static int icon_invite_empty = 2131689595;

  public static int icon_item_default = 2131689596;

  public static int icon_join_count = 2131689597;

  public static int icon_kai = 2131689598;

  public static int icon_kcai = 2131689599;

  public static int icon_kcai_bg = 2131689600;

  public static int icon_kcal_tip = 2131689601;

  public static int icon_light = 2131689603;

  public static int icon_like = 2131689604;

  public static int icon_lock = 2131689605;

  public static int icon_login_tip = 2131689606;

  public static int icon_lucky_bg = 2131689607;

  public static int icon_lucky_close = 2131689608;

  public static int icon_lucky_main = 2131689609;

  public static int icon_lucky_ok = 2131689610;

  public static int icon_lucky_tip = 2131689611;

  public static int icon_mark = 2131689612;

  public static int icon_mark_1 = 2131689613;

  public static int icon_mark_2 = 2131689614;

  public static int icon_me_bg = 2131689615;

  public static int icon_me_setting = 2131689616;

  public static int icon_men1 = 2131689617;

  public static int icon_men2 = 2131689618;

  public static int icon_modify = 2131689619;

  public static int icon_modify_report = 2131689620;

  public static int icon_more = 2131689621;

  public static int icon_more_down = 2131689622;

  public static int icon_more_tips = 2131689623;

  public static int icon_my_plan = 2131689624;

  public static int icon_new_data = 2131689625;

  public static int icon_next = 2131689626;

  public static int icon_no_data = 2131689627;

  public static int icon_no_inputdata_man = 2131689628;

  public static int icon_no_inputdata_sex = 2131689629;

  public static int icon_no_inputdata_women = 2131689630;

  public static int icon_no_record_data_placeholder = 2131689631;

  public static int icon_nodata_record = 2131689632;

  public static int icon_noinoutdata = 2131689633;

  public static int icon_novip = 2131689634;

  public static int icon_ok = 2131689635;

  public static int icon_ok_bg = 2131689636;

  public static int icon_ok_guide = 2131689637;

  public static int icon_onekey_login = 2131689638;

  public static int icon_outtake = 2131689639;

  public static int icon_part1 = 2131689640;

  public static int icon_part2 = 2131689641;

  public static int icon_photo_bg = 2131689642;

  public static int icon_placeholder = 2131689643;

  public static int icon_placeholder_home = 2131689644;

  public static int icon_plan_change = 2131689645;

  public static int icon_pop_close = 2131689646;

  public static int icon_post_more = 2131689647;

  public static int icon_post_to2 = 2131689648;

  public static int icon_post_top = 2131689649;

  public static int icon_protein = 2131689650;

  public static int icon_push_1 = 2131689651;

  public static int icon_push_2 = 2131689652;

  public static int icon_push_3 = 2131689653;

  public static int icon_push_4 = 2131689654;

  public static int icon_quick_record = 2131689655;

  public static int icon_quote_left = 2131689656;

  public static int icon_record_del = 2131689657;

  public static int icon_record_tip = 2131689659;

  public static int icon_refresh = 2131689660;

  public static int icon_report = 2131689661;

  public static int icon_rest_day = 2131689662;

  public static int icon_rice = 2131689663;

  public static int icon_right_more = 2131689664;

  public static int icon_rights1 = 2131689665;

  public static int icon_rights1_active = 2131689666;

  public static int icon_rights2 = 2131689667;

  public static int icon_rights2_active = 2131689668;

  public static int icon_rights3 = 2131689669;

  public static int icon_rights3_active = 2131689670;

  public static int icon_rights4 = 2131689671;

  public static int icon_rights4_active = 2131689672;

  public static int icon_scan1 = 2131689673;

  public static int icon_scan2 = 2131689674;

  public static int icon_scan3 = 2131689675;

  public static int icon_scan4 = 2131689676;

  public static int icon_scan_content = 2131689677;

  public static int icon_scan_content_bg = 2131689678;

  public static int icon_scan_fail_pop_1 = 2131689679;

  public static int icon_scan_fail_pop_2 = 2131689680;

  public static int icon_scan_fail_pop_3 = 2131689681;

  public static int icon_scan_fail_pop_4 = 2131689682;

  public static int icon_scan_item1 = 2131689683;

  public static int icon_scan_item2 = 2131689684;

  public static int icon_scan_item3 = 2131689685;

  public static int icon_scan_pop_tip = 2131689686;

  public static int icon_scan_return = 2131689687;

  public static int icon_scan_robot = 2131689688;

  public static int icon_scan_tip1 = 2131689689;

  public static int icon_scan_tip2 = 2131689690;

  public static int icon_scan_tip3 = 2131689691;

  public static int icon_scan_tipbg = 2131689692;

  public static int icon_scan_top = 2131689693;

  public static int icon_scan_type = 2131689694;

  public static int icon_share = 2131689695;

  public static int icon_share_food = 2131689696;

  public static int icon_share_inviate = 2131689697;

  public static int icon_share_weight = 2131689698;

  public static int icon_sport = 2131689699;

  public static int icon_sport_del = 2131689700;

  public static int icon_statistics_1 = 2131689701;

  public static int icon_statistics_2 = 2131689702;

  public static int icon_statistics_3 = 2131689703;

  public static int icon_submit = 2131689704;

  public static int icon_sun_emoji = 2131689705;

  public static int icon_support = 2131689706;

  public static int icon_tab = 2131689707;

  public static int icon_tab_bg = 2131689708;

  public static int icon_tag_complete = 2131689709;

  public static int icon_tag_exceed = 2131689710;

  public static int icon_take_photo = 2131689711;

  public static int icon_target_adjust = 2131689712;

  public static int icon_target_has = 2131689713;

  public static int icon_target_has_1 = 2131689714;

  public static int icon_target_has_2 = 2131689715;

  public static int icon_target_has_3 = 2131689716;

  public static int icon_target_ok = 2131689717;

  public static int icon_target_tip = 2131689718;

  public static int icon_top_1 = 2131689720;

  public static int icon_un_collect = 2131689721;

  public static int icon_unbind = 2131689722;

  public static int icon_unlike = 2131689723;

  public static int icon_update_bg = 2131689724;

  public static int icon_update_close = 2131689725;

  public static int icon_upload_cert = 2131689726;

  public static int icon_vip_gift = 2131689727;

  public static int icon_vip_tip1 = 2131689728;

  public static int icon_vip_tip2 = 2131689729;

  public static int icon_vip_tip3 = 2131689730;

  public static int icon_vip_tip4 = 2131689731;

  public static int icon_vip_tip_left = 2131689732;

  public static int icon_vip_tip_right = 2131689733;

  public static int icon_walk = 2131689734;

  public static int icon_watch = 2131689735;

  public static int icon_wechat = 2131689736;

  public static int icon_weight = 2131689737;

  public static int icon_weight_1 = 2131689738;

  public static int icon_weight_2 = 2131689739;

  public static int icon_weight_min1 = 2131689740;

  public static int icon_weight_min2 = 2131689741;

  public static int icon_weight_min3 = 2131689742;

  public static int icon_weight_nodata = 2131689743;

  public static int icon_weight_nodata_right_tip = 2131689744;

  public static int icon_weight_record = 2131689745;

  public static int icon_withdraw_tip = 2131689746;

  public static int icon_women1 = 2131689747;

  public static int icon_women2 = 2131689748;

  public static int img_data_tip = 2131689749;

  public static int img_default_food = 2131689750;

  public static int img_detail_1 = 2131689751;

  /**
   * String order of the names places img_detail_10 right after img_detail_1, and img_detail_2
   * comes only after img_detail_19. The IDs follow that order, not the numeric suffix.
   */
  public static int img_detail_10 = 2131689752;

  public static int img_detail_11 = 2131689753;

  public static int img_detail_12 = 2131689754;

  public static int img_detail_13 = 2131689755;

  public static int img_detail_14 = 2131689756;

  public static int img_detail_15 = 2131689757;

  public static int img_detail_16 = 2131689758;

  public static int img_detail_17 = 2131689759;

  public static int img_detail_18 = 2131689760;

  public static int img_detail_19 = 2131689761;

  public static int img_detail_2 = 2131689762;

  public static int img_detail_20 = 2131689763;

  public static int img_detail_3 = 2131689764;

  public static int img_detail_4 = 2131689765;

  public static int img_detail_5 = 2131689766;

  public static int img_detail_6 = 2131689767;

  public static int img_detail_7 = 2131689768;

  public static int img_detail_8 = 2131689769;

  public static int img_detail_9 = 2131689770;

  public static int img_hot = 2131689771;

  public static int img_login_bg = 2131689772;

  public static int img_modify = 2131689773;

  public static int img_splash = 2131689774;

  public static int img_teacher_top = 2131689775;

  public static int img_top_border = 2131689776;

  public static int img_vip_center = 2131689777;

  public static int login_demo_check_cus = 2131689779;

  public static int login_demo_uncheck_cus = 2131689780;

  public static int me_bg = 2131689782;

  public static int navigate_tab_1 = 2131689783;

  public static int navigate_tab_1_selected = 2131689784;

  public static int navigate_tab_2 = 2131689785;

  public static int navigate_tab_2_selected = 2131689786;

  public static int navigate_tab_3 = 2131689787;

  public static int navigate_tab_3_selected = 2131689788;

  public static int navigate_tab_4 = 2131689789;

  public static int navigate_tab_4_selected = 2131689790;

  public static int navigate_tab_post = 2131689791;

  public static int nostudent = 2131689793;

  public static int pay_check_cus = 2131689794;

  public static int pay_uncheck_cus = 2131689795;

  public static int post_bg = 2131689796;

  public static int post_item_img_left = 2131689797;

  public static int post_item_img_left1 = 2131689798;

  public static int post_item_img_right = 2131689799;

  public static int post_item_img_right2 = 2131689800;

  public static int role_bg = 2131689801;

  public static int share_close = 2131689802;

  public static int share_dialog_bottom_bg = 2131689803;

  public static int share_dialog_close = 2131689804;

  public static int share_dialog_content_bg = 2131689805;

  public static int share_dialog_dot = 2131689806;

  public static int share_dialog_icon_moments = 2131689807;

  public static int share_dialog_icon_scan = 2131689808;

  public static int share_dialog_icon_wechat = 2131689809;

  public static int share_earn_bg = 2131689810;

  public static int share_earn_bottom = 2131689811;

  public static int share_earn_icon_1 = 2131689812;

  public static int share_earn_icon_2 = 2131689813;

  public static int share_earn_icon_3 = 2131689814;

  public static int share_earn_icon_4 = 2131689815;

  public static int share_earn_icon_5 = 2131689816;

  public static int share_earn_main = 2131689817;

  public static int share_tip = 2131689818;

  public static int share_title = 2131689819;

  public static int slogo = 2131689820;

  public static int teacher_1 = 2131689821;

  public static int teacher_2 = 2131689822;

  public static int teacher_bg = 2131689823;

  public static int teacher_bg2 = 2131689824;

  public static int tools1 = 2131689825;

  public static int tools2 = 2131689826;

  public static int tools3 = 2131689827;

  public static int vip_bg = 2131689828;

  public static int vip_tip = 2131689829;

  /**
   * The private constructor keeps this holder of static IDs from being instantiated.
   */
  private R$mipmap() {}
}
