package app.rpc;

import com.google.protobuf.ByteString;
import app.collect.MessageLiteOrBuilder;

public interface NameRequestOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
