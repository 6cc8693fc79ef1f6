/*
 * Softly holds a referent registered on owner.queue, where the collector enqueues it once cleared,
 * then calls owner.release().
 */
package app.cache;

import annotations.Keep;
import java.lang.ref.SoftReference;

@Keep
public abstract class QueuedSoftReference<T> extends SoftReference<T> implements Cleanable {
    public QueuedSoftReference(T referent, CacheOwner owner) {
        super(referent, owner.queue);
        owner.release();
    }
}
