package app.collect;

/** The runtime's MessageLiteOrBuilder, as the messages name it. */
public interface w0_2 extends com.google.protobuf.MessageLiteOrBuilder {}
