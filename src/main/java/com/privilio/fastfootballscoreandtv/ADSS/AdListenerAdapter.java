package com.privilio.fastfootballscoreandtv.ADSS;

import org.json.JSONObject;

import app.ads.SettingsResponseHandler;
import app.ads.SplashCallback;

/**
 * Forwards SplashCallback events to the handler's callback. onContinue first decides whether
 * an app-open ad goes before the forward.
 */
public final class AdListenerAdapter implements SplashCallback {
   public final SettingsResponseHandler target;

   public AdListenerAdapter(SettingsResponseHandler settingsResponseHandler) {
      this.target = settingsResponseHandler;
   }

   @Override
   public void onContinue() {
      // The false and "" defaults mean that with no stored settings, the app-open branch below is
      // skipped.
      boolean appOpenEnabled = AdManager.prefs.getBoolean("app_AppOpenAdStatus", false);
      String appOpenID = AdManager.prefs.getString("AppOpenID", "");
      SettingsResponseHandler settingsResponseHandler = target;
      // Needs app-open on, a non-empty id and a live connection. If adDone is set, the ad is shown
      // and onContinue is forwarded after it closes or fails. Otherwise only waitingForAd is
      // set, and nothing is forwarded here.
      if (settingsResponseHandler.appOpenEnabled && !settingsResponseHandler.appOpenId.isEmpty()) {
         if (target.splashActivity.isNetworkConnected()) {
            ADS_SplashActivity connectedActivity = target.splashActivity;
            if (connectedActivity.adDone) {
               connectedActivity.appOpenManager.showAd(
                       new AppOpenManager.AppOpenCallback() {
                          @Override
                          public void onSuccess() {
                             target.callback.onContinue();
                          }

                          @Override
                          public void onFailure() {
                             target.callback.onContinue();
                          }
                       }
               );
               return;
            }
            connectedActivity.waitingForAd = true;
            return;
         }
      }
      // With app-open enabled, a non-empty id and a connection, the callback goes to loadOpenAd
      // instead of being forwarded here.
      if (appOpenEnabled && !appOpenID.isEmpty()) {
         if (target.splashActivity.isNetworkConnected()) {
            SettingsResponseHandler responseHandler = target;
            ADS_SplashActivity loadingActivity = responseHandler.splashActivity;
            loadingActivity.waitingForAd = true;
            loadingActivity.loadOpenAd(
                    responseHandler.activity,
                    responseHandler.callback
            );
            return;
         }
      }
      // Reached when neither branch returned, including whenever the device is disconnected.
      target.callback.onContinue();
   }

   @Override
   public void openUrl(String url) {
      target.callback.openUrl(url);
   }

   @Override
   public void openPackage(String pkg) {
      target.callback.openPackage(pkg);
   }

   /**
    * onRetry is not forwarded to the handler's callback.
    */
   @Override
   public void onRetry() {
   }

   @Override
   public void handleExtraData(JSONObject extraData) {
      target.callback.handleExtraData(extraData);
   }
}
