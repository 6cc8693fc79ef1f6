/*
 * Builds a RecordMessage starting from its default instance. Each setter writes through
 * RecordMessage's static setters and returns this, so calls can be chained.
 */
package auth.internal;

public final class RecordBuilder extends MessageBuilder<RecordMessage, RecordBuilder> implements MessageContract {
  private RecordBuilder() {
    super(RecordMessage.getDefaultInstance());
  }

  public final RecordBuilder addSegment(ByteSequence data) {
    // When isBuilt is set, the setter makes a mutable copy and clears the flag before writing.
    if (isBuilt) {
      makeMutableCopy();
      isBuilt = false;
    }

    RecordMessage.setSegment(message, data);
    return this;
  }

  public final RecordBuilder setMode(int mode) {
    if (isBuilt) {
      makeMutableCopy();
      isBuilt = false;
    }

    RecordMessage.setFlags(message, mode);
    return this;
  }

  public RecordBuilder(BuilderToken token) {
    super(RecordMessage.getDefaultInstance());
  }
}
