package app.measurement;

/**
 * Builder for FlagsMessage whose name accessors read and write the message's appId.
 */
public final class RemoteConfigBuilder
		extends
		AbstractMessageBuilder<FlagsMessage, RemoteConfigBuilder>
		implements
		DynamicMethodProvider {
	/** Creates a new Builder. */
	private RemoteConfigBuilder() {
		super(FlagsMessage.getDefaultInstance());
	}

	/**
	 * @return The appId.
	 */
	public String getDefaultName() {
		return message.getAppId();
	}

	/**
	 * @param value
	 *            The appId to set.
	 * @return This builder for chaining.
	 */
	public RemoteConfigBuilder setName(String value) {
		// When the message was already built, ensureMutable runs and the flag is cleared before
		// the write, so later setters skip this step.
		if (isBuilt) {
			ensureMutable();
			isBuilt = false;
		}
		FlagsMessage.setAppId(message, value);
		return this;
	}

	public int getCount() {
		return message.getEventsCount();
	}

	public Event getItem(int value) {
		return message.getEvent(value);
	}

	/**
	 * Replaces the event at the given index.
	 *
	 * @return This builder for chaining.
	 */
	public RemoteConfigBuilder setEvent(int value, Event fieldMetadata) {
		if (isBuilt) {
			ensureMutable();
			isBuilt = false;
		}
		FlagsMessage.setEvent(message, value, fieldMetadata);
		return this;
	}

	/** Creates a new Builder; the argument is not used. */
	public RemoteConfigBuilder(FlagsBuilderAccess access) {
		super(FlagsMessage.getDefaultInstance());
	}
}
