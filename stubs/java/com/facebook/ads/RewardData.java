// Stand-in for the Facebook Audience Network SDK (not served): only the members the app calls; every load reports no fill.
package com.facebook.ads;

public class RewardData {
    private final String userID;
    private final String currency;
    private final int amount;

    public RewardData(String userID, String currency, int amount) { this.userID = userID; this.currency = currency; this.amount = amount; }
    public String getUserID() { return userID; }
    public String getCurrency() { return currency; }
    public int getAmount() { return amount; }
}
