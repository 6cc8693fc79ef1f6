package app.measurement;

/**
 * Binds a value into a scope and hands back the scope that holds it.
 */
public interface Accumulator {
    ScriptContext accumulate(ScriptValue value);
}
