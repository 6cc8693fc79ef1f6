package auth.internal;

import org.json.JSONException;

/**
 * A JSONException raised where no checked exception may be thrown.
 */
public class InvalidJsonException extends RuntimeException {
    public InvalidJsonException(JSONException cause) {
        super(cause);
    }
}
