/*
 * Lists the calls for writing a whole list under one field number, with one method per element
 * type plus groups and messages. The numeric, bool and enum variants take a packed flag, while
 * string and bytes lists do not. Group and message take a TypeSchema along with the value.
 */
package auth.internal;

import java.io.IOException;
import java.util.List;

/** Writes repeated fields, as the list helpers in {@link ListSizes} call it. */
public interface MessageWriter {
    /**
     * In protocol buffer terms, packed picks between writing all elements as one length-delimited
     * block under the field number and writing each element under its own tag.
     */
    void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) throws IOException;

    void writeFloatList(int fieldNumber, List<Float> value, boolean packed) throws IOException;

    void writeUInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) throws IOException;

    void writeStringList(int fieldNumber, List<String> value) throws IOException;

    void writeBytesList(int fieldNumber, List<ByteSequence> value) throws IOException;

    void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeEnumList(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    /**
     * Unlike the list methods, writeGroup and writeMessage take the value as a plain Object and
     * rely on the given TypeSchema to write it.
     */
    void writeGroup(int fieldNumber, Object value, TypeSchema schema) throws IOException;

    void writeMessage(int fieldNumber, Object value, TypeSchema schema) throws IOException;
}
