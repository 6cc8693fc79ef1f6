/*
 * Declares two separate boolean queries, availability and readiness, with no behaviour of its own.
 */
package app.measurement;

public interface Availability {
    boolean isAvailable();

    boolean isReady();
}
