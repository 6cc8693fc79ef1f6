/*
 * Exposes one boolean value, which SettingFlagHolder.isEnabled reads through get.
 */
package app.measurement;

public interface BooleanFlagProvider {

    boolean get();

}
