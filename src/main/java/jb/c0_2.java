package jb;

import com.google.protobuf.InvalidProtocolBufferException;

/** The runtime's InvalidProtocolBufferException, as the jb messages name it. */
public class c0_2 extends app.collect.c0_2 {
  public c0_2(InvalidProtocolBufferException cause) {
    super(cause);
  }
}
