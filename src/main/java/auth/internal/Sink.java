package auth.internal;

import java.util.TreeMap;

/** A map kept sorted by key. */
@SuppressWarnings("rawtypes")
public class Sink extends TreeMap<Comparable, Object> {
}
