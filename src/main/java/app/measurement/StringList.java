/*
 * A read-only view over an ExtendedList. Reads, size and asReadOnly pass straight to the delegate,
 * while iteration uses StringIterator and ReadOnlyStringListIterator. AbstractList's add, set and
 * remove are not overridden here, so they throw UnsupportedOperationException, and register throws
 * the same exception. copyOf returns this same view rather than a copy.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringList extends AbstractList
  implements RandomAccess, ExtendedList
{
  private final ExtendedList delegate;
  
  public StringList(ExtendedList list)
  {
    // Stores the list by reference, so later changes to it show through this view.
    delegate = list;
  }
  
  @Override
  public final Object getAt(int index)
  {
    return delegate.getAt(index);
  }
  
  @Override
  public final Object get(int index)
  {
    return delegate.get(index);
  }
  
  @Override
  public final List<?> asReadOnly()
  {
    return delegate.asReadOnly();
  }
  
  @Override
  public final void register(ByteSink sink)
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final Iterator<String> iterator()
  {
    StringIterator iterator = new StringIterator(this);
    return iterator;
  }
  
  @Override
  public final ListIterator<String> listIterator(int index)
  {
    ReadOnlyStringListIterator iterator = new ReadOnlyStringListIterator(this, index);
    return iterator;
  }
  
  @Override
  public final int size()
  {
    return delegate.size();
  }
  
  public static ExtendedList getDelegate(StringList list)
  {
    // A static accessor through which StringIterator reaches the delegate without going through
    // the view.
    return list.delegate;
  }
  
  @Override
  public final ExtendedList copyOf()
  {
    return this;
  }
}
