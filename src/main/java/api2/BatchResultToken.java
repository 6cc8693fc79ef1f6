package api2;

/**
 * Names one member of a batch by the index Builder.add gave it.
 */
public final class BatchResultToken<R extends Result> {
    public final int index;

    public BatchResultToken(int index) {
        this.index = index;
    }
}
