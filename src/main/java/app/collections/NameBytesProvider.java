/*
 * Declares a protobuf lite read view that exposes one value as raw bytes.
 */
package app.collections;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NameBytesProvider extends MessageLiteOrBuilder {

  ByteString getBytes();
}
