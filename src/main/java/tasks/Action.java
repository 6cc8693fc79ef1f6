package tasks;

/**
 * Work to run when an AbstractTask is done.
 */
public interface Action {
    void run();
}
