// Stand-in for the Google Mobile Ads SDK: the reward a listener is given; the app reads none of it.
package com.google.android.gms.ads.reward;

/**
 * Lacks the real getType and getAmount.
 */
public interface RewardItem {
}
