/*
 * Empty interface that RestrictTo limits to code in its own library group.
 */
package model;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroup {
}
