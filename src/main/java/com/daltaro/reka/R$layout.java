/*
 * Maps layout resource names to their int resource IDs, held in public static fields for code that
 * inflates screens, dialogs, pop-ups and list items by ID.
 */
package com.daltaro.reka;

public final class R$layout {
  /**
   * The fields are not final, so javac does not inline them; each inflation call reads the field's
   * value at run time.
   */
  public static int achieve_pop = 2131558428;

  public static int act_banner_detail = 2131558429;

  public static int act_bind = 2131558431;

  public static int act_coach_auth = 2131558432;

  public static int act_coach_auth_result = 2131558433;

  public static int act_cooking_detail = 2131558434;

  public static int act_custom_analysis_add = 2131558435;

  public static int act_custom_analysis_in_take = 2131558436;

  public static int act_custom_analysis_min = 2131558437;

  public static int act_food_input = 2131558438;

  public static int act_food_record = 2131558439;

  public static int act_food_record_detail = 2131558440;

  public static int act_guide = 2131558441;

  public static int act_income_detail = 2131558442;

  public static int act_inputinfo1 = 2131558443;

  public static int act_inputinfo3 = 2131558444;

  public static int act_inputinfo_part1 = 2131558445;

  public static int act_inputinfo_part2 = 2131558446;

  public static int act_inpuy_current_weight = 2131558447;

  public static int act_invite_list = 2131558448;

  public static int act_login = 2131558449;

  public static int act_logoff = 2131558450;

  public static int act_main = 2131558451;

  public static int act_modify_plan = 2131558452;

  public static int act_my_collect = 2131558453;

  public static int act_part1_result = 2131558454;

  public static int act_phone_code_login = 2131558455;

  public static int act_phone_login = 2131558456;

  public static int act_protocol_auth = 2131558457;

  public static int act_report = 2131558458;

  public static int act_scan = 2131558459;

  public static int act_scan_detail = 2131558460;

  public static int act_scan_detail_fail = 2131558461;

  public static int act_scan_tip = 2131558462;

  public static int act_service_setting = 2131558463;

  public static int act_setting = 2131558464;

  public static int act_share_earn = 2131558465;

  public static int act_splash = 2131558466;

  public static int act_sport_lib = 2131558467;

  public static int act_student_list = 2131558468;

  public static int act_tips = 2131558469;

  public static int act_vip_center = 2131558470;

  public static int act_webview = 2131558471;

  public static int act_withdraw = 2131558472;

  public static int activity_ai_chat = 2131558473;

  public static int agree_pop = 2131558475;

  public static int camera_pop = 2131558480;

  public static int custom_marker_view = 2131558488;

  /**
   * This ID names a layout resource. R$id.custom_push_notification_icon, _text and _title are view
   * IDs of a different resource type with their own values.
   */
  public static int custom_push_notification = 2131558489;

  public static int dialog_add_student = 2131558505;

  public static int dialog_ai_check = 2131558506;

  public static int dialog_del_record = 2131558507;

  public static int dialog_delete_student = 2131558508;

  public static int dialog_edit_info = 2131558509;

  public static int dialog_edit_student_remark = 2131558510;

  public static int dialog_image_picker = 2131558511;

  public static int dialog_inspiration_templates = 2131558512;

  public static int dialog_logoff = 2131558513;

  public static int dialog_manual_food_input = 2131558514;

  public static int dialog_modify_tip = 2131558515;

  public static int dialog_post = 2131558516;

  public static int dialog_quick_record_loading = 2131558517;

  public static int dialog_recipe_intro = 2131558518;

  public static int dialog_share = 2131558519;

  public static int dialog_share_poster = 2131558520;

  public static int dialog_share_weight = 2131558521;

  public static int dialog_student_record = 2131558522;

  public static int dialog_weight_picker = 2131558523;

  public static int dialog_withdraw_tip = 2131558524;

  public static int dialog_withdraw_tutorial = 2131558525;

  public static int empty_control_video = 2131558526;

  public static int food_type_pop = 2131558537;

  public static int fragment_city = 2131558538;

  public static int fragment_data = 2131558539;

  public static int fragment_dietary_statistics = 2131558540;

  public static int fragment_home = 2131558541;

  public static int fragment_part1 = 2131558542;

  public static int fragment_part2 = 2131558543;

  public static int fragment_part3 = 2131558544;

  public static int fragment_part4 = 2131558545;

  public static int fragment_partsecond1 = 2131558546;

  public static int fragment_partsecond2 = 2131558547;

  public static int fragment_partsecond3 = 2131558548;

  public static int fragment_record = 2131558549;

  public static int fragment_record_detail_data = 2131558550;

  public static int fragment_record_tab = 2131558551;

  public static int fragment_tab = 2131558552;

  public static int fragment_tips = 2131558553;

  public static int fragment_vip_rights = 2131558554;

  public static int fragment_weight_statistics = 2131558555;

  public static int frg_me = 2131558556;

  public static int get_lucky_pop = 2131558557;

  public static int home_pop = 2131558558;

  public static int home_pop_target = 2131558559;

  public static int image_display_pop = 2131558561;

  public static int item_afflatus_word = 2131558564;

  public static int item_banner = 2131558565;

  public static int item_chat_message_ai = 2131558566;

  public static int item_chat_message_user = 2131558567;

  public static int item_collect = 2131558568;

  public static int item_common_function = 2131558569;

  public static int item_cooking_ingredients = 2131558570;

  public static int item_cooking_step = 2131558571;

  public static int item_date = 2131558572;

  public static int item_food = 2131558573;

  public static int item_food_and_drink_record = 2131558574;

  public static int item_food_category = 2131558575;

  public static int item_food_record = 2131558576;

  public static int item_food_record_item = 2131558577;

  public static int item_heat = 2131558578;

  public static int item_income = 2131558579;

  public static int item_inspiration_template = 2131558580;

  public static int item_invite = 2131558581;

  public static int item_prince = 2131558582;

  public static int item_record_detail_food = 2131558583;

  public static int item_record_food = 2131558584;

  public static int item_record_tab = 2131558585;

  public static int item_record_tab_food = 2131558586;

  public static int item_record_title = 2131558587;

  public static int item_record_title_detail = 2131558588;

  public static int item_remedycase_item = 2131558589;

  public static int item_report = 2131558590;

  public static int item_scan_food = 2131558591;

  public static int item_select_date = 2131558592;

  public static int item_sport_list = 2131558593;

  public static int item_sport_type = 2131558594;

  public static int item_sport_type_item = 2131558595;

  public static int item_student = 2131558596;

  public static int item_suggest_question = 2131558597;

  public static int item_user_comment = 2131558598;

  public static int item_withdraw = 2131558599;

  public static int kai_pop = 2131558605;

  public static int layout_date_pop = 2131558607;

  public static int layout_discount = 2131558608;

  public static int layout_home_guide = 2131558609;

  public static int layout_share_food_card = 2131558617;

  public static int layout_update = 2131558618;

  public static int lucky_pop = 2131558619;

  public static int marker_view = 2131558625;

  public static int modify_record_pop = 2131558648;

  public static int onekey_login_pop = 2131558711;

  public static int pop_cook = 2131558714;

  public static int pop_scan_fail = 2131558715;

  public static int quick_record_pop = 2131558716;

  public static int record_pop = 2131558717;

  public static int record_sport_item_pop = 2131558718;

  public static int record_sport_list_pop = 2131558719;

  public static int record_watch_pop = 2131558720;

  public static int remedycase_pop = 2131558721;

  public static int scan_change_pop = 2131558722;

  public static int scan_fail_pop = 2131558723;

  public static int scan_pop = 2131558724;

  public static int scan_type_pop = 2131558725;

  public static int select_date_pop = 2131558726;

  public static int select_date_pop_month = 2131558727;

  public static int tip_opt_dialog = 2131558734;

  public static int view_guide_1 = 2131558746;

  public static int view_guide_2 = 2131558747;

  public static int view_guide_3 = 2131558748;

  public static int view_guide_4 = 2131558749;

  public static int visitor_waring_pop = 2131558751;

  /**
   * The private constructor keeps this holder of static IDs from being instantiated.
   */
  private R$layout() {}
}
