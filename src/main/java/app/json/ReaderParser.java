/*
 * Value reader that reads every value as a double by delegating to JsonParser.readDouble.
 */
package app.json;

import java.io.BufferedReader;
import java.io.IOException;

public final class ReaderParser implements JsonParser.ValueReader {
    @Override
    public final Object readValue(JsonParser p, BufferedReader b) throws JsonParser.ParseException, IOException {
        return JsonParser.readDouble(p, b);
    }
}
