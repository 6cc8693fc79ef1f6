package app.timeline;

import app.collect.m2_2;
import app.collect.return__2;
import app.collect.w0_2;

public interface NamedTimed extends
		w0_2
{
	String getName();

	return__2 getNameBytes();

	boolean hasReadTime();

	m2_2 getReadTime();
}
