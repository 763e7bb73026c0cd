/*
 * Wraps several ad formats for a Unity game behind one numeric dispatcher. Init builds the
 * offer-wall, interstitial and exit-ad helpers, starts video ads with a listener, and stores
 * itself in the static instance field. It must run before ShowAds, ShowExitPanel, OnPause or
 * OnDestroy, because they dereference those helpers. ShowAds records the Unity callback name in
 * the static mUnityFunction, and the video listener and the readiness query later answer through
 * Utils.CallUnity and clear it.
 */
package com.bellaren.baidu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.duapps.ad.base.LogHelper;
import com.duapps.ad.games.MainSceneInterstitial;
import com.duapps.ad.games.MoreGamesActivity;
import com.duapps.ad.video.DapVideoAd;
import com.duapps.ad.video.DapVideoAdListener;
import com.bellaren.my.Utils;

public class ADBaidu {
    Context mContext;
    Intent mIntent;
    /**
     * Set only by the main-scene interstitial's onAdShow callback; once true, type 6 requests fall
     * through without showing again.
     */
    boolean mHasShownMainIntersAd;
    ShowOfferWallAd mOfferWallAd;
    ShowInterstitialAd mShowIAd;
    ShowExitAds mExitAd;
    public static ADBaidu instance = null;
    /**
     * Name of the Unity method to call back, shared with VideoAdListener; empty means no callback
     * is pending.
     */
    static String mUnityFunction = "";
    /**
     * Epoch milliseconds of the last interstitial shown through type 2; the initial 0 lets the
     * first request through.
     */
    static long lastTime = 0L;

    public void Init(Context context) {
        this.mContext = context;
        // Built once here and reused by every type 5 request.
        this.mIntent = new Intent(context, MoreGamesActivity.class);
        instance = this;
        this.mHasShownMainIntersAd = false;
        this.mOfferWallAd = new ShowOfferWallAd();
        this.mOfferWallAd.init(context);
        this.mShowIAd = new ShowInterstitialAd();
        this.mShowIAd.init(this.mContext);
        this.mShowIAd.fill();
        // This show at start-up does not touch lastTime, so a type 2 request right afterwards can
        // still pass the throttle.
        this.mShowIAd.show("", "");
        this.mExitAd = new ShowExitAds();
        // The casts here and below require Init to receive an Activity; a plain Context would
        // throw ClassCastException.
        this.mExitAd.Init((Activity)context);
        LogHelper.setLogEnabled(false);
        DapVideoAd.initialize((Activity)this.mContext, "YOUR_FB_PLACEMENT_ID", "YOUR_DAP_PID", new VideoAdListener());
        System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<激活百度SDK");
    }

    public void ShowExitPanel() {
        this.mExitAd.Load();
    }

    public void ShowAds(String unityFunction, int chooseAdsType) {
        System.out.println("Baidu_SDK  **********     显示积分墙     ************** 是否是详细广告墙 " + chooseAdsType);
        // Stored for every type, so a later video completion uses the most recent caller's name,
        // even if that call did not show a video.
        mUnityFunction = unityFunction;
        switch(chooseAdsType) {
            case 0:
                this.mOfferWallAd.showAD();
                return;
            case 1:
                this.mOfferWallAd.showFullAD();
                return;
            case 2:
                // throttle interstitials to one every 10 seconds
                if(System.currentTimeMillis() - lastTime > 10000L) {
                    // Updated only when an ad is shown, so rejected calls do not extend the
                    // window; requests at t, t+4000 and t+10001 ms show the first and third.
                    lastTime = System.currentTimeMillis();
                    this.mShowIAd.show("", "");
                    return;
                }

                return;
            case 3:
                break;
            case 4:
                this.mOfferWallAd.Load();
                return;
            case 5:
                System.out.println("更多游戏展示");
                this.mContext.startActivity(this.mIntent);
                return;
            case 6:
                // The listener is replaced on each attempt; a failed show leaves the flag false,
                // so the next type 6 request tries again.
                if(!this.mHasShownMainIntersAd) {
                    System.out.println("展示首页插屏广告");
                    MainSceneInterstitial.getInstance().setAdListener(new MainSceneInterstitial.MainInterstitialAdListener() {
                        public void onAdShowFail() {
                            System.out.println("展示首页插屏广告 - fail");
                        }

                        public void onAdShow() {
                            System.out.println("展示首页插屏广告 - show");
                            ADBaidu.this.mHasShownMainIntersAd = true;
                        }

                        public void onAdDismiss() {
                            System.out.println("展示首页插屏广告 - dismiss");
                        }
                    });
                    MainSceneInterstitial.getInstance().show((Activity)this.mContext);
                    return;
                }
                break;
            case 7:
                // Shows only when a video is loaded; the result reaches Unity later through
                // VideoAdListener.onVideoCompleted.
                if(DapVideoAd.isReady()) {
                    DapVideoAd.show((Activity)this.mContext);
                }
                break;
            case 8:
                if(DapVideoAd.isReady()) {
                    // Answers readiness synchronously with "true" or "false", then clears the name
                    // so a later completion sends nothing.
                    Utils.CallUnity(mUnityFunction, "true");
                } else {
                    Utils.CallUnity(mUnityFunction, "false");
                }

                mUnityFunction = "";
                break;
            // Any other code, negatives included, opens the offer wall as type 0 does.
            default:
                this.mOfferWallAd.showAD();
                break;
        }

    }

    public void OnResume() {
    }

    public void OnPause() {
        // Requests a fresh interstitial each time the activity pauses.
        this.mShowIAd.fill();
    }

    public void OnDestroy() {
        this.mExitAd.onDestroy();
    }

    /**
     * Only completion calls back into Unity; errors, loads and impressions are just logged and
     * leave mUnityFunction as it was.
     */
    private class VideoAdListener implements DapVideoAdListener {
        public void onVideoCompleted() {
            System.out.println("DapVideoAdListener onVideoCompleted   ---  广告播放反馈方法  ----" + mUnityFunction);
            // Avoids calling Unity with an empty method name when no request is pending.
            if(!"".equals(mUnityFunction)) {
                Utils.CallUnity(mUnityFunction, "true");
            }

            mUnityFunction = "";
        }

        public void onError() {
            System.out.println("DapVideoAdListener onError");
        }

        public void onAdLoaded() {
            System.out.println("DapVideoAdListener onAdLoaded");
        }

        public void onAdImpression() {
            System.out.println("DapVideoAdListener onAdImpression");
        }
    }
}
