// Stand-in for the DU SDK's interstitial: fills when its pid is listed; a shown ad needs a new fill.
package com.duapps.ad;

import android.content.Context;

import com.duapps.ad.base.DuAdNetwork;

public class InterstitialAd {
    final int mPid;
    AbsInterstitialListener mListener;
    boolean mFilled;

    public InterstitialAd(Context context, int pid) {
        mPid = pid;
    }

    public void setInterstitialListener(AbsInterstitialListener listener) {
        mListener = listener;
    }

    public void fill() {
        mFilled = DuAdNetwork.isListed(mPid);
        System.out.println("InterstitialAd " + mPid + (mFilled ? " filled" : " fill failed"));
    }

    /**
     * Calls onAdDismissed inside show; the SDK calls it only once the user closes the ad.
     */
    public void show() {
        System.out.println("InterstitialAd " + mPid + (mFilled ? " shown" : " show failed: not filled"));
        if (mFilled) {
            mFilled = false;
            if (mListener != null) {
                mListener.onAdDismissed();
            }
        }
    }

    public void destroy() {
        mListener = null;
    }
}
