/*
 * Holds one event record message with a name, an origin, a timestamp, a weight, a score and a
 * nested list of further records. A flags bitfield records which scalar fields were set: name 0x1,
 * origin 0x2, timestamp 0x4, weight 0x8 and score 0x10. Static setters turn a bit on, and the
 * clear methods turn it off and restore the default value. The item list starts as a shared empty
 * list and is swapped for a growable copy before the first add. dispatchMethod lets BaseMessage
 * ask by number for the default instance, a builder, a new record or the schema info.
 */
package app.measurement;

import java.util.List;

public final class EventRecord extends BaseMessage<EventRecord, ConsentMessageBuilder> implements Buildable
{
  private static final EventRecord DEFAULT_INSTANCE;
  /**
   * Presence bits. A has-method reads one bit, so a field set to its default value still reports
   * as present.
   */
  private int flags;
  private long timestamp;
  private float weight;
  private double score;
  private String name = "";
  private String origin = "";
  /**
   * Starts as the shared emptyList(). ensureItemsIsMutable replaces it with a growable copy before
   * any add.
   */
  private MutableList<EventRecord> items = emptyList();
  
  private EventRecord() {}
  
  public static void addItem(EventRecord record, EventRecord item)
  {
    // getClass throws NullPointerException for a null item, so a null never enters the list.
    item.getClass();
    record.ensureItemsIsMutable();
    record.items.add(item);
  }
  
  public static void addAllItems(EventRecord record, Iterable values)
  {
    record.ensureItemsIsMutable();
    // Like addItem, this makes the list mutable first and then copies every value into it.
    SizedMessage.addAll(values, record.items);
  }
  
  public static void clearItems(EventRecord record)
  {
    // Clearing swaps in the shared empty list instead of emptying the old one. A list returned
    // earlier by getItemsList therefore keeps its elements.
    record.items = emptyList();
  }
  
  /**
   * Copies through growList only when the current list reports itself immutable, so a run of adds
   * reuses one mutable list.
   */
  private final void ensureItemsIsMutable()
  {
    MutableList<EventRecord> currentItems = items;
    if (!currentItems.isMutable()) {
      items = growList(currentItems);
    }
  }
  
  public static void setName(EventRecord record, String value)
  {
    // The null check comes before the flag update, so a failed call leaves both the flag and the
    // name unchanged.
    value.getClass();
    record.flags |= 0x1;
    record.name = value;
  }
  
  public static void setOrigin(EventRecord record, String value)
  {
    // The same null check applies as in setName, so origin can never be null.
    value.getClass();
    record.flags |= 0x2;
    record.origin = value;
  }
  
  public static ConsentMessageBuilder newBuilder()
  {
    // The builder comes from the default instance through BaseMessage's newBuilderInstance, then
    // is cast to ConsentMessageBuilder.
    return (ConsentMessageBuilder)DEFAULT_INSTANCE.newBuilderInstance();
  }
  
  public final int getItemsCount()
  {
    return items.size();
  }
  
  @Override
  public final Object dispatchMethod(int method, Object arg0, Object arg1)
  {
    int i = method - 1;
    if (i != 0) {
      if (i != 2)
      {
        if (i != 3)
        {
          if (i != 4)
          {
            if (i != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ConsentMessageBuilder(null);
        }
        return new EventRecord();
      }
      Object[] objects = new Object[8];
      objects[0] = "";
      objects[1] = "";
      objects[2] = "";
      objects[3] = "";
      objects[4] = "";
      objects[5] = "";
      objects[6] = "";
      // The table ends with this class object, after seven string entries.
      objects[7] = EventRecord.class;
      return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    return Byte.valueOf((byte)1);
  }
  
  public static void setTimestamp(EventRecord record, long value)
  {
    record.flags |= 0x4;
    record.timestamp = value;
  }
  
  public static void clearTimestamp(EventRecord record)
  {
    // 0xFFFFFFFB is the complement of 0x4, so only the timestamp bit is cleared and the other
    // presence bits stay as they are.
    record.flags &= 0xFFFFFFFB;
    record.timestamp = 0L;
  }
  
  public static void setScore(EventRecord record, double value)
  {
    record.flags |= 0x10;
    record.score = value;
  }
  
  public static void clearScore(EventRecord record)
  {
    // 0xFFFFFFEF is the complement of 0x10, so only the score bit is cleared.
    record.flags &= 0xFFFFFFEF;
    record.score = 0.0D;
  }
  
  public static void clearOrigin(EventRecord record)
  {
    // 0xFFFFFFFD clears only bit 0x2. The origin field is then copied from the default instance.
    record.flags &= 0xFFFFFFFD;
    record.origin = DEFAULT_INSTANCE.origin;
  }
  
  public static EventRecord getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final float getWeight()
  {
    return weight;
  }
  
  public final boolean hasScore()
  {
    return (flags & 0x10) != 0;
  }
  
  public final boolean hasOrigin()
  {
    return (flags & 0x2) != 0;
  }
  
  public final String getOrigin()
  {
    return origin;
  }
  
  public final boolean hasTimestamp()
  {
    return (flags & 0x4) != 0;
  }
  
  public final long getTimestamp()
  {
    return timestamp;
  }
  
  public final boolean hasWeight()
  {
    return (flags & 0x8) != 0;
  }
  
  public final double getScore()
  {
    return score;
  }
  
  public final boolean hasName()
  {
    return (flags & 0x1) != 0;
  }
  
  public final String getName()
  {
    return name;
  }
  
  public final List<EventRecord> getItemsList()
  {
    // Returns the live field, not a copy. The caller sees later adds until ensureItemsIsMutable or
    // clearItems replaces the field.
    return items;
  }
  
  static
  {
    EventRecord defaultInstance = new EventRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Registers the default instance with BaseMessage under this class while the class
    // initializes, so it is in place before any newBuilder call.
    BaseMessage.registerDefaultInstance(EventRecord.class, defaultInstance);
  }
}
