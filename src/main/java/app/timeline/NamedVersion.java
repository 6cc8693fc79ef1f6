package app.timeline;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

public final class NamedVersion extends
		GeneratedMessageLite<NamedVersion, NamedVersion.Builder>
		implements VersionedNamed
{
	private NamedVersion()
	{
		name_ = "";
	}

	public static final int NAME_FIELD_NUMBER = 1;
	private String name_;
	@Override
	public String getName()
	{
		return name_;
	}
	private void setName(String value)
	{
		value.getClass();
		name_ = value;
	}
	private void clearName()
	{
		name_ = getDefaultInstance()
				.getName();
	}
	@Override
	public ByteString getNameBytes()
	{
		return ByteString.copyFromUtf8(name_);
	}
	private void setNameBytes(ByteString value)
	{
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		name_ = value.toStringUtf8();
	}

	public static final int VERSION_FIELD_NUMBER = 2;
	private Timestamp version_;
	@Override
	public Timestamp getVersion()
	{
		return version_ == null
				? Timestamp.getDefaultInstance()
				: version_;
	}
	private void setVersion(Timestamp value)
	{
		value.getClass();
		version_ = value;
	}
	private void mergeVersion(Timestamp value)
	{
		value.getClass();
		// Merge into an existing non-default value, otherwise replace it
		if (version_ != null &&
				version_ != Timestamp
						.getDefaultInstance())
		{
			version_ =
					Timestamp.newBuilder(version_)
							.mergeFrom(value)
							.buildPartial();
		} else
		{
			version_ = value;
		}
	}
	private void clearVersion()
	{
		version_ = null;
	}
	@Override
	public boolean hasVersion()
	{
		return version_ != null;
	}

	public static NamedVersion parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite
				.parseFrom(
						DEFAULT_INSTANCE,
						data);
	}
	public static NamedVersion parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite
					extensionRegistry)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				data,
				extensionRegistry);
	}
	public static NamedVersion parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				data);
	}
	public static NamedVersion parseFrom(
			ByteString data,
			ExtensionRegistryLite
					extensionRegistry)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				data,
				extensionRegistry);
	}
	public static NamedVersion parseFrom(byte[] data)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite
				.parseFrom(
						DEFAULT_INSTANCE,
						data);
	}
	public static NamedVersion parseFrom(byte[] data,
			ExtensionRegistryLite
					extensionRegistry)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				data,
				extensionRegistry);
	}
	public static NamedVersion parseFrom(java.io.InputStream input)
			throws IOException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedVersion parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite
					extensionRegistry)
			throws IOException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				input,
				extensionRegistry);
	}
	public static NamedVersion parseDelimitedFrom(
			java.io.InputStream input)
			throws IOException
	{
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedVersion parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite
					extensionRegistry)
			throws IOException
	{
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE,
				input,
				extensionRegistry);
	}
	public static NamedVersion parseFrom(
			CodedInputStream input)
			throws IOException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedVersion parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite
					extensionRegistry)
			throws IOException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				input,
				extensionRegistry);
	}

	public static Builder newBuilder()
	{
		return (Builder) DEFAULT_INSTANCE
				.createBuilder();
	}
	public static Builder newBuilder(
			NamedVersion prototype)
	{
		return DEFAULT_INSTANCE
				.createBuilder(prototype);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<NamedVersion, Builder>
			implements VersionedNamed
	{
		private Builder()
		{
			super(NamedVersion.defaultInstanceForBuilder());
		}

		@Override
		public String getName()
		{
			return instance.getName();
		}

		public Builder setName(String value)
		{
			copyOnWrite();
			applySetName(instance, value);
			return this;
		}

		public Builder clearName()
		{
			copyOnWrite();
			applyClearName(instance);

			return this;
		}

		@Override
		public ByteString getNameBytes()
		{
			return instance.getNameBytes();
		}

		public Builder setNameBytes(ByteString value)
		{
			copyOnWrite();
			applySetNameBytes(instance, value);
			return this;
		}

		@Override
		public Timestamp getVersion()
		{
			return instance.getVersion();
		}

		public Builder setVersion(Timestamp value)
		{
			copyOnWrite();
			applySetVersion(instance, value);
			return this;
		}
		public Builder setVersion(
				Timestamp.Builder builderForValue)
		{
			copyOnWrite();
			applySetVersion(
					instance,
					builderForValue.build());
			return this;
		}
		public Builder mergeVersion(Timestamp value)
		{
			copyOnWrite();
			applyMergeVersion(instance,
					value);
			return this;
		}
		public Builder clearVersion()
		{
			copyOnWrite();
			applyClearVersion(instance);
			return this;
		}

		@Override
		public boolean hasVersion()
		{
			return instance.hasVersion();
		}
	}

	@Override
	@SuppressWarnings({
			"unchecked",
			"fallthrough" })
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1)
	{
		switch (method)
		{
		case GET_MEMOIZED_IS_INITIALIZED:
		{
			return (byte) 1;
		}
		case SET_MEMOIZED_IS_INITIALIZED:
		{
			return null;
		}
		case BUILD_MESSAGE_INFO:
		{
			Object[] objects = new Object[] {
					"name_",
					"version_" };
			return GeneratedMessageLite.newMessageInfo(
					DEFAULT_INSTANCE,
					"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t",
					objects);
		}
		case NEW_MUTABLE_INSTANCE:
		{
			return new NamedVersion();
		}
		case NEW_BUILDER:
		{
			return new Builder();
		}
		case GET_DEFAULT_INSTANCE:
		{
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER:
		{
			Parser<NamedVersion> parser =
					PARSER;
			if (parser == null)
			{
				synchronized (NamedVersion.class)
				{
					parser = PARSER;
					if (parser == null)
					{
						parser =
								new GeneratedMessageLite.DefaultInstanceBasedParser<>(
										DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		default:
		{
			throw new UnsupportedOperationException();
		}
		}
	}

	public static void applySetVersion(
			NamedVersion instance,
			Timestamp value)
	{
		instance.setVersion(value);
	}

	public static void applyMergeVersion(
			NamedVersion instance,
			Timestamp value)
	{
		instance.mergeVersion(value);
	}

	public static void applyClearVersion(
			NamedVersion instance)
	{
		instance.clearVersion();
	}

	public static void applySetName(
			NamedVersion instance,
			String value)
	{
		instance.setName(value);
	}

	public static void applyClearName(
			NamedVersion instance)
	{
		instance.clearName();
	}

	public static void applySetNameBytes(
			NamedVersion instance,
			ByteString value)
	{
		instance.setNameBytes(value);
	}

	private static final NamedVersion DEFAULT_INSTANCE;

	static
	{
		DEFAULT_INSTANCE =
				new NamedVersion();
		GeneratedMessageLite.registerDefaultInstance(
				NamedVersion.class,
				DEFAULT_INSTANCE);
	}

	public static NamedVersion defaultInstanceForBuilder()
	{
		return DEFAULT_INSTANCE;
	}

	public static NamedVersion getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<NamedVersion> PARSER;

	public static Parser<NamedVersion> parser()
	{
		return DEFAULT_INSTANCE.getParserForType();
	}
}
