package app.measurement2;

/**
 * What AppComponents.getDispatcher() hands out; Storage is the one implementation.
 */
public interface Dispatcher {
}
