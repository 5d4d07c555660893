/*
 * Holds an AdMob test device id and a testing flag that is always false.
 */
package com.valdelia.funnystickers.utils;

public class Common {
    public static String ADMOB_TEST_DEVICE_ID = "YOUR_ADMOB_TEST_DEVICE_ID";

    public static boolean isAdmobTesting() {
        return false;
    }
}
