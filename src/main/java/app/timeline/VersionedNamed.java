/*
 * Read-only view shared by NamedVersion and its Builder; hasVersion tells an unset version from
 * getVersion's default value.
 */
package app.timeline;

import com.google.protobuf.Timestamp;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VersionedNamed extends
		MessageLiteOrBuilder
{
	boolean hasVersion();

	String getName();

	ByteString getNameBytes();

	Timestamp getVersion();
}
