// Stand-in for the StartApp (Start.io) SDK (not served): only the members the app calls; no ad is ever received or shown.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);
    void onFailedToReceiveAd(Ad ad);
}
