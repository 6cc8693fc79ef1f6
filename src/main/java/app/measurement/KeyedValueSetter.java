/*
 * Stores each accumulated value as a local of the target context under one fixed key, then returns
 * that context so calls can be chained.
 */
package app.measurement;

public final class KeyedValueSetter implements Accumulator {
  private final ScriptContext target;
  private final String key;

  public KeyedValueSetter(ScriptContext target, String key) {
    this.target = target;
    this.key = key;
  }

  @Override
  public ScriptContext accumulate(ScriptValue value) {
    target.setLocal(key, value);
    return target;
  }
}
