/*
 * Static helpers for null-tolerant equality, hashing of several values and building toString text.
 * bundlesEqual compares two Bundles key by key using equal. ToStringHelper collects name=value
 * pairs, and its toString joins them behind the instance's simple class name.
 */
package app.common;

import android.os.Bundle;

import app.annotation.PublicApi;
import app.nullness.CanBeNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@PublicApi
public final class ObjectUtils {
    
    private ObjectUtils() {
        throw new AssertionError("Uninstantiable");
    }
    
    @PublicApi
    public static boolean bundlesEqual(Bundle lhs, Bundle rhs) {
        if (lhs == null || rhs == null) {
            // Two nulls are equal, but one null and one Bundle are not.
            return lhs == rhs;
        }
        if (lhs.size() != rhs.size()) {
            return false;
        }
        Set<String> keySet = lhs.keySet();
        // When the sizes match, lhs containing every rhs key means both hold the same keys; {a=1}
        // against {b=1} fails here.
        if (!keySet.containsAll(rhs.keySet())) {
            return false;
        }
        for (String key : keySet) {
            // Values are compared with equal only, so nested values depend on their own equals.
            if (!equal(lhs.get(key), rhs.get(key))) {
                return false;
            }
        }
        return true;
    }
    
    @PublicApi
    public static int hashCode(Object... objects) {
        // The arguments are hashed as an array, so their order matters and a null element adds 0.
        return Arrays.hashCode(objects);
    }
    
    @PublicApi
    public static boolean equal(@CanBeNull Object a, @CanBeNull Object b) {
        return a == b || (a != null && a.equals(b));
    }
    
    @PublicApi
    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }
    @PublicApi
    public static final class ToStringHelper {
        private final Object object;
        private final List<String> values;
        
        private ToStringHelper(Object instance) {
            object = Preconditions.checkNotNull(instance);
            values = new ArrayList<>();
        }
        
        @PublicApi
        public final ToStringHelper add(String spec, @CanBeNull Object value) {
            String checkedSpec = Preconditions.checkNotNull(spec);
            String valueText = String.valueOf(value);
            StringBuilder sb = new StringBuilder(checkedSpec.length() + 1 + valueText.length());
            values.add(sb.append(checkedSpec).append("=").append(valueText).toString());
            return this;
        }
        
        @Override
        @PublicApi
        public final String toString() {
            // For an instance of class Foo with add("a", 1) and add("b", null), this yields
            // Foo{a=1, b=null}.
            StringBuilder sb = new StringBuilder(100).append(object.getClass().getSimpleName()).append('{');
            int size = values.size();
            for (int i = 0; i < size; i++) {
                sb.append(values.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }
}
