package app.measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class Namespace implements Value, Callable2 {
    public final String name;
    public final Map<String, Value> functions = new HashMap();

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    public abstract Value call(ScriptContext scriptContext, List<Value> list);

    @Override
    public final Iterator<Value> functionIterator() {
        return ScriptUtils.iterateValues(this.functions);
    }

    @Override
    public final Value getFunction(String str) {
        if (this.functions.containsKey(str)) {
            return this.functions.get(str);
        }
        return Value.NEW;
    }

    @Override
    public final Boolean toBoolean() {
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public Namespace(String str) {
        this.name = str;
    }

    @Override
    public final boolean hasFunction(String str) {
        return this.functions.containsKey(str);
    }

    @Override
    public final void putFunction(String str, Value value) {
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
    public final Value invoke(String str, ScriptContext scriptContext, List<Value> list) {
        if ("toString".equals(str)) {
            return new StringValue(this.name);
        }
        return ScriptUtils.invokeFunction(this, new StringValue(str), scriptContext, list);
    }

    @Override
    public final String getNameString() {
        return this.name;
    }

    @Override
    public Value resolve() {
        return this;
    }
}
