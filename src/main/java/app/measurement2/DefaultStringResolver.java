package app.measurement2;

/**
 * The flag source used until another is set: it has no per-app override for any flag.
 */
public final class DefaultStringResolver implements StringResolver {
    public static final DefaultStringResolver INSTANCE = new DefaultStringResolver();

    private DefaultStringResolver() {
    }

    @Override
    public final String resolve(String origin, String name) {
        return null;
    }
}
