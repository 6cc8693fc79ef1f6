/*
 * Reads the next JSON value as a float by delegating to JsonParser.readFloat.
 */
package app.json;

import java.io.BufferedReader;
import java.io.IOException;

public final class ReaderParser2 implements JsonParser.ValueReader {

    @Override
    public final Object readValue(JsonParser parser, BufferedReader in) throws JsonParser.ParseException, IOException {
        return JsonParser.readFloat(parser, in);
    }

}
