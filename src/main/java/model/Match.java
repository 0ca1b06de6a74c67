/*
 * Holds one scheduled match as nine public strings. The constructor sets them in its parameter
 * order and never checks or converts them, so scores and date stay as scraped text.
 */
package model;

/**
 * One row of the regular schedule as read from the scores site. Every field is a string as
 * scraped ("" when the page has no such node); status is "" for a match not started.
 */
public final class Match {
    public String teamAName;
    public String teamBName;
    public String teamAImage;
    public String teamBImage;
    public String teamAScore;
    public String teamBScore;
    public String status;
    public String date;
    public String url;

    /**
     * All nine parameters are strings, so swapping two arguments still compiles and silently fills
     * the wrong fields.
     */
    public Match(String teamAName, String teamBName, String teamAImage, String teamBImage, String teamAScore, String teamBScore, String status, String date, String url) {
        this.teamAName = teamAName;
        this.teamBName = teamBName;
        this.teamAImage = teamAImage;
        this.teamBImage = teamBImage;
        this.teamAScore = teamAScore;
        this.teamBScore = teamBScore;
        this.status = status;
        this.date = date;
        this.url = url;
    }
}
