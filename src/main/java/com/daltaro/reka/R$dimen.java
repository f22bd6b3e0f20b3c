/*
 * Maps dimension resource names to their int resource IDs, held in public static fields for code
 * that reads sizes, margins and paddings by ID.
 */
package com.daltaro.reka;

public final class R$dimen {
  /**
   * The fields are not final, so javac does not inline them as constants; each use reads the field
   * at run time.
   */
  public static int action_bar_height = 2131165265;

  public static int adaptive_margin_large = 2131165266;

  public static int adaptive_margin_medium = 2131165267;

  public static int adaptive_margin_small = 2131165268;

  public static int bottom_navigation_height = 2131165270;

  public static int button_corner_radius = 2131165272;

  public static int button_height_normal = 2131165273;

  public static int button_height_small = 2131165274;

  public static int card_corner_radius = 2131165275;

  public static int card_elevation = 2131165276;

  public static int circular_progress_size = 2131165316;

  public static int content_max_width = 2131165325;

  public static int content_padding_horizontal_tablet = 2131165326;

  public static int discount_margin_end = 2131165379;

  public static int discount_margin_top = 2131165380;

  public static int discount_size = 2131165381;

  public static int discount_text_margin_end = 2131165382;

  public static int discount_text_margin_top = 2131165383;

  public static int fragment_bottom_margin = 2131165425;

  public static int gender_label_margin_between = 2131165426;

  public static int gender_label_margin_top = 2131165427;

  public static int gender_radio_margin_horizontal = 2131165428;

  public static int gender_radio_margin_top = 2131165429;

  public static int gender_section_margin_top = 2131165430;

  public static int gender_subtitle_margin_top = 2131165431;

  public static int gender_title_margin_top = 2131165432;

  public static int guide_image_inner_margin = 2131165433;

  public static int guide_image_max_width = 2131165434;

  public static int guide_image_width = 2131165435;

  public static int guide_margin_horizontal = 2131165436;

  public static int guide_margin_horizontal_small = 2131165437;

  public static int guide_margin_top_negative = 2131165438;

  public static int icon_size_extra_large = 2131165446;

  public static int icon_size_large = 2131165447;

  public static int icon_size_normal = 2131165448;

  public static int icon_size_small = 2131165449;

  public static int item_heat_margin_bottom = 2131165450;

  public static int item_heat_margin_top = 2131165451;

  public static int item_heat_padding_vertical = 2131165452;

  public static int item_recommend_padding_horizontal = 2131165453;

  public static int item_recommend_padding_vertical = 2131165454;

  public static int list_item_height = 2131165458;

  public static int list_item_padding = 2131165459;

  public static int margin_extra_large = 2131165848;

  public static int margin_large = 2131165849;

  public static int margin_medium = 2131165850;

  public static int margin_small = 2131165851;

  public static int me_avatar_margin_start = 2131165889;

  public static int me_avatar_margin_vertical = 2131165890;

  public static int me_avatar_size = 2131165891;

  public static int me_bind_button_padding_horizontal = 2131165892;

  public static int me_bind_button_padding_vertical = 2131165893;

  public static int me_bottom_section_margin = 2131165894;

  public static int me_menu_arrow_margin_end = 2131165895;

  public static int me_menu_icon_margin_start = 2131165896;

  public static int me_menu_padding_start = 2131165897;

  public static int me_menu_padding_vertical = 2131165898;

  public static int me_vip_button_padding_horizontal = 2131165899;

  public static int me_vip_button_padding_vertical = 2131165900;

  public static int me_vip_icons_margin = 2131165901;

  public static int me_vip_section_margin = 2131165902;

  public static int me_vip_section_padding = 2131165903;

  public static int me_vip_tip_margin = 2131165904;

  public static int me_vip_tip_size = 2131165905;

  public static int min_touch_target = 2131165910;

  public static int min_touch_target_small = 2131165911;

  public static int progress_bar_height = 2131166144;

  public static int progress_height = 2131166145;

  public static int progress_margin = 2131166146;

  public static int spacing_extra_large = 2131166150;

  public static int spacing_large = 2131166151;

  public static int spacing_normal = 2131166152;

  public static int spacing_small = 2131166153;

  public static int spacing_tiny = 2131166154;

  public static int splash_bottom_margin = 2131166155;

  public static int splash_version_text_size = 2131166156;

  public static int status_bar_height = 2131166157;

  public static int text_size_extra_large = 2131166158;

  public static int text_size_large = 2131166159;

  public static int text_size_medium = 2131166160;

  public static int text_size_micro = 2131166161;

  public static int text_size_normal = 2131166162;

  public static int text_size_small = 2131166163;

  public static int text_size_title = 2131166164;

  public static int title_back_margin_start = 2131166165;

  public static int title_bar_margin_top = 2131166166;

  public static int title_bar_padding_end = 2131166167;

  public static int title_bar_padding_start = 2131166168;

  public static int toolbar_height = 2131166169;

  public static int vip_avatar_margin_bottom = 2131166180;

  public static int vip_avatar_margin_start = 2131166181;

  public static int vip_avatar_size = 2131166182;

  public static int vip_bottom_margin = 2131166183;

  public static int vip_buy_button_padding_vertical = 2131166184;

  public static int vip_chat_button_margin_top = 2131166185;

  public static int vip_chat_button_padding = 2131166186;

  public static int vip_close_button_margin_start = 2131166187;

  public static int vip_close_button_margin_top = 2131166188;

  public static int vip_close_button_size = 2131166189;

  public static int vip_discount_padding = 2131166190;

  public static int vip_payment_icon_size = 2131166191;

  public static int vip_payment_margin = 2131166192;

  public static int vip_progress_height = 2131166193;

  public static int vip_progress_margin_bottom = 2131166194;

  public static int vip_progress_margin_top = 2131166195;

  public static int vip_progress_size = 2131166196;

  public static int vip_recycler_margin_top = 2131166197;

  public static int vip_rights_margin_horizontal = 2131166198;

  public static int vip_rights_margin_top = 2131166199;

  public static int vip_rights_padding = 2131166200;

  public static int vip_rights_padding_vertical = 2131166201;

  public static int vip_time_margin = 2131166202;

  public static int vip_time_padding = 2131166203;

  public static int vip_video_height = 2131166204;

  public static int vip_viewpager_margin = 2131166205;

  /**
   * The private constructor keeps this holder of static IDs from being instantiated.
   */
  private R$dimen() {}
}
