package app.measurement2;

/**
 * The flag registry under the name some callers use; every flag is Flags'.
 */
public final class FlagsConfig extends Flags {
    private FlagsConfig() {
    }
}
