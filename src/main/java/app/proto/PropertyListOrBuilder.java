package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/** What PropertyList and its Builder read. */
public interface PropertyListOrBuilder extends MessageLiteOrBuilder {

  List<Property> getPropertiesList();

  int getPropertiesCount();

  Property getProperties(int index);
}
