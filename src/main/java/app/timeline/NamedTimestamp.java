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

public final class NamedTimestamp extends
		GeneratedMessageLite<NamedTimestamp, NamedTimestamp.Builder>
		implements NamedTimed
{
	private NamedTimestamp()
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

	public static final int READ_TIME_FIELD_NUMBER = 2;
	private Timestamp readTime_;
	@Override
	public Timestamp getReadTime()
	{
		return readTime_ == null
				? Timestamp.getDefaultInstance()
				: readTime_;
	}
	private void setReadTime(Timestamp value)
	{
		value.getClass();
		readTime_ = value;
	}
	private void mergeReadTime(Timestamp value)
	{
		value.getClass();
		// Merge into an existing non-default value, otherwise replace it
		if (readTime_ != null &&
				readTime_ !=
				Timestamp.getDefaultInstance())
		{
			readTime_ =
					Timestamp.newBuilder(readTime_)
							.mergeFrom(value)
							.buildPartial();
		} else
		{
			readTime_ = value;
		}
	}
	private void clearReadTime()
	{
		readTime_ = null;
	}
	@Override
	public boolean hasReadTime()
	{
		return readTime_ != null;
	}

	public static NamedTimestamp parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite
				.parseFrom(
						DEFAULT_INSTANCE,
						data);
	}
	public static NamedTimestamp parseFrom(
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
	public static NamedTimestamp parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				data);
	}
	public static NamedTimestamp parseFrom(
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
	public static NamedTimestamp parseFrom(byte[] data)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite
				.parseFrom(
						DEFAULT_INSTANCE,
						data);
	}
	public static NamedTimestamp parseFrom(byte[] data,
			ExtensionRegistryLite
					extensionRegistry)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				data,
				extensionRegistry);
	}
	public static NamedTimestamp parseFrom(java.io.InputStream input)
			throws IOException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedTimestamp parseFrom(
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
	public static NamedTimestamp parseDelimitedFrom(
			java.io.InputStream input)
			throws IOException
	{
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedTimestamp parseDelimitedFrom(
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
	public static NamedTimestamp parseFrom(
			CodedInputStream input)
			throws IOException
	{
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedTimestamp parseFrom(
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
			NamedTimestamp prototype)
	{
		return DEFAULT_INSTANCE
				.createBuilder(prototype);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<NamedTimestamp, Builder>
			implements NamedTimed
	{
		private Builder()
		{
			super(NamedTimestamp.defaultInstanceForBuilder());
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
		public Timestamp getReadTime()
		{
			return instance.getReadTime();
		}
		@Override
		public boolean hasReadTime()
		{
			return instance.hasReadTime();
		}

		public Builder setReadTime(Timestamp value)
		{
			copyOnWrite();
			applySetReadTime(instance, value);
			return this;
		}
		public Builder setReadTime(
				Timestamp.Builder builderForValue)
		{
			copyOnWrite();
			applySetReadTime(
					instance,
					builderForValue.build());
			return this;
		}
		public Builder mergeReadTime(Timestamp value)
		{
			copyOnWrite();
			applyMergeReadTime(instance,
					value);
			return this;
		}
		public Builder clearReadTime()
		{
			copyOnWrite();
			applyClearReadTime(instance);
			return this;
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
					"readTime_" };
			return GeneratedMessageLite.newMessageInfo(
					DEFAULT_INSTANCE,
					"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t",
					objects);
		}
		case NEW_MUTABLE_INSTANCE:
		{
			return new NamedTimestamp();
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
			Parser<NamedTimestamp> parser =
					PARSER;
			if (parser == null)
			{
				synchronized (NamedTimestamp.class)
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

	public static void applySetReadTime(
			NamedTimestamp instance,
			Timestamp value)
	{
		instance.setReadTime(value);
	}

	public static void applyMergeReadTime(
			NamedTimestamp instance,
			Timestamp value)
	{
		instance.mergeReadTime(value);
	}

	public static void applyClearReadTime(
			NamedTimestamp instance)
	{
		instance.clearReadTime();
	}

	public static void applySetName(
			NamedTimestamp instance,
			String value)
	{
		instance.setName(value);
	}

	public static void applyClearName(
			NamedTimestamp instance)
	{
		instance.clearName();
	}

	public static void applySetNameBytes(
			NamedTimestamp instance,
			ByteString value)
	{
		instance.setNameBytes(value);
	}

	private static final NamedTimestamp DEFAULT_INSTANCE;

	static
	{
		DEFAULT_INSTANCE =
				new NamedTimestamp();
		GeneratedMessageLite.registerDefaultInstance(
				NamedTimestamp.class,
				DEFAULT_INSTANCE);
	}

	public static NamedTimestamp defaultInstanceForBuilder()
	{
		return DEFAULT_INSTANCE;
	}

	public static NamedTimestamp getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<NamedTimestamp> PARSER;

	public static Parser<NamedTimestamp> parser()
	{
		return DEFAULT_INSTANCE.getParserForType();
	}
}
