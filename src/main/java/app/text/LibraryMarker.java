/*
 * Empty marker interface carrying the library-group annotation.
 */
package app.text;

import annotation.LibraryGroup;

@LibraryGroup(LibraryGroup.GroupKind.LIBRARY_GROUP)
public interface LibraryMarker {
}
