/*
 * Registers one getValue function, backed by the given transformer, in the internal.remoteConfig
 * namespace; calling the namespace itself does nothing and returns undefined.
 */
package app.measurement;

import java.util.List;

public final class RemoteConfigFunctions extends Namespace {
	private final StringTransformer config;

	public RemoteConfigFunctions(String version, StringTransformer config) {
		super("internal.remoteConfig");
		this.config = config;
		this.functions.put("getValue",
				new GetValueFunction(this, "getValue", config));

	}

	@Override
	public final ScriptValue call(ScriptContext environment, List<ScriptValue> arguments) {
		return ScriptValue.UNDEFINED;
	}
}
