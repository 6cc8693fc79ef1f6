package app.collect;

/** The runtime's MessageLiteOrBuilder, as the messages name it. */
public interface Node extends com.google.protobuf.MessageLiteOrBuilder {}
