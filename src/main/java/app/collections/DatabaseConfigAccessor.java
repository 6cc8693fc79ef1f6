/*
 * Read-only accessors for a database name, as text and as bytes, and for its connection options,
 * whose presence hasOptions reports.
 */
package app.collections;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/** What DatabaseConfig and its Builder read. */
public interface DatabaseConfigAccessor extends MessageLiteOrBuilder {

  String getDatabase();

  ByteString getDatabaseBytes();

  boolean hasOptions();

  ConnectionOptions getOptions();
}
