package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** What Parameter and its Builder read; the tree holds none of its fields. */
public interface RequestData extends MessageLiteOrBuilder {}
