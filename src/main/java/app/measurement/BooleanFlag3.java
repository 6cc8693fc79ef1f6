/*
 * Exposes one boolean value, which ConsentFlagHolder.isEnabled reads through get.
 */
package app.measurement;

public interface BooleanFlag3 {

    boolean get();

}
