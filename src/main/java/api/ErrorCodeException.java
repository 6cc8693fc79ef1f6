package api;

/* Exception class that carries an error code */
public final class ErrorCodeException extends java.lang.Exception {
    public final int errorCode;

    /**
     * No message or cause is set; only the code is kept.
     */
    public ErrorCodeException(int code) {
        this.errorCode = code;
    }
}
