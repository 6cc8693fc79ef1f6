/*
 * Read-only view that the list request message and its builder share; each string field can be
 * read as text or as UTF-8 bytes.
 */
package app.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ListRequestOrBuilder extends MessageLiteOrBuilder {
    ByteString getFilterBytes();

    String getName();

    ByteString getNameBytes();

    int getPageSize();

    ByteString getPageTokenBytes();

    String getFilter();

    String getPageToken();
}
