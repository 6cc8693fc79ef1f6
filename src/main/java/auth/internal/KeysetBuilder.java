/*
 * Builds a FlagsInfo message starting from its default instance and adds no setters.
 */
package auth.internal;

public final class KeysetBuilder
    extends MessageBuilder<FlagsInfo, KeysetBuilder>
    implements ReadableMessage {

  private KeysetBuilder() {
    super(FlagsInfo.getDefaultInstance());
  }

  public KeysetBuilder(FlagsInfoAccess unused) {
    super(FlagsInfo.getDefaultInstance());
  }
}
