package app.model;

import app.collect.ExtensionRegistryLite;

public final class Utils {

  private Utils() {}

  public static void ignore(final ExtensionRegistryLite registry) {
    // Nothing is registered.
  }
}
