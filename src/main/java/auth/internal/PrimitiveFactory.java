package auth.internal;

import java.security.GeneralSecurityException;

/**
 * An object that can create a specific primitive for a given key of type {@code KeyT}.
 */
public abstract class PrimitiveFactory<PrimitiveT, KeyT> {

  private final Class<PrimitiveT> primitiveClass;

  public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
    this.primitiveClass = primitiveClass;
  }

  /**
   * @return a class object for the primitive.
   */
  public final Class<PrimitiveT> getPrimitiveClass() {
    return primitiveClass;
  }

  /** @return an implementation of the primitive for the given {@code protoKey}. */
  public abstract PrimitiveT getPrimitive(KeyT protoKey) throws GeneralSecurityException;
}
