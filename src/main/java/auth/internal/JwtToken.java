/*
 * Reads the issuer, audience, subject, issued-at and expiry claims from a JSON payload string into
 * a holder that exposes the two timestamps.
 */
package auth.internal;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtToken {

  private String issuer;
  private String audience;
  private String subject;
  private Long issuedAt;
  private Long expiration;

  public static JwtToken parse(String payload) throws UnsupportedEncodingException {
    try {
      JwtToken jwtToken = new JwtToken();
      // A payload that is not a JSON object throws JSONException, which is rethrown below as
      // UnsupportedEncodingException carrying the original message.
      JSONObject json = new JSONObject(payload);
      jwtToken.issuer = json.optString("iss");
      jwtToken.audience = json.optString("aud");
      jwtToken.subject = json.optString("sub");
      // optLong yields 0 for a missing or non-numeric claim, so getIssuedAt and getExpiration
      // return 0 rather than null when iat or exp is absent.
      jwtToken.issuedAt = json.optLong("iat");
      jwtToken.expiration = json.optLong("exp");
      json.optBoolean("is_anonymous");
      return jwtToken;
    } catch (JSONException e) {
      if (Log.isLoggable("JwtToken", 3)) {
        new StringBuilder(String.valueOf(e).length() + 41)
            .append("Failed to read JwtToken from JSONObject. ")
            .append(e)
            .toString();
      }
      StringBuilder builder = new StringBuilder(String.valueOf(e).length() + 41);
      builder.append("Failed to read JwtToken from JSONObject. ");
      builder.append(e);
      throw new UnsupportedEncodingException(builder.toString());
    }
  }

  public final Long getIssuedAt() {
    return this.issuedAt;
  }

  public final Long getExpiration() {
    return this.expiration;
  }
}
