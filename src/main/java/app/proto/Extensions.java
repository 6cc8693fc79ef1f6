/*
 * Offers a protobuf extension registration hook; registerAllExtensions leaves the given registry
 * unchanged.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class Extensions {
  private Extensions() {
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
