package auth.internal;

/** A key with its key data and its variant. */
public interface ProtoKey {
    KeysetKeyData getKeyData();

    KeyMessage getKeyFormat();
}
