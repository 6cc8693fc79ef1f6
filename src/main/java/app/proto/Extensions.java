package app.proto;

import app.collect.ExtensionRegistryLite;

public final class Extensions {
  private Extensions() {
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
