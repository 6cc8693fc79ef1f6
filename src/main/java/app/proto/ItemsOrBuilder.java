/*
 * Read accessors, shared by a protobuf-lite message and its builder, for a repeated Call list.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemsOrBuilder extends MessageLiteOrBuilder {

    java.util.List<app.proto.Call> 
        getItemsList();
    app.proto.Call getItems(int index);
    int getItemsCount();

}
