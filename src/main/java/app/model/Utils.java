/*
 * Offers a static no-op that takes an extension registry and changes nothing.
 */
package app.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class Utils {

  private Utils() {}

  /**
   * Null is accepted too, since the registry is never read.
   */
  public static void ignore(final ExtensionRegistryLite registry) {
    // Nothing is registered.
  }
}
