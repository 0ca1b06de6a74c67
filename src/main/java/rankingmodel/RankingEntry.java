/*
 * A plain holder of four strings set once by the constructor. Position and points stay as scraped
 * text, unparsed.
 */
package rankingmodel;

/**
 * One scraped UEFA ranking row: position, badge image URL, country and points.
 */
public class RankingEntry {
    public String position;
    public String badge;
    public String country;
    public String points;

    public RankingEntry(String position, String badge, String country, String points) {
        this.position = position;
        this.badge = badge;
        this.country = country;
        this.points = points;
    }
}
