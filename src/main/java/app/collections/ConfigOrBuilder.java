package app.collections;

import java.util.List;

import collect.GithubAuthCredentialCreator;
import collect.Metadata;
import app.collect.Scope2;

public interface ConfigOrBuilder extends GithubAuthCredentialCreator {

    boolean isEnabled();

    String getName();

    Metadata getInfo();

    int getValue(int i);

    Scope2 getNameBytes();

    int getSize();

    List<Integer> getValuesList();
}
