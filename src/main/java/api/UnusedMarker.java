/*
 * Has no state or behavior; CallableValue takes one only as an ignored constructor argument.
 */
package api;

public final class UnusedMarker {
    public UnusedMarker() {

    }
}
