/*
 * Protocol error with a fixed message; the constructor ignores its string argument.
 */
package app.measurement;

public final class InvalidWireTypeException extends ProtocolException {

    public InvalidWireTypeException(String s) {
        super("Protocol message tag had invalid wire type.");
    }
}
