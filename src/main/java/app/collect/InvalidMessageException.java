package app.collect;

import com.google.protobuf.InvalidProtocolBufferException;

/** The runtime's InvalidProtocolBufferException, as PropertyList names it; carries the cause. */
public class InvalidMessageException extends InvalidProtocolBufferException {
  public InvalidMessageException(InvalidProtocolBufferException cause) {
    super(cause.getMessage(), cause);
    setUnfinishedMessage(cause.getUnfinishedMessage());
  }
}
