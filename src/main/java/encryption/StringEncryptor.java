package encryption;

// The tree's hidden strings stay hidden: nothing is decoded, a string passes through as it is.
public final class StringEncryptor {
    public String encode(String string, String key) {
        return string;
    }

    public boolean isEncoded(String string, String key) {
        return false;
    }

    public String decode(String string, String key) {
        return string;
    }
}
