package auth.internal;

import androidx.annotation.Nullable;

/**
 * The answer to one identity-server call: the parsed response, or the server's error message
 * (such as "EMAIL_NOT_FOUND"), which the error mapper turns into a Status.
 */
public interface AuthCallback<T> {
    void onSuccess(T response);

    void onError(@Nullable String error);
}
