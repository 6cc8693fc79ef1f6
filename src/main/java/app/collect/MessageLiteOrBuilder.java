package app.collect;

/** The runtime's MessageLiteOrBuilder, as the messages name it. */
public interface MessageLiteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
