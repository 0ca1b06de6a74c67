/*
 * Plain mutable holder; both strings are stored as given, and either may be null.
 */
package app.data.player;

/**
 * One player of a lineup: the name and the photo address.
 */
public final class PlayerItem {
    public String name;
    public String imageUrl;

    public PlayerItem(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
