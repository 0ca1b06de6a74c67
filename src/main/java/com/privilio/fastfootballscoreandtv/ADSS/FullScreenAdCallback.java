package com.privilio.fastfootballscoreandtv.ADSS;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// ── Full screen ad callback ───────────────────────────────────────────────

public final class FullScreenAdCallback extends FullScreenContentCallback {
   /**
    * Supplies the AdManager, activity and ad unit id used to reload after a dismissal.
    */
   public final AdManager.AdCallbackWrapper callbackHolder;

   public FullScreenAdCallback(AdManager.AdCallbackWrapper adCallbackWrapper) {
      this.callbackHolder = adCallbackWrapper;
   }

   @Override
   public void onAdShowedFullScreenContent() {
      Log.d("TAG", "The ad was shown.");
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // The shown ad is dropped before reloading, so the same interstitial is never shown twice.
      callbackHolder.adManager.loadedAdmobInterstitial = null;
      Log.d("TAG", "The ad was dismissed.");
      callbackHolder.adManager.loadAdmobInterstitial(
              callbackHolder.activity,
              callbackHolder.adUnitId
      );
      // Completion runs after a reload has been requested (on a failed show as well).
      AdManager.fireAndClearCompletion();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      // On a show failure the cached ad is dropped, so it isn't retried; a new one is loaded.
      callbackHolder.adManager.loadedAdmobInterstitial = null;
      Log.d("TAG", "The ad failed to show.");
      callbackHolder.adManager.loadAdmobInterstitial(callbackHolder.activity, callbackHolder.adUnitId);
      AdManager.fireAndClearCompletion();
   }

   @Override
   public void onAdImpression() {
      super.onAdImpression();
   }
}
