/*
 * Holds one int resource identifier per custom XML attribute, each in a public static field read
 * by name. Every value here reappears as an element of an array in R$styleable, and that file's
 * index constants give its position. For example R$attr.factor is 2130969130, which is
 * R$styleable.BooheeRuler[9], and R$styleable.BooheeRuler_factor is 9. Changing a value here
 * without the same change in that array breaks the pairing.
 */
package com.brarafen.base;

/**
 * The fields are static but not final, so they are not constant expressions: each read happens at
 * run time, and none can be a switch case label. The names run in character order, with capitals
 * before lower case, and the values rise in the same order.
 */
public final class R$attr {
  /**
   * With exitOffset, isSupportExit, maxOffset, minOffset and mode, this forms
   * R$styleable.ScrollLayout, where this field is index 0.
   */
  public static int allowHorizontalScroll = 2130968623;

  /**
   * animAlphaStart and animDuration are indexes 0 and 1 of R$styleable.ExpandableTextView;
   * collapseIndicator, the five expand fields and maxCollapsedLines fill indexes 2 to 8.
   */
  public static int animAlphaStart = 2130968628;

  public static int animDuration = 2130968629;

  /**
   * Index 0 of R$styleable.SignatureView, ahead of penColor and penWidth.
   */
  public static int backColor = 2130968652;

  /**
   * barColor and bgColor are indexes 0 and 1 of R$styleable.SwitchView; hasShadow, isOpened,
   * offColor, offColorDark, primaryColor, primaryColorDark, ratioAspect and shadowColor take
   * indexes 2 to 9.
   */
  public static int barColor = 2130968682;

  public static int bgColor = 2130968701;

  /**
   * Index 0 of R$styleable.BooheeRuler, whose 23 entries are spread through this class and end
   * with textMarginHead at index 22.
   */
  public static int bigScaleLength = 2130968702;

  public static int bigScaleWidth = 2130968703;

  public static int canEdgeEffect = 2130968742;

  /**
   * The five capv_ fields make up R$styleable.CircularArcProgressView in this order, so
   * capv_percent is index 2.
   */
  public static int capv_background_color = 2130968743;

  public static int capv_is_show_progress_text = 2130968744;

  public static int capv_percent = 2130968745;

  public static int capv_progress_color = 2130968746;

  public static int capv_progress_text_color = 2130968747;

  public static int civ_border_color = 2130968842;

  public static int civ_border_overlay = 2130968843;

  public static int civ_border_width = 2130968844;

  public static int civ_fill_color = 2130968845;

  /**
   * Index 0 of R$styleable.ShadowLayout; the 31 hl_ fields below follow at indexes 1 to 31.
   */
  public static int clickable = 2130968847;

  public static int codeCursorHeight = 2130968860;

  public static int codeCursorImg = 2130968861;

  public static int codeTextBackgroud = 2130968862;

  public static int codeTextColor = 2130968863;

  public static int codeTextSize = 2130968864;

  public static int collapseIndicator = 2130968867;

  /**
   * Index 0 of R$styleable.wheelSurfView; deses, goImg, huanImg, icons, mainImg, minTimes,
   * textColor, textSize, type, typenum and vartime fill indexes 1 to 11.
   */
  public static int colors = 2130968939;

  /**
   * Index 0 of R$styleable.NavigateTabBar, before the three navigateTab fields.
   */
  public static int containerId = 2130968947;

  public static int count = 2130968980;

  public static int currentScale = 2130968988;

  public static int cursorDrawable = 2130968991;

  public static int cursorHeight = 2130968993;

  public static int cursorWidth = 2130968994;

  public static int deses = 2130969019;

  public static int edgeColor = 2130969063;

  public static int exitOffset = 2130969094;

  public static int expandCollapseToggleId = 2130969096;

  public static int expandIndicator = 2130969097;

  public static int expandToggleOnTextClick = 2130969098;

  public static int expandToggleType = 2130969099;

  public static int expandableTextId = 2130969100;

  public static int factor = 2130969130;

  public static int goImg = 2130969196;

  public static int hasShadow = 2130969199;

  public static int hl_angle = 2130969217;

  public static int hl_bindTextView = 2130969218;

  public static int hl_centerColor = 2130969219;

  public static int hl_cornerRadius = 2130969220;

  public static int hl_cornerRadius_leftBottom = 2130969221;

  public static int hl_cornerRadius_leftTop = 2130969222;

  public static int hl_cornerRadius_rightBottom = 2130969223;

  public static int hl_cornerRadius_rightTop = 2130969224;

  public static int hl_endColor = 2130969225;

  public static int hl_layoutBackground = 2130969226;

  public static int hl_layoutBackground_clickFalse = 2130969227;

  public static int hl_layoutBackground_true = 2130969228;

  public static int hl_shadowColor = 2130969229;

  public static int hl_shadowHidden = 2130969230;

  public static int hl_shadowHiddenBottom = 2130969231;

  public static int hl_shadowHiddenLeft = 2130969232;

  public static int hl_shadowHiddenRight = 2130969233;

  public static int hl_shadowHiddenTop = 2130969234;

  public static int hl_shadowLimit = 2130969235;

  public static int hl_shadowOffsetX = 2130969236;

  public static int hl_shadowOffsetY = 2130969237;

  public static int hl_shadowSymmetry = 2130969238;

  public static int hl_shapeMode = 2130969239;

  public static int hl_startColor = 2130969240;

  public static int hl_strokeColor = 2130969241;

  public static int hl_strokeColor_true = 2130969242;

  public static int hl_strokeWith = 2130969243;

  public static int hl_text = 2130969244;

  public static int hl_textColor = 2130969245;

  public static int hl_textColor_true = 2130969246;

  public static int hl_text_true = 2130969247;

  public static int huanImg = 2130969253;

  public static int icons = 2130969263;

  /**
   * The nine icv_et_ fields make up R$styleable.VerificationCodeView in this order, with
   * icv_et_number at index 3.
   */
  public static int icv_et_bg_focus = 2130969264;

  public static int icv_et_bg_normal = 2130969265;

  public static int icv_et_divider_drawable = 2130969266;

  public static int icv_et_number = 2130969267;

  public static int icv_et_pwd = 2130969268;

  public static int icv_et_pwd_radius = 2130969269;

  public static int icv_et_text_color = 2130969270;

  public static int icv_et_text_size = 2130969271;

  public static int icv_et_width = 2130969272;

  public static int indexBarPressBackground = 2130969280;

  public static int indexBarTextSize = 2130969281;

  /**
   * The ten ios fields are indexes 0 to 9 of R$styleable.SwitchButton. isEnableThumbShadow and
   * isOpen follow at 10 and 11, the eight thumb fields at 12 to 19 and the six track fields at 20
   * to 25.
   */
  public static int iosLeftLineColor = 2130969290;

  public static int iosLeftLineHeight = 2130969291;

  public static int iosLeftLineMarginLeft = 2130969292;

  public static int iosLeftLineShow = 2130969293;

  public static int iosLeftLineWidth = 2130969294;

  public static int iosRightCircleColor = 2130969295;

  public static int iosRightCircleMarginRight = 2130969296;

  public static int iosRightCircleRadius = 2130969297;

  public static int iosRightCircleShow = 2130969298;

  public static int iosRightCircleWidth = 2130969299;

  public static int isEnableThumbShadow = 2130969302;

  public static int isOpen = 2130969307;

  /**
   * A different attribute from isOpen above: isOpened is index 3 of R$styleable.SwitchView, while
   * isOpen is index 11 of R$styleable.SwitchButton, so one cannot stand in for the other when
   * attributes are read.
   */
  public static int isOpened = 2130969308;

  public static int isSupportExit = 2130969311;

  /**
   * The three kg fields are indexes 0 to 2 of R$styleable.KgNumberLayout.
   */
  public static int kgTextColor = 2130969347;

  public static int kgTextSize = 2130969348;

  public static int kgUnitText = 2130969349;

  public static int mainImg = 2130969461;

  public static int maxCollapsedLines = 2130969517;

  public static int maxOffset = 2130969523;

  public static int maxScale = 2130969525;

  public static int minOffset = 2130969551;

  public static int minScale = 2130969552;

  public static int minTimes = 2130969554;

  public static int mode = 2130969563;

  public static int navigateTabSelectedTextColor = 2130969603;

  public static int navigateTabTextColor = 2130969604;

  public static int navigateTabTextSize = 2130969605;

  public static int numberTextColor = 2130969618;

  public static int numberTextSize = 2130969619;

  public static int offColor = 2130969621;

  public static int offColorDark = 2130969622;

  public static int outlineWidth = 2130969630;

  public static int paddingStartAndEnd = 2130969639;

  public static int penColor = 2130969654;

  public static int penWidth = 2130969655;

  public static int primaryColor = 2130969684;

  public static int primaryColorDark = 2130969685;

  public static int ratioAspect = 2130969701;

  public static int rulerBackGround = 2130969722;

  public static int rulerStyle = 2130969723;

  public static int scaleColor = 2130969725;

  public static int scaleInterval = 2130969726;

  /**
   * Despite sharing the scale prefix with the BooheeRuler fields, scaleTextColor and scaleTextSize
   * belong to R$styleable.KgNumberLayout, at indexes 3 and 4.
   */
  public static int scaleTextColor = 2130969727;

  public static int scaleTextSize = 2130969728;

  public static int segBackgroundColor = 2130969744;

  public static int segCornersMode = 2130969745;

  public static int segCornersRadius = 2130969746;

  public static int segItemHorizontalMargin = 2130969747;

  public static int segItemPadding = 2130969748;

  public static int segItemVerticalMargin = 2130969749;

  public static int segScrollSelectEnabled = 2130969750;

  public static int segSelectedItem = 2130969751;

  public static int segSelectedItemBackgroundColor = 2130969752;

  public static int segSelectedItemTextColor = 2130969753;

  public static int segTextColor = 2130969754;

  public static int segTextSize = 2130969755;

  /**
   * Index 9 of R$styleable.SwitchView; ShadowLayout reads hl_shadowColor instead.
   */
  public static int shadowColor = 2130969760;

  public static int smallScaleLength = 2130969810;

  public static int smallScaleWidth = 2130969811;

  public static int super_bottomLeftRadius = 2130969920;

  public static int super_bottomRightRadius = 2130969921;

  public static int super_cornerRadius = 2130969922;

  public static int super_dashGap = 2130969923;

  public static int super_dashWidth = 2130969924;

  public static int super_solidColor = 2130969925;

  public static int super_strokeColor = 2130969926;

  public static int super_strokeWidth = 2130969927;

  public static int super_topLeftRadius = 2130969928;

  public static int super_topRightRadius = 2130969929;

  public static int sv_empty_view = 2130969931;

  public static int sv_error_view = 2130969932;

  public static int sv_loading_view = 2130969933;

  /**
   * Despite the plain name, textColor and textSize appear only in R$styleable.wheelSurfView, at
   * indexes 7 and 8.
   */
  public static int textColor = 2130970009;

  public static int textMarginHead = 2130970022;

  public static int textSize = 2130970023;

  public static int thumbAnimatorDuration = 2130970027;

  public static int thumbBgShadowColor = 2130970028;

  public static int thumbOffBgColor = 2130970036;

  public static int thumbOnBgColor = 2130970037;

  public static int thumbRadius = 2130970038;

  public static int thumbShadowDx = 2130970039;

  public static int thumbShadowDy = 2130970040;

  public static int thumbShadowRadius = 2130970041;

  public static int trackBgRadius = 2130970092;

  public static int trackHeight = 2130970100;

  public static int trackOffBgColor = 2130970102;

  public static int trackOffTransitBgColor = 2130970103;

  public static int trackOnBgColor = 2130970104;

  public static int trackWidth = 2130970109;

  public static int type = 2130970119;

  public static int typenum = 2130970120;

  public static int vartime = 2130970129;

  /**
   * The eleven fields from wheelCyclic to wheelTextSize make up R$styleable.WheelView in order;
   * wheelToward alone makes up R$styleable.Wheel3DView.
   */
  public static int wheelCyclic = 2130970142;

  public static int wheelDividerColor = 2130970143;

  public static int wheelEntries = 2130970144;

  public static int wheelHighlightColor = 2130970145;

  public static int wheelItemCount = 2130970146;

  public static int wheelItemHeight = 2130970147;

  public static int wheelItemWidth = 2130970148;

  public static int wheelSelectedTextColor = 2130970149;

  public static int wheelTextColor = 2130970150;

  public static int wheelTextSelectedSize = 2130970151;

  public static int wheelTextSize = 2130970152;

  public static int wheelToward = 2130970153;

  /**
   * Private, so the class cannot be instantiated from outside.
   */
  private R$attr() {
  }
}
