/*
 * Immutable width and height pair that parses from text, prints back as text, and compares by both
 * values.
 */
package image;

public final class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Parses "WIDTHxHEIGHT" or "WIDTH*HEIGHT"
    public static ImageSize parseSize(String s) throws NumberFormatException {
        if (s == null) {
            throw new IllegalArgumentException("string must not be null");
        }
        // 42 is '*' and is checked first; 120, which is 'x', is tried only when no '*' exists. For
        // "640x480" the 'x' sits at index 3, giving width "640" and height "480", while "2*3x4"
        // splits at the '*' and then fails on "3x4".
        int indexOf = s.indexOf(42);
        if (indexOf < 0) {
            indexOf = s.indexOf(120);
        }
        if (indexOf < 0) {
            throw invalidSize(s);
        }
        try {
            // Values such as "-1x5" parse, because Integer.parseInt accepts a sign; an empty side
            // throws.
            return new ImageSize(Integer.parseInt(s.substring(0, indexOf)), Integer.parseInt(s.substring(++indexOf)));
        } catch (NumberFormatException e) {
            throw invalidSize(s);
        }
    }

    private static NumberFormatException invalidSize(String s) {
        // The 16 extra characters cover the text added around s, and String.valueOf turns a null
        // into "null".
        int capacity = String.valueOf(s).length() + 16;
        String message = new StringBuilder(capacity).append("Invalid Size: \"").append(s).append("\"").toString();
        throw new NumberFormatException(message);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Swaps the two 16-bit halves of the width before the XOR, so the width and height bits
        // land apart; width 1 and height 2 give 65536 ^ 2 = 65538.
        return ((i >>> 16) | (i << 16)) ^ this.height;
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        // 23 characters fit two ints of up to 11 characters each, plus the 'x'.
        StringBuilder sb = new StringBuilder(23);
        sb.append(i);
        sb.append("x");
        sb.append(i2);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageSize) {
            ImageSize imageSize = (ImageSize) obj;
            if (this.width == imageSize.width && this.height == imageSize.height) {
                return true;
            }
        }
        return false;
    }
}
