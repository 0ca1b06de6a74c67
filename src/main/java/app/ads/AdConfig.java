package app.ads;

/**
 * Holds the ad unit ids for each format plus the StartApp app id. All fields start null.
 */
public final class AdConfig {
    public String interstitialAdId;
    public String rewardedAdId;
    public String appOpenAdId;
    public String bannerAdId;
    public String nativeAdId;
    public String startAppId;
}
