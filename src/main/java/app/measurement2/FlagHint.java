package app.measurement2;

/**
 * Optional hint given with a flag's definition; no flag here carries one.
 */
public interface FlagHint {
}
