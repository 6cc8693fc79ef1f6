/*
 * Builds a VersionInfo message starting from its default instance. setVariant stores its value
 * through VersionInfo.setVersion and returns the builder so calls can be chained.
 */
package auth.internal;

public final class KeyTemplateBuilder
    extends MessageBuilder<VersionInfo, KeyTemplateBuilder>
    implements ReadableMessage {
  private KeyTemplateBuilder() {
    super(VersionInfo.getDefaultInstance());
  }

  public final KeyTemplateBuilder setVariant(int value) {
    // After a build, makeMutableCopy runs and isBuilt is cleared before the write.
    if (this.isBuilt) {
      makeMutableCopy();
      this.isBuilt = false;
    }
    VersionInfo.setVersion(this.message, value);
    return this;
  }

  public KeyTemplateBuilder(VersionInfoAccess unused) {
    super(VersionInfo.getDefaultInstance());
  }
}
