/*
 * Pairs an object with an int so the pair can serve as a map key. The object is matched by
 * reference identity, not by equals.
 */
package app.measurement;

public final class ObjectIntKey
{
  private final Object object;
  private final int number;
  
  @Override
  public final boolean equals(Object other)
  {
    if (!(other instanceof ObjectIntKey)) {
      return false;
    }
    ObjectIntKey key = (ObjectIntKey)other;
    // Uses ==, so two distinct objects that are equal still produce different keys.
    return (object == key.object) && (number == key.number);
  }
  
  @Override
  public final int hashCode()
  {
    int identityHash = System.identityHashCode(object);
    // Example: identity hash 2 and number 3 give 65535 * 2 + 3 = 131073. Large identity hashes
    // wrap around in int arithmetic, which is harmless because equals does not depend on the hash.
    return 65535 * identityHash + number;
  }
  
  public ObjectIntKey(Object object, int number)
  {
    this.object = object;
    this.number = number;
  }
}
