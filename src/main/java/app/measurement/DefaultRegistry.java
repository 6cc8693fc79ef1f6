/*
 * Declares EnumValueMap over RegistryItem with an empty body.
 */
package app.measurement;

public final class DefaultRegistry implements EnumValueMap<RegistryItem> {}
