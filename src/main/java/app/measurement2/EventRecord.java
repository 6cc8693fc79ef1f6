/*
 * Immutable event holding a name, origin, params Bundle and timestamp, converted to and from
 * ConnectionInfo. from uses the bundle that info.params.getBundleCopy() returns. toRecord wraps a
 * new Bundle built from params in EventParams.
 */
package app.measurement2;

import android.os.Bundle;

import annotations.NonNullValue;
import annotations.NullableValue;

public final class EventRecord
{

  @NonNullValue
  public final String name;

  @NonNullValue
  public final String origin;

  @NonNullValue
  public final Bundle params;
  public final long timestamp;

  public static EventRecord from(ConnectionInfo info)
  {
    String s = info.name;
    String s1 = info.origin;
    Bundle bundle = info.params.getBundleCopy();
    return new EventRecord(s, s1, bundle, info.timestamp);
  }

  public final ConnectionInfo toRecord()
  {
    String s = name;
    EventParams obj = new EventParams(new Bundle(params));
    String s1 = origin;
    return new ConnectionInfo(s, obj, s1, timestamp);
  }

  @Override
  public final String toString()
  {
    Object obj = origin;
    String s = name;
    String s1 = String.valueOf(params);
    // The initial capacity is the three part lengths plus 21, the combined length of the labels
    // "origin=", ",name=" and ",params=".
    return (new StringBuilder(String.valueOf(obj).length() + 21 + String.valueOf(s).length() + s1.length())).append("origin=").append(((String) (obj))).append(",name=").append(s).append(",params=").append(s1).toString();
  }

  public EventRecord(@NonNullValue String name,  @NonNullValue String origin, @NullableValue Bundle params, long timestamp)
  {
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.timestamp = timestamp;
  }
}
