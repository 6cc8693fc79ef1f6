/*
 * Message with two timestamps, two strings, a double and a float, using a bit mask to record which
 * fields are set. Static setters and clearers edit an instance and its bit, and the has methods
 * read the bit. dispatchMethod answers the numbered requests of BaseMessage. The static block
 * creates the one default instance and registers it for getDefaultInstance.
 */
package app.measurement;

import java.util.Objects;

public final class ValueMessage extends BaseMessage<ValueMessage, ConfigSettingsBuilder> implements DynamicMethodProvider {
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 startTime, 2 name, 4 description, 8 endTime, 32 score.
     */
    private int bitField;
    private double score;
    private float floatValue;
    private long endTime;
    private long startTime;
    private String name = "";
    private String description = "";

    private ValueMessage() {
    }

    public static void setName(ValueMessage message, String name) {
        // A null string throws before the bit is set, so a failed call leaves the message
        // unchanged.
        Objects.requireNonNull(name);
        message.bitField |= 2;
        message.name = name;
    }

    public static ConfigSettingsBuilder newBuilder() {
        return (ConfigSettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setDescription(ValueMessage message, String description) {
        Objects.requireNonNull(description);
        message.bitField |= 4;
        message.description = description;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg1, Object arg2) {
        // Shifted to zero-based. Request 6 returns DEFAULT_INSTANCE, 5 a new builder, 4 a new
        // empty message, 3 the message info, 1 the byte 1, and any other code null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        } else if (i != 2) {
            if (i == 3) {
                return new ValueMessage();
            }
            if (i == 4) {
                return new ConfigSettingsBuilder(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
    }

    static {
        ValueMessage defaultInstance = new ValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }

    public static void setScore(ValueMessage message, double score) {
        message.bitField |= 32;
        message.score = score;
    }

    public static void clearScore(ValueMessage message) {
        // -33 has every bit set except 32, so only the score bit is cleared.
        message.bitField &= -33;
        message.score = 0.0;
    }

    public static void clearDescription(ValueMessage message) {
        message.bitField &= -5;
        // Resets the field to the default instance's value, the empty string it was built with.
        message.description = DEFAULT_INSTANCE.description;
    }

    public static void setEndTime(ValueMessage message, long endTime) {
        message.bitField |= 8;
        message.endTime = endTime;
    }

    public static void setStartTime(ValueMessage message, long startTime) {
        message.bitField |= 1;
        message.startTime = startTime;
    }

    public static void clearName(ValueMessage message) {
        message.bitField &= -3;
        message.name = DEFAULT_INSTANCE.name;
    }

    public static void clearEndTime(ValueMessage message) {
        message.bitField &= -9;
        message.endTime = 0L;
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasScore() {
        return (bitField & 32) != 0;
    }

    public final double getScore() {
        return score;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasDescription() {
        return (bitField & 4) != 0;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean hasEndTime() {
        return (bitField & 8) != 0;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final boolean hasStartTime() {
        return (bitField & 1) != 0;
    }

    public final long getStartTime() {
        return startTime;
    }
}
