package app.timeline;

import app.collect.f_2;

public final class ExtensionsHolder
{
	private ExtensionsHolder()
	{
	}

	public static void registerAll(
			f_2 registry)
	{
		// No extensions to register
	}
}
