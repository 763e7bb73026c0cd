// Stand-in for the DU SDK's main-scene interstitial: shows when the network has a config.
package com.duapps.ad.games;

import android.app.Activity;

import com.duapps.ad.base.DuAdNetwork;

public class MainSceneInterstitial {
    static final MainSceneInterstitial instance = new MainSceneInterstitial();
    MainInterstitialAdListener mListener;

    public static MainSceneInterstitial getInstance() {
        return instance;
    }

    public void setAdListener(MainInterstitialAdListener listener) {
        mListener = listener;
    }

    public void show(Activity activity) {
        if (DuAdNetwork.isConfigured()) {
            mListener.onAdShow();
        } else {
            mListener.onAdShowFail();
        }
    }

    public interface MainInterstitialAdListener {
        void onAdShowFail();

        void onAdShow();
    }
}
