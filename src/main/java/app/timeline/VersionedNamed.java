package app.timeline;

import com.google.protobuf.Timestamp;
import com.google.protobuf.ByteString;
import app.collect.w0_2;

public interface VersionedNamed extends
		w0_2
{
	boolean hasVersion();

	String getName();

	ByteString getNameBytes();

	Timestamp getVersion();
}
