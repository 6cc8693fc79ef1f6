/*
 * Builds a ScreenEventList from the default instance by appending items produced by
 * EventBatchBuilder2. Items are read back from the builder's current message.
 */
package app.measurement;

public final class EventBuilder2 extends AbstractMessageBuilder<ScreenEventList, EventBuilder2> implements Buildable
{
  private EventBuilder2()
  {
    super(ScreenEventList.getDefaultInstance());
  }
  
  public final Item getItem(int index)
  {
    return message.getItem(index);
  }
  
  public final EventBuilder2 addItem(EventBatchBuilder2 itemBuilder)
  {
    // If the message was already built, the builder first calls ensureMutable and clears isBuilt,
    // and only then adds the item.
    if (isBuilt)
    {
      ensureMutable();
      isBuilt = false;
    }
    // The item builder is built here, at the moment of adding, and its result is appended to the
    // message.
    ScreenEventList.addItems(message, itemBuilder.build());
    return this;
  }
  
  public EventBuilder2(EventBuilderMarker marker)
  {
    super(ScreenEventList.getDefaultInstance());
  }
}
