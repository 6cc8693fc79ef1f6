package app.measurement;

import android.content.Context;

/**
 * A remote flag: its value comes from the flag provider of its factory's URI when the provider
 * holds the flag's name, and is its default otherwise. Values are cached until invalidate.
 */
public abstract class Flag<T> {
    /**
     * Bumped by each invalidate; a flag recomputes its value when this has moved.
     */
    public static volatile int value;
    private static volatile Context context;

    private final FlagFactory factory;
    private final String name;
    private final T defaultValue;
    private volatile int cachedVersion = -1;
    private volatile T cachedValue;

    public Flag(FlagFactory factory, String name, T defaultValue, boolean allowOverride, Object unused) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Lets the flags read their provider through this context's content resolver.
     */
    public static void initialize(Context ctx) {
        Context application = ctx.getApplicationContext();
        context = application != null ? application : ctx;
        invalidate();
    }

    public static void invalidate() {
        ConfigProvider.clear();
        value++;
    }

    public final String getName() {
        return factory.stringSuffix + name;
    }

    /**
     * The typed value of the provider's string, or null when it does not parse.
     */
    public abstract Object parseValue(Object value);

    public final T get() {
        int version = value;
        if (cachedVersion != version) {
            cachedValue = read();
            cachedVersion = version;
        }
        return cachedValue;
    }

    private T read() {
        Context ctx = context;
        if (ctx == null || factory.contentUri == null) {
            return defaultValue;
        }
        String raw = ConfigProvider.forUri(ctx.getContentResolver(), factory.contentUri).get(getName());
        if (raw == null) {
            return defaultValue;
        }
        Object parsed = parseValue(raw);
        return parsed == null ? defaultValue : (T) parsed;
    }
}
