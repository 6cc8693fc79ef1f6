package app.collections;

import collect.GithubAuthCredentialCreator;

public interface ConfigListOrBuilder extends GithubAuthCredentialCreator {

    boolean hasLimit();

    ConnectionOptions.Limit getLimit();

    ConnectionOptions.Kind getKind();

    ConnectionOptions.Mode getMode();

    boolean isReady();
}
