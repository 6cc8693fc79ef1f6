package app.measurement;

/**
 * Builder for ValueMessage whose setter names differ from the fields they write.
 */
public final class ConfigSettingsBuilder
		extends
		AbstractMessageBuilder<ValueMessage, ConfigSettingsBuilder>
		implements
		DynamicMethodProvider {
	/** Creates a new Builder. */
	private ConfigSettingsBuilder() {
		super(ValueMessage.getDefaultInstance());
	}

	/**
	 * @param value
	 *            The score to set.
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder setRatio(double value) {
		// Every mutator repeats this guard. After a build, ensureMutable runs once and isBuilt is
		// cleared, so the following calls write directly.
		if (isBuilt) {
			ensureMutable();
			isBuilt = false;
		}

		ValueMessage.setScore(message, value);
		return this;
	}

	/**
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder clearRatio() {
		if (isBuilt) {
			ensureMutable();
			isBuilt = false;
		}
		ValueMessage.clearScore(message);
		return this;
	}

	/**
	 * @param value
	 *            The description to set.
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder setLabel(String value) {
		if (isBuilt) {
			ensureMutable();
			isBuilt = false;
		}
		ValueMessage.setDescription(message, value);
		return this;
	}

	/**
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder clearLabel() {
		if (isBuilt) {
			ensureMutable();
			isBuilt = false;
		}
		ValueMessage.clearDescription(message);
		return this;
	}

	/**
	 * @param value The startTime to set.
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder setTimeout(long value) {
	// setTimeout writes startTime and setInterval writes endTime. Both values are passed through
	// unchanged.
	if (isBuilt) {
	ensureMutable();
	isBuilt = false;
	}
	
	ValueMessage.setStartTime(message, value );
	return this;
	}
	
	/**
	 * @param value The endTime to set.
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder setInterval(long value) {
	if (isBuilt) {
	ensureMutable();
	isBuilt = false;
	}
	
	ValueMessage.setEndTime(message, value );
	return this;
	}

	/**
	 * @param value The name to set.
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder setName(String value) {
	if (isBuilt) {
	ensureMutable();
	isBuilt = false;
	}
	ValueMessage.setName(message,value);
	return this;
	}
	/**
	 * @return This builder for chaining.
	 */
	public ConfigSettingsBuilder clearName() {
	if (isBuilt) {
	ensureMutable();
	isBuilt = false;
	}
	ValueMessage.clearName(message);
	return this;
	}

	/** Creates a new Builder; the argument is not used. */
	public ConfigSettingsBuilder(ValueBuilderAccess access) {
		super(ValueMessage.getDefaultInstance());
	}
}
