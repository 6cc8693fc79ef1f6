package app.collect;

import java.util.AbstractList;

/** A list that can be made read-only: every mutator of a subclass first calls ensureMutable(). */
abstract class AbstractIntegerList<E> extends AbstractList<E> {
  private boolean mutable = true;

  final void markImmutable() {
    mutable = false;
  }

  final void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
