package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/**
 * Owns the queue that collected references are put on; release cleans up each reference found
 * there, and runs whenever a new reference is made.
 */
public class CacheOwner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void release() {
        Reference<?> reference;
        while ((reference = queue.poll()) != null) {
            ((Cleanable) reference).clean();
        }
    }
}
