package collect;

/** The runtime's MessageLiteOrBuilder, as the collections messages name it. */
public interface GithubAuthCredentialCreator extends com.google.protobuf.MessageLiteOrBuilder {}
