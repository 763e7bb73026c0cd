// Stand-in for the DU SDK's rewarded video listener.
package com.duapps.ad.video;

public interface DapVideoAdListener {
    void onVideoCompleted();

    void onError();

    void onAdLoaded();

    void onAdImpression();
}
