package app.measurement;

/**
 * Builder for NameValueMessage with no mutators of its own; it relies only on the inherited merge,
 * parse, build and copy-on-write logic.
 */
public final class EventBuilder3 extends AbstractMessageBuilder<NameValueMessage, EventBuilder3> implements Buildable {
   // 对象构造被隐藏
   private EventBuilder3()
   {
      super(NameValueMessage.getDefaultInstance());
   }

   /**
    * @param holder 未使用
    */
   public EventBuilder3(SwitchMapTable holder) { super(NameValueMessage.getDefaultInstance()); }
}
