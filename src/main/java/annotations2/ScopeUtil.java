/*
 * Converts between scope strings and Scope objects, in both array and collection forms. The
 * collection methods copy into arrays and delegate to fromStrings and toStrings. Each public
 * method null-checks its argument through Checks first.
 */
package annotations2;

import android.text.TextUtils;

import com.google.android.gms.common.api.Scope;

import annotation.Keep;
import common.Checks;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

@Keep
public final class ScopeUtil {
    private ScopeUtil() {
    }

    @Keep
    public static Set<Scope> fromCollection(Collection<String> collection) {
        Checks.checkNotNullWithMessage(collection, "scopeStrings can't be null.");
        return fromStrings(collection.toArray(new String[collection.size()]));
    }

    @Keep
    public static String[] toScopeStrings(Set<Scope> set) {
        Checks.checkNotNullWithMessage(set, "scopes can't be null.");
        return toStrings(set.toArray(new Scope[set.size()]));
    }

    @Keep
    public static Set<Scope> fromStrings(String... strArr) {
        Checks.checkNotNullWithMessage(strArr, "scopeStrings can't be null.");
        // Null or empty entries are dropped and equal scopes merge, so the set can be smaller than
        // the input. For example, {"a", "", "a"} yields one scope.
        Set<Scope> hashSet = new HashSet<>(strArr.length);
        for (String str : strArr) {
            if (!TextUtils.isEmpty(str)) {
                hashSet.add(new Scope(str));
            }
        }
        return hashSet;
    }

    @Keep
    public static String[] toStrings(Scope[] scopeArr) {
        Checks.checkNotNullWithMessage(scopeArr, "scopes can't be null.");
        String[] strArr = new String[scopeArr.length];
        for (int i = 0; i < scopeArr.length; i++) {
            // Output keeps the array's order. A null element throws NullPointerException here.
            strArr[i] = scopeArr[i].getScopeUri();
        }
        return strArr;
    }
}
