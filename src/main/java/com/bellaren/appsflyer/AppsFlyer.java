/*
 * Starts AppsFlyer tracking for the given activity's application, using a fixed dev key string.
 */
package com.bellaren.appsflyer;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;

public class AppsFlyer {
    public static void StartAppsFlyer(Activity activity) {
        AppsFlyerLib.getInstance().startTracking(activity.getApplication(), "YOUR_AF_DEV_KEY");
    }
}
