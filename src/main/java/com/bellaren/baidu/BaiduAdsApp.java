/*
 * Initialises the ad network and owns the ADBaidu instance, passing the host activity's ad
 * requests and lifecycle events on to it. onCreate does this only when LocalManagers.isKAProcess
 * reports false. In the other case mADBaidu stays null, and every forwarding method does nothing.
 */
package com.bellaren.baidu;

import android.content.Context;

import com.android.apps.pros.LocalManagers;
import com.duapps.ad.base.DuAdNetwork;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

public class BaiduAdsApp {
    Context mContext;
    ADBaidu mADBaidu;

    public void onCreate(Context context) {
        this.mContext = context;
        System.out.println("初始化baidu广告SDK");
        if(!LocalManagers.isKAProcess(context)) {
            // The configuration text goes in unchanged, even when GetConfigJSON returned empty or
            // partial text after an I/O error.
            DuAdNetwork.init(context, this.GetConfigJSON());
            DuAdNetwork.setEnvironment("prod");
            this.mADBaidu = new ADBaidu();
            this.mADBaidu.Init(context);
        }

    }

    public void ShowAds(String unityFunction, int chooseAdsType) {
        if(this.mADBaidu != null) {
            this.mADBaidu.ShowAds(unityFunction, chooseAdsType);
        }

    }

    public void OnResume() {
        if(this.mADBaidu != null) {
            this.mADBaidu.OnResume();
        }

    }

    public void OnPause() {
        if(this.mADBaidu != null) {
            this.mADBaidu.OnPause();
        }

    }

    public void OnDestroy() {
        if(this.mADBaidu != null) {
            this.mADBaidu.OnDestroy();
        }

    }

    public void ShowExitPanel() {
        if(this.mADBaidu != null) {
            this.mADBaidu.ShowExitPanel();
        }

    }

    // Reads the ad SDK configuration from assets/json.txt; returns what was read so far on I/O errors.
    private String GetConfigJSON() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(this.mContext.getAssets().open("json.txt"));
            byte[] buffer = new byte[4096];

            int readLen;
            // Copies in 4096-byte chunks until read returns -1; a 10000-byte file takes reads of
            // 4096, 4096 and 1808.
            while((readLen = bis.read(buffer)) > 0) {
                bos.write(buffer, 0, readLen);
            }

            // toString decodes with the platform default charset, which is UTF-8 on Android.
            return bos.toString();
        } catch (IOException e) {
            System.out.println("IOException :" + e.getMessage());
            return bos.toString();
        } finally {
            // Runs on both paths; bis is still null if open threw, and CloseQuietly accepts that.
            this.CloseQuietly(bis);
        }
    }

    /**
     * Swallows close errors so they cannot replace the value already returned from GetConfigJSON.
     */
    private void CloseQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }

    }
}
