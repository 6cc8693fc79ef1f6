/*
 * Wraps a list of script values so the engine can read it as an argument source and iterate it as
 * a value. Reads go by index, copy calls copy on every element into a new list, and the text form
 * joins the elements' text with commas.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A statement not yet evaluated: the command's name, then its arguments. The interpreter evaluates
 * it; as a list of statements it is a block.
 */
public final class ContinueSignal implements ScriptValue, ArgumentSource {
    public final List<ScriptValue> elements;

    public ContinueSignal(List<ScriptValue> elements) {
        // Copies the given list, so later changes to the caller's list do not reach this value.
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public Iterator<Integer> indices() {
        List<Integer> indices = new ArrayList<>(elements.size());
        for (int i = 0; i < elements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    @Override
    public ScriptValue argumentAt(int index) {
        // An index past the end gives UNDEFINED instead of throwing; for example, index 3 of a
        // two-element list.
        return index < elements.size() ? elements.get(index) : ScriptValue.UNDEFINED;
    }

    @Override
    public ScriptValue callMethod(String name, ScriptContext context, List<ScriptValue> arguments) {
        throw new IllegalArgumentException(String.format("%s is not a function", name));
    }

    @Override
    public ScriptValue copy() {
        List<ScriptValue> copies = new ArrayList<>(elements.size());
        for (ScriptValue element : elements) {
            copies.add(element.copy());
        }
        return new ContinueSignal(copies);
    }

    @Override
    public Iterator<ScriptValue> iterator() {
        return elements.iterator();
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toJsString() {
        StringBuilder text = new StringBuilder();
        for (ScriptValue element : elements) {
            // A comma goes only between elements: elements with text a and b give a,b, and a list
            // with no elements gives no text at all.
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(element.toJsString());
        }
        return text.toString();
    }
}
