package app.rpc;

import app.collect.ByteString;
import app.collect.MessageLiteOrBuilder;

public interface NameResponseOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
