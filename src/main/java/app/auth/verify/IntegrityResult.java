/*
 * Parses a JSON string with MapParser into a basicIntegrity flag and an advice string. Instances
 * can be made only through parse.
 */
package app.auth.verify;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;

public final class IntegrityResult {

    @Nullable
    public static IntegrityResult parse(@Nullable String str) {
        // Null or empty input gives null before any parsing.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        Map<String, Object> jsonObjectAsMap = MapParser.toMap(str);
        try {
            IntegrityResult ir = new IntegrityResult();
            Object bi = jsonObjectAsMap.get("basicIntegrity");
            // A missing key gives false. A value that is not a boolean throws ClassCastException,
            // which is caught and turned into a null result.
            ir.basicIntegrity = bi != null ? (boolean) bi : false;
            String advice = (String) jsonObjectAsMap.get("advice");
            // A missing advice becomes "", so results from parse always have non-null advice. A
            // non-string value makes the cast fail and parse returns null.
            ir.advice = advice != null ? advice : "";
            return ir;
        } catch (ClassCastException e) {
            return null;
        }
    }

    private boolean basicIntegrity;

    @Nullable
    private String advice;

    private IntegrityResult() {
    }

    /**
     * The result of the {@code basicIntegrity} attribute.
     */
    public final boolean isBasicIntegrity() {
        return basicIntegrity;
    }

    /**
     * The {@code advice} attribute.
     */
    @Nullable
    public final String getAdvice() {
        return this.advice;
    }
  }
