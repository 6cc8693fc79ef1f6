/*
 * A script function that ignores its context and arguments and always returns ScriptValue.TRUE; it
 * also keeps the namespace it was made for.
 */
package app.measurement;

import java.util.List;

/**
 * isAndroid(): true, as this runtime runs on Android.
 */
public final class IsAndroidFunction extends Namespace {
    public final Namespace owner;

    public IsAndroidFunction(Namespace owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public final ScriptValue call(ScriptContext context, List<ScriptValue> arguments) {
        return ScriptValue.TRUE;
    }
}
