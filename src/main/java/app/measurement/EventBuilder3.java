package app.measurement;

/**
 * Both constructors start from EventMessage3's default instance; the holder argument is ignored.
 */
public final class EventBuilder3 extends AbstractMessageBuilder<EventMessage3, EventBuilder3> implements Buildable {
   // 对象构造被隐藏
   private EventBuilder3()
   {
      super(EventMessage3.getDefaultInstance());
   }

   /**
    * @param holder 未使用
    */
   public EventBuilder3(SwitchMapHolder holder) { super(EventMessage3.getDefaultInstance()); }
}
