/*
 * EnumValueMap over ValueType that declares no members of its own.
 */
package app.measurement;

public final class MessageParserFactory implements EnumValueMap<ValueType> {

}
