package app.measurement;

import java.util.Collection;
import java.util.List;

/**
 * A message that keeps its serialized size once computed.
 */
public interface SizedMessage {
    int getCachedSize();

    void setCachedSize(int size);

    /**
     * Appends values to a repeated field's list, refusing null elements.
     */
    static <T> void addAll(Iterable<T> values, List<? super T> list) {
        ProtoUtil.checkNotNull(values);
        if (values instanceof Collection) {
            for (T value : values) {
                ProtoUtil.checkNotNull(value);
            }
            list.addAll((Collection<T>) values);
        } else {
            for (T value : values) {
                list.add(ProtoUtil.checkNotNull(value));
            }
        }
    }
}
