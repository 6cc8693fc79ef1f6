/*
 * Message type holding a list of Item values, with a static helper that appends to it, a builder
 * factory, and the same numbered dispatchMethod scheme as the other messages, using EventBuilder2
 * as its builder.
 */
package app.measurement;

import java.util.List;

public final class ScreenEventList extends BaseMessage<ScreenEventList, EventBuilder2> implements DynamicMethodProvider {
    private static final ScreenEventList DEFAULT_INSTANCE;
    private MutableList<Item> items = BaseMessage.emptyList();

    private ScreenEventList() {
    }

    public static EventBuilder2 newBuilder() {
        // The builder comes from the shared default instance and is cast to EventBuilder2, the
        // type dispatchMethod case 5 creates.
        return (EventBuilder2) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void addItems(ScreenEventList obj, Item value) {
        // getClass() on a null value throws NullPointerException before the list is touched.
        value.getClass();
        MutableList<Item> capacity = obj.items;
        // When the current list reports that it isn't mutable, it is swapped for
        // BaseMessage.growList of it before the add.
        if (!capacity.isMutable()) {
            obj.items = BaseMessage.growList(capacity);
        }
        obj.items.add(value);
    }

    public final Item getItem(int index) {
        // The index goes straight to the list with no check here.
        return this.items.get(index);
    }

    @Override
    public final Object dispatchMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Item.class});
            case 4:
                return new ScreenEventList();
            case 5:
                return new EventBuilder2(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ScreenEventList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<Item> getItemsList() {
        return this.items;
    }

    static {
        // The default instance is built and registered with BaseMessage once, when the class
        // loads.
        ScreenEventList defaultInstance = new ScreenEventList();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(ScreenEventList.class, defaultInstance);
    }
}
