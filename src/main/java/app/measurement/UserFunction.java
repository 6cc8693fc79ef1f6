/*
 * Holds a callable script function: parameter names taken from the given values, a copy of its
 * statement list, and the scope it was created in. call runs the body in a fresh child of that
 * captured scope, with arguments evaluated in the caller's scope. copy duplicates both lists but
 * shares the captured scope.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class UserFunction extends Namespace implements Callable2 {
  public final List<String> parameterNames;
  public final List<ScriptValue> body;
  public ScriptContext closure;

  public UserFunction(String name, List<ScriptValue> parameterValues, List<ScriptValue> statements, ScriptContext scope) {
    super(name);
    this.parameterNames = new ArrayList<>();
    this.closure = scope;
    if (!parameterValues.isEmpty()) {
      for (ScriptValue parameterValue : parameterValues) {
        parameterNames.add(parameterValue.toJsString());
      }
    }
    this.body = new ArrayList<>(statements);
  }

  private UserFunction(UserFunction original) {
    super(original.name);
    this.parameterNames = new ArrayList<>(original.parameterNames.size());
    this.parameterNames.addAll(original.parameterNames);
    this.body = new ArrayList<>(original.body.size());
    this.body.addAll(original.body);
    this.closure = original.closure;
  }

  @Override
  public ScriptValue copy() {
    return new UserFunction(this);
  }

  @Override
  public ScriptValue call(ScriptContext caller, List<ScriptValue> parameters) {
    ScriptContext scope = closure.newChild();
    // Arguments bind by position: with names (a, b) and one argument, a gets that argument
    // evaluated in the caller's scope and b gets UNDEFINED; extra arguments are never evaluated.
    for (int i = 0; i < parameterNames.size(); i++) {
      if (i < parameters.size()) {
          scope.setLocal(parameterNames.get(i), caller.evaluate(parameters.get(i)));
      } else {
        scope.setLocal(parameterNames.get(i), ScriptValue.UNDEFINED);
      }
    }
    for (ScriptValue statement : body) {
      ScriptValue result = scope.evaluate(statement);
      // A continue signal evaluates the statement once more.
      if (result instanceof ContinueSignal) {
        result = scope.evaluate(statement);
      }
      if (result instanceof ReturnValue) {
        return ((ReturnValue) result).getValue();
      }
    }
    // Reached when no statement produced a ReturnValue, including when the body is empty.
    return ScriptValue.UNDEFINED;
  }
}
