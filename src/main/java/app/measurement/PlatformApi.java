/*
 * Script namespace "internal.platform" that registers the isAndroid and getVersion functions by
 * name; calling the namespace itself returns undefined.
 */
package app.measurement;

import java.util.List;

public final class PlatformApi extends Namespace {
    public PlatformApi() {
        super("internal.platform");

        functions.put("isAndroid", new IsAndroidFunction(this,
                "isAndroid"));

        functions.put("getVersion", new GetVersionFunction(this,
                "getVersion"));
    }

    @Override
    public final ScriptValue call(ScriptContext environment, List<ScriptValue> args) {
        return ScriptValue.UNDEFINED;
    }
}
