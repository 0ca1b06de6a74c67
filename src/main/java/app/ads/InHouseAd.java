/*
 * Plain mutable holder: all fields are public strings that callers set directly, with no checks.
 */
package app.ads;

/**
 * One app of the bundled ads list, as the in-house ad page shows it. All fields start null.
 */
public final class InHouseAd {
    public String shortDescription;
    public String rating;
    public String downloads;
    public String logo;
    public String banner;
    public String appName;
}
