/*
 * Offers a registration hook for protobuf extensions; registerAllExtensions adds none, so any
 * registry passed in is left unchanged.
 */
package app.collections;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionsHolder {
  private ExtensionsHolder() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
