/*
 * Implements a one-argument script function: it evaluates the argument, turns the result to text
 * and looks that text up through the config transformer.
 */
package app.measurement;

import java.util.List;

/**
 * getValue(key): the remote config value of the key, or undefined.
 */
public final class GetValueFunction extends Namespace {
    public final Namespace owner;
    private final StringTransformer config;

    public GetValueFunction(Namespace owner, String name, StringTransformer config) {
        super(name);
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final ScriptValue call(ScriptContext context, List<ScriptValue> arguments) {
        // Fails on any call that does not pass exactly one argument, before anything is evaluated.
        ScriptUtils.checkArity(name, 1, arguments);
        String value = config.transform(context.evaluate(arguments.get(0)).toJsString());
        // A null lookup becomes UNDEFINED rather than a string.
        return value == null ? ScriptValue.UNDEFINED : new StringValue(value);
    }
}
