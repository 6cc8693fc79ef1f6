package app.measurement;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {
    @Override
    public final Value copy() {
        return Value.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UndefinedValue;
    }

    @Override
    public final String toJsString() {
        return "undefined";
    }

    @Override
    public final Double getNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Value callMethod(String str, ScriptContext scriptContext, List<Value> list) {
        throw new IllegalStateException(String.format("Undefined has no function %s", str));
    }

    @Override
    public final Iterator<Value> iterator() {
        return null;
    }
}
