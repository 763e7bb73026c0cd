/*
 * Shows a pid 10002 interstitial and, when it is dismissed, calls a Unity method chosen by the
 * caller. init must come first, because it creates the ad and its listener; fill and show then act
 * on that one ad.
 */
package com.bellaren.baidu;

import android.content.Context;

import com.bellaren.my.Utils;
import com.duapps.ad.AbsInterstitialListener;
import com.duapps.ad.InterstitialAd;

public class ShowInterstitialAd {
    static final int PID = 10002;
    InterstitialAd mInterstitialAd;
    String mUnityFunction = "";
    String mValue = "";

    public void init(Context context) {
        this.mInterstitialAd = new InterstitialAd(context, PID);
        this.mInterstitialAd.setInterstitialListener(new AbsInterstitialListener() {
            public void onAdDismissed() {
                // An empty method name, which is the initial value, means no Unity call; otherwise
                // the fields hold whatever the latest show stored.
                if(!"".equals(ShowInterstitialAd.this.mUnityFunction)) {
                    Utils.CallUnity(ShowInterstitialAd.this.mUnityFunction, ShowInterstitialAd.this.mValue);
                }
            }
        });
    }

    public void fill() {
        this.mInterstitialAd.fill();
    }

    public void show(String unityFunction, String value) {
        // Stored before show, because the listener reads these fields when the ad is dismissed.
        this.mUnityFunction = unityFunction;
        this.mValue = value;
        this.mInterstitialAd.show();
    }
}
