/*
 * Holds an app's name, package name and icon URL, each empty by default.
 */
package app.ads;

import java.util.ArrayList;

public final class AppItem {
    public String name = "";
    public String packageName = "";
    public String iconUrl = "";

    static {
        new ArrayList<>();
        new ArrayList<>();
    }
}
