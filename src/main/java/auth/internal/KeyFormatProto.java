package auth.internal;

/** A key format with its key data. */
public interface KeyFormatProto {
    KeysetKeyData getParams();
}
