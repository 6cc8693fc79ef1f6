/*
 * Abstract layer over ByteSink that adds no members of its own.
 */
package app.measurement;

public abstract class AbstractBase extends ByteSink {
}
