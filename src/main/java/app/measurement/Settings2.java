package app.measurement;

/**
 * The settings that own a rankable entity.
 */
public final class Settings2 {
}
