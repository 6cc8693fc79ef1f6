package app.measurement;

/**
 * The Schema BaseMessage.getSchema hands out. It stands for no message type, so it builds none.
 */
public final class SchemaImpl implements Schema {
    private static final SchemaImpl INSTANCE = new SchemaImpl();

    private SchemaImpl() {
    }

    public static Schema getInstance() {
        return INSTANCE;
    }

    @Override
    public MessageReader buildPartial() {
        throw new UnsupportedOperationException("No message type to build");
    }
}
