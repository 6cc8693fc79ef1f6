/*
 * Builds 22-character URL-safe Base64 ids from a random UUID. It copies the UUID's first byte into
 * a seventeenth slot, then sets that byte's top four bits to 0111 before encoding.
 */
package app.util2;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

import annotation.NonNull;

public class ShortIdGenerator {
    // Id length without padding, in URL-safe Base64: 22

    private static final byte versionBits = Byte.parseByte("01110000", 2);
    private static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    private static final int idLength = 22;

    private static byte[] uuidToBytes(UUID uuid, byte[] bytesOut) {
        ByteBuffer source = ByteBuffer.wrap(bytesOut);
        source.putLong(uuid.getMostSignificantBits());
        source.putLong(uuid.getLeastSignificantBits());
        return source.array();
    }

    private static String base64Encode(byte[] idBytes) {
        // Seventeen bytes encode to 23 unpadded characters. Keeping 22 keeps 132 bits: all of
        // bytes 0–15 plus the high nibble of byte 16, so the first byte's overwritten top bits
        // survive.
        return new String(Base64.encode(idBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                Charset.defaultCharset()).substring(0, idLength);
    }

    @NonNull
    public String generateId() {
        UUID uuid = UUID.randomUUID();

        byte[] bytes = new byte[17];

        bytes = uuidToBytes(uuid, bytes);

        // Keep the original first byte in the spare last slot:
        bytes[16] = bytes[0];

        // Replace first 4 bits with version bits:
        bytes[0] = (byte) ((bytes[0] & lowNibbleMask) | versionBits);

        return base64Encode(bytes);
    }
}
