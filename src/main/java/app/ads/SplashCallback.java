package app.ads;

import org.json.JSONObject;

/**
 * Outcomes of the splash settings check: continue, retry, redirect to a package, or open a URL.
 */
public interface SplashCallback {
    void handleExtraData(JSONObject extraData);

    void onContinue();

    void onRetry();

    void openPackage(String pkg);

    void openUrl(String url);
}
