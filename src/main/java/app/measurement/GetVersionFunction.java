/*
 * Implements a script function that returns the device's Android SDK level as a number, ignoring
 * any arguments.
 */
package app.measurement;

import android.os.Build;

import java.util.List;

/**
 * getVersion(): the Android SDK level.
 */
public final class GetVersionFunction extends Namespace {
    public final Namespace owner;

    public GetVersionFunction(Namespace owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public final ScriptValue call(ScriptContext context, List<ScriptValue> arguments) {
        // The int level is widened to double for NumberValue.
        return new NumberValue((double) Build.VERSION.SDK_INT);
    }
}
