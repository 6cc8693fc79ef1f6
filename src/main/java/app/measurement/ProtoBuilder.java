package app.measurement;

public final class ProtoBuilder extends AbstractMessageBuilder<EntriesMessage, ProtoBuilder> implements DynamicMethodProvider {
	private ProtoBuilder() {
		super(EntriesMessage.getDefaultInstance());
	}

	public final int getCount() {
		return ((EntriesMessage) this.message).getCount();
	}

	public final ConsentMessage getEntry(int index) {
		return ((EntriesMessage) this.message).getEntry(index);
	}

	public final ProtoBuilder setEntry(int index, ConsentBuilder builder) {
		if (this.isBuilt) {
			ensureMutable();
			this.isBuilt = false;
		}
		EntriesMessage.setEntry((EntriesMessage) this.message, index, (ConsentMessage) builder.build());
		return this;
	}

	public final int getSize() {
		return ((EntriesMessage) this.message).getSize();
	}

	public final FlagsMessage getValue(int index) {
		return ((EntriesMessage) this.message).getValue(index);
	}

	public final ProtoBuilder setValue(int index, RemoteConfigBuilder builder) {
		if (this.isBuilt) {
			ensureMutable();
			this.isBuilt = false;
		}
		EntriesMessage.setValue((EntriesMessage) this.message, index, (FlagsMessage) builder.build());
		return this;
	}

	public ProtoBuilder(SwitchMapTable switchMapTable) {
		super(EntriesMessage.getDefaultInstance());
	}
}
