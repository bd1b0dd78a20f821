/*
 * Holds integer style and theme identifiers as public static final int fields of one final class
 * that has no instances and no behaviour. Nothing here runs at run time apart from class loading.
 * Each field is a constant variable, so javac copies its number into every class that reads it,
 * and a changed value reaches that class only after it is recompiled too. The fields are listed by
 * name, but the numbers follow their own sequence, so fields next to each other in the listing are
 * not always next to each other in value. The lowest value shown is AVChatRoomSecond's 2132017152
 * and the highest is window_animation_alpha's 2132018517.
 */
package com.lorvofen.liaoba;

/**
 * The only constructor is private and the class is final, so no other class can create an instance
 * or subclass it. Members are reached statically as R$style.NAME.
 */
public final class R$style {
  /**
   * AVChatRoomSecond opens the number range at 2132017152. Values then rise by one per field in
   * listing order: ActionBar_Title is 2132017153, AlertActivity_AlertStyle is 2132017154, and so
   * on up to AppTheme_NoActionBar at 2132017165.
   */
  public static final int AVChatRoomSecond = 2132017152;

  public static final int ActionBar_Title = 2132017153;

  /**
   * Every field is a plain int, so the type system cannot tell a style id from any other int.
   * Passing one of these where a different kind of number is expected compiles without complaint,
   * and only the value itself tells them apart.
   */
  public static final int AlertActivity_AlertStyle = 2132017154;

  public static final int AlertDialog_AppCompat = 2132017155;

  public static final int AlertDialog_AppCompat_Light = 2132017156;

  /**
   * The seven Animation_* fields take 2132017157 to 2132017163 in the order they appear. None of
   * them is related by value to the anim_* or *_anim fields further down, which live in a
   * different part of the range.
   */
  public static final int Animation_AppCompat_Dialog = 2132017157;

  public static final int Animation_AppCompat_DropDownUp = 2132017158;

  public static final int Animation_AppCompat_Tooltip = 2132017159;

  public static final int Animation_Design_BottomSheetDialog = 2132017160;

  public static final int Animation_Material3_BottomSheetDialog = 2132017161;

  public static final int Animation_Material3_SideSheetDialog = 2132017162;

  public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017163;

  /**
   * AppTheme at 2132017164 and AppTheme_NoActionBar at 2132017165 are separate constants one
   * apart. Nothing in this class links them except that their numbers are adjacent.
   */
  public static final int AppTheme = 2132017164;

  public static final int AppTheme_NoActionBar = 2132017165;

  /**
   * BaseUnityTheme is the first place where listing order and numeric order differ. It is listed
   * between AppTheme_NoActionBar (2132017165) and Base_AlertDialog_AppCompat (2132017166), but it
   * holds 2132017446. That value falls between Base_v27_Theme_SplashScreen_Light (2132017445) and
   * BottomDialog (2132017447) further down. Code that takes the next listed field to be the
   * previous value plus one is wrong at this point.
   */
  public static final int BaseUnityTheme = 2132017446;

  /**
   * From here, 64 fields in listing order take the 64 consecutive values 2132017166 through
   * 2132017229, ending at Base_TextAppearance_Widget_AppCompat_Toolbar_Title. For example,
   * Base_TextAppearance_AppCompat_Small is the 33rd of them and holds 2132017166 + 32 =
   * 2132017198.
   */
  public static final int Base_AlertDialog_AppCompat = 2132017166;

  public static final int Base_AlertDialog_AppCompat_Light = 2132017167;

  public static final int Base_Animation_AppCompat_Dialog = 2132017168;

  public static final int Base_Animation_AppCompat_DropDownUp = 2132017169;

  public static final int Base_Animation_AppCompat_Tooltip = 2132017170;

  public static final int Base_CardView = 2132017171;

  public static final int Base_DialogWindowTitle_AppCompat = 2132017172;

  public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017173;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017174;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017175;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017176;

  /**
   * Base_TextAppearance_AppCompat holds 2132017177 and its Body1, Body2, Button and other variants
   * follow at 2132017178 onward. These variants are independent constants, not offsets computed
   * from the parent, so adding 1 to this value happens to give Body1 only because of the current
   * numbering.
   */
  public static final int Base_TextAppearance_AppCompat = 2132017177;

  public static final int Base_TextAppearance_AppCompat_Body1 = 2132017178;

  public static final int Base_TextAppearance_AppCompat_Body2 = 2132017179;

  public static final int Base_TextAppearance_AppCompat_Button = 2132017180;

  public static final int Base_TextAppearance_AppCompat_Caption = 2132017181;

  public static final int Base_TextAppearance_AppCompat_Display1 = 2132017182;

  public static final int Base_TextAppearance_AppCompat_Display2 = 2132017183;

  public static final int Base_TextAppearance_AppCompat_Display3 = 2132017184;

  public static final int Base_TextAppearance_AppCompat_Display4 = 2132017185;

  public static final int Base_TextAppearance_AppCompat_Headline = 2132017186;

  public static final int Base_TextAppearance_AppCompat_Inverse = 2132017187;

  public static final int Base_TextAppearance_AppCompat_Large = 2132017188;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017189;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017190;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017191;

  public static final int Base_TextAppearance_AppCompat_Medium = 2132017192;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017193;

  public static final int Base_TextAppearance_AppCompat_Menu = 2132017194;

  public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017195;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017196;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017197;

  public static final int Base_TextAppearance_AppCompat_Small = 2132017198;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017199;

  public static final int Base_TextAppearance_AppCompat_Subhead = 2132017200;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017201;

  public static final int Base_TextAppearance_AppCompat_Title = 2132017202;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017203;

  public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017204;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017205;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017206;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017207;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017208;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017209;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017210;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017211;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017212;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017213;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017214;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017215;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017216;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017217;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017218;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017219;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017220;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017221;

  /**
   * Base_TextAppearance_Material3_Search at 2132017222 sits inside the same unbroken run as the
   * AppCompat text appearances around it. The run does not split by library prefix.
   */
  public static final int Base_TextAppearance_Material3_Search = 2132017222;

  public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017223;

  public static final int Base_TextAppearance_MaterialComponents_Button = 2132017224;

  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017225;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017226;

  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017227;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017228;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017229;

  /**
   * The 17 Base_ThemeOverlay_* fields are listed before Base_Theme_* but hold the later block
   * 2132017275 to 2132017291. The Base_Theme_* fields below hold 2132017230 to 2132017274.
   * Numerically, Base_TextAppearance_Widget_AppCompat_Toolbar_Title (2132017229) is followed by
   * Base_Theme_AppCompat (2132017230), not by this field.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2132017275;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017276;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017277;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017278;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017279;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017280;

  public static final int Base_ThemeOverlay_AppCompat_Light = 2132017281;

  public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017282;

  public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017283;

  public static final int Base_ThemeOverlay_Material3_Dialog = 2132017284;

  public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2132017285;

  public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017286;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017287;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017288;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017289;

  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017290;

  /**
   * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 2132017291 is the top of the
   * overlay block. The next value, 2132017292, belongs to Base_V14_Theme_Material3_Dark, which is
   * listed much further down.
   */
  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017291;

  /**
   * Base_Theme_AppCompat at 2132017230 continues directly from the text appearance run and skips
   * over the overlay fields listed just above it.
   */
  public static final int Base_Theme_AppCompat = 2132017230;

  public static final int Base_Theme_AppCompat_CompactMenu = 2132017231;

  public static final int Base_Theme_AppCompat_Dialog = 2132017232;

  /**
   * DialogWhenLarge is listed before the Dialog_* variants but numbered after them.
   * Base_Theme_AppCompat_Dialog is 2132017232, Dialog_Alert 2132017233, Dialog_FixedSize
   * 2132017234, Dialog_MinWidth 2132017235, and only then DialogWhenLarge 2132017236.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017236;

  public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017233;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017234;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017235;

  /**
   * Base_Theme_AppCompat_Light at 2132017237 follows DialogWhenLarge (2132017236) numerically,
   * even though three Dialog_* fields are listed between them.
   */
  public static final int Base_Theme_AppCompat_Light = 2132017237;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017238;

  public static final int Base_Theme_AppCompat_Light_Dialog = 2132017239;

  /**
   * Light_DialogWhenLarge holds 2132017243, one past Light_Dialog_MinWidth at 2132017242,
   * repeating the shift seen for the non-Light dialog fields.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017243;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017240;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017241;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017242;

  /**
   * The eight Base_Theme_Material3 Dark and Light fields take 2132017244 through 2132017251 in
   * listing order. They contain no DialogWhenLarge entry, so there is no shift here.
   */
  public static final int Base_Theme_Material3_Dark = 2132017244;

  public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017245;

  public static final int Base_Theme_Material3_Dark_Dialog = 2132017246;

  public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2132017247;

  public static final int Base_Theme_Material3_Light = 2132017248;

  public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017249;

  public static final int Base_Theme_Material3_Light_Dialog = 2132017250;

  public static final int Base_Theme_Material3_Light_SideSheetDialog = 2132017251;

  /**
   * Base_Theme_MaterialComponents starts at 2132017252, straight after
   * Base_Theme_Material3_Light_SideSheetDialog at 2132017251.
   */
  public static final int Base_Theme_MaterialComponents = 2132017252;

  public static final int Base_Theme_MaterialComponents_Bridge = 2132017253;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017254;

  public static final int Base_Theme_MaterialComponents_Dialog = 2132017255;

  /**
   * Base_Theme_MaterialComponents_DialogWhenLarge holds 2132017260, after the four Dialog_*
   * variants 2132017256 to 2132017259 that are listed below it.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017260;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017256;

  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017257;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017258;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017259;

  /**
   * Base_Theme_MaterialComponents_Light resumes at 2132017261, one past DialogWhenLarge, not one
   * past Dialog_MinWidth (2132017259).
   */
  public static final int Base_Theme_MaterialComponents_Light = 2132017261;

  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017262;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017263;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017264;

  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017265;

  /**
   * Light_DialogWhenLarge holds 2132017270, after Light_Dialog_Alert (2132017266) through
   * Light_Dialog_MinWidth (2132017269).
   */
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017270;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017266;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017267;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017268;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017269;

  /**
   * Base_Theme_NoActionBar (2132017271) and the three SplashScreen fields (2132017272 to
   * 2132017274) close the Base_Theme block. Base_ThemeOverlay_AppCompat then follows at
   * 2132017275.
   */
  public static final int Base_Theme_NoActionBar = 2132017271;

  public static final int Base_Theme_SplashScreen = 2132017272;

  public static final int Base_Theme_SplashScreen_DayNight = 2132017273;

  public static final int Base_Theme_SplashScreen_Light = 2132017274;

  /**
   * In the Base_V14 group the overlay fields again come first in the listing but hold later
   * values, 2132017309 to 2132017314. The Base_V14_Theme fields hold 2132017292 to 2132017308.
   */
  public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017309;

  public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132017310;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017311;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017312;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017313;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017314;

  /**
   * Base_V14_Theme_Material3_Dark at 2132017292 is numerically the first Base_V14 field, one past
   * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog.
   */
  public static final int Base_V14_Theme_Material3_Dark = 2132017292;

  public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017293;

  public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017294;

  public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132017295;

  public static final int Base_V14_Theme_Material3_Light = 2132017296;

  public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017297;

  public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017298;

  public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132017299;

  public static final int Base_V14_Theme_MaterialComponents = 2132017300;

  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017301;

  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017302;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017303;

  public static final int Base_V14_Theme_MaterialComponents_Light = 2132017304;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017305;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017306;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017307;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017308;

  /**
   * Base_V14_Widget_MaterialComponents_AutoCompleteTextView at 2132017315 comes after the six
   * Base_V14_ThemeOverlay fields in value, even though those are listed before the theme fields.
   */
  public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017315;

  /**
   * Base_V21 repeats the overlay-after-theme pattern. These four ThemeOverlay fields hold
   * 2132017324 to 2132017327, while Base_V21_Theme_AppCompat through
   * Base_V21_Theme_MaterialComponents_Light_Dialog hold 2132017316 to 2132017323.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017324;

  public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017325;

  public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132017326;

  public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017327;

  /**
   * Base_V21_Theme_AppCompat at 2132017316 follows
   * Base_V14_Widget_MaterialComponents_AutoCompleteTextView (2132017315) directly in value.
   */
  public static final int Base_V21_Theme_AppCompat = 2132017316;

  public static final int Base_V21_Theme_AppCompat_Dialog = 2132017317;

  public static final int Base_V21_Theme_AppCompat_Light = 2132017318;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017319;

  public static final int Base_V21_Theme_MaterialComponents = 2132017320;

  public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017321;

  public static final int Base_V21_Theme_MaterialComponents_Light = 2132017322;

  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017323;

  /**
   * The Base_V22 through Base_V28 fields have no overlay entries to reorder them. They run in
   * listing order from 2132017328 to 2132017340.
   */
  public static final int Base_V22_Theme_AppCompat = 2132017328;

  public static final int Base_V22_Theme_AppCompat_Light = 2132017329;

  public static final int Base_V23_Theme_AppCompat = 2132017330;

  public static final int Base_V23_Theme_AppCompat_Light = 2132017331;

  public static final int Base_V24_Theme_Material3_Dark = 2132017332;

  public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017333;

  public static final int Base_V24_Theme_Material3_Light = 2132017334;

  public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017335;

  public static final int Base_V26_Theme_AppCompat = 2132017336;

  public static final int Base_V26_Theme_AppCompat_Light = 2132017337;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017338;

  public static final int Base_V28_Theme_AppCompat = 2132017339;

  public static final int Base_V28_Theme_AppCompat_Light = 2132017340;

  /**
   * Base_V7_ThemeOverlay_AppCompat_Dialog holds 2132017345, after the four Base_V7_Theme fields
   * listed below it (2132017341 to 2132017344). The Base_V7_Widget fields continue from
   * 2132017346.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017345;

  public static final int Base_V7_Theme_AppCompat = 2132017341;

  public static final int Base_V7_Theme_AppCompat_Dialog = 2132017342;

  public static final int Base_V7_Theme_AppCompat_Light = 2132017343;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017344;

  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017346;

  public static final int Base_V7_Widget_AppCompat_EditText = 2132017347;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017348;

  /**
   * The Base_Widget block starts at 2132017349, one past Base_V7_Widget_AppCompat_Toolbar. Its 58
   * fields end at Base_Widget_AppCompat_Toolbar_Button_Navigation, 2132017406.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2132017349;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017350;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017351;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017352;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017353;

  public static final int Base_Widget_AppCompat_ActionButton = 2132017354;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017355;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017356;

  public static final int Base_Widget_AppCompat_ActionMode = 2132017357;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017358;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017359;

  public static final int Base_Widget_AppCompat_Button = 2132017360;

  /**
   * The ButtonBar fields are listed right after Button but numbered after every Button_* variant.
   * Button is 2132017360, Button_Borderless through Button_Small are 2132017361 to 2132017365, and
   * then ButtonBar is 2132017366 and ButtonBar_AlertDialog 2132017367.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 2132017366;

  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017367;

  public static final int Base_Widget_AppCompat_Button_Borderless = 2132017361;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017362;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017363;

  public static final int Base_Widget_AppCompat_Button_Colored = 2132017364;

  public static final int Base_Widget_AppCompat_Button_Small = 2132017365;

  /**
   * Listing and numeric order agree again from CompoundButton_CheckBox, 2132017368, which is one
   * past ButtonBar_AlertDialog.
   */
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017368;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017369;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017370;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017371;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017372;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017373;

  public static final int Base_Widget_AppCompat_EditText = 2132017374;

  public static final int Base_Widget_AppCompat_ImageButton = 2132017375;

  public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017376;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017377;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017378;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017379;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017380;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017381;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017382;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017383;

  public static final int Base_Widget_AppCompat_ListMenuView = 2132017384;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017385;

  public static final int Base_Widget_AppCompat_ListView = 2132017386;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017387;

  public static final int Base_Widget_AppCompat_ListView_Menu = 2132017388;

  public static final int Base_Widget_AppCompat_PopupMenu = 2132017389;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017390;

  public static final int Base_Widget_AppCompat_PopupWindow = 2132017391;

  public static final int Base_Widget_AppCompat_ProgressBar = 2132017392;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017393;

  public static final int Base_Widget_AppCompat_RatingBar = 2132017394;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017395;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017396;

  public static final int Base_Widget_AppCompat_SearchView = 2132017397;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017398;

  public static final int Base_Widget_AppCompat_SeekBar = 2132017399;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017400;

  public static final int Base_Widget_AppCompat_Spinner = 2132017401;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017402;

  public static final int Base_Widget_AppCompat_TextView = 2132017403;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017404;

  public static final int Base_Widget_AppCompat_Toolbar = 2132017405;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017406;

  /**
   * From Base_Widget_Design_TabLayout (2132017407) to Base_Widget_MaterialComponents_TextView
   * (2132017441), 35 fields take 35 consecutive values in listing order.
   */
  public static final int Base_Widget_Design_TabLayout = 2132017407;

  public static final int Base_Widget_Material3_ActionBar_Solid = 2132017408;

  public static final int Base_Widget_Material3_ActionMode = 2132017409;

  public static final int Base_Widget_Material3_BottomNavigationView = 2132017410;

  public static final int Base_Widget_Material3_CardView = 2132017411;

  public static final int Base_Widget_Material3_Chip = 2132017412;

  public static final int Base_Widget_Material3_CollapsingToolbar = 2132017413;

  public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017414;

  public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017415;

  public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017416;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017417;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017418;

  public static final int Base_Widget_Material3_FloatingActionButton = 2132017419;

  public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017420;

  public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132017421;

  public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017422;

  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017423;

  /**
   * For example, Base_Widget_Material3_Snackbar is 17 fields after Base_Widget_Design_TabLayout
   * and holds 2132017407 + 17 = 2132017424.
   */
  public static final int Base_Widget_Material3_Snackbar = 2132017424;

  public static final int Base_Widget_Material3_TabLayout = 2132017425;

  public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017426;

  public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017427;

  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017428;

  public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017429;

  public static final int Base_Widget_MaterialComponents_Chip = 2132017430;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017431;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017432;

  public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017433;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017434;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017435;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017436;

  public static final int Base_Widget_MaterialComponents_Slider = 2132017437;

  public static final int Base_Widget_MaterialComponents_Snackbar = 2132017438;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017439;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017440;

  public static final int Base_Widget_MaterialComponents_TextView = 2132017441;

  /**
   * The Base_v21 and Base_v27 SplashScreen fields, with a lowercase v, are listed after
   * Base_Widget_*. They hold 2132017442 to 2132017445, the values just below BaseUnityTheme's
   * 2132017446.
   */
  public static final int Base_v21_Theme_SplashScreen = 2132017442;

  public static final int Base_v21_Theme_SplashScreen_Light = 2132017443;

  public static final int Base_v27_Theme_SplashScreen = 2132017444;

  public static final int Base_v27_Theme_SplashScreen_Light = 2132017445;

  /**
   * BottomDialog holds 2132017447, one past BaseUnityTheme. This confirms that BaseUnityTheme's
   * number belongs between these fields and the Base_v27 ones, even though it is listed near the
   * top.
   */
  public static final int BottomDialog = 2132017447;

  public static final int BottomDialog_Animation = 2132017448;

  public static final int BottomSelectSheet = 2132017449;

  public static final int BottomSelectSheet_Anim = 2132017450;

  /**
   * CardView, CardView_Dark and CardView_Light take 2132017451 to 2132017453. Base_CardView,
   * listed far above at 2132017171, is a different constant, so comparing one against the other
   * never matches.
   */
  public static final int CardView = 2132017451;

  public static final int CardView_Dark = 2132017452;

  public static final int CardView_Light = 2132017453;

  /**
   * The Chat* fields run from 2132017454 to 2132017462 in listing order. ChatMessageLayoutIncoming
   * (2132017458) and ChatMessageLayoutOutcoming (2132017459) differ only by one.
   */
  public static final int ChatHeaderLayout = 2132017454;

  public static final int ChatHeaderTitle = 2132017455;

  public static final int ChatInputEditText = 2132017456;

  public static final int ChatMessageInfo = 2132017457;

  public static final int ChatMessageLayoutIncoming = 2132017458;

  public static final int ChatMessageLayoutOutcoming = 2132017459;

  public static final int ChatSendButton = 2132017460;

  public static final int ChatTheme = 2132017461;

  public static final int ChatWhoIsTyping = 2132017462;

  /**
   * Dialog at 2132017463 is distinct from custom_dialog (2132018394), custom_dialog2 (2132018395),
   * TransparentDialog (2132017961) and BottomDialog (2132017447). Because all of them are plain
   * ints, using the wrong one compiles just the same.
   */
  public static final int Dialog = 2132017463;

  public static final int EditTextStyle_Alignment = 2132017464;

  public static final int IndicatorView = 2132017465;

  public static final int IndicatorView_Large = 2132017466;

  public static final int IndicatorView_Small = 2132017467;

  /**
   * MaterialAlertDialog_Material3 and its variants hold 2132017468 to 2132017477. The
   * MaterialAlertDialog_MaterialComponents set follows at 2132017478 to 2132017487, in listing
   * order.
   */
  public static final int MaterialAlertDialog_Material3 = 2132017468;

  public static final int MaterialAlertDialog_Material3_Animation = 2132017469;

  public static final int MaterialAlertDialog_Material3_Body_Text = 2132017470;

  public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017471;

  public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017472;

  public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017473;

  public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017474;

  public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017475;

  public static final int MaterialAlertDialog_Material3_Title_Text = 2132017476;

  public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017477;

  public static final int MaterialAlertDialog_MaterialComponents = 2132017478;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017479;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017480;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017481;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017482;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017483;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017484;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017485;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017486;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017487;

  /**
   * MessengerButton holds 2132017488, and its _Blue and _White variants hold 2132017489 to
   * 2132017494. However, the MessengerButtonText fields are listed between them and hold the later
   * block 2132017495 to 2132017501. So MessengerButtonText is MessengerButton + 7, not + 1.
   */
  public static final int MessengerButton = 2132017488;

  public static final int MessengerButtonText = 2132017495;

  public static final int MessengerButtonText_Blue = 2132017496;

  public static final int MessengerButtonText_Blue_Large = 2132017497;

  public static final int MessengerButtonText_Blue_Small = 2132017498;

  public static final int MessengerButtonText_White = 2132017499;

  public static final int MessengerButtonText_White_Large = 2132017500;

  public static final int MessengerButtonText_White_Small = 2132017501;

  /**
   * MessengerButton_Blue at 2132017489 is numerically the very next value after MessengerButton,
   * despite the seven text fields listed in between.
   */
  public static final int MessengerButton_Blue = 2132017489;

  public static final int MessengerButton_Blue_Large = 2132017490;

  public static final int MessengerButton_Blue_Small = 2132017491;

  public static final int MessengerButton_White = 2132017492;

  public static final int MessengerButton_White_Large = 2132017493;

  public static final int MessengerButton_White_Small = 2132017494;

  /**
   * MyCheckBox at 2132017502 follows MessengerButtonText_White_Small (2132017501) in value, not
   * MessengerButton_White_Small (2132017494), which is listed just above it.
   */
  public static final int MyCheckBox = 2132017502;

  /**
   * The three PictureTheme* fields are listed before Picture_Theme_* but hold 2132017507 to
   * 2132017509. Picture_Theme_AlertDialog through Picture_Theme_Translucent hold 2132017503 to
   * 2132017506, directly after MyCheckBox.
   */
  public static final int PictureThemeDialogFragmentAnim = 2132017507;

  public static final int PictureThemeDialogWindowStyle = 2132017508;

  public static final int PictureThemeWindowStyle = 2132017509;

  /**
   * Picture_Theme_AlertDialog at 2132017503 is one past MyCheckBox. The two spellings of the
   * prefix, with and without underscores, belong to separate numeric runs.
   */
  public static final int Picture_Theme_AlertDialog = 2132017503;

  public static final int Picture_Theme_Dialog = 2132017504;

  public static final int Picture_Theme_Dialog_AudioStyle = 2132017505;

  public static final int Picture_Theme_Translucent = 2132017506;

  /**
   * The 14 Platform_* fields run from 2132017510 to 2132017523 in listing order, starting one past
   * PictureThemeWindowStyle.
   */
  public static final int Platform_AppCompat = 2132017510;

  public static final int Platform_AppCompat_Light = 2132017511;

  public static final int Platform_MaterialComponents = 2132017512;

  public static final int Platform_MaterialComponents_Dialog = 2132017513;

  public static final int Platform_MaterialComponents_Light = 2132017514;

  public static final int Platform_MaterialComponents_Light_Dialog = 2132017515;

  public static final int Platform_ThemeOverlay_AppCompat = 2132017516;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017517;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017518;

  public static final int Platform_V21_AppCompat = 2132017519;

  public static final int Platform_V21_AppCompat_Light = 2132017520;

  public static final int Platform_V25_AppCompat = 2132017521;

  public static final int Platform_V25_AppCompat_Light = 2132017522;

  public static final int Platform_Widget_AppCompat_Spinner = 2132017523;

  /**
   * The RtlOverlay fields begin at 2132017524. The PopupMenuItem group runs to 2132017532, then
   * the order breaks at SearchView_MagIcon.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017524;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017525;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017526;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017527;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017528;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017529;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017530;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017531;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017532;

  /**
   * SearchView_MagIcon holds 2132017538, while the five Search_DropDown fields listed after it
   * hold 2132017533 to 2132017537. RtlUnderlay_Widget_AppCompat_ActionButton then continues at
   * 2132017539.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017538;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017533;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017534;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017535;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017536;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017537;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017539;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017540;

  /**
   * The 19 ShapeAppearanceOverlay_* fields are listed first but hold 2132017581 to 2132017599. The
   * 40 ShapeAppearance_* fields below them hold 2132017541 to 2132017580.
   */
  public static final int ShapeAppearanceOverlay_Material3_Button = 2132017581;

  public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017582;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132017583;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132017584;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132017585;

  public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132017586;

  public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017587;

  public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017588;

  public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2132017589;

  public static final int ShapeAppearanceOverlay_Material3_SearchView = 2132017590;

  public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017591;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017592;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017593;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017594;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017595;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017596;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017597;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017598;

  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017599;

  /**
   * ShapeAppearance_M3_Comp_Badge_Large_Shape at 2132017541 follows
   * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow (2132017540) in value.
   */
  public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132017541;

  public static final int ShapeAppearance_M3_Comp_Badge_Shape = 2132017542;

  public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132017543;

  public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132017544;

  public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132017545;

  public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132017546;

  public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132017547;

  public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132017548;

  public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132017549;

  public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132017550;

  public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132017551;

  public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132017552;

  public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132017553;

  public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132017554;

  public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132017555;

  /**
   * The ShapeAppearance_M3_Sys_Shape_Corner fields are listed by name, not by size. ExtraLarge is
   * 2132017556 and ExtraSmall is 2132017557, so comparing values says nothing about which corner
   * is bigger.
   */
  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017556;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017557;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017558;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017559;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017560;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017561;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017562;

  public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017563;

  public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017564;

  public static final int ShapeAppearance_Material3_Corner_Full = 2132017565;

  public static final int ShapeAppearance_Material3_Corner_Large = 2132017566;

  public static final int ShapeAppearance_Material3_Corner_Medium = 2132017567;

  public static final int ShapeAppearance_Material3_Corner_None = 2132017568;

  public static final int ShapeAppearance_Material3_Corner_Small = 2132017569;

  public static final int ShapeAppearance_Material3_LargeComponent = 2132017570;

  public static final int ShapeAppearance_Material3_MediumComponent = 2132017571;

  public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017572;

  public static final int ShapeAppearance_Material3_SmallComponent = 2132017573;

  public static final int ShapeAppearance_Material3_Tooltip = 2132017574;

  public static final int ShapeAppearance_MaterialComponents = 2132017575;

  public static final int ShapeAppearance_MaterialComponents_Badge = 2132017576;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017577;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017578;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017579;

  public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017580;

  /**
   * SmartRefreshStyle at 2132017600 is one past the last overlay field,
   * ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox at 2132017599.
   */
  public static final int SmartRefreshStyle = 2132017600;

  /**
   * The TUI* fields from TUIAVChatRoomTheme to TUIGroupSeriousTheme hold 2132017601 to 2132017613
   * in listing order.
   */
  public static final int TUIAVChatRoomTheme = 2132017601;

  public static final int TUIAVChatSettingTheme = 2132017602;

  public static final int TUIBaseLightTheme = 2132017603;

  public static final int TUIBaseLivelyTheme = 2132017604;

  public static final int TUIBaseSeriousTheme = 2132017605;

  public static final int TUIChatLightTheme = 2132017606;

  public static final int TUIChatLivelyTheme = 2132017607;

  public static final int TUIChatRoomTheme = 2132017608;

  public static final int TUIChatSeriousTheme = 2132017609;

  public static final int TUIChatSettingTheme = 2132017610;

  public static final int TUIGroupLightTheme = 2132017611;

  public static final int TUIGroupLivelyTheme = 2132017612;

  public static final int TUIGroupSeriousTheme = 2132017613;

  /**
   * BriviZo_AlertDialogStyle (2132017614) and BriviZo_Theme_Transparent (2132017615) sit between
   * TUIGroupSeriousTheme (2132017613) and TUISolviRaTheme (2132017616). Here listing and numeric
   * order agree, although the names interrupt the alphabetical run around them.
   */
  public static final int BriviZo_AlertDialogStyle = 2132017614;

  public static final int BriviZo_Theme_Transparent = 2132017615;

  public static final int TUISolviRaTheme = 2132017616;

  /**
   * From TextAppearance_AppCompat (2132017617) to TextViewStyle_TextDirection (2132017742), 126
   * fields take 126 consecutive values in listing order.
   */
  public static final int TextAppearance_AppCompat = 2132017617;

  public static final int TextAppearance_AppCompat_Body1 = 2132017618;

  public static final int TextAppearance_AppCompat_Body2 = 2132017619;

  public static final int TextAppearance_AppCompat_Button = 2132017620;

  public static final int TextAppearance_AppCompat_Caption = 2132017621;

  public static final int TextAppearance_AppCompat_Display1 = 2132017622;

  public static final int TextAppearance_AppCompat_Display2 = 2132017623;

  public static final int TextAppearance_AppCompat_Display3 = 2132017624;

  public static final int TextAppearance_AppCompat_Display4 = 2132017625;

  public static final int TextAppearance_AppCompat_Headline = 2132017626;

  public static final int TextAppearance_AppCompat_Inverse = 2132017627;

  public static final int TextAppearance_AppCompat_Large = 2132017628;

  public static final int TextAppearance_AppCompat_Large_Inverse = 2132017629;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017630;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017631;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017632;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017633;

  public static final int TextAppearance_AppCompat_Medium = 2132017634;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017635;

  public static final int TextAppearance_AppCompat_Menu = 2132017636;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017637;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017638;

  public static final int TextAppearance_AppCompat_Small = 2132017639;

  public static final int TextAppearance_AppCompat_Small_Inverse = 2132017640;

  public static final int TextAppearance_AppCompat_Subhead = 2132017641;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017642;

  public static final int TextAppearance_AppCompat_Title = 2132017643;

  public static final int TextAppearance_AppCompat_Title_Inverse = 2132017644;

  public static final int TextAppearance_AppCompat_Tooltip = 2132017645;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017646;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017647;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017648;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017649;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017650;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017651;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017652;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017653;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017654;

  public static final int TextAppearance_AppCompat_Widget_Button = 2132017655;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017656;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017657;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017658;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017659;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017660;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017661;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017662;

  public static final int TextAppearance_AppCompat_Widget_Switch = 2132017663;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017664;

  /**
   * For example, TextAppearance_Compat_Notification is 48 fields into that run, so it holds
   * 2132017617 + 48 = 2132017665.
   */
  public static final int TextAppearance_Compat_Notification = 2132017665;

  public static final int TextAppearance_Compat_Notification_Info = 2132017666;

  public static final int TextAppearance_Compat_Notification_Info_Media = 2132017667;

  public static final int TextAppearance_Compat_Notification_Line2 = 2132017668;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017669;

  public static final int TextAppearance_Compat_Notification_Media = 2132017670;

  public static final int TextAppearance_Compat_Notification_Time = 2132017671;

  public static final int TextAppearance_Compat_Notification_Time_Media = 2132017672;

  public static final int TextAppearance_Compat_Notification_Title = 2132017673;

  public static final int TextAppearance_Compat_Notification_Title_Media = 2132017674;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017675;

  public static final int TextAppearance_Design_Counter = 2132017676;

  public static final int TextAppearance_Design_Counter_Overflow = 2132017677;

  public static final int TextAppearance_Design_Error = 2132017678;

  public static final int TextAppearance_Design_HelperText = 2132017679;

  public static final int TextAppearance_Design_Hint = 2132017680;

  public static final int TextAppearance_Design_Placeholder = 2132017681;

  public static final int TextAppearance_Design_Prefix = 2132017682;

  public static final int TextAppearance_Design_Snackbar_Message = 2132017683;

  public static final int TextAppearance_Design_Suffix = 2132017684;

  public static final int TextAppearance_Design_Tab = 2132017685;

  /**
   * The TextAppearance_M3_Sys_Typescale fields (2132017686 to 2132017700) and the
   * TextAppearance_Material3 fields (2132017701 to 2132017721) are separate constants. A typescale
   * field and the like-named Material3 field never share a value.
   */
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017686;

  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017687;

  public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017688;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017689;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017690;

  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017691;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017692;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017693;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017694;

  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017695;

  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017696;

  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017697;

  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017698;

  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017699;

  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017700;

  public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017701;

  public static final int TextAppearance_Material3_ActionBar_Title = 2132017702;

  public static final int TextAppearance_Material3_BodyLarge = 2132017703;

  public static final int TextAppearance_Material3_BodyMedium = 2132017704;

  public static final int TextAppearance_Material3_BodySmall = 2132017705;

  public static final int TextAppearance_Material3_DisplayLarge = 2132017706;

  public static final int TextAppearance_Material3_DisplayMedium = 2132017707;

  public static final int TextAppearance_Material3_DisplaySmall = 2132017708;

  public static final int TextAppearance_Material3_HeadlineLarge = 2132017709;

  public static final int TextAppearance_Material3_HeadlineMedium = 2132017710;

  public static final int TextAppearance_Material3_HeadlineSmall = 2132017711;

  public static final int TextAppearance_Material3_LabelLarge = 2132017712;

  public static final int TextAppearance_Material3_LabelMedium = 2132017713;

  public static final int TextAppearance_Material3_LabelSmall = 2132017714;

  public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017715;

  public static final int TextAppearance_Material3_SearchBar = 2132017716;

  public static final int TextAppearance_Material3_SearchView = 2132017717;

  public static final int TextAppearance_Material3_SearchView_Prefix = 2132017718;

  public static final int TextAppearance_Material3_TitleLarge = 2132017719;

  public static final int TextAppearance_Material3_TitleMedium = 2132017720;

  public static final int TextAppearance_Material3_TitleSmall = 2132017721;

  /**
   * The TextAppearance_MaterialComponents fields hold 2132017722 to 2132017738. Headline1 to
   * Headline6 are consecutive at 2132017728 to 2132017733, but that follows only from their names
   * being listed together.
   */
  public static final int TextAppearance_MaterialComponents_Badge = 2132017722;

  public static final int TextAppearance_MaterialComponents_Body1 = 2132017723;

  public static final int TextAppearance_MaterialComponents_Body2 = 2132017724;

  public static final int TextAppearance_MaterialComponents_Button = 2132017725;

  public static final int TextAppearance_MaterialComponents_Caption = 2132017726;

  public static final int TextAppearance_MaterialComponents_Chip = 2132017727;

  public static final int TextAppearance_MaterialComponents_Headline1 = 2132017728;

  public static final int TextAppearance_MaterialComponents_Headline2 = 2132017729;

  public static final int TextAppearance_MaterialComponents_Headline3 = 2132017730;

  public static final int TextAppearance_MaterialComponents_Headline4 = 2132017731;

  public static final int TextAppearance_MaterialComponents_Headline5 = 2132017732;

  public static final int TextAppearance_MaterialComponents_Headline6 = 2132017733;

  public static final int TextAppearance_MaterialComponents_Overline = 2132017734;

  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017735;

  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017736;

  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132017737;

  public static final int TextAppearance_MaterialComponents_Tooltip = 2132017738;

  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017739;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017740;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017741;

  public static final int TextViewStyle_TextDirection = 2132017742;

  /**
   * The 111 ThemeOverlay_* fields are listed before Theme_* but hold 2132017848 to 2132017958. The
   * 105 Theme_* fields below them hold 2132017743 to 2132017847.
   */
  public static final int ThemeOverlay_AppCompat = 2132017848;

  public static final int ThemeOverlay_AppCompat_ActionBar = 2132017849;

  public static final int ThemeOverlay_AppCompat_Dark = 2132017850;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017851;

  public static final int ThemeOverlay_AppCompat_DayNight = 2132017852;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017853;

  public static final int ThemeOverlay_AppCompat_Dialog = 2132017854;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132017855;

  public static final int ThemeOverlay_AppCompat_Light = 2132017856;

  public static final int ThemeOverlay_Design_TextInputEditText = 2132017857;

  public static final int ThemeOverlay_Material3 = 2132017858;

  public static final int ThemeOverlay_Material3_ActionBar = 2132017859;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132017860;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132017861;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132017862;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132017863;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132017864;

  public static final int ThemeOverlay_Material3_BottomAppBar = 2132017865;

  public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132017866;

  public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132017867;

  public static final int ThemeOverlay_Material3_Button = 2132017868;

  public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132017869;

  public static final int ThemeOverlay_Material3_Button_IconButton = 2132017870;

  public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132017871;

  public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132017872;

  public static final int ThemeOverlay_Material3_Button_TextButton = 2132017873;

  public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132017874;

  public static final int ThemeOverlay_Material3_Button_TonalButton = 2132017875;

  public static final int ThemeOverlay_Material3_Chip = 2132017876;

  public static final int ThemeOverlay_Material3_Chip_Assist = 2132017877;

  public static final int ThemeOverlay_Material3_Dark = 2132017878;

  public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132017879;

  public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132017880;

  public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132017881;

  public static final int ThemeOverlay_Material3_Dialog = 2132017882;

  public static final int ThemeOverlay_Material3_Dialog_Alert = 2132017883;

  public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132017884;

  public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132017885;

  public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132017886;

  public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132017887;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132017888;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132017889;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132017890;

  public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132017891;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132017892;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132017893;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132017894;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132017895;

  public static final int ThemeOverlay_Material3_HarmonizedColors = 2132017896;

  public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132017897;

  public static final int ThemeOverlay_Material3_Light = 2132017898;

  public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132017899;

  /**
   * For example, ThemeOverlay_Material3_MaterialAlertDialog is 52 fields into the overlay block
   * and holds 2132017848 + 52 = 2132017900.
   */
  public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132017900;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132017901;

  public static final int ThemeOverlay_Material3_MaterialCalendar = 2132017902;

  public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132017903;

  public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132017904;

  public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132017905;

  public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132017906;

  public static final int ThemeOverlay_Material3_NavigationView = 2132017907;

  public static final int ThemeOverlay_Material3_PersonalizedColors = 2132017908;

  public static final int ThemeOverlay_Material3_Search = 2132017909;

  public static final int ThemeOverlay_Material3_SideSheetDialog = 2132017910;

  public static final int ThemeOverlay_Material3_Snackbar = 2132017911;

  public static final int ThemeOverlay_Material3_TextInputEditText = 2132017912;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132017913;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132017914;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132017915;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132017916;

  public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132017917;

  public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132017918;

  public static final int ThemeOverlay_MaterialComponents = 2132017919;

  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132017920;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132017921;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132017922;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132017923;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132017924;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132017925;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132017926;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132017927;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132017928;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132017929;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017930;

  public static final int ThemeOverlay_MaterialComponents_Dark = 2132017931;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132017932;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132017933;

  public static final int ThemeOverlay_MaterialComponents_Dialog = 2132017934;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017935;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017936;

  public static final int ThemeOverlay_MaterialComponents_Light = 2132017937;

  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017938;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017939;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132017940;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132017941;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132017942;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132017943;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132017944;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132017945;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132017946;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132017947;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132017948;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132017949;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132017950;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132017951;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132017952;

  public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132017953;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132017954;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132017955;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132017956;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132017957;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132017958;

  /**
   * Theme_AppCompat at 2132017743 is numerically one past TextViewStyle_TextDirection, skipping
   * the whole ThemeOverlay block listed in between.
   */
  public static final int Theme_AppCompat = 2132017743;

  public static final int Theme_AppCompat_CompactMenu = 2132017744;

  public static final int Theme_AppCompat_DayNight = 2132017745;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017746;

  public static final int Theme_AppCompat_DayNight_Dialog = 2132017747;

  /**
   * Theme_AppCompat_DayNight_DialogWhenLarge holds 2132017750, after DayNight_Dialog_Alert
   * (2132017748) and DayNight_Dialog_MinWidth (2132017749), which are listed below it.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017750;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017748;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017749;

  public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017751;

  public static final int Theme_AppCompat_Dialog = 2132017752;

  /**
   * The same shift applies here. Theme_AppCompat_DialogWhenLarge is 2132017755, after
   * Dialog_MinWidth at 2132017754. Theme_AppCompat_Light_DialogWhenLarge further down is
   * 2132017762, after Light_Dialog_MinWidth at 2132017761.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 2132017755;

  public static final int Theme_AppCompat_Dialog_Alert = 2132017753;

  public static final int Theme_AppCompat_Dialog_MinWidth = 2132017754;

  public static final int Theme_AppCompat_Empty = 2132017756;

  public static final int Theme_AppCompat_Light = 2132017757;

  public static final int Theme_AppCompat_Light_DarkActionBar = 2132017758;

  public static final int Theme_AppCompat_Light_Dialog = 2132017759;

  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017762;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017760;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017761;

  public static final int Theme_AppCompat_Light_NoActionBar = 2132017763;

  public static final int Theme_AppCompat_NoActionBar = 2132017764;

  public static final int Theme_Design = 2132017765;

  public static final int Theme_Design_BottomSheetDialog = 2132017766;

  public static final int Theme_Design_Light = 2132017767;

  public static final int Theme_Design_Light_BottomSheetDialog = 2132017768;

  public static final int Theme_Design_Light_NoActionBar = 2132017769;

  public static final int Theme_Design_NoActionBar = 2132017770;

  public static final int Theme_Material3_Dark = 2132017771;

  public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017772;

  public static final int Theme_Material3_Dark_Dialog = 2132017773;

  /**
   * In the Theme_Material3 fields, each DialogWhenLarge again follows its MinWidth in value: Dark
   * 2132017776 after 2132017775, DayNight 2132017784 after 2132017783, and Light 2132017795 after
   * 2132017794.
   */
  public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017776;

  public static final int Theme_Material3_Dark_Dialog_Alert = 2132017774;

  public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017775;

  public static final int Theme_Material3_Dark_NoActionBar = 2132017777;

  public static final int Theme_Material3_Dark_SideSheetDialog = 2132017778;

  public static final int Theme_Material3_DayNight = 2132017779;

  public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017780;

  public static final int Theme_Material3_DayNight_Dialog = 2132017781;

  public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017784;

  public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017782;

  public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017783;

  public static final int Theme_Material3_DayNight_NoActionBar = 2132017785;

  public static final int Theme_Material3_DayNight_SideSheetDialog = 2132017786;

  public static final int Theme_Material3_DynamicColors_Dark = 2132017787;

  public static final int Theme_Material3_DynamicColors_DayNight = 2132017788;

  public static final int Theme_Material3_DynamicColors_Light = 2132017789;

  public static final int Theme_Material3_Light = 2132017790;

  public static final int Theme_Material3_Light_BottomSheetDialog = 2132017791;

  public static final int Theme_Material3_Light_Dialog = 2132017792;

  public static final int Theme_Material3_Light_DialogWhenLarge = 2132017795;

  public static final int Theme_Material3_Light_Dialog_Alert = 2132017793;

  public static final int Theme_Material3_Light_Dialog_MinWidth = 2132017794;

  public static final int Theme_Material3_Light_NoActionBar = 2132017796;

  public static final int Theme_Material3_Light_SideSheetDialog = 2132017797;

  public static final int Theme_MaterialComponents = 2132017798;

  public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017799;

  public static final int Theme_MaterialComponents_Bridge = 2132017800;

  public static final int Theme_MaterialComponents_CompactMenu = 2132017801;

  public static final int Theme_MaterialComponents_DayNight = 2132017802;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017803;

  public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017804;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017805;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017806;

  public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017807;

  /**
   * Theme_MaterialComponents_DayNight_DialogWhenLarge holds 2132017815, after the seven
   * DayNight_Dialog_* variants listed below it (2132017808 to 2132017814). DayNight_NoActionBar
   * then continues at 2132017816.
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017815;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017808;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017809;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017810;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017811;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017812;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017813;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017814;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017816;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017817;

  public static final int Theme_MaterialComponents_Dialog = 2132017818;

  /**
   * Theme_MaterialComponents_DialogWhenLarge holds 2132017826, after the seven Dialog_* variants
   * at 2132017819 to 2132017825. Theme_MaterialComponents_Light then resumes at 2132017827.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017826;

  public static final int Theme_MaterialComponents_Dialog_Alert = 2132017819;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017820;

  public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017821;

  public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017822;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017823;

  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017824;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017825;

  public static final int Theme_MaterialComponents_Light = 2132017827;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017828;

  public static final int Theme_MaterialComponents_Light_Bridge = 2132017829;

  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017830;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017831;

  public static final int Theme_MaterialComponents_Light_Dialog = 2132017832;

  /**
   * Theme_MaterialComponents_Light_DialogWhenLarge holds 2132017840, after the Light_Dialog_*
   * variants at 2132017833 to 2132017839.
   */
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017840;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017833;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017834;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017835;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017836;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017837;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017838;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017839;

  public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017841;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017842;

  public static final int Theme_MaterialComponents_NoActionBar = 2132017843;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017844;

  /**
   * Theme_SplashScreen and its two variants hold 2132017845 to 2132017847, the top of the Theme_*
   * block. The next value, 2132017848, belongs to ThemeOverlay_AppCompat, which is listed above.
   */
  public static final int Theme_SplashScreen = 2132017845;

  public static final int Theme_SplashScreen_Common = 2132017846;

  public static final int Theme_SplashScreen_IconBackground = 2132017847;

  /**
   * TranslucentAct holds 2132017959, one past the last ThemeOverlay field
   * (ThemeOverlay_MaterialComponents_Toolbar_Surface at 2132017958), not one past
   * Theme_SplashScreen_IconBackground.
   */
  public static final int TranslucentAct = 2132017959;

  public static final int TranslucentTheme = 2132017960;

  public static final int TransparentDialog = 2132017961;

  /**
   * UnityThemeSelector (2132017962) and UnityThemeSelector_Translucent (2132017963) are
   * numerically far from BaseUnityTheme (2132017446). They share only part of a name, not a value
   * range.
   */
  public static final int UnityThemeSelector = 2132017962;

  public static final int UnityThemeSelector_Translucent = 2132017963;

  /**
   * Widget_AppCompat_ActionBar starts the Widget_* fields at 2132017964.
   */
  public static final int Widget_AppCompat_ActionBar = 2132017964;

  public static final int Widget_AppCompat_ActionBar_Solid = 2132017965;

  public static final int Widget_AppCompat_ActionBar_TabBar = 2132017966;

  public static final int Widget_AppCompat_ActionBar_TabText = 2132017967;

  public static final int Widget_AppCompat_ActionBar_TabView = 2132017968;

  public static final int Widget_AppCompat_ActionButton = 2132017969;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 2132017970;

  public static final int Widget_AppCompat_ActionButton_Overflow = 2132017971;

  public static final int Widget_AppCompat_ActionMode = 2132017972;

  public static final int Widget_AppCompat_ActivityChooserView = 2132017973;

  public static final int Widget_AppCompat_AutoCompleteTextView = 2132017974;

  public static final int Widget_AppCompat_Button = 2132017975;

  /**
   * As in the Base_Widget group, Widget_AppCompat_ButtonBar (2132017981) and ButtonBar_AlertDialog
   * (2132017982) come after every Button_* variant in value. Button is 2132017975,
   * Button_Borderless is 2132017976, and so on up to Button_Small at 2132017980.
   */
  public static final int Widget_AppCompat_ButtonBar = 2132017981;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132017982;

  public static final int Widget_AppCompat_Button_Borderless = 2132017976;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 2132017977;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017978;

  public static final int Widget_AppCompat_Button_Colored = 2132017979;

  public static final int Widget_AppCompat_Button_Small = 2132017980;

  /**
   * Listing order and numeric order agree again from Widget_AppCompat_CompoundButton_CheckBox at
   * 2132017983.
   */
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132017983;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132017984;

  public static final int Widget_AppCompat_CompoundButton_Switch = 2132017985;

  public static final int Widget_AppCompat_DrawerArrowToggle = 2132017986;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 2132017987;

  public static final int Widget_AppCompat_EditText = 2132017988;

  public static final int Widget_AppCompat_ImageButton = 2132017989;

  public static final int Widget_AppCompat_Light_ActionBar = 2132017990;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132017991;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132017992;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132017993;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132017994;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132017995;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017996;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132017997;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132017998;

  public static final int Widget_AppCompat_Light_ActionButton = 2132017999;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018000;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018001;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018002;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018003;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018004;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018005;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018006;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018007;

  public static final int Widget_AppCompat_Light_PopupMenu = 2132018008;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018009;

  public static final int Widget_AppCompat_Light_SearchView = 2132018010;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018011;

  public static final int Widget_AppCompat_ListMenuView = 2132018012;

  public static final int Widget_AppCompat_ListPopupWindow = 2132018013;

  public static final int Widget_AppCompat_ListView = 2132018014;

  public static final int Widget_AppCompat_ListView_DropDown = 2132018015;

  public static final int Widget_AppCompat_ListView_Menu = 2132018016;

  public static final int Widget_AppCompat_PopupMenu = 2132018017;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018018;

  public static final int Widget_AppCompat_PopupWindow = 2132018019;

  public static final int Widget_AppCompat_ProgressBar = 2132018020;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018021;

  public static final int Widget_AppCompat_RatingBar = 2132018022;

  public static final int Widget_AppCompat_RatingBar_Indicator = 2132018023;

  public static final int Widget_AppCompat_RatingBar_Small = 2132018024;

  public static final int Widget_AppCompat_SearchView = 2132018025;

  public static final int Widget_AppCompat_SearchView_ActionBar = 2132018026;

  public static final int Widget_AppCompat_SeekBar = 2132018027;

  public static final int Widget_AppCompat_SeekBar_Discrete = 2132018028;

  public static final int Widget_AppCompat_Spinner = 2132018029;

  public static final int Widget_AppCompat_Spinner_DropDown = 2132018030;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018031;

  public static final int Widget_AppCompat_Spinner_Underlined = 2132018032;

  public static final int Widget_AppCompat_TextView = 2132018033;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018034;

  public static final int Widget_AppCompat_Toolbar = 2132018035;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018036;

  /**
   * The Widget_Compat notification fields (2132018037 and 2132018038) and the Widget_Design fields
   * (2132018039 to 2132018049) run in listing order.
   */
  public static final int Widget_Compat_NotificationActionContainer = 2132018037;

  public static final int Widget_Compat_NotificationActionText = 2132018038;

  public static final int Widget_Design_AppBarLayout = 2132018039;

  public static final int Widget_Design_BottomNavigationView = 2132018040;

  public static final int Widget_Design_BottomSheet_Modal = 2132018041;

  public static final int Widget_Design_CollapsingToolbar = 2132018042;

  public static final int Widget_Design_FloatingActionButton = 2132018043;

  public static final int Widget_Design_NavigationView = 2132018044;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018045;

  public static final int Widget_Design_Snackbar = 2132018046;

  public static final int Widget_Design_TabLayout = 2132018047;

  public static final int Widget_Design_TextInputEditText = 2132018048;

  public static final int Widget_Design_TextInputLayout = 2132018049;

  public static final int Widget_Material3_ActionBar_Solid = 2132018050;

  public static final int Widget_Material3_ActionMode = 2132018051;

  public static final int Widget_Material3_AppBarLayout = 2132018052;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018053;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018054;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018055;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018056;

  public static final int Widget_Material3_Badge = 2132018057;

  public static final int Widget_Material3_BottomAppBar = 2132018058;

  public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132018059;

  public static final int Widget_Material3_BottomAppBar_Legacy = 2132018060;

  public static final int Widget_Material3_BottomNavigationView = 2132018061;

  public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018062;

  public static final int Widget_Material3_BottomSheet = 2132018063;

  public static final int Widget_Material3_BottomSheet_DragHandle = 2132018064;

  public static final int Widget_Material3_BottomSheet_Modal = 2132018065;

  public static final int Widget_Material3_Button = 2132018066;

  public static final int Widget_Material3_Button_ElevatedButton = 2132018067;

  public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018068;

  public static final int Widget_Material3_Button_Icon = 2132018069;

  public static final int Widget_Material3_Button_IconButton = 2132018070;

  public static final int Widget_Material3_Button_IconButton_Filled = 2132018071;

  public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132018072;

  public static final int Widget_Material3_Button_IconButton_Outlined = 2132018073;

  public static final int Widget_Material3_Button_OutlinedButton = 2132018074;

  public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018075;

  public static final int Widget_Material3_Button_TextButton = 2132018076;

  public static final int Widget_Material3_Button_TextButton_Dialog = 2132018077;

  public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018078;

  public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018079;

  public static final int Widget_Material3_Button_TextButton_Icon = 2132018080;

  public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018081;

  public static final int Widget_Material3_Button_TonalButton = 2132018082;

  public static final int Widget_Material3_Button_TonalButton_Icon = 2132018083;

  public static final int Widget_Material3_Button_UnelevatedButton = 2132018084;

  public static final int Widget_Material3_CardView_Elevated = 2132018085;

  public static final int Widget_Material3_CardView_Filled = 2132018086;

  public static final int Widget_Material3_CardView_Outlined = 2132018087;

  public static final int Widget_Material3_CheckedTextView = 2132018088;

  /**
   * Widget_Material3_ChipGroup is listed before the Chip_* variants but holds 2132018099.
   * Chip_Assist through Chip_Suggestion_Elevated hold 2132018089 to 2132018098, and
   * Widget_Material3_CircularProgressIndicator continues at 2132018100.
   */
  public static final int Widget_Material3_ChipGroup = 2132018099;

  public static final int Widget_Material3_Chip_Assist = 2132018089;

  public static final int Widget_Material3_Chip_Assist_Elevated = 2132018090;

  public static final int Widget_Material3_Chip_Filter = 2132018091;

  public static final int Widget_Material3_Chip_Filter_Elevated = 2132018092;

  public static final int Widget_Material3_Chip_Input = 2132018093;

  public static final int Widget_Material3_Chip_Input_Elevated = 2132018094;

  public static final int Widget_Material3_Chip_Input_Icon = 2132018095;

  public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018096;

  public static final int Widget_Material3_Chip_Suggestion = 2132018097;

  public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018098;

  public static final int Widget_Material3_CircularProgressIndicator = 2132018100;

  public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018101;

  public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018102;

  public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018103;

  public static final int Widget_Material3_CollapsingToolbar = 2132018104;

  public static final int Widget_Material3_CollapsingToolbar_Large = 2132018105;

  public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018106;

  public static final int Widget_Material3_CompoundButton_CheckBox = 2132018107;

  public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132018108;

  public static final int Widget_Material3_CompoundButton_RadioButton = 2132018109;

  public static final int Widget_Material3_CompoundButton_Switch = 2132018110;

  public static final int Widget_Material3_DrawerLayout = 2132018111;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018112;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018113;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018114;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018115;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018116;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018117;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018118;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018119;

  public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018120;

  public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018121;

  public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018122;

  public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018123;

  public static final int Widget_Material3_FloatingActionButton_Primary = 2132018124;

  public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018125;

  public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132018126;

  public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132018127;

  public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132018128;

  public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132018129;

  public static final int Widget_Material3_FloatingActionButton_Surface = 2132018130;

  public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018131;

  public static final int Widget_Material3_Light_ActionBar_Solid = 2132018132;

  public static final int Widget_Material3_LinearProgressIndicator = 2132018133;

  public static final int Widget_Material3_MaterialButtonToggleGroup = 2132018134;

  public static final int Widget_Material3_MaterialCalendar = 2132018135;

  public static final int Widget_Material3_MaterialCalendar_Day = 2132018136;

  /**
   * DayOfWeekLabel (2132018140) and DayTextView (2132018141) are listed before the Day_* states
   * but numbered after them. Day is 2132018136, and Day_Invalid, Day_Selected and Day_Today are
   * 2132018137 to 2132018139.
   */
  public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018140;

  public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018141;

  public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018137;

  public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018138;

  public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018139;

  /**
   * Widget_Material3_MaterialCalendar_Fullscreen resumes at 2132018142, one past DayTextView.
   */
  public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018142;

  public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018143;

  public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018144;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018145;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132018146;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018147;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018148;

  public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018149;

  public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018150;

  public static final int Widget_Material3_MaterialCalendar_Item = 2132018151;

  public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018152;

  public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018153;

  public static final int Widget_Material3_MaterialCalendar_Year = 2132018154;

  /**
   * Widget_Material3_MaterialCalendar_YearNavigationButton holds 2132018157, after Year_Selected
   * (2132018155) and Year_Today (2132018156), which are listed below it. Year itself is
   * 2132018154.
   */
  public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018157;

  public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018155;

  public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018156;

  public static final int Widget_Material3_MaterialDivider = 2132018158;

  public static final int Widget_Material3_MaterialDivider_Heavy = 2132018159;

  public static final int Widget_Material3_MaterialTimePicker = 2132018160;

  public static final int Widget_Material3_MaterialTimePicker_Button = 2132018161;

  public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018162;

  public static final int Widget_Material3_MaterialTimePicker_Display = 2132018163;

  public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018164;

  public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018165;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018166;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018167;

  public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018168;

  public static final int Widget_Material3_NavigationRailView = 2132018169;

  public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018170;

  public static final int Widget_Material3_NavigationView = 2132018171;

  public static final int Widget_Material3_PopupMenu = 2132018172;

  public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018173;

  public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018174;

  public static final int Widget_Material3_PopupMenu_Overflow = 2132018175;

  /**
   * The SearchBar and SearchView fields hold 2132018178 to 2132018182.
   * Search_ActionButton_Overflow (2132018176) and Search_Toolbar_Button_Navigation (2132018177)
   * are listed after them but carry the lower values. The SideSheet fields then continue at
   * 2132018183.
   */
  public static final int Widget_Material3_SearchBar = 2132018178;

  public static final int Widget_Material3_SearchBar_Outlined = 2132018179;

  public static final int Widget_Material3_SearchView = 2132018180;

  public static final int Widget_Material3_SearchView_Prefix = 2132018181;

  public static final int Widget_Material3_SearchView_Toolbar = 2132018182;

  public static final int Widget_Material3_Search_ActionButton_Overflow = 2132018176;

  public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2132018177;

  public static final int Widget_Material3_SideSheet = 2132018183;

  public static final int Widget_Material3_SideSheet_Detached = 2132018184;

  public static final int Widget_Material3_SideSheet_Modal = 2132018185;

  public static final int Widget_Material3_SideSheet_Modal_Detached = 2132018186;

  public static final int Widget_Material3_Slider = 2132018187;

  public static final int Widget_Material3_Slider_Label = 2132018188;

  public static final int Widget_Material3_Snackbar = 2132018189;

  public static final int Widget_Material3_Snackbar_FullWidth = 2132018190;

  public static final int Widget_Material3_Snackbar_TextView = 2132018191;

  public static final int Widget_Material3_TabLayout = 2132018192;

  public static final int Widget_Material3_TabLayout_OnSurface = 2132018193;

  public static final int Widget_Material3_TabLayout_Secondary = 2132018194;

  public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018195;

  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018196;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018197;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018198;

  public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018199;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018200;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018201;

  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018202;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018203;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018204;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018205;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018206;

  /**
   * Widget_Material3_Toolbar, Toolbar_OnSurface and Toolbar_Surface hold 2132018207 to 2132018209.
   * Widget_Material3_Tooltip at 2132018210 closes the Material3 widget fields.
   */
  public static final int Widget_Material3_Toolbar = 2132018207;

  public static final int Widget_Material3_Toolbar_OnSurface = 2132018208;

  public static final int Widget_Material3_Toolbar_Surface = 2132018209;

  public static final int Widget_Material3_Tooltip = 2132018210;

  /**
   * The Widget_MaterialComponents fields start at 2132018211 with ActionBar_Primary. Up to
   * Widget_MaterialComponents_CheckedTextView (2132018245) they run in listing order.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018211;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018212;

  public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018213;

  public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018214;

  public static final int Widget_MaterialComponents_ActionMode = 2132018215;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018216;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018217;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018218;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018219;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018220;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018221;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018222;

  public static final int Widget_MaterialComponents_Badge = 2132018223;

  public static final int Widget_MaterialComponents_BottomAppBar = 2132018224;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018225;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018226;

  public static final int Widget_MaterialComponents_BottomNavigationView = 2132018227;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018228;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018229;

  public static final int Widget_MaterialComponents_BottomSheet = 2132018230;

  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018231;

  public static final int Widget_MaterialComponents_Button = 2132018232;

  public static final int Widget_MaterialComponents_Button_Icon = 2132018233;

  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018234;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018235;

  public static final int Widget_MaterialComponents_Button_TextButton = 2132018236;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018237;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018238;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018239;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018240;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018241;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018242;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018243;

  public static final int Widget_MaterialComponents_CardView = 2132018244;

  public static final int Widget_MaterialComponents_CheckedTextView = 2132018245;

  /**
   * Widget_MaterialComponents_ChipGroup holds 2132018250, after Chip_Action, Chip_Choice,
   * Chip_Entry and Chip_Filter (2132018246 to 2132018249). CircularProgressIndicator continues at
   * 2132018251.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 2132018250;

  public static final int Widget_MaterialComponents_Chip_Action = 2132018246;

  public static final int Widget_MaterialComponents_Chip_Choice = 2132018247;

  public static final int Widget_MaterialComponents_Chip_Entry = 2132018248;

  public static final int Widget_MaterialComponents_Chip_Filter = 2132018249;

  public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018251;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018252;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018253;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018254;

  public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018255;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018256;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018257;

  public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018258;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018259;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018260;

  public static final int Widget_MaterialComponents_FloatingActionButton = 2132018261;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018262;

  public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018263;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018264;

  public static final int Widget_MaterialComponents_MaterialCalendar = 2132018265;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018266;

  /**
   * The MaterialComponents calendar repeats the Material3 shift. DayOfWeekLabel is 2132018270 and
   * DayTextView is 2132018271, while Day_Invalid, Day_Selected and Day_Today are 2132018267 to
   * 2132018269.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018270;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018271;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018267;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018268;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018269;

  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018272;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018273;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018274;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018275;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018276;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132018277;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018278;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018279;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018280;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018281;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018282;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018283;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018284;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018285;

  /**
   * Widget_MaterialComponents_MaterialCalendar_YearNavigationButton holds 2132018288, after
   * Year_Selected (2132018286) and Year_Today (2132018287).
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018288;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018286;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018287;

  /**
   * Listing order and numeric order agree from Widget_MaterialComponents_MaterialDivider
   * (2132018289) through Widget_MaterialComponents_Tooltip (2132018336).
   */
  public static final int Widget_MaterialComponents_MaterialDivider = 2132018289;

  public static final int Widget_MaterialComponents_NavigationRailView = 2132018290;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018291;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018292;

  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018293;

  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018294;

  public static final int Widget_MaterialComponents_NavigationView = 2132018295;

  public static final int Widget_MaterialComponents_PopupMenu = 2132018296;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018297;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018298;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018299;

  public static final int Widget_MaterialComponents_ProgressIndicator = 2132018300;

  public static final int Widget_MaterialComponents_ShapeableImageView = 2132018301;

  public static final int Widget_MaterialComponents_Slider = 2132018302;

  public static final int Widget_MaterialComponents_Snackbar = 2132018303;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018304;

  public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018305;

  public static final int Widget_MaterialComponents_TabLayout = 2132018306;

  public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018307;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018308;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018309;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018310;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018311;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018312;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018313;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018314;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018315;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018316;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018317;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018318;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018319;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018320;

  public static final int Widget_MaterialComponents_TextView = 2132018321;

  public static final int Widget_MaterialComponents_TimePicker = 2132018322;

  public static final int Widget_MaterialComponents_TimePicker_Button = 2132018323;

  public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018324;

  public static final int Widget_MaterialComponents_TimePicker_Display = 2132018325;

  public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018326;

  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018327;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018328;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018329;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018330;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018331;

  public static final int Widget_MaterialComponents_Toolbar = 2132018332;

  public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018333;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018334;

  public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018335;

  public static final int Widget_MaterialComponents_Tooltip = 2132018336;

  /**
   * Widget_Support_CoordinatorLayout at 2132018337 is the last field whose name starts with a
   * capital letter. Every lowercase-named field below holds a higher value.
   */
  public static final int Widget_Support_CoordinatorLayout = 2132018337;

  /**
   * From activity_create_title (2132018338) to window_animation_alpha (2132018517), 180
   * lowercase-named fields take 180 consecutive values in listing order.
   */
  public static final int activity_create_title = 2132018338;

  public static final int activity_slide_from_bottom = 2132018339;

  public static final int activity_transfer_text1 = 2132018340;

  /**
   * The five anim_base_mvvm_dialog_* fields hold 2132018341 to 2132018345, ordered by the text of
   * their suffixes: bottom, center, end, start, top.
   */
  public static final int anim_base_mvvm_dialog_bottom = 2132018341;

  public static final int anim_base_mvvm_dialog_center = 2132018342;

  public static final int anim_base_mvvm_dialog_end = 2132018343;

  public static final int anim_base_mvvm_dialog_start = 2132018344;

  public static final int anim_base_mvvm_dialog_top = 2132018345;

  public static final int arrowGrayRotation = 2132018346;

  public static final int audio_bar_graph = 2132018347;

  /**
   * bd_bind_edit_text (2132018348) and bd_bind_edit_text2 (2132018349) are independent constants.
   * The trailing 2 in the name is not an offset and does not appear in the value.
   */
  public static final int bd_bind_edit_text = 2132018348;

  public static final int bd_bind_edit_text2 = 2132018349;

  public static final int bd_bind_info_container = 2132018350;

  public static final int bd_bind_text_title = 2132018351;

  public static final int bd_bind_text_title2 = 2132018352;

  public static final int broadcast_square_activity_style = 2132018353;

  public static final int cert_title_tag = 2132018354;

  public static final int chat_room_auth_text = 2132018355;

  public static final int chat_room_bottom_img = 2132018356;

  public static final int chat_room_bottom_tools_img = 2132018357;

  public static final int chat_room_bottom_tools_item = 2132018358;

  public static final int chat_room_detail_tag = 2132018359;

  public static final int chat_room_dialog_exit = 2132018360;

  public static final int chat_room_dialog_normal = 2132018361;

  public static final int chat_room_finger_guessing_radio = 2132018362;

  public static final int chat_room_game_dialog_title = 2132018363;

  public static final int chat_room_image_dialog = 2132018364;

  public static final int chat_room_kill_out_of_room_item = 2132018365;

  public static final int chat_room_line = 2132018366;

  public static final int chat_room_message_type = 2132018367;

  public static final int chat_room_normal_dark_item = 2132018368;

  public static final int chat_room_progress_activity_style = 2132018369;

  public static final int chat_room_seat_point = 2132018370;

  public static final int chat_room_share_item = 2132018371;

  public static final int chat_room_switch_style = 2132018372;

  public static final int chat_room_text_message = 2132018373;

  public static final int chat_room_text_normal = 2132018374;

  public static final int chat_room_text_set_normal = 2132018375;

  /**
   * chat_room_user_rank1 and chat_room_user_rank2 hold 2132018376 and 2132018377. Treating the
   * difference of one as the rank number works only while no field is inserted between them.
   */
  public static final int chat_room_user_rank1 = 2132018376;

  public static final int chat_room_user_rank2 = 2132018377;

  public static final int chose_login_btn = 2132018378;

  public static final int com_facebook_activity_theme = 2132018379;

  public static final int com_facebook_auth_dialog = 2132018380;

  public static final int com_facebook_auth_dialog_instructions_textview = 2132018381;

  public static final int com_facebook_button = 2132018382;

  public static final int com_facebook_button_like = 2132018383;

  public static final int com_facebook_button_send = 2132018384;

  public static final int com_facebook_button_share = 2132018385;

  public static final int com_facebook_loginview_default_style = 2132018386;

  /**
   * common_button holds 2132018387, 49 fields after activity_create_title: 2132018338 + 49 =
   * 2132018387.
   */
  public static final int common_button = 2132018387;

  public static final int common_game_btn = 2132018388;

  public static final int common_game_btn_cancel = 2132018389;

  public static final int common_game_btn_confirm = 2132018390;

  public static final int conversation_style = 2132018391;

  public static final int conversation_style_anim = 2132018392;

  public static final int crystal_progressbar_style_ver = 2132018393;

  /**
   * custom_dialog and custom_dialog2 are adjacent at 2132018394 and 2132018395. dialogWindowAnim
   * follows at 2132018396 because the lowercase names run on in listing order.
   */
  public static final int custom_dialog = 2132018394;

  public static final int custom_dialog2 = 2132018395;

  public static final int dialogWindowAnim = 2132018396;

  public static final int fsm_mgp_Interface_Interaction_Toast = 2132018397;

  public static final int fsm_mgp_open_setting_view = 2132018398;

  public static final int fsm_mgp_update_progress_horizontal = 2132018399;

  public static final int gift_broadcast_toast_style = 2132018400;

  public static final int group_info_detail_space_line = 2132018401;

  public static final int group_info_detail_tag = 2132018402;

  public static final int group_join_verify = 2132018403;

  public static final int home_game_radio_btn = 2132018404;

  public static final int home_game_title = 2132018405;

  public static final int home_style_tv_activity_title1 = 2132018406;

  public static final int home_type_item = 2132018407;

  public static final int image_circle = 2132018408;

  /**
   * The image_rounded_normal fields are ordered by text, not by size. The 10dp field is
   * 2132018409, 16dp is 2132018410, 7dp is 2132018411 and 8dp is 2132018412, so sorting by value
   * gives 10, 16, 7, 8.
   */
  public static final int image_rounded_normal_10dp = 2132018409;

  public static final int image_rounded_normal_16dp = 2132018410;

  public static final int image_rounded_normal_7dp = 2132018411;

  public static final int image_rounded_normal_8dp = 2132018412;

  public static final int image_rounded_top_10dp = 2132018413;

  public static final int live_end_count_tv_style = 2132018414;

  public static final int live_end_count_tv_style2 = 2132018415;

  public static final int lottery_create_item_text_lay = 2132018416;

  public static final int lottery_create_type_style = 2132018417;

  public static final int ludo_common_btn = 2132018418;

  public static final int ludo_common_btn2 = 2132018419;

  public static final int ludo_text_normal = 2132018420;

  public static final int m_style_tv_activity_title1 = 2132018421;

  public static final int magic_ludo_mode_radio_btn = 2132018422;

  public static final int main_activity = 2132018423;

  public static final int main_tab_bottom = 2132018424;

  public static final int material_tab_layout_white_theme = 2132018425;

  public static final int medal_level_icon_style = 2132018426;

  public static final int mine_edit_text = 2132018427;

  public static final int mine_text_count = 2132018428;

  public static final int mine_text_count_unread = 2132018429;

  /**
   * myInfo, myItem and myLine hold 2132018430 to 2132018432, and myToolbarNavigationButtonStyle
   * holds 2132018433. my_edit_theme comes after them at 2132018434, so names with an underscore
   * after my follow the camel-case ones here.
   */
  public static final int myInfo = 2132018430;

  public static final int myItem = 2132018431;

  public static final int myLine = 2132018432;

  public static final int myToolbarNavigationButtonStyle = 2132018433;

  public static final int my_edit_theme = 2132018434;

  public static final int normal_item_style = 2132018435;

  public static final int normal_item_style_mine = 2132018436;

  public static final int normal_item_style_my_info = 2132018437;

  public static final int pb_common_btn = 2132018438;

  public static final int perfect_user_style = 2132018439;

  public static final int perfect_user_style_anim = 2132018440;

  /**
   * The picker_view animation fields (2132018441 and 2132018442) and the five popup_window fields
   * (2132018443 to 2132018447) are listed together by prefix. Their numbers carry no grouping
   * beyond that adjacency.
   */
  public static final int picker_view_scale_anim = 2132018441;

  public static final int picker_view_slide_anim = 2132018442;

  public static final int popup_window_alpha_anim = 2132018443;

  public static final int popup_window_slide_anim_center = 2132018444;

  public static final int popup_window_slide_anim_end = 2132018445;

  public static final int popup_window_slide_anim_start = 2132018446;

  public static final int popup_window_slide_anim_top = 2132018447;

  public static final int privilege_detail_table_line1 = 2132018448;

  public static final int privilege_detail_table_line2 = 2132018449;

  /**
   * privilege_detail_tv1 holds 2132018450, which is 112 fields after activity_create_title:
   * 2132018338 + 112 = 2132018450.
   */
  public static final int privilege_detail_tv1 = 2132018450;

  public static final int privilege_detail_tv2 = 2132018451;

  public static final int progress_activity_style = 2132018452;

  public static final int recycler_chat_room = 2132018453;

  public static final int room_game_ranking_table_tv_style = 2132018454;

  public static final int room_game_ranking_table_tv_style2 = 2132018455;

  public static final int room_rule_table_iv_style_1 = 2132018456;

  public static final int room_rule_table_tv_style = 2132018457;

  public static final int room_rule_table_tv_style_1 = 2132018458;

  public static final int splash_activity = 2132018459;

  public static final int splash_activity_other = 2132018460;

  /**
   * The seven style_smart_tab fields hold 2132018461 to 2132018467. The main, main2 and main3
   * variants are consecutive at 2132018464 to 2132018466.
   */
  public static final int style_smart_tab_activity_title = 2132018461;

  public static final int style_smart_tab_layout = 2132018462;

  public static final int style_smart_tab_layout2 = 2132018463;

  public static final int style_smart_tab_new_layout_main = 2132018464;

  public static final int style_smart_tab_new_layout_main2 = 2132018465;

  public static final int style_smart_tab_new_layout_main3 = 2132018466;

  public static final int style_smart_tab_theme = 2132018467;

  public static final int sud_style_translucent = 2132018468;

  public static final int tab_layout_text_size = 2132018469;

  /**
   * tab_layout_treasure (2132018470) and its item_1 and item_2 variants (2132018471 and
   * 2132018472) are separate constants. Nothing relates the item fields to the parent except
   * adjacency.
   */
  public static final int tab_layout_treasure = 2132018470;

  public static final int tab_layout_treasure_item_1 = 2132018471;

  public static final int tab_layout_treasure_item_2 = 2132018472;

  public static final int tab_layout_user_level_type = 2132018473;

  public static final int tab_style_bd_invite_detail = 2132018474;

  /**
   * The tab_text_style fields run from 2132018475 to 2132018482. The total_ranking and
   * total_ranking_time entries are the last two, 2132018481 and 2132018482.
   */
  public static final int tab_text_style_common = 2132018475;

  public static final int tab_text_style_common2 = 2132018476;

  public static final int tab_text_style_common3 = 2132018477;

  public static final int tab_text_style_medal = 2132018478;

  public static final int tab_text_style_party_moment = 2132018479;

  public static final int tab_text_style_room_detail = 2132018480;

  public static final int tab_text_style_total_ranking = 2132018481;

  public static final int tab_text_style_total_ranking_time = 2132018482;

  public static final int text_activity_tag = 2132018483;

  public static final int text_family = 2132018484;

  public static final int text_family2 = 2132018485;

  public static final int text_home_attention_more = 2132018486;

  public static final int text_home_attention_tag = 2132018487;

  public static final int text_normal = 2132018488;

  public static final int text_subhead = 2132018489;

  public static final int text_view_area_code = 2132018490;

  public static final int toolbar_title = 2132018491;

  public static final int tooltip_bubble_text = 2132018492;

  /**
   * transparent (2132018493), transparent1 (2132018494) and transparent_enter_exit_anim
   * (2132018495) are distinct from TranslucentTheme (2132017960) and TransparentDialog
   * (2132017961), which sit in the capitalised part of the range.
   */
  public static final int transparent = 2132018493;

  public static final int transparent1 = 2132018494;

  public static final int transparent_enter_exit_anim = 2132018495;

  public static final int tv_classify_title = 2132018496;

  public static final int tv_svip_rule_content = 2132018497;

  public static final int tv_svip_rule_content2 = 2132018498;

  public static final int tv_svip_rule_title = 2132018499;

  /**
   * The six ucrop_* fields hold 2132018500 to 2132018505, which is 162 to 167 fields after
   * activity_create_title.
   */
  public static final int ucrop_ImageViewWidgetIcon = 2132018500;

  public static final int ucrop_TextViewCropAspectRatio = 2132018501;

  public static final int ucrop_TextViewWidget = 2132018502;

  public static final int ucrop_TextViewWidgetText = 2132018503;

  public static final int ucrop_WrapperIconState = 2132018504;

  public static final int ucrop_WrapperRotateButton = 2132018505;

  public static final int user_detail_action_text = 2132018506;

  public static final int user_detail_tag_title = 2132018507;

  public static final int user_detail_tv_count = 2132018508;

  public static final int user_detail_tv_count2 = 2132018509;

  public static final int user_detail_tv_information = 2132018510;

  public static final int user_detail_tv_title_tag = 2132018511;

  public static final int vertical_light_thin_divider = 2132018512;

  public static final int video_popup_toast_anim = 2132018513;

  public static final int video_style_dialog_progress = 2132018514;

  public static final int video_vertical_progressBar = 2132018515;

  public static final int weekly_cp_avatar = 2132018516;

  /**
   * window_animation_alpha holds 2132018517, the largest value in the class. That is still
   * 15465130 below Integer.MAX_VALUE (2147483647), so every value fits in a positive int.
   */
  public static final int window_animation_alpha = 2132018517;

  /**
   * A private constructor is the only constructor, so no other class can create an instance, and
   * with no instance members an instance would hold nothing.
   */
  private R$style() {}
}
