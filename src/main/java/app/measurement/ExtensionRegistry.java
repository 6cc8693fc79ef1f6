/*
 * Looks up extension descriptors by the pair of a containing message object and a field number.
 * Two shared registries are created lazily with double-checked locking on the class. One is an
 * empty registry backed by an immutable map, and the other is a full registry obtained from
 * ExtensionRegistryLoader. Both cache fields are volatile, so the unlocked first read sees a
 * completely stored reference.
 */
package app.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry
{
  private final Map<ObjectIntKey, ExtensionInfo<?, ?>> extensionsByKey;
  private static volatile boolean eagerlyParse;
  private static volatile ExtensionRegistry emptyRegistry;
  private static volatile ExtensionRegistry fullRegistry;
  public static final ExtensionRegistry EMPTY;
  
  public static ExtensionRegistry getEmptyRegistry()
  {
    // This fast path takes no lock. The read is repeated inside the lock, so two racing threads
    // both end up storing and returning the same EMPTY object.
    ExtensionRegistry registry = emptyRegistry;
    if (registry == null) {
      synchronized (ExtensionRegistry.class)
      {
        registry = emptyRegistry;
        if (registry == null)
        {
          registry = EMPTY;
          emptyRegistry = registry;
        }
      }
    }
    return registry;
  }

  public static ExtensionRegistry getGeneratedRegistry()
  {
    Class registryClass = ExtensionRegistry.class;
    ExtensionRegistry registry = fullRegistry;
    if (registry != null) {
      return registry;
    }
    synchronized (ExtensionRegistry.class)
    {
      registry = fullRegistry;
      if (registry != null) {
        return registry;
      }
      // A null result does not stay cached as the final answer: the next call finds fullRegistry
      // null and loads again.
      registry = ExtensionRegistryLoader.load(registryClass);
      fullRegistry = registry;
      return registry;
    }
  }
  
  public final <ContainingType extends MessageReader> ExtensionInfo<ContainingType, ?> findExtensionByNumber(ContainingType containingType, int number)
  {
    // The key compares the containing object by identity, so an equal but distinct object finds
    // nothing. A missing entry yields null.
    return (ExtensionInfo<ContainingType, ?>)extensionsByKey.get(new ObjectIntKey(containingType, number));
  }
  
  public ExtensionRegistry()
  {
	  // A plain HashMap, so a registry built this way is not safe to change from several threads
	  // at once.
	  extensionsByKey = new HashMap<>();
  }
  
  public ExtensionRegistry(boolean empty)
  {
    Object emptyMap = Collections.emptyMap();
    // Collections.emptyMap is immutable, so a registry built by this constructor can never hold
    // entries.
    extensionsByKey = (Map)emptyMap;
  }
  
  static
  {
    ExtensionRegistry registry = new ExtensionRegistry(true);
    EMPTY = registry;
  }
}
