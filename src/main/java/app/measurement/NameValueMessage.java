/*
 * Message holding a name and a value string, both initially empty, plus a bit field. The static
 * initializer creates the default instance and registers it with BaseMessage. dispatchMethod
 * answers the message runtime's numbered requests.
 */
package app.measurement;

public final class NameValueMessage extends BaseMessage<NameValueMessage, EventBuilder3> implements DynamicMethodProvider {
	private static final NameValueMessage DEFAULT_INSTANCE;
	private int bitField;
	private String name = "";
	private String value = "";

	static {
		NameValueMessage nameValueMessage = new NameValueMessage();
		DEFAULT_INSTANCE = nameValueMessage;
		BaseMessage.registerDefaultInstance(NameValueMessage.class, nameValueMessage);
	}

	private NameValueMessage() {
	}

	public final String getName() {
		return this.name;
	}

	public final String getValue() {
		return this.value;
	}

	@Override
	public final Object dispatchMethod(int methodToInvoke, Object arg0, Object arg1) {
		// The code is shifted down by one. So methodToInvoke 1 returns byte 1, 3 builds message
		// info, 4 returns a new empty message, 5 returns a builder and 6 returns the shared
		// default instance. 2 and any other value return null.
		switch (methodToInvoke - 1) {
			case 0:
				return Byte.valueOf((byte) 1);
			case 2:
				Object[] newInfoArgs = new Object[]{"", "", ""};
				NameValueMessage defaultInstance = DEFAULT_INSTANCE;
				return BaseMessage.newMessageInfo(defaultInstance, "", newInfoArgs);
			case 3:
				return new NameValueMessage();
			case 4:
				return new EventBuilder3((SwitchMapTable) null);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public static NameValueMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
