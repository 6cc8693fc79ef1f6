package app.collections;

import com.google.protobuf.MessageLiteOrBuilder;

/** What ExistenceFilter and its Builder read. */
public interface ExistenceFilterOrBuilder extends MessageLiteOrBuilder {

  int getTargetId();

  int getCount();
}
