/*
 * Name accessors that the name response and its builder share, as text or bytes.
 */
package app.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NameResponseOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
