/*
 * Forms a chain of variable scopes for an interpreter: each context holds its own bindings and
 * constant names and points to a parent, and newChild creates an inner scope sharing the same
 * interpreter. lookup, isDefined and assign walk outward through parents, while setLocal and
 * defineConstant change only the current scope.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ScriptContext {
  public final Map<String, ScriptValue> values;
  /**
   * Used as a set: only the keys matter, and every stored value is true.
   */
  public final Map<String, Boolean> constants;
  public final ScriptContext parent;
  public final Interpreter interpreter;

  public ScriptContext(ScriptContext parent, Interpreter interpreter) {
    this.values = new HashMap<>();
    this.constants = new HashMap<>();
    this.parent = parent;
    this.interpreter = interpreter;
  }

  public final ScriptContext newChild() {
    return new ScriptContext(this, interpreter);
  }

  public final ScriptValue evaluate(ScriptValue value) {
    return interpreter.evaluate(this, value);
  }

  public final ScriptValue evaluateAll(ArgumentSource source) {
    // Evaluates arguments in index order and stops at the first ReturnValue, returning it still
    // wrapped; otherwise it returns the last result, or UNDEFINED when there are no indices.
    ScriptValue result = ScriptValue.UNDEFINED;
    Iterator<Integer> indices = source.indices();
    while (indices.hasNext()) {
      result = interpreter.evaluate(this, source.argumentAt(indices.next()));
      if (result instanceof ReturnValue) {
        break;
      }
    }
    return result;
  }

  public final void defineConstant(String name, ScriptValue value) {
    // setLocal must run before the name is marked constant, or the value would be rejected; a
    // second defineConstant for the same name keeps the first value.
    setLocal(name, value);
    this.constants.put(name, true);
  }

  public final void setLocal(String name, ScriptValue value) {
    if (constants.containsKey(name)) {
      return;
    }
    // A null value removes the binding, so the values map never holds null, and containsKey alone
    // decides whether a name is bound here.
    if (value == null) {
      this.values.remove(name);
    } else {
      this.values.put(name, value);
    }
  }

  public final ScriptValue lookup(String name) {
    if (values.containsKey(name)) {
      return values.get(name);
    }
    if (parent != null) {
      return parent.lookup(name);
    }
    // Reached only when no scope up to the root binds the name.
    throw new IllegalArgumentException(String.format("%s is not defined", name));
  }

  public final boolean isDefined(String name) {
    if (values.containsKey(name)) {
      return true;
    }
    if (parent != null) {
      return parent.isDefined(name);
    }
    return false;
  }

  public final void assign(String name, ScriptValue value) {
    // A name bound only in an ancestor is updated in that ancestor's scope, where its constant
    // check applies; a name bound nowhere is created in this scope.
    if (!values.containsKey(name) && parent != null && parent.isDefined(name)) {
      parent.assign(name, value);
      return;
    }
    if (constants.containsKey(name)) {
      return;
    }
    if (value == null) {
      this.values.remove(name);
    } else {
      this.values.put(name, value);
    }
  }
}
