package app.collections;

import java.util.List;

import collect.GithubAuthCredentialCreator;
import app.collect.Scope2;

public interface DatabaseConfigOrBuilder extends GithubAuthCredentialCreator {

    String getDatabase();

    String getOptionsName(int i);

    Scope2 getDatabaseBytes();

    int getOptionsCount();

    Scope2 getOptionsBytes(int i);

    List<String> getOptionsList();
}
