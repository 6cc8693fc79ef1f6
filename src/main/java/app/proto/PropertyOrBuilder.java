package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** What Property and its Builder read; the tree holds none of its fields. */
public interface PropertyOrBuilder extends MessageLiteOrBuilder {}
