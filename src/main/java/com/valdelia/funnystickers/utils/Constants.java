/*
 * Gathers app-wide values in one place: the API base address, ad unit ids, keys for sticker pack
 * details, and keys, type codes and a folder name for statuses. The ad ids and the click threshold
 * are not final, so code may replace them at run time.
 */
package com.valdelia.funnystickers.utils;

public class Constants {

    /**
     * Base URL of the web API that ApiInterface's paths are relative to. It ends with "/". The
     * default is the stand-in API server of stubs/ on this machine.
     */
    public static String BASE_URL = "http://localhost:8765/";

    /**
     * Each ad holder in utils reads its id only when it first builds its ad, so a change made
     * after that point does not reach an ad already built.
     */
    public static String CORO_INTERSTITIAL_AD = "";
    public static String INTERSTITIAL_AD = "YOUR_INTERSTITIAL_AD_ID";
    public static String INTERSTITIAL_SECOND_AD = "YOUR_INTERSTITIAL_SECOND_AD_ID";
    public static String INTERSTITIAL_THIRD_AD = "YOUR_INTERSTITIAL_THIRD_AD_ID";
    public static String INTERSTITIAL_FOURTH_AD = "";
    public static String INTERSTITIAL_FIFTH_AD = "";
    public static String BANNER_AD_ID = "YOUR_BANNER_AD_ID";
    public static String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Has no initializer, so it reads 0 until some code assigns it.
     */
    public static int CLICKS_THRESH_HOLD;
    public static String STATUS_DOWNLOADER_INTERSTITIAL_AD = "YOUR_STATUS_DOWNLOADER_INTERSTITIAL_AD_ID";
    public static String STATUS_FIRST_INTERSTITIAL_AD = "";
    public static String STATUS_SECOND_INTERSTITIAL_AD = "";

    /**
     * Keys under which sticker pack details are stored and read; sender and receiver must use the
     * same constant.
     */
    public static final String STICKER_PACK = "sticker_pack";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_WEBSITE = "sticker_pack_website";
    public static final String EXTRA_STICKER_PACK_EMAIL = "sticker_pack_email";
    public static final String EXTRA_STICKER_PACK_PRIVACY_POLICY = "sticker_pack_privacy_policy";
    public static final String EXTRA_STICKER_PACK_TRAY_ICON = "sticker_pack_tray_icon";
    public static final String EXTRA_SHOW_UP_BUTTON = "show_up_button";
    public static final String EXTRA_STICKER_PACK_LICENSE_AGREEMENT = "sticker_pack_license_agreement";

    public static final String DOWNLOADED = "Downloaded";
    public static final String STATUSES = "Statuses";
    public static final String TYPE = "Type";
    /**
     * VIDEO and IMAGE must stay distinct so code comparing against them can tell the two kinds
     * apart.
     */
    public static final int VIDEO = 1;
    public static final int IMAGE = 2;
    public static final String DIRECTORY = "Downloaded Statuses";
    public static final String IMAGE_PATH = "ImagePath";
    public static final String VIDEO_URL = "VideoUrl";
}
