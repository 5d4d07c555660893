// Stand-in for the AppUpdater library, which no registry here serves: it would ask the app store
// whether a newer version exists. There is no store to ask here, so start() finds no update and
// shows nothing.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.util.Log;

public class AppUpdater {

    private final Context context;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public void start() {
        Log.i("AppUpdater", "No app store to ask: no update found for " + context.getPackageName());
    }
}
