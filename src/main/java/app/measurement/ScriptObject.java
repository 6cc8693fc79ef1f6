/*
 * Script object value backed by a HashMap of named properties. It is always truthy, converts to
 * NaN as a number and to "[object Object]" as a JS string. copy creates a new object that shares
 * callable values and copies all other values.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Represents an object in a script. */
public class ScriptObject implements ScriptValue, Callable2 {

  public final Map<String, ScriptValue> properties;

  /** Instantiates an object. */
  public ScriptObject() {
    this.properties = new HashMap<>();
  }

  @Override
  public final void setProperty(String propertyName, ScriptValue value) {
    // Setting null removes the key, so the map never stores null.
    if (value == null) {
      this.properties.remove(propertyName);
    } else {
      this.properties.put(propertyName, value);
    }
  }

  @Override
  public final boolean hasProperty(String propertyName) {
    return this.properties.containsKey(propertyName);
  }

  @Override
  public final Iterator<ScriptValue> iterator() {
    return ScriptUtils.valuesIterator(this.properties);
  }

  public final List<String> keys() {
    // Returns a snapshot list in HashMap order, which is unspecified; changing the list does not
    // affect the object.
    return new ArrayList<>(this.properties.keySet());
  }

  @Override
  public final ScriptValue getProperty(String propertyName) {
    // Missing keys yield UNDEFINED rather than a Java null.
    if (this.properties.containsKey(propertyName)) {
      return this.properties.get(propertyName);
    }
    return UNDEFINED;
  }

  @Override
  public final Boolean toBoolean() {
    return true;
  }

  @Override
  public final Double toNumber() {
    return Double.NaN;
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder("{");
    if (!this.properties.isEmpty()) {
      for (String key : this.properties.keySet()) {
        result.append(String.format("", key, this.properties.get(key)));
      }
      int lastComma = result.lastIndexOf(",");
      result.deleteCharAt(lastComma);
    }
    result.append("}");
    return result.toString();
  }

  @Override
  public final String toJsString() {
    return "[object Object]";
  }

  @Override
  public ScriptValue callMethod(String functionName, ScriptContext environment, List<ScriptValue> args) {
    // toString is answered directly; any other name is looked up and invoked as a property.
    if ("toString".equals(functionName)) {
      return new StringValue(this.toString());
    }
    return ScriptUtils.invokeProperty(this, new StringValue(functionName), environment, args);
  }

  @Override
  public final ScriptValue copy() {
    ScriptObject copy = new ScriptObject();
    for (Map.Entry<String, ScriptValue> entry : this.properties.entrySet()) {
      ScriptValue value = entry.getValue();
      // ScriptObject implements Callable2 itself, so nested objects are shared by reference while
      // other values are copied: copying {n: 1, o: {}} yields a new n but the same o.
      if (value instanceof Callable2) {
        copy.properties.put(entry.getKey(), value);
      } else {
        copy.properties.put(entry.getKey(), value.copy());
      }
    }
    return copy;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScriptObject)) {
      return false;
    }
    ScriptObject that = (ScriptObject) o;
    // Objects are equal when their property maps are equal, and hashCode uses the same map to stay
    // consistent with equals.
    return this.properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    return this.properties.hashCode();
  }
}
