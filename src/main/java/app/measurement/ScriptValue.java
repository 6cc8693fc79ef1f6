/*
 * Interface for script runtime values: conversion to boolean, number and string, copying,
 * iteration and calling methods by name. Its constants are shared singletons for true, false,
 * null, undefined and the empty string, plus three ReturnValue instances tagged break, continue
 * and return.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
    public static final ScriptValue BREAK = new ReturnValue("break");
    public static final ScriptValue CONTINUE = new ReturnValue("continue");
    public static final ScriptValue EMPTY_STRING = new StringValue("");
    public static final ScriptValue FALSE = new BooleanValue(Boolean.FALSE);
    public static final ScriptValue NULL = new NullValue();
    public static final ScriptValue RETURN = new ReturnValue("return");
    public static final ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
    public static final ScriptValue UNDEFINED = new UndefinedValue();

    ScriptValue callMethod(String str, ScriptContext environment, List<ScriptValue> list);

    ScriptValue copy();

    Iterator<ScriptValue> iterator();

    Boolean toBoolean();

    Double toNumber();

    String toJsString();
}
