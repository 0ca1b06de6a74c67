/*
 * Plain mutable holder; the constructor stores both strings as given, with no parsing or null
 * checks.
 */
package app.data.match;

/**
 * One of the last meetings of two teams: the kick-off as a millisecond string and the result.
 */
public final class FixtureItem {
    public String date;
    public String result;

    public FixtureItem(String date, String result) {
        this.date = date;
        this.result = result;
    }
}
