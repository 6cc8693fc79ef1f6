/*
 * Fluent builder for an EventRecord. Each mutator first takes the held message out of its built
 * state, then delegates to an EventRecord static helper and returns this for chaining. Items come
 * either from other builders, each built at the moment of adding, or from finished records.
 */
package app.measurement;

public final class ConsentMessageBuilder extends AbstractMessageBuilder<EventRecord, ConsentMessageBuilder> implements DynamicMethodProvider {


    private ConsentMessageBuilder() {
        super(EventRecord.getDefaultInstance());
    }

    /**
     * Counts the items in the record being built, including any added since the last build.
     */
    public final int getItemsCount() {
        return message.getItemsCount();
    }

    public final ConsentMessageBuilder addItem(ConsentMessageBuilder builder) {
        // After a build, ensureMutable runs once and isBuilt is cleared, so later calls in the
        // same chain skip this step; every mutator below repeats this guard.
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        // The argument builder is built here and the resulting record is appended, which nests one
        // record inside another.
        EventRecord.addItem(message, builder.build());
        return this;
    }

    /**
     * Takes finished records directly, unlike addItem, which builds a builder first.
     */
    public final ConsentMessageBuilder addAllItems(Iterable<? extends EventRecord> iterable) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.addAllItems(message, iterable);
        return this;
    }

    public final ConsentMessageBuilder setName(String str) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setName(message, str);
        return this;
    }

    public final ConsentMessageBuilder setOrigin(String str) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setOrigin(message, str);
        return this;
    }

    public final ConsentMessageBuilder clearItems() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearItems(message);
        return this;
    }

    public final ConsentMessageBuilder clearOrigin() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearOrigin(message);
        return this;
    }

    public final ConsentMessageBuilder setTimestamp(long j) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setTimestamp(message, j);
        return this;
    }

    public final ConsentMessageBuilder clearTimestamp() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearTimestamp(message);
        return this;
    }

    public final ConsentMessageBuilder setScore(double d) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setScore(message, d);
        return this;
    }

    public final ConsentMessageBuilder clearScore() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearScore(message);
        return this;
    }

    /**
     * Ignores registryParam and starts from EventRecord's default instance, the same as the
     * private constructor.
     */
    public ConsentMessageBuilder(RegistryParam registryParam) {
        this();
    }
}
