package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

/** What Quaternion and its Builder read. */
public interface QuaternionOrBuilder extends MessageLiteOrBuilder {

  double getX();

  double getY();

  double getZ();

  double getW();
}
