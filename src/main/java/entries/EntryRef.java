package entries;

/** The entry app.keys.WrappedKey wraps: an entry under its key. */
public interface EntryRef {
  Region getKey();
}
