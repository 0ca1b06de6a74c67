/*
 * Plain mutable holder; the constructor stores the three strings as given, without parsing the
 * date or checking the status value.
 */
package app.data.match;

/**
 * One of a team's recent matches: the kick-off as a millisecond string, the result and the
 * W/L/D status badge.
 */
public final class RecentMatch {
    public String date;
    public String result;
    public String status;

    public RecentMatch(String date, String result, String status) {
        this.date = date;
        this.result = result;
        this.status = status;
    }
}
