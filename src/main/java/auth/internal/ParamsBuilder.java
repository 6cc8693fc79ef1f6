/*
 * Builds a Params message from its default instance using two chainable setters, setParams and
 * setVersion. If the builder was already built, each setter calls makeMutableCopy and clears
 * isBuilt before writing into message.
 */
package auth.internal;

public final class ParamsBuilder
    extends MessageBuilder<Params, ParamsBuilder>
    implements ReadableMessage {

  private ParamsBuilder() {
    super(Params.getDefaultInstance());
  }

  public final ParamsBuilder setParams(Buildable value) {
    // Because this guard runs before the write, no setter writes to message while isBuilt is true.
    if (this.isBuilt) {
      makeMutableCopy();
      this.isBuilt = false;
    }
    Params.setParams(this.message, value);
    return this;
  }

  public final ParamsBuilder setVersion(int value) {
    if (this.isBuilt) {
      makeMutableCopy();
      this.isBuilt = false;
    }
    Params.setVersion(this.message, value);
    return this;
  }

  public ParamsBuilder(ParamsAccess unused) {
    super(Params.getDefaultInstance());
  }
}
