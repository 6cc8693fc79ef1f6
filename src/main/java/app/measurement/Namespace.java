/*
 * Script value that names a group of functions held in a map. Property reads return the stored
 * value or UNDEFINED, and setting null removes the entry. Equality and hashing depend only on the
 * name, so namespaces with the same name are equal whatever functions they hold. callMethod
 * answers toString itself and passes other names to ScriptUtils.invokeProperty.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class Namespace implements ScriptValue, Callable2 {
    public final String name;
    public final Map<String, ScriptValue> functions = new HashMap();

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    public abstract ScriptValue call(ScriptContext scriptContext, List<ScriptValue> list);

    @Override
    public final Iterator<ScriptValue> iterator() {
        return ScriptUtils.valuesIterator(this.functions);
    }

    @Override
    public final ScriptValue getProperty(String str) {
        if (this.functions.containsKey(str)) {
            return this.functions.get(str);
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Boolean toBoolean() {
        // Always truthy, even when no functions are stored.
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public Namespace(String str) {
        this.name = str;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.functions.containsKey(str);
    }

    @Override
    public final void setProperty(String str, ScriptValue value) {
        // Null acts as delete, so getProperty then returns UNDEFINED rather than null.
        if (value == null) {
            this.functions.remove(str);
        } else {
            this.functions.put(str, value);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Namespace)) {
            return false;
        }
        String str = this.name;
        // A null name equals nothing except the same instance.
        if (str != null) {
            return str.equals(((Namespace) obj).name);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final ScriptValue callMethod(String str, ScriptContext scriptContext, List<ScriptValue> list) {
        if ("toString".equals(str)) {
            return new StringValue(this.name);
        }
        return ScriptUtils.invokeProperty(this, new StringValue(str), scriptContext, list);
    }

    @Override
    public final String toJsString() {
        return this.name;
    }

    @Override
    public ScriptValue copy() {
        // Returns itself, so every copy shares the same function map.
        return this;
    }
}
