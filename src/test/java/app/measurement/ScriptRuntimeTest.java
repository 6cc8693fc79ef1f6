/*
 * These tests check the script interpreter by building ScreenEvent scripts straight from protobuf
 * wire bytes, with no script source text. The helpers nest one inside another. Each helper writes
 * one field and then hands its bytes to instruction, which puts a kind field in front. statement
 * packs its command name and its arguments as repeated entry fields. Each finished byte array is
 * merged into a ScreenEvent, and ScriptRuntime.evaluate runs it against the runtime's
 * childContext.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Scripts, as the instruction messages a config carries, evaluated by the interpreter. */
public class ScriptRuntimeTest {
    // ScreenEvent fields by declaration order: 3 entries, 4 kind, 6 name, 7 value.
    private static byte[] instruction(int kind, byte[] body) {
        // Writes tag 32 (field 4, varint), then the kind as one varint byte, then the body. This
        // means kind must stay below 128.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(4 << 3);
        out.write(kind);
        out.writeBytes(body);
        return out.toByteArray();
    }

    private static byte[] text(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Tag 50 is field 6, length-delimited. The length goes out as a single varint byte, so the
        // string must be at most 127 UTF-8 bytes long.
        out.write(6 << 3 | 2);
        out.write(bytes.length);
        out.writeBytes(bytes);
        return instruction(1, out.toByteArray());
    }

    private static byte[] number(double value) {
        long bits = Double.doubleToLongBits(value);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Tag 57 is field 7 with wire type 1, a fixed 64-bit value. The loop writes the double's
        // raw bits least-significant byte first, because that is the byte order fixed64 uses.
        out.write(7 << 3 | 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (bits >>> (8 * i)));
        }
        return instruction(2, out.toByteArray());
    }

    private static byte[] statement(String command, byte[]... arguments) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[][] parts = new byte[arguments.length + 1][];
        parts[0] = text(command);
        // The command text is parts[0], so the interpreter reads the name before the arguments.
        System.arraycopy(arguments, 0, parts, 1, arguments.length);
        for (byte[] part : parts) {
            out.write(3 << 3 | 2);
            // Each part's length is also one varint byte, so a nested statement must encode to at
            // most 127 bytes.
            out.write(part.length);
            out.writeBytes(part);
        }
        return instruction(4, out.toByteArray());
    }

    private static ScreenEvent script(byte[] bytes) throws InvalidMessageException {
        // mergeFrom parses the whole array into a fresh builder, and build() turns it into an
        // immutable ScreenEvent.
        return ((BaseHelper) ScreenEvent.getDefaultInstance().newBuilderInstance().mergeFrom(bytes, 0, bytes.length)).build();
    }

    @Test
    public void evaluatesStatements() throws Exception {
        ScriptRuntime runtime = new ScriptRuntime();
        // Only the last script's value comes back. The first script alone would give TRUE. The
        // second gives 12 & (2 | 8) = 12 & 10 = 8.
        ScriptValue result = runtime.evaluate(runtime.childContext,
                script(statement("EQUALS", text("12"), number(12))),
                script(statement("BITWISE_AND", number(12), statement("BITWISE_OR", number(2), number(8)))));
        assertEquals(new NumberValue(8.0), result);

        assertEquals(ScriptValue.TRUE, runtime.evaluate(runtime.childContext, script(statement("EQUALS", text("12"), number(12)))));
        assertEquals(ScriptValue.FALSE, runtime.evaluate(runtime.childContext, script(statement("IDENTITY_EQUALS", text("12"), number(12)))));
        // "10" against the number 9 compares as numbers, so 10 < 9 is false. Two strings compare
        // as text, so "10" sorts before "9" and the result is true.
        assertEquals(ScriptValue.FALSE, runtime.evaluate(runtime.childContext, script(statement("LESS_THAN", text("10"), number(9)))));
        assertEquals(ScriptValue.TRUE, runtime.evaluate(runtime.childContext, script(statement("LESS_THAN", text("10"), text("9")))));
        // Shifting -1 unsigned by 32 gives 2^32 − 1, which is -1 read as an unsigned 32-bit value.
        assertEquals(new NumberValue(4294967295.0),
                runtime.evaluate(runtime.childContext, script(statement("BITWISE_UNSIGNED_RIGHT_SHIFT", number(-1), number(32)))));
    }

    @Test
    public void refusesUnknownCommandsAndWrongArity() throws Exception {
        ScriptRuntime runtime = new ScriptRuntime();
        assertThrows(IllegalArgumentException.class,
                () -> runtime.evaluate(runtime.childContext, script(statement("NO_SUCH", number(1)))));
        assertThrows(IllegalArgumentException.class,
                () -> runtime.evaluate(runtime.childContext, script(statement("BITWISE_XOR", number(1)))));
    }
}
