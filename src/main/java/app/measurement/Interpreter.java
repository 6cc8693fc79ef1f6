package app.measurement;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluates statements by handing each to the handler of the command it names.
 */
public final class Interpreter {
    private final Map<Command, CommandHandler> handlers = new EnumMap<>(Command.class);

    public Interpreter() {
        register(new ComparisonOperator());
        register(new BitwiseOperators());
    }

    private void register(CommandHandler handler) {
        for (Command command : handler.commands) {
            handlers.put(command, handler);
        }
    }

    /**
     * A statement gives the result of its command; any other value is itself.
     */
    public final ScriptValue evaluate(ScriptContext context, ScriptValue value) {
        if (!(value instanceof ContinueSignal)) {
            return value;
        }
        List<ScriptValue> elements = ((ContinueSignal) value).elements;
        if (elements.isEmpty()) {
            return ScriptValue.UNDEFINED;
        }
        String name = evaluate(context, elements.get(0)).toJsString();
        Command command = ScriptUtils.fromName(name);
        CommandHandler handler = command == null ? null : handlers.get(command);
        if (handler == null) {
            throw new IllegalArgumentException("Command not supported: " + name);
        }
        return handler.invoke(name, context, elements.subList(1, elements.size()));
    }

    /**
     * Runs a statement, or calls a function with no arguments.
     */
    public final ScriptValue apply(ScriptContext context, ScriptValue value) {
        if (value instanceof UserFunction) {
            return ((UserFunction) value).call(context, Collections.emptyList());
        }
        return evaluate(context, value);
    }
}
