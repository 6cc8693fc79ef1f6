/*
 * An empty class with no members that other classes can extend.
 */
package app.measurement;

public class PlaceholderBase {
}
