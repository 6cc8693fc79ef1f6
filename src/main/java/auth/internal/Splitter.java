package auth.internal;

import java.util.Iterator;

/** Splits a sequence into its pieces. */
public interface Splitter {
    @SuppressWarnings("rawtypes")
    Iterator split(Separator separator, CharSequence sequence);
}
