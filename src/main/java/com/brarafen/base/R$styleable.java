/*
 * Groups the attribute identifiers from R$attr into one int array per styleable, each paired with
 * int index constants named Array_attribute that give an attribute's position in that array. The
 * array is what Context.obtainStyledAttributes takes, and each value is read back from the
 * returned TypedArray at the matching index, so an index constant only has meaning with its own
 * array. In every array the values rise, and the index constants count from 0 in that same order.
 * Inserting, removing or reordering an element shifts every later index, and the constants must be
 * changed to match.
 */
package com.brarafen.base;

/**
 * Each element equals the value of one R$attr field. For example CircleImageView[2] is 2130968844,
 * the value of R$attr.civ_border_width, and CircleImageView_civ_border_width is 2. Arrays and
 * indexes are not final, so no index can be a switch case label.
 */
public final class R$styleable {
  /**
   * Has 23 entries, indexes 0 to 22. BooheeRuler_maxScale = 10 picks 2130969525, the value of
   * R$attr.maxScale, and minScale sits right after it at index 11.
   */
  public static int[] BooheeRuler = {
      2130968702, 2130968703, 2130968742, 2130968980, 2130968988, 2130968991,
      2130968993, 2130968994, 2130969063, 2130969130, 2130969525, 2130969552,
      2130969618, 2130969619, 2130969630, 2130969639, 2130969722, 2130969723,
      2130969725, 2130969726, 2130969810, 2130969811, 2130970022
  };

  public static int BooheeRuler_bigScaleLength = 0;

  public static int BooheeRuler_bigScaleWidth = 1;

  public static int BooheeRuler_canEdgeEffect = 2;

  public static int BooheeRuler_count = 3;

  public static int BooheeRuler_currentScale = 4;

  public static int BooheeRuler_cursorDrawable = 5;

  public static int BooheeRuler_cursorHeight = 6;

  public static int BooheeRuler_cursorWidth = 7;

  public static int BooheeRuler_edgeColor = 8;

  public static int BooheeRuler_factor = 9;

  public static int BooheeRuler_maxScale = 10;

  public static int BooheeRuler_minScale = 11;

  public static int BooheeRuler_numberTextColor = 12;

  public static int BooheeRuler_numberTextSize = 13;

  public static int BooheeRuler_outlineWidth = 14;

  public static int BooheeRuler_paddingStartAndEnd = 15;

  public static int BooheeRuler_rulerBackGround = 16;

  public static int BooheeRuler_rulerStyle = 17;

  public static int BooheeRuler_scaleColor = 18;

  public static int BooheeRuler_scaleInterval = 19;

  public static int BooheeRuler_smallScaleLength = 20;

  public static int BooheeRuler_smallScaleWidth = 21;

  public static int BooheeRuler_textMarginHead = 22;

  public static int[] CircleImageView = {
      2130968842, 2130968843, 2130968844, 2130968845
  };

  public static int CircleImageView_civ_border_color = 0;

  public static int CircleImageView_civ_border_overlay = 1;

  public static int CircleImageView_civ_border_width = 2;

  public static int CircleImageView_civ_fill_color = 3;

  /**
   * Has five capv_ entries; CircularArcProgressView_capv_percent = 2 reads element 2130968745.
   */
  public static int[] CircularArcProgressView = {
      2130968743, 2130968744, 2130968745, 2130968746, 2130968747
  };

  public static int CircularArcProgressView_capv_background_color = 0;

  public static int CircularArcProgressView_capv_is_show_progress_text = 1;

  public static int CircularArcProgressView_capv_percent = 2;

  public static int CircularArcProgressView_capv_progress_color = 3;

  public static int CircularArcProgressView_capv_progress_text_color = 4;

  /**
   * Has nine entries. expandToggleType at index 6 comes before expandableTextId at index 7,
   * following the rising values 2130969099 and 2130969100, so the index order is not
   * case-insensitive alphabetical.
   */
  public static int[] ExpandableTextView = {
      2130968628, 2130968629, 2130968867, 2130969096, 2130969097, 2130969098,
      2130969099, 2130969100, 2130969517
  };

  public static int ExpandableTextView_animAlphaStart = 0;

  public static int ExpandableTextView_animDuration = 1;

  public static int ExpandableTextView_collapseIndicator = 2;

  public static int ExpandableTextView_expandCollapseToggleId = 3;

  public static int ExpandableTextView_expandIndicator = 4;

  public static int ExpandableTextView_expandToggleOnTextClick = 5;

  public static int ExpandableTextView_expandToggleType = 6;

  public static int ExpandableTextView_expandableTextId = 7;

  public static int ExpandableTextView_maxCollapsedLines = 8;

  public static int[] IndexBar = {
      2130969280, 2130969281
  };

  public static int IndexBar_indexBarPressBackground = 0;

  public static int IndexBar_indexBarTextSize = 1;

  /**
   * Has five entries: the three kg fields, then scaleTextColor and scaleTextSize at indexes 3 and
   * 4, taken from R$attr's scale fields rather than kg-prefixed names.
   */
  public static int[] KgNumberLayout = {
      2130969347, 2130969348, 2130969349, 2130969727, 2130969728
  };

  public static int KgNumberLayout_kgTextColor = 0;

  public static int KgNumberLayout_kgTextSize = 1;

  public static int KgNumberLayout_kgUnitText = 2;

  public static int KgNumberLayout_scaleTextColor = 3;

  public static int KgNumberLayout_scaleTextSize = 4;

  /**
   * containerId comes first, at index 0, ahead of the three navigateTab fields, because its value
   * 2130968947 is the lowest of the four.
   */
  public static int[] NavigateTabBar = {
      2130968947, 2130969603, 2130969604, 2130969605
  };

  public static int NavigateTabBar_containerId = 0;

  public static int NavigateTabBar_navigateTabSelectedTextColor = 1;

  public static int NavigateTabBar_navigateTabTextColor = 2;

  public static int NavigateTabBar_navigateTabTextSize = 3;

  /**
   * Has six entries; ScrollLayout_mode = 5 is the last and reads 2130969563, the value of
   * R$attr.mode.
   */
  public static int[] ScrollLayout = {
      2130968623, 2130969094, 2130969311, 2130969523, 2130969551, 2130969563
  };

  public static int ScrollLayout_allowHorizontalScroll = 0;

  public static int ScrollLayout_exitOffset = 1;

  public static int ScrollLayout_isSupportExit = 2;

  public static int ScrollLayout_maxOffset = 3;

  public static int ScrollLayout_minOffset = 4;

  public static int ScrollLayout_mode = 5;

  /**
   * Has twelve seg entries with consecutive values from 2130969744 to 2130969755, so each index is
   * the value minus 2130969744; for example segSelectedItem, 2130969751, is index 7.
   */
  public static int[] SegmentedControlView = {
      2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749,
      2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755
  };

  public static int SegmentedControlView_segBackgroundColor = 0;

  public static int SegmentedControlView_segCornersMode = 1;

  public static int SegmentedControlView_segCornersRadius = 2;

  public static int SegmentedControlView_segItemHorizontalMargin = 3;

  public static int SegmentedControlView_segItemPadding = 4;

  public static int SegmentedControlView_segItemVerticalMargin = 5;

  public static int SegmentedControlView_segScrollSelectEnabled = 6;

  public static int SegmentedControlView_segSelectedItem = 7;

  public static int SegmentedControlView_segSelectedItemBackgroundColor = 8;

  public static int SegmentedControlView_segSelectedItemTextColor = 9;

  public static int SegmentedControlView_segTextColor = 10;

  public static int SegmentedControlView_segTextSize = 11;

  /**
   * Has 32 entries: clickable at index 0, then the hl_ fields at 1 to 31. The hl_ values are
   * consecutive from 2130969217, so an hl_ index is the value minus 2130969216; for example
   * hl_shadowColor, 2130969229, is index 13.
   */
  public static int[] ShadowLayout = {
      2130968847, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
      2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
      2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
      2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
      2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
      2130969246, 2130969247
  };

  public static int ShadowLayout_clickable = 0;

  public static int ShadowLayout_hl_angle = 1;

  public static int ShadowLayout_hl_bindTextView = 2;

  public static int ShadowLayout_hl_centerColor = 3;

  public static int ShadowLayout_hl_cornerRadius = 4;

  public static int ShadowLayout_hl_cornerRadius_leftBottom = 5;

  public static int ShadowLayout_hl_cornerRadius_leftTop = 6;

  public static int ShadowLayout_hl_cornerRadius_rightBottom = 7;

  public static int ShadowLayout_hl_cornerRadius_rightTop = 8;

  public static int ShadowLayout_hl_endColor = 9;

  public static int ShadowLayout_hl_layoutBackground = 10;

  public static int ShadowLayout_hl_layoutBackground_clickFalse = 11;

  public static int ShadowLayout_hl_layoutBackground_true = 12;

  public static int ShadowLayout_hl_shadowColor = 13;

  public static int ShadowLayout_hl_shadowHidden = 14;

  public static int ShadowLayout_hl_shadowHiddenBottom = 15;

  public static int ShadowLayout_hl_shadowHiddenLeft = 16;

  public static int ShadowLayout_hl_shadowHiddenRight = 17;

  public static int ShadowLayout_hl_shadowHiddenTop = 18;

  public static int ShadowLayout_hl_shadowLimit = 19;

  public static int ShadowLayout_hl_shadowOffsetX = 20;

  public static int ShadowLayout_hl_shadowOffsetY = 21;

  public static int ShadowLayout_hl_shadowSymmetry = 22;

  public static int ShadowLayout_hl_shapeMode = 23;

  public static int ShadowLayout_hl_startColor = 24;

  public static int ShadowLayout_hl_strokeColor = 25;

  public static int ShadowLayout_hl_strokeColor_true = 26;

  public static int ShadowLayout_hl_strokeWith = 27;

  public static int ShadowLayout_hl_text = 28;

  public static int ShadowLayout_hl_textColor = 29;

  public static int ShadowLayout_hl_textColor_true = 30;

  public static int ShadowLayout_hl_text_true = 31;

  public static int[] SignatureView = {
      2130968652, 2130969654, 2130969655
  };

  public static int SignatureView_backColor = 0;

  public static int SignatureView_penColor = 1;

  public static int SignatureView_penWidth = 2;

  /**
   * Holds three consecutive sv_ values, so StatusView_sv_loading_view = 2 reads 2130969933.
   */
  public static int[] StatusView = {
      2130969931, 2130969932, 2130969933
  };

  public static int StatusView_sv_empty_view = 0;

  public static int StatusView_sv_error_view = 1;

  public static int StatusView_sv_loading_view = 2;

  /**
   * Has ten consecutive super_ values starting at 2130969920. super_cornerRadius at index 2 falls
   * between the bottom and top corner radii, so the four corner indexes are 0, 1, 8 and 9, not 0
   * to 3.
   */
  public static int[] SuperShapeView = {
      2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925,
      2130969926, 2130969927, 2130969928, 2130969929
  };

  public static int SuperShapeView_super_bottomLeftRadius = 0;

  public static int SuperShapeView_super_bottomRightRadius = 1;

  public static int SuperShapeView_super_cornerRadius = 2;

  public static int SuperShapeView_super_dashGap = 3;

  public static int SuperShapeView_super_dashWidth = 4;

  public static int SuperShapeView_super_solidColor = 5;

  public static int SuperShapeView_super_strokeColor = 6;

  public static int SuperShapeView_super_strokeWidth = 7;

  public static int SuperShapeView_super_topLeftRadius = 8;

  public static int SuperShapeView_super_topRightRadius = 9;

  /**
   * Has 26 entries in four runs: the ios fields at 0 to 9, isEnableThumbShadow and isOpen at 10
   * and 11, the thumb fields at 12 to 19 and the track fields at 20 to 25. Gaps between values,
   * such as 2130969302 after 2130969299, leave no gaps in the indexes.
   */
  public static int[] SwitchButton = {
      2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
      2130969296, 2130969297, 2130969298, 2130969299, 2130969302, 2130969307,
      2130970027, 2130970028, 2130970036, 2130970037, 2130970038, 2130970039,
      2130970040, 2130970041, 2130970092, 2130970100, 2130970102, 2130970103,
      2130970104, 2130970109
  };

  public static int SwitchButton_iosLeftLineColor = 0;

  public static int SwitchButton_iosLeftLineHeight = 1;

  public static int SwitchButton_iosLeftLineMarginLeft = 2;

  public static int SwitchButton_iosLeftLineShow = 3;

  public static int SwitchButton_iosLeftLineWidth = 4;

  public static int SwitchButton_iosRightCircleColor = 5;

  public static int SwitchButton_iosRightCircleMarginRight = 6;

  public static int SwitchButton_iosRightCircleRadius = 7;

  public static int SwitchButton_iosRightCircleShow = 8;

  public static int SwitchButton_iosRightCircleWidth = 9;

  public static int SwitchButton_isEnableThumbShadow = 10;

  public static int SwitchButton_isOpen = 11;

  public static int SwitchButton_thumbAnimatorDuration = 12;

  public static int SwitchButton_thumbBgShadowColor = 13;

  public static int SwitchButton_thumbOffBgColor = 14;

  public static int SwitchButton_thumbOnBgColor = 15;

  public static int SwitchButton_thumbRadius = 16;

  public static int SwitchButton_thumbShadowDx = 17;

  public static int SwitchButton_thumbShadowDy = 18;

  public static int SwitchButton_thumbShadowRadius = 19;

  public static int SwitchButton_trackBgRadius = 20;

  public static int SwitchButton_trackHeight = 21;

  public static int SwitchButton_trackOffBgColor = 22;

  public static int SwitchButton_trackOffTransitBgColor = 23;

  public static int SwitchButton_trackOnBgColor = 24;

  public static int SwitchButton_trackWidth = 25;

  /**
   * Has ten entries; shadowColor at index 9 is R$attr.shadowColor (2130969760), not ShadowLayout's
   * hl_shadowColor, so the two read their shadow colors from different attributes.
   */
  public static int[] SwitchView = {
      2130968682, 2130968701, 2130969199, 2130969308, 2130969621, 2130969622,
      2130969684, 2130969685, 2130969701, 2130969760
  };

  public static int SwitchView_barColor = 0;

  public static int SwitchView_bgColor = 1;

  public static int SwitchView_hasShadow = 2;

  public static int SwitchView_isOpened = 3;

  public static int SwitchView_offColor = 4;

  public static int SwitchView_offColorDark = 5;

  public static int SwitchView_primaryColor = 6;

  public static int SwitchView_primaryColorDark = 7;

  public static int SwitchView_ratioAspect = 8;

  public static int SwitchView_shadowColor = 9;

  /**
   * Holds five consecutive code entries, 2130968860 to 2130968864, so each index is the value
   * minus 2130968860.
   */
  public static int[] VerificationCodeEditText = {
      2130968860, 2130968861, 2130968862, 2130968863, 2130968864
  };

  public static int VerificationCodeEditText_codeCursorHeight = 0;

  public static int VerificationCodeEditText_codeCursorImg = 1;

  public static int VerificationCodeEditText_codeTextBackgroud = 2;

  public static int VerificationCodeEditText_codeTextColor = 3;

  public static int VerificationCodeEditText_codeTextSize = 4;

  /**
   * Holds nine consecutive icv_et_ entries; VerificationCodeView_icv_et_number = 3 reads
   * 2130969267.
   */
  public static int[] VerificationCodeView = {
      2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
      2130969270, 2130969271, 2130969272
  };

  public static int VerificationCodeView_icv_et_bg_focus = 0;

  public static int VerificationCodeView_icv_et_bg_normal = 1;

  public static int VerificationCodeView_icv_et_divider_drawable = 2;

  public static int VerificationCodeView_icv_et_number = 3;

  public static int VerificationCodeView_icv_et_pwd = 4;

  public static int VerificationCodeView_icv_et_pwd_radius = 5;

  public static int VerificationCodeView_icv_et_text_color = 6;

  public static int VerificationCodeView_icv_et_text_size = 7;

  public static int VerificationCodeView_icv_et_width = 8;

  /**
   * Has a single entry, so the only valid index is Wheel3DView_wheelToward = 0, and a TypedArray
   * built from it has one slot.
   */
  public static int[] Wheel3DView = {
      2130970153
  };

  public static int Wheel3DView_wheelToward = 0;

  /**
   * Has eleven consecutive wheel entries from 2130970142 to 2130970152; wheelTextSelectedSize
   * (index 9) comes before wheelTextSize (index 10), following the values. wheelToward, the next
   * value up, is not in this array but in Wheel3DView.
   */
  public static int[] WheelView = {
      2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147,
      2130970148, 2130970149, 2130970150, 2130970151, 2130970152
  };

  public static int WheelView_wheelCyclic = 0;

  public static int WheelView_wheelDividerColor = 1;

  public static int WheelView_wheelEntries = 2;

  public static int WheelView_wheelHighlightColor = 3;

  public static int WheelView_wheelItemCount = 4;

  public static int WheelView_wheelItemHeight = 5;

  public static int WheelView_wheelItemWidth = 6;

  public static int WheelView_wheelSelectedTextColor = 7;

  public static int WheelView_wheelTextColor = 8;

  public static int WheelView_wheelTextSelectedSize = 9;

  public static int WheelView_wheelTextSize = 10;

  /**
   * Has twelve entries and is the only array whose name starts in lower case. Its textColor and
   * textSize, at indexes 7 and 8, are the plain-named R$attr fields, read through
   * wheelSurfView_textColor and wheelSurfView_textSize.
   */
  public static int[] wheelSurfView = {
      2130968939, 2130969019, 2130969196, 2130969253, 2130969263, 2130969461,
      2130969554, 2130970009, 2130970023, 2130970119, 2130970120, 2130970129
  };

  public static int wheelSurfView_colors = 0;

  public static int wheelSurfView_deses = 1;

  public static int wheelSurfView_goImg = 2;

  public static int wheelSurfView_huanImg = 3;

  public static int wheelSurfView_icons = 4;

  public static int wheelSurfView_mainImg = 5;

  public static int wheelSurfView_minTimes = 6;

  public static int wheelSurfView_textColor = 7;

  public static int wheelSurfView_textSize = 8;

  public static int wheelSurfView_type = 9;

  public static int wheelSurfView_typenum = 10;

  public static int wheelSurfView_vartime = 11;

  /**
   * Private, so the class cannot be instantiated and serves only through its static arrays and
   * index constants.
   */
  private R$styleable() {
  }
}
