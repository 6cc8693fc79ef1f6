package app.binder;

import app.support.BaseBinder;

/**
 * {@link BaseBinder} under the name some binder interfaces use.
 */
public abstract class BinderStub extends BaseBinder {
    public BinderStub(String descriptor) {
        super(descriptor);
    }
}
