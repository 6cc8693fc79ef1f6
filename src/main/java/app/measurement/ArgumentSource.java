package app.measurement;

import java.util.Iterator;

/**
 * A list of script values read by index.
 */
public interface ArgumentSource {
    Iterator<Integer> indices();

    ScriptValue argumentAt(int index);
}
