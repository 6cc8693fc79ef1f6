package app.timeline;

import app.collect.m2_2;
import app.collect.return__2;
import app.collect.w0_2;

public interface VersionedNamed extends
		w0_2
{
	boolean hasVersion();

	String getName();

	return__2 getNameBytes();

	m2_2 getVersion();
}
