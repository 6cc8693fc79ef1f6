package app.collect;

import com.google.protobuf.InvalidProtocolBufferException;

/** The runtime's InvalidProtocolBufferException, as the messages name it; carries the cause. */
public class c0_2 extends InvalidProtocolBufferException {
  public c0_2(InvalidProtocolBufferException cause) {
    super(cause.getMessage(), cause);
    setUnfinishedMessage(cause.getUnfinishedMessage());
  }
}
