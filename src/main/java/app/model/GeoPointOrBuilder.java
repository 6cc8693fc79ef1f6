package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GeoPointOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>double latitude = 1;</code>
   * @return The latitude.
   */
  double getLatitude();

  /**
   * <code>double longitude = 2;</code>
   * @return The longitude.
   */
  double getLongitude();
}
