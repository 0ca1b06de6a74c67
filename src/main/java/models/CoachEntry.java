/*
 * A plain holder whose three public strings are set once by the constructor and never checked.
 */
package models;

/**
 * One scraped coach title row: rank, name and the flag image URL.
 */
public class CoachEntry {
    public String rank;
    public String name;
    public String flag;

    public CoachEntry(String rank, String name, String flag) {
        this.rank = rank;
        this.name = name;
        this.flag = flag;
    }
}
