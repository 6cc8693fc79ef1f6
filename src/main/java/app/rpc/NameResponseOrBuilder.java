package app.rpc;

import com.google.protobuf.ByteString;
import app.collect.MessageLiteOrBuilder;

public interface NameResponseOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
