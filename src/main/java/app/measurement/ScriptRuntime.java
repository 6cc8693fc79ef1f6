/*
 * Sets up a script environment: a root context tied to a shared interpreter, a child context
 * beneath it, and a module registry reached through a require function. evaluate converts each
 * screen event into a script value, re-registers helpers on the root context, and sends control
 * signals or functions through the interpreter.
 */
package app.measurement;

public final class ScriptRuntime {
    public final Interpreter defaultFunctions = new Interpreter();
    public final ScriptContext rootContext = new ScriptContext(null, defaultFunctions);
    /**
     * Field initializers run in order, so rootContext already exists when its child is created.
     */
    public final ScriptContext childContext = rootContext.newChild();
    public final CallbackMap platformRegistry = new CallbackMap();

    public ScriptRuntime() {
        rootContext.assign("require", new RequireFunction(platformRegistry));
        platformRegistry.register("internal.platform", PlatformApi::new);
        rootContext.assign("runtime.counter", new NumberValue(0.0));
    }

    public final ScriptValue evaluate(ScriptContext context, ScreenEvent... screenEvents) {
        // If no events are passed, UNDEFINED is returned.
        ScriptValue lastResult = ScriptValue.UNDEFINED;
        for (ScreenEvent event : screenEvents) {
            lastResult = ScriptUtils.toScriptValue(event);
            // Registration repeats once per event, before that event's value is resolved.
            ScriptUtils.registerAll(rootContext);
            // Control-flow signals and functions are resolved by the interpreter
            if (lastResult instanceof ContinueSignal || lastResult instanceof UserFunction) {
                lastResult = defaultFunctions.apply(context, lastResult);
            }
        }
        return lastResult;
    }
}
