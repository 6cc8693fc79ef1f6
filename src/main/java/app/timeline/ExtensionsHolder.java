/*
 * Static hook whose registerAll adds no extensions, so the given protobuf registry stays
 * unchanged.
 */
package app.timeline;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionsHolder
{
	private ExtensionsHolder()
	{
	}

	public static void registerAll(
			ExtensionRegistryLite registry)
	{
		// No extensions to register
	}
}
