// Stand-in for the DU SDK's interstitial listener.
package com.duapps.ad;

public abstract class AbsInterstitialListener {
    public void onAdDismissed() {
    }
}
