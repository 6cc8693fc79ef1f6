package app.measurement;

/** Holder of two boolean flags. */
public interface FlagHolder {
    boolean isEnabled();

    boolean isOverridden();
}
