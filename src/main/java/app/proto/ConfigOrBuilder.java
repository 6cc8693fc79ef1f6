package app.proto;

import app.collect.Node;

public interface ConfigOrBuilder extends Node {


    int getVersion();


    java.lang.String getKey();
    app.collect.Scope2
            getKeyBytes();

    java.lang.String getName();
    app.collect.Scope2
            getNameBytes();

    java.lang.String getTitle();
    app.collect.Scope2
            getTitleBytes();

    java.util.List<app.proto.VerifyAttempt> 
    getEntriesList();
    app.proto.VerifyAttempt getEntry(int index);

}
