package app.ads;

import java.util.ArrayList;

/**
 * Static state for the whole process; lists start empty and ExitAppListCallback appends to appList.
 */
public final class AppState {
    public static String selectedTab;
    public static String pendingMessage;
    public static ArrayList<AppItem> appList;
    public static ArrayList<AppItem> featuredApps;

    static {
        AppState.selectedTab = "3";
        AppState.pendingMessage = "";
        AppState.featuredApps = new ArrayList<AppItem>();
        AppState.appList = new ArrayList<AppItem>();
        new ArrayList<AppItem>();
    }
}
