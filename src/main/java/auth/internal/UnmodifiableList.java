/*
 * Read-only string list over a StringListView delegate. Element reads, size and raw item access go
 * to the delegate, and adding a ByteString throws UnsupportedOperationException, as do the
 * mutators inherited from AbstractList. get casts the delegate to StringElementList, so the
 * delegate must be one or get throws ClassCastException.
 */
package auth.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableList extends AbstractList<String>
    implements RandomAccess, StringListView {

  private final StringListView delegate;

  public UnmodifiableList(StringListView delegate) {
    this.delegate = delegate;
  }

  @Override
  public String get(int index) {
    return ((StringElementList) delegate).get(index);
  }

  @Override
  public StringListView view() {
    return this;
  }

  @Override
  public Iterator<String> iterator() {
    return new VerifyAttempt(this);
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    return new UnmodifiableListIterator(this, index);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public void add(ByteString element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object itemAt(int index) {
    return delegate.itemAt(index);
  }

  @Override
  public List<?> asList() {
    return delegate.asList();
  }

  /**
   * Exposes the wrapped delegate, which, unlike this wrapper, may allow changes.
   */
  public static StringListView delegateOf(UnmodifiableList list) {
    return list.delegate;
  }
}
