// Stand-in for the DU SDK's native ad: fills when its pid is listed.
package com.duapps.ad;

import android.content.Context;

import com.duapps.ad.base.DuAdNetwork;

public class DuNativeAd {
    final int mPid;

    public DuNativeAd(Context context, int pid) {
        mPid = pid;
    }

    public void fill() {
        System.out.println("DuNativeAd " + mPid + (DuAdNetwork.isListed(mPid) ? " filled" : " fill failed"));
    }
}
