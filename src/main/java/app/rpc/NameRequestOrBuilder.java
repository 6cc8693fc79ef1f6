package app.rpc;

import app.collect.ByteString;
import app.collect.MessageLiteOrBuilder;

public interface NameRequestOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
