package app.measurement;

public final class ConsentMessageBuilder extends AbstractMessageBuilder<EventRecord, ConsentMessageBuilder> implements DynamicMethodProvider {


    private ConsentMessageBuilder() {
        super(EventRecord.getDefaultInstance());
    }

    public final int getItemsCount() {
        return ((EventRecord) message).getItemsCount();
    }

    public final ConsentMessageBuilder addItem(ConsentMessageBuilder builder) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.addItem((EventRecord) message, (EventRecord) builder.build());
        return this;
    }

    public final ConsentMessageBuilder addAllItems(Iterable<? extends EventRecord> iterable) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.addAllItems((EventRecord) message, iterable);
        return this;
    }

    public final ConsentMessageBuilder setName(String str) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setName((EventRecord) message, str);
        return this;
    }

    public final ConsentMessageBuilder setOrigin(String str) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setOrigin((EventRecord) message, str);
        return this;
    }

    public final ConsentMessageBuilder clearItems() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearItems((EventRecord) message);
        return this;
    }

    public final ConsentMessageBuilder clearOrigin() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearOrigin((EventRecord) message);
        return this;
    }

    public final ConsentMessageBuilder setTimestamp(long j) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setTimestamp((EventRecord) message, j);
        return this;
    }

    public final ConsentMessageBuilder clearTimestamp() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearTimestamp((EventRecord) message);
        return this;
    }

    public final ConsentMessageBuilder setScore(double d) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.setScore((EventRecord) message, d);
        return this;
    }

    public final ConsentMessageBuilder clearScore() {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventRecord.clearScore((EventRecord) message);
        return this;
    }

    public ConsentMessageBuilder(RegistryParam registryParam) {
        this();
    }
}
