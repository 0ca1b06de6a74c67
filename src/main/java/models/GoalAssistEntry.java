/*
 * A plain holder of six scraped strings. Goals, assists and penalty stay text, so sorting or
 * summing them needs parsing first.
 */
package models;

/**
 * One scraped goals-and-assists row.
 */
public class GoalAssistEntry {
    public String rank;
    public String image;
    public String name;
    public String goals;
    public String assists;
    public String penalty;

    /**
     * All arguments are strings, so their order must match the fields.
     */
    public GoalAssistEntry(String rank, String image, String name, String goals, String assists, String penalty) {
        this.rank = rank;
        this.image = image;
        this.name = name;
        this.goals = goals;
        this.assists = assists;
        this.penalty = penalty;
    }
}
