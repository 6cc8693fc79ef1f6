/*
 * Read accessors shared by a protobuf-lite message and its builder: an int version, key, name and
 * title as String or ByteString, and a list of VerifyAttempt entries.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigOrBuilder extends MessageLiteOrBuilder {


    int getVersion();


    java.lang.String getKey();
    com.google.protobuf.ByteString
            getKeyBytes();

    java.lang.String getName();
    com.google.protobuf.ByteString
            getNameBytes();

    java.lang.String getTitle();
    com.google.protobuf.ByteString
            getTitleBytes();

    java.util.List<app.proto.VerifyAttempt> 
    getEntriesList();
    app.proto.VerifyAttempt getEntry(int index);

}
