// Stand-in for AppsFlyer's tracking library: it only says that tracking started, and sends nothing.
package com.appsflyer;

import android.app.Application;

public class AppsFlyerLib {
    static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * Ignores devKey, which AppsFlyer's library requires.
     */
    public void startTracking(Application application, String devKey) {
        System.out.println("AppsFlyer tracking started for " + application.getPackageName());
    }
}
