package app.measurement;

/**
 * A message builder: sets fields and builds the message.
 */
public interface MessageBuilder extends Schema, DynamicMethodProvider {
    MessageReader build();
}
