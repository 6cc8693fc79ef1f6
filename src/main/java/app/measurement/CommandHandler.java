/*
 * Keeps a public, initially empty command list; execute checks a name against it, and invoke is
 * left abstract for subclasses.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandHandler {
  public final List<Command> commands = new ArrayList<>();

  public final ScriptValue execute(String command) {
    Command cmd = ScriptUtils.fromName(command);
    // execute never returns normally: a listed command yields UnsupportedOperationException naming
    // it, and anything else yields IllegalArgumentException.
    if (commands.contains(cmd)) {
      throw new UnsupportedOperationException("Command not implemented: "+command);
    }
    throw new IllegalArgumentException("Command not supported");
  }

  public abstract ScriptValue invoke(String command, ScriptContext scope, List<ScriptValue> parameters);
}
