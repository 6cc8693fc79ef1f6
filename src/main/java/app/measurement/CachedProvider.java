/*
 * Holds one shared instance whose service is a ConfigFlags2 passed through ValueWrappers.memoize;
 * the static helpers read flags from it.
 */
package app.measurement;

public final class CachedProvider implements Supplier<Service> {
  private static final CachedProvider INSTANCE = new CachedProvider();

  private final Supplier<Service> provider;

  public CachedProvider() {
    Supplier<Service> provider = ValueWrappers.ofInstance(new ConfigFlags2());
    this.provider = ValueWrappers.memoize(provider);
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isPersistLastModified();
  }

  @Override
  public Service get() {
    return provider.get();
  }

  /**
   * Fetches the shared service and discards the flag read; the result is always true.
   */
  public static boolean initialize() {
    INSTANCE.get().isEnabled();
    return true;
  }
}
