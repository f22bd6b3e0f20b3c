/*
 * Maps drawable resource names to their int resource IDs, held in public static fields for code
 * that sets backgrounds and images by ID.
 */
package com.daltaro.reka;

public final class R$drawable {
  public static int addcard_border = 2131230839;

  public static int background_button = 2131230846;

  public static int background_buttontext = 2131230847;

  public static int bg_ai_check_hint_border = 2131230848;

  public static int bg_ai_check_input = 2131230849;

  public static int bg_auth_tip = 2131230850;

  public static int bg_benefit_card = 2131230851;

  public static int bg_black_button = 2131230852;

  public static int bg_black_radius_button = 2131230853;

  public static int bg_button_blue = 2131230854;

  public static int bg_button_save = 2131230855;

  public static int bg_camera_icon = 2131230856;

  public static int bg_chat_message_ai = 2131230857;

  public static int bg_chat_message_image = 2131230858;

  public static int bg_chat_message_user = 2131230859;

  public static int bg_circle_gray = 2131230860;

  public static int bg_circle_green = 2131230861;

  public static int bg_circle_orange = 2131230862;

  public static int bg_circle_white = 2131230863;

  public static int bg_dialog_edit_info = 2131230864;

  public static int bg_dialog_rounded = 2131230865;

  public static int bg_dialog_top_rounded = 2131230866;

  public static int bg_edit_nickname = 2131230867;

  public static int bg_fill_button = 2131230868;

  public static int bg_food_item = 2131230869;

  public static int bg_gradient_info = 2131230870;

  public static int bg_gray_radius_10 = 2131230871;

  public static int bg_green_button = 2131230872;

  public static int bg_heat_tag = 2131230873;

  public static int bg_high_heat_tag = 2131230874;

  public static int bg_hot_search_tag = 2131230875;

  public static int bg_image_preview = 2131230876;

  public static int bg_input_field = 2131230877;

  public static int bg_inspiration_item_border = 2131230878;

  public static int bg_inspiration_item_normal = 2131230879;

  public static int bg_inspiration_item_normal_v2 = 2131230880;

  public static int bg_inspiration_item_selected = 2131230881;

  public static int bg_inspiration_item_selected_v2 = 2131230882;

  public static int bg_inviate_button = 2131230883;

  public static int bg_loading_dialog = 2131230884;

  public static int bg_low_heat_tag = 2131230885;

  public static int bg_main_color_radius_10 = 2131230886;

  public static int bg_meal_type_selector = 2131230887;

  public static int bg_medium_heat_tag = 2131230888;

  public static int bg_no_record_status = 2131230889;

  public static int bg_nutrient_item = 2131230890;

  public static int bg_recipe_intro_btn = 2131230891;

  public static int bg_recipe_intro_dialog = 2131230892;

  public static int bg_record_status = 2131230893;

  public static int bg_scan_content = 2131230894;

  public static int bg_search_input = 2131230895;

  public static int bg_search_input_focused = 2131230896;

  public static int bg_share_button = 2131230897;

  public static int bg_share_card = 2131230898;

  public static int bg_share_earn_blur = 2131230899;

  public static int bg_share_poster_gradient = 2131230900;

  public static int bg_share_weight_card = 2131230901;

  public static int bg_step_number = 2131230902;

  public static int bg_summary_border = 2131230903;

  public static int bg_tutorial_button = 2131230904;

  public static int bg_tutorial_card = 2131230905;

  public static int bg_unit_selected = 2131230906;

  public static int bg_unit_selector = 2131230907;

  public static int bg_unit_unselected = 2131230908;

  public static int bg_upload_cert = 2131230909;

  public static int bg_very_low_heat_tag = 2131230910;

  public static int bg_vip_card = 2131230911;

  public static int bg_vip_open_button = 2131230912;

  public static int bg_white_radius_16 = 2131230913;

  public static int bg_white_radius_20 = 2131230914;

  public static int bg_white_radius_top_20 = 2131230915;

  public static int bg_withdraw_button = 2131230916;

  public static int bind_border = 2131230917;

  public static int bmi_progress = 2131230918;

  public static int button_accent = 2131230929;

  public static int button_primary = 2131230930;

  public static int buy_border = 2131230931;

  public static int buy_border_bottom = 2131230932;

  public static int buy_border_bottom_unselected = 2131230933;

  public static int buy_border_btn = 2131230934;

  public static int buy_border_selected = 2131230935;

  public static int buy_border_unselected = 2131230936;

  public static int buy_checkbox_style = 2131230937;

  public static int cancel_border = 2131230938;

  public static int cancel_plan_border = 2131230939;

  public static int card_background = 2131230940;

  public static int chat_border = 2131230997;

  public static int checkbox_style = 2131230998;

  public static int circle_border = 2131230999;

  public static int circle_cbec83 = 2131231000;

  public static int circle_cooking_1 = 2131231001;

  public static int circle_cooking_2 = 2131231002;

  public static int circle_ecbd83 = 2131231003;

  public static int circle_f6f47f = 2131231004;

  public static int circle_header_border = 2131231005;

  public static int circle_record_tip = 2131231006;

  public static int common_border = 2131231009;

  public static int common_border_21 = 2131231010;

  public static int common_border_8 = 2131231011;

  public static int common_border_radious = 2131231012;

  public static int cooking_line = 2131231032;

  public static int count_border = 2131231033;

  public static int cursor_green = 2131231034;

  public static int custom_progress_bar = 2131231036;

  public static int data_fill = 2131231037;

  public static int date_border = 2131231038;

  public static int date_pop_top_border = 2131231039;

  public static int date_show_border_1 = 2131231040;

  public static int date_show_border_2 = 2131231041;

  public static int date_show_border_3 = 2131231042;

  public static int discount_border = 2131231048;

  public static int divider_dash = 2131231049;

  public static int eat_type_border = 2131231050;

  public static int food_border = 2131231133;

  public static int food_border_1 = 2131231134;

  public static int food_border_2 = 2131231135;

  public static int getdata_border = 2131231136;

  public static int gray_border = 2131231139;

  public static int gray_border_16 = 2131231140;

  public static int hasaddcard_border = 2131231141;

  public static int home_bg = 2131231142;

  public static int home_kcal = 2131231143;

  public static int home_target = 2131231144;

  public static int home_time_border = 2131231145;

  public static int ic_arrow_right = 2131231147;

  public static int ic_settings = 2131231339;

  /**
   * R$mipmap also declares icon_auth_failed, with ID 2131689514 against 2131231349 here. The
   * values differ, so the field must come from the class whose resource type the caller expects.
   */
  public static int icon_auth_failed = 2131231349;

  /**
   * R$mipmap.icon_auth_success has a different ID (2131689515 against 2131231350 here), so the two
   * are not interchangeable.
   */
  public static int icon_auth_success = 2131231350;

  public static int img_common1_border = 2131231351;

  public static int img_common2_border = 2131231352;

  public static int img_common3_border = 2131231353;

  public static int in_kcal = 2131231354;

  public static int in_take_border_1 = 2131231355;

  public static int in_take_border_2 = 2131231356;

  public static int inout_data_border = 2131231358;

  public static int input_bg_gray = 2131231359;

  public static int item_food_record_border = 2131231360;

  public static int item_record_tab_border = 2131231361;

  public static int ka_border = 2131231371;

  public static int kai_tip_border1 = 2131231372;

  public static int kai_tip_border2 = 2131231373;

  public static int kcai_border = 2131231374;

  public static int loading_gif = 2131231376;

  public static int login_border_1 = 2131231378;

  public static int login_border_2 = 2131231379;

  public static int login_border_3 = 2131231380;

  public static int login_border_4 = 2131231381;

  public static int login_border_5 = 2131231382;

  public static int loginout_border = 2131231383;

  public static int logoff_click = 2131231384;

  public static int logoff_ok = 2131231385;

  public static int logoff_unclick = 2131231386;

  public static int marker_bg = 2131231398;

  public static int me_border = 2131231409;

  public static int meal_type_list_border = 2131231410;

  public static int modify_buy_border = 2131231487;

  public static int modify_plan_border = 2131231488;

  public static int new_user = 2131231557;

  public static int no_data_border = 2131231558;

  public static int novip_border = 2131231572;

  public static int old_user_login_border = 2131231573;

  public static int part_border = 2131231574;

  public static int part_buttontext = 2131231575;

  public static int pay_checkbox_style = 2131231576;

  public static int pay_selected_border = 2131231577;

  public static int pay_unselected_border = 2131231578;

  public static int plan_detail_border = 2131231584;

  public static int pop_target = 2131231585;

  public static int post_item_bottom = 2131231586;

  public static int post_item_left = 2131231587;

  public static int post_item_right = 2131231588;

  public static int posttip = 2131231589;

  public static int progress_border_1 = 2131231590;

  public static int progress_border_2 = 2131231591;

  public static int radionbutton_men = 2131231633;

  public static int radionbutton_women = 2131231634;

  public static int record_border = 2131231635;

  public static int record_border_cancel = 2131231636;

  public static int record_border_tip1 = 2131231637;

  public static int record_border_tip2 = 2131231638;

  public static int record_border_tip3 = 2131231639;

  public static int record_deta_border = 2131231640;

  public static int record_detail_selected_addcard_border = 2131231641;

  public static int record_detail_selected_border = 2131231642;

  public static int record_detail_unselected_border = 2131231643;

  public static int record_selected_border = 2131231644;

  public static int record_unselected_border = 2131231645;

  /**
   * R$color.ripple_light has the same name but a different ID (2131100548 against 2131231646
   * here), so a drawable lookup needs this field.
   */
  public static int ripple_light = 2131231646;

  public static int scan_border_1 = 2131231647;

  public static int scan_border_2 = 2131231648;

  public static int scan_border_3 = 2131231649;

  public static int scan_fail_border = 2131231650;

  public static int scan_fail_border_1 = 2131231651;

  public static int scan_fail_border_2 = 2131231652;

  public static int scan_fail_time_border = 2131231653;

  public static int scan_fail_time_border_pop = 2131231654;

  public static int seekbar_progress = 2131231655;

  public static int seekbar_thumb = 2131231656;

  public static int select_date_border = 2131231657;

  public static int selector_category_bg = 2131231658;

  public static int selector_category_bg_new = 2131231659;

  public static int selector_category_indicator = 2131231660;

  public static int self_buy_border = 2131231661;

  public static int statistics_1 = 2131231665;

  public static int statistics_border = 2131231666;

  public static int statistics_tip_1 = 2131231667;

  public static int statistics_tip_2 = 2131231668;

  public static int statistics_tip_3 = 2131231669;

  public static int target_border = 2131231670;

  public static int time_border = 2131231672;

  public static int time_border_pop = 2131231673;

  public static int tip_border = 2131231674;

  public static int tips = 2131231675;

  public static int tips_bg = 2131231676;

  public static int tips_border = 2131231677;

  public static int today_border = 2131231680;

  public static int today_border_bg = 2131231681;

  public static int today_data_border = 2131231682;

  public static int top_border = 2131231685;

  public static int top_border_16 = 2131231686;

  public static int top_border_50 = 2131231687;

  public static int trans_border_19 = 2131231688;

  public static int tuijian_border = 2131231689;

  public static int unlock_border = 2131231703;

  public static int update_border = 2131231704;

  public static int update_btn_border = 2131231705;

  public static int user_comment_border1 = 2131231706;

  public static int user_comment_border2 = 2131231707;

  public static int view_line = 2131231737;

  public static int vip_border = 2131231738;

  public static int vip_rights = 2131231739;

  public static int vip_rights_bg = 2131231740;

  public static int vip_rights_buttontext = 2131231741;

  public static int vip_tip = 2131231742;

  public static int vip_tips_border = 2131231743;

  public static int weight_border = 2131231744;

  public static int weight_border_1 = 2131231745;

  public static int weight_border_2 = 2131231746;

  public static int weight_tip_border1 = 2131231747;

  public static int weight_tip_border2 = 2131231748;

  public static int weight_tip_border3 = 2131231749;

  public static int weight_tip_border4 = 2131231750;

  public static int white_border = 2131231751;

  public static int white_border_14 = 2131231752;

  public static int white_border_19 = 2131231753;

  public static int white_border_26 = 2131231754;

  public static int white_border_28 = 2131231755;

  public static int white_border_32 = 2131231756;

  /**
   * The private constructor keeps this holder of static IDs from being instantiated.
   */
  private R$drawable() {}
}
