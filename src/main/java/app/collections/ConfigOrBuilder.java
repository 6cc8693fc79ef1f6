/*
 * Read-only getters over a protobuf lite message or its builder: an enabled flag, a name as text
 * or as bytes, metadata, a size and an indexed list of integer values.
 */
package app.collections;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import collect.Metadata;
import com.google.protobuf.ByteString;

public interface ConfigOrBuilder extends MessageLiteOrBuilder {

    boolean isEnabled();

    String getName();

    Metadata getInfo();

    int getValue(int i);

    ByteString getNameBytes();

    int getSize();

    List<Integer> getValuesList();
}
