package app.json;

import androidx.annotation.Keep;
import app.common.Experimental;
import annotations2.Base64Util;
import annotations2.Strings;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

@Keep
@Experimental
public class JsonParser<T extends FastJsonResponse> {
    private static final char[] nullChars = new char[] {'u', 'l', 'l'};
    private static final char[] trueChars = new char[] {'r', 'u', 'e'};
    private static final char[] falseChars = new char[] {'a', 'l', 's', 'e'};
    private static final char[] newlineChars = new char[] {'\n'};

    private final char[] singleChar = new char[1];
    private final char[] literalBuffer = new char[32];
    private final char[] largeBuffer = new char[1024];
    private final StringBuilder stringBuilder = new StringBuilder(32);
    private final StringBuilder valueBuilder = new StringBuilder(1024);
    // Parser states: 0 document, 1 object, 2 key/value pair, 3 key, 4 value, 5 array
    private final Stack<Integer> stateStack = new Stack<>();
    private static final JsonParser.ValueReader<Integer> integerReader = (parser, reader) -> {
        return Integer.valueOf(parser.parseInt(reader));
    };
    private static final JsonParser.ValueReader<Long> longReader = (parser, reader) -> {
        return Long.valueOf(parser.parseLong(reader));
    };
    private static final JsonParser.ValueReader<Float> floatReader = (parser, reader) -> {
        return Float.valueOf(parser.parseFloat(reader));
    };
    private static final JsonParser.ValueReader<Double> doubleReader = (parser, reader) -> {
        return Double.valueOf(parser.readDoubleValue(reader));
    };
    private static final JsonParser.ValueReader<Boolean> booleanReader = (parser, reader) -> {
        return Boolean.valueOf(parser.readBooleanValue(reader, false));
    };
    private static final JsonParser.ValueReader<String> stringReader = (parser, reader) -> {
        return parser.readStringValue(reader);
    };
    private static final JsonParser.ValueReader<BigInteger> bigIntegerReader = (parser, reader) -> {
        return parser.parseBigInteger(reader);
    };
    private static final JsonParser.ValueReader<BigDecimal> bigDecimalReader = (parser, reader) -> {
        return parser.readBigDecimalValue(reader);
    };

    private boolean readBooleanValue(BufferedReader reader, boolean quoted) throws JsonParser.ParseException, IOException {
        char c = this.nextChar(reader);
        switch (c) {
        case '"':
            if (quoted) {
                throw new JsonParser.ParseException("No boolean value found in string");
            }

            return readBooleanValue(reader, true);
        case 'f':
            expectLiteral(reader, quoted ? new char[]{'a', 'l', 's', 'e', '\"'} : falseChars);
            return false;
        case 'n':
            expectLiteral(reader, nullChars);
            return false;
        case 't':
            expectLiteral(reader, quoted ? new char[]{'r', 'u', 'e', '\"'} : trueChars);
            return true;
        default:
            throw new JsonParser.ParseException(new StringBuilder(19).append("Unexpected token: ").append(c).toString());
        }
    }

    private <T extends FastJsonResponse> ArrayList<T> readArray(BufferedReader reader, FastJsonResponse.Field<?, ?> field) throws JsonParser.ParseException, IOException {
        ArrayList<T> arrayList = new ArrayList<>();
        char c = nextChar(reader);
        switch (c) {
        case ']':
            expectState(5);
            return arrayList;
        case 'n':
            expectLiteral(reader, nullChars);
            expectState(5);
            return null;
        case '{':
            stateStack.push(1);

            while(true) {
                try {
                    T object = (T)field.createConcreteInstance();
                    readObjectBody(reader, object);

                    arrayList.add(object);
                } catch (InstantiationException e) {
                    throw new JsonParser.ParseException("Error instantiating inner object", e);
                } catch (IllegalAccessException e) {
                    throw new JsonParser.ParseException("Error instantiating inner object", e);
                }

                c = nextChar(reader);
                switch (c) {
                    case ',':
                        c = nextChar(reader);
                        if (c != '{') {
                            throw new JsonParser.ParseException("Expected start of next object in array");
                        }
                        stateStack.push(1);
                        break;
                    case ']':
                        expectState(5);
                        return arrayList;
                    default:
                        throw new JsonParser.ParseException(new StringBuilder(19).append("Unexpected token: ").append(c).toString());
                }
            }
        default:
            throw new JsonParser.ParseException(new StringBuilder(19).append("Unexpected token: ").append(c).toString());
        }
    }

    private String skipValue(BufferedReader reader) throws JsonParser.ParseException, IOException {
        reader.mark(1024);
        char c = nextChar(reader);
        switch (c) {
        case ',':
            throw new JsonParser.ParseException("Missing value");
        case '"':
            if (reader.read(singleChar) == -1) {
                throw new JsonParser.ParseException("Unexpected EOF while parsing string");
            }
            boolean escaped = false;
            for (char ch = singleChar[0]; true; ch = singleChar[0]) {
                if (ch == '"' && !escaped) {
                    break;
                }
                switch (ch) {
                case '\\':
                    escaped = !escaped;
                    break;
                default:
                    escaped = false;
                    break;
                }
                if (reader.read(singleChar) == -1) {
                    throw new JsonParser.ParseException("Unexpected EOF while parsing string");
                }
                ch = singleChar[0];
                if (Character.isISOControl(ch)) {
                    throw new JsonParser.ParseException("Unexpected control character while reading string");
                }
            }
            break;
        case '[':
            stateStack.push(5);
            int depth = 1;
            reader.mark(32);
            c = nextChar(reader);

            if (c == ']') {
                expectState(5);
            } else {
                reader.reset();
                boolean quoted = false;
                escaped = false;

                while (depth > 0) {
                    c = nextChar(reader);
                    if (c == '\u0000') {
                        throw new JsonParser.ParseException("Unexpected EOF while parsing array");
                    }
                    if (Character.isISOControl(c)) {
                        throw new JsonParser.ParseException("Unexpected control character while reading array");
                    }

                    if (c == '"' && !escaped) {
                        quoted = !quoted;
                    }
                    if (c == '[' && !quoted) {
                        depth++;
                    }
                    if (c == ']' && !quoted) {
                        depth--;
                    }
                    if (c == '\\' && quoted) {
                        escaped = !escaped;
                    } else {
                        escaped = false;
                    }
                }

                expectState(5);
            }
            break;
        case '{':
            stateStack.push(1);
            reader.mark(32);
            c = nextChar(reader);

            if (c == '}') {
                expectState(1);
            } else {
                if (c != '"') {
                    throw new JsonParser.ParseException(new StringBuilder(18).append("Unexpected token ").append(c).toString());
                }

                reader.reset();

                this.readKey(reader, this.stringBuilder);
                while (this.skipValue(reader) != null) {
                    // skipValue reads the following key until the object ends
                }

                expectState(1);
            }
            break;
        default:
            reader.reset();
            this.readNumberToken(reader, this.largeBuffer);
        }

        c = this.nextChar(reader);
        switch (c) {
        case ',':
            expectState(2);
            return this.readKey(reader, this.stringBuilder);
        case '}':
            expectState(2);
            break;
        default:
            throw new JsonParser.ParseException(new StringBuilder(18).append("Unexpected token ").append(c).toString());
        }
        return null;
    }

    private double readDoubleValue(BufferedReader reader) throws JsonParser.ParseException, IOException {
        int len = this.readNumberToken(reader, this.largeBuffer);
        return len == 0 ? 0.0D : Double.parseDouble(new String(this.largeBuffer, 0, len));
    }

    private <O> ArrayList<O> readList(BufferedReader reader, JsonParser.ValueReader<O> valueReader) throws JsonParser.ParseException, IOException {
        char c = this.nextChar(reader);
        switch (c) {
            case 'n':
                expectLiteral(reader, nullChars);
                return null;
            case '[':
                stateStack.push(5);
                break;
            default:
                throw new JsonParser.ParseException("Expected start of array");
        }
        ArrayList<O> arrayList = new ArrayList<>();

        while(true) {
            reader.mark(1024);
            c = this.nextChar(reader);
            switch (c) {
            case '\u0000':
                throw new JsonParser.ParseException("Unexpected EOF");
            case ',':
                break;
            case ']':
                expectState(5);
                return arrayList;
            default:
                reader.reset();
                arrayList.add(valueReader.readValue(this, reader));
            }
        }
    }

    private BigDecimal readBigDecimalValue(BufferedReader reader) throws JsonParser.ParseException, IOException {
        int len = this.readNumberToken(reader, this.largeBuffer);
        return len == 0 ? null : new BigDecimal(new String(this.largeBuffer, 0, len));
    }

    private void expectLiteral(BufferedReader reader, char[] expected) throws JsonParser.ParseException, IOException {
        int total;
        int read;
        for (total = 0; total < expected.length; total += read) {
            read = reader.read(this.literalBuffer, 0, expected.length - total);
            if (read == -1) {
                throw new JsonParser.ParseException("Unexpected EOF");
            }

            for (int i = 0; i < read; i++) {
                if (expected[i + total] != this.literalBuffer[i]) {
                    throw new JsonParser.ParseException("Unexpected character");
                }
            }
        }
    }

    private char nextChar(BufferedReader reader) throws JsonParser.ParseException, IOException {
        int read = reader.read(this.singleChar);

        if (read == -1) {
            return '\u0000';
        }
        while (Character.isWhitespace(this.singleChar[0])) {
            if (reader.read(this.singleChar) == -1) {
                return '\u0000';
            }
        }

        return this.singleChar[0];
    }

    private int readNumberToken(BufferedReader reader, char[] output) throws JsonParser.ParseException, IOException {
        char ch = this.nextChar(reader);

        switch (ch) {
        case '\u0000':
            throw new JsonParser.ParseException("Unexpected EOF");
        case ',':
            throw new JsonParser.ParseException("Missing value");
        case 'n':
            expectLiteral(reader, nullChars);
            return 0;
        default:
            break;
        }

        reader.mark(1024);

        if (ch == '"') {
            boolean escaped = false;

            int i;

            for (i = 0; i < output.length; ++i) {
                if (reader.read(output, i, 1) == -1) {
                    break;
                }

                ch = output[i];
                if (Character.isISOControl(ch)) {
                    throw new JsonParser.ParseException("Unexpected control character while reading string");
                }
                if (ch == '"' && !escaped) {
                    reader.reset();
                    reader.skip((long)(i + 1));
                    return i;
                }

                switch (ch) {
                case '\\':
                    escaped = !escaped;
                    break;
                default:
                    escaped = false;
                }
            }

            if (i == output.length) {
                throw new JsonParser.ParseException("Absurdly long value");
            } else {
                throw new JsonParser.ParseException("Unexpected EOF");
            }
        } else {
            output[0] = ch;

            int i;

            for (i = 1; i < output.length; ++i) {
                if (reader.read(output, i, 1) == -1) {
                    break;
                }

                if (output[i] != '}' && output[i] != ',' && !Character.isWhitespace(output[i]) && output[i] != ']') {
                    continue;
                }

                reader.reset();
                reader.skip((long)(i - 1));
                output[i] = 0;
                return i;
            }

            if (i == output.length) {
                throw new JsonParser.ParseException("Absurdly long value");
            } else {
                throw new JsonParser.ParseException("Unexpected EOF");
            }
        }
    }

    public static boolean readBoolean(JsonParser parser, BufferedReader reader, boolean quoted) throws JsonParser.ParseException, IOException {
        return parser.readBooleanValue(reader, false);
    }

    public static int readInt(JsonParser parser, BufferedReader reader) throws JsonParser.ParseException, IOException {
        return parser.parseInt(reader);
    }

    private int parseInt(BufferedReader reader) throws JsonParser.ParseException, IOException {
        int len = this.readNumberToken(reader, this.largeBuffer);
        if (len == 0) {
            return 0;
        } else {
            char[] number = this.largeBuffer;
            int i;
            if (len > 0) {
                int limit;
                boolean negative;

                if (number[0] == '-') {
                    limit = Integer.MIN_VALUE;
                    i = 1;
                    negative = true;
                } else {
                    limit = -2147483647;
                    i = 0;
                    negative = false;
                }

                // Accumulates as a negative value so that the minimum value fits.
                int result = 0;
                if (i < len) {
                    int c = Character.digit(number[i++], 10);

                    if (c < 0) {
                        throw new JsonParser.ParseException("Unexpected non-digit character");
                    } else {
                        result = -c;
                    }
                }

                while (i < len) {
                    int c = Character.digit(number[i++], 10);
                    if (c < 0) {
                        throw new JsonParser.ParseException("Unexpected non-digit character");
                    }
                    if (result < -214748364) {
                        throw new JsonParser.ParseException("Number too large");
                    }

                    result *= 10;
                    if (result < limit + c) {
                        throw new JsonParser.ParseException("Number too large");
                    }

                    result -= c;
                }

                if (negative) {
                    if (i > 1) {
                        return result;
                    } else {
                        throw new JsonParser.ParseException("No digits to parse");
                    }
                }
                return -result;
            } else {
                throw new JsonParser.ParseException("No number to parse");
            }
        }
    }

    private long parseLong(BufferedReader reader) throws JsonParser.ParseException, IOException {
        int len = this.readNumberToken(reader, this.largeBuffer);

        if (len == 0) {
            return 0L;
        } else {
            char[] number = this.largeBuffer;
            if (len > 0) {
                int i = 0;
                long limit;
                boolean negative;
                if (number[0] == '-') {
                    limit = Long.MIN_VALUE;
                    i = 1;
                    negative = true;
                } else {
                    limit = -9223372036854775807L;
                    negative = false;
                }

                long result = 0L;
                if (i < len) {
                    int d = Character.digit(number[i++], 10);
                    if (d < 0) {
                        throw new JsonParser.ParseException("Unexpected non-digit character");
                    } else {
                        result = -d;
                    }

                    while (i < len) {
                        d = Character.digit(number[i++], 10);
                        if (d < 0) {
                            throw new JsonParser.ParseException("Unexpected non-digit character");
                        }

                        if (result < -922337203685477580L) {
                            throw new JsonParser.ParseException("Number too large");
                        }
                        result *= 10L;
                        if (result < limit + (long)d) {
                            throw new JsonParser.ParseException("Number too large");
                        }

                        result -= (long) d;
                    }
                }

                if (negative) {
                    if (i > 1) {
                        return result;
                    } else {
                        throw new JsonParser.ParseException("No digits to parse");
                    }
                }
                return -result;
            } else {
                throw new JsonParser.ParseException("No number to parse");
            }
        }
    }

    private String readKey(BufferedReader reader, StringBuilder stringBuilder) throws JsonParser.ParseException, IOException {
        stateStack.push(2);
        char ch = nextChar(reader);
        switch (ch) {
            case '"':
                stateStack.push(3);
                String key = readQuotedString(reader, literalBuffer, stringBuilder, (char[])null);
                expectState(3);
                if (this.nextChar(reader) != ':') {
                    throw new JsonParser.ParseException("Expected key/value separator");
                }
                return key;
            case '}':
                expectState(2);
                return null;
            case ']':
                expectState(2);
                expectState(1);
                expectState(5);
                return null;
            default:
                throw new JsonParser.ParseException(new StringBuilder(19).append("Unexpected token: ").append(ch).toString());
        }
    }

    private void expectState(int state) throws JsonParser.ParseException {
        if (stateStack.isEmpty()) {
            throw new JsonParser.ParseException(new StringBuilder(46).append("Expected state ").append(state).append(" but had empty stack").toString());
        } else {
            int top = stateStack.pop();
            if (top != state) {
                throw new JsonParser.ParseException(new StringBuilder(46).append("Expected state ").append(state).append(" but had ").append(top).toString());
            }
        }
    }

    public static String readString(JsonParser parser, BufferedReader reader) throws JsonParser.ParseException, IOException {
        return parser.readStringValue(reader);
    }

    public static BigInteger readBigInteger(JsonParser parser, BufferedReader reader) throws JsonParser.ParseException, IOException {
        return parser.parseBigInteger(reader);
    }

    private BigInteger parseBigInteger(BufferedReader reader) throws JsonParser.ParseException, IOException {
        int len = this.readNumberToken(reader, this.largeBuffer);
        return len == 0 ? null : new BigInteger(new String(this.largeBuffer, 0, len));
    }

    public static float readFloat(JsonParser parser, BufferedReader reader) throws JsonParser.ParseException, IOException {
        return parser.parseFloat(reader);
    }

    private float parseFloat(BufferedReader reader) throws JsonParser.ParseException, IOException {
        int len = this.readNumberToken(reader, this.largeBuffer);
        return len == 0 ? 0.0F : Float.parseFloat(new String(this.largeBuffer, 0, len));
    }

    private boolean readObjectBody(BufferedReader reader, FastJsonResponse object) throws JsonParser.ParseException, IOException {
        FastJsonResponse concreteObject;
        Map<String, FastJsonResponse.Field<?, ?>> fields = object.getFieldMappings();
        String key = this.readKey(reader, this.stringBuilder);

        if (key == null) {
            expectState(1);
            return false;
        }

        while (key != null) {
            FastJsonResponse.Field field = fields.get(key);
            if (field == null) {
                key = skipValue(reader);
            } else {
                stateStack.push(4);
                char ch;
                switch (field.typeIn) {
                case 0:
                    if (field.typeInArray) {
                        object.setIntegerList(field, readList(reader, integerReader));
                    } else {
                        object.setInteger(field, integerReader.readValue(this, reader));
                    }
                    break;
                case 1:
                    if (field.typeInArray) {
                        object.setBigIntegerList(field, readList(reader, bigIntegerReader));
                    } else {
                        object.setBigInteger(field, bigIntegerReader.readValue(this, reader));
                    }
                    break;
                case 2:
                    if (field.typeInArray) {
                        object.setLongList(field, readList(reader, longReader));
                    } else {
                        object.setLong(field, longReader.readValue(this, reader));
                    }
                    break;
                case 3:
                    if (field.typeInArray) {
                        object.setFloatList(field, readList(reader, floatReader));
                    } else {
                        object.setFloat(field, floatReader.readValue(this, reader));
                    }
                    break;
                case 4:
                    if (field.typeInArray) {
                        object.setDoubleList(field, readList(reader, doubleReader));
                    } else {
                        object.setDouble(field, doubleReader.readValue(this, reader));
                    }
                    break;
                case 5:
                    if (field.typeInArray) {
                        object.setBigDecimalList(field, readList(reader, bigDecimalReader));
                    } else {
                        object.setBigDecimal(field, bigDecimalReader.readValue(this, reader));
                    }
                    break;
                case 6:
                    if (field.typeInArray) {
                        object.setBooleanList(field, readList(reader, booleanReader));
                    } else {
                        object.setBoolean(field, this.readBooleanValue(reader, false));
                    }
                    break;
                case 7:
                    if (field.typeInArray) {
                        object.setStringList(field, readList(reader, stringReader));
                    } else {
                        object.setString(field, stringReader.readValue(this, reader));
                    }
                    break;
                case 8:
                    object.setBytes(field, Base64Util.decode(readNullableString(reader, largeBuffer, valueBuilder, newlineChars)));
                    break;
                case 9:
                    object.setBytes(field, Base64Util.decodeUrlSafe(readNullableString(reader, largeBuffer, valueBuilder, newlineChars)));
                    break;
                case 10:
                    ch = nextChar(reader);
                    HashMap<String, String> map;
                    switch (ch) {
                        case 'n':
                            expectLiteral(reader, nullChars);
                            map = null;
                            break;
                        case '{':
                            stateStack.push(1);
                            map = new HashMap<>();

                            readMap:
                            while(true) {
                                ch = nextChar(reader);
                                switch (ch) {
                                    case '\u0000':
                                        throw new ParseException("Unexpected EOF");
                                    case '"':
                                        String mapKey = readQuotedString(reader, literalBuffer, stringBuilder, (char[]) null);
                                        ch = nextChar(reader);
                                        if (ch != ':') {
                                            throw new ParseException(String.valueOf(mapKey).length() != 0 ? "No map value found for key " + mapKey : new String("No map value found for key "));
                                        }

                                        ch = nextChar(reader);
                                        if (ch != '"') {
                                            throw new ParseException(String.valueOf(mapKey).length() != 0 ? "Expected String value for key " + mapKey : new String("Expected String value for key "));
                                        }

                                        map.put(mapKey, readQuotedString(reader, literalBuffer, stringBuilder, (char[]) null));
                                        ch = nextChar(reader);
                                        switch (ch) {
                                            case ',':
                                                continue readMap;
                                            case '}':
                                                expectState(1);
                                                break readMap;
                                            default:
                                                throw new ParseException(new StringBuilder(48).append("Unexpected character while parsing string map: ").append(ch).toString());
                                        }
                                    case '}':
                                        expectState(1);
                                        break readMap;
                                    default:
                                        // other characters between entries are skipped
                                        break;
                                }
                            }
                            break;
                        default:
                            throw new ParseException("Expected start of a map object");
                    }

                    object.setStringMap(field, map);
                    break;
                case 11:
                    if (field.typeInArray) {
                        ch = nextChar(reader);
                        ArrayList list;
                        switch (ch) {
                            case 'n':
                                expectLiteral(reader, nullChars);
                                list = null;
                                break;
                            case '[':
                                stateStack.push(5);
                                list = readArray(reader, field);
                                break;
                            default:
                                throw new ParseException("Expected array start");
                        }

                        object.writeConcreteTypeArray(field, field.outputFieldName, list);
                    } else {
                        ch = nextChar(reader);
                        switch (ch) {
                            case 'n':
                                expectLiteral(reader, nullChars);
                                object.writeConcreteType(field, field.outputFieldName, null);
                                break;
                            case '{':
                                stateStack.push(1);

                                try {
                                    concreteObject = field.createConcreteInstance();
                                    this.readObjectBody(reader, concreteObject);
                                    object.writeConcreteType(field, field.outputFieldName, concreteObject);
                                    break;
                                } catch (InstantiationException e) {
                                    throw new ParseException("Error instantiating inner object", e);
                                } catch (IllegalAccessException e) {
                                    throw new ParseException("Error instantiating inner object", e);
                                }
                            default:
                                throw new ParseException("Expected start of object");
                        }
                    }
                    break;
                default:
                    throw new ParseException(new StringBuilder(30).append("Invalid field type ").append(field.typeIn).toString());
                }

                expectState(4);
                expectState(2);

                ch = nextChar(reader);
                switch (ch) {
                    case ',':
                        key = this.readKey(reader, this.stringBuilder);
                        break;
                    case '}':
                        key = null;
                        break;
                    default:
                        throw new ParseException(new StringBuilder(55).append("Expected end of object or field separator, but found: ").append(ch).toString());
                }
            }
        }

        expectState(1);
        return true;
    }

    private String readStringValue(BufferedReader reader) throws ParseException, IOException {
        return readNullableString(reader, literalBuffer, stringBuilder, (char[])null);
    }

    public static BigDecimal readBigDecimal(JsonParser parser, BufferedReader reader) throws JsonParser.ParseException, IOException {
        return parser.readBigDecimalValue(reader);
    }

    private String readNullableString(BufferedReader reader, char[] literalBuffer, StringBuilder destination, char[] controls) throws JsonParser.ParseException, IOException {
        char ch = nextChar(reader);
        switch (ch) {
        case '"':
            return readQuotedString(reader, literalBuffer, destination, controls);
        case 'n':
            expectLiteral(reader, nullChars);
            return null;
        default:
            throw new JsonParser.ParseException("Expected string");
        }
    }

    private static String readQuotedString(BufferedReader reader, char[] literalBuffer, StringBuilder destination, char[] controls) throws JsonParser.ParseException, IOException {
        destination.setLength(0);
        reader.mark(literalBuffer.length);

        boolean escaped = false;
        boolean unescape = false;

        while(true) {
            int read = reader.read(literalBuffer);
            if (read == -1) {
                throw new JsonParser.ParseException("Unexpected EOF while parsing string");
            }

            for (int i = 0; i < read; ++i) {
                char ch = literalBuffer[i];
                if (Character.isISOControl(ch)) {
                    boolean withinLimit = false;
                    if (controls != null) {
                        for (int j = 0; j < controls.length; ++j) {
                            if (controls[j] == ch) {
                                withinLimit = true;
                                break;
                            }
                        }
                    }

                    if (!withinLimit) {
                        throw new JsonParser.ParseException("Unexpected control character while reading string");
                    }
                }
                if (ch == '"' && !escaped) {
                    destination.append(literalBuffer, 0, i);
                    reader.reset();
                    reader.skip((long)(i + 1));
                    if (unescape) {
                        return Strings.unescape(destination.toString());
                    }

                    return destination.toString();
                }

                if (ch == '\\') {
                    escaped = !escaped;
                    unescape = true;
                } else {
                    escaped = false;
                }
            }

            destination.append(literalBuffer, 0, read);
            reader.mark(literalBuffer.length);
        }
    }

    public static double readDouble(JsonParser parser, BufferedReader reader) throws JsonParser.ParseException, IOException {
        return parser.readDoubleValue(reader);
    }

    public interface ValueReader<O> {
        O readValue(JsonParser parser, BufferedReader reader) throws JsonParser.ParseException, IOException;
    }

    @Keep
    @Experimental
    public static class ParseException extends Exception {
        public ParseException(String s) {
            super(s);
        }

        public ParseException(String s, Throwable throwable) {
            super(s, throwable);
        }

        public ParseException(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * Parses JSON from the stream into the given response object. A top-level
     * array is read into the response's single field.
     */
    @Keep
    public void parse(InputStream inputStream, T t) throws JsonParser.ParseException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream), 1024);

        try {
            this.stateStack.push(0);
            char c = this.nextChar(reader);
            switch (c) {
            case '\u0000':
                throw new JsonParser.ParseException("No data to parse");
            case '[':
                stateStack.push(5);
                Map<String, FastJsonResponse.Field<?, ?>> fields = t.getFieldMappings();
                if (fields.size() != 1) {
                    throw new JsonParser.ParseException("Object array response class must have a single Field");
                }

                FastJsonResponse.Field<?, ?> outputField = fields.entrySet().iterator().next().getValue();
                ArrayList<? extends FastJsonResponse> objects = this.readArray(reader, outputField);
                t.writeConcreteTypeArray(outputField, outputField.outputFieldName, objects);
                break;
            case '{':
                stateStack.push(1);
                readObjectBody(reader, t);
                break;
            default:
                throw new JsonParser.ParseException(new StringBuilder(19).append("Unexpected token: ").append(c).toString());
            }

            expectState(0);
        } catch (IOException ioe) {
            throw new JsonParser.ParseException(ioe);
        } finally {
            try {
                reader.close();
            } catch (IOException ignore) {}
        }
    }
}
