/*
 * Read-only accessors that an item message and its builder both implement, letting callers inspect
 * fields, including packed Any values, without building first.
 */
package app.rpc;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import app.common.Dialogs;

public interface ItemOrBuilder extends MessageLiteOrBuilder {
    Any getAbstractBytes();

    Dialogs getBytes();

    Any getFlagBytes();

    Branch.Item getItem();

    String getName();

    ByteString getNameBytes();

    boolean hasFlag();

    boolean hasPage();

    boolean isEmpty();

    boolean isReady();
}
