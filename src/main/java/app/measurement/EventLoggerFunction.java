/*
 * Script function registered as internal.eventLogger that takes a string, a number and an object
 * of parameters, forwards them to EventLogger.logEvent, and returns UNDEFINED to the script.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends Namespace {
    private final EventLogger eventLogger;

    public EventLoggerFunction(EventLogger eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }

    @Override
    public final ScriptValue call(ScriptContext environment, List<ScriptValue> list) {
        // The argument count is checked against 3 before any argument is evaluated.
        ScriptUtils.checkArity(this.name, 3, list);
        String jsString = environment.evaluate(list.get(0)).toJsString();
        // The cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3. NaN becomes 0,
        // and values beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
        long doubleValue = (long) ScriptUtils.toDoubleValue(environment.evaluate(list.get(1)).toNumber());
        ScriptValue evaluate = environment.evaluate(list.get(2));
        Map<String, Object> hashMap = new HashMap<>();
        // A third argument that is not an object leaves the map empty, and logEvent still runs
        // with no parameters.
        if (evaluate instanceof ScriptObject) {
            ScriptObject scriptObject = (ScriptObject) evaluate;
            Iterator<String> it = scriptObject.keys().iterator();
            while (it.hasNext()) {
                String next = it.next();
                Object java = ScriptUtils.toJava(scriptObject.getProperty(next));
                // Properties whose converted value is null are dropped instead of being stored as
                // null entries.
                if (java != null) {
                    hashMap.put(next, java);
                }
            }
        }
        this.eventLogger.logEvent(jsString, doubleValue, hashMap);
        return ScriptValue.UNDEFINED;
    }
}
