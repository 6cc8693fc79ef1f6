package app.measurement;

/**
 * A script value that holds named properties: an object or a function namespace.
 */
public interface Callable2 {
    ScriptValue getProperty(String name);

    void setProperty(String name, ScriptValue value);

    boolean hasProperty(String name);
}
