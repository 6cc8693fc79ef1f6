/*
 * Read-only getters shared by a protobuf lite message and its builder: an optional limit, a kind,
 * a mode and a ready flag.
 */
package app.collections;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigListOrBuilder extends MessageLiteOrBuilder {

    boolean hasLimit();

    ConnectionOptions.Limit getLimit();

    ConnectionOptions.Kind getKind();

    ConnectionOptions.Mode getMode();

    boolean isReady();
}
