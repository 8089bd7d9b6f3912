// Stand-in for the Google Mobile Ads SDK: a rewarded ad counts as loaded from loadAd until it is shown
// or destroyed; it tells its listener when it has loaded, and that it opened and then closed when it is
// shown. destroy lets go of the listener.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        // Called at once here; the real SDK calls it later.
        listener.onRewardedVideoAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdClosed();
    }

    public void destroy(Context context) {
        loaded = false;
        listener = null;
    }
}
