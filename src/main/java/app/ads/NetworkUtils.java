package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a network type the device does not have, e.g. mobile data on a Wi-Fi-only tablet
        NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either mobile or Wi-Fi suffices, and CONNECTING counts as available, so this can be true
        // before a connection is usable.
        return (mobileInfo != null && (mobileInfo.getState() == NetworkInfo.State.CONNECTED || mobileInfo.getState() == NetworkInfo.State.CONNECTING)) || (wifiInfo != null && (wifiInfo.getState() == NetworkInfo.State.CONNECTING || wifiInfo.getState() == NetworkInfo.State.CONNECTED));//above all code are use for cheack internet connection
    }
}
