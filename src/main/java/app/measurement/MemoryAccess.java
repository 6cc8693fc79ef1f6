/*
 * Hands out the libcore.io.Memory class object and keeps a constant ZERO equal to 0.
 */
package app.measurement;

import libcore.io.Memory;

public final class MemoryAccess
{
  public static final int ZERO;
  
  public static Class<?> getMemoryClass()
  {
    return Memory.class;
  }
  
  static
  {
    ZERO = 0;
    Class<Memory> memoryClass = Memory.class;
  }
}
