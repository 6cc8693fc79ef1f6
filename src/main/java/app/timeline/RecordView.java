/*
 * Read-only accessors for a record: its flags, settings, a cursor, and two names, one versioned
 * and one timed.
 */
package app.timeline;

import com.google.protobuf.MessageLiteOrBuilder;

import app.collections.Settings2;

public interface RecordView extends MessageLiteOrBuilder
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
