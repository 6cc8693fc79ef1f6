/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package auth.internal;

public interface Marker {}
