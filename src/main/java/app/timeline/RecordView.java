package app.timeline;

import app.collect.w0_2;

import app.collections.Settings2;

public interface RecordView extends w0_2
{
	boolean isPinned();

	NamedVersion getVersionedName();

	boolean isLocked();

	boolean isArchived();

	boolean isActive();

	Settings2 getSettings();

	Record.Cursor2 getCursor();

	NamedTimestamp getTimedName();
}
