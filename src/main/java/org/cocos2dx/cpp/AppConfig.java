/*
 * Keeps string settings for ad units, ad slots, an app key and a test device, plus assorted flags
 * and counters, as public static fields with initial values, so any class can read or overwrite
 * them without an instance. closed_ship writes noAds and startTimes at launch, and Game reads
 * notificationPrefix when it builds the reminder alarm. Every field returns to its initializer
 * when a new process starts.
 */
package org.cocos2dx.cpp;

/**
 * Process-wide settings held in static fields. Values changed at runtime, such as noAds and
 * startTimes, are not saved by this class.
 */
public class AppConfig {
    public static String en_SiblingComputer = "";
    public static String en_Thanksgiving = "";
    public static String en_Underflow = "";
    public static String en_One_to_manyAuthentication = "";
    public static String  en_Pane= "";
    public static String id = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static boolean en_Ai = true;
    public static String admobInterstitialId = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static String en_DriveModule = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static String en_Robot = "YOUR_ADMOB_AD_UNIT_ID_3";
    public static String en_Resolution = "YOUR_TEST_DEVICE_ID";
    public static String appOpenAdId = "YOUR_ADMOB_AD_UNIT_ID_4";
    public static String ironSourceAppKey = "YOUR_APP_KEY";
    public static String en_AccessBorrow = "";
    public static String en_PennypenceWidely = "YOUR_ADMOB_AD_UNIT_ID_5";
    /**
     * Kept as a string because Game concatenates it into an intent action.
     */
    public static String notificationPrefix = "109";
    public static String en_TheatreChant = "";
    public static String en_ListFont = "YOUR_ADMOB_AD_UNIT_ID_6";
    public static String en_ImproveThough = "YOUR_AD_SLOT_ID_1";
    public static String en_InReferentialCommon = "YOUR_AD_SLOT_ID_2";
    public static String en_InstantiationMistakeId = "YOUR_AD_SLOT_ID_3";
    public static String en_InIntrospectionGermany = "YOUR_AD_APP_ID";
    public static int en_Since = 0;
    public static String en_ThoseStreet = "YOUR_ADMOB_AD_UNIT_ID_7";
    public  static boolean en_LondonBus = true;
    public  static boolean en_CalifornianCity = false;
    public static boolean noAds = false;
    public static  int en_Prevent = 0;
    public static int en_Herself = 0;
    /**
     * Holds the launch count stored before the current launch was added, so it is 0 on a first
     * launch.
     */
    public static int startTimes = 0;
    public static int en_Welcome = 2;
    public static int en_Less = 1;

}
