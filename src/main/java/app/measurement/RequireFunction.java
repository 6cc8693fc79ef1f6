/*
 * A script function named require that looks its single argument up in the CallbackMap's callbacks
 * and returns what the matching factory produces, calling the factory anew on every require.
 */
package app.measurement;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * require(name): makes the namespace registered under that name.
 */
public final class RequireFunction extends Namespace {
    private final CallbackMap registry;

    public RequireFunction(CallbackMap registry) {
        super("require");
        this.registry = registry;
    }

    @Override
    public final ScriptValue call(ScriptContext context, List<ScriptValue> arguments) {
        // Any argument count other than one throws before the argument is evaluated.
        ScriptUtils.checkArity(name, 1, arguments);
        String module = context.evaluate(arguments.get(0)).toJsString();
        Callable<? extends Namespace> factory = registry.callbacks.get(module);
        if (factory == null) {
            throw new IllegalArgumentException(String.format("Cannot find module %s", module));
        }
        // Any exception the factory throws, checked or not, is rethrown as IllegalStateException
        // naming the module, with the original as cause.
        try {
            return factory.call();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot instantiate " + module, e);
        }
    }
}
