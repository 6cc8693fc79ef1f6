/*
 * A read-only iterator over a StringList. It walks the iterator of the list's underlying
 * ExtendedList directly, not the StringList itself.
 */
package app.measurement;

import java.util.Iterator;

public final class StringIterator implements Iterator
{
  public final StringList source;
  public final Iterator<String> delegate;
  
  public StringIterator(StringList list)
  {
    source = list;
    Iterator iterator = StringList.getDelegate(list).iterator();
    delegate = iterator;
  }
  
  @Override
  public final boolean hasNext()
  {
    return delegate.hasNext();
  }
  
  @Override
  public final Object next()
  {
    return delegate.next();
  }
  
  @Override
  public final void remove()
  {
    // Removal is refused, so the wrapped list cannot be changed through this iterator.
    throw new UnsupportedOperationException();
  }
}
