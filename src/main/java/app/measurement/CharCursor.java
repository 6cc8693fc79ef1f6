/*
 * Iterates a StringValue one character at a time, yielding each character as a new
 * single-character StringValue.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharCursor implements Iterator {
  private int position;

  public final StringValue source;

  public CharCursor(StringValue source) {
    this.source = source;
    position = 0;
  }

  @Override
  public boolean hasNext() {
    // The length is re-read from source on each call, not fixed when the cursor is built.
    return position < StringValue.getValue(source).length();
  }

  @Override
  public Object next() {
    if (position >= StringValue.getValue(source).length()) {
      throw new NoSuchElementException();
    }
    ScriptValue result = new StringValue(String.valueOf(StringValue.getValue(source).charAt(position++)));
    return result;
  }
}
