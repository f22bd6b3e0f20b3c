/*
 * Maps view ID names to their int resource IDs, which code passes to view lookups to find the
 * views that carry those IDs.
 */
package com.daltaro.reka;

public final class R$id {
  public static int bmiProgressView = 2131361924;

  public static int booheeRuler = 2131361925;

  public static int booheeRulerResult = 2131361926;

  public static int btnContact = 2131361930;

  public static int btnContactService = 2131361931;

  public static int btnCorrect = 2131361932;

  public static int btnSave = 2131361933;

  public static int btnShare = 2131361934;

  public static int capvFourth = 2131361949;

  public static int checkBox = 2131361971;

  public static int checkBoxAliPay = 2131361972;

  public static int checkBoxWeChat = 2131361973;

  public static int circleHeader = 2131361977;

  public static int circleProgress = 2131361978;

  public static int circularArcProgressView = 2131361980;

  /**
   * These three IDs belong to views. R$layout.custom_push_notification (2131558489) is a layout
   * resource of the same base name with its own, different value.
   */
  public static int custom_push_notification_icon = 2131362010;

  public static int custom_push_notification_text = 2131362011;

  public static int custom_push_notification_title = 2131362012;

  public static int dietaryBarChart = 2131362029;

  public static int etCalories = 2131362063;

  public static int etCorrection = 2131362064;

  public static int etFoodName = 2131362065;

  public static int etIdCard = 2131362066;

  public static int etInput = 2131362067;

  public static int etName = 2131362068;

  public static int etNickname = 2131362069;

  public static int etPhone = 2131362070;

  public static int etRemark = 2131362071;

  public static int etSearch = 2131362072;

  public static int etWechat = 2131362073;

  public static int flHeader = 2131362146;

  public static int flImagePreview = 2131362147;

  public static int flPosterContent = 2131362148;

  public static int flScan = 2131362149;

  public static int flShare = 2131362150;

  public static int flUploadCert = 2131362151;

  public static int flexboxHotSearch = 2131362155;

  public static int frameLayoutContent = 2131362161;

  public static int frameLayoutGif = 2131362162;

  public static int frameLayoutNoVip = 2131362163;

  public static int frameLayoutPieChart = 2131362164;

  public static int guideView1 = 2131362176;

  public static int guideView2 = 2131362177;

  public static int guideView3 = 2131362178;

  public static int guideView4 = 2131362179;

  public static int ivAchieve = 2131362212;

  public static int ivAdd = 2131362213;

  public static int ivAddFood = 2131362214;

  /**
   * ivAddRecord (2131362215) and ivAddRrcord (2131362216) are separate IDs, so a lookup with one
   * never returns the view tagged with the other.
   */
  public static int ivAddRecord = 2131362215;

  public static int ivAddRrcord = 2131362216;

  public static int ivAiCheck = 2131362217;

  public static int ivAlbum = 2131362218;

  public static int ivAvatar = 2131362219;

  public static int ivBack = 2131362220;

  public static int ivBanner = 2131362221;

  public static int ivBannerDetail = 2131362222;

  public static int ivCamera = 2131362223;

  public static int ivCertificate = 2131362224;

  public static int ivClose = 2131362225;

  public static int ivCollect = 2131362226;

  public static int ivContent = 2131362227;

  public static int ivCount = 2131362228;

  public static int ivCustomItem1 = 2131362229;

  public static int ivDel = 2131362230;

  public static int ivDelete = 2131362231;

  public static int ivEdit = 2131362232;

  public static int ivEditInfo = 2131362233;

  public static int ivFirstBuyTip = 2131362234;

  public static int ivFood = 2131362235;

  public static int ivFoodImage = 2131362236;

  public static int ivFoodRecord = 2131362237;

  public static int ivFreeTag = 2131362238;

  /**
   * ivGIF and ivGif differ only in letter case and hold distinct IDs (2131362239 and 2131362240).
   * A lookup must use the exact field the view was given.
   */
  public static int ivGIF = 2131362239;

  public static int ivGif = 2131362240;

  public static int ivGuide = 2131362241;

  public static int ivHashIcon = 2131362242;

  public static int ivHowToaUse = 2131362243;

  public static int ivIcon = 2131362244;

  public static int ivImage = 2131362245;

  public static int ivImagePreview = 2131362246;

  public static int ivImg = 2131362247;

  public static int ivInviate = 2131362248;

  public static int ivIsNew = 2131362249;

  public static int ivItemTip3 = 2131362250;

  public static int ivJump = 2131362251;

  public static int ivKai = 2131362252;

  public static int ivLoadingGif = 2131362253;

  public static int ivLoop = 2131362254;

  public static int ivModify = 2131362255;

  public static int ivMore = 2131362256;

  public static int ivMoreTips = 2131362257;

  public static int ivMyPlan = 2131362258;

  public static int ivNext = 2131362260;

  public static int ivNoData = 2131362261;

  public static int ivOk = 2131362262;

  public static int ivOneKeyLogin = 2131362263;

  public static int ivQrCode = 2131362264;

  public static int ivQuestion = 2131362265;

  public static int ivQuickRecord = 2131362266;

  public static int ivRecipeImage = 2131362267;

  public static int ivRefresh = 2131362268;

  public static int ivRemoveImage = 2131362269;

  public static int ivReturn = 2131362270;

  public static int ivScanFail = 2131362272;

  public static int ivSex = 2131362273;

  public static int ivShare = 2131362274;

  public static int ivShareWeight = 2131362275;

  public static int ivStatusIcon = 2131362276;

  public static int ivStatusTag = 2131362277;

  public static int ivSubmit = 2131362278;

  public static int ivTakePhoto = 2131362279;

  public static int ivTip = 2131362280;

  public static int ivVipTip = 2131362281;

  public static int iv_public_title_left = 2131362283;

  public static int iv_public_title_right = 2131362284;

  public static int keyboardView = 2131362288;

  public static int line = 2131362298;

  public static int llAge = 2131362307;

  public static int llAi = 2131362308;

  public static int llAlbum = 2131362309;

  public static int llAlbumPermission = 2131362310;

  public static int llBack = 2131362311;

  public static int llBind = 2131362312;

  public static int llBottom = 2131362313;

  public static int llBuy = 2131362314;

  public static int llCache = 2131362315;

  public static int llCameraPermission = 2131362316;

  public static int llCanEat = 2131362317;

  public static int llCard = 2131362318;

  public static int llCash = 2131362319;

  public static int llCategoryContainer = 2131362320;

  public static int llChangeRole = 2131362321;

  public static int llChat = 2131362322;

  public static int llClose = 2131362323;

  public static int llCoachAuth = 2131362324;

  public static int llCode = 2131362325;

  public static int llCollect = 2131362326;

  public static int llContainer = 2131362327;

  public static int llContent = 2131362328;

  public static int llContentCard = 2131362329;

  public static int llCustom = 2131362330;

  public static int llCustomerService = 2131362331;

  public static int llDate = 2131362332;

  public static int llDateDialog = 2131362333;

  public static int llDatePop = 2131362334;

  public static int llDesc = 2131362335;

  public static int llDescontent = 2131362336;

  public static int llDiscount = 2131362337;

  public static int llEmpty = 2131362338;

  public static int llEmptyData = 2131362339;

  public static int llFoodRecord = 2131362340;

  public static int llGetPlan = 2131362341;

  public static int llGift = 2131362342;

  public static int llGoods1 = 2131362343;

  public static int llGoods2 = 2131362344;

  public static int llGuide = 2131362345;

  public static int llHasVip = 2131362346;

  public static int llHight = 2131362347;

  public static int llHotSearch = 2131362348;

  public static int llInfo = 2131362349;

  public static int llInputArea = 2131362350;

  public static int llInviate = 2131362351;

  public static int llKcai = 2131362352;

  public static int llLeft = 2131362353;

  public static int llLight = 2131362354;

  public static int llMealTime = 2131362355;

  public static int llModify = 2131362356;

  public static int llMonth = 2131362357;

  public static int llMore = 2131362358;

  public static int llNoData = 2131362359;

  public static int llNoInputData = 2131362360;

  public static int llNoVip = 2131362361;

  public static int llOpt = 2131362362;

  public static int llPart1 = 2131362364;

  public static int llPart2 = 2131362365;

  public static int llPart3 = 2131362366;

  public static int llPlan = 2131362367;

  public static int llPrince = 2131362368;

  public static int llRecord = 2131362369;

  public static int llRefreshSuggest = 2131362370;

  public static int llRemedyCase = 2131362371;

  public static int llReport = 2131362372;

  public static int llResubmit = 2131362373;

  public static int llReturnBack = 2131362375;

  public static int llSaveToPhone = 2131362376;

  public static int llSearch = 2131362377;

  public static int llSetting = 2131362378;

  public static int llShareContent = 2131362379;

  public static int llShareMoments = 2131362380;

  public static int llShareWechat = 2131362381;

  public static int llShowDay = 2131362382;

  public static int llSport = 2131362383;

  public static int llStart = 2131362384;

  public static int llSummary = 2131362385;

  public static int llTarget = 2131362386;

  public static int llTargetAdjust = 2131362387;

  public static int llTargetHas = 2131362388;

  public static int llTime = 2131362389;

  public static int llTip = 2131362390;

  public static int llTitle = 2131362391;

  public static int llTopBar = 2131362392;

  public static int llTotalIncome = 2131362393;

  public static int llType = 2131362394;

  public static int llUploadPlaceholder = 2131362395;

  public static int llView = 2131362396;

  public static int llVip = 2131362397;

  public static int llVipTip = 2131362398;

  public static int llWatch = 2131362399;

  public static int llWeight = 2131362400;

  public static int llWeight1 = 2131362401;

  public static int llWeight1Show = 2131362402;

  public static int llWeight2 = 2131362403;

  public static int llWeight2Show = 2131362404;

  public static int llWithdraw = 2131362405;

  public static int llYear = 2131362406;

  public static int llgetPlanOpt = 2131362407;

  public static int main_container = 2131362418;

  public static int main_tabbar = 2131362419;

  public static int myRadionGroup = 2131362543;

  /**
   * nestedScrollView (2131362553) and nestedScrollview (2131362554) differ only in case and are
   * separate IDs.
   */
  public static int nestedScrollView = 2131362553;

  public static int nestedScrollview = 2131362554;

  public static int outCircleProgress = 2131362584;

  public static int pieChart = 2131362602;

  public static int previewView = 2131362611;

  public static int progressCarbohydrateDay = 2131362615;

  public static int progressFat = 2131362616;

  public static int progressProtein = 2131362617;

  public static int public_title = 2131362620;

  public static int radioButton = 2131362623;

  public static int radionGroup = 2131362624;

  public static int ratingContainer = 2131362625;

  public static int rectBorderProgressView = 2131362627;

  public static int recyclerView = 2131362629;

  public static int recyclerViewCookingIngredients = 2131362630;

  public static int recyclerViewCookingStep = 2131362631;

  public static int recyclerViewFood = 2131362632;

  public static int recyclerViewItem = 2131362633;

  public static int refreshLayout = 2131362634;

  public static int rlAliPay = 2131362642;

  public static int rlContent = 2131362643;

  /**
   * rlDicount (2131362644) and rlDiscount (2131362645) are separate IDs, so each matches only the
   * view tagged with it.
   */
  public static int rlDicount = 2131362644;

  public static int rlDiscount = 2131362645;

  public static int rlGuide = 2131362646;

  public static int rlLogOff = 2131362647;

  public static int rlMainContent = 2131362648;

  public static int rlMsg = 2131362649;

  public static int rlOpt = 2131362650;

  public static int rlPrivacyPolicy = 2131362651;

  public static int rlSdkProtocol = 2131362653;

  public static int rlService = 2131362654;

  public static int rlTab = 2131362655;

  public static int rlTitle = 2131362656;

  public static int rlTitleBar = 2131362657;

  public static int rlUserProtocol = 2131362658;

  public static int rlVipProtocol = 2131362659;

  public static int rlWeChat = 2131362660;

  public static int rvCategory = 2131362665;

  public static int rvFood = 2131362666;

  public static int rvInspirationTemplates = 2131362667;

  public static int rvMessages = 2131362668;

  public static int rvSuggestQuestions = 2131362669;

  public static int scrollView = 2131362678;

  public static int seekBar = 2131362690;

  public static int segmentedControlView = 2131362693;

  public static int surface_container = 2131362769;

  public static int switchButton = 2131362771;

  public static int tabLayout = 2131362772;

  public static int tab_more_iv = 2131362776;

  public static int timeSegmentedControlView = 2131362824;

  public static int tvAccessory = 2131362848;

  public static int tvAdd = 2131362849;

  public static int tvAddCard = 2131362850;

  public static int tvAge = 2131362851;

  public static int tvAgreement = 2131362852;

  public static int tvAgreen = 2131362853;

  public static int tvAlbum = 2131362854;

  public static int tvAmount = 2131362855;

  public static int tvAvgHeat = 2131362856;

  public static int tvAvgPrince = 2131362857;

  public static int tvBasalMetabolism = 2131362858;

  public static int tvBindTip = 2131362859;

  public static int tvBmi = 2131362860;

  public static int tvBmi1 = 2131362861;

  public static int tvBmi2 = 2131362862;

  public static int tvBmi3 = 2131362863;

  public static int tvBmi4 = 2131362864;

  public static int tvBmi5 = 2131362865;

  public static int tvBmr = 2131362866;

  public static int tvBmr1 = 2131362867;

  public static int tvBmr2 = 2131362868;

  public static int tvBmr3 = 2131362869;

  public static int tvBmrChange = 2131362870;

  public static int tvBuy = 2131362871;

  public static int tvCache = 2131362872;

  public static int tvCalorieDiff = 2131362873;

  public static int tvCalories = 2131362874;

  public static int tvCamera = 2131362875;

  public static int tvCancel = 2131362876;

  public static int tvCancelPlan = 2131362877;

  public static int tvCarbohydrate = 2131362878;

  public static int tvCarbs = 2131362879;

  public static int tvCarbsWeight = 2131362880;

  public static int tvCategoryName = 2131362881;

  public static int tvChanel = 2131362882;

  public static int tvClose = 2131362883;

  public static int tvCollectCount = 2131362884;

  public static int tvContactService = 2131362885;

  public static int tvCount = 2131362886;

  public static int tvCountTip = 2131362887;

  public static int tvCriterionWeight = 2131362888;

  public static int tvCurrent = 2131362889;

  public static int tvCurrentIncome = 2131362890;

  public static int tvCurrentPrince = 2131362891;

  public static int tvCurrentWeight = 2131362892;

  public static int tvData = 2131362893;

  public static int tvDate = 2131362894;

  public static int tvDay = 2131362895;

  public static int tvDayInHeatTarget = 2131362896;

  public static int tvDays = 2131362897;

  public static int tvDesc = 2131362898;

  public static int tvDiff = 2131362899;

  public static int tvDiscount = 2131362900;

  public static int tvDiscountNum = 2131362901;

  public static int tvDiscountNumText = 2131362902;

  public static int tvExercise = 2131362903;

  public static int tvExperience = 2131362904;

  public static int tvExpiredAt = 2131362905;

  public static int tvFat = 2131362906;

  public static int tvFatWeight = 2131362907;

  public static int tvFillText = 2131362908;

  public static int tvFood1 = 2131362909;

  public static int tvFood2 = 2131362910;

  public static int tvFood3 = 2131362911;

  public static int tvFood4 = 2131362912;

  public static int tvFoodName = 2131362913;

  public static int tvGetCode = 2131362914;

  public static int tvGoInvite = 2131362915;

  public static int tvGoods1 = 2131362916;

  public static int tvGoods2 = 2131362917;

  public static int tvHeat = 2131362918;

  public static int tvHeat1 = 2131362919;

  public static int tvHeatAvg = 2131362920;

  public static int tvHeatDiff = 2131362921;

  public static int tvHeatDiffLabel = 2131362922;

  public static int tvHeatRecord = 2131362923;

  public static int tvHeatResult = 2131362924;

  public static int tvHeatTag = 2131362925;

  public static int tvHeight = 2131362926;

  public static int tvHour = 2131362927;

  public static int tvIcon = 2131362928;

  public static int tvId = 2131362929;

  public static int tvIncome = 2131362930;

  public static int tvInitTargetHeat = 2131362931;

  public static int tvIntake = 2131362932;

  public static int tvJoin = 2131362933;

  public static int tvKa = 2131362934;

  public static int tvKaDesc = 2131362935;

  public static int tvKcai = 2131362936;

  public static int tvKcal = 2131362937;

  public static int tvKeyword = 2131362938;

  public static int tvLoadingText = 2131362939;

  public static int tvLogOff = 2131362940;

  public static int tvLoginOut = 2131362941;

  public static int tvMealTime = 2131362942;

  public static int tvMealType = 2131362943;

  public static int tvMessage = 2131362944;

  public static int tvMin = 2131362945;

  public static int tvMonth = 2131362946;

  public static int tvName = 2131362947;

  public static int tvNewOrder = 2131362948;

  public static int tvNewOrderPrince = 2131362949;

  public static int tvNext = 2131362950;

  public static int tvNickname = 2131362951;

  public static int tvNoData = 2131362952;

  public static int tvOk = 2131362953;

  public static int tvOldPrince = 2131362954;

  public static int tvOldUserLogin = 2131362955;

  public static int tvOneKeyLogin = 2131362956;

  public static int tvOpenTime = 2131362957;

  public static int tvOptType = 2131362958;

  public static int tvOrderCount = 2131362959;

  public static int tvOriginalPrice = 2131362960;

  public static int tvOtherLogin = 2131362961;

  public static int tvPayAmount = 2131362962;

  public static int tvPayTime = 2131362963;

  public static int tvPhone = 2131362964;

  public static int tvPredict = 2131362965;

  public static int tvPrince = 2131362966;

  public static int tvPrivacyPolicy = 2131362967;

  public static int tvProgress = 2131362968;

  public static int tvProtein = 2131362969;

  public static int tvProteinWeight = 2131362970;

  public static int tvQuestion = 2131362971;

  public static int tvRecipeIntro = 2131362972;

  public static int tvRecommend = 2131362973;

  public static int tvRecordStatus = 2131362974;

  public static int tvRefreshSuggest = 2131362975;

  public static int tvRefuse = 2131362976;

  public static int tvRemaining = 2131362977;

  public static int tvRemark = 2131362978;

  public static int tvResubmit = 2131362979;

  public static int tvRuleDesc = 2131362982;

  public static int tvSave = 2131362983;

  public static int tvScanTip = 2131362984;

  public static int tvSecend = 2131362985;

  public static int tvService = 2131362986;

  public static int tvShareNum = 2131362987;

  public static int tvShareRecord = 2131362988;

  public static int tvSportStr = 2131362989;

  public static int tvSsumHeat = 2131362990;

  public static int tvStart = 2131362991;

  public static int tvStatDays = 2131362992;

  public static int tvStatLoss = 2131362993;

  public static int tvStatPercent = 2131362994;

  public static int tvStatus = 2131362995;

  public static int tvStatusDesc = 2131362996;

  public static int tvStatusTitle = 2131362997;

  public static int tvStep = 2131362998;

  public static int tvSugText = 2131362999;

  public static int tvSuggestion = 2131363000;

  public static int tvSurplusHeat = 2131363001;

  public static int tvSwitchRole = 2131363002;

  public static int tvTab = 2131363003;

  public static int tvTakeTips = 2131363004;

  public static int tvTargetWeight = 2131363005;

  public static int tvTime = 2131363006;

  public static int tvTimeCount = 2131363007;

  public static int tvTimeKa = 2131363008;

  public static int tvTimer = 2131363009;

  public static int tvTip = 2131363010;

  public static int tvTips = 2131363011;

  public static int tvTitle = 2131363012;

  public static int tvToday = 2131363013;

  public static int tvTodaySportSumHeat = 2131363014;

  public static int tvTodayTip = 2131363015;

  public static int tvTotalHeat = 2131363016;

  public static int tvTotalHeatIn = 2131363017;

  public static int tvTotalIncome = 2131363018;

  public static int tvTotalMoney = 2131363019;

  public static int tvTotalSportHeat = 2131363020;

  public static int tvTxt = 2131363021;

  public static int tvType = 2131363022;

  public static int tvTypeStatus = 2131363023;

  public static int tvUid = 2131363024;

  public static int tvUnLock = 2131363025;

  public static int tvUnit = 2131363026;

  public static int tvUnitFen = 2131363027;

  public static int tvUnitGram = 2131363028;

  public static int tvUnitHint = 2131363029;

  public static int tvUpdate = 2131363030;

  public static int tvUpdateDesc = 2131363031;

  public static int tvUpdateTip = 2131363032;

  public static int tvUseNum = 2131363033;

  public static int tvUserProtocol = 2131363034;

  public static int tvVersion = 2131363035;

  public static int tvVipStatus = 2131363036;

  public static int tvVipType = 2131363037;

  public static int tvVisitor = 2131363038;

  public static int tvWegithText = 2131363039;

  public static int tvWegithValue = 2131363040;

  public static int tvWeight = 2131363041;

  public static int tvWeight1 = 2131363042;

  public static int tvWeight2 = 2131363043;

  public static int tvWeight3 = 2131363044;

  public static int tvWeight4 = 2131363045;

  public static int tvWeightLoss = 2131363046;

  public static int tvWeightResult = 2131363047;

  public static int tvWithdrawMoney = 2131363048;

  public static int tvWithdrawable = 2131363049;

  public static int tvWord = 2131363050;

  public static int tvYear = 2131363051;

  public static int tv_public_title_left = 2131363058;

  public static int tv_public_title_right = 2131363059;

  /**
   * tv_title (2131363062) and tvTitle (2131363012) are separate IDs despite the similar names.
   */
  public static int tv_title = 2131363062;

  public static int vIndicator = 2131363068;

  public static int verificationCodeView = 2131363069;

  public static int videoPlayer = 2131363070;

  public static int view1 = 2131363072;

  public static int view2 = 2131363073;

  public static int view3 = 2131363074;

  public static int view4 = 2131363075;

  public static int viewDate = 2131363076;

  public static int viewGuide = 2131363077;

  /**
   * viewLine (2131363078) and viewline (2131363092) differ only in case and hold different IDs.
   */
  public static int viewLine = 2131363078;

  public static int viewPager = 2131363079;

  public static int viewPager2 = 2131363080;

  public static int viewTip = 2131363081;

  public static int viewTip1 = 2131363082;

  public static int viewTip2 = 2131363083;

  public static int viewTip3 = 2131363084;

  public static int viewline = 2131363092;

  public static int vpBanner = 2131363097;

  public static int webView = 2131363098;

  public static int weightLineChart = 2131363099;

  public static int wheelDecimal = 2131363100;

  public static int wheelHeight = 2131363101;

  public static int wheelInt = 2131363102;

  public static int wheelMonth = 2131363103;

  public static int wheelSurfView = 2131363104;

  public static int wheelYear = 2131363105;

  /**
   * The private constructor keeps this holder of static IDs from being instantiated.
   */
  private R$id() {}
}
