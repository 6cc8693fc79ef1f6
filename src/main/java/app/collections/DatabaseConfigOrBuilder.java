package app.collections;

import java.util.List;

import collect.GithubAuthCredentialCreator;
import com.google.protobuf.ByteString;

public interface DatabaseConfigOrBuilder extends GithubAuthCredentialCreator {

    String getDatabase();

    String getOptionsName(int i);

    ByteString getNextPageTokenBytes();

    int getOptionsCount();

    ByteString getOptionsBytes(int i);

    List<String> getOptionsList();
}
