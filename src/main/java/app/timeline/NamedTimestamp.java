package app.timeline;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.collect.c0_2;
import app.collect.f_2;
import app.collect.m2_2;
import app.collect.n1_2;
import app.collect.return__2;
import app.collect.throws__2;
import app.collect.v_2;

public final class NamedTimestamp extends
		v_2<NamedTimestamp, NamedTimestamp.Builder>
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
	public return__2 getNameBytes()
	{
		return return__2.continue__3(name_);
	}
	private void setNameBytes(return__2 value)
	{
		jb.do__2.o0(value);
		name_ = value.R();
	}

	public static final int READ_TIME_FIELD_NUMBER = 2;
	private m2_2 readTime_;
	@Override
	public m2_2 getReadTime()
	{
		return readTime_ == null
				? m2_2.Dk()
				: readTime_;
	}
	private void setReadTime(m2_2 value)
	{
		value.getClass();
		readTime_ = value;
	}
	private void mergeReadTime(m2_2 value)
	{
		value.getClass();
		// Merge into an existing non-default value, otherwise replace it
		if (readTime_ != null &&
				readTime_ !=
				m2_2.Dk())
		{
			readTime_ =
					m2_2.Fk(readTime_)
							.Xj(value)
							.me();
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
			throws c0_2
	{
		return v_2
				.jk(
						DEFAULT_INSTANCE,
						data);
	}
	public static NamedTimestamp parseFrom(
			ByteBuffer data,
			f_2
					extensionRegistry)
			throws c0_2
	{
		return v_2.kk(
				DEFAULT_INSTANCE,
				data,
				extensionRegistry);
	}
	public static NamedTimestamp parseFrom(
			return__2 data)
			throws c0_2
	{
		return v_2.dk(
				DEFAULT_INSTANCE,
				data);
	}
	public static NamedTimestamp parseFrom(
			return__2 data,
			f_2
					extensionRegistry)
			throws c0_2
	{
		return v_2.ek(
				DEFAULT_INSTANCE,
				data,
				extensionRegistry);
	}
	public static NamedTimestamp parseFrom(byte[] data)
			throws c0_2
	{
		return v_2
				.lk(
						DEFAULT_INSTANCE,
						data);
	}
	public static NamedTimestamp parseFrom(byte[] data,
			f_2
					extensionRegistry)
			throws c0_2
	{
		return v_2.mk(
				DEFAULT_INSTANCE,
				data,
				extensionRegistry);
	}
	public static NamedTimestamp parseFrom(java.io.InputStream input)
			throws IOException
	{
		return v_2.bk(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedTimestamp parseFrom(
			java.io.InputStream input,
			f_2
					extensionRegistry)
			throws IOException
	{
		return v_2.ck(
				DEFAULT_INSTANCE,
				input,
				extensionRegistry);
	}
	public static NamedTimestamp parseDelimitedFrom(
			java.io.InputStream input)
			throws IOException
	{
		return v_2.hk(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedTimestamp parseDelimitedFrom(
			java.io.InputStream input,
			f_2
					extensionRegistry)
			throws IOException
	{
		return v_2.ik(
				DEFAULT_INSTANCE,
				input,
				extensionRegistry);
	}
	public static NamedTimestamp parseFrom(
			throws__2 input)
			throws IOException
	{
		return v_2.fk(
				DEFAULT_INSTANCE,
				input);
	}
	public static NamedTimestamp parseFrom(
			throws__2 input,
			f_2
					extensionRegistry)
			throws IOException
	{
		return v_2.gk(
				DEFAULT_INSTANCE,
				input,
				extensionRegistry);
	}

	public static Builder newBuilder()
	{
		return (Builder) DEFAULT_INSTANCE
				.wj();
	}
	public static Builder newBuilder(
			NamedTimestamp prototype)
	{
		return (Builder) DEFAULT_INSTANCE
				.xj(prototype);
	}

	public static final class Builder extends
			v_2.if__2<NamedTimestamp, Builder>
			implements NamedTimed
	{
		private Builder()
		{
			super(NamedTimestamp.defaultInstanceForBuilder());
		}

		@Override
		public String getName()
		{
			return throw__3.getName();
		}

		public Builder setName(String value)
		{
			Sj();
			applySetName(throw__3, value);
			return this;
		}

		public Builder clearName()
		{
			Sj();
			applyClearName(throw__3);
			return this;
		}

		@Override
		public return__2 getNameBytes()
		{
			return throw__3.getNameBytes();
		}

		public Builder setNameBytes(return__2 value)
		{
			Sj();
			applySetNameBytes(throw__3, value);
			return this;
		}

		@Override
		public m2_2 getReadTime()
		{
			return throw__3.getReadTime();
		}
		@Override
		public boolean hasReadTime()
		{
			return throw__3.hasReadTime();
		}

		public Builder setReadTime(m2_2 value)
		{
			Sj();
			applySetReadTime(throw__3, value);
			return this;
		}
		public Builder setReadTime(
				m2_2.if__2 builderForValue)
		{
			Sj();
			applySetReadTime(
					throw__3,
					builderForValue.z());
			return this;
		}
		public Builder mergeReadTime(m2_2 value)
		{
			Sj();
			applyMergeReadTime(throw__3,
					value);
			return this;
		}
		public Builder clearReadTime()
		{
			Sj();
			applyClearReadTime(throw__3);
			return this;
		}
	}

	@Override
	@SuppressWarnings({
			"unchecked",
			"fallthrough" })
	public final Object Aj(
			v_2.this__2 method,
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
			return v_2.Yj(
					DEFAULT_INSTANCE,
					"",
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
			n1_2<NamedTimestamp> parser =
					PARSER;
			if (parser == null)
			{
				synchronized (NamedTimestamp.class)
				{
					parser = PARSER;
					if (parser == null)
					{
						parser =
								new v_2.for__2<>(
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
			m2_2 value)
	{
		instance.setReadTime(value);
	}

	public static void applyMergeReadTime(
			NamedTimestamp instance,
			m2_2 value)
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
			return__2 value)
	{
		instance.setNameBytes(value);
	}

	private static final NamedTimestamp DEFAULT_INSTANCE;

	static
	{
		DEFAULT_INSTANCE =
				new NamedTimestamp();
		v_2.uk(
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

	private static volatile n1_2<NamedTimestamp> PARSER;

	public static n1_2<NamedTimestamp> parser()
	{
		return DEFAULT_INSTANCE.ri();
	}
}
