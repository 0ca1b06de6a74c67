package app.ads;

import org.json.JSONObject;

/**
 * Outcomes of the splash settings check: proceed, redirect, open a URL, or no internet.
 */
public interface SplashCallback {
    void handleExtraData(JSONObject extraData);

    void onNoInternet();

    void onProceed();

    void openPackage(String pkg);

    void openUrl(String url);
}
