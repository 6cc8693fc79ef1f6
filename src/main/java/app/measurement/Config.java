/*
 * Serves configuration values through one shared static instance, and each static getter calls
 * get() on it. get() reads from a supplier built in the constructor by wrapping a new ConfigLoader
 * with ValueWrappers.ofInstance and then ValueWrappers.memoize. A Config created with new builds
 * its own loader and wrapper, separate from the shared one.
 */
package app.measurement;

public final class Config implements Supplier<ConfigValues> {
  private static final Config instance = new Config();

  private final Supplier<ConfigValues> provider;

  public Config() {
    Supplier<ConfigValues> provider = ValueWrappers.ofInstance(new ConfigLoader());
    this.provider = ValueWrappers.memoize(provider);
  }

  @Override
  public ConfigValues get() {
    return provider.get();
  }

  public static String getString() {
    return instance.get().getString();
  }

  public static double getDouble() {
    return instance.get().getDouble();
  }

  public static boolean getBoolean() {
    return instance.get().getBoolean();
  }

  public static long getLong() {
    return instance.get().getLong();
  }

  public static long getLongAlt() {
    return instance.get().getLongAlt();
  }
}
