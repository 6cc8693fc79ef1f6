/*
 * Turns an ID token and an MFA enrollment id into a JSON object string with the keys idToken and
 * mfaEnrollmentId.
 */
package auth.internal;

import app.common.Preconditions;
import org.json.JSONException;
import org.json.JSONObject;

public final class MfaEnrollRequest implements JsonRequest {

  private final String idToken;

  private final String mfaEnrollmentId;

  public MfaEnrollRequest(String idToken, String mfaEnrollmentId) {
    // Each value passes through Preconditions.checkNotEmpty, and the stored field is the value
    // that call returns.
    this.idToken = Preconditions.checkNotEmpty(idToken);
    this.mfaEnrollmentId = Preconditions.checkNotEmpty(mfaEnrollmentId);
  }

  @Override
  public final String toJson() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("idToken", this.idToken);
    jsonObject.put("mfaEnrollmentId", this.mfaEnrollmentId);
    return jsonObject.toString();
  }
}
