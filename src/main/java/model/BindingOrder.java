package model;

import binding.BindingComparator;
import binding.BindingTarget;
import binding.MemberInfo;

/**
 * A binding paired with its handle, ordered by both.
 */
public class BindingOrder implements Comparable<BindingOrder> {

    /**
     * Both fields are set only in the constructor and never reassigned. An instance therefore
     * keeps its place inside a sorted collection.
     */
    private BindingTarget binding;
    private MemberInfo handle;

    /**
     * Initial constructor.
     *
     * @param binding  the binding
     * @param handle   the handle
     */
    public BindingOrder(BindingTarget binding, MemberInfo handle) {
        this.binding = binding;
        this.handle = handle;
    }

    /**
     * Returns the handle.
     *
     * @return the handle
     */
    public MemberInfo getHandle() {
        return handle;
    }

    @Override
    public int compareTo(BindingOrder other) {
        // Ordering takes both binding and handle into account. A null argument throws
        // NullPointerException when other.binding is read.
        return BindingComparator.compare(binding, handle, other.binding, other.handle);
    }

    /**
     * Returns the binding.
     *
     * @return the binding
     */
    public BindingTarget getBinding() {
        return binding;
    }
}
