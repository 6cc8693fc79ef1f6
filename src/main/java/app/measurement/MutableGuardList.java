/*
 * Adds a one-way mutability switch to AbstractList. Each mutating method it overrides calls
 * ensureMutable first, which throws UnsupportedOperationException once makeImmutable has run. The
 * list starts mutable, and nothing here turns it back, so freezing is permanent. Element storage
 * is left to subclasses, while equals and hashCode walk the elements by index.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class MutableGuardList<E> extends AbstractList<E>
  implements MutableList<E>
{
  /**
   * True until makeImmutable runs. Owners read it through isMutable to decide whether to copy the
   * list before writing, as EventRecord does.
   */
  private boolean mutable;
  
  public MutableGuardList()
  {
    mutable = true;
  }
  
  @Override
  public void add(int index, E element)
  {
    ensureMutable();
    super.add(index, element);
  }
  
  @Override
  public boolean addAll(int index, Collection<? extends E> collection)
  {
    ensureMutable();
    return super.addAll(index, collection);
  }
  
  @Override
  public void clear()
  {
    ensureMutable();
    super.clear();
  }
  
  @Override
  public boolean equals(Object other)
  {
    List otherList;
    if (other == this)
    {
      return true;
    }
    // Anything that is not a List is never equal, as the List contract requires.
    if (!(other instanceof List)) {
      return false;
    }
    // If the other list lacks RandomAccess, indexed reads on it may be slow, so the iterator-based
    // AbstractList.equals is used instead.
    if (!(other instanceof RandomAccess)) {
      return super.equals(other);
    }
    otherList = (List)other;
    int size = size();
    if (size != otherList.size()) {
      return false;
    }
    // Elements are compared with get(index).equals, so this path expects no null elements.
    for (int index = 0; index < size; index++) {
      if (!get(index).equals(otherList.get(index))) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int size = size();
    int hash = 1;
    for (int index = 0; index < size; index++) {
      // Same formula as List.hashCode: start at 1, then multiply by 31 and add each element's
      // hash. For a one-element list [x], the result is 31 + x.hashCode().
      hash = hash * 31 + get(index).hashCode();
    }
    return hash;
  }
  
  @Override
  public E remove(int index)
  {
    ensureMutable();
    return super.remove(index);
  }
  
  @Override
  public final boolean removeAll(Collection<?> collection)
  {
    ensureMutable();
    return super.removeAll(collection);
  }
  
  @Override
  public final boolean retainAll(Collection<?> collection)
  {
    ensureMutable();
    return super.retainAll(collection);
  }
  
  @Override
  public E set(int index, E element)
  {
    ensureMutable();
    return super.set(index, element);
  }
  
  public final void ensureMutable()
  {
    if (mutable) {
      return;
    }
    throw new UnsupportedOperationException();
  }
  
  @Override
  public boolean add(E element)
  {
    ensureMutable();
    return super.add(element);
  }
  
  @Override
  public boolean addAll(Collection<? extends E> collection)
  {
    ensureMutable();
    return super.addAll(collection);
  }
  
  @Override
  public final boolean remove(Object element)
  {
    // The guard runs before the search, so a frozen list throws even when the element is absent.
    ensureMutable();
    int index = indexOf(element);
    if (index == -1) {
      return false;
    }
    // Goes through remove(int), which a subclass may override, and that call checks the guard
    // again.
    remove(index);
    return true;
  }
  
  @Override
  public final boolean isMutable()
  {
    return mutable;
  }
  
  @Override
  public final void makeImmutable()
  {
    // One-way: no method here sets mutable back to true.
    mutable = false;
  }
}
