/*
 * A plain holder of five scraped strings shared by several ranking screens.
 */
package rankings;

/**
 * One scraped ranking row: rank, image URL, name and two more columns whose meaning depends on
 * the screen (points and value for the team ranking, team and goals for the top scorers, club and
 * "" for the world player titles).
 */
public class PlayerEntry {
    public String rank;
    public String image;
    public String name;
    /**
     * Detail and value carry no fixed meaning here, so each adapter decides which views show them.
     */
    public String detail;
    public String value;

    public PlayerEntry(String rank, String image, String name, String detail, String value) {
        this.rank = rank;
        this.image = image;
        this.name = name;
        this.detail = detail;
        this.value = value;
    }
}
