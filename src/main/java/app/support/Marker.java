/*
 * Empty interface; BaseBinder keeps a private static field of this type.
 */
package app.support;

public interface Marker {

}
