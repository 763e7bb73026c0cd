// Stand-in for the DU SDK's rewarded video: a video loads when its pid is listed, and plays at once.
package com.duapps.ad.video;

import android.content.Context;

import com.duapps.ad.base.DuAdNetwork;

public class DapVideoAd {
    static String sPid;
    static DapVideoAdListener sListener;
    static boolean sReady;

    public static void initialize(Context context, String fbPlacementId, String pid, DapVideoAdListener listener) {
        sPid = pid;
        sListener = listener;
        load();
    }

    static void load() {
        sReady = DuAdNetwork.isListed(sPid);
        if (sReady) {
            sListener.onAdLoaded();
        } else {
            sListener.onError();
        }
    }

    public static boolean isReady() {
        return sReady;
    }

    public static void show(Context context) {
        sListener.onAdImpression();
        sListener.onVideoCompleted();
        load();
    }
}
