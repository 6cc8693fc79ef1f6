/*
 * Gathers per-filter state keyed by each filter's type index and turns it into one EventMessage.
 * recordFilter merges a filter into two bit sets, a map of the largest seconds value per index,
 * and a map of lists of seconds values. buildPayload then reads all four. A batch built empty is
 * fresh; one restored from earlier bit sets and maps is not, and that state is sent as the
 * message's enabled field.
 */
package app.measurement2;

import annotations.NonNullValue;

import app.measurement.Assertions;
import app.measurement.BundleBuilder;
import app.measurement.ConfigMessage;
import app.measurement.ConfigMessageBuilder;
import app.measurement.EventMessage;
import app.measurement.EventTimestamps;
import app.measurement.EventTimestampsBuilder;
import app.measurement.ExtraData;
import app.measurement.SettingsBuilder;

import collection.CacheMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventBatch
{


  public final BatchFactory parent;

  /**
   * True only for batches made by the empty constructor; buildPayload sends it through setEnabled.
   */
  private boolean fresh;

  private ExtraData extraData;

  private BitSet flagValues;

  private BitSet flagsSet;

  /**
   * Per index, the largest cachedLong seen, stored in seconds.
   */
  private Map<Integer, Long> lastTimestamps;

  private String tag;

  /**
   * Per index, the seconds values taken from longValue. A list may hold duplicates unless the
   * consent flag is on for this tag.
   */
  private Map<Integer, List<Long>> timestamps;

  public EventBatch(BatchFactory parent, String tag, EnumMappings mappings)
  {
    this.parent = parent;
    this.tag = tag;
    fresh = true;
    flagValues = new BitSet();
    flagsSet = new BitSet();
    lastTimestamps = new CacheMap<>();
    timestamps = new CacheMap<>();
  }

  public EventBatch(BatchFactory parent, String tag, ExtraData extraData, BitSet flagValues, BitSet flagsSet,
      Map lastTimestamps, Map timestampValues, EnumMappings mappings)
  {
    this.parent = parent;
    this.tag = tag;
    this.flagValues = flagValues;
    this.flagsSet = flagsSet;
    this.lastTimestamps = lastTimestamps;
    timestamps = new CacheMap<>();
    // Each restored key gets a one-element list holding its single stored value, so later
    // recordFilter calls add to that list.
    for (Integer key : (Set<Integer>) timestampValues.keySet())
    {
      ArrayList<Long> arraylist2 = new ArrayList<>();
      arraylist2.add((Long) timestampValues.get(key));
      timestamps.put(key, arraylist2);
    }
    fresh = false;
    this.extraData = extraData;

  }


  /**
   * Merges one filter into the batch under filter.getType(). The millisecond inputs are divided by
   * 1000, and integer division truncates: 1999 ms gives 1 and 2000 gives 2.
   */
  public final void recordFilter(@NonNullValue AudienceFilter filter)
  {
    int i = filter.getType();
    Boolean caseSensitive = filter.caseSensitive;
    // A null Boolean leaves the bit as it was, so only filters that carry a value overwrite
    // earlier ones.
    if (caseSensitive != null) {
      flagsSet.set(i, caseSensitive.booleanValue());
    }
    Boolean flag = filter.flag;
    if (flag != null) {
      flagValues.set(i, flag.booleanValue());
    }
    if (filter.cachedLong != null)
    {
      Long last = lastTimestamps.get(Integer.valueOf(i));
      long l3 = filter.cachedLong / (long)1000;
      // Keeps the maximum; an equal value does not replace the stored one.
      if (last == null || l3 > last.longValue())
      {
        lastTimestamps.put(Integer.valueOf(i), Long.valueOf(l3));
      }
    }
    // Without longValue the list map is left alone, although the bit sets and lastTimestamps have
    // already been updated above.
    if (filter.longValue == null)
    {
      return;
    }

    List<Long> list = timestamps.get(Integer.valueOf(i));
    if (list == null)
    {
      list = new ArrayList<>();
      timestamps.put(Integer.valueOf(i), list);
    }
    // A valid filter discards the earlier values for this index, so only its own value remains.
    if (filter.isValid())
    {
      list.clear();
    }
    Assertions.verify();
    CachedValue<Boolean> consentFlag = FlagsConfig.consentFlag;
    // With the consent flag on for this tag, an exact filter also resets the list.
    if (parent.appMeasurement.getConfigStore().getBooleanFlag(tag, consentFlag) && filter.isExact())
    {
      list.clear();
    }
    Assertions.verify();
    // With the flag on, values are deduplicated. Otherwise the same second can repeat: 5000 ms and
    // 5400 ms both add 5.
    if (parent.appMeasurement.getConfigStore().getBooleanFlag(tag, consentFlag))
    {
      Long value = filter.longValue / (long)1000;
      if (!list.contains(value))
      {
        list.add(value);
      }
    } else
    {
      list.add(Long.valueOf(filter.longValue.longValue() / (long)1000));
    }
  }

  /**
   * Builds an EventMessage with i as its int value and the fresh state as enabled. flagValues and
   * then flagsSet become the long values of the inner bundle. Each lastTimestamps entry becomes a
   * ConfigMessage (version = index, timestamp = seconds). Each list becomes an EventTimestamps
   * item under its index.
   */
  @NonNullValue
  public final EventMessage buildPayload(int i)
  {
    SettingsBuilder settingsbuilder = EventMessage.newBuilder();
    settingsbuilder.setIntValue(i);
    settingsbuilder.setEnabled(fresh);
    ExtraData extraData = this.extraData;
    if (extraData != null) settingsbuilder.setValue(extraData);

    BundleBuilder longbuilder = ExtraData.newBuilder();
    longbuilder.setAllLongValues(Validators.bitSetToList(flagValues));
    // setAll followed by addAll puts the flagsSet list after the flagValues list in the same
    // field.
    longbuilder.addAllLongValues(Validators.bitSetToList(flagsSet));

    Map<Integer, Long> map = lastTimestamps;
    ArrayList<ConfigMessage> arraylist;
    if (map == null) {
      arraylist = null;
    } else {
      arraylist = new ArrayList<>(map.size());
      for (Integer integer : lastTimestamps.keySet()) {
        int key = integer;
        Long long1 = lastTimestamps.get(key);
        if (long1 != null) {
          ConfigMessageBuilder builder = ConfigMessage.newBuilder();
          builder.setVersion(key);
          builder.setTimestamp(long1);
          arraylist.add(builder.build());
        }
      }
    }

    if (arraylist != null)
      longbuilder.addAllEvents(arraylist);

    Map<Integer, List<Long>> timestampMap = timestamps;
    List<EventTimestamps> items;
    if (timestampMap == null) {
      items = Collections.emptyList();
    } else {
      ArrayList<EventTimestamps> itemList = new ArrayList<>(timestampMap.size());
      for (Integer integer : timestamps.keySet()) {
        EventTimestampsBuilder builder = EventTimestamps.newBuilder();
        builder.setKey(integer);
        List<Long> list = timestamps.get(integer);
        if (list != null) {
          // Sorting changes the stored list in place, so later recordFilter calls add to an
          // already sorted list.
          Collections.sort(list);
          builder.setTimestamps(list);
        }
        itemList.add(builder.build());
      }
      items = itemList;
    }
    longbuilder.addAllItems(items);
    settingsbuilder.setValueBuilder(longbuilder);

    return settingsbuilder.build();
  }

  /**
   * Returns the live BitSet, so a caller's changes affect this batch.
   */
  public static BitSet getFlagValues(EventBatch batch)
  {
    return batch.flagValues;
  }
}
