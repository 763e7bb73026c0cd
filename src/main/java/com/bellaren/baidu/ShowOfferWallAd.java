/*
 * Opens the offer wall page for pid 10001 from the context stored by init, in a simple or detailed
 * tab style. Load only fills a native ad with the same pid; the page is started whether or not
 * that fill succeeded.
 */
package com.bellaren.baidu;

import android.content.Context;
import android.content.Intent;

import com.duapps.ad.DuNativeAd;
import com.duapps.ad.offerwall.ui.OfferWallAct;

public class ShowOfferWallAd {
    static final int PID = 10001;
    Context mContext;
    DuNativeAd mNativeAd;

    public void init(Context context) {
        this.mContext = context;
        this.mNativeAd = new DuNativeAd(context, PID);
    }

    public void showAD() {
        this.start("simple");
    }

    public void showFullAD() {
        this.start("detailed");
    }

    public void Load() {
        this.mNativeAd.fill();
    }

    void start(String tabStyle) {
        Intent intent = new Intent(this.mContext, OfferWallAct.class);
        intent.putExtra("pid", PID);
        intent.putExtra("tabStyle", tabStyle);
        this.mContext.startActivity(intent);
    }
}
