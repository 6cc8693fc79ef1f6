/*
 * Message type holding presence bits, a kind number, name, label, a double value, an enabled flag
 * and nested ScreenEvent entries. dispatchMethod answers the message runtime's numbered requests,
 * and the static block creates the shared default instance and registers it with BaseMessage.
 */
package app.measurement;

import java.util.List;

public final class ScreenEvent extends BaseMessage<ScreenEvent, BaseHelper> implements DynamicMethodProvider {
    private static final ScreenEvent DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private MutableList<ScreenEvent> entries = BaseMessage.emptyList();
    private int kind;
    private String label = "";
    private String name = "";
    private double value;

    private ScreenEvent() {
    }

    @Override
    public final Object dispatchMethod(int method, Object arg1, Object arg2) {
        // Case 4 returns a new empty instance, 5 a new BaseHelper builder, 6 the shared default
        // and 1 the byte 1; any other number gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueType.getVerifier(), "", ScreenEvent.class, "", "", "", ""});
            case 4:
                return new ScreenEvent();
            case 5:
                return new BaseHelper(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ValueType getKind() {
        // Numbers that ValueType doesn't recognise map to ValueType.UNKNOWN instead of null, so
        // callers always get a value.
        ValueType result = ValueType.forNumber(this.kind);
        return result == null ? ValueType.UNKNOWN : result;
    }

    public static ScreenEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasValue() {
        // Each has method tests its own bit: value 16, name 4, label 8. For example bitField 12
        // gives hasName and hasLabel true and hasValue false.
        return (this.bitField & 16) != 0;
    }

    public final double getValue() {
        return this.value;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasName() {
        return (this.bitField & 4) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasLabel() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final List<ScreenEvent> getEntriesList() {
        // Returns the stored list itself, without a read-only wrapper.
        return this.entries;
    }

    static {
        ScreenEvent defaultInstance = new ScreenEvent();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(ScreenEvent.class, defaultInstance);
    }
}
