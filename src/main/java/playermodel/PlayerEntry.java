/*
 * Adds nothing to rankings.PlayerEntry: the constructor hands all five strings to it unchanged.
 */
package playermodel;

/**
 * The world player screen's entry: the same five columns as rankings.PlayerEntry (number, image,
 * name, club, "").
 */
public class PlayerEntry extends rankings.PlayerEntry {
    public PlayerEntry(String rank, String image, String name, String club, String value) {
        super(rank, image, name, club, value);
    }
}
