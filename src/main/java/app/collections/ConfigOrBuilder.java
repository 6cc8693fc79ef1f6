package app.collections;

import java.util.List;

import collect.GithubAuthCredentialCreator;
import collect.Metadata;
import com.google.protobuf.ByteString;

public interface ConfigOrBuilder extends GithubAuthCredentialCreator {

    boolean isEnabled();

    String getName();

    Metadata getInfo();

    int getValue(int i);

    ByteString getNameBytes();

    int getSize();

    List<Integer> getValuesList();
}
