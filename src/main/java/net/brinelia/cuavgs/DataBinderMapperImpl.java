/*
 * Maps each data-bound layout resource to the binding class that wraps its inflated views, and
 * answers the reverse lookups the data binding runtime asks for. getDataBinder turns an Android
 * layout resource id into a dense internal id through a static sparse table. It then reads the
 * root view's tag and hands both to one of two switch helpers, which build the binding matching
 * that tag or throw. getLayoutId maps a tag string back to its resource id, and
 * convertBrIdToString maps a numeric bindable-property id to its name. All tables are static,
 * filled once during class initialization, and only read afterwards by the shown code.
 */
package net.brinelia.cuavgs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.brinelia.cuavgs.databinding.AppUnknownErrorCrashActivityBindingImpl;
import net.brinelia.cuavgs.databinding.BaseSelectPopupWindowBindingImpl;
import net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBindingImpl;
import net.brinelia.cuavgs.databinding.FlightActivityBindingImpl;
import net.brinelia.cuavgs.databinding.FlightAllParameterSettingFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.FlightApmFwProtectSettingBindingImpl;
import net.brinelia.cuavgs.databinding.FlightApmMultirotorProtectSettingBindingImpl;
import net.brinelia.cuavgs.databinding.FlightApmServoSettingBindingImpl;
import net.brinelia.cuavgs.databinding.FlightAttitudeFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.FlightControllerSettingFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.FlightGeneralSettingFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.FlightGimbalSettingFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.FlightInfoFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.FlightPx4ProtectSettingBindingImpl;
import net.brinelia.cuavgs.databinding.FlightSettingActivityBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarBatteryinfoPopupBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarModePopupBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarMsgNotifyPopupAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarMsgNotifyPopupMsgAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarNotifyPopupBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarSatellitePopupBindingImpl;
import net.brinelia.cuavgs.databinding.FlightToolbarSignalinfoPopupBindingImpl;
import net.brinelia.cuavgs.databinding.FlightVideoSettingFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.GalleryContentFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.GalleryFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.GalleryImagePreviewFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.GalleryPlayMediaActivityBindingImpl;
import net.brinelia.cuavgs.databinding.GalleryVideoPreviewFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.LauncherActivityBindingImpl;
import net.brinelia.cuavgs.databinding.LoginActivityBindingImpl;
import net.brinelia.cuavgs.databinding.LoginActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.LoginForgetPasswordActivityBindingImpl;
import net.brinelia.cuavgs.databinding.LoginForgetPasswordActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.LoginRegisterActivityBindingImpl;
import net.brinelia.cuavgs.databinding.LoginRegisterActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.LoginShowAccountPopupAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.LoginShowAccountPopupBindingImpl;
import net.brinelia.cuavgs.databinding.LoginSplashActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MainAboutUsActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MainAboutUsActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.MainAboutUsWechatActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MainAboutUsWechatActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.MainActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MainActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.MainFeedbackActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MainFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.MainFragmentBindingLandImpl;
import net.brinelia.cuavgs.databinding.MainGalleryActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MainInvitationDialogBindingImpl;
import net.brinelia.cuavgs.databinding.MainNavHeaderIncludeBindingImpl;
import net.brinelia.cuavgs.databinding.MainNavHeaderIncludeBindingLandImpl;
import net.brinelia.cuavgs.databinding.MainSelectTrmlPopupAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.MainSelectTrmlPopupBindingImpl;
import net.brinelia.cuavgs.databinding.MainTeamListDialogBindingImpl;
import net.brinelia.cuavgs.databinding.MapsFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.MapsGoogleMapFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMapboxFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionItemActionFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionItemAddActionFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionItemEditorActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionItemInfoEditorFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionItemSingleLandBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionLengthFlightTimeBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionSingleParameterBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionSwitchButtonBindingImpl;
import net.brinelia.cuavgs.databinding.MapsMissionUniversalParameterBindingImpl;
import net.brinelia.cuavgs.databinding.MapsOpenMissionFileActivityBindingImpl;
import net.brinelia.cuavgs.databinding.MapsRouteEditFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.NewsActivtyBindingImpl;
import net.brinelia.cuavgs.databinding.NewsAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBindingImpl;
import net.brinelia.cuavgs.databinding.QrCodeActivityBindingImpl;
import net.brinelia.cuavgs.databinding.QrCodeFrameBindingImpl;
import net.brinelia.cuavgs.databinding.QrCodeResultActivityBindingImpl;
import net.brinelia.cuavgs.databinding.SettingActivityBindingImpl;
import net.brinelia.cuavgs.databinding.SettingActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.SettingWidgetOptionActivityBindingImpl;
import net.brinelia.cuavgs.databinding.TeamActivityBindingImpl;
import net.brinelia.cuavgs.databinding.TeamAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.TeamDetailedActivityBindingImpl;
import net.brinelia.cuavgs.databinding.TeamListDialogAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.TeamMemberInfoAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.TeamMemberInfoFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.TeamMemberPopupAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.TeamMemberPopupBindingImpl;
import net.brinelia.cuavgs.databinding.TeamTrmlInfoAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.TeamTrmlInfoFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.ToolbarIncludeBindingImpl;
import net.brinelia.cuavgs.databinding.ToolbarIncludeBindingLandImpl;
import net.brinelia.cuavgs.databinding.ToolbarMoreIncludeBindingImpl;
import net.brinelia.cuavgs.databinding.ToolbarMoreIncludeBindingLandImpl;
import net.brinelia.cuavgs.databinding.TrmlActivityBindingImpl;
import net.brinelia.cuavgs.databinding.TrmlActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.TrmlAdapterBindingImpl;
import net.brinelia.cuavgs.databinding.UserEmailBindActivityBindingImpl;
import net.brinelia.cuavgs.databinding.UserEmailBindActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.UserInfoActivityBindingImpl;
import net.brinelia.cuavgs.databinding.UserInfoActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.UserInfoBodyIncludeBindingImpl;
import net.brinelia.cuavgs.databinding.UserMobileBindActivityBindingImpl;
import net.brinelia.cuavgs.databinding.UserMobileBindActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.UserNicknameModifyActivityBindingImpl;
import net.brinelia.cuavgs.databinding.UserNicknameModifyActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.UserPasswordModifyActivityBindingImpl;
import net.brinelia.cuavgs.databinding.UserPasswordModifyActivityBindingLandImpl;
import net.brinelia.cuavgs.databinding.UsernameInputGroupIncludeBindingImpl;
import net.brinelia.cuavgs.databinding.VideoControlFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.VideoFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.VideoSettingActivityBindingImpl;
import net.brinelia.cuavgs.databinding.VideoSettingPhotoModeFragmentBindingImpl;
import net.brinelia.cuavgs.databinding.VideoSettingVideoModeFragmentBindingImpl;

/**
 * Holds no instance fields, so every instance answers identically; its state is the static
 * INTERNAL_LAYOUT_ID_LOOKUP table plus the two nested holder classes InnerBrLookup and
 * InnerLayoutIdLookup. The overrides follow the androidx DataBinderMapper contract: return a
 * binding or a value when this mapper recognizes the input, and null or 0 when it does not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 95 in the same alphabetical order as the layout names. Zero is
   * left unused on purpose, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads a 0 as "this layout is not handled here".
   */
  private static final int LAYOUT_APPUNKNOWNERRORCRASHACTIVITY = 1;

  /**
   * Each constant is used twice: as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in exactly one of the two helper switches. Changing a number means both places must
   * still agree, and the value must stay inside the block range that the helper holding its case
   * covers.
   */
  private static final int LAYOUT_BASESELECTPOPUPWINDOW = 2;

  private static final int LAYOUT_CAPTCHAINPUTGROUPINCLUDE = 3;

  /**
   * Id 4 falls in the first helper block, since (4 - 1) / 50 = 0, so its case must live in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FLIGHTACTIVITY = 4;

  private static final int LAYOUT_FLIGHTALLPARAMETERSETTINGFRAGMENT = 5;

  private static final int LAYOUT_FLIGHTAPMFWPROTECTSETTING = 6;

  private static final int LAYOUT_FLIGHTAPMMULTIROTORPROTECTSETTING = 7;

  private static final int LAYOUT_FLIGHTAPMSERVOSETTING = 8;

  private static final int LAYOUT_FLIGHTATTITUDEFRAGMENT = 9;

  private static final int LAYOUT_FLIGHTCONTROLLERSETTINGFRAGMENT = 10;

  private static final int LAYOUT_FLIGHTGENERALSETTINGFRAGMENT = 11;

  private static final int LAYOUT_FLIGHTGIMBALSETTINGFRAGMENT = 12;

  private static final int LAYOUT_FLIGHTINFOFRAGMENT = 13;

  private static final int LAYOUT_FLIGHTPX4PROTECTSETTING = 14;

  private static final int LAYOUT_FLIGHTSETTINGACTIVITY = 15;

  private static final int LAYOUT_FLIGHTTOOLBARBATTERYINFOPOPUP = 16;

  private static final int LAYOUT_FLIGHTTOOLBARFRAGMENT = 17;

  private static final int LAYOUT_FLIGHTTOOLBARMODEPOPUP = 18;

  private static final int LAYOUT_FLIGHTTOOLBARMSGNOTIFYPOPUPADAPTER = 19;

  private static final int LAYOUT_FLIGHTTOOLBARMSGNOTIFYPOPUPMSGADAPTER = 20;

  private static final int LAYOUT_FLIGHTTOOLBARNOTIFYPOPUP = 21;

  private static final int LAYOUT_FLIGHTTOOLBARSATELLITEPOPUP = 22;

  private static final int LAYOUT_FLIGHTTOOLBARSIGNALINFOPOPUP = 23;

  private static final int LAYOUT_FLIGHTVIDEOSETTINGFRAGMENT = 24;

  private static final int LAYOUT_GALLERYCONTENTFRAGMENT = 25;

  private static final int LAYOUT_GALLERYFRAGMENT = 26;

  private static final int LAYOUT_GALLERYIMAGEPREVIEWFRAGMENT = 27;

  private static final int LAYOUT_GALLERYPLAYMEDIAACTIVITY = 28;

  private static final int LAYOUT_GALLERYVIDEOPREVIEWFRAGMENT = 29;

  private static final int LAYOUT_LAUNCHERACTIVITY = 30;

  /**
   * One internal id covers a layout even when it has both a default and a landscape variant, as
   * this one does. Both variants share one resource id, so the choice between them is made later
   * from the view tag, not from this number.
   */
  private static final int LAYOUT_LOGINACTIVITY = 31;

  private static final int LAYOUT_LOGINFORGETPASSWORDACTIVITY = 32;

  private static final int LAYOUT_LOGINREGISTERACTIVITY = 33;

  private static final int LAYOUT_LOGINSHOWACCOUNTPOPUP = 34;

  private static final int LAYOUT_LOGINSHOWACCOUNTPOPUPADAPTER = 35;

  private static final int LAYOUT_LOGINSPLASHACTIVITY = 36;

  private static final int LAYOUT_MAINABOUTUSACTIVITY = 37;

  private static final int LAYOUT_MAINABOUTUSWECHATACTIVITY = 38;

  /**
   * Another layout with a landscape variant; only its single internal id appears here, and the two
   * binding classes are told apart by tag inside the first helper.
   */
  private static final int LAYOUT_MAINACTIVITY = 39;

  private static final int LAYOUT_MAINFEEDBACKACTIVITY = 40;

  private static final int LAYOUT_MAINFRAGMENT = 41;

  private static final int LAYOUT_MAINGALLERYACTIVITY = 42;

  private static final int LAYOUT_MAININVITATIONDIALOG = 43;

  private static final int LAYOUT_MAINNAVHEADERINCLUDE = 44;

  private static final int LAYOUT_MAINSELECTTRMLPOPUP = 45;

  private static final int LAYOUT_MAINSELECTTRMLPOPUPADAPTER = 46;

  private static final int LAYOUT_MAINTEAMLISTDIALOG = 47;

  private static final int LAYOUT_MAPSFRAGMENT = 48;

  private static final int LAYOUT_MAPSGOOGLEMAPFRAGMENT = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0. Inserting a layout earlier in the sequence would push this id to
   * 51, and its case would then have to move to the second helper.
   */
  private static final int LAYOUT_MAPSMAPBOXFRAGMENT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1. Every id from here to 95 must have its case
   * in internalGetViewDataBinding1, or getDataBinder will dispatch it to a switch with no matching
   * case and get null.
   */
  private static final int LAYOUT_MAPSMISSIONITEMACTIONFRAGMENT = 51;

  private static final int LAYOUT_MAPSMISSIONITEMADDACTIONFRAGMENT = 52;

  private static final int LAYOUT_MAPSMISSIONITEMEDITORACTIVITY = 53;

  private static final int LAYOUT_MAPSMISSIONITEMINFOEDITORFRAGMENT = 54;

  private static final int LAYOUT_MAPSMISSIONITEMSINGLELAND = 55;

  private static final int LAYOUT_MAPSMISSIONLENGTHFLIGHTTIME = 56;

  private static final int LAYOUT_MAPSMISSIONSINGLEPARAMETER = 57;

  private static final int LAYOUT_MAPSMISSIONSWITCHBUTTON = 58;

  private static final int LAYOUT_MAPSMISSIONUNIVERSALPARAMETER = 59;

  private static final int LAYOUT_MAPSOPENMISSIONFILEACTIVITY = 60;

  private static final int LAYOUT_MAPSROUTEEDITFRAGMENT = 61;

  /**
   * The constant mirrors the resource name news_activty exactly. The tag string checked for it and
   * the key in InnerLayoutIdLookup use the same spelling, so renaming the resource means updating
   * all three together.
   */
  private static final int LAYOUT_NEWSACTIVTY = 62;

  private static final int LAYOUT_NEWSADAPTER = 63;

  private static final int LAYOUT_PASSWORDINPUTGROUPINCLUDE = 64;

  private static final int LAYOUT_QRCODEACTIVITY = 65;

  private static final int LAYOUT_QRCODEFRAME = 66;

  private static final int LAYOUT_QRCODERESULTACTIVITY = 67;

  /**
   * setting_activity is one of the layouts with a landscape variant; it still needs only this
   * single id.
   */
  private static final int LAYOUT_SETTINGACTIVITY = 68;

  private static final int LAYOUT_SETTINGWIDGETOPTIONACTIVITY = 69;

  private static final int LAYOUT_TEAMACTIVITY = 70;

  private static final int LAYOUT_TEAMADAPTER = 71;

  private static final int LAYOUT_TEAMDETAILEDACTIVITY = 72;

  private static final int LAYOUT_TEAMLISTDIALOGADAPTER = 73;

  private static final int LAYOUT_TEAMMEMBERINFOADAPTER = 74;

  private static final int LAYOUT_TEAMMEMBERINFOFRAGMENT = 75;

  private static final int LAYOUT_TEAMMEMBERPOPUP = 76;

  private static final int LAYOUT_TEAMMEMBERPOPUPADAPTER = 77;

  private static final int LAYOUT_TEAMTRMLINFOADAPTER = 78;

  private static final int LAYOUT_TEAMTRMLINFOFRAGMENT = 79;

  /**
   * The include-style layouts, such as this toolbar, get internal ids like any other layout. Their
   * two variants are resolved by tag exactly as for activities.
   */
  private static final int LAYOUT_TOOLBARINCLUDE = 80;

  private static final int LAYOUT_TOOLBARMOREINCLUDE = 81;

  private static final int LAYOUT_TRMLACTIVITY = 82;

  private static final int LAYOUT_TRMLADAPTER = 83;

  private static final int LAYOUT_USEREMAILBINDACTIVITY = 84;

  private static final int LAYOUT_USERINFOACTIVITY = 85;

  private static final int LAYOUT_USERINFOBODYINCLUDE = 86;

  private static final int LAYOUT_USERMOBILEBINDACTIVITY = 87;

  private static final int LAYOUT_USERNICKNAMEMODIFYACTIVITY = 88;

  private static final int LAYOUT_USERPASSWORDMODIFYACTIVITY = 89;

  private static final int LAYOUT_USERNAMEINPUTGROUPINCLUDE = 90;

  private static final int LAYOUT_VIDEOCONTROLFRAGMENT = 91;

  private static final int LAYOUT_VIDEOFRAGMENT = 92;

  private static final int LAYOUT_VIDEOSETTINGACTIVITY = 93;

  private static final int LAYOUT_VIDEOSETTINGPHOTOMODEFRAGMENT = 94;

  /**
   * Id 95 is the highest value, which fixes the number of entries in INTERNAL_LAYOUT_ID_LOOKUP at
   * 95. With two blocks of 50 this leaves room for five more ids before a third helper and a third
   * switch case in getDataBinder would be needed: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIDEOSETTINGVIDEOMODEFRAGMENT = 95;

  /**
   * Translates arbitrary resource ids from R.layout into the dense 1 to 95 range used by the
   * switches. Resource ids are large values that a compact switch cannot use directly, so this
   * table does the translation first. The capacity of 95 equals the number of put calls in the
   * static block below, so the array starts out big enough for all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Filled once when the outer class is initialized, which the JVM completes before any method
    // of the class runs. Each put uses a distinct layout resource as key, so no entry overwrites
    // another. Landscape variants are not listed separately because they share the default
    // variant's resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.app_unknown_error_crash_activity, LAYOUT_APPUNKNOWNERRORCRASHACTIVITY);
    // Keys and values both ascend in the same alphabetical order, which keeps the table easy to
    // check against the constants above: the nth put stores internal id n.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.base_select_popup_window, LAYOUT_BASESELECTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.captcha_input_group_include, LAYOUT_CAPTCHAINPUTGROUPINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_activity, LAYOUT_FLIGHTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_all_parameter_setting_fragment, LAYOUT_FLIGHTALLPARAMETERSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_apm_fw_protect_setting, LAYOUT_FLIGHTAPMFWPROTECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_apm_multirotor_protect_setting, LAYOUT_FLIGHTAPMMULTIROTORPROTECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_apm_servo_setting, LAYOUT_FLIGHTAPMSERVOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_attitude_fragment, LAYOUT_FLIGHTATTITUDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_controller_setting_fragment, LAYOUT_FLIGHTCONTROLLERSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_general_setting_fragment, LAYOUT_FLIGHTGENERALSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_gimbal_setting_fragment, LAYOUT_FLIGHTGIMBALSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_info_fragment, LAYOUT_FLIGHTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_px4_protect_setting, LAYOUT_FLIGHTPX4PROTECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_setting_activity, LAYOUT_FLIGHTSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_batteryinfo_popup, LAYOUT_FLIGHTTOOLBARBATTERYINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_fragment, LAYOUT_FLIGHTTOOLBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_mode_popup, LAYOUT_FLIGHTTOOLBARMODEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_msg_notify_popup_adapter, LAYOUT_FLIGHTTOOLBARMSGNOTIFYPOPUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_msg_notify_popup_msg_adapter, LAYOUT_FLIGHTTOOLBARMSGNOTIFYPOPUPMSGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_notify_popup, LAYOUT_FLIGHTTOOLBARNOTIFYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_satellite_popup, LAYOUT_FLIGHTTOOLBARSATELLITEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_toolbar_signalinfo_popup, LAYOUT_FLIGHTTOOLBARSIGNALINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.flight_video_setting_fragment, LAYOUT_FLIGHTVIDEOSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.gallery_content_fragment, LAYOUT_GALLERYCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.gallery_fragment, LAYOUT_GALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.gallery_image_preview_fragment, LAYOUT_GALLERYIMAGEPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.gallery_play_media_activity, LAYOUT_GALLERYPLAYMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.gallery_video_preview_fragment, LAYOUT_GALLERYVIDEOPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.launcher_activity, LAYOUT_LAUNCHERACTIVITY);
    // login_activity has a landscape variant, yet only one entry is needed: either variant's
    // resource id is the same R.layout.login_activity, so both translate to internal id 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.login_forget_password_activity, LAYOUT_LOGINFORGETPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.login_register_activity, LAYOUT_LOGINREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.login_show_account_popup, LAYOUT_LOGINSHOWACCOUNTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.login_show_account_popup_adapter, LAYOUT_LOGINSHOWACCOUNTPOPUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.login_splash_activity, LAYOUT_LOGINSPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_about_us_activity, LAYOUT_MAINABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_about_us_wechat_activity, LAYOUT_MAINABOUTUSWECHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_feedback_activity, LAYOUT_MAINFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_gallery_activity, LAYOUT_MAINGALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_invitation_dialog, LAYOUT_MAININVITATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_nav_header_include, LAYOUT_MAINNAVHEADERINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_select_trml_popup, LAYOUT_MAINSELECTTRMLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_select_trml_popup_adapter, LAYOUT_MAINSELECTTRMLPOPUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.main_team_list_dialog, LAYOUT_MAINTEAMLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_fragment, LAYOUT_MAPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_google_map_fragment, LAYOUT_MAPSGOOGLEMAPFRAGMENT);
    // The last entry of the first block stores id 50; everything above it in this list dispatches
    // to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mapbox_fragment, LAYOUT_MAPSMAPBOXFRAGMENT);
    // From this entry on, the stored ids are 51 and higher, and they dispatch to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_item_action_fragment, LAYOUT_MAPSMISSIONITEMACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_item_add_action_fragment, LAYOUT_MAPSMISSIONITEMADDACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_item_editor_activity, LAYOUT_MAPSMISSIONITEMEDITORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_item_info_editor_fragment, LAYOUT_MAPSMISSIONITEMINFOEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_item_single_land, LAYOUT_MAPSMISSIONITEMSINGLELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_length_flight_time, LAYOUT_MAPSMISSIONLENGTHFLIGHTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_single_parameter, LAYOUT_MAPSMISSIONSINGLEPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_switch_button, LAYOUT_MAPSMISSIONSWITCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_mission_universal_parameter, LAYOUT_MAPSMISSIONUNIVERSALPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_open_mission_file_activity, LAYOUT_MAPSOPENMISSIONFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.maps_route_edit_fragment, LAYOUT_MAPSROUTEEDITFRAGMENT);
    // The key uses the resource name as it stands, matching the constant and the tag literal
    // checked in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.news_activty, LAYOUT_NEWSACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.news_adapter, LAYOUT_NEWSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.password_input_group_include, LAYOUT_PASSWORDINPUTGROUPINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.qr_code_activity, LAYOUT_QRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.qr_code_frame, LAYOUT_QRCODEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.qr_code_result_activity, LAYOUT_QRCODERESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.setting_widget_option_activity, LAYOUT_SETTINGWIDGETOPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_activity, LAYOUT_TEAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_adapter, LAYOUT_TEAMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_detailed_activity, LAYOUT_TEAMDETAILEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_list_dialog_adapter, LAYOUT_TEAMLISTDIALOGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_member_info_adapter, LAYOUT_TEAMMEMBERINFOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_member_info_fragment, LAYOUT_TEAMMEMBERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_member_popup, LAYOUT_TEAMMEMBERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_member_popup_adapter, LAYOUT_TEAMMEMBERPOPUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_trml_info_adapter, LAYOUT_TEAMTRMLINFOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.team_trml_info_fragment, LAYOUT_TEAMTRMLINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.toolbar_include, LAYOUT_TOOLBARINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.toolbar_more_include, LAYOUT_TOOLBARMOREINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.trml_activity, LAYOUT_TRMLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.trml_adapter, LAYOUT_TRMLADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.user_email_bind_activity, LAYOUT_USEREMAILBINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.user_info_activity, LAYOUT_USERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.user_info_body_include, LAYOUT_USERINFOBODYINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.user_mobile_bind_activity, LAYOUT_USERMOBILEBINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.user_nickname_modify_activity, LAYOUT_USERNICKNAMEMODIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.user_password_modify_activity, LAYOUT_USERPASSWORDMODIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.username_input_group_include, LAYOUT_USERNAMEINPUTGROUPINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.video_control_fragment, LAYOUT_VIDEOCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.video_setting_activity, LAYOUT_VIDEOSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.video_setting_photo_mode_fragment, LAYOUT_VIDEOSETTINGPHOTOMODEFRAGMENT);
    // The final put stores 95, the count that the SparseIntArray capacity was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.brinelia.cuavgs.R.layout.video_setting_video_mode_fragment, LAYOUT_VIDEOSETTINGVIDEOMODEFRAGMENT);
  }

  /**
   * Builds the binding object for a single-root layout. The flow is resource id, then internal id,
   * then block index, then helper switch, then the tag check, then a new binding constructed with
   * the given component and view. For example, layoutId = R.layout.trml_activity gives internal id
   * 82, and (82 - 1) / 50 = 1 picks the second helper. A tag of "layout-land/trml_activity_0" then
   * yields a TrmlActivityBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that no put registered comes back as 0, the SparseIntArray default. This is
    // why no internal constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts unknown to this mapper skip the tag work entirely and fall through to the null
    // return. A foreign layout therefore neither needs a tag nor triggers an exception here.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout folder and file name, such as
      // "layout/main_activity_0" or "layout-land/main_activity_0". It is the only input that
      // distinguishes a default variant from a landscape one.
      final Object tag = view.getTag();
      // A missing tag would otherwise reach the helpers, where every equals check fails and an
      // IllegalArgumentException about an invalid tag is thrown. Checking here reports the more
      // direct cause, a view with no tag at all, as a RuntimeException before any dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples of the block index: internal id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 /
      // 50 = 0, id 51 gives 50 / 50 = 1, and id 95 gives 94 / 50 = 1. Because ids never exceed 95,
      // the index is always 0 or 1, and both are handled. Splitting the cases across two methods
      // keeps each switch to at most 50 cases.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout not in INTERNAL_LAYOUT_ID_LOOKUP, or if a block index had no case. With
    // the current ids the second situation cannot arise, so in practice null here means "not one
    // of this mapper's layouts".
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag against the one or two literal tags
   * valid for that layout, constructs the matching binding class with the component and view, and
   * otherwise throws IllegalArgumentException. The tag is never null here, since getDataBinder
   * rejects that first.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // The cases use the same constants that INTERNAL_LAYOUT_ID_LOOKUP stores, so a value read from
    // that table always selects its own layout's case in this method or the next one.
    switch(internalId) {
      case  LAYOUT_APPUNKNOWNERRORCRASHACTIVITY: {
        // Calling equals on the literal rather than on the tag compares by string content, and it
        // simply yields false for a tag that is not a String. Such a tag therefore falls through
        // to the exception rather than causing a ClassCastException.
        if ("layout/app_unknown_error_crash_activity_0".equals(tag)) {
          return new AppUnknownErrorCrashActivityBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation. A tag of a different
        // layout, such as "layout/flight_activity_0" arriving in this case, produces an error that
        // names both the expected layout and the tag actually found.
        throw new IllegalArgumentException("The tag for app_unknown_error_crash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASESELECTPOPUPWINDOW: {
        if ("layout/base_select_popup_window_0".equals(tag)) {
          return new BaseSelectPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_select_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTCHAINPUTGROUPINCLUDE: {
        if ("layout/captcha_input_group_include_0".equals(tag)) {
          return new CaptchaInputGroupIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for captcha_input_group_include is invalid. Received: " + tag);
      }
      // A layout with only a default variant: exactly one tag is accepted, and a "layout-land/..."
      // tag for it would be rejected.
      case  LAYOUT_FLIGHTACTIVITY: {
        if ("layout/flight_activity_0".equals(tag)) {
          return new FlightActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTALLPARAMETERSETTINGFRAGMENT: {
        if ("layout/flight_all_parameter_setting_fragment_0".equals(tag)) {
          return new FlightAllParameterSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_all_parameter_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTAPMFWPROTECTSETTING: {
        if ("layout/flight_apm_fw_protect_setting_0".equals(tag)) {
          return new FlightApmFwProtectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_apm_fw_protect_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTAPMMULTIROTORPROTECTSETTING: {
        if ("layout/flight_apm_multirotor_protect_setting_0".equals(tag)) {
          return new FlightApmMultirotorProtectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_apm_multirotor_protect_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTAPMSERVOSETTING: {
        if ("layout/flight_apm_servo_setting_0".equals(tag)) {
          return new FlightApmServoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_apm_servo_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTATTITUDEFRAGMENT: {
        if ("layout/flight_attitude_fragment_0".equals(tag)) {
          return new FlightAttitudeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_attitude_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTCONTROLLERSETTINGFRAGMENT: {
        if ("layout/flight_controller_setting_fragment_0".equals(tag)) {
          return new FlightControllerSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_controller_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTGENERALSETTINGFRAGMENT: {
        if ("layout/flight_general_setting_fragment_0".equals(tag)) {
          return new FlightGeneralSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_general_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTGIMBALSETTINGFRAGMENT: {
        if ("layout/flight_gimbal_setting_fragment_0".equals(tag)) {
          return new FlightGimbalSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_gimbal_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTINFOFRAGMENT: {
        if ("layout/flight_info_fragment_0".equals(tag)) {
          return new FlightInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTPX4PROTECTSETTING: {
        if ("layout/flight_px4_protect_setting_0".equals(tag)) {
          return new FlightPx4ProtectSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_px4_protect_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSETTINGACTIVITY: {
        if ("layout/flight_setting_activity_0".equals(tag)) {
          return new FlightSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARBATTERYINFOPOPUP: {
        if ("layout/flight_toolbar_batteryinfo_popup_0".equals(tag)) {
          return new FlightToolbarBatteryinfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_batteryinfo_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARFRAGMENT: {
        if ("layout/flight_toolbar_fragment_0".equals(tag)) {
          return new FlightToolbarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARMODEPOPUP: {
        if ("layout/flight_toolbar_mode_popup_0".equals(tag)) {
          return new FlightToolbarModePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_mode_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARMSGNOTIFYPOPUPADAPTER: {
        if ("layout/flight_toolbar_msg_notify_popup_adapter_0".equals(tag)) {
          return new FlightToolbarMsgNotifyPopupAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_msg_notify_popup_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARMSGNOTIFYPOPUPMSGADAPTER: {
        if ("layout/flight_toolbar_msg_notify_popup_msg_adapter_0".equals(tag)) {
          return new FlightToolbarMsgNotifyPopupMsgAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_msg_notify_popup_msg_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARNOTIFYPOPUP: {
        if ("layout/flight_toolbar_notify_popup_0".equals(tag)) {
          return new FlightToolbarNotifyPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_notify_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARSATELLITEPOPUP: {
        if ("layout/flight_toolbar_satellite_popup_0".equals(tag)) {
          return new FlightToolbarSatellitePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_satellite_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTTOOLBARSIGNALINFOPOPUP: {
        if ("layout/flight_toolbar_signalinfo_popup_0".equals(tag)) {
          return new FlightToolbarSignalinfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_toolbar_signalinfo_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTVIDEOSETTINGFRAGMENT: {
        if ("layout/flight_video_setting_fragment_0".equals(tag)) {
          return new FlightVideoSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_video_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYCONTENTFRAGMENT: {
        if ("layout/gallery_content_fragment_0".equals(tag)) {
          return new GalleryContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYFRAGMENT: {
        if ("layout/gallery_fragment_0".equals(tag)) {
          return new GalleryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYIMAGEPREVIEWFRAGMENT: {
        if ("layout/gallery_image_preview_fragment_0".equals(tag)) {
          return new GalleryImagePreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_image_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYPLAYMEDIAACTIVITY: {
        if ("layout/gallery_play_media_activity_0".equals(tag)) {
          return new GalleryPlayMediaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_play_media_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYVIDEOPREVIEWFRAGMENT: {
        if ("layout/gallery_video_preview_fragment_0".equals(tag)) {
          return new GalleryVideoPreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_video_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHERACTIVITY: {
        if ("layout/launcher_activity_0".equals(tag)) {
          return new LauncherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launcher_activity is invalid. Received: " + tag);
      }
      // One of the two-variant layouts. "layout/login_activity_0" produces
      // LoginActivityBindingImpl and "layout-land/login_activity_0" produces
      // LoginActivityBindingLandImpl. Both implementations are returned through the common
      // ViewDataBinding type, so callers see one result type whichever variant was inflated.
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        // The landscape check comes second here. The two literals differ, so at most one can match
        // a given tag, and the order of the checks does not change the result.
        if ("layout-land/login_activity_0".equals(tag)) {
          return new LoginActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFORGETPASSWORDACTIVITY: {
        if ("layout/login_forget_password_activity_0".equals(tag)) {
          return new LoginForgetPasswordActivityBindingImpl(component, view);
        }
        if ("layout-land/login_forget_password_activity_0".equals(tag)) {
          return new LoginForgetPasswordActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_forget_password_activity is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested first, the reverse of the login_activity case. The
      // outcome is the same because the tests are mutually exclusive, so either order may be used
      // when editing these cases.
      case  LAYOUT_LOGINREGISTERACTIVITY: {
        if ("layout-land/login_register_activity_0".equals(tag)) {
          return new LoginRegisterActivityBindingLandImpl(component, view);
        }
        if ("layout/login_register_activity_0".equals(tag)) {
          return new LoginRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSHOWACCOUNTPOPUP: {
        if ("layout/login_show_account_popup_0".equals(tag)) {
          return new LoginShowAccountPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_show_account_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSHOWACCOUNTPOPUPADAPTER: {
        if ("layout/login_show_account_popup_adapter_0".equals(tag)) {
          return new LoginShowAccountPopupAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_show_account_popup_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSPLASHACTIVITY: {
        if ("layout/login_splash_activity_0".equals(tag)) {
          return new LoginSplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_splash_activity is invalid. Received: " + tag);
      }
      // Same two-variant pattern: the tag's folder prefix alone decides between the default and
      // the land binding class.
      case  LAYOUT_MAINABOUTUSACTIVITY: {
        if ("layout/main_about_us_activity_0".equals(tag)) {
          return new MainAboutUsActivityBindingImpl(component, view);
        }
        if ("layout-land/main_about_us_activity_0".equals(tag)) {
          return new MainAboutUsActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_about_us_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINABOUTUSWECHATACTIVITY: {
        if ("layout/main_about_us_wechat_activity_0".equals(tag)) {
          return new MainAboutUsWechatActivityBindingImpl(component, view);
        }
        if ("layout-land/main_about_us_wechat_activity_0".equals(tag)) {
          return new MainAboutUsWechatActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_about_us_wechat_activity is invalid. Received: " + tag);
      }
      // Landscape first again. An unexpected folder prefix that is neither "layout/" nor
      // "layout-land/" matches neither test and throws.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout-land/main_activity_0".equals(tag)) {
          return new MainActivityBindingLandImpl(component, view);
        }
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFEEDBACKACTIVITY: {
        if ("layout/main_feedback_activity_0".equals(tag)) {
          return new MainFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feedback_activity is invalid. Received: " + tag);
      }
      // The tag must match the whole literal, including the trailing "_0"; a tag lacking that
      // suffix is treated as invalid even if the layout name is right.
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout-land/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingLandImpl(component, view);
        }
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINGALLERYACTIVITY: {
        if ("layout/main_gallery_activity_0".equals(tag)) {
          return new MainGalleryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_gallery_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAININVITATIONDIALOG: {
        if ("layout/main_invitation_dialog_0".equals(tag)) {
          return new MainInvitationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_invitation_dialog is invalid. Received: " + tag);
      }
      // An include layout can have variants too: this case accepts both the default and the
      // landscape tag.
      case  LAYOUT_MAINNAVHEADERINCLUDE: {
        if ("layout/main_nav_header_include_0".equals(tag)) {
          return new MainNavHeaderIncludeBindingImpl(component, view);
        }
        if ("layout-land/main_nav_header_include_0".equals(tag)) {
          return new MainNavHeaderIncludeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_nav_header_include is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSELECTTRMLPOPUP: {
        if ("layout/main_select_trml_popup_0".equals(tag)) {
          return new MainSelectTrmlPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_select_trml_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSELECTTRMLPOPUPADAPTER: {
        if ("layout/main_select_trml_popup_adapter_0".equals(tag)) {
          return new MainSelectTrmlPopupAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_select_trml_popup_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTEAMLISTDIALOG: {
        if ("layout/main_team_list_dialog_0".equals(tag)) {
          return new MainTeamListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_team_list_dialog is invalid. Received: " + tag);
      }
      // Ids 48 to 50 close this block, so the three map-related cases here are the last ones
      // getDataBinder can route to this method.
      case  LAYOUT_MAPSFRAGMENT: {
        if ("layout/maps_fragment_0".equals(tag)) {
          return new MapsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSGOOGLEMAPFRAGMENT: {
        if ("layout/maps_google_map_fragment_0".equals(tag)) {
          return new MapsGoogleMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_google_map_fragment is invalid. Received: " + tag);
      }
      // Id 50, the highest value this switch accepts; (50 - 1) / 50 = 0 confirms it belongs here.
      case  LAYOUT_MAPSMAPBOXFRAGMENT: {
        if ("layout/maps_mapbox_fragment_0".equals(tag)) {
          return new MapsMapboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mapbox_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50, which getDataBinder never passes to this
    // method, since every id in that range has a case above.
    return null;
  }

  /**
   * Handles internal ids 51 to 95 with the same tag test and throw pattern as the first helper.
   * Keeping the two switches disjoint matters: an id whose case sits in the wrong helper would
   * silently get null instead of a binding.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first one routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_MAPSMISSIONITEMACTIONFRAGMENT: {
        if ("layout/maps_mission_item_action_fragment_0".equals(tag)) {
          return new MapsMissionItemActionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_item_action_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONITEMADDACTIONFRAGMENT: {
        if ("layout/maps_mission_item_add_action_fragment_0".equals(tag)) {
          return new MapsMissionItemAddActionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_item_add_action_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONITEMEDITORACTIVITY: {
        if ("layout/maps_mission_item_editor_activity_0".equals(tag)) {
          return new MapsMissionItemEditorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_item_editor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONITEMINFOEDITORFRAGMENT: {
        if ("layout/maps_mission_item_info_editor_fragment_0".equals(tag)) {
          return new MapsMissionItemInfoEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_item_info_editor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONITEMSINGLELAND: {
        if ("layout/maps_mission_item_single_land_0".equals(tag)) {
          return new MapsMissionItemSingleLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_item_single_land is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONLENGTHFLIGHTTIME: {
        if ("layout/maps_mission_length_flight_time_0".equals(tag)) {
          return new MapsMissionLengthFlightTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_length_flight_time is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONSINGLEPARAMETER: {
        if ("layout/maps_mission_single_parameter_0".equals(tag)) {
          return new MapsMissionSingleParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_single_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONSWITCHBUTTON: {
        if ("layout/maps_mission_switch_button_0".equals(tag)) {
          return new MapsMissionSwitchButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_switch_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSMISSIONUNIVERSALPARAMETER: {
        if ("layout/maps_mission_universal_parameter_0".equals(tag)) {
          return new MapsMissionUniversalParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_mission_universal_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSOPENMISSIONFILEACTIVITY: {
        if ("layout/maps_open_mission_file_activity_0".equals(tag)) {
          return new MapsOpenMissionFileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_open_mission_file_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSROUTEEDITFRAGMENT: {
        if ("layout/maps_route_edit_fragment_0".equals(tag)) {
          return new MapsRouteEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maps_route_edit_fragment is invalid. Received: " + tag);
      }
      // The literal keeps the resource name exactly as it is spelled, so it matches the tag that
      // accompanies the inflated news_activty layout.
      case  LAYOUT_NEWSACTIVTY: {
        if ("layout/news_activty_0".equals(tag)) {
          return new NewsActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_activty is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSADAPTER: {
        if ("layout/news_adapter_0".equals(tag)) {
          return new NewsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDINPUTGROUPINCLUDE: {
        if ("layout/password_input_group_include_0".equals(tag)) {
          return new PasswordInputGroupIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_input_group_include is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEACTIVITY: {
        if ("layout/qr_code_activity_0".equals(tag)) {
          return new QrCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODEFRAME: {
        if ("layout/qr_code_frame_0".equals(tag)) {
          return new QrCodeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_QRCODERESULTACTIVITY: {
        if ("layout/qr_code_result_activity_0".equals(tag)) {
          return new QrCodeResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_result_activity is invalid. Received: " + tag);
      }
      // A two-variant case, with the landscape tag tested first. An exception from here names
      // setting_activity together with whatever tag the view actually carried.
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout-land/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingLandImpl(component, view);
        }
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGWIDGETOPTIONACTIVITY: {
        if ("layout/setting_widget_option_activity_0".equals(tag)) {
          return new SettingWidgetOptionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_widget_option_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMACTIVITY: {
        if ("layout/team_activity_0".equals(tag)) {
          return new TeamActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMADAPTER: {
        if ("layout/team_adapter_0".equals(tag)) {
          return new TeamAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMDETAILEDACTIVITY: {
        if ("layout/team_detailed_activity_0".equals(tag)) {
          return new TeamDetailedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_detailed_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMLISTDIALOGADAPTER: {
        if ("layout/team_list_dialog_adapter_0".equals(tag)) {
          return new TeamListDialogAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_list_dialog_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMMEMBERINFOADAPTER: {
        if ("layout/team_member_info_adapter_0".equals(tag)) {
          return new TeamMemberInfoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_member_info_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMMEMBERINFOFRAGMENT: {
        if ("layout/team_member_info_fragment_0".equals(tag)) {
          return new TeamMemberInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_member_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMMEMBERPOPUP: {
        if ("layout/team_member_popup_0".equals(tag)) {
          return new TeamMemberPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_member_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMMEMBERPOPUPADAPTER: {
        if ("layout/team_member_popup_adapter_0".equals(tag)) {
          return new TeamMemberPopupAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_member_popup_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMTRMLINFOADAPTER: {
        if ("layout/team_trml_info_adapter_0".equals(tag)) {
          return new TeamTrmlInfoAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_trml_info_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMTRMLINFOFRAGMENT: {
        if ("layout/team_trml_info_fragment_0".equals(tag)) {
          return new TeamTrmlInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_trml_info_fragment is invalid. Received: " + tag);
      }
      // The include layout toolbar_include has both variants, so the same internal id 80 can yield
      // either ToolbarIncludeBindingImpl or ToolbarIncludeBindingLandImpl.
      case  LAYOUT_TOOLBARINCLUDE: {
        if ("layout/toolbar_include_0".equals(tag)) {
          return new ToolbarIncludeBindingImpl(component, view);
        }
        if ("layout-land/toolbar_include_0".equals(tag)) {
          return new ToolbarIncludeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_include is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMOREINCLUDE: {
        if ("layout/toolbar_more_include_0".equals(tag)) {
          return new ToolbarMoreIncludeBindingImpl(component, view);
        }
        if ("layout-land/toolbar_more_include_0".equals(tag)) {
          return new ToolbarMoreIncludeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_more_include is invalid. Received: " + tag);
      }
      // trml_activity, id 82, is resolved by tag in the same way; this is the case used in the
      // worked example on getDataBinder.
      case  LAYOUT_TRMLACTIVITY: {
        if ("layout-land/trml_activity_0".equals(tag)) {
          return new TrmlActivityBindingLandImpl(component, view);
        }
        if ("layout/trml_activity_0".equals(tag)) {
          return new TrmlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trml_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRMLADAPTER: {
        if ("layout/trml_adapter_0".equals(tag)) {
          return new TrmlAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trml_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_USEREMAILBINDACTIVITY: {
        if ("layout-land/user_email_bind_activity_0".equals(tag)) {
          return new UserEmailBindActivityBindingLandImpl(component, view);
        }
        if ("layout/user_email_bind_activity_0".equals(tag)) {
          return new UserEmailBindActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_email_bind_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOACTIVITY: {
        if ("layout-land/user_info_activity_0".equals(tag)) {
          return new UserInfoActivityBindingLandImpl(component, view);
        }
        if ("layout/user_info_activity_0".equals(tag)) {
          return new UserInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_activity is invalid. Received: " + tag);
      }
      // Only a default variant exists for this include, unlike user_info_activity just above, so a
      // landscape tag is rejected here even though the activity next to it accepts one.
      case  LAYOUT_USERINFOBODYINCLUDE: {
        if ("layout/user_info_body_include_0".equals(tag)) {
          return new UserInfoBodyIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_body_include is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMOBILEBINDACTIVITY: {
        if ("layout/user_mobile_bind_activity_0".equals(tag)) {
          return new UserMobileBindActivityBindingImpl(component, view);
        }
        if ("layout-land/user_mobile_bind_activity_0".equals(tag)) {
          return new UserMobileBindActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_mobile_bind_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNICKNAMEMODIFYACTIVITY: {
        if ("layout-land/user_nickname_modify_activity_0".equals(tag)) {
          return new UserNicknameModifyActivityBindingLandImpl(component, view);
        }
        if ("layout/user_nickname_modify_activity_0".equals(tag)) {
          return new UserNicknameModifyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_nickname_modify_activity is invalid. Received: " + tag);
      }
      // Default tag first, then landscape; either order works because the two literals cannot both
      // equal the same tag.
      case  LAYOUT_USERPASSWORDMODIFYACTIVITY: {
        if ("layout/user_password_modify_activity_0".equals(tag)) {
          return new UserPasswordModifyActivityBindingImpl(component, view);
        }
        if ("layout-land/user_password_modify_activity_0".equals(tag)) {
          return new UserPasswordModifyActivityBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_password_modify_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNAMEINPUTGROUPINCLUDE: {
        if ("layout/username_input_group_include_0".equals(tag)) {
          return new UsernameInputGroupIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for username_input_group_include is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCONTROLFRAGMENT: {
        if ("layout/video_control_fragment_0".equals(tag)) {
          return new VideoControlFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_control_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOFRAGMENT: {
        if ("layout/video_fragment_0".equals(tag)) {
          return new VideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSETTINGACTIVITY: {
        if ("layout/video_setting_activity_0".equals(tag)) {
          return new VideoSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSETTINGPHOTOMODEFRAGMENT: {
        if ("layout/video_setting_photo_mode_fragment_0".equals(tag)) {
          return new VideoSettingPhotoModeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_setting_photo_mode_fragment is invalid. Received: " + tag);
      }
      // Id 95, the highest internal id and the last case: (95 - 1) / 50 = 1.
      case  LAYOUT_VIDEOSETTINGVIDEOMODEFRAGMENT: {
        if ("layout/video_setting_video_mode_fragment_0".equals(tag)) {
          return new VideoSettingVideoModeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_setting_video_mode_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 95, which getDataBinder does not send here.
    return null;
  }

  /**
   * The array overload, for a layout whose content is given as several root views. It returns null
   * for an empty or null array and for unknown layouts. For a known layout it only checks that
   * views[0] has a tag, and every path then ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both the null array and the zero-length array return before views[0] is read, which would
    // otherwise throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource id to internal id translation as the single-view overload, with 0
    // meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      // The same untagged-view RuntimeException as the single-view overload, raised only for
      // layouts this mapper knows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case constructs a binding in this overload, so a caller always receives null here unless
    // the exception above was thrown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. Both folder variants resolve to
   * the same id. For example, "layout-land/main_activity_0" and "layout/main_activity_0" both
   * return R.layout.main_activity, the same id that getDataBinder then maps to internal id 39.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map, the same "not found" value as for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // This first access also triggers the one-time initialization of InnerLayoutIdLookup, so its
    // 112 entries are built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on an unknown tag, and maps
    // that case to 0, which no resource id in the table takes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id, 0 to 29, to its name; for example, 25 gives "userInfo". Any id
   * outside the table comes back as null, the SparseArray default, and is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the name table is built only if property names
    // are ever requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one depends on: here just the base adapters mapper from
   * androidx. The list is sized for that single entry, and each call creates both a new list and a
   * new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on first use of sKeys and not when the outer
   * class loads. The JVM's class initialization finishes the static block before any reader sees
   * the array.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 30 matches the keys 0 through 29 stored below, one entry per bindable property
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Key 0 is "_all". Because '_' has a lower character code than any lowercase letter, it
      // sorts ahead of every other name here, which all start lowercase, and so takes the first
      // id.
      sKeys.put(0, "_all");
      // Ids follow plain character-code order of the names, so uppercase letters sort before
      // lowercase ones. For example, "userInfo" (25) precedes "username" (26) because 'I' comes
      // before 'n', and "teamModel" (18) precedes "teamTrmlModel" (19) because 'M' comes before
      // 'T'.
      sKeys.put(1, "adapter");
      sKeys.put(2, "canDo");
      sKeys.put(3, "captcha");
      sKeys.put(4, "captchaBtnClickable");
      sKeys.put(5, "captchaBtnText");
      sKeys.put(6, "changePasswordShowState");
      sKeys.put(7, "content");
      sKeys.put(8, "hasTrml");
      sKeys.put(9, "icon");
      sKeys.put(10, "memberModel");
      sKeys.put(11, "messageModel");
      sKeys.put(12, "nickname");
      sKeys.put(13, "online");
      sKeys.put(14, "password");
      sKeys.put(15, "remark");
      sKeys.put(16, "sendCaptcha");
      sKeys.put(17, "showPassword");
      sKeys.put(18, "teamModel");
      sKeys.put(19, "teamTrmlModel");
      sKeys.put(20, "time");
      sKeys.put(21, "title");
      sKeys.put(22, "toolbar");
      sKeys.put(23, "trmlInfo");
      sKeys.put(24, "unReadNews");
      sKeys.put(25, "userInfo");
      sKeys.put(26, "username");
      sKeys.put(27, "version");
      sKeys.put(28, "view");
      // The highest key is 29, so the table holds exactly 30 names, matching its capacity.
      sKeys.put(29, "vm");
    }
  }

  /**
   * A second lazy holder, for tag-to-resource lookups. Unlike INTERNAL_LAYOUT_ID_LOOKUP, it is
   * keyed by the full tag string, so each landscape variant gets its own key, and both keys point
   * at the shared resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 112 equals the entries below: 95 default-folder tags plus 17 landscape tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Every layout appears at least once with its "layout/" tag. The literals here must stay
      // identical to those checked in the helper switches, or getLayoutId and getDataBinder would
      // disagree about which tags are valid.
      sKeys.put("layout/app_unknown_error_crash_activity_0", net.brinelia.cuavgs.R.layout.app_unknown_error_crash_activity);
      sKeys.put("layout/base_select_popup_window_0", net.brinelia.cuavgs.R.layout.base_select_popup_window);
      sKeys.put("layout/captcha_input_group_include_0", net.brinelia.cuavgs.R.layout.captcha_input_group_include);
      sKeys.put("layout/flight_activity_0", net.brinelia.cuavgs.R.layout.flight_activity);
      sKeys.put("layout/flight_all_parameter_setting_fragment_0", net.brinelia.cuavgs.R.layout.flight_all_parameter_setting_fragment);
      sKeys.put("layout/flight_apm_fw_protect_setting_0", net.brinelia.cuavgs.R.layout.flight_apm_fw_protect_setting);
      sKeys.put("layout/flight_apm_multirotor_protect_setting_0", net.brinelia.cuavgs.R.layout.flight_apm_multirotor_protect_setting);
      sKeys.put("layout/flight_apm_servo_setting_0", net.brinelia.cuavgs.R.layout.flight_apm_servo_setting);
      sKeys.put("layout/flight_attitude_fragment_0", net.brinelia.cuavgs.R.layout.flight_attitude_fragment);
      sKeys.put("layout/flight_controller_setting_fragment_0", net.brinelia.cuavgs.R.layout.flight_controller_setting_fragment);
      sKeys.put("layout/flight_general_setting_fragment_0", net.brinelia.cuavgs.R.layout.flight_general_setting_fragment);
      sKeys.put("layout/flight_gimbal_setting_fragment_0", net.brinelia.cuavgs.R.layout.flight_gimbal_setting_fragment);
      sKeys.put("layout/flight_info_fragment_0", net.brinelia.cuavgs.R.layout.flight_info_fragment);
      sKeys.put("layout/flight_px4_protect_setting_0", net.brinelia.cuavgs.R.layout.flight_px4_protect_setting);
      sKeys.put("layout/flight_setting_activity_0", net.brinelia.cuavgs.R.layout.flight_setting_activity);
      sKeys.put("layout/flight_toolbar_batteryinfo_popup_0", net.brinelia.cuavgs.R.layout.flight_toolbar_batteryinfo_popup);
      sKeys.put("layout/flight_toolbar_fragment_0", net.brinelia.cuavgs.R.layout.flight_toolbar_fragment);
      sKeys.put("layout/flight_toolbar_mode_popup_0", net.brinelia.cuavgs.R.layout.flight_toolbar_mode_popup);
      sKeys.put("layout/flight_toolbar_msg_notify_popup_adapter_0", net.brinelia.cuavgs.R.layout.flight_toolbar_msg_notify_popup_adapter);
      sKeys.put("layout/flight_toolbar_msg_notify_popup_msg_adapter_0", net.brinelia.cuavgs.R.layout.flight_toolbar_msg_notify_popup_msg_adapter);
      sKeys.put("layout/flight_toolbar_notify_popup_0", net.brinelia.cuavgs.R.layout.flight_toolbar_notify_popup);
      sKeys.put("layout/flight_toolbar_satellite_popup_0", net.brinelia.cuavgs.R.layout.flight_toolbar_satellite_popup);
      sKeys.put("layout/flight_toolbar_signalinfo_popup_0", net.brinelia.cuavgs.R.layout.flight_toolbar_signalinfo_popup);
      sKeys.put("layout/flight_video_setting_fragment_0", net.brinelia.cuavgs.R.layout.flight_video_setting_fragment);
      sKeys.put("layout/gallery_content_fragment_0", net.brinelia.cuavgs.R.layout.gallery_content_fragment);
      sKeys.put("layout/gallery_fragment_0", net.brinelia.cuavgs.R.layout.gallery_fragment);
      sKeys.put("layout/gallery_image_preview_fragment_0", net.brinelia.cuavgs.R.layout.gallery_image_preview_fragment);
      sKeys.put("layout/gallery_play_media_activity_0", net.brinelia.cuavgs.R.layout.gallery_play_media_activity);
      sKeys.put("layout/gallery_video_preview_fragment_0", net.brinelia.cuavgs.R.layout.gallery_video_preview_fragment);
      sKeys.put("layout/launcher_activity_0", net.brinelia.cuavgs.R.layout.launcher_activity);
      sKeys.put("layout/login_activity_0", net.brinelia.cuavgs.R.layout.login_activity);
      // A landscape key with the same value as the default entry above it: two distinct keys and
      // one resource id, so nothing is overwritten.
      sKeys.put("layout-land/login_activity_0", net.brinelia.cuavgs.R.layout.login_activity);
      sKeys.put("layout/login_forget_password_activity_0", net.brinelia.cuavgs.R.layout.login_forget_password_activity);
      sKeys.put("layout-land/login_forget_password_activity_0", net.brinelia.cuavgs.R.layout.login_forget_password_activity);
      // The landscape key is listed before the default one here, matching the order of the checks
      // in the helper. HashMap lookups do not depend on insertion order, so this has no effect on
      // results.
      sKeys.put("layout-land/login_register_activity_0", net.brinelia.cuavgs.R.layout.login_register_activity);
      sKeys.put("layout/login_register_activity_0", net.brinelia.cuavgs.R.layout.login_register_activity);
      sKeys.put("layout/login_show_account_popup_0", net.brinelia.cuavgs.R.layout.login_show_account_popup);
      sKeys.put("layout/login_show_account_popup_adapter_0", net.brinelia.cuavgs.R.layout.login_show_account_popup_adapter);
      sKeys.put("layout/login_splash_activity_0", net.brinelia.cuavgs.R.layout.login_splash_activity);
      sKeys.put("layout/main_about_us_activity_0", net.brinelia.cuavgs.R.layout.main_about_us_activity);
      sKeys.put("layout-land/main_about_us_activity_0", net.brinelia.cuavgs.R.layout.main_about_us_activity);
      sKeys.put("layout/main_about_us_wechat_activity_0", net.brinelia.cuavgs.R.layout.main_about_us_wechat_activity);
      sKeys.put("layout-land/main_about_us_wechat_activity_0", net.brinelia.cuavgs.R.layout.main_about_us_wechat_activity);
      sKeys.put("layout-land/main_activity_0", net.brinelia.cuavgs.R.layout.main_activity);
      sKeys.put("layout/main_activity_0", net.brinelia.cuavgs.R.layout.main_activity);
      sKeys.put("layout/main_feedback_activity_0", net.brinelia.cuavgs.R.layout.main_feedback_activity);
      sKeys.put("layout-land/main_fragment_0", net.brinelia.cuavgs.R.layout.main_fragment);
      sKeys.put("layout/main_fragment_0", net.brinelia.cuavgs.R.layout.main_fragment);
      sKeys.put("layout/main_gallery_activity_0", net.brinelia.cuavgs.R.layout.main_gallery_activity);
      sKeys.put("layout/main_invitation_dialog_0", net.brinelia.cuavgs.R.layout.main_invitation_dialog);
      sKeys.put("layout/main_nav_header_include_0", net.brinelia.cuavgs.R.layout.main_nav_header_include);
      sKeys.put("layout-land/main_nav_header_include_0", net.brinelia.cuavgs.R.layout.main_nav_header_include);
      sKeys.put("layout/main_select_trml_popup_0", net.brinelia.cuavgs.R.layout.main_select_trml_popup);
      sKeys.put("layout/main_select_trml_popup_adapter_0", net.brinelia.cuavgs.R.layout.main_select_trml_popup_adapter);
      sKeys.put("layout/main_team_list_dialog_0", net.brinelia.cuavgs.R.layout.main_team_list_dialog);
      sKeys.put("layout/maps_fragment_0", net.brinelia.cuavgs.R.layout.maps_fragment);
      sKeys.put("layout/maps_google_map_fragment_0", net.brinelia.cuavgs.R.layout.maps_google_map_fragment);
      sKeys.put("layout/maps_mapbox_fragment_0", net.brinelia.cuavgs.R.layout.maps_mapbox_fragment);
      sKeys.put("layout/maps_mission_item_action_fragment_0", net.brinelia.cuavgs.R.layout.maps_mission_item_action_fragment);
      sKeys.put("layout/maps_mission_item_add_action_fragment_0", net.brinelia.cuavgs.R.layout.maps_mission_item_add_action_fragment);
      sKeys.put("layout/maps_mission_item_editor_activity_0", net.brinelia.cuavgs.R.layout.maps_mission_item_editor_activity);
      sKeys.put("layout/maps_mission_item_info_editor_fragment_0", net.brinelia.cuavgs.R.layout.maps_mission_item_info_editor_fragment);
      sKeys.put("layout/maps_mission_item_single_land_0", net.brinelia.cuavgs.R.layout.maps_mission_item_single_land);
      sKeys.put("layout/maps_mission_length_flight_time_0", net.brinelia.cuavgs.R.layout.maps_mission_length_flight_time);
      sKeys.put("layout/maps_mission_single_parameter_0", net.brinelia.cuavgs.R.layout.maps_mission_single_parameter);
      sKeys.put("layout/maps_mission_switch_button_0", net.brinelia.cuavgs.R.layout.maps_mission_switch_button);
      sKeys.put("layout/maps_mission_universal_parameter_0", net.brinelia.cuavgs.R.layout.maps_mission_universal_parameter);
      sKeys.put("layout/maps_open_mission_file_activity_0", net.brinelia.cuavgs.R.layout.maps_open_mission_file_activity);
      sKeys.put("layout/maps_route_edit_fragment_0", net.brinelia.cuavgs.R.layout.maps_route_edit_fragment);
      // The key keeps the resource name's spelling, matching the tag tested in the second helper.
      sKeys.put("layout/news_activty_0", net.brinelia.cuavgs.R.layout.news_activty);
      sKeys.put("layout/news_adapter_0", net.brinelia.cuavgs.R.layout.news_adapter);
      sKeys.put("layout/password_input_group_include_0", net.brinelia.cuavgs.R.layout.password_input_group_include);
      sKeys.put("layout/qr_code_activity_0", net.brinelia.cuavgs.R.layout.qr_code_activity);
      sKeys.put("layout/qr_code_frame_0", net.brinelia.cuavgs.R.layout.qr_code_frame);
      sKeys.put("layout/qr_code_result_activity_0", net.brinelia.cuavgs.R.layout.qr_code_result_activity);
      sKeys.put("layout-land/setting_activity_0", net.brinelia.cuavgs.R.layout.setting_activity);
      sKeys.put("layout/setting_activity_0", net.brinelia.cuavgs.R.layout.setting_activity);
      sKeys.put("layout/setting_widget_option_activity_0", net.brinelia.cuavgs.R.layout.setting_widget_option_activity);
      sKeys.put("layout/team_activity_0", net.brinelia.cuavgs.R.layout.team_activity);
      sKeys.put("layout/team_adapter_0", net.brinelia.cuavgs.R.layout.team_adapter);
      sKeys.put("layout/team_detailed_activity_0", net.brinelia.cuavgs.R.layout.team_detailed_activity);
      sKeys.put("layout/team_list_dialog_adapter_0", net.brinelia.cuavgs.R.layout.team_list_dialog_adapter);
      sKeys.put("layout/team_member_info_adapter_0", net.brinelia.cuavgs.R.layout.team_member_info_adapter);
      sKeys.put("layout/team_member_info_fragment_0", net.brinelia.cuavgs.R.layout.team_member_info_fragment);
      sKeys.put("layout/team_member_popup_0", net.brinelia.cuavgs.R.layout.team_member_popup);
      sKeys.put("layout/team_member_popup_adapter_0", net.brinelia.cuavgs.R.layout.team_member_popup_adapter);
      sKeys.put("layout/team_trml_info_adapter_0", net.brinelia.cuavgs.R.layout.team_trml_info_adapter);
      sKeys.put("layout/team_trml_info_fragment_0", net.brinelia.cuavgs.R.layout.team_trml_info_fragment);
      sKeys.put("layout/toolbar_include_0", net.brinelia.cuavgs.R.layout.toolbar_include);
      // The include layouts contribute landscape keys as well; toolbar_include is one of the 17
      // layouts with two keys.
      sKeys.put("layout-land/toolbar_include_0", net.brinelia.cuavgs.R.layout.toolbar_include);
      sKeys.put("layout/toolbar_more_include_0", net.brinelia.cuavgs.R.layout.toolbar_more_include);
      sKeys.put("layout-land/toolbar_more_include_0", net.brinelia.cuavgs.R.layout.toolbar_more_include);
      sKeys.put("layout-land/trml_activity_0", net.brinelia.cuavgs.R.layout.trml_activity);
      sKeys.put("layout/trml_activity_0", net.brinelia.cuavgs.R.layout.trml_activity);
      sKeys.put("layout/trml_adapter_0", net.brinelia.cuavgs.R.layout.trml_adapter);
      sKeys.put("layout-land/user_email_bind_activity_0", net.brinelia.cuavgs.R.layout.user_email_bind_activity);
      sKeys.put("layout/user_email_bind_activity_0", net.brinelia.cuavgs.R.layout.user_email_bind_activity);
      sKeys.put("layout-land/user_info_activity_0", net.brinelia.cuavgs.R.layout.user_info_activity);
      sKeys.put("layout/user_info_activity_0", net.brinelia.cuavgs.R.layout.user_info_activity);
      // Only one key exists for this include, consistent with the helper accepting only its
      // default tag.
      sKeys.put("layout/user_info_body_include_0", net.brinelia.cuavgs.R.layout.user_info_body_include);
      sKeys.put("layout/user_mobile_bind_activity_0", net.brinelia.cuavgs.R.layout.user_mobile_bind_activity);
      sKeys.put("layout-land/user_mobile_bind_activity_0", net.brinelia.cuavgs.R.layout.user_mobile_bind_activity);
      sKeys.put("layout-land/user_nickname_modify_activity_0", net.brinelia.cuavgs.R.layout.user_nickname_modify_activity);
      sKeys.put("layout/user_nickname_modify_activity_0", net.brinelia.cuavgs.R.layout.user_nickname_modify_activity);
      sKeys.put("layout/user_password_modify_activity_0", net.brinelia.cuavgs.R.layout.user_password_modify_activity);
      sKeys.put("layout-land/user_password_modify_activity_0", net.brinelia.cuavgs.R.layout.user_password_modify_activity);
      sKeys.put("layout/username_input_group_include_0", net.brinelia.cuavgs.R.layout.username_input_group_include);
      sKeys.put("layout/video_control_fragment_0", net.brinelia.cuavgs.R.layout.video_control_fragment);
      sKeys.put("layout/video_fragment_0", net.brinelia.cuavgs.R.layout.video_fragment);
      sKeys.put("layout/video_setting_activity_0", net.brinelia.cuavgs.R.layout.video_setting_activity);
      sKeys.put("layout/video_setting_photo_mode_fragment_0", net.brinelia.cuavgs.R.layout.video_setting_photo_mode_fragment);
      // The last of the 112 puts. Adding a layout means adding a key here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a constant, and a helper case, all with matching names.
      sKeys.put("layout/video_setting_video_mode_fragment_0", net.brinelia.cuavgs.R.layout.video_setting_video_mode_fragment);
    }
  }
}
