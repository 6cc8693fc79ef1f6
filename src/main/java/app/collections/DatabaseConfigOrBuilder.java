/*
 * Read-only getters over a protobuf lite message or its builder: a database name, an indexed list
 * of option strings with a count and per-index bytes, and a page token as bytes.
 */
package app.collections;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface DatabaseConfigOrBuilder extends MessageLiteOrBuilder {

    String getDatabase();

    String getOptionsName(int i);

    ByteString getNextPageTokenBytes();

    int getOptionsCount();

    ByteString getOptionsBytes(int i);

    List<String> getOptionsList();
}
