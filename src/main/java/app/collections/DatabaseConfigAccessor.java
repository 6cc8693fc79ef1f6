package app.collections;

import collect.GithubAuthCredentialCreator;
import com.google.protobuf.ByteString;

/** What DatabaseConfig and its Builder read. */
public interface DatabaseConfigAccessor extends GithubAuthCredentialCreator {

  String getDatabase();

  ByteString getDatabaseBytes();

  boolean hasOptions();

  ConnectionOptions getOptions();
}
