/*
 * Read-only accessors for a message's name, as text and as bytes, and for its current document.
 */
package app.collections;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** What DocumentsTarget and its Builder read. */
public interface ByteStringValue extends MessageLiteOrBuilder {

  String getName();

  ByteString getNameBytes();

  boolean hasCurrentDocument2();

  Document getCurrentDocument();
}
