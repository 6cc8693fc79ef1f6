package api2;

import annotation.NonNull;

/**
 * Mutable holder for one Result. The no-arg constructor leaves it null until setResult is called.
 */
public class ResultHolder2<T extends Result> {
    private T result;

    public ResultHolder2() {
    }

    @NonNull
    public T getResult() {
        return this.result;
    }

    public void setResult(@NonNull T result) {
        this.result = result;
    }

    public ResultHolder2(@NonNull T result) {
        this.result = result;
    }
}
