/*
 * Makes next() return computeNext()'s result and remove() always throw
 * UnsupportedOperationException.
 */
package app.measurement;

public abstract class AbstractValueIterator implements ValueIterator {
  @Override
  public final Object next() {
    return this.computeNext();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
