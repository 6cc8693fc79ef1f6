package token;

import androidx.annotation.Nullable;

/**
 * The ID token handed to internal token listeners; null when nobody is signed in.
 */
public class CaptchaToken {
    @Nullable
    private final String token;

    public CaptchaToken(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }
}
