/*
 * Single-method interface for a unit of work run through execute.
 */
package app.lifecycle;

public interface Task {
    void execute();
}
