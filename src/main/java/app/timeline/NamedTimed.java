/*
 * Read-only view implemented by NamedTimestamp and its Builder: a name plus an optional read time.
 */
package app.timeline;

import com.google.protobuf.Timestamp;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NamedTimed extends
		MessageLiteOrBuilder
{
	String getName();

	ByteString getNameBytes();

	boolean hasReadTime();

	Timestamp getReadTime();
}
