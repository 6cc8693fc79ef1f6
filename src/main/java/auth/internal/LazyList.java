package auth.internal;

import java.util.List;

/** A string list with a read-only view. */
public interface LazyList {
    @SuppressWarnings("rawtypes")
    List getUnmodifiableView();
}
