/*
 * Splits a token on its dots and decodes the second part as unpadded base64url. MapParser then
 * turns that text into the claim map. Any token it cannot read, including null, yields a holder
 * with an empty map rather than null.
 */
package app.auth.verify;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import auth.AuthRequestHolder;

/**
 * Reads the claims of a JWT-shaped ID token (header.payload.signature, base64url); the signature
 * is not checked.
 */
public final class TokenParser {
    private TokenParser() {
    }

    @NonNull
    public static AuthRequestHolder parse(@Nullable String token) {
        // A limit of -1 keeps trailing empty parts, so "a.b." gives three parts. A null token
        // gives none.
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        if (parts.length < 2) {
            return new AuthRequestHolder(token, new HashMap<>());
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and the catch below
            // turns that into empty claims.
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new AuthRequestHolder(token, MapParser.toMap(new String(payload, StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException e) {
            return new AuthRequestHolder(token, new HashMap<>());
        }
    }
}
