package api.internal;

import tasks.Callback;

/**
 * A request about one API, answered through its callback on the ApiManager thread.
 */
public final class Accumulator {
    private final ApiKey<?> key;
    private final Callback<Boolean> callback = new Callback<>();

    public Accumulator(ApiKey<?> key) {
        this.key = key;
    }

    public ApiKey<?> getKey() {
        return key;
    }

    public Callback<Boolean> getCallback() {
        return callback;
    }
}
