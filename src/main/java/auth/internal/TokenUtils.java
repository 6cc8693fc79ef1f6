package auth.internal;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/** Reads what the token state needs from a JWT-shaped ID token. */
public final class TokenUtils {
    private TokenUtils() {
    }

    /** The token's lifetime in seconds (exp less iat); 0 when the token cannot be read. */
    public static long getExpiration(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.", -1);
        if (parts.length < 2) {
            return 0;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JwtToken token = JwtToken.parse(new String(payload, StandardCharsets.UTF_8));
            return token.getExpiration() - token.getIssuedAt();
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return 0;
        }
    }
}
