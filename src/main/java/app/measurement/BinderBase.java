package app.measurement;

import binder.BinderStub;

/**
 * {@link BinderStub} under the name the measurement binder interfaces use; subclasses handle their
 * calls in dispatchTransaction.
 */
public abstract class BinderBase extends BinderStub {
    public BinderBase(String descriptor) {
        super(descriptor);
    }
}
