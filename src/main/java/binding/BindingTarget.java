package binding;

/**
 * What a member is bound to; targets are ordered.
 */
public interface BindingTarget extends Comparable<BindingTarget> {
}
