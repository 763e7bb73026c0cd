/*
 * Asks the player to confirm quitting and, on confirm, shows an exit interstitial and finishes the
 * activity. Init must run before Load and onDestroy, because it stores the activity and creates
 * the pid 10003 ad that both of them use, and it starts that ad's only fill.
 */
package com.bellaren.baidu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.duapps.ad.InterstitialAd;

public class ShowExitAds {
    static final int PID = 10003;
    Activity mActivity;
    InterstitialAd mExitAd;

    public void Init(Activity activity) {
        this.mActivity = activity;
        this.mExitAd = new InterstitialAd(activity, PID);
        this.mExitAd.fill();
    }

    /**
     * Despite its name, this builds and shows the confirm dialog; the cancel button only closes
     * it.
     */
    public void Load() {
        new AlertDialog.Builder(this.mActivity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ShowExitAds.this.mExitAd.show();
                        ShowExitAds.this.mActivity.finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onDestroy() {
        this.mExitAd.destroy();
    }
}
