package collect;

import com.google.protobuf.InvalidProtocolBufferException;

/** The runtime's InvalidProtocolBufferException, as DatabaseConfig names it; carries the cause. */
public class ParseException extends InvalidProtocolBufferException {
  public ParseException(InvalidProtocolBufferException cause) {
    super(cause.getMessage(), cause);
    setUnfinishedMessage(cause.getUnfinishedMessage());
  }
}
