/*
 * Builder for EntriesMessage that starts from its default instance. Getters read the current
 * message, and each setter replaces the entry or value at an index with another builder's build()
 * result and returns this for chaining.
 */
package app.measurement;

public final class ProtoBuilder extends AbstractMessageBuilder<EntriesMessage, ProtoBuilder> implements DynamicMethodProvider {
	private ProtoBuilder() {
		super(EntriesMessage.getDefaultInstance());
	}

	public final int getCount() {
		return this.message.getCount();
	}

	public final ConsentMessage getEntry(int index) {
		return this.message.getEntry(index);
	}

	public final ProtoBuilder setEntry(int index, ConsentBuilder builder) {
		// When the message was already built, ensureMutable runs and isBuilt is cleared before the
		// write, not after it.
		if (this.isBuilt) {
			ensureMutable();
			this.isBuilt = false;
		}
		EntriesMessage.setEntry(this.message, index, builder.build());
		return this;
	}

	public final int getSize() {
		return this.message.getSize();
	}

	public final FlagsMessage getValue(int index) {
		return this.message.getValue(index);
	}

	public final ProtoBuilder setValue(int index, RemoteConfigBuilder builder) {
		if (this.isBuilt) {
			ensureMutable();
			this.isBuilt = false;
		}
		EntriesMessage.setValue(this.message, index, builder.build());
		return this;
	}

	/**
	 * The SwitchMapTable argument is ignored, so this constructor gives the same starting state as
	 * the private no-arg one.
	 */
	public ProtoBuilder(SwitchMapTable switchMapTable) {
		super(EntriesMessage.getDefaultInstance());
	}
}
