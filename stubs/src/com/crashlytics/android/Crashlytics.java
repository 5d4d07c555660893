// Stand-in for the Crashlytics crash-reporting SDK, which no registry here serves: log() writes
// the message to android.util.Log instead of sending it to a crash-reporting service.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void log(String msg) {
        Log.i("Crashlytics", msg);
    }
}
