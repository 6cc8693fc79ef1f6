/*
 * Uninstantiable holder whose registerAll registers no extensions, so the passed registry stays
 * unchanged.
 */
package app.timeline;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionsRegistry
{
	private ExtensionsRegistry()
	{
	}

	public static void registerAll(
			ExtensionRegistryLite registry)
	{
		// No extensions to register
	}
}
