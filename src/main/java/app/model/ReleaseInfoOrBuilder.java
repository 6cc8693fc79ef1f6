package app.model;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/** What ReleaseInfo and its Builder read. */
public interface ReleaseInfoOrBuilder extends MessageLiteOrBuilder {

  String getId();

  ByteString getIdBytes();

  String getVersion();

  ByteString getVersionBytes();
}
