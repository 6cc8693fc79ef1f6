package app.proto;

import app.collect.Node;

public interface ItemsOrBuilder extends Node {

    java.util.List<app.proto.Call> 
        getItemsList();
    app.proto.Call getItems(int index);
    int getItemsCount();

}
