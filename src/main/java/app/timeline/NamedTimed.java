package app.timeline;

import com.google.protobuf.Timestamp;
import com.google.protobuf.ByteString;
import app.collect.w0_2;

public interface NamedTimed extends
		w0_2
{
	String getName();

	ByteString getNameBytes();

	boolean hasReadTime();

	Timestamp getReadTime();
}
