// Stand-in for the Facebook Audience Network SDK (not served): only the members the app calls; every load reports no fill.
package com.facebook.ads;

public interface InterstitialAdExtendedListener extends InterstitialAdListener {
    void onInterstitialActivityDestroyed();
    void onRewardedAdCompleted();
    void onRewardedAdServerSucceeded();
    void onRewardedAdServerFailed();
}
