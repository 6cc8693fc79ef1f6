/*
 * Enumerates value kinds with fixed numbers 0 to 4. forNumber maps a number back to its constant.
 * getVerifier returns ValueTypeVerifier.INSTANCE, which accepts exactly the numbers that forNumber
 * knows.
 */
package app.measurement;

public enum ValueType implements EnumLite {
	
	UNKNOWN(0), STRING(1), NUMBER(2), BOOLEAN(3), STATEMENT(4);

	private final int number;

	private ValueType(int number)
	{
		this.number = number;
	}

	@Override
	public final String toString()
	{
		// For NUMBER this gives "<app.measurement.ValueType@", then the identity hash in hex, then
		// " number=2 name=NUMBER>".
		return "<" + ValueType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + number + " name=" + name() + '>';
	}

	public static ValueType forNumber(int number)
	{
		switch (number) {
		case 0:
			return UNKNOWN;
		case 1:
			return STRING;
		case 2:
			return NUMBER;
		case 3:
			return BOOLEAN;
		case 4:
			return STATEMENT;
		}
		// Any other number, such as 5 or -1, gives null rather than an exception.
		return null;
	}

	public static IntMatcher getVerifier()
	{
		return ValueTypeVerifier.INSTANCE;
	}
	
	private static final EnumValueMap<ValueType> internalValueMap = new MessageParserFactory();
}
