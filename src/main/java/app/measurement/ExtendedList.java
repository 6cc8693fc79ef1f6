/*
 * A raw List extended with a read-only view, listener registration, indexed access and copying.
 */
package app.measurement;

import java.util.List;

public interface ExtendedList extends List {
  List<?> asReadOnly();

  void register(ByteSink listener);

  Object getAt(int i);

  ExtendedList copyOf();
}
