/*
 * Unity host activity that wires up the game's native services: during onCreate it gives the Unity
 * player to Utils, creates BaiduAdsApp and starts AppsFlyer. Unity sends ad requests to ShowAds as
 * strings, and each lifecycle callback is forwarded after the superclass has handled it.
 */
package com.bellaren.my;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.bellaren.appsflyer.AppsFlyer;
import com.bellaren.baidu.BaiduAdsApp;
import com.unity3d.player.UnityPlayerActivity;

public class MainGame extends UnityPlayerActivity {
    Context mContext;
    BaiduAdsApp mBaiduAdsApp;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mContext = this;
        // Done before the ads are created, since their callbacks reach Unity through
        // Utils.CallUnity.
        Utils.Init(this.mUnityPlayer);
        this.mBaiduAdsApp = new BaiduAdsApp();
        this.mBaiduAdsApp.onCreate(this);
        AppsFlyer.StartAppsFlyer(this);
    }

    public void ShowAds(String unityFunction, String chooseAdsType) {
        System.out.println("展示广告 -" + unityFunction + " - " + chooseAdsType);
        if(this.mBaiduAdsApp != null) {
            // chooseAdsType must be a decimal integer string, such as "2" for the throttled
            // interstitial; other text makes parseInt throw NumberFormatException.
            this.mBaiduAdsApp.ShowAds(unityFunction, Integer.parseInt(chooseAdsType));
        }

    }

    protected void onPause() {
        super.onPause();
        if(this.mBaiduAdsApp != null) {
            this.mBaiduAdsApp.OnPause();
        }

    }

    protected void onResume() {
        super.onResume();
        if(this.mBaiduAdsApp != null) {
            this.mBaiduAdsApp.OnResume();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        if(this.mBaiduAdsApp != null) {
            this.mBaiduAdsApp.OnDestroy();
        }

    }

    // The back key shows the exit ad panel
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // A repeat count of 0 skips auto-repeat events while the key is held, so one press opens
        // the panel once; the event still goes on to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 && this.mBaiduAdsApp != null) {
            this.mBaiduAdsApp.ShowExitPanel();
        }

        return super.onKeyDown(keyCode, keyEvent);
    }
}
