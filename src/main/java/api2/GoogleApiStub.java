/*
 * Empty final class with no members or behaviour.
 */
package api2;

public final class GoogleApiStub {
}
