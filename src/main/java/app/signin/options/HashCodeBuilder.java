/*
 * Folds values into an int hash: it starts at 1 and each append sets hash = 31 * hash +
 * contribution, so order matters and overflow wraps.
 */
package app.signin.options;

import annotations2.KeepMarker;
import app.keep.Keep;

public class HashCodeBuilder {
    @Keep
    public HashCodeBuilder append(Object obj) {
        // A null value contributes 0, the same as false.
        if (obj == null) {
            hash = PRIME * hash + 0;
        } else {
            hash = PRIME * hash + obj.hashCode();
        }
        return this;
    }

    public final HashCodeBuilder appendBoolean(boolean value) {
        this.hash = PRIME * this.hash + (value ? 1 : 0);
        return this;
    }

    @Keep
    public int toHashCode() {
        return hash;
    }

    private int hash = 1;
    @KeepMarker
    private static int PRIME = 31;
}
