package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the config changed since it was last read.
 */
public final class ConfigState {
    private static final ConfigState INSTANCE = new ConfigState();

    private final AtomicBoolean changed = new AtomicBoolean();

    public static ConfigState getInstance() {
        return INSTANCE;
    }

    public final void set(boolean value) {
        changed.set(value);
    }
}
