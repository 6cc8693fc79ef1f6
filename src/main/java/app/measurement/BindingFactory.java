/*
 * Builds a child scope of the stored context for each accumulated value and binds the stored name
 * in it as a constant.
 */
package app.measurement;

public final class BindingFactory implements Accumulator {
    private final ScriptContext scope;
    private final String name;

    @Override
    public final ScriptContext accumulate(ScriptValue var) {
        // Each call creates its own child, so two calls never share the scope they return.
        ScriptContext child = scope.newChild();
        child.defineConstant(this.name, var);
        return child;
    }

    public BindingFactory(ScriptContext scriptContext, String str) {
        this.scope = scriptContext;
        this.name = str;
    }
}
