package app.proto;

import app.collect.Node;

public interface ConfigOrBuilder extends Node {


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
