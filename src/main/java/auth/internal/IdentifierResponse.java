/*
 * Parses the createAuthUri JSON answer, collecting its signinMethods strings, and returns them as
 * a ProfileData.
 */
package auth.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The answer to asking how an email address can sign in (createAuthUri). */
public final class IdentifierResponse implements ResponseParser<IdentifierResponse> {
    private final List<String> signInMethods = new ArrayList<>();

    @Override
    public final IdentifierResponse parse(String response) throws AuthParseException {
        try {
            // A missing signinMethods array leaves the list empty; each parse call appends to the
            // same list.
            JSONArray methods = new JSONObject(response).optJSONArray("signinMethods");
            for (int i = 0; methods != null && i < methods.length(); i++) {
                signInMethods.add(methods.getString(i));
            }
            return this;
        } catch (JSONException e) {
            // JSON errors become the exception ParseErrors.create builds from the cause, this
            // class's name and the raw response.
            throw ParseErrors.create(e, "IdentifierResponse", response);
        }
    }

    public final ProfileData getValue() {
        return new ProfileData(signInMethods);
    }
}
