/*
 * Declares an empty annotation type with no members, itself marked Keep.
 */
package annotations2;

import annotation.Keep;

@Keep
public @interface ApiMarker {
}
