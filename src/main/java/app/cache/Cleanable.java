package app.cache;

/**
 * A reference whose entry is cleaned up once its referent has been collected.
 */
public interface Cleanable {
    void clean();
}
